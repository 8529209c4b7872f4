/*
 * Step count plus calorie, distance and duration values derived from it for display.
 */
package com.valtaza.stepcounter.lib;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class StepSportInfo extends BaseBean {
    public int stepCount;
    public float calorie;
    public int distance;
    public int duration;
}
