/*
 * Holds the single stats widget of a workout level row in a RecyclerView.
 */
package com.norbedex.fitbox.workout.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;

public class WorkoutLevelViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.workout_level_details)
	public SimpleWorkoutStats levelDetails;


	public WorkoutLevelViewHolder(View itemView) {
		super(itemView);
		// Assigns levelDetails from itemView, so it is set once construction ends.
		ButterKnife.bind(this, itemView);
	}
}
