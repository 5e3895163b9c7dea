package com.norbedex.fitbox.workout.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.workout.callbacks.StepListener;

public class ExerciseViewHolder extends RecyclerView.ViewHolder {

	@BindView
	public ConstraintLayout rootLayout;

	@BindView
	public ImageView preview;

	@BindView
	public TextView title;

	@BindView
	public TextView durationCount;

	public ExerciseViewHolder(View itemView) {
		super(itemView);
		// Fills the @BindView fields from itemView; they stay null until this runs.
		ButterKnife.bind(this, itemView);
	}

	/**
	 * The Context must implement StepListener, or the cast throws ClassCastException when a remove
	 * click arrives.
	 */
	public void onRemoveClick(Context c, View view) {
		((StepListener) c).onStep(e() - 1);
	}
}
