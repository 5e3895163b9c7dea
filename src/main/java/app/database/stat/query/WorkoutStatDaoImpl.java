/*
 * Room data access for workoutStatTable: two reads of one day by dateMillis, and an insert that
 * overwrites a day's row. Reads go through dayQuery, which takes a pooled statement with the day
 * bound, and WorkoutStatQuery, which maps the result. getWorkoutStat wraps the query in LiveData
 * that reruns whenever the table is invalidated. getWorkoutStatNow runs it at once on the calling
 * thread.
 */
package app.database.stat.query;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.workout.model.WorkoutStats;

public final class WorkoutStatDaoImpl implements WorkoutStatDao {
    private static final String SELECT_DAY = "SELECT * FROM workoutStatTable WHERE dateMillis = ?";

    public final RoomDatabase database;

    public final EntityInsertionAdapter<WorkoutStats> insertionAdapter;

    public WorkoutStatDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WorkoutStats>(database) {
            @Override
            public String createQuery() {
                // REPLACE on the dateMillis key makes a second insert for the same day overwrite
                // count and seconds instead of failing.
                return "INSERT OR REPLACE INTO `workoutStatTable` (`dateMillis`,`count`,`seconds`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WorkoutStats value) {
                // Bind positions are 1-based and follow the column order of the query above.
                stmt.bindLong(1, value.getDateMillis());
                stmt.bindLong(2, value.getCount());
                stmt.bindLong(3, value.getSeconds());
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public LiveData<WorkoutStats> getWorkoutStat(long dateMillis) {
        // false means the query is not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"workoutStatTable"}, false,
                new WorkoutStatQuery(this, dayQuery(dateMillis)));
    }

    @Override
    public WorkoutStats getWorkoutStatNow(long dateMillis) {
        return (WorkoutStats) new WorkoutStatQuery(this, dayQuery(dateMillis)).call();
    }

    @Override
    public void insertWorkoutStat(WorkoutStats stat) {
        // Ending the transaction is what lets the invalidation tracker notify observers.
        database.beginTransaction();
        try {
            insertionAdapter.insert(stat);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static RoomSQLiteQuery dayQuery(long dateMillis) {
        // Taken from Room's shared statement pool for one argument; WorkoutStatQuery releases it
        // in finalize.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SELECT_DAY, 1);
        statement.bindLong(1, dateMillis);
        return statement;
    }
}
