/*
 * Drives an expandable two-level category list: parent rows are PublishCategoryChildRow titles and
 * child rows are PublishCategoryChildChildRow entries holding up to two categories side by side.
 * The create and bind callbacks of ExpandableRecyclerAdapter are passed to typed helpers that
 * inflate the layouts and call each holder's bind. The holders share state kept here: the two text
 * colours resolved once in the constructor, the selected category id that marks a child cell, and
 * the listener that child cell clicks go to. Holders read the selected id only during bind, so set
 * it before rows are bound or redraw them afterwards.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.expandablerecyclerview.adapter.ExpandableRecyclerAdapter;
import com.dortefen.ralsavex.view.expandablerecyclerview.model.ParentListItem;
import com.dortefen.ralsavex.view.expandablerecyclerview.viewholder.ChildViewHolder;
import com.dortefen.ralsavex.view.expandablerecyclerview.viewholder.ParentViewHolder;
import com.dortefen.ralsavex.vo.publish.PublishCategoryChildChildRow;
import com.dortefen.ralsavex.vo.publish.PublishCategoryChildRow;

import java.util.List;

public class PublishCategoryAdapter extends ExpandableRecyclerAdapter {

    private LayoutInflater inflater;
    private int selectedParentPosition = -1;
    private int selectedChildPosition = -1;
    String selectedCateId = null;

    /**
     * Resolved once from resources, so each bind reuses plain colour ints.
     */
    int selectedColor;
    int normalColor;

    /**
     * ChildLeftClickListener and ChildRightClickListener read this field; while it is null, child
     * taps are ignored.
     */
    OnChildCateClickListener listener;

    public PublishCategoryAdapter(Context context, List<? extends ParentListItem> aList
            , int selectMode) {
        // The list and selectMode are handed to the superclass unchanged.
        super(aList, selectMode);

        inflater = LayoutInflater.from(context);
        selectedColor = context.getResources().getColor(R.color.m6);
        normalColor = context.getResources().getColor(R.color.lm);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        return createParentViewHolder(parentViewGroup);
    }

    public PublishParentViewHolder createParentViewHolder(ViewGroup parentViewGroup) {
        // inflate custom layout
        View view = inflater.inflate(R.layout.j6, parentViewGroup, false);

        return new PublishParentViewHolder(this, view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        return createChildViewHolder(childViewGroup);
    }

    public PublishChildViewHolder createChildViewHolder(ViewGroup childViewGroup) {
        View view = inflater.inflate(R.layout.j7, childViewGroup, false);

        return new PublishChildViewHolder(this, view);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int position,
                                       ParentListItem parentListItem) {
        bindParentViewHolder((PublishParentViewHolder) parentViewHolder, position,
                parentListItem);

    }

    public void bindParentViewHolder(PublishParentViewHolder holder, int position,
                                     ParentListItem parentListItem) {
        // The cast assumes every parent item is a PublishCategoryChildRow; any other type throws
        // ClassCastException here.
        PublishCategoryChildRow cate = (PublishCategoryChildRow) parentListItem;

        // A parent is drawn selected when its position equals the one returned by the inherited
        // getExpandParentPosition.
        holder.bind(cate, getExpandParentPosition() == position);

    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int position,
                                      Object childListItem) {
        bindChildViewHolder((PublishChildViewHolder) childViewHolder, position, childListItem);
    }

    public void bindChildViewHolder(PublishChildViewHolder holder, int position,
                                    Object childListItem) {
        // Likewise, every child item must be a PublishCategoryChildChildRow, or this cast throws.
        PublishCategoryChildChildRow childRow = (PublishCategoryChildChildRow) childListItem;

        holder.bind(childRow, position);
    }

    public void setOnChildClickListener(OnChildCateClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedChildPosition(int selectedChildPosition) {
        this.selectedChildPosition = selectedChildPosition;
    }

    /**
     * The id is only stored here; child rows compare it with each cell's category id the next time
     * they are bound.
     */
    public void setSelectedCateId(String selectedCateId) {
        this.selectedCateId = selectedCateId;
    }
}
