package listener;

import android.content.Intent;
import android.os.BatteryManager;

import flc.ast.R;
import flc.ast.activity.clear.InfoActivity;

import stark.common.basic.device.BatteryUtil;

/**
 * Shows the battery figures of each battery broadcast on the device info screen: level, state,
 * temperature and voltage.
 */
public class DeviceBatteryListener implements BatteryUtil.IBatteryStateChangedListener {
    private final InfoActivity activity;

    public DeviceBatteryListener(InfoActivity activity) {
        this.activity = activity;
    }

    /**
     * For example, 312 shows as 31.2 degrees and 3850 as 3.85 volts; missing extras show 0. The
     * arguments must follow the placeholder order of battery_figures.
     */
    @Override
    public void onBatteryStateChanged(Intent batteryIntent) {
        // The temperature comes in tenths of a degree and the voltage in millivolts.
        activity.mDataBinding.batteryText.setText(activity.getString(R.string.battery_figures,
                BatteryStateListener.getLevel(batteryIntent), BatteryStateListener.getState(activity, batteryIntent),
                batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f,
                batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f));
    }
}
