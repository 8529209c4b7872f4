/*
 * Closeable source of a writable SupportDatabase, with write-ahead logging switch.
 */
package app.sqlite;

import java.io.Closeable;

public interface OpenHelper extends Closeable, AutoCloseable {

  void setWriteAheadLoggingEnabled(boolean enabled);

  SupportDatabase getWritableDatabase();
}
