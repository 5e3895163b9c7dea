/*
 * Fills the four ExerciseViewHolder view fields from a source view by id, and clears them again on
 * unbind.
 */
package com.norbedex.fitbox.workout.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.norbedex.fitbox.R;

public class ExerciseViewHolder_ViewBinding implements Unbinder {
	public ExerciseViewHolder target;

	public ExerciseViewHolder_ViewBinding(ExerciseViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from source or the view has another
		// type; the quoted field name goes into that error.
		target.preview = Utils.findRequiredViewAsType(source, R.id.excercise_preview_image, "field 'preview'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.exercise_title, "field 'title'", TextView.class);
		target.durationCount = Utils.findRequiredViewAsType(source, R.id.exercise_duration, "field 'durationCount'", TextView.class);
		target.rootLayout = Utils.findRequiredViewAsType(source, R.id.exercise_root_layout, "field 'rootLayout'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		ExerciseViewHolder target = this.target;
		// Clearing this.target before the fields makes unbind one-shot: a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.preview = null;
		target.title = null;
		target.durationCount = null;
		target.rootLayout = null;
	}
}
