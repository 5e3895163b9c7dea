/*
 * Callback that receives the current step total on each step.
 */
package app.workout.callbacks;

public interface StepListener {
	public void onStep(int currentSteps);
}
