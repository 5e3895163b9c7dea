/*
 * Shows a bottom-sheet dialog that pages through a list of exercises one at a time, with an index
 * counter, preview image, title and description. newInstance puts the list and start index into
 * the arguments and seeds currentIndex. onCreate reads the list back and records its size.
 * onCreateView binds the views, renders currentIndex, and wires the previous, next and close
 * controls. showExercise draws every page, so currentIndex and the visible exercise stay in step.
 * The sheet opens fully expanded, and closing or cancelling it reports onResumeWorkout to a host
 * that implements WorkoutDialogListener.
 */
package com.norbedex.fitbox.workout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norbedex.fitbox.R;

import core.vendor.mobile.design.util.CommonUtils;
import app.workout.callbacks.WorkoutDialogListener;
import app.workout.model.Exercise;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class ExerciseInfoFragment extends BottomSheetDialogFragment {
    @BindView(R.id.info_exercise_index)
    public TextView indexTextView;
    @BindView(R.id.info_exercise_preview)
    public ImageView previewImage;
    @BindView(R.id.info_exercise_title)
    public TextView titleTextView;
    @BindView(R.id.info_exercise_info)
    public TextView infoTextView;
    @BindView(R.id.info_close)
    public TextView closeButton;
    @BindView(R.id.info_next_button)
    public ImageView nextButton;
    @BindView(R.id.info_prev_button)
    public ImageView prevButton;
    /**
     * Size of the list as read in onCreate; used only as the denominator of the index counter,
     * while the navigation bounds read exercises.size() directly.
     */
    public int exerciseCount;
    public List<Exercise> exercises;
    /**
     * Zero-based position of the exercise on screen; the button handlers keep it between 0 and
     * exercises.size()-1.
     */
    public int currentIndex = 0;
    public Context context;
    public WorkoutDialogListener listener;

    /**
     * Packs the list and start position into the arguments bundle, so the list must be
     * Serializable at runtime or the cast throws ClassCastException.
     */
    public static ExerciseInfoFragment newInstance(List<Exercise> exercises, int index) {
        ExerciseInfoFragment fragment = new ExerciseInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("exercises", (Serializable) exercises);
        args.putInt("index", index);
        fragment.setArguments(args);
        fragment.currentIndex = index;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments exercises stays null, so the fragment relies on being created through
        // newInstance.
        if(getArguments() != null) {
            exercises = (List<Exercise>) getArguments().getSerializable("exercises");
            exerciseCount = exercises.size();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        View view = inflater.inflate(R.layout.fragment_exercise_info, container, false);
        ButterKnife.bind(this, view);

        // The first render uses whatever currentIndex holds when the view is built, not the
        // "index" argument itself; newInstance starts currentIndex at that index.
        showExercise(currentIndex);

        // Both handlers do nothing at the ends of the list, so repeated taps cannot move
        // currentIndex outside it.
        prevButton.setOnClickListener(v -> {
            if(currentIndex > 0){
                currentIndex--;
                showExercise(currentIndex);
            }
        });

        nextButton.setOnClickListener(v -> {
            if(currentIndex < exercises.size()-1){
                currentIndex++;
                showExercise(currentIndex);
            }
        });

        closeButton.setOnClickListener(this::onCloseClicked);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Open the bottom sheet fully expanded
        dialog.setOnShowListener(d -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) d;
            // design_bottom_sheet is the Material library's id for the sheet container inside
            // BottomSheetDialog; if it is not found, the sheet keeps its default state.
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            if(bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return dialog;
    }

    /**
     * Close and cancel both call onResumeWorkout, so the host is notified however the sheet is
     * dismissed.
     */
    public void onCloseClicked(View view) {
        if(listener != null){
            listener.onResumeWorkout();
        }
        dismiss();
    }

    /**
     * Renders exercise i into every bound view and hides any arrow that would leave the list. With
     * five exercises and i = 2, the counter reads 3/5 and both arrows show; with i = 4 it reads
     * 5/5 and the next arrow is hidden. INVISIBLE rather than GONE keeps the arrows' space in the
     * layout. Requires bound views and 0 <= i < exercises.size().
     */
    public final void showExercise(int i){
        try{
            throw new RuntimeException();
        }catch (RuntimeException e){
            e.printStackTrace();
        }
        indexTextView.setText(String.format(Locale.getDefault(),"%d/%d",
                i+1,exerciseCount));

        // Glide is scoped to previewImage, so the load follows that view's lifecycle; the stored
        // image path is first passed through CommonUtils.resolveImageUrl with the fragment's
        // context.
        Glide.with(previewImage).load(
                CommonUtils.resolveImageUrl(
                        exercises.get(i).getImg_url(), context
                )
        ).into(previewImage);

        titleTextView.setText(exercises.get(i).getName());
        infoTextView.setText(exercises.get(i).getDescription());

        if(i == 0){
            prevButton.setVisibility(View.INVISIBLE);
        }else{
            prevButton.setVisibility(View.VISIBLE);
        }

        if(i < exercises.size()-1){
            nextButton.setVisibility(View.VISIBLE);
        }else{
            nextButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if(listener != null){
            listener.onResumeWorkout();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement WorkoutDialogListener leaves listener null, and close and
        // cancel then notify no one.
        try {
            listener = (WorkoutDialogListener) context;
        }catch (Exception e) {
            listener = null;
            e.printStackTrace();
        }
    }
}
