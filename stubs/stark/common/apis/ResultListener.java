// Stand-in for the maker's framework interface stark.common.apis.ResultListener: the answer of a remote service.
package stark.common.apis;

public interface ResultListener<T> {
    void onResult(boolean success, String msg, T result);
}
