/*
 * Builds the Retrofit service for BdAiSpeechService on a different host from the image and OCR
 * APIs, and keeps a ready object in the static instance field.
 */
package app.baidu;

import http.ClientConfig;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiSpeechApi extends BaseApiSub {
    public static final BdAiSpeechApi instance = new BdAiSpeechApi();

    @Override
    public final Object createApiService() {
        // This base URL uses https, like the other services.
        return initRetrofit("https://vop.baidu.com/").create(BdAiSpeechService.class);
    }

    @Override
    public final ClientConfig setClient() {
        return null;
    }
}
