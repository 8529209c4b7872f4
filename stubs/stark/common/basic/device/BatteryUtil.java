// Stand-in for the maker's framework class stark.common.basic.device.BatteryUtil: hands each battery state change
// (the system's ACTION_BATTERY_CHANGED intent) to a listener.
package stark.common.basic.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryUtil {

    public interface IBatteryStateChangedListener {
        /**
         * The intent carries the battery state in the BatteryManager.EXTRA_* extras.
         */
        void onBatteryStateChanged(Intent batteryIntent);
    }

    public static void registerBatteryStateChangedListener(Context context, IBatteryStateChangedListener listener) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onBatteryStateChanged(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
