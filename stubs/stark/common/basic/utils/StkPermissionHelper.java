// Stand-in for the maker's framework class stark.common.basic.utils.StkPermissionHelper: checks and
// requests real Android permissions for the screen on top, after showing why they are needed.
// The maker's pseudo permissions "stark.permission.ACCESS_*" map to the media permissions of the SDK level.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static Builder permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            boolean media33 = Build.VERSION.SDK_INT >= 33;
            switch (permission) {
                case "stark.permission.ACCESS_IMAGE_VIDEO":
                    addMedia(list, media33, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
                    break;
                case "stark.permission.ACCESS_AUDIO":
                    addMedia(list, media33, Manifest.permission.READ_MEDIA_AUDIO);
                    break;
                case "stark.permission.ACCESS_ALL_MEDIA":
                    addMedia(list, media33, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.READ_MEDIA_AUDIO);
                    break;
                default:
                    list.add(permission);
            }
        }
        return new Builder(list.toArray(new String[0]), false);
    }

    private static void addMedia(List<String> list, boolean media33, String... permissions) {
        if (!media33) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        for (String permission : permissions) {
            if (!list.contains(permission)) {
                list.add(permission);
            }
        }
    }

    public static Builder reqManageExternalStoragePermission() {
        return new Builder(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, true);
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class Builder {
        private final String[] permissions;
        private final boolean manageStorage;
        private String desc;
        private ACallback callback;

        Builder(String[] permissions, boolean manageStorage) {
            this.permissions = permissions;
            this.manageStorage = manageStorage;
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            Context app = Utils.getApp();
            if (manageStorage ? hasGrantManageExternalStoragePermission(app) : granted(app, permissions)) {
                callback.onGranted();
                return;
            }
            Activity activity = ActivityUtils.getTopActivity();
            if (!(activity instanceof ComponentActivity)) {
                callback.onDenied();
                return;
            }
            if (desc == null) {
                launch((ComponentActivity) activity);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(desc)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> launch((ComponentActivity) activity))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onDenied())
                    .show();
        }

        private void launch(ComponentActivity activity) {
            if (manageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                register(activity, new ActivityResultContracts.StartActivityForResult(), intent);
            } else {
                register(activity, new ActivityResultContracts.RequestMultiplePermissions(), permissions);
            }
        }

        private <I, O> void register(ComponentActivity activity, ActivityResultContract<I, O> contract, I input) {
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            launcher[0] = activity.getActivityResultRegistry().register("stk_permission_" + System.nanoTime(), contract, result -> {
                launcher[0].unregister();
                boolean ok = manageStorage ? hasGrantManageExternalStoragePermission(activity) : granted(activity, permissions);
                if (ok) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            });
            ((ActivityResultLauncher<I>) launcher[0]).launch(input);
        }
    }
}
