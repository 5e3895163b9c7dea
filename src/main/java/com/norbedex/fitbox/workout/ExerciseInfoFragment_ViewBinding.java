package com.norbedex.fitbox.workout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import com.norbedex.fitbox.R;

/**
 * Assigns each view found by id in source to its field; the layout's views must match these
 * classes, e.g. closeButton is a TextView.
 */
public class ExerciseInfoFragment_ViewBinding implements Unbinder {
  public ExerciseInfoFragment_ViewBinding(ExerciseInfoFragment target, View source) {
    target.indexTextView = a_2.a(source, R.id.info_exercise_index, "field 'indexTextView'", TextView.class);
    target.previewImage = a_2.a(source, R.id.info_exercise_preview, "field 'previewImage'", ImageView.class);
    target.titleTextView = a_2.a(source, R.id.info_exercise_title, "field 'titleTextView'", TextView.class);
    target.infoTextView = a_2.a(source, R.id.info_exercise_info, "field 'infoTextView'", TextView.class);
    target.closeButton = a_2.a(source, R.id.info_close, "field 'closeButton'", TextView.class);
    target.nextButton = a_2.a(source, R.id.info_next_button, "field 'nextButton'", ImageView.class);
    target.prevButton = a_2.a(source, R.id.info_prev_button, "field 'prevButton'", ImageView.class);
  }
}
