/*
 * Holds FileBean rows drawn by a type 0 FileItemProvider, which reads selectMode on each bind.
 */
package app.adapter;

import flc.ast.bean.FileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class FileListAdapter extends StkProviderMultiAdapter<FileBean> {
    public int selectMode;

    public FileListAdapter() {
        addItemProvider(new FileItemProvider(this, 0));
    }
}
