/*
 * Handles a tap on a CategoryAdapter row: it moves the adapter's highlight to the tapped row,
 * redraws every row and reports the category to the adapter's listener with level levelOne.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class CategoryClickListener implements View.OnClickListener {
    final CategoryViewHolder holder;
    final CategoryAdapter adapter;

    CategoryClickListener(CategoryViewHolder holder, CategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View view) {
        // Tapping the row that is already highlighted does nothing, so the listener is not told
        // twice about the same choice.
        if(this.holder.adapter.highlightedPosition == this.holder.position){
            return;
        }
        this.holder.adapter.highlightedPosition = this.holder.position;
        this.holder.adapter.notifyDataSetChanged();
        if (this.holder.adapter.listener != null) {
            // The position stored at bind decides the highlight, while the current layout position
            // is used to look up and report the category.
            this.holder.adapter.listener.onCategorySelected(this.holder.adapter.categories.get(this.holder.getLayoutPosition()), this.holder.getLayoutPosition(), CategoryAdapter.levelOne);
        }
    }

}
