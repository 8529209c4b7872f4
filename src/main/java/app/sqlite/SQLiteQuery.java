package app.sqlite;

/**
 * A SQL query whose arguments are bound to a statement before it runs.
 */
public interface SQLiteQuery {
  /**
   * Get the SQL query this statement binds arguments of.
   *
   * @return The SQL query.
   */
  String getSql();

  /**
   * Bind the arguments of this query to the given statement.
   *
   * @param statement The statement to bind arguments to.
   */
  void bindTo(SQLiteBindings statement);
}
