/*
 * Counts down a single exercise and writes its progress into the shared WorkoutTimer on every
 * tick. When it ends, it hands over to BurnActivity.onExerciseTimerFinished. Each tick stores the
 * remaining time in parent.pendingMillis, which WorkoutTimer.storeCounts and updateProgress read.
 */
package app.workout.timer;

import android.os.CountDownTimer;

import com.norbedex.fitbox.workout.BurnActivity;

public class ExerciseCountdownTimer extends CountDownTimer {
	public final WorkoutTimer parent;

	public ExerciseCountdownTimer(WorkoutTimer parent, long counttime, long countInterval) {
		super(counttime, countInterval);
		this.parent = parent;
	}

	@Override
	public void onFinish() {
		// Runs when this countdown ends. parent.host must be a BurnActivity.TimerHost, or the
		// cast throws.
		BurnActivity.onExerciseTimerFinished(((BurnActivity.TimerHost) parent.host).activity);
	}

	@Override
	public void onTick(long millsLeft) {

		parent.pendingMillis = millsLeft;

		// countUp holds the inverse of configure's argument. When true, the seconds view counts
		// down, beeps and moves the progress bar; otherwise the remaining view shows seconds
		// elapsed.
		if (parent.countUp) {
			parent.secondsView.setText("" + millsLeft / 1000);
			WorkoutTimer.playCountBeep(parent, millsLeft);
			WorkoutTimer.updateProgress(parent);
		} else {
			// For example, a totalMillis of 30000 with 12500 left gives 17 seconds elapsed.
			long timeElapsed = (parent.totalMillis - millsLeft) / 1000;
			parent.remainingView.setText(String.format("%ds", timeElapsed));
		}
	}
}
