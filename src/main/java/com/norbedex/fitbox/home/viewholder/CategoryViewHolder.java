/*
 * Holds one category row's image and title views, which ButterKnife fills from the item view when
 * the holder is built. It also offers a static helper that opens the exercise list for a workout.
 */
package com.norbedex.fitbox.home.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.workout.ExerciseListActivity;

import app.workout.model.Workout;

public class CategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.category_imageview)
    public ImageView imageView;
    @BindView(R.id.category_title)
    public TextView title;


    public CategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static void openCategory(Workout model, final Context context, final View v) {
        // Only workouts whose type is TYPE_LEVELS open the exercise list; any other type returns
        // without effect.
        if (model.getType() == Workout.TYPE_LEVELS) {
            Intent intent = new Intent(context, ExerciseListActivity.class);
            intent.putExtra("category", model);
            context.startActivity(intent);
        }
    }
}
