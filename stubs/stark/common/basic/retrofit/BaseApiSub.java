// Stand-in for the maker's framework class stark.common.basic.retrofit.BaseApiSub: the base of a remote service
// holder; subclasses build their Retrofit service from initRetrofit.
package stark.common.basic.retrofit;

import retrofit2.Retrofit;

public abstract class BaseApiSub<S> {

    protected abstract S createApiService();

    /**
     * The client settings; every subclass returns null, which keeps Retrofit's default client.
     */
    protected abstract Object setClient();

    protected Retrofit initRetrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).build();
    }
}
