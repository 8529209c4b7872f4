// Stand-in for bridge.Bridge, the web bridge library's handle that ApkExportSelectListener.drain hands to each
// queued task; it declares nothing that the tree calls.
package bridge;

public interface Bridge {
}
