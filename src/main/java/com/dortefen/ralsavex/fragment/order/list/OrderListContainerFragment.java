/*
 * Shows one user's orders as a tabbed pager, with an optional horizontal strip of extra order
 * entries above it and a bottom bar for edit mode. The order type comes from the arguments: "1"
 * picks the buyer adapter and trace page, any other value the seller adapter. onViewCreated and
 * onRetry call initData, which sends the tab, history-entry and coupon-popup requests side by
 * side. The tab response goes to updatePageTypeData, which builds or refreshes mPageTypeAdapter,
 * links the ViewPager and TabLayout, picks the starting tab and sets the placeholder state. Edit
 * mode runs on EventProxy events: CounterHolder comes in, CountHolder goes out, and PlainHolder
 * reloads the tabs.
 */
package com.dortefen.ralsavex.fragment.order.list;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MyBuyedActivity;
import com.dortefen.ralsavex.activity.MySelledActivity;
import com.dortefen.ralsavex.adapter.MyBuyedPageTypeAdapter;
import com.dortefen.ralsavex.adapter.MySelledPageTypeAdapter;
import com.dortefen.ralsavex.adapter.order.OrderEntryAdapter;
import com.dortefen.ralsavex.fragment.MyBuyedItemFragment;
import com.dortefen.ralsavex.function.base.ISetRefreshOnResume;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.scroll.StickyLayout;
import com.dortefen.ralsavex.vo.OrderListBMHistoryVo;
import com.dortefen.ralsavex.vo.OrderListBaomaiEntranceVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderEntryVo;
import com.dortefen.ralsavex.vo.order.OrdersListTipsVo;
import com.dortefen.ralsavex.vo.order.OrdersTipsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.order.model.OrderEvent;
import app.order.model.PlainHolder;
import app.order.model.CountHolder;
import app.order.model.CounterHolder;
import address.suggest.OtherChannelOrdersRequest;
import address.suggest.OrderListPageAdsRequest;
import address.suggest.PopupUnpaidRequest;
import app.order.transfer2.MyDealTipsRequest;
import app.order.transfer2.OrderDetailRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.event2.EventProxy;
import app.profile.api.GetOrdersTipsRequest;

import java.util.List;

/**
 * <p/>
 * 订单列表管理类
 */

@RouteParam
@NBSInstrumented
public class OrderListContainerFragment extends BaseFragment implements View.OnClickListener, ISetRefreshOnResume, PlaceHolderCallback {

    /**
     * Argument key written by setOrderType and read once in onCreate into mOrderType.
     */
    public static final String KEY_FOR_ORDER_TYPE = "key_for_order_type";
    /**
     * Passed to the PatchProxy.proxy guard that opens most methods here, including the listener
     * callbacks, which read this static field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Becomes the fragment's root view in onCreateView, and its EMPTY, ERROR or SUCCESS state
     * decides what the user sees; a retry from it comes back to onRetry.
     */
    private DefaultPlaceHolderLayout mDefaultPlaceHolderLayout;
    private DefaultPlaceHolderVo mDefaultPlaceHolderVo;

    @Deprecated
    private void getBaomaiEntranceRequest() {
        if (!"1".equals(mOrderType)) {
            return;
        }

        OrderListPageAdsRequest request = HttpRequestBuilder.create()
                .createDefiner(OrderListPageAdsRequest.class);
        request.send(getCancellable(), new IReqWithEntityCaller<OrderListBaomaiEntranceVo>() {
            @Override
            public void onSuccess(@Nullable OrderListBaomaiEntranceVo vo, RequestTask task) {
                if (vo != null && mPageTypeAdapter == null) {
                    mBaomaiEntranceVo = vo;
                }
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
            }
        });
    }

    private void getHistoryEntrance() {
        // When the redirect reports the call as supported, the method returns without running its
        // own body; the same guard opens the methods below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21366, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        OtherChannelOrdersRequest request = HttpRequestBuilder.create()
                .createDefiner(OtherChannelOrdersRequest.class);
        // Parameters are added only when the entity exists, but the request is sent either way.
        HttpRequestBuilder entity = request.entity;
        if (entity != null) {
            // The type is fixed at "1"; role carries the order type so the server can tell buyer
            // from seller.
            entity.addParam("type", "1");
            entity.addParam("role", mOrderType);
        }
        request.send(getCancellable(), new IReqWithEntityCaller<OrderListBMHistoryVo>() {
            @Override
            public void onSuccess(@Nullable OrderListBMHistoryVo vo, RequestTask task) {
                // The tab and history requests race, so the history entry may arrive before the
                // adapter exists; it is then kept in mBmHistoryVo, and updatePageTypeData hands it
                // over when it creates the adapter.
                if (vo != null) {
                    // adapter 尚未创建时先暂存
                    if (mPageTypeAdapter != null) {
                        mPageTypeAdapter.setBmHistoryVo(vo);
                    } else {
                        mBmHistoryVo = vo;
                    }
                }
            }

            // Errors and failures are ignored, so the list simply shows no history entry.
            @Override
            public void onError(ReqError error, RequestTask task) {
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
            }
        });
    }

    /**
     * Loads the tab definitions that drive the whole pager. Each outcome clears the busy state.
     * Failures switch the placeholder to ERROR and hide the host's edit control, so the user can
     * retry through onRetry.
     */
    private void getOrderTipVo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21375, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        GetOrdersTipsRequest request = HttpRequestBuilder.create()
                .createDefiner(GetOrdersTipsRequest.class);
        HttpRequestBuilder entity = request.entity;
        if (entity != null) {
            entity.addParam("ordersType", mOrderType);
        }
        request.send(getCancellable(), new IReqWithEntityCaller<OrdersListTipsVo>() {
            @Override
            public void onSuccess(@Nullable OrdersListTipsVo tipsVo, RequestTask task) {
                // Busy is cleared before updatePageTypeData, which then picks EMPTY or SUCCESS; a
                // null response ends in EMPTY.
                setOnBusy(false);
                updatePageTypeData(tipsVo);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (error != null && TextSpanUtils.notBlank(error.getMessage())) {
                    Toaster.makeWithStyle("网络错误", ToastStyle.errorStyle).isShowing();
                }
                mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.ERROR);
                setEditViewVisible(View.INVISIBLE);
                setOnBusy(false);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                // The server's message is shown only when it is not blank; the ERROR state is set
                // either way.
                if (response != null && TextSpanUtils.notBlank(response.respMsg)) {
                    Toaster.makeWithStyle(response.respMsg, ToastStyle.errorStyle).isShowing();
                }
                mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.ERROR);
                setEditViewVisible(View.INVISIBLE);
                setOnBusy(false);
            }
        });
    }

    /**
     * Called on every onResume to refresh the horizontal entry strip. Each outcome other than a
     * non-empty list collapses the strip by zeroing its layout height and making it invisible.
     */
    private void getOtherOrderEntry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21371, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        MyDealTipsRequest request = HttpRequestBuilder.create()
                .createEntity(MyDealTipsRequest.class);
        HttpRequestBuilder entity = request.entity;
        if (entity != null) {
            entity.addParam("ordertype", mOrderType);
        }
        request.send(getCancellable(), new IReqWithEntityCaller<OrderEntryVo>() {
            @Override
            public void onSuccess(@Nullable OrderEntryVo vo, RequestTask task) {
                hasOrderEntry = false;
                if (vo == null) {
                    mEntryListView.getLayoutParams().height = 0;
                    mEntryListView.setVisibility(View.INVISIBLE);
                    return;
                }
                List<OrderEntryVo.OrderEntryItem> orderEntryItems = vo.getOrderEntries();
                int size = ListUtils.size(orderEntryItems);
                // With at least one item, the strip gets the height of R.dimen.k9 and becomes
                // visible again, even after an earlier resume collapsed it.
                if (size > 0) {
                    mEntryListView.getLayoutParams().height =
                            (int) UtilRegistry.getAppUtil().getDimension(R.dimen.k9);
                    mEntryListView.setVisibility(View.VISIBLE);
                    hasOrderEntry = true;
                    OrderEntryAdapter adapter =
                            (OrderEntryAdapter) mEntryListView.getAdapter();
                    // The adapter is created on the first non-empty response and reused later, so
                    // later resumes only swap the entries and notify.
                    if (adapter == null) {
                        adapter = new OrderEntryAdapter(getActivity(), mOrderType);
                        mEntryListView.setAdapter(adapter);
                    }
                    adapter.setOrderEntries(orderEntryItems);
                    adapter.notifyDataSetChanged();
                    // One trace per item that has a non-empty badge; null items are skipped. Three
                    // items with one badge send one event.
                    for (OrderEntryVo.OrderEntryItem item : orderEntryItems) {
                        if (item != null && !TextUtils.isEmpty(item.badge)) {
                            LegoUtils2.sendTraceWith2Params(getPageType(), "orderListBadgeShow", "tab", item.tab, "badge", "" + item.badge);
                        }
                    }
                } else {
                    mEntryListView.getLayoutParams().height = 0;
                    mEntryListView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                mEntryListView.getLayoutParams().height = 0;
                mEntryListView.setVisibility(View.INVISIBLE);
                hasOrderEntry = false;
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                mEntryListView.getLayoutParams().height = 0;
                mEntryListView.setVisibility(View.INVISIBLE);
                hasOrderEntry = false;
            }
        });
    }

    /**
     * Maps the host activity to the trace page name by exact class match, so a subclass of either
     * activity, or a detached fragment, yields "".
     */
    private String getPageType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21377, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (this.getActivity() == null)
            return "";
        if (this.getActivity().getClass() == MyBuyedActivity.class) {
            return "PAGEMYBUYEDLIST";
        }
        if (this.getActivity().getClass() == MySelledActivity.class) {
            return "PAGEMYSELLEDLIST";
        }
        return "";
    }

    /**
     * Returns the tipId of the tab at position for tracing, or "" when no tabs have loaded or
     * getItem gives back null.
     */
    private String getTipTabType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21376, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (mOrdersListTipsVo == null || mOrdersListTipsVo.getTips() == null)
            return "";
        OrdersTipsVo ordersTipsVo = ListUtils.getItem(mOrdersListTipsVo.getTips(), position);
        return ordersTipsVo == null ? "" : ordersTipsVo.getTipId();
    }

    /**
     * Sends three requests without waiting on any of them; only the tab request ends the busy
     * state or changes the placeholder.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21373, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        getOrderTipVo();
        getHistoryEntrance();
        requestCoupon();
    }

    /**
     * Set from the arguments in onCreate. "1" selects buyer tracing and the buyer adapter, "2"
     * selects seller tracing, and any value other than "1" gets the seller adapter.
     */
    private String mOrderType;
    /**
     * Last non-empty tab response; only updatePageTypeData assigns it, so an empty reload keeps
     * the previous tabs here.
     */
    private OrdersListTipsVo mOrdersListTipsVo;


    private OrderListBaomaiEntranceVo mBaomaiEntranceVo;
    /**
     * Holds a history entry that arrived before mPageTypeAdapter existed; updatePageTypeData reads
     * it once, when it creates the adapter.
     */
    private OrderListBMHistoryVo mBmHistoryVo;

    /**
     * Tracks which page fragment scrolls under the sticky header; it is updated on page change and
     * after each tab update.
     */
    private StickyLayout stickyLayout;

    private boolean hasOrderEntry;

    public TabLayout mTabLayout;
    public HackyViewPager mViewPager;
    /**
     * Null until the first non-empty tab response, then created once and refreshed through
     * setPageTypeData. The declared type also holds a MySelledPageTypeAdapter when the order type
     * is not "1".
     */
    public MyBuyedPageTypeAdapter mPageTypeAdapter;
    private ZZRelativeLayout mBottomEditLayout;
    private ZZLinearLayout mBottomSelected;
    private ZZButton mDeleteView;
    /**
     * True after a CounterHolder with pageIndex 2 and false after pageIndex 0; a tab switch reads
     * it to decide whether to end edit mode.
     */
    private boolean mEditMode;
    /**
     * Set by setRefreshOnResume and used up by the next onResume, which fetches that order's
     * detail once.
     */
    private boolean refreshOnResume = false;
    private String refreshOrderId = "";

    private ZZRecyclerView mEntryListView;

    /**
     * 当前位置
     */
    private int mCurrentPosition = 0;

    /**
     * Tab to show after the next tab update. A PlainHolder reload copies mCurrentPosition into it,
     * and a matching route tipId overwrites it.
     */
    public int mOldPosition = 0;

    /**
     * 需要默认选中的标签 id
     */
    @RouteParam(name = "tipId")
    private String mOrderTipId;

    /**
     * 路由传入的标签，tipId 为空时作为 tipId 使用
     */
    @RouteParam(name = "tab")
    private String mTab = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the tipId and tab keys that are present in the bundle override route-injected
        // values; a missing tab key leaves mTab at its current value.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21365, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mOrderType = bundle.getString(KEY_FOR_ORDER_TYPE);
            if (bundle.containsKey("tab")) {
                mTab = bundle.getString("tab");
            }
            if (bundle.containsKey("tipId")) {
                mOrderTipId = bundle.getString("tipId");
            }
            // The route tab stands in for tipId only when tipId is empty; with tab "x" and no
            // tipId, mOrderTipId becomes "x".
            if (UtilExport.STRING.isEmpty(mOrderTipId) && !UtilExport.STRING.isEmpty(mTab)) {
                mOrderTipId = mTab;
            }
        }

        // From here until onDestroy unregisters, the onEventMainThread handlers receive
        // CounterHolder and PlainHolder events.
        EventProxy.register2(this);
        if ("1".equals(mOrderType)) {
            LegoUtils2.sendPageTrace("PAGEMYBUYEDLIST", "MYBUYEDLISTSHOWPV");
        } else if ("2".equals(mOrderType)) {
            LegoUtils2.sendPageTrace("PAGEMYSELLEDLIST", "MYSELLEDLISTSHOWPV");
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21363, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21364, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // initView runs on the inflated layout first; the placeholder layout, not this view, is
        // returned as the fragment root, and this fragment is passed as its retry callback.
        View view = inflater.inflate(R.layout.a2l, container, false);
        initView(view);
        stickyLayout = view.findViewById(R.id.dkj);

        // 初始化默认空页面
        mDefaultPlaceHolderLayout = new DefaultPlaceHolderLayout(getContext());
        mDefaultPlaceHolderVo = new DefaultPlaceHolderVo();
        // Sets the empty and error texts that the EMPTY and ERROR states show.
        mDefaultPlaceHolderVo.setEmptyText(AppHelper.getString4(R.string.a2h))
                .setErrorText(AppHelper.getString4(R.string.bsn));
        mDefaultPlaceHolderLayout.setDefaultPlaceHolderVo(mDefaultPlaceHolderVo);
        mDefaultPlaceHolderLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PlaceHolderAttacher.attachToView(view, mDefaultPlaceHolderLayout, this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mDefaultPlaceHolderLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 21370, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onViewCreated(view, savedInstanceState);
        // Requests go out first, then busy is raised; the tab request's callbacks lower it later.
        initData();
        setOnBusy(true);
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21369, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        mBottomEditLayout = view.findViewById(R.id.nf);
        mBottomSelected = view.findViewById(R.id.nv);
        mDeleteView = view.findViewById(R.id.aa_);

        mEntryListView = view.findViewById(R.id.cu_);
        // The entry strip scrolls horizontally; getOtherOrderEntry fills it.
        mEntryListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mBottomSelected.setOnClickListener(this);
        mDeleteView.setOnClickListener(this);
        // The bottom bar itself also gets this listener, but onClick handles only the select-all
        // and delete ids, so its clicks fall to the default branch.
        mBottomEditLayout.setOnClickListener(this);

        mTabLayout = view.findViewById(R.id.eb0);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 21393, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Switching tabs while editing posts CounterHolder pageIndex 0, which this
                // fragment's own handler treats as leaving edit mode and hiding the bottom bar.
                if (mEditMode) {
                    // 编辑状态下切换标签，通知退出编辑
                    CounterHolder holder = new CounterHolder();
                    holder.pageIndex = 0;
                    EventProxy.postEvent(holder);
                }
                // Traces only a real change of position; mCurrentPosition starts at 0, so first
                // selecting tab 0 sends nothing.
                if (mCurrentPosition != tab.getPosition()) {
                    mCurrentPosition = tab.getPosition();
                    LegoUtils2.sendTraceWithParam(getPageType(),
                            "orderListChangeTab", "tipId", getTipTabType(mCurrentPosition));
                }
                // Tabs exist only after setupWithViewPager in updatePageTypeData, so the adapter
                // is set by the time this runs.
                mPageTypeAdapter.setSelectedPosition(tab.getPosition());
            }
        });

        mViewPager = view.findViewById(R.id.fv8);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 21394, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                if (mPageTypeAdapter != null) {
                    // Each page item is cast to MyBuyedItemFragment so the sticky layout can
                    // scroll the visible list.
                    MyBuyedItemFragment fragment = (MyBuyedItemFragment) mPageTypeAdapter.getItem(position);
                    stickyLayout.getHelper().setCurrentScrollableContainer(fragment);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21382, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            // Select-all posts a CountHolder with count 2 and delete posts one with count 3; other
            // subscribers act on them.
            case R.id.nv:
                postNotifyDelOrderEvent(2);
                break;
            case R.id.aa_:
                postNotifyDelOrderEvent(3);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 控制最上方的 编辑 取消 的显示与隐藏
     */

    private void setEditViewVisible(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 21384, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a MyBuyedActivity host receives the call; other hosts ignore it. The argument is a
        // View visibility constant despite its name.
        if (getActivity() instanceof MyBuyedActivity) {
            ((MyBuyedActivity) getActivity()).setEditViewVisible(count);
        }
    }

    /**
     * pageIndex 2 refreshes the edit bar and pageIndex 0 leaves edit mode; other values are
     * ignored.
     */
    public void onEventMainThread(CounterHolder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21379, new Class[]{CounterHolder.class}, Void.TYPE).isSupported) {
            return;
        }

        if (event == null) {
            return;
        }
        switch (event.pageIndex) {
            case 2:
                mEditMode = true;
                mBottomEditLayout.setVisibility(View.VISIBLE);
                // With totalCount 3 the delete button reads the R.string.a0b text followed by
                // "(3)" and is enabled; with 0 it shows only that text and is disabled.
                if (event.totalCount > 0) {
                    String result = StringUtils2.appendIntAndString(new StringBuilder().append(AppHelper.getString4(R.string.a0b)).append("("), event.totalCount, ")");
                    mDeleteView.setText(result);
                    mDeleteView.setEnabled(true);
                } else {
                    mDeleteView.setText(AppHelper.getString4(R.string.a0b));
                    mDeleteView.setEnabled(false);
                }
                // total相等page
                if (event.pageSize == event.totalCount && event.pageSize > 0) {
                    mBottomSelected.setSelected(true);
                } else {
                    mBottomSelected.setSelected(false);
                }
                break;
            case 0:
                mEditMode = false;
                mBottomEditLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public void setRefreshOnResume(String orderId) {
        // Only the latest orderId is kept when this is called more than once before a resume.
        refreshOnResume = true;
        refreshOrderId = orderId;
    }

    private void requestCoupon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21374, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Sends the coupon popup request tied to this fragment's cancellable.
        PopupUnpaidRequest.loadPopup(getCancellable(), "coupon");
    }

    private void postNotifyDelOrderEvent(int pageIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageIndex)}, this, changeQuickRedirect, false, 21383, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The action code (2 or 3) travels in the count field of the event.
        CountHolder notifyOrderEvt = new CountHolder();
        notifyOrderEvt.count = pageIndex;
        EventProxy.postEvent(notifyOrderEvt);
    }

    public void onEventMainThread(PlainHolder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21378, new Class[]{PlainHolder.class}, Void.TYPE).isSupported) {
            return;
        }

        // 重新拉取标签数据，并保留当前位置
        getOrderTipVo();
        mOldPosition = mCurrentPosition;
    }

    public void updatePageTypeData(OrdersListTipsVo ordersListTipsVo) {
        if (PatchProxy.proxy(new Object[]{ordersListTipsVo}, this, changeQuickRedirect, false, 21381, new Class[]{OrdersListTipsVo.class}, Void.TYPE).isSupported) {
            return;
        }

        //无标签数据时显示空页面
        if (ordersListTipsVo == null || ListUtils.isEmpty(ordersListTipsVo.getTips())) {
            mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
            setEditViewVisible(View.INVISIBLE);
        } else {
            mOrdersListTipsVo = ordersListTipsVo;
            if (mPageTypeAdapter == null) {
                // Adapter type follows mOrderType: "1" gives the buyer pager, anything else the
                // seller pager.
                if ("1".equals(mOrderType)) {
                    mPageTypeAdapter = new MyBuyedPageTypeAdapter(getFragmentManager(), ordersListTipsVo, null);
                } else {
                    mPageTypeAdapter = new MySelledPageTypeAdapter(getFragmentManager(), ordersListTipsVo, null);
                }
                // May pass null when the history entry has not arrived; getHistoryEntrance's
                // callback then sets it on the adapter directly.
                mPageTypeAdapter.setBmHistoryVo(mBmHistoryVo);

                mViewPager.setAdapter(mPageTypeAdapter);
                // setupWithViewPager builds the tabs from the adapter, which is why custom tab
                // views are applied further down on every update.
                mTabLayout.setupWithViewPager(mViewPager);
            } else {
                mPageTypeAdapter.setPageTypeData(ordersListTipsVo);
            }
            // A route tipId is matched once and then cleared, so later reloads keep the user's
            // tab; an unmatched id stays and is tried again on the next update. With ids [a, b, c]
            // and tipId "b", mOldPosition becomes 1.
            if (!UtilRegistry.getStringUtil().isEmpty(mOrderTipId) && mOrdersListTipsVo.getTips() != null) {
                List<OrdersTipsVo> ordersTipsVoList = mOrdersListTipsVo.getTips();
                for (int i = 0; i < ordersTipsVoList.size(); i++) {
                    if (mOrderTipId.equals(ordersTipsVoList.get(i).getTipId())) {
                        mOldPosition = i;
                        mOrderTipId = null;
                        break;
                    }
                }
            }
            if (mPageTypeAdapter != null) {
                // Uses the pager's current item before setCurrentItem below; if that call changes
                // the page, onPageSelected reassigns the scroll container.
                MyBuyedItemFragment fragment = (MyBuyedItemFragment) mPageTypeAdapter.getItem(mViewPager.getCurrentItem());
                stickyLayout.getHelper().setCurrentScrollableContainer(fragment);
            }
            // More than one tab counts as having content; a single tab switches to EMPTY and hides
            // the tab bar even though the adapter is set.
            boolean hasHistory = (ListUtils.size(ordersListTipsVo.getTips()) > 1);

            if (hasHistory) {
                mTabLayout.setVisibility(View.VISIBLE);
                mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.SUCCESS);
                setEditViewVisible(View.VISIBLE);
            } else {
                mTabLayout.setVisibility(View.GONE);
                mDefaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
                setEditViewVisible(View.INVISIBLE);
            }

            // The offscreen limit equals the tab count, which keeps every page fragment alive.
            mViewPager.setOffscreenPageLimit(mTabLayout.getTabCount());
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(mPageTypeAdapter.getTabView(i));
                }
            }

            //此时mPageTypeAdapter已初始化
            mViewPager.setCurrentItem(mOldPosition);
            mPageTypeAdapter.setSelectedPosition(mOldPosition);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 21385, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onConfigurationChanged(newConfig);
        // Rebinds the entry strip items after a configuration change; before the views or adapter
        // exist, nothing happens.
        if (mEntryListView != null && mEntryListView.getAdapter() != null) {
            mEntryListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 21380, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }

        // The placeholder state is ignored; busy is raised again and all three requests are sent
        // again.
        setOnBusy(true);
        initData();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21367, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();
        // Pairs with register2 in onCreate, so no events reach this fragment after it is
        // destroyed.
        EventProxy.unregister2(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21372, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // A one-shot refresh of the marked order: its detail is broadcast as an OrderEvent. The
        // flag is cleared as soon as the request is sent, so a failed request is not repeated.
        if (refreshOnResume) {
            OrderDetailRequest request = HttpRequestBuilder.create().createDefiner(OrderDetailRequest.class);
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("orderId", refreshOrderId);
            }
            request.send(getCancellable(), new IReqWithEntityCaller<OrderDetailVo>() {
                @Override
                public void onSuccess(OrderDetailVo orderDetailVo, RequestTask task) {
                    EventProxy.postEvent(new OrderEvent(orderDetailVo));
                }

                @Override
                public void onError(ReqError error, RequestTask task) {

                }

                @Override
                public void onFail(HttpResponse2 response, RequestTask task) {

                }
            });
            refreshOnResume = false;
        }
        // The entry strip is fetched again on every resume, whether or not an order refresh ran.
        getOtherOrderEntry();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    public void setOrderType(String orderType) {
        if (PatchProxy.proxy(new Object[]{orderType}, this, changeQuickRedirect, false, 21368, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Creates the argument bundle when it is missing. onCreate is the only reader of the order
        // type, so a call after onCreate does not change mOrderType.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        bundle.putString(KEY_FOR_ORDER_TYPE, orderType);
    }

}
