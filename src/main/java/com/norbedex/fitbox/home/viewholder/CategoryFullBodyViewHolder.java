/*
 * Empty RecyclerView holder whose protected constructor passes a null item view.
 */
package com.norbedex.fitbox.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

public class CategoryFullBodyViewHolder extends RecyclerView.ViewHolder {

    protected CategoryFullBodyViewHolder() {
        super(null);
    }
}
