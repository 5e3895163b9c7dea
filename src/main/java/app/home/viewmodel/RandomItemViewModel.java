/*
 * Loads workout and quote data from bundled JSON assets with Gson and exposes them as LiveData.
 * getWorkoutList publishes a parsed WorkoutList. getQuotes stores the quote list, then picks one
 * quote at random into randomItem. Both publish with setValue, so they must run on the main
 * thread.
 */
package app.home.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import app.workout.model.Quote;
import app.workout.model.QuoteResponse;
import app.workout.model.WorkoutList;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Random;

public class RandomItemViewModel extends ViewModel {
    public MutableLiveData<WorkoutList> loadedItems = new MutableLiveData<>();
    public List<Quote> items;

    public MutableLiveData<Quote> randomItem = new MutableLiveData<>();
    public void pickRandomItem(){
        // A null or empty list leaves randomItem unchanged.
        if(items != null && items.size() >0 ){
            Random rd = new Random();
            // nextInt(size) returns 0 to size-1; with 5 quotes, the index is 0 to 4.
            int rand = rd.nextInt(items.size());
            randomItem.setValue(items.get(rand));
        }
    }

    public LiveData<WorkoutList> getLoadedItems() {
        return loadedItems;
    }

    public LiveData<Quote> getItem() {
        return randomItem;
    }

    public void getWorkoutList(Context context) {
        WorkoutList workoutList = readAsset(context, "workouts.json", WorkoutList.class);
        if (workoutList != null) {
            loadedItems.setValue(workoutList);
        }
    }

    public void getQuotes(Context context) {
        QuoteResponse response = readAsset(context, "quotes.json", QuoteResponse.class);
        if (response != null) {
            items = response.getQuoteList();
        }
        // Runs even when the asset failed to load, picking from any list stored earlier.
        pickRandomItem();
    }

    private static <T> T readAsset(Context context, String fileName, Class<T> type) {
        // try-with-resources closes the reader and the asset stream; the text is decoded as UTF-8.
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            e.printStackTrace();
            // A null return makes both callers skip publishing.
            return null;
        }
    }
}
