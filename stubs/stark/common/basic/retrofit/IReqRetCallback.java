// Stand-in for the maker's framework interface stark.common.basic.retrofit.IReqRetCallback: the result of a request.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String message, T data);
}
