/*
 * Room's open helper calls these hooks for the step database. createAllTables builds tb_step_day
 * and the master table holding the identity hash, and dropAllTables removes the data table for a
 * destructive migration. onCreate and onOpen pass the database on to the registered callbacks.
 * onValidateSchema compares the table as SQLite describes it with the shape the DAO reads and
 * writes. Each callback hook fetches its list through StepDatabase_Impl.getCallbacks and skips the
 * list when it is null.
 */
package delegate;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.stepcounter.lib.db.StepDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

/**
 * Creates, opens and checks the step database: version 1, the one table tb_step_day.
 */
public final class StepDbOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Stored in room_master_table; a database made with another schema fails the open. Room's own
     * hash of the schema is not in the first commit, so this string stands in for it.
     */
    public static final String IDENTITY_HASH = "tb_step_day(id,dateTime,stepCount)";
    private final StepDatabase_Impl database;

    /**
     * Kind 0, the only one, is the step database.
     */
    public StepDbOpenDelegate(StepDatabase_Impl database, int kind) {
        // Schema version 1; Room compares a stored version against it to decide whether to
        // migrate.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_step_day` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `stepCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so a rerun overwrites the hash
        // instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the data table is dropped; the master table stays, and its one row is overwritten
        // when createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `tb_step_day`");
        List<? extends RoomDatabase.Callback> callbacks = StepDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = StepDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database handle is stored before the callbacks run, so a callback can already use it
        // through StepDatabase_Impl.
        StepDatabase_Impl.setDatabase(database, db);
        List<? extends RoomDatabase.Callback> callbacks = StepDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * The table must hold exactly the three not-null INTEGER columns, id the primary key, with no
     * foreign keys or indices. The check is app.db.dao.TaggedDispatcher's, moved here.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected shape: each column gives its type, not-null flag and primary-key position (1
        // for id, 0 for the rest), no default, and 1 as its origin, Room's mark for a column taken
        // from the entity.
        HashMap columns = new HashMap<>(3);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        columns.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys = new HashSet<>(0);
        HashSet indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("tb_step_day", columns, foreignKeys, indices);
        Cursor columnCursor = db.query("PRAGMA table_info(`tb_step_day`)");
        HashMap foundColumns = new HashMap<>();
        try {
            // A missing table yields no rows, so foundColumns stays empty and the comparison below
            // fails.
            if (columnCursor.getColumnCount() > 0) {
                int nameIndex = columnCursor.getColumnIndex("name");
                int typeIndex = columnCursor.getColumnIndex("type");
                int notNullIndex = columnCursor.getColumnIndex("notnull");
                int pkIndex = columnCursor.getColumnIndex("pk");
                int defaultIndex = columnCursor.getColumnIndex("dflt_value");
                while (columnCursor.moveToNext()) {
                    String name = columnCursor.getString(nameIndex);
                    String columnType = columnCursor.getString(typeIndex);
                    // SQLite reports notnull as 0 or 1, and pk as the column's 1-based position in
                    // the primary key, or 0 when the column is not part of it.
                    boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnCursor.getInt(pkIndex);
                    String defaultValue = columnCursor.getString(defaultIndex);
                    // Origin 2 marks a column read from the database, as against 1 on the expected
                    // side.
                    foundColumns.put(name, new TableInfo.Column(name, columnType, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnCursor.close();
        }
        HashSet foundForeignKeys = new HashSet<>();
        Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`tb_step_day`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // Read once up front; this walks the cursor to its end, which is why the loop below
            // moves to each row by position.
            ArrayList sequences = readForeignKeyFieldMappings(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int position = 0; position < count; position++) {
                foreignKeyCursor.moveToPosition(position);
                // Only the seq 0 row starts a key. The columns of a composite key are gathered
                // from every sequence entry with the same id, in the order that
                // readForeignKeyFieldMappings returns them.
                if (foreignKeyCursor.getInt(seqIndex) == 0) {
                    int keyId = foreignKeyCursor.getInt(idIndex);
                    ArrayList fromColumns = new ArrayList<>();
                    ArrayList toColumns = new ArrayList<>();
                    for (Object item : sequences) {
                        TableInfo.ForeignKeyWithSequence sequence = (TableInfo.ForeignKeyWithSequence) item;
                        if (sequence.getId() == keyId) {
                            fromColumns.add(sequence.getFrom());
                            toColumns.add(sequence.getTo());
                        }
                    }
                    // Each key keeps its target table and its ON DELETE and ON UPDATE actions next
                    // to its column lists. With no keys expected, any key found makes the tables
                    // differ.
                    foundForeignKeys.add(new TableInfo.ForeignKey(foreignKeyCursor.getString(tableIndex),
                            foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                            fromColumns, toColumns));
                }
            }
        } finally {
            foreignKeyCursor.close();
        }
        // Stays null when the index list cannot be read completely.
        HashSet foundIndices = null;
        Cursor indexCursor = db.query("PRAGMA index_list(`tb_step_day`)");
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                HashSet indexSet = new HashSet<>();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    // Only indices made by CREATE INDEX, origin c, are compared; those SQLite
                    // makes for a primary key or a UNIQUE constraint are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    TableInfo.Index index = readIndex(db, indexCursor.getString(nameIndex), indexCursor.getInt(uniqueIndex) == 1);
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indexSet.add(index);
                }
                // A null index set makes TableInfo's comparison skip indices, so an index that
                // cannot be read never fails validation.
                if (complete) {
                    foundIndices = indexSet;
                }
            }
        } finally {
            indexCursor.close();
        }
        TableInfo found = new TableInfo("tb_step_day", foundColumns, foundForeignKeys, foundIndices);
        // Equality covers the name, the columns, the foreign keys and, when both sides know them,
        // the indices. The message prints both descriptions, so the part that differs can be
        // found.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "tb_step_day(com.valtaza.stepcounter.lib.db.StepDayBean).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    // The rows of PRAGMA foreign_key_list, ordered by key id and then by sequence.
    private static ArrayList readForeignKeyFieldMappings(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        ArrayList<TableInfo.ForeignKeyWithSequence> result = new ArrayList<>();
        while (cursor.moveToNext()) {
            result.add(new TableInfo.ForeignKeyWithSequence(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        // Sorting puts each composite key's column pairs next to each other and in seq order,
        // which is the order the caller copies them in.
        Collections.sort(result);
        return result;
    }

    // The named index's columns and orders by their position in it; null when they can't be read.
    private static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        // The four selected columns are read by position: 0 seqno, 1 cid, 2 name, 3 desc.
        Cursor cursor = db.query("SELECT seqno, cid, name, desc FROM pragma_index_xinfo(?)", new Object[]{name});
        try {
            // Keyed by seqno, so values() returns the columns in index order whatever order the
            // rows arrive in.
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (cursor.moveToNext()) {
                // A negative cid is the rowid or an expression, not a column of the table.
                if (cursor.getInt(1) >= 0) {
                    columns.put(cursor.getInt(0), cursor.getString(2));
                    orders.put(cursor.getInt(0), cursor.getInt(3) > 0 ? "DESC" : "ASC");
                }
            }
            // An index with no table columns returns null, which marks the whole index list as
            // unreadable.
            return columns.isEmpty() ? null : new TableInfo.Index(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            cursor.close();
        }
    }
}
