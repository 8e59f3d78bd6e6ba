/*
 * Reacts to the home view pager switching tabs. It records the newly selected tab fragment,
 * notifies it, points the header layout at it as the scrollable container and restyles the tab
 * bar. When the header has scrolled but is not stickied, it also brings the new tab's content back
 * to its first item.
 */
package com.dortefen.ralsavex.fragment;

import androidx.viewpager.widget.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ralsavex.uilib.common.LimitViewPager;
import com.dortefen.ralsavex.hackdex.Hack;

class HomePageChangeListener implements LimitViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentTab = fragment.tabFragments.get(position);
        // A null entry skips onSelected, but the null is still passed to the header layout below.
        if (fragment.currentTab != null) {
            fragment.currentTab.onSelected();
        }

        fragment.headerViewPager.setCurrentScrollableContainer(fragment.currentTab);
        fragment.updateTabStyle(position);
        //如果当前不是处于置顶状态，直接滚到顶部
        if (!fragment.headerViewPager.isStickied() && fragment.headerViewPager.isScrolled()) {
            // Tab 0 must hold a ListView and tab 1 a NearbyCateFragment, or the casts throw; any
            // position other than 0 takes the nearby branch.
            if (position == 0) {
                ListView listView = (ListView) fragment.tabFragments.get(0).getScrollableView();
                if (listView != null && !fragment.headerViewPager.isAdapterViewTop(listView)) {
                    listView.setSelection(0);
                }
            } else {
                ViewPager nearbyPager = ((NearbyCateFragment) fragment.tabFragments.get(1)).getViewPager();
                // Returning here skips nothing else, since resetting the lists is the last step.
                if (nearbyPager == null) {
                    return;
                }
                // Only the nearby pager's attached children are visited, and each RecyclerView
                // among them is scrolled back to position 0.
                for (int j = 0, size = nearbyPager.getChildCount(); j < size; j++) {
                    try {
                        View view = nearbyPager.getChildAt(j);
                        if (view == null) {
                            // A null child ends the loop instead of moving on to the next one.
                            break;
                        }
                        if (view instanceof RecyclerView) {
                            RecyclerView rcv = (RecyclerView) view;
                            if (!fragment.headerViewPager.isRecyclerViewTop(rcv)) {
                                rcv.scrollToPosition(0);
                            }
                        }
                    } catch (Exception e) {
                        // An exception on one child is logged and the loop goes on with the next
                        // child.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
