// Stand-in for network.CellSignalListener, the network library's listener that MultiActionReceiver's kind 5
// tells the network type it has worked out.
package network;

public class CellSignalListener {
    public int networkType;

    public static void updateNetworkType(CellSignalListener listener, int networkType) {
        listener.networkType = networkType;
    }
}
