/*
 * Hosts category goods pages in a ViewPager inside a home RecyclerView header, with a row of tab
 * labels above them. initData reads the tab order from static config, falls back to two default
 * tabs and sorts them. onBindViews then adds one page per recognized tab key, and onAfterSetup
 * labels the tab views and links clicks, page changes, highlighting and tracing. Tab-show traces
 * fire at most once per page until the flags are reset, and only while the header sits above a
 * threshold. onCreateViewHolder reads parentRecyclerView and contentHeight, so it relies on
 * onBindViews having run first.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.home.HomeScrollViewPagerFragment;
import com.dortefen.ralsavex.fragment.home.ScrollableChild;
import com.dortefen.ralsavex.maincate.vo.MainCategoryPersonalTailorItemVo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.feed.FeedRecommend;

import app.common.core.event.CateHeightChangeEvent;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import app.main.core.util.TraceUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 分类ViewPager + Tab 标签容器
 */
@Deprecated
public class CateViewPagerFragment extends HomeScrollViewPagerFragment{
    /**
     * Robust patch hook: when PatchProxy.proxy reports isSupported, a patch has handled the call
     * and the method returns early or returns the patch's result. Each anonymous class below has
     * its own hook field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int tabMargin;
    /**
     * Header height in pixels: it starts as the parent RecyclerView's height and then grows or
     * shrinks by each CateHeightChangeEvent offset.
     */
    public int contentHeight = 0;
    /**
     * Compared with rootView.getY() in isTabShown. Example: screen 2000, status bar 80, tabMargin
     * 20, the two dimensions 100 and 200 gives (2000-80-20-100-200)/2 = 800.
     */
    public int scrollThreshold = 0;
    /**
     * Stays null until onAfterSetup highlights the first tab, and the click listener ignores taps
     * while it is null.
     */
    public TextView selectedTab;
    public Drawable selectedIndicator;
    public Drawable normalIndicator;
    /**
     * Tab keys matched against CateTabItem.key in onBindViews to choose which page a tab gets.
     */
    public String specialTabKey= "zsdg";
    public String videoTabKey = "spsp";

    /**
     * Sorted tab config whose order sets both the page order and the label text.
     */
    public List<StaticConfigVo.CateTabItem> cateTabs;
    public Typeface selectedTypeface;
    /**
     * Maps a page index to 1 once its show event has been traced, or 0 otherwise.
     */
    public SparseIntArray tabShownFlags;
    /**
     * rootView, viewPager, fragmentList and parentRecyclerView hold references copied from the
     * base class in onBindViews.
     */
    public View rootView;
    public ViewPager viewPager;
    public List<ScrollableChild> fragmentList;
    public RecyclerView parentRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.ajh;
    }

    @Override
    public int getViewPagerResId() {
        return R.id.c8s;
    }

    @Override
    public void initData() {
        if(PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 15333, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Keys 0 to 2 are seeded so that resetTabShown, which treats indexes 0..size-1 as keys,
        // clears each of them.
        tabShownFlags = new SparseIntArray(4);
        tabShownFlags.append(0,0);
        tabShownFlags.append(1,0);
        tabShownFlags.append(2,0);
        selectedIndicator = new ColorDrawable(ResourceUtils.getColor(R.color.a3x));
        normalIndicator = new ColorDrawable(Color.WHITE);
        // The compound drawable is drawn with the bounds set here, so the unselected indicator is
        // half the screen width and 3dp high.
        normalIndicator.setBounds(0,0,ScreenUtils.getScreenWidth()/2, DensityUtils.dp2px(3));

        tabMargin = (int)ResourceUtils.getDimension(R.dimen.c5);
        scrollThreshold = (int) (ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight() - tabMargin
                - ResourceUtils.getDimension(R.dimen.c7) - ResourceUtils.getDimension(R.dimen.tx));
        scrollThreshold = scrollThreshold/2;
        selectedTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        // The config may be null or may hold an empty list, and both cases lead to the fallback
        // below.
        StaticConfigVo cfgVo = StaticConfigDataUtils.INSTANCE.getStaticConfig();
        if(cfgVo!= null) {
            cateTabs = cfgVo.getCateTabSort();
        }
        // Fallback tabs with sort values "1" and "3", so the special guide page comes before the
        // video page.
        if(ListUtils.isEmpty(cateTabs)) {
            cateTabs = new ArrayList<>();
            cateTabs.add(new StaticConfigVo.CateTabItem(specialTabKey,"1","专属导购"));
            cateTabs.add(new StaticConfigVo.CateTabItem(videoTabKey,"3","视频商品"));
        }
        if(!ListUtils.isEmpty(cateTabs)) {
            Collections.sort(cateTabs, new Comparator() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public int compare(Object o1, Object o2) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this,
                            changeQuickRedirect, false, 15354, new Class[]{Object.class, Object.class},
                            Integer.TYPE);
                    if(result.isSupported) {
                        return (Integer) result.result;
                    }
                    // Every element is a CateTabItem, so the raw Comparator casts safely. A null
                    // sort value throws NullPointerException when length() is called on it.
                    StaticConfigVo.CateTabItem config1 = (StaticConfigVo.CateTabItem) o1;
                    StaticConfigVo.CateTabItem config2 = (StaticConfigVo.CateTabItem) o2;
                    PatchProxyResult sortResult = PatchProxy.proxy(new Object[]{config1, config2}, this,
                            changeQuickRedirect, false, 15353,
                            new Class[]{StaticConfigVo.CateTabItem.class, StaticConfigVo.CateTabItem.class},
                            Integer.TYPE);
                    if(sortResult.isSupported) {
                        return (Integer) sortResult.result;
                    }
                    // The sort values are compared by length, then as strings, so "9" orders before "10".
                    int lengthDiff = config1.sort.length() - config2.sort.length();
                    return lengthDiff != 0 ? lengthDiff : config1.sort.compareTo(config2.sort);
                }
            });
        }
    }

    public void initContentHeight() {
        if(PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 15336, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Reads 0 if the parent has not been laid out yet, and that value becomes the header
        // height in onCreateViewHolder.
        contentHeight = parentRecyclerView.getHeight();
    }


    /**
     * Forwards scroll state changes to the inherited scrollableChildCallback, if one is set.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if(PatchProxy.proxy(new Object[]{recyclerView, newState}, this,
                    changeQuickRedirect, false, 15352, new Class[]{RecyclerView.class, Integer.TYPE},
                    Void.TYPE).isSupported) {
                return;
            }
            if (scrollableChildCallback != null) {
                scrollableChildCallback.onScrollStateChanged(recyclerView, newState);
            }
        }
    };

    /**
     * Static entry point that the anonymous listeners use to reach trackTabShow.
     */
    public static void trackVisibleTab(CateViewPagerFragment cateViewPagerFragment){
        if(PatchProxy.proxy(new Object[]{cateViewPagerFragment}, null,
                changeQuickRedirect, true, 15348, new Class[]{CateViewPagerFragment.class},
                Void.TYPE).isSupported) {
            return;
        }
        cateViewPagerFragment.trackTabShow();
    }

    @Override
    public void onBindViews(View headerView) {
        if(PatchProxy.proxy(new Object[]{headerView}, this,
                changeQuickRedirect, false, 15337, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        rootView = headerView;
        viewPager = innerViewPager;
        fragmentList = mFragments;
        parentRecyclerView = homeRecyclerView;
        // Must run after parentRecyclerView is assigned on the line above.
        initContentHeight();
        // Both pages are created and attached every time, but only those whose key appears in
        // cateTabs are added, in sorted order. Page index i therefore matches cateTabs index i
        // only when every tab key is recognized.
        final CateGoodsItemFragment<MainCategoryPersonalTailorItemVo> specialGuideFragment = new CateSelfGuideFragment();
        specialGuideFragment.attachToParent(new CateGoodsPresenter(this),headerView);

        final CateGoodsItemFragment<FeedRecommend> videoGoodsFragment = new CateVideoGoodsFragment();
        videoGoodsFragment.attachToParent(new CateGoodsPresenter(this),headerView);
        // With no tabs configured, both pages are added in the default order.
        if(ListUtils.isEmpty(cateTabs)) {
            addChild(specialGuideFragment);
            addChild(videoGoodsFragment);
        }else {
            for(StaticConfigVo.CateTabItem tab: cateTabs) {
                if(specialTabKey.equals(tab.key)){
                    addChild(specialGuideFragment);
                }else if(videoTabKey.equals(tab.key)){
                    addChild(videoGoodsFragment);
                }
            }
        }
    }

    @Override
    public void onAfterSetup() {
        if(PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 15338, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        final LinearLayout tabLayout = rootView.findViewById(R.id.qa);
        int realCount = tabLayout.getChildCount();
        final int targetCount = ListUtils.getSize(cateTabs);
        // Extra labels are removed from the front, so the last targetCount views stay. Example: 4
        // labels and 2 tabs removes index 0 twice, keeping the original third and fourth labels.
        // When targetCount is 0, nothing is trimmed.
        if(targetCount != 0 && realCount > targetCount) {
            for(int i = 0 ; i< realCount - targetCount;i++) {
                tabLayout.removeViewAt(0);
            }
            realCount = tabLayout.getChildCount();
        }
        for (int i = 0; i < realCount; i++) {
            TextView text = (TextView) tabLayout.getChildAt(i);
            // The tag stores the page index that the click listener reads back.
            text.setTag(i);
            // The label text is replaced only when a tab item exists at this index with a
            // non-empty name; otherwise the layout's text is kept.
            StaticConfigVo.CateTabItem coveredTab = ListUtils.getItem(cateTabs,i);
            if(coveredTab != null && !TextUtils.isEmpty(coveredTab.name)) {
                text.setText(coveredTab.name);
            }
            text.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if(PatchProxy.proxy(new Object[]{v}, this,
                            changeQuickRedirect, false, 15356, new Class[]{View.class},
                            Void.TYPE).isSupported) {
                        return;
                    }
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    int index = (int) v.getTag();
                    // A tap changes pages only when it hits a tab other than the selected one. The
                    // highlight then moves in onPageSelected, not here.
                    if(selectedTab != null && selectedTab != v) {
                        viewPager.setCurrentItem(index, true);
                    }
                }
            });
            // The first tab starts out selected. Its show and click are traced for page 0, and the
            // selected indicator is sized to its text width.
            if(i == 0) {
                text.setSelected(true);
                text.setTypeface(selectedTypeface);
                trackTabShow();
                trackTabClick(0);
                float textWidth = text.getPaint().measureText(text.getText().toString());
                // These bounds are set only here, so every selected tab shares the first tab's
                // text width for its indicator.
                selectedIndicator.setBounds(0,0,(int)textWidth,DensityUtils.dp2px(3));
                selectedTab = text;
                text.setCompoundDrawables(null,null,null,selectedIndicator);
            }else {
                text.setCompoundDrawables(null,null,null,normalIndicator);
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if(PatchProxy.proxy(new Object[]{position}, this,
                        changeQuickRedirect, false, 15357, new Class[]{Integer.TYPE},
                        Void.TYPE).isSupported) {
                    return;
                }
                // Flags are cleared first so the newly selected page can trace its show event,
                // then the click is traced and the highlight moves. getChildAt(position) assumes
                // the label count equals the page count.
                resetTabShown();
                CateViewPagerFragment.trackVisibleTab(CateViewPagerFragment.this);
                trackTabClick(position);
                View tabView = tabLayout.getChildAt(position);
                selectTab((TextView) tabView);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Walks indexes 0..size-1 and uses them as keys, which matches the keys seeded in initData.
     */
    public final void resetTabShown(){
        if(PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 15346, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        for(int i=0;i<tabShownFlags.size();i++) {
            tabShownFlags.put(i,0);
        }
    }

    /**
     * Strips the bold face and indicator from the old tab before applying them to the new one, and
     * needs selectedTab to be non-null.
     */
    private void selectTab(TextView textView) {
        if(PatchProxy.proxy(new Object[]{textView}, this,
                changeQuickRedirect, false, 15339, new Class[]{TextView.class},
                Void.TYPE).isSupported) {
            return;
        }
        selectedTab.setSelected(false);
        selectedTab.setTypeface(null);
        selectedTab.setCompoundDrawables(null,null,null,normalIndicator);
        selectedTab = textView;
        selectedTab.setSelected(true);
        selectedTab.setTypeface(selectedTypeface);
        selectedTab.setCompoundDrawables(null,null,null,selectedIndicator);
    }

    /**
     * The page at position must be a CateGoodsItemFragment; a position outside fragmentList throws
     * IndexOutOfBoundsException.
     */
    public final void trackTabClick(int position) {
        if(PatchProxy.proxy(new Object[]{position}, this,
                changeQuickRedirect, false, 15343, new Class[]{Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        ScrollableChild child = fragmentList.get(position);
        String key = ((CateGoodsItemFragment) child).getTabKey();
        TraceUtil.trace("tabPage", "tabClick", "key", "" + key);
    }

    /**
     * Traces the current page's show event only while the header is visible by isTabShown, and
     * only if that page is not yet flagged since the last reset.
     */
    public final void trackTabShow() {
        if(PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 15344, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if(isTabShown()){
            final int currentItem = viewPager.getCurrentItem();
            if(tabShownFlags.get(currentItem) == 0) {
                ScrollableChild child = fragmentList.get(currentItem);
                final String key = ((CateGoodsItemFragment) child).getTabKey();
                TraceUtil.trace("tabPage", "tabShow", "key", "" + key);
                tabShownFlags.put(currentItem,1);
            }
        }
    }

    private boolean isTabShown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 15345, new Class[0],
                Boolean.TYPE);
        if(result.isSupported) {
            return (Boolean) result.result;
        }
        // True when the header's Y position within its parent is below scrollThreshold.
        return rootView.getY() < scrollThreshold;
    }

    @Override
    public void onBindViewHolder(View headerView) {
        if(PatchProxy.proxy(new Object[]{headerView}, this,
                changeQuickRedirect, false, 15340, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        super.onBindViewHolder(headerView);
    }

    @Override
    public View onCreateViewHolder(ViewGroup container) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container}, this,
                changeQuickRedirect, false, 15334, new Class[]{ViewGroup.class},
                View.class);
        if(result.isSupported) {
            return (View) result.result;
        }
        rootView = super.onCreateViewHolder(container);
        // A second hook lets a patch return the plain view without fixing its height or adding the
        // scroll listener.
        if(PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 15335, new Class[0],
                Void.TYPE).isSupported) {
            return rootView;
        }
        // -1 is MATCH_PARENT width, and the height is fixed to contentHeight from onBindViews.
        rootView.setLayoutParams(new RecyclerView.LayoutParams(-1,contentHeight));
        // Each call adds another listener to the parent. Every scroll state change retraces the
        // tab show, and tabShownFlags keeps repeats from tracing again.
        parentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(PatchProxy.proxy(new Object[]{recyclerView,
                        newState}, this, changeQuickRedirect, false, 15355, new
                        Class[]{RecyclerView.class, Integer.TYPE},
                        Void.TYPE).isSupported) {
                    return;
                }
                CateViewPagerFragment.trackVisibleTab(CateViewPagerFragment.this);
            }
        });
        return rootView;
    }

    /**
     * Event handler for header height changes. Example: contentHeight 1500 and heightOffset -200
     * set the layout height to 1300, and the offsets add up over successive events.
     */
    public void onEventMainThread(CateHeightChangeEvent event) {
        if(PatchProxy.proxy(new Object[]{event}, this,
                changeQuickRedirect, false, 15341, new Class[]{CateHeightChangeEvent.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Returns until the views and page list have been bound.
        if(null == rootView || parentRecyclerView == null || rootView.getLayoutParams() == null
                || viewPager == null || fragmentList == null) {
            return;
        }
        contentHeight = contentHeight + event.heightOffset;
        rootView.getLayoutParams().height = contentHeight;
        final int currentItem = viewPager.getCurrentItem();
        ScrollableChild child = ListUtils.getItem(fragmentList,currentItem);
        // Both the current page's list and the parent list are scrolled to the top after the
        // resize.
        if(child != null && child.getScrollableView() != null) {
            child.getScrollableView().scrollToPosition(0);
        }
        parentRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        if(PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 15342, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // A local copy keeps the loop on one list even if the field changes.
        List<ScrollableChild> temp = fragmentList;
        if(temp == null) {
            return;
        }
        for(ScrollableChild scrollableChild : temp) {
            scrollableChild.onRefresh();
        }
        // After refreshing every page, the flags are cleared so the current page's show and click
        // are traced again.
        resetTabShown();
        if(viewPager != null && fragmentList != null) {
            trackTabShow();
            trackTabClick(viewPager.getCurrentItem());
        }
    }
}
