/*
 * Runs a category tab page: a pull-to-refresh list whose sections are child items supplied by
 * NekoBuilder and held by ParentFragment, plus a search bar and loading and retry views. Results
 * come back two ways: request events posted on EventBus (recommend categories, friend ranking,
 * feed) return through eventCallBackMainThread, and RequestBuilder requests (category tree,
 * banner) return in anonymous callbacks. Both paths end in dispatchEvent, which hands each result
 * to the matching child items and refreshes the adapter. loadData chooses the requests by AB test
 * group, "0" versus any other. EventBus registration in onCreate pairs with unregistration in
 * onDestroy, and onCreateView runs initView before wiring the grid and calling reload.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.AbTestHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshHomeRecyclerView;
import com.dortefen.ralsavex.event.AppStateEvent;
import com.dortefen.ralsavex.event.GuideScrollEvent;
import com.dortefen.ralsavex.event.cate.CategoryFriendRankingEvent;
import com.dortefen.ralsavex.event.category.CategoryHomeRefreshEvent;
import com.dortefen.ralsavex.event.cate.RecommendCategoryEvent;
import com.dortefen.ralsavex.event.category.FeedDataEvent;
import com.dortefen.ralsavex.event.login.result.LoginResultEvent;
import com.dortefen.ralsavex.event.tab.TabClickEvent;
import com.dortefen.ralsavex.fragment.LoadingFragment;
import com.dortefen.ralsavex.fragment.homepage.helper.HomeStatusBarHelper;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import app.neko.page.BaseNekoFragment;
import com.dortefen.ralsavex.fragment.neko.ParentAdapter;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.maincate.request.SubForumRequest;
import com.dortefen.ralsavex.maincate.request.SubRecommendCateRequest;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.SearchHintUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.maincate.vo.MainCategorySubForumVo;
import com.dortefen.ralsavex.vo.cate.MainCategoryFriendRankingVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategorySubRecommendCateVo;
import com.dortefen.ralsavex.maincate.adapter.UserNearCateAdapter;
import com.dortefen.ralsavex.maincate.fragment.*;
import com.dortefen.ralsavex.vo.search.SearchHintVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import app.init.annotation.MainThread2;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class MainCategoryFragment extends ParentFragment implements IEventCallBack {

    /**
     * Found in getRecyclerView; its refreshable view becomes mRecyclerView, and dispatchEvent ends
     * its refreshing state whenever any result arrives.
     */
    private PullToRefreshHomeRecyclerView refreshLayout;
    private ZZTextView searchHintView;
    /**
     * Set in dispatchEvent from RecommendCategoryEvent.isRequestFail(); while true, each loadData
     * call sends the RecommendCategoryEvent request again before the others.
     */
    private boolean needExtraLoad = false;

    /**
     * Login state read in onCreate and updated by LoginResultEvent, so a result can be compared
     * against the previous state.
     */
    private boolean loggedIn;
    /**
     * True after onCreate and after a type-1 GuideScrollEvent, false after any other
     * GuideScrollEvent; it gates tab-click scrolling and show tracing and makes a hidden session
     * be traced only once.
     */
    private boolean pageShown;
    /**
     * Time of the last scroll to top, in elapsedRealtime milliseconds; tab clicks within 400 ms of
     * it are ignored.
     */
    private long lastScrollTopTime;

    /**
     * View with id R.id.b46, which is also the container the LoadingFragment is added into, so its
     * visibility and the fragment transaction are changed together.
     */
    private View loadingContainer;
    private LoadingFragment loadingFragment;
    private View retryView;

    /**
     * Passed to RecommendCateItem.attach together with the list in group "0".
     */
    private FrameLayout headerContainer;
    /**
     * Only looked up in AB group "0" and null otherwise, so any code using it or gridRecyclerView
     * must sit under the same group check.
     */
    private FrameLayout gridContainer;
    private RecyclerView gridRecyclerView;

    protected RecyclerView mRecyclerView;

    /**
     * Running total of vertical scroll deltas from the scroll listener added in onCreateView.
     */
    private int scrollY;

    /**
     * Set from LoginResultEvent: true only when the result moves the user from one login state to
     * the other; a login result passes it to loadData.
     */
    private boolean loginStateChanged;
    /**
     * True while a CategoryFriendRankingEvent is in flight; dispatchEvent clears it when that
     * event returns, and requestHomeData sends nothing while it is set.
     */
    private boolean requestPending = false;
    /**
     * Last value read from SearchHintUtils; the search bar click passes its show name, jump URL
     * and source, using empty strings when it is null.
     */
    private SearchHintVo searchHint;
    /**
     * Start of the current visible session on the elapsedRealtime clock; reset on app foreground
     * and on a type-1 GuideScrollEvent, and subtracted from the current time when tracing
     * duration.
     */
    private long mStartTime = SystemClock.elapsedRealtime();

    // 下拉刷新事件
    protected PullToRefreshBase.OnRefreshListener<HomeRecyclerView> mOnRefreshListener = new PullToRefreshBase
            .OnRefreshListener<HomeRecyclerView>() {
        @Override
        public void onRefresh(PullToRefreshBase<HomeRecyclerView> refreshView) {
            if (WormholeHelper.shouldRecord(-1596743274)) {
                WormholeHelper.record("329e41fdd6559789baa594ac652cb1a1");
            }
            // Each child item is reset before reloading, but only once the items have started
            // initializing; the reload passes false because a manual pull is not a login change.
            if (isItemInitStarted() && getChildFragmentList() != null) {
                for (BaseNekoFragment fragmentItem : getChildFragmentList()) {
                    fragmentItem.onReset();
                }
            }
            loadData(false);
        }
    };

    /**
     * Posts a type-1 RecommendCategoryEvent on this fragment's request queue with itself as
     * callback; the answer reaches eventCallBackMainThread, and dispatchEvent gives its recommend
     * vo to HeaderItem and RecommendCateItem items.
     */
    private void requestSearchHint() {
        if (WormholeHelper.shouldRecord(-22622744)) {
            WormholeHelper.record("76b88891c609d121b528ab5d38664cc9");
        }
        RecommendCategoryEvent request = new RecommendCategoryEvent();
        request.type = 1;
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.post(request);
    }

    /**
     * Posts a FeedDataEvent with source "2"; loadData sends it instead of the friend ranking
     * request when the AB group is not "0", and its feed list goes to FeedItem items.
     */
    private void requestCategoryList() {
        if (WormholeHelper.shouldRecord(1809444468)) {
            WormholeHelper.record("d379ba471596fbed1fe991e068c9a24d");
        }
        FeedDataEvent request = new FeedDataEvent();
        request.setSource("2");
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.post(request);
    }

    /**
     * The searchHint field is replaced even when the new value is null, but the view's hint text
     * is changed only for a non-empty show name, so an empty result keeps the text shown before.
     */
    private void updateSearchHint() {
        if (WormholeHelper.shouldRecord(-1584088778)) {
            WormholeHelper.record("1d1a4e8704fe493a649d2b141035dc4e");
        }
        searchHint = SearchHintUtils.getSearchHint();
        if (searchHintView != null && searchHint != null && !StringUtils.isNullOrEmpty(searchHint.getShowName())) {
            searchHintView.setHint(searchHint.getShowName());
        }
    }

    /**
     * Has two modes. With a non-null event, the result is routed by event class to child items of
     * the matching class; with a null event, payload goes to every item whose getModuleType equals
     * type, which is 8 for the category tree and 9 for the banner. Failed tree and banner requests
     * still come here with a null payload, so their items are told of the failure too.
     */
    private void dispatchEvent(BaseEvent event, Object payload, int type) {
        if (WormholeHelper.shouldRecord(605566701)) {
            WormholeHelper.record("a8dc9ff38954b1cb1aa67daef6c60e56");
        }
        // Cleared before the initialization check, so the flag resets even when the child items
        // are not ready to receive the result.
        if (event instanceof CategoryFriendRankingEvent) {
            requestPending = false;
        }
        // Any result or failure of any request ends a running pull-to-refresh, so the first answer
        // to arrive stops the spinner.
        if(refreshLayout != null && refreshLayout.isRefreshing()){
            refreshLayout.onRefreshComplete();
        }
        if (isItemInitStarted() && getChildFragmentList() != null) {
            for (BaseNekoFragment fragmentItem : getChildFragmentList()) {
                if (event != null) {
                    if (event instanceof RecommendCategoryEvent && (fragmentItem instanceof HeaderItem || fragmentItem instanceof RecommendCateItem)) {
                        // Recorded per matching item; when both a HeaderItem and a
                        // RecommendCateItem are present it is written twice with the same value.
                        needExtraLoad = ((RecommendCategoryEvent) event).isRequestFail();
                        fragmentItem.onEvent(((RecommendCategoryEvent) event).getRecommendCateVo());
                    } else if (event instanceof CategoryFriendRankingEvent && fragmentItem instanceof FriendRankingItem) {
                        fragmentItem.onEvent(((CategoryFriendRankingEvent) event).getRankingVo(), ((CategoryFriendRankingEvent) event).isLoginStateChange());
                    } else if (event instanceof FeedDataEvent && fragmentItem instanceof FeedItem) {
                        fragmentItem.onEvent(((FeedDataEvent) event).getFeedList());
                    }
                } else {
                    if (fragmentItem.getModuleType() == type) {
                        fragmentItem.onEvent(payload);
                    }
                }
            }
            // The adapter is notified once after all items are fed, and only when the items were
            // initialized.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * True only when every bit of param is set in flags: flags 5 with param 4 gives 5 & 4 = 4,
     * true; flags 1 with param 4 gives 0, false.
     */
    private boolean hasFlag(int flags, int param) {
        if (WormholeHelper.shouldRecord(-1157004978)) {
            WormholeHelper.record("52080dd74a9e344b92a5e3e05ecacfcf");
        }
        return (flags & param) == param;
    }

    /**
     * The group "0" path requests friend ranking and passes the flag on; any other group requests
     * the feed list and the flag is unused. Category tree and banner are requested in both cases.
     */
    private void loadData(boolean financeStateChanged) {
        if (WormholeHelper.shouldRecord(174775918)) {
            WormholeHelper.record("154fcffe7d038136392f5953521474f7");
        }
        if (needExtraLoad) {
            requestSearchHint();
        }

        if ("0".equals(AbTestHelper.getAbTestGroup())) {
            requestHomeData(financeStateChanged);
        } else {
            requestCategoryList();
        }
        requestCategoryTree();
        requestCategoryBanner();
    }

    /**
     * Sends the ranking request when location is off or the user is logged in. With location on
     * and no login it sends nothing and instead gives the first FriendRankingItem an empty
     * MainCategoryFriendRankingVo directly. A call made while a request is pending is dropped, not
     * queued.
     */
    private void requestHomeData(boolean financeStateChanged) {
        if (WormholeHelper.shouldRecord(-1393976529)) {
            WormholeHelper.record("f075ccef8665e3daa9ec77303d0e0d3d");
        }
        if (!SystemUtil.isLocationEnabled() || UserManager.getInstance().haveLogged()) {
            if (!requestPending) {
                requestPending = true;
                CategoryFriendRankingEvent request = new CategoryFriendRankingEvent();
                request.setLoginStateChange(financeStateChanged);
                request.setCallBack(this);
                request.setRequestQueue(getRequestQueue());
                EventBus.post(request);
            }
        } else {
            if (isItemInitStarted() && getChildFragmentList() != null) {
                for (BaseNekoFragment fragmentItem : getChildFragmentList()) {
                    if (fragmentItem instanceof FriendRankingItem) {
                        fragmentItem.onEvent(new MainCategoryFriendRankingVo(), financeStateChanged);
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        }
    }

    private void setRetryVisible(boolean visible) {
        if (WormholeHelper.shouldRecord(-376346362)) {
            WormholeHelper.record("8a4cde57f6c0d1a619934b658dc06648");
        }
        if (retryView != null) {
            retryView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns early while the callback is cancelled, the fragment is detached, or initView has not
     * yet created the loading views.
     */
    private void setLoadingVisible(boolean visible) {
        if (WormholeHelper.shouldRecord(-1224886424)) {
            WormholeHelper.record("7ecd4576c14fad5a30c195100d2f9940");
        }
        if (hasCancelCallback() || getActivity() == null || loadingFragment == null || loadingContainer == null) {
            return;
        }
        if (visible) {
            // isAdded stays false until the add transaction runs, so commitingAddEvent marks a
            // pending add; a second call before the commit executes then cannot add the same
            // fragment twice.
            if (!loadingFragment.isCommitingAddEvent() && !loadingFragment.isAdded()) {
                loadingFragment.commitingAddEvent();
                // commitAllowingStateLoss lets the change go through after the state was saved
                // instead of throwing.
                getFragmentManager().beginTransaction().add(R.id.b46, loadingFragment).commitAllowingStateLoss();
            }
        } else {
            if (loadingFragment.isAdded()) {
                getFragmentManager().beginTransaction().remove(loadingFragment).commitAllowingStateLoss();
            }
        }
        loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Wires the search bar, which routes to the search page with the current hint as extras, then
     * positions it and finds the loading and retry views. Margins are 7 dp top and bottom and 15
     * dp on the sides; when StatusBarUtils.isStatusBarCanChange is set the top margin also adds
     * the status bar height so the bar sits below it.
     */
    private void initView(View view) {
        if (WormholeHelper.shouldRecord(-921023923)) {
            WormholeHelper.record("4b3559ff906c73d0ceac18db2f8e90f2");
        }
        ZZRelativeLayout rlPortal = (ZZRelativeLayout) view.findViewById(R.id.b2e);
        rlPortal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldRecord(-1967309798)) {
                    WormholeHelper.record("da6a7fe3b1198b7ee443acb7de1a980a");
                }
                RouterBuilder.create().setTradeLine("core").setPageType("search").setAction("jump")
                        .putParam("ZZ_SOURCE_KEY", "2")
                        .putParam("searchWordHintText", searchHint == null ? "" : searchHint.getShowName())
                        .putParam("searchWordHintJumpUrl", searchHint == null ? "" : searchHint.getJumpGoods())
                        .putParam("searchWordHintFrom", searchHint == null ? "" : searchHint.getSearchFrom())
                        .navigate(getActivity());
            }
        });
        searchHintView = (ZZTextView) view.findViewById(R.id.b2f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlPortal.getLayoutParams();
        int paddingTop = DensityUtils.dip2px(7f);
        int paddingLeftRight = DensityUtils.dip2px(15f);
        if (StatusBarUtils.isStatusBarCanChange) {
            layoutParams.setMargins(paddingLeftRight, StatusBarUtils.getStatusBarHeight() + paddingTop, paddingLeftRight, paddingTop);
        } else {
            layoutParams.setMargins(paddingLeftRight, paddingTop, paddingLeftRight, paddingTop);
        }

        retryView = view.findViewById(R.id.bu1);
        loadingContainer = view.findViewById(R.id.b46);
        // Created here, so setLoadingVisible does nothing for any call made before initView.
        loadingFragment = new LoadingFragment();

        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldRecord(-1728290564)) {
                    WormholeHelper.record("00427296fc3810c88458c095c1ce3c08");
                }
                reload();
            }
        });

        initializeChild();
    }

    /**
     * Shows the loading view (flag 1 also hides the retry view), then starts every load; the
     * loading view is hidden again when the first EventBus result reaches eventCallBackMainThread.
     */
    private void reload() {
        if (WormholeHelper.shouldRecord(1298444415)) {
            WormholeHelper.record("f95d058c5740f80a61348038f76e5d04");
        }
        updateViewState(1);
        requestSearchHint();
        loadData(false);
    }

    /**
     * 发送请求以获取分类树数据
     */
    public void requestCategoryTree() {
        // Skipped when detached. The request is bound to getCancellable(), and every outcome is
        // dispatched with module type 8, with a null payload on error or failure.
        if (WormholeHelper.shouldRecord(-826495096)) {
            WormholeHelper.record("f74f43dc714c722338fc3a259d4a1a18");
        }
        TempBaseActivity activity = (TempBaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        RequestBuilder.create().setRequestClass(SubRecommendCateRequest.class).send(getCancellable(), new IReqWithEntityCaller<MainCategorySubRecommendCateVo>() {
            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(MainCategorySubRecommendCateVo entity, RequestTask reqInfo) {
                if (WormholeHelper.shouldRecord(-212359179)) {
                    WormholeHelper.record("db3f528a5140961f1271a95f605e17cc");
                }
                dispatchEvent(null, entity, 8);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError error, RequestTask reqInfo) {
                if (WormholeHelper.shouldRecord(-810972439)) {
                    WormholeHelper.record("5bdf312f98a6c7b58c865ba98660a8f6");
                }
                dispatchEvent(null, null, 8);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 errCode, RequestTask reqInfo) {
                if (WormholeHelper.shouldRecord(-1326140293)) {
                    WormholeHelper.record("66ebdef81d2d958a666fa96d995f75ea");
                }
                dispatchEvent(null, null, 8);
            }
        });
    }

    /**
     * Mirrors requestCategoryTree for SubForumRequest: skipped when detached, bound to
     * getCancellable(), and every outcome is dispatched with module type 9, with a null payload on
     * error or failure.
     */
    public void requestCategoryBanner() {
        if (WormholeHelper.shouldRecord(1989755401)) {
            WormholeHelper.record("d6506b88912ecdb1e5b3029d7d416454");
        }
        TempBaseActivity activity = (TempBaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        RequestBuilder.create().setRequestClass(SubForumRequest.class).send(getCancellable(), new IReqWithEntityCaller<MainCategorySubForumVo>() {
            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(MainCategorySubForumVo entity, RequestTask reqInfo) {
                if (WormholeHelper.shouldRecord(-936268208)) {
                    WormholeHelper.record("016e923dd54e78c88b4bb0cbfd9d013b");
                }
                dispatchEvent(null, entity, 9);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError error, RequestTask reqInfo) {
                if (WormholeHelper.shouldRecord(1552077740)) {
                    WormholeHelper.record("78414ae48611ac1390040f3de92a8a79");
                }
                dispatchEvent(null, null, 9);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 errCode, RequestTask reqInfo) {
                if (WormholeHelper.shouldRecord(1549317253)) {
                    WormholeHelper.record("cf14dae2108ccbec8171d051ef1e6873");
                }
                dispatchEvent(null, null, 9);
            }
        });
    }

    @Override
    public List<BaseNekoFragment> arrangeItemSequence() {
        if (WormholeHelper.shouldRecord(-1656278359)) {
            WormholeHelper.record("1870005df4a302d481146fbc6163a7f3");
        }
        // The section order of the page is whatever NekoBuilder.build returns for this fragment.
        return new NekoBuilder().build(this);
    }

    @Override
    public void onInitFailed() {
        if (WormholeHelper.shouldRecord(-863018827)) {
            WormholeHelper.record("4bfa52bd3530fd2fe8a23fc1ef0cc6f6");
        }
    }

    @Override
    public void initRecyclerView(List<ChildAdapter> cates) {
        if (WormholeHelper.shouldRecord(-1878828711)) {
            WormholeHelper.record("d000d830e9dd1adacef5ccd242413235");
        }
        // After the base setup, a decoration lets each section adapter set its own item offsets
        // and adds a 10 dp gap, painted in R.color.ld, below the last item of each section except
        // module types 4 and 5.
        super.initRecyclerView(cates);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            int itemSpacing = DensityUtils.dip2px(10.0f);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHelper.shouldRecord(900134559)) {
                    WormholeHelper.record("bc19c154cf9f8c9dbca6a950ef3f924a");
                }
                int position = parent.getChildAdapterPosition(view);
                // The adapter view type encodes which section the item belongs to; toLocalPosition
                // converts the list position into a position within that section.
                int viewType = ParentAdapter.ViewTypeCodec.getAdapterIndex(parent.getAdapter().getItemViewType(position));
                int itemPosition = MainCategoryFragment.this.mAdapter.toLocalPosition(position);
                ChildAdapter section = MainCategoryFragment.this.mAdapter.getChildAdapter(viewType);
                if (section != null) {
                    section.getItemOffsets(outRect, itemPosition);
                }

                // Applied after the section's own offsets, so for a section's last item the bottom
                // offset is replaced by itemSpacing.
                if (isLastOfSection(section, itemPosition)) {
                    outRect.bottom = itemSpacing;
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHelper.shouldRecord(1132866730)) {
                    WormholeHelper.record("eccc0a9c8c31ecd5bbe5f4252caeaf42");
                }
                if (MainCategoryFragment.this.mAdapter == null || parent == null) {
                    super.onDraw(c, parent, state);
                    return;
                }

                int childCount = parent.getChildCount();
                // The gap is drawn across the full display width, not the list's width.
                int width = SystemUtil.getDisplayMetrics().widthPixels;
                for (int i = 0; i < childCount; i++) {

                    View v = parent.getChildAt(i);
                    if(v == null) {
                        continue;
                    }
                    int position = parent.getChildAdapterPosition(v);
                    int viewType = ParentAdapter.ViewTypeCodec.getAdapterIndex(parent.getAdapter().getItemViewType(position));
                    int itemPosition = MainCategoryFragment.this.mAdapter.toLocalPosition(position);
                    ChildAdapter section = MainCategoryFragment.this.mAdapter.getChildAdapter(viewType);
                    // Views without an adapter position (-1) get no gap.
                    if (-1 == position) {
                        continue;
                    }
                    if (isLastOfSection(section, itemPosition)) {
                        Paint paint = new Paint();
                        paint.setColor(ResourceUtils.getColor(R.color.ld));
                        int top = v.getBottom();
                        c.drawRect(new Rect(0, top, width, top + itemSpacing), paint);
                    }
                }
            }

            // Example: a section with 3 items at position 2 is last, unless its module type is 4
            // or 5; a null section is never last.
            private boolean isLastOfSection(ChildAdapter section, int position) {
                if (WormholeHelper.shouldRecord(140394581)) {
                    WormholeHelper.record("aa02dfb7e157b8eaaa538fc44c90fd83");
                }
                boolean isLastItem = section != null && section.getItemCount() - 1 == position;
                if (isLastItem) {
                    switch (section.getModuleType()) {
                        case 4:
                        case 5:
                            return false;
                    }
                }
                return isLastItem;
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView(View view) {
        if (WormholeHelper.shouldRecord(710704202)) {
            WormholeHelper.record("eec8eb394e6153cf26986292a80b8fc9");
        }
        // Also finds the header container and, in group "0" only, the grid container, and attaches
        // the pull-to-refresh listener.
        refreshLayout = (PullToRefreshHomeRecyclerView) view.findViewById(R.id.lu);
        headerContainer = (FrameLayout) view.findViewById(R.id.ahx);
        if ("0".equals(AbTestHelper.getAbTestGroup())) {
            gridContainer = (FrameLayout) view.findViewById(R.id.b2g);
            gridRecyclerView = (RecyclerView) gridContainer.findViewById(R.id.b2h);
        }
        refreshLayout.setOnRefreshListener(mOnRefreshListener);
        // mRecyclerView, which initRecyclerView and onCreateView use, is assigned only here.
        mRecyclerView = refreshLayout.getRefreshableView();
        return mRecyclerView;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.shouldRecord(1084535011)) {
            WormholeHelper.record("2291d238826f53a3e44ef4888dd42f44");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldRecord(-1706623258)) {
            WormholeHelper.record("c7b3d2304a6c0720e38de6057cb74978");
        }
        // Any returned request event hides both the loading and retry views before its data is
        // dispatched.
        updateViewState(0);
        dispatchEvent(event, null, 0);
    }

    @Override
    public int getLayoutId() {
        if (WormholeHelper.shouldRecord(-1347745392)) {
            WormholeHelper.record("fbeedf29f4ad623317a546b7d98422ea");
        }
        return R.layout.ns;
    }

    /**
     * Updates the loading and retry views in one call.
     *
     * @param flag bit flags: 1 shows the loading view, 4 shows the retry view
     */
    public void updateViewState(int flag) {
        if (WormholeHelper.shouldRecord(41592703)) {
            WormholeHelper.record("e4882d3588408518dea9ad0551b67a23");
        }
        if (hasFlag(flag, 1)) {
            setLoadingVisible(true);
        } else {
            setLoadingVisible(false);
        }

        if (hasFlag(flag, 4)) {
            setRetryVisible(true);
        } else {
            setRetryVisible(false);
        }

    }

    @Override
    public boolean onBackPressedDispatch() {
        // Returns true only when a back stack entry exists and was popped without an exception;
        // otherwise the caller handles back.
        boolean handled = false;
        if (WormholeHelper.shouldRecord(339538234)) {
            WormholeHelper.record("d3743d2b368f0c8ad3e6c69783f45715");
        }
        if (getActivity() != null
                && getFragmentManager().getBackStackEntryCount() != 0) {
            try {
                getFragmentManager().popBackStack();
                handled = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return handled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.shouldRecord(1146107803)) {
            WormholeHelper.record("855c1de0956f05b23ba5e18ac66812be");
        }
        super.onCreate(savedInstanceState);
        // Registration makes the onEvent methods below receive events until onDestroy unregisters.
        EventBus.register(this);
        loggedIn = UserManager.getInstance().haveLogged();
        // Set so the first onResume traces a show.
        pageShown = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.shouldRecord(1086511407)) {
            WormholeHelper.record("ffeb47a9bde82ec3e2d11a93d5dfdc9b");
        }
        // initView must run before the grid setup because the grid wiring and reload rely on the
        // views and loading fragment it creates.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);

        if ("0".equals(AbTestHelper.getAbTestGroup())) {
            // Group "0" only: a 3-column grid that tapping its container hides, and a
            // RecommendCateItem listener that shows it with the tapped data and position, or hides
            // it when isGridHeader is true.
            gridRecyclerView.setLayoutManager(new GridLayoutManager(gridRecyclerView.getContext(), 3));
            final UserNearCateAdapter gridAdapter = new UserNearCateAdapter();

            gridRecyclerView.setAdapter(gridAdapter);
            gridAdapter.setContainer(gridContainer);
            gridContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.shouldRecord(754646330)) {
                        WormholeHelper.record("0ce94ce36bc84014883fbee050b041f5");
                    }
                    gridAdapter.animateHide(gridContainer, gridAdapter);
                }
            });

            RecommendCateItem.Listener sectionListener = new RecommendCateItem.Listener() {

                @Override
                public void onCateResult(List<MainCategoryRecommendCateItemVo> currentData, int dataPosition, boolean isGridHeader) {
                    if (WormholeHelper.shouldRecord(-1658721214)) {
                        WormholeHelper.record("521e226ab8749d42a2b6e539d66587dc");
                    }
                    if(isGridHeader) {
                        gridAdapter.animateHide(gridContainer, gridAdapter);
                    } else {
                        gridAdapter.animateShow(gridContainer, gridAdapter, currentData, dataPosition);
                    }
                }
            };

            // RecommendCateItem items are attached to the list and header container and given the
            // grid listener; RecyclerItem items are attached to the list only.
            for (BaseNekoFragment fragmentItem : getChildFragmentList()) {
                if (fragmentItem instanceof RecommendCateItem) {
                    RecommendCateItem treeSection = (RecommendCateItem) fragmentItem;
                    treeSection.attach(mRecyclerView, headerContainer);
                    treeSection.setListener(sectionListener);
                } else if (fragmentItem instanceof RecyclerItem) {
                    ((RecyclerItem) fragmentItem).attach(mRecyclerView);
                }
            }
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            final int dp5 = DensityUtils.dip2px(12.0f);
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (WormholeHelper.shouldRecord(883639768)) {
                    WormholeHelper.record("3eab4deca662750cb21c6ac82b76e4b7");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.shouldRecord(-683291477)) {
                    WormholeHelper.record("8ded627d969a8fe50d139fa4f6f61362");
                }
                scrollY += dy;
            }
        });

        // Starts the first load once the views exist.
        reload();
        return view;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.shouldRecord(-1787711549)) {
            WormholeHelper.record("cbec565fea5156344b1d2e2a7375ec76");
        }
        super.onDestroy();
        EventBus.unregister(this);
    }

    /**
     * Runs on a background thread and ignores pageShown: going to background traces the time since
     * mStartTime, and coming to foreground restarts the session clock.
     */
    public void onEventBackgroundThread(AppStateEvent event) {
        if (WormholeHelper.shouldRecord(-1427174283)) {
            WormholeHelper.record("82778811009624228715b35a2d7eaa62");
        }
        if (event.getState() == AppStateEvent.STATE_BACKGROUND) {
            TraceUtils.traceDuration("tabPage", "runtime", "session", Long.toString(SystemClock.elapsedRealtime() - mStartTime), "abtest", AbTestHelper.getAbTestGroup());
        } else if (event.getState() == AppStateEvent.STATE_FOREGROUND) {
            mStartTime = SystemClock.elapsedRealtime();
        }
    }

    public void onEventMainThread(CategoryHomeRefreshEvent event) {
        if (WormholeHelper.shouldRecord(1198437019)) {
            WormholeHelper.record("47e2aee441b954d7f5272d40c285cedf");
        }
        // Re-requests only the friend ranking, whatever the AB group.
        requestHomeData(false);
    }

    public void onEventMainThread(GuideScrollEvent event) {
        if (WormholeHelper.shouldRecord(997522042)) {
            WormholeHelper.record("9b0381b72a76d67511b4fed1318571c2");
        }
        // Type 1 marks the page as shown: the hint is refreshed, the clock restarted and a show
        // traced. Any other type ends the session, but only once thanks to pageShown, so repeated
        // hide events trace one duration.
        if (event.getType() == 1) {
            updateSearchHint();
            mStartTime = SystemClock.elapsedRealtime();
            pageShown = true;
            TraceUtils.trace("tabPage", "show", "isLogin", UserManager.getInstance().haveLogged() ? "1" : "0", "isLocation", SystemUtil.isLocationEnabled() ? "1" : "0",
                    "abtest", AbTestHelper.getAbTestGroup());
        } else if (pageShown) {
            pageShown = false;
            TraceUtils.traceDuration("tabPage", "runtime", "session",
                    Long.toString(SystemClock.elapsedRealtime() - mStartTime), "abtest", AbTestHelper.getAbTestGroup());
        }
    }

    public void onEventMainThread(LoginResultEvent event) {
        if (WormholeHelper.shouldRecord(-1803479662)) {
            WormholeHelper.record("01819b0b75334599c09552743b160bb7");
        }
        if (event != null) {
            // Result 1 is a login: loginStateChanged becomes true only if the user was logged out,
            // every item is reset (view pager items also reset their shown tabs) and data reloads
            // with that flag. Result 2 only records the change without reloading; other results
            // are ignored. Example: loggedIn false and result 1 gives loadData(true).
            switch (event.getResult()) {
                case 1:
                    loginStateChanged = !loggedIn;
                    loggedIn = true;
                    if (isItemInitStarted() && getChildFragmentList() != null) {
                        for (BaseNekoFragment fragmentItem : getChildFragmentList()) {
                            if (fragmentItem instanceof CateViewPagerFragment) {
                                CateViewPagerFragment childHost = (CateViewPagerFragment) fragmentItem;
                                childHost.resetTabShown();
                            }
                            fragmentItem.onReset();
                        }
                    }
                    loadData(loginStateChanged);
                    break;
                case 2:
                    loginStateChanged = loggedIn;
                    loggedIn = false;
                    break;
            }
        }
    }

    public void onEventMainThread(TabClickEvent event) {
        if (WormholeHelper.shouldRecord(-100383384)) {
            WormholeHelper.record("83dc764cb6ec17e8b58cb456cc9f593f");
        }
        // Only type-1 clicks while the page is shown scroll to top, debounced: taps at 1000 ms and
        // 1300 ms give 300 <= 400, so the second is ignored.
        if (!pageShown || event == null || event.getType() != 1 || SystemClock.elapsedRealtime() - lastScrollTopTime <= 400 || mRecyclerView == null) {
            return;
        }
        lastScrollTopTime = SystemClock.elapsedRealtime();
        try {
            if (mRecyclerView != null) {
                ((HomeRecyclerView) mRecyclerView).scrollToTop();
            }
        } catch (Exception e) {
            // A failed cast or scroll is reported instead of crashing the tab.
            ErrorReporter.report("MainCate", e);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (WormholeHelper.shouldRecord(1516167699)) {
            WormholeHelper.record("98b913515320cfe57d1fe45602c7ee19");
        }
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Status bar style follows the page: the hidden state when hidden, the shown state
            // when shown again.
            HomeStatusBarHelper.updateStatusBar(getActivity(), false);
        } else {
            HomeStatusBarHelper.updateStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        if (WormholeHelper.shouldRecord(-505822034)) {
            WormholeHelper.record("35c6a78b37aa02e49f7bb210c6d2dcfc");
        }
        super.onResume();
        // The hint is refreshed only when the fragment is visible, but the status bar is set to
        // the shown state on every resume.
        if (isFragmentVisible()) {
            updateSearchHint();
        }
        HomeStatusBarHelper.updateStatusBar(getActivity(), true);
        if (pageShown) {
            TraceUtils.trace("tabPage", "show", "isLogin", UserManager.getInstance().haveLogged() ? "1" : "0", "isLocation", SystemUtil.isLocationEnabled() ? "1" : "0",
                    "abtest", AbTestHelper.getAbTestGroup());
        }
    }
}
