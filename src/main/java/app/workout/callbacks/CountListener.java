/*
 * Callback that receives a running count as an int.
 */
package app.workout.callbacks;

public interface CountListener {
	public void onCount(int currentSteps);
}
