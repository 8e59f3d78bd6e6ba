/*
 * Links a ViewPager of scrollable child pages to an outer HomeRecyclerView, so nested scrolling
 * and page changes reach the parent. Calls must happen in order: setup stores the pager and parent
 * and sizes the pager, and bindChildren then wires each child. bindChildren also fetches the
 * parent's callback, reports the first child, and listens for page changes. attachAdapter finally
 * installs a FragmentStatePagerAdapter whose pages are the children themselves, and any tab items
 * set supply the page titles. The children list, the callback and the scroll listener are shared
 * by the adapter and both listeners.
 */
package com.ralsavex.liveroom.view;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.liveroom.vo.LiveCategoryTabInfo;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.homescroll.ScrollableChild;
import com.ralsavex.util.util.AppUtils;

import java.util.List;

/**
 * 辅助类：封装了ScrollableChild与HomeRecyclerView建立关系的一系列操作
 * 同时处理ViewPager与HomeRecyclerView的联动
 */
public class LiveRecyclerViewPagerWrapper<T extends ScrollableChild> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each element serves as both a ScrollableChild and a pager page. ViewPagerAdapter casts each
     * element to Fragment, so every element must also be a Fragment.
     */
    private List<T> children;
    private List<LiveCategoryTabInfo.TabItem> tabItems;
    private ViewPager viewPager;
    private HomeRecyclerView recyclerView;
    /**
     * Taken from the parent in bindChildren. Until then it stays null, and child scroll events and
     * page changes are not forwarded.
     */
    private HomeRecyclerView.OnScrollableChildCallback scrollCallback;

    /**
     * A single listener is handed to every child, and it relays that child's scroll state and
     * deltas to the parent's callback.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener(){
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if(PatchProxy.proxy(new Object[]{recyclerView,new Integer(newState)}, this, changeQuickRedirect, false, 33910, new Class[]{RecyclerView.class,Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if(scrollCallback!=null){
                scrollCallback.onScrollStateChanged(recyclerView,newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if(PatchProxy.proxy(new Object[]{recyclerView,new Integer(dx),new Integer(dy)}, this, changeQuickRedirect, false, 33911, new Class[]{RecyclerView.class,Integer.TYPE,Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrolled(recyclerView, dx, dy);
            if(scrollCallback!=null){
                scrollCallback.onScrolled(recyclerView,dx,dy);
            }
        }
    };


    /**
     * Must run before bindChildren, which dereferences recyclerView and viewPager. The pager gets
     * width -1 (MATCH_PARENT) and a fixed height of headerHeight pixels.
     */
    public void setup(ViewPager viewPager, HomeRecyclerView parentRecyclerView, int headerHeight) {
        if(PatchProxy.proxy(new Object[]{viewPager,parentRecyclerView,new Integer(headerHeight)}, this, changeQuickRedirect, false, 33907, new Class[]{ViewPager.class,HomeRecyclerView.class,Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.recyclerView = parentRecyclerView;
        this.viewPager = viewPager;
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(-1, headerHeight));
    }

    /**
     * A null list is still stored, and the method returns before any wiring, so attachAdapter will
     * later do nothing. Each non-null call adds one more page-change listener to the pager.
     */
    public void bindChildren(List<T> children) {
        if(PatchProxy.proxy(new Object[]{children}, this, changeQuickRedirect, false, 33908, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.children = children;
        if (children == null) {
            return;
        }
        for (T child : this.children) {
            child.setParentRecyclerView(recyclerView);
            child.setScrollableChildListener(scrollListener);
        }
        // This is read after every child is wired, so child scroll events forward from this point
        // on.
        this.scrollCallback = recyclerView.getOnScrollableChildCallback();
        // Index 0 is reported as the current child because it is the page the pager shows first.
        ScrollableChild child0 = AppUtils.getListUtil().getItem(children,0);
        if(scrollCallback!=null){
            scrollCallback.onScrollableChildChanged(child0);
        }


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if(PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 33912, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter call is matched by onPageSelectedExit on both return paths below.
                NBSActionInstrumentation.onPageSelectedEnter(position,this);
                ScrollableChild currentChild = AppUtils.getListUtil().getItem(LiveRecyclerViewPagerWrapper.this.children,position);
                if(scrollCallback!=null){
                    scrollCallback.onScrollableChildChanged(currentChild);
                }

                // The reset is skipped when the parent's scrollable view is not shown, the child
                // is already at its top, or the parent has reached its bottom.
                if(!recyclerView.isScrollableViewShown()||recyclerView.isScrollableChildReachTop()||recyclerView.isReachBottom()){
                    NBSActionInstrumentation.onPageSelectedExit();
                    return;
                }
                ((ScrollableChild) LiveRecyclerViewPagerWrapper.this.children.get(position)).getScrollableView().scrollToPosition(0);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Returns silently if the manager, the pager or the children are null. It therefore has an
     * effect only after setup and a bindChildren call with a non-null list.
     */
    public void attachAdapter(FragmentManager fragmentManager) {
        if(PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 33909, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragmentManager == null) {
            return;
        }
        if(viewPager==null){
            return;
        }
        if(children ==null){
            return;
        }
        viewPager.setAdapter(new ViewPagerAdapter(fragmentManager));
    }

    /**
     * Used only by getPageTitle, so the titles may be set at any time before the pager asks for
     * them.
     */
    public void setTabItems(List<LiveCategoryTabInfo.TabItem> tabItems) {
        this.tabItems = tabItems;
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 33913, new Class[]{Integer.TYPE}, Fragment.class);
            if(result.isSupported) {
                return (Fragment) result.result;
            }
            // The page at each position is the child instance itself. A child that is not a
            // Fragment fails here with a ClassCastException.
            return (Fragment) children.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 33915, new Class[]{Integer.TYPE}, CharSequence.class);
            if(result.isSupported) {
                return (CharSequence) result.result;
            }
            LiveCategoryTabInfo.TabItem tabItem = AppUtils.getListUtil().getItem(tabItems,position);
            // When no tab item is found for the position the title is an empty string, for example
            // the third page when only two tab items were given.
            return tabItem==null?"":tabItem.name;
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33914, new Class[0], Integer.TYPE);
            if(result.isSupported) {
                return (Integer) result.result;
            }
            // The page count follows the children, not tabItems.
            return children.size();
        }
    }
}
