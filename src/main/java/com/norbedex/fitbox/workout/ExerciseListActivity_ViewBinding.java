package com.norbedex.fitbox.workout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.WorkoutLevelTabLayout;

/**
 * Keeps the target activity, then assigns each view found by id in source. Each must match its
 * class, e.g. tabLayout must be a WorkoutLevelTabLayout.
 */
public class ExerciseListActivity_ViewBinding implements Unbinder {
    public ExerciseListActivity target;

    public ExerciseListActivity_ViewBinding(ExerciseListActivity target, View source) {
        this.target = target;

        target.recyclerView = a_2.a(source, R.id.excercise_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.categoryThumb = a_2.a(source, R.id.exercise_category_imageview, "field 'categoryThumb'", ImageView.class);
        target.categoryName = a_2.a(source, R.id.exercise_category_name, "field 'categoryName'", TextView.class);
        target.burnButton = a_2.a(source, R.id.exercise_burn_button, "field 'burnButton'", TextView.class);
        target.tabLayout = a_2.a(source, R.id.exercise_tab, "field 'tabLayout'", WorkoutLevelTabLayout.class);
    }
}
