/*
 * Bindable statement run as update/delete, returning an int, or insert, returning a long.
 */
package app.sqlite;

public interface SQLiteStatement extends SQLiteBindings {

  int executeUpdateDelete();

  long executeInsert();
}
