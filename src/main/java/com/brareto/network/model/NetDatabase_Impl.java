/*
 * Concrete Room database for the three tables LinkETag, FileMd5 and FileLength at schema version
 * 3. Room calls createOpenHelper to obtain the SQLite helper, whose delegate creates tables on a
 * fresh database, drops them on destructive migration, and validates the live schema after
 * migration; createInvalidationTracker registers the same three table names for change tracking.
 * The identity hash written on creation is the one passed to RoomOpenHelper, which compares them
 * to detect a schema that no longer matches.
 */
package com.brareto.network.model;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class NetDatabase_Impl extends NetDatabase {
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names must match those created below; there are no shadow (FTS) tables or
        // views, so both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LinkETag","FileMd5","FileLength");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 3 passed to the delegate is the schema version Room compares with the stored
        // database version to decide whether migrations run.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LinkETag` (`link` TEXT NOT NULL, `etag` TEXT, PRIMARY KEY(`link`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FileMd5` (`filePath` TEXT NOT NULL, `md5` TEXT, `link` TEXT, PRIMARY KEY(`filePath`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FileLength` (`filePath` TEXT NOT NULL, `length` INTEGER NOT NULL, `link` TEXT, PRIMARY KEY(`filePath`))");
                // room_master_table holds a single row with id 42 whose identity_hash
                // RoomOpenHelper reads on open and compares with the expected hash, so the INSERT
                // below must use the same string given to the RoomOpenHelper constructor.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e89fd314f49d8a2642992674b8787ecf')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called when Room falls back to rebuilding the database; after the three tables
                // are dropped each registered callback is told of the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `LinkETag`");
                _db.execSQL("DROP TABLE IF EXISTS `FileMd5`");
                _db.execSQL("DROP TABLE IF EXISTS `FileLength`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set and the invalidation tracker initialised before user
                // callbacks run, so any query they issue in onOpen sees a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of each table and compares it with TableInfo.read from
                // the live database; the first mismatch returns an invalid result whose message
                // shows both, and Room then refuses to open the database.
                final HashMap<String, TableInfo.Column> _columnsLinkETag = new HashMap<String, TableInfo.Column>(2);
                // Column arguments are name, type, notNull, primary key position, default value
                // and created-from; link is NOT NULL and position 1 of the key, etag is nullable
                // and outside the key (position 0).
                _columnsLinkETag.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, 1));
                _columnsLinkETag.put("etag", new TableInfo.Column("etag", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLinkETag = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLinkETag = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLinkETag = new TableInfo("LinkETag", _columnsLinkETag, _foreignKeysLinkETag, _indicesLinkETag);
                final TableInfo _existingLinkETag = TableInfo.read(_db, "LinkETag");
                if (! _infoLinkETag.equals(_existingLinkETag)) {
                    return new RoomOpenHelper.ValidationResult(false, "LinkETag(com.brareto.network.model.LinkETag).\n"
                            + " Expected:\n" + _infoLinkETag + "\n"
                            + " Found:\n" + _existingLinkETag);
                }
                final HashMap<String, TableInfo.Column> _columnsFileMd5 = new HashMap<String, TableInfo.Column>(3);
                _columnsFileMd5.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1, null, 1));
                _columnsFileMd5.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, 1));
                _columnsFileMd5.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFileMd5 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFileMd5 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFileMd5 = new TableInfo("FileMd5", _columnsFileMd5, _foreignKeysFileMd5, _indicesFileMd5);
                final TableInfo _existingFileMd5 = TableInfo.read(_db, "FileMd5");
                if (! _infoFileMd5.equals(_existingFileMd5)) {
                    return new RoomOpenHelper.ValidationResult(false, "FileMd5(com.brareto.network.model.FileMd5).\n"
                            + " Expected:\n" + _infoFileMd5 + "\n"
                            + " Found:\n" + _existingFileMd5);
                }
                final HashMap<String, TableInfo.Column> _columnsFileLength = new HashMap<String, TableInfo.Column>(3);
                _columnsFileLength.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1, null, 1));
                // length is NOT NULL but, unlike filePath, has key position 0; a table created
                // with length nullable or as part of the key would fail this check.
                _columnsFileLength.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, 1));
                _columnsFileLength.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFileLength = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFileLength = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFileLength = new TableInfo("FileLength", _columnsFileLength, _foreignKeysFileLength, _indicesFileLength);
                final TableInfo _existingFileLength = TableInfo.read(_db, "FileLength");
                if (! _infoFileLength.equals(_existingFileLength)) {
                    return new RoomOpenHelper.ValidationResult(false, "FileLength(com.brareto.network.model.FileLength).\n"
                            + " Expected:\n" + _infoFileLength + "\n"
                            + " Found:\n" + _existingFileLength);
                }
                // All three tables matched, so the schema is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e89fd314f49d8a2642992674b8787ecf", "33e96b63133b054dd3727c2733daf9fe");
        // The helper is configured with the database name and this callback; the factory from the
        // configuration decides the concrete SQLite implementation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }
}
