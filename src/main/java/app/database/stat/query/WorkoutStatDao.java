package app.database.stat.query;

/**
 * Declares no methods; WorkoutStatDaoImpl implements it with fields only.
 */
public interface WorkoutStatDao {
}
