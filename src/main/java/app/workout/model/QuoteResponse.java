/*
 * Gson model whose quoteList is filled from the JSON field "quotes", holding Quote entries.
 */
package app.workout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteResponse {
	@SerializedName("quotes")
	public List<Quote> quoteList;

	public List<Quote> getQuoteList() {
		return quoteList;
	}

	public void setQuoteList(List<Quote> quoteList) {
		this.quoteList = quoteList;
	}
}
