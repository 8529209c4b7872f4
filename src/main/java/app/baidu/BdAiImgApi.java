/*
 * Builds the Retrofit service for BdAiImgService against the same image-classify base URL as
 * BdAiHumanApi, and keeps a ready object in the static instance field.
 */
package app.baidu;

import http.ClientConfig;

import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiImgApi extends BaseApiSub {
    public static final BdAiImgApi instance = new BdAiImgApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiImgService.class);
    }

    @Override
    public final ClientConfig setClient() {
        return null;
    }
}
