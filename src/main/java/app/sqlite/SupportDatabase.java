/*
 * Closeable database contract: reports open and lock state, begins exclusive or non-exclusive
 * transactions and ends them, marks them successful, compiles statements, runs raw SQL, and
 * returns Cursors for queries, one variant taking a CancellationSignal.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

  boolean isOpen();

  boolean isDbLockedByCurrentThread();

  boolean inTransaction();

  void beginTransaction();

  void beginTransactionNonExclusive();

  void endTransaction();

  void setTransactionSuccessful();

  SQLiteStatement compileStatement(String sql);

  void execSQL(String sql);

  Cursor query(SQLiteQuery query);

  Cursor queryWithSignal(SQLiteQuery query, CancellationSignal cancellationSignal);

  Cursor rawQuery(String sql);
}
