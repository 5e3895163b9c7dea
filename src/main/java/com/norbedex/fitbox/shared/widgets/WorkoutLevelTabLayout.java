/*
 * A three-tab level picker that inflates its layout, finds the Beginner, Intermediate and Advanced
 * LevelTabs and sends each tap to the matching select method. A select method does nothing if its
 * tab is already activated. Otherwise it reports the index 0, 1 or 2 to the listener, then
 * activates that tab and deactivates the other two. setTabSelected(int) reaches the same methods
 * from code.
 */
package com.norbedex.fitbox.shared.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norbedex.fitbox.R;

import core.fit.app.workout.callbacks.OnTabSelectedListener;
import core.vendor.mobile.design.util.CommonUtils;

public class WorkoutLevelTabLayout extends FrameLayout {
    public Context context;
    public LevelTab beginnerTab, intermediateTab, advancedTab;
    /**
     * Every select method calls this without a null check, so it has to be set before the first
     * tap or programmatic selection.
     */
    public OnTabSelectedListener tabSelectedListener;

    public WorkoutLevelTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_workout_level_tab, this);

        beginnerTab = findViewById(R.id.tab_beginner);
        intermediateTab = findViewById(R.id.tab_intermediate);
        advancedTab = findViewById(R.id.tab_advanced);

        beginnerTab.setOnClickListener(view -> selectBeginner());
        intermediateTab.setOnClickListener(view -> selectIntermediate());
        advancedTab.setOnClickListener(view -> selectAdvanced());
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    private void setTabSelected(TextView tab) {
        tab.setActivated(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tab.setTextColor(CommonUtils.getThemeColor(context, R.attr.accentColor));
    }

    private void setTabUnselected(TextView tab) {
        tab.setActivated(false);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tab.setTextColor(CommonUtils.getThemeColor(context, R.attr.textSubColor));
    }

    public final void selectAdvanced() {
        if (!advancedTab.isActivated()) {
            // The listener runs before the tabs change, so if it reads them it still sees the
            // previously activated tab.
            tabSelectedListener.onTabSelected(2);

            // When the state actually changes, setActivated on a LevelTab reaches its
            // dispatchSetActivated override, which restyles the tab's name.
            beginnerTab.setActivated(false);
            intermediateTab.setActivated(false);
            advancedTab.setActivated(true);
        }
    }

    public final void selectBeginner() {
        if (!beginnerTab.isActivated()) {
            tabSelectedListener.onTabSelected(0);

            beginnerTab.setActivated(true);
            intermediateTab.setActivated(false);
            advancedTab.setActivated(false);
        }
    }

    public final void selectIntermediate() {
        if (!intermediateTab.isActivated()) {
            tabSelectedListener.onTabSelected(1);

            beginnerTab.setActivated(false);
            intermediateTab.setActivated(true);
            advancedTab.setActivated(false);
        }
    }

    /**
     * Positions other than 0, 1 and 2 are ignored. Re-selecting the active tab neither notifies
     * the listener nor changes any tab.
     */
    public void setTabSelected(int position) {
        switch (position) {
            case 0:
                selectBeginner();
                break;
            case 1:
                selectIntermediate();
                break;
            case 2:
                selectAdvanced();
                break;
        }
    }
}
