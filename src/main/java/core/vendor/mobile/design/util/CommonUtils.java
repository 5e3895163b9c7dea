package core.vendor.mobile.design.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import com.norbedex.fitbox.MyApplication;
import com.norbedex.fitbox.database.AppDatabase;

import app.database.stat.query.WorkoutStatDao;
import app.workout.model.WorkoutStats;

import java.util.Calendar;

public class CommonUtils {

    public static SharedPreferences getPreferences() {
        return MyApplication.instance.getSharedPreferences("fitbox_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Local midnight of today, the key of today's row in workoutStatTable.
     */
    public static long getTodayMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static int getThemeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * The workout data names its images by their path under the app's assets.
     */
    public static String resolveImageUrl(String imageName, Context context) {
        return "file:///android_asset/" + imageName;
    }

    public static void setWorkoutLevel(int level) {
        getPreferences().edit().putInt("WORKOUT_LEVEL_PREFERENCES", level).apply();
    }

    /**
     * Adds the session to the row of its day and returns that day's new totals.
     */
    public static WorkoutStats saveWorkoutStats(WorkoutStats session) {
        WorkoutStatDao dao = AppDatabase.getInstance(MyApplication.instance).getWorkoutStatDao();
        WorkoutStats day = dao.getWorkoutStatNow(session.getDateMillis());
        if (day == null) {
            day = new WorkoutStats();
            day.setDateMillis(session.getDateMillis());
        }
        day.setCount(day.getCount() + session.getCount());
        day.setSeconds(day.getSeconds() + session.getSeconds());
        dao.insertWorkoutStat(day);
        return day;
    }
}
