/*
 * Shows a parent category title for PublishCategoryAdapter, using the row's whole item view as the
 * text view. Two inputs set its colour, both using the adapter's selected and normal colours: bind
 * colours it by whether the row is the adapter's expanded parent, and setExpanded recolours it
 * whenever the expansion state changes.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.expandablerecyclerview.viewholder.ParentViewHolder;
import com.dortefen.ralsavex.vo.publish.PublishCategoryChildRow;

class PublishParentViewHolder extends ParentViewHolder {
    final PublishCategoryAdapter adapter;
    private ZZTextView titleView;

    public PublishParentViewHolder(PublishCategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = (ZZTextView) itemView;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void setExpanded(boolean expanded) {
        // The superclass state is updated first, then the title colour follows the new state, with
        // the selected colour meaning expanded.
        super.setExpanded(expanded);
        if (expanded) {
            titleView.setTextColor(adapter.selectedColor);
        } else {
            titleView.setTextColor(adapter.normalColor);
        }

    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);
    }

    public void bind(PublishCategoryChildRow cate, boolean isSelected) {

        titleView.setText(cate.getName());

        if (isSelected) {
            titleView.setTextColor(adapter.selectedColor);
        } else {
            titleView.setTextColor(adapter.normalColor);
        }
    }
}
