/*
 * Robolectric tests that open ExerciseListActivity on the first workout loaded by
 * RandomItemViewModel, passed in the "category" extra, and check its exercise list, level tabs,
 * info sheet and navigation. setUp closes and clears the shared AppDatabase instance and calls
 * LaunchApp.deviceMedia before loading, so no test reuses a database instance left by another. The
 * row helper gives the RecyclerView a fixed layout so its view holders exist; position 0 holds the
 * level header and exercises follow from position 1. The chosen level is read back from
 * preferences under WORKOUT_LEVEL_PREFERENCES, the key CommonUtils.setWorkoutLevel writes.
 */
package com.norbedex.fitbox.workout;

import static com.norbedex.fitbox.LaunchApp.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.fitbox.LaunchApp;
import com.norbedex.fitbox.R;
import com.norbedex.fitbox.database.AppDatabase;
import com.norbedex.fitbox.shared.widgets.LevelTab;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;
import com.norbedex.fitbox.workout.viewholder.ExerciseViewHolder;
import com.norbedex.fitbox.workout.viewholder.WorkoutLevelViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.home.viewmodel.RandomItemViewModel;
import app.workout.model.Workout;
import core.vendor.mobile.design.util.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class ExerciseListActivityTest {
    private Workout fullBody;

    @Before
    public void setUp() {
        // The instance is closed before the field is nulled, so clearing the static field does not
        // leave an open database behind.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
        LaunchApp.deviceMedia();
        RandomItemViewModel data = new RandomItemViewModel();
        data.getWorkoutList(RuntimeEnvironment.getApplication());
        // Relies on getWorkoutList filling the LiveData before it returns; a null value or an
        // empty list makes this line throw and fails every test in setUp.
        fullBody = data.getLoadedItems().getValue().getWorkouts().get(0);
    }

    /**
     * Only builds the controller; each test calls setup() to run the activity through create,
     * start and resume.
     */
    private ActivityController<ExerciseListActivity> list() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseListActivity.class);
        return Robolectric.buildActivity(ExerciseListActivity.class, intent.putExtra("category", fullBody));
    }

    /**
     * A result of -1 means nothing has been stored under the key.
     */
    private int storedLevel() {
        return CommonUtils.getPreferences().getInt("WORKOUT_LEVEL_PREFERENCES", -1);
    }

    /**
     * Under Robolectric the list has no layout pass of its own, so it is measured and laid out by
     * hand; findViewHolderForAdapterPosition gives null for any position not laid out, and the
     * callers' field reads would then throw.
     */
    private RecyclerView.ViewHolder row(ExerciseListActivity activity, int i) {
        RecyclerView rows = activity.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        return rows.findViewHolderForAdapterPosition(i);
    }

    private void assertHeader(ExerciseListActivity activity, String count, String duration) {
        SimpleWorkoutStats header = ((WorkoutLevelViewHolder) row(activity, 0)).levelDetails;
        assertEquals(count, header.workoutCountText.getText().toString());
        assertEquals(duration, header.minutesText.getText().toString());
    }

    private void assertRow(ExerciseListActivity activity, int i, String name, String amount) {
        ExerciseViewHolder holder = (ExerciseViewHolder) row(activity, i);
        assertEquals(name, holder.title.getText().toString());
        assertEquals(amount, holder.durationCount.getText().toString());
    }

    @Test
    public void listShowsStoredLevelAndStartsBurn() throws Exception {
        // Stored before setup so the activity reads level 1, which it shows on the intermediate
        // tab.
        CommonUtils.setWorkoutLevel(1);
        ExerciseListActivity activity = list().setup().get();
        settle();
        assertEquals("Full Body", activity.categoryName.getText().toString());
        assertNotNull(activity.categoryThumb.getDrawable());
        assertTrue(activity.tabLayout.intermediateTab.isActivated());
        assertFalse(activity.tabLayout.beginnerTab.isActivated());
        // Five adapter items are the header plus four exercises, matching the header count of "4".
        assertEquals(5, activity.recyclerView.getAdapter().getItemCount());
        assertHeader(activity, "4", "12 min");
        assertRow(activity, 1, "Jumping Jacks", "00:30");
        assertRow(activity, 2, "Squats", "x15");
        settle();
        // Position 4 is the last of the four exercise rows.
        assertNotNull(((ExerciseViewHolder) row(activity, 4)).preview.getDrawable());
        activity.burnButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BurnActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Full Body", ((Workout) started.getSerializableExtra("workout")).getName());
        // The level extra carries the stored level 1 into BurnActivity.
        assertEquals(1, started.getIntExtra("level", -1));
    }

    @Test
    public void switchingTabReloadsAndStoresLevelOnlyOnChange() throws Exception {
        ExerciseListActivity activity = list().setup().get();
        // No level is stored here, and the beginner tab starts selected with three exercises.
        assertTrue(activity.tabLayout.beginnerTab.isActivated());
        assertHeader(activity, "3", "8 min");
        activity.tabLayout.advancedTab.performClick();
        assertEquals(2, storedLevel());
        assertTrue(activity.tabLayout.advancedTab.isActivated());
        assertFalse(activity.tabLayout.beginnerTab.isActivated());
        assertHeader(activity, "4", "16 min");
        // The advanced level lists the same exercise as 00:40 where intermediate lists 00:30.
        assertRow(activity, 1, "Jumping Jacks", "00:40");
        // Writing 0 behind the activity's back shows whether any later step stores a level again.
        CommonUtils.setWorkoutLevel(0);
        RecyclerView.Adapter<?> adapter = activity.recyclerView.getAdapter();
        // Re-clicking the selected tab and passing indices 3 and -1, outside the three tabs, must
        // neither swap the adapter nor write a level, so the stored value stays 0 and advanced
        // stays selected.
        activity.tabLayout.advancedTab.performClick();
        activity.tabLayout.setTabSelected(3);
        activity.tabLayout.setTabSelected(-1);
        assertSame(adapter, activity.recyclerView.getAdapter());
        assertEquals(0, storedLevel());
        assertTrue(activity.tabLayout.advancedTab.isActivated());
    }

    @Test
    public void closesOnResumeWhenReturningHome() {
        ActivityController<ExerciseListActivity> controller = list().setup();
        assertFalse(controller.get().isFinishing());
        // apply() updates the in-memory preferences at once, so the resume below already sees the
        // flag.
        CommonUtils.getPreferences().edit().putBoolean("RETURN_TO_HOME_PAGE", true).apply();
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void infoSheetOpensAtTappedRowPagesWithinBoundsAndCloses() throws Exception {
        ExerciseListActivity activity = list().setup().get();
        ((ExerciseViewHolder) row(activity, 2)).rootLayout.performClick();
        settle();
        ExerciseInfoFragment sheet = activity.infoFragment;
        assertTrue(sheet.isAdded());
        assertEquals("2/3", sheet.indexTextView.getText().toString());
        assertEquals("Squats", sheet.titleTextView.getText().toString());
        assertEquals(fullBody.getBeginner().getExerciseList().get(1).getDescription(),
                sheet.infoTextView.getText().toString());
        // Trace from 2/3: next gives 3/3, next stays at 3/3, prev gives 2/3, prev gives 1/3, prev
        // stays at 1/3, so paging stops at both ends.
        String[] pages = {"3/3", "3/3", "2/3", "1/3", "1/3"};
        View[] taps = {sheet.nextButton, sheet.nextButton, sheet.prevButton, sheet.prevButton, sheet.prevButton};
        for (int i = 0; i < pages.length; i++) {
            taps[i].performClick();
            assertEquals(pages[i], sheet.indexTextView.getText().toString());
            // The previous button hides only on the first page and the next button only on the
            // last.
            assertEquals(pages[i].equals("1/3") ? View.INVISIBLE : View.VISIBLE, sheet.prevButton.getVisibility());
            assertEquals(pages[i].equals("3/3") ? View.INVISIBLE : View.VISIBLE, sheet.nextButton.getVisibility());
        }
        assertEquals("Jumping Jacks", sheet.titleTextView.getText().toString());
        sheet.closeButton.performClick();
        settle();
        assertFalse(sheet.isAdded());
        // newInstance takes a zero-based index, so 2 is shown as "3/3".
        ExerciseInfoFragment.newInstance(activity.exercises, 2).show(activity.getSupportFragmentManager(), "third");
        settle();
        assertEquals("3/3", ((ExerciseInfoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("third")).indexTextView.getText().toString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void levelTabShowsLabelAndSelectionStyle() {
        ExerciseListActivity activity = list().setup().get();
        LevelTab[] tabs = {activity.tabLayout.beginnerTab, activity.tabLayout.intermediateTab,
                activity.tabLayout.advancedTab};
        String[] labels = {"Beginner", "Intermediate", "Advanced"};
        int[] colors = {R.color.colorAccent, R.color.textSubColor, R.color.textSubColor};
        int[] sizes = {R.dimen.tabSelectedTextSize, R.dimen.tabUnSelectedTextSize, R.dimen.tabUnSelectedTextSize};
        // Only the selected beginner tab uses the accent color, the selected size and bold; the
        // other two use the sub color, the unselected size and a normal face.
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(labels[i], tabs[i].nameText.getText().toString());
            assertEquals(activity.getColor(colors[i]), tabs[i].nameText.getCurrentTextColor());
            assertEquals(activity.getResources().getDimension(sizes[i]), tabs[i].nameText.getTextSize(), 0.01f);
            assertEquals(i == 0 ? Typeface.BOLD : Typeface.NORMAL, tabs[i].nameText.getTypeface().getStyle());
        }
        // Selecting advanced moves the selected style to it and returns beginner to the unselected
        // size.
        tabs[2].performClick();
        assertEquals(activity.getColor(R.color.colorAccent), tabs[2].nameText.getCurrentTextColor());
        assertEquals(activity.getResources().getDimension(R.dimen.tabSelectedTextSize), tabs[2].nameText.getTextSize(), 0.01f);
        assertEquals(activity.getResources().getDimension(R.dimen.tabUnSelectedTextSize), tabs[0].nameText.getTextSize(), 0.01f);
    }
}
