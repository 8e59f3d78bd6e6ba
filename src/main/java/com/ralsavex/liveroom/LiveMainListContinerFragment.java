/*
 * Hosts the live-room home screen: a pull-to-refresh list whose adapter receives a category tab
 * list and a header payload, each loaded by its own network request, plus a back button and an
 * optional customer-service image. onCreateView inflates the layout, wires the views in initView,
 * then starts loadTabs and loadHeadData. Each callback records completion in tabDataLoaded or
 * headDataLoaded and hands the other flag to the adapter, because the two responses may arrive in
 * either order. A placeholder layout shows either the content or an error message, and its retry
 * restarts both requests. Visibility changes reload tabs when none are held and are forwarded to
 * the visible child item fragments.
 */
package com.ralsavex.liveroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.core.LogManager.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.liveroom.request.LiveCategoryTabRequest;
import com.ralsavex.liveroom.request.LiveHomePageHeaderRequest;
import com.ralsavex.liveroom.adapter.LiveMainContinerAdapter;
import com.ralsavex.liveroom.vo.LiveCategoryTabInfo;
import com.ralsavex.liveroom.vo.LiveHomeHeadDataVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.homescroll.PullToRefreshHomeRecyclerView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * 直播主页Fragment
 */
@NBSInstrumented
public class LiveMainListContinerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Robust hot-fix redirect shared by every method here: each PatchProxy.proxy call passes it
     * with a fixed method id, and when an installed patch reports isSupported the method returns
     * early (or returns the patched result) instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView tvTitle;
    private ImageView backButton;
    private LiveMainContinerAdapter adapter;
    private PullToRefreshHomeRecyclerView pullToRefreshView;
    private HomeRecyclerView recyclerView;
    private ZZSimpleDraweeView customerServiceView;
    private List<LiveMainItemFragment> itemFragments = new ArrayList<>();
    /**
     * Last non-empty tab list stored by renderTabs, or null after an empty, failed or errored
     * load; loadTabs skips its request while this holds items, so tabs are fetched again only when
     * none are held.
     */
    private List<LiveCategoryTabInfo.TabItem> tabItems;
    /**
     * Jump target copied from the header data in showCustomerService; it is assigned only when the
     * header carries a non-empty jumpUrl and is read when the customer-service image is clicked.
     */
    private String customerServiceUrl;

    /**
     * Pull-to-refresh does not reload tabs or header data; it only asks the adapter to refresh its
     * current page, and refreshComplete is the public hook that stops the spinner afterwards.
     */
    protected PullToRefreshBase.OnRefreshListener<HomeRecyclerView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<HomeRecyclerView>() {
        @Override
        public void onRefresh(PullToRefreshBase<HomeRecyclerView> refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 33792,
                    new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // The adapter is created in initView, so a refresh callback arriving before the view
            // exists is ignored.
            if (adapter != null) {
                adapter.refreshCurrentFragment();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 33772, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The NBS begin and end calls bracket the whole view creation so the monitoring session
        // times inflation and setup together.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainListContinerFragment", container);
        View view = inflater.inflate(R.layout.uz, container, false);
        // initView has to run before the two loads, because their callbacks use adapter,
        // placeHolderLayout and customerServiceView, which are created there.
        initView(view);
        // Both requests are started here one after the other, and neither waits for the other's
        // result.
        loadTabs();
        loadHeadData();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainListContinerFragment");
        return view;
    }

    /**
     * Completion flags for the two requests: each is set true on success, failure or error alike,
     * and the retry listener clears both back to false.
     */
    private boolean headDataLoaded = false;
    private boolean tabDataLoaded = false;


    private void loadHeadData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33773,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The header request is sent with the fragment's cancellable from getCancellable(), and
        // its result is handled in handleHeadData.
        RequestBuilder.create().request(LiveHomePageHeaderRequest.class)
                .send(getCancellable(), new IReqWithEntityCaller<LiveHomeHeadDataVo>() {
                    @Override
                    public void onSuccess(@Nullable LiveHomeHeadDataVo entity, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{entity, requestInfo}, this, changeQuickRedirect, false, 33796,
                                new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleHeadData(entity, requestInfo);
                    }

                    // Passes the header together with whether the tab request has already
                    // finished, then updates the customer-service entry; entity may be null, which
                    // showCustomerService treats as having no entry.
                    public void handleHeadData(@Nullable LiveHomeHeadDataVo entity, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{entity, requestInfo}, this, changeQuickRedirect, false, 33793,
                                new Class[]{LiveHomeHeadDataVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        adapter.setHeadData(entity, tabDataLoaded);
                        showCustomerService(entity);
                        headDataLoaded = true;
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFail, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqFail, requestInfo}, this, changeQuickRedirect, false, 33794,
                                new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed header load still counts as finished, so a later tab response
                        // reports headDataLoaded as true; no error screen is shown for the header
                        // alone.
                        headDataLoaded = true;
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 33795,
                                new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        headDataLoaded = true;
                    }
                });
    }

    /**
     * Shows the image only when the header, its customerService and a non-empty jumpUrl are all
     * present. Example: a customerService with an image but an empty jumpUrl is hidden with GONE,
     * and customerServiceUrl keeps its earlier value.
     */
    private void showCustomerService(LiveHomeHeadDataVo headDataVo){
        if (PatchProxy.proxy(new Object[]{headDataVo}, this, changeQuickRedirect, false, 33774,
                new Class[]{LiveHomeHeadDataVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if(headDataVo != null && headDataVo.customerService!=null
                && !TextUtils.isEmpty(headDataVo.customerService.jumpUrl)) {
            customerServiceUrl = headDataVo.customerService.jumpUrl;
            customerServiceView.setVisibility(View.VISIBLE);
            ImageUtils.setImageUrl(customerServiceView, headDataVo.customerService.img);
        }else{
            customerServiceView.setVisibility(View.GONE);
        }
    }

    /**
     * Placeholder wrapped around the pull-to-refresh view; renderTabs switches it between content
     * and error states.
     */
    private LottiePlaceHolderLayout placeHolderLayout;
    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 33775,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        tvTitle = rootView.findViewById(R.id.d83);
        backButton = rootView.findViewById(R.id.az6);
        pullToRefreshView = rootView.findViewById(R.id.c38);
        // The refresh listener is set before the refreshable view is taken, so a pull gesture
        // always reaches mOnRefreshListener.
        pullToRefreshView.setOnRefreshListener(mOnRefreshListener);
        recyclerView = (HomeRecyclerView) pullToRefreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LiveMainContinerAdapter();
        // The adapter gets both this fragment and the recycler view before it is attached as the
        // recycler view's adapter further down.
        adapter.setListFragment(this);
        adapter.setRecyclerView(recyclerView);
        customerServiceView = rootView.findViewById(R.id.chn);
        // Both clickable views share this fragment as listener, and onClick tells them apart by
        // view id.
        customerServiceView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        placeHolderLayout = new LottiePlaceHolderLayout(getActivity());
        // First estimate of the page height: screen height minus a 44dp bar minus the status bar.
        // Example: a 2340 px screen at density 3 with a 90 px status bar gives 2340 - 132 - 90 =
        // 2118 px.
        int height = AppUtils.device().getScreenHeight() - AppUtils.dimen().dp2px(44.0F) - StatusBarUtils.getStatusBarHeight();
        adapter.setItemHeight(height);
        recyclerView.setAdapter(adapter);
        // Retry is only reachable from the error state, which renderTabs sets after leaving
        // tabItems null, so the loadTabs call in onRetry always sends a fresh request.
        PlaceHolderHelper.attach(pullToRefreshView, placeHolderLayout, new PlaceHolderRetryListener() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 33797,
                        new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadTabs();
                loadHeadData();
                headDataLoaded = false;
                tabDataLoaded = false;
            }
        });
        // Replaces the estimated item height with the measured height of the refresh view after
        // the first layout pass.
        ViewTreeObserver vto = pullToRefreshView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33798,
                        new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                int height = pullToRefreshView.getMeasuredHeight();
                if(height != 0){
                    adapter.setItemHeight(height);
                }
                // The listener removes itself after its first call whether or not it applied a
                // height, so later layout changes do not update the item height.
                pullToRefreshView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33776,
                new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            loadTabs();
        }
        dispatchVisibleToChildren(isVisibleToUser);
    }

    /**
     * 中间层传递userVisibleHint给子Fragment
     */
    private void dispatchVisibleToChildren(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33777,
                new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        // getFragments may yield an empty list before any child page has been added; in that case
        // nothing is dispatched.
        if(fragments != null && !fragments.isEmpty()) {
            for(Fragment fragment : fragments) {
                if(fragment instanceof LiveMainItemFragment){
                    if(fragment.isHidden() || !fragment.getUserVisibleHint()){
                        continue;
                    }
                    LiveMainItemFragment liveMainItemFragment = (LiveMainItemFragment) fragment;
                    LiveCategoryTabInfo.TabItem tabItem = liveMainItemFragment.getTabItem();
                    liveMainItemFragment.setUserVisible(isVisibleToUser);
                    AppLogger.w("dispatchUserVisibleHint -- " + "tabItemName = %s , isVisibleToUser = %s",
                            tabItem == null ? null : tabItem.name,isVisibleToUser);
                }
            }
        }
    }

    /**
     * Fetches the category tabs unless a non-empty list is already held; the result always goes
     * through renderTabs and then marks tabDataLoaded.
     */
    private void loadTabs(){
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33778,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if(!AppUtils.list().isEmpty(tabItems)){
            return;
        }
        RequestBuilder.create().request(LiveCategoryTabRequest.class).prepare()
                .send(getCancellable(), new IReqWithEntityCaller<List<LiveCategoryTabInfo.TabItem>>() {
                    @Override
                    public void onSuccess(@Nullable List<LiveCategoryTabInfo.TabItem> entity, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{entity, requestInfo}, this, changeQuickRedirect, false, 33802,
                                new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleTabs(entity, requestInfo);
                    }

                    public void handleTabs(@Nullable List<LiveCategoryTabInfo.TabItem> entity, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{entity, requestInfo}, this, changeQuickRedirect, false, 33799,
                                new Class[]{List.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Wraps the bare list in a LiveCategoryTabInfo so renderTabs handles
                        // success and failure through a single parameter shape; a null or empty
                        // list leads to the error state.
                        LiveCategoryTabInfo categoryTabInfo = new LiveCategoryTabInfo();
                        categoryTabInfo.data = entity;
                        renderTabs(categoryTabInfo, null);

                        tabDataLoaded = true;
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFail, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqFail, requestInfo}, this, changeQuickRedirect, false, 33800,
                                new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The server's message is shown when present; otherwise a fixed fallback
                        // text is used.
                        String msg = reqFail.respMsg;
                        if (TextUtils.isEmpty(msg)) {
                            msg = "服务异常，请重试！";
                        }
                        renderTabs(null, msg);

                        tabDataLoaded = true;
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 33801,
                                new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport errors carry no server message, so a fixed network-error text
                        // is shown instead.
                        renderTabs(null, "网络异常，请重试");
                        tabDataLoaded = true;
                    }
                });
    }

    /**
     * Decides between content and error: an empty tab list is handled like a failed load. Example:
     * a successful response with zero tabs sets tabItems to null and calls showErrorMessage with a
     * null message, because errorMsg is null on the success path.
     */
    private void renderTabs(LiveCategoryTabInfo tabInfo, String errorMsg) {
        if (PatchProxy.proxy(new Object[]{tabInfo, errorMsg}, this, changeQuickRedirect, false, 33779,
                new Class[]{LiveCategoryTabInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (tabInfo == null || AppUtils.list().isEmpty(tabInfo.data)) {
            tabItems = null;
        } else {
            tabItems = tabInfo.data;
        }
        if(AppUtils.list().getSize(tabItems) > 0){
            placeHolderLayout.showContent();
            // Passes whether the header request has already finished, mirroring handleHeadData,
            // which passes tabDataLoaded.
            adapter.setCategoryTabInfo(tabInfo, headDataLoaded);
        }else {
            placeHolderLayout.showErrorMessage(errorMsg);
        }
    }

    /**
     * The NBS enter and exit calls bracket the click handling; the back button defers to the
     * activity's back handling, and the customer-service image opens customerServiceUrl through
     * the router.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 33782,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        if(view.getId() == R.id.az6){
            // getActivity() is null once the fragment is detached, so a late click then does
            // nothing.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }else if(view.getId() == R.id.chn){
            // The customer-service view is only made visible after customerServiceUrl has been
            // assigned from a non-empty jumpUrl.
            RouterBuilder.fromUrl(customerServiceUrl)
                    .navigate(this);

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Stops the pull-to-refresh spinner; it does nothing if the view does not exist yet or no
     * refresh is running.
     */
    public void refreshComplete() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33783,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if(pullToRefreshView != null && pullToRefreshView.isRefreshing()){
            pullToRefreshView.onRefreshComplete();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33791,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing is started before super.onCreate, and creation end is reported after it, so the
        // monitored span covers the base class's own setup.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33790,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Reports the pause to the monitoring session together with whether the fragment is
        // currently visible, before the base class pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33789,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The resume begin and end calls bracket super.onResume so that the monitoring session
        // times the base class's resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainListContinerFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainListContinerFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33788,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The start calls likewise wrap super.onStart so that the monitoring session records when
        // the fragment's start began and when it ended.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.liveroom.LiveMainListContinerFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainListContinerFragment");
    }


}
