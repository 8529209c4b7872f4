/*
 * Data access for daily step rows: lookup by start-of-day timestamp, range reads, insert, update
 * and deletes.
 */
package com.valtaza.stepcounter.lib.db;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface StepDayDao {
    List<StepDayBean> get(long startTime, long endTime);

    StepDayBean get(long dateTime);

    void update(StepDayBean bean);

    long insert(StepDayBean bean);

    void del(StepDayBean bean);

    void del(List<StepDayBean> beans);

    void delBefore(long time);
}
