package com.norbedex.fitbox.database;

import app.database.stat.query.WorkoutStatDao;
import app.database.stat.query.WorkoutStatDaoImpl;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    public volatile WorkoutStatDao _workoutStatDao;

    @Override
    public WorkoutStatDao getWorkoutStatDao() {
        // Double-checked locking. The field is volatile so the unlocked read sees a fully built
        // DAO.
        if (_workoutStatDao != null) {
            return _workoutStatDao;
        } else {
            synchronized (this) {
                if (_workoutStatDao == null) {
                    _workoutStatDao = new WorkoutStatDaoImpl(this);
                }
                return _workoutStatDao;
            }
        }
    }
}
