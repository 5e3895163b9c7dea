package app.database.stat.query;

import b.s.b_2;
import b.s.h_2;

import app.fitness.core.shared.model.WorkoutStat;

/**
 * Holds the database and an insertion adapter bound to that same database.
 */
public final class WorkoutStatDaoImpl implements WorkoutStatDao {
    public final h_2 database;

    public final b_2<WorkoutStat> insertionAdapter;

    public WorkoutStatDaoImpl(h_2 database) {
        this.database = database;
        this.insertionAdapter = new b_2<WorkoutStat>(database) {
        };
    }
}
