package app.workout.callbacks;

/**
 * Has no methods. WorkoutTimer stores its host under this type.
 */
public interface WorkoutHost {
}
