/*
 * Callbacks for the quit sheet: one for quitting, one for resuming.
 */
package app.workout.callbacks;

public interface WorkoutDialogListener {
	void onQuit();
	void onResumeWorkout();
}
