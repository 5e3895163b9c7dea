package com.norbedex.fitbox.workout;

import android.view.View;

import butterknife.Unbinder;

import c.b.a_2;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.shared.widgets.SimpleWorkoutStats;

/**
 * Binds the two stat views by id; both must be SimpleWorkoutStats views in the inflated layout.
 */
public class FinishBurnFragment_ViewBinding implements Unbinder {
  public FinishBurnFragment_ViewBinding(FinishBurnFragment target, View source) {
    target.todayStatView = a_2.a(source, R.id.finish_today_stat, "field 'todayStatView'", SimpleWorkoutStats.class);
    target.sessionStatView = a_2.a(source, R.id.finish_session_stat, "field 'sessionStatView'", SimpleWorkoutStats.class);
  }
}
