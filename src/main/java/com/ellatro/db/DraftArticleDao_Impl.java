/*
 * Stores drafts, their stock tabs and their categories in three SQLite tables through Room, and
 * reads them back as plain values, lists or LiveData. Writes go through insertion and update
 * adapters or compiled delete statements, each in its own transaction. The compound operations run
 * the base class's own body inside one outer transaction. Draft reads load the draft rows first,
 * then fetch all their tabs and categories with one IN query per child table and attach them by
 * draft id. LiveData reads keep their bound query until the callable is collected and rerun it
 * whenever a watched table changes.
 */
package com.ellatro.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Article;
import entity.ArticleClazz;
import entity.ArticleDraft;
import entity.DraftSummary;
import entity.StockTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * DraftArticleDao backed by a RoomDatabase, written in the form of ChatDao_Impl. Writes run in a
 * transaction; reads that also load the tabs and categories of each draft run in one, so a draft
 * and its children are read as one unit.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftArticleDao_Impl extends DraftArticleDao {
  // Each beginTransaction on it is paired with endTransaction in a finally block, so a thrown
  // exception still closes the transaction.
  private final RoomDatabase __db;

  // One insert statement per entity type, reused for every call. The bind order must match the
  // column list in createQuery.
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  private final EntityInsertionAdapter<StockTab> __insertionAdapterOfStockTab;

  private final EntityInsertionAdapter<ArticleClazz> __insertionAdapterOfArticleClazz;

  // Writes every column of an existing draft matched by id; the id slot is set too, so the row
  // keeps its key.
  private final EntityDeletionOrUpdateAdapter<Article> __updateAdapterOfArticle;

  // The adapters are built once here and keep their compiled statements for reuse, so the SQL in
  // each createQuery is fixed for the life of this object.
  public DraftArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new draft gets a key from SQLite.
        return "INSERT OR REPLACE INTO `DraftArticle` (`id`,`user_id`,`title`,`content`,`simple`,`type`,`limit_time`,`reward_amount`,`uri`,`extra`,`create_time`,`update_time`,`draft_article_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        bindArticle(stmt, value);
      }
    };
    this.__insertionAdapterOfStockTab = new EntityInsertionAdapter<StockTab>(__db) {
      @Override
      public String createQuery() {
        // As with drafts, id 0 becomes NULL so SQLite picks the key, and OR REPLACE overwrites any
        // tab that already holds a nonzero id.
        return "INSERT OR REPLACE INTO `StockTab` (`id`,`draft_article_id`,`stock_id`,`stock_name`,`create_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockTab value) {
        // Bind slots 1 to 5 follow the column list in createQuery; the helpers bind a null string
        // or date as SQL NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.articleId);
        bindString(stmt, 3, value.stockId);
        bindString(stmt, 4, value.stockName);
        bindDate(stmt, 5, value.createTime);
      }
    };
    this.__insertionAdapterOfArticleClazz = new EntityInsertionAdapter<ArticleClazz>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ArticleClazz` (`id`,`draft_article_id`,`category_id`,`name`,`create_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleClazz value) {
        // Same slot layout as the tab insert, with category_id and name in slots 3 and 4.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.articleId);
        bindString(stmt, 3, value.categoryId);
        bindString(stmt, 4, value.name);
        bindDate(stmt, 5, value.createTime);
      }
    };
    this.__updateAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw; the caller then skips
        // setTransactionSuccessful, so the change is rolled back.
        return "UPDATE OR ABORT `DraftArticle` SET `id` = ?,`user_id` = ?,`title` = ?,`content` = ?,`simple` = ?,`type` = ?,`limit_time` = ?,`reward_amount` = ?,`uri` = ?,`extra` = ?,`create_time` = ?,`update_time` = ?,`draft_article_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // Slots 1 to 13 follow the insert order. Slot 14 is the WHERE key.
        bindArticle(stmt, value);
        stmt.bindLong(14, value.id);
      }
    };
  }

  // Dates go through DateConverter as epoch milliseconds, and are only reached statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertArticle(final Article article) {
    // Room's guard against this blocking call being made while a suspending transaction is open on
    // this database.
    __db.assertNotSuspendingTransaction();
    // The success flag is set only after the write returns; if the write throws, endTransaction in
    // the finally block rolls back and the exception propagates.
    __db.beginTransaction();
    try {
      // The row id SQLite assigned or reused for the draft; a caller passing id 0 gets the new key
      // here.
      long _result = __insertionAdapterOfArticle.insertAndReturnId(article);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDraftArticle(final Article article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // 0 when no draft has article.id.
      int _total = __updateAdapterOfArticle.handle(article);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertTab(final StockTab stockTab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as insertArticle: the row id is returned, and a failure rolls back.
      long _result = __insertionAdapterOfStockTab.insertAndReturnId(stockTab);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertClazz(final ArticleClazz ArticleClazz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfArticleClazz.insertAndReturnId(ArticleClazz);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDraftChildren(final ArticleDraft draftArticle) {
    // The base method's statements commit or roll back together.
    __db.beginTransaction();
    try {
      // Runs the base class's own body; transactions opened by the statements it runs nest inside
      // this one, so an inner one not marked successful rolls back the whole set.
      DraftArticleDao_Impl.super.deleteDraftChildren(draftArticle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDraftById(final long id) {
    __db.beginTransaction();
    try {
      // Returns whatever count the base implementation computes, after the outer transaction has
      // been marked successful.
      int _result = DraftArticleDao_Impl.super.deleteDraftById(id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllDrafts() {
    __db.beginTransaction();
    try {
      int _result = DraftArticleDao_Impl.super.deleteAllDrafts();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertDraftArticle(final ArticleDraft draftArticle) {
    // The draft row and its replaced children are one unit: a failure part-way keeps the old set.
    __db.beginTransaction();
    try {
      long _result = DraftArticleDao_Impl.super.insertDraftArticle(draftArticle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTabsByDraft(final long id) {
    // Removes every tab of one draft and returns how many rows were deleted; the result is 0 when
    // the draft has none.
    return executeUpdateDelete("delete from StockTab where draft_article_id = ?", id);
  }

  @Override
  public int deleteClazzesByDraft(final long id) {
    // The lowercase table name still matches, since SQLite table names are case-insensitive.
    return executeUpdateDelete("delete from articleclazz where draft_article_id = ?", id);
  }

  @Override
  public int deleteDraftArticle(final long id) {
    // Deletes the draft row with this id; the result is 0 when no row matches.
    return executeUpdateDelete("delete from DraftArticle where id=?", id);
  }

  @Override
  public int deleteDraftArticles() {
    // A null argument means the statement has no parameter, so nothing is bound.
    return executeUpdateDelete("delete from DraftArticle", null);
  }

  @Override
  public int deleteAllTabs() {
    return executeUpdateDelete("delete from StockTab", null);
  }

  @Override
  public int deleteAllClazzes() {
    return executeUpdateDelete("delete from articleclazz", null);
  }

  @Override
  public LiveData<List<ArticleDraft>> getAllDrafts() {
    // There is no ORDER BY, so drafts come back in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from DraftArticle", 0);
    // The shared path also loads the tabs and categories of each draft.
    return createDraftsLiveData(_statement);
  }

  @Override
  public LiveData<ArticleDraft> getDraftLiveData(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from DraftArticle where id == ?", 1);
    _statement.bindLong(1, id);
    // The three tables are watched, so an edit of a tab or category re-delivers the draft too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StockTab","ArticleClazz","DraftArticle"}, true, new Callable<ArticleDraft>() {
      @Override
      public ArticleDraft call() throws Exception {
        // Null when no draft has this id.
        List<ArticleDraft> _drafts = queryDrafts(_statement);
        // queryDrafts returns every matching row, and only the first is used.
        return _drafts.isEmpty() ? null : _drafts.get(0);
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is collected, not after each call, because
        // every recompute reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ArticleClazz>> getAllClazzes() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ArticleClazz", 0);
    // Only ArticleClazz is watched, and false runs the read without a surrounding transaction,
    // since a single table is read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ArticleClazz"}, false, new Callable<List<ArticleClazz>>() {
      @Override
      public List<ArticleClazz> call() throws Exception {
        return queryClazzes(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<StockTab> getTabsByDraft(final long articleId) {
    // A one-off read with no LiveData, so the statement is released in the finally block below
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from StockTab where draft_article_id=?", 1);
    _statement.bindLong(1, articleId);
    __db.assertNotSuspendingTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // getCount sizes the list to the row count up front.
        final List<StockTab> _result = new ArrayList<StockTab>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(readStockTab(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      _statement.release();
    }
  }

  @Override
  public List<ArticleClazz> getClazzesByDraft(final long articleId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ArticleClazz where draft_article_id=?", 1);
    _statement.bindLong(1, articleId);
    __db.assertNotSuspendingTransaction();
    try {
      // Shares the row reading with getAllClazzes; the statement is released here because
      // queryClazzes leaves that to its caller.
      return queryClazzes(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DraftSummary>> getDraftSummaries(final String id) {
    // Only the five summary columns are read; newest update first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id,title,type,simple,update_time from DraftArticle where user_id = ? order by update_time desc", 1);
    // bindString binds NULL for a null id, and user_id = NULL matches no row in SQL, so the list
    // is then empty.
    bindString(_statement, 1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DraftArticle"}, false, new Callable<List<DraftSummary>>() {
      @Override
      public List<DraftSummary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DraftSummary> _result = new ArrayList<DraftSummary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DraftSummary _item = new DraftSummary();
            // Columns are read by position, so indexes 0 to 4 must stay in step with the SELECT
            // list: id, title, type, simple, update_time.
            _item.id = _cursor.getLong(0);
            _item.title = _cursor.isNull(1) ? null : _cursor.getString(1);
            _item.type = _cursor.getInt(2);
            _item.simple = _cursor.isNull(3) ? null : _cursor.getString(3);
            // A NULL update_time reaches DateConverter as null rather than as 0.
            _item.updateTime = DateConverter.toDate(_cursor.isNull(4) ? null : _cursor.getLong(4));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ArticleDraft>> getDraftsByUser(final String id) {
    // Same filter and order as getDraftSummaries, but it returns whole drafts with their tabs and
    // categories.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from DraftArticle where user_id = ? order by update_time desc", 1);
    bindString(_statement, 1, id);
    return createDraftsLiveData(_statement);
  }

  @Override
  public LiveData<Integer> getRewardAmount(final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select reward_amount from draftarticle where id= ?", 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"draftarticle"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Only the first row is read; a NULL reward_amount also gives null, not 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Null when no draft has this id.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private LiveData<List<ArticleDraft>> createDraftsLiveData(final RoomSQLiteQuery _statement) {
    // The true flag has Room run queryDrafts in a transaction, and all three tables are watched,
    // so an edit to a child table re-delivers the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StockTab","ArticleClazz","DraftArticle"}, true, new Callable<List<ArticleDraft>>() {
      @Override
      public List<ArticleDraft> call() throws Exception {
        return queryDrafts(_statement);
      }

      // The statement is held for the life of the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the drafts of a DraftArticle query and fills each one's tabs and clazzes, in one
   * transaction. A draft with no children gets empty lists, never null.
   */
  private List<ArticleDraft> queryDrafts(RoomSQLiteQuery _statement) {
    // The draft read and both child reads share this transaction, so all of them see one state of
    // the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final LongSparseArray<ArrayList<StockTab>> _collectionTabs = new LongSparseArray<ArrayList<StockTab>>();
        final LongSparseArray<ArrayList<ArticleClazz>> _collectionClazzes = new LongSparseArray<ArrayList<ArticleClazz>>();
        final List<ArticleDraft> _result = new ArrayList<ArticleDraft>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ArticleDraft _item = new ArticleDraft();
          // readArticle finds columns by name, which suits the select * of every caller.
          _item.article = readArticle(_cursor);
          // One list object per draft id, filled by the two IN queries below.
          ArrayList<StockTab> _tabs = _collectionTabs.get(_item.article.id);
          if (_tabs == null) {
            _tabs = new ArrayList<StockTab>();
            _collectionTabs.put(_item.article.id, _tabs);
          }
          ArrayList<ArticleClazz> _clazzes = _collectionClazzes.get(_item.article.id);
          if (_clazzes == null) {
            _clazzes = new ArrayList<ArticleClazz>();
            _collectionClazzes.put(_item.article.id, _clazzes);
          }
          // The draft holds the same list objects as the maps, so the fetches below fill them in
          // place; until those fetches run, both lists are empty.
          _item.tabs = _tabs;
          _item.clazzes = _clazzes;
          _result.add(_item);
        }
        // This runs after the loop because the IN list needs every draft id read. Example: drafts
        // 5 and 9 give IN (?,?) bound to 5 and 9, and a tab row with draft_article_id 9 is added
        // to the list of draft 9.
        __fetchRelationshipStockTab(_collectionTabs);
        __fetchRelationshipArticleClazz(_collectionClazzes);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row of an ArticleClazz query into a list; the caller owns and releases the
  // statement.
  private List<ArticleClazz> queryClazzes(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ArticleClazz> _result = new ArrayList<ArticleClazz>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readClazz(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * One IN query for all the drafts read, split by Room when there are more keys than SQLite
   * takes parameters.
   */
  private void __fetchRelationshipStockTab(final LongSparseArray<ArrayList<StockTab>> _map) {
    // With no drafts there are no ids to query, and returning here keeps an empty IN () from being
    // built.
    if (_map.isEmpty()) {
      return;
    }
    // Each chunk reuses the same list objects, so rows added during a chunk's fetch land in the
    // drafts' lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipStockTab(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final RoomSQLiteQuery _stmt = acquireByDraftIds("SELECT `id`,`draft_article_id`,`stock_id`,`stock_name`,`create_time` FROM `StockTab` WHERE `draft_article_id` IN (", _map);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Column 1 is draft_article_id in the SELECT above; it picks the list to append to, and a
        // row whose id is not a key is skipped.
        final ArrayList<StockTab> _tmpRelation = _map.get(_cursor.getLong(1));
        if (_tmpRelation != null) {
          _tmpRelation.add(readStockTab(_cursor));
        }
      }
    } finally {
      _cursor.close();
      // The statement was built for this one call, so it is released together with the cursor.
      _stmt.release();
    }
  }

  // Same steps as the tab fetch, applied to ArticleClazz rows.
  private void __fetchRelationshipArticleClazz(final LongSparseArray<ArrayList<ArticleClazz>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipArticleClazz(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final RoomSQLiteQuery _stmt = acquireByDraftIds("SELECT `id`,`draft_article_id`,`category_id`,`name`,`create_time` FROM `ArticleClazz` WHERE `draft_article_id` IN (", _map);
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        final ArrayList<ArticleClazz> _tmpRelation = _map.get(_cursor.getLong(1));
        if (_tmpRelation != null) {
          _tmpRelation.add(readClazz(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Completes _sqlStart with one placeholder per key and a closing bracket, then binds the keys in
  // the map's key order. Example: keys 3 and 7 give IN (?,?) with slot 1 bound to 3 and slot 2
  // bound to 7.
  private static RoomSQLiteQuery acquireByDraftIds(String _sqlStart, LongSparseArray<?> _map) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sqlStart);
    StringUtil.appendPlaceholders(_stringBuilder, _map.size());
    _stringBuilder.append(")");
    // The argument count passed to acquire must equal the number of placeholders appended.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _map.size());
    for (int i = 0; i < _map.size(); i++) {
      // SQLite parameters are numbered from 1, hence i + 1.
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    return _stmt;
  }

  // Runs one UPDATE or DELETE with at most one long parameter in its own transaction and returns
  // the count of affected rows. The statement is compiled for each call and closed at the end
  // whatever happens.
  private int executeUpdateDelete(String _sql, Long _arg) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; only execution runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    if (_arg != null) {
      _stmt.bindLong(1, _arg);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of rows removed.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      try {
        // A close error is ignored so it cannot hide the result or an earlier exception.
        _stmt.close();
      } catch (java.io.IOException ignored) {
      }
    }
  }

  private static void bindArticle(SupportSQLiteStatement stmt, Article value) {
    // Slot 1 feeds nullif in the insert, so 0 there means "assign a new key".
    stmt.bindLong(1, value.id);
    bindString(stmt, 2, value.userId);
    bindString(stmt, 3, value.title);
    bindString(stmt, 4, value.content);
    bindString(stmt, 5, value.simple);
    // type, limit_time and reward_amount are bound as longs; readArticle reads them back with
    // getInt.
    stmt.bindLong(6, value.type);
    stmt.bindLong(7, value.limitTime);
    stmt.bindLong(8, value.rewardAmount);
    bindString(stmt, 9, value.uri);
    bindString(stmt, 10, value.extra);
    bindDate(stmt, 11, value.createTime);
    bindDate(stmt, 12, value.updateTime);
    bindString(stmt, 13, value.draftArticleId);
  }

  // Takes SupportSQLiteProgram so the same helper binds both compiled statements and
  // RoomSQLiteQuery objects; a null value is bound as SQL NULL.
  private static void bindString(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindDate(SupportSQLiteStatement stmt, int index, java.util.Date value) {
    // A null from DateConverter is stored as SQL NULL instead of a number.
    final Long _tmp = DateConverter.toLong(value);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, _tmp);
    }
  }

  // Columns are found by name, so select * works whatever the table's column order is.
  private static Article readArticle(Cursor _cursor) {
    final Article _item = new Article();
    _item.id = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    _item.userId = readString(_cursor, "user_id");
    _item.title = readString(_cursor, "title");
    _item.content = readString(_cursor, "content");
    _item.simple = readString(_cursor, "simple");
    _item.type = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type"));
    _item.limitTime = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "limit_time"));
    _item.rewardAmount = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "reward_amount"));
    _item.uri = readString(_cursor, "uri");
    _item.extra = readString(_cursor, "extra");
    _item.createTime = readDate(_cursor, "create_time");
    _item.updateTime = readDate(_cursor, "update_time");
    _item.draftArticleId = readString(_cursor, "draft_article_id");
    return _item;
  }

  private static StockTab readStockTab(Cursor _cursor) {
    final StockTab _item = new StockTab();
    // Used by both the single-draft tab query and the IN fetch; columns are looked up by name, so
    // both select lists work.
    _item.id = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    _item.articleId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "draft_article_id"));
    _item.stockId = readString(_cursor, "stock_id");
    _item.stockName = readString(_cursor, "stock_name");
    _item.createTime = readDate(_cursor, "create_time");
    return _item;
  }

  private static ArticleClazz readClazz(Cursor _cursor) {
    final ArticleClazz _item = new ArticleClazz();
    _item.id = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    _item.articleId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "draft_article_id"));
    _item.categoryId = readString(_cursor, "category_id");
    _item.name = readString(_cursor, "name");
    _item.createTime = readDate(_cursor, "create_time");
    return _item;
  }

  private static String readString(Cursor _cursor, String column) {
    // getColumnIndexOrThrow throws if the cursor lacks the column, so a select list missing one of
    // these names fails at once.
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // A NULL column gives null rather than whatever getString would return.
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static java.util.Date readDate(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // A NULL column passes null into DateConverter.toDate.
    return DateConverter.toDate(_cursor.isNull(_index) ? null : _cursor.getLong(_index));
  }
}
