/*
 * A Room database stored in the file article.db at schema version 5, holding article, tab, class,
 * chat and user tables, with Date fields stored through DateConverter. getInstance builds one
 * shared instance lazily under a lock. It registers the migrations 1→2 through 4→5, so an older
 * file is upgraded in place by running each step in order rather than being recreated. The draft
 * and chat DAOs are obtained from that instance.
 */
package com.ellatro.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.chat.ChatEntity;
import app.chat.UserEntity;

import entity.Article;
import entity.ArticleClazz;
import entity.StockTab;

@Database(entities = {Article.class, StockTab.class, ArticleClazz.class, ChatEntity.class, UserEntity.class}, exportSchema = false, version = 5)
@TypeConverters({DateConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // Monitor that serializes the null check and build in getInstance, so two threads racing on
    // first use cannot each build a database.
    private static final Object lock = new Object();
    // Null until the first getInstance call, then reused for the life of the process.
    private static AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context is used so the singleton does not keep a shorter-lived
                // context, such as an activity, alive.
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "article.db")
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .addMigrations(MIGRATION_4_5)
                        .build();
            }
            return instance;
        }

    }

//    MIGRATION_1_2：将版本1升级到版本2的Migration类的实例   基类：abstract class Migration
//    startVersion：该Migration类实例对应的升级前的版本号
//    endVersion：该Migration类实例对应的升级后的版本号
//    migrate(@NonNull SupportSQLiteDatabase database)：如何执行从1升为2的具体方法，可以看到SupportSQLiteDatabase对象中具有执行其他SQL语句的方法，
//    如执行拼接后的增加字段的sql语句：”ALTER TABLE TB_STU  ADD COLUMN  number INTEGER”。也可执行事务开启或关闭等命令。
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The new TEXT column is nullable, so existing rows get NULL.
            database.execSQL("ALTER TABLE table_chat  ADD COLUMN master TEXT");
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite refuses to add a NOT NULL column without a default, so the default of 0 fills
            // existing rows and keeps the alter valid.
            database.execSQL("ALTER TABLE table_chat  ADD COLUMN is_delete INTEGER NOT NULL DEFAULT 0");
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE DraftArticle  ADD COLUMN extra TEXT");
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE table_chat  ADD COLUMN type INTEGER NOT NULL DEFAULT 0");
            // Room keeps one migration per version pair, so the draft table's 4→5 step runs here.
            MIGRATION_4_5_DRAFT_ARTICLE.migrate(database);
        }
    };
    // This migration is not registered with the builder; it runs only through the call inside
    // MIGRATION_4_5.
    static final Migration MIGRATION_4_5_DRAFT_ARTICLE = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE DraftArticle  ADD COLUMN draft_article_id TEXT");
        }
    };

    // Room generates the implementations of both DAO accessors.
    public abstract DraftArticleDao draftArticleDao();

    public abstract ChatDao chatDao();
}
