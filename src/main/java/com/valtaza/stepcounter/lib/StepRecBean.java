/*
 * Step baseline record; a time of 0 marks that no reading has been taken.
 */
package com.valtaza.stepcounter.lib;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class StepRecBean extends BaseBean {
    public long time;
    public int stepCount;

    {
        time = 0;
        stepCount = 0;
    }
}
