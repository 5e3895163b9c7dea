/*
 * Fills a RecyclerView with one header row, showing the exercise count and the level duration,
 * followed by one row per exercise. getItemViewType returns the position itself.
 * onCreateViewHolder therefore builds the header holder for view type 0 and an exercise holder for
 * every other type. onBindViewHolder picks its branch by the holder's class. Exercise rows are
 * shifted by one, so position n shows exercises.get(n - 1).
 */
package app.workout.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;
import com.norbedex.fitbox.workout.viewholder.ExerciseViewHolder;
import com.norbedex.fitbox.workout.viewholder.WorkoutLevelViewHolder;

import app.workout.model.Exercise;
import core.vendor.mobile.design.util.CommonUtils;

import java.util.List;

public class WorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public Context context;
	public List<Exercise> exercises;
	public String levelDuration;

	public WorkoutAdapter(List<Exercise> exercises, Context context, String levelDuration) {
		this.exercises = exercises;
		this.context = context;
		this.levelDuration = levelDuration;
	}

	@Override
	public int getItemCount() {
		// The extra item is the header at position 0, so an empty list still yields one row.
		return exercises.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Every position is its own view type, so only position 0 gets the header layout, and
		// RecyclerView never reuses a holder for a different position.
		return position;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ExerciseViewHolder) {
			ExerciseViewHolder exerciseHolder = (ExerciseViewHolder) holder;
			// Position 1 maps to index 0 because the header occupies position 0.
			Exercise exercise = exercises.get(holder.getAdapterPosition() - 1);

			Glide.with(exerciseHolder.preview)
					.load(CommonUtils.resolveImageUrl(exercise.getImg_url(), context))
					.into(exerciseHolder.preview);
			exerciseHolder.title.setText(exercise.getName());

			//Check duration for seconds and count for rep counts
			if (exercise.getType() == 0) {
				// Type 0 shows the duration in seconds as elapsed time; for example, 90 becomes
				// 01:30.
				exerciseHolder.durationCount.setText(DateUtils.formatElapsedTime(exercise.getDuration()));
			} else {
				// Any other type shows a repetition count; for example, 12 becomes x12.
				exerciseHolder.durationCount.setText(String.format("x%d", exercise.getCount()));
			}

			exerciseHolder.rootLayout.setOnClickListener(v -> exerciseHolder.onItemClick(context, v));

		} else if (holder instanceof WorkoutLevelViewHolder) {

			WorkoutLevelViewHolder levelViewHolder = (WorkoutLevelViewHolder) holder;

			// The header count equals getItemCount minus the header row.
			int exerciseCount = exercises.size();

			SimpleWorkoutStats levelDetails = levelViewHolder.levelDetails;
			levelDetails.workoutCountText.setText("" + exerciseCount);
			// The duration text is shown exactly as passed to the constructor.
			levelDetails.minutesText.setText(levelDuration);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		// View type 0 occurs only at position 0, which is the header.
		if (viewType == 0) {
			View workoutDetailsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_workout_level_details, parent, false);
			return new WorkoutLevelViewHolder(workoutDetailsView);
		} else {
			View exerciseView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_excercise_list_item, parent, false);
			return new ExerciseViewHolder(exerciseView);
		}
	}
}
