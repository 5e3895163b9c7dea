/*
 * Serializable record of three exercise figures: a number of seconds, a count, and a time value in
 * milliseconds stored as a long.
 */
package app.workout.model;

import java.io.Serializable;

public class WorkoutStats implements Serializable {
	public int seconds;
	public int count;
	public long dateMillis;


	public int getCount() {
		return count;
	}

	public long getDateMillis() {
		return dateMillis;
	}

	public int getSeconds() {
		return seconds;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDateMillis(long dateMillis) {
		this.dateMillis = dateMillis;
	}

	public void setSeconds(int seconds) {
		this.seconds = seconds;
	}
}
