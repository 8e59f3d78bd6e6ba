/*
 * Scroll listener that decides, on every scroll, whether the fragment's header content lives in
 * its own layout or is pinned in the sticky container. While the fragment's root view is attached,
 * its Y offset alone decides: at or past the top edge it calls showStickyHeader, otherwise
 * hideStickyHeader. When the root view is null or detached, the content is pinned only if the
 * sticky container is empty and gone and the list has scrolled past the fragment's position.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UserNearGoodsCateFragment$3 extends RecyclerView.OnScrollListener {
    /**
     * Consulted by the PatchProxy.proxy call in onScrolled.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final UserNearGoodsCateFragment fragment;
    public final LinearLayoutManager layoutManager;

    public UserNearGoodsCateFragment$3(UserNearGoodsCateFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // If a Robust patch handles this call, the listener's own logic is skipped entirely.
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 15515, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        if (fragment.rootView != null && fragment.stickyContainer != null && fragment.rootView.getParent() != null) {
            // A Y of 0 or less within its parent means the header row has reached or passed the
            // top edge of the list.
            if (fragment.rootView.getY() <= 0) {
                fragment.stickyContainer.getVisibility();
                fragment.sourceContainer.getChildCount();
                UserNearGoodsCateFragment.showStickyHeader(fragment);
            } else {
                fragment.stickyContainer.getVisibility();
                fragment.stickyContainer.getChildCount();
                UserNearGoodsCateFragment.hideStickyHeader(fragment);
            }
        } else if (fragment.stickyContainer != null // header is detached: decide by the first visible position
                && fragment.stickyContainer.getVisibility() == View.GONE
                && fragment.stickyContainer.getChildCount() == 0) {
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Example: with position 3, a first visible item of 4 pins the header, while 3 leaves
            // it in place.
            if (firstVisibleItem > fragment.position) {
                fragment.stickyShown = true;
                View content = fragment.sourceContainer.getChildAt(0);
                // The view must leave sourceContainer before it is added to stickyContainer,
                // because Android refuses to add a view that still has a parent.
                fragment.sourceContainer.removeView(content);
                fragment.stickyContainer.addView(content);
                fragment.stickyContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
}
