/*
 * Shows a horizontal pager of scrollable child fragments as a single item view inside an outer
 * HomeRecyclerView. createItemView inflates the layout, lets subclasses fill mFragments through
 * initData and addChild, wires up the pager and its adapter, and after layout reports the first
 * child as selected. Each page change passes the selected child's scrollable view to both the
 * outer list's callback and the inner pager, so both know which inner list is active. Refresh and
 * bind calls go to every child in list order. Subclasses supply the layout and pager ids, which
 * default to 0.
 */
package com.dortefen.ralsavex.fragment.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.fragment.neko.DelegatingChildFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.List;

public class HomeScrollViewPagerFragment extends DelegatingChildFragment {

    public View mView;
    public HomeInnerViewPager innerViewPager;
    /**
     * Index i here is pager page i, because the adapter reads this list directly, so children must
     * be added before the adapter is set.
     */
    public List<ScrollableChild> mFragments;
    public HomeRecyclerView homeRecyclerView;
    /**
     * Taken from the outer list when the item view is created; it may be null, so every use checks
     * it first.
     */
    public HomeRecyclerView.OnScrollableChildCallback scrollableChildCallback;

    private boolean refreshPending = false;

    @Override
    public void onPreload() {
        if (Wormhole.check(-761473698)) {
            Wormhole.dispatch("a5433079abe705ad23bd9481cfdb8485");
        }
        super.onPreload();
        onInitFinish(1);
        // Paired with the unregister in onDestroy so the instance does not stay registered after
        // it is destroyed.
        EventBus2.register(this);
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-805252176)) {
            Wormhole.dispatch("4859fa5654521d4af495630a23de550f");
        }
        super.onDestroy();
        EventBus2.unregister(this);
    }

    @Override
    public View createItemView(ViewGroup parent) {
        if (Wormhole.check(203310290)) {
            Wormhole.dispatch("fabf840695d9dd1b845e54033ca28459", parent);
        }
        // The cast assumes the parent is always a HomeRecyclerView; any other parent throws
        // ClassCastException.
        homeRecyclerView = (HomeRecyclerView) parent;
        mView = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), null);
        scrollableChildCallback = homeRecyclerView.getOnScrollableChildCallback();
        // A fresh list on each call, so creating the item view again drops earlier children.
        mFragments = new ArrayList<>();
        // Order matters: initData fills mFragments before setAdapter reads its size, and
        // initViewPager sets innerViewPager before onBindViews and setAdapter use it.
        initData();
        initViewPager();
        onBindViews(mView);
        // Pages are held by the hosting fragment's child fragment manager, not by this item.
        innerViewPager.setAdapter(new HomeViewPagerAdapter(parentFragment.getChildFragmentManager()));
        onAfterSetup();

        // ViewPager does not call onPageSelected for the page shown initially, so page 0 is
        // reported here by hand, after the view has been laid out.
        mView.post(new Runnable() {
            @Override
            public void run() {
                if (Wormhole.check(-1586140634)) {
                    Wormhole.dispatch("c6f3bb95cb6d492cd714242dd634a7a5");
                }
                // 首次触发onSelected
                if (!ListUtils.isEmpty(mFragments)) {
                    ScrollableChild child = mFragments.get(0);
                    if (scrollableChildCallback != null) {
                        scrollableChildCallback.onScrollableChildSelected(child);
                    }
                    innerViewPager.setCurrentItemView(child.getScrollableView());
                }
            }
        });
        return mView;
    }

    protected void addChild(ScrollableChild child) {
        if (Wormhole.check(-1319704445)) {
            Wormhole.dispatch("018e03316300bcc6d6525fb82cd5c0fd", child);
        }
        mFragments.add(child);
    }

    private void initViewPager() {
        if (Wormhole.check(3500376)) {
            Wormhole.dispatch("5c89286298949910f692d045d440cb6c");
        }
        innerViewPager = (HomeInnerViewPager) mView.findViewById(getViewPagerResId());
        // Keeps four pages alive on each side, so with five or fewer children none are torn down
        // and each keeps its scroll state.
        innerViewPager.setOffscreenPageLimit(4);
        innerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (Wormhole.check(-388176550)) {
                    Wormhole.dispatch("63bfa34db82e408d10f353ace320f950", position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (Wormhole.check(1875400213)) {
                    Wormhole.dispatch("1176eb9f4b362415f3b73f52ba9f8c6b", position);
                }
                // The position is below getCount, which is the size of mFragments, so the lookup
                // stays in range while the list is unchanged.
                ScrollableChild child = mFragments.get(position);
                if (scrollableChildCallback != null) {
                    scrollableChildCallback.onScrollableChildSelected(child);
                }

                innerViewPager.setCurrentItemView(child.getScrollableView());
                // 外层列表停在中间时，把新选中页的列表滚回顶部
                if (homeRecyclerView.isScrollableViewShown()
                        && !homeRecyclerView.isScrollableChildReachTop()
                        && !homeRecyclerView.isReachBottom()) {

                    // When the outer list has reached its bottom, the newly selected page keeps
                    // its own scroll position instead.
                    mFragments.get(position).getScrollableView().scrollToPosition(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (Wormhole.check(-490436762)) {
                    Wormhole.dispatch("35ecfc4dced041d8f15256e819d3b92b", state);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        if (Wormhole.check(1151778164)) {
            Wormhole.dispatch("31c06b1455e5c3f3ab5b1f2c5fb0ec51");
        }
        refreshPending = true;
        if (!ListUtils.isEmpty(mFragments)) {
            for (ScrollableChild child : mFragments) {
                // Each child refreshes in list order; the loop is skipped when there are no
                // children.
                child.onRefresh();
            }
        }
    }

    @Override
    public void bindItemView(View view) {
        if (Wormhole.check(277878156)) {
            Wormhole.dispatch("0efa961cd2bad78d0c2e7cc51011cb54", view);
        }
        // The base binding runs first, then each child receives the same view.
        super.bindItemView(view);
        if (!ListUtils.isEmpty(mFragments)) {
            for (ScrollableChild child : mFragments) {
                child.onBindViewHolder(view);
            }
        }
    }

    protected int getLayoutId() {
        if (Wormhole.check(618534614)) {
            Wormhole.dispatch("738cd0493ada3cc2e3ac0d1dd542a593");
        }
        // Subclasses must override this, since inflating resource id 0 fails.
        return 0;
    }

    protected int getViewPagerResId() {
        if (Wormhole.check(-219498200)) {
            Wormhole.dispatch("610652b46dc87d554489e2dd1a6f9ae7");
        }
        // Must also be overridden; with 0, findViewById returns null and initViewPager fails.
        return 0;
    }

    protected void onAfterSetup() {
        if (Wormhole.check(-2027714358)) {
            Wormhole.dispatch("513564ce3a4e843c056bd1884b314e17");
        }
    }

    protected void initData() {
        if (Wormhole.check(1395315013)) {
            Wormhole.dispatch("78abf681c92510386a14cba9865be1ef");
        }
    }

    protected void onBindViews(View view) {
        if (Wormhole.check(156733499)) {
            Wormhole.dispatch("0325ca128d45c02863fd41f0bc35d577", view);
        }
    }

    /**
     * Page fragments come straight from mFragments rather than new instances; the state adapter
     * saves and discards the state of pages beyond the offscreen limit.
     */
    public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

        public HomeViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (Wormhole.check(788285193)) {
                Wormhole.dispatch("6bb9ff7ab313aaa2f2476e7dc1c1f7bb", i);
            }
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return ListUtils.size(mFragments);
        }
    }
}
