/*
 * Concrete Room database for step.db, whose only table is tb_step_day. It builds the open helper
 * around StepDbOpenDelegate, tracks tb_step_day for invalidation, and creates the DAO once on
 * demand. The static helpers let the delegate reach the base class's protected callback list and
 * database field.
 */
package com.valtaza.stepcounter.lib.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import dao.StepDayDaoImpl;
import delegate.StepDbOpenDelegate;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StepDatabase_Impl extends StepDatabase {
  /**
   * Volatile so the double-checked creation in stepDayDao publishes a fully built DAO to other
   * threads.
   */
  public volatile StepDayDaoImpl _stepDayDao;

  // Accessors used by the open delegate
  public static List getCallbacks(StepDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacks(StepDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbackList(StepDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List listCallbacks(StepDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List fetchCallbacks(StepDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List readCallbacks(StepDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List loadCallbacks(StepDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Stores the given database in the base class's protected field.
   */
  public static void setDatabase(StepDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List obtainCallbacks(StepDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List currentCallbacks(StepDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final void clearAllTables() {
    // Throws on the main thread unless the configuration allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_step_day`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: a full checkpoint moves write-ahead log pages into the
      // file, then VACUUM shrinks it. VACUUM is skipped while an outer transaction is open, since
      // SQLite refuses it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of tb_step_day are told of writes through this database; there are no views or
    // shadow tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_step_day");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares IDENTITY_HASH with the hash stored in the file to detect a schema
    // that does not match this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new StepDbOpenDelegate(this, 0), StepDbOpenDelegate.IDENTITY_HASH);
    final Context context = configuration.context;
    return new FrameworkSQLiteOpenHelper(context, "step.db", _openCallback);
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No automatic migrations are declared.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecs = new HashSet();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // The DAO needs no type converters.
    _typeConvertersMap.put(StepDayDao.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final StepDayDao stepDayDao() {
    // Fast path without locking once the DAO exists; the synchronized block covers the first
    // creation only.
    if (_stepDayDao != null) {
      return _stepDayDao;
    } else {
      synchronized(this) {
        if(_stepDayDao == null) {
          _stepDayDao = new StepDayDaoImpl(this);
        }
        return _stepDayDao;
      }
    }
  }
}
