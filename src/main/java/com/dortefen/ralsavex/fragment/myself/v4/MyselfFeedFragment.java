/*
 * Shows the profile's bottom tables as a paged feed inside one item of the host fragment's list.
 * update() copies the tables out of the profile, and setupTabs() (called from onBindViewHolder,
 * and from onProfileChanged once the view exists) builds one MyselfCommonFeedFragment per table
 * and wires them into a ViewPager with a HomePagerTab. Child feed scrolls are relayed to the host
 * HomeRecyclerView's callback, and host scrolls feed the view model's reach-bottom flag.
 * onCreateViewHolder must run first, because it sets the view model, the views and the host list
 * that every later step reads. Each method first asks PatchProxy whether a patch replaces it and
 * returns early when one does.
 */
package com.dortefen.ralsavex.fragment.myself.v4;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StatusBarUtil;
import com.ralsavex.myself.fragment.MyselfBaseFeedFragment;
import com.ralsavex.myself.fragment.MyselfCommonFeedFragment;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.tablayout.HomePagerTab;

import app.feature.main.fragment.myself.item.BaseAdapterFragment;
import com.dortefen.ralsavex.R;
import app.util.LegoUtils2;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyselfFeedFragment extends BaseAdapterFragment {

    /**
     * Read by every PatchProxy check in this class and its anonymous listeners and adapter.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Becomes true only after initView finishes, so onProfileChanged never calls setupTabs before
     * the views and host list are set.
     */
    public boolean viewCreated = false;
    public MyselfViewModel viewModel;
    public ZZTextView titleView;
    public View rootView;
    public HomePagerTab pagerTab;
    public HomeInnerViewPager viewPager;
    public HomeRecyclerView recyclerView;

    /**
     * Stays null until update() runs; setupTabs and the adapter read it by index.
     */
    public List<GetMyProfileVo.BottomTableVo> bottomTables;
    /**
     * Filled once by setupTabs, one fragment per non-null table, so its indexes line up with
     * bottomTables only when no table entry is null.
     */
    public List<MyselfBaseFeedFragment> feedFragments = new ArrayList<>();
    /**
     * Taken from the host list in initView; when null, child scroll events and selections are not
     * passed on.
     */
    public HomeRecyclerView.OnScrollableChildCallback scrollableChildCallback;

    /**
     * Set while the user drags the pager, so a page chosen by swiping sends no tab-click trace;
     * the flag is cleared when that page is selected or the pager goes idle.
     */
    public boolean pageDragging = false;
    /**
     * Makes the adapter, tab binding and fragment setup in setupTabs run at most once.
     */
    public boolean tabsInitialized = false;

    /**
     * Given to each child feed in addFeedFragment, so the host list's callback sees the child
     * feed's scroll state and offsets.
     */
    public RecyclerView.OnScrollListener childScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 20317, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            if (scrollableChildCallback != null) {
                scrollableChildCallback.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 20318, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrolled(recyclerView, dx, dy);
            if (scrollableChildCallback != null) {
                scrollableChildCallback.onScrolled(recyclerView, dx, dy);
            }
        }
    };

    /**
     * Registered on the host list rather than on a child feed, so it tracks whether the whole page
     * has reached its bottom.
     */
    public RecyclerView.OnScrollListener reachBottomListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 20319, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 20320, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            // Passes the host list instead of the listener's argument.
            super.onScrolled(MyselfFeedFragment.this.recyclerView, dx, dy);
            if (MyselfFeedFragment.this.recyclerView != null) {
                // While the view model holds reachBottomLocked, the stored value is left as is;
                // otherwise it becomes 1 when the host is at its bottom and 0 when it is not.
                if (!viewModel.reachBottomLocked) {
                    int reachBottom = MyselfFeedFragment.this.recyclerView.isReachBottom() ? 1 : 0;
                    viewModel.setReachBottom(reachBottom);
                }
            }
        }
    };

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 20301, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated without attaching, because the adapter owning parent adds the returned view
        // itself.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.awn,
                parent, false);
        // Scoped to hostFragment, so it is the same MyselfViewModel instance that other code gets
        // from that host.
        viewModel = ViewModelProviders.of(hostFragment).get(MyselfViewModel.class);
        rootView = view;
        initView(view);
        viewCreated = true;
        return view;
    }

    /**
     * Looks up the tab strip, title and pager, sizes this item to the visible area, and installs
     * the host scroll and page-change listeners.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20302, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        pagerTab = view.findViewById(R.id.b6h);
        int normalColor = UtilExport.APP.getColorById(R.color.sh);
        int selectedColor = UtilExport.APP.getColorById(R.color.sh);

        pagerTab.unSelTextColor = normalColor;
        pagerTab.selTextColor = selectedColor;
        // The selected tab is drawn larger (17 against 15); both states use the same color
        // resource.
        pagerTab.selTextSize = 17;
        pagerTab.unSelTextSize = 15;
        pagerTab.setTabPadding(UtilExport.MATH.dp2px(12.0F));

        titleView = view.findViewById(R.id.fid);

        // The cast requires the host fragment's list to be a HomeRecyclerView.
        recyclerView = (HomeRecyclerView) hostFragment.mRecyclerView;
        scrollableChildCallback = recyclerView.getOnScrollableChildCallback();

        // 高度为父布局 recyclerview 的底部位置减去顶部偏移
        int recyclerHeight = recyclerView.getBottom() - getTopOffset();

        // For example, a host bottom of 1920 px and a top offset of 216 px give an item 1704 px
        // tall, filling the screen below the title bar.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, recyclerHeight);
        view.setLayoutParams(params);

        // Removing before adding keeps the listener registered once even if a new view is created
        // and initView runs again.
        recyclerView.removeOnScrollListener(reachBottomListener);
        recyclerView.addOnScrollListener(reachBottomListener);

        // Captured so the page listener can reach this item's state from inside its own scope.
        final MyselfFeedFragment fragment = this;

        viewPager = view.findViewById(R.id.fv8);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 20312, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs selectFragment for the new page unless a patch takes over that static call.
                if (!PatchProxy.proxy(new Object[]{fragment, position}, null, changeQuickRedirect, true, 20311, new Class[]{MyselfFeedFragment.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    fragment.selectFragment(position);
                }

                RecyclerView recyclerView = fragment.hostFragment.mRecyclerView;
                if (recyclerView != null) {
                    HomeRecyclerView homeRecyclerView = (HomeRecyclerView) recyclerView;
                    // The newly selected feed is scrolled back to its first row only when the host
                    // is showing the scrollable child, that child is not at its top and the host
                    // is not at its bottom.
                    if (homeRecyclerView.isScrollableViewShown()) {
                        if (!homeRecyclerView.isScrollableChildReachTop()) {
                            if (!homeRecyclerView.isReachBottom()) {
                                fragment.feedFragments.get(position).getScrollableView().scrollToPosition(0);
                            }
                        }
                    }
                }

                // A swipe-driven selection ends here, so only tab taps and programmatic changes
                // are traced.
                if (fragment.pageDragging) {
                    fragment.pageDragging = false;
                    return;
                }
                if (fragment.feedFragments.get(position) != null) {
                    // Positions are reported 1-based, so position 0 is sent as "1".
                    LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "bottomTabClick",
                            "curNum", String.valueOf(position + 1),
                            "tabId", fragment.feedFragments.get(position).tabId,
                            "tabName", fragment.feedFragments.get(position).tabName
                    );
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 20313, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The settling state leaves pageDragging unchanged, so a swipe still counts as a
                // drag until the page is selected or the pager goes idle.
                switch (i) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        fragment.pageDragging = false;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        fragment.pageDragging = true;
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Works in two phases: it creates the fragments once, and then it binds the adapter and
     * configures every fragment once; the guards make later calls return without doing anything.
     */
    public final void setupTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20308, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fragments are built only while the list is empty, so repeated calls keep the same
        // instances that the pager holds.
        if (!UtilExport.ARRAY.isEmpty(bottomTables) && UtilExport.ARRAY.isEmpty(feedFragments)) {

            for (int i = 0; i < bottomTables.size(); i++) {
                GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTables, i);
                if (item != null) {
                    MyselfCommonFeedFragment feedFragment = new MyselfCommonFeedFragment();
                    feedFragments.add(feedFragment);
                    // Only a checked first table is selected at once; a checked table at any other
                    // index is applied later through setCurrentItem.
                    if (i == 0) {
                        if (item.isChecked()) {
                            selectFragment(0);
                        }
                    }
                }
            }
        }

        if (!UtilExport.ARRAY.isEmpty(feedFragments) && !UtilExport.ARRAY.isEmpty(bottomTables) && !tabsInitialized) {

            // With a single feed a plain title replaces the tabs; INVISIBLE keeps the tab strip's
            // space, while GONE frees the title's space when there are several tabs.
            if (feedFragments.size() == 1) {
                titleView.setVisibility(View.VISIBLE);
                pagerTab.setVisibility(View.INVISIBLE);
                GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTables, 0);
                String title = item == null ? "" : item.getTableTitle();
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
                pagerTab.setVisibility(View.VISIBLE);
            }

            // Built on the host's child FragmentManager, since this item is not a Fragment and has
            // no manager of its own.
            FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(hostFragment.getChildFragmentManager()) {
                @Override
                public int getCount() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20314, new Class[0], Integer.TYPE);
                    if (result.isSupported) {
                        return (Integer) result.result;
                    }
                    // The page count follows feedFragments, not bottomTables.
                    return UtilExport.ARRAY.getSize(feedFragments);
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 20315, new Class[]{Integer.TYPE}, Fragment.class);
                    if (result.isSupported) {
                        return (Fragment) result.result;
                    }
                    return UtilExport.ARRAY.getItem(feedFragments, position);
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 20316, new Class[]{Integer.TYPE}, CharSequence.class);
                    if (result.isSupported) {
                        return (CharSequence) result.result;
                    }
                    GetMyProfileVo.BottomTableVo bottomTableVo = UtilExport.ARRAY.getItem(bottomTables, position);
                    // A null table yields an empty tab title rather than null.
                    return bottomTableVo == null ? "" : bottomTableVo.getTableTitle();
                }
            };
            viewPager.setAdapter(adapter);
            pagerTab.setViewPager(viewPager);

            // When several tables are checked, the last one sets the current page.
            for (int i = 0; i < bottomTables.size(); i++) {
                GetMyProfileVo.BottomTableVo bottomTable = UtilExport.ARRAY.getItem(bottomTables, i);
                MyselfBaseFeedFragment feedFragment = UtilExport.ARRAY.getItem(feedFragments, i);

                if (bottomTable != null && feedFragment != null) {

                    if (bottomTable.isChecked()) {
                        viewPager.setCurrentItem(i);
                    }

                    // curNum is 1-based, matching the trace numbering used in onPageSelected.
                    addFeedFragment(feedFragment, bottomTable, rootView, i + 1);
                }
            }

            tabsInitialized = true;
        }
    }

    /**
     * Hands a child feed everything it reads from this item: the scroll relay, the host list and
     * fragment, the top offset, the root view, and the table's type, title and filter parameters.
     */
    private void addFeedFragment(
            MyselfBaseFeedFragment fragment, GetMyProfileVo.BottomTableVo bottomTableVo, View parentView, int curNum) {
        if (PatchProxy.proxy(new Object[]{fragment, bottomTableVo, parentView, new Integer(curNum)}, this, changeQuickRedirect, false, 20309, new Class[]{MyselfBaseFeedFragment.class, GetMyProfileVo.BottomTableVo.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        fragment.setScrollableChildListener(childScrollListener);
        fragment.parentRecyclerView = recyclerView;
        fragment.mHomeFragment = hostFragment;
        // Uses the same offset that initView subtracts when sizing this item, so the child sees
        // the same top bar height.
        fragment.topBarHeight = getTopOffset();
        fragment.rootParentView = parentView;
        fragment.tabId = bottomTableVo.getTableType();
        fragment.tabName = bottomTableVo.getTableTitle();
        fragment.feedFilterParams = bottomTableVo.getFeedFilterParams();
        fragment.curNum = curNum;
    }

    /**
     * Returns the title bar height, plus the status bar height when a translucent status bar is
     * supported; for example, 144 px plus 72 px gives 216 px.
     */
    public int getTopOffset() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20310, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int titleHeight = (int) UtilExport.APP.getDimension(R.dimen.b6x);
        StatusBarUtil statusBarUtil = UtilExport.STATUS_BAR;
        return statusBarUtil.isStatusBarSupportTranslucent() ? titleHeight + statusBarUtil.getStatusBarHeight() : titleHeight;
    }

    /**
     * Tells the host callback which child feed is now the scrollable one, then notifies that feed;
     * a null result from ListUtils.getItem ends the call with no effect.
     */
    public final void selectFragment(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 20303, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MyselfBaseFeedFragment fragment = ListUtils.getItem(feedFragments, position);

        if (fragment == null) {
            return;
        }

        if (scrollableChildCallback != null) {
            scrollableChildCallback.onScrollableChildSelected(fragment);
        }
        fragment.onPageSelected(-1);
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 20306, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rebinding calls setupTabs again, and its guards turn repeat calls into no-ops.
        setupTabs();
    }

    @Override
    public boolean isRefreshEnabled() {
        // Always reports false for this item.
        return false;
    }

    @Override
    public void update(@Nullable Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 20304, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.update(args);
        // profileVo is set by the base class during super.update, so the tables are read
        // afterwards.
        bottomTables = profileVo.getBottomTable();
        // When checkVisible is set, the item is shown only if the profile has at least one bottom
        // table.
        if (checkVisible && !PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20305, new Class[0], Void.TYPE).isSupported) {
            this.setItemVisible(profileVo != null && bottomTables != null && bottomTables.size() != 0);
        }
    }

    @Override
    public void onProfileChanged(@NonNull GetMyProfileVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 20307, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onProfileChanged(vo);
        // Before the view exists, setupTabs would touch views that are still null, so setup waits
        // for onBindViewHolder.
        if (viewCreated) {
            setupTabs();
        }
    }
}
