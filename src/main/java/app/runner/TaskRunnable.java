package app.runner;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.clear.BatteryActivity;
import flc.ast.activity.clear.RubbishClearActivity;
import flc.ast.activity.clear.VxClearActivity;
import flc.ast.activity.edit.PicEditActivity;
import flc.ast.activity.file.PhoneRamActivity;
import flc.ast.activity.file.ZipCompressCallback;
import flc.ast.dialog.ReceiverProgressDialog;

import java.io.File;

import picedit.PicEditClickListener;

/**
 * Tasks run later; the task type selects the task. The clear screens' delayed steps (8 to 10) are one step
 * a run, posted again on the screen's handler every half second until the screen's task ends; 11 saves
 * the photo editor's picture, 12 closes a finished receive and 26 follows a finished archive.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Sent when the junk clean has ended.
     */
    public static final String ACTION_RUBBISH_CLEAR = "javac.broadcast.rubbish.clear";
    /**
     * Cases 8 and 9 end when mDuration reaches STEPS. From 0 that is six runs, with five waits of
     * STEP_DELAY between them.
     */
    private static final int STEPS = 6;
    private static final long STEP_DELAY = 500;

    public final Object target;
    public final int taskType;

    public TaskRunnable(Object target, int taskType) {
        this.target = target;
        this.taskType = taskType;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 8: {
                // Each step adds ten minutes to the standby time that the saving gains.
                BatteryActivity activity = (BatteryActivity) target;
                // For example, 1 h 50 min plus 10 gives 60 minutes, which carries to 2 h 0 min.
                // Six steps add 60 minutes in all.
                activity.mMinute += 10;
                activity.mHour += activity.mMinute / 60;
                activity.mMinute %= 60;
                if (++activity.mDuration < STEPS) {
                    // The same runnable is posted again, so target and taskType carry over to the
                    // next step.
                    activity.mHandler.postDelayed(this, STEP_DELAY);
                    return;
                }
                activity.mHasEnd = true;
                ToastUtils.showShort(activity.getString(R.string.battery_result, activity.mHour, activity.mMinute));
                break;
            }
            case 9: {
                RubbishClearActivity activity = (RubbishClearActivity) target;
                if (++activity.mDuration < STEPS) {
                    activity.mHandler.postDelayed(this, STEP_DELAY);
                    return;
                }
                activity.mHasEnd = true;
                // Either cache folder may be null, as getExternalCacheDir is when external storage
                // is unavailable; cleanCache counts that as 0 bytes.
                long size = cleanCache(activity.getCacheDir()) + cleanCache(activity.getExternalCacheDir());
                ToastUtils.showShort(activity.getString(R.string.rubbish_result, Formatter.formatFileSize(activity, size)));
                // setPackage limits the broadcast to receivers in this app.
                activity.sendBroadcast(new Intent(ACTION_RUBBISH_CLEAR).setPackage(activity.getPackageName()));
                break;
            }
            case 10: {
                // Each step marks one more row of the list as cleaned.
                VxClearActivity activity = (VxClearActivity) target;
                // Because of the pre-increment, an empty list still runs once: mDuration becomes
                // 1, which is not below 0, and the task ends.
                activity.mInfoAdapter.selectedPosition = ++activity.mDuration;
                activity.mInfoAdapter.notifyDataSetChanged();
                if (activity.mDuration < activity.mInfoAdapter.getItemCount()) {
                    activity.mHandler.postDelayed(this, STEP_DELAY);
                    return;
                }
                activity.mHasEnd = true;
                ToastUtils.showShort(R.string.vx_result);
                break;
            }
            case 11:
                // Saves the photo editor's picture.
                PicEditActivity.invokeSave(((PicEditClickListener) target).activity);
                break;
            case 12: {
                // Closes the finished receive dialog and tells its listener.
                ReceiverProgressDialog dialog = (ReceiverProgressDialog) target;
                // hasSuccess is set before dismiss, so anything dismiss triggers already sees the
                // success.
                dialog.hasSuccess = true;
                dialog.dismiss();
                ReceiverProgressDialog.getListener(dialog).onReceiveComplete();
                break;
            }
            case 26: {
                // The archive is made: says so and shows the folder again.
                PhoneRamActivity activity = ((ZipCompressCallback) target).activity;
                ToastUtils.showShort(R.string.file_compress_success);
                PhoneRamActivity.loadFolder(activity, PhoneRamActivity.getCurrentRootPath(activity));
                break;
            }
            // Other task types do nothing.
            default:
                break;
        }
    }

    /**
     * Deletes what the cache folder holds and returns the bytes freed.
     */
    private static long cleanCache(File dir) {
        if (dir == null) {
            return 0;
        }
        long size = FileUtils.getLength(dir);
        FileUtils.deleteAllInDir(dir);
        // Only bytes actually gone are counted: 5 MB before and 1 MB left undeletable gives 4 MB.
        return size - FileUtils.getLength(dir);
    }
}
