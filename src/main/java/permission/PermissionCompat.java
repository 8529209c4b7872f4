/*
 * Permission helpers: checkSelfPermission asks the context about one permission for this process,
 * checkPermissionOp adds the app-op check tied to that permission, and getExecutor returns an
 * executor for the context's main thread.
 */
package permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;

import androidx.core.os.ExecutorCompat;

import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class PermissionCompat {
    public static final Object placeholder = null;

    /**
     * Determine whether you have been granted a particular permission.
     */
    public static int checkSelfPermission(Context context, String permission) {
        // A null name fails here with a message instead of reaching Context.checkPermission.
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Checks a permission for this process together with its app op.
     * Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
     */
    public static int checkPermissionOp(Context context, String permission) {
        final int myPid = android.os.Process.myPid();
        final int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // Anything other than -1 (PERMISSION_DENIED) counts as granted and goes on to the app-op
        // step.
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            final String opString = AppOpsManager.permissionToOp(permission);
            // A permission with no matching app op returns 0 after the first check alone.
            if (opString != null) {
                // With no package name, the first package for this uid stands in; a uid with no
                // packages is reported as denied.
                if (packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(myUid);
                    if (packages != null && packages.length > 0) {
                        packageName = packages[0];
                    } else {
                        return -1;
                    }
                }

                final int currentUid = android.os.Process.myUid();
                final String currentPackageName = context.getPackageName();
                int appOpMode;
                // currentUid always equals myUid, and currentPackageName matches packageName
                // unless getPackageName returned null and a fallback was picked, so the else
                // branch runs only in that fallback case.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final AppOpsManager opManager = context.getSystemService(AppOpsManager.class);

                        // On Q and later the op must be allowed for the calling uid and then for
                        // this app's uid and op package; a first result that is not allowed skips
                        // the second check.
                        appOpMode = opManager.checkOpNoThrow(opString, Binder.getCallingUid(), packageName);
                        if (appOpMode == AppOpsManager.MODE_ALLOWED) {
                            // Also check the op for this app's own uid and op package
                            appOpMode = opManager.checkOpNoThrow(opString, myUid, context.getOpPackageName());
                        }
                    } else {
                        final AppOpsManager opManager = context.getSystemService(AppOpsManager.class);
                        appOpMode = opManager.noteProxyOpNoThrow(opString, packageName);
                    }
                }
                else {
                    final AppOpsManager opManager = context.getSystemService(AppOpsManager.class);
                    appOpMode = opManager.noteProxyOpNoThrow(opString, packageName);
                }
                // Any mode other than MODE_ALLOWED, such as ignored or errored, maps to -2.
                if (appOpMode != AppOpsManager.MODE_ALLOWED) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Return an {@link Executor} that runs tasks on the main thread of the given context.
     */
    public static Executor getExecutor(Context context) {
        // Below P there is no getMainExecutor, so a Handler on the main looper is wrapped and each
        // task is posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return context.getMainExecutor();
        } else {
            final Handler handler = new Handler(context.getMainLooper());
            return ExecutorCompat.create(handler);
        }
    }
}
