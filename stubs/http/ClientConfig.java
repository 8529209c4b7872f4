// Stand-in for http.ClientConfig, the client settings that a remote service holder of the maker's framework
// (BaseApiSub.setClient) may return; the Baidu holders return none.
package http;

public class ClientConfig {
}
