/*
 * Wraps a list of Workout objects under a single workouts field.
 */
package app.workout.model;

import java.util.List;

public class WorkoutList {
	public List<Workout> workouts;

	public List<Workout> getWorkouts() {
		return workouts;
	}

	public void setWorkouts(List<Workout> workouts) {
		this.workouts = workouts;
	}
}
