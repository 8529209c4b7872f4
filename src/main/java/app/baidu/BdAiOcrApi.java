/*
 * Builds the Retrofit service for BdAiOcrService against the OCR REST base URL, and keeps a ready
 * object in the static instance field.
 */
package app.baidu;

import http.ClientConfig;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

public final class BdAiOcrApi extends BaseApiSub {
    public static final BdAiOcrApi instance = new BdAiOcrApi();

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(BdAiOcrService.class);
    }

    @Override
    public final ClientConfig setClient() {
        return null;
    }
}
