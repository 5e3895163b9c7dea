/*
 * A compact stats panel that inflates its layout and shows a workout count and a minute total from
 * a WorkoutStats, or zero in both fields when given null.
 */
package com.norbedex.fitbox.shared.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norbedex.fitbox.R;

import app.workout.model.WorkoutStats;

public class SimpleWorkoutStats extends FrameLayout {
    public TextView workoutCountText;
    public TextView minutesText;

    public SimpleWorkoutStats(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_simple_workout_stats, this);

        workoutCountText = findViewById(R.id.simple_stats_workout_count);
        minutesText = findViewById(R.id.simple_stats_minutes);
    }

    public void setWorkoutStat(WorkoutStats stats) {
        if (stats != null) {
            workoutCountText.setText("" + stats.getCount());
            // Division binds tighter than the string concatenation, so the quotient, not the raw
            // seconds, is what becomes the text.
            minutesText.setText("" + stats.getSeconds() / 60);
        } else {
            workoutCountText.setText("0");
            minutesText.setText("0");
        }
    }
}
