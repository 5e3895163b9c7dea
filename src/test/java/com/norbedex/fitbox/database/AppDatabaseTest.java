/*
 * Tests the Room database behind the daily workout totals. Sessions passed to
 * CommonUtils.saveWorkoutStats add into one row per day, and that row survives closing and
 * reopening. WorkoutStatOpenHelper's schema check passes its own table but fails on an extra
 * index, a foreign key or a changed column type. Each test clears the AppDatabase singleton before
 * and after, so getInstance opens a fresh connection to the same file.
 */
package com.norbedex.fitbox.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.stat.WorkoutStatOpenHelper;
import app.workout.model.WorkoutStats;
import core.vendor.mobile.design.util.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppDatabase.instance = null;
    }

    @After
    public void tearDown() {
        AppDatabase.getInstance(app).close();
        AppDatabase.instance = null;
    }

    /**
     * Builds an unsaved session value for one day; saveWorkoutStats adds it into that day's row.
     */
    private static WorkoutStats session(long day, int count, int seconds) {
        WorkoutStats stats = new WorkoutStats();
        stats.setDateMillis(day);
        stats.setCount(count);
        stats.setSeconds(seconds);
        return stats;
    }

    @Test
    public void sessionsOfADayAddUpInOneRowThatSurvivesReopening() {
        long today = CommonUtils.getTodayMillis();
        CommonUtils.saveWorkoutStats(session(today, 2, 100));
        WorkoutStats totals = CommonUtils.saveWorkoutStats(session(today, 3, 50));
        // A session one day earlier goes to its own row, leaving today's totals at 2 + 3 = 5
        // workouts and 100 + 50 = 150 seconds.
        CommonUtils.saveWorkoutStats(session(today - 86_400_000L, 1, 30));
        assertEquals(5, totals.getCount());
        assertEquals(150, totals.getSeconds());
        assertTrue(app.getDatabasePath("fitbox_database").exists());

        // Opening again runs the identity and schema checks, which throw when they fail.
        AppDatabase.getInstance(app).close();
        // Clearing the singleton after close makes the next getInstance build a new database
        // object from the file.
        AppDatabase.instance = null;
        WorkoutStats stored = AppDatabase.getInstance(app).getWorkoutStatDao().getWorkoutStatNow(today);
        assertEquals(5, stored.getCount());
        assertEquals(150, stored.getSeconds());
        // No row exists for tomorrow, so the DAO returns null.
        assertNull(AppDatabase.getInstance(app).getWorkoutStatDao().getWorkoutStatNow(today + 86_400_000L));
        try (Cursor rows = AppDatabase.getInstance(app).query("SELECT COUNT(*) FROM workoutStatTable", null)) {
            rows.moveToFirst();
            // Two rows: today and the day before.
            assertEquals(2, rows.getInt(0));
        }
    }

    private static SupportSQLiteDatabase emptyDatabase(Application app) {
        // A null name gives an in-memory database, and the callbacks create nothing, so only the
        // tables each test makes are present.
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(app)
                .name(null).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build()).getWritableDatabase();
    }

    @Test
    public void schemaCheckAcceptsItsOwnTableAndRejectsAChangedOne() {
        // The test calls only createAllTables and onValidateSchema, both of which take the
        // database as an argument.
        WorkoutStatOpenHelper helper = new WorkoutStatOpenHelper(null, 1);
        SupportSQLiteDatabase own = emptyDatabase(app);
        helper.createAllTables(own);
        assertTrue(helper.onValidateSchema(own).isValid);

        own.execSQL("CREATE INDEX byCount ON workoutStatTable (count, seconds)");
        RoomOpenHelper.ValidationResult indexed = helper.onValidateSchema(own);
        assertFalse(indexed.isValid);
        // The message names the unexpected index by its columns, which the assertion searches for.
        assertTrue(indexed.expectedFoundMsg, indexed.expectedFoundMsg.contains("columns=[count, seconds]"));

        SupportSQLiteDatabase keyed = emptyDatabase(app);
        keyed.execSQL("CREATE TABLE day (a INTEGER, b INTEGER, PRIMARY KEY(a, b))");
        keyed.execSQL("CREATE TABLE workoutStatTable (dateMillis INTEGER NOT NULL, count INTEGER NOT NULL, "
                + "seconds INTEGER NOT NULL, PRIMARY KEY(dateMillis), FOREIGN KEY(count, seconds) REFERENCES day(a, b))");
        RoomOpenHelper.ValidationResult foreign = helper.onValidateSchema(keyed);
        assertFalse(foreign.isValid);
        assertTrue(foreign.expectedFoundMsg, foreign.expectedFoundMsg
                .contains("columnNames=[count, seconds], referenceColumnNames=[a, b]"));

        SupportSQLiteDatabase typed = emptyDatabase(app);
        typed.execSQL("CREATE TABLE workoutStatTable (dateMillis INTEGER NOT NULL, count INTEGER NOT NULL, "
                + "seconds TEXT NOT NULL, PRIMARY KEY(dateMillis))");
        assertFalse(helper.onValidateSchema(typed).isValid);
    }
}
