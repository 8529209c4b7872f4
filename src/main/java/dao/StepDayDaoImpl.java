package dao;

import android.database.Cursor;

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
import java.util.List;

/**
 * The step database's DAO over the tb_step_day table: each write runs in its own transaction.
 */
public final class StepDayDaoImpl implements StepDayDao {
    private final StepDatabase_Impl __db;
    private final StepDayInsertDeleteStatement __insertionAdapter;
    private final StepDayDeleteUpdateStatement __deletionAdapter;
    private final StepDayDeleteUpdateStatement __updateAdapter;
    private final StepDayInsertDeleteStatement __preparedStmtOfDelBefore;

    public StepDayDaoImpl(StepDatabase_Impl __db) {
        this.__db = __db;
        // The 0 and 1 arguments pick the statement variant for each field.
        __insertionAdapter = new StepDayInsertDeleteStatement(__db, 0);
        __deletionAdapter = new StepDayDeleteUpdateStatement(__db, 0);
        __updateAdapter = new StepDayDeleteUpdateStatement(__db, 1);
        __preparedStmtOfDelBefore = new StepDayInsertDeleteStatement(__db, 1);
    }

    @Override
    public long insert(StepDayBean item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            SupportSQLiteStatement _stmt = __insertionAdapter.acquire();
            long _result;
            try {
                _stmt.bindLong(1, item.id);
                _stmt.bindLong(2, item.dateTime);
                _stmt.bindLong(3, item.stepCount);
                _result = _stmt.executeInsert();
            } finally {
                __insertionAdapter.release(_stmt);
            }
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(StepDayBean item) {
        updateOrDelete(__updateAdapter, item);
    }

    @Override
    public void del(StepDayBean item) {
        updateOrDelete(__deletionAdapter, item);
    }

    @Override
    public void del(List<StepDayBean> items) {
        for (StepDayBean item : items) {
            updateOrDelete(__deletionAdapter, item);
        }
    }

    private void updateOrDelete(StepDayDeleteUpdateStatement adapter, StepDayBean item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            SupportSQLiteStatement _stmt = adapter.acquire();
            try {
                adapter.bind(_stmt, item);
                _stmt.executeUpdateDelete();
            } finally {
                adapter.release(_stmt);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delBefore(long dateTime) {
        __db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = __preparedStmtOfDelBefore;
        SupportSQLiteStatement _stmt = statement.acquire();
        _stmt.bindLong(1, dateTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            statement.release(_stmt);
        }
    }

    @Override
    public StepDayBean get(long dateTime) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tb_step_day where dateTime=? limit 1", 1);
        _statement.bindLong(1, dateTime);
        List<StepDayBean> _result = query(_statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public List<StepDayBean> get(long start, long end) {
        // The range is half-open: start is included, end is excluded.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tb_step_day where dateTime>=? and dateTime<?", 2);
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        return query(_statement);
    }

    private List<StepDayBean> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = __db.query(_statement, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
            List<StepDayBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                StepDayBean _item = new StepDayBean();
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
