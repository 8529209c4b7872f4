/*
 * Implements DataContainer by keeping the DataSource passed at construction.
 */
package app.recycler;

public final class DataHolder implements DataContainer {

  public final DataSource delegate;

  public DataHolder(DataSource delegate) {
    this.delegate = delegate;
  }
}
