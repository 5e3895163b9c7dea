/*
 * Robolectric tests that drive BurnActivity through the Full Body workout by advancing the main
 * looper's clock. They cover the get-ready countdown, timed and counted exercises with rests
 * between, and the pause, skip, previous, done and info controls. They also cover the quit sheet
 * on back and the totals saved to today's database row at the finish, on quit or on stop. Each
 * test starts with the database, interstitial and audio singletons cleared.
 */
package com.norbedex.fitbox.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.client.AdClient;
import com.norbedex.fitbox.LaunchApp;
import com.norbedex.fitbox.R;
import com.norbedex.fitbox.database.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.ads.InterstitialAdHelper;
import app.home.viewmodel.RandomItemViewModel;
import app.quit.QuitWorkoutDialog;
import app.workout.model.Workout;
import app.workout.model.WorkoutList;
import app.workout.model.WorkoutStats;
import app.workout.timer.AudioPlayer;
import core.vendor.mobile.design.util.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class BurnActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<BurnActivity> controller;
    private BurnActivity activity;

    @Before
    public void reset() {
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
        InterstitialAdHelper.interstitialAd = null;
        AudioPlayer.instance = null;
        LaunchApp.deviceMedia();
    }

    private void start(int level) throws Exception {
        // The list is read from the view model right after getWorkoutList, so the load has
        // finished by the time that call returns.
        RandomItemViewModel data = new RandomItemViewModel();
        data.getWorkoutList(app);
        WorkoutList list = data.loadedItems.getValue();
        Workout workout = list.getWorkouts().stream().filter(w -> w.getName().equals("Full Body")).findFirst().get();
        // The workout and the chosen level reach the activity as intent extras named workout and
        // level.
        Intent intent = new Intent(app, BurnActivity.class).putExtra("workout", workout).putExtra("level", level);
        controller = Robolectric.buildActivity(BurnActivity.class, intent).setup();
        activity = controller.get();
        // Runs the tasks posted during setup without moving the clock.
        idle(0);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by the given time and runs each task that falls
        // due, so timers tick as if that time had passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int shown(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    private WorkoutStats today() {
        return AppDatabase.getInstance(app).getWorkoutStatDao().getWorkoutStatNow(CommonUtils.getTodayMillis());
    }

    private boolean paused() {
        // The pause button is activated while the workout is paused.
        return activity.findViewById(R.id.burn_pause_button).isActivated();
    }

    @Test
    public void getReadyThenTimedExerciseRestAndCountedExercise() throws Exception {
        start(0);
        assertEquals(View.VISIBLE, shown(R.id.rest_break_root_layout));
        assertEquals("Get Ready", text(R.id.rest_message_textView));
        assertEquals("Jumping Jacks", text(R.id.rest_exercise_title));
        assertEquals("00:20", text(R.id.rest_exercise_duration));
        assertEquals(0, activity.workoutProgress.getProgress());
        // Still on the get-ready screen at 3.9 s; by 4.5 s the first exercise has started with the
        // start sound.
        idle(3900);
        assertEquals(View.VISIBLE, shown(R.id.rest_break_root_layout));
        idle(600);
        assertEquals(View.GONE, shown(R.id.rest_break_root_layout));
        assertEquals("voice_start.wav", AudioPlayer.getInstance().currentPath);
        assertEquals("Jumping Jacks", text(R.id.burn_exercise_name));
        assertEquals("20", text(R.id.exercise_duration_count));
        // workoutProgress counts exercises started: 0 during get ready, 1 on Jumping Jacks and 2
        // on Squats.
        assertEquals(1, activity.workoutProgress.getProgress());
        idle(5000);
        assertEquals("15", text(R.id.exercise_duration_count));
        // durationProgress is kept in milliseconds, so 5 s in reads 5000.
        assertEquals(5, activity.durationProgress.getProgress() / 1000);
        idle(16000);
        assertEquals("voice_end.wav", AudioPlayer.getInstance().currentPath);
        assertEquals(View.VISIBLE, shown(R.id.rest_break_root_layout));
        assertEquals("Take Rest\nGet ready for next exercise", text(R.id.rest_message_textView));
        assertEquals("Squats", text(R.id.rest_exercise_title));
        assertEquals("X 10", text(R.id.rest_exercise_duration));
        // The rest shows the next exercise, counted here as 10 repetitions, and a rest countdown
        // starting at 20.
        assertEquals("20", text(R.id.rest_duration_count));
        // 21 s of rest end the break; 7 more seconds then show on the counted exercise's elapsed
        // timer.
        idle(21000 + 7000);
        assertEquals("Squats", text(R.id.burn_exercise_name));
        assertEquals("x10", text(R.id.exercise_duration_count));
        assertEquals(View.VISIBLE, shown(R.id.exercise_count_elapsed_timer_textview));
        assertEquals("7s", text(R.id.exercise_count_elapsed_timer_textview));
        assertEquals(2, activity.workoutProgress.getProgress());
    }

    @Test
    public void controlsPauseSkipPreviousDoneAndSkipRest() throws Exception {
        start(0);
        idle(4500);
        assertEquals(View.GONE, shown(R.id.burn_previous_arrow));
        click(R.id.burn_pause_button);
        idle(5000);
        assertTrue(paused());
        // While paused, 5 s of clock leave the countdown at 20; 1 s after resuming it reads 19.
        assertEquals("20", text(R.id.exercise_duration_count));
        click(R.id.burn_pause_button);
        idle(1000);
        assertFalse(paused());
        assertEquals("19", text(R.id.exercise_duration_count));
        click(R.id.burn_skip_arrow);
        assertEquals(View.VISIBLE, shown(R.id.rest_break_root_layout));
        assertEquals("Squats", text(R.id.rest_exercise_title));
        click(R.id.rest_skip_arrow);
        assertEquals(View.GONE, shown(R.id.rest_break_root_layout));
        assertEquals("Squats", text(R.id.burn_exercise_name));
        // The previous arrow is hidden on the first exercise and shown from the second one on.
        assertEquals(View.VISIBLE, shown(R.id.burn_previous_arrow));
        click(R.id.burn_previous_arrow);
        assertEquals("Jumping Jacks", text(R.id.burn_exercise_name));
        assertEquals(View.GONE, shown(R.id.burn_previous_arrow));
        // Done on a timed exercise moves to the next rest, just as skip does.
        click(R.id.burn_done_tick_button);
        assertEquals(View.VISIBLE, shown(R.id.rest_break_root_layout));
        assertEquals("Squats", text(R.id.rest_exercise_title));
        assertNotNull(shadowOf(activity.soundButton).getOnClickListener());
    }

    @Test
    public void infoSheetPausesAndFollowsTheExerciseCloseOrCancelResumes() throws Exception {
        start(0);
        idle(4000);
        click(R.id.burn_info_button);
        ExerciseInfoFragment info = activity.infoFragment;
        assertTrue(paused());
        assertTrue(info.getDialog().isShowing());
        // The index counts from 1 over the workout's 3 exercises.
        assertEquals("1/3", info.indexTextView.getText().toString());
        assertEquals("Jumping Jacks", info.titleTextView.getText().toString());
        info.closeButton.performClick();
        idle(0);
        assertFalse(paused());
        assertFalse(info.isAdded());
        click(R.id.burn_skip_arrow);
        click(R.id.rest_skip_arrow);
        // The same fragment instance is shown again and now follows the current exercise.
        click(R.id.burn_info_button);
        assertEquals("2/3", info.indexTextView.getText().toString());
        assertEquals("Squats", info.titleTextView.getText().toString());
        // Cancelling the dialog resumes the workout, just as the close button does.
        info.getDialog().cancel();
        idle(0);
        assertFalse(paused());
    }

    @Test
    public void lastExerciseAddsSessionToTodayAndShowsFinishSheet() throws Exception {
        WorkoutStats earlier = new WorkoutStats();
        earlier.setDateMillis(CommonUtils.getTodayMillis());
        earlier.setCount(3);
        earlier.setSeconds(600);
        // An earlier session today of 3 workouts and 600 s, which this run must add to rather than
        // replace.
        AppDatabase.getInstance(app).getWorkoutStatDao().insertWorkoutStat(earlier);
        start(0);
        // The clock runs 4 s of get ready, 21 s of Jumping Jacks, 21 s of rest and 100.5 s into
        // Squats before done; after the last rest, done ends the workout at once.
        idle(4000 + 21000 + 21000 + 100500);
        click(R.id.burn_done_tick_button);
        idle(21500);
        click(R.id.burn_done_tick_button);
        assertEquals(5, today().getCount());
        // Totals of 5 and 720 mean this run adds 2 workouts and 120 s, so the last exercise, ended
        // at once, adds nothing.
        assertEquals(720, today().getSeconds());
        assertTrue(CommonUtils.getPreferences().getBoolean("RETURN_TO_HOME_PAGE", false));
        FinishBurnFragment finish = (FinishBurnFragment) activity.getSupportFragmentManager().findFragmentByTag("FinishBurnFragment");
        assertEquals("2", finish.sessionStatView.workoutCountText.getText().toString());
        assertEquals("2", finish.sessionStatView.minutesText.getText().toString());
        assertEquals("5", finish.todayStatView.workoutCountText.getText().toString());
        // Today's 720 s show as 12 minutes and the session's 120 s as 2.
        assertEquals("12", finish.todayStatView.minutesText.getText().toString());
        finish.requireView().findViewById(R.id.finish_burn_close_button).performClick();
        assertTrue(activity.isFinishing());
        // Closing the finish sheet ends the activity without saving the session a second time.
        assertEquals(5, today().getCount());
    }

    @Test
    public void backShowsQuitSheetResumeCancelOrQuitWithPartialSession() throws Exception {
        start(1);
        assertEquals("00:30", text(R.id.rest_exercise_duration));
        // At level 1, this runs 5.5 s into the first exercise, then into the rest before Squats.
        idle(4000 + 5500);
        click(R.id.burn_skip_arrow);
        idle(3500);
        activity.onBackPressed();
        idle(5000);
        QuitWorkoutDialog quit = activity.quitFragment;
        assertTrue(paused());
        assertTrue(quit.getDialog().isShowing());
        // The rest countdown stopped at 17 when the quit sheet opened 3.5 s into the rest, and it
        // stayed there over 5 s.
        assertEquals("17", text(R.id.rest_duration_count));
        quit.requireView().findViewById(R.id.quit_resume_button).performClick();
        idle(1000);
        assertFalse(paused());
        assertFalse(quit.isAdded());
        assertEquals("16", text(R.id.rest_duration_count));
        activity.onBackPressed();
        idle(0);
        quit.getDialog().cancel();
        idle(0);
        assertFalse(paused());
        activity.onBackPressed();
        idle(0);
        // Nothing is saved while the quit sheet is open.
        assertNull(today());
        quit.requireView().findViewById(R.id.quit_button).performClick();
        assertEquals(1, today().getCount());
        // Quitting saves the partial session: one workout, with the 5.5 s of the first exercise
        // stored as 5 whole seconds.
        assertEquals(5, today().getSeconds());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReloadsFailedInterstitialAndShowsReadyOne() throws Exception {
        start(0);
        AdClient client = InterstitialAdHelper.interstitialAd.client;
        // The interstitial created at start has this unit id, and its load failed.
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", client.adUnitId);
        assertTrue(activity.adManager.adFailed);
        activity.onBackPressed();
        // Back clears the failed flag and loads again; the new load fails once the looper runs.
        assertFalse(activity.adManager.adFailed);
        idle(0);
        assertTrue(activity.adManager.adFailed);
        activity.quitFragment.getDialog().cancel();
        idle(0);
        client.delegate = () -> true;
        client.adUnitId = null;
        activity.onBackPressed();
        idle(0);
        // With the client's delegate returning true and its unit id cleared, back sets the unit id
        // again and the load still ends failed.
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", client.adUnitId);
        assertTrue(activity.adManager.adFailed);
    }

    @Test
    public void leavingPausesComingBackResumesUnlessQuitSheetAndStopSavesOnce() throws Exception {
        start(0);
        idle(4000 + 5500);
        controller.pause();
        idle(5000);
        // Pausing the activity pauses the workout: 14.5 s left shows as 15 and stays there for 5
        // s, then counts on after resume.
        assertEquals("15", text(R.id.exercise_duration_count));
        controller.resume();
        idle(1000);
        assertEquals("14", text(R.id.exercise_duration_count));
        activity.onBackPressed();
        idle(0);
        controller.pause().resume();
        idle(1000);
        assertTrue(paused());
        // With the quit sheet open, pausing and resuming the activity leaves the workout paused.
        assertEquals("14", text(R.id.exercise_duration_count));
        activity.quitFragment.getDialog().cancel();
        click(R.id.burn_skip_arrow);
        click(R.id.rest_skip_arrow);
        idle(4000);
        controller.pause().stop();
        assertEquals(1, today().getCount());
        // Stop saves 1 workout and 6 s, the first exercise's 6.5 s of running time in whole
        // seconds; the 4 s spent in Squats are not in the totals.
        assertEquals(6, today().getSeconds());
        controller.restart().resume();
        idle(5000);
        click(R.id.burn_done_tick_button);
        controller.pause().stop();
        assertEquals(1, today().getCount());
        // A second stop after restarting adds nothing, so the session is saved only once.
        assertEquals(6, today().getSeconds());
    }

    @Test
    public void eachRestLoadsABannerRotatingThroughAllIdsOnNoFill() throws Exception {
        start(0);
        ViewGroup box = activity.findViewById(R.id.rest_ad_container);
        // The rest layout holds one banner AdView from the start.
        assertTrue(box.getChildAt(0) instanceof AdView);
        List<String> tried = new ArrayList<>();
        box.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                // Records the unit id of each banner added to the container.
                tried.add(((AdView) child).getAdUnitId());
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        idle(4000);
        click(R.id.burn_skip_arrow);
        idle(1000);
        assertEquals(1, box.getChildCount());
        assertEquals(4, tried.size());
        // Each no-fill swaps in a banner with the next id: four banners are tried and one stays,
        // and together their ids match the set in rest_banner_ad_list.
        assertEquals(new HashSet<>(Arrays.asList(app.getResources().getStringArray(R.array.rest_banner_ad_list))), new HashSet<>(tried));
    }
}
