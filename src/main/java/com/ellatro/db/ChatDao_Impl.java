/*
 * Implements the chat DAO over a Room database with two tables: table_chat for messages and
 * table_user for people. Writes go through four insert and update adapters built in the
 * constructor, and each runs in its own transaction. The composite operations inherited from
 * ChatDao are wrapped in a transaction here, so their inner calls commit or roll back together.
 * Reads bind arguments into pooled RoomSQLiteQuery statements and map rows to ChatEntity,
 * UserEntity or ChatWithUsers. The ChatWithUsers readers collect the to_user_id and from_user_id
 * values first, load the matching users through one shared batching helper, then attach them to
 * each row.
 */
package com.ellatro.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellatro.model.ChatSession;

import app.chat.ChatEntity;
import app.chat.ChatMessage;
import app.chat.ChatWithUsers;
import app.chat.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Extends the abstract ChatDao, so ChatDao's concrete methods are reached through super calls
 * inside the transaction wrappers below. Every statement, transaction and invalidation hook in
 * this class goes through the single database handle passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl extends ChatDao {
  // Set once in the constructor and captured by every anonymous adapter, callable and data source
  // below. The LiveData callables and paging sources use it long after the creating method has
  // returned.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for table_chat, so insertChatEntity and
  // insertChatEntities reuse one statement instead of building SQL on each call.
  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

  // Insert adapter for table_user, used only by insertUserEntity; its SQL and binder are defined
  // in the constructor.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Update adapter for table_chat rows, matched on the id column; used by updateChatEntity.
  private final EntityDeletionOrUpdateAdapter<ChatEntity> __updateAdapterOfChatEntity;

  // Update adapter for table_user rows, matched on user_tb_id rather than on the user_id string;
  // used by updateUserEntity.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Only builds the four adapters. No query runs here, because each adapter just supplies SQL text
  // and a binder that fills placeholders from an entity.
  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns, each bound by position in bind(). nullif(?, 0) turns an id of 0 into
        // NULL, so an entity whose id is still 0 gets a fresh key from SQLite, and
        // insertAndReturnId reports that new rowid. OR REPLACE deletes a row whose key or unique
        // column clashes and writes the new one in its place. Re-inserting a known id therefore
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `table_chat` (`id`,`session_id`,`content`,`create_time`,`to_user_id`,`from_user_id`,`user_message_id`,`type`,`is_send`,`master`,`is_delete`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        // Position 1 feeds the nullif above. A new ChatEntity with id 0 becomes a new row, while
        // one with id 42 replaces row 42 if it exists.
        stmt.bindLong(1, value.id);
        // Each nullable String column is bound as SQL NULL when its field is null, because
        // bindString does not accept a null value. The same pattern repeats for every String
        // column below.
        if (value.sessionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sessionId);
        }
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
        // The Date goes through DateConverter.toLong and is stored as a number, or as NULL when
        // the converter yields null. In the newest-first queries below, rows with a NULL
        // create_time come last, because SQLite orders NULL below every number.
        final Long _tmp = DateConverter.toLong(value.time);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.toUserId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.toUserId);
        }
        if (value.fromUserId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fromUserId);
        }
        if (value.userMessageId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.userMessageId);
        }
        // type, is_send and is_delete are bound with no null check, so these fields must always
        // hold a value. is_delete equal to 0 is what the two getActive... readers select.
        stmt.bindLong(8, value.type);
        stmt.bindLong(9, value.isSend);
        if (value.master == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.master);
        }
        stmt.bindLong(11, value.isDelete);
      }
    };
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the chat insert. nullif maps a user_tb_id of 0 to NULL so SQLite assigns
        // one, and OR REPLACE overwrites a clashing row. user_tb_id is the row key that the user
        // update adapter matches on; lookups by person use the separate user_id string.
        return "INSERT OR REPLACE INTO `table_user` (`user_tb_id`,`user_id`,`nickname`,`avatar`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // The local row key goes to placeholder 1, so a UserEntity whose id is still 0 is inserted
        // as a new row rather than replacing one.
        stmt.bindLong(1, value.id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.avatar == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.avatar);
        }
      }
    };
    this.__updateAdapterOfChatEntity = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id equals the entity's id. The twelfth
        // placeholder is the WHERE key, bound again from the same field. OR ABORT makes a
        // constraint clash throw instead of silently skipping. An id with no matching row updates
        // nothing, so handle() returns 0.
        return "UPDATE OR ABORT `table_chat` SET `id` = ?,`session_id` = ?,`content` = ?,`create_time` = ?,`to_user_id` = ?,`from_user_id` = ?,`user_message_id` = ?,`type` = ?,`is_send` = ?,`master` = ?,`is_delete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        // SET id = ? receives the same value as the WHERE key, so this path never moves a row to a
        // different id.
        stmt.bindLong(1, value.id);
        if (value.sessionId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sessionId);
        }
        if (value.content == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content);
        }
        // The conversion and NULL handling for create_time match the insert binder, so updating an
        // entity with a null time clears the stored time.
        final Long _tmp = DateConverter.toLong(value.time);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.toUserId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.toUserId);
        }
        if (value.fromUserId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fromUserId);
        }
        if (value.userMessageId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.userMessageId);
        }
        stmt.bindLong(8, value.type);
        stmt.bindLong(9, value.isSend);
        if (value.master == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.master);
        }
        stmt.bindLong(11, value.isDelete);
        // Binds the WHERE key. For example, a ChatEntity with id 7 yields SET id = 7, … WHERE id =
        // 7, touching at most that one row.
        stmt.bindLong(12, value.id);
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all four user columns for the row whose user_tb_id matches. A missing row
        // changes nothing, and a unique-constraint clash aborts the statement with an exception.
        return "UPDATE OR ABORT `table_user` SET `user_tb_id` = ?,`user_id` = ?,`nickname` = ?,`avatar` = ? WHERE `user_tb_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.nickname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickname);
        }
        if (value.avatar == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.avatar);
        }
        // The fifth placeholder repeats value.id as the WHERE key. A UserEntity whose id is 0
        // (never inserted) therefore matches no row and handle() returns 0.
        stmt.bindLong(5, value.id);
      }
    };
  }

  // Returns an empty list, so no converter instance has to be supplied to the database for this
  // DAO. Date conversion here goes through static DateConverter calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertChatEntity(final ChatEntity chatPO) {
    // Runs the single insert in its own transaction. setTransactionSuccessful marks it for commit,
    // and endTransaction in the finally commits, or rolls back if insertAndReturnId threw first.
    // The returned value is the rowid SQLite reports, so for id 0 it is the newly assigned key.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChatEntity.insertAndReturnId(chatPO);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveChat(final ChatMessage chat, final String myUserId) {
    // Wraps ChatDao's own saveChat in one transaction, so every write it makes for the message
    // commits together. If the super call throws, setTransactionSuccessful is skipped and
    // endTransaction rolls all of those writes back.
    __db.beginTransaction();
    try {
      long _result = ChatDao_Impl.super.saveChat(chat, myUserId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveChats(final List<ChatMessage> chats, final String myUserId) {
    // Same wrapping for a batch. One transaction spans the whole list, so a failure on any message
    // undoes the ones saved before it, and the returned count is whatever the super method
    // computes.
    __db.beginTransaction();
    try {
      long _result = ChatDao_Impl.super.saveChats(chats, myUserId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertChatEntities(final ChatEntity... chatPO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every entity with the one adapter statement inside a single transaction and
      // returns their rowids in argument order. An empty varargs call returns an empty array
      // without inserting anything.
      long[] _result = __insertionAdapterOfChatEntity.insertAndReturnIdsArray(chatPO);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUserEntity(final UserEntity userPO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single user insert in its own transaction. The result is the rowid of the inserted or
      // replacing row, which is the new user_tb_id when the entity's id was 0.
      long _result = __insertionAdapterOfUserEntity.insertAndReturnId(userPO);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateChatEntity(final ChatEntity chatPO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows changed: 1 when a row with that id exists and 0
      // otherwise. An exception from OR ABORT escapes after endTransaction has rolled back.
      int _total = __updateAdapterOfChatEntity.handle(chatPO);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int insertChat(final ChatMessage chat) {
    __db.beginTransaction();
    try {
      // Delegates to ChatDao.insertChat inside a transaction, so any several writes it makes are
      // applied together or not at all.
      int _result = ChatDao_Impl.super.insertChat(chat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUserEntity(final UserEntity userPO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 or 1 for a key-matched update of a user row. Runs in its own transaction like
      // the other adapter calls.
      int _total = __updateAdapterOfUserEntity.handle(userPO);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChat(final String userMessageId) {
    __db.beginTransaction();
    try {
      // ChatDao.deleteChat runs inside this transaction, so every row it changes for the given
      // message id is committed as one step.
      int _result = ChatDao_Impl.super.deleteChat(userMessageId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSession(final String sessionId) {
    __db.beginTransaction();
    try {
      // Same transactional wrapper for removing a whole session. A failure partway through
      // restores every row that ChatDao.deleteSession had already changed.
      int _result = ChatDao_Impl.super.deleteSession(sessionId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ChatWithUsers>> getAllChats() {
    // Every chat, newest create_time first. select * gives all eleven table_chat columns, which
    // are located by name below rather than by position.
    final String _sql = "select * from table_chat order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the callable when observed and again whenever table_user or table_chat is
    // invalidated. table_user is listed because the lists attached to each chat come from it, so a
    // changed nickname or avatar also re-emits the chats.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_user","table_chat"}, true, new Callable<List<ChatWithUsers>>() {
      @Override
      public List<ChatWithUsers> call() throws Exception {
        // The transaction keeps the chat query and the follow-up user queries on one consistent
        // view of the database. Nothing is written, so setTransactionSuccessful at the end only
        // lets endTransaction finish normally.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are resolved once, before both loops. getColumnIndexOrThrow fails
            // immediately if a column is absent instead of mapping the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
            final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            // One map per direction, keyed by user id. The first pass gives each key one empty
            // list, the relation helper fills those same list objects, and the build pass hands
            // them to the items. Chats that share a recipient therefore share one list instance.
            final ArrayMap<String, ArrayList<UserEntity>> _collectionToUser = new ArrayMap<String, ArrayList<UserEntity>>();
            final ArrayMap<String, ArrayList<UserEntity>> _collectionFromUser = new ArrayMap<String, ArrayList<UserEntity>>();
            // The first pass only collects distinct non-null ids, so a NULL to_user_id or
            // from_user_id adds no key. For example, rows with recipients A, A, B give keys A and
            // B, so the user query binds two arguments, not three.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfToUserId);
                ArrayList<UserEntity> _tmpToUserRelation = _collectionToUser.get(_tmpKey);
                if (_tmpToUserRelation == null) {
                  _tmpToUserRelation = new ArrayList<UserEntity>();
                  _collectionToUser.put(_tmpKey, _tmpToUserRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFromUserId);
                ArrayList<UserEntity> _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_1);
                if (_tmpFromUserRelation == null) {
                  _tmpFromUserRelation = new ArrayList<UserEntity>();
                  _collectionFromUser.put(_tmpKey_1, _tmpFromUserRelation);
                }
              }
            }
            // Rewinds to before the first row so the next moveToNext loop starts again at row 0.
            // Without this, the build loop would find the cursor exhausted and return an empty
            // list.
            _cursor.moveToPosition(-1);
            // Loads users for both maps. Each call issues its own IN query on table_user, or none
            // at all when its map is empty, for example when every row has a NULL from_user_id.
            __fetchRelationshipuserAsappChatUserEntity(_collectionToUser);
            __fetchRelationshipuserAsappChatUserEntity(_collectionFromUser);
            // Sized to the row count, since every cursor row yields exactly one ChatWithUsers,
            // even when its chat field ends up null.
            final List<ChatWithUsers> _result = new ArrayList<ChatWithUsers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ChatWithUsers _item;
              final ChatEntity _tmpChat;
              // chat stays null only when all eleven columns are NULL. A single non-null column is
              // enough to build a ChatEntity, with NULL strings becoming null fields.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfToUserId) && _cursor.isNull(_cursorIndexOfFromUserId) && _cursor.isNull(_cursorIndexOfUserMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsSend) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfIsDelete)) {
                _tmpChat = null;
              } else {
                _tmpChat = new ChatEntity();
                // id, type, is_send and is_delete are read with getLong or getInt without a null
                // check, unlike the String columns and create_time.
                _tmpChat.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                  _tmpChat.sessionId = null;
                } else {
                  _tmpChat.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpChat.content = null;
                } else {
                  _tmpChat.content = _cursor.getString(_cursorIndexOfContent);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                // Rebuilds the Date from the stored number through DateConverter.toDate, passing
                // null when create_time is NULL.
                _tmpChat.time = DateConverter.toDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfToUserId)) {
                  _tmpChat.toUserId = null;
                } else {
                  _tmpChat.toUserId = _cursor.getString(_cursorIndexOfToUserId);
                }
                if (_cursor.isNull(_cursorIndexOfFromUserId)) {
                  _tmpChat.fromUserId = null;
                } else {
                  _tmpChat.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
                }
                if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
                  _tmpChat.userMessageId = null;
                } else {
                  _tmpChat.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
                }
                _tmpChat.type = _cursor.getInt(_cursorIndexOfType);
                _tmpChat.isSend = _cursor.getInt(_cursorIndexOfIsSend);
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                  _tmpChat.master = null;
                } else {
                  _tmpChat.master = _cursor.getString(_cursorIndexOfMaster);
                }
                _tmpChat.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
              }
              // Looks up the recipient list with the same key the first pass stored. A NULL
              // to_user_id, or a lookup that finds nothing, falls back to a new empty list, so
              // toUser is never null.
              ArrayList<UserEntity> _tmpToUserCollection;
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfToUserId);
                _tmpToUserCollection = _collectionToUser.get(_tmpKey_2);
              } else {
                _tmpToUserCollection = null;
              }
              if (_tmpToUserCollection == null) {
                _tmpToUserCollection = new ArrayList<UserEntity>();
              }
              // fromUser follows the same rule. A chat whose sender has no table_user row gets an
              // empty list attached, not null.
              ArrayList<UserEntity> _tmpFromUserCollection;
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromUserId);
                _tmpFromUserCollection = _collectionFromUser.get(_tmpKey_3);
              } else {
                _tmpFromUserCollection = null;
              }
              if (_tmpFromUserCollection == null) {
                _tmpFromUserCollection = new ArrayList<UserEntity>();
              }
              // Each item pairs one chat with the user lists for both directions. Those lists are
              // normally zero or one element long, and longer only if table_user holds several
              // rows for the same user_id.
              _item = new ChatWithUsers();
              _item.chat = _tmpChat;
              _item.toUser = _tmpToUserCollection;
              _item.fromUser = _tmpFromUserCollection;
              _result.add(_item);
            }
            // Reached only after every row is built. The inner finally closes the cursor, then the
            // outer finally runs endTransaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is reused on every re-run of this callable, so it cannot be released after
      // one call. It returns to the RoomSQLiteQuery pool only when the callable itself is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UserEntity>> getAllUsers() {
    // All users, with no ORDER BY, so the list order is whatever order SQLite returns the rows in.
    final String _sql = "select * from table_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only table_user and passes false, and its callable runs without the transaction the
    // chat readers open. It issues a single query and has no second read to keep consistent.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_user"}, false, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // user_tb_id fills the id field. The remaining three columns map to the fields of the
          // same meaning that the insert adapter binds.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tb_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserEntity _item;
            _item = new UserEntity();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _item.nickname = null;
            } else {
              _item.nickname = _cursor.getString(_cursorIndexOfNickname);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _item.avatar = null;
            } else {
              _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in getAllChats: the pooled statement stays bound for as long as
      // this LiveData's callable exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatWithUsers>> getChatsBySessionPaged(final String sessionId,
      final int offset, final int limit) {
    // In SQLite, limit ?,? means LIMIT skip, count. offset goes to placeholder 2 and limit to
    // placeholder 3, so offset 20 with limit 10 returns the 21st to 30th newest chats of the
    // session.
    final String _sql = "select * from table_chat where session_id=? order by create_time desc limit ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null sessionId is bound as NULL. session_id = NULL is never true in SQL, so this yields an
    // empty list rather than the chats that have no session.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    // The int arguments widen to long. A negative limit in SQLite means no upper bound, so limit
    // -1 returns every chat after the offset.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Arguments are bound once, before the LiveData exists, so each refresh re-runs the same page.
    // Moving to another page requires calling this method again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_user","table_chat"}, true, new Callable<List<ChatWithUsers>>() {
      @Override
      public List<ChatWithUsers> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
            final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            final ArrayMap<String, ArrayList<UserEntity>> _collectionToUser = new ArrayMap<String, ArrayList<UserEntity>>();
            final ArrayMap<String, ArrayList<UserEntity>> _collectionFromUser = new ArrayMap<String, ArrayList<UserEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfToUserId);
                ArrayList<UserEntity> _tmpToUserRelation = _collectionToUser.get(_tmpKey);
                if (_tmpToUserRelation == null) {
                  _tmpToUserRelation = new ArrayList<UserEntity>();
                  _collectionToUser.put(_tmpKey, _tmpToUserRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFromUserId);
                ArrayList<UserEntity> _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_1);
                if (_tmpFromUserRelation == null) {
                  _tmpFromUserRelation = new ArrayList<UserEntity>();
                  _collectionFromUser.put(_tmpKey_1, _tmpFromUserRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            // Only users referenced by the rows of this page are fetched. A small page therefore
            // costs three queries at most: the page itself, its recipients and its senders.
            __fetchRelationshipuserAsappChatUserEntity(_collectionToUser);
            __fetchRelationshipuserAsappChatUserEntity(_collectionFromUser);
            final List<ChatWithUsers> _result = new ArrayList<ChatWithUsers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ChatWithUsers _item;
              final ChatEntity _tmpChat;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfToUserId) && _cursor.isNull(_cursorIndexOfFromUserId) && _cursor.isNull(_cursorIndexOfUserMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsSend) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfIsDelete)) {
                _tmpChat = null;
              } else {
                _tmpChat = new ChatEntity();
                _tmpChat.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                  _tmpChat.sessionId = null;
                } else {
                  _tmpChat.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpChat.content = null;
                } else {
                  _tmpChat.content = _cursor.getString(_cursorIndexOfContent);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                _tmpChat.time = DateConverter.toDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfToUserId)) {
                  _tmpChat.toUserId = null;
                } else {
                  _tmpChat.toUserId = _cursor.getString(_cursorIndexOfToUserId);
                }
                if (_cursor.isNull(_cursorIndexOfFromUserId)) {
                  _tmpChat.fromUserId = null;
                } else {
                  _tmpChat.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
                }
                if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
                  _tmpChat.userMessageId = null;
                } else {
                  _tmpChat.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
                }
                _tmpChat.type = _cursor.getInt(_cursorIndexOfType);
                _tmpChat.isSend = _cursor.getInt(_cursorIndexOfIsSend);
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                  _tmpChat.master = null;
                } else {
                  _tmpChat.master = _cursor.getString(_cursorIndexOfMaster);
                }
                _tmpChat.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
              }
              ArrayList<UserEntity> _tmpToUserCollection;
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfToUserId);
                _tmpToUserCollection = _collectionToUser.get(_tmpKey_2);
              } else {
                _tmpToUserCollection = null;
              }
              if (_tmpToUserCollection == null) {
                _tmpToUserCollection = new ArrayList<UserEntity>();
              }
              ArrayList<UserEntity> _tmpFromUserCollection;
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromUserId);
                _tmpFromUserCollection = _collectionFromUser.get(_tmpKey_3);
              } else {
                _tmpFromUserCollection = null;
              }
              if (_tmpFromUserCollection == null) {
                _tmpFromUserCollection = new ArrayList<UserEntity>();
              }
              _item = new ChatWithUsers();
              _item.chat = _tmpChat;
              _item.toUser = _tmpToUserCollection;
              _item.fromUser = _tmpFromUserCollection;
              _result.add(_item);
            }
            // Same ordering as the unpaged reader: the cursor closes in the inner finally before
            // the read-only transaction ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ChatWithUsers>> getChatsBetweenUsersPaged(final String toUserId,
      final String fromUserId, final int limit, final int offset) {
    // A row matches when its to_user_id equals the first argument or its from_user_id equals the
    // second. With arguments A and B, the result holds every chat addressed to A and every chat
    // sent by B.
    final String _sql = "select * from table_chat where to_user_id=? or from_user_id =? order by create_time desc limit ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 2;
    if (fromUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromUserId);
    }
    // The method takes limit before offset, but binding follows the SQL: offset fills placeholder
    // 3 (rows to skip) and limit fills placeholder 4 (rows to return). Called with limit 15 and
    // offset 30, it yields rows 31 to 45.
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    // Watches the same two tables as the other chat readers, so editing a user's row re-emits this
    // page with the updated UserEntity attached.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_user","table_chat"}, true, new Callable<List<ChatWithUsers>>() {
      @Override
      public List<ChatWithUsers> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
            final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            final ArrayMap<String, ArrayList<UserEntity>> _collectionToUser = new ArrayMap<String, ArrayList<UserEntity>>();
            final ArrayMap<String, ArrayList<UserEntity>> _collectionFromUser = new ArrayMap<String, ArrayList<UserEntity>>();
            // Key collection covers both id columns even though the WHERE clause tests each one
            // separately. A chat matched through its sender still gets its recipient loaded, and
            // the other way round.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfToUserId);
                ArrayList<UserEntity> _tmpToUserRelation = _collectionToUser.get(_tmpKey);
                if (_tmpToUserRelation == null) {
                  _tmpToUserRelation = new ArrayList<UserEntity>();
                  _collectionToUser.put(_tmpKey, _tmpToUserRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFromUserId);
                ArrayList<UserEntity> _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_1);
                if (_tmpFromUserRelation == null) {
                  _tmpFromUserRelation = new ArrayList<UserEntity>();
                  _collectionFromUser.put(_tmpKey_1, _tmpFromUserRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserAsappChatUserEntity(_collectionToUser);
            __fetchRelationshipuserAsappChatUserEntity(_collectionFromUser);
            final List<ChatWithUsers> _result = new ArrayList<ChatWithUsers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ChatWithUsers _item;
              final ChatEntity _tmpChat;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfToUserId) && _cursor.isNull(_cursorIndexOfFromUserId) && _cursor.isNull(_cursorIndexOfUserMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsSend) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfIsDelete)) {
                _tmpChat = null;
              } else {
                _tmpChat = new ChatEntity();
                _tmpChat.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                  _tmpChat.sessionId = null;
                } else {
                  _tmpChat.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpChat.content = null;
                } else {
                  _tmpChat.content = _cursor.getString(_cursorIndexOfContent);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                _tmpChat.time = DateConverter.toDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfToUserId)) {
                  _tmpChat.toUserId = null;
                } else {
                  _tmpChat.toUserId = _cursor.getString(_cursorIndexOfToUserId);
                }
                if (_cursor.isNull(_cursorIndexOfFromUserId)) {
                  _tmpChat.fromUserId = null;
                } else {
                  _tmpChat.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
                }
                if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
                  _tmpChat.userMessageId = null;
                } else {
                  _tmpChat.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
                }
                _tmpChat.type = _cursor.getInt(_cursorIndexOfType);
                _tmpChat.isSend = _cursor.getInt(_cursorIndexOfIsSend);
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                  _tmpChat.master = null;
                } else {
                  _tmpChat.master = _cursor.getString(_cursorIndexOfMaster);
                }
                _tmpChat.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
              }
              ArrayList<UserEntity> _tmpToUserCollection;
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfToUserId);
                _tmpToUserCollection = _collectionToUser.get(_tmpKey_2);
              } else {
                _tmpToUserCollection = null;
              }
              if (_tmpToUserCollection == null) {
                _tmpToUserCollection = new ArrayList<UserEntity>();
              }
              ArrayList<UserEntity> _tmpFromUserCollection;
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromUserId);
                _tmpFromUserCollection = _collectionFromUser.get(_tmpKey_3);
              } else {
                _tmpFromUserCollection = null;
              }
              if (_tmpFromUserCollection == null) {
                _tmpFromUserCollection = new ArrayList<UserEntity>();
              }
              _item = new ChatWithUsers();
              _item.chat = _tmpChat;
              _item.toUser = _tmpToUserCollection;
              _item.fromUser = _tmpFromUserCollection;
              _result.add(_item);
            }
            // Commits the read-only transaction once the page is fully built. An exception from
            // any step above leaves it unmarked, so endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, ChatWithUsers> getChatsBetweenUsersFactory(
      final String toUserId, final String fromUserId) {
    // Unlike the paged LiveData query, both ids must match here, and there is no LIMIT.
    // LimitOffsetDataSource wraps this query with its own limit and offset for each page, and
    // counts its rows to get the total size.
    final String _sql = "select * from table_chat where to_user_id=? and from_user_id =? order by create_time desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 2;
    if (fromUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromUserId);
    }
    // Each create() builds a new LimitOffsetDataSource over the same bound statement. The
    // arguments bound above therefore apply to every data source the factory produces, including
    // replacements made after invalidation.
    return new DataSource.Factory<Integer, ChatWithUsers>() {
      @Override
      public LimitOffsetDataSource<ChatWithUsers> create() {
        // The first true runs each page load in a transaction, so the page query and the user
        // lookups in convertRows agree. Listing both tables makes a change to either one
        // invalidate the source.
        return new LimitOffsetDataSource<ChatWithUsers>(__db, _statement, true, true, "table_user","table_chat") {
          @Override
          protected List<ChatWithUsers> convertRows(Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
            final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            final ArrayMap<String, ArrayList<UserEntity>> _collectionToUser = new ArrayMap<String, ArrayList<UserEntity>>();
            final ArrayMap<String, ArrayList<UserEntity>> _collectionFromUser = new ArrayMap<String, ArrayList<UserEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfToUserId);
                ArrayList<UserEntity> _tmpToUserRelation = _collectionToUser.get(_tmpKey);
                if (_tmpToUserRelation == null) {
                  _tmpToUserRelation = new ArrayList<UserEntity>();
                  _collectionToUser.put(_tmpKey, _tmpToUserRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFromUserId);
                ArrayList<UserEntity> _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_1);
                if (_tmpFromUserRelation == null) {
                  _tmpFromUserRelation = new ArrayList<UserEntity>();
                  _collectionFromUser.put(_tmpKey_1, _tmpFromUserRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserAsappChatUserEntity(_collectionToUser);
            __fetchRelationshipuserAsappChatUserEntity(_collectionFromUser);
            // One item per row of the page the cursor covers, so the list size equals the page
            // size, or fewer on the last page.
            final List<ChatWithUsers> _res = new ArrayList<ChatWithUsers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ChatWithUsers _item;
              final ChatEntity _tmpChat;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfToUserId) && _cursor.isNull(_cursorIndexOfFromUserId) && _cursor.isNull(_cursorIndexOfUserMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsSend) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfIsDelete)) {
                _tmpChat = null;
              } else {
                _tmpChat = new ChatEntity();
                _tmpChat.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                  _tmpChat.sessionId = null;
                } else {
                  _tmpChat.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpChat.content = null;
                } else {
                  _tmpChat.content = _cursor.getString(_cursorIndexOfContent);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                _tmpChat.time = DateConverter.toDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfToUserId)) {
                  _tmpChat.toUserId = null;
                } else {
                  _tmpChat.toUserId = _cursor.getString(_cursorIndexOfToUserId);
                }
                if (_cursor.isNull(_cursorIndexOfFromUserId)) {
                  _tmpChat.fromUserId = null;
                } else {
                  _tmpChat.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
                }
                if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
                  _tmpChat.userMessageId = null;
                } else {
                  _tmpChat.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
                }
                _tmpChat.type = _cursor.getInt(_cursorIndexOfType);
                _tmpChat.isSend = _cursor.getInt(_cursorIndexOfIsSend);
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                  _tmpChat.master = null;
                } else {
                  _tmpChat.master = _cursor.getString(_cursorIndexOfMaster);
                }
                _tmpChat.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
              }
              ArrayList<UserEntity> _tmpToUserCollection;
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfToUserId);
                _tmpToUserCollection = _collectionToUser.get(_tmpKey_2);
              } else {
                _tmpToUserCollection = null;
              }
              if (_tmpToUserCollection == null) {
                _tmpToUserCollection = new ArrayList<UserEntity>();
              }
              ArrayList<UserEntity> _tmpFromUserCollection;
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromUserId);
                _tmpFromUserCollection = _collectionFromUser.get(_tmpKey_3);
              } else {
                _tmpFromUserCollection = null;
              }
              if (_tmpFromUserCollection == null) {
                _tmpFromUserCollection = new ArrayList<UserEntity>();
              }
              _item = new ChatWithUsers();
              _item.chat = _tmpChat;
              _item.toUser = _tmpToUserCollection;
              _item.fromUser = _tmpFromUserCollection;
              _res.add(_item);
            }
            // Returns without touching any transaction; the surrounding data source ends the one
            // it opened.
            return _res;
          }
        };
      }
    };
  }

  @Override
  public ChatEntity getChatById(final long id) {
    // Plain ChatEntity read by id with no user relation, so one query is enough and no transaction
    // is opened. The statement is released in the finally because it is used only once.
    final String _sql = "select * from table_chat where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final ChatEntity _result;
      // Reads only the first row. An id with no row returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = new ChatEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _result.sessionId = null;
        } else {
          _result.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.time = DateConverter.toDate(_tmp);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _result.toUserId = null;
        } else {
          _result.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _result.fromUserId = null;
        } else {
          _result.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
          _result.userMessageId = null;
        } else {
          _result.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
        }
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        if (_cursor.isNull(_cursorIndexOfMaster)) {
          _result.master = null;
        } else {
          _result.master = _cursor.getString(_cursorIndexOfMaster);
        }
        _result.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatWithUsers getChatByMessageId(final String messageId) {
    // Looks a chat up by its user_message_id string. A null messageId binds NULL and matches
    // nothing.
    final String _sql = "select * from table_chat where user_message_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction is opened because reading the chat and loading its users are separate queries,
    // and this makes both see one state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
        final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
        final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
        final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
        final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
        final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
        final ArrayMap<String, ArrayList<UserEntity>> _collectionToUser = new ArrayMap<String, ArrayList<UserEntity>>();
        final ArrayMap<String, ArrayList<UserEntity>> _collectionFromUser = new ArrayMap<String, ArrayList<UserEntity>>();
        // The key pass walks the whole cursor although only the first row is returned below. If
        // several rows share the message id, users for all of them are fetched, but only the first
        // row's users are attached.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfToUserId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfToUserId);
            ArrayList<UserEntity> _tmpToUserRelation = _collectionToUser.get(_tmpKey);
            if (_tmpToUserRelation == null) {
              _tmpToUserRelation = new ArrayList<UserEntity>();
              _collectionToUser.put(_tmpKey, _tmpToUserRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFromUserId);
            ArrayList<UserEntity> _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_1);
            if (_tmpFromUserRelation == null) {
              _tmpFromUserRelation = new ArrayList<UserEntity>();
              _collectionFromUser.put(_tmpKey_1, _tmpFromUserRelation);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipuserAsappChatUserEntity(_collectionToUser);
        __fetchRelationshipuserAsappChatUserEntity(_collectionFromUser);
        final ChatWithUsers _result;
        // Builds a result only from the first row. An unknown message id skips to the null branch
        // and still commits the read-only transaction.
        if(_cursor.moveToFirst()) {
          final ChatEntity _tmpChat;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfToUserId) && _cursor.isNull(_cursorIndexOfFromUserId) && _cursor.isNull(_cursorIndexOfUserMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsSend) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfIsDelete)) {
            _tmpChat = null;
          } else {
            _tmpChat = new ChatEntity();
            _tmpChat.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpChat.sessionId = null;
            } else {
              _tmpChat.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpChat.content = null;
            } else {
              _tmpChat.content = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpChat.time = DateConverter.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfToUserId)) {
              _tmpChat.toUserId = null;
            } else {
              _tmpChat.toUserId = _cursor.getString(_cursorIndexOfToUserId);
            }
            if (_cursor.isNull(_cursorIndexOfFromUserId)) {
              _tmpChat.fromUserId = null;
            } else {
              _tmpChat.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
            }
            if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
              _tmpChat.userMessageId = null;
            } else {
              _tmpChat.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
            }
            _tmpChat.type = _cursor.getInt(_cursorIndexOfType);
            _tmpChat.isSend = _cursor.getInt(_cursorIndexOfIsSend);
            if (_cursor.isNull(_cursorIndexOfMaster)) {
              _tmpChat.master = null;
            } else {
              _tmpChat.master = _cursor.getString(_cursorIndexOfMaster);
            }
            _tmpChat.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
          }
          ArrayList<UserEntity> _tmpToUserCollection;
          if (!_cursor.isNull(_cursorIndexOfToUserId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfToUserId);
            _tmpToUserCollection = _collectionToUser.get(_tmpKey_2);
          } else {
            _tmpToUserCollection = null;
          }
          if (_tmpToUserCollection == null) {
            _tmpToUserCollection = new ArrayList<UserEntity>();
          }
          ArrayList<UserEntity> _tmpFromUserCollection;
          if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromUserId);
            _tmpFromUserCollection = _collectionFromUser.get(_tmpKey_3);
          } else {
            _tmpFromUserCollection = null;
          }
          if (_tmpFromUserCollection == null) {
            _tmpFromUserCollection = new ArrayList<UserEntity>();
          }
          _result = new ChatWithUsers();
          _result.chat = _tmpChat;
          _result.toUser = _tmpToUserCollection;
          _result.fromUser = _tmpFromUserCollection;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The cursor closes and the statement goes back to the pool before endTransaction runs in
        // the outer finally.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, ChatWithUsers> getChatsBySessionFactory(
      final String sessionId) {
    // Selects every chat of one session, newest first, with no LIMIT. The data source adds limit
    // and offset per page and uses this query for the count.
    final String _sql = "select * from table_chat where session_id=? order by create_time desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    return new DataSource.Factory<Integer, ChatWithUsers>() {
      @Override
      public LimitOffsetDataSource<ChatWithUsers> create() {
        // Same transactional, two-table data source as the user-pair factory. Only the WHERE
        // clause bound above differs.
        return new LimitOffsetDataSource<ChatWithUsers>(__db, _statement, true, true, "table_user","table_chat") {
          @Override
          protected List<ChatWithUsers> convertRows(Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
            final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
            final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
            final ArrayMap<String, ArrayList<UserEntity>> _collectionToUser = new ArrayMap<String, ArrayList<UserEntity>>();
            final ArrayMap<String, ArrayList<UserEntity>> _collectionFromUser = new ArrayMap<String, ArrayList<UserEntity>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfToUserId);
                ArrayList<UserEntity> _tmpToUserRelation = _collectionToUser.get(_tmpKey);
                if (_tmpToUserRelation == null) {
                  _tmpToUserRelation = new ArrayList<UserEntity>();
                  _collectionToUser.put(_tmpKey, _tmpToUserRelation);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFromUserId);
                ArrayList<UserEntity> _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_1);
                if (_tmpFromUserRelation == null) {
                  _tmpFromUserRelation = new ArrayList<UserEntity>();
                  _collectionFromUser.put(_tmpKey_1, _tmpFromUserRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipuserAsappChatUserEntity(_collectionToUser);
            __fetchRelationshipuserAsappChatUserEntity(_collectionFromUser);
            // The list holds exactly one entry per row of the current page, in the cursor's
            // newest-first order.
            final List<ChatWithUsers> _res = new ArrayList<ChatWithUsers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ChatWithUsers _item;
              final ChatEntity _tmpChat;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfToUserId) && _cursor.isNull(_cursorIndexOfFromUserId) && _cursor.isNull(_cursorIndexOfUserMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsSend) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfIsDelete)) {
                _tmpChat = null;
              } else {
                _tmpChat = new ChatEntity();
                _tmpChat.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfSessionId)) {
                  _tmpChat.sessionId = null;
                } else {
                  _tmpChat.sessionId = _cursor.getString(_cursorIndexOfSessionId);
                }
                if (_cursor.isNull(_cursorIndexOfContent)) {
                  _tmpChat.content = null;
                } else {
                  _tmpChat.content = _cursor.getString(_cursorIndexOfContent);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfTime);
                }
                _tmpChat.time = DateConverter.toDate(_tmp);
                if (_cursor.isNull(_cursorIndexOfToUserId)) {
                  _tmpChat.toUserId = null;
                } else {
                  _tmpChat.toUserId = _cursor.getString(_cursorIndexOfToUserId);
                }
                if (_cursor.isNull(_cursorIndexOfFromUserId)) {
                  _tmpChat.fromUserId = null;
                } else {
                  _tmpChat.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
                }
                if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
                  _tmpChat.userMessageId = null;
                } else {
                  _tmpChat.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
                }
                _tmpChat.type = _cursor.getInt(_cursorIndexOfType);
                _tmpChat.isSend = _cursor.getInt(_cursorIndexOfIsSend);
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                  _tmpChat.master = null;
                } else {
                  _tmpChat.master = _cursor.getString(_cursorIndexOfMaster);
                }
                _tmpChat.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
              }
              ArrayList<UserEntity> _tmpToUserCollection;
              if (!_cursor.isNull(_cursorIndexOfToUserId)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfToUserId);
                _tmpToUserCollection = _collectionToUser.get(_tmpKey_2);
              } else {
                _tmpToUserCollection = null;
              }
              if (_tmpToUserCollection == null) {
                _tmpToUserCollection = new ArrayList<UserEntity>();
              }
              ArrayList<UserEntity> _tmpFromUserCollection;
              if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromUserId);
                _tmpFromUserCollection = _collectionFromUser.get(_tmpKey_3);
              } else {
                _tmpFromUserCollection = null;
              }
              if (_tmpFromUserCollection == null) {
                _tmpFromUserCollection = new ArrayList<UserEntity>();
              }
              _item = new ChatWithUsers();
              _item.chat = _tmpChat;
              _item.toUser = _tmpToUserCollection;
              _item.fromUser = _tmpFromUserCollection;
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public ChatMessage getChatDetail(final long chatPoId) {
    // Runs ChatDao's getChatDetail in a transaction, so if it combines several reads they all see
    // the same data. A purely reading body still ends with a normal commit.
    __db.beginTransaction();
    try {
      ChatMessage _result = ChatDao_Impl.super.getChatDetail(chatPoId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatWithUsers> getActiveChatsBySession(final String sessionId, final int offset,
      final int limit) {
    // Same page shape as getChatsBySessionPaged, but is_delete == 0 leaves out rows flagged as
    // deleted, and the list is returned at once instead of through LiveData. SQLite accepts == as
    // equality.
    final String _sql = "select * from table_chat where session_id=? and is_delete == 0 order by create_time desc limit ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Blocking read on the calling thread. Room's query path rejects the main thread unless the
    // database was built to allow it, so callers must run this in the background.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
        final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
        final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
        final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
        final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
        final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
        final ArrayMap<String, ArrayList<UserEntity>> _collectionToUser = new ArrayMap<String, ArrayList<UserEntity>>();
        final ArrayMap<String, ArrayList<UserEntity>> _collectionFromUser = new ArrayMap<String, ArrayList<UserEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfToUserId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfToUserId);
            ArrayList<UserEntity> _tmpToUserRelation = _collectionToUser.get(_tmpKey);
            if (_tmpToUserRelation == null) {
              _tmpToUserRelation = new ArrayList<UserEntity>();
              _collectionToUser.put(_tmpKey, _tmpToUserRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFromUserId);
            ArrayList<UserEntity> _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_1);
            if (_tmpFromUserRelation == null) {
              _tmpFromUserRelation = new ArrayList<UserEntity>();
              _collectionFromUser.put(_tmpKey_1, _tmpFromUserRelation);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipuserAsappChatUserEntity(_collectionToUser);
        __fetchRelationshipuserAsappChatUserEntity(_collectionFromUser);
        final List<ChatWithUsers> _result = new ArrayList<ChatWithUsers>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ChatWithUsers _item;
          final ChatEntity _tmpChat;
          // For a row with a deleted flag of 0 and a non-null id, this branch always takes the
          // else side, so every item here carries a chat.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfToUserId) && _cursor.isNull(_cursorIndexOfFromUserId) && _cursor.isNull(_cursorIndexOfUserMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsSend) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfIsDelete)) {
            _tmpChat = null;
          } else {
            _tmpChat = new ChatEntity();
            _tmpChat.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpChat.sessionId = null;
            } else {
              _tmpChat.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpChat.content = null;
            } else {
              _tmpChat.content = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpChat.time = DateConverter.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfToUserId)) {
              _tmpChat.toUserId = null;
            } else {
              _tmpChat.toUserId = _cursor.getString(_cursorIndexOfToUserId);
            }
            if (_cursor.isNull(_cursorIndexOfFromUserId)) {
              _tmpChat.fromUserId = null;
            } else {
              _tmpChat.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
            }
            if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
              _tmpChat.userMessageId = null;
            } else {
              _tmpChat.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
            }
            _tmpChat.type = _cursor.getInt(_cursorIndexOfType);
            _tmpChat.isSend = _cursor.getInt(_cursorIndexOfIsSend);
            if (_cursor.isNull(_cursorIndexOfMaster)) {
              _tmpChat.master = null;
            } else {
              _tmpChat.master = _cursor.getString(_cursorIndexOfMaster);
            }
            _tmpChat.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
          }
          ArrayList<UserEntity> _tmpToUserCollection;
          if (!_cursor.isNull(_cursorIndexOfToUserId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfToUserId);
            _tmpToUserCollection = _collectionToUser.get(_tmpKey_2);
          } else {
            _tmpToUserCollection = null;
          }
          if (_tmpToUserCollection == null) {
            _tmpToUserCollection = new ArrayList<UserEntity>();
          }
          ArrayList<UserEntity> _tmpFromUserCollection;
          if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromUserId);
            _tmpFromUserCollection = _collectionFromUser.get(_tmpKey_3);
          } else {
            _tmpFromUserCollection = null;
          }
          if (_tmpFromUserCollection == null) {
            _tmpFromUserCollection = new ArrayList<UserEntity>();
          }
          _item = new ChatWithUsers();
          _item.chat = _tmpChat;
          _item.toUser = _tmpToUserCollection;
          _item.fromUser = _tmpFromUserCollection;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // This method owns its statement and releases it after the single use. The LiveData
        // readers, by contrast, keep theirs for later refreshes.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatEntity> getChatsBySessionId(final String id) {
    // Every chat of a session as bare ChatEntity objects: unsorted, including rows flagged
    // deleted, and read in one query without a transaction.
    final String _sql = "select * from table_chat where session_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      // No all-NULL check here. Every row becomes a ChatEntity because no relation wrapper holds
      // it.
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.time = DateConverter.toDate(_tmp);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _item.toUserId = null;
        } else {
          _item.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _item.fromUserId = null;
        } else {
          _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
          _item.userMessageId = null;
        } else {
          _item.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        if (_cursor.isNull(_cursorIndexOfMaster)) {
          _item.master = null;
        } else {
          _item.master = _cursor.getString(_cursorIndexOfMaster);
        }
        _item.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatWithUsers> getActiveChatsBetweenUsers(final String toUserId,
      final String fromUserId, final int limit, final int offset) {
    // Both ids must match and is_delete must be 0. offset and limit bind to placeholders 3 and 4
    // in the skip-then-count order SQLite's LIMIT expects, whatever order the parameters arrive
    // in.
    final String _sql = "select * from table_chat where to_user_id=? and from_user_id =? and is_delete == 0 order by create_time desc limit ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (toUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toUserId);
    }
    _argIndex = 2;
    if (fromUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromUserId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
        final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
        final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
        final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
        final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
        final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
        final ArrayMap<String, ArrayList<UserEntity>> _collectionToUser = new ArrayMap<String, ArrayList<UserEntity>>();
        final ArrayMap<String, ArrayList<UserEntity>> _collectionFromUser = new ArrayMap<String, ArrayList<UserEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfToUserId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfToUserId);
            ArrayList<UserEntity> _tmpToUserRelation = _collectionToUser.get(_tmpKey);
            if (_tmpToUserRelation == null) {
              _tmpToUserRelation = new ArrayList<UserEntity>();
              _collectionToUser.put(_tmpKey, _tmpToUserRelation);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfFromUserId);
            ArrayList<UserEntity> _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_1);
            if (_tmpFromUserRelation == null) {
              _tmpFromUserRelation = new ArrayList<UserEntity>();
              _collectionFromUser.put(_tmpKey_1, _tmpFromUserRelation);
            }
          }
        }
        // Rewinds before the build pass; the relation maps filled below are keyed only by ids from
        // these filtered, non-deleted rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshipuserAsappChatUserEntity(_collectionToUser);
        __fetchRelationshipuserAsappChatUserEntity(_collectionFromUser);
        final List<ChatWithUsers> _result = new ArrayList<ChatWithUsers>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ChatWithUsers _item;
          final ChatEntity _tmpChat;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSessionId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfToUserId) && _cursor.isNull(_cursorIndexOfFromUserId) && _cursor.isNull(_cursorIndexOfUserMessageId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIsSend) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfIsDelete)) {
            _tmpChat = null;
          } else {
            _tmpChat = new ChatEntity();
            _tmpChat.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpChat.sessionId = null;
            } else {
              _tmpChat.sessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpChat.content = null;
            } else {
              _tmpChat.content = _cursor.getString(_cursorIndexOfContent);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTime);
            }
            _tmpChat.time = DateConverter.toDate(_tmp);
            if (_cursor.isNull(_cursorIndexOfToUserId)) {
              _tmpChat.toUserId = null;
            } else {
              _tmpChat.toUserId = _cursor.getString(_cursorIndexOfToUserId);
            }
            if (_cursor.isNull(_cursorIndexOfFromUserId)) {
              _tmpChat.fromUserId = null;
            } else {
              _tmpChat.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
            }
            if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
              _tmpChat.userMessageId = null;
            } else {
              _tmpChat.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
            }
            _tmpChat.type = _cursor.getInt(_cursorIndexOfType);
            _tmpChat.isSend = _cursor.getInt(_cursorIndexOfIsSend);
            if (_cursor.isNull(_cursorIndexOfMaster)) {
              _tmpChat.master = null;
            } else {
              _tmpChat.master = _cursor.getString(_cursorIndexOfMaster);
            }
            _tmpChat.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
          }
          ArrayList<UserEntity> _tmpToUserCollection;
          if (!_cursor.isNull(_cursorIndexOfToUserId)) {
            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfToUserId);
            _tmpToUserCollection = _collectionToUser.get(_tmpKey_2);
          } else {
            _tmpToUserCollection = null;
          }
          if (_tmpToUserCollection == null) {
            _tmpToUserCollection = new ArrayList<UserEntity>();
          }
          ArrayList<UserEntity> _tmpFromUserCollection;
          if (!_cursor.isNull(_cursorIndexOfFromUserId)) {
            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfFromUserId);
            _tmpFromUserCollection = _collectionFromUser.get(_tmpKey_3);
          } else {
            _tmpFromUserCollection = null;
          }
          if (_tmpFromUserCollection == null) {
            _tmpFromUserCollection = new ArrayList<UserEntity>();
          }
          _item = new ChatWithUsers();
          _item.chat = _tmpChat;
          _item.toUser = _tmpToUserCollection;
          _item.fromUser = _tmpFromUserCollection;
          _result.add(_item);
        }
        // Commits only after all requested rows are mapped. The user lists attached above stay
        // valid after the transaction ends because they are plain in-memory objects.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getSenderUserId(final String sessionId) {
    // Returns from_user_id of the first row the query yields. With no ORDER BY, that is whichever
    // matching chat SQLite reads first.
    final String _sql = "select from_user_id from table_chat where session_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A session with no chats and a first row whose from_user_id is NULL both end as null, so
      // callers cannot tell the two cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<UserEntity> getSessionPartners(final Set<String> sessionIds, final String myUserId) {
    // Package-private like its ChatDao counterpart. The transaction lets the super method's reads
    // share one consistent view.
    __db.beginTransaction();
    try {
      List<UserEntity> _result = ChatDao_Impl.super.getSessionPartners(sessionIds, myUserId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChatEntity getChatBySessionAndTime(final String sessionId, final Date maxTime) {
    // create_time must equal the converted Date exactly, at whatever unit DateConverter stores. A
    // null maxTime binds NULL, which matches no row.
    final String _sql = "select * from table_chat where session_id=? and create_time =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    _argIndex = 2;
    // Converts the Date the same way the adapters do on write, so a Date read back from a chat
    // finds that same chat.
    final Long _tmp = DateConverter.toLong(maxTime);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfUserMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_message_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_send");
      final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "master");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final ChatEntity _result;
      // If several chats share that session and time, only the first one read is returned.
      if(_cursor.moveToFirst()) {
        _result = new ChatEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _result.sessionId = null;
        } else {
          _result.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.content = null;
        } else {
          _result.content = _cursor.getString(_cursorIndexOfContent);
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.time = DateConverter.toDate(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfToUserId)) {
          _result.toUserId = null;
        } else {
          _result.toUserId = _cursor.getString(_cursorIndexOfToUserId);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _result.fromUserId = null;
        } else {
          _result.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        if (_cursor.isNull(_cursorIndexOfUserMessageId)) {
          _result.userMessageId = null;
        } else {
          _result.userMessageId = _cursor.getString(_cursorIndexOfUserMessageId);
        }
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        if (_cursor.isNull(_cursorIndexOfMaster)) {
          _result.master = null;
        } else {
          _result.master = _cursor.getString(_cursorIndexOfMaster);
        }
        _result.isDelete = _cursor.getInt(_cursorIndexOfIsDelete);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatSession> getSessionList(final String myUserId) {
    __db.beginTransaction();
    try {
      // ChatDao.getSessionList runs inside one transaction, so the per-session data it gathers
      // comes from a single consistent snapshot.
      List<ChatSession> _result = ChatDao_Impl.super.getSessionList(myUserId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatEntity> getLatestChats(final Set<String> sessionIds) {
    __db.beginTransaction();
    try {
      // Same transactional wrapper for collecting the latest chat of each given session. An empty
      // or null set is handled entirely by the super method.
      List<ChatEntity> _result = ChatDao_Impl.super.getLatestChats(sessionIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Date getLatestChatTime(final String sessionId) {
    // max() always yields exactly one row, even for a session with no chats; in that case the
    // value is NULL, and toDate receives null.
    final String _sql = "select max(create_time) from table_chat where session_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      // Because the aggregate always returns a row, the else branch is reached only if the cursor
      // is somehow empty.
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = DateConverter.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getSessionIdsByMaster(final String master) {
    // One entry per matching chat row, not per session, since there is no DISTINCT. A session with
    // three chats whose master matches appears three times, and a NULL session_id appears as null.
    final String _sql = "select session_id from table_chat where master=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (master == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, master);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count, so the list length always equals the number of matching chat rows.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer countChatsInSession(final String sessionId) {
    // COUNT(id) skips rows whose id is NULL and gives 0, not NULL, when nothing matches. An
    // unknown session therefore returns 0, and the cursor always has one row here.
    final String _sql = "SELECT COUNT(id) FROM table_chat where session_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getReceiverUserId(final String sessionId) {
    // Mirrors getSenderUserId for the recipient column. It takes the first unordered row's
    // to_user_id, or null when there is no row or the column is NULL.
    final String _sql = "select to_user_id from table_chat where session_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserEntity getUserById(final String userId) {
    // Matches the user_id string, not the user_tb_id key. If several rows share that user_id, the
    // first one read wins.
    final String _sql = "select * from table_user where user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_tb_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _result.nickname = null;
        } else {
          _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        }
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _result.avatar = null;
        } else {
          _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the lists in _map with users whose user_id equals each key. The values are the lists the
  // callers later attach to ChatWithUsers, so this method returns nothing and works by adding to
  // those lists.
  private void __fetchRelationshipuserAsappChatUserEntity(
      final ArrayMap<String, ArrayList<UserEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps over 999 keys are split into batches, keeping each IN list within SQLite's
    // long-standing default cap of 999 bound parameters. For 2,500 keys that gives queries of 999,
    // 999 and 502 keys. The inner map holds the same list objects as _map, so each batch fills the
    // caller's lists directly.
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<UserEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<UserEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipuserAsappChatUserEntity(_tmpInnerMap);
          // Clearing drops only the inner map's references. The lists stay in _map, already filled
          // by the recursive call.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      // Queries the leftover partial batch. With exactly 1,998 keys, _tmpIndex is 0 here, so no
      // empty query is issued.
      if (_tmpIndex > 0) {
        __fetchRelationshipuserAsappChatUserEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN list with one placeholder per key. For example, three keys give IN (?,?,?) and
    // three bound arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_tb_id`,`user_id`,`nickname`,`avatar` FROM `table_user` WHERE `user_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order; the order is irrelevant because results are matched
    // back by user_id, not by position. The callers in this class never add null keys, so the NULL
    // branch is not reached from them.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own. Every caller here already runs inside one, either its own
    // or the paging data source's.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is missing; in that case the lists stay empty
      // instead of an exception being thrown.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are safe because the SELECT above names the four columns in exactly this
      // order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfNickname = 2;
      final int _cursorIndexOfAvatar = 3;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose user_id is not a key are skipped. Two table_user rows with the same user_id
          // are both added, so a list can hold more than one user.
          final ArrayList<UserEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final UserEntity _item_1;
            _item_1 = new UserEntity();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item_1.userId = null;
            } else {
              _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _item_1.nickname = null;
            } else {
              _item_1.nickname = _cursor.getString(_cursorIndexOfNickname);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _item_1.avatar = null;
            } else {
              _item_1.avatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            // Appends to the list object the caller stored earlier, and the caller sees the
            // addition through its own map.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
