/*
 * ButterKnife binding that copies views from the source hierarchy into HomeActivity's annotated
 * fields and clears them again on unbind. The constructor looks up each view by id and type and
 * fails with a message naming the field if a view is missing or has the wrong type. Unbind may run
 * only once per binding.
 */
package com.norbedex.fitbox.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;

public class HomeActivity_ViewBinding implements Unbinder {
    public HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_category_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.greetingText = Utils.findRequiredViewAsType(source, R.id.home_heading_text2, "field 'greetingText'", TextView.class);
        target.quoteTextView = Utils.findRequiredViewAsType(source, R.id.home_quote_text_view, "field 'quoteTextView'", TextView.class);
        target.quoteAuthorTextView = Utils.findRequiredViewAsType(source, R.id.home_author_text_view, "field 'quoteAuthorTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.home_progress_bar, "field 'progressBar'", ProgressBar.class);
        target.simpleWorkoutStats = Utils.findRequiredViewAsType(source, R.id.home_workout_stats, "field 'simpleWorkoutStats'", SimpleWorkoutStats.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind finds target already null and throws, so the field also marks the
        // binding as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the old view hierarchy.
        target.recyclerView = null;
        target.greetingText = null;
        target.quoteTextView = null;
        target.quoteAuthorTextView = null;
        target.progressBar = null;
        target.simpleWorkoutStats = null;
    }
}
