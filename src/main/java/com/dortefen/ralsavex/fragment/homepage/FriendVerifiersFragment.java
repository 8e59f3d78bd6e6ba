/*
 * Shows a paged list of friend verifiers for the user id received through the router, with an
 * invite button and empty or retry states. onCreateView binds the views, sets up the adapter and
 * scroll listener, then refreshData posts the first FriendVerifiersEvent. The dispatcher answers
 * in eventCallBackMainThread, where handleLoadResult updates nextPage and canLoadMore before the
 * list data is replaced (first page) or appended (later pages). Scrolling to the last item while
 * idle requests the next page. canLoadMore also serves as a busy flag, so only one request is
 * pending at a time, and a FriendVerifySuccessEvent marks the list stale so that onResume reloads
 * it.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.adapter.FriendVerifiersAdapter;
import com.dortefen.ralsavex.event.FriendVerifiersEvent;
import com.dortefen.ralsavex.event.friend.FriendVerifySuccessEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.FriendVerifiersInfo;
import com.dortefen.ralsavex.vo.FriendVerifiersVo;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.RouteTarget;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.List;

@Route(action = "jump", pageType = "friendRecommend", tradeLine = "core")
@RouteParam
public class FriendVerifiersFragment extends CommonBaseFragment implements
        View.OnClickListener, EventCallback, RouteTarget {
    /**
     * Filled from the route parameter named uid; it is sent as the target user id of every page
     * request and passed on by the invite button.
     */
    @RouteParam(name = "uid")
    private String userId;
    private ZZRelativeLayout emptyLayout;
    private ZZImageView emptyImage;
    private ZZTextView emptyText;
    private ZZButton inviteButton;
    private FriendVerifiersAdapter adapter;
    private BaseRecyclerView mRecyclerView;
    /**
     * Accumulated result: replaced by a first-page response and extended by later pages; null
     * until a first successful load.
     */
    private FriendVerifiersVo verifyInfo;

    /**
     * Page numbers start at 1; a response whose page number equals this is treated as a fresh load
     * rather than an append.
     */
    private final int firstPage = 1;
    /**
     * Page to request next: 1 after a refresh, 2 after the first page succeeds, then one higher
     * after each successful later page.
     */
    private int nextPage = 1;
    private final int PAGE_SIZE = 20;
    /**
     * True only while another page may be requested and no request is pending; loadMoreData clears
     * it before posting.
     */
    private boolean canLoadMore = true;

    private PullToRefreshHelper refreshHelper;

    private ZZLinearLayout footerLayout;
    /**
     * Set by FriendVerifySuccessEvent and consumed in onResume.
     */
    private boolean needRefresh = false;

    /**
     * Used for result codes other than 0 and 1; tapping the empty area restarts loading from the
     * first page.
     */
    private void showRetryView() {
        if (Wormhole.isEnabled(-105495207)) {
            Wormhole.dispatch("165ee455847b5a3495751a09d518c977");
        }
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.isEnabled(1866817928)) {
                    Wormhole.dispatch("3e2e8f6aac00d5880e4b25506b54b030");
                }
                refreshData();
            }
        });
        mRecyclerView.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.a31);
        emptyText.setText(R.string.anv);
    }

    /**
     * Empty state for result code 0, or for a successful load with no verifiers.
     */
    private void showEmptyView() {
        if (Wormhole.isEnabled(687193003)) {
            Wormhole.dispatch("22340c0beb6e6ec734682fb942523808");
        }
        emptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.a30);
        emptyText.setText(ResourceUtils.getString(R.string.r1));
    }

    /**
     * Posts one page request unless a request is pending or the list has ended; the first page
     * shows the full-screen busy indicator, and later pages show the list's loading footer.
     */
    private void loadMoreData(int requestPage, int pageSize) {
        if (Wormhole.isEnabled(327918802)) {
            Wormhole.dispatch("22495ff9db49776c3f0aaccc2eda0a2d");
        }
        DebugLog.d("ffj", "loadMoreData canLoadMore:" + canLoadMore + " NEXT_PAGE:" + nextPage);
        // Clearing the flag here blocks repeated scroll-idle triggers until handleLoadResult sets
        // it again.
        if (!canLoadMore) {
            return;
        } else {
            canLoadMore = false;
        }

        // Checks nextPage rather than requestPage; both callers pass nextPage, so the two agree.
        if (nextPage == firstPage) {
            setOnBusy(true);
        } else {
            refreshHelper.showLoading(true);
        }

        FriendVerifiersEvent event = new FriendVerifiersEvent();
        event.setRequestQueue(getRequestQueue());
        // With this fragment as the callback, the response arrives in eventCallBackMainThread.
        event.setCallBack(this);
        event.setPageNum(requestPage);
        event.setPageSize(pageSize);
        event.setToUserId(userId);
        EventDispatcher.post(event);
    }

    /**
     * Result code 1 shows the list, 0 shows the empty view, and any other code shows the retry
     * view.
     */
    private void updateViewState(int resultCode) {
        if (Wormhole.isEnabled(1716864430)) {
            Wormhole.dispatch("60b001f39386c6335548331344eb923d");
        }
        switch (resultCode) {
            case 1:
                if (emptyLayout.getVisibility() == View.VISIBLE) {
                    emptyLayout.setVisibility(View.GONE);
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                break;
            case 0:
                showEmptyView();
                break;
            default:
                showRetryView();
        }
    }

    /**
     * Reuses an existing adapter if there is one; verifyInfo may still be null at this point and
     * is filled in later by eventCallBackMainThread.
     */
    private void initRecyclerView() {
        if (Wormhole.isEnabled(-1147750827)) {
            Wormhole.dispatch("49c8ea8acd378eaa6bef51df98cae919");
        }
        if (adapter == null) {
            adapter = new FriendVerifiersAdapter();
        }
        mRecyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter.setData(verifyInfo);
        adapter.notifyDataSetChanged();
        adapter.setmOnItemClickListener(new FriendVerifiersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                if (Wormhole.isEnabled(110282450)) {
                    Wormhole.dispatch("bf26b8c441192e24617b1f927e65fc8c");
                }
                // View type 0 opens the home page of the user whose list is shown, and type 1
                // opens the tapped verifier's page, using position directly as an index into
                // getVerifiers().
                switch (viewType) {
                    case 0:
                        HomePageFragment.jump(FriendVerifiersFragment.this.getActivity(), String.valueOf(verifyInfo.getUserId()));
                        break;
                    case 1:
                        List<FriendVerifiersInfo> verifiers = verifyInfo.getVerifiers();
                        if (verifiers != null) {
                            FriendVerifiersInfo friendVerifier = verifiers.get(position);
                            if (friendVerifier != null) {
                                HomePageFragment.jump(FriendVerifiersFragment.this.getActivity(), String.valueOf(friendVerifier.getUserId()));
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (Wormhole.isEnabled(585304461)) {
                    Wormhole.dispatch("41c4968d0b2fbd691f6ae668a37a0a7b");
                }
                // Fires when scrolling stops and the last attached child sits at adapter position
                // getItemCount() + firstPage - 1, which is the final item because firstPage is 1;
                // for example, with 20 items, reaching position 19 requests nextPage.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && recyclerView.getChildAdapterPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1)) == adapter.getItemCount() + firstPage - 1) {
                    loadMoreData(nextPage, PAGE_SIZE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (Wormhole.isEnabled(751362050)) {
                    Wormhole.dispatch("b32cc2ca626b4ccd2dbc2d362844f454");
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Resets paging to page 1 and forces canLoadMore true, so a pending flag cannot block the
     * reload; called at view creation, on retry, and on resume after a verification succeeds.
     */
    private void refreshData() {
        if (Wormhole.isEnabled(1139953092)) {
            Wormhole.dispatch("c79ed6a619b985ba21956b41658129fe");
        }
        nextPage = firstPage;
        canLoadMore = true;
        loadMoreData(nextPage, PAGE_SIZE);
    }

    /**
     * Router entry point: stores this class name under fragment_class_name and starts
     * CommonActivity directly, then returns an empty Intent; a null context or null params returns
     * null.
     */
    @Override
    public Intent createIntent(Context context, RouteBus requestParams) {
        if (Wormhole.isEnabled(1196257503)) {
            Wormhole.dispatch("8deab446ba9b394d9a6dd91cf6f46b86");
        }
        if (context != null && requestParams != null) {
            requestParams.setParam("fragment_class_name", FriendVerifiersFragment.class.getCanonicalName());
            RouterBuilder.startActivity(context, RouterBuilder.buildIntent(context, CommonActivity.class, requestParams), requestParams);
            return new Intent();
        }
        return null;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (Wormhole.isEnabled(-786994418)) {
            Wormhole.dispatch("d8fffe36b7080f139478900ac4038a68");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (Wormhole.isEnabled(-1580899147)) {
            Wormhole.dispatch("9abbf94b52be29bcf4e8a79a2c75a469");
        }
    }

    /**
     * Updates paging state from a response. Code 0 ends paging. Code 1 advances the page and
     * allows more only if exactly PAGE_SIZE verifiers came back (20 means there may be more, 13
     * means the end). Any other code re-enables loading so the same page can be retried. Only a
     * first-page response changes which view is visible.
     */
    protected void handleLoadResult(FriendVerifiersEvent event) {

        if (Wormhole.isEnabled(-1449857736)) {
            Wormhole.dispatch("571a67ddfa81419f8dd79e17c3286be9");
        }
        if (firstPage == event.getPageNum()) {
            updateViewState(event.getResultCode());
            switch (event.getResultCode()) {
                case 0:
                    canLoadMore = false;
                    break;
                case 1:
                    // Set outright rather than incremented, so a repeated first-page response
                    // still leaves the next page at 2.
                    nextPage = firstPage + 1;
                    canLoadMore = event.getResult() != null && event.getResult().getVerifiersInfoSize() == PAGE_SIZE;
                    break;
                default:
                    canLoadMore = true;
                    break;
            }
        } else {
            switch (event.getResultCode()) {
                case 0:
                    canLoadMore = false;
                    break;
                case 1:
                    nextPage++;
                    canLoadMore = event.getResult() != null && event.getResult().getVerifiersInfoSize() == PAGE_SIZE;
                    break;
                default:
                    canLoadMore = true;
                    break;
            }
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.isEnabled(-609645734)) {
            Wormhole.dispatch("7450a0dd3ec238065378bd8423424906");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.isEnabled(-2116030434)) {
            Wormhole.dispatch("5df01ca4378baec1680f846a30f4b426");
        }
        if (event instanceof FriendVerifiersEvent) {
            // Both loading indicators are cleared whichever page was requested, and paging state
            // is updated before the data is merged.
            setOnBusy(false);
            refreshHelper.showLoading(false);
            FriendVerifiersEvent fve = (FriendVerifiersEvent) event;
            handleLoadResult(fve);
            switch (fve.getResultCode()) {
                case 1:
                    FriendVerifiersVo info = fve.getResult();
                    if (info == null) {
                        return;
                    }
                    if (info.showVerifyButton()) {
                        inviteButton.setVisibility(View.VISIBLE);
                        footerLayout.setVisibility(View.VISIBLE);
                    } else {
                        inviteButton.setVisibility(View.GONE);
                        footerLayout.setVisibility(View.GONE);
                    }
                    // A first page replaces the data, while later pages are appended to the object
                    // kept from an earlier first-page response.
                    if (firstPage == fve.getPageNum()) {
                        verifyInfo = info;
                    } else {
                        verifyInfo.apendVerifiers(info.getVerifiers());
                    }
                    if (adapter != null) {
                        adapter.setData(verifyInfo);
                        adapter.notifyDataSetChanged();
                    }
                    if (ListUtils2.isEmpty(verifyInfo.getVerifiers())) {
                        showEmptyView();
                    }
                    break;
            }
            // The footer's no-more state shows only when paging has ended and some verifiers
            // exist; an empty list shows the empty view instead.
            if (!canLoadMore && verifyInfo != null && !ListUtils2.isEmpty(verifyInfo.getVerifiers())) {
                refreshHelper.showNoMore(true);
            } else {
                refreshHelper.showNoMore(false);
            }
        }
    }

    /**
     * R.id.jy closes the hosting activity; the invite button records a trace event, then routes to
     * the recommendation input page with this uid and a from value of 3.
     */
    @Override
    public void onClick(View v) {
        if (Wormhole.isEnabled(-340895438)) {
            Wormhole.dispatch("1e38113ffa013cd6739754c9796f439a");
        }
        if (getActivity() == null) {
            return;
        } else {
            switch (v.getId()) {
                case R.id.jy:
                    getActivity().finish();
                    break;
                case R.id.aup:
                    TraceUtils.trace("PAGEVERIFYFRIENDLIST", "verifyFriendListRecommendBtn");
                    RouterBuilder.create().setTradeLine("core").setPageType("inputFriendRecommend").setAction("jump").setParam("uid", userId).setParam("from", "3").navigate(getActivity());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Registers here and unregisters in onDestroy, so events are still received while the fragment
     * is paused or its view is gone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Wormhole.isEnabled(594919539)) {
            Wormhole.dispatch("204a90ead54c47ccaec4e26cc57418d1");
        }
        super.onCreate(savedInstanceState);
        EventDispatcher.register(this);
        if (StringUtils.isNullOrEmpty(userId)) {
        }
    }

    /**
     * Views must be bound before initRecyclerView and refreshData, because loading toggles the
     * empty layout, the list and the refresh helper.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.isEnabled(171623457)) {
            Wormhole.dispatch("3432c17e297ef8291600e1aa00f9cf5e");
        }
        View view = inflater.inflate(R.layout.me, container, false);

        view.findViewById(R.id.jy).setOnClickListener(this);

        emptyLayout = (ZZRelativeLayout) view.findViewById(R.id.auq);
        emptyImage = (ZZImageView) view.findViewById(R.id.aur);
        emptyText = (ZZTextView) view.findViewById(R.id.aus);
        inviteButton = (ZZButton) view.findViewById(R.id.aup);
        footerLayout = (ZZLinearLayout) view.findViewById(R.id.auo);

        inviteButton.setOnClickListener(this);

        mRecyclerView = (BaseRecyclerView) view.findViewById(R.id.im);
        // Wraps the list to provide the loading and no-more footer states used during paging.
        refreshHelper = new PullToRefreshHelper(mRecyclerView, true);
        initRecyclerView();

        refreshData();
        TraceUtils.trace("PAGEVERIFYFRIENDLIST", "verifyFriendListShow");
        return view;
    }

    @Override
    public void onDestroy() {
        if (Wormhole.isEnabled(-828457417)) {
            Wormhole.dispatch("1b428aba32a2ae54cea54836c5740474");
        }
        super.onDestroy();
        EventDispatcher.unregister(this);
    }

    /**
     * Only marks the list stale; the reload waits for onResume, so it runs once the page is
     * visible again.
     */
    public void onEventMainThread(FriendVerifySuccessEvent event) {
        if (Wormhole.isEnabled(1847455839)) {
            Wormhole.dispatch("3e6c8e9cccb042ae79e7cc924afea2a0");
        }
        needRefresh = true;
    }

    @Override
    public void onResume() {
        if (Wormhole.isEnabled(-246625124)) {
            Wormhole.dispatch("5a15b38646c0ada03adeb833f33518bc");
        }
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            refreshData();
        }
    }
}
