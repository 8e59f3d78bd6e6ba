/*
 * Shows a pull-to-refresh list of dynamic items below a header that holds a horizontal favour list
 * and a paged strip of joined items. The header is first bound from the header object passed in
 * the fragment arguments, and a pull-to-refresh asks the event bus for a fresh header and the
 * first list page. List pages are requested with an offset and a page size of 20. Responses arrive
 * on the main thread, where only the most recently posted list request is handled. The offset,
 * firstPage, loadingMore and requestEnabled fields decide which requests are sent and how each
 * response is applied.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.net.Uri;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.recyclerview.OnRcvScrollListener;
import com.dortefen.ralsavex.components.view.ZZViewPager;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixDynamicList;
import com.dortefen.ralsavex.lanrotix.event.GetLanrotixDynamicHeader;
import com.dortefen.ralsavex.lanrotix.adapter.DynamicMyJoinedAdapter;
import com.dortefen.ralsavex.lanrotix.adapter.dynamic.LanrotixDynamicAdapter;
import com.dortefen.ralsavex.lanrotix.adapter.DynamicGuessLikeAdapter;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicHeaderVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.dortefen.ralsavex.view.ZZCircleToHorizontalRoundRectView;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class LanrotixDynamicFragmentV2 extends BaseFragment implements EventCallback {
    private LanrotixDynamicAdapter dynamicAdapter;
    private BaseRecyclerView mRecyclerView;
    private ZZTextView leftTitleView;
    private ZZTextView rightTitleView;
    private View headerView;
    private View favourEmptyView;
    private View joinedContainer;
    private ZZViewPager joinedPager;
    private ZZRecyclerView favourRecyclerView;
    private DynamicGuessLikeAdapter favourAdapter;
    private DynamicMyJoinedAdapter joinedAdapter;
    private PullToRefreshHelper listStateHelper;
    private PullToRefreshRecyclerView refreshRecyclerView;
    private OnRcvScrollListener scrollListener = new OnRcvScrollListener();
    private ZZTextView moduleTitleView;
    private ZZTextView activityNameView;
    private LanrotixDynamicHeaderVo headerVo;
    /**
     * Offset for the next list request: reset to 0 when the view is created and on refresh, and
     * set to the list adapter's item count after each successful page.
     */
    private int offset = 0;
    private final int PAGE_SIZE = 20;
    /**
     * True until a successful page is added; while true, a response also fills the module title
     * and the activity link.
     */
    private boolean firstPage = true;
    /**
     * Set when a bottom scroll starts a request and cleared only after a page with result code 1
     * is added, so at most one load-more request is sent at a time.
     */
    private boolean loadingMore = false;
    /**
     * While false, requestDynamicList sends nothing; result code 0 clears it and pull-to-refresh
     * sets it again.
     */
    private boolean requestEnabled = true;
    private String infoIds;
    /**
     * Furthest last-visible favour position seen; it is only ever raised through Math.max.
     */
    private int maxVisiblePosition;
    private ZZCircleToHorizontalRoundRectView pageIndicator;
    /**
     * These flags are reset in initHeaderViews because each newly inflated header has fresh views
     * that need their own listeners.
     */
    private boolean favourListenerAdded = false;
    private boolean joinedListenersAdded = false;
    /**
     * Compared by identity when a list response arrives, so a response to an older request is
     * ignored.
     */
    private GetLanrotixDynamicList latestListRequest;

    /**
     * Must run after headerView is inflated in initView; it looks up the header's views, resets
     * the listener flags for these new views, then binds whatever headerVo is held.
     */
    private void initHeaderViews() {
        leftTitleView = (ZZTextView) headerView.findViewById(R.id.ank);
        rightTitleView = (ZZTextView) headerView.findViewById(R.id.anl);
        favourEmptyView = headerView.findViewById(R.id.a4c);
        joinedContainer = headerView.findViewById(R.id.anm);
        joinedPager = (ZZViewPager) headerView.findViewById(R.id.ann);
        pageIndicator = (ZZCircleToHorizontalRoundRectView) headerView.findViewById(R.id.aff);
        favourRecyclerView = (ZZRecyclerView) headerView.findViewById(R.id.ano);
        favourRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        moduleTitleView = (ZZTextView) headerView.findViewById(R.id.aid);
        activityNameView = (ZZTextView) headerView.findViewById(R.id.aie);

        favourListenerAdded = false;
        joinedListenersAdded = false;
        bindHeaderData();
    }

    /**
     * Called when the header is built and again for every header response; a section whose data is
     * null is left as it was, keeping the visibility set by the layout or an earlier bind.
     */
    private void bindHeaderData() {
        if (headerVo != null) {
            leftTitleView.setText(headerVo.getLeftTitle());
            rightTitleView.setText(headerVo.getRightTitle());
            // Each bind sets a new listener, replacing the previous one, so only one click handler
            // is active.
            rightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trace event is chosen from the login state at click time, not at bind
                    // time.
                    if (UserManager.getInstance().haveLogged()) {
                        TraceUtils.trace("pageGroupDynamic", "groupDynamicMyGroupMoreClick");
                    } else {
                        TraceUtils.trace("pageGroupDynamic", "groupDynamicInterestAllClick");
                    }
                    // headerVo is read at click time, so the jump follows the latest header
                    // response. An empty jump URL falls back to the lanrotix list.
                    if (headerVo != null) {
                        if (TextUtils.isEmpty(headerVo.getRightJumpUrl())) {
                            LanrotixListFragment.startLanrotixListActivity(mActivity, 0, "13");
                        } else {
                            RouterBuilder.fromUri(Uri.parse(headerVo.getRightJumpUrl())).jumpInternal(null);
                        }
                    }
                }
            });
        }


        if (headerVo != null && headerVo.getFavourLanrotixVos() != null) {
            favourRecyclerView.setVisibility(View.VISIBLE);
            // Listeners are added only on the first bind of this view with favour data, so
            // rebinding after a refresh does not stack duplicate listeners.
            if (!favourListenerAdded) {
                favourListenerAdded = true;
                // Remember the furthest favour item the user has scrolled to
                favourRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            int position = ((LinearLayoutManager) favourRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                            maxVisiblePosition = Math.max(maxVisiblePosition, position);
                        }
                    }
                });
            }
            favourEmptyView.setVisibility(View.GONE);
            // A new adapter is built on every bind, so the list shows the latest favour data.
            favourAdapter = new DynamicGuessLikeAdapter(getActivity(), headerVo.getFavourLanrotixVos());
            favourRecyclerView.setAdapter(favourAdapter);
        }

        if (headerVo != null && headerVo.getJoinedLanrotixVos() != null) {
            joinedContainer.setVisibility(View.VISIBLE);
            joinedAdapter = new DynamicMyJoinedAdapter(getActivity(), joinedPager, headerVo.getJoinedLanrotixVos());
            joinedPager.setAdapter(joinedAdapter);
            TraceUtils.trace("pageGroupDynamic", "groupDynamicMyGroupScroll");

            // With two or fewer joined items the pager height is set to 86dp.
            if (headerVo.getJoinedLanrotixVos().size()<=2){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) joinedPager.getLayoutParams();
                layoutParams.height = DensityUtils.dip2px(86);
                joinedPager.setLayoutParams(layoutParams);
            }

            // The indicator is set up again on every bind with the current page count from the new
            // adapter.
            pageIndicator.init(ResourceUtils.getColor(R.color.p0), ResourceUtils.getColor(R.color.q4), 0, DensityUtils.dip2px(4), DensityUtils.dip2px(4));
            pageIndicator.setNumbers(joinedAdapter.getCount());
            if (joinedAdapter.getCount() == 1) pageIndicator.setVisibility(View.GONE);

            // The page-change listeners read the joinedAdapter field when a page is selected, so
            // after a rebind they use the newest adapter even though they are added only once.
            if (!joinedListenersAdded) {
                joinedListenersAdded = true;
                joinedPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        TraceUtils.trace("pageGroupDynamic", "groupDynamicMyGroupScroll");
                    }
                });

                joinedPager.addOnPageChangeListener(pageIndicator);
                joinedPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        joinedAdapter.fillPage(position);
                    }
                });
            }
        }
    }

    /**
     * The response comes back through eventCallBackMainThread, which stores it and rebinds the
     * header.
     */
    private void requestHeaderData() {
        GetLanrotixDynamicHeader request = GetLanrotixDynamicHeader.newInstance();
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventBus.post(request);
    }

    /**
     * The header object is stored as a Serializable and both values are read back in onCreate
     * through readArguments.
     */
    public static LanrotixDynamicFragmentV2 newInstance(
            String infoIds, LanrotixDynamicHeaderVo headerVo) {
        LanrotixDynamicFragmentV2 fragment = new LanrotixDynamicFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dynamicHeaderVo", headerVo);
        bundle.putString("infoIds", infoIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.l4, container, false);
        // Paging state is reset because this method can run again for the same fragment instance
        // when its view is recreated. Only the list is requested here, since the header is bound
        // from the arguments.
        offset = 0;
        firstPage = true;
        initView(view);
        requestDynamicList(infoIds, offset, PAGE_SIZE);
        return view;
    }

    /**
     * Passing false stops requests and shows the no-more state; passing true enables requests and
     * clears that state.
     */
    private void updateCanLoad(boolean isCanLoad) {
        setRequestEnabled(isCanLoad, !isCanLoad);
    }


    /**
     * Returns without doing anything while requests are disabled. Otherwise it marks the helper as
     * loading and clears no-more before posting, and it records the request as the latest so any
     * earlier in-flight response is dropped.
     */
    private void requestDynamicList(String infoIds, int offset, int pageSize) {
        if (!requestEnabled) {
            return;
        }
        if (listStateHelper != null) {
            listStateHelper.setLoading(true);
            listStateHelper.setNoMoreData(false);
        }
        GetLanrotixDynamicList request = GetLanrotixDynamicList.newInstance(infoIds, offset, pageSize);
        latestListRequest = request;
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.post(request);
    }

    private void initView(View view) {
        refreshRecyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.nx);
        // A refresh restarts from the first page: requests are enabled again, the no-more state is
        // cleared, and the header and first page are requested together.
        refreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<SwipeMenuRecyclerView> refreshView) {
                firstPage = true;
                offset = 0;
                setRequestEnabled(true, false);
                requestHeaderData();
                requestDynamicList(infoIds, offset, PAGE_SIZE);
            }
        });
        mRecyclerView = (BaseRecyclerView) refreshRecyclerView.getRefreshableView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dynamicAdapter = new LanrotixDynamicAdapter(getActivity());
        mRecyclerView.setAdapter(dynamicAdapter);

        // The header is inflated with the recycler as parent only for layout params and without
        // attaching it, because addHeaderView attaches it.
        headerView = LayoutInflater.from(view.getContext()).inflate(R.layout.l2, mRecyclerView, false);
        mRecyclerView.addHeaderView(headerView);
        initHeaderViews();

        // The helper is created here, before onCreateView sends the first list request, so that
        // request already updates the helper's loading state.
        listStateHelper = new PullToRefreshHelper(mRecyclerView, true);
        scrollListener.setOnScrollBottomListener(new OnRcvScrollListener.OnScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // Extra bottom events that arrive while a page is loading are ignored.
                if (!loadingMore) {
                    loadingMore = true;
                    requestDynamicList(infoIds, offset, PAGE_SIZE);
                }
            }

            @Override
            public void onScrollY(RecyclerView recyclerView, int y, int totalY) {

            }
        });
        mRecyclerView.addOnScrollListener(scrollListener);
    }


    private void setRequestEnabled(boolean enabled, boolean isNoMore) {
        requestEnabled = enabled;
        if (listStateHelper != null) {
            listStateHelper.setNoMoreData(isNoMore);
        }
    }


    /**
     * Without arguments, headerVo and infoIds stay null.
     */
    private void readArguments() {
        if (getArguments() != null) {
            headerVo = (LanrotixDynamicHeaderVo) getArguments().getSerializable("dynamicHeaderVo");
            infoIds = getArguments().getString("infoIds");
        }
    }


    /**
     * A response with no body or no item list only stops the refresh spinner for a first-page
     * request; offset, firstPage and loadingMore are left unchanged.
     */
    public void handleDynamicList(GetLanrotixDynamicList request) {
        if (listStateHelper != null) {
            listStateHelper.setLoading(false);
        }
        if (request.getLanrotixDynamicVo() == null || request.getLanrotixDynamicVo().getLanrotixDynamicItemVos() == null) {
            if (request.getOffset() == 0 && refreshRecyclerView != null) {
                refreshRecyclerView.onRefreshComplete();
            }
            return;
        }
        if (firstPage && moduleTitleView != null) {
            moduleTitleView.setText(request.getLanrotixDynamicVo().getModuleTitle());
            activityNameView.setText(request.getLanrotixDynamicVo().getActivityName());
            // The listener captures this response, so a click opens the activity URL from the
            // first page that set it.
            activityNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TraceUtils.trace("pageGroupDynamic", "groupDynamicListTipClick");
                    RouterBuilder.create().setModule("core").setPage("web").setAction("jump").setFlags(1).putParam("url", request.getLanrotixDynamicVo().getActivityUrl()).navigate(mActivity);
                }
            });
        }

        // Any response for offset 0 ends the pull-to-refresh animation, whatever its result code.
        if (request.getOffset() == 0) {
            if (refreshRecyclerView != null) {
                refreshRecyclerView.onRefreshComplete();
            }
            // A successful first page replaces the current list
            if (request.getResultCode() == 1 && dynamicAdapter != null) {
                dynamicAdapter.setData(null);
            }
        }
        switch (request.getResultCode()) {
            case 1:
                if (request.getLanrotixDynamicVo() == null) return;
                dynamicAdapter.addData(request.getLanrotixDynamicVo().getLanrotixDynamicItemVos());
                // The next offset equals the adapter's item count: after a first page of 20 items
                // it is 20, and after a second page of 20 items it is 40.
                offset = dynamicAdapter.getItemCount();
                // On the first page, the favour items already visible before any scroll are
                // counted in maxVisiblePosition.
                if (firstPage && headerVo != null && headerVo.getFavourLanrotixVos() != null) {
                    this.maxVisiblePosition = Math.max(this.maxVisiblePosition, ((LinearLayoutManager) favourRecyclerView.getLayoutManager()).findLastVisibleItemPosition());
                }
                firstPage = false;
                loadingMore = false;
                break;

            // Result code 0 disables further requests and shows the no-more state until a
            // pull-to-refresh; other codes change nothing.
            case 0:
                updateCanLoad(false);
                break;

            default: break;
        }
    }


    /**
     * Left empty; all responses are handled on the main thread in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof GetLanrotixDynamicList) {
            // A list response that is not the latest posted request is dropped here.
            if (event == latestListRequest) {
                handleDynamicList((GetLanrotixDynamicList) event);
            }
        } else if (event instanceof GetLanrotixDynamicHeader) {
            LanrotixDynamicHeaderVo newHeaderVo = ((GetLanrotixDynamicHeader) event).getLanrotixDynamicHeaderVo();
            // A null header response keeps the previous headerVo, but the header is still rebound
            // with that older data.
            if (newHeaderVo != null) {
                headerVo = newHeaderVo;
            }
            bindHeaderData();
        }
    }
}
