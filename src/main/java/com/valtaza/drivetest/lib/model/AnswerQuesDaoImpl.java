/*
 * Runs AnswerQuesDao's operations against the AnswerQuesRecord table of the given RoomDatabase.
 * Writes go through two prepared-statement adapters built once in the constructor, and each write
 * runs in its own transaction. Reads acquire a pooled query, walk its cursor and map the rows by
 * hand. Every path closes its cursor, or releases or ends what it opened, in a finally block, so
 * an exception still frees the statement or rolls the transaction back.
 */
package com.valtaza.drivetest.lib.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnswerQuesDaoImpl implements AnswerQuesDao {
  // Every method uses this database for its transactions, its thread check and its queries, and
  // both adapters below are bound to the same instance.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AnswerQuesRecord> __insertionAdapterOfAnswerQuesRecord;

  public final EntityDeletionOrUpdateAdapter<AnswerQuesRecord> __deletionAdapterOfAnswerQuesRecord;

  public AnswerQuesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswerQuesRecord = new EntityInsertionAdapter<AnswerQuesRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the next autoincrement key and
        // a new record with id 0 gets a fresh id; a nonzero id is stored as given, and if that id
        // already exists OR ABORT makes the insert fail with an exception.
        return "INSERT OR ABORT INTO `AnswerQuesRecord` (`id`,`createTime`,`name`,`errCount`,`rightCount`,`spendTimeInSeconds`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerQuesRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreateTime());
        // Only name is nullable in the table, so it alone needs a NULL bind; the other columns are
        // NOT NULL and are bound with bindLong.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getErrCount());
        stmt.bindLong(5, value.getRightCount());
        stmt.bindLong(6, value.getSpendTimeInSeconds());
      }
    };
    this.__deletionAdapterOfAnswerQuesRecord = new EntityDeletionOrUpdateAdapter<AnswerQuesRecord>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the record's other fields need not equal the stored
        // row, and a record whose id is absent deletes nothing.
        return "DELETE FROM `AnswerQuesRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnswerQuesRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final AnswerQuesRecord record) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; if the insert
    // throws, endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnswerQuesRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOne(final AnswerQuesRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnswerQuesRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int maxRightCount() {
    final String _sql = "select max(rightCount) from answerquesrecord";
    // No bind arguments are needed, hence the 0; release in the finally block returns the
    // statement to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row even on an empty table, and the 0 fallback
      // covers a cursor that has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countPassed() {
    final String _sql = "select count(id) from answerquesrecord where rightCount>=90";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final List<AnswerQuesRecord> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes every listed record by id inside one transaction, so either all the deletions
      // commit or, on an exception, none do; an empty list deletes nothing.
      __deletionAdapterOfAnswerQuesRecord.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnswerQuesRecord> getAll() {
    final String _sql = "select * from answerquesrecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfErrCount = CursorUtil.getColumnIndexOrThrow(_cursor, "errCount");
      final int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightCount");
      final int _cursorIndexOfSpendTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "spendTimeInSeconds");
      final List<AnswerQuesRecord> _result = new ArrayList<AnswerQuesRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnswerQuesRecord _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpName;
        // A NULL name stays null on the record instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpErrCount;
        _tmpErrCount = _cursor.getInt(_cursorIndexOfErrCount);
        final int _tmpRightCount;
        _tmpRightCount = _cursor.getInt(_cursorIndexOfRightCount);
        final int _tmpSpendTimeInSeconds;
        _tmpSpendTimeInSeconds = _cursor.getInt(_cursorIndexOfSpendTimeInSeconds);
        _item = new AnswerQuesRecord();
        _item.setId(_tmpId);
        _item.setCreateTime(_tmpCreateTime);
        _item.setName(_tmpName);
        _item.setErrCount(_tmpErrCount);
        _item.setRightCount(_tmpRightCount);
        _item.setSpendTimeInSeconds(_tmpSpendTimeInSeconds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
