package com.ralsavex.module.community.common.delegate.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * Handles one kind of row. Each method gets the adapter's whole data object and a position, not a
 * single element.
 */
public abstract class ItemViewDelegate<T> {

    public ItemViewDelegate() {

    }

    /**
     * The holder returned here is the one later passed to bindViewHolder, so its class must match
     * the casts made there.
     */
    protected abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    /**
     * items is the whole data set and position selects the element. payloads can be null when the
     * adapter binds without payloads.
     */
    protected abstract void bindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    /**
     * Decides whether this delegate handles the given position; FixedTypeItemDelegate always
     * answers true.
     */
    protected abstract boolean isForViewType(T items, int position);

    /**
     * Called when a view created by this adapter has been recycled.
     *
     * <p>A view is recycled when a {@link RecyclerView.LayoutManager} decides that it no longer
     * needs to be attached to its parent {@link RecyclerView}. This can be because it has
     * fallen out of visibility or a set of cached views represented by views still
     * attached to the parent RecyclerView. If an item view has large or expensive data
     * bound to it such as large bitmaps, this may be a good place to release those
     * resources.</p>
     * <p>
     * RecyclerView calls this method right before clearing ViewHolder's internal data and
     * sending it to RecycledViewPool. This way, if ViewHolder was holding valid information
     * before being recycled, you can call {@link RecyclerView.ViewHolder#getAdapterPosition()} to get
     * its adapter position.
     *
     * @param holder The ViewHolder containing the view that was recycled
     */
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    /**
     * Called by RecyclerView when a view created by this adapter cannot be recycled due to
     * its transient state. Upon receiving this callback, Adapter can clear the
     * animation(s) that effect the View's transient state and return <code>true</code> so
     * that the View can be recycled. Keep in mind that the View in question is already
     * removed from the RecyclerView.
     * <p>
     * In some cases, it is acceptable to recycle a View although it has transient state.
     * Most of the time, this is a case where the transient state will be cleared in
     * {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)} call when View is rebound to a new position.
     * For this reason, RecyclerView leaves the decision to the Adapter and uses the return
     * value of this method to decide whether the View should be recycled or not.
     * <p>
     * Note that when all animations are created by {@link RecyclerView.ItemAnimator}, you
     * should never receive this callback because RecyclerView keeps those Views as children
     * until their animations are complete. This callback is useful when children of the item
     * views create animations which may live longer than the animation of the item view.
     * <p>
     * You should <em>never</em> fix this issue by calling
     * <code>holder.itemView.setHasTransientState(false);</code> unless you've previously called
     * <code>holder.itemView.setHasTransientState(true);</code>. Each
     * <code>View.setHasTransientState(true)</code> call must be matched by a
     * <code>View.setHasTransientState(false)</code> call, otherwise, the state of the View
     * may become inconsistent. You should always prefer to end or cancel animations that are
     * triggering the transient state instead of handling it manually.
     *
     * @param holder The ViewHolder containing the View that could not be recycled due to its
     *               transient state.
     * @return True if the View should be recycled, false otherwise. Note that if this method
     * returns <code>true</code>, RecyclerView <em>will ignore</em> the transient state of
     * the View and recycle it regardless. If this method returns <code>false</code>,
     * RecyclerView will check the View's transient state again before giving a final decision.
     * Default implementation returns false.
     */
    protected boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // The default leaves the decision to RecyclerView, which checks the view's transient state
        // again. Return true only after ending the animations that set that state.
        return false;
    }

    /**
     * Called when a view created by this adapter has been attached to a window.
     *
     * <p>This can be used as a reasonable signal that the view is about to be seen
     * by the user. If the adapter previously freed any resources in
     * {@link #onViewDetachedFromWindow} those resources should be restored here.</p>
     *
     * @param holder Holder of the view being attached
     */
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Called when a view created by this adapter has been detached from its window.
     *
     * <p>Becoming detached from the window is not necessarily a permanent condition;
     * the consumer of an Adapter's views may choose to cache views offscreen while they
     * are not visible, attaching and detaching them as appropriate.</p>
     *
     * @param holder Holder of the view being detached
     */
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

}
