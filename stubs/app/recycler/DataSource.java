// Stand-in for app.recycler.DataSource, the adapter library's data source that DataHolder holds; nothing
// calls it.
package app.recycler;

public interface DataSource {
}
