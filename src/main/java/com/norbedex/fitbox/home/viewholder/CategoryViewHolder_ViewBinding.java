/*
 * Copies the row's image and title views into a CategoryViewHolder's public fields and sets them
 * back to null on unbind.
 */
package com.norbedex.fitbox.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbedex.fitbox.R;

public class CategoryViewHolder_ViewBinding implements Unbinder {
    private CategoryViewHolder target;

    public CategoryViewHolder_ViewBinding(CategoryViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup throw, with the field named in
        // the message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.category_imageview, "field 'imageView'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        CategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.imageView = null;
        target.title = null;
    }
}
