package app.ui;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.model.AeCollectManager;
import com.valtaza.apkextract.lib.model.AeUtil;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;

public class ApkExportSelectListener implements OnSelectListener {

    // A flag (the package is collected), an owner (the package name) and a target (the fragment).
    public boolean active;
    public Object owner;
    public Object target;

    @Override
    public void onSelect(int position, String text) {
        // Here owner is the package name, target is the fragment, and active means the package is
        // already collected.
        String packageName = (String) this.owner;
        if (position == 0) {
            AeUtil.shareInstalledApk(packageName);
            return;
        }
        AeAppListFragment fragment = (AeAppListFragment) this.target;
        if (position == 1) {
            fragment.handleExport(packageName);
        } else if (position == 2) {
            fragment.lookAppDetail(packageName);
        } else {
            // The last option toggles: a collected package is removed, anything else is added.
            if (active) {
                AeCollectManager.getInstance().delPackageName(packageName);
            } else {
                AeCollectManager.getInstance().addPackageName(packageName);
            }
        }
    }
}
