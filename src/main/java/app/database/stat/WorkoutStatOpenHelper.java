package app.database.stat;

import android.database.Cursor;

import b.s.i;
import b.s.o.c_2;
import b.u.a.b_2;

import com.norbedex.fitbox.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates the workoutStatTable schema and checks the stored table against the expected definition;
 * both methods must describe the same columns.
 */
public class WorkoutStatOpenHelper extends i.a_2 {
    public final AppDatabase_Impl db;

    public WorkoutStatOpenHelper(AppDatabase_Impl db, int version) {
        super(version);
        this.db = db;
    }

    @Override
    public void a(b_2 _db) {
        final b.u.a.f.a_2 database = (b.u.a.f.a_2) _db;
        // IF NOT EXISTS lets this run on a database that already has the table; dateMillis is the
        // primary key, so there is one row per dateMillis value.
        database.b.execSQL("CREATE TABLE IF NOT EXISTS `workoutStatTable` (`dateMillis` INTEGER NOT NULL, `count` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, PRIMARY KEY(`dateMillis`))");
        database.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row here however often this runs.
        database.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe0dcd01c8b5970cb07e7f40853412f9')");
    }

    @Override
    public i.b_2 b(b_2 _db) {
        // Expected columns: all INTEGER and not null, primary key position 1 for dateMillis and 0
        // for the others, no default.
        final HashMap<String, c_2.a_2> _columnsWorkoutStatTable = new HashMap<String, c_2.a_2>(3);
        _columnsWorkoutStatTable.put("dateMillis", new c_2.a_2("dateMillis", "INTEGER", true, 1, null, 1));
        _columnsWorkoutStatTable.put("count", new c_2.a_2("count", "INTEGER", true, 0, null, 1));
        _columnsWorkoutStatTable.put("seconds", new c_2.a_2("seconds", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so any found in the database makes the
        // comparison fail.
        final HashSet<c_2.b_2> _foreignKeysWorkoutStatTable = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d_2> _indicesWorkoutStatTable = new HashSet<c_2.d_2>(0);
        final c_2 _infoWorkoutStatTable = new c_2("workoutStatTable", _columnsWorkoutStatTable, _foreignKeysWorkoutStatTable, _indicesWorkoutStatTable);

        // Read the table definition currently stored in SQLite
        final b.u.a.f.a_2 database = (b.u.a.f.a_2) _db;
        final HashMap<String, c_2.a_2> _existingColumns = new HashMap<String, c_2.a_2>();
        final Cursor columnsCursor = database.m(new b.u.a.a_2("PRAGMA table_info(`workoutStatTable`)"));
        try {
            // With no result columns the map stays empty, and the comparison below reports the
            // mismatch instead of throwing.
            if (columnsCursor.getColumnCount() > 0) {
                final int nameIndex = columnsCursor.getColumnIndex("name");
                final int typeIndex = columnsCursor.getColumnIndex("type");
                final int notNullIndex = columnsCursor.getColumnIndex("notnull");
                final int pkIndex = columnsCursor.getColumnIndex("pk");
                final int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                while (columnsCursor.moveToNext()) {
                    final String name = columnsCursor.getString(nameIndex);
                    final String type = columnsCursor.getString(typeIndex);
                    final boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                    final int primaryKeyPosition = columnsCursor.getInt(pkIndex);
                    final String defaultValue = columnsCursor.getString(defaultValueIndex);
                    _existingColumns.put(name, new c_2.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnsCursor.close();
        }

        final HashSet<c_2.b_2> _existingForeignKeys = new HashSet<c_2.b_2>();
        final Cursor foreignKeyCursor = database.m(new b.u.a.a_2("PRAGMA foreign_key_list(`workoutStatTable`)"));
        try {
            final int idIndex = foreignKeyCursor.getColumnIndex("id");
            final int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            final int tableIndex = foreignKeyCursor.getColumnIndex("table");
            final int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            final int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // The loop below moves by absolute position, so it does not depend on where the cursor
            // was left after c_2.a read it.
            final List<c_2.c_3> references = c_2.a(foreignKeyCursor);
            final int count = foreignKeyCursor.getCount();
            for (int position = 0; position < count; position++) {
                foreignKeyCursor.moveToPosition(position);
                // Only the first row of each foreign key starts a new entry
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                final int id = foreignKeyCursor.getInt(idIndex);
                final ArrayList<String> columns = new ArrayList<String>();
                final ArrayList<String> referenceColumns = new ArrayList<String>();
                // Rows sharing one id form a single multi-column key; gathering them together
                // keeps each column paired with its referenced column.
                for (c_2.c_3 reference : references) {
                    if (reference.b == id) {
                        columns.add(reference.d);
                        referenceColumns.add(reference.e);
                    }
                }
                _existingForeignKeys.add(new c_2.b_2(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(onDeleteIndex),
                        foreignKeyCursor.getString(onUpdateIndex), columns, referenceColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        HashSet<c_2.d_2> _existingIndices;
        final Cursor indexCursor = database.m(new b.u.a.a_2("PRAGMA index_list(`workoutStatTable`)"));
        try {
            final int nameIndex = indexCursor.getColumnIndex("name");
            final int originIndex = indexCursor.getColumnIndex("origin");
            final int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                _existingIndices = null;
            } else {
                _existingIndices = new HashSet<c_2.d_2>();
                while (indexCursor.moveToNext()) {
                    // Only indices created by CREATE INDEX are compared
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    final c_2.d_2 index = c_2.b(database, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    // One index that cannot be read makes the whole set null rather than leaving
                    // it partly filled.
                    if (index == null) {
                        _existingIndices = null;
                        break;
                    }
                    _existingIndices.add(index);
                }
            }
        } finally {
            indexCursor.close();
        }

        final c_2 _existingWorkoutStatTable = new c_2("workoutStatTable", _existingColumns, _existingForeignKeys, _existingIndices);
        // On a mismatch, both the expected and the found definitions go into the message.
        if (!_infoWorkoutStatTable.equals(_existingWorkoutStatTable)) {
            return new i.b_2(false, "workoutStatTable(com.norbedex.fitbox.shared.model.WorkoutStat).\n"
                    + " Expected:\n" + _infoWorkoutStatTable + "\n"
                    + " Found:\n" + _existingWorkoutStatTable);
        }
        return new i.b_2(true, null);
    }
}
