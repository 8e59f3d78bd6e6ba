/*
 * Shows a paged feed of group posts in a RecyclerView inside a header view pager, loading 20 items
 * per request through the app event bus. A page request leaves as a LanrotixDynamicListEvent with
 * this fragment as its callback, and the reply comes back in eventCallBackMainThread, which either
 * replaces the title, activity tip and list (first page) or appends to the list. A short reply
 * closes paging by clearing isRefresh, which stops loadNextPage until reloadFromStart or a pull to
 * refresh opens it again. Scrolling to the end asks for the next page, and item clicks route to
 * goods detail, group home or user profile pages.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.lanrotix.event.LanrotixDynamicListEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRefreshEvent4;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixDynamicListAdapter;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicListVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicListModuleVo;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.fragment.HeaderViewPagerFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreHelper;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.bean.UserBaseVo;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子动态 fragment
 *
 */
public class LanrotixDynamicListFragment extends HeaderViewPagerFragment implements View.OnClickListener,
        EventCallback, LoadMoreHelper.LoadMoreListener, IMpwItemListener {

    /**
     * Root view kept so the offline refresh path can post a delayed completion on it.
     */
    private View mView;
    private ZZTextView titleView;
    private ZZTextView activityTipView;
    private HeaderFooterRecyclerView recyclerView;
    private LanrotixDynamicListAdapter feedAdapter;
    private ZZLinearLayout errorView;
    private LoadMoreHelper loadMoreHelper;
    /**
     * Pull-to-refresh callback stored only when a refresh goes out online; it is kept afterwards,
     * so every later page reply also calls complete on it.
     */
    private HeaderViewPagerFragment.OnRefreshListener refreshCallback;

    private String moduleTitle;
    private String activityName;
    private String activityUrl;
    /**
     * Current list of feed items, shared with the adapter and replaced on a first-page reply or
     * merged on later replies.
     */
    private List<LanrotixDynamicListVo> feedList = new ArrayList<>();

    /**
     * Offset sent with the next request: 0 for a first page, otherwise the adapter item count when
     * the list is scrolled to its end.
     */
    private int mOffset = 0;
    /**
     * Acts as a "more pages may be loaded" gate rather than a refresh flag; loadNextPage does
     * nothing while it is false.
     */
    private boolean isRefresh = true;

    /**
     * Furthest item position seen so far, clamped to the last feed index, used only to trace the
     * end-of-list refresh prompt.
     */
    private int lastVisiblePosition = 0;
    /**
     * Makes the end-of-list trace fire once; reset only when an offline pull to refresh completes.
     */
    private boolean hasShownRefreshTip = false;
    /**
     * True between sending a request and handling its reply, so the scroll listener cannot start a
     * second page load meanwhile.
     */
    private boolean isLoadingPage = false;


    /**
     * 重新请求第一页数据
     */
    private void reloadFromStart() {
        if (WormholeHelper.isPatched(747709712)) {
            WormholeHelper.dispatch("b83e9f870008fe5d6282c3be607b39c5");
        }
        // Resetting the offset to 0 and reopening the gate makes the next request a first-page
        // request, whatever state paging had reached.
        mOffset = 0;
        isRefresh = true;
        loadNextPage();
    }

    /**
     * 下一页
     */
    private void loadNextPage() {
        if (WormholeHelper.isPatched(1357155924)) {
            WormholeHelper.dispatch("7f51bf9591f2be3bc3e4dc1b892d48e2");
        }
        // Once setHasMore(false) has cleared the gate, scroll-triggered calls end here with no
        // request.
        if (isRefresh) {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }

            // Clearing the no-more-data state lets the footer show a loading view again after
            // paging had ended.
            if (loadMoreHelper != null) {
                loadMoreHelper.setLoading(true);
                loadMoreHelper.setNoMoreData(false);
            }

            LanrotixDynamicListEvent request = new LanrotixDynamicListEvent();
            request.setOffset(String.valueOf(mOffset));
            request.setSize(String.valueOf(20));
            // The event carries its own refresh flag, so the reply handler knows whether to
            // replace or append without reading mOffset, which may have changed since.
            request.setRefresh(mOffset == 0 ? true : false);
            request.setRequestQueue(getRequestQueue());
            request.setCallBack(this);

            // Set before sending so the scroll listener sees the load in progress even if the
            // reply is delayed.
            isLoadingPage = true;
            EventBus.send(request);
        }
    }

    /**
     * 显示信息流
     */
    private void showFeedList(List<LanrotixDynamicListVo> feedList) {
        if (WormholeHelper.isPatched(-369718174)) {
            WormholeHelper.dispatch("eae3f9b82a1ebcf5e4011380cdf5e7e5");
        }
        // Keeps the field and the adapter pointing at the same list, so onItemClick positions
        // match what the adapter shows.
        this.feedList = feedList;
        feedAdapter.setData(feedList);
    }

    /**
     * 设置是否有更多
     */
    private void setHasMore(boolean hasMore) {
        if (WormholeHelper.isPatched(-1617647757)) {
            WormholeHelper.dispatch("2a51702047fe5f1ff6f2e86b7f53ce32");
        }
        // hasMore true opens the gate and clears the no-more footer; false closes the gate and
        // shows the no-more footer.
        setRefreshState(hasMore, !hasMore);
    }

    /**
     * 跳转到圈子详情页
     */
    private void jumpToGroup(String groupId) {
        if (WormholeHelper.isPatched(-206081127)) {
            WormholeHelper.dispatch("96ac855ce8f5b9e845b4af018be026a2");
        }
        // An empty or null group id does nothing; otherwise it routes to the group home page with
        // a fixed "from" value.
        if (!StringUtils.isNullOrEmpty(groupId)) {
            RouterBuilder.create().setModule("group").setPage("home").setAction("jump")
                    .setType(1)
                    .putParam("groupId", groupId)
                    .putParam("from", "15").navigate(getActivity());
        }
    }

    /**
     * 打开用户主页
     */
    private void openUserProfile(String userId, String userName, String userIconUrl) {
        if (WormholeHelper.isPatched(-1416744056)) {
            WormholeHelper.dispatch("652618418525c953942623158723bf49");
        }
        if (!StringUtils.isNullOrEmpty(userId)) {
            UserBaseVo vo = new UserBaseVo();
            // The user id must be numeric; a non-numeric string makes Long.parseLong throw
            // NumberFormatException, which is not caught here.
            vo.setUserId(Long.parseLong(userId));
            vo.setUserName(userName);
            vo.setUserIconUrl(userIconUrl);
            HomePageActivityRestructure.startHomePage(getActivity(), vo);
        }
    }

    /**
     * 设置是否具备刷新
     */
    private void setRefreshState(boolean isRefresh, boolean z) {
        if (WormholeHelper.isPatched(1043649166)) {
            WormholeHelper.dispatch("fde8f19ab1a7899b6567461dc77254a9");
        }
        // Sets the loading gate and the footer's no-more flag separately, so both can be changed
        // in one call.
        this.isRefresh = isRefresh;
        if (loadMoreHelper != null) {
            loadMoreHelper.setNoMoreData(z);
        }
    }

    /**
     * 设置界面
     */
    private void setView() {
        if (WormholeHelper.isPatched(-912690536)) {
            WormholeHelper.dispatch("d12898de78d18dbd2f5e62f91b843947");
        }
        // Rebinds the header views from the last first-page reply; an empty activity name hides
        // the tip so it cannot be clicked.
        if (!StringUtils.isNullOrEmpty(moduleTitle)) {
            titleView.setText(moduleTitle);
        }

        if (!StringUtils.isNullOrEmpty(activityName)) {
            activityTipView.setText(activityName);
            activityTipView.setVisibility(View.VISIBLE);
        } else {
            activityTipView.setVisibility(View.GONE);
        }

        // An empty or null list leaves the adapter as it was, so an empty later page does not
        // blank the feed.
        if (feedList != null && feedList.size() > 0) {
            showFeedList(feedList);
        }
    }

    /**
     * 初始化 recycler view
     */
    private void initRecyclerView() {
        if (WormholeHelper.isPatched(1152285067)) {
            WormholeHelper.dispatch("2bd55ae322645bd02ee42ad842f5928f");
        }
        // The adapter starts from the same list object as feedList; later replies pass a new list
        // through showFeedList.
        feedAdapter = new LanrotixDynamicListAdapter(getActivity(), feedList);
        feedAdapter.setItemListener(this);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(feedAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (WormholeHelper.isPatched(830942529)) {
                    WormholeHelper.dispatch("03c0718edc2ac8c1427f70489584cdb8");
                }
                // At scroll rest, the next page loads when the second-to-last attached child is
                // the adapter's last item, meaning the footer is in view just below it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoadingPage
                        && recyclerView.getChildAdapterPosition(linearLayoutManager.getChildAt(linearLayoutManager.getChildCount() - 2))
                        == feedAdapter.getItemCount() - 1) {
                    // The offset comes from what the adapter holds: with exactly 20 feed items
                    // shown, the next request asks for offset 20.
                    mOffset = feedAdapter.getItemCount();
                        loadNextPage();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.isPatched(-2140114614)) {
                    WormholeHelper.dispatch("477a2dcbc25d6280a9bea2ee6903c72f");
                }
                // trace 刷新按钮曝光
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int visilePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Keeps the furthest position ever seen, so scrolling back up does not undo
                    // progress toward the end.
                    LanrotixDynamicListFragment.this.lastVisiblePosition = Math.max(LanrotixDynamicListFragment.this.lastVisiblePosition, visilePosition);
                    // The footer can report a position past the list, for example 36 with 35
                    // items, so it is clamped to 34, the last feed index.
                    if (!ListUtils2.isEmpty(feedList) && LanrotixDynamicListFragment.this.lastVisiblePosition >= feedList.size()) {
                        LanrotixDynamicListFragment.this.lastVisiblePosition = feedList.size() - 1;
                    }
                    // Traces the refresh prompt only when the last item has been reached, paging
                    // is closed, and it has not been traced yet.
                    if (!ListUtils2.isEmpty(feedList) && LanrotixDynamicListFragment.this.lastVisiblePosition == feedList.size() - 1
                            && !LanrotixDynamicListFragment.this.isRefresh && !hasShownRefreshTip) {
                        TraceUtils.trace("pageGroupDynamic", "groupDynamicListRefreshShow");
                        hasShownRefreshTip = true;
                        DebugLog.d("asdf", "圈子动态流展示刷新按钮");
                    }
                }
            }
        });

        // The helper attaches the load-more footer to the list and reports its loading and no-more
        // views back to this fragment.
        loadMoreHelper = new LoadMoreHelper(recyclerView, R.layout.a5d);
        loadMoreHelper.setLoadMoreListener(this);
    }

    /**
     * 打开商品信息
     */
    private void openGoodsDetail(String id, String metrie) {
        if (WormholeHelper.isPatched(-2038410932)) {
            WormholeHelper.dispatch("6f9e40560b4a4e7712a725741e3137a7");
        }
        // Goods detail opens only for a non-empty id; a null metric is sent as an empty string so
        // the key is always present.
        if (!StringUtils.isNullOrEmpty(id)) {
            Map<String, String> params = new HashMap<>();
            params.put("infoId", String.valueOf(id));
            params.put("FROM", "36");
            params.put("metric", StringUtils.isNullOrEmpty(metrie) ? "" : metrie);
            GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), params, false);
        }
    }

    @Override
    public void onRefresh(@NonNull OnRefreshListener callback) {
        if (WormholeHelper.isPatched(1929638568)) {
            WormholeHelper.dispatch("d931929e6524e55f3753bc61aab3e78e");
        }
        // Online: hide the error view and reload from the first page; the stored callback
        // completes when the reply arrives.
        if (SystemUtil.isNetworkAvailable()) {
            refreshCallback = callback;
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            reloadFromStart();
        } else {
            // Offline: the list is cleared and the error view shown, since there is nothing fresh
            // to display.
            if (errorView != null) {
                if (feedAdapter != null) {
                    feedAdapter.clearData();
                }
                errorView.setVisibility(View.VISIBLE);
            }
            ZZToast.make("当前网络不可用", ToastStyle.ALERT).show();
            if (mView != null) {
                // The refresh indicator is released after 200 ms, since no request will complete
                // it.
                mView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (WormholeHelper.isPatched(407577054)) {
                            WormholeHelper.dispatch("ab5fd7833cf79f7a312078e73cad1896");
                        }
                        if (callback != null) {
                            callback.complete();
                            // Resetting the flag lets the end-of-list trace fire again after this
                            // refresh.
                            hasShownRefreshTip = false;
                        }
                    }
                }, 200);
            }
        }
    }

    /**
     * 信息流请求回调
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isPatched(80345236)) {
            WormholeHelper.dispatch("d79e10874307dda35cb397972524ea14");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isPatched(687167635)) {
            WormholeHelper.dispatch("6adb56f6ff2a1a03d331cded0413618a");
        }
        // Replies arriving after the fragment has left its activity are ignored, so views and the
        // activity are not used.
        if (getActivity() != null && isAdded() && event instanceof LanrotixDynamicListEvent) {
            isLoadingPage = false;
            if (loadMoreHelper != null) {
                loadMoreHelper.setLoading(false);
            }

            LanrotixDynamicListModuleVo feedResult = (LanrotixDynamicListModuleVo)event.getData();

            if (feedResult != null) {
                // A first-page reply replaces the header data and the list; a later page is merged
                // onto the list shown so far.
                if (((LanrotixDynamicListEvent) event).isRefresh()) {
                    moduleTitle = feedResult.getModuleTitle();
                    activityName = feedResult.getActivityName();
                    feedList = feedResult.getFeedList();
                    activityUrl = feedResult.getActivityUrl();
                } else {
                    feedList = ListUtils2.merge(feedList,feedResult.getFeedList());
                }
            } else {
                // A null result shows the error view only when nothing is on screen yet, so a
                // failed later page keeps the loaded items.
                if (feedList == null || feedList.size() == 0) {
                    feedAdapter.clearData();
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            if (feedResult != null) {
                // Any page with fewer than 20 items ends paging, for example a reply of 12 items
                // closes the gate and shows the no-more footer.
                if (feedResult.getFeedList() == null || feedResult.getFeedList().size() == 0 || feedResult.getFeedList().size() < 20) {
                    setHasMore(false);
                }
                // Runs after every non-null reply so the header and adapter reflect the merged or
                // replaced data.
                setView();
            }

            if (refreshCallback != null) {
                refreshCallback.complete();
            }
        }
    }

    @Override
    public View getScrollableView() {
        if (WormholeHelper.isPatched(-1870565953)) {
            WormholeHelper.dispatch("0f49750b9db00f87569704bd6bcb5061");
        }
        return recyclerView;
    }

    @Override
    public void onClick(View view) {
        if (WormholeHelper.isPatched(-1454506174)) {
            WormholeHelper.dispatch("77d331b93494fa2aabb588c909b12ebe");
        }
        // The error view reloads from the start when online, the activity tip opens its URL, and
        // the view with id cfj scrolls to the top and posts a refresh event.
        switch (view.getId()) {
            case R.id.ant:
                if (SystemUtil.isNetworkAvailable()) {
                    reloadFromStart();
                } else {
                    ZZToast.make("网络加载失败", ToastStyle.ALERT).show();
                }
                break;
            case R.id.anr:
                CaltaNiaUtils.open(getActivity(), activityUrl, null);
                TraceUtils.trace("pageGroupDynamic", "groupDynamicListTipClick");
                break;
            case R.id.cfj:
                DebugLog.d("asdf", "点击刷新！");
                // Scrolling to the top before posting the refresh event keeps the reloaded first
                // page in view.
                recyclerView.scrollToPosition(0);
                EventBus.post(new LanrotixRefreshEvent4());
                TraceUtils.trace("pageGroupDynamic", "groupDynamicListRefreshClick");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isPatched(1046304479)) {
            WormholeHelper.dispatch("6fbc48f92ba602a4de3731fbc18624f6");
        }
        mView = inflater.inflate(R.layout.l3, container, false);
        titleView = (ZZTextView)mView.findViewById(R.id.anq);
        activityTipView = (ZZTextView)mView.findViewById(R.id.anr);
        recyclerView = (HeaderFooterRecyclerView)mView.findViewById(R.id.ans);
        errorView = (ZZLinearLayout)mView.findViewById(R.id.ant);
        // The recycler view and helper are set up before the first request, so the reply can find
        // the adapter and footer ready.
        initRecyclerView();
        reloadFromStart();
        activityTipView.setOnClickListener(this);
        errorView.setOnClickListener(this);
        return mView;
    }

    @Override
    public void onItemClick(View view, int viewType, int position) {
        if (WormholeHelper.isPatched(1122431684)) {
            WormholeHelper.dispatch("f210eb9ae3b8e7a8845ac8d63fe71e76");
        }
        // Positions outside the current list are ignored, so a click on a stale or footer position
        // opens nothing.
        if (feedList != null && position < feedList.size()) {
            LanrotixDynamicListVo vo = feedList.get(position);
            if (vo != null) {
                switch (view.getId()) {
                    case R.id.sr: // 动态内容
                        DebugLog.d("asdf", "点击第" + position + "个动态内容, FeedType:" + vo.getFeedType() + " FeedId:" + vo.getFeedId());
                        // Feed types 1 to 3 open goods detail and type 4 opens the group; other
                        // types are only traced.
                        if ("1".equals(vo.getFeedType()) || "2".equals(vo.getFeedType()) || "3".equals(vo.getFeedType())) {
                            openGoodsDetail(vo.getFeedId(), vo.getMetrie());
                        } else if ("4".equals(vo.getFeedType())) {
                            jumpToGroup(vo.getGroupId());
                        }
                        TraceUtils.traceWithParams("pageGroupDynamic", "groupDynamicListInfoClick",
                                "groupId", vo.getGroupId(),
                                "pos", String.valueOf(position),
                                "type", vo.getFeedType());
                        break;
                    case R.id.sv: // 圈子
                        jumpToGroup(vo.getGroupId());
                        TraceUtils.traceWithParam("pageGroupDynamic", "groupDynamicListGroupClick",
                                "groupId", vo.getGroupId());
                        break;
                    // The ids sm and sn both open the poster's profile and send the same trace.
                    case R.id.sm: // 用户
                        openUserProfile(vo.getUserId(), vo.getUserName(), vo.getUserImage());
                        TraceUtils.traceWithParam("pageGroupDynamic", "groupDynamicListUserClick",
                                "groupId", vo.getGroupId());
                        break;
                    case R.id.sn: // 用户
                        openUserProfile(vo.getUserId(), vo.getUserName(), vo.getUserImage());
                        TraceUtils.traceWithParam("pageGroupDynamic", "groupDynamicListUserClick",
                                "groupId", vo.getGroupId());
                        break;
                }
            }
        }
    }

    @Override
    public void onLoadingViewCreated(View view) {
        if (WormholeHelper.isPatched(1975357978)) {
            WormholeHelper.dispatch("38dcfb285ecd4353ac5d285650c50cb0");
        }
    }

    @Override
    public void onNoMoreDataViewCreated(View view) {
        if (WormholeHelper.isPatched(871956665)) {
            WormholeHelper.dispatch("ad84ad531f3ed7b141a1130f7d4e3cda");
        }
        // Tapping the no-more-data footer is handled in onClick.
        view.setOnClickListener(this);
    }
}
