/*
 * Supplies Room's reusable compiled statement for the tb_step_day table in one of two forms chosen
 * by kind: a delete by id when kind is 0, and a full-row update for any other value. bind fills
 * the placeholders from a StepDayBean, so the same kind must pick both the SQL text and the
 * binding order, or values land in the wrong columns.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtaza.stepcounter.lib.db.StepDatabase_Impl;
import com.valtaza.stepcounter.lib.db.StepDayBean;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StepDayDeleteUpdateStatement extends SharedSQLiteStatement {
    /**
     * Only 0 is tested; every other value, negative ones included, selects the update form.
     */
    public final int kind;

    public StepDayDeleteUpdateStatement(StepDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `tb_step_day` WHERE `id` = ?";
            default:
                return "UPDATE OR REPLACE `tb_step_day` SET `id` = ?,`dateTime` = ?,`stepCount` = ? WHERE `id` = ?";
        }
    }

    /**
     * Parameter positions must match the placeholders in createQuery() for the same kind.
     */
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                supportSQLiteStatement.bindLong(1, ((StepDayBean) obj).id);
                return;
            default:
                // The WHERE clause needs the id again, so it is bound twice; e.g. a bean with id
                // 5, dateTime 1700 and stepCount 300 binds 5, 1700, 300, 5. An argument that is
                // not a StepDayBean fails the cast with ClassCastException.
                StepDayBean entity = (StepDayBean) obj;
                supportSQLiteStatement.bindLong(1, entity.id);
                supportSQLiteStatement.bindLong(2, entity.dateTime);
                supportSQLiteStatement.bindLong(3, entity.stepCount);
                supportSQLiteStatement.bindLong(4, entity.id);
                return;
        }
    }
}
