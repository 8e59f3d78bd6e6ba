/*
 * Drives the order-confirmation screen. It reads launch extras, asks the server for a confirmation
 * snapshot through ConfirmOrderRequest, and renders that snapshot through a fixed list of
 * RecyclerView item modules. Whenever the buyer changes address, voucher, sale, points or
 * services, refreshOrderConfirm requests a new snapshot. The current selections live in fields
 * (mAddressVo, hubSite, saleIds, points, redEnvelopeIds, infoList) that fillFromConfirmOrder
 * reloads from each accepted snapshot, and backupConfirmOrderVo keeps a copy so a failed refresh
 * can redraw the last good state. Submitting runs login, address, protocol, insurance and
 * pre-order dialog checks, then CreateOrderRequest; handleCreateOrderResult shows blocking dialogs
 * or pays through PayUtils and confirms with requestPayResult.
 */
package com.dortefen.ralsavex.fragment.order.confirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.activity.OrderConfirmActivity;
import com.dortefen.ralsavex.activity.PaySuccessActivity;
import com.dortefen.ralsavex.event.AddressSelectEvent;
import com.dortefen.ralsavex.event.order.OrderChangeEvent;
import com.dortefen.ralsavex.event.order.PageCloseEvent;
import com.dortefen.ralsavex.fragment.PaySuccessFragment;
import app.order.confirm.view.AddressHubItem;
import com.dortefen.ralsavex.fragment.order.confirm.module.AgreementModule;
import com.dortefen.ralsavex.fragment.order.confirm.module.CouponModule;
import app.order.confirm.view.ExchangeHubItem;
import app.order.confirm.view.OrderBookHubItem;
import app.order.confirm.view.ConfirmOrderPayInfoPresenter;
import app.order.confirm.view.PriceItemDelegate;
import app.order.confirm.view.SellerHubItem;
import app.order.confirm.view.BannedTipDelegate;
import com.dortefen.ralsavex.fragment.order.confirm.request.ConfirmOrderRequest;
import com.dortefen.ralsavex.fragment.order.confirm.request.CreateOrderRequest;
import app.order.confirm.request.PaySuccessRequest;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.function.hub.HubBaseAdapter;
import app.hub.adapter.HubItemHolder;
import com.dortefen.ralsavex.function.pay.PayCallback;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import app.util.WeChatUtils;
import com.dortefen.ralsavex.utils.pay.PayUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.dortefen.ralsavex.vo.PointVo;
import com.dortefen.ralsavex.vo.InfoVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.OrderBookHubVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.PayConfigVo;
import com.dortefen.ralsavex.vo.order.ForbiddenSalesVo;
import com.dortefen.ralsavex.vo.order.OrderNewServiceVo;
import com.dortefen.ralsavex.vo.order.OrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.PayCallbackVo;
import com.dortefen.ralsavex.vo.order.PayInfoWrapperVo;
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.dortefen.ralsavex.vo.order.ChrisInsuranceAlertVo;
import com.dortefen.ralsavex.vo.order.ChrisInsuranceServicesVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmCouponTimeTipsVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.im.business.chat.metric.ChatMetricUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogManager;
import com.ralsavex.uilib.dialog.module.RealPersonVerifyDialog;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderVo;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * Routed as the "orderConfirmPage" page of the "core" trade line. createIntent at the end sends
 * every such route to OrderConfirmActivity, which is also the activity that
 * handleCreateOrderResult casts its host to. Item modules call back through
 * OrderConfirmItemManager.OrderConfirmListener, which lands in onReceiveEvent.
 */
@Route(action = "jump", tradeLine = "core", pageType = "orderConfirmPage")
@RouteParam
@NBSInstrumented
public class OrderConfirmFragmentV2 extends BaseFragment implements View.OnClickListener, OrderConfirmItemManager.OrderConfirmListener, RouteIntentProvider {
    private View mView;
    private View backView;
    private RecyclerView recyclerView;
    private TextView totalPriceText;
    private View submitButton;
    /**
     * Request code for EditAddressActivity. onActivityResult reads the new address from the
     * "add_address_key" extra only when the result carries data.
     */
    public static int REQUEST_CODE_EDIT_ADDRESS = 1;
    /**
     * Request code for the red-packet list route opened by module action 4; its result arrives in
     * onActivityResult as a "defaultVoucher" parcelable. The pay-mode list uses request code 2,
     * which is written as a literal at both ends instead of a constant.
     */
    public static int REQUEST_CODE_VOUCHER = 3;
    /**
     * Item manager behind the adapter: its items list holds the modules in display order, and its
     * listener is this fragment, so every module click comes back as an onReceiveEvent call.
     */
    private OrderConfirmItemManager itemAdapter;

    /**
     * One SellerHubItem per seller, index-aligned with the snapshot's seller list. The modules are
     * created once, when the item list is first filled, and are reused with new data on every
     * later snapshot.
     */
    private List<SellerHubItem> sellerModules;

    private BannedTipDelegate topTipModule;
    private AddressHubItem addressModule;
    private OrderBookHubItem hubSiteModule;
    /**
     * A single instance that buildPayParams refills and returns, so payModule always holds this
     * same object rather than a new one per snapshot.
     */
    private PayInfoWrapperVo payParamsVo;
    private ConfirmOrderPayInfoPresenter payModule;
    private PriceItemDelegate priceModule;
    private AgreementModule agreementModule;
    /**
     * These three flags make each matching "...Show" tracking event fire at most once per fragment
     * instance, however often a module reports being shown while the list scrolls or redraws.
     */
    private boolean multiPayModeShown = false;
    private boolean freightQuestionShown = false;
    private boolean salesShown = false;
    private TextView sumPriceTitleText;

    /**
     * Formatted sum price of the last snapshot that carried price info. It is only sent as a
     * tracking value on confirm and create-order events and stays "" until such a snapshot
     * arrives.
     */
    private String orderMoney = "";

    /**
     * shoppingCart "1" marks a cart order: initData then clears mInfoId, so the requests rely on
     * the cart flag and seller uid instead of a single item id.
     */
    private String shoppingCart;
    private String newBottomBarFlag;
    private String sellerUid;
    private LinearLayoutManager mLayoutManager;
    /**
     * Guards the one-time filling of the item list in updateConfirmOrder; later snapshots only
     * push new data into the modules that are already in the list.
     */
    private boolean mHasInit = false;
    /**
     * Info page type from the route or the "INFOPAGE" extra; it is only used as the "infoPageType"
     * tracking value.
     */
    @RouteParam(
            name = "INFOPAGE"
    )
    private String mInfoPageType;
    /**
     * Item position to scroll to after the next accepted snapshot; -1 means no scroll is pending.
     * onInsuranceAlertConfirm sets it to 2, and updateConfirmOrder performs the scroll and resets
     * it.
     */
    private int pendingScrollPosition = -1;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ExchangeHubItem exchangeModule;
    private CouponModule couponModule;
    /**
     * insuranceAlertPending becomes true in buildInfoList when any item offers insurance services
     * and is only cleared in onSubmitClick. insuranceAlertShown keeps the insurance dialog to at
     * most one showing per fragment instance.
     */
    private boolean insuranceAlertPending;
    private boolean insuranceAlertShown;
    /**
     * Ids of the insurance services currently selected across all items, refilled on each
     * buildInfoList. An empty list is one of the conditions for offering the insurance dialog on
     * submit.
     */
    private List<String> insuranceServiceIds;
    /**
     * Coupon countdown banner views; updateCouponTimeTips shows or hides them per snapshot and the
     * countdown callback hides them when time runs out.
     */
    private ConstraintLayout couponTimeLayout;
    private CountDownWithBgView couponCountDownView;
    private TextView couponTimeTitleText;
    /**
     * Notice banner filled by showNoticeTips; its close button only hides the banner until the
     * next snapshot shows it again.
     */
    private ConstraintLayout noticeLayout;
    private TextView noticeText;
    private ImageView noticeCloseButton;
    /**
     * Red packet ids sent with refresh and create requests, "" when none. They are set from each
     * snapshot, from the voucher page result, or seeded from the packIds route parameter on the
     * first load.
     */
    private String redEnvelopeIds;
    /**
     * True only between a voucher pick in applyDefaultRedPack and the next accepted snapshot,
     * which resets it to false. buildPayParams forwards it as the fromSelected flag of the pay
     * parameters.
     */
    boolean redPackUsed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every method here opens with the same PatchProxy guard: when a patch is installed for
        // the method, isSupported is true and the patch's result is returned instead of running
        // the body below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12019, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.OrderConfirmFragmentV2", container);
        mView = inflater.inflate(R.layout.wc, container, false);
        // initView must run before initData, because initData ends with requestConfirmOrder, which
        // needs the placeholder layout and couponModule that initView creates.
        initView(mView);
        initData();
        // buildInfoList clears and refills this list; it is reached only from request callbacks
        // and later user events, not from initData itself.
        insuranceServiceIds = new ArrayList<>();
        View mView2 = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.OrderConfirmFragmentV2");
        return mView2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12020, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        // Registers for EventBus delivery, which is how onEvent(AddressSelectEvent) receives
        // addresses; onDestroy unregisters so the instance is not called after it is gone.
        EventBus.register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12021, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();

        EventBus.unregister(this);
        // Stops the countdown that updateCouponTimeTips may have started; the null check covers a
        // fragment destroyed before its view was created.
        if (couponCountDownView != null) {
            couponCountDownView.stopCountDown();
        }
    }

    /**
     * Item id from the route or the "INFO_ID" extra. It is sent with every request, used in
     * tracking and close events, and cleared for cart orders.
     */
    @RouteParam(
            name = "INFO_ID"
    )
    private String mInfoId;
    @RouteParam(
            name = "INFO_COUNT"
    )
    private String mCountNum;
    @RouteParam(
            name = "METRIC"
    )
    private String mMetric;
    /**
     * mYpJson, needClose and mTT are copied from launch extras. needClose (default "0") and mTT
     * travel in the PageCloseEvent posted before payment starts.
     */
    private String mYpJson = "";
    private String needClose = "0";
    private String mTT = "";
    /**
     * Set on each first load when more than one online pay config is offered; it is only read by
     * trackEvent as the "isMultiPay" value.
     */
    private boolean multiPayFlag = false;

    @RouteParam(
            name = "EXTEND"
    )
    private String mExtend;

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Extras override values the router injected into the @RouteParam fields; a key missing
        // from the bundle leaves the field as it was, and a null intent or bundle skips straight
        // to the request.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (intent.hasExtra("FROM_WHERE")) {
                    mFromWhere = bundle.getString("FROM_WHERE");
                }

                if (intent.hasExtra("M_PAGE_SOLE_ID")) {
                    pageSoleId = bundle.getString("M_PAGE_SOLE_ID");
                }

                if (intent.hasExtra("INFO_ID")) {
                    mInfoId = bundle.getString("INFO_ID");
                }

                if (intent.hasExtra("INFO_COUNT")) {
                    mCountNum = bundle.getString("INFO_COUNT");
                }

                if (intent.hasExtra("METRIC")) {
                    mMetric = bundle.getString("METRIC");
                }

                // Checked after the METRIC extra is read, so only launches with no metric from
                // either the route or the extras are logged. The info id is also sent as page-path
                // event 4 through broadcastPagePath.
                if (StringUtils.isEmpty(mMetric)) {
                    ActionLogUtils.logEvent("pageNewCreateOrder", "orderConfirmNoMetric", "infoId", mInfoId);
                    broadcastPagePath(mInfoId);
                }

                if (intent.hasExtra("YPJSON")) {
                    mYpJson = bundle.getString("YPJSON");
                }

                if (intent.hasExtra("NEEDCLOSE")) {
                    needClose = bundle.getString("NEEDCLOSE");
                }

                if (intent.hasExtra("TT")) {
                    mTT = bundle.getString("TT");
                }

                if (intent.hasExtra("INFOPAGE")) {
                    mInfoPageType = bundle.getString("INFOPAGE");
                }

                if (intent.hasExtra("SELLER_UID")) {
                    sellerUid = bundle.getString("SELLER_UID");
                }

                if (intent.hasExtra("SHOPPING_CART")) {
                    shoppingCart = bundle.getString("SHOPPING_CART");
                }

                if (intent.hasExtra("isNewBottomBar")) {
                    newBottomBarFlag = bundle.getString("isNewBottomBar");
                }

                // Cart orders carry no single item id; clearing it here means the confirm request
                // and all tracking send a null info id for cart launches.
                if ("1".equals(shoppingCart)) {
                    mInfoId = null;
                }

                if (intent.hasExtra("EXTEND")) {
                    mExtend = bundle.getString("EXTEND");
                }

                if (intent.hasExtra("originOrderId")) {
                    mOriginOrderId = bundle.getString("originOrderId");
                }
            }
        }

        // Starts the first load. It passes showGuideDialog as true, so the freight bubble appears
        // on first loads and retries but never on later refreshes.
        requestConfirmOrder();
    }

    private void initView(View mView) {
        if (PatchProxy.proxy(new Object[]{mView}, this, changeQuickRedirect, false, 12023, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The list uses one HubBaseAdapter whose item manager is itemAdapter. The modules built
        // below are only added to the list in updateConfirmOrder, once the first snapshot arrives.
        recyclerView = (RecyclerView) mView.findViewById(R.id.wq);
        final HubBaseAdapter hubBaseAdapter = new HubBaseAdapter();
        itemAdapter = new OrderConfirmItemManager();
        itemAdapter.listener = this;
        backView = mView.findViewById(R.id.hi);
        backView.setOnClickListener(this);
        totalPriceText = (TextView) mView.findViewById(R.id.d51);
        sumPriceTitleText = (TextView) mView.findViewById(R.id.d50);
        submitButton = mView.findViewById(R.id.w_);
        submitButton.setOnClickListener(this);
        sellerModules = new ArrayList<>();
        topTipModule = new BannedTipDelegate();
        addressModule = new AddressHubItem();
        // The hub-site module receives its click listener at construction; every click on it goes
        // to onHubSiteClick.
        hubSiteModule = new OrderBookHubItem(createHubClickListener());
        payParamsVo = new PayInfoWrapperVo();
        payModule = new ConfirmOrderPayInfoPresenter();
        priceModule = new PriceItemDelegate();
        agreementModule = new AgreementModule();
        exchangeModule = new ExchangeHubItem();
        couponModule = new CouponModule();
        mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        hubBaseAdapter.setItemManager(getActivity(), itemAdapter);
        recyclerView.setAdapter(hubBaseAdapter);
        recyclerView.setFocusable(false);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 12108, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
                // Only the last adapter position gets extra bottom space of dimen kx; with 10
                // items only position 9 is padded. The same dimen serves as the list's top padding
                // while the coupon banner shows.
                if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = (int) ((AppUtils.getResUtil()).getDimension(R.dimen.kx));
                }
            }
        };
        recyclerView.addItemDecoration(itemDecoration);

        mLottiePlaceHolderLayout = (LottiePlaceHolderLayout) mView.findViewById(R.id.bji);
        loadingTipHelper = new PlaceHolderVo();
        loadingTipHelper.setErrorText(ResourceUtils.getString(R.string.a7c));
        // A retry from the error placeholder reruns the full first load, including showLoading,
        // the route pack handling and the guide bubble.
        mLottiePlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderRetryListener() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 12128, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                requestConfirmOrder();
            }
        });

        noticeLayout = (ConstraintLayout) mView.findViewById(R.id.yh);
        noticeText = (TextView) mView.findViewById(R.id.dfx);
        noticeCloseButton = (ImageView) mView.findViewById(R.id.b1f);

        couponTimeLayout = (ConstraintLayout) mView.findViewById(R.id.b5v);
        couponTimeTitleText = (TextView) mView.findViewById(R.id.dap);
        couponCountDownView = (CountDownWithBgView) mView.findViewById(R.id.y0);
    }

    @NonNull
    private View.OnClickListener createHubClickListener() {
        return v -> {
            onHubSiteClick(v);
        };
    }

    private void onHubSiteClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12084, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Choosing a hub site needs an address first, because the selected site is shown as a
        // cover address on mAddressVo; with no address id the user only sees an error toast.
        String addressId = getAddressId();
        if (AppUtils.getStringUtil().isEmpty(addressId)) {
            ToastBuilder.make("请先在地址库中选择一个收货人联系信息", ToastStyle.ERROR).show();
            return;
        }

        // Toggles the selection in place on the snapshot's hub site. getHubSiteId reads the same
        // object at submit, so this toggle alone decides whether a hub site id is sent; no refresh
        // request is made here.
        hubSite.reverseSelect();
        // 修改按钮选中状态
        hubSiteModule.setData(hubSite);
        if (mAddressVo != null && addressModule != null) {
            // When selected, the hub address covers the delivery address shown by the address
            // module; when deselected, the cover is set to null and the real address shows again.
            mAddressVo.setCoverAddress(hubSite.isSelected() ? hubSite.getHubAddress() : null);
            addressModule.setData(mAddressVo);
        }
    }

    @Override
    public void onReceiveEvent(int action, Object data) {
        if (PatchProxy.proxy(new Object[]{action, data}, this, changeQuickRedirect, false, 12024, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Actions come from item modules through OrderConfirmListener, and their numbers are fixed
        // by those modules. Cases 6 and 11 change selections and refresh, 7, 8 and 10 are
        // show-once tracking, and the rest open pages or dialogs or only log.
        switch (action) {
            case 1:
                if (data instanceof PayConfigVo) {
                    // Opens the pay-mode list with request code 2; onActivityResult has a branch
                    // for that code that takes no action.
                    SelectPayModeListFragment.start(this, 2, ((PayConfigVo) data).getSelectPayModeList());
                    trackEvent("pageNewCreateOrder", "multiPayModeClick");
                }
                break;
            case 2:
                if (data instanceof AddressVo) {
                    openChooseAddress((AddressVo) data);
                    trackEvent("pageNewCreateOrder", "createOrderAddressClick", "type", "0");
                }
                break;
            case 3:
                trackEvent("pageNewCreateOrder", "createOrderAddressClick", "type", "1");
                Intent intent = new Intent(mActivity, EditAddressActivity.class);
                startActivityForResult(intent, REQUEST_CODE_EDIT_ADDRESS);
                break;
            case 4:
                trackEvent("pageNewCreateOrder", "createOrderVoucherClick");
                // Opens the red-packet list for a result with REQUEST_CODE_VOUCHER, passing the
                // current address id, sale ids, info list text and the default reds held by
                // payModule's data, or null when it has none.
                RouterBuilder.create()
                        .setTradeLine("core")
                        .setPageType("myRedPacketList")
                        .setAction("jump")
                        .setRequestCode(REQUEST_CODE_VOUCHER)
                        .putString("address_id", this.getAddressId())
                        .putString("jump_from", "OrderConfirmFragment")
                        .putString("sale_id_list", this.getSaleIdsString())
                        .putString("product_str", this.getInfoListString())
                        .putObject("defaultReds", payModule.data == null ? null : payModule.data.getDefaultRedListVo())
                        .navigateFromFragment(this);
                break;
            case 5:
                if (data instanceof SaleInfoVo) {
                    trackEvent("pageNewCreateOrder", "createOrderSalesClick");
                    // The sale dialog reports back at position 2. An edited SaleInfoVo there is
                    // applied; any other data type counts as no selection and gives an empty sale
                    // id list.
                    DialogManager.getInstance().createDialog("orderConfirmSaleInfoType")
                            .setDialogConfig(new DialogConfig().setStyle(1))
                            .setItemsConfig(new DialogItemsConfig().setData((SaleInfoVo) data))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogItem dialogItem, Object data) {
                                    if (PatchProxy.proxy(new Object[]{dialogItem, data}, this, changeQuickRedirect, false, 12134, new Class[]{DialogItem.class, Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    switch (dialogItem.getPosition()) {
                                        case 2:
                                            if (data instanceof SaleInfoVo) {
                                                onSaleChanged((SaleInfoVo) data);
                                            } else {
                                                onSaleChanged(null);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            })
                            .show(getFragmentManager());
                }
                break;
            case 6:
                // A service switch changed inside a module: the info list is rebuilt from the
                // switchers' current selected state before refreshing, so the "serviceId" request
                // carries the new service ids.
                resetInfoList();
				refreshOrderConfirm("serviceId");
                break;
            case 7:
                if (!multiPayModeShown) {
                    trackEvent("pageNewCreateOrder", "multiPayModeShow");
                    multiPayModeShown = true;
                }
                break;
            case 8:
                if (!freightQuestionShown) {
                    trackEvent("pageNewCreateOrder", "freightQuestionShow");
                    freightQuestionShown = true;
                }
                break;
            case 9:
                trackEvent("pageNewCreateOrder", "freightQuestionClick");
                break;
            case 10:
                if (!salesShown) {
                    trackEvent("pageNewCreateOrder", "createOrderSalesShow");
                    salesShown = true;
                }
                break;
            case 11:
                // Points are rebuilt from the selected flags on the current snapshot's point info
                // and sent with a "pointId" refresh; a snapshot must already have arrived for this
                // to run.
                points = buildPointList(confirmOrderVo.getPointInfo());
				refreshOrderConfirm("pointId");
                break;
            case 12:
                if (data instanceof String) {
                    trackEvent("pageNewCreateOrder", "createOrderPointClick", "state", (String) data);
                }
                break;
            case 13:
                trackEvent("pageNewCreateOrder", "createOrderPointQuestionClick");
                break;
            default:
                break;
        }
    }

    private void openChooseAddress(AddressVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 12025, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Started without a request code, so onActivityResult never receives its result; address
        // changes reach this fragment through onEvent instead.
        Intent intent = new Intent(getActivity(), ChooseAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CURRENT_ADDRESS_VO", data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void submitOrder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12026, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The busy state is set before sending, and every callback branch below clears it with
        // setOnBusy(false, false).
        trackEvent("pageNewCreateOrder", "createOrderRequest", "orderMoney", orderMoney);
        this.setOnBusy(true, false);
        // The metric report only happens when the page was opened with a metric.
        if (!TextUtils.isEmpty(mMetric)) {
            ChatMetricUtils.reportMetric(sellerUid, mInfoId, mMetric, "createOrder");
        }
        // Pay channel and hub-site support are fixed at "1"; everything else is the current
        // selection state, including a hub site toggled after the last refresh, which no refresh
        // has confirmed.
        RequestBuilder.getInstance().create(CreateOrderRequest.class).setPayChannel("1")
                .setHubSiteSupport("1")
                .setInfoList(getInfoListString())
                .setAddressId(getAddressId())
                .setAddressJson(getAddressJson())
                .setHubSiteId(getHubSiteId())
                .setShoppingCart(shoppingCart)
                .setPoints(getPointsString())
                .setPayActionType(payModule.getPayActionType())
                .setSaleIds(getSaleIdsString())
                .setRedEnvelopeIds(getRedEnvelopeIds())
                .setMetric(mMetric)
                .setExtend(mExtend)
                .setOriginOrderId(mOriginOrderId)
                .setCouponStatus(couponModule.getCouponStatus())
                .send(getCancellable(), new IReqWithEntityCaller<OrderDetailVo>() {
                    @Override
                    public void onSuccess(OrderDetailVo orderDetail, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{orderDetail, requestInfo}, this, changeQuickRedirect, false, 12138, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        handleCreateOrderSuccess(orderDetail, requestInfo);
                    }

                    public void handleCreateOrderSuccess(OrderDetailVo orderDetail, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{orderDetail, requestInfo}, this, changeQuickRedirect, false, 12135, new Class[]{OrderDetailVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Marks the detail as coming from create-order before
                        // handleCreateOrderResult and the pay steps read it.
                        if (orderDetail != null) {
                            orderDetail.setFromCreateOrder(true);
                        }

                        ActionLogUtils.trace("PAGEORDER", "createOrderResponseSuccess", "from", mFromWhere, "metric", mMetric);

                        OrderConfirmFragmentV2.this.setOnBusy(false, false);
                        OrderConfirmFragmentV2.this.handleCreateOrderResult(orderDetail);
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 12136, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        ActionLogUtils.traceDetail("PAGEORDER", "createOrderResponseFailed", "from", mFromWhere, "type",
                                "0", "code", String.valueOf(reqFailure.respCode), "errMsg",
                                reqFailure.respMsg, "metric", mMetric);
                        OrderConfirmFragmentV2.this.setOnBusy(false, false);
                        // Code -100 shows the server message in a one-button dialog, -3 shows the
                        // contact dialog and logs its page, and any other code only toasts the
                        // server message.
                        switch (reqFailure.respCode) {
                            case -100:
                                OrderConfirmFragmentV2.this.showMessageDialog(reqFailure.respMsg);
                                break;
                            case -3:
                                OrderConfirmFragmentV2.this.showContactDialog();
                                ActionLogUtils.tracePage("PAGEORDER", "ORDERCONFIRMCERTIFICATIONPOP");
                                break;
                            default:
                                //一般性的错误提示
                                ToastBuilder.make(reqFailure.respMsg, ToastStyle.ERROR)
                                        .show();
                                break;
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{error, requestInfo}, this, changeQuickRedirect, false, 12137, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        ActionLogUtils.trace("PAGEORDER", "createOrderResponseFailed", "from", mFromWhere, "type", "1", "metric", mMetric);
                        OrderConfirmFragmentV2.this.setOnBusy(false, false);
                        ToastBuilder.make("网络错误", ToastStyle.ERROR).show();
                    }
                });
    }


    private void showContactDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12027, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The single-argument callback opens the chat app through WeChatUtils.openWeChat(1); the
        // positional callback is empty.
        MenuFactory.showMiddlePicDialog(getActivity().getSupportFragmentManager(),
                R.drawable.a84,
                false,
                new MenuModuleCallBack() {

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity, int position) {
                    }

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity) {
                        if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 12139, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        Logger.d("asdf", "调起微信");
                        WeChatUtils.openWeChat(1);
                    }
                });
    }

    private void showMessageDialog(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 12028, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // One-button dialog using the server text as its title. No callback is set, so no further
        // step follows the button.
        DialogManager.getInstance().createDialog("titleContentLeftAndRightTwoBtnType")
                .setItemsConfig(new DialogItemsConfig()
                        .setTitle(message)
                        .setButtons(new String[]{ResourceUtils.getString(R.string.kw)}))
                .setDialogConfig(new DialogConfig()
                        .setStyle(0))
                .show(getFragmentManager());
    }

    /**
     * 请求支付结果
     */
    private void requestPayResult(OrderDetailVo detailVo) {
        if (PatchProxy.proxy(new Object[]{detailVo}, this, changeQuickRedirect, false, 12029, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Asks the server whether the order's payment went through, keyed by order id, pay id and
        // merchant id ("" when payModule is null). It ends every payment path and is also reached
        // directly for orders with nothing to pay.
        PaySuccessRequest mPayResultRequest = RequestBuilder.getInstance().create(PaySuccessRequest.class).setOrderId(detailVo.getOrderId()).setPayId(detailVo.getPayId());
        mPayResultRequest.setMchId(payModule == null ? "" : payModule.getMerchantId()).send(getCancellable(), new IReqWithEntityCaller<PayResultVo>() {
            @Override
            public void onSuccess(PayResultVo data, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{data, requestInfo}, this, changeQuickRedirect, false, 12143, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                handlePayResultSuccess(data, requestInfo);
            }

            public void handlePayResultSuccess(PayResultVo payResultVo, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{payResultVo, requestInfo}, this, changeQuickRedirect, false, 12140, new Class[]{PayResultVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (payResultVo != null) {
                    // The success toast appears only for success == 1, but the order change event
                    // and the navigation below run for any non-null result.
                    if (1 == payResultVo.getSuccess()) {
                        ToastBuilder.make("支付成功", ToastStyle.SUCCESS)
                                .show();
                    }

                    EventBus.post(new OrderChangeEvent(detailVo.getOrderId(), mInfoId));
                    String extraData = app.pay.PayParamUtils.buildPayParams(detailVo.getOrderId(), detailVo.getPayId(),
                            detailVo.getCateId(), String.valueOf(detailVo.getInfoId()), detailVo.getInfoPics(),
                            detailVo.getActualPayMoney_f(), "FROM_ORDER_CONFIRM", "0", detailVo.getOrderCategory(), "");
                    // Without an activity the method returns here, so the two log events at the
                    // end are skipped as well.
                    if (getActivity() == null) {
                        return;
                    }
                    // With no jump URL, PaySuccessActivity receives the result, pay extras and
                    // category; otherwise the server URL is routed. Either way the host activity
                    // then finishes with a custom transition.
                    if (StringUtils.isNullOrEmpty(payResultVo.getJumpUrl())) {
                        Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                        intent.putExtra("pay_result_vo", payResultVo);
                        intent.putExtra("extra_data", extraData);
                        intent.putExtra("category", detailVo.getOrderCategory());
                        getActivity().startActivity(intent);
                    } else {
                        RouterBuilder.fromUrl(payResultVo.getJumpUrl())
                                .navigate(getActivity());
                    }

                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.bt, R.anim.bx);
                }

                ActionLogUtils.logEvent("wxPayPageType", "payResultResponseSuccess", "payType", detailVo.getPayType());
                // Logs the success flag, or -1 when the response body was null.
                ActionLogUtils.logEvent("wxPayPageType", "wxPayResultConfirmActionType", "v0", String.valueOf(payResultVo != null ? payResultVo.getSuccess() : -1));
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 12141, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both failure paths show showPayFailDialog, whose retry position calls this
                // method again, so a failed query can be retried as often as the buyer asks.
                setOnBusy(false);
                showPayFailDialog(detailVo, reqFailure.respMsg);

                ActionLogUtils.traceDetail("wxPayPageType", "payResultResponseFailed", "payType", detailVo.getPayType(), "type",
                        "0", "code", String.valueOf(reqFailure.respCode), "errMsg",
                        reqFailure.respMsg);
                ActionLogUtils.logEvent("wxPayPageType", "wxPayResultConfirmActionType", "v0", "-1");
            }

            @Override
            public void onError(ReqError error, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{error, requestInfo}, this, changeQuickRedirect, false, 12142, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                showPayFailDialog(detailVo, "网络错误");
                ActionLogUtils.trace("wxPayPageType", "payResultResponseFailed", "payType", detailVo.getPayType(), "type", "1");
                ActionLogUtils.logEvent("wxPayPageType", "wxPayResultConfirmActionType", "v0", "-1");
            }
        });
    }

    // 查询支付结果失败时的提示弹框
    private void showPayFailDialog(final OrderDetailVo orderDetail, String jumpMessage) {
        if (PatchProxy.proxy(new Object[]{orderDetail, jumpMessage}, this, changeQuickRedirect, false, 12030, new Class[]{OrderDetailVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is shown once the fragment has lost its activity.
        if (getActivity() == null) {
            return;
        }
        final String message = jumpMessage;
        DialogManager.getInstance().createDialog("titleContentLeftAndRightTwoBtnType")
                .setItemsConfig(new DialogItemsConfig()
                        .setContent(ResourceUtils.getString(R.string.ag7))
                        .setButtons(new String[]{ResourceUtils.getString(R.string.af3), ResourceUtils.getString(R.string.apz)}))
                .setDialogConfig(new DialogConfig().setStyle(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogItem item) {
                        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 12144, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Position 1002 retries the payment-result query; any other position,
                        // including a null item, goes to the order detail page with the failure
                        // text.
                        if (item != null && item.getPosition() == 1002) {
                            requestPayResult(orderDetail);
                        } else {
                            onOrderDetailRedirect(orderDetail, message);
                        }
                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }


    private void handleCreateOrderResult(OrderDetailVo response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 12031, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // payType is read before the null checks; "3" later selects the path that skips the
        // payment step.
        String payType = response == null ? "" : response.getPayType();
        // Checks run in a fixed order: a server alert wins even when an order id exists. Otherwise
        // a missing order id leads to the punish window, the forbidden-sales dialog or a failure
        // toast, except that a combine-paying response continues to payment.
        if (response != null && response.getAlert() != null) {
            ArrayList orderDialogVo = new ArrayList<>();
            orderDialogVo.add(response.getAlert());
            com.dortefen.ralsavex.function.base.OperationDispatcher.executeAll((BaseActivity) getActivity(), orderDialogVo, null, response, false);
            trackEvent("pageNewCreateOrder", "normalSpamAlertShow");
            return;
        }
        if (response == null || StringUtils.isEmpty(response.getOrderId())) {
            if (response != null && response.getAlertWinInfo() != null) {
                final UserPunishVo userPunishVo = response.getAlertWinInfo();
                // windowType "1" shows the real-person verification dialog built from the first
                // return button; any other type shows the shared punish dialog with source "2".
                // With no buttons nothing is shown, yet the method still returns.
                if (userPunishVo != null && ListUtils.getSize(userPunishVo.getRetButtons()) > 0) {
                    if ("1".equals(userPunishVo.getWindowType())) {
                        final UserPunishBtnVo btnVo = userPunishVo.getRetButtons().get(0);
                        if (btnVo == null) {
                            return;
                        }
                        final RealPersonVerifyDialog.Vo customizeConfig = new RealPersonVerifyDialog.Vo();
                        customizeConfig.btnText = btnVo.getButtonDesc();
                        customizeConfig.imageUrl = userPunishVo.getImageUrl();
                        // Colors are applied only when the server sends them; Color.parseColor
                        // accepts forms such as "#RRGGBB".
                        if (StringUtils.isNotEmpty(btnVo.getBtnColor())) {
                            customizeConfig.btnBgColor = Color.parseColor(btnVo.getBtnColor());
                        }
                        if (StringUtils.isNotEmpty(btnVo.getTextColor())) {
                            customizeConfig.btnTextColor = Color.parseColor(btnVo.getTextColor());
                        }
                        final String jumpUrl = btnVo.getmUrl();
                        DialogManager.getInstance().createDialog("realPersonVerifyDialog")
                                .setItemsConfig(new DialogItemsConfig().setData(customizeConfig))
                                .setDialogConfig(new DialogConfig().setCancelable(false).setCanceledOnTouchOutside(false).setStyle(0))
                                .setCallback(new DialogCallback() {
                                    @Override
                                    public void callback(DialogItem item) {
                                        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 12145, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // Position 1 logs and routes to the verify URL when both
                                        // an activity and a URL exist; other positions take no
                                        // action.
                                        switch (item.getPosition()) {
                                            case 1:
                                                if (getActivity() != null && StringUtils.isNotEmpty(jumpUrl)) {
                                                    trackEvent("authRealName",
                                                            "guideGoAuthClick", "sourceType", "2");
                                                    RouterBuilder.fromUrl(jumpUrl)
                                                            .navigate(getActivity());
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                })
                                .show(getFragmentManager());
                        trackEvent("authRealName",
                                "guideAutoPageShow", "sourceType", "2");
                    } else {
                        showPunishDialog(userPunishVo, "2");
                    }
                }
                return;
            }
            if (response != null && response.getForbiddenSales() != null) {
                ForbiddenSalesVo forbiddenSales = response.getForbiddenSales();
                // The forbidden-sales data gets the snapshot's current sale list attached before
                // showing; the dialog callback only reads the position and takes no further step.
                SaleInfoVo saleInfoVo = new SaleInfoVo();
                saleInfoVo.setSaleList(confirmOrderVo.getSaleInfoList());
                forbiddenSales.setSaleInfoVo(saleInfoVo);
                DialogManager.getInstance().createDialog("orderConfirmForbiddenSaleType")
                        .setDialogConfig(new DialogConfig().setStyle(1))
                        .setItemsConfig(new DialogItemsConfig().setData(forbiddenSales))
                        .setCallback(new DialogCallback() {
                            @Override
                            public void callback(DialogItem dialogItem, Object data) {
                                if (PatchProxy.proxy(new Object[]{dialogItem, data}, this, changeQuickRedirect, false, 12146, new Class[]{DialogItem.class, Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                dialogItem.getPosition();
                            }
                        })
                        .show(getFragmentManager());
                trackEvent("pageNewCreateOrder", "saleSpamAlertShow");
                return;
            }
            // Reaching here with no order id and no combine paying is a plain failure with a
            // toast.
            if (response == null || !response.isCombinePaying()) {
                ToastBuilder.make("创建订单失败", ToastStyle.ERROR).show();
                return;
            }
        }
        // From here an order exists or combine paying is on. The close event is posted before
        // payment starts and carries needClose, the tt value and the info id.
        PageCloseEvent pageCloseEvent = new PageCloseEvent();
        pageCloseEvent.setNeedClose(this.needClose);
        pageCloseEvent.setTt(this.mTT);
        pageCloseEvent.setInfoId(this.mInfoId);
        EventBus.post(pageCloseEvent);
        String extraData;
        // Pay extras are built with source "FROM_ORDER_CONFIRM", with the info id and actual pay
        // money turned into strings.
        extraData = app.pay.PayParamUtils.buildPayParams(response.getOrderId(), response.getPayId(),
                response.getCateId(), String.valueOf(response.getInfoId()), response.getInfoPics(),
                String.valueOf(response.getActualPayMoney_f()), "FROM_ORDER_CONFIRM", "0", response.getOrderCategory(), "");
        // An exchange order whose needPay is "0" has nothing to pay, so it goes straight to the
        // payment-result query.
        if (response.getExchangeProductInfo() != null && "0".equals(response.getExchangeProductInfo().getNeedPay())) {
            requestPayResult(response);
            return;
        }
        // Combine paying uses the pay action type returned by the server, while the plain path
        // below uses payModule's choice; both take the config id and merchant id from payModule.
        if (response.isCombinePaying()) { // 混合支付
            ActionLogUtils.traceDetail("pageTypePay", "payInvoke", "payActionType", payModule.getPayActionType(), "payConfigId", payModule.getPayConfigId2(), "mchId", payModule.getMerchantId(), "payId", response.getPayId(), "combinePaying", "1");
            PayUtils.pay(getActivity(),
                    response.getPayActionType(),
                    payModule.getPayConfigId2(),
                    response.getPayId(),
                    payModule.getMerchantId(),
                    extraData, new PayCallback() {
                        @Override
                        public void onPayResult(PayCallbackVo callbackVo) {
                            if (PatchProxy.proxy(new Object[]{callbackVo}, this, changeQuickRedirect, false, 12109, new Class[]{PayCallbackVo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setOnBusy(false);
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            // A failed pay callback still ends in requestPayResult, so the
                            // server's answer decides the final page; the toast only reports the
                            // local failure.
                            if (callbackVo != null && callbackVo.isPaySuccess()) {
                                ActionLogUtils.traceDetail("pageTypePay", "paySuccess", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                            } else {
                                ActionLogUtils.traceDetail("pageTypePay", "payFailed", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                                ToastBuilder.make(ResourceUtils.getString(R.string.aj5), ToastStyle.ERROR)
                                        .show();
                            }
                            requestPayResult(response);
                        }

                        @Override
                        public void onPayFailed() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12110, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            setOnBusy(false);
                            ActionLogUtils.traceDetail("pageTypePay", "payFailed", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                            // Combine-paying failures lead to the bought list, whereas the plain
                            // path sends its failures to the order detail page.
                            onBuyListRedirect(response, ResourceUtils.getString(R.string.aj5));
                        }

                        @Override
                        public void onPayFailed(String text) {
                            if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 12111, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setOnBusy(false);
                            ActionLogUtils.traceDetail("pageTypePay", "payFailed", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                            onBuyListRedirect(response, text);
                        }

                        @Override
                        public void onPayButton(final OrderDetailBtnVo buttonVo) {
                            if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 12112, new Class[]{OrderDetailBtnVo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setOnBusy(false);
                            ActionLogUtils.traceDetail("pageTypePay", "payFailed", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                            // A server-supplied button is dispatched like an alert action through
                            // OperationDispatcher, with the response as context.
                            ArrayList btnVos = new ArrayList<>();
                            btnVos.add(buttonVo);
                            com.dortefen.ralsavex.function.base.OperationDispatcher.executeAll((BaseActivity) getActivity(), btnVos, null, response, false);
                        }
                    });
            return;
        }
        // payType "3" needs no payment step: the host activity swaps in PaySuccessFragment, which
        // needs the host to be OrderConfirmActivity for the cast to hold.
        if ("3".equals(payType)) {
            OrderConfirmActivity activity = (OrderConfirmActivity) getActivity();
            PaySuccessFragment paySuccessFragment = new PaySuccessFragment();
            paySuccessFragment.setOrderDetailVo(response, response.getActualPayMoney_f());
            activity.replaceContent(paySuccessFragment);
        } else {
            // Only this path sets busy before paying; each of its pay callbacks clears it again.
            setOnBusy(true);
            ActionLogUtils.traceDetail("pageTypePay", "payInvoke", "payActionType", payModule.getPayActionType(), "payConfigId", payModule.getPayConfigId2(), "mchId", payModule.getMerchantId(), "payId", response.getPayId(), "combinePaying", "0");
            PayUtils.pay(getActivity(),
                    payModule.getPayActionType(),
                    payModule.getPayConfigId2(),
                    response.getPayId(),
                    payModule.getMerchantId(),
                    extraData, new PayCallback() {
                        @Override
                        public void onPayResult(PayCallbackVo callbackVo) {
                            if (PatchProxy.proxy(new Object[]{callbackVo}, this, changeQuickRedirect, false, 12113, new Class[]{PayCallbackVo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setOnBusy(false);
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            if (callbackVo != null && callbackVo.isPaySuccess()) {
                                ActionLogUtils.traceDetail("pageTypePay", "paySuccess", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                            } else {
                                ActionLogUtils.traceDetail("pageTypePay", "payFailed", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                                ToastBuilder.make(ResourceUtils.getString(R.string.aj5), ToastStyle.ERROR)
                                        .show();
                            }
                            requestPayResult(response);
                        }

                        @Override
                        public void onPayFailed() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12114, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            setOnBusy(false);
                            ActionLogUtils.traceDetail("pageTypePay", "payFailed", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                            onOrderDetailRedirect(response, ResourceUtils.getString(R.string.aj5));
                        }

                        @Override
                        public void onPayFailed(String text) {
                            if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 12115, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setOnBusy(false);
                            ActionLogUtils.traceDetail("pageTypePay", "payFailed", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                            onOrderDetailRedirect(response, text);
                        }

                        @Override
                        public void onPayButton(final OrderDetailBtnVo buttonVo) {
                            if (PatchProxy.proxy(new Object[]{buttonVo}, this, changeQuickRedirect, false, 12116, new Class[]{OrderDetailBtnVo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            setOnBusy(false);
                            ActionLogUtils.traceDetail("pageTypePay", "payFailed", "payActionType", payModule == null ? "" : payModule.getPayActionType(), "payConfigId", payModule == null ? "" : payModule.getPayConfigId2(), "mchId", payModule == null ? "" : payModule.getMerchantId(), "payId", response.getPayId());
                            ArrayList btnVos = new ArrayList<>();
                            btnVos.add(buttonVo);
                            com.dortefen.ralsavex.function.base.OperationDispatcher.executeAll((BaseActivity) getActivity(), btnVos, null, response, false);
                        }
                    });
        }
    }

    private void applyDefaultRedPack(DefaultRedListVo defaultRedListVo, boolean packUsed) {
        if (PatchProxy.proxy(new Object[]{defaultRedListVo, new Byte(packUsed ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12032, new Class[]{DefaultRedListVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Mirrors the red-pack handling in updateConfirmOrder but marks the pack as picked by the
        // buyer and rebuilds the pay params at once, before the "packId" refresh returns.
        if (defaultRedListVo != null && StringUtils.isNotEmpty(defaultRedListVo.getRedEnvelopeIds())) {
            this.redEnvelopeIds = defaultRedListVo.getRedEnvelopeIds();
        } else {
            this.redEnvelopeIds = "";
        }
        mDefaultRedListVo = defaultRedListVo;
        this.redPackUsed = packUsed;
        this.payParamsVo = buildPayParams();
        payModule.setData(payParamsVo);
    }

    /**
     * 套餐选择改变
     */
    private void onSaleChanged(SaleInfoVo saleInfoVo) {
        if (PatchProxy.proxy(new Object[]{saleInfoVo}, this, changeQuickRedirect, false, 12033, new Class[]{SaleInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Turns the dialog's result into the list of selected sale ids; a null result gives an
        // empty list.
        List<String> newSaleIds = getSelectedSaleIds(saleInfoVo);
        // List.equals compares content and order, so ["11","12"] against ["12","11"] counts as a
        // change; an unchanged selection sends no request and logs nothing.
        if (!this.saleIds.equals(newSaleIds)) {
            trackEvent("pageNewCreateOrder", "createOrderSalesChange");
            this.saleIds = newSaleIds;
            refreshOrderConfirm("saleId");
        }
    }

    // 提示后跳转已买列表
    private void onBuyListRedirect(OrderDetailVo orderDetail, String jumpMessage) {
        if (PatchProxy.proxy(new Object[]{orderDetail, jumpMessage}, this, changeQuickRedirect, false, 12034, new Class[]{OrderDetailVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both redirect helpers do nothing without an activity or a detail. Otherwise they post an
        // OrderChangeEvent, toast the message, route to the target page and finish the host.
        if (getActivity() != null && orderDetail != null) {
            EventBus.post(new OrderChangeEvent(orderDetail.getOrderId(), mInfoId));

            ToastBuilder.make(jumpMessage, ToastStyle.ERROR)
                    .show();
            RouterBuilder.create()
                    .setTradeLine("core")
                    .setPageType("myBuyList")
                    .setAction("jump")
                    .navigate(getActivity());

            getActivity().finish();
        }
    }

    // 提示后跳转订单详情页
    private void onOrderDetailRedirect(final OrderDetailVo orderDetail, String jumpMessage) {
        if (PatchProxy.proxy(new Object[]{orderDetail, jumpMessage}, this, changeQuickRedirect, false, 12035, new Class[]{OrderDetailVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The order detail route receives the order id and "order_need_show_notification_dialog"
        // set to "1".
        if (getActivity() != null && orderDetail != null) {
            EventBus.post(new OrderChangeEvent(orderDetail.getOrderId(), mInfoId));

            ToastBuilder.make(jumpMessage, ToastStyle.ERROR)
                    .show();
            RouterBuilder.create()
                    .setTradeLine("core")
                    .setPageType("orderDetail")
                    .setAction("jump")
                    .putString("orderId", orderDetail.getOrderId())
                    .putString("order_need_show_notification_dialog", "1")
                    .navigate(getActivity());

            getActivity().finish();
        }
    }


    /**
     * Full-screen placeholder: loading while the first snapshot is requested, error with retry
     * when it fails. loadingTipHelper only holds the error text set in initView.
     */
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    private PlaceHolderVo loadingTipHelper;

    private void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12036, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Used by the first load and its retries; refreshes only set the busy state and keep the
        // list visible.
        mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
        mLottiePlaceHolderLayout.showLoading();
    }

    private void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Acts only while the placeholder is visible, so it scrolls to the top and hides once per
        // load; a later call, such as after a retry that already succeeded, does nothing.
        if (mLottiePlaceHolderLayout.getVisibility() != View.GONE) {
            recyclerView.smoothScrollToPosition(0);
            mLottiePlaceHolderLayout.showSuccess();
            mLottiePlaceHolderLayout.setVisibility(View.GONE);
        }
    }

    private void showLoadError(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 12038, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The toast is skipped for an empty message, but the error placeholder with its retry
        // callback always shows.
        setOnBusy(false);
        if (StringUtils.isNotEmpty(message)) {
            ToastBuilder.make(message, ToastStyle.ERROR)
                    .show();
        }
        mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
        mLottiePlaceHolderLayout.showError();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12039, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // The back view shows the stay dialog when it is enabled, or finishes the activity; the
        // submit view runs onSubmitClick. Other ids only pass through the click instrumentation.
        if (id != R.id.hi) {
            if (id == R.id.w_) {
                onSubmitClick();
            }
        } else if (AppConfig.isStayDialogEnabled()) {
            showLeaveDialog();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 返回键时按配置弹出挽留弹框
     *
     * @return 是否拦截
     */
    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12040, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Consumes back only when the stay dialog is enabled and the parent fragment manager has
        // no back-stack entries, so any pushed fragment still pops normally; returning false
        // leaves back to the host.
        if (AppConfig.isStayDialogEnabled() && getParentFragmentManager().getBackStackEntryCount() <= 0) {
            showLeaveDialog();
            return true;
        }
        return false;
    }

    private void showLeaveDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12041, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        trackEvent("pageNewCreateOrder", "orderConfirmStayDialogShow");
        DialogManager.getInstance().createDialog("titleContentLeftAndRightTwoBtnType")
                .setDialogConfig(new DialogConfig().setCancelable(true).setCanceledOnTouchOutside(true).setStyle(0))
                .setItemsConfig(new DialogItemsConfig()
                        .setTitle("确认放弃付款吗")
                        .setContent("好物不等人，晚点就没了")
                        .setButtons(new String[]{"去意已决", "继续下单"}))
                .setCallback(new DialogCallback<Object>() {
                    @Override
                    public void callback(final DialogItem dialogItem) {
                        if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 12117, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Position 1001 finishes the host activity; 1002 only logs and keeps the
                        // page.
                        switch (dialogItem.position) {
                            case 1001:
                                trackEvent("pageNewCreateOrder", "stayDialogLeaveClick");
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                                break;
                            case 1002:
                                trackEvent("pageNewCreateOrder", "stayDialogStayClick");
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getParentFragmentManager());
    }

    private void onSubmitClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12042, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The page-path reset broadcast goes out before any check, so it is sent even when a later
        // check blocks the submit.
        trackEvent("pageNewCreateOrder", "orderConfirmClick", "orderMoney", orderMoney);
        sendPagePathResetBroadcast();
        // Checks run in order: login, address id, protocol checkbox, then the one-time insurance
        // prompt, then the server's pre-order dialogs. Only the last step can reach submitOrder.
        if (LoginManager.getInstance().haveLogged()) {
            if (StringUtils.isEmpty(getAddressId())) {
                ToastBuilder.make("请填写收货地址", ToastStyle.ERROR)
                        .show();
                trackEvent("pageNewCreateOrder", "createOrderNoAddress");
            } else if (agreementModule.isProtocolUnchecked()) {
                showProtocolDialog();
            } else if (!insuranceAlertShown && insuranceAlertPending && AppUtils.getListUtil().isEmpty(insuranceServiceIds)) {
				ChrisInsuranceAlertVo insuranceAlertDTO = findInsuranceAlertVo();
                if (insuranceAlertDTO != null) {
                    showInsuranceDialog();
                    insuranceAlertShown = true;
                    insuranceAlertPending = false;
                } else {
					List<OrderDialogVo> beforeAlerts = confirmOrderVo == null ? null :
							confirmOrderVo.getBeforeCreateOrderAlertInfo();
					// With alerts present, submitOrder is only called later from the last dialog's
					// 1004 position in showDialogsInOrder; with none it is called directly here.
					showBeforeCreateOrderDialogs(beforeAlerts);
					if (ListUtils.isEmpty(beforeAlerts)) {
						submitOrder();
					}
                }
            } else {
				List<OrderDialogVo> beforeAlerts = confirmOrderVo == null ? null :
						confirmOrderVo.getBeforeCreateOrderAlertInfo();
				showBeforeCreateOrderDialogs(beforeAlerts);
				if (ListUtils.isEmpty(beforeAlerts)) {
					submitOrder();
				}
            }
        } else {
            trackEvent("pageNewCreateOrder", "createOrderNoLogin");
            if (getActivity() != null) {
                // Request code 11 opens the login page; onActivityResult has no branch for it, so
                // the buyer taps submit again after logging in.
                LoginActivity.JumpToLoginActivity(getActivity(), 11);
            }
        }
    }

    private void showInsuranceDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12043, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The dialog data comes from a second findInsuranceAlertVo call, and the dialog cannot be
        // cancelled or closed by touching outside.
        DialogManager.getInstance().createDialog("OrderConfirmInsuranceRecDialog")
                .setItemsConfig(new DialogItemsConfig().setData(findInsuranceAlertVo()))
                .setDialogConfig(new DialogConfig().setCancelable(false).setCanceledOnTouchOutside(false).setStyle(1))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogItem dialogItem, Object o) {
                        if (PatchProxy.proxy(new Object[]{dialogItem, o}, this, changeQuickRedirect, false, 12118, new Class[]{DialogItem.class, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        super.callback(dialogItem, o);

                        if (dialogItem == null) {
                            return;
                        }

                        switch (dialogItem.getPosition()) {
                            // Position 1 re-enters onSubmitClick; insuranceAlertShown is already
                            // true, so the insurance branch is skipped and submission goes on
                            // through the pre-order dialogs.
                            case 1:
                                onSubmitClick();
                                trackEvent("pageNewCreateOrder", "InsuranceAlertCancelClick");
                                break;
                            case 2:
                                if (o instanceof ChrisInsuranceAlertVo) {
                                    onInsuranceAlertConfirm((ChrisInsuranceAlertVo) o);
                                }
                                trackEvent("pageNewCreateOrder", "InsuranceAlertSureClick");
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getFragmentManager());
    }

    private void onInsuranceAlertConfirm(ChrisInsuranceAlertVo insuranceAlert) {
        if (PatchProxy.proxy(new Object[]{insuranceAlert}, this, changeQuickRedirect, false, 12044, new Class[]{ChrisInsuranceAlertVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Turns on the alert's service switcher while rebuilding infoList, then refreshes with
        // reselect "serviceId". The scroll waits in pendingScrollPosition until updateConfirmOrder
        // draws the new snapshot.
        buildInfoList(insuranceAlert.getAlertServiceId());
        refreshOrderConfirm("serviceId");
        if (shouldScrollToInsurance()) {
            pendingScrollPosition = 2;
        }
    }

    private boolean shouldScrollToInsurance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12045, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // More than three items means the list has been filled past the three fixed top modules.
        return recyclerView != null && itemAdapter != null && AppUtils.getListUtil().getSize(itemAdapter.items) > 3;
    }

    private ChrisInsuranceAlertVo findInsuranceAlertVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12046, new Class[0], ChrisInsuranceAlertVo.class);
        if (result.isSupported) {
            return (ChrisInsuranceAlertVo) result.result;
        }
        // Searches sellers, then their infos, for the first insurance alert whose non-blank
        // service id matches a service in that info's insurance list, either a single service or a
        // group member. The match is stored on the alert with setAlertService and the alert
        // returned; null when nothing matches.
        ConfirmOrderVo confirmOrderVo = this.confirmOrderVo;
        if (confirmOrderVo == null) {
            return null;
        }
        List<SellerInfoItem> sellerInfoList = confirmOrderVo.getSellerInfoList();
        for (int i = 0; i < ListUtils.getSize(sellerInfoList); i++) {
            SellerInfoItem sellerInfoItem = ListUtils.getItem(sellerInfoList, i);
            if (sellerInfoItem == null) {
                continue;
            }
            for (int j = 0; j < ListUtils.getSize(sellerInfoItem.getInfoDataList()); j++) {
                ConfirmOrderInfoVo infoDataVo = ListUtils.getItem(sellerInfoItem.getInfoDataList(), j);
                if (infoDataVo == null) {
                    continue;
                }
                ChrisOrderServiceVo tpServiceVo = infoDataVo.getTpService();
                if (tpServiceVo == null || tpServiceVo.getInsuranceServices() == null) {
                    continue;
                }
                ChrisInsuranceServicesVo insuranceServicesVo = tpServiceVo.getInsuranceServices();
                ChrisInsuranceAlertVo insuranceAlertDTO = insuranceServicesVo.getInsuranceAlertDTO();
                List<ChrisOrderServiceItemVo> serviceItemVos = insuranceServicesVo.getServices();
                if (insuranceAlertDTO == null || AppUtils.getStringUtil().isEmptyIgnoreSpace(insuranceAlertDTO.getAlertServiceId(), true)
                        || AppUtils.getListUtil().isEmpty(serviceItemVos)) {
                    continue;
                }
				String alertServiceId = insuranceAlertDTO.getAlertServiceId();
                for (ChrisOrderServiceItemVo serviceItemVo : serviceItemVos) {
                    if (serviceItemVo.getService() != null && alertServiceId.equals(serviceItemVo.getService().getServiceId())) {
                        insuranceAlertDTO.setAlertService(serviceItemVo.getService());
                        return insuranceAlertDTO;
                    }
                    if (serviceItemVo.getServiceGroup() != null) {
                        for (ChrisOrderSingleServiceVo serviceVo : serviceItemVo.getServiceGroup().getServices()) {
                            if (alertServiceId.equals(serviceVo.getServiceId())) {
                                insuranceAlertDTO.setAlertService(serviceVo);
                                return insuranceAlertDTO;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private void showProtocolDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12047, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        trackEvent("pageNewCreateOrder", "createOrderNoProtocol");
        // An empty protocol tip only shows the server-error toast. The dialog has one label and an
        // empty second label; positions 1003 and 1004 only log, and the order is not submitted.
        if (StringUtils.isNotEmpty(agreementModule.getProtocolTip())) {
            DialogManager.getInstance().createDialog("titleContentTopAndBottomTwoBtnType")
                    .setItemsConfig(new DialogItemsConfig().setTitle("提醒").setContent(agreementModule.getProtocolTip()).setButtons(new String[]{"我知道了", ""}))
                    .setDialogConfig(new DialogConfig().setStyle(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogItem item) {
                            if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 12119, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            if (item == null) {
                                return;
                            }

                            switch (item.getPosition()) {
                                case 1003:
                                    trackEvent("pageNewCreateOrder", "ProtocolAlertSureClick");
                                    break;
                                case 1004:
                                    trackEvent("pageNewCreateOrder", "ProtocolAlertCancelClick");
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .show(getFragmentManager());

        } else {
            ToastBuilder.make("服务端错误", ToastStyle.ERROR)
                    .show();
        }
    }

    // 发送页面路径广播（事件 2）
    private void sendPagePathResetBroadcast() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12048, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // sendBroadcastSync delivers to local receivers before returning; event 2 carries no code.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ResourceUtils.getContext());
        Intent intent = new Intent();
        intent.setAction("com.ralsavex.broadcast.page_paths");
        intent.putExtra("PagePathsEvent", 2);
        localBroadcastManager.sendBroadcastSync(intent);
    }

    // 发送带编号的页面路径广播（事件 4）
    private void broadcastPagePath(String pagePathCode) {
        if (PatchProxy.proxy(new Object[]{pagePathCode}, this, changeQuickRedirect, false, 12049, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Event 4 adds the code; initData passes the info id when the page was opened without a
        // metric.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ResourceUtils.getContext());
        Intent intent = new Intent();
        intent.setAction("com.ralsavex.broadcast.page_paths");
        intent.putExtra("PagePathsEvent", 4);
        intent.putExtra("PagePathsEventCode", pagePathCode);
        localBroadcastManager.sendBroadcastSync(intent);
    }

    /**
     * Starts OrderConfirmActivity with extras under the keys initData reads, leaving out empty
     * arguments. Without an info id nothing starts and an error toast shows. zpm goes under
     * "__zpm", a key initData does not read.
     */
    public static void startOrderConfirm(Activity activity, String infoId, String fromWhere, String pageSoleId, String metric, String ypJson, String needClose, String tt, String sellerUid, String shoppingCart, String originOrderId, String zpm) {
        if (PatchProxy.proxy(new Object[]{activity, infoId, fromWhere, pageSoleId, metric, ypJson, needClose, tt, sellerUid, shoppingCart, originOrderId, zpm}, null, changeQuickRedirect, true, 12050, new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(activity, OrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        if (!StringUtils.isNullOrEmpty(infoId)) {
            bundle.putString("INFO_ID", infoId);
            if (!StringUtils.isNullOrEmpty(fromWhere)) {
                bundle.putString("FROM_WHERE", fromWhere);
            }
            if (!StringUtils.isNullOrEmpty(pageSoleId)) {
                bundle.putString("M_PAGE_SOLE_ID", pageSoleId);
            }
            if (!StringUtils.isNullOrEmpty(metric)) {
                bundle.putString("METRIC", metric);
            }
            if (!StringUtils.isNullOrEmpty(ypJson)) {
                bundle.putString("YPJSON", ypJson);
            }
            if (!StringUtils.isNullOrEmpty(needClose)) {
                bundle.putString("NEEDCLOSE", needClose);
            }
            if (!StringUtils.isNullOrEmpty(tt)) {
                bundle.putString("TT", tt);
            }
            if (!StringUtils.isNullOrEmpty(sellerUid)) {
                bundle.putString("SELLER_UID", sellerUid);
            }
            if (!StringUtils.isNullOrEmpty(shoppingCart)) {
                bundle.putString("SHOPPING_CART", shoppingCart);
            }
            if (!StringUtils.isNullOrEmpty(zpm)) {
                bundle.putString("__zpm", zpm);
            }
            if (!StringUtils.isNullOrEmpty(originOrderId)) {
                bundle.putString("originOrderId", originOrderId);
            }
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ToastBuilder.make("商品信息有误", ToastStyle.ERROR)
                    .show();
        }
    }

    public void onEvent(AddressSelectEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12051, new Class[]{AddressSelectEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The event data is cast to AddressVo; the snapshot and address module take it at once,
        // and an "addressId" refresh then asks the server to reprice with it.
        mAddressVo = (AddressVo) event.getData();
        confirmOrderVo.setAddress(mAddressVo);
        addressModule.setData(mAddressVo);
        refreshOrderConfirm("addressId");

        trackEvent("pageNewCreateOrder", "createOrderAddressChanged", "type", "0");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 12052, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // 地址选完之后刷新地址
        if (requestCode == REQUEST_CODE_EDIT_ADDRESS && data != null) {
            // Same steps as onEvent, with the address read from the "add_address_key" serializable
            // extra.
            mAddressVo = (AddressVo) data.getSerializableExtra("add_address_key");
            confirmOrderVo.setAddress(mAddressVo);
            addressModule.setData(mAddressVo);
            trackEvent("pageNewCreateOrder", "createOrderAddressChanged", "type", "1");
            refreshOrderConfirm("addressId");
        } else if (requestCode == 2 && data != null) {
            // 选择支付方式返回，不做处理
        } else if (requestCode == REQUEST_CODE_VOUCHER && data != null) {
            // 重新选择了代金券
            trackEvent("pageNewCreateOrder", "createOrderVoucherChange");
            // The chosen voucher comes back as a parcelable; applyDefaultRedPack applies it
            // locally before the "packId" refresh.
            DefaultRedListVo defaultRedListVo = data.getParcelableExtra("defaultVoucher");
            applyDefaultRedPack(defaultRedListVo, true);
            refreshOrderConfirm("packId");
        }
    }

    /**
     * Collects ids of selected sales in list order; a null input or list gives an empty list,
     * which onSaleChanged compares against saleIds.
     */
    private List<String> getSelectedSaleIds(SaleInfoVo saleInfoVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{saleInfoVo}, this, changeQuickRedirect, false, 12053, new Class[]{SaleInfoVo.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> saleIds = new ArrayList<>();
        if (saleInfoVo != null && saleInfoVo.getSaleList() != null) {
            for (SaleInfoItemVo s : saleInfoVo.getSaleList()) {
                if (s.isSelected()) {
                    saleIds.add(s.getSaleId());
                }
            }
        }
        return saleIds;
    }

    /**
     * Same rule as getSelectedSaleIds but for a bare list; fillFromConfirmOrder uses it when
     * loading a snapshot.
     */
    private List<String> getSelectedSaleIdsFrom(List<SaleInfoItemVo> saleDetailVos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{saleDetailVos}, this, changeQuickRedirect, false, 12054, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> saleIds = new ArrayList<>();
        if (saleDetailVos != null) {
            for (SaleInfoItemVo s : saleDetailVos) {
                if (s.isSelected()) {
                    saleIds.add(s.getSaleId());
                }
            }
        }
        return saleIds;
    }

    /**
     * Only selected point entries become PointVo values, each with its id and total valid points;
     * three entries with one selected give a one-element list.
     */
    private List<PointVo> buildPointList(PointInfoVo redPointInfo2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{redPointInfo2}, this, changeQuickRedirect, false, 12055, new Class[]{PointInfoVo.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<PointVo> pointVos = new ArrayList<>();
        if (redPointInfo2 != null) {
            List<PointInfoItemVo> points = redPointInfo2.getPoints();
            if (points != null) {
                for (PointInfoItemVo s : points) {
                    if (s.isSelected()) {
                        PointVo pointVo = new PointVo();
                        pointVo.setPointId(s.getPointId());
                        pointVo.setTotalValidPoints(s.getTotalValidPoints());
                        pointVos.add(pointVo);
                    }
                }
            }
        }
        return pointVos;
    }

    /**
     * Selection state sent with refresh and create requests, reloaded from each accepted snapshot
     * by fillFromConfirmOrder.
     */
    private List<String> saleIds;
    private List<PointVo> points;
    private DefaultRedListVo mDefaultRedListVo;

    private String getRedEnvelopeIds() {
        return redEnvelopeIds;
    }

    private String getSaleIdsString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12056, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Sent as List.toString text, so ["11","12"] becomes "[11, 12]"; an empty or null list
        // gives "".
        return ListUtils.isEmpty(saleIds) ? "" : saleIds.toString();
    }

    private String getPointsString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12057, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same format as the sale ids, built from each PointVo's toString.
        return ListUtils.isEmpty(points) ? "" : points.toString();
    }

    /**
     * Currently chosen address; getAddressId returns "" while it is null, which blocks both
     * onSubmitClick and onHubSiteClick.
     */
    private AddressVo mAddressVo;

    private String getAddressId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12058, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mAddressVo != null ? mAddressVo.getId() : "";
    }

    private String getAddressJson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12059, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // JSON form of the same address, sent with create-order next to its id.
        return mAddressVo != null ? JsonUtils.toJson(mAddressVo) : "";
    }

    /**
     * Hub site from the snapshot; onHubSiteClick toggles its selected flag locally.
     */
    private OrderBookHubVo hubSite;

    /**
     * Returns null, not "", when there is no hub site or it is not selected.
     */
    private String getHubSiteId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12060, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // 非空且已选中时使用自提点
        if (hubSite == null) {
            return null;
        } else if (!hubSite.isSelected()) {
            return null;
        } else {
            return hubSite.getHubSiteId();
        }
    }

    /**
     * Items sent to the server, rebuilt by buildInfoList from the current snapshot and its service
     * switchers.
     */
    private List<InfoVo> infoList;

    private String getInfoListString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12061, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Uses each InfoVo's toString for the request text; buildInfoList fills the list on every
        // accepted snapshot.
        return infoList.toString();
    }

    private String getTopTip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12062, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return confirmOrderVo == null ? "" : confirmOrderVo.getTopTip();
    }

    private void showBeforeCreateOrderDialogs(List<OrderDialogVo> beforeCreateOrderAlertInfo) {
        if (PatchProxy.proxy(new Object[]{beforeCreateOrderAlertInfo}, this, changeQuickRedirect, false, 12063, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty lists show nothing; onSubmitClick then submits directly.
        if (beforeCreateOrderAlertInfo != null && beforeCreateOrderAlertInfo.size() > 0){
            showDialogsInOrder(beforeCreateOrderAlertInfo.iterator());
        }
    }

    private void showDialogsInOrder(Iterator<OrderDialogVo> it) {
        if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 12064, new Class[]{Iterator.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows one dialog per call and hands the same iterator on, so each 1004 press moves to
        // the next entry. A null entry shows nothing and the chain stops without submitting.
        if (it.hasNext()) {
            OrderDialogVo data = it.next();
            if (data != null) {
                String sure = data.getSure();
                String cancel = data.getCancel();
                // With only the sure label set, it is moved to the cancel slot: sure "OK", cancel
                // "" becomes {"", "OK"}. With only cancel set, the labels stay as they are.
                if (TextUtils.isEmpty(sure) || TextUtils.isEmpty(cancel)){
                    if (TextUtils.isEmpty(cancel)){
                        cancel = sure;
                        sure = "";
                    }
                }
                DialogManager.getInstance().createDialog("titleContentTopAndBottomTwoBtnType")
                        .setItemsConfig(new DialogItemsConfig().setTitle(data.getTitle()).setContent(data.getContent()).setButtons(new String[]{sure, cancel}))
                        .setDialogConfig(new DialogConfig().setStyle(0))
                        .setCallback(new DialogCallback() {
                            @Override
                            public void callback(DialogItem item) {
                                if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 12120, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                    return;
                                }

                                if (item == null) {
                                    return;
                                }

                                switch (item.getPosition()) {
                                    // 1003 only logs and ends the chain without submitting; 1004
                                    // shows the next dialog or, after the last one, submits.
                                    case 1003:
                                        trackEvent("pageNewCreateOrder", "beforeCreateOrderDialogSureClick");
                                        break;
                                    case 1004:
                                        trackEvent("pageNewCreateOrder", "beforeCreateOrderDialogCancelClick");
                                        if (it.hasNext()) {
                                            showDialogsInOrder(it);
                                        } else {
                                            //最后一项点取消代替确定
                                            submitOrder();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .show(getFragmentManager());
            }
        }
    }

    private void showOrderDialog(OrderDialogVo dialogVo) {
        if (PatchProxy.proxy(new Object[]{dialogVo}, this, changeQuickRedirect, false, 12065, new Class[]{OrderDialogVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skipped for null data or when both title and content are empty.
        if (dialogVo == null || (TextUtils.isEmpty(dialogVo.getTitle()) && TextUtils.isEmpty(dialogVo.getContent()))) {
            return;
        }
        DialogManager.getInstance().createDialog("titleContentTopAndBottomTwoBtnType")
                .setItemsConfig(new DialogItemsConfig().setTitle(dialogVo.getTitle()).setContent(dialogVo.getContent()).setButtons(new String[]{dialogVo.getSure(), dialogVo.getCancel()}))
                .setDialogConfig(new DialogConfig().setStyle(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogItem item) {
                        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 12121, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Only notices flagged isCancelCloseCurrPage can close the page, and only
                        // on position 1004.
                        if (dialogVo.isCancelCloseCurrPage()) {
                            finishIfCancelled(item);
                        }

                    }
                })
                .show(getFragmentManager());
    }

    private void finishIfCancelled(DialogItem item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 12066, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
            return;
        }
        if (item == null) {
            return;
        }

        switch (item.getPosition()) {
            case 1004:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Latest accepted snapshot; modules, builders and click handlers read it directly.
     */
    ConfirmOrderVo confirmOrderVo;
    /**
     * Copy of the last accepted snapshot, taken in updateConfirmOrder; a failed refresh redraws
     * from it.
     */
    ConfirmOrderVo backupConfirmOrderVo;

    private void updateConfirmOrder(ConfirmOrderVo confirmOrderVo, boolean showGuideDialog) {
        if (PatchProxy.proxy(new Object[]{confirmOrderVo, new Byte(showGuideDialog ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12067, new Class[]{ConfirmOrderVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null response is ignored, so the field and every module keep their previous data.
        if (confirmOrderVo == null) {
            return;
        }
        // When a backup is being restored, the backup object itself becomes current and a fresh
        // copy is taken below.
        this.confirmOrderVo = confirmOrderVo;

        // alertWinInfo on a snapshot shows the punish dialog with source "1", which logs its
        // clicks as enterOrderConfirm.
        if (confirmOrderVo.alertWinInfo != null) {
            showPunishDialog(confirmOrderVo.alertWinInfo, "1");
        }

        showNoticeTips(confirmOrderVo.getButtonAlertTips());
        updateCouponTimeTips(confirmOrderVo);

        // Taken before fillFromConfirmOrder and the module updates below change selection state.
        backupConfirmOrderVo = this.confirmOrderVo.copy();
        // Item order is fixed on the first snapshot: top tip, address, hub site at 0-2, one seller
        // module per seller, then coupon, pay, price, exchange and agreement. Two sellers give 10
        // items with sellers at 3 and 4.
        if (!mHasInit) {
            mHasInit = true;
            itemAdapter.addItem(topTipModule);
            itemAdapter.addItem(addressModule);
            itemAdapter.addItem(hubSiteModule);
            List<SellerInfoItem> sellerInfoList = confirmOrderVo.getSellerInfoList();
            for (int i = 0; i < ListUtils.getSize(sellerInfoList); i++) {
                SellerInfoItem sellerInfoItem = ListUtils.getItem(sellerInfoList, i);
                if(sellerInfoItem == null){
                    continue;
                }
                SellerHubItem sellerModule = ListUtils.getItem(sellerModules, i);
                if (sellerModule == null) {
                    sellerModule = new SellerHubItem();
                    sellerModules.add(sellerModule);
                }
                itemAdapter.addItem(sellerModule);
            }
            itemAdapter.addItem(couponModule);
            itemAdapter.addItem(payModule);
            itemAdapter.addItem(priceModule);
            itemAdapter.addItem(exchangeModule);
            itemAdapter.addItem(agreementModule);
        }

        List<SellerInfoItem> sellerInfoList = confirmOrderVo.getSellerInfoList();
        for (int i = 0; i < ListUtils.getSize(sellerInfoList); i++) {
            SellerInfoItem sellerInfoItem = ListUtils.getItem(sellerInfoList, i);
            if (sellerInfoItem == null) {
                continue;
            }
            // Seller i sits at position i + 3, behind the three fixed top modules. A position that
            // does not hold a SellerHubItem is left untouched, so sellers added by later snapshots
            // get no new module.
            HubItemHolder item = ListUtils.getItem(itemAdapter.items, i + 3);
            if (item instanceof SellerHubItem) {
                item.setData(sellerInfoItem);
            }
        }

        couponModule.setData(this.confirmOrderVo.getCouponAddPriceDto());

        // 填充变量
        fillFromConfirmOrder(this.confirmOrderVo);
        // 刷新顶部提示模块
        String topTip = getTopTip();
        topTipModule.setData(topTip);
        // 刷新地址
        addressModule.setData(this.confirmOrderVo.getAddress());
        // 刷新自提点
        hubSiteModule.setData(this.confirmOrderVo.getHubSite());

        exchangeModule.setData(this.confirmOrderVo.getExchangeProductInfo());

        // 默认红包
        DefaultRedListVo defaultRedListVo = this.confirmOrderVo.getRedPackInfo();
        // The red pack is reloaded from every snapshot and redPackUsed resets to false, so a
        // buyer's voucher pick counts as selected only until the server answers.
        if (defaultRedListVo != null && StringUtils.isNotEmpty(defaultRedListVo.getRedEnvelopeIds())) {
            this.redEnvelopeIds = defaultRedListVo.getRedEnvelopeIds();
        } else {
            this.redEnvelopeIds = "";
        }

        this.redPackUsed = false;

        // buildPayParams reads the fields just refilled, so it must follow fillFromConfirmOrder
        // and the red-pack lines.
        this.payParamsVo = buildPayParams();
        payModule.setData(payParamsVo);
        priceModule.setData(this.confirmOrderVo.getPriceStructureInfo());
        // 首次加载时设置气泡
        if (showGuideDialog && mView != null) {
            // Reached only when showGuideDialog is true, which only the first load passes.
            BubbleContent dialogContent = (BubbleContent) mView.findViewById(R.id.abe);
            payModule.showFreightBubble(dialogContent);
        }

        agreementModule.setData(this.confirmOrderVo.getAgreement());

        if (this.confirmOrderVo.getPriceStructureInfo() != null) {
            // orderMoney and the bottom total change only when price info is present; otherwise
            // the previous values stay on screen.
            orderMoney = PriceUtils.formatPrice(this.confirmOrderVo.getPriceStructureInfo().getSumPrice_f());
            totalPriceText.setText(orderMoney);
        }

		// The sum title is only replaced when an exchange title exists; nothing here sets it back.
		if (this.confirmOrderVo.getExchangeProductInfo() != null && !TextUtils.isEmpty(this.confirmOrderVo.getExchangeProductInfo().getSumPriceTitle())) {
			sumPriceTitleText.setText(this.confirmOrderVo.getExchangeProductInfo().getSumPriceTitle() + ": ");
		}

        // Runs the scroll requested by onInsuranceAlertConfirm once the refreshed list holds more
        // than three items, then clears the request.
        if (pendingScrollPosition > 0 && shouldScrollToInsurance() && mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(pendingScrollPosition, 0);
            pendingScrollPosition = -1;
        }
    }

    private void updateCouponTimeTips(ConfirmOrderVo confirmOrderVo) {
        if (PatchProxy.proxy(new Object[]{confirmOrderVo}, this, changeQuickRedirect, false, 12068, new Class[]{ConfirmOrderVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The banner shows while coupon tips exist, and the list gets top padding of the same
        // dimen; both are undone when the tips disappear or the countdown ends.
        ConfirmCouponTimeTipsVo couponTimeTips = confirmOrderVo.getCouponTimeTips();
        if (couponTimeTips != null) {
            couponTimeLayout.setVisibility(View.VISIBLE);
            couponTimeTitleText.setText(couponTimeTips.getTitle());
            recyclerView.setPadding(0, (int) ((AppUtils.getResUtil()).getDimension(R.dimen.kx)), 0, 0);
            try {
                // endTime is parsed as milliseconds and passed as whole seconds, so "90500"
                // becomes 90. A non-numeric value is only printed, and the banner and title stay
                // shown without a countdown.
                long millisInFuture = Long.parseLong(couponTimeTips.getEndTime());
                couponCountDownView.setTypeFace(app.ui.text.AppFonts.numberTypeface);
                couponCountDownView.setSecondInFuture(millisInFuture / 1000);
                couponCountDownView.setCountDownCompleteCallback(new CountDownWithBgView.CountDownCompleteCallback() {
                    @Override
                    public void onCountDownCompleted() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12122, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }

                        couponTimeLayout.setVisibility(View.GONE);
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                });
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        } else {
            couponTimeLayout.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * sourceFrom "1" marks the page load and "2" the create-order reply; it only picks the logged
     * event name.
     */
    private void showPunishDialog(UserPunishVo punishVo, final String sourceFrom) {
        if (PatchProxy.proxy(new Object[]{punishVo, sourceFrom}, this, changeQuickRedirect, false, 12069, new Class[]{UserPunishVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (punishVo != null) {
            HandleUserPunishDialogV2 punishDialog = HandleUserPunishDialogV2.createAlertWithDetailInfo(getActivity(), punishVo);
            punishDialog.callback = new HandleUserPunishDialogV2.CallBack() {
                @Override
                public boolean callBack(@NonNull HandleUserPunishDialogV2 dialog, @NonNull UserPunishBtnVo btnInfo, int position) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, btnInfo, new Integer(position)}, this, changeQuickRedirect, false, 12123, new Class[]{HandleUserPunishDialogV2.class, UserPunishBtnVo.class, Integer.TYPE}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    ActionLogUtils.trace("pageNewCreateOrder", "1".equals(sourceFrom) ? "enterOrderConfirm" : "createOrderClick", "tradeLine", punishVo.getTradeLine(), "buttonDesc", btnInfo.getButtonDesc());
                    // Button type 0 finishes the host, 1 routes to the button URL and dismisses, 2
                    // dismisses, 5 submits the order and dismisses; other types leave the dialog
                    // open. true is returned for every type.
                    switch (btnInfo.getType()) {
                        case 0:
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            break;
                        case 1:
                            if (!AppUtils.getStringUtil().isNullOrEmpty(btnInfo.getmUrl(), false) && getActivity() != null) {
                                RouterBuilder.fromUrl(btnInfo.getmUrl())
                                        .navigate(getActivity());
                            }
                            dialog.dismissAlert();
                            break;
                        case 2:
                            dialog.dismissAlert();
                            break;
                        case 5:
                            submitOrder();
                            dialog.dismissAlert();
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            };
            punishDialog.showAlert();
        }
    }

    private PayInfoWrapperVo buildPayParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12070, new Class[0], PayInfoWrapperVo.class);
        if (result.isSupported) {
            return (PayInfoWrapperVo) result.result;
        }
        // Refills the shared payParamsVo from the current snapshot plus mDefaultRedListVo and
        // redPackUsed and returns the same instance; confirmOrderVo must already be set.
        payParamsVo.setOnlinePayInfoConfig(confirmOrderVo.getOnlinePayInfoConfig());
        payParamsVo.setOrderFreightVo(confirmOrderVo.getFreightInfo());
        payParamsVo.setFreightInfoList(confirmOrderVo.getFreightInfoList());
        payParamsVo.setDefaultRedListVo(mDefaultRedListVo);
        payParamsVo.setFromSelected(redPackUsed);
        // The snapshot's sale list is wrapped in a new SaleInfoVo on each call.
        SaleInfoVo saleInfoVo = new SaleInfoVo();
        saleInfoVo.setSaleList(confirmOrderVo.getSaleInfoList());
        payParamsVo.setSaleInfoVo(saleInfoVo);
        payParamsVo.setPointInfoVo(confirmOrderVo.getPointInfo());
        return payParamsVo;
    }

    /**
     * 用确认订单数据填充当前选中的地址、自提点、套餐、积分和红包
     *
     * @param confirmOrderVo -
     */
    private void fillFromConfirmOrder(ConfirmOrderVo confirmOrderVo) {
        if (PatchProxy.proxy(new Object[]{confirmOrderVo}, this, changeQuickRedirect, false, 12071, new Class[]{ConfirmOrderVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (confirmOrderVo == null) {
            return;
        }

        // resetInfoList reads this.confirmOrderVo, which updateConfirmOrder has set to the same
        // object before calling here.
        resetInfoList();
        // 地址信息
        mAddressVo = this.confirmOrderVo.getAddress();
        // 自提点信息
        hubSite = this.confirmOrderVo.getHubSite();
        saleIds = getSelectedSaleIdsFrom(this.confirmOrderVo.getSaleInfoList());
        points = buildPointList(this.confirmOrderVo.getPointInfo());
        // 红包
        mDefaultRedListVo = this.confirmOrderVo.getRedPackInfo();
    }

    private void resetInfoList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12072, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An empty alert id forces no switcher on, so services are taken as currently selected.
        buildInfoList("");
    }

    /**
     * Route flag for the first load; requestConfirmOrder sends "1" only when it was "1", else "0".
     */
    @RouteParam(
            name = "isRefresh"
    )
    private String isRefresh;
    private void buildInfoList(String alertServiceId) {
        if (PatchProxy.proxy(new Object[]{alertServiceId}, this, changeQuickRedirect, false, 12073, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A fresh list on each call, left empty when no snapshot exists yet.
        infoList = new ArrayList<>();
        if (confirmOrderVo == null) {
            return;
        }
        List<SellerInfoItem> sellerInfoList = confirmOrderVo.getSellerInfoList();
        String alertServiceIdTemp = alertServiceId;
        // Cleared once per rebuild, so after the loop insuranceServiceIds holds the selected
        // insurance ids of every seller. The emptiness check in onSubmitClick reads this list.
        insuranceServiceIds.clear();
        for (int i = 0; i < ListUtils.getSize(sellerInfoList); i++) {
            SellerInfoItem sellerInfoItem = ListUtils.getItem(sellerInfoList, i);
            if (sellerInfoItem == null) {
                continue;
            }
            for (int j = 0; j < ListUtils.getSize(sellerInfoItem.getInfoDataList()); j++) {
                ConfirmOrderInfoVo infoDataVo = ListUtils.getItem(sellerInfoItem.getInfoDataList(), j);
                if (infoDataVo == null) {
                    continue;
                }

                // One InfoVo per non-null info across all sellers, with service ids from three
                // sources: the plain service list, the tp services and the selected insurance
                // services.
                InfoVo infoVo = new InfoVo();
                infoVo.setInfoId(infoDataVo.getInfoId());
                infoVo.setInfoNum(infoDataVo.getInfoCount());
                infoVo.setMetric(infoDataVo.getMetric());
                List<String> serviceIds = new ArrayList<>();

                ChrisOrderServiceVo tpServiceVo = infoDataVo.getTpService();
                if (tpServiceVo != null) {
                    serviceIds.addAll(collectServiceIds(tpServiceVo.getServiceList()));
                    serviceIds.addAll(collectSelectedServiceIds(tpServiceVo.getServices()));
                    ChrisInsuranceServicesVo insuranceServices = tpServiceVo.getInsuranceServices();
                    if (insuranceServices != null && !AppUtils.getListUtil().isEmpty(insuranceServices.getServices())) {
                        // Any item offering insurance services arms the insurance prompt for
                        // onSubmitClick.
                        insuranceAlertPending = true;
                        List<ChrisOrderServiceItemVo> serviceItemVos = insuranceServices.getServices();
                        // With an alert id, the first matching switcher is turned on in the
                        // snapshot itself; the temporary id is then emptied, so later infos skip
                        // this block. Single services are type "1", groups type "2".
                        if (!AppUtils.getStringUtil().isEmptyIgnoreSpace(alertServiceIdTemp, true)) {
                            for (int k = 0; k < ListUtils.getSize(serviceItemVos); k++) {
                                ChrisOrderServiceItemVo serviceItemVo = ListUtils.getItem(serviceItemVos, k);
								if (serviceItemVo == null) {
									continue;
								}
                                if ("1".equals(serviceItemVo.getType())) {
                                    if (serviceItemVo.getService() != null
                                            && serviceItemVo.getService().getSwitcher() != null
                                            && alertServiceIdTemp.equals(serviceItemVo.getService().getServiceId())) {
                                        serviceItemVo.getService().getSwitcher().setSelected(true);
                                        alertServiceIdTemp = "";
                                        break;
                                    }
                                } else if ("2".equals(serviceItemVo.getType()) && serviceItemVo.getServiceGroup() != null) {
                                    List<ChrisOrderSingleServiceVo> serviceVos = serviceItemVo.getServiceGroup().getServices();
                                    for (int m = 0; m < ListUtils.getSize(serviceVos); m++) {
                                        ChrisOrderSingleServiceVo serviceVo = ListUtils.getItem(serviceVos, m);
                                        if (serviceVo == null) {
                                            continue;
                                        }
                                        if (serviceVo.getSwitcher() != null
                                                && alertServiceIdTemp.equals(serviceVo.getServiceId())) {
                                            serviceVo.getSwitcher().setSelected(true);
                                            alertServiceIdTemp = "";
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Collected after the forced selection above, so the alert's service is
                        // included in both lists.
                        List<String> selectedServiceIds = collectSelectedServiceIds(serviceItemVos);
                        insuranceServiceIds.addAll(selectedServiceIds);
                        serviceIds.addAll(selectedServiceIds);
                    }
                }

                infoVo.setServiceIds(serviceIds);
                infoList.add(infoVo);
            }
        }
    }

    /**
     * Returns ids of services that are selected or not operable; a switcher with selected false
     * and operate false still counts. Services without a switcher are skipped.
     */
    private Collection<? extends String> collectServiceIds(
            @Nullable List<OrderServiceItemVo> serviceList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceList}, this, changeQuickRedirect, false, 12074, new Class[]{List.class}, Collection.class);
        if (result.isSupported) {
            return (Collection) result.result;
        }
        List<String> serviceIds = new ArrayList<>();
        if (AppUtils.getListUtil().isEmpty(serviceList)) {
            return serviceIds;
        }
        for (OrderServiceItemVo serviceCategoryVo : serviceList) {
            if (AppUtils.getListUtil().isEmpty(serviceCategoryVo.getServices())) {
                continue;
            }
            for (OrderNewServiceVo serviceOptionVo : serviceCategoryVo.getServices()) {
                if (serviceOptionVo.getSwitcher() == null) {
                    continue;
                }
                if (serviceOptionVo.getSwitcher().isSelected() || (!serviceOptionVo.getSwitcher().isOperate())) {
                    serviceIds.add(serviceOptionVo.getServiceId());
                }
            }
        }
        return serviceIds;
    }

    /**
     * Returns ids of selected services: type "1" items check their single service, type "2" items
     * check every member of their group; other types and null switchers are ignored.
     */
    @NonNull
    private List<String> collectSelectedServiceIds(List<ChrisOrderServiceItemVo> items) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 12075, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> serviceIds = new ArrayList<>();
        for (int i = 0; i < ListUtils.getSize(items); i++) {
            ChrisOrderServiceItemVo serviceItemVo = ListUtils.getItem(items, i);
            if (serviceItemVo == null) {
                continue;
            }
            if ("1".equals(serviceItemVo.getType())) {
                if (serviceItemVo.getService() != null
                        && serviceItemVo.getService().getSwitcher() != null
                        && serviceItemVo.getService().getSwitcher().isSelected()) {
                    serviceIds.add(serviceItemVo.getService().getServiceId());
                }
            } else if ("2".equals(serviceItemVo.getType()) && serviceItemVo.getServiceGroup() != null) {
                List<ChrisOrderSingleServiceVo> serviceVos = serviceItemVo.getServiceGroup().getServices();
                for (int j = 0; j < ListUtils.getSize(serviceVos); j++) {
                    ChrisOrderSingleServiceVo serviceVo = ListUtils.getItem(serviceVos, j);
                    if (serviceVo == null) {
                        continue;
                    }
                    if (serviceVo.getSwitcher() != null
                            && serviceVo.getSwitcher().isSelected()) {
                        serviceIds.add(serviceVo.getServiceId());
                    }
                }
            }
        }
        return serviceIds;
    }

    private void requestConfirmOrder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12076, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shows the full-screen loader; hideLoading or showLoadError replaces it when the reply
        // arrives.
        showLoading();

        // Normalizes the route flag: "1" stays "1", and anything else, null included, becomes "0".
        isRefresh = "1".equals(isRefresh) ? "1" : "0";

        String infoList = null;
        // With route packIds, the packs are seeded into redEnvelopeIds and a one-item info list
        // (count "1", pay type "0") is sent for mInfoId; otherwise infoList stays null.
        if (!TextUtils.isEmpty(packIds)) {
            redEnvelopeIds = packIds;
            List<InfoVo> infoList2 = new ArrayList<>();
            InfoVo infoVo = new InfoVo();
            infoVo.setInfoId(mInfoId);
            infoVo.setInfoNum("1");
            infoVo.setPayType("0");
            infoList2.add(infoVo);
            infoList = infoList2.toString();
        }
        // Unlike refreshOrderConfirm, the first load sends no address, sales or points; the
        // reselected item comes from the route.
        RequestBuilder.getInstance().createRequest(ConfirmOrderRequest.class)
                .setRefresh(isRefresh)
                .setInfoId(mInfoId)
                .setSellerUid(sellerUid)
                .setShoppingCart(shoppingCart)
                .setHubSiteSupport("1")
                .setMetric(mMetric)
                .setRedPackIds(packIds)
                .setReselectedItem(reselectItem)
                .setShowRedTimeTips(showRedTimeTips)
                .setInfoList(infoList)
                .setLat("" + ResourceUtils.getLat())
                .setLng("" + ResourceUtils.getLng())
                .setExtend(mExtend)
                .setOriginOrderId(mOriginOrderId)
                .setCouponStatus(couponModule.getCouponStatus())
                .setOrderExtParam(AppConfig.getOrderExtParam())
                .setOrderExtFlag(AppConfig.getOrderExtFlag())
                .withDefaults()
                .send(getCancellable(), new IReqWithEntityCaller<ConfirmOrderVo>() {
                    @Override
                    public void onSuccess(ConfirmOrderVo data, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{data, requestInfo}, this, changeQuickRedirect, false, 12127, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        handleConfirmSuccess(data, requestInfo);
                    }

                    public void handleConfirmSuccess(ConfirmOrderVo data, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{data, requestInfo}, this, changeQuickRedirect, false, 12124, new Class[]{ConfirmOrderVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // The order matters: the loader hides, a deal notice may show, the
                        // snapshot is applied with the guide bubble, and only then is the list
                        // scrolled to the top.
                        setOnBusy(false, false);
                        hideLoading();
                        if (data != null) {
                            showOrderDialog(data.getDealNoticeAlertInfo());
                        }
                        updateConfirmOrder(data, true);
                        recyclerView.scrollToPosition(0);
                        // More than one pay config sets the flag; two configs give "isMultiPay"
                        // "1" in later tracking.
                        if (data != null && data.getOnlinePayInfoConfig() != null && ListUtils.getSize(data.getOnlinePayInfoConfig().getPayInfoConfigList()) > 1) {
                            multiPayFlag = true;
                        } else {
                            multiPayFlag = false;
                        }
                        trackEvent("pageNewCreateOrder", "createOrderShow", "infoId", mInfoId);
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 12125, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        setOnBusy(false, false);
                        // A null failure object shows the server-error text instead of a message.
                        showLoadError(reqFailure == null ? "服务端错误" : reqFailure.respMsg);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{error, requestInfo}, this, changeQuickRedirect, false, 12126, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        setOnBusy(false, false);
                        showLoadError("网络错误");
                    }
                });
    }

    private void showNoticeTips(String data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 12077, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty text hides the banner; non-empty text shows it and rebinds the close button each
        // time.
        if (!TextUtils.isEmpty(data)) {
            noticeLayout.setVisibility(View.VISIBLE);
            noticeText.setText(data);
            noticeCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12129, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    noticeLayout.setVisibility(View.GONE);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * data is the reselect key naming what changed ("serviceId", "pointId", "saleId", "addressId",
     * "packId"); the request always carries refresh "1" and the full current selection.
     */
    private void refreshOrderConfirm(String data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 12078, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Refreshes only set the busy state; the full-screen placeholder is kept for the first
        // load.
        setOnBusy(true, false);
        RequestBuilder.getInstance().createRequest(ConfirmOrderRequest.class)
                .setRefresh("1")
                .setInfoId(mInfoId)
                .setSellerUid(sellerUid)
                .setReselectedItem(data)
                .setAddressId(getAddressId())
                .setRedPackIds(getRedEnvelopeIds())
                .setSaleIds(getSaleIdsString())
                .setInfoList(getInfoListString())
                .setPoints(getPointsString())
                .setLat("" + ResourceUtils.getLat())
                .setLng("" + ResourceUtils.getLng())
                .setShoppingCart(shoppingCart)
                .setHubSiteSupport("1")
                .setMetric(mMetric)
                .setShowRedTimeTips(showRedTimeTips)
                .withDefaults()
                .setOriginOrderId(mOriginOrderId)
                .setExtend(mExtend)
                .setCouponStatus(couponModule.getCouponStatus())
                .setOrderExtParam(AppConfig.getOrderExtParam())
                .setOrderExtFlag(AppConfig.getOrderExtFlag())
                .send(getCancellable(), new IReqWithEntityCaller<ConfirmOrderVo>() {
                    @Override
                    public void onSuccess(ConfirmOrderVo data, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{data, requestInfo}, this, changeQuickRedirect, false, 12133, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        handleRefreshSuccess(data, requestInfo);
                    }

                    public void handleRefreshSuccess(ConfirmOrderVo data, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{data, requestInfo}, this, changeQuickRedirect, false, 12130, new Class[]{ConfirmOrderVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // A null snapshot is ignored by updateConfirmOrder, so the page keeps its
                        // previous state.
                        setOnBusy(false, false);
                        updateConfirmOrder(data, false);
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 12131, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        setOnBusy(false, false);
                        // Failure redraws the last good snapshot, which also reloads address, hub
                        // site, sale ids, points, red pack and info list from it, undoing local
                        // selection changes.
                        updateConfirmOrder(backupConfirmOrderVo, false);
                        String errorMsg = reqFailure == null ? "服务端错误" : reqFailure.respMsg;
                        if (StringUtils.isNotEmpty(errorMsg)) {
                            ToastBuilder.make(errorMsg, ToastStyle.ERROR)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestInfo) {
                        if (PatchProxy.proxy(new Object[]{error, requestInfo}, this, changeQuickRedirect, false, 12132, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        setOnBusy(false, false);
                        updateConfirmOrder(backupConfirmOrderVo, false);
                        ToastBuilder.make("网络错误", ToastStyle.ERROR)
                                .show();
                    }
                });
    }

    private String rstMarkId;
    @RouteParam(
            name = "FROM_WHERE"
    )
    private String mFromWhere = "";
    private String pageSoleId = "";
    /**
     * Route parameter sent as the reselected item on the first load only; refreshes send their own
     * key.
     */
    @RouteParam(
            name = "reselectedItem"
    )
    private String reselectItem;
    /**
     * Route parameter forwarded unchanged with both the first load and every refresh.
     */
    @RouteParam(
            name = "showRedTimeTips"
    )
    private String showRedTimeTips;

    @RouteParam(
            name = "originOrderId"
    )
    private String mOriginOrderId;
    /**
     * Route red-pack ids; when present, the first load sends them and a one-item info list.
     */
    @RouteParam(
            name = "packIds"
    )
    private String packIds;

    /**
     * Builds the common tracking map, then adds extra pairs from more: key at an even index, value
     * at the next. A trailing key without value is dropped, so {"type", "0", "x"} adds only
     * type=0; pairs with an empty key or value are skipped, and extras may overwrite common keys
     * such as infoId.
     */
    private void trackEvent(String page, String event, String... more) {
        if (PatchProxy.proxy(new Object[]{page, event, more}, this, changeQuickRedirect, false, 12079, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> kv = new HashMap<>();
        kv.put("from", mFromWhere);
        kv.put("rstmark", getRstMark());
        kv.put("shoppingCart", shoppingCart);
        kv.put("infoId", mInfoId);
        kv.put("sellerUid", sellerUid);
        kv.put("orderconfirmpaystyle", app.util.AbTestManager.instance.getAbTestValue("orderconfirmpaystyle"));
        kv.put("isNewBottomBar", newBottomBarFlag);
        kv.put("infoPageType", mInfoPageType);
        kv.put("metric", mMetric);
        kv.put("isMultiPay", multiPayFlag ? "1" : "0");

        if (more == null || more.length == 0) {
            ActionLogUtils.traceWithMap(page, event, kv);
            return;
        }
        for (int i = 0; i < more.length - 1; i += 2) {
            String key = more[i];
            String value = more[i + 1];
            if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                kv.put(key, value);
            }
        }
        ActionLogUtils.traceWithMap(page, event, kv);
    }

    /**
     * Created once per instance as the user id followed by the current milliseconds, then reused
     * for every event.
     */
    private String getRstMark() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12080, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (StringUtils.isNullOrEmpty(rstMarkId)) {
            rstMarkId = LoginManager.getInstance().getUid() + System.currentTimeMillis();
        }
        return rstMarkId;
    }

    /**
     * Same launch pattern as startOrderConfirm, with info page type and an extend string that is
     * left out when blank.
     */
    public static void startOrderConfirmFromInfo(Activity activity, String infoId, String fromWhere, String infoPageType, String metric, String extend) {
        if (PatchProxy.proxy(new Object[]{activity, infoId, fromWhere, infoPageType, metric, extend}, null, changeQuickRedirect, true, 12081, new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(activity, OrderConfirmActivity.class);
        Bundle mBundle = new Bundle();
        if (!StringUtils.isNullOrEmpty(infoId)) {
            mBundle.putString("INFO_ID", infoId);
            if (!StringUtils.isNullOrEmpty(fromWhere)) {
                mBundle.putString("FROM_WHERE", fromWhere);
            }
            if (!StringUtils.isNullOrEmpty(metric)) {
                mBundle.putString("METRIC", metric);
            }
            if (!StringUtils.isNullOrEmpty(infoPageType)) {
                mBundle.putString("INFOPAGE", infoPageType);
            }
            if (!AppUtils.getStringUtil().isNullOrEmpty(extend, true)) {
                mBundle.putString("EXTEND", extend);
            }
            intent.putExtras(mBundle);
            activity.startActivity(intent);
        } else {
            ToastBuilder.make("商品信息有误", ToastStyle.ERROR)
                    .show();
        }
    }

    /**
     * Like startOrderConfirmFromInfo plus item count and the bottom-bar flag, which is always sent
     * as "1" or "0".
     */
    public static void startOrderConfirmWithSource(Activity activity, String infoId, String fromWhere, String metric, String infoCount,
                                                   String infoPageType, boolean isNewBottomBar, String extend) {
        if (PatchProxy.proxy(new Object[]{activity, infoId, fromWhere, metric, infoCount, infoPageType, new Byte(isNewBottomBar ? (byte) 1 : 0), extend}, null, changeQuickRedirect, true, 12082, new Class[]{Activity.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(activity, OrderConfirmActivity.class);
        Bundle mBundle = new Bundle();
        if (!StringUtils.isNullOrEmpty(infoId)) {
            mBundle.putString("INFO_ID", infoId);
            if (!StringUtils.isNullOrEmpty(fromWhere)) {
                mBundle.putString("FROM_WHERE", fromWhere);
            }
            if (!StringUtils.isNullOrEmpty(infoPageType)) {
                mBundle.putString("INFOPAGE", infoPageType);
            }
            if (!StringUtils.isNullOrEmpty(infoCount)) {
                mBundle.putString("INFO_COUNT", infoCount);
            }
            if (!StringUtils.isNullOrEmpty(metric)) {
                mBundle.putString("METRIC", metric);
            }
            if (!AppUtils.getStringUtil().isNullOrEmpty(extend, true)) {
                mBundle.putString("EXTEND", extend);
            }

			if (!StringUtils.isNullOrEmpty(metric)) {
				mBundle.putString("METRIC", metric);
			}

            mBundle.putString("isNewBottomBar", isNewBottomBar ? "1" : "0");
            intent.putExtras(mBundle);
            activity.startActivity(intent);
        } else {
            ToastBuilder.make("商品信息有误", ToastStyle.ERROR)
                    .show();
        }
    }

    /**
     * Router entry: every route to this page opens OrderConfirmActivity.
     */
    @Override
    public Intent createIntent(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 12083, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        return intent;
    }

    /**
     * The lifecycle overrides below only add instrumentation session calls around the superclass
     * call.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.OrderConfirmFragmentV2");
        super.onResume();

        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.OrderConfirmFragmentV2");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12104, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.OrderConfirmFragmentV2");
        super.onStart();

        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.order.confirm.OrderConfirmFragmentV2");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12106, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
