/*
 * Holds the state shared by the two countdown timers: their views, the progress bar, the total and
 * remaining milliseconds of the current phase, and the session totals. configure must run before a
 * timer ticks, since it sets the values and the bar those ticks use. configure first calls
 * storeCounts, which adds an ending mode 0 phase to the totals. The static helpers take the
 * WorkoutTimer explicitly and are called from the timers' onTick.
 */
package app.workout.timer;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.workout.callbacks.WorkoutHost;

public class WorkoutTimer {
	/**
	 * Inverse of the countUp argument given to configure; the exercise timer branches on it.
	 */
	public boolean countUp;
	public WorkoutHost host;

	public CountDownTimer exerciseTimer;
	public CountDownTimer totalTimer;

	/**
	 * Only phases configured with mode 0 feed the session totals in storeCounts.
	 */
	public int mode;

	public TextView totalView, secondsView, remainingView;

	public long pendingMillis;
	public long totalMillis;
	public ProgressBar progressBar;

	/**
	 * Totals across the counted mode 0 phases, added to in storeCounts.
	 */
	public int sessionCount = 0;
	public int sessionSeconds = 0;
	public boolean firstRound = true;

	public void configure(int totalSeconds, int mode, boolean countUp, ProgressBar progressBar) {
		storeCounts();

		// For example, 45 seconds gives 45000, which also becomes the progress bar maximum.
		pendingMillis = totalSeconds * 1000;
		this.mode = mode;
		this.progressBar = progressBar;
		totalMillis = pendingMillis;

		// Stored inverted: a false argument makes countUp true, which gives a determinate progress
		// bar and the seconds countdown in ExerciseCountdownTimer.
		this.countUp = !countUp;
		progressBar.setMax((int) pendingMillis);
		this.progressBar.setIndeterminate(!this.countUp);
		// Cleared after storeCounts, so the call that opens the first mode 0 phase stores nothing;
		// that phase is counted when the next configure call ends it.
		if (mode == 0) {
			firstRound = false;
		}
	}

	public void storeCounts() {
		if (!firstRound && mode == 0) {
			// Whole seconds elapsed in the ending phase; for example, 30000 total with 12500
			// pending gives 17. Phases of 2 seconds or less are not counted.
			int actualSeconds = (int) (totalMillis - pendingMillis) / 1000;
			if (actualSeconds > 2) {
				++sessionCount;
				sessionSeconds += actualSeconds;
			}
			Log.d("d","storeCounts: original " + totalMillis + "    pending " + pendingMillis + "      " + (totalMillis - pendingMillis));
		}
		Log.d("d","storeCounts: count " + sessionCount + "    seconds " + sessionSeconds);
	}

	public static void playCountBeep(WorkoutTimer timer, long millisUntilFinished) {
		long seconds = millisUntilFinished / 1000;
		// Beeps only with 3, 2 or 1 whole seconds left, and only on a tick within 100 ms after
		// crossing a second boundary. For example, 2950 ms left gives 1000 - 950 = 50 and beeps,
		// while 2500 ms left does not.
		if (seconds < 4 && seconds > 0) {
			if ((1000 - millisUntilFinished % 1000) < 100) {
				switch ((int) seconds){
					case 3:
					case 2:
					case 1:
						AudioPlayer.getInstance().play("voice_countdown_beep.mp3");
				}
			}
		}
	}

	/**
	 * Each cancel has its own try, so a timer that was never created does not stop the other one
	 * from being cancelled.
	 */
	public void cancelTimers() {
		try{
			exerciseTimer.cancel();
		}catch (Exception e){
			e.printStackTrace();
		}

		try {
			totalTimer.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void updateProgress(WorkoutTimer timer) {
		// Progress is the elapsed milliseconds against the maximum set in configure; for example,
		// a maximum of 45000 with 15000 pending shows 30000.
		int initial = (int) (timer.totalMillis - timer.pendingMillis);
		Log.d("d","showExerciseProgress: " + initial + "  " + timer.totalMillis + "  " + timer.pendingMillis);
		timer.progressBar.setProgress(initial);
	}
}
