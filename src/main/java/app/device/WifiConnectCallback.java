/*
 * Handles the outcome of a Wi‑Fi network request. When the network is available, it binds the
 * process to it, prefers Wi‑Fi, and 500 ms later posts a kind-0 DispatchTask that reports success,
 * or failure code 6, depending on the BSSID check. On loss it unbinds the process and disconnects
 * through MultiTypeHolder; when the network is unavailable it reports failure code 7.
 */
package app.device;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import app.ui.dispatch.MultiTypeHolder;

public final class WifiConnectCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;
    public final ScanResult scanResult;
    public final WifiManager wifiManager;
    public final ApiStateHolder listener;
    public final EditResult handler;

    public WifiConnectCallback(ConnectivityManager connectivityManager, EditResult handler, WifiManager wifiManager, ScanResult scanResult, ApiStateHolder listener) {
        super();
        this.connectivityManager = connectivityManager;
        this.handler = handler;
        this.wifiManager = wifiManager;
        this.scanResult = scanResult;
        this.listener = listener;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        WifiLog.log("AndroidQ+ connected to wifi ");

        // Binding uses the ConnectivityManager stored in MultiTypeHolder rather than the field; if
        // none is stored, it only logs.
        ConnectivityManager cm = (ConnectivityManager) MultiTypeHolder.getInstance().secondary;
        if (cm != null)
            cm.bindProcessToNetwork(network);
        else
            WifiLog.log("ConnectivityManager is null. Did you call addNetworkCallback method first?");

        connectivityManager.setNetworkPreference(ConnectivityManager.TYPE_WIFI);

        // The check runs on the handler 500 ms later, not immediately inside this callback.
        handler.postDelayed(new DispatchTask(wifiManager, scanResult, listener, 0), 500L);
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);

        WifiLog.log("onLost");

        ConnectivityManager cm = (ConnectivityManager) MultiTypeHolder.getInstance().secondary;
        // Passing null clears the process binding set in onAvailable.
        if (cm != null)
            cm.bindProcessToNetwork(null);
        else
            WifiLog.log("ConnectivityManager is null. Did you call addNetworkCallback method first?");

        MultiTypeHolder.getInstance().disconnectNetwork();
    }

    @Override
    public final void onUnavailable() {
        super.onUnavailable();
        WifiLog.log("AndroidQ+ could not connect to wifi");
        listener.onFailure(7);
    }

}
