/*
 * Shows the end-of-session summary as a bottom sheet with two stat panels, one for the finished
 * session and one for the day. onCreate reads both WorkoutStats from the arguments, and
 * onCreateView binds the panels and fills them. onCreateDialog makes the sheet container
 * transparent once the dialog is shown. The close button and cancelling the sheet both call onQuit
 * on the host, which onAttach casts to WorkoutDialogListener.
 */
package com.norbedex.fitbox.workout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;

import app.workout.callbacks.WorkoutDialogListener;
import app.workout.model.WorkoutStats;

public class FinishBurnFragment extends BottomSheetDialogFragment {
    @BindView(R.id.finish_session_stat)
    public SimpleWorkoutStats sessionStatView;
    @BindView(R.id.finish_today_stat)
    public SimpleWorkoutStats todayStatView;
    public WorkoutStats sessionStat;
    public WorkoutStats todayStat;
    public WorkoutDialogListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stats come only from the "session_stat" and "today_stat" arguments; without
        // arguments both stay null and the panels receive null.
        if(getArguments() != null){
            sessionStat = (WorkoutStats) getArguments().getSerializable("session_stat");
            todayStat = (WorkoutStats) getArguments().getSerializable("today_stat");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish_burn, container, false);
        ButterKnife.bind(this, view);

        todayStatView.setWorkoutStat(todayStat);
        sessionStatView.setWorkoutStat(sessionStat);

        // The close button does not dismiss the sheet itself; it only reports onQuit and leaves
        // what follows to the host.
        view.findViewById(R.id.finish_burn_close_button).setOnClickListener(v -> {
            if(listener != null){
                listener.onQuit();
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Make the bottom sheet container transparent
        dialog.setOnShowListener(d -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) d;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            if(bottomSheet != null) {
                // With the container transparent, only the inflated layout's own background is
                // drawn behind the content.
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if(listener != null){
            listener.onQuit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unguarded, so a host that does not implement WorkoutDialogListener makes
        // onAttach throw ClassCastException.
        listener = (WorkoutDialogListener) context;
    }
}
