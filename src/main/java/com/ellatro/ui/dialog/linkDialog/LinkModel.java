/*
 * Holds the link dialog's observable state and turns URLs into page-title requests through two
 * separate SimpleTrans pipelines, one for previews and one for submission. Keeping them apart lets
 * the dialog handle preview and submit results with different observers, even though both call
 * fetchHtmlTitle.
 */
package com.ellatro.ui.dialog.linkDialog;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import app.api.ArticleApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.utils.OssUploader;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.model.LinkItem;

public class LinkModel extends UIViewModel {
    private LinkState state = new LinkState();
    private SimpleTrans<String, Resource<LinkItem>> submitTrans;

    private SimpleTrans<String, Resource<LinkItem>> titleTrans;

    public LinkModel(Application application) {
        super(application);
        ArticleApi articleApi = new ArticleManager(this ).getApi();
        titleTrans = SimpleTrans.mapToResource(this , articleApi::fetchHtmlTitle);
        submitTrans = SimpleTrans.mapToResource(this , url -> articleApi.fetchHtmlTitle(url));
    }

    @Override
    public void setState(ViewState viewState) {
        // The cast throws ClassCastException if any ViewState other than LinkState is passed.
        this.state = (LinkState) viewState;
    }

    @Override
    public LinkState getState() {
        return state;
    }

    public void fetchTitle() {
        String url = state.url.get();
        if (TextUtils.isEmpty(url)) {
            showMessage("请输入url");
            return;
        }
        titleTrans.postInput(url);
    }

    /**
     * Empty input and anything OssUploader.isHttpUrl rejects stop here with a message. Only URLs
     * that pass both checks reach submitTrans, while fetchTitle checks only for emptiness.
     */
    public void submit() {
        String url = state.url.get();
        if (TextUtils.isEmpty(url)) {
            showMessage("请输入url");
            return;
        }
        if (!OssUploader.isHttpUrl(url)) {
            showMessage("请输入正确的url");
            return;
        }
        submitTrans.postInput(url);
    }

    public LiveData<Resource<LinkItem>> getTitleResult() {
        return titleTrans;
    }

    public LiveData<Resource<LinkItem>> getSubmitResult() {
        return submitTrans;
    }

    public static class LinkState extends ViewState{

        /**
         * Link-box status read by the dialog: 0 for empty, 1 for typing or settled, -1 just after
         * a shortening edit. It starts at 0, so the first paste reads the clipboard.
         */
        public ObservableInt status = new ObservableInt();
        public ObservableField<String> url = new ObservableField<>();

        public ObservableField<String> title = new ObservableField<>();
    }
}
