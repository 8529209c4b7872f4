/*
 * Row holding one day's step total; the service finds it by dateTime.
 */
package com.valtaza.stepcounter.lib.db;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class StepDayBean extends SelBean {
    public int id;
    //当天00:00:00的时间戳
    public long dateTime;
    //总步数
    public int stepCount;
}
