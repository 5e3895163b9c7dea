/*
 * One exercise as Gson reads it from JSON, each public field bound to its key by @SerializedName;
 * a key missing from the JSON leaves its field null or 0, and Serializable lets the object go
 * through Java serialization.
 */
package app.workout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Exercise implements Serializable {
	@SerializedName("img_url") public String img_url;
	@SerializedName("name") public String name;
	@SerializedName("type") public int type;
	@SerializedName("duration") public int duration;
	@SerializedName("count") public int count;
	@SerializedName("description") public String description;

	public String getImg_url() {
		return img_url;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public int getDuration() {
		return duration;
	}

	public int getCount() {
		return count;
	}

	public String getDescription() {
		return description;
	}
}
