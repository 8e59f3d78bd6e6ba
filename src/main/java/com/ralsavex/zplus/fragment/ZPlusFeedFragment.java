/*
 * Hosts the 转+ feed as one full-height item of the parent HomeRecyclerView: a tab strip over a
 * ViewPager whose pages are ZPlusFeedItemFragment instances, one per category tab. bindData stores
 * ZPlusData, resets every existing tab and flags a rebuild. onShow then builds the tabs from
 * zzPlusCate, or a single default tab when no categories are known, and selects the current tab.
 * Each child is wired to the parent recycler so its scroll events reach the recycler's
 * OnScrollableChildCallback; selection, configuration and hidden changes are forwarded to the
 * children. Category tabs are built once, and later data only refreshes their content.
 */
package com.ralsavex.zplus.fragment;

import android.content.res.Configuration;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.home.fragment.AbsFeedFragment;
import com.ralsavex.home.fragment.BaseHomeFragment;
import com.ralsavex.uilib.tablayout.HomeTabVo;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.util.facade.UtilFacade;
import com.ralsavex.zplus.ZPlusFragment;
import com.ralsavex.zplus.bean.ZPlusCateItemVo;
import com.ralsavex.zplus.bean.ZPlusCateVo;
import com.ralsavex.zplus.bean.ZPlusData;

import java.util.ArrayList;
import java.util.List;

public class ZPlusFeedFragment extends BaseHomeFragment {
    /**
     * Pages of the pager in display order; created in initViews and kept index-aligned with
     * tabTitles, since the adapter reads both by the same position.
     */
    private List<AbsFeedFragment> tabFragments;
    private HomeInnerViewPager innerViewPager;
    private HomePagerTab tabLayout;
    private HomeViewPagerAdapter pagerAdapter;
    private HomeRecyclerView feedRecyclerView;
    /**
     * Position last passed to selectTab; used to send onUnselected to the previous tab and
     * reapplied on each onShow.
     */
    private int currentTabIndex = 0;
    /**
     * Inflated pager container returned as the recycler item; its height is kept at the recycler's
     * bottom minus toolbarHeight.
     */
    private View mView;
    private List<String> tabTitles;
    private ZPlusFragment zPlusFragment;
    /**
     * Header height of the host ZPlusFragment, read in onCreateContentView and passed to each tab
     * as its top offset.
     */
    private int toolbarHeight;
    /**
     * Categories used by rebuildTabs; null means build only the default tab, and bindData nulls it
     * when its list is empty.
     */
    private ZPlusCateVo cateVo;
    /**
     * Set by non-cached bindData so that the next onShow rebuilds the tabs once.
     */
    private boolean needRefreshTabs = false;
    /**
     * Becomes true once rebuildTabs meets any non-null category entry; nothing in this class
     * resets it.
     */
    private boolean tabsBuilt = false;
    /**
     * Shared page for the default category, created lazily and reused by every rebuild.
     */
    private ZPlusFeedItemFragment defaultFragment;
    /**
     * Parent recycler's child-scroll callback; it is told which tab is selected and receives the
     * child lists' scroll events.
     */
    private HomeRecyclerView.OnScrollableChildCallback scrollableChildCallback;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Whether the last bound ZPlusData was marked as cache; onShow uses it to decide how to treat
     * the tabs.
     */
    private boolean cacheData;

    /**
     * Handed to every tab fragment in bindFragment; forwards each child's scroll state and deltas
     * to scrollableChildCallback so the parent recycler sees the child's scrolling.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollIdle();
            }
            if (scrollableChildCallback != null) {
                scrollableChildCallback.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (scrollableChildCallback != null) {
                scrollableChildCallback.onScrolled(recyclerView, dx, dy);
            }
        }
    };

    /**
     * Gives this feed item view type 1 after the base lazy init has run.
     */
    @Override
    public void onLazyInit() {
        super.onLazyInit();
        setItemViewType(1);
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup) {
        com.dortefen.ralsavex.lib.log.core.AppLogger.d("HakeHomeNeko onCreateViewHolder %s", getClass().getSimpleName());
        // Casts the host to ZPlusFragment and the parent to HomeRecyclerView, so any other host or
        // parent throws ClassCastException.
        zPlusFragment = (ZPlusFragment) this.getHostFragment();
        feedRecyclerView = (HomeRecyclerView) viewGroup;
        scrollableChildCallback = feedRecyclerView.getOnScrollableChildCallback();
        toolbarHeight = zPlusFragment.getHeaderHeight();
        // Listens on the parent recycler itself, separately from scrollListener, which goes to the
        // tab fragments.
        feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle();
                }
            }
        });
        // Keeps the item as tall as the space below the header. When the recycler's bottom moves,
        // mView's height becomes bottom - toolbarHeight; for example, a bottom of 2000 and a
        // header of 300 give 1700. The mView null check skips layouts that happen before
        // inflation.
        feedRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v == feedRecyclerView && bottom != oldBottom && mView != null) {
                    RecyclerView.LayoutParams rlp = (RecyclerView.LayoutParams) mView.getLayoutParams();
                    int height = bottom - toolbarHeight;
                    if (rlp == null) {
                        rlp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                height);
                        mView.setLayoutParams(rlp);
                    } else {
                        rlp.height = height;
                        mView.setLayoutParams(rlp);
                    }
                }
            }
        });
        // Inflated without a parent, so it has no layout params until the next lines assign
        // RecyclerView params.
        mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a0i, null);
        // The initial height uses the recycler's current bottom; the layout listener above updates
        // it whenever the bottom changes.
        int height = feedRecyclerView.getBottom() - toolbarHeight;
        RecyclerView.LayoutParams itemViewLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        mView.setLayoutParams(itemViewLayoutParams);
        // Must run before the adapter is created and set, since it creates innerViewPager,
        // tabLayout and the lists the adapter reads.
        initViews();
        // Pages are held by the host fragment's child fragment manager. The adapter reads
        // tabFragments, which stays empty until rebuildTabs fills it.
        pagerAdapter = new HomeViewPagerAdapter(this.getHostFragment().getChildFragmentManager());
        innerViewPager.setAdapter(pagerAdapter);
        innerViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int index) {
                NBSActionInstrumentation.onPageSelectedEnter(index, this);
                // The pager is already on index, so selectTab is told not to move it.
                selectTab(index, false);
                // When the parent recycler shows the child list, that list is not at its top and
                // the parent is not at its bottom, the newly selected tab's list is scrolled back
                // to its first item.
                if (feedRecyclerView.isScrollableViewShown() && !feedRecyclerView.isScrollableChildReachTop() && !feedRecyclerView.isReachBottom()) {
                    AbsFeedFragment fragment = tabFragments.get(index);
                    fragment.getScrollableView().scrollToPosition(0);
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        innerViewPager.addOnPageChangeListener(mOnPageChangeListener);
        tabLayout.setViewPager(innerViewPager);
        // Tab clicks are traced with the tab's id, or with -9999 when the id is empty; positions
        // without a page send nothing.
        tabLayout.setHomePageTabClickListener((v, position) -> {
            AbsFeedFragment fragment = ListUtils.getItem(tabFragments, position);
            if (fragment != null) {
                com.ralsavex.zplus.trace.ZPlusTrace.trace("zPlusTabClick", "cateId", TextUtils.isEmpty(fragment.getTabId()) ? "-9999" : fragment.getTabId());
            }
        });
        return mView;
    }

    /**
     * Fills tabFragments and tabTitles from cateVo and pushes them to the pager. Needs
     * onCreateContentView to have run, because both lists are used here without null checks.
     * Entries with a non-empty id each get a new page. An entry reaches the default branch only
     * when its id is empty and equals Z_PLUS_FEED_DEFAULT_CATE_ID; the first such entry gets the
     * shared default page and later ones are dropped. A null id matches neither branch and is
     * skipped.
     */
    private void rebuildTabs() {
        // Once category tabs exist this returns immediately, so later data only refreshes page
        // content through bindData.
        if (tabsBuilt) return;
        // A category list that is present but empty leaves the current tabs untouched.
        if (cateVo != null && ListUtils.isEmpty(cateVo.tabList)) {
            return;
        }
        if (tabFragments != null) {
            tabFragments.clear();
        }
        if (tabTitles != null) {
            tabTitles.clear();
        }
        if (cateVo != null) {
            boolean hasDefaultFragment = false;
            for (int index = 0; index < ListUtils.getSize(cateVo.tabList); index++) {
                ZPlusCateItemVo cateItemVo = ListUtils.getItem(cateVo.tabList, index);
                if (cateItemVo != null) {
                    // Set for any non-null entry, even one that is skipped below.
                    tabsBuilt = true;
                    if (!TextUtils.isEmpty(cateItemVo.tabId)) {
                        ZPlusFeedItemFragment fragment = createTabFragment(cateItemVo);
                        tabFragments.add(fragment);
                        tabTitles.add(cateItemVo.tabName);
                    } else if (!hasDefaultFragment && ZPlusCateVo.Z_PLUS_FEED_DEFAULT_CATE_ID.equals(cateItemVo.tabId)) {
                        ZPlusFeedItemFragment defaultFragment = getDefaultFragment();
                        tabFragments.add(defaultFragment);
                        tabTitles.add(cateItemVo.tabName);
                        hasDefaultFragment = true;
                    }
                }
            }
        } else {
            // Without categories a single default tab is shown and tabsBuilt stays false, so a
            // later rebuild can still replace it with category tabs.
            tabFragments.add(getDefaultFragment());
            tabTitles.add("转+严选");
        }
        try {
            updateTabStyle();
            // Reassigning the adapter makes the pager drop its pages and re-read the count and
            // titles from the rebuilt lists.
            innerViewPager.setAdapter(pagerAdapter);
            tabLayout.refreshTabs();
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report("zPlusFeedException", e);
        }
    }

    private void updateTabStyle() {
        if (tabLayout == null) {
            return;
        }
        // Ensures tabCount is at least 1 before the width division below.
        if (UtilFacade.listUtil().isEmpty(tabTitles)) {
            return;
        }
        int tabCount = UtilFacade.listUtil().getSize(tabTitles);
        // More than five tabs take their natural width with 12dp padding, the ko color for both
        // text colors and sizes 16 and 14.
        if (tabCount > 5) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabLayout.setTabItemLayoutParams(lp);
            tabLayout.setTabTextColors(ResourceUtils.getColor(R.color.ko), ResourceUtils.getColor(R.color.ko));
            tabLayout.setTabTextSizes(16, 14);
            tabLayout.setTabPadding(UtilFacade.mathUtil().dp2px(12.0F));
        } else {
            // Five or fewer tabs split the screen width equally; for example, a 1080px screen with
            // four tabs gives 270px each, and integer division drops any remainder.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UtilFacade.appUtil().getScreenWidth() / tabCount, LinearLayout.LayoutParams.MATCH_PARENT);
            tabLayout.setTabItemLayoutParams(lp);
            tabLayout.setTabTextColors(ResourceUtils.getColor(R.color.u3), ResourceUtils.getColor(R.color.ko));
            tabLayout.setTabTextSizes(16, 16);
            tabLayout.setTabPadding(0);
        }
    }

    /**
     * Created once and bound with Z_PLUS_FEED_DEFAULT_CATE_ID, so every rebuild reuses the same
     * default page instance.
     */
    private ZPlusFeedItemFragment getDefaultFragment() {
        if (defaultFragment == null) {
            defaultFragment = new ZPlusFeedItemFragment();
            bindFragment(defaultFragment, ZPlusCateVo.Z_PLUS_FEED_DEFAULT_CATE_ID);
        }
        return defaultFragment;
    }

    private ZPlusFeedItemFragment createTabFragment(ZPlusCateItemVo cateItemVo) {
        ZPlusFeedItemFragment fragment = new ZPlusFeedItemFragment();
        bindFragment(fragment, cateItemVo.tabId);
        return fragment;
    }

    /**
     * Uses mView, toolbarHeight, feedRecyclerView and zPlusFragment as they are at call time, so
     * it must run after onCreateContentView. The category id becomes both the source tab and the
     * tab id.
     */
    private void bindFragment(AbsFeedFragment fragment, String cateId) {
        fragment.setScrollableChildListener(scrollListener);
        fragment.setParentRecyclerView(feedRecyclerView);
        fragment.setParentFragment(zPlusFragment);
        fragment.setTopOffset(toolbarHeight);
        fragment.setTopView(mView);
        fragment.setSourceTab(cateId);
        fragment.setTabId(cateId);
    }

    /**
     * Fresh lists replace any from an earlier view, so pages created before are no longer seen by
     * the adapter.
     */
    private void initViews() {
        tabLayout = (HomePagerTab) mView.findViewById(R.id.ak3);
        tabLayout.setTabTextColors(ResourceUtils.getColor(R.color.ko), ResourceUtils.getColor(R.color.ko));
        tabLayout.setTabTextSizes(16, 14);
        innerViewPager = (HomeInnerViewPager) mView.findViewById(R.id.bqu);
        tabFragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
    }

    /**
     * Makes index the current tab: tells the parent callback which child is scrollable, calls
     * onSelected, optionally moves the pager, and calls onUnselected on the previous tab only when
     * the index changed. For example, from tab 0, selectTab(2, false) selects 2, unselects 0 and
     * stores 2. An index with no page returns without changing anything.
     */
    private void selectTab(int index, boolean scroll) {
        AbsFeedFragment fragment = ListUtils.getItem(tabFragments, index);
        if (fragment == null) return;
        if (scrollableChildCallback != null) {
            scrollableChildCallback.onScrollableChildSelected(fragment);
        }
        // Runs even when index equals the current tab, as it does on every onShow.
        fragment.onSelected();
        if (scroll) {
            innerViewPager.setCurrentItem(index, false);
        }
        if (this.currentTabIndex != index) {
            AbsFeedFragment previous = ListUtils.getItem(tabFragments, this.currentTabIndex);
            if (previous != null) {
                previous.onUnselected();
            }
            this.currentTabIndex = index;
        }
    }

    /**
     * Handles ZPlusData only. It resets every existing tab, and for non-cached data it adopts the
     * categories if tabs are not yet built and flags a rebuild for the next onShow. Cached data
     * leaves cateVo as it is.
     */
    @Override
    public void bindData(Object... params) {
        // hasData is set before the argument check, so getItemCount reports one item even when the
        // arguments are rejected.
        if (!this.hasData) {
            this.hasData = true;
        }
        if (!checkArgs(params)) {
            return;
        }
        if (params[0] instanceof ZPlusData) {
            ZPlusData data = (ZPlusData) params[0];
            cacheData = data.isCache();
            ZPlusCateVo cateVo = data.zzPlusCate;
            if (tabFragments != null) {
                for (AbsFeedFragment fragment : tabFragments) {
                    // Runs for cached and fresh data alike.
                    fragment.resetAndRefresh();
                }
            }
            if (!cacheData) {
                needRefreshTabs = true;
            }
            if (!cacheData) {
                // Only a different object is adopted, and only before tabs exist; once tabs are
                // built, later categories are ignored.
                if (this.cateVo != cateVo && !tabsBuilt) {
                    this.cateVo = cateVo;
                }
            }
            // An empty category list is treated as none, so rebuildTabs falls back to the default
            // tab.
            if (this.cateVo != null && ListUtils.isEmpty(this.cateVo.tabList)) {
                this.cateVo = null;
            }
            this.refreshContent();
        }
    }

    /**
     * The whole feed is a single recycler item, present once any data has been bound.
     */
    @Override
    public int getItemCount() {
        return this.hasData ? 1 : 0;
    }

    /**
     * Cached data clears cateVo first, so a rebuild gives only the default tab; if category tabs
     * already exist, rebuildTabs returns at once. Example: cached data followed by fresh data with
     * three categories shows the default tab on the first onShow and builds the three category
     * tabs on the next one.
     */
    @Override
    public void onShow(View paramView) {
        if (cacheData) {
            this.cateVo = null;
            rebuildTabs();
        } else {
            if (needRefreshTabs) {
                rebuildTabs();
                needRefreshTabs = false;
            }
        }
        // Reapplies the current tab and moves the pager to it without animation.
        selectTab(currentTabIndex, true);
        needsLayout = false;
        needsLoad = false;
    }

    /**
     * Forwards the configuration change to every tab page.
     */
    @Override
    public void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        if (tabFragments != null) {
            for (AbsFeedFragment fragment : tabFragments) {
                fragment.onConfigChanged(configuration);
            }
        }
    }

    /**
     * Only the page the pager is currently showing receives the hidden change.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (innerViewPager != null) {
            int currentItem = innerViewPager.getCurrentItem();
            AbsFeedFragment currentFragment = ListUtils.getItem(tabFragments, currentItem);
            if (currentFragment != null) {
                currentFragment.onHiddenChanged(hidden);
            }
        }
    }

    private void onScrollIdle() {

    }


    /**
     * Pager adapter backed directly by tabFragments and tabTitles, so their sizes must match; it
     * also supplies styled titles to HomePagerTab.
     */
    public class HomeViewPagerAdapter extends FragmentStatePagerAdapter implements HomePagerTab.IPageTab {

        public HomeViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int index) {
            return tabFragments.get(index);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        /**
         * Reporting every page as changed keeps the pager from holding on to pages after the tab
         * lists are rebuilt.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        /**
         * Raises the character right after 转 in the first 转+ using MySuperScriptSpan. For 转+严选, 转+
         * starts at 0, so the span covers [1, 2), the plus sign. Titles without 转+ yield null.
         */
        @Nullable
        @Override
        public Spanned getPageTitleSpan(int position) {
            CharSequence title = getPageTitle(position);
            if (title == null) {
                return null;
            }
            String str = title.toString();
            final String NEW_1 = "转+";
            SpannableString spannableString = null;
            int indexOfNew = str.indexOf(NEW_1);
            if (indexOfNew >= 0) {
                spannableString = new SpannableString(str);
                MySuperScriptSpan mySuperScriptSpan = new MySuperScriptSpan(0.2f);
                spannableString.setSpan(mySuperScriptSpan, indexOfNew + 1, indexOfNew + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }

        /**
         * No tab view data is supplied for any position.
         */
        @Nullable
        @Override
        public HomeTabVo getHomeTabVo(int position) {
            return null;
        }
    }

    /**
     * Superscript that lifts text by scale times the font ascent instead of the platform's default
     * shift. Both overrides apply the same shift, so measuring and drawing agree.
     */
    private class MySuperScriptSpan extends SuperscriptSpan {
        float scale;

        public MySuperScriptSpan(float scale) {
            this.scale = scale;
        }

        /**
         * ascent is negative, so the baseline moves up: with an ascent of -37 and a scale of 0.2
         * the shift is -7.4, truncated to -7.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint tp) {
            tp.baselineShift += (int) (tp.ascent() * scale);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint tp) {
            tp.baselineShift += (int) (tp.ascent() * scale);
        }
    }
}
