/*
 * Room database kept as one process-wide instance, built lazily on first request, that exposes the
 * workout stat DAO.
 */
package com.norbedex.fitbox.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.stat.query.WorkoutStatDao;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            // Building from the application context keeps the cached singleton from holding the
            // caller's context; schema changes drop and recreate the data, and queries may run on
            // the main thread.
            instance = Room.databaseBuilder(applicationContext, AppDatabase.class, "fitbox_database")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract WorkoutStatDao getWorkoutStatDao();
}
