/*
 * A tab view that inflates its own layout, reads a level and two text colours from XML attributes,
 * and shows that level's name. Its activated state drives its look: dispatchSetActivated mirrors
 * the state onto the root layout and switches the name's size, weight and colour. The constructor
 * ends by applying the unactivated look.
 */
package com.norbedex.fitbox.shared.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norbedex.fitbox.R;

public class LevelTab extends FrameLayout {
    public TextView nameText;
    public int unselectedColor, selectedColor;
    public FrameLayout rootLayout;


    public LevelTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_level_tab, this);

        // Styleable values are read by index: 1 is the level (default 0), 0 is the selected colour
        // and 2 is the unselected colour, and both colours fall back to colorAccent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LevelTab, 0, 0);
        int level = a.getInt(1, 0);
        selectedColor = a.getColor(0, getResources().getColor(R.color.colorAccent));
        unselectedColor = a.getColor(2, getResources().getColor(R.color.colorAccent));
        a.recycle();

        rootLayout = findViewById(R.id.root_layout);

        nameText = findViewById(R.id.tab_level_name);
        nameText.setTextColor(unselectedColor);

        setLevel(level);
        // This is called directly rather than through setActivated(false). On a view that was
        // never activated, setActivated(false) changes no state and skips the dispatch, which
        // would leave the text size and typeface unset.
        dispatchSetActivated(false);
    }

    /**
     * Levels 0, 1 and 2 become Beginner, Intermediate and Advanced; any other value keeps whatever
     * text the inflated layout gave.
     */
    private void setLevel(int level) {
        switch (level) {
            case 0:
                nameText.setText("Beginner");
                break;
            case 1:
                nameText.setText("Intermediate");
                break;
            case 2:
                nameText.setText("Advanced");
                break;
        }
    }

    @Override
    public void dispatchSetActivated(boolean activated) {
        super.dispatchSetActivated(activated);

        if (activated) {
            rootLayout.setActivated(true);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tabSelectedTextSize));
            nameText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            nameText.setTextColor(selectedColor);
        } else {
            rootLayout.setActivated(false);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tabUnSelectedTextSize));
            nameText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            nameText.setTextColor(unselectedColor);
        }
    }
}
