/*
 * RoomOpenHelper drives every open through the delegate below. An empty file gets createAllTables
 * then onCreate. An older file runs its migrations between onPreMigrate and onPostMigrate and is
 * then checked by onValidateSchema. Each open ends in onOpen, which stores the connection and
 * starts the invalidation tracker. The five table names recur in the CREATE and DROP statements,
 * the validation maps, the tracker list and clearAllTables, and must change together. Each DAO is
 * built on first request and then shared by all callers.
 */
package com.ellatro.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database behind AppDatabase, written in the form Room's processor gives (see
 * ChatDao_Impl): it creates the version 5 schema, checks an opened or migrated file against the
 * entities, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked read in draftArticleDao see a fully built DAO once another thread
  // has stored it.
  private volatile DraftArticleDao _draftArticleDao;

  // Filled and read the same way as _draftArticleDao, by chatDao.
  private volatile ChatDao _chatDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 5 is the target a file is brought to before it opens; the two strings after the
    // delegate are the identity hash and the older-form hash accepted from existing files.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The tables of a new file. A file from an older version gets the migrations instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DraftArticle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `title` TEXT, `content` TEXT, `simple` TEXT, `type` INTEGER NOT NULL, `limit_time` INTEGER NOT NULL, `reward_amount` INTEGER NOT NULL, `uri` TEXT, `extra` TEXT, `create_time` INTEGER, `update_time` INTEGER, `draft_article_id` TEXT)");
        // StockTab rows point at a draft only through draft_article_id; no foreign key is
        // declared, and validation expects none.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StockTab` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draft_article_id` INTEGER NOT NULL, `stock_id` TEXT, `stock_name` TEXT, `create_time` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleClazz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draft_article_id` INTEGER NOT NULL, `category_id` TEXT, `name` TEXT, `create_time` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER, `session_id` TEXT, `from_user_id` TEXT, `user_message_id` TEXT, `to_user_id` TEXT, `is_send` INTEGER NOT NULL, `is_delete` INTEGER NOT NULL, `content` TEXT, `master` TEXT, `type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_user` (`user_tb_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `avatar` TEXT, `nickname` TEXT)");
        // Room's own table; its single row holds the schema identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The value must equal the first hash passed after the delegate; on open RoomOpenHelper
        // compares the stored value and refuses a file whose hash matches neither string. INSERT
        // OR REPLACE keeps one row even when this runs again after a destructive migration.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29ad3666c67fab83ee56b940828d226b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the five entity tables; room_master_table stays, and the create step that
        // follows a destructive migration rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `DraftArticle`");
        db.execSQL("DROP TABLE IF EXISTS `StockTab`");
        db.execSQL("DROP TABLE IF EXISTS `ArticleClazz`");
        db.execSQL("DROP TABLE IF EXISTS `table_chat`");
        db.execSQL("DROP TABLE IF EXISTS `table_user`");
        // Callbacks are told after the drop, so they see an emptied file; mCallbacks is null when
        // none were added.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker starts so that the tracker and the callbacks
        // work on the file just opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations alter tables; this schema declares no FTS
        // tables or views, and onPostMigrate has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Runs after the migrations: each table must hold exactly the columns of its entity, so a
        // migration that leaves a column out, or adds one the entity lacks, fails here.
        final HashMap<String, TableInfo.Column> _columnsDraftArticle = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, affinity, not-null flag, primary-key position (0 when outside
        // the key), default value and source. So id is a NOT NULL INTEGER and the first key
        // column, while user_id is nullable TEXT outside the key.
        _columnsDraftArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("simple", new TableInfo.Column("simple", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type, limit_time and reward_amount must be NOT NULL in the file, as in the CREATE
        // statement; a migration that adds them as nullable fails here.
        _columnsDraftArticle.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("limit_time", new TableInfo.Column("limit_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("reward_amount", new TableInfo.Column("reward_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftArticle.put("draft_article_id", new TableInfo.Column("draft_article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the table must have none; an index present in the
        // file makes equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftArticle = new TableInfo("DraftArticle", _columnsDraftArticle, _foreignKeysDraftArticle, _indicesDraftArticle);
        // TableInfo.read takes the columns, keys and indices the file actually has.
        final TableInfo _existingDraftArticle = TableInfo.read(db, "DraftArticle");
        if (!_infoDraftArticle.equals(_existingDraftArticle)) {
          // The message names the table and its entity class, then both schemas, so a failed open
          // shows which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "DraftArticle(entity.Article).\n"
                  + " Expected:\n" + _infoDraftArticle + "\n"
                  + " Found:\n" + _existingDraftArticle);
        }
        final HashMap<String, TableInfo.Column> _columnsStockTab = new HashMap<String, TableInfo.Column>(5);
        _columnsStockTab.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTab.put("draft_article_id", new TableInfo.Column("draft_article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTab.put("stock_id", new TableInfo.Column("stock_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTab.put("stock_name", new TableInfo.Column("stock_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockTab.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockTab = new TableInfo("StockTab", _columnsStockTab, _foreignKeysStockTab, _indicesStockTab);
        final TableInfo _existingStockTab = TableInfo.read(db, "StockTab");
        if (!_infoStockTab.equals(_existingStockTab)) {
          return new RoomOpenHelper.ValidationResult(false, "StockTab(entity.StockTab).\n"
                  + " Expected:\n" + _infoStockTab + "\n"
                  + " Found:\n" + _existingStockTab);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleClazz = new HashMap<String, TableInfo.Column>(5);
        _columnsArticleClazz.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleClazz.put("draft_article_id", new TableInfo.Column("draft_article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleClazz.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleClazz.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleClazz.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleClazz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleClazz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleClazz = new TableInfo("ArticleClazz", _columnsArticleClazz, _foreignKeysArticleClazz, _indicesArticleClazz);
        final TableInfo _existingArticleClazz = TableInfo.read(db, "ArticleClazz");
        if (!_infoArticleClazz.equals(_existingArticleClazz)) {
          return new RoomOpenHelper.ValidationResult(false, "ArticleClazz(entity.ArticleClazz).\n"
                  + " Expected:\n" + _infoArticleClazz + "\n"
                  + " Found:\n" + _existingArticleClazz);
        }
        // Eleven columns; besides id, only is_send, is_delete and type are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTableChat = new HashMap<String, TableInfo.Column>(11);
        _columnsTableChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("from_user_id", new TableInfo.Column("from_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("user_message_id", new TableInfo.Column("user_message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("to_user_id", new TableInfo.Column("to_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("is_send", new TableInfo.Column("is_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("master", new TableInfo.Column("master", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChat.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableChat = new TableInfo("table_chat", _columnsTableChat, _foreignKeysTableChat, _indicesTableChat);
        final TableInfo _existingTableChat = TableInfo.read(db, "table_chat");
        if (!_infoTableChat.equals(_existingTableChat)) {
          return new RoomOpenHelper.ValidationResult(false, "table_chat(app.chat.ChatEntity).\n"
                  + " Expected:\n" + _infoTableChat + "\n"
                  + " Found:\n" + _existingTableChat);
        }
        final HashMap<String, TableInfo.Column> _columnsTableUser = new HashMap<String, TableInfo.Column>(4);
        // table_user's key is user_tb_id, not id, and with no indices declared user_id is a plain
        // column.
        _columnsTableUser.put("user_tb_id", new TableInfo.Column("user_tb_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableUser = new TableInfo("table_user", _columnsTableUser, _foreignKeysTableUser, _indicesTableUser);
        final TableInfo _existingTableUser = TableInfo.read(db, "table_user");
        if (!_infoTableUser.equals(_existingTableUser)) {
          return new RoomOpenHelper.ValidationResult(false, "table_user(app.chat.UserEntity).\n"
                  + " Expected:\n" + _infoTableUser + "\n"
                  + " Found:\n" + _existingTableUser);
        }
        // Reached only when all five tables match; the first mismatch returns at once, so later
        // tables go unchecked in that run.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "29ad3666c67fab83ee56b940828d226b", "e437f2c46a413d43817b50f38364e125");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty and only the five named tables
    // are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would never notify observers of its changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DraftArticle","StockTab","ArticleClazz","table_chat","table_user");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction: if any throws, setTransactionSuccessful is skipped
      // and endTransaction rolls all of them back.
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence, so new rows continue numbering
      // after the old highest id.
      _db.execSQL("DELETE FROM `DraftArticle`");
      _db.execSQL("DELETE FROM `StockTab`");
      _db.execSQL("DELETE FROM `ArticleClazz`");
      _db.execSQL("DELETE FROM `table_chat`");
      _db.execSQL("DELETE FROM `table_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the WAL back into the main file before VACUUM; the cursor is closed
      // at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had an outer one
      // open, e.g. clearAllTables called within runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; Room checks, when
    // the database is built, that each listed converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DraftArticleDao.class, DraftArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, so an upgrade from an older version relies on migrations added to the
    // builder or on destructive fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DraftArticleDao draftArticleDao() {
    // Fast path without the lock once the DAO exists.
    if (_draftArticleDao != null) {
      return _draftArticleDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first check and taking the lock; without it two instances could exist.
        if(_draftArticleDao == null) {
          _draftArticleDao = new DraftArticleDao_Impl(this);
        }
        return _draftArticleDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        // Same second check as in draftArticleDao, so only one ChatDao_Impl is ever stored.
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }
}
