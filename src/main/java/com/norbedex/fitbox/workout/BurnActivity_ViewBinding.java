/*
 * Copies twenty-one views of the workout screen into a BurnActivity's public fields and sets each
 * back to null on unbind. The source view must contain every id, since each lookup is required.
 * Unbind may run only once, because it clears target before touching the fields.
 */
package com.norbedex.fitbox.workout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbedex.fitbox.R;

public class BurnActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null means the bindings were already cleared.
     */
    public BurnActivity target;

    public BurnActivity_ViewBinding(BurnActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or the view has another class, and
        // the message names the field. A layout change that drops or retypes a view therefore
        // fails here rather than later.
        target.pauseButton = Utils.findRequiredViewAsType(source, R.id.burn_pause_button, "field 'pauseButton'", ImageView.class);
        target.exerciseName = Utils.findRequiredViewAsType(source, R.id.burn_exercise_name, "field 'exerciseName'", TextView.class);
        target.durationCountText = Utils.findRequiredViewAsType(source, R.id.exercise_duration_count, "field 'durationCountText'", TextView.class);
        target.countExerciseTimerText = Utils.findRequiredViewAsType(source, R.id.exercise_count_elapsed_timer_textview, "field 'countExerciseTimerText'", TextView.class);
        target.infoButton = Utils.findRequiredViewAsType(source, R.id.burn_info_button, "field 'infoButton'", ImageView.class);
        target.soundButton = Utils.findRequiredViewAsType(source, R.id.burn_sound_on_off, "field 'soundButton'", ImageView.class);
        target.exercisePreview = Utils.findRequiredViewAsType(source, R.id.burn_exercise_img_preview, "field 'exercisePreview'", ImageView.class);
        target.skipArrow = Utils.findRequiredViewAsType(source, R.id.burn_skip_arrow, "field 'skipArrow'", ImageView.class);
        target.previousArrow = Utils.findRequiredViewAsType(source, R.id.burn_previous_arrow, "field 'previousArrow'", ImageView.class);
        // The rest overlay is checked as a ConstraintLayout, so the view with this id must be that
        // class or a subclass of it.
        target.restRootLayout = Utils.findRequiredViewAsType(source, R.id.rest_break_root_layout, "field 'restRootLayout'", ConstraintLayout.class);
        target.nextExercisePreviewImage = Utils.findRequiredViewAsType(source, R.id.rest_preview_image, "field 'nextExercisePreviewImage'", ImageView.class);
        target.nextExerciseTitle = Utils.findRequiredViewAsType(source, R.id.rest_exercise_title, "field 'nextExerciseTitle'", TextView.class);
        target.nextExerciseDuration = Utils.findRequiredViewAsType(source, R.id.rest_exercise_duration, "field 'nextExerciseDuration'", TextView.class);
        target.restTimerText = Utils.findRequiredViewAsType(source, R.id.rest_duration_count, "field 'restTimerText'", TextView.class);
        target.skipRestArrow = Utils.findRequiredViewAsType(source, R.id.rest_skip_arrow, "field 'skipRestArrow'", ImageView.class);
        // These four progress bars are the ones BurnActivity hides and shows as it moves between
        // rest and exercise screens.
        target.workoutProgress = Utils.findRequiredViewAsType(source, R.id.burn_workout_progress_bar, "field 'workoutProgress'", ProgressBar.class);
        target.durationProgress = Utils.findRequiredViewAsType(source, R.id.burn_exercise_progress_bar, "field 'durationProgress'", ProgressBar.class);
        target.countProgress = Utils.findRequiredViewAsType(source, R.id.burn_count_exercise_progress_bar, "field 'countProgress'", ProgressBar.class);
        target.restProgress = Utils.findRequiredViewAsType(source, R.id.rest_progress_bar, "field 'restProgress'", ProgressBar.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.rest_message_textView, "field 'message'", TextView.class);
        // BurnActivity hands this container to its BannerAdManager in onCreate, right after
        // binding, so it must be bound by then.
        target.restAdContainer = Utils.findRequiredViewAsType(source, R.id.rest_ad_container, "field 'restAdContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BurnActivity target = this.target;
        // A second unbind fails here instead of nulling fields of an activity this binding no
        // longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once unbind returns, this binding no longer references the activity.
        this.target = null;

        // After this, any further use of these fields in BurnActivity meets null, so unbind
        // belongs after the activity has stopped using its views.
        target.pauseButton = null;
        target.exerciseName = null;
        target.durationCountText = null;
        target.countExerciseTimerText = null;
        target.infoButton = null;
        target.soundButton = null;
        target.exercisePreview = null;
        target.skipArrow = null;
        target.previousArrow = null;
        target.restRootLayout = null;
        target.nextExercisePreviewImage = null;
        target.nextExerciseTitle = null;
        target.nextExerciseDuration = null;
        target.restTimerText = null;
        target.skipRestArrow = null;
        target.workoutProgress = null;
        target.durationProgress = null;
        target.countProgress = null;
        target.restProgress = null;
        target.message = null;
        target.restAdContainer = null;
    }
}
