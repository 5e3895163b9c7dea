/*
 * Shows a bottom sheet with quit and resume buttons and passes the user's choice to the hosting
 * activity through WorkoutDialogListener. onAttach takes the listener from the Context, so the
 * host must implement that interface. Quit only calls onQuit. Resume calls onResumeWorkout and
 * then dismisses. Cancelling the sheet also reports onResumeWorkout, through onCancel. Once the
 * dialog is shown, onCreateDialog clears the background of the sheet container.
 */
package app.quit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norbedex.fitbox.R;

import app.workout.callbacks.WorkoutDialogListener;

public class QuitWorkoutDialog extends BottomSheetDialogFragment {

	/**
	 * Set in onAttach; every callback site checks for null and skips the call while it is unset.
	 */
	public WorkoutDialogListener listener;

	public static final String TAG = QuitWorkoutDialog.class.getSimpleName();

	public QuitWorkoutDialog() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_quit_workout, container, false);

		// Quit notifies the listener but does not dismiss, so the sheet stays open unless the
		// listener closes it.
		view.findViewById(R.id.quit_button).setOnClickListener(v -> notifyQuit());
		// dismiss() does not trigger onCancel, so onResumeWorkout fires only once here.
		view.findViewById(R.id.quit_resume_button).setOnClickListener(v -> {
			notifyResume();
			dismiss();
		});

		return view;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		Dialog d = super.onCreateDialog(savedInstanceState);
		// Runs when the dialog is shown; the lookup may return null, and then nothing changes.
		d.setOnShowListener(shownDialog -> {
			BottomSheetDialog dialog = (BottomSheetDialog) shownDialog;
			FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
			if (bottomSheet != null) {
				// With the container transparent, only the inflated layout's own background is
				// drawn.
				bottomSheet.setBackgroundColor(Color.TRANSPARENT);
			}
		});
		return d;
	}

	public final void notifyQuit() {
		if (listener != null) {
			listener.onQuit();
		}
	}

	public final void notifyResume() {
		if (listener != null) {
			listener.onResumeWorkout();
		}
	}

	/**
	 * Cancelling the sheet, unlike the quit button, is reported as resuming the workout.
	 */
	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		Log.d(TAG, "onCancel: ");
		if (listener != null) {
			listener.onResumeWorkout();
		}
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException if the host Context does not implement
		// WorkoutDialogListener.
		listener = (WorkoutDialogListener) context;
	}
}
