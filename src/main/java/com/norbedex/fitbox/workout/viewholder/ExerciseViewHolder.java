/*
 * Holds the views of one exercise row in a RecyclerView and reports clicks to the hosting Context
 * as a step index. A click reports the adapter position minus one, so the row at adapter position
 * 3 sends step 2.
 */
package com.norbedex.fitbox.workout.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbedex.fitbox.R;

import app.workout.callbacks.StepListener;

public class ExerciseViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.exercise_root_layout)
	public ConstraintLayout rootLayout;

	@BindView(R.id.excercise_preview_image)
	public ImageView preview;

	@BindView(R.id.exercise_title)
	public TextView title;

	@BindView(R.id.exercise_duration)
	public TextView durationCount;

	public ExerciseViewHolder(View itemView) {
		super(itemView);
		// Fills the four @BindView fields from itemView here, so they are set before the adapter
		// uses the holder.
		ButterKnife.bind(this, itemView);
	}

	/**
	 * The Context must implement StepListener, or the cast throws ClassCastException when a row
	 * click arrives.
	 */
	public void onItemClick(Context c, View view) {
		((StepListener) c).onStep(getAdapterPosition() - 1);
	}
}
