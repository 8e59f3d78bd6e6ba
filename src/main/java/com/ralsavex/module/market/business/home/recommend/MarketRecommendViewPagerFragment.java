/*
 * Hosts the recommendation feed list as one item of a parent HomeRecyclerView. onCreateViewHolder
 * takes the container as that parent, inflates the item view, then finds or adds a
 * MarketFeedsListFragment in the fragment container and wires its scrolling back to the parent's
 * scrollable-child callback. A layout listener keeps the item's height tied to the container's
 * bottom edge. refreshArguments arms pendingPageSelect and onBindViewHolder consumes it, so the
 * feed gets onPageSelected once per refresh rather than on every bind.
 */
package com.ralsavex.module.market.business.home.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.market.business.home.recommend.feed.MarketFeedsListFragment;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;

import market.recommend.home.RecommendBaseFragment;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.util.text.StringUtils2;

public class MarketRecommendViewPagerFragment extends RecommendBaseFragment {

    /**
     * Hook for PatchProxy: each method first asks the proxy and, when it reports support, returns
     * at once, using the proxy's result where the method has one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public MarketFeedsListFragment feedsListFragment;

    public HomeRecyclerView parentRecyclerView;

    public View contentView;

    public HomeRecyclerView.OnScrollableChildCallback scrollableChildCallback;

    /**
     * Starts true so the first bind that sees a config selects the feed page.
     */
    public boolean pendingPageSelect = true;

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public View onCreateViewHolder(ViewGroup container) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 65457, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The cast requires the container to be a HomeRecyclerView; any other ViewGroup throws
        // ClassCastException here.
        parentRecyclerView = (HomeRecyclerView) container;
        this.scrollableChildCallback = parentRecyclerView.getOnScrollableChildCallback();
        contentView = LayoutInflater.from(container.getContext()).inflate(PublishLayouts.market_recommend_view_paper, container, false);
        // Resizes the item each time the container's bottom edge moves, so the feed item follows
        // the container's height.
        container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PatchProxy.proxy(new Object[]{v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}, this, changeQuickRedirect, false, 65462,
                        new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Ignores layouts of other views, layouts that leave the bottom unchanged, and
                // calls made while contentView is null.
                if (v != container || bottom == oldBottom || contentView == null) {
                    return;
                }
                // Inflating with the container as parent gives the view RecyclerView layout
                // params, so this cast holds for the inflated view.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) contentView.getLayoutParams();
                // The height comes from StringUtils2.dpPlusInt with 10 dp and the new bottom
                // value.
                int height = StringUtils2.dpPlusInt(10.0F, bottom);
                if (params == null) {
                    // Without params, the view gets new params with match-parent width (-1) and
                    // the computed height.
                    contentView.setLayoutParams(new LinearLayout.LayoutParams(-1, height));
                } else {
                    params.height = height;
                    contentView.setLayoutParams(params);
                }
            }
        });

        // Reuses a feed fragment already in the container, for example after the host is
        // recreated, instead of adding a second one.
        Fragment fragment = getFragmentManager().findFragmentById(ViewIds.fragment_container);
        if (fragment instanceof MarketFeedsListFragment) {
            feedsListFragment = (MarketFeedsListFragment) fragment;
        } else {
            feedsListFragment = MarketFeedsListFragment.newInstance("recommendProduct");
            // commitAllowingStateLoss lets the replace run even after state has been saved; the
            // change can then be lost if that state is restored.
            getParentFragment().getChildFragmentManager().beginTransaction().replace(ViewIds.fragment_container, feedsListFragment).commitAllowingStateLoss();
        }
        // Links the feed to the parent and scroll relay first, then reports it to the parent as
        // the selected scrollable child.
        setScrollableChildListener(feedsListFragment);
        if (scrollableChildCallback != null) {
            scrollableChildCallback.onScrollableChildSelected(feedsListFragment);
        }
        return contentView;
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65455, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // Reports initialization as finished only after the base class has built its view.
        notifyInitializeFinish(1);
    }

    @Override
    public void refreshArguments(Object... arguments) {
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 65456, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(arguments);
        // Re-arms page selection only when both a config and a feed exist; otherwise the flag
        // keeps its value.
        if (recommendConfig != null && feedsListFragment != null) {
            pendingPageSelect = true;
        }
    }

    @Override
    public void onBindViewHolder(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 65458, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (recommendConfig != null && pendingPageSelect) {
            // Clears the flag before calling the feed, so later binds skip onPageSelected until
            // the next refresh re-arms it.
            pendingPageSelect = false;
            if (feedsListFragment != null) {
                feedsListFragment.onPageSelected();
            }
        }
    }

    private void setScrollableChildListener(MarketFeedsListFragment child) {
        if (PatchProxy.proxy(new Object[]{child}, this, changeQuickRedirect, false, 65459, new Class[]{MarketFeedsListFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // The child sends its scroll events to scrollListener, which passes them on to the parent.
        child.setScrollableChildListener(scrollListener);
        child.setParentRecyclerView(parentRecyclerView);
    }

    /**
     * Relays the feed list's scroll state changes and scroll deltas to the parent's callback, and
     * does nothing when the parent gave no callback.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 65460, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrollStateChanged(recyclerView, newState);
            if (scrollableChildCallback != null) {
                scrollableChildCallback.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 65461, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrolled(recyclerView, dx, dy);
            if (scrollableChildCallback != null) {
                scrollableChildCallback.onScrolled(recyclerView, dx, dy);
            }
        }
    };
}
