/*
 * Room database whose single DAO stores daily step rows.
 */
package com.valtaza.stepcounter.lib.db;

import androidx.annotation.Keep;
import androidx.room.RoomDatabase;

@Keep
public abstract class StepDatabase extends RoomDatabase {
    public abstract StepDayDao stepDayDao();
}
