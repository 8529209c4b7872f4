/*
 * Receives the adapter position of a folder row whose count is still loading.
 */
package ui.adapter;

public interface FileCountListener {
    void onLoadFileCount(int index);
}
