/*
 * Connects the seven view fields of ExerciseInfoFragment to views in an inflated layout and
 * releases them again; ButterKnife.bind finds this class by the fragment's name. The constructor
 * fills every field at once from the given root view. unbind nulls the fields so the fragment
 * holds no view references once its view is gone.
 */
package com.norbedex.fitbox.workout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbedex.fitbox.R;

public class ExerciseInfoFragment_ViewBinding implements Unbinder {
  public ExerciseInfoFragment target;

  public ExerciseInfoFragment_ViewBinding(ExerciseInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.indexTextView = Utils.findRequiredViewAsType(source, R.id.info_exercise_index, "field 'indexTextView'", TextView.class);
    target.previewImage = Utils.findRequiredViewAsType(source, R.id.info_exercise_preview, "field 'previewImage'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.info_exercise_title, "field 'titleTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.info_exercise_info, "field 'infoTextView'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.info_close, "field 'closeButton'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.info_next_button, "field 'nextButton'", ImageView.class);
    target.prevButton = Utils.findRequiredViewAsType(source, R.id.info_prev_button, "field 'prevButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExerciseInfoFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws; bindings can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTextView = null;
    target.previewImage = null;
    target.titleTextView = null;
    target.infoTextView = null;
    target.closeButton = null;
    target.nextButton = null;
    target.prevButton = null;
  }
}
