/*
 * Checks that a database file at schema version 4 opens through AppDatabase's migrations without
 * losing rows. The v4 tables are created by hand with one chat row and one draft row, and
 * user_version is set to 4. Then getInstance opens the same file on a worker thread. The migrated
 * chat must keep its content and read 0 for type. DraftArticle must now have a draft_article_id
 * column that is null for the old row.
 */
package com.ellatro.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.chat.ChatEntity;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void opensAVersion4FileThroughTheMigrations() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the file under the app's database path with the name that getInstance is
        // expected to open.
        SQLiteDatabase v4 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("article.db"), null);
        v4.execSQL("CREATE TABLE `DraftArticle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `title` TEXT, `content` TEXT, `simple` TEXT, `type` INTEGER NOT NULL, `limit_time` INTEGER NOT NULL, `reward_amount` INTEGER NOT NULL, `uri` TEXT, `extra` TEXT, `create_time` INTEGER, `update_time` INTEGER)");
        v4.execSQL("CREATE TABLE `StockTab` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draft_article_id` INTEGER NOT NULL, `stock_id` TEXT, `stock_name` TEXT, `create_time` INTEGER)");
        v4.execSQL("CREATE TABLE `ArticleClazz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draft_article_id` INTEGER NOT NULL, `category_id` TEXT, `name` TEXT, `create_time` INTEGER)");
        v4.execSQL("CREATE TABLE `table_chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `create_time` INTEGER, `session_id` TEXT, `from_user_id` TEXT, `user_message_id` TEXT, `to_user_id` TEXT, `is_send` INTEGER NOT NULL, `is_delete` INTEGER NOT NULL, `content` TEXT, `master` TEXT)");
        v4.execSQL("CREATE TABLE `table_user` (`user_tb_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `avatar` TEXT, `nickname` TEXT)");
        v4.execSQL("INSERT INTO table_chat (session_id, user_message_id, is_send, is_delete, content) VALUES ('s1', 'm1', 1, 0, 'kept')");
        v4.execSQL("INSERT INTO DraftArticle (user_id, title, type, limit_time, reward_amount) VALUES ('u1', 'draft', 0, 0, 0)");
        // setVersion writes SQLite's user_version, which Room compares with its own version to
        // decide which migrations run.
        v4.setVersion(4);
        v4.close();

        // AtomicReferences carry results and failures from the worker back to the test thread.
        AtomicReference<ChatEntity> chat = new AtomicReference<>();
        AtomicReference<String> draftColumn = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // Room refuses queries on the main thread unless told otherwise, and getInstance doesn't.
        Thread worker = new Thread(() -> {
            AppDatabase db = AppDatabase.getInstance(context);
            chat.set(db.chatDao().getChatById(1));
            try (Cursor cursor = db.getOpenHelper().getReadableDatabase()
                    .query("SELECT draft_article_id, title FROM DraftArticle")) {
                cursor.moveToFirst();
                // Column 1 is the title and column 0 the new draft_article_id, so an intact
                // migrated row reads "draft:true".
                draftColumn.set(cursor.getString(1) + ":" + cursor.isNull(0));
            }
        });
        // An exception on the worker would not fail the test by itself, so it is caught here and
        // rethrown after join.
        worker.setUncaughtExceptionHandler((t, e) -> failure.set(e));
        worker.start();
        worker.join();
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }

        assertEquals("kept", chat.get().content);
        // The v4 chat row had no type, so 0 is what the migrated row must read.
        assertEquals(0, chat.get().type);
        assertEquals("draft:true", draftColumn.get());
    }
}
