/*
 * Joins a ViewPager of ScrollableChild fragments to an outer HomeRecyclerView. The calls must come
 * in order: setupViewPager stores the pager and outer list, setScrollableChildren then uses both
 * to wire every child and register a page listener, and setupAdapter last attaches the pager
 * adapter. The shared scrollListener forwards each child's scroll events to the outer list's
 * OnScrollableChildCallback, and page changes report the newly selected child to that same
 * callback. The callback is read once in setScrollableChildren, so one set on the outer list
 * afterwards goes unused until that method runs again.
 */
package com.ralsavex.uilib.homescroll;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * 适用于有ViewPager的首页滑动
 * 需要伴随HomeRecyclerView共同使用
 */
public class RecyclerViewPagerWrapper<T extends ScrollableChild> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ViewPager viewPager;
    public List<T> scrollableChildren;
    public HomeRecyclerView homeRecyclerView;
    public HomeRecyclerView.OnScrollableChildCallback onScrollableChildCallback;

    public void setupViewPager(ViewPager viewPager, HomeRecyclerView homeRecyclerView, int defaultContentHeight) {
        if (PatchProxy.proxy(new Object[]{viewPager, homeRecyclerView, defaultContentHeight}, this, changeQuickRedirect, false, 91266, new Class[]{ViewPager.class, HomeRecyclerView.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        this.homeRecyclerView = homeRecyclerView;

        this.viewPager = viewPager;
        // Replaces any existing params with match-parent width and a fixed height of
        // defaultContentHeight pixels.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultContentHeight);
        this.viewPager.setLayoutParams(params);
    }

    public void setupAdapter(FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 91268, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any missing piece leaves the pager without an adapter and raises no error.
        if (fragmentManager == null || viewPager == null || scrollableChildren == null) {
            return;
        }
        // The adapter reads scrollableChildren live rather than copying it.
        viewPager.setAdapter(new ViewPagerAdapter(fragmentManager));
    }

    public void setScrollableChildren(List<T> scrollableChildren) {
        if (PatchProxy.proxy(new Object[]{scrollableChildren}, this, changeQuickRedirect, false, 91267, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the null check, so passing null clears the list.
        this.scrollableChildren = scrollableChildren;
        if (scrollableChildren == null) {
            return;
        }
        // Precondition: setupViewPager must already have run, since this block dereferences
        // homeRecyclerView and viewPager.
        for (T child : scrollableChildren) {
            child.setParentRecyclerView(homeRecyclerView);
            child.setScrollableChildListener(scrollListener);
        }
        onScrollableChildCallback = homeRecyclerView.getOnScrollableChildCallback();
        // The first child is reported as selected at once, since the pager opens on page 0.
        ScrollableChild firstScrollableChild = UtilRegistry.getCollectionUtil().getItem(scrollableChildren, 0);
        if (onScrollableChildCallback != null) {
            onScrollableChildCallback.onScrollableChildSelected(firstScrollableChild);
        }
        // Each call adds another listener; earlier ones stay registered.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 91271, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reads the field at event time, so a list replaced later is the one consulted.
                ScrollableChild scrollableChild = UtilRegistry.getCollectionUtil().getItem(RecyclerViewPagerWrapper.this.scrollableChildren, position);

                if (onScrollableChildCallback != null) {
                    onScrollableChildCallback.onScrollableChildSelected(scrollableChild);
                }
                // If the pager area is showing, the child has left its top and the outer list is
                // not at its bottom, the newly selected page's list jumps back to item 0.
                if (homeRecyclerView.isScrollableViewShown()
                        && !homeRecyclerView.isScrollableChildReachTop()
                        && !homeRecyclerView.isReachBottom()) {
                    RecyclerViewPagerWrapper.this.scrollableChildren.get(position).getScrollableView().scrollToPosition(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * One instance is shared by every child, so the callback can tell pages apart only by the
     * recyclerView argument.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 91269, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            if (onScrollableChildCallback != null) {
                onScrollableChildCallback.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 91270, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            // The base RecyclerView.OnScrollListener hook runs before the event is forwarded.
            super.onScrolled(recyclerView, dx, dy);
            if (onScrollableChildCallback != null) {
                onScrollableChildCallback.onScrolled(recyclerView, dx, dy);
            }
        }
    };

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 91272, new Class[]{int.class}, Fragment.class);
            if (proxyResult.isSupported) {
                return (Fragment) proxyResult.result;
            }
            // Returns the list's own fragment instance, so each entry must be a distinct fragment.
            return scrollableChildren.get(position);
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91273, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // Count follows the live list size.
            return scrollableChildren.size();
        }
    }

}
