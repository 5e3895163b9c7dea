package app.database.stat;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norbedex.fitbox.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

public class WorkoutStatOpenHelper extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl db;

    public WorkoutStatOpenHelper(AppDatabase_Impl db, int version) {
        super(version);
        this.db = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // dateMillis is the primary key, so INSERT OR REPLACE for a day that is already stored
        // replaces that row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workoutStatTable` (`dateMillis` INTEGER NOT NULL, `count` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, PRIMARY KEY(`dateMillis`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room checks this stored identity hash on later opens against the schema it expects.
        // INSERT OR REPLACE keeps the master table at one row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe0dcd01c8b5970cb07e7f40853412f9')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWorkoutStatTable = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, type, not-null, position in the primary key (1 for dateMillis, 0
        // for columns outside it), default value, and where the definition came from: 1 here, 2
        // for columns read back from the database.
        _columnsWorkoutStatTable.put("dateMillis", new TableInfo.Column("dateMillis", "INTEGER", true, 1, null, 1));
        _columnsWorkoutStatTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsWorkoutStatTable.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutStatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkoutStatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkoutStatTable = new TableInfo("workoutStatTable", _columnsWorkoutStatTable, _foreignKeysWorkoutStatTable, _indicesWorkoutStatTable);

        // Read the table definition currently stored in SQLite
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        final Cursor columnsCursor = _db.query(new SimpleSQLiteQuery("PRAGMA table_info(`workoutStatTable`)"));
        try {
            // With no result columns the map stays empty, so the comparison below fails.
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
                    // table_info reports pk as the 1-based position within the primary key, and 0
                    // for columns outside it.
                    final int primaryKeyPosition = columnsCursor.getInt(pkIndex);
                    final String defaultValue = columnsCursor.getString(defaultValueIndex);
                    _existingColumns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnsCursor.close();
        }

        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor foreignKeyCursor = _db.query(new SimpleSQLiteQuery("PRAGMA foreign_key_list(`workoutStatTable`)"));
        try {
            final int idIndex = foreignKeyCursor.getColumnIndex("id");
            final int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            final int tableIndex = foreignKeyCursor.getColumnIndex("table");
            final int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            final int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // The loop below moves by absolute position, so it does not depend on where the cursor
            // was left after readForeignKeyRows read it.
            final List<ForeignKeyRow> references = readForeignKeyRows(foreignKeyCursor);
            final int count = foreignKeyCursor.getCount();
            // A two-column key with id 0 gives rows (0,0) and (0,1). Only the seq 0 row creates a
            // ForeignKey, and the sorted list supplies its from and to columns in sequence order.
            for (int position = 0; position < count; position++) {
                foreignKeyCursor.moveToPosition(position);
                // Only the first row of each foreign key starts a new entry
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                final int id = foreignKeyCursor.getInt(idIndex);
                final ArrayList<String> columns = new ArrayList<String>();
                final ArrayList<String> referenceColumns = new ArrayList<String>();
                for (ForeignKeyRow reference : references) {
                    if (reference.id == id) {
                        columns.add(reference.from);
                        referenceColumns.add(reference.to);
                    }
                }
                // SQLite repeats the target table and the actions on every row of one key, so the
                // first row's values stand for the whole key.
                _existingForeignKeys.add(new TableInfo.ForeignKey(foreignKeyCursor.getString(tableIndex), foreignKeyCursor.getString(onDeleteIndex),
                        foreignKeyCursor.getString(onUpdateIndex), columns, referenceColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        HashSet<TableInfo.Index> _existingIndices;
        final Cursor indexCursor = _db.query(new SimpleSQLiteQuery("PRAGMA index_list(`workoutStatTable`)"));
        try {
            final int nameIndex = indexCursor.getColumnIndex("name");
            final int originIndex = indexCursor.getColumnIndex("origin");
            final int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                _existingIndices = null;
            } else {
                _existingIndices = new HashSet<TableInfo.Index>();
                while (indexCursor.moveToNext()) {
                    // Only indices created by CREATE INDEX are compared
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    // index_list reports unique as 1 for a unique index.
                    final TableInfo.Index index = readIndex(_db, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    if (index == null) {
                        // One unreadable index discards the whole set in the same way.
                        _existingIndices = null;
                        break;
                    }
                    _existingIndices.add(index);
                }
            }
        } finally {
            indexCursor.close();
        }

        final TableInfo _existingWorkoutStatTable = new TableInfo("workoutStatTable", _existingColumns, _existingForeignKeys, _existingIndices);
        // The comparison covers columns, foreign keys and indices. The message names the table and
        // its model class, with the expected and the found definitions.
        if (!_infoWorkoutStatTable.equals(_existingWorkoutStatTable)) {
            return new RoomOpenHelper.ValidationResult(false, "workoutStatTable(com.norbedex.fitbox.shared.model.WorkoutStat).\n"
                    + " Expected:\n" + _infoWorkoutStatTable + "\n"
                    + " Found:\n" + _existingWorkoutStatTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `workoutStatTable`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
        // Passes the opened database to db's onDatabaseOpened.
        db.onDatabaseOpened(_db);
    }

    /**
     * One row of PRAGMA foreign_key_list: the key id, the row's place in that key, and its column pair.
     */
    static final class ForeignKeyRow implements Comparable<ForeignKeyRow> {
        final int id;
        final int sequence;
        final String from;
        final String to;

        ForeignKeyRow(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }

        @Override
        public int compareTo(ForeignKeyRow other) {
            // Rows (1,0), (0,1), (0,0) sort to (0,0), (0,1), (1,0): by id first, then by sequence.
            return id != other.id ? Integer.compare(id, other.id) : Integer.compare(sequence, other.sequence);
        }
    }

    /**
     * Reads every row of a PRAGMA foreign_key_list cursor, ordered by key id and then by sequence.
     */
    static List<ForeignKeyRow> readForeignKeyRows(Cursor cursor) {
        final int idIndex = cursor.getColumnIndex("id");
        final int seqIndex = cursor.getColumnIndex("seq");
        final int fromIndex = cursor.getColumnIndex("from");
        final int toIndex = cursor.getColumnIndex("to");
        final List<ForeignKeyRow> rows = new ArrayList<ForeignKeyRow>();
        while (cursor.moveToNext()) {
            rows.add(new ForeignKeyRow(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        Collections.sort(rows);
        return rows;
    }

    /**
     * Reads an index's columns in their order, or returns null when PRAGMA index_xinfo gives no usable columns.
     */
    static TableInfo.Index readIndex(SupportSQLiteDatabase database, String name, boolean unique) {
        final Cursor cursor = database.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            final int seqnoIndex = cursor.getColumnIndex("seqno");
            final int cidIndex = cursor.getColumnIndex("cid");
            final int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            // Keyed by seqno, so values() come out in ascending seqno order; rows arriving as
            // seqno 1 then 0 still give [col0, col1].
            final TreeMap<Integer, String> columns = new TreeMap<Integer, String>();
            while (cursor.moveToNext()) {
                // A negative cid is the row id, which is not a column of the index
                if (cursor.getInt(cidIndex) >= 0) {
                    columns.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            // An index whose rows all have a negative cid gives an empty column list, not null.
            return new TableInfo.Index(name, unique, new ArrayList<String>(columns.values()));
        } finally {
            cursor.close();
        }
    }
}
