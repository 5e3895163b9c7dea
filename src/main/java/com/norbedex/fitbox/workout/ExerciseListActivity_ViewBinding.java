/*
 * Binds the five view fields of ExerciseListActivity to views found under a root view and clears
 * them on unbind. The constructor looks up every field at once, and each lookup throws if the id
 * is absent or the view has another type. unbind clears its target first, so a repeat call throws
 * IllegalStateException; it then nulls each field on the activity.
 */
package com.norbedex.fitbox.workout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.WorkoutLevelTabLayout;

public class ExerciseListActivity_ViewBinding implements Unbinder {
    public ExerciseListActivity target;

    public ExerciseListActivity_ViewBinding(ExerciseListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.excercise_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.categoryThumb = Utils.findRequiredViewAsType(source, R.id.exercise_category_imageview, "field 'categoryThumb'", ImageView.class);
        target.categoryName = Utils.findRequiredViewAsType(source, R.id.exercise_category_name, "field 'categoryName'", TextView.class);
        target.burnButton = Utils.findRequiredViewAsType(source, R.id.exercise_burn_button, "field 'burnButton'", TextView.class);
        // The type check passes only if the tab row in the layout is the app's
        // WorkoutLevelTabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.exercise_tab, "field 'tabLayout'", WorkoutLevelTabLayout.class);
    }

    @Override
    public void unbind() {
        ExerciseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.categoryThumb = null;
        target.categoryName = null;
        target.burnButton = null;
        target.tabLayout = null;
    }
}
