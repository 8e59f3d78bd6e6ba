/*
 * Shows a list of CategoryVo names and tracks one highlighted row, which is drawn in the selected
 * state. A tap, handled by CategoryClickListener, moves only the highlight and reports the
 * category with level levelOne. setSelectedPosition moves both selectedPosition and the highlight
 * and reports with levelTwo. Both paths redraw every row so the old highlight is cleared.
 * Categories are only appended, through addCategories.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.publish.CategoryVo;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter implements EventCallback {

    List<CategoryVo> categories = new ArrayList<>();
    OnCategorySelectListener listener;
    public static int levelOne = 1;
    public static int levelTwo = 3;
    /**
     * -1 means nothing is chosen yet; no row matches it, so every row starts unselected.
     */
    public int selectedPosition = -1;
    /**
     * CategoryClickListener reads and writes this field directly, which is why it is
     * package-private.
     */
    int highlightedPosition = -1;

    static {
        Class<Hack> hackClass = Hack.class;
    }

    public void setOnCategorySelectListener(OnCategorySelectListener listener) {
        this.listener = listener;
    }

    public CategoryAdapter(Context context) {
        Class<Hack> hackClass = Hack.class;
    }

    public void addCategories(List<CategoryVo> categories) {
        this.categories.addAll(categories);
        // With 3 existing and 2 added, the size is 5 and rows 3 and 4 are announced as inserted.
        notifyItemRangeInserted(this.categories.size() - categories.size(), categories.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.j_, parent, false);
        return new CategoryViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCategoryViewHolder((CategoryViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public int getHighlightedPosition() {
        return highlightedPosition;
    }

    public void bindCategoryViewHolder(CategoryViewHolder holder, int position) {
        // The holder keeps the bound position so its click listener can compare it with the
        // highlighted one.
        holder.setPosition(position);
        holder.getTextView().setText(categories.get(position).getCateName());
        // Set on every bind, true or false, so a recycled row does not carry over another row's
        // highlight.
        holder.itemView.setSelected(highlightedPosition == position);
    }

    /**
     * When a listener is set, position must be a valid index into categories, because the category
     * is looked up to report it.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        highlightedPosition = position;
        // Redraws all rows because the previously highlighted row is not tracked separately.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onCategorySelected(categories.get(position), position, levelTwo);
        }
    }

    /**
     * Both EventCallback methods leave events unhandled.
     */
    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {

    }
}
