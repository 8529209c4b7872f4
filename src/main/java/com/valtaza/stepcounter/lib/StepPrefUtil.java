package com.valtaza.stepcounter.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.x_2;

@Keep
public class StepPrefUtil {
    /**
     * Backed by the "step" preferences file; the record is stored as one JSON string.
     */
    private static x_2 sSpUtils = x_2.a("step");
    private static final String KEY_STEP_REC = "key_step_rec";

    public static StepRecBean getStepRec() {
        String str = sSpUtils.a.getString(KEY_STEP_REC, "");
        return (StepRecBean) k_2.a(str, StepRecBean.class);
    }

    public static void saveStepRec(StepRecBean bean) {
        // A null record is saved as an empty string, which clears the stored baseline.
        String json = "";
        if (bean != null) {
            json = k_2.d(bean);
        }
        sSpUtils.c(KEY_STEP_REC, json);
    }
}
