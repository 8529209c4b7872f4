// Stand-in for app.recycler.DataContainer, the adapter library interface that DataHolder implements; it
// declares nothing that the tree calls.
package app.recycler;

public interface DataContainer {
}
