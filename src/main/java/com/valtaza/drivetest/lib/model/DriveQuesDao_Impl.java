/*
 * Maps each interface method to one SQL string built from ALL, COUNT, IDX, IMG and MASK_ARG. Every
 * read goes through one of three runners: queryQues for full rows, queryIdx for the five-column
 * index rows and queryInt for counts. All three share acquire for binding, so the order of
 * arguments in each call must match the order of the ? marks in its SQL. Writes use three Room
 * adapters made once in the constructor, and insert and update bind the same twelve columns
 * through bindDriveQues.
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

import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written counterpart of the queries declared in {@link DriveQuesDao}: the named arguments
 * there are bound here in order, the mask twice. Enums are stored by name. Writes run inside a
 * transaction; reads release their cursor and statement in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DriveQuesDao_Impl implements DriveQuesDao {
  // A row matches when the caller's mask is 0 (no filter), when the row's mask is 0, or when the
  // two share a bit. Example: mask 2 keeps rows with driveTypeMask 3 (3 & 2 = 2) and 0, but drops
  // 4 (4 & 2 = 0).
  private static final String MASK_ARG = "(? = 0 or driveTypeMask = 0 or (driveTypeMask & ?) != 0)";
  // Selects every column, as queryQues needs: it looks up all twelve by name and throws if one is
  // missing.
  private static final String ALL = "select * from driveQues";
  // Yields a single row, which queryInt reads at column 0.
  private static final String COUNT = "select count(_id) from driveQues";

  // Every adapter and query runs on this database, and each call first checks it for a suspending
  // transaction.
  public final RoomDatabase __db;
  // Built once per DAO and reused on every call.
  public final EntityInsertionAdapter<DriveQues> __insertionAdapterOfDriveQues;
  public final EntityDeletionOrUpdateAdapter<DriveQues> __deletionAdapterOfDriveQues;
  public final EntityDeletionOrUpdateAdapter<DriveQues> __updateAdapterOfDriveQues;

  public DriveQuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriveQues = new EntityInsertionAdapter<DriveQues>(__db) {
      @Override
      public String createQuery() {
        // As for answer records, an _id of 0 lets SQLite assign the next one.
        return "INSERT OR ABORT INTO `driveQues` (`_id`,`question`,`answer`,`item1`,`item2`,`item3`,`item4`,`explains`,`url`,`subjectType`,`driveTypeMask`,`quesType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriveQues value) {
        bindDriveQues(stmt, value);
      }
    };
    // Keyed only by _id, so the other fields of the object passed in play no part in a delete.
    this.__deletionAdapterOfDriveQues = new EntityDeletionOrUpdateAdapter<DriveQues>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `driveQues` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriveQues value) {
        // Fills the single placeholder of the DELETE.
        stmt.bindLong(1, value.get_id());
      }
    };
    // Writes all twelve columns of the row that has the object's _id.
    this.__updateAdapterOfDriveQues = new EntityDeletionOrUpdateAdapter<DriveQues>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `driveQues` SET `_id` = ?,`question` = ?,`answer` = ?,`item1` = ?,`item2` = ?,`item3` = ?,`item4` = ?,`explains` = ?,`url` = ?,`subjectType` = ?,`driveTypeMask` = ?,`quesType` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriveQues value) {
        bindDriveQues(stmt, value);
        // The WHERE placeholder comes after the twelve SET values. Because SET also writes _id
        // from the same object, the row keeps its id: an object with _id 7 updates row 7 and
        // writes 7 back into its _id.
        stmt.bindLong(13, value.get_id());
      }
    };
  }

  // Shared by insert and update, so both write the same twelve values in the same order. A null
  // enum becomes NULL instead of throwing.
  private static void bindDriveQues(SupportSQLiteStatement stmt, DriveQues value) {
    // Bind indexes follow the column order of the INSERT and of the UPDATE's SET list.
    stmt.bindLong(1, value.get_id());
    bindNullable(stmt, 2, value.getQuestion());
    bindNullable(stmt, 3, value.getAnswer());
    bindNullable(stmt, 4, value.getItem1());
    bindNullable(stmt, 5, value.getItem2());
    bindNullable(stmt, 6, value.getItem3());
    bindNullable(stmt, 7, value.getItem4());
    bindNullable(stmt, 8, value.getExplains());
    bindNullable(stmt, 9, value.getUrl());
    // subjectTypeOf reads this name back with valueOf, so renaming a SubjectType constant makes
    // rows already stored unreadable.
    bindNullable(stmt, 10, value.getSubjectType() == null ? null : value.getSubjectType().name());
    // A primitive int, so this column is never NULL. A stored 0 makes the question match every
    // mask.
    stmt.bindLong(11, value.getDriveTypeMask());
    bindNullable(stmt, 12, value.getQuesType() == null ? null : value.getQuesType().name());
  }

  // Turns a null string into SQL NULL, so nullable columns read back as null.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final DriveQues ques) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws (for instance on an INSERT OR ABORT constraint failure),
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDriveQues.insert(ques);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DriveQues ques) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An _id that matches no row updates nothing and raises no error.
      __updateAdapterOfDriveQues.handle(ques);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<DriveQues> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item in turn inside this one transaction and sums the rows removed, so an id
      // with no row adds 0. A failure part way through rolls back every delete.
      final int _total = __deletionAdapterOfDriveQues.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DriveQues getQues(int id) {
    final List<DriveQues> _list = queryQues(ALL + " where _id = ?", id);
    // An id with no row gives null, not an exception.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public DriveQues getQues(SubjectType subjectType, String question, String answer, String explains, String url) {
    // "is" instead of "=" lets a NULL argument match a NULL column. With url null, "url is NULL"
    // finds rows without a url, where "url = NULL" would find none. The limit 1 returns just the
    // first of any duplicates.
    final List<DriveQues> _list = queryQues(ALL + " where subjectType = ? and question is ? and answer is ?"
        + " and explains is ? and url is ? limit 1", subjectType, question, answer, explains, url);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<DriveQues> getQues(SubjectType subjectType, int mask, int offset, int count) {
    // Arguments follow the placeholders: the subject, the mask twice, then count for the limit
    // before offset. Example: offset 20 and count 10 return at most the 21st to 30th matching
    // rows.
    return queryQues(ALL + " where subjectType = ? and " + MASK_ARG + " limit ? offset ?", subjectType, mask, mask, count, offset);
  }

  @Override
  public List<DriveQues> getQues(QuesType quesType, int mask, int offset, int count) {
    return queryQues(ALL + " where quesType = ? and " + MASK_ARG + " limit ? offset ?", quesType, mask, mask, count, offset);
  }

  @Override
  public List<DriveQues> getImgQues(int mask, int offset, int count) {
    // Only the mask, the limit and the offset are bound, so IMG carries no placeholders of its
    // own.
    return queryQues(ALL + " where " + IMG + " and " + MASK_ARG + " limit ? offset ?", mask, mask, count, offset);
  }

  @Override
  public List<DriveQues> randomGetQues(SubjectType subjectType, int count) {
    // No mask filter here, so questions of every licence type can be drawn. order by random()
    // gives a fresh order on each call.
    return queryQues(ALL + " where subjectType = ? order by random() limit ?", subjectType, count);
  }

  @Override
  public List<DriveQues> randomGetQues(SubjectType subjectType, int mask, int count) {
    // The same draw, limited by the licence mask. When count exceeds the matches, all matches come
    // back shuffled.
    return queryQues(ALL + " where subjectType = ? and " + MASK_ARG + " order by random() limit ?", subjectType, mask, mask, count);
  }

  @Override
  public List<DriveQuesIdx> getAllQuesIdx() {
    // Every row, in index form only.
    return queryIdx(IDX);
  }

  @Override
  public List<DriveQuesIdx> getQuesIdx(SubjectType subjectType, int mask) {
    return queryIdx(IDX + " where subjectType = ? and " + MASK_ARG, subjectType, mask, mask);
  }

  @Override
  public List<DriveQuesIdx> getQuesIdx(QuesType quesType, int mask) {
    return queryIdx(IDX + " where quesType = ? and " + MASK_ARG, quesType, mask, mask);
  }

  @Override
  public List<DriveQuesIdx> getQuesIdx(SubjectType subjectType, int mask, QuesType quesType) {
    // subjectType is bound before quesType to follow the order in the SQL.
    return queryIdx(IDX + " where subjectType = ? and quesType = ? and " + MASK_ARG, subjectType, quesType, mask, mask);
  }

  @Override
  public List<DriveQuesIdx> getImgQuesIdx(int mask) {
    return queryIdx(IDX + " where " + IMG + " and " + MASK_ARG, mask, mask);
  }

  @Override
  public List<DriveQuesIdx> getImgQuesIdx(SubjectType subjectType, int mask) {
    return queryIdx(IDX + " where subjectType = ? and " + IMG + " and " + MASK_ARG, subjectType, mask, mask);
  }

  @Override
  public List<DriveQuesIdx> randomGetQuesIdx(SubjectType subjectType, int mask, int count) {
    return queryIdx(IDX + " where subjectType = ? and " + MASK_ARG + " order by random() limit ?", subjectType, mask, mask, count);
  }

  @Override
  public int getTotalCount(SubjectType subjectType, int mask) {
    // Uses the same filter as the paged getQues(subjectType, ...), so for the same mask it gives
    // the number of rows those pages can reach.
    return queryInt(COUNT + " where subjectType = ? and " + MASK_ARG, subjectType, mask, mask);
  }

  @Override
  public int getTotalCount(QuesType quesType, int mask) {
    return queryInt(COUNT + " where quesType = ? and " + MASK_ARG, quesType, mask, mask);
  }

  @Override
  public int getImgTotalCount(int mask) {
    return queryInt(COUNT + " where " + IMG + " and " + MASK_ARG, mask, mask);
  }

  /**
   * Binds the arguments in order: ints as longs, enums by name, null as NULL.
   */
  private static RoomSQLiteQuery acquire(String sql, Object... args) {
    // The statement is sized to args.length, so each call must pass exactly one argument per ?
    // mark.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      final Object arg = args[i];
      if (arg == null) {
        _statement.bindNull(i + 1);
      } else if (arg instanceof Integer) {
        // Only Integer, Enum, String and null are accepted. Any other type reaches the String cast
        // below and throws ClassCastException.
        _statement.bindLong(i + 1, (Integer) arg);
      } else if (arg instanceof Enum) {
        // Binds name(), which matches what bindDriveQues writes.
        _statement.bindString(i + 1, ((Enum<?>) arg).name());
      } else {
        _statement.bindString(i + 1, (String) arg);
      }
    }
    return _statement;
  }

  private List<DriveQues> queryQues(String sql, Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so any SQL
      // passed here must select all twelve columns, as ALL does.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "item1");
      final int _cursorIndexOfItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "item2");
      final int _cursorIndexOfItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "item3");
      final int _cursorIndexOfItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "item4");
      final int _cursorIndexOfExplains = CursorUtil.getColumnIndexOrThrow(_cursor, "explains");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSubjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectType");
      final int _cursorIndexOfDriveTypeMask = CursorUtil.getColumnIndexOrThrow(_cursor, "driveTypeMask");
      final int _cursorIndexOfQuesType = CursorUtil.getColumnIndexOrThrow(_cursor, "quesType");
      // Sized up front to the cursor's row count.
      final List<DriveQues> _result = new ArrayList<DriveQues>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DriveQues _item = new DriveQues();
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        _item.setQuestion(_cursor.getString(_cursorIndexOfQuestion));
        _item.setAnswer(_cursor.getString(_cursorIndexOfAnswer));
        _item.setItem1(_cursor.getString(_cursorIndexOfItem1));
        _item.setItem2(_cursor.getString(_cursorIndexOfItem2));
        _item.setItem3(_cursor.getString(_cursorIndexOfItem3));
        _item.setItem4(_cursor.getString(_cursorIndexOfItem4));
        _item.setExplains(_cursor.getString(_cursorIndexOfExplains));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        // A NULL column gives a null type. An unknown name throws through valueOf and ends the
        // read.
        _item.setSubjectType(subjectTypeOf(_cursor, _cursorIndexOfSubjectType));
        _item.setDriveTypeMask(_cursor.getInt(_cursorIndexOfDriveTypeMask));
        _item.setQuesType(quesTypeOf(_cursor, _cursorIndexOfQuesType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on a throw alike. release returns the statement to Room's pool, so it
      // must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  private List<DriveQuesIdx> queryIdx(String sql, Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DriveQuesIdx> _result = new ArrayList<DriveQuesIdx>(_cursor.getCount());
      // The columns come in the order of IDX.
      while (_cursor.moveToNext()) {
        final DriveQuesIdx _item = new DriveQuesIdx();
        // Positions 0 to 4 assume IDX lists id, answer, subjectType, driveTypeMask and quesType in
        // that order. Reordering IDX would misread columns without any error.
        _item.setId(_cursor.getInt(0));
        _item.setAnswer(_cursor.getString(1));
        _item.setSubjectType(subjectTypeOf(_cursor, 2));
        _item.setDriveTypeMask(_cursor.getInt(3));
        _item.setQuesType(quesTypeOf(_cursor, 4));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int queryInt(String sql, Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A count query returns one row even when nothing matches, so the 0 fallback applies only
      // when no row comes back at all.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static SubjectType subjectTypeOf(Cursor cursor, int index) {
    // SQL NULL maps to null. A stored name that is not one of SubjectType's constants makes
    // valueOf throw IllegalArgumentException.
    return cursor.isNull(index) ? null : SubjectType.valueOf(cursor.getString(index));
  }

  private static QuesType quesTypeOf(Cursor cursor, int index) {
    // Follows the same rule as subjectTypeOf, for QuesType.
    return cursor.isNull(index) ? null : QuesType.valueOf(cursor.getString(index));
  }
}
