/*
 * Home screen that binds its views, then fills them from a ViewModel and the database. Workout
 * categories go into a RecyclerView once they load, a quote is shown with an optional author, a
 * greeting is chosen from the current hour, and today's workout stats are observed. Each resume
 * clears a stored return-to-home flag, and every resume after the first asks the ViewModel for a
 * new random item.
 */
package com.norbedex.fitbox.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.CategoryAdapter;
import app.home.viewmodel.RandomItemViewModel;
import app.workout.model.WorkoutList;
import core.vendor.mobile.design.util.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbedex.fitbox.MyApplication;
import com.norbedex.fitbox.R;
import com.norbedex.fitbox.database.AppDatabase;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;

import java.util.Calendar;

public class HomeActivity extends AppCompatActivity {
    @BindView(R.id.home_category_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.home_heading_text2)
    public TextView greetingText;
    @BindView(R.id.home_quote_text_view)
    public TextView quoteTextView;
    @BindView(R.id.home_author_text_view)
    public TextView quoteAuthorTextView;
    @BindView(R.id.home_progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.home_workout_stats)
    public SimpleWorkoutStats simpleWorkoutStats;
    public RandomItemViewModel viewModel;
    /**
     * Lets onResume skip pickRandomItem on the resume that follows onCreate; later resumes pick a
     * new item.
     */
    public boolean firstLaunch = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        viewModel = new ViewModelProvider(this).get(RandomItemViewModel.class);
        viewModel.getLoadedItems().observe(this, this::showWorkouts);

        viewModel.getItem().observe(this, quote -> {
            quoteTextView.setText(quote.getQuote());
            // A null author hides the author line entirely; otherwise it is shown with a dash
            // prefix, so author "X" displays as "- X".
            if (quote.getAuthor() != null) {
                quoteAuthorTextView.setVisibility(View.VISIBLE);
                quoteAuthorTextView.setText(String.format("- %s", quote.getAuthor()));
            } else {
                quoteAuthorTextView.setVisibility(View.GONE);
            }
        });

        viewModel.getWorkoutList(this);
        viewModel.getQuotes(this);


        Calendar c = Calendar.getInstance();
        int timeOfTheDay = c.get(Calendar.HOUR_OF_DAY);

        // Hours 0-11 give Morning, 12-15 Afternoon, and 16 onward Evening; for example, hour 15
        // reads Afternoon and hour 21 reads Evening, since both later branches set the same text.
        if (timeOfTheDay < 12) {
            greetingText.setText("Morning");
        } else if (timeOfTheDay < 16) {
            greetingText.setText("Afternoon");
        } else if (timeOfTheDay < 21) {
            greetingText.setText("Evening");
        } else {
            greetingText.setText("Evening");
        }

        // The query is keyed by today's millis from CommonUtils and observed with this activity's
        // lifecycle, so the stats widget gets each value the query emits while the screen is
        // active.
        AppDatabase.getInstance(MyApplication.instance).getWorkoutStatDao()
                .getWorkoutStat(CommonUtils.getTodayMillis())
                .observe(this, workoutStat -> simpleWorkoutStats.setWorkoutStat(workoutStat));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets RETURN_TO_HOME_PAGE to false every time this screen comes to the foreground; apply
        // writes the change asynchronously.
        SharedPreferences.Editor editor = CommonUtils.getPreferences().edit();
        editor.putBoolean("RETURN_TO_HOME_PAGE", false);
        editor.apply();

        if(!firstLaunch){
            viewModel.pickRandomItem();
        }

        firstLaunch = false;
    }

    public final void showWorkouts(WorkoutList workoutList) {
        // The spinner is hidden once data arrives, and each emission builds a new adapter that
        // replaces any previous one.
        progressBar.setVisibility(View.GONE);
        CategoryAdapter categoryAdapter = new CategoryAdapter(workoutList.getWorkouts(), this);
        recyclerView.setAdapter(categoryAdapter);
    }
}
