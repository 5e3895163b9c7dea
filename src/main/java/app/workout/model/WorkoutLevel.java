/*
 * Serializable Gson model for one difficulty level: a duration kept as text and the ordered
 * exercises read from "exercise_list".
 */
package app.workout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkoutLevel implements Serializable {

	@SerializedName("duration") public String duration;
	/**
	 * Stays null when the JSON has no exercise_list.
	 */
	@SerializedName("exercise_list") public List<Exercise> exerciseList;

	public String getDuration() {
		return duration;
	}

	public List<Exercise> getExerciseList() {
		return exerciseList;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setExerciseList(List<Exercise> exerciseList) {
		this.exerciseList = exerciseList;
	}
}
