/*
 * Serves draft data from the local DAO and remote calls from ArticleManager. Posting any input,
 * always null here, to draftsTrans, articleDraftsTrans or resourceDraftsTrans reruns its DAO query
 * on the app executor and switches to the new LiveData; deleteTrans maps a local id to a DAO
 * delete on getExecutor(). DraftState holds userId, remoteId and localId, which the activity
 * writes directly and deleteCurrentDraft consumes and resets.
 */
package com.ellatro.ui.mine.drafxBox;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.ArticleManager;
import com.ellatro.db.AppDatabase;
import com.ellatro.db.DraftArticleDao;
import com.ellatro.model.DraftArticle;

import entity.ArticleClazz;
import entity.ArticleDraft;
import entity.DraftSummary;

import paging.PageData;

import java.util.List;

public class DraftBoxModel extends UIViewModel {

    private DraftArticleDao draftDao;
    /**
     * Mutable object handed out by getState; callers change its fields directly rather than
     * through setState.
     */
    private DraftState draftState = new DraftState();
    private SimpleTrans<Object, List<DraftSummary>> draftsTrans;

    private SimpleTrans<Object, List<ArticleDraft>> articleDraftsTrans;
    private SimpleTrans<Object, List<ArticleClazz>> resourceDraftsTrans;

    private SimpleTrans<Long,Object> deleteTrans;


    private ArticleManager draftApi = new ArticleManager(this);

    public DraftBoxModel(Application app) {
        super(app);
        draftDao = AppDatabase.getInstance(app).draftArticleDao();
        // The posted input is ignored; loadUserDrafts reads draftState.userId when it runs, so the
        // user must be set before refreshDrafts for the right summaries.
        draftsTrans = SimpleTrans.switchMapAsync(getBaseApp().getAppExecutor(), i->loadUserDrafts(i));
        articleDraftsTrans = SimpleTrans.switchMapAsync(getBaseApp().getAppExecutor(),i->loadArticleDrafts(i));
        resourceDraftsTrans = SimpleTrans.switchMapAsync(getBaseApp().getAppExecutor(), i->loadResourceDrafts(i));
        // Each Long posted runs deleteDraftById on getExecutor(), and the DAO's return value
        // becomes the value of getDeleteStatus.
        deleteTrans = SimpleTrans.mapAsync(getExecutor(),this::deleteDraftById);
    }


    private LiveData<List<DraftSummary>> loadUserDrafts(Object object){
        return draftDao.getDraftSummaries(draftState.userId);
    }

    private LiveData<List<ArticleDraft>> loadArticleDrafts(Object object){
        return draftDao.getAllDrafts();
    }

    private LiveData<List<ArticleClazz>> loadResourceDrafts(Object object){
        return draftDao.getAllClazzes();
    }

    private Object deleteDraftById(Long id){
        return draftDao.deleteDraftById(id);
    }

    public LiveData<List<ArticleDraft>> getArticleDrafts() {
        return articleDraftsTrans;
    }

    public LiveData<List<ArticleClazz>> getResourceDrafts() {
        return resourceDraftsTrans;
    }

    public LiveData<List<ArticleDraft>> getUserArticleDrafts(){
        // Unlike the streams above, each call returns a fresh DAO query for the userId current at
        // that moment.
        return draftDao.getDraftsByUser(draftState.userId);
    }

    public LiveData<Resource<Object>> getRemoteStatus(){
        return draftApi.getDraftResult();
    }

    public LiveData<ApiResponse<PageData<DraftArticle>>> fetchRemoteDrafts(int page){
        // Arguments go to listDrafts as page size 10, then the page index.
        return draftApi.getApi().listDrafts(10,page);
    }


     public LiveData<List<DraftSummary>> getDrafts() {
        return draftsTrans;
    }

    @Override
    public DraftState getState() {
        return draftState;
    }

    public void resetCaches(){
        articleDraftsTrans.postInput(null);
        resourceDraftsTrans.postInput(null);
    }

    public void refreshDrafts(){
        draftsTrans.postInput(null);
    }

    @Override
    public void setState(ViewState data) {
        this.draftState = (DraftState) data;
    }


    /**
     * Clears the server's drafts and, on getExecutor(), those kept on the phone.
     */
    public void clearRemote(){
        draftApi.clearEmpty();
        // The local delete runs on getExecutor() right away, without waiting for the remote clear
        // to finish.
        getExecutor().execute(draftDao::deleteAllDrafts);
    }

    public LiveData<Resource<Object>> getClearStatus(){
        return draftApi.getEmptyResult();
    }

    public void deleteCurrentDraft(){
        // Remote work happens only when remoteId holds a non-empty value.
        if (!TextUtils.isEmpty(draftState.remoteId)){
            draftApi.loadDraft(draftState.remoteId);
        }

        // -1 means no local draft is selected, so nothing is posted; with localId 42, 42 is posted
        // to deleteTrans and the id is then reset.
        if (draftState.localId != -1){
            deleteTrans.postInput(draftState.localId);
        }
        // Both ids are reset on every call, so a second confirm without a new selection deletes
        // nothing.
        draftState.localId = -1;
        draftState.remoteId = "";
    }

    public LiveData<Object> getDeleteStatus(){
        return deleteTrans.getSelf();
    }



    public static class DraftState extends ViewState {
        public String userId;
        public String remoteId = "";
        /**
         * -1 is the "none selected" value deleteCurrentDraft checks before posting a delete.
         */
        public long localId = -1;
    }
}
