/*
 * Routes several UI callbacks through one holder: whichever listener interface method gets called
 * casts the untyped primary and secondary slots to the types that callback expects. The handlers
 * export an app after permission is granted, delete or install an exported APK, apply a chosen
 * camera filter, and open a file selector. For the file selector, createForActivity must build the
 * holder first, because launchFileSelector reads the nested holder and config that it stores.
 */
package app.ui.dispatch;

import android.content.Context;
import android.content.Intent;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.fileselectlib.config.SelectionConfig;
import com.example.fileselectlib.ui.FileSelectorActivity;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.otaliastudios.cameraview.filter.Filter;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;

import flc.ast.activity.file.PhoneRamActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import media.CameraListener;

public class MultiTypeHolder implements PermissionUtils.SimpleCallback, OnSelectListener, OnItemClickListener {

    public final int type;
    /**
     * The types of primary and secondary depend on the callback: for onGranted they are a String
     * and an AeAppListFragment, and for the file selector they are a nested holder and a
     * SelectionConfig.
     */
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
        // The fragment receives the String kept in primary only once permission is granted.
        AeAppListFragment fragment = (AeAppListFragment) this.secondary;
        fragment.exportAfterGetPermission((String) this.primary);
    }

    @Override
    public void onSelect(int i, String string) {
        AeExportInfo exportInfo = (AeExportInfo) this.primary;
        AeExportedFragment fragment = (AeExportedFragment) this.secondary;
        // Index 0 in the selection popup opens the delete dialog, and any other index starts the
        // install intent for the exported file's path.
        if (i == 0) {
            fragment.showDelDialog(exportInfo);
        } else {
            fragment.startActivity(IntentUtils.getInstallAppIntent(exportInfo.exportFilePath));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Kind 7, the camera filter list's click.
        app.camera.ui.FilterAdapter filterAdapter = (app.camera.ui.FilterAdapter) this.primary;
        // The list is redrawn only when the selection moves, but clicking the already selected
        // item still reapplies its filter below.
        if (filterAdapter.selectedPosition != i) {
            filterAdapter.selectedPosition = i;
            filterAdapter.notifyDataSetChanged();
        }
        CameraFilterFragment fragment = (CameraFilterFragment) this.secondary;
        // A filter is applied only when the fragment has a listener, whose host must be a
        // CameraActivity.
        if (fragment.mListener != null) {
            Filter filter = ((app.camera.ui.FilterItem) filterAdapter.getData().get(i)).filter;
            CameraActivity.setFilter((CameraActivity) ((CameraListener) fragment.mListener).host, filter);
        }
    }

    /**
     * This constructor leaves both slots null, so the caller must fill them, as createForActivity
     * does.
     */
    public MultiTypeHolder(int type, boolean flag) {
        this.type = type;
    }

    public MultiTypeHolder(PhoneRamActivity phoneRamActivity) {
        this.type = 10;
        // Wrapping the activity in a WeakReference keeps this holder from holding it alive, and
        // the empty fragment reference makes launchFileSelector fall back to the activity.
        this.primary = new WeakReference<>(phoneRamActivity);
        this.secondary = new WeakReference<Fragment>(null);
    }

    public static MultiTypeHolder createForActivity(PhoneRamActivity activity) {
        MultiTypeHolder activityHolder = new MultiTypeHolder(activity);
        MultiTypeHolder holder = new MultiTypeHolder(11, false);
        // The shared config is reset to no filters, a limit of "0", disabled, and the default
        // path, then stored in secondary.
        String defaultPath = SelectionConfig.defaultPath;
        SelectionConfig selectorConfig = SelectionConfig.getInstance();
        selectorConfig.filters = new String[]{};
        selectorConfig.limit = String.valueOf(0);
        selectorConfig.enabled = false;
        selectorConfig.path = defaultPath;
        holder.secondary = selectorConfig;
        holder.primary = activityHolder;
        return holder;
    }

    public void launchFileSelector() {
        MultiTypeHolder activityHolder = (MultiTypeHolder) this.primary;
        Context context = (Context) ((WeakReference) activityHolder.primary).get();
        // If the activity has already been collected, nothing is launched.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, FileSelectorActivity.class);
        Reference fragmentReference = (WeakReference) activityHolder.secondary;
        Fragment fragment = null;
        if (fragmentReference != null) {
            fragment = (Fragment) fragmentReference.get();
        }

        SelectionConfig selectorConfig = (SelectionConfig) this.secondary;
        // The result goes to the fragment when one is present; with the empty reference set in the
        // constructor, the activity starts the selector instead.
        if (fragment != null) {
            fragment.startActivityForResult(intent, selectorConfig.requestCode);
        } else {
            ((AppCompatActivity) context).startActivityForResult(intent, selectorConfig.requestCode);
        }
    }
}
