package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norbedex.fitbox.R;
import com.norbedex.fitbox.home.viewholder.CategoryViewHolder;

import d.b.a.b_2;
import d.b.a.h_2;
import d.b.a.m.n.k;
import d.c.b.c.u.v;

import app.workout.model.Workout;

import java.util.List;

/**
 * One item per Workout, each with an image and a title; tapping the image opens that category.
 */
public class CategoryAdapter extends RecyclerView.g_2<RecyclerView.d0> {
    public Context context;

    public List<Workout> categories;
    public CategoryAdapter(List<Workout> categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public int a() {
        // The list is held, not copied, so outside changes need an adapter notification to show.
        return categories.size();
    }


    @Override
    public RecyclerView.d0 e(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_category_item, parent, false);
        return new CategoryViewHolder(convertView);
    }

    @Override
    public void d(RecyclerView.d0 holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        Workout category = categories.get(holder.e());
        Context itemContext = context;
        ((h_2) b_2.e(itemContext).j(v.o(category.getImg_url(), itemContext)).e(k.a)).t(categoryHolder.imageView);
        categoryHolder.title.setText(category.getName());
        // The lambda captures this bind's Workout, so a recycled holder gets a new listener each
        // time.
        categoryHolder.imageView.setOnClickListener(view -> CategoryViewHolder.openCategory(category, itemContext, view));
    }

}
