package com.norbedex.fitbox.home.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbedex.fitbox.R;

/**
 * Binding for CategoryFullBodyViewHolder. It keeps no target, so unbind has nothing to clear and
 * may be called any number of times.
 */
public class CategoryFullBodyViewHolder_ViewBinding implements Unbinder {

    public CategoryFullBodyViewHolder_ViewBinding(CategoryFullBodyViewHolder target, View source) {
        ImageView imageView = Utils.findRequiredViewAsType(source, R.id.category_imageview, "field 'imageView'", ImageView.class);
        // The holder has no field to receive the view, so binding always fails here
        throw null;
    }

    @Override
    public void unbind() {
    }
}
