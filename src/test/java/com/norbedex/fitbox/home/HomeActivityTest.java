/*
 * Robolectric tests of HomeActivity as the launcher screen. They cover ads set up at start, the
 * category list with its images, the greeting chosen by local hour, and a quote picked on each
 * resume. They also check today's totals read from the database and which category rows open the
 * exercise list. LaunchApp.settle lets background loads reach the views before the assertions run.
 */
package com.norbedex.fitbox.home;

import static com.norbedex.fitbox.LaunchApp.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.norbedex.fitbox.LaunchApp;
import com.norbedex.fitbox.MyApplication;
import com.norbedex.fitbox.database.AppDatabase;
import com.norbedex.fitbox.home.viewholder.CategoryViewHolder;
import com.norbedex.fitbox.workout.ExerciseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.workout.model.Quote;
import app.workout.model.Workout;
import app.workout.model.WorkoutStats;
import core.vendor.mobile.design.util.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // Closes a database left open by an earlier test in the same process and clears the
        // singleton, so this test opens its own.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
        LaunchApp.deviceMedia();
    }

    private ActivityController<HomeActivity> home() {
        Context app = RuntimeEnvironment.getApplication();
        // Starting from the package's launch intent gives the activity the same intent a device
        // launch would.
        return Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private CategoryViewHolder row(HomeActivity activity, int i) {
        RecyclerView list = activity.recyclerView;
        // A fixed 720 x 4000 pixel layout makes the list bind view holders for all three rows, so
        // each can be looked up by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return (CategoryViewHolder) list.findViewHolderForAdapterPosition(i);
    }

    @Test
    public void startInitialisesAdsAndOpensHome() {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instance);
        // The flag is already true before any activity is built here, so it was set during
        // application start-up.
        assertTrue(MobileAds.initialized);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        assertFalse(home().setup().get().isFinishing());
    }

    @Test
    public void homeListsCategoriesWithImagesAndHidesSpinner() throws Exception {
        HomeActivity activity = home().setup().get();
        settle();
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        String[] names = {"Full Body", "Abs", "Daily Stretch"};
        assertEquals(names.length, activity.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], row(activity, i).title.getText().toString());
        }
        // A second settle gives the image loads time to finish before the drawables are checked.
        settle();
        for (int i = 0; i < names.length; i++) {
            assertNotNull(row(activity, i).imageView.getDrawable());
        }
    }

    private static int utcHour() {
        // The hour is read in UTC so that the offset below does not depend on the default zone
        // this test changes.
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
    }

    @Test
    public void greetingFollowsLocalHour() {
        TimeZone saved = TimeZone.getDefault();
        // These are the hours at the edges of each greeting: 11 is morning, 12 and 15 are
        // afternoon, 16 and 21 are evening.
        int[] hours = {11, 12, 15, 16, 21};
        String[] greetings = {"Morning", "Afternoon", "Afternoon", "Evening", "Evening"};
        try {
            for (int i = 0; i < hours.length; i++) {
                int hour;
                String shown;
                do {
                    hour = utcHour();
                    // This is the offset that brings UTC to the target hour, kept in 0 to 23. For
                    // target 11 at UTC 20, (11 - 20) % 24 is -9; adding 24 gives 15, so GMT+15:00
                    // shows 11.
                    int offset = ((hours[i] - hour) % 24 + 24) % 24;
                    TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:00", offset)));
                    shown = home().setup().get().greetingText.getText().toString();
                } while (hour != utcHour());
                assertEquals(greetings[i], shown);
            }
        } finally {
            // Restores the saved default zone even when an assertion fails.
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void quoteShowsAuthorLineAndIsPickedAgainOnLaterResumes() {
        ActivityController<HomeActivity> controller = home().create();
        HomeActivity activity = controller.get();
        List<Quote> picks = new ArrayList<>();
        // The observer is added after create but before start, so every pick from then on is
        // recorded.
        activity.viewModel.getItem().observeForever(picks::add);
        controller.start().resume();
        assertEquals(1, picks.size());
        boolean withAuthor = false, without = false;
        // Resumes repeat, up to 200 times, until a quote with an author and one without have both
        // been shown.
        for (int i = 0; i < 200 && !(withAuthor && without); i++) {
            Quote quote = picks.get(picks.size() - 1);
            assertEquals(quote.getQuote(), activity.quoteTextView.getText().toString());
            if (quote.getAuthor() == null) {
                assertEquals(View.GONE, activity.quoteAuthorTextView.getVisibility());
                without = true;
            } else {
                assertEquals(View.VISIBLE, activity.quoteAuthorTextView.getVisibility());
                assertEquals("- " + quote.getAuthor(), activity.quoteAuthorTextView.getText().toString());
                withAuthor = true;
            }
            controller.pause().resume();
            // Each pause and resume adds exactly one more pick.
            assertEquals(i + 2, picks.size());
        }
        assertTrue(withAuthor && without);
    }

    @Test
    public void todayStatsFollowTheDatabase() throws Exception {
        HomeActivity activity = home().setup().get();
        settle();
        assertEquals("0", activity.simpleWorkoutStats.workoutCountText.getText().toString());
        // A fresh database has no row for today, so both totals show 0.
        assertEquals("0", activity.simpleWorkoutStats.minutesText.getText().toString());
        WorkoutStats session = new WorkoutStats();
        session.setDateMillis(CommonUtils.getTodayMillis());
        session.setCount(3);
        session.setSeconds(150);
        CommonUtils.saveWorkoutStats(session);
        settle();
        assertEquals("3", activity.simpleWorkoutStats.workoutCountText.getText().toString());
        // 150 seconds show as 2 minutes, so a part minute is dropped.
        assertEquals("2", activity.simpleWorkoutStats.minutesText.getText().toString());
    }

    @Test
    public void levelsCategoryOpensExerciseListAndDailyOneNothing() throws Exception {
        HomeActivity activity = home().setup().get();
        settle();
        row(activity, 0).imageView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Full Body", ((Workout) started.getSerializableExtra("category")).getName());
        // The third row, Daily Stretch, starts no activity.
        row(activity, 2).imageView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
