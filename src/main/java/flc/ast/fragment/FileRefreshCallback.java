/*
 * Permission callback that reloads all of a FileFragment's data through the fragment's static
 * loadAllData helper once onGranted is called.
 */
package flc.ast.fragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class FileRefreshCallback extends StkPermissionHelper.ACallback {

    final FileFragment fragment;

    public FileRefreshCallback(FileFragment fileFragment) {
        this.fragment = fileFragment;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        FileFragment.loadAllData(this.fragment);
    }
}
