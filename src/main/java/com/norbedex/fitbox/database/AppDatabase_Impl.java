/*
 * Concrete Room database that builds the SQLite open helper around WorkoutStatOpenHelper, watches
 * the single workoutStatTable for changes, and lazily creates one shared DAO. The open helper, the
 * invalidation tracker and the DAO all work against this one database object.
 */
package com.norbedex.fitbox.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.stat.WorkoutStatOpenHelper;
import app.database.stat.query.WorkoutStatDao;
import app.database.stat.query.WorkoutStatDaoImpl;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    public volatile WorkoutStatDao _workoutStatDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The identity hash is the one WorkoutStatOpenHelper writes into room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
                new WorkoutStatOpenHelper(this, 1), "fe0dcd01c8b5970cb07e7f40853412f9", "fe0dcd01c8b5970cb07e7f40853412f9");
        // The configured factory builds the helper with the configured file name and the
        // RoomOpenHelper callback, which checks the stored identity hash when the database opens.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(_openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are told only about changes to workoutStatTable.
        return new InvalidationTracker(this, "workoutStatTable");
    }

    @Override
    public void clearAllTables() {
        // The delete runs in a transaction, and endTransaction sits in finally so the transaction
        // is closed even when execSQL throws.
        beginTransaction();
        try {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `workoutStatTable`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Called by WorkoutStatOpenHelper.onOpen, so the invalidation tracker watches the opened database.
     */
    public void onDatabaseOpened(SupportSQLiteDatabase db) {
        // Room's database field is assigned first, and then the tracker is set up on the same
        // handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public WorkoutStatDao getWorkoutStatDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a DAO.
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
