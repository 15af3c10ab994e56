/*
 * Abstract Room database base class that exposes two schema migrations, from version 1 to 2 and
 * from 2 to 3.
 */
package com.brareto.network.model;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class NetDatabase extends RoomDatabase {

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing FileMd5 rows are deleted before the link column is added, so after this
            // step the table starts empty.
            database.execSQL("delete from FileMd5");
            database.execSQL("alter table FileMd5 add link text");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS FileLength(filePath TEXT NOT NULL DEFAULT NULL,length INTEGER NOT NULL DEFAULT 0,link TEXT,PRIMARY KEY(filePath))");
        }
    };
}
