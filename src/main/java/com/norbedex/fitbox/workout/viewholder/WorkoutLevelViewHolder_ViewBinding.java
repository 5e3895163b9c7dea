/*
 * Sets the levelDetails field of a WorkoutLevelViewHolder from a source view, and clears it on
 * unbind.
 */
package com.norbedex.fitbox.workout.viewholder;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;

public class WorkoutLevelViewHolder_ViewBinding implements Unbinder {
	public WorkoutLevelViewHolder target;

	public WorkoutLevelViewHolder_ViewBinding(WorkoutLevelViewHolder target, View source) {
		this.target = target;

		// Throws if source has no view with this id or that view is not a SimpleWorkoutStats.
		target.levelDetails = Utils.findRequiredViewAsType(source, R.id.workout_level_details, "field 'levelDetails'", SimpleWorkoutStats.class);
	}

	@Override
	public void unbind() {
		WorkoutLevelViewHolder target = this.target;
		// A second unbind finds target already null and throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.levelDetails = null;
	}
}
