/*
 * Shows a tabbed feed section as the single item of a home HomeRecyclerView. It inflates one view
 * whose height is the RecyclerView's bottom minus the host's top bar, binds a ViewPager to a tab
 * strip, and builds one feed fragment per non-null bottom-table entry of the page info. Page info
 * arrives through onChanged and setPageInfo. bindView then builds the feeds once per view and,
 * while pendingSelect is set, selects the current or default tab. selectPage reports the active
 * feed to the parent's scrollable-child callback, feed scrolls are relayed to that callback, and
 * the shared HomeSearchViewModel collects drawer fragments and feeds that onDestroy clears.
 */
package com.ralsavex.jethome.fragment;

import android.content.res.Configuration;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TabSwitchUtils;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.view.search.drawer.IceHomeBaseSearchResultDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeMarketDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeQualityDrawerFragment;
import com.ralsavex.icehome.view.search.drawer.IceHomeRecommendDrawerFragment;
import com.ralsavex.jethome.JetHomeFragment;
import com.ralsavex.jethome.viewmodel.HomeSearchViewModel;
import com.ralsavex.jethome.vo.JetBottomTableVo;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.tablayout.HomeTabVo;
import com.ralsavex.util.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class JetHomeViewPagerFragment extends JetHomeBaseChildSingleFragment {
    private ZZRelativeLayout headerLayout;

    private HomePagerTab tabLayout;
    private HomeInnerViewPager viewPager;
    private HomeViewPagerAdapter pagerAdapter;
    private HomeRecyclerView homeRecyclerView;
    /**
     * Taken from the parent HomeRecyclerView in createView. It receives the selected feed and
     * every feed scroll event, and each use is null-checked.
     */
    private HomeRecyclerView.OnScrollableChildCallback scrollableChildCallback;

    /**
     * Subtracted from the parent's bottom edge to size this item: a bottom of 1800 px with a 200
     * px bar gives a 1600 px tall item.
     */
    private int topBarHeight = 0;

    private List<JetBottomTableVo> bottomTables;
    /**
     * Kept aligned with bottomTables, so index i in both lists is the same tab. The adapter,
     * selectPage and tab tracking rely on this.
     */
    private List<JetHomeBaseFeedFragment> feedFragments;

    /**
     * Copied from each incoming page info. A non-cached page info resets the feeds that are
     * already built.
     */
    private boolean isCache;
    /**
     * Handed to every feed as its abTest value.
     */
    private String sourceId = "0";

    private JetHomeFragment jetHomeFragment;

    /**
     * Becomes true once a feed has been built and is cleared in initViews, so a newly inflated
     * view builds its feeds again.
     */
    boolean fragmentsCreated = false;
    /**
     * Starts true and is set again by a non-cached refresh. bindView consumes it to run one
     * selection and tracking pass.
     */
    boolean pendingSelect = true; // 等待选择

    private View mView;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * True while the user drags the pager. onPageSelected uses it to skip tab tracking for swipes,
     * then clears it.
     */
    private boolean mIsDragging = false;
    /**
     * Stays -1 until the first selection, when bindView substitutes defaultPosition.
     */
    private int currentPosition = -1; // tab选择的位置

    /**
     * Activity-scoped model that receives drawer fragments and registered feeds from
     * loadFragments, and is cleared in onDestroy.
     */
    private HomeSearchViewModel homeSearchViewModel;

    private int horizontalPadding = AppUtils.getMathUtil().dp2px(24);
    private int tabPadding = AppUtils.getMathUtil().dp2px(12);
    private int indicatorPadding = AppUtils.getMathUtil().dp2px(2);

    /**
     * 默认选择第几个
     */
    private int defaultPosition = 0;

    /**
     * Creates empty tab and feed lists and fetches the search view model, casting the activity to
     * FragmentActivity. It then reports initialization as finished to the base class.
     */
    @Override
    public void onInit() {
        super.onInit();
        feedFragments = new ArrayList<>();
        bottomTables = new ArrayList<>();
        homeSearchViewModel = HomeSearchViewModel.getInstance(
                (FragmentActivity) getActivity());

        notifyInitializeFinish(1);
    }

    @Override
    public View createView(ViewGroup parent) {
        AppLogger.d("HakeHomeNeko onCreateViewHolder %s", getClass().getSimpleName());
        // Both casts, the host to JetHomeFragment and the parent to HomeRecyclerView, are required
        // by the rest of this class.
        jetHomeFragment = (JetHomeFragment) getHostFragment();
        homeRecyclerView = (HomeRecyclerView) parent;
        scrollableChildCallback = homeRecyclerView.getOnScrollableChildCallback();
        topBarHeight = jetHomeFragment.getTopBarHeight();
        // Forwards the parent's idle scroll state to onScrollIdle.
        homeRecyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(
                            RecyclerView recyclerView,
                            int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            onScrollIdle();
                        }
                    }

                    @Override
                    public void onScrolled(
                            RecyclerView recyclerView,
                            int dx,
                            int dy) {
                    }
                });
        // Registered before mView is inflated, which is why the listener checks mView for null.
        homeRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(
                    View view,
                    int left,
                    int top,
                    int right,
                    int bottom,
                    int oldLeft,
                    int oldTop,
                    int oldRight,
                    int oldBottom) {
                // Reacts only when the parent's bottom edge moves. The new height uses the same
                // formula as the initial inflation: bottom minus topBarHeight.
                if (view == homeRecyclerView && bottom != oldBottom) {
                    if (mView != null) {
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) mView.getLayoutParams();
                        int height = bottom - topBarHeight;

                        // Creates RecyclerView.LayoutParams when none are set. Otherwise it edits
                        // the existing ones and sets them again so the view requests a new layout.
                        if (lp == null) {
                            mView.setLayoutParams(new RecyclerView.LayoutParams(
                                    RecyclerView.LayoutParams.MATCH_PARENT,
                                    height));
                        } else {
                            lp.height = height;
                            mView.setLayoutParams(lp);
                        }
                    }
                }
            }
        });
        // Inflated without a parent, so the root's XML layout params are dropped and explicit
        // RecyclerView.LayoutParams are applied next.
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a7a, null);

        // Initial height from the parent's current bottom. The layout listener above updates it
        // whenever that bottom changes.
        final int height = homeRecyclerView.getBottom() - topBarHeight;
        mView.setLayoutParams(
                new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height));
        // initViews must run first, because initViewPager uses the viewPager and tabLayout it
        // looks up.
        initViews();
        initViewPager();
        return mView;
    }

    /**
     * Resets both lists and fragmentsCreated so that loadFragments builds tabs and feeds for this
     * freshly inflated view.
     */
    private void initViews() {
        tabLayout = mView.findViewById(R.id.aoc);
        headerLayout = mView.findViewById(R.id.ce2);
        tabLayout.setBackgroundColor(AppUtils.getResourceUtil().getColor(R.color.z0));

        viewPager = mView.findViewById(R.id.byk);
        feedFragments = new ArrayList<>();
        bottomTables = new ArrayList<>();
        fragmentsCreated = false;
    }

    /**
     * 绑定tab title 和 viewPager
     */
    private void initViewPager() {
        // The adapter adds the feed fragments through the host fragment's child FragmentManager.
        pagerAdapter =
                new HomeViewPagerAdapter(getHostFragment().getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Detaches the listener from an earlier call before the field is replaced by a new one.
        viewPager.removeOnPageChangeListener(mOnPageChangeListener);

        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int position,
                    float positionOffset,
                    int positionOffsetPixels) {}

            @Override
            public void onPageSelected(final int position) {
                AppLogger.d("@@@FirstPage initViewPager onPageSelected");
                // Passes false because the pager is already on this page. Only bindView asks
                // selectPage to move the pager.
                selectPage(position, false);

                // When the parent shows the scrollable area but the child is not at its top and
                // the parent is not at its bottom, the newly selected feed scrolls back to its
                // first item.
                if (homeRecyclerView.isScrollableViewShown()
                        && !homeRecyclerView.isScrollableChildReachTop()
                        && !homeRecyclerView.isReachBottom()) {
                    feedFragments.get(position).getScrollableView()
                            .scrollToPosition(0);
                }

                // Swipes arrive with mIsDragging set and are not tracked. Taps and programmatic
                // changes send both events with a 1-based number, so position 2 is reported as
                // curNum 3.
                if (mIsDragging) {
                    mIsDragging = false;
                } else {
                    final int num = position + 1;
                    HomeTrackUtils.track(
                            "homeTab",
                            "bottomTabClick",
                            "curNum" /* curNum */,
                            num + "",
                            "tabId" /* tabId */,
                            bottomTables.get(position).getTableType() /* tableType */);
                    HomeTrackUtils.track(
                            "homeTab",
                            "bottomTabShow",
                            "curNum" /* curNum */,
                            num + "",
                            "tabId" /* tabId */,
                            bottomTables.get(position).getTableType() /* tableType */);
                }

                TabSwitchUtils.onTabSwitched();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling is ignored, so a swipe keeps mIsDragging true until onPageSelected or
                // the idle state clears it.
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        // 拖动
                        mIsDragging = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        // 停止/空闲
                        mIsDragging = false;
                        break;
                    default:
                        break;
                }
            }
        };
        viewPager.addOnPageChangeListener(mOnPageChangeListener);

        // Binds the tab strip to the pager after its adapter and listener are set.
        tabLayout.setViewPager(viewPager);
    }

    /**
     * 更新tablayout 的style
     */
    private void updateTabLayout() {
        // Returns early when there are no tabs, which also keeps the count below from being zero.
        if (tabLayout == null
                || AppUtils.getListUtil().isEmpty(bottomTables)) {
            return;
        }

        int count = AppUtils.getListUtil().getSize(bottomTables);
        // Each tab item gets an equal share of the screen width minus the m_ dimension. For
        // example, 1080 px minus 48 px over 4 tabs gives 258 px each, with integer division
        // truncating.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        (int) (AppUtils.getDeviceUtil().getScreenWidth()
                                - AppUtils.getResourceUtil()
                                .getDimension(R.dimen.m_))
                                / count,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        tabLayout.setTabItemLayoutParams(layoutParams);

        // Selected and unselected text share one color. The two text sizes passed next differ.
        tabLayout.setTabTextColors(ResourceUtils.getColor(R.color.l5), ResourceUtils.getColor(R.color.l5));
        tabLayout.setTabTextSizes(17, 15);
        tabLayout.setTabPadding(AppUtils.getMathUtil().dp2px(12));
    }

    private void onScrollIdle() {
    }

    /**
     * 选择某一个tab
     */
    private void selectPage(final int index, final boolean isScrollIdle) {
        // Does nothing when no feed is found at the index.
        JetHomeBaseFeedFragment fragment = ListUtils.getItem(feedFragments, index);
        if (fragment == null) {
            return;
        }

        // Reports the newly selected feed to the parent's scrollable-child callback before the
        // feed itself is notified.
        if (scrollableChildCallback != null) {
            scrollableChildCallback.onScrollableChildSelected(fragment);
        }

        // The feed receives the page info's requestId, or -1 when no page info is set.
        fragment.onPageSelected(
                getPageInfo() == null
                        ? -1
                        : getPageInfo().requestId);

        // Only the bindView path moves the pager itself, without animation. On the page-listener
        // path the pager is already there.
        if (isScrollIdle) {
            viewPager.setCurrentItem(index, false);
        }

        // 设定顶部当前fragment
        if (currentPosition != index) {
            // Marks the previously selected feed unselected before recording the new index.
            // Reselecting the same index leaves currentPosition unchanged and marks nothing.
            JetHomeBaseFeedFragment previousFragment = ListUtils.getItem(feedFragments, currentPosition);
            if (previousFragment != null) {
                previousFragment.markUnselected();
            }
            currentPosition = index;
        }
    }

    @Override
    public void onReceiveParams(Object... vs) {
        super.onReceiveParams(vs);
    }

    @Override
    public void onChanged(Object vo) {
        // Expects a JetHomeIndexPageInfoVo. Any other type fails the cast.
        setPageInfo((JetHomeIndexPageInfoVo) vo);
    }

    @Override
    public int getItemCount() {
        // This component always adds exactly one item, the pager view, to the parent list.
        return 1;
    }

    @Override
    public void setPageInfo(JetHomeIndexPageInfoVo pageInfo) {
        super.setPageInfo(pageInfo);
        // A null page info is stored but triggers nothing else. Cached info leaves the feeds
        // alone. Fresh info resets every built feed and sets pendingSelect again, so the next
        // bindView reselects and re-tracks the tab.
        if (pageInfo != null) {
            isCache = pageInfo.isCache();
            if (!AppUtils.getListUtil().isEmpty(feedFragments)
                    && !isCache) {
                // 刷新就清除
                for (JetHomeBaseFeedFragment fragment : feedFragments) {
                    fragment.resetForReload();
                }
                pendingSelect = true;
            }
        }
    }

    @Override
    public void bindView(View holder) {
        AppLogger.d(
                "@@@FirstPage ViewPagerFragment onBindViewHolder"
                        + " "
                        + getPageInfo()
                        + " "
                        + pendingSelect
                        + " "
                        + currentPosition
                        + " "
                        + bottomTables);

        // Nothing happens before page info exists. The feeds are built on the first bind that has
        // a view; later binds only reselect while pendingSelect is set.
        if (getPageInfo() != null) {
            loadFragments();

            if (pendingSelect) {
                pendingSelect = false;
                // The first selection falls back to defaultPosition, which loadFragments or
                // selectTabById may have set. Later refreshes keep the tab that is already
                // current.
                if (currentPosition == -1) {
                    currentPosition = defaultPosition;
                }
                selectPage(currentPosition, true);
                tabLayout.refreshTabs();

                // Checks the index before tracking, since a page without tables leaves
                // bottomTables empty. This is the same event pair onPageSelected sends for taps.
                if (bottomTables != null
                        && bottomTables.size() > currentPosition) {
                    HomeTrackUtils.track(
                            "homeTab",
                            "bottomTabClick",
                            "curNum" /* curNum */,
                            currentPosition + 1 + "",
                            "tabId" /* tabId */,
                            bottomTables.get(currentPosition).getTableType() /* tableType */);
                    HomeTrackUtils.track(
                            "homeTab",
                            "bottomTabShow",
                            "curNum" /* curNum */,
                            currentPosition + 1 + "",
                            "tabId" /* tabId */,
                            bottomTables.get(currentPosition).getTableType() /* tableType */);
                }
            }
        }
    }

    private void loadFragments() {
        // Tabs and feed fragments are built at most once per view, because fragmentsCreated is
        // cleared only when a new view is created. A non-cached refresh in setPageInfo resets the
        // existing fragments but does not rebuild them. Without a view there is nowhere to attach
        // them, so the build waits.
        if (fragmentsCreated || mView == null) {
            return;
        }

        // Both lists are emptied before rebuilding, so a retry after an empty page does not
        // duplicate entries.
        if (feedFragments != null) {
            feedFragments.clear();
        }

        final List<JetBottomTableVo> bottomTable =
                getPageInfo().getBottomTable();
        if (bottomTables != null) {
            bottomTables.clear();
            if (!AppUtils.getListUtil().isEmpty(bottomTable)) {
                for (int i = 0; i < AppUtils.getListUtil().getSize(bottomTable); i++) {
                    final JetBottomTableVo vo =
                            AppUtils.getListUtil()
                                    .getItem(bottomTable,
                                            i);
                    if (vo == null) {
                        continue;
                    } else {
                        bottomTables.add(vo);
                        // Only the first default-checked entry is taken, because later entries see
                        // defaultPosition already nonzero. A nonzero value set earlier by
                        // selectTabById is kept as well.
                        if (vo.isDefaultChecked() && defaultPosition == 0) {
                            defaultPosition = i;
                        }
                    }
                }
            }
        }

        if (!AppUtils.getListUtil().isEmpty(bottomTables)) {
            for (int i = 0; i < bottomTables.size(); i++) {
                final JetBottomTableVo vo =
                        AppUtils.getListUtil()
                                .getItem(bottomTables, i);
                if (vo == null) {
                    continue;
                } else {
                    JetHomeBaseFeedFragment fragment;
                    // Tabs of type ShowOrder get the show-order feed. Every other type, including
                    // a null type, gets the common feed.
                    if ("ShowOrder".equals(vo.getTableType())) {
                        fragment = new JetHomeShowOrderFeedFragment();
                    } else {
                        fragment = new JetHomeCommonFeedFragment();
                    }
                    setupFeedFragment(fragment, sourceId, vo);

                    feedFragments.add(fragment);
                    // Set inside the loop, so a page with no usable tables leaves it false and the
                    // next bind tries again.
                    fragmentsCreated = true;
                    // Drawer fragments and registration need an attached activity. Without one,
                    // the feed is still added but not registered.
                    if (getActivity() != null) {
                        // Recommend, BestChoice and FleaMarket tabs each hand a matching drawer
                        // fragment to the view model. Each drawer's submit closes the drawer
                        // through the activity cast to MainActivity.
                        if ("Recommend".equals(vo.getTableType())) {
                            IceHomeRecommendDrawerFragment drawerFragment = new IceHomeRecommendDrawerFragment();
                            drawerFragment.setSubmitListener(new IceHomeBaseSearchResultDrawerFragment.SubmitListener() {
                                @Override
                                public void onSubmit(boolean change) {
                                    ((MainActivity)getActivity()).closeDrawer();
                                }
                            });
                            homeSearchViewModel
                                    .showFragment(
                                            drawerFragment);
                        } else if ("BestChoice".equals(vo.getTableType())) {
                            IceHomeQualityDrawerFragment drawerFragment = new IceHomeQualityDrawerFragment();
                            drawerFragment.setSubmitListener(new IceHomeBaseSearchResultDrawerFragment.SubmitListener() {
                                @Override
                                public void onSubmit(boolean change) {
                                    ((MainActivity)getActivity()).closeDrawer();
                                }
                            });
                            homeSearchViewModel
                                    .showFragment(
                                            drawerFragment);
                        } else if ("FleaMarket".equals(vo.getTableType())) {
                            IceHomeMarketDrawerFragment drawerFragment = new IceHomeMarketDrawerFragment();
                            drawerFragment.setSubmitListener(new IceHomeBaseSearchResultDrawerFragment.SubmitListener() {
                                @Override
                                public void onSubmit(boolean change) {
                                    ((MainActivity) getActivity()).closeDrawer();
                                }
                            });
                            homeSearchViewModel.showFragment(
                                            drawerFragment);
                        }
                        // Every feed built while an activity is attached is registered under its
                        // table type, including types that have no drawer.
                        homeSearchViewModel
                                .registerChild(
                                        vo.getTableType(),
                                        fragment);
                    }
                }
            }
        }

        // Tab styling, tab refresh, adapter refresh and the move to the first page run together.
        // An exception is printed and reported under homeViewPager instead of propagating, and the
        // remaining steps are skipped.
        try {
            updateTabLayout();
            tabLayout.refreshTabs();
            pagerAdapter.notifyDataSetChanged();

            // Moves the pager to defaultPosition. bindView then calls selectPage with the same
            // index so the feed is notified.
            viewPager.setCurrentItem(defaultPosition);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report("homeViewPager", e);
        }
    }

    /**
     * Connects a feed to this pager. Its scrolls go to feedScrollListener; it receives the parent
     * RecyclerView, the host fragment and this item's view; and it gets the abTest value plus the
     * table type and title as tab id and page type. topBarHeight is passed through setPageIndex.
     */
    private void setupFeedFragment(
            JetHomeBaseFeedFragment fragment,
            String abTest,
            JetBottomTableVo tab) {
        fragment.addScrollListener(feedScrollListener);
        fragment.setParentRecyclerView(homeRecyclerView);
        fragment.setParentFragment(jetHomeFragment);
        fragment.setPageIndex(topBarHeight);
        fragment.setAnchorView(mView);
        fragment.setAbTest(abTest);
        fragment.setTabId(tab.getTableType());
        fragment.setPageType(tab.getTableTitle());
    }

    /**
     * Ignores a null id. Once feeds exist, it moves the pager to the first feed with a matching
     * tab id. Before that, it only records the matching index of the page info's tables as
     * defaultPosition for loadFragments. An unknown id changes nothing.
     */
    public void selectTabById(final String tabId) {
        if (tabId == null) {
            return;
        }

        if (!AppUtils.getListUtil().isEmpty(feedFragments)
                && viewPager != null) {
            for (int i = 0; i < feedFragments.size(); i++) {
                JetHomeBaseFeedFragment fragment = feedFragments.get(i);
                String fragmentTabId = fragment.getTabId();
                if (tabId.equals(fragmentTabId)) {
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        } else {
            if (getPageInfo() == null
                    || AppUtils.getListUtil().isEmpty(getPageInfo().getBottomTable())) {
                return;
            }
            for (int i = 0; i < getPageInfo().getBottomTable().size(); i++) {
                JetBottomTableVo vo = getPageInfo().getBottomTable().get(i);
                if (tabId.equals(vo.getTableType())) {
                    this.defaultPosition = i;
                    break;
                }
            }
        }
    }

    /**
     * 系统配置变化监听
     *
     * @param newConfig 新配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards the new configuration to every built feed, not only the visible one.
        if (feedFragments != null) {
            for (JetHomeBaseFeedFragment fragment : feedFragments) {
                fragment.onConfigChanged(newConfig);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the feed on the pager's current page receives hidden changes. When no feed exists
        // at that position, nothing is forwarded.
        if (viewPager != null) {
            int position = viewPager.getCurrentItem();
            JetHomeBaseFeedFragment fragment =
                    ListUtils.getItem(feedFragments, position);
            if (fragment == null) {
                return;
            }
            fragment.onHiddenChanged(hidden);
        }
    }

    /**
     * One listener shared by all feeds through setupFeedFragment. It relays scroll state and
     * offsets to the parent's callback. As a field initializer it exists before createView fetches
     * that callback, hence the null checks.
     */
    private RecyclerView.OnScrollListener feedScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollIdle();
            }
            if (scrollableChildCallback != null) {
                scrollableChildCallback.onScrollStateChanged(rv, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            if (scrollableChildCallback != null) {
                scrollableChildCallback.onScrolled(rv, dx, dy);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the shared view model to clear its children and fragments, but only while an
        // activity is attached and the model exists.
        if (getActivity() != null
                && homeSearchViewModel != null) {
            homeSearchViewModel.clearChildren();
            homeSearchViewModel.clearFragments();
        }
    }

    /**
     * Serves feedFragments by position and reads titles and tab images from bottomTables, so both
     * lists must stay aligned.
     */
    public class HomeViewPagerAdapter
            extends FragmentStatePagerAdapter
            implements HomePagerTab.IPageTab {
        public HomeViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance loadFragments already built instead of creating one. The list
            // must therefore be filled before notifyDataSetChanged is called.
            return (Fragment) AppUtils.getListUtil()
                    .getItem(feedFragments, position);
        }

        @Override
        public int getCount() {
            return AppUtils.getListUtil().getSize(feedFragments);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            JetBottomTableVo vo =
                    AppUtils.getListUtil()
                            .getItem(bottomTables, position);
            // Gives a missing entry an empty title instead of null.
            return vo != null ? vo.getTableTitle() : "";
        }

        @Override
        public Spanned getPageTitleSpan(int position) {
            return null;
        }

        @Override
        public HomeTabVo getHomeTabVo(int position) {
            // Image-type tabs get a HomeTabVo carrying the checked and unchecked picture URLs. All
            // other tabs get null.
            JetBottomTableVo vo =
                    bottomTables.get(position);
            if (vo.isImageType()) {
                HomeTabVo icon = new HomeTabVo();
                icon.setSelectedImgUrl(vo.getCheckedPic());
                icon.setUnSelectImgUrl(vo.getUncheckedPic());
                return icon;
            }
            return null;
        }
    }

}
