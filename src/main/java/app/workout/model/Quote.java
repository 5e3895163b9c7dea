package app.workout.model;

import com.google.gson.annotations.SerializedName;

public class Quote {
	@SerializedName("quote") public String quote;
	/**
	 * Null when the JSON has no "author" key.
	 */
	@SerializedName("author") public String author;

	public String getQuote() {
		return quote;
	}

	public String getAuthor() {
		return author;
	}
}
