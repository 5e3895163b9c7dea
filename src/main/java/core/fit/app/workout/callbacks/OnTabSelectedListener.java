package core.fit.app.workout.callbacks;

/**
 * WorkoutLevelTabLayout calls this with the selected level position, 0 to 2.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
