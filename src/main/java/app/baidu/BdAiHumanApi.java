/*
 * Builds the Retrofit service for BdAiHumanService against the image-classify REST base URL, and
 * keeps one ready object in the static instance field.
 */
package app.baidu;

import http.ClientConfig;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiHumanApi extends BaseApiSub {
    public static final BdAiHumanApi instance = new BdAiHumanApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiHumanService.class);
    }

    @Override
    public final ClientConfig setClient() {
        return null;
    }
}
