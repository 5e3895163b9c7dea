package app.workout.callbacks;

/**
 * WorkoutTimer stores its host under this type; BurnActivity.TimerHost implements it.
 */
public interface WorkoutHost {
	void onReadyForWorkout();
}
