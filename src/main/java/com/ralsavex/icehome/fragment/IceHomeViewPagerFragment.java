/*
 * Builds the home screen's bottom section as a single item in the parent HomeRecyclerView: a tab
 * strip above a ViewPager holding one feed fragment per bottom-table entry in the home data. The
 * content view is inflated once, and its height is kept equal to the recycler's bottom minus the
 * top bar height. Tabs, feed fragments and search-drawer fragments are built on the first bind
 * that has data. Later binds only reselect the current page when new non-cache data has arrived.
 * Scroll events from each feed are forwarded to the parent recycler's scrollable-child callback,
 * and page changes are reported to that callback and to the tracking utility.
 */
package com.ralsavex.icehome.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.log.core.LogManager;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PageUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.IceHomeFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeMarketDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeQualityDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeRecommendDrawerFragment;
import com.ralsavex.icehome.vo.IceBottomTableVo;
import com.ralsavex.jethome.viewmodel.HomeSearchViewModel;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.tablayout.HomeTabVo;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class IceHomeViewPagerFragment extends BaseHomeFragment {

    private IceHomeFragment homeFragment;
    private View mView;
    private HomeRecyclerView recyclerView;
    private HomePagerTab tabLayout;
    private ZZRelativeLayout backgroundLayout;
    private HomeInnerViewPager viewPager;
    private boolean mIsDragging = false;
    private List<IceHomeBaseFeedFragment> feedFragments;
    private HomeViewPagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private List<IceBottomTableVo> bottomTables;
    private HomeSearchViewModel homeSearchViewModel;
    /**
     * Index of the selected page, or -1 before any page is selected; selectPage uses the old value
     * to find the page to deselect.
     */
    private int currentIndex = -1;
    private int topBarHeight = 0;
    /**
     * Passed to every feed fragment through setAbTest; nothing in this class changes it from "0".
     */
    private String feedSourceId = "0";
    private boolean isCacheData;
    private HomeRecyclerView.OnScrollableChildCallback scrollableChildCallback;
    /**
     * Set once at least one feed fragment exists, so loadTabsAndFragments builds fragments only
     * once; with an empty bottom table it stays false and a later bind tries again.
     */
    boolean hasCreatedFragments = false;
    /**
     * True when the next bind must reselect the current page. It starts true for the first bind,
     * and onDataSet sets it again for fresh non-cache data.
     */
    boolean needsBind = true;
    private int largePadding = AppUtils.dimens().dp2px(24f);
    private int mediumPadding = AppUtils.dimens().dp2px(12.0f);
    private int smallPadding = AppUtils.dimens().dp2px(2.0f);
    /**
     * Tri-state values: -1 means not yet measured, 0 means the recycler is not at its bottom, 1
     * means it is. Starting lastReachBottom at -1 makes the first scroll always apply a
     * background.
     */
    private int lastReachBottom = -1;
    private int reachBottom = -1;
    /**
     * Page chosen when nothing is selected yet. It is set either by the first default-checked
     * table entry after index 0 or by selectTabById before the fragments exist.
     */
    private int defaultTabIndex = 0;

    @Override
    public void onFragmentCreated() {
        super.onFragmentCreated();
        // These lists are replaced again by initViews when the content view is created.
        feedFragments = new ArrayList<>();
        bottomTables = new ArrayList<>();
        homeSearchViewModel = HomeSearchViewModel.getInstance((FragmentActivity) getActivity());
        setViewType(1);
    }

    @Override
    public View createContentView(ViewGroup parent) {
        LogManager.AppLogger.d("HakeHomeNeko onCreateViewHolder %s", getClass().getSimpleName());
        homeFragment = (IceHomeFragment) getHostFragment();
        // The parent must be a HomeRecyclerView; its scrollable-child callback receives page
        // selections and child scroll events.
        recyclerView = (HomeRecyclerView) parent;
        scrollableChildCallback = recyclerView.getOnScrollableChildCallback();
        topBarHeight = homeFragment.getTopBarHeight();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onTabScrollIdle();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The background changes only when the reach-bottom state flips, not on every
                // scroll frame.
                reachBottom = IceHomeViewPagerFragment.this.recyclerView.isReachBottom() ? 1 : 0;
                if (lastReachBottom != reachBottom && backgroundLayout != null) {
                    backgroundLayout.setBackgroundColor(reachBottom == 1 ? Color.WHITE : AppUtils.resources().getColorById(R.color.z0));
                    if (reachBottom == 1) {
                        backgroundLayout.setBackgroundResource(R.drawable.rd);
                    } else {
                        backgroundLayout.setBackgroundResource(R.drawable.rf);
                    }
                    lastReachBottom = reachBottom;
                }
            }
        });
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The content view always fills the recycler below the top bar. For example, a
                // recycler bottom of 2000px with a 200px top bar gives a height of 1800px. It is
                // recomputed only when the recycler's bottom edge moves.
                if (v == recyclerView && bottom != oldBottom && null != mView) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mView.getLayoutParams();
                    int myHeight = bottom - topBarHeight;
                    if (null == params) {
                        params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myHeight);
                        mView.setLayoutParams(params);
                    } else {
                        params.height = myHeight;
                        mView.setLayoutParams(params);
                    }
                }
            }
        });
        // The view is inflated without a root, so it has no layout params until they are set
        // explicitly on the next lines. The layout listener above then updates those params.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2v, null);
        int myHeight = recyclerView.getBottom() - topBarHeight;
        mView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, myHeight));
        // initViews must run before initViewPager, because the pager setup uses the viewPager and
        // tabLayout found here.
        initViews();
        initViewPager();
        return mView;
    }

    private void initViews() {
        tabLayout = (HomePagerTab) mView.findViewById(R.id.aoc);
        backgroundLayout = (ZZRelativeLayout) mView.findViewById(R.id.ce2);
        tabLayout.setBackgroundColor(AppUtils.resources().getColorById(R.color.z0));
        viewPager = (HomeInnerViewPager) mView.findViewById(R.id.byk);
        // These fresh lists are the ones that the adapter created next reads through getItem and
        // getCount.
        feedFragments = new ArrayList<>();
        bottomTables = new ArrayList<>();
    }

    private void initViewPager() {
        // The adapter uses the host fragment's child manager, so the feed fragments belong to the
        // host rather than to this object.
        pagerAdapter = new HomeViewPagerAdapter(getHostFragment().getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The old listener is removed before the new one is added, so a repeated setup does not
        // leave two listeners firing.
        viewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LogManager.AppLogger.d("@@@FirstPage initViewPager onPageSelected");
                // The pager has already moved, so doSelect is false to avoid calling
                // setCurrentItem again.
                selectPage(position, false);
                // When the outer list is parked on the pager but neither the child nor the outer
                // list is at its edge, the newly shown feed is reset to its first row.
                if (recyclerView.isScrollableViewShown() && !recyclerView.isScrollableChildReachTop() && !recyclerView.isReachBottom()) {
                    feedFragments.get(position).getScrollableView().scrollToPosition(0);
                }
                // A selection caused by a swipe only clears the drag flag. Tab clicks and
                // programmatic changes record the click and show events with a 1-based tab number,
                // so position 2 is reported as curNum "3".
                if (mIsDragging) {
                    mIsDragging = false;
                } else {
                    int curNum = position + 1;
                    HomeTrackUtils.trace("homeTab", "bottomTabClick", "curNum", curNum + "", "tabId", bottomTables.get(position).getTableType());
                    HomeTrackUtils.trace("homeTab", "bottomTabShow", "curNum", curNum + "", "tabId", bottomTables.get(position).getTableType());
                }
                PageUtils.onPageChanged();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        mIsDragging = false;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        mIsDragging = true;
                        break;
                }
            }
        };
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Does nothing until the tab strip exists and the table list is non-empty, which also keeps
     * tabCount from being zero in the division.
     */
    private void setupTabLayout() {
        if (tabLayout == null || AppUtils.lists().isEmpty(bottomTables)) {
            return;
        }
        // Each tab gets an equal share of the screen width minus the side-margin dimension. For
        // example, with a 1080px screen, a 48px margin and 3 tabs, each tab is (1080 - 48) / 3 =
        // 344px wide.
        int tabCount = AppUtils.lists().getSize(bottomTables);
        // tabs share the screen width minus the side margins evenly
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (AppUtils.device().getScreenWidth()
                - AppUtils.resources().getDimension(R.dimen.m_)) / tabCount, ViewGroup.LayoutParams.MATCH_PARENT);
        tabLayout.setTabItemLayoutParams(params);
        // The same color is passed for both tab states, and sizes 17 and 15 distinguish the
        // selected tab from the others.
        tabLayout.setTabTextColors(ResourceUtils.getColor(R.color.l5), ResourceUtils.getColor(R.color.l5));
        tabLayout.setTabTextSizes(17, 15);
        tabLayout.setTabPadding(AppUtils.dimens().dp2px(12.0f));
    }

    /**
     * Central selection routine used by both user page changes and binds. It notifies the parent
     * callback, tells the feed which home request it belongs to (or -1 without data), and
     * deselects the previous page only when the index actually changes.
     */
    private void selectPage(int index, boolean doSelect) {
        // An out-of-range index, such as -1, yields no fragment here, so the call does nothing at
        // all.
        IceHomeBaseFeedFragment feedFragment = ListUtils.getItem(feedFragments, index);
        if (feedFragment == null) {
            return;
        }
        if (null != scrollableChildCallback) {
            scrollableChildCallback.onScrollableChildSelected(feedFragment);
        }
        feedFragment.onPageSelected(getHomeData() == null ? -1 : getHomeData().requestId);
        if (doSelect) {
            this.viewPager.setCurrentItem(index, false);
        }
        if (currentIndex != index) {
            IceHomeBaseFeedFragment previousFragment = ListUtils.getItem(feedFragments, currentIndex);
            if (previousFragment != null) {
                previousFragment.onPageDeselected();
            }
            currentIndex = index;
        }
    }

    @Override
    public void onDataSet(Object... data) {
        super.onDataSet(data);
        if (getHomeData() != null) {
            isCacheData = getHomeData().isCache();
            // Only fresh data resets the existing feeds and forces a reselect; cached data leaves
            // the feeds and the current page as they are.
            if (!AppUtils.lists().isEmpty(feedFragments) && !isCacheData) {
                for (IceHomeBaseFeedFragment feedFragment : feedFragments) {
                    feedFragment.resetState();
                }
                needsBind = true;
            }
        }
    }

    @Override
    public void onBindViewHolder(View contentView) {
        LogManager.AppLogger.d("@@@FirstPage ViewPagerFragment onBindViewHolder " + getHomeData() + " " + needsBind + " " + currentIndex + " " + bottomTables);
        // Clears the base class flags so this bind counts as done.
        needRefresh = false;
        needRebind = false;
        if (getHomeData() != null) {
            loadTabsAndFragments();
            if (needsBind) {
                needsBind = false;
                // The first bind falls back to the default tab; later binds keep whatever page the
                // user was on.
                if (currentIndex == -1) {
                    currentIndex = defaultTabIndex;
                }
                selectPage(currentIndex, true);
                tabLayout.refreshTabs();
                // This guards the tracking calls against an index past the end of the table list.
                if (bottomTables != null && bottomTables.size() > currentIndex) {
                    HomeTrackUtils.trace("homeTab", "bottomTabClick", "curNum", (currentIndex + 1) + "", "tabId", bottomTables.get(currentIndex).getTableType());
                    HomeTrackUtils.trace("homeTab", "bottomTabShow", "curNum", (currentIndex + 1) + "", "tabId", bottomTables.get(currentIndex).getTableType());
                }
            }
        }
    }

    private void loadTabsAndFragments() {
        // Runs only once fragments are absent and the view exists; onBindViewHolder calls it on
        // every bind with data.
        if (hasCreatedFragments || mView == null) {
            return;
        }
        if (feedFragments != null) {
            feedFragments.clear();
        }
        List<IceBottomTableVo> bottomTable = getHomeData().getBottomTable();
        if (bottomTables != null) {
            bottomTables.clear();
            if (!AppUtils.lists().isEmpty(bottomTable)) {
                for (int i = 0; i < AppUtils.lists().getSize(bottomTable); i++) {
                    IceBottomTableVo bottomTableVo = AppUtils.lists().getItem(bottomTable, i);
                    if (bottomTableVo != null) {
                        bottomTables.add(bottomTableVo);
                        // The condition defaultTabIndex == 0 means only the first default-checked
                        // entry after index 0 is used, and a value already set by selectTabById is
                        // kept. Note that i counts positions in the source list, including null
                        // entries.
                        if (bottomTableVo.isDefaultChecked() && defaultTabIndex == 0) {
                            defaultTabIndex = i;
                        }
                    }
                }
            }
        }
        if (!AppUtils.lists().isEmpty(bottomTables)) {
            for (int i = 0; i < bottomTables.size(); i++) {
                IceBottomTableVo bottomTableVo = AppUtils.lists().getItem(bottomTables, i);
                if (bottomTableVo != null) {
                    IceHomeCommonFeedFragment feedFragment = new IceHomeCommonFeedFragment();
                    setupFeedFragment(feedFragment, feedSourceId, bottomTableVo);
                    feedFragments.add(feedFragment);
                    // This is set inside the loop, so it becomes true only when at least one
                    // non-null table entry produced a fragment.
                    hasCreatedFragments = true;
                    if (homeSearchViewModel != null) {
                        // Three table types each also get a search drawer fragment shown through
                        // the view model, and submitting that drawer closes the activity's drawer.
                        // Every feed is registered with the view model under its table type,
                        // whether or not its type matches one of these.
                        if ("Recommend".equals(bottomTableVo.getTableType())) {
                            IceHomeRecommendDrawerFragment iceHomeRecommendDrawerFragment = new IceHomeRecommendDrawerFragment();
                            iceHomeRecommendDrawerFragment.setSubmitListener(new IceHomeBaseSearchResultDrawerFragment.SubmitListener() {
                                @Override
                                public void onSubmit(boolean isSelect) {
                                    ((MainActivity)getActivity()).closeDrawer();
                                }
                            });
                            homeSearchViewModel.showFragment(iceHomeRecommendDrawerFragment);
                        } else if ("BestChoice".equals(bottomTableVo.getTableType())) {
                            IceHomeQualityDrawerFragment iceHomeQualityDrawerFragment = new IceHomeQualityDrawerFragment();
                            iceHomeQualityDrawerFragment.setSubmitListener(new IceHomeBaseSearchResultDrawerFragment.SubmitListener() {
                                @Override
                                public void onSubmit(boolean isSelect) {
                                    ((MainActivity)getActivity()).closeDrawer();
                                }
                            });
                            homeSearchViewModel.showFragment(iceHomeQualityDrawerFragment);
                        } else if ("FleaMarket".equals(bottomTableVo.getTableType())) {
                            IceHomeMarketDrawerFragment iceHomeMarketDrawerFragment = new IceHomeMarketDrawerFragment();
                            iceHomeMarketDrawerFragment.setSubmitListener(new IceHomeBaseSearchResultDrawerFragment.SubmitListener() {
                                @Override
                                public void onSubmit(boolean isSelect) {
                                    ((MainActivity)getActivity()).closeDrawer();
                                }
                            });
                            homeSearchViewModel.showFragment(iceHomeMarketDrawerFragment);
                        }
                        homeSearchViewModel.registerChild(bottomTableVo.getTableType(), feedFragment);
                    }
                }
            }
        }
        // Failures while refreshing the tabs or pager are caught and reported, so a bad table does
        // not stop the bind. Any later step in this block is skipped after the first exception.
        try {
            setupTabLayout();
            tabLayout.refreshTabs();
            // The adapter reads feedFragments directly, so this notify is what makes the pager
            // show the newly built pages.
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(defaultTabIndex);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report("homeViewPager", e);
        }
    }

    private void setupFeedFragment(IceHomeBaseFeedFragment feedFragment, String id, IceBottomTableVo bottomTableVo) {
        // The shared scrollListener forwards the feed's own scroll events to the parent callback.
        feedFragment.setScrollListener(scrollListener);
        feedFragment.setParentRecyclerView(recyclerView);
        feedFragment.setParentFragment(homeFragment);
        // The tab position passed here is the top bar height, the same offset used for this view's
        // height.
        feedFragment.setTabPosition(topBarHeight);
        feedFragment.setContentView(mView);
        feedFragment.setAbTest(id);
        feedFragment.setTabId(bottomTableVo.getTableType());
        feedFragment.setPageType(bottomTableVo.getTableTitle());
    }


    /**
     * ViewPager 的适配器
     */
    public class HomeViewPagerAdapter extends FragmentStatePagerAdapter implements HomePagerTab.IPageTab {

        public HomeViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are the prebuilt feed fragments in list order; the adapter never creates
            // fragments itself.
            return AppUtils.lists().getItem(feedFragments, position);
        }

        @Override
        public int getCount() {
            return AppUtils.lists().getSize(feedFragments);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            IceBottomTableVo bottomTableVo = AppUtils.lists().getItem(bottomTables, position);
            return bottomTableVo != null ? bottomTableVo.getTableTitle() : "";
        }

        /**
         * Image-type tables supply checked and unchecked picture URLs for the tab; other tables
         * return null.
         */
        @Override
        public HomeTabVo getHomeTabVo(int position) {
            IceBottomTableVo bottomTableVo = bottomTables.get(position);
            if (bottomTableVo.isImageType()) {
                HomeTabVo tabItem = new HomeTabVo();
                tabItem.setSelectedImgUrl(bottomTableVo.getCheckedPic());
                tabItem.setUnSelectImgUrl(bottomTableVo.getUncheckedPic());
                return tabItem;
            }
            return null;
        }

        @Override
        public Spanned getPageTitleSpan(int position) {
            return null;
        }
    }

    /**
     * Attached to every feed fragment; it relays the state and scroll deltas of the inner lists to
     * the parent recycler's callback.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onTabScrollIdle();
            }
            if (null != scrollableChildCallback) {
                scrollableChildCallback.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (null != scrollableChildCallback) {
                scrollableChildCallback.onScrolled(recyclerView, dx, dy);
            }
        }
    };

    /**
     * Before fragments exist, the id only sets defaultTabIndex so that the first bind opens that
     * tab. Afterwards, it moves the pager to the first feed whose tab id matches, which triggers
     * onPageSelected. An unknown id changes nothing.
     */
    public void selectTabById(String id) {
        if (id == null) {
            return;
        }
        if (AppUtils.lists().isEmpty(feedFragments) || viewPager == null) {
            if (getHomeData() != null && !AppUtils.lists().isEmpty(getHomeData().getBottomTable())) {
                for (int i = 0; i < getHomeData().getBottomTable().size(); i++) {
                    IceBottomTableVo bottomTableVo = getHomeData().getBottomTable().get(i);
                    if (id.equals(bottomTableVo.getTableType())) {
                        defaultTabIndex = i;
                        break;
                    }
                }
            }
            return;
        }
        for (int i = 0; i < feedFragments.size(); i++) {
            if (id.equals(feedFragments.get(i).getTabId())) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Every feed receives the configuration change, not just the visible one.
        if (feedFragments != null) {
            for (IceHomeBaseFeedFragment feedFragment : feedFragments) {
                feedFragment.onConfigChanged(configuration);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean isInvisible) {
        super.onHiddenChanged(isInvisible);
        // Only the current page hears about the visibility change; the other pages are not
        // notified.
        if (null != viewPager) {
            int currentItem = viewPager.getCurrentItem();
            IceHomeBaseFeedFragment feedFragment = ListUtils.getItem(feedFragments, currentItem);
            if (null != feedFragment) {
                feedFragment.onHiddenChanged(isInvisible);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view-model cleanup is skipped when the fragment is no longer attached to an
        // activity.
        if (getActivity() == null) {
            return;
        }
        if (homeSearchViewModel != null) {
            homeSearchViewModel.clearChildren();
            homeSearchViewModel.clearFragments();
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    private void onTabScrollIdle() {
    }

}
