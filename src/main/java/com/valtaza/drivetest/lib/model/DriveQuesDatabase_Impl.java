/*
 * Implements DriveQuesDatabase for Room: it creates, validates and tracks the driveQues and
 * AnswerQuesRecord tables and hands out one DAO of each kind. createOpenHelper builds the open
 * callback, which creates both tables on a new file and drops them on a destructive migration. On
 * open, that callback stores the database and starts the invalidation tracker before any user
 * callback runs. The schema check compares each table read from the file with the expected
 * columns, so a file whose tables differ is rejected. Each DAO is created on first request and
 * then reused for this database.
 */
package com.valtaza.drivetest.lib.model;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 题库
 */
public final class DriveQuesDatabase_Impl extends DriveQuesDatabase {
  /**
   * volatile so that the unsynchronized first read in getDriveQuesDao and getAnswerQuesDao sees a
   * fully built DAO published by another thread.
   */
  public volatile DriveQuesDao _driveQuesDao;

  public volatile AnswerQuesDao _answerQuesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the Delegate is the schema version this helper opens and checks.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables use IF NOT EXISTS, so running this on a file that already holds them leaves
        // them and their rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `driveQues` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT, `answer` TEXT, `item1` TEXT, `item2` TEXT, `item3` TEXT, `item4` TEXT, `explains` TEXT, `url` TEXT, `subjectType` TEXT, `driveTypeMask` INTEGER NOT NULL, `quesType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnswerQuesRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `name` TEXT, `errCount` INTEGER NOT NULL, `rightCount` INTEGER NOT NULL, `spendTimeInSeconds` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in room_master_table; when the file is opened, Room compares it
        // with the hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0961bbc8873770731a6c7e5c24dcb04a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both entity tables first and then tells each registered callback that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `driveQues`");
        _db.execSQL("DROP TABLE IF EXISTS `AnswerQuesRecord`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before the user callbacks run,
        // so a callback that queries or observes tables finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS synchronisation triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDriveQues = new HashMap<String, TableInfo.Column>(12);
        // Each Column gives the name, the SQL type, a NOT NULL flag and the primary key position:
        // _id is INTEGER, NOT NULL and at key position 1, while the TEXT columns are nullable with
        // position 0.
        _columnsDriveQues.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("item1", new TableInfo.Column("item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("item2", new TableInfo.Column("item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("item3", new TableInfo.Column("item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("item4", new TableInfo.Column("item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("explains", new TableInfo.Column("explains", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("subjectType", new TableInfo.Column("subjectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("driveTypeMask", new TableInfo.Column("driveTypeMask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriveQues.put("quesType", new TableInfo.Column("quesType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDriveQues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDriveQues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDriveQues = new TableInfo("driveQues", _columnsDriveQues, _foreignKeysDriveQues, _indicesDriveQues);
        final TableInfo _existingDriveQues = TableInfo.read(_db, "driveQues");
        // TableInfo.equals compares columns, foreign keys and indices. A mismatch returns a failed
        // result holding the expected and found layouts, and AnswerQuesRecord is then not checked.
        if (!_infoDriveQues.equals(_existingDriveQues)) {
          return new RoomOpenHelper.ValidationResult(false, "driveQues(com.valtaza.drivetest.lib.model.bean.DriveQues).\n"
                  + " Expected:\n" + _infoDriveQues + "\n"
                  + " Found:\n" + _existingDriveQues);
        }
        final HashMap<String, TableInfo.Column> _columnsAnswerQuesRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsAnswerQuesRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerQuesRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerQuesRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerQuesRecord.put("errCount", new TableInfo.Column("errCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerQuesRecord.put("rightCount", new TableInfo.Column("rightCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnswerQuesRecord.put("spendTimeInSeconds", new TableInfo.Column("spendTimeInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnswerQuesRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnswerQuesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnswerQuesRecord = new TableInfo("AnswerQuesRecord", _columnsAnswerQuesRecord, _foreignKeysAnswerQuesRecord, _indicesAnswerQuesRecord);
        final TableInfo _existingAnswerQuesRecord = TableInfo.read(_db, "AnswerQuesRecord");
        if (!_infoAnswerQuesRecord.equals(_existingAnswerQuesRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "AnswerQuesRecord(com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord).\n"
                  + " Expected:\n" + _infoAnswerQuesRecord + "\n"
                  + " Found:\n" + _existingAnswerQuesRecord);
        }
        // Reached only when both tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0961bbc8873770731a6c7e5c24dcb04a", "b92cfd9bd2ed541b9d60f547762532d8");
    // The helper takes its name from the configuration, so it opens the same file the builder was
    // given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables, so the tracker watches only the two entity tables by
    // name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "driveQues","AnswerQuesRecord");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread against Room's main-thread rule before any write begins.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `driveQues`");
      _db.execSQL("DELETE FROM `AnswerQuesRecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and a VACUUM reclaim space on disk;
      // VACUUM is skipped while an outer transaction is still open, because SQLite does not allow
      // it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the type converters it requires; both lists are empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DriveQuesDao.class, Collections.emptyList());
    _typeConvertersMap.put(AnswerQuesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public DriveQuesDao getDriveQuesDao() {
    // Double-checked locking: once the DAO exists, the first read skips the lock, and the recheck
    // inside synchronized makes two first callers still share one instance.
    if (_driveQuesDao != null) {
      return _driveQuesDao;
    } else {
      synchronized(this) {
        if(_driveQuesDao == null) {
          _driveQuesDao = new DriveQuesDao_Impl(this);
        }
        return _driveQuesDao;
      }
    }
  }

  @Override
  public AnswerQuesDao getAnswerQuesDao() {
    // Uses the same lazy, locked creation as getDriveQuesDao, building an AnswerQuesDaoImpl bound
    // to this database.
    if (_answerQuesDao != null) {
      return _answerQuesDao;
    } else {
      synchronized(this) {
        if(_answerQuesDao == null) {
          _answerQuesDao = new AnswerQuesDaoImpl(this);
        }
        return _answerQuesDao;
      }
    }
  }
}
