package com.norbedex.fitbox.workout;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;

import d.c.b.c.o.b_2;
import d.c.b.c.o.c_2;
import app.workout.callbacks.WorkoutDialogListener;
import app.workout.model.WorkoutStats;

/**
 * End-of-workout sheet showing the session's stats and today's stats, read from "session_stat" and
 * "today_stat" in the arguments.
 */
public class FinishBurnFragment extends c_2 {
    @BindView
    public SimpleWorkoutStats sessionStatView;
    @BindView
    public SimpleWorkoutStats todayStatView;
    public WorkoutStats sessionStat;
    public WorkoutStats todayStat;
    public WorkoutDialogListener listener;

    @Override
    public void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // Without arguments both stats stay null and are passed to the stat views as null.
        if(g != null){
            sessionStat = (WorkoutStats) g.getSerializable("session_stat");
            todayStat = (WorkoutStats) g.getSerializable("today_stat");
        }
    }

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish_burn, container, false);
        ButterKnife.b(this, view);

        todayStatView.setWorkoutStat(todayStat);
        sessionStatView.setWorkoutStat(sessionStat);

        // The close button and cancelling both end in onQuit.
        view.findViewById(R.id.finish_burn_close_button).setOnClickListener(v -> {
            if(listener != null){
                listener.onQuit();
            }
        });
        return view;
    }

    @Override
    public Dialog Y(Bundle savedInstanceState) {
        Dialog dialog = super.Y(savedInstanceState);

        // Make the bottom sheet container transparent
        dialog.setOnShowListener(d -> {
            b_2 bottomSheetDialog = (b_2) d;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

            if(bottomSheet != null) {
                // Colour 0 has zero alpha.
                bottomSheet.setBackgroundColor(0);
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
    public void z(Context context) {
        super.z(context);
        // The cast is unguarded, so a host not implementing WorkoutDialogListener throws
        // ClassCastException here.
        listener = (WorkoutDialogListener) context;
    }
}
