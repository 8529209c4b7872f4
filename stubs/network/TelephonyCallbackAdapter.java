// Stand-in for network.TelephonyCallbackAdapter, the telephony callback that MultiActionReceiver's kind 5
// registers for a CellSignalListener; it hears nothing and hands nothing on.
package network;

import android.telephony.TelephonyCallback;

public class TelephonyCallbackAdapter extends TelephonyCallback {
    public final CellSignalListener listener;

    public TelephonyCallbackAdapter(CellSignalListener listener) {
        this.listener = listener;
    }
}
