/*
 * View model for the comment dialog: it keeps the picked image paths and HTML content in its state
 * object, holds the forward and submit flags for data binding, and runs the image upload inherited
 * from UploadOSSDefaultModel. getUploadEntities feeds the stored paths to that upload.
 * onUploadFinished publishes the resulting URL list as JSON through imagesJson and uploadResult,
 * which the dialog observes in order to submit.
 */
package com.ellatro.ui.dialog.articleComment;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dorriza.base.utils.OssUploader;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.components.UploadOSSDefaultModel;
import com.ellatro.components.UploadOSSModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 评论控制面板
 */
public class ArticleCommentModel extends UploadOSSDefaultModel {


    /**
     * JSON array of uploaded image URLs; it stays null until an upload finishes.
     */
    public ObservableField<String> imagesJson = new ObservableField<>();

    /**
     * 0 is off, 1 is toggled on and 2 is preset by the dialog's setForward; any nonzero value
     * counts as forward.
     */
    public ObservableInt forwardState = new ObservableInt();

    public ObservableBoolean submitEnabled = new ObservableBoolean();

    private MutableLiveData<String> uploadResult = new MutableLiveData<>();

    public MutableLiveData<Object> refreshTrigger = new MutableLiveData<>();


    public String commentType = "article";

    public static class ArticleCommentData extends UIViewModel.ViewState {
        /**
         * A set, so a path picked twice is stored once.
         */
        public Set<String> imagePaths = new HashSet<>();
        public String content;
    }

    private ArticleCommentData data = new ArticleCommentData();

    @Override
    protected void onUploadFinished(List<Pair<String, String>> pairs, int i) {
        List<String> images = UploadOSSModel.UploadEntity.toUrls(pairs);
        String json = new Gson().toJson(images);
        imagesJson.set(json);
        // postValue allows this callback to run off the main thread, and observers receive the
        // JSON on the main thread.
        uploadResult.postValue(json);
    }

    @Override
    public ArticleCommentData getState() {
        return data;
    }

    @Override
    protected List<UploadOSSModel.UploadEntity> getUploadEntities() {
        // Uploads a list copy of the current path set.
        return UploadOSSModel.UploadEntity.fromPaths(new java.util.ArrayList<>(data.imagePaths), 0);
    }

    /**
     * True if any path is empty or not an HTTP URL, so it still needs uploading; an empty set
     * gives false. For example, one uploaded URL plus one local file path returns true.
     */
    public boolean hasPendingImages() {
        for (String path : data.imagePaths) {
            if (!TextUtils.isEmpty(path) && OssUploader.isHttpUrl(path)) {
                continue;
            }
            return true;
        }
        return false;
    }

    public LiveData<String> getUploadResult() {
        return uploadResult;
    }

    public ArticleCommentModel(Application application) {
        super(application);
    }

    @Override
    public void setState(UIViewModel.ViewState viewState) {
        // Throws ClassCastException for any state that is not an ArticleCommentData.
        data = (ArticleCommentData) viewState;
    }
}
