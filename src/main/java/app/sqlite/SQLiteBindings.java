/*
 * Binds null, long, double, string or byte-array values to a parameter by index; closable when
 * finished.
 */
package app.sqlite;

import java.io.Closeable;

public interface SQLiteBindings extends Closeable {

  void bindNull(int index);

  void bindLong(int index, long value);

  void bindDouble(int index, double value);

  void bindString(int index, String value);

  void bindBlob(int index, byte[] value);
}
