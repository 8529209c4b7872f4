/*
 * Foreground service that listens to the hardware step counter and turns its cumulative readings
 * into a count for the current day. A baseline of time and raw counter value, kept in preferences,
 * is subtracted from each reading. The result is merged into that day's database row, so a counter
 * restart does not lose steps already logged. When the count changes, a shared StepSportInfo is
 * rebuilt and pushed to the static listener list and to the ongoing notification. addListener can
 * seed that info from today's row before any reading arrives.
 */
package com.valtaza.stepcounter.lib;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.valtaza.stepcounter.lib.db.StepDayBean;
import com.valtaza.stepcounter.lib.db.StepDbManager;

import support.StepChangeListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.service.BaseForegroundService;
import stark.common.basic.utils.PendingIntentUtil;
import stark.common.basic.utils.StkSportUtil;
import stark.common.basic.utils.TimeUtil;

@Keep
public class StepCounterService extends BaseForegroundService implements SensorEventListener {
    private static final String TAG = "StepCounterService";
    private SensorManager mSensorManager;
    /**
     * Static and guarded by synchronizing on the list itself; addListener, delListener,
     * clearAllListener and notifyStepChanged all share it.
     */
    private static List<StepChangeListener> listeners = new ArrayList<>();
    /**
     * Today's count as last computed; it starts at 0 for each service instance and is compared
     * before and after a reading to decide whether to notify.
     */
    private int mStepCount;

    /**
     * Baseline the day's count is measured from; a time of 0 means no reading has been taken yet.
     */
    private StepRecBean mRecBean;
    /**
     * Static so addListener can hand the latest info to a new listener without holding the
     * service.
     */
    private static StepSportInfo mStepSportInfo;
    private PowerManager.WakeLock mWakeLock;

    public static void start(Context context) {
        Intent intent = new Intent(context, StepCounterService.class);
        context.startService(intent);
    }

    @Override
    public NotificationChannel createNotificationChannel() {
        String className = getClass().getName();
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id and name are both the class name; low importance and no sound keep
            // frequent step updates quiet.
            notificationChannel = new NotificationChannel(className, className, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setSound(null, null);
        }
        return notificationChannel;
    }

    @Override
    public void onConfigNotification(Notification.Builder builder) {
        builder.setSmallIcon(AppUtils.getAppIconId());
        builder.setLargeIcon(Icon.createWithResource(this, AppUtils.getAppIconId()));
        updateNotificationTitleContent(builder, mStepSportInfo);
        Intent intent = IntentUtils.getLaunchAppIntent(getPackageName());
        // Tapping the notification opens the app's launch activity; FLAG_UPDATE_CURRENT reuses one
        // PendingIntent for request code 0.
        PendingIntent pendingIntent = PendingIntentUtil.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
    }

    private void updateNotificationTitleContent(Notification.Builder builder, StepSportInfo sportInfo) {
        int steps = 0;
        float kcal = 0;
        float km = 0;
        // With no info yet the notification shows zeros.
        if (sportInfo != null) {
            steps = sportInfo.stepCount;
            // Both values are divided by 1000 and printed with two decimals, so a distance of 1500
            // shows as 1.50.
            kcal = sportInfo.calorie / 1000f;
            km = sportInfo.distance / 1000f;
        }
        builder.setContentTitle(getString(R.string.stk_stats_title_step_count) + steps);
        builder.setContentText(String.format("%.2f ", kcal) + getString(R.string.stk_stats_info_calorie) + String.format(" %.2f ", km) + getString(R.string.stk_stats_info_distance));
    }

    @SuppressLint("WakelockTimeout")
    @Override
    public void onCreate() {
        super.onCreate();
        mRecBean = StepPrefUtil.getStepRec();
        if (mRecBean == null) {
            mRecBean = new StepRecBean();
        }
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor countSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without a step counter sensor no listener is registered and the count stays at its
        // initial value.
        if (countSensor != null) {
            // A non-wake-up sensor does not wake the CPU, so a partial wake lock is held for the
            // service's lifetime and released in onDestroy.
            if (!countSensor.isWakeUpSensor()) {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                //一定要释放锁才行
                mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName());
                mWakeLock.acquire();
            }
            mSensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lock is set to null after release so a second onDestroy path cannot release it
        // twice.
        mSensorManager.unregisterListener(this);
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if (sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int preCount = mStepCount;
            // The step counter reports a running total since the last reboot, not steps since the
            // previous event.
            int totalCount = (int) event.values[0];
            long nowTime = System.currentTimeMillis();

            // First reading ever: the current total becomes the baseline and the count is left
            // unchanged.
            if (mRecBean.time == 0) {
                mRecBean.time = nowTime;
                mRecBean.stepCount = totalCount;
                StepPrefUtil.saveStepRec(mRecBean);
            } else {
                // Days are compared as local yyyy-MM-dd strings of the current time and the
                // baseline time.
                String dateStr1 = TimeUtil.timeByPattern(nowTime, "yyyy-MM-dd");
                String dateStr2 = TimeUtil.timeByPattern(mRecBean.time, "yyyy-MM-dd");
                if (dateStr1.equals(dateStr2)) {//同一天
                    long startTimeOfOneDay = TimeUtil.getStartOfOneDay(mRecBean.time);
                    StepDayBean dayBean = StepDbManager.getInstance().stepDayDao().get(startTimeOfOneDay);
                    // Example: baseline 5000 and reading 5300 give 300. A reading below the
                    // baseline means the counter restarted, so the raw reading is used, say 120.
                    // An equal reading keeps the previous count.
                    if (totalCount > mRecBean.stepCount) {
                        mStepCount = totalCount - mRecBean.stepCount;
                    } else if (totalCount < mRecBean.stepCount) {
                        mStepCount = totalCount;
                    }
                    // No row for the day yet: the computed count is stored as the day's total.
                    if (dayBean == null) {
                        dayBean = new StepDayBean();
                        dayBean.dateTime = startTimeOfOneDay;
                        dayBean.stepCount = mStepCount;
                        StepDbManager.getInstance().stepDayDao().insert(dayBean);
                    } else {
                        // A stored value above the computed count means steps were logged before
                        // the counter restarted; the new count is added to it and becomes the
                        // running count, and the current total becomes the baseline.
                        if (dayBean.stepCount != mStepCount) {
                            if (dayBean.stepCount < mStepCount) {
                                dayBean.stepCount = mStepCount;
                            } else {
                                // Example: stored 300, the counter restarts and reads 120. The row
                                // becomes 420, the count becomes 420 and the baseline becomes 120.
                                // A later reading of 150 gives 30, which is added again, so the
                                // row reaches 450 with baseline 150.
                                dayBean.stepCount += mStepCount;
                                mStepCount = dayBean.stepCount;
                                mRecBean.stepCount = totalCount;
                                StepPrefUtil.saveStepRec(mRecBean);
                            }
                            StepDbManager.getInstance().stepDayDao().update(dayBean);
                        }
                    }
                } else {//第二天
                    // On a new day the baseline moves to this reading and the count restarts at 0;
                    // no row is written until the next reading that day.
                    mRecBean.time = nowTime;
                    mRecBean.stepCount = totalCount;
                    StepPrefUtil.saveStepRec(mRecBean);
                    mStepCount = 0;
                }
            }

            // Listeners and the notification are skipped when a reading leaves the count
            // unchanged.
            if (mStepCount != preCount) {
                mStepSportInfo = createStepSportInfo(mStepCount);
                notifyStepChanged(mStepSportInfo);
                updateStepInfoForNotification(mStepSportInfo);
            }
        }
    }

    private void updateStepInfoForNotification(StepSportInfo stepSportInfo) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // mFnBuilder is inherited; while it is null nothing is posted, otherwise the foreground
        // notification is replaced in place under the same id.
        if (mFnBuilder != null) {
            updateNotificationTitleContent(mFnBuilder, stepSportInfo);
            notificationManager.notify(notifyIdForForeground, mFnBuilder.build());
        }
    }

    private void notifyStepChanged(StepSportInfo stepSportInfo) {
        // Callbacks run with the list lock held, so registering or clearing from another thread
        // waits until every listener has been called.
        synchronized (listeners) {
            for (StepChangeListener listener : listeners) {
                listener.onStepChanged(stepSportInfo);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Calorie, distance and duration all come from the step count through StkSportUtil, in
     * whatever units that utility uses.
     */
    public static StepSportInfo createStepSportInfo(int stepTotal) {
        StepSportInfo sportInfo = new StepSportInfo();
        sportInfo.stepCount = stepTotal;
        sportInfo.calorie = StkSportUtil.step2Calorie(stepTotal);
        sportInfo.distance = StkSportUtil.step2Distance(sportInfo.stepCount);
        sportInfo.duration = StkSportUtil.step2Time(sportInfo.stepCount);
        return sportInfo;
    }

    public static void addListener(StepChangeListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
                // With no reading yet, the shared info is seeded from today's row, or 0 when there
                // is none; this reads the database on the calling thread.
                if (mStepSportInfo == null) {
                    long todayStartTime = TimeUtil.getStartOfToday();
                    StepDayBean currDayBean = StepDbManager.getInstance().stepDayDao().get(todayStartTime);
                    mStepSportInfo = createStepSportInfo(currDayBean != null ? currDayBean.stepCount : 0);
                }
                // A new listener is called once right away; one already in the list is neither
                // added again nor called.
                listener.onStepChanged(mStepSportInfo);
            }
        }
    }

    public static void delListener(StepChangeListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    public static void clearAllListener() {
        synchronized (listeners) {
            listeners.clear();
        }
    }
}
