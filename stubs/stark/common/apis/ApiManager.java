// Stand-in for the maker's framework class stark.common.apis.ApiManager: the entry to the maker's remote services.
// The remote service can't be had here: every request answers "not available" through the caller's error path.
package stark.common.apis;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.LanCode;

public class ApiManager {
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();
    private static final TranslateApi TRANSLATE_API = new TranslateApi();

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    public static TranslateApi translateApi() {
        return TRANSLATE_API;
    }

    public static class TranslateApi {

        /**
         * Remote text translation: answers at once with failure and no text.
         */
        public void translate(LifecycleOwner owner, String text, LanCode from, LanCode to, IReqRetCallback<String> callback) {
            callback.onResult(false, "not available", null);
        }
    }

    public static class VisionAiApi {

        /**
         * Remote photo enhancement: answers at once with failure and no bitmap.
         */
        public void enhancePhoto(LifecycleOwner owner, Bitmap bitmap, ResultListener<Bitmap> listener) {
            listener.onResult(false, "not available", null);
        }
    }
}
