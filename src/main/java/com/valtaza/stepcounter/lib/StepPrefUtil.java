/*
 * Persists the step baseline record as JSON under a single key in the "step" preferences file.
 */
package com.valtaza.stepcounter.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

@Keep
public class StepPrefUtil {
    private static SPUtils sSpUtils = SPUtils.getInstance("step");
    private static final String KEY_STEP_REC = "key_step_rec";

    public static StepRecBean getStepRec() {
        String str = sSpUtils.getString(KEY_STEP_REC, "");
        // The service treats a null result as no stored record and builds a fresh one.
        return GsonUtils.fromJson(str, StepRecBean.class);
    }

    public static void saveStepRec(StepRecBean bean) {
        String json = "";
        // A null bean is written as an empty string rather than removing the key.
        if (bean != null) {
            json = GsonUtils.toJson(bean);
        }
        sSpUtils.put(KEY_STEP_REC, json);
    }
}
