/*
 * ProxySelector that sends every connection direct: select rejects a null URI and otherwise
 * returns a one-element list holding Proxy.NO_PROXY, and connectFailed ignores failures since
 * there is no proxy to drop.
 */
package proxy;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

/**
 * A simple {@link ProxySelector} which always returns the constant {@link Proxy#NO_PROXY}.
 */
public final class NoProxySelector extends ProxySelector {
    /**
     * Shared instance; the class holds no state.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        /** nothing to do */
    }
}
