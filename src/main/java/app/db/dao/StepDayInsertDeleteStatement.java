/*
 * Supplies Room's reusable statement for tb_step_day as either an insert-or-replace (kind 0) or a
 * bulk delete of rows older than a bound dateTime (any other kind); callers bind the values
 * themselves.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtaza.stepcounter.lib.db.StepDatabase_Impl;

public final class StepDayInsertDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public StepDayInsertDeleteStatement(StepDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif turns a bound id of 0 into NULL, so a new row is not stored with id 0; a
                // non-zero id that already exists replaces that row.
                return "INSERT OR REPLACE INTO `tb_step_day` (`id`,`dateTime`,`stepCount`) VALUES (nullif(?, 0),?,?)";
            default:
                // Strict less-than: binding 1000 deletes a row with dateTime 999 but keeps one
                // with 1000.
                return "delete from tb_step_day where dateTime<?";
        }
    }
}
