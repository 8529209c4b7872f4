package app.ui.dispatch;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;

/**
 * One holder serves many roles, picked by type; primary and secondary hold different objects per
 * role, so each method only works for the type whose constructor set those fields to the expected
 * classes, and a mismatch fails with ClassCastException.
 */
public class MultiTypeHolder implements PermissionUtils.SimpleCallback, OnSelectListener {

    public final int type;
    public Object primary;
    public Object secondary;

    public MultiTypeHolder(int type, Object secondary, Object primary) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        AeAppListFragment fragment = (AeAppListFragment) this.secondary;
        fragment.exportAfterGetPermission((String) this.primary);
    }

    @Override
    public void onSelect(int i, String string) {
        AeExportInfo exportInfo = (AeExportInfo) this.primary;
        AeExportedFragment fragment = (AeExportedFragment) this.secondary;
        // Option 0 asks to delete the export; any other option opens the exported file.
        if (i == 0) {
            fragment.showDelDialog(exportInfo);
        } else {
            fragment.startActivity(IntentUtils.getInstallAppIntent(exportInfo.exportFilePath));
        }
    }
}
