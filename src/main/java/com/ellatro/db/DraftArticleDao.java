/*
 * Saves and loads article drafts together with their class (ArticleClazz) and tab (StockTab) rows,
 * which point back to the draft through draft_article_id. insertDraftArticle upserts the draft,
 * then replaces the child rows wholesale; it does not merge them. The deletes clear the child
 * tables and the draft table, and return the total row count removed. The reads return LiveData
 * for observed lists and single drafts, and plain lists for the child rows used inside
 * transactions.
 */
package com.ellatro.db;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import entity.Article;
import entity.ArticleClazz;
import entity.ArticleDraft;
import entity.DraftSummary;
import entity.StockTab;

import java.util.List;

@Deprecated
@Dao
public abstract class DraftArticleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertArticle(Article article);

    @Update
    public abstract int updateDraftArticle(Article article);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertTab(StockTab stockTab);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertClazz(ArticleClazz ArticleClazz);

    @Transaction
    @Query("select * from DraftArticle")
    public abstract LiveData<List<ArticleDraft>> getAllDrafts();

    @Query("SELECT * from DraftArticle where id == :id")
    @Transaction
    public abstract LiveData<ArticleDraft> getDraftLiveData(long id);

    @Query("select * from ArticleClazz")
    public abstract LiveData<List<ArticleClazz>> getAllClazzes();

    @Query("select * from StockTab where draft_article_id=:articleId")
    public abstract List<StockTab> getTabsByDraft(long articleId);

    @Query("select * from ArticleClazz where draft_article_id=:articleId")
    public abstract List<ArticleClazz> getClazzesByDraft(long articleId);

    /**
     * Reads only the summary columns, newest update first, into DraftSummary.
     */
    @Query("SELECT id,title,type,simple,update_time from DraftArticle where user_id = :id order by update_time desc")
    public abstract LiveData<List<DraftSummary>> getDraftSummaries(String id);

    @Transaction
    @Query("select * from DraftArticle where user_id = :id order by update_time desc")
    public abstract LiveData<List<ArticleDraft>> getDraftsByUser(String id);

    @Query("select reward_amount from draftarticle where id= :id")
    public abstract LiveData<Integer> getRewardAmount(long id);

    @Query("delete from StockTab where draft_article_id = :id")
    public abstract int deleteTabsByDraft(long id);

    @Query("delete from articleclazz where draft_article_id = :id")
    public abstract int deleteClazzesByDraft(long id);

    @Query("delete from DraftArticle where id=:id")
    public abstract int deleteDraftArticle(long id);

    @Query("delete from DraftArticle")
    public abstract int deleteDraftArticles();

    @Query("delete from StockTab")
    public abstract int deleteAllTabs();

    @Query("delete from articleclazz")
    public abstract int deleteAllClazzes();

    @Transaction
    public void deleteDraftChildren(ArticleDraft draftArticle) {
        deleteDraftById(draftArticle.article.id);
        deleteTabsByDraft(draftArticle.article.id);
        deleteClazzesByDraft(draftArticle.article.id);
    }

    /**
     * Deletes the children first, then the draft. It returns the total removed, for example 2 tabs
     * + 1 class + 1 draft = 4.
     */
    @Transaction
    public int deleteDraftById(long id) {
        int deleteTabCount = deleteTabsByDraft(id);
        int deleteClazzCount = deleteClazzesByDraft(id);
        int deleteDraftCount = deleteDraftArticle(id);
        return deleteTabCount + deleteClazzCount + deleteDraftCount;
    }

    /**
     * Clears all three tables and returns the summed row counts.
     */
    @Transaction
    public int deleteAllDrafts() {
        return deleteDraftArticles() + deleteAllTabs() + deleteAllClazzes();
    }

    /**
     * An article id of 0 marks a new draft: it is inserted and the generated row id is used.
     * Otherwise the existing id is kept and the row updated. Children are then rewritten under
     * that id.
     */
    @Transaction
    public long insertDraftArticle(ArticleDraft draftArticle) {
        long id;

        if (draftArticle.article.id == 0) {
            id = insertArticle(draftArticle.article);
            Log.e("TAG", "insertEditArticle: id :" + id);
        } else {
            id = draftArticle.article.id;
            updateDraftArticle(draftArticle.article);
        }


        // A null or empty class list clears the stored classes, so removing all classes in the
        // editor is persisted.
        if (draftArticle.clazzes == null || draftArticle.clazzes.size() == 0) {
            deleteClazzesByDraft(id);
        } else {
            List<ArticleClazz> oldClazzes = getClazzesByDraft(id);

            if (oldClazzes != null && oldClazzes.size() != 0) {
                deleteClazzesByDraft(id);
            }

            // Each class gets the draft id before insert, so it is linked even when the draft was
            // just created.
            for (ArticleClazz clazz : draftArticle.clazzes) {
                clazz.articleId = id;
                insertClazz(clazz);
            }
        }

        // The same replace rule as for classes: an empty tab list deletes the stored tabs, and a
        // non-empty one replaces them.
        if (draftArticle.tabs == null || draftArticle.tabs.size() == 0) {
            deleteTabsByDraft(id);
        } else {
            List<StockTab> oldTabs = getTabsByDraft(id);

            if (oldTabs != null && oldTabs.size() != 0) {
                deleteTabsByDraft(id);
            }

            for (StockTab stockTab : draftArticle.tabs) {
                stockTab.articleId = id;
                insertTab(stockTab);
            }
        }

        return id;
    }
}
