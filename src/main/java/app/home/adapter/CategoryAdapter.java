/*
 * RecyclerView adapter showing one item per Workout in categories, each with an image loaded by
 * Glide from a resolved URL and the workout's name. A tap on the image hands the item, the context
 * and the tapped view to CategoryViewHolder.openCategory. The list is read on every call, so the
 * item count and the binding follow whatever list is held.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.home.viewholder.CategoryViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import core.vendor.mobile.design.util.CommonUtils;

import app.workout.model.Workout;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    public List<Workout> categories;
    public CategoryAdapter(List<Workout> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_category_item, parent, false);
        return new CategoryViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        // Uses the holder's current adapter position rather than the position argument.
        Workout category = categories.get(holder.getAdapterPosition());
        // DiskCacheStrategy.ALL caches both the original download and the transformed result, so
        // rebinding a recycled row can read from disk.
        Glide.with(context).load(CommonUtils.resolveImageUrl(category.getImg_url(), context)).diskCacheStrategy(DiskCacheStrategy.ALL).into(categoryHolder.imageView);
        categoryHolder.title.setText(category.getName());
        // The listener is replaced on every bind and captures this row's Workout.
        categoryHolder.imageView.setOnClickListener(view -> CategoryViewHolder.openCategory(category, context, view));
    }

}
