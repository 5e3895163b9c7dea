/*
 * Fills and clears FinishBurnFragment's two stat panel fields. The constructor finds each one
 * under the root view and checks it is a SimpleWorkoutStats, throwing if either is missing. unbind
 * nulls both fields and works only once, throwing if called again.
 */
package com.norbedex.fitbox.workout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;

public class FinishBurnFragment_ViewBinding implements Unbinder {
  public FinishBurnFragment target;

  public FinishBurnFragment_ViewBinding(FinishBurnFragment target, View source) {
    this.target = target;

    target.todayStatView = Utils.findRequiredViewAsType(source, R.id.finish_today_stat, "field 'todayStatView'", SimpleWorkoutStats.class);
    target.sessionStatView = Utils.findRequiredViewAsType(source, R.id.finish_session_stat, "field 'sessionStatView'", SimpleWorkoutStats.class);
  }

  @Override
  public void unbind() {
    FinishBurnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayStatView = null;
    target.sessionStatView = null;
  }
}
