package com.ellatro.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import entity.Article;
import entity.ArticleClazz;
import entity.ArticleDraft;
import entity.DraftSummary;
import entity.StockTab;

@RunWith(RobolectricTestRunner.class)
public class DraftArticleDaoTest {
    private AppDatabase db;
    private DraftArticleDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .setTransactionExecutor(Runnable::run)
                .build();
        dao = db.draftArticleDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static ArticleDraft draft(long id, String user, String title, long updated, String... stocks) {
        ArticleDraft draft = new ArticleDraft();
        draft.article = new Article();
        draft.article.id = id;
        draft.article.userId = user;
        draft.article.title = title;
        draft.article.updateTime = new Date(updated);
        draft.tabs = new ArrayList<>();
        for (String stock : stocks) {
            StockTab tab = new StockTab();
            tab.stockId = stock;
            draft.tabs.add(tab);
        }
        ArticleClazz clazz = new ArticleClazz();
        clazz.categoryId = "c1";
        draft.clazzes = new ArrayList<>(Arrays.asList(clazz));
        return draft;
    }

    private static <T> T valueOf(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        shadowOf(Looper.getMainLooper()).idle();
        return values.get(values.size() - 1);
    }

    @Test
    public void savesADraftWithItsChildrenReplacesThemOnUpdateAndDeletesAll() {
        long id = dao.insertDraftArticle(draft(0, "u1", "first", 1000, "s1", "s2"));

        ArticleDraft saved = valueOf(dao.getDraftLiveData(id));
        assertEquals("first", saved.article.title);
        assertEquals(2, saved.tabs.size());
        assertEquals(id, saved.tabs.get(0).articleId);
        assertEquals("c1", saved.clazzes.get(0).categoryId);

        dao.insertDraftArticle(draft(id, "u1", "edited", 2000, "s3"));
        assertEquals(1, dao.getTabsByDraft(id).size());
        assertEquals("s3", dao.getTabsByDraft(id).get(0).stockId);

        // one tab, one category, the draft
        assertEquals(3, dao.deleteDraftById(id));
        assertEquals(0, dao.getClazzesByDraft(id).size());
    }

    @Test
    public void listsOneUsersDraftsNewestFirst() {
        dao.insertDraftArticle(draft(0, "u1", "old", 1000));
        dao.insertDraftArticle(draft(0, "u2", "other user", 3000));
        dao.insertDraftArticle(draft(0, "u1", "new", 2000));

        List<DraftSummary> summaries = valueOf(dao.getDraftSummaries("u1"));
        assertEquals(2, summaries.size());
        assertEquals("new", summaries.get(0).title);
        assertEquals(new Date(1000), summaries.get(1).updateTime);
        assertEquals(1, valueOf(dao.getDraftsByUser("u1")).get(1).clazzes.size());
    }
}
