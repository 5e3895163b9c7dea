/*
 * Shows one workout category's exercise list at a chosen difficulty level and starts the burn
 * session for it. onCreate reads the Workout from the intent, shows its image and name, and
 * attaches an adapter. It also hooks the level tabs so that each selection saves the level through
 * CommonUtils and reloads the list via loadExercises. The level saved in preferences sets both the
 * tab selected at start and the level passed to BurnActivity. Taps on an exercise arrive through
 * onStep and open ExerciseInfoFragment at that exercise.
 */
package com.norbedex.fitbox.workout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.WorkoutLevelTabLayout;

import app.workout.callbacks.StepListener;
import app.workout.adapter.WorkoutAdapter;
import app.workout.model.Exercise;
import app.workout.model.Workout;

import com.bumptech.glide.Glide;
import core.vendor.mobile.design.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ExerciseListActivity extends AppCompatActivity implements StepListener {

    @BindView(R.id.excercise_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.exercise_category_imageview)
    public ImageView categoryThumb;
    @BindView(R.id.exercise_category_name)
    public TextView categoryName;
    @BindView(R.id.exercise_burn_button)
    public TextView burnButton;
    @BindView(R.id.exercise_tab)
    public WorkoutLevelTabLayout tabLayout;
    public ExerciseInfoFragment infoFragment;

    /**
     * A single list instance, created in the constructor and refilled in place by loadExercises;
     * the adapters and the info sheet are handed this same object.
     */
    public List<Exercise> exercises;
    public WorkoutAdapter adapter;
    public String duration;
    public Workout category;

    public ExerciseListActivity(){
        this.exercises = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_excercise_list);
        ButterKnife.bind(this);

        // The intent must carry a Workout under "category"; otherwise category is null and the
        // calls below throw.
        this.category = (Workout) getIntent().getSerializableExtra("category");

        Glide
                .with(this)
                .load(CommonUtils.resolveImageUrl(category.getImg_url(), this))
                .into(categoryThumb);
        categoryName.setText(category.getName());

        this.adapter = new WorkoutAdapter(this.exercises,this, this.duration);
        recyclerView.setAdapter(this.adapter);

        tabLayout.setOnTabSelectedListener(position -> {
            CommonUtils.setWorkoutLevel(position);
            loadExercises(position);
        });

        // Starts on the stored level, or 0 when nothing has been saved.
        tabLayout.setTabSelected(CommonUtils.getPreferences()
                .getInt("WORKOUT_LEVEL_PREFERENCES", 0));

        burnButton.setOnClickListener(this::onBurnClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When RETURN_TO_HOME_PAGE is true in preferences, this activity finishes as soon as it
        // resumes.
        if(CommonUtils.getPreferences()
                .getBoolean("RETURN_TO_HOME_PAGE", false)){
           finish();
        }
    }

    public void onBurnClicked(View view) {
        Intent intent = new Intent(this, BurnActivity.class);
        intent.putExtra("workout", this.category);
        intent.putExtra("level", CommonUtils.getPreferences()
                .getInt("WORKOUT_LEVEL_PREFERENCES", 0));
        startActivity(intent);
    }

    /**
     * Replaces the list contents with the chosen level's exercises and duration, then builds a new
     * adapter so the duration reaches it; position 1, for example, loads getIntermediate(). A
     * position outside the three levels leaves the list empty and duration unchanged.
     */
    public final void loadExercises(int position){
        exercises.clear();
        // 0 = beginner, 1 = intermediate, 2 = advanced
        switch(position){
            case Workout.LEVEL_BEGINNER:
                exercises.addAll(this.category.getBeginner().getExerciseList());
                duration = this.category.getBeginner().getDuration();
                break;

            case Workout.LEVEL_INTERMEDIATE:
                exercises.addAll(this.category.getIntermediate().getExerciseList());
                duration = this.category.getIntermediate().getDuration();
                break;

            case Workout.LEVEL_ADVANCED:
                exercises.addAll(this.category.getAdvanced().getExerciseList());
                duration = this.category.getAdvanced().getDuration();
                break;
        }
        adapter = new WorkoutAdapter(this.exercises,this,duration);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onStep(int step) {
        if(infoFragment == null){
            infoFragment = ExerciseInfoFragment.newInstance(exercises, 0);
        }
        infoFragment.show(getSupportFragmentManager(), "infoFragment");
        infoFragment.currentIndex = step;
    }
}
