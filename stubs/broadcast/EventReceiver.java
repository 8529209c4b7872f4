// Stand-in for broadcast.EventReceiver, the broadcast receiver that ApkExportSelectListener.unregister takes
// off its context.
package broadcast;

import android.content.BroadcastReceiver;

public abstract class EventReceiver extends BroadcastReceiver {
}
