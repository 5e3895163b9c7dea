/*
 * Counts down a phase, showing the whole seconds left in parent.totalView and driving the beep and
 * the progress bar on each tick. It reports its end through BurnActivity.onRestTimerFinished.
 */
package app.workout.timer;

import android.os.CountDownTimer;

import com.norbedex.fitbox.workout.BurnActivity;

public class TotalCountdownTimer extends CountDownTimer{

	public final WorkoutTimer parent;

	public TotalCountdownTimer(WorkoutTimer parent, long counttime, long countInterval) {
		super(counttime, countInterval);
		this.parent = parent;
	}

	@Override
	public void onFinish() {
		// Same host cast as the exercise timer, so parent.host must be a
		// BurnActivity.TimerHost.
		BurnActivity.onRestTimerFinished(((BurnActivity.TimerHost) parent.host).activity);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Stored first so that updateProgress, called below, measures against this tick's
		// remaining time.
		parent.pendingMillis = millisUntilFinished;

		// Integer division truncates, so 4999 ms left shows 4.
		parent.totalView.setText(String.format("%d", millisUntilFinished / 1000));
		WorkoutTimer.playCountBeep(parent, millisUntilFinished);
		WorkoutTimer.updateProgress(parent);
	}
}
