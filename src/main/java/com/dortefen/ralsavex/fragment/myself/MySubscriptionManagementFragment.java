/*
 * Shows the user's category and brand subscriptions as a paged, pull-to-refresh list and lets the
 * user add, edit, delete or open each one. List loads, add requests and deletes are posted through
 * EventProxy with this fragment as the callback, and eventCallBackMainThread applies each reply to
 * mlist, the accumulated rows, before submitAndCheck gives the adapter a copy and sets the
 * placeholder, footer and add-button state. The loading flag and pageNum are shared between
 * requestSubscribe and the reply handler, so only one list request runs at a time and a page-1
 * reply replaces all rows. Pages opened for adding, editing or a brand report back through
 * onActivityResult, and visible rows are sent as exposure on scroll, on each list change and in
 * onDestroy.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshHeaderFooterRecyclerView;
import androidx.core.view.ViewCompat;
import com.dortefen.ralsavex.fragment.myself.subscription.SubscriptionsAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.subscription.BrandSubscribeVo;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.adapter.exposure.ItemShowTracker;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.apibridge.AbTestFlags;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import subscribe.AddSubscribeRequest;
import subscribe.SubscribeCategoryVo;
import subscribe.SubscribeTipVo;
import app.event.search.filter.TokenBuilder;
import app.myself.IntegerIdentityFunction;
import app.myself.ItemClickHandler;
import app.log.ZLog;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.lib.ui.dialog.builder.DialogBuilder;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.lib.core.util.AppUtilProvider;
import app.track2.PageTrack;
import app.track2.LegoTracker;
import app.track.snap.ExposureHelperKt;
import app.tracking.zpm.ZpmTracker;
import app.live.warning.WarningFactory;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * 品类订阅管理页fragment
 */
@NBSInstrumented
@PageTrack(id = "X4219", level = 3)
public class MySubscriptionManagementFragment extends BaseFragment implements IEventCallBack, View.OnClickListener, PlaceHolderCallback {
    /**
     * Checked by the PatchProxy.proxy guard at the top of the methods below; when the proxy
     * reports a call as supported, that method returns the patched result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private BaseRecyclerView subscriptionRecyclerView;
    /**
     * Owns the recycler view: subscriptionRecyclerView is taken from it with getRefreshableView,
     * and its refresh gesture reloads page 1.
     */
    private PullToRefreshHeaderFooterRecyclerView pullToRefresh;
    /**
     * Holds the copy last passed to submitList; onActivityResult indexes into that copy, not into
     * mlist.
     */
    private SubscriptionsAdapter subscriptionsAdapter;
    /**
     * Source of truth for the rows across pages: cleared when a page-1 reply arrives, appended to
     * for later pages, and rebuilt after a delete. Load-more and exposure positions are compared
     * against its size.
     */
    private List<MainCategorySubscribeItemVo> mlist;
    /**
     * The categoryVo of the last list reply, or null if none has arrived; onEventMainThread reads
     * its canAdd value.
     */
    private MainCategorySubscribeVo subscribeVo;
    /**
     * Request codes tell onActivityResult which page returned: 100 the brand page, 200 the add
     * page, 300 the edit page.
     */
    private static int REQUEST_CODE_SUBSCRIPTION_STATUS = 100;
    private static int REQUEST_CODE_ADD_SUBSCRIPTION = 200;
    private static int REQUEST_CODE_MODIFY_SUBSCRIPTION = 300;
    //最大订阅数量
    private int MAX_ALLOW_SIZE = 6;
    //点击新增订阅
    private int loginGoAdd = 3;
    //登录后待执行操作标识，-1：无操作
    private int loginGo = -1;
    //当前操作的品类订阅对象
    private MainCategorySubscribeItemVo curItem;
    //当前页码
    private int pageNum = 1;
    //当前页大小
    private int pageSize = 10;
    //是否在加载中
    private boolean loading;
    //是否无更多数据
    private boolean noMoreData;
    //跳转品牌页的品牌订阅对象
    private BrandSubscribeVo toBrandPageVo;
    //跳转品牌页的品牌订阅对象下标
    private int toBrandVoIndex;
    // 占位布局
    private ZZPlaceholderLayout mDefaultPlaceHolderLayout;
    // 占位vo
    private PlaceHolderConfig mDefaultPlaceHolderVo;
    /**
     * Footer under the list; submitAndCheck either detaches it or switches it between state 0 and
     * state 1.
     */
    private FooterLoadMoreProxy mLoadMoreProxy;
    /**
     * Shown when the list is empty or when fewer rows than MAX_ALLOW_SIZE have style "1", hidden
     * when a list reply fails.
     */
    private ButtonsBar btnAddSubscription;

    /**
     * 列表曝光监听
     */
    private IRecyclerViewExposureHelper mExposureHelper50;
    /**
     * Last visible indices given by the exposure helper, reused by submitAndCheck and onDestroy.
     * trackAreaExposure may remove the last element of this same list object.
     */
    private List<Integer> exposureItemList;

    /**
     * Builds the view in this order: header, pull-to-refresh and recycler, add button,
     * placeholder, footer, adapter and mlist, load-more tracker, first page request, exposure
     * helper. mlist and the adapter exist before requestSubscribe(1) is called, because the reply
     * handler writes to both.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 20032, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View v = inflater.inflate(R.layout.a1d, container, false);
        initHeader(v);
        this.pullToRefresh = v.findViewById(R.id.d9i);
        subscriptionRecyclerView = (BaseRecyclerView) pullToRefresh.getRefreshableView();
        // A pull always asks for page 1; requestSubscribe drops the call while an earlier request
        // is still loading, so the refresh spinner then waits for that earlier reply.
        this.pullToRefresh.setOnRefreshListener(refreshView -> {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 20054, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            requestSubscribe(1);
        });
        subscriptionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        btnAddSubscription = v.findViewById(R.id.ps);
        ButtonsBar.ButtonItem2 buttonItem = new ButtonsBar.ButtonItem2();
        buttonItem.withText(AppUtilProvider.get().getStringById(R.string.iv));
        buttonItem.strongStyle = true;
        // Opens the add page with request code 200; onActivityResult reloads page 1 when that page
        // returns RESULT_OK. The click is then logged under section 3 with sort index 0.
        buttonItem.listener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20055, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                RouteBus routeBus = ((RouteBus) StringUtils2.trackClickAndNewRoute(AutoTrackClick.INSTANCE, v, "core")).setPageType("addSubscription").setAction("jump");
                routeBus.requestCode = REQUEST_CODE_ADD_SUBSCRIPTION;
                routeBus.jump2(MySubscriptionManagementFragment.this);

                String sortName = AppUtilProvider.get().getStringById(R.string.iv);
                LinkedHashMap<String, String> pvParams = StringUtils2.newLinkedMap("sectionId", "3");
                StringUtils2.putIntAndString(0, pvParams, "sortId", "sortName", sortName);
                LegoTracker.INSTANCE.log("zpmclick", "X4219", pvParams);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        btnAddSubscription.setButtons(new ButtonsBar.ButtonItem2[]{buttonItem});
        mDefaultPlaceHolderLayout = new ZZPlaceholderLayout(getContext());
        mDefaultPlaceHolderVo = PlaceHolderConfig.Companion.createWithEmptyText(UtilExport.APP.getStringById(R.string.ap7));
        mDefaultPlaceHolderLayout.setPlaceholderModel(mDefaultPlaceHolderVo);
        // The placeholder sits over the pull-to-refresh view and gets this fragment as its
        // callback, so a retry tap reaches onRetry.
        PlaceHolderAttacher.attachToView(pullToRefresh, mDefaultPlaceHolderLayout, this);
        mLoadMoreProxy = new FooterLoadMoreProxy(subscriptionRecyclerView, true);
        // mlist starts empty here and is filled only by list replies.
        subscriptionsAdapter = new SubscriptionsAdapter(new ItemClickHandler(this));
        mlist = new ArrayList<>();
        subscriptionRecyclerView.setAdapter(subscriptionsAdapter);
        //上拉加载更多
        new ItemShowTracker(position -> {
            PatchProxyResult positionResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 20052, new Class[]{Integer.class}, Unit.class);
            if (positionResult.isSupported) {
                return (Unit) positionResult.result;
            }
            ZLog.traceMessage("position : " + position);
            // Loads the next page when the last row of mlist is shown and the previous reply did
            // not set noMoreData. Example: with 10 rows, showing position 9 calls
            // requestSubscribe(2). Showing it again while that request runs does nothing, because
            // of the loading check.
            if (!noMoreData && position == mlist.size() - 1) {
                requestSubscribe(pageNum + 1);
            }
            return null;
        }, IntegerIdentityFunction.instance, false, true)
                .attachToRecyclerView(subscriptionRecyclerView);
        //请求数据
        requestSubscribe(1);
        // The loading state stays until a list reply calls showSuccess, showEmpty, showFailure or
        // showError.
        mDefaultPlaceHolderLayout.showLoading();
        // Created with a 0.5f ratio. Its listener keeps the latest visible indices in
        // exposureItemList and reports them against mlist at once.
        mExposureHelper50 = ExposureHelperKt.createExposureHelper(0.5f, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, new IRecyclerViewExposureHelper.OnRecyclerViewExposureListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRecyclerViewExposure(@NonNull List<Integer> indices) {
                if (PatchProxy.proxy(new Object[]{indices}, this, changeQuickRedirect, false, 20056, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The listener may fire when the adapter is not yet set; in that case nothing is
                // stored or reported.
                if (subscriptionsAdapter == null) {
                    return;
                }
                // An exception while building the exposure report is logged as a warning rather
                // than thrown back into the recycler's callback.
                try {
                    exposureItemList = indices;
                    trackAreaExposure(indices, mlist);
                } catch (Exception e) {
                    WarningFactory.create().throwable(e).log();
                }
            }
        });
        mExposureHelper50.attachToRecyclerView(subscriptionRecyclerView);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return v;
    }

    /**
     * Sets the title and sends back-button taps to onClick, which closes the hosting activity.
     */
    private void initHeader(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20033, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ZZTextView tv = v.findViewById(R.id.ezi);
        tv.setText(getString(R.string.amx));
        v.findViewById(R.id.bbh).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 20050, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only after the brand page opened from onItemClick ends with RESULT_CANCELED,
        // returns data, and a brand row was remembered. The row is removed only when the returned
        // brandId equals that brand's id.
        if (requestCode == REQUEST_CODE_SUBSCRIPTION_STATUS && resultCode == Activity.RESULT_CANCELED && data != null && toBrandPageVo != null) {
            String brandId = data.getStringExtra("brandId");
            if (toBrandPageVo.getBrandId().equals(brandId)) {
                // Removes the row at the index remembered on the logo tap from a copy of the
                // adapter's list. Example: tapping the logo on row 4 and returning the same
                // brandId removes row 4 from the copy, removes the same object from mlist, and
                // resubmits the copy.
                ArrayList<MainCategorySubscribeItemVo> list = new ArrayList<>(subscriptionsAdapter.getCurrentList());
                MainCategorySubscribeItemVo removed = list.remove(toBrandVoIndex);
                // Removes by object match so mlist stays in step with the adapter copy.
                mlist.remove(removed);
                submitAndCheck(list);
            }
        } else if ((requestCode == REQUEST_CODE_ADD_SUBSCRIPTION || requestCode == REQUEST_CODE_MODIFY_SUBSCRIPTION) && resultCode == Activity.RESULT_OK) {
            //请求订阅品类列表
            requestSubscribe(1);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20029, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 20031, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registers for event replies before any request is posted from onCreateView; onDestroy
        // unregisters.
        EventProxy.register2(this);
        LegoUtils2.sendPageTrace("zpmshow", "X4219");
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20030, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20035, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // 退出时上报当前可见item的曝光
        trackAreaExposure(exposureItemList, mlist);
        // The final exposure report runs before super.onDestroy and before unregistering, while
        // mlist and the last indices are still set.
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * Applies a new row list to the screen. Both reply paths and the brand-page removal route
     * through here, so the placeholder, footer and add-button rules live in one place.
     */
    private void submitAndCheck(List<MainCategorySubscribeItemVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 20048, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resets the exposure helper so rows that were visible before the change can be reported
        // again for the new list.
        mExposureHelper50.reset(); // 每次列表变化重置可见性
        subscriptionsAdapter.submitList(list);
        subscriptionsAdapter.notifyDataSetChanged();
        // Reports the previous visible indices against the new list; trackAreaExposure skips index
        // sets that no longer fit it.
        trackAreaExposure(exposureItemList, list);
        // An empty list shows the empty placeholder and keeps the add button visible, so the user
        // can still add a first subscription.
        if (list.isEmpty()) {
            mDefaultPlaceHolderLayout.showEmpty();
            btnAddSubscription.setVisibility(View.VISIBLE);
        } else {
            mDefaultPlaceHolderLayout.showSuccess();
            // With no more pages, a short list loses its footer and a longer one shows state 1.
            // Example: 3 rows detach the footer, 8 rows show state 1. While more pages remain, the
            // footer shows state 0.
            if (noMoreData) {
                if (list.size() < 5) {
                    mLoadMoreProxy.detachFooter();
                } else {
                    mLoadMoreProxy.showState(1);
                }
            } else {
                mLoadMoreProxy.showState(0);
            }
            // Only rows whose style is "1" count toward the limit. Example: with MAX_ALLOW_SIZE 6,
            // five such rows keep the add button visible and six hide it.
            int count = 0;
            for (MainCategorySubscribeItemVo item : list) {
                if (Objects.equals(item.getStyle(), "1")) {
                    count++;
                }
            }
            //已订阅品类数量小于最大订阅数量时，显示"新增订阅"
            if (count < MAX_ALLOW_SIZE) {
                btnAddSubscription.setVisibility(View.VISIBLE);
            } else {
                btnAddSubscription.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 20036, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event == null) return;
        if (getActivity() != null) {
            //清除busy
            ((TempBaseActivity) getActivity()).setOnBusy(false);
            //请求订阅品类列表返回
            if (event instanceof SubscribeCategoryVo) {
                // Cleared for success and failure alike, so the next requestSubscribe call can go
                // out.
                loading = false;
                //第一页刷新就清空
                if (pageNum == 1) {
                    // pageNum is the page most recently requested, so a page-1 reply replaces the
                    // rows instead of appending, and it also ends the pull-to-refresh spinner.
                    mlist.clear();
                    pullToRefresh.onRefreshComplete();
                }
                SubscribeCategoryVo vo = (SubscribeCategoryVo) event;
                subscribeVo = vo.categoryVo;
                //请求成功
                if (vo.subscribed) {
                    if (subscribeVo != null) {
                        try {
                            // The limit comes from the server; if the value cannot be parsed, the
                            // previous limit, 6 at first, stays in force.
                            MAX_ALLOW_SIZE = Integer.parseInt(subscribeVo.getMax());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        List<MainCategorySubscribeItemVo> data = subscribeVo.getItems();
                        if (data != null) {
                            mlist.addAll(data);
                            // A short or empty page marks the end of the list. Example: with
                            // pageSize 10, a page of 7 rows sets noMoreData, while a page of 10
                            // clears it and allows another page.
                            noMoreData = data.isEmpty() || data.size() < pageSize;
                        }
                    }
                    //更新列表
                    submitAndCheck(new ArrayList<>(mlist));
                }
                //请求失败
                else {
                    // The selected flag picks which placeholder is shown for a failed load; the
                    // add button is hidden either way.
                    if (vo.selected) {
                        mDefaultPlaceHolderLayout.showFailure();
                    } else {
                        mDefaultPlaceHolderLayout.showError();
                    }
                    btnAddSubscription.setVisibility(View.GONE);
                }
            } else if (event instanceof SubscribeTipVo) {
                //删除订阅
                SubscribeTipVo tipVo = (SubscribeTipVo) event;
                //删除成功
                if (tipVo.visible) {
                    LegoUtils2.sendTraceWithParam("cateSub", "deleteSub", "abtest", AbTestFlags.getHomeCateGoods());
                    // Rebuilds the rows without those whose id equals the id sent with the delete
                    // request; rows with a null id are always kept.
                    ArrayList<MainCategorySubscribeItemVo> newList = new ArrayList<>();
                    List<MainCategorySubscribeItemVo> currentList = mlist;
                    //更新列表，删除指定订阅
                    for (MainCategorySubscribeItemVo item : currentList) {
                        if (!(item.getId() != null && item.getId().equals(tipVo.tip))) {
                            newList.add(item);
                        }
                    }
                    // mlist is replaced in place so the load-more check and exposure keep using
                    // the same list object.
                    mlist.clear();
                    mlist.addAll(newList);
                    //处理删除后是否显示"新增订阅"
                    submitAndCheck(newList);
                    //删除失败
                } else {
                    //无返回错误信息
                    if (TextUtils.isEmpty(event.getErrMsg())) {
                        Toaster.makeText(getContext(), "删除失败", ToastStyle.ERROR).show();
                    }
                    //有错误信息
                    else {
                        Toaster.makeText(getContext(), event.getErrMsg(), ToastStyle.ERROR).show();
                    }
                }
            }
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20047, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the header back button is handled here; row clicks go to onItemClick.
        switch (v.getId()) {
            case R.id.bbh:
                getActivity().finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    //初始化、刷新订阅品类页数据
    private void requestSubscribe(int pageNum) {
        if (PatchProxy.proxy(new Object[]{pageNum}, this, changeQuickRedirect, false, 20034, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Drops the call while an earlier list request is in flight; the flag is cleared only when
        // the list reply arrives.
        if (loading) return;
        loading = true;
        // Stored before the request so the reply handler knows whether to clear mlist and whether
        // the next load-more asks for pageNum + 1.
        this.pageNum = pageNum;
        SubscribeCategoryVo vo = new SubscribeCategoryVo();
        vo.pageIndex = 2;
        vo.pageSize = pageNum;
        vo.total = pageSize;
        vo.setRequestQueue(getRequestQueue());
        vo.setCallBack(this);
        EventProxy.postModuleEvent(vo);
    }

    /**
     * Returns true and clears the pending action when logged in. Otherwise it records go as the
     * pending action, opens the login page if an activity is attached, and returns false so the
     * caller stops.
     */
    private boolean checkLoginState(int go) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{go}, this, changeQuickRedirect, false, 20044, new Class[]{int.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (LoginInfo.getInstance().isLoggedIn()) {
            loginGo = -1;
            return true;
        } else {
            loginGo = go;
            if (getActivity() != null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 3, 2);
            }
            return false;
        }
    }

    //点击卡片跳转订阅详情
    private void goMySubPage(MainCategorySubscribeItemVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 20045, new Class[]{MainCategorySubscribeItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null || TextUtils.isEmpty(item.getId())) return;
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("mySubscriptions")
                .setAction("jump")
                .putParcelable("mySubscriptionsInfo", item)
                .jump3(getActivity());
    }

    /**
     * Dispatches row clicks by the id of the tapped view. The card, edit, delete, add and
     * brand-logo views each have their own branch, and any other id does nothing.
     */
    public void onItemClick(MainCategorySubscribeItemVo vo, int index, View item) {
        if (PatchProxy.proxy(new Object[]{vo, new Integer(index), item}, this, changeQuickRedirect, false, 20040, new Class[]{MainCategorySubscribeItemVo.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (item.getId()) {
            //卡片
            case R.id.bjw:
                if (vo != null) {
                    TextView redDotView = item.findViewById(R.id.cdm);
                    Object tag = redDotView.getTag();
                    String redDotSource = null;
                    if (tag != null) {
                        redDotSource = (String) tag;
                    }
                    // Clears the red-dot badge on the card unless the row is a recommended item or
                    // the badge's tag equals "3".
                    if (!vo.isRecommendItem() && !"3".equals(redDotSource)) {
                        ViewCompat.setBackground(redDotView, null);
                        redDotView.setText(null);
                    }
                    goMySubPage(vo);

                    String sortName = "点击卡片";
                    LinkedHashMap<String, String> pvParams = StringUtils2.newLinkedMap("sectionId", "2");
                    StringUtils2.putIntAndString(0, pvParams, "sortId", "sortName", sortName);
                    LegoTracker.INSTANCE.log("zpmclick", "X4219", pvParams);
                }
                break;
            case R.id.f6m:
                //打开编辑订阅页面
                modifySubscription(vo);
                break;
            case R.id.eul:
                //弹窗逻辑
                deleteSubscription(vo);
                break;
            case R.id.cdm:
                // The row is stored before the login check so onEventMainThread can repeat the add
                // with it after login.
                curItem = vo;
                if (checkLoginState(loginGoAdd)) {
                    requestAddSubscribe(vo, true);
                }
                break;
            case R.id.c0z:
                // This branch reads getBrandSubscribe() without a null check, so it runs only for
                // rows that carry a brand.
                LegoUtils2.sendTraceWithParam("cateSub", "subBrandClicked", "brandId", vo.getBrandSubscribe().getBrandId());
                //点击logo部分，跳转至品牌页
                RouteBus routeBus = RouteHelper.parseRouteBusFromString(vo.getBrandSubscribe().getJumpUrl());
                routeBus.requestCode = REQUEST_CODE_SUBSCRIPTION_STATUS;
                routeBus.jump2(this);
                // Remembered for onActivityResult, which removes the row when the brand page
                // returns cancelled with this brand's id.
                toBrandPageVo = vo.getBrandSubscribe();
                toBrandVoIndex = index;
                String sortName = "点击卡片";
                LinkedHashMap<String, String> pvParams = StringUtils2.newLinkedMap("sectionId", "2");
                StringUtils2.putIntAndString(0, pvParams, "sortId", "sortName", sortName);
                LegoTracker.INSTANCE.log("zpmclick", "X4219", pvParams);
                break;
        }
    }

    /**
     * Opens the add page with the row attached and request code 300; onActivityResult reloads page
     * 1 on RESULT_OK. The click is logged with sort index 1.
     */
    private void modifySubscription(MainCategorySubscribeItemVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 20041, new Class[]{MainCategorySubscribeItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) return;
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("addSubscription")
                .setAction("jump")
                .putParcelable("mySubscriptionsInfo", item);
        routeBus.requestCode = REQUEST_CODE_MODIFY_SUBSCRIPTION;
        routeBus.jump2(this);

        String sortName = "编辑";
        LinkedHashMap<String, String> pvParams = new LinkedHashMap<String, String>();
        pvParams.put("sectionId", "2");
        StringUtils2.putIntAndString(1, pvParams, "sortId", "sortName", sortName);
        LegoTracker.INSTANCE.log("zpmclick", "X4219", pvParams);
    }

    /**
     * Asks for confirmation in a dialog that a touch outside does not dismiss, then logs the click
     * with sort index 2.
     */
    private void deleteSubscription(MainCategorySubscribeItemVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 20042, new Class[]{MainCategorySubscribeItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) return;
        DialogBuilder dialogBuilder = DialogBuilder.create();
        dialogBuilder.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "";
        args.message = "确定要删除这条订阅么";
        args.items = new String[]{AppHelper.getString(R.string.nq), AppHelper.getString(R.string.tc)};
        dialogBuilder.params = args;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.canceledOnTouch = false;
        dialogConfig.showMask = true;
        dialogConfig.type = 0;
        dialogBuilder.config = dialogConfig;
        dialogBuilder.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 20057, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result);
                // Only result code 1002 sends the delete request; any other result sends nothing.
                if (result.code == 1002) {
                    //发送删除请求
                    sendDeleteSubscriptionRequest(item);
                }
            }
        };
        dialogBuilder.showDialog(getFragmentManager());

        String sortName = "删除";
        LinkedHashMap<String, String> pvParams = new LinkedHashMap<String, String>();
        pvParams.put("sectionId", "2");
        StringUtils2.putIntAndString(2, pvParams, "sortId", "sortName", sortName);
        LegoTracker.INSTANCE.log("zpmclick", "X4219", pvParams);
    }

    //添加订阅
    private void requestAddSubscribe(MainCategorySubscribeItemVo item, boolean skipConfirm) {
        if (PatchProxy.proxy(new Object[]{item, new Byte(skipConfirm ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20046, new Class[]{MainCategorySubscribeItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Needs an attached activity for the busy state; returns with nothing sent when the
        // activity or the item is missing.
        if (getActivity() == null || item == null) return;
        ((TempBaseActivity) getActivity()).setOnBusy(true);
        // Copies the row's price range, city, category and key into the request and attaches the
        // row itself.
        AddSubscribeRequest eventObject = new AddSubscribeRequest();
        eventObject.priceMax = item.getPriceMax();
        eventObject.priceMin = item.getPriceMin();
        eventObject.cityId = item.getCityId();
        eventObject.cityName = item.getCityName();
        eventObject.cateId = item.getCateId();
        eventObject.cateName = item.getCateName();
        eventObject.key = item.getKey();
        eventObject.categoryItem = item;
        eventObject.setCallBack(this);
        eventObject.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(eventObject);
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 20049, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any placeholder retry reloads from page 1.
        requestSubscribe(1);
    }

    // 发送删除请求
    public void sendDeleteSubscriptionRequest(MainCategorySubscribeItemVo curItem) {
        if (PatchProxy.proxy(new Object[]{curItem}, this, changeQuickRedirect, false, 20043, new Class[]{MainCategorySubscribeItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        SubscribeTipVo subscribeTipVo = new SubscribeTipVo();
        subscribeTipVo.tip = curItem.getId();
        subscribeTipVo.setCallBack(this);
        EventProxy.postModuleEvent(subscribeTipVo);
    }

    /**
     * 指标曝光上报
     */
    public void trackAreaExposure(List<Integer> exposureList, List<MainCategorySubscribeItemVo> mlist) {
        if (PatchProxy.proxy(new Object[]{exposureList, mlist}, this, changeQuickRedirect, false, 20037, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is reported before the first reply or when nothing is visible.
        if (mlist == null || exposureList == null || mlist.isEmpty() || exposureList.isEmpty()) {
            return;
        }
        List<MainCategorySubscribeItemVo> exposureItems = null;
        //如果可视区域只有一个
        if (exposureList.size() == 1) {
            // A single visible position is reported only if it is inside mlist. Example: position
            // 7 with 5 rows reports nothing.
            if (exposureList.get(0) < mlist.size()) {
                exposureItems = new ArrayList<>();
                exposureItems.add(mlist.get(exposureList.get(0).intValue()));
            }
        } else {//获取可视区域第一个item的position值startPos
            int subFrom = exposureList.get(0).intValue();
            int subTo;
            //获取可视区域最后一个item的position值lastPos
            int tmp = (Integer) StringUtils2.getFromListMinus(exposureList, 1);
            //如果lastPos和mlist数据集大小相等，则去掉最后一个position
            if (tmp == mlist.size()) {
                // When the last position equals the row count, that position is removed from the
                // caller's list, and the new last position becomes the end. Example: indices
                // [2,3,4] with 4 rows become [2,3], and rows 2 and 3 are reported.
                int rmp = exposureList.size();
                exposureList.remove(rmp - 1);
                subTo = exposureList.get(exposureList.size() - 1).intValue();
                //如果lastPos不大于startPos，则不上报
                if (subFrom >= subTo) {
                    return;
                }
                // subList excludes its end index, so the row at subTo is added separately to
                // include both ends.
                exposureItems = new ArrayList<>(mlist.subList(subFrom, subTo));
                exposureItems.add(mlist.get(subTo));
            } else if (tmp < mlist.size() && subFrom < tmp) {
                subTo = tmp;
                exposureItems = new ArrayList<>(mlist.subList(subFrom, subTo));
                exposureItems.add(mlist.get(subTo));
            }
        }

        if (exposureItems == null || exposureItems.isEmpty() || exposureList.isEmpty()) {
            return;
        }
        //可见position转为字符串
        ArrayList<String> indexs = new ArrayList<>();
        // Uses exposureList after any trim, so the index list matches the reported rows.
        for (int i = 0; i < exposureList.size(); i++) {
            indexs.add(String.valueOf(exposureList.get(i)));
        }

        ArrayList<String> sortNameList = new ArrayList<>();
        for (int i = 0; i < exposureItems.size(); i++) {
            // A row with a brand is reported by the brand's title, any other row by its own title.
            if (exposureItems.get(i).getBrandSubscribe() != null) {
                sortNameList.add(exposureItems.get(i).getBrandSubscribe().getTitle());
            } else {
                sortNameList.add(exposureItems.get(i).getTitle());
            }
        }
        AreaExposureCommonParams param = new AreaExposureCommonParams();
        param.setSectionId("2");
        HashMap<String, String> extraParams = new HashMap<>();
        // Both lists are joined with "&" into single parameter values.
        extraParams.put("indexList", ArraySplit(indexs, "&"));
        extraParams.put("sortNameList", ArraySplit(sortNameList, "&"));
        param.setExtraCustomParams(extraParams);
        ZpmTracker.INSTANCE.trackExposure(this, param);
    }

    /**
     * Joins the strings with tag as separator: each element except the last goes through a helper
     * together with tag, and the last is appended alone. An empty list returns an empty string.
     */
    public String ArraySplit(ArrayList<String> arr, String tag) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{arr, tag}, this, changeQuickRedirect, false, 20038, new Class[]{ArrayList.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String str = "";
        for (int i = 0; i < arr.size(); i++) {
            if (i != arr.size() - 1) {
                str = StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString(str), arr.get(i), tag);
            } else {
                str = StringUtils2.newBuilderWithString(str).append(arr.get(i)).toString();
            }
        }
        return str;
    }

    /**
     * Handles a login token event. When exactly one token is present and the last list reply's
     * canAdd is not "2", the add started for curItem before login is sent again.
     */
    public void onEventMainThread(TokenBuilder aBuilder) {
        if (PatchProxy.proxy(new Object[]{aBuilder}, this, changeQuickRedirect, false, 20039, new Class[]{TokenBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (aBuilder == null) {
            return;
        }
        if (aBuilder.tokenCount == 1 && !"2".equals(subscribeVo.getCanAdd())) {
            requestAddSubscribe(curItem, true);
        }
    }
}
