/*
 * Each instance plays one of three roles, chosen by the methods called on it: an undoable receiver
 * registration, a lock-guarded task queue drained on the caller's thread, or a popup handler for
 * one package. Each role casts the shared fields to different types, so mixing roles on one
 * instance fails with a ClassCastException.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;

import bridge.Bridge;
import bridge.BridgeTask;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.model.AeCollectManager;
import com.valtaza.apkextract.lib.model.AeUtil;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;

import java.util.ArrayDeque;

public class ApkExportSelectListener implements OnSelectListener {

    // These fields serve several uses: a flag (collected, registered or draining),
    // an owner (package name, context or lock) and a target (fragment, receiver or task queue).
    public boolean active;
    public Object owner;
    public Object target;

    /**
     * Clearing active after unregistering makes a second call a no-op instead of unregistering the
     * same receiver twice.
     */
    public void unregister() {
        if (this.active) {
            ((Context) this.owner).unregisterReceiver((BroadcastReceiver) this.target);
            this.active = false;
        }
    }

    /**
     * The active check and set happen under the lock, so only one caller drains at a time. A
     * concurrent caller returns at once, and the running loop still runs the tasks that caller
     * queued.
     */
    public void drain(Bridge bridge) {
        synchronized (this.owner) {
            if ((ArrayDeque) this.target == null || this.active) {
                return;
            }
            this.active = true;
        }
        while (true) {
            BridgeTask task;
            synchronized (this.owner) {
                // 获取并移除区首元素
                task = (BridgeTask) ((ArrayDeque) this.target).poll();
                // 所有 task 执行完毕
                if (task == null) {
                    this.active = false;
                    return;
                }
            }
            // The task runs outside the lock so it can call enqueue without deadlock, and the next
            // poll picks up what it added.
            task.execute(bridge);
        }
    }

    /**
     * The queue is created on first use, and adding a task does not start a drain.
     */
    public void enqueue(BridgeTask task) {
        synchronized (this.owner) {
            if ((ArrayDeque) this.target == null) {
                this.target = new ArrayDeque<>();
            }
            ((ArrayDeque) this.target).add(task);
        }
    }

    @Override
    public void onSelect(int position, String text) {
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
            // Options from 3 up toggle collection, and active marks the package as already
            // collected.
            if (active) {
                AeCollectManager.getInstance().delPackageName(packageName);
            } else {
                AeCollectManager.getInstance().addPackageName(packageName);
            }
        }
    }
}
