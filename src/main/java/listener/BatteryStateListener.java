/*
 * Turns battery broadcast intents into the level and state texts on BatteryActivity.
 * DeviceBatteryListener reuses the two static helpers, so both screens compute the percent and the
 * state the same way.
 */
package listener;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import flc.ast.R;
import flc.ast.activity.clear.BatteryActivity;

import stark.common.basic.device.BatteryUtil;

/**
 * Shows the battery level and state of each battery broadcast on the battery screen.
 */
public class BatteryStateListener implements BatteryUtil.IBatteryStateChangedListener {
    private final BatteryActivity activity;

    public BatteryStateListener(BatteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBatteryStateChanged(Intent batteryIntent) {
        // Writes straight into the activity's binding, so that binding's views must already exist
        // when a broadcast arrives.
        activity.mDataBinding.levelText.setText(getLevel(batteryIntent) + "%");
        activity.mDataBinding.stateText.setText(getState(activity, batteryIntent));
    }

    /**
     * The level in percent of the broadcast's scale.
     */
    public static int getLevel(Intent batteryIntent) {
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Gives an integer percent of the scale, truncated: level 45 of scale 50 gives 90, and
        // level 2 of 3 gives 66. A missing scale counts as 100, and a non-positive scale is
        // replaced by 100 so the division never divides by zero.
        return batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (scale > 0 ? scale : 100);
    }

    public static String getState(Context context, Intent batteryIntent) {
        // A missing status reads as unknown. Not charging shares the discharging text, and any
        // status not listed falls to the unknown text.
        switch (batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return context.getString(R.string.battery_charging);
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return context.getString(R.string.battery_discharging);
            case BatteryManager.BATTERY_STATUS_FULL:
                return context.getString(R.string.battery_full);
            default:
                return context.getString(R.string.battery_unknown);
        }
    }
}
