package app.database.stat.query;

import androidx.lifecycle.LiveData;

import app.workout.model.WorkoutStats;

/**
 * One row per day of workoutStatTable, keyed by the day's local midnight in millis.
 */
public interface WorkoutStatDao {
    LiveData<WorkoutStats> getWorkoutStat(long dateMillis);

    WorkoutStats getWorkoutStatNow(long dateMillis);

    void insertWorkoutStat(WorkoutStats stat);
}
