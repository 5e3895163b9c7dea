package app.database.stat.query;

import android.database.Cursor;

import b.s.j;
import b.s.o.b_2;

import app.fitness.core.shared.model.WorkoutStat;

import java.util.concurrent.Callable;

/**
 * Runs the statement and maps only the first row to a WorkoutStat. It returns null when there are
 * no rows.
 */
public class WorkoutStatQuery implements Callable {
    public final WorkoutStatDaoImpl daoImpl;
    public final j statement;

    public WorkoutStatQuery(WorkoutStatDaoImpl daoImpl, j statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() {
        final Cursor cursor = b_2.a(daoImpl.database, statement, false, null);
        try {
            final int dateMillis = a.a.a.a.a_2.H(cursor, "dateMillis");
            final int count = a.a.a.a.a_2.H(cursor, "count");
            final int seconds = a.a.a.a.a_2.H(cursor, "seconds");
            final WorkoutStat result;
            if (cursor.moveToFirst()) {
                result = new WorkoutStat();
                result.setDateMillis(cursor.getLong(dateMillis));
                result.setCount(cursor.getInt(count));
                result.setSeconds(cursor.getInt(seconds));
            } else {
                result = null;
            }
            return result;
        } finally {
            // Closing in finally releases the cursor even when reading a column throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // The statement is released only when this object is finalized, not after each call.
        statement.B();
    }
}
