/*
 * Serializable Gson model of one workout. It holds a name, a key, an image URL, an int type, and
 * up to three WorkoutLevel entries read from the JSON fields beginner, intermediate and advanced.
 * Unannotated fields such as type and img_url bind by their own field names. Java serialization of
 * a Workout also writes its levels, which are Serializable as well.
 */
package app.workout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Workout implements Serializable {
	/**
	 * Named values for the type field; when the JSON has no type, the field keeps 0, which is
	 * TYPE_DAILY.
	 */
	public static final int TYPE_DAILY = 0;
	public static final int TYPE_LEVELS = 1;

	/**
	 * Numbering for the three level fields, in the same order as the fields are declared.
	 */
	public static final int LEVEL_BEGINNER = 0;
	public static final int LEVEL_INTERMEDIATE = 1;
	public static final int LEVEL_ADVANCED = 2;


	public int type;

	/**
	 * A level missing from the JSON stays null, so callers of the level getters must handle null.
	 */
	@SerializedName("beginner")
	public WorkoutLevel beginner;
	@SerializedName("intermediate")
	public WorkoutLevel intermediate;
	@SerializedName("advanced")
	public WorkoutLevel advanced;
	public String img_url;
	public String key;
	public String name;

	public WorkoutLevel getAdvanced() {
		return advanced;
	}

	public WorkoutLevel getBeginner() {
		return beginner;
	}

	public String getImg_url() {
		return img_url;
	}

	public WorkoutLevel getIntermediate() {
		return intermediate;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public void setAdvanced(WorkoutLevel advanced) {
		this.advanced = advanced;
	}

	public void setBeginner(WorkoutLevel beginner) {
		this.beginner = beginner;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public void setIntermediate(WorkoutLevel intermediate) {
		this.intermediate = intermediate;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}
}
