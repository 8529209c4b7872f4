// Stand-in for the maker's framework class stark.common.basic.retrofit.BaseApi: only its result callback is used.
package stark.common.basic.retrofit;

public class BaseApi {

    public interface IObserverCallback<T> {
        void onResult(boolean success, String message, T data);
    }
}
