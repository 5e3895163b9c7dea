/*
 * Checks WorkoutTimer's tally of finished rounds, which the test drives by setting pendingMillis
 * before each reconfigure, and the window in which playCountBeep starts the countdown sound.
 */
package app.workout.timer;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;

import com.norbedex.fitbox.LaunchApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTimerTest {

    @Test
    public void tallyCountsExerciseRoundsOverTwoSecondsButNotRestsOrTheRoundAfterAReset() {
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication());
        WorkoutTimer timer = new WorkoutTimer();
        timer.configure(30, 0, false, bar);
        timer.pendingMillis = 27000;
        timer.configure(21, 1, false, bar);
        timer.pendingMillis = 0;
        timer.configure(30, 0, false, bar);
        timer.pendingMillis = 28000;
        timer.configure(21, 1, false, bar);
        // The first exercise ran 3 s (30000 - 27000) and counts; the second ran only 2 s and does
        // not, so the tally is 1 round and 3 seconds.
        assertEquals(1, timer.sessionCount);
        assertEquals(3, timer.sessionSeconds);
        timer.configure(30, 0, false, bar);
        timer.pendingMillis = 10000;
        timer.firstRound = true;
        // With firstRound set to true, this 20 s round stays out of the tally.
        timer.configure(21, 1, false, bar);
        assertEquals(1, timer.sessionCount);
    }

    @Test
    public void countBeepPlaysOnlyInTheFirst100msOfThreeTwoAndOne() {
        LaunchApp.deviceMedia();
        for (long left : new long[] {4950, 3900, 2850, 950, 0}) {
            // Clearing the singleton gives a fresh player whose currentPath stays empty until
            // something plays.
            AudioPlayer.instance = null;
            WorkoutTimer.playCountBeep(null, left);
            assertEquals("", AudioPlayer.getInstance().currentPath);
        }
        for (long left : new long[] {3950, 2901, 1999}) {
            AudioPlayer.instance = null;
            WorkoutTimer.playCountBeep(null, left);
            assertEquals("voice_countdown_beep.mp3", AudioPlayer.getInstance().currentPath);
        }
    }
}
