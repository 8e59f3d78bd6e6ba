package com.dortefen.ralsavex.view.expandablerecyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 一级列表 item ViewHolder: keeps the row's expanded state and, on a click, tells the adapter to
 * open or close the row's children.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Told when a parent row is clicked open or shut, with the row's flat adapter position.
     */
    public interface ParentListItemExpandCollapseListener {
        void onParentListItemExpanded(int position);

        void onParentListItemCollapsed(int position);
    }

    private ParentListItemExpandCollapseListener mParentListItemExpandCollapseListener;

    private boolean mExpanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        mExpanded = false;
    }

    /**
     * Makes a click on the whole row toggle the expansion.
     */
    public void setMainItemClickToExpand() {
        itemView.setOnClickListener(this);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /**
     * Called after the row was opened or shut; expanded is the state before the toggle.
     * Subclasses may animate here.
     */
    public void onExpansionToggled(boolean expanded) {
    }

    public ParentListItemExpandCollapseListener getParentListItemExpandCollapseListener() {
        return mParentListItemExpandCollapseListener;
    }

    public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        mParentListItemExpandCollapseListener = listener;
    }

    /**
     * Whether a click on the item view toggles the expansion; true unless a subclass says otherwise.
     */
    public boolean shouldItemViewClickToggleExpansion() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (mExpanded) {
            collapseView();
        } else {
            expandView();
        }
    }

    protected void expandView() {
        setExpanded(true);
        onExpansionToggled(false);
        if (mParentListItemExpandCollapseListener != null) {
            mParentListItemExpandCollapseListener.onParentListItemExpanded(getAdapterPosition());
        }
    }

    protected void collapseView() {
        setExpanded(false);
        onExpansionToggled(true);
        if (mParentListItemExpandCollapseListener != null) {
            mParentListItemExpandCollapseListener.onParentListItemCollapsed(getAdapterPosition());
        }
    }
}
