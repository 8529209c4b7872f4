/*
 * Reads and writes rows of tb_step_day for the step database. Each method takes the database from
 * first and calls assertNotSuspendingTransaction before using it. Writes run one reused compiled
 * statement, held in one of the fields second to fifth, inside a transaction that commits only
 * when the statement finishes without throwing. Reads run a pooled query and copy each row into a
 * new StepDayBean. Statements are released in finally, so the next caller can acquire them.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.dao.StepDayDeleteUpdateStatement;
import app.db.dao.StepDayInsertDeleteStatement;

import com.valtaza.stepcounter.lib.db.StepDatabase_Impl;
import com.valtaza.stepcounter.lib.db.StepDayBean;
import com.valtaza.stepcounter.lib.db.StepDayDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The step database's DAO: type 5 of the dispatcher app.ui.dispatch.StepDayDaoImpl, moved here.
 */
public final class StepDayDaoImpl implements StepDayDao {

  /**
   * Holds the StepDatabase_Impl; each method casts it back to RoomDatabase.
   */
  public Object first;
  /**
   * Going by their use below: second feeds insert, third both del methods, fourth update and fifth
   * delBefore.
   */
  public Object second;
  public Object third;
  public Object fourth;
  public Object fifth;

  public StepDayDaoImpl(final StepDatabase_Impl __db) {
    first = __db;
    second = new StepDayInsertDeleteStatement(__db, 0);
    third = new StepDayDeleteUpdateStatement(__db, 0);
    fourth = new StepDayDeleteUpdateStatement(__db, 1);
    fifth = new StepDayInsertDeleteStatement(__db, 1);
  }

  @Override
  public void del(final StepDayBean item) {
    final RoomDatabase __db = (StepDatabase_Impl) first;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final StepDayDeleteUpdateStatement _deleteStatement = (StepDayDeleteUpdateStatement) third;
      final SupportSQLiteStatement _stmt = _deleteStatement.acquire();
      try {
        // bind copies the bean's values into the shared statement before it runs.
        _deleteStatement.bind(_stmt, item);
        _stmt.executeUpdateDelete();
      } finally {
        _deleteStatement.release(_stmt);
      }
      // Without this call endTransaction rolls back, so an exception from the delete leaves the
      // table untouched.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delBefore(final long dateTime) {
    final RoomDatabase __db = (StepDatabase_Impl) first;
    __db.assertNotSuspendingTransaction();
    final SharedSQLiteStatement __preparedStmtOfDelBefore = (StepDayInsertDeleteStatement) fifth;
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelBefore.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts. The compiled statement is shared, so it is released
    // only after endTransaction, in the same finally.
    _stmt.bindLong(_argIndex, dateTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelBefore.release(_stmt);
    }
  }

  @Override
  public StepDayBean get(final long dateTime) {
    // With limit 1, the first matching row is the answer when several rows share a dateTime.
    final String _sql = "select * from tb_step_day where dateTime=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateTime);
    final RoomDatabase __db = (StepDatabase_Impl) first;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indices are looked up by name, so a column missing from the result throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      final StepDayBean _result;
      if (_cursor.moveToFirst()) {
        _result = new StepDayBean();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _result.stepCount = _cursor.getInt(_cursorIndexOfStepCount);
      } else {
        // No matching row gives null, not an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when reading throws, which returns
      // the query to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final StepDayBean item) {
    final RoomDatabase __db = (StepDatabase_Impl) first;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    long _result;
    try {
      final SharedSQLiteStatement _insertStatement = (StepDayInsertDeleteStatement) second;
      final SupportSQLiteStatement _stmt = _insertStatement.acquire();
      try {
        _stmt.bindLong(1, item.id);
        _stmt.bindLong(2, item.dateTime);
        _stmt.bindLong(3, item.stepCount);
        // executeInsert gives the new row's id, or -1 when SQLite inserts nothing.
        _result = _stmt.executeInsert();
      } finally {
        _insertStatement.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void update(final StepDayBean item) {
    final RoomDatabase __db = (StepDatabase_Impl) first;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final StepDayDeleteUpdateStatement _updateStatement = (StepDayDeleteUpdateStatement) fourth;
      final SupportSQLiteStatement _stmt = _updateStatement.acquire();
      try {
        _updateStatement.bind(_stmt, item);
        _stmt.executeUpdateDelete();
      } finally {
        _updateStatement.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(final List items) {
    final RoomDatabase __db = (StepDatabase_Impl) first;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final StepDayDeleteUpdateStatement _deleteStatement = (StepDayDeleteUpdateStatement) third;
      final SupportSQLiteStatement _stmt = _deleteStatement.acquire();
      try {
        // One compiled statement is rebound for each bean, and all the deletes share one
        // transaction. An exception on any item rolls back the deletes before it, and an empty
        // list commits without changing anything.
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
          _deleteStatement.bind(_stmt, iterator.next());
          _stmt.executeUpdateDelete();
        }
      } finally {
        _deleteStatement.release(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StepDayBean> get(final long start, final long end) {
    // The range is half-open: start=100, end=200 takes dateTime 100 to 199, so back-to-back ranges
    // never count a row twice.
    final String _sql = "select * from tb_step_day where dateTime>=? and dateTime<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final RoomDatabase __db = (StepDatabase_Impl) first;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
      // Sized from the row count; no rows give an empty list, never null, and without an ORDER BY
      // the row order is whatever SQLite returns.
      final List<StepDayBean> _result = new ArrayList<StepDayBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepDayBean _item;
        _item = new StepDayBean();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.dateTime = _cursor.getLong(_cursorIndexOfDateTime);
        _item.stepCount = _cursor.getInt(_cursorIndexOfStepCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
