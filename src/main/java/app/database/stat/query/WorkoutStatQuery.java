/*
 * Callable that runs a bound day statement against the DAO's database. The LiveData from
 * WorkoutStatDaoImpl calls it on each invalidation, and getWorkoutStatNow calls it once. The
 * statement is held until finalize returns it to the pool.
 */
package app.database.stat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.workout.model.WorkoutStats;

import java.util.concurrent.Callable;

/**
 * Runs the statement and maps only the first row to a WorkoutStats. It returns null when there are
 * no rows.
 */
public class WorkoutStatQuery implements Callable {
    public final WorkoutStatDaoImpl daoImpl;
    public final RoomSQLiteQuery statement;

    public WorkoutStatQuery(WorkoutStatDaoImpl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() {
        // false skips copying the cursor into memory, and null means no cancellation signal.
        final Cursor cursor = DBUtil.query(daoImpl.database, statement, false, null);
        try {
            // A missing column throws here instead of yielding -1.
            final int dateMillis = CursorUtil.getColumnIndexOrThrow(cursor, "dateMillis");
            final int count = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            final int seconds = CursorUtil.getColumnIndexOrThrow(cursor, "seconds");
            final WorkoutStats result;
            if (cursor.moveToFirst()) {
                result = new WorkoutStats();
                result.setDateMillis(cursor.getLong(dateMillis));
                // count and seconds are read as int, though the insert binds them as long.
                result.setCount(cursor.getInt(count));
                result.setSeconds(cursor.getInt(seconds));
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The statement goes back to the pool only when this object is collected, so it lives as
        // long as its query.
        statement.release();
    }
}
