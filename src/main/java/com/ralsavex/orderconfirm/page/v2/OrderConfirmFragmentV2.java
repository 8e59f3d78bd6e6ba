/*
 * Runs the order-confirmation screen. It shows a ConfirmOrderVo as a fixed stack of list items and
 * asks the server for fresh data whenever the buyer changes the address, voucher, sales, points or
 * services. The confirm button then creates the order, starts payment and queries the pay result.
 * setInitConfirmOrderVo supplies the first data. updateViewData pushes every response into the
 * item delegates and copies the current selections back into fields (address, hub, sale ids,
 * points, product string), and ConfirmOrderRequest and CreateOrderRequest send those fields. A
 * failed refresh redraws from mLastConfirmOrderVo, the copy of the previously shown data. Methods
 * open with a PatchProxy check: when it reports the call as supported, its result is returned and
 * the body is skipped.
 */
package com.ralsavex.orderconfirm.page.v2;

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
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.activity.PaySuccessActivity;
import com.dortefen.ralsavex.fragment.PaySuccessFragment;
import com.dortefen.ralsavex.fragment.order.confirm.OrderConfirmItemManager;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.function.hub.HubBaseAdapter;
import com.dortefen.ralsavex.function.pay.IOrderPayResultListener;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.dortefen.ralsavex.vo.PointParamVo;
import com.dortefen.ralsavex.vo.ProductConfirmGoodsVo;
import com.dortefen.ralsavex.vo.order.ChrisInsuranceAlertVo;
import com.dortefen.ralsavex.vo.order.ChrisInsuranceServicesVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.DiscountsInfoVo;
import com.dortefen.ralsavex.vo.order.ForbiddenSalesVo;
import com.dortefen.ralsavex.vo.order.OrderBookHubVo;
import com.dortefen.ralsavex.vo.order.OrderDetailExchangeProductInfoVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderNewServiceVo;
import com.dortefen.ralsavex.vo.order.OrderProtocolVo;
import com.dortefen.ralsavex.vo.order.OrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.PayConfigVo;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;
import com.dortefen.ralsavex.vo.order.PayInfoWrapperVo;
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmCouponTimeTipsVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.orderconfirm.page.OrderConfirmActivity;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.dialog.module.RealPersonVerifyDialog;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.delay.RandomDelayHelper;
import app.chat.goods.ChatMetricModel;
import app.http.HttpResponse2;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.track2.PageCommonParams;
import app.track2.PageTrack;
import app.tracking.zpm.ZpmTracker;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.ui.text.AppFonts;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.apibridge.AbTestFlags;
import app.order.button.OrderBtnDealerFactory;
import app.hub.adapter.HubItemHolder;
import app.event.NameVo;
import app.order.model.OrderEvent;
import app.order.model.OrderNoteHolder;
import app.event2.EventProxy;
import app.task.network.LocationCache;
import com.dortefen.ralsavex.log.DebugLog;
import app.order.confirm.request.ConfirmOrderRequest;
import app.order.confirm.request.CreateOrderRequest;
import app.order.confirm.request.PaySuccessRequest;
import app.order.confirm.view.AddressHubItem;
import app.order.confirm.view.BannedTipDelegate;
import app.order.confirm.view.ConfirmOrderPayInfoPresenter;
import app.order.confirm.view.DiscountsHubItem;
import app.order.confirm.view.ExchangeHubItem;
import app.order.confirm.view.OrderBookHubItem;
import app.order.confirm.view.PriceItemDelegate;
import app.order.confirm.view.ProtocolItemDelegate;
import app.order.confirm.view.SellerHubItem;
import app.pay.PayParamUtils;
import app.util.AbTestManager;
import app.main.core.util.AppHelper;
import app.util.JsonUtils2;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.WeChatUtils;
import app.order.detail.PayLauncher;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 确认下单页面
 */
@RouteParam
@PageTrack(id = "K1070", level = 3)
@NBSInstrumented
public class OrderConfirmFragmentV2 extends BaseFragment implements OrderConfirmItemManager.OrderConfirmListener, View.OnClickListener {
    public static final String CURRENT_FRAGMENT = "OrderConfirmFragment";
    public static final String FROM_MY_WANT_BUY = "100";
    public static final String FROM_OFFICIAL_ACCOUNT_M_PAGE = "102";
    /**
     * Static hook handed to the PatchProxy checks that open the methods of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private View mBackBtnView;
    /**
     * List item delegates. initView creates them, and the first updateViewData adds them to
     * mItemManager in a fixed order: top tip, address, hub, seller items, discounts, pay, price,
     * exchange, protocol.
     */
    private BannedTipDelegate mTopTipItemView;
    private AddressHubItem mAddressItemView;
    private OrderBookHubItem mBookHubItemView;
    private DiscountsHubItem mDiscountsInfoItemView;
    private PriceItemDelegate mPriceItemView;
    private ProtocolItemDelegate mProtocolItemView;
    private ExchangeHubItem mExchangeItemView;
    /**
     * Pay area presenter. It also supplies the pay action type, pay config id and merchant id that
     * createOrderRequest, both PayLauncher calls and PaySuccessRequest read.
     */
    private ConfirmOrderPayInfoPresenter mPayItemView;
    /**
     * 当前收货地址
     */
    private AddressVo mAddressVo;
    /**
     * 当前选中的红包
     */
    private DefaultRedListVo mDefaultRedListVo;
    /**
     * Hub site offer from the latest data. The hub item click flips its selection, and only a
     * selected hub sends its id as hubSiteId.
     */
    private OrderBookHubVo mBookHubVo;
    /**
     * 支付区域数据
     */
    private PayInfoWrapperVo mPayInfoWrapperVo;
    /**
     * Coupon countdown bar filled by showCouponView; onDestroy stops the countdown.
     */
    private CountDownWithBgView mCountDownView;
    private TextView mTvCountdownDesc;
    private ConstraintLayout mLayoutCountdown;
    /**
     * Installment tip bar controlled by showInstallmentInfo.
     */
    private ConstraintLayout mLayoutInstallment;
    private TextView mTvInstallmentInfo;
    private ImageView mIvInstallmentClose;
    /**
     * Root view; while it is null, setInitConfirmOrderVo only stores its argument.
     */
    private View mView;
    /**
     * RecyclerView that shows mItemManager's items through a HubBaseAdapter.
     */
    private RecyclerView mContainerView;
    /**
     * 推荐保险弹窗是否弹出过
     */
    private boolean mHaveShowInsuranceDialog;
    /**
     * 下单时是否需要检查保险服务的选中状态
     */
    private boolean mNeedCheckSelectInsuranceService;
    /**
     * 当前选中的保险服务id
     */
    private List<String> mSelectedInsuranceServiceId;
    /**
     * Used by updateViewData to jump to a pending scroll target with zero offset.
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * 刷新后需要滚动到的位置
     */
    private int mScrollToPosition = -1;

    /**
     * 进入页面时的数据
     */
    private ConfirmOrderVo mInitConfirmOrderVo;

    /**
     * 最新的页面信息
     */
    public ConfirmOrderVo mConfirmOrderVo;

    /**
     * 上一次的页面信息
     */
    public ConfirmOrderVo mLastConfirmOrderVo;

    /**
     * One SellerHubItem per non-null seller in the first built data, reused by index.
     */
    private List<SellerHubItem> mGoodsItemViewList;

    /**
     * True when the initial data offers more than one pay config; used only as the isMultiPay log
     * field.
     */
    private boolean mIsMultiPay = false;

    /**
     * Lottie placeholder layout for loading and error states.
     */
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;

    /**
     * 秒杀首次下单时延迟发起请求
     */
    private boolean firstTimeSeckillCreateOrder = true;

    /**
     * Ordered item list behind the adapter; its listener is this fragment.
     */
    private OrderConfirmItemManager mItemManager;


    /**
     * Shows preOrderPrice_f; the label beside it can be replaced by the exchange product's sum
     * price title.
     */
    private TextView mTotalPriceView;
    private TextView mTotalPriceLabel;

    /**
     * getInfoId returns null once the activity is gone, and the pay callbacks can arrive after
     * that, so the id is captured before payment.
     */
    private String mInfoIdBeforePay; // 支付前保存的商品id


    /**
     * 红包是否来自手动选择
     */
    public boolean mVoucherFromSelected;


    /**
     * Each of these three flags lets its show event be logged only once per fragment instance.
     */
    private boolean payListShowed = false;
    private boolean freightShowed = false;
    private boolean saleShowed = false;

    /**
     * Ids of the selected sales. initInfoData fills the list and setSaleInfoData replaces it;
     * requests send its list text.
     */
    private List<String> saleIds;
    /**
     * Selected points with their valid totals. initInfoData and item event 11 refill it from the
     * point info.
     */
    private List<PointParamVo> points;
    /**
     * 接口调用 productStr参数
     */
    private List<ProductConfirmGoodsVo> productVoList;

    /**
     * Formatted sum price from the latest price structure, logged with the confirm click and the
     * order request; empty until a price structure arrives.
     */
    private String preOrderPrice_f = "";

    /**
     * Request mark shared by all logs of this fragment, built lazily by getRequestMark.
     */
    private String mRequestMark;
    /**
     * 是否初始化过一次
     */
    private boolean mHasInit = false;


    /**
     * 广播当前页面路径
     */
    private void broadcastPagePath() {
        // When PatchProxy reports the call as supported, the body is skipped; the same guard opens
        // most methods below.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78834, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sent through sendBroadcastSync, so any receiver registered for this action runs before
        // the method returns, ahead of the order checks in handleConfirmBtnClick.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppHelper.appContext);
        Intent intent = new Intent();
        intent.setAction("com.ralsavex.broadcast.page_paths");
        intent.putExtra("PagePathsEvent", 2);

        localBroadcastManager.sendBroadcastSync(intent);
    }

    /**
     * 打印日志
     *
     * @param pageType
     * @param action
     * @param params 成对的键值
     */
    private void createOrderLog(String pageType, String action, String... params) {
        if (PatchProxy.proxy(new Object[]{pageType, action, params}, this, changeQuickRedirect, false, 78863, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }

        OrderConfirmActivity orderConfirmActivity = ((OrderConfirmActivity) getActivity());

        // Base fields shared by every log. The pairs in params are put after them, so a pair with
        // the same key replaces a base field, as the infoId pair in setInitConfirmOrderVo does.
        HashMap<String, String> eventParams = new HashMap<>();
        eventParams.put("from", orderConfirmActivity.getFromWhere());
        eventParams.put("rstmark", getRequestMark());
        eventParams.put("shoppingCart", orderConfirmActivity.getShoppingCart());
        eventParams.put("infoId", getInfoId());
        eventParams.put("sellerUid", getSellerUid());

        eventParams.put("orderconfirmpaystyle", AbTestManager.instance.getAbTestValue("orderconfirmpaystyle"));
        eventParams.put("isNewBottomBar", orderConfirmActivity.getIsNewBottomBar());
        eventParams.put("infoPageType", orderConfirmActivity.getInfoPageType());
        eventParams.put("metric", orderConfirmActivity.getMetric());
        eventParams.put("isMultiPay", mIsMultiPay ? "1" : "0");
        eventParams.put("backDialogAb", AbTestFlags.getConfirmOrderAb());

        // params is read as key/value pairs. For ("a","1","b") the loop runs while i < 2, adds a=1
        // and drops the trailing key b, which has no value. A pair with a blank key or a blank
        // value is skipped.
        if (params != null && params.length != 0) {
            for (int i = 0; i < params.length - 1; i += 2) {
                String key = params[i];
                String value = params[i + 1];
                if (!TextSpanUtils.isBlank(key) && !TextSpanUtils.isBlank(value)) {
                    eventParams.put(key, value);
                }
            }
        }

        LegoUtils2.sendTraceWithMap(pageType, action, eventParams);
    }


    /**
     * 下单请求
     */
    private void createOrderRequest() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78810, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Metric and source are read once; the response callbacks reuse them in their traces.
        OrderConfirmActivity activity = (OrderConfirmActivity) getActivity();

        String metric = activity.getMetric();
        String from = activity.getFromWhere();
        // Logs the values about to be sent before the request exists.
        createOrderLog("pageNewCreateOrder", "createOrderRequest"
                , "orderMoney", preOrderPrice_f,
                "productStr", getGoodsProductStr(),
                "addressId", getAddressId(),
                "saleIds", getSelectedSaleIds(),
                "packIds", activity.getSelectedRedPackIds());

        // The page stays busy until one of the response callbacks clears it.
        setOnBusy(true, false);

        // 记录聊天埋点的metric
        if (!TextUtils.isEmpty(metric)) {
            // Stores the metric through ChatMetricModel under a key built from the seller uid and
            // info id; skipped when the metric is empty.
            ChatMetricModel.saveMetricAsync(ChatMetricModel.buildMetricKey(activity.getSellerUid(), activity.getInfoId()), metric);
        }
        // MutiProduct and SupportCent are always sent as "1"; product string, address id and
        // address JSON come from the helper getters below.
        CreateOrderRequest request = HttpRequestBuilder.create().createRequest(CreateOrderRequest.class)
                .setMutiProduct("1")
                .setSupportCent("1")
                .setProductStr(getGoodsProductStr())
                .setAddressId(getAddressId())
                .setAddress(getAddressString());

        // hubSiteId is added only for a selected hub. The PatchProxy check on the request's setter
        // may return a replacement request; otherwise the parameter goes straight onto the request
        // entity and is left out when the id is null.
        String bookHubId = getBookHubIdIfSelected();
        PatchProxyResult hubResult = PatchProxy.proxy(new Object[]{bookHubId}, request,
                CreateOrderRequest.changeQuickRedirect, false, 21312, new Class[]{String.class}, CreateOrderRequest.class);
        if (hubResult.isSupported) {
            request = (CreateOrderRequest) hubResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && bookHubId != null) {
                entity.addParam("hubSiteId", bookHubId);
            }
        }

        // Pay action type comes from the pay presenter, while pack ids, cart, extend and origin
        // order id come from the activity.
        request = request
                .setShoppingCart(activity.getShoppingCart())
                .setPointInfos(getSelectedPoints())
                .setPayActionType(mPayItemView.getPayActionType())
                .setSaleIds(getSelectedSaleIds())
                .setPackIds(activity.getSelectedRedPackIds())
                .setMetric(metric)
                .setExtend(activity.getOrderRequestExtend())
                .setOriginOrderId(activity.getOriginOrderId());

        // showBmCouponStatus is forwarded the same way. It is omitted when the discounts item has
        // no data or its showStatus is empty.
        Object discountsData = mDiscountsInfoItemView.data;
        String showBmCouponStatus = discountsData == null ? null : ((DiscountsInfoVo) discountsData).showStatus;
        PatchProxyResult statusResult = PatchProxy.proxy(new Object[]{showBmCouponStatus}, request,
                CreateOrderRequest.changeQuickRedirect, false, 21338, new Class[]{String.class}, CreateOrderRequest.class);
        if (statusResult.isSupported) {
            request = (CreateOrderRequest) statusResult.result;
        } else if (request.entity != null && !TextUtils.isEmpty(showBmCouponStatus)) {
            request.entity.addParam("showBmCouponStatus", showBmCouponStatus);
        }

        request.setConfirmOrderAb(AbTestFlags.getConfirmOrderAb())
                .send(getCancellable(), new IReqWithEntityCaller<OrderDetailVo>() {
                    @Override
                    public void onSuccess(OrderDetailVo orderDetail, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{orderDetail, task}, this, changeQuickRedirect, false, 78907, new Class[]{OrderDetailVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The detail is flagged as coming from order creation before it is
                        // handled.
                        if (orderDetail != null) {
                            orderDetail.setFromCreateOrder(true);
                        }
                        LegoUtils2.sendTraceWith2Params("PAGEORDER", "createOrderResponseSuccess", "from", from, "metric", metric);
                        // Busy is cleared before dealWithCreateOrderResponse runs; the single-pay
                        // branch there sets it again.
                        setOnBusy(false, false);
                        dealWithCreateOrderResponse(orderDetail);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 78909, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport errors are traced with type "1" and failure responses with
                        // type "0", so the two cases can be told apart in the logs.
                        LegoUtils2.sendTraceWith3Params("PAGEORDER", "createOrderResponseFailed", "from", from, "type", "1", "metric", metric);
                        setOnBusy(false, false);
                        Toaster.makeWithStyle("网络错误", ToastStyle.NORMAL).show();
                    }


                    @Override
                    public void onFail(HttpResponse2 e, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 78908, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        LegoUtils2.sendTraceWithPairs("PAGEORDER", "createOrderResponseFailed",
                                "from", from, "type", "0", "code", String.valueOf(e.respCode), "errMsg", e.respMsg, "metric", metric);
                        setOnBusy(false, false);
                        // respCode -3 opens the certification dialog, -100 shows the server
                        // message in a one-button dialog, and any other code is toasted.
                        switch (e.respCode) {
                            case -3:
                                popCertification();
                                LegoUtils2.sendPageTrace("PAGEORDER", "ORDERCONFIRMCERTIFICATIONPOP");
                                break;
                            case -100:
                                showDialogAfterServerResponse(e.respMsg);
                                break;
                            default:
                                Toaster.makeWithStyle(e.respMsg, ToastStyle.NORMAL).show();
                                break;
                        }

                    }
                });

    }

    /**
     * 弹出认证提示
     */
    private void popCertification() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78811, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shown only while the activity exists and is not finishing. The one-argument callback
        // opens WeChat through WeChatUtils; the positional callback is empty.
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            MenuFactory.showMiddlePicDialog(activity.getSupportFragmentManager(), R.drawable.atc, false, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 78911, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    DebugLog.d("asdf", "调起微信");
                    WeChatUtils.openWeChat(1);
                }

                @Override
                public void callback(MenuCallbackEntity entity, int position) {
                }
            });
        }
    }


    private String getSelectedPoints() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78841, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Null or empty gives "". Otherwise the value is the list's toString: the elements' own
        // toString joined by ", " inside brackets.
        return ListUtils.isEmpty(points) ? "" : points.toString();
    }

    private String getSelectedSaleIds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78840, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For saleIds [s1, s2] the value is "[s1, s2]"; null or empty gives "".
        return ListUtils.isEmpty(saleIds) ? "" : saleIds.toString();
    }

    private String getGoodsProductStr() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78845, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // productVoList is rebuilt by refreshProductStr, and the requests carry its toString; an
        // empty rebuilt list gives "[]".
        return productVoList.toString();
    }

    private String getAddressString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78843, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String address = "";
        if (mAddressVo != null) {
            // The whole address is serialized with JsonUtils2; the value is "" when no address is
            // set.
            address = JsonUtils2.toJson3(mAddressVo);
        }
        return address;
    }

    private String getAddressId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78842, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // "" when no address is chosen. handleConfirmBtnClick and the hub click treat that as a
        // missing address.
        String addressId = "";
        if (mAddressVo != null) {
            addressId = mAddressVo.getId();
        }
        return addressId;
    }

    private String getBookHubIdIfSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78844, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null both when there is no hub offer and when it is not selected, so callers add
        // hubSiteId only for a chosen hub.
        if (mBookHubVo == null) {
            return null;
        }
        if (!mBookHubVo.isSelected()) {
            return null;
        }
        return mBookHubVo.getHubSiteId();
    }

    /**
     * 处理下单请求结果
     *
     * @param orderDetail
     */
    private void dealWithCreateOrderResponse(OrderDetailVo orderDetail) {
        if (PatchProxy.proxy(new Object[]{orderDetail}, this, changeQuickRedirect, false, 78815, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Checks run in order, and each one that applies ends the method. First comes a server
        // alert button. Then, when no order id came back, a punish window, a forbidden-sales
        // dialog or a failure toast. Only a response with an order id, or a combined-pay response,
        // reaches payment.
        if (orderDetail != null && orderDetail.getAlert() != null) {
            ArrayList<OrderDetailBtnVo> btnVoList = new ArrayList<>();
            btnVoList.add(orderDetail.getAlert());
            // The alert button is handled as a one-item list by OrderBtnDealerFactory.
            OrderBtnDealerFactory.dealAll((BaseActivity) getActivity(), btnVoList, null, orderDetail, false);
            createOrderLog("pageNewCreateOrder", "normalSpamAlertShow");
            return;
        }
        if (orderDetail == null || TextSpanUtils.isBlank(orderDetail.getOrderId())) {
            if (orderDetail != null && orderDetail.getAlertWinInfo() != null) {
                UserPunishVo vo = orderDetail.getAlertWinInfo();
                // A punish window with no buttons shows nothing but still ends the method.
                if (vo != null && ListUtils.size(vo.getRetButtons()) > 0) {
                    // Window type "1" uses the real-person verify dialog built from the first
                    // button; any other type goes to showAlertWinInfoHint with source "2".
                    if ("1".equals(vo.getWindowType())) {
                        UserPunishBtnVo btnVo = vo.getRetButtons().get(0);

                        if (btnVo == null) {
                            return;
                        }

                        RealPersonVerifyDialog.Vo vo1 = new RealPersonVerifyDialog.Vo();
                        vo1.btnText = btnVo.getButtonDesc();
                        vo1.imageUrl = vo.getImageUrl();
                        // Button and text colors are parsed only when given; otherwise the
                        // dialog's own defaults stay.
                        if (TextSpanUtils.notBlank(btnVo.getBtnColor())) {
                            vo1.btnBgColor = Color.parseColor(btnVo.getBtnColor());
                        }

                        if (TextSpanUtils.notBlank(btnVo.getTextColor())) {
                            vo1.btnTextColor = Color.parseColor(btnVo.getTextColor());
                        }

                        final String url = btnVo.getmUrl();

                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "realPersonVerifyDialog";
                        ArgsBuilder args = new ArgsBuilder<>();
                        args.data = vo1;
                        launcher.params = args;
                        DialogConfig config = new DialogConfig();
                        config.canceledOnTouch = false;
                        config.showMask = false;
                        config.type = 0;
                        launcher.config = config;
                        launcher.callback = new DialogCallback<DialogResult>() {
                            @Override
                            public void callback(DialogResult dialogResult) {
                                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 78917, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Result code 1 with an activity and a non-blank url logs the
                                // click and routes to the url; other codes do nothing here.
                                if (dialogResult.code == 1) {
                                    if (getActivity() != null && TextSpanUtils.notBlank(url)) {
                                        createOrderLog("authRealName", "guideGoAuthClick", new String[]{"sourceType", "2"});
                                        RouteHelper.parseRouteBusFromString(url).jump3(getActivity());
                                    }
                                }
                            }
                        };
                        launcher.show(getFragmentManager());

                        createOrderLog("authRealName", "guideAutoPageShow", "sourceType", "2");
                    } else {
                        showAlertWinInfoHint(vo, "2");
                    }
                }
                return;
            }
            // The forbidden-sales dialog gets the current sale list from mConfirmOrderVo next to
            // the server's forbidden-sales data.
            if (orderDetail != null && orderDetail.getForbiddenSales() != null) {
                ForbiddenSalesVo forbiddenSales = orderDetail.getForbiddenSales();
                SaleInfoVo saleInfoVo = new SaleInfoVo();
                saleInfoVo.setSaleList(mConfirmOrderVo.getSaleInfoList());
                forbiddenSales.setSaleInfoVo(saleInfoVo);

                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "orderConfirmForbiddenSaleType";
                DialogConfig config = new DialogConfig();
                config.type = 1;
                launcher.config = config;
                ArgsBuilder args = new ArgsBuilder<>();
                args.data = forbiddenSales;
                launcher.params = args;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult dialogResult, Object data) {
                        if (PatchProxy.proxy(new Object[]{dialogResult, data}, this, changeQuickRedirect, false, 78918, new Class[]{DialogResult.class, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        int code = dialogResult.code;
                    }
                };
                launcher.show(getFragmentManager());
                createOrderLog("pageNewCreateOrder", "saleSpamAlertShow");
                return;
            }
            // With no order id, only a combined-pay response goes on; every other response ends
            // with the failure toast.
            if (orderDetail == null || !orderDetail.isCombinePaying()) {
                Toaster.makeWithStyle("创建订单失败", ToastStyle.NORMAL).show();
                return;
            }
        }

        // Posts an OrderNoteHolder carrying the info id through EventProxy before payment starts.
        OrderConfirmActivity activity = (OrderConfirmActivity) getActivity();
        OrderNoteHolder orderNoteHolder = new OrderNoteHolder();
        activity.getNeedClose();
        activity.getTT();
        orderNoteHolder.text = getInfoId();
        EventProxy.postEvent(orderNoteHolder);
        // Pay parameters built once and shared by both PayLauncher calls; the pay-result query
        // rebuilds its own set.
        String payParams = PayParamUtils.buildPayParams(orderDetail.getOrderId(), orderDetail.getPayId(),
                orderDetail.getCateId(), String.valueOf(orderDetail.getInfoId()),
                orderDetail.getInfoPics(), String.valueOf(orderDetail.getActualPayMoney_f()),
                "FROM_ORDER_CONFIRM", "0", orderDetail.getOrderCategory(), "");
        OrderDetailExchangeProductInfoVo exchangeProductInfo = orderDetail.getExchangeProductInfo();
        // An exchange with needPay "0" skips payment and queries the pay result directly.
        if (exchangeProductInfo != null && "0".equals(exchangeProductInfo.getNeedPay())) {
            queryOrderIsPaySuccess(orderDetail);
        } else {
            // Combined pay uses the pay action type from the response, while the single-pay branch
            // uses the presenter's. Its failure callbacks open the my-buy list instead of one
            // order's detail.
            if (orderDetail.isCombinePaying()) {
                //合并支付
                LegoUtils2.sendTraceWithPairs("pageTypePay", "payInvoke", "payActionType", mPayItemView.getPayActionType(),
                        "payConfigId", mPayItemView.getPayConfigId2(), "mchId", mPayItemView.getMerchantId(), "payId", orderDetail.getPayId(), "combinePaying", "1");
                mInfoIdBeforePay = getInfoId();
                PayLauncher.startPay(getActivity(), orderDetail.getPayActionType(), mPayItemView.getPayConfigId2(), orderDetail.getPayId(), mPayItemView.getMerchantId(), payParams, new IOrderPayResultListener() {
                    @Override
                    public void onPayResult(PayInfoStateVo state) {
                        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 78883, new Class[]{PayInfoStateVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // With the early-close flag on, a callback that arrives after the page is
                        // finishing, destroyed or detached posts the order and saved info id
                        // through OrderEvent.postOrderDetail and skips the UI work. onAlertReturn
                        // and onPayJump just return in that case.
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                OrderEvent.postOrderDetail(orderDetail, mInfoIdBeforePay);
                                return;
                            }
                        }

                        setOnBusy(false);
                        if (getActivity() == null) {
                            return;
                        }
                        // Whether or not the state reports completion, the result is confirmed
                        // through queryOrderIsPaySuccess; only the trace and the failure toast
                        // differ.
                        if (state != null && state.hasPayComplete()) {
                            LegoUtils2.sendTraceWithPairs("pageTypePay", "paySuccess", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                    mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                        } else {
                            LegoUtils2.sendTraceWithPairs("pageTypePay", "payFailed", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                    mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                            Toaster.makeWithStyle(AppHelper.getString4(R.string.auz), ToastStyle.NORMAL).show();
                        }
                        queryOrderIsPaySuccess(orderDetail);
                    }

                    @Override
                    public void onAlertReturn(OrderDetailBtnVo btnVo) {
                        if (PatchProxy.proxy(new Object[]{btnVo}, this, changeQuickRedirect, false, 78887, new Class[]{OrderDetailBtnVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                return;
                            }
                        }

                        setOnBusy(false);
                        LegoUtils2.sendTraceWithPairs("pageTypePay", "payFailed", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                        // The returned button is handed to OrderBtnDealerFactory as a one-item
                        // list.
                        ArrayList<OrderDetailBtnVo> btnVoList = new ArrayList<>();
                        btnVoList.add(btnVo);
                        OrderBtnDealerFactory.dealAll(((BaseActivity) getActivity()), btnVoList, null, orderDetail, false);
                    }

                    @Override
                    public void onPayFailed(String message) {
                        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 78885, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                OrderEvent.postOrderDetail(orderDetail, mInfoIdBeforePay);
                                return;
                            }
                        }

                        setOnBusy(false);
                        LegoUtils2.sendTraceWithPairs("pageTypePay", "payFailed", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                        // Toasts the message and opens the my-buy list, finishing this page.
                        jumpToMyBuyedListAndCloseThis(orderDetail, message);
                    }

                    @Override
                    public void onPayFailed() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78884, new Class[]{}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                OrderEvent.postOrderDetail(orderDetail, mInfoIdBeforePay);
                                return;
                            }
                        }

                        setOnBusy(false);
                        LegoUtils2.sendTraceWithPairs("pageTypePay", "payFailed", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                        // Without a message, the fixed string resource is toasted.
                        jumpToMyBuyedListAndCloseThis(orderDetail, AppHelper.getString4(R.string.auz));
                    }

                    @Override
                    public void onPayJump() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78886, new Class[]{}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                return;
                            }
                        }

                        // On a pay jump the confirm activity is finished.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
            } else if ("3".equals(orderDetail.getPayType())) {
                OrderConfirmActivity orderConfirmActivity = (OrderConfirmActivity) getActivity();
                PaySuccessFragment paySuccessFragment = new PaySuccessFragment();
                paySuccessFragment.setOrderDetailVo(orderDetail, orderDetail.getActualPayMoney_f());
                orderConfirmActivity.replaceFragment(paySuccessFragment);
            } else {
                // Single pay keeps the page busy until a callback clears it; its failures lead to
                // the order detail page.
                setOnBusy(true);
                LegoUtils2.sendTraceWithPairs("pageTypePay", "payInvoke", "payActionType", mPayItemView.getPayActionType(), "payConfigId",
                        mPayItemView.getPayConfigId2(), "mchId", mPayItemView.getMerchantId(), "payId", orderDetail.getPayId(), "combinePaying", "0");
                mInfoIdBeforePay = getInfoId();
                PayLauncher.startPay(getActivity(), mPayItemView.getPayActionType(), mPayItemView.getPayConfigId2(), orderDetail.getPayId(), mPayItemView.getMerchantId(), payParams, new IOrderPayResultListener() {
                    @Override
                    public void onPayResult(PayInfoStateVo state) {
                        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 78888, new Class[]{PayInfoStateVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Same page-gone check as in the combined-pay listener.
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                OrderEvent.postOrderDetail(orderDetail, mInfoIdBeforePay);
                                return;
                            }
                        }

                        setOnBusy(false);
                        if (getActivity() == null) {
                            return;
                        }

                        if (state != null && state.hasPayComplete()) {
                            LegoUtils2.sendTraceWithPairs("pageTypePay", "paySuccess", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                    mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                        } else {
                            LegoUtils2.sendTraceWithPairs("pageTypePay", "payFailed", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                    mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                            Toaster.makeWithStyle(AppHelper.getString4(R.string.auz), ToastStyle.NORMAL).show();
                        }
                        queryOrderIsPaySuccess(orderDetail);
                    }

                    @Override
                    public void onAlertReturn(OrderDetailBtnVo btnVo) {
                        if (PatchProxy.proxy(new Object[]{btnVo}, this, changeQuickRedirect, false, 78892, new Class[]{OrderDetailBtnVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                return;
                            }
                        }


                        setOnBusy(false);
                        LegoUtils2.sendTraceWithPairs("pageTypePay", "payFailed", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                        ArrayList<OrderDetailBtnVo> btnVoList = new ArrayList<>();
                        btnVoList.add(btnVo);
                        OrderBtnDealerFactory.dealAll(((BaseActivity) getActivity()), btnVoList, null, orderDetail, false);
                    }

                    @Override
                    public void onPayFailed(String message) {
                        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 78890, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                OrderEvent.postOrderDetail(orderDetail, mInfoIdBeforePay);
                                return;
                            }
                        }


                        setOnBusy(false);
                        LegoUtils2.sendTraceWithPairs("pageTypePay", "payFailed", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                        // Unlike combined pay, a failure here opens this order's detail page.
                        jumpToOrderAndCloseThis(orderDetail, message);
                    }

                    @Override
                    public void onPayFailed() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78889, new Class[]{}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                OrderEvent.postOrderDetail(orderDetail, mInfoIdBeforePay);
                                return;
                            }
                        }

                        setOnBusy(false);
                        LegoUtils2.sendTraceWithPairs("pageTypePay", "payFailed", "payActionType", mPayItemView == null ? "" : mPayItemView.getPayActionType(), "payConfigId",
                                mPayItemView == null ? "" : mPayItemView.getPayConfigId2(), "mchId", mPayItemView == null ? "" : mPayItemView.getMerchantId(), "payId", orderDetail.getPayId());
                        jumpToOrderAndCloseThis(orderDetail, AppHelper.getString4(R.string.auz));
                    }

                    @Override
                    public void onPayJump() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78891, new Class[]{}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || isDetached()) {
                                return;
                            }
                        }
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
            }
        }
    }

    private void showDialogAfterServerResponse(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 78812, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // One-button dialog whose title is the server message; it has no callback.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = message;
        args.btnText = new String[]{AppHelper.getString4(R.string.tc)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.show(getFragmentManager());
    }

    /**
     * 向服务端请求支付结果
     */
    private void queryOrderIsPaySuccess(final OrderDetailVo orderDetail) {
        if (PatchProxy.proxy(new Object[]{orderDetail}, this, changeQuickRedirect, false, 78813, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Asks for the result of this order and pay id; merchant id is "" when the presenter is
        // null.
        HttpRequestBuilder.create().createRequest(PaySuccessRequest.class)
                .setOrderId(orderDetail.getOrderId())
                .setPayId(orderDetail.getPayId())
                .setMchId(mPayItemView == null ? "" : mPayItemView.getMerchantId())
                .send(getCancellable(), new IReqWithEntityCaller<PayResultVo>() {
                    @Override
                    public void onSuccess(PayResultVo vo, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 78912, new Class[]{PayResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // A null result skips the toast, event and navigation, but the traces
                        // below still run, with "-1" as the success value.
                        if (vo != null) {
                            // Only success value 1 shows the success toast; the event and
                            // navigation follow for any non-null result.
                            if (1 == vo.getSuccess()) {
                                Toaster.makeWithStyle("支付成功", ToastStyle.SUCCESS).show();
                            }

                            // The event is posted even when the activity is already gone; only
                            // navigation needs the activity.
                            EventProxy.postEvent(new OrderEvent(orderDetail.getOrderId(), getInfoId()));

                            String payParams = PayParamUtils.buildPayParams(orderDetail.getOrderId(), orderDetail.getPayId(), orderDetail.getCateId(), String.valueOf(orderDetail.getInfoId()),
                                    orderDetail.getInfoPics(), orderDetail.getActualPayMoney_f(), "FROM_ORDER_CONFIRM",
                                    "0", orderDetail.getOrderCategory(), "");
                            if (getActivity() == null) {
                                return;
                            }
                            // Without a jump url, PaySuccessActivity receives the result, the pay
                            // params and the category; with one, the url is routed. Either way
                            // this page then finishes with a custom transition.
                            if (TextSpanUtils.isNullOrEmptyString(vo.getJumpUrl())) {
                                Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                                intent.putExtra("pay_result_vo", vo);
                                intent.putExtra("extra_data", payParams);
                                intent.putExtra("category", orderDetail.getOrderCategory());
                                getActivity().startActivity(intent);
                            } else {
                                RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).jump3(getActivity());
                            }
                            getActivity().finish();
                            getActivity().overridePendingTransition(R.anim.cv, R.anim.d1);

                        }
                        LegoUtils2.sendTraceWithParam("wxPayPageType", "payResultResponseSuccess", "payType"
                                , orderDetail.getPayType());
                        LegoUtils2.sendTraceWithParam("wxPayPageType", "wxPayResultConfirmActionType", "v0", String.valueOf(vo != null ? vo.getSuccess() : -1));
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 78914, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A network error and a failure response both offer the wait-and-refresh
                        // dialog; the failure case passes the server message.
                        setOnBusy(false);
                        showPayResultWaitRefreshDialog(orderDetail, "网络错误");
                        LegoUtils2.sendTraceWith2Params("wxPayPageType", "payResultResponseFailed", "payType",
                                orderDetail.getPayType(), "type", "1");
                        LegoUtils2.sendTraceWithParam("wxPayPageType", "wxPayResultConfirmActionType", "v0", "-1");
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 78913, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        showPayResultWaitRefreshDialog(orderDetail, response.respMsg);
                        LegoUtils2.sendTraceWithPairs("wxPayPageType", "payResultResponseFailed", "payType",
                                orderDetail.getPayType(), "type", "0", "code", String.valueOf(response.respCode), "errMsg", response.respMsg);
                        LegoUtils2.sendTraceWithParam("wxPayPageType", "wxPayResultConfirmActionType", "v0", "-1");
                    }
                });

    }

    /**
     * 展示支付结果确认对话框
     */
    private void showPayResultWaitRefreshDialog(final OrderDetailVo orderDetail, final String message) {
        if (PatchProxy.proxy(new Object[]{orderDetail, message}, this, changeQuickRedirect, false, 78814, new Class[]{OrderDetailVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.content = AppHelper.getString4(R.string.arf);
        args.btnText = new String[]{AppHelper.getString4(R.string.aq4), AppHelper.getString4(R.string.b8n)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 78916, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Code 1002 repeats the query, which can show this dialog again. Any other result,
                // null included, opens the order detail with the message.
                if (dialogResult != null && dialogResult.code == 1002) {
                    // 重新查询支付结果
                    queryOrderIsPaySuccess(orderDetail);
                    return;
                }
                // 跳转订单详情
                jumpToOrderAndCloseThis(orderDetail, message);
            }
        };
        launcher.show(getActivity().getSupportFragmentManager());
    }

    /**
     * 跳转订单详情并关闭本页面
     */
    private void jumpToOrderAndCloseThis(OrderDetailVo orderDetail, String message) {
        if (PatchProxy.proxy(new Object[]{orderDetail, message}, this, changeQuickRedirect, false, 78821, new Class[]{OrderDetailVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Nothing happens without an activity or an order.
        if (getActivity() == null || orderDetail == null) {
            return;
        }

        // The order event is posted and the message toasted before routing to the order detail
        // with the notification-dialog flag "1"; then the page finishes.
        EventProxy.postEvent(new OrderEvent(orderDetail.getOrderId(), getInfoId()));
        Toaster.makeWithStyle(message, ToastStyle.NORMAL).show();
        RouteHelper.create()
                .setTradeLine("core")
                .setPageType("orderDetail")
                .setAction("jump")
                .putString("orderId", orderDetail.getOrderId())
                .putString("order_need_show_notification_dialog", "1").jump3(getActivity());
        getActivity().finish();
    }

    /**
     * 跳转我的购买列表并关闭本页面
     */
    private void jumpToMyBuyedListAndCloseThis(OrderDetailVo orderDetail, String message) {
        if (PatchProxy.proxy(new Object[]{orderDetail, message}, this, changeQuickRedirect, false, 78818, new Class[]{OrderDetailVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null || orderDetail == null) {
            return;
        }

        // Same event and toast as jumpToOrderAndCloseThis, but the route goes to the my-buy list
        // with no order id.
        EventProxy.postEvent(new OrderEvent(orderDetail.getOrderId(), getInfoId()));
        Toaster.makeWithStyle(message, ToastStyle.NORMAL).show();
        RouteHelper.create()
                .setTradeLine("core")
                .setPageType("myBuyList")
                .setAction("jump")
                .jump3(getActivity());
        getActivity().finish();
    }


    /**
     * 刷新支付区域内容
     *
     * @return
     */
    private PayInfoWrapperVo refreshPayInfoWrapper() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78854, new Class[0], PayInfoWrapperVo.class);
        if (result.isSupported) {
            return (PayInfoWrapperVo) result.result;
        }
        // Mutates the single PayInfoWrapperVo and returns it, so callers that assign the result
        // keep the same object. It needs mConfirmOrderVo to be non-null, and it reads
        // mDefaultRedListVo and mVoucherFromSelected, which callers must set first.
        mPayInfoWrapperVo.setOnlinePayInfoConfig(mConfirmOrderVo.getOnlinePayInfoConfig());
        mPayInfoWrapperVo.setOrderFreightVo(mConfirmOrderVo.getFreightInfo());
        mPayInfoWrapperVo.setFreightInfoList(mConfirmOrderVo.getFreightInfoList());
        mPayInfoWrapperVo.setDefaultRedListVo(mDefaultRedListVo);
        mPayInfoWrapperVo.setFromSelected(mVoucherFromSelected);
        // A new SaleInfoVo wraps the current sale list on each call.
        SaleInfoVo saleInfoVo = new SaleInfoVo();
        saleInfoVo.setSaleList(mConfirmOrderVo.getSaleInfoList());
        mPayInfoWrapperVo.setSaleInfoVo(saleInfoVo);
        mPayInfoWrapperVo.setPointInfoVo(mConfirmOrderVo.getPointInfo());

        return mPayInfoWrapperVo;
    }

    /**
     * 点击地址
     */
    private void onAddressClick(AddressVo addressVo) {
        if (PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 78809, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Started with startActivity, not for a result, so this route sends nothing back to
        // onActivityResult.
        Intent intent = new Intent(getActivity(), ChooseAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CURRENT_ADDRESS_VO", addressVo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onLoadFailed(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 78824, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        if (TextSpanUtils.notBlank(message)) {
            Toaster.makeWithStyle(message, ToastStyle.NORMAL).show();
        }
        mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
        mLottiePlaceHolderLayout.showError();
    }

    private void onLoadStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
        mLottiePlaceHolderLayout.showLoading();
    }

    private void onLoadSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLottiePlaceHolderLayout.getVisibility() != View.GONE) {
            mContainerView.smoothScrollToPosition(0);
            mLottiePlaceHolderLayout.showSuccess();
            mLottiePlaceHolderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78805, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Page query params are set before super.onCreate, and only when an info id is known.
        String infoId = getInfoId();
        if (!TextUtils.isEmpty(infoId)) {
            PageCommonParams.Builder builder = new PageCommonParams.Builder();
            builder.pageQuery = "infoId=" + infoId;
            ZPMManager.INSTANCE.putPageCommonParams(this, builder.build());
        }
        super.onCreate(savedInstanceState);
        // Registers for EventProxy events such as NameVo; onDestroy unregisters.
        EventProxy.register2(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 78804, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mView = inflater.inflate(R.layout.a2h, container, false);
        // initView creates the delegates first. The insurance id list has to exist before
        // setInitConfirmOrderVo, because refreshProductStr clears and fills it.
        initView(mView);
        mSelectedInsuranceServiceId = new ArrayList<>();

        // Replays data that arrived before the view existed, when setInitConfirmOrderVo could only
        // store it.
        setInitConfirmOrderVo(mInitConfirmOrderVo);
        View fragmentOnCreateView = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return fragmentOnCreateView;
    }

    /**
     * 初始化UI
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 78807, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        mContainerView = view.findViewById(com.android.volley.R.id.container);
        HubBaseAdapter hubBaseAdapter = new HubBaseAdapter();

        // Item events from the list reach this fragment as the manager's listener.
        mItemManager = new OrderConfirmItemManager();
        mItemManager.listener = this;

        mBackBtnView = view.findViewById(R.id.jo);
        mBackBtnView.setOnClickListener(this);

        mTotalPriceView = view.findViewById(R.id.ej_);
        mTotalPriceLabel = view.findViewById(R.id.ej9);

        View orderTab = view.findViewById(R.id.a63);//去下单按钮

        orderTab.setOnClickListener(this);
        ClickCommonParams.Builder clickParamsBuilder = new ClickCommonParams.Builder();
        clickParamsBuilder.infoId = getInfoId();
        // Binds section "101" click tracking, with the info id, to the order button.
        ZPMManager.INSTANCE.bindSectionSortParamsLegacy(orderTab,
                "101",
                0,
                null,
                clickParamsBuilder.build());

        // Delegates are created here but placed into mItemManager only on the first
        // updateViewData.
        mGoodsItemViewList = new ArrayList<>();
        mTopTipItemView = new BannedTipDelegate();
        mAddressItemView = new AddressHubItem();
        // The hub item receives the toggle listener built by getBookHubItemOnClickListener.
        mBookHubItemView = new OrderBookHubItem(getBookHubItemOnClickListener());
        mPayInfoWrapperVo = new PayInfoWrapperVo();

        mPayItemView = new ConfirmOrderPayInfoPresenter();
        mPriceItemView = new PriceItemDelegate();
        mProtocolItemView = new ProtocolItemDelegate();
        mExchangeItemView = new ExchangeHubItem();
        mDiscountsInfoItemView = new DiscountsHubItem();

        mLayoutManager = new LinearLayoutManager(getContext());
        mContainerView.setLayoutManager(mLayoutManager);

        hubBaseAdapter.setItemManager(getActivity(), mItemManager);
        mContainerView.setAdapter(hubBaseAdapter);
        mContainerView.setFocusable(false);
        // Only the last item gets an extra bottom offset; showCouponView uses the same dimension
        // as top padding.
        mContainerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 78882, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.xq);
                }
            }
        });

        mLottiePlaceHolderLayout = mView.findViewById(R.id.ca0);
        new LottiePlaceHolderVo().setErrorText(AppHelper.getString4(R.string.aeh));
        mLottiePlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {

            }
        });


        // Installment and countdown views are only looked up here; the show methods fill them on
        // each update.
        mLayoutInstallment = mView.findViewById(R.id.a96);
        mTvInstallmentInfo = mView.findViewById(R.id.f1x);
        mIvInstallmentClose = mView.findViewById(R.id.bos);

        mLayoutCountdown = mView.findViewById(R.id.bx4);
        mTvCountdownDesc = mView.findViewById(R.id.etb);
        mCountDownView = mView.findViewById(R.id.a8d);


    }


    @NonNull
    private View.OnClickListener getBookHubItemOnClickListener() {
        return view -> {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 78865, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);

            // The hub cannot be toggled before an address exists; the click shows a toast and
            // stops.
            String addressId = getAddressId();
            if (UtilRegistry.getStringUtil().isEmpty(addressId)) {
                StringUtils2.runAndExitClick("请先在地址库中选择一个收货人联系信息", ToastStyle.NORMAL);
                return;
            }

            // Flips the selection and redraws the hub item. A selected hub covers the shown
            // address with the hub address, and clearing the selection passes null to remove the
            // cover. No refresh is sent; the choice takes effect through getBookHubIdIfSelected at
            // order time.
            mBookHubVo.reverseSelect();
            mBookHubItemView.setData(mBookHubVo);

            if (mAddressVo != null && mAddressItemView != null) {
                mAddressVo.setCoverAddress(mBookHubVo.isSelected() ? mBookHubVo.getHubAddress() : null);
                mAddressItemView.setData(mAddressVo);
            }
            NBSActionInstrumentation.onClickEventExit();
        };
    }

    /**
     * 列表中是否有商品模块
     */
    private boolean isHaveInfoModule() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78831, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True when the item list holds more than the three leading items (tip, address, hub).
        // Since the first build also adds five trailing items, this holds once the list has been
        // built.
        return mContainerView != null
                && mItemManager != null
                && UtilRegistry.getCollectionUtil().getSize(mItemManager.items) > 3;
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78803, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBS begin and end calls bracket the lifecycle call for instrumentation.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78806, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
        // Stops the coupon countdown started by showCouponView.
        if (mCountDownView != null) {
            mCountDownView.stopCountDown();
        }
    }

    public void onEventMainThread(NameVo nameVo) {
        if (PatchProxy.proxy(new Object[]{nameVo}, this, changeQuickRedirect, false, 78835, new Class[]{NameVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a non-null AddressVo payload is handled.
        AddressVo addressVo = (AddressVo) nameVo.getData();
        if (addressVo == null) {
            return;
        }
        // The new address goes into mAddressVo, which getAddressId reads for the refresh, as well
        // as into the current data and the address item.
        mAddressVo = addressVo;
        mConfirmOrderVo.setAddress(mAddressVo);
        mAddressItemView.setData(mAddressVo);
        //发生变化，更新页面
        updateOrderConfirmRequest("addressId");
        createOrderLog("pageNewCreateOrder", "createOrderAddressChanged", "type", "0");

    }

    @Override
    public void onReceiveEvent(int type, Object data) {

        if (PatchProxy.proxy(new Object[]{type, data}, this, changeQuickRedirect, false, 78808, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // Event types come from the list items. Types 2 and 3 open address pages, 4 the voucher
        // list and 5 the sale dialog; 6 and 11 refresh after service or point changes; the rest
        // only log.
        switch (type) {
            case 2: //选择地址栏
                if (data instanceof AddressVo) {
                    onAddressClick((AddressVo) data);
                    createOrderLog("pageNewCreateOrder", "createOrderAddressClick", "type", "0");
                }
                break;

            case 3: //新增收货地址栏
                createOrderLog("pageNewCreateOrder", "createOrderAddressClick", "type", "1");
                Intent intent = new Intent(mActivity, EditAddressActivity.class);
                intent.putExtra("SCENE_TYPE", "1");
                intent.putExtra("ACTION_MODE", "ADD_NEW_MODE");
                // Request code 1 brings the new address back to onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case 1:
                if (data instanceof PayConfigVo) {
                    createOrderLog("pageNewCreateOrder", "multiPayModeClick");
                }
                break;
            case 4: //使用红包
                createOrderLog("pageNewCreateOrder", "createOrderVoucherClick");
                RouteBus bus = RouteHelper.create()
                        .setTradeLine("core")
                        .setPageType("myRedPacketList")
                        .setAction("jump");
                // Request code 3 brings the chosen voucher back to onActivityResult.
                bus.requestCode = 3;
                // Sends address, sale ids, product string and the last data's freight for the
                // voucher calculation; freight is "" before any data arrives.
                RouteBus routeBus = bus.putString("address_id", getAddressId())
                        .putString("jump_from", "OrderConfirmFragment")
                        .putString("sale_id_list", getSelectedSaleIds())
                        .putString("product_str", getGoodsProductStr())
                        .putString("freightForRedCal", mLastConfirmOrderVo == null ? "" : mLastConfirmOrderVo.getFreightForRedCal());
                // Default reds come from the pay presenter, either through its PatchProxy check or
                // from its PayInfoWrapperVo data; the value is null when it has no data.
                DefaultRedListVo defaultReds;
                PatchProxyResult redResult = PatchProxy.proxy(new Object[0], mPayItemView, ConfirmOrderPayInfoPresenter.changeQuickRedirect,
                        false, 21250, new Class[0], DefaultRedListVo.class);
                if (redResult.isSupported) {
                    defaultReds = (DefaultRedListVo) redResult.result;
                } else {
                    Object payData = mPayItemView.data;
                    defaultReds = payData != null ? ((PayInfoWrapperVo) payData).getDefaultRedListVo() : null;
                }
                routeBus.putParcelable("defaultReds", defaultReds)
                        .putString("voucher_same_legal_notice", mConfirmOrderVo.getSameLegalNotice())
                        .jump2(this);
                break;
            case 5:
                if (data instanceof SaleInfoVo) {
                    createOrderLog("pageNewCreateOrder", "createOrderSalesClick");
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "orderConfirmSaleInfoType";
                    DialogConfig config = new DialogConfig();
                    config.type = 1;
                    config.focusable = true;
                    launcher.config = config;
                    ArgsBuilder args = new ArgsBuilder<>();
                    args.data = (SaleInfoVo) data;
                    launcher.params = args;
                    launcher.callback = new DialogCallback() {
                        @Override
                        public void callback(DialogResult dialogResult, Object data) {
                            if (PatchProxy.proxy(new Object[]{dialogResult, data}, this, changeQuickRedirect, false, 78906, new Class[]{DialogResult.class, Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Code 2 applies the returned selection; a result that is not a
                            // SaleInfoVo passes null, which clears every sale.
                            if (dialogResult.code == 2) {
                                if (data instanceof SaleInfoVo) {
                                    setSaleInfoData((SaleInfoVo) data);
                                } else {
                                    setSaleInfoData(null);
                                }
                            }
                        }
                    };
                    launcher.show(getFragmentManager());
                }
                break;
            case 6:
                // A service switch changed, so productStr is rebuilt from the current data before
                // the refresh.
                refreshProductStr();
                updateOrderConfirmRequest("serviceId");
                break;
            case 10:
                // Logged only the first time sales are shown.
                if (!saleShowed) {
                    createOrderLog("pageNewCreateOrder", "createOrderSalesShow");
                    saleShowed = true;
                }
                break;
            case 11:
                // Points are re-read from the current point info before the refresh.
                points = getPointIdsByInfo(mConfirmOrderVo.getPointInfo());

                updateOrderConfirmRequest("pointId");
                break;
            case 12:
                if (data instanceof String) {
                    String state = (String) data;
                    createOrderLog("pageNewCreateOrder", "createOrderPointClick", "state", state);
                }
                break;
            case 13:
                createOrderLog("pageNewCreateOrder", "createOrderPointQuestionClick");
                break;
            case 7:
                if (!payListShowed) {
                    createOrderLog("pageNewCreateOrder", "multiPayModeShow");
                    payListShowed = true;
                }
                break;
            case 8:
                if (!freightShowed) {
                    createOrderLog("pageNewCreateOrder", "freightQuestionShow");
                    freightShowed = true;
                }
                break;
            case 9:
                createOrderLog("pageNewCreateOrder", "freightQuestionClick");
                break;
            default:
                break;
        }

    }

    /**
     * 刷新确认订单数据
     *
     * @param orderRequestType 发生变化的项
     */
    private void updateOrderConfirmRequest(String orderRequestType) {
        if (PatchProxy.proxy(new Object[]{orderRequestType}, this, changeQuickRedirect, false, 78862, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy until a response callback clears it.
        setOnBusy(true, false);
        OrderConfirmActivity orderConfirmActivity = (OrderConfirmActivity) getActivity();
        LocationVo locationVo = LocationCache.getLocation();

        createOrderLog("pageNewCreateOrder", "beforeUpdateConfirmOrderReq", "selectedItem", orderRequestType,
                "productStr", getGoodsProductStr(),
                "addressId", getAddressId(),
                "saleIds", getSelectedSaleIds(),
                "packIds", orderConfirmActivity.getSelectedRedPackIds());

        // IsRefresh is always "1". orderRequestType names the changed part (addressId, packId,
        // saleId, serviceId or pointId). Latitude and longitude fall back to 0.0 without a cached
        // location.
        ConfirmOrderRequest request = HttpRequestBuilder.create().createEntity(ConfirmOrderRequest.class)
                .setIsRefresh("1") //固定传1
                .setInfoId(getInfoId())
                .setSellerUid(getSellerUid())
                .setReselectedItem(orderRequestType)
                .setAddressId(getAddressId()) //地址Id
                .setPackIds(orderConfirmActivity.getSelectedRedPackIds()) //红包ids
                .setSaleIds(getSelectedSaleIds())
                .setProductStr(getGoodsProductStr())
                .setPointInfos(getSelectedPoints())
                .setLat(locationVo == null ? 0.0 : locationVo.getLatitude())
                .setLng(locationVo != null ? locationVo.getLongitude() : 0.0)
                .setShoppingCart(orderConfirmActivity.getShoppingCart())
                .setSupportCent("1")
                .setMetric(orderConfirmActivity.getMetric())
                .setShowRedTimeTips(orderConfirmActivity.getShowRedTimeTips())
                .setInsuranceApiVersion()
                .setOriginOrderId(orderConfirmActivity.getOriginOrderId())
                .setExtend(orderConfirmActivity.getOrderRequestExtend());
        // The discounts status and two AB values are added last; the status is null when the
        // discounts item has no data.
        Object discountsData = mDiscountsInfoItemView.data;
        request.setShowBmCouponStatus(discountsData == null ? null : ((DiscountsInfoVo) discountsData).showStatus)
                .setShowBmCoupon(AbTestFlags.getB2cConfirmAddBaomaiAb())
                .setConfirmOrderAb(AbTestFlags.getConfirmOrderAb())
                .send(getCancellable(), new IReqWithEntityCaller<ConfirmOrderVo>() {
                    @Override
                    public void onSuccess(ConfirmOrderVo vo, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 78902, new Class[]{ConfirmOrderVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false, false);
                        // A success redraws with the new data as a non-initial update.
                        updateViewData(vo, false);
                    }


                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 78904, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false, false);
                        // Errors redraw from mLastConfirmOrderVo, the copy() taken at the last
                        // updateViewData, so in-place changes made since then are replaced by that
                        // copy.
                        updateViewData(mLastConfirmOrderVo, false);
                        Toaster.makeWithStyle("网络错误", ToastStyle.NORMAL).show();

                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 78903, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false, false);
                        updateViewData(mLastConfirmOrderVo, false);
                        // A null response gets a fixed message; a blank message is not toasted.
                        String message = response == null ? "服务端错误" : response.respMsg;
                        if (TextSpanUtils.notBlank(message)) {
                            Toaster.makeWithStyle(message, ToastStyle.NORMAL).show();
                        }
                    }
                });
    }

    /**
     * 设置整页数据
     */
    public void setInitConfirmOrderVo(ConfirmOrderVo initConfirmOrderVo) {
        if (PatchProxy.proxy(new Object[]{initConfirmOrderVo}, this, changeQuickRedirect, false, 78860, new Class[]{ConfirmOrderVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Stored first so onCreateView can replay it; without a view nothing else happens yet.
        mInitConfirmOrderVo = initConfirmOrderVo;
        if (mView == null) return;


        if (initConfirmOrderVo != null) {
            // The deal notice dialog is shown only here, on initial data.
            showDealNoticeAlert(initConfirmOrderVo.getDealNoticeAlertInfo());
        }

        updateViewData(initConfirmOrderVo, true);
        // Initial data always starts the list at the top.
        mContainerView.scrollToPosition(0);


        // Multi-pay means more than one pay config: two configs give true, one or none give false.
        if (initConfirmOrderVo != null && initConfirmOrderVo.getOnlinePayInfoConfig() != null
                && ListUtils.size(initConfirmOrderVo.getOnlinePayInfoConfig().getPayInfoConfigList()) > 1) {
            mIsMultiPay = true;
        } else {
            mIsMultiPay = false;
        }
        createOrderLog("pageNewCreateOrder", "createOrderShow", "infoId", getInfoId());

    }

    private void refreshProductStr() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An empty id means no insurance service is force-selected.
        refreshProductStr("");
    }

    /**
     * 根据最新的 ConfirmOrderVo 生成请求需要的商品参数
     *
     * @param productStr 需要选中的保险服务id
     */

    private void refreshProductStr(String productStr) {

        if (PatchProxy.proxy(new Object[]{productStr}, this, changeQuickRedirect, false, 78857, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // The list is replaced before the null check, so with no data the requests send "[]".
        productVoList = new ArrayList<>();

        if (mConfirmOrderVo == null) {
            return;
        }

        List<SellerInfoItem> sellerInfoList = mConfirmOrderVo.getSellerInfoList();
        int sellerSize = ListUtils.size(sellerInfoList);
        for (int i = 0; i < sellerSize; i++) {
            SellerInfoItem orderSellerInfoItemVo = ListUtils.getItem(sellerInfoList, i);
            if (orderSellerInfoItemVo != null) {
                // Cleared for every non-null seller, so after the loop it holds only what the last
                // non-null seller contributed.
                mSelectedInsuranceServiceId.clear();
                int infoSize = ListUtils.size(orderSellerInfoItemVo.getInfoDataList());
                for (int j = 0; j < infoSize; j++) {
                    ConfirmOrderInfoVo orderInfoVo = ListUtils.getItem(orderSellerInfoItemVo.getInfoDataList(), j);
                    if (orderInfoVo != null) {
                        // One entry per product, with its id, count, metric and chosen service
                        // ids.
                        ProductConfirmGoodsVo productConfirmGoodsVo = new ProductConfirmGoodsVo();
                        productConfirmGoodsVo.setInfoId(orderInfoVo.getInfoId());
                        productConfirmGoodsVo.setInfoNum(orderInfoVo.getInfoCount());
                        productConfirmGoodsVo.setMetric(orderInfoVo.getMetric());
                        ArrayList<String> serviceList = new ArrayList<>();
                        ChrisOrderServiceVo tpService = orderInfoVo.getTpService();
                        if (tpService != null) {
                            // Service ids come from three places: getServiceList through
                            // getSelectServiceId4B (selected or not operable), getServices through
                            // getSelectServiceId, and the insurance services.
                            serviceList.addAll(getSelectServiceId4B(tpService.getServiceList()));
                            serviceList.addAll(getSelectServiceId(tpService.getServices()));
                            ChrisInsuranceServicesVo insuranceServices = tpService.getInsuranceServices();
                            if (insuranceServices != null && !UtilRegistry.getCollectionUtil().isEmpty(insuranceServices.getServices())) {
                                // Any product with insurance services turns the pre-order
                                // insurance check on; handleConfirmBtnClick turns it off once the
                                // suggestion is shown.
                                mNeedCheckSelectInsuranceService = true;
                                List<ChrisOrderServiceItemVo> insuranceServiceItem = insuranceServices.getServices();
                                // A non-blank productStr is a service id to switch on. The first
                                // matching single service (type "1") or group member (type "2") is
                                // selected, and productStr is then blanked, so later services are
                                // compared against an empty id.
                                if (!UtilRegistry.getStringUtil().isNullOrEmpty(productStr, true)) {
                                    // 选中指定的保险服务
                                    int serviceSize = ListUtils.size(insuranceServiceItem);
                                    for (int serviceIndex = 0; serviceIndex < serviceSize; serviceIndex++) {
                                        ChrisOrderServiceItemVo serviceItemVo = ListUtils.getItem(insuranceServiceItem, serviceIndex);
                                        if (serviceItemVo != null) {
                                            if ("1".equals(serviceItemVo.getType())) {
                                                if (serviceItemVo.getService() != null) {
                                                    if (serviceItemVo.getService().getSwitcher() != null && productStr.equals(serviceItemVo.getService().getServiceId())) {
                                                        serviceItemVo.getService().getSwitcher().setSelected(true);
                                                        productStr = "";
                                                        break;
                                                    }
                                                }
                                            } else if ("2".equals(serviceItemVo.getType())) {
                                                // group
                                                if (serviceItemVo.getServiceGroup() != null) {
                                                    List<ChrisOrderSingleServiceVo> groupServices = serviceItemVo.getServiceGroup().getServices();
                                                    int groupServiceSize = ListUtils.size(groupServices);
                                                    for (int z = 0; z < groupServiceSize; z++) {
                                                        ChrisOrderSingleServiceVo tpServiceVo = ListUtils.getItem(groupServices, z);
                                                        if (tpServiceVo != null) {
                                                            if (tpServiceVo.getSwitcher() != null && productStr.equals(tpServiceVo.getServiceId())) {
                                                                tpServiceVo.getSwitcher().setSelected(true);
                                                                productStr = "";
                                                                break;
                                                            }
                                                        }
                                                    }

                                                }

                                            }
                                        }
                                    }
                                }

                                // Collected after the forced selection, so the chosen id is
                                // included.
                                List<String> insuranceService = getSelectServiceId(insuranceServiceItem);
                                mSelectedInsuranceServiceId.addAll(insuranceService);
                                serviceList.addAll(insuranceService);
                            }
                        }
                        productConfirmGoodsVo.setServiceList(serviceList);
                        productVoList.add(productConfirmGoodsVo);
                    }
                }

            }
        }

        createOrderLog("pageNewCreateOrder", "updateProductStr", "productStr", getGoodsProductStr());

    }

    /**
     * 获取当前选中服务id
     */
    @NonNull
    private List<String> getSelectServiceId(List<ChrisOrderServiceItemVo> insuranceServiceItem) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{insuranceServiceItem}, this, changeQuickRedirect, false, 78859, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        // Example: a type "1" item whose switcher is selected with id A, plus a type "2" group
        // with B selected and C not, gives [A, B]. Items of other types, or without a switcher,
        // add nothing.
        ArrayList<String> selectedServiceId = new ArrayList<>();
        int serviceSize = ListUtils.size(insuranceServiceItem);
        for (int i = 0; i < serviceSize; i++) {
            ChrisOrderServiceItemVo serviceItemVo = ListUtils.getItem(insuranceServiceItem, i);
            if (serviceItemVo != null) {
                if ("1".equals(serviceItemVo.getType())) {
                    if (serviceItemVo.getService() != null) {
                        ChrisOrderSingleServiceVo serviceVo = serviceItemVo.getService();
                        // 开关服务是否开启
                        if (serviceVo.getSwitcher() != null && serviceVo.getSwitcher().isSelected()) {
                            selectedServiceId.add(serviceVo.getServiceId());
                        }
                    }
                } else if ("2".equals(serviceItemVo.getType())) {
                    // group
                    if (serviceItemVo.getServiceGroup() != null) {
                        List<ChrisOrderSingleServiceVo> groupServices = serviceItemVo.getServiceGroup().getServices();
                        int groupServiceSize = ListUtils.size(groupServices);
                        for (int z = 0; z < groupServiceSize; z++) {
                            ChrisOrderSingleServiceVo tpServiceVo = ListUtils.getItem(groupServices, z);
                            if (tpServiceVo != null) {
                                if (tpServiceVo.getSwitcher() != null && tpServiceVo.getSwitcher().isSelected()) {
                                    selectedServiceId.add(tpServiceVo.getServiceId());
                                }
                            }
                        }
                    }
                }
            }
        }
        return selectedServiceId;
    }

    /**
     * 获取选中或不可操作的服务id
     */
    private Collection<? extends String> getSelectServiceId4B(@Nullable List<OrderServiceItemVo> serviceItems) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceItems}, this, changeQuickRedirect, false, 78858, new Class[]{List.class}, Collection.class);
        if (result.isSupported) {
            return (Collection) result.result;
        }
        // A service counts when its switcher is selected or not operable, so a non-operable
        // switcher is sent whatever its selected state; services without a switcher are left out.
        ArrayList<String> selectedServiceId = new ArrayList<>();
        if (UtilRegistry.getCollectionUtil().isEmpty(serviceItems)) {
            return selectedServiceId;
        }
        for (OrderServiceItemVo serviceItemVo : serviceItems) {
            if (UtilRegistry.getCollectionUtil().isEmpty(serviceItemVo.getServices())) {
                continue;
            }
            for (OrderNewServiceVo serviceVo : serviceItemVo.getServices()) {
                if (serviceVo.getSwitcher() != null && (serviceVo.getSwitcher().isSelected() || !serviceVo.getSwitcher().isOperate())) {
                    selectedServiceId.add(serviceVo.getServiceId());
                }
            }
        }
        return selectedServiceId;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 78836, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returns the new address under add_address_key; the address item and the
        // refresh are updated only when page data exists.
        if (requestCode == 1 && data != null) {
            // 返回选中的地址vo
            mAddressVo = (AddressVo) data.getSerializableExtra("add_address_key");
            if (mConfirmOrderVo != null) {
                mConfirmOrderVo.setAddress(mAddressVo);
                mAddressItemView.setData(mAddressVo);
                //发生变化，更新页面
                createOrderLog("pageNewCreateOrder", "createOrderAddressChanged", "type", "1");
                updateOrderConfirmRequest("addressId");
            }

        } else if (requestCode == 3 && data != null) {
            //选中的红包vo
            createOrderLog("pageNewCreateOrder", "createOrderVoucherChange");
            // Request code 3 returns the voucher list's choice, marked as hand-picked; the next
            // successful updateViewData resets that flag.
            setVoucherData((DefaultRedListVo) data.getParcelableExtra("defaultVoucher"), true);
            updateOrderConfirmRequest("packId");
        }

    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78826, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns true (back consumed) and shows the stay dialog only when the flag is on and the
        // parent manager has no back-stack entries; otherwise false leaves the back press to the
        // caller.
        boolean isOn = AbTestFlags.isConfirmOrderAb812();
        if (isOn && getParentFragmentManager().getBackStackEntryCount() <= 0) {
            showStayDialog();
            return true;
        } else {
            return false;
        }
    }

    private void showStayDialog() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78827, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        createOrderLog("pageNewCreateOrder", "orderConfirmStayDialogShow");

        ZpmTracker.INSTANCE.trackPopupShowBasic(this,
                " 确认下单页挽留弹窗",
                "2");
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.showMask = true;
        config.type = 0;
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = "确认放弃付款吗";
        args.content = "好物不等人，晚点就没了";
        args.btnText = new String[]{"去意已决", "继续下单"};
        launcher.params = args;
        launcher.callback = new DialogCallback<Object>() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 78893, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Code 1001 is tracked as button index 0 (去意已决) and finishes the activity; 1002 is
                // tracked as index 1 (继续下单) and only logs.
                switch (dialogResult.code) {
                    case 1001:
                        ZpmTracker.INSTANCE.trackPopupClickBasic(OrderConfirmFragmentV2.this,
                                " 确认下单页挽留弹窗",
                                "2",
                                0,
                                "去意已决");
                        createOrderLog("pageNewCreateOrder", "stayDialogLeaveClick");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        break;

                    case 1002:
                        ZpmTracker.INSTANCE.trackPopupClickBasic(OrderConfirmFragmentV2.this,
                                " 确认下单页挽留弹窗",
                                "2",
                                1,
                                "继续下单");
                        createOrderLog("pageNewCreateOrder", "stayDialogStayClick");
                        break;
                    default:
                        break;
                }
            }
        };
        launcher.show(getParentFragmentManager());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78825, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // The back button follows the same stay-dialog flag as onBackPressedDispatch, but without
        // the back-stack check.
        if (id == R.id.jo) {
            if (AbTestFlags.isConfirmOrderAb812()) {
                showStayDialog();
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.a63) {//去下单按钮
            handleConfirmBtnClick();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void handleConfirmBtnClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78828, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        // Each check below can stop the order: login, address, protocol agreement, the one-time
        // insurance suggestion, server pre-order dialogs and the first-time delay.
        createOrderLog("pageNewCreateOrder", "orderConfirmClick", "orderMoney", preOrderPrice_f);

        // The broadcast goes out on every click, even when a later check stops the order.
        broadcastPagePath();


        if (LoginInfo.getInstance().isLoggedIn()) {
            if (TextSpanUtils.isBlank(getAddressId())) {
                Toaster.makeWithStyle("请填写收货地址", ToastStyle.NORMAL).show();
                createOrderLog("pageNewCreateOrder", "createOrderNoAddress");
                return;
            }

            //判断是否需要弹出协议提示框
            boolean needProtocolTip;
            // A protocol tip is needed when the protocol item has a url and is not checked; a
            // PatchProxy check on the item may supply the answer instead.
            PatchProxyResult protocolResult = PatchProxy.proxy(new Object[0], mProtocolItemView, ProtocolItemDelegate.changeQuickRedirect, false,
                    21264, new Class[0], boolean.class);
            if (protocolResult.isSupported) {
                needProtocolTip = (Boolean) protocolResult.result;
            } else {
                Object protocolData = mProtocolItemView.data;
                if (protocolData != null) {
                    OrderProtocolVo protocolVo = (OrderProtocolVo) protocolData;
                    needProtocolTip = TextSpanUtils.notBlank(protocolVo.getUrl()) && !protocolVo.isSelected();
                } else {
                    needProtocolTip = false;
                }
            }
            if (needProtocolTip) {
                showProtocolTipDialog();
            } else {
                // 未选保险服务时提示推荐保险
                if (!mHaveShowInsuranceDialog && mNeedCheckSelectInsuranceService
                        && UtilRegistry.getCollectionUtil().isEmpty(mSelectedInsuranceServiceId)
                        && getInsuranceAlertVo() != null) {
                    // Shown at most once per page. It needs the check flag from refreshProductStr,
                    // no selected insurance id and a matching alert; both flags are then set so
                    // the next click skips this step.
                    showRecommendInsuranceDialog();
                    mHaveShowInsuranceDialog = true;
                    mNeedCheckSelectInsuranceService = false;
                } else {
                    // When server pre-order dialogs exist, notifyBeforeCreateOrderDialog's chain
                    // starts the order itself and this click sends nothing; only an empty or null
                    // list orders from here.
                    List<OrderDialogVo> alertDialog = mConfirmOrderVo == null ? null : mConfirmOrderVo.getBeforeCreateOrderAlertInfo();

                    notifyBeforeCreateOrderDialogs(alertDialog);

                    if (ListUtils.isEmpty(alertDialog)) {
                        OrderConfirmActivity activity = (OrderConfirmActivity) requireActivity();

                        //秒杀首次下单延迟发起请求
                        if (firstTimeSeckillCreateOrder && !TextUtils.isEmpty(activity.getActivityFrom())) {
                            // A non-empty activity source delays only the first order by
                            // RandomDelayHelper. The flag clears inside the runnable, so later
                            // clicks order at once. Without a view, nothing is sent.
                            if (getView() != null) {
                                setOnBusy(true, false);
                                getView().postDelayed(new Runnable() {
                                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                    @Override
                                    public void run() {
                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78894, new Class[0], Void.TYPE).isSupported) {
                                            return;
                                        }
                                        NBSRunnableInstrumentation.preRunMethod(this);
                                        firstTimeSeckillCreateOrder = false;
                                        setOnBusy(false);
                                        createOrderRequest();
                                        NBSRunnableInstrumentation.sufRunMethod(this);
                                    }
                                }, RandomDelayHelper.getRandomDelay());
                            }
                        } else {
                            createOrderRequest();
                        }
                    }
                }

            }

        } else {
            createOrderLog("pageNewCreateOrder", "createOrderNoLogin");
            if (getActivity() != null) {
                // Not logged in: opens login with request code 11 and sends no order.
                LoginActivity.JumpToLoginActivity(getActivity(), 11);
            }
        }
    }


    /**
     * 通知创建订单之前的弹框公告
     */
    private void notifyBeforeCreateOrderDialogs(List<OrderDialogVo> beforeCreateOrderAlertInfo) {
        if (PatchProxy.proxy(new Object[]{beforeCreateOrderAlertInfo}, this, changeQuickRedirect, false, 78847, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list shows nothing.
        if (beforeCreateOrderAlertInfo != null && beforeCreateOrderAlertInfo.size() > 0) {
            Iterator<OrderDialogVo> iterator = beforeCreateOrderAlertInfo.iterator();
            notifyBeforeCreateOrderDialog(iterator);
        }
    }

    /**
     * 通知创建订单之前注意事项弹框
     *
     * @param iterator
     */
    private void notifyBeforeCreateOrderDialog(Iterator<OrderDialogVo> iterator) {
        if (PatchProxy.proxy(new Object[]{iterator}, this, changeQuickRedirect, false, 78848, new Class[]{Iterator.class}, Void.TYPE).isSupported) {
            return;
        }
        // The same iterator is passed along, so each 1004 result advances to the next dialog, and
        // after the last one createOrderRequest runs. A null entry, a null result or code 1003
        // ends the chain without an order.
        if (iterator.hasNext()) {
            OrderDialogVo tmpAlertDialogVo = iterator.next();
            if (tmpAlertDialogVo != null) {

                String sure = tmpAlertDialogVo.getSure();
                String cancel = tmpAlertDialogVo.getCancel();

                // 只有一个按钮时放在取消按钮的位置
                if ((TextUtils.isEmpty(sure) || TextUtils.isEmpty(cancel)) && TextUtils.isEmpty(cancel)) {
                    // An empty cancel takes the sure text: sure "OK" with cancel "" gives buttons
                    // ["", "OK"].
                    cancel = sure;
                    sure = "";
                }

                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentTopAndBottomTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = tmpAlertDialogVo.getTitle();
                args.content = tmpAlertDialogVo.getContent();
                args.btnText = new String[]{sure, cancel};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback<DialogResult>() {
                    @Override
                    public void callback(DialogResult dialogResult) {
                        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 78897, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (dialogResult == null) {
                            return;
                        }
                        switch (dialogResult.code) {
                            case 1003:
                                createOrderLog("pageNewCreateOrder", "beforeCreateOrderDialogSureClick");
                                break;
                            case 1004:
                                createOrderLog("pageNewCreateOrder", "beforeCreateOrderDialogCancelClick");
                                if (iterator.hasNext()) {
                                    notifyBeforeCreateOrderDialog(iterator);
                                } else {
                                    createOrderRequest();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                };
                launcher.show(getFragmentManager());

            }
        }
    }

    /**
     * 显示购买推荐保险的弹窗
     */
    private void showRecommendInsuranceDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78829, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "OrderConfirmInsuranceRecDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        // getInsuranceAlertVo runs again here and re-links the alert service before the dialog
        // gets it.
        args.data = getInsuranceAlertVo();
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false;
        config.showMask = false;
        config.type = 1;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult, Object data) {
                if (PatchProxy.proxy(new Object[]{dialogResult, data}, this, changeQuickRedirect, false, 78895, new Class[]{DialogResult.class, Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(dialogResult, data);
                if (dialogResult == null) {
                    return;
                }
                // Code 2 selects the suggested service and refreshes instead of ordering. Code 1
                // reruns handleConfirmBtnClick, which now passes the insurance step because its
                // flags are set.
                switch (dialogResult.code) {
                    case 2:
                        if (data instanceof ChrisInsuranceAlertVo) {
                            handleSelectRecServiceId((ChrisInsuranceAlertVo) data);
                        }
                        createOrderLog("pageNewCreateOrder", "InsuranceAlertSureClick");
                        break;
                    case 1:
                        handleConfirmBtnClick();
                        createOrderLog("pageNewCreateOrder", "InsuranceAlertCancelClick");
                        break;
                    default:
                        break;
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    private void handleSelectRecServiceId(ChrisInsuranceAlertVo data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 78830, new Class[]{ChrisInsuranceAlertVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Force-selects the suggested id and refreshes. Scroll index 2 is stored for the next
        // updateViewData, which scrolls there once.
        refreshProductStr(data.getAlertServiceId());
        updateOrderConfirmRequest("serviceId");
        if (isHaveInfoModule()) {
            mScrollToPosition = 2;
        }
    }

    /**
     * 获取推荐保险弹窗数据
     */

    private ChrisInsuranceAlertVo getInsuranceAlertVo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78832, new Class[0], ChrisInsuranceAlertVo.class);
        if (result.isSupported) {
            return (ChrisInsuranceAlertVo) result.result;
        }

        if (mConfirmOrderVo == null) {
            return null;
        }
        // Scans sellers, then products, and returns the first alert whose id names a top-level
        // service or a group member, setting that service on the alert first. Products with no
        // alert, a blank id or no services are skipped; the result is null when nothing matches.
        List<SellerInfoItem> sellerInfoList = mConfirmOrderVo.getSellerInfoList();
        int orderSellerInfoSize = ListUtils.size(sellerInfoList);
        for (int i = 0; i < orderSellerInfoSize; i++) {
            SellerInfoItem orderSellerInfo = ListUtils.getItem(sellerInfoList, i);
            if (orderSellerInfo != null) {
                int infoSize = ListUtils.size(orderSellerInfo.getInfoDataList());
                for (int j = 0; j < infoSize; j++) {
                    ConfirmOrderInfoVo orderInfoVo = ListUtils.getItem(orderSellerInfo.getInfoDataList(), j);
                    if (orderInfoVo != null) {
                        ChrisOrderServiceVo tpService = orderInfoVo.getTpService();
                        if (tpService != null && tpService.getInsuranceServices() != null) {
                            ChrisInsuranceServicesVo insuranceServices = tpService.getInsuranceServices();
                            ChrisInsuranceAlertVo insuranceAlertDTO = insuranceServices.getInsuranceAlertDTO();
                            List<ChrisOrderServiceItemVo> insuranceServiceItem = insuranceServices.getServices();
                            if (insuranceAlertDTO == null || UtilRegistry.getStringUtil().isNullOrEmpty(insuranceAlertDTO.getAlertServiceId(), true) || UtilRegistry.getCollectionUtil().isEmpty(insuranceServiceItem)) {
                                continue;
                            }
                            String alertServiceId = insuranceAlertDTO.getAlertServiceId();
                            for (ChrisOrderServiceItemVo itemVo : insuranceServiceItem) {
                                // 一级item
                                if (itemVo.getService() != null && alertServiceId.equals(itemVo.getService().getServiceId())) {
                                    insuranceAlertDTO.setAlertService(itemVo.getService());
                                    return insuranceAlertDTO;
                                } else if (itemVo.getServiceGroup() != null) {
                                    // group
                                    List<ChrisOrderSingleServiceVo> groupServices = itemVo.getServiceGroup().getServices();
                                    for (ChrisOrderSingleServiceVo tpServiceVo : groupServices) {
                                        if (alertServiceId.equals(tpServiceVo.getServiceId())) {
                                            insuranceAlertDTO.setAlertService(tpServiceVo);
                                            return insuranceAlertDTO;
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        return null;
    }


    private void showProtocolTipDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        createOrderLog("pageNewCreateOrder", "createOrderNoProtocol");
        // A blank alert text falls back to a "服务端错误" toast; the dialog buttons only log.
        if (TextSpanUtils.notBlank(mProtocolItemView.getAlertText())) {

            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentTopAndBottomTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = "提醒";
            args.content = mProtocolItemView.getAlertText();
            args.btnText = new String[]{"我知道了", ""};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback<DialogResult>() {
                @Override
                public void callback(DialogResult dialogResult) {
                    if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 78896, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (dialogResult == null) {
                        return;
                    }
                    switch (dialogResult.code) {
                        case 1003:
                            createOrderLog("pageNewCreateOrder", "ProtocolAlertSureClick");
                            break;
                        case 1004:
                            createOrderLog("pageNewCreateOrder", "ProtocolAlertCancelClick");
                            break;
                        default:
                            break;
                    }
                }
            };
            launcher.show(getFragmentManager());
        } else {
            Toaster.makeWithStyle("服务端错误", ToastStyle.NORMAL).show();
        }
    }

    /**
     * 设置红包
     */
    private void setVoucherData(DefaultRedListVo defaultRedListVo, boolean isFromSelected) {
        if (PatchProxy.proxy(new Object[]{defaultRedListVo, new Byte(isFromSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 78816, new Class[]{DefaultRedListVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        OrderConfirmActivity orderConfirmActivity = (OrderConfirmActivity) getActivity();
        // Needs both the activity and page data; otherwise nothing changes.
        if (orderConfirmActivity == null || mConfirmOrderVo == null) {
            return;
        }
        // Red pack ids go to the activity, "" when there are none; the refresh and create requests
        // read them from there.
        if (defaultRedListVo != null && TextSpanUtils.notBlank(defaultRedListVo.getRedEnvelopeIds())) {
            orderConfirmActivity.setSelectedRedPackIds(defaultRedListVo.getRedEnvelopeIds());
        } else {
            orderConfirmActivity.setSelectedRedPackIds("");
        }

        // Fields are set before refreshPayInfoWrapper, which reads them.
        this.mDefaultRedListVo = defaultRedListVo;
        mVoucherFromSelected = isFromSelected;
        mPayInfoWrapperVo = refreshPayInfoWrapper();
        mPayItemView.setData(mPayInfoWrapperVo);
    }

    /**
     * 更新选中的促销，有变化时刷新页面
     */
    private void setSaleInfoData(SaleInfoVo saleInfoVo) {
        if (PatchProxy.proxy(new Object[]{saleInfoVo}, this, changeQuickRedirect, false, 78817, new Class[]{SaleInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null gives an empty list. List.equals compares in order, so [a, b] against [b, a] counts
        // as a change and triggers a refresh.
        List<String> newSaleIdsList = getSaleIdsByInfo(saleInfoVo);
        if (!saleIds.equals(newSaleIdsList)) {
            createOrderLog("pageNewCreateOrder", "createOrderSalesChange");
            saleIds = newSaleIdsList;
            updateOrderConfirmRequest("saleId");
        }
    }


    /**
     * 统一下单弹框样式 只显示标题和内容
     */
    private void showDealNoticeAlert(OrderDialogVo dealNoticeAlertInfo) {
        if (PatchProxy.proxy(new Object[]{dealNoticeAlertInfo}, this, changeQuickRedirect, false, 78849, new Class[]{OrderDialogVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shown when the title or the content is non-empty.
        if (dealNoticeAlertInfo == null || (TextUtils.isEmpty(dealNoticeAlertInfo.getTitle()) && TextUtils.isEmpty(dealNoticeAlertInfo.getContent()))) {
            return;
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentTopAndBottomTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = dealNoticeAlertInfo.getTitle();
        args.content = dealNoticeAlertInfo.getContent();
        args.btnText = new String[]{dealNoticeAlertInfo.getSure(), dealNoticeAlertInfo.getCancel()};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback<DialogResult>() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 78898, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The page can close only when the notice allows it, and then only through
                // dealCancelCloseCurrentPage.
                if (dealNoticeAlertInfo.isCancelCloseCurrPage()) {
                    dealCancelCloseCurrentPage(dialogResult);
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    /**
     * 取消按钮 支持关闭页面
     */
    private void dealCancelCloseCurrentPage(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 78850, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }

        if (dialogResult == null) {
            return;
        }
        // Only result 1004 finishes the page; a null result or any other code leaves it open.
        if (dialogResult.code == 1004 && getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 展示分期信息
     *
     * @param buttonTips
     */
    private void showInstallmentInfo(String buttonTips) {
        if (PatchProxy.proxy(new Object[]{buttonTips}, this, changeQuickRedirect, false, 78861, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The close icon hides the bar only until the next updateViewData, which calls this again
        // and re-shows the bar for non-empty tips.
        if (!TextUtils.isEmpty(buttonTips)) {
            mLayoutInstallment.setVisibility(View.VISIBLE);
            mTvInstallmentInfo.setText(buttonTips);
            mIvInstallmentClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 78901, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);

                    mLayoutInstallment.setVisibility(View.GONE);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            mLayoutInstallment.setVisibility(View.GONE);
        }
    }

    /**
     * 显示倒计时优惠券
     *
     * @param orderConfirmVo
     */
    private void showCouponView(@NonNull ConfirmOrderVo orderConfirmVo) {
        if (PatchProxy.proxy(new Object[]{orderConfirmVo}, this, changeQuickRedirect, false, 78852, new Class[]{ConfirmOrderVo.class}, Void.TYPE).isSupported) {
            return;
        }

        ConfirmCouponTimeTipsVo couponTimeTips = orderConfirmVo.getCouponTimeTips();
        if (couponTimeTips != null) {
            mLayoutCountdown.setVisibility(View.VISIBLE);
            mTvCountdownDesc.setText(couponTimeTips.getTitle());
            // The list gets top padding of the same dimension as the last item's bottom offset; it
            // is removed when the countdown ends or no tips come.
            mContainerView.setPadding(0, (int) UtilRegistry.getAppUtil().getDimension(R.dimen.xq), 0, 0);

            try {
                // endTime is taken as milliseconds and handed over in whole seconds: "90500"
                // becomes 90. A non-numeric value is only printed, leaving the bar shown with its
                // title but no countdown set.
                long endTime = Long.parseLong(couponTimeTips.getEndTime());
                mCountDownView.setTypeFace(AppFonts.akrobatExtraBoldFont);
                mCountDownView.setSecondInFuture(endTime / 1000);
                mCountDownView.setCountDownCompleteCallback(new CountDownWithBgView.CountDownCompleteCallback() {
                    @Override
                    public void onCountDownCompleted() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78899, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        mLayoutCountdown.setVisibility(View.GONE);
                        mContainerView.setPadding(0, 0, 0, 0);
                    }
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            mLayoutCountdown.setVisibility(View.GONE);
            mContainerView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 刷新数据
     *
     * @param confirmOrderVo
     */
    private void updateViewData(ConfirmOrderVo confirmOrderVo, boolean isInit) {
        if (PatchProxy.proxy(new Object[]{confirmOrderVo, new Byte(isInit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 78851, new Class[]{ConfirmOrderVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the null check, so a null input clears mConfirmOrderVo and leaves the
        // views as they were.
        mConfirmOrderVo = confirmOrderVo;
        if (mConfirmOrderVo == null) {
            return;
        }
        UserPunishVo alertWinInfo = mConfirmOrderVo.alertWinInfo;
        if (alertWinInfo != null) {
            // Any update that carries a punish window shows it with source "1".
            showAlertWinInfoHint(alertWinInfo, "1");
        }

        showInstallmentInfo(confirmOrderVo.getButtonAlertTips());

        showCouponView(confirmOrderVo);
        // Copy used by updateOrderConfirmRequest to redraw after a failed refresh.
        mLastConfirmOrderVo = mConfirmOrderVo.copy();

        //只初始化一次
        if (!mHasInit) {
            // The item order is fixed by the first non-null data; later responses only update item
            // data.
            mHasInit = true;
            mItemManager.addItem(mTopTipItemView);
            mItemManager.addItem(mAddressItemView);
            mItemManager.addItem(mBookHubItemView);
            List<SellerInfoItem> orderSellerInfoList = mConfirmOrderVo.getSellerInfoList();
            int size = ListUtils.size(orderSellerInfoList);
            for (int i = 0; i < size; i++) {
                SellerInfoItem sellerInfoVo = ListUtils.getItem(orderSellerInfoList, i);
                if (sellerInfoVo != null) {
                    SellerHubItem itemDelegate = ListUtils.getItem(mGoodsItemViewList, i);
                    if (itemDelegate == null) {
                        itemDelegate = new SellerHubItem();
                        mGoodsItemViewList.add(itemDelegate);
                    }
                    mItemManager.addItem(itemDelegate);
                }
            }

            mItemManager.addItem(mDiscountsInfoItemView);
            mItemManager.addItem(mPayItemView);
            mItemManager.addItem(mPriceItemView);
            mItemManager.addItem(mExchangeItemView);
            mItemManager.addItem(mProtocolItemView);

        }


        // Seller data goes to items from index 3 on. If a later response has more sellers than the
        // first build, the extra index lands on a non-seller item and the instanceof check skips
        // it.
        List<SellerInfoItem> orderSellerInfoList = mConfirmOrderVo.getSellerInfoList();
        int size = ListUtils.size(orderSellerInfoList);
        for (int i = 0; i < size; i++) {
            SellerInfoItem sellerInfoVo = ListUtils.getItem(orderSellerInfoList, i);
            if (sellerInfoVo != null) {
                HubItemHolder item = ListUtils.getItem(mItemManager.items, 3 + i);
                if (item instanceof SellerHubItem) {

                    item.setData(sellerInfoVo);
                }
            }
        }

        mDiscountsInfoItemView.setData(mConfirmOrderVo.getCouponAddPriceDto());

        // initInfoData runs before the pay area is refreshed, so mDefaultRedListVo is current when
        // refreshPayInfoWrapper reads it.
        initInfoData(mConfirmOrderVo);

        String topTip = getTopTips();
        mTopTipItemView.setData(topTip);
        mAddressItemView.setData(mConfirmOrderVo.getAddress());
        mBookHubItemView.setData(mConfirmOrderVo.getHubSite());
        mExchangeItemView.setData(mConfirmOrderVo.getExchangeProductInfo());
        DefaultRedListVo redPackInfo = mConfirmOrderVo.getRedPackInfo();

        // The server's red pack choice replaces the activity's ids, and the hand-picked flag
        // resets.
        OrderConfirmActivity orderConfirmActivity = (OrderConfirmActivity) getActivity();
        if (redPackInfo != null && TextSpanUtils.notBlank(redPackInfo.getRedEnvelopeIds())) {
            orderConfirmActivity.setSelectedRedPackIds(redPackInfo.getRedEnvelopeIds());
        } else {
            orderConfirmActivity.setSelectedRedPackIds("");
        }
        mVoucherFromSelected = false;
        mPayInfoWrapperVo = refreshPayInfoWrapper();
        mPayItemView.setData(mPayInfoWrapperVo);
        mPriceItemView.setData(mConfirmOrderVo.getPriceStructureInfo());
        // The freight bubble appears only for initial data, and only when a view exists.
        if (isInit) {
            if (mView != null) {
                mPayItemView.showFreightBubble((BubbleContent) mView.findViewById(R.id.arn));
            }
        }
        mProtocolItemView.setData(mConfirmOrderVo.getAgreement());
        // The total is replaced only when a price structure exists; otherwise the previous text
        // and preOrderPrice_f stay.
        if (mConfirmOrderVo.getPriceStructureInfo() != null) {
            preOrderPrice_f = PriceFormatter.formatDecimal(mConfirmOrderVo.getPriceStructureInfo().getSumPrice_f());
            mTotalPriceView.setText(preOrderPrice_f);
        }
        if (mConfirmOrderVo.getExchangeProductInfo() != null && !TextUtils.isEmpty(mConfirmOrderVo.getExchangeProductInfo().getSumPriceTitle())) {
            mTotalPriceLabel.setText(mConfirmOrderVo.getExchangeProductInfo().getSumPriceTitle() + ": ");
        }
        // A pending scroll target runs once and then resets to -1.
        if (mScrollToPosition > 0 && isHaveInfoModule() && mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(mScrollToPosition, 0);
            mScrollToPosition = -1;
        }

    }


    private void initInfoData(ConfirmOrderVo confirmOrderVo) {
        if (PatchProxy.proxy(new Object[]{confirmOrderVo}, this, changeQuickRedirect, false, 78855, new Class[]{ConfirmOrderVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (confirmOrderVo == null) {
            return;
        }

        // Copies the buyer's current selections into the fields the requests send: product string,
        // address, hub, sale ids, points and red pack. It reads mConfirmOrderVo, which
        // updateViewData has just set to the same object.
        refreshProductStr();
        mAddressVo = mConfirmOrderVo.getAddress();
        mBookHubVo = mConfirmOrderVo.getHubSite();
        saleIds = getSaleIdsByInfo(mConfirmOrderVo.getSaleInfoList());
        points = getPointIdsByInfo(mConfirmOrderVo.getPointInfo());
        mDefaultRedListVo = mConfirmOrderVo.getRedPackInfo();

    }

    /**
     * 展示处罚提示弹窗
     *
     * @param alert
     * @param sourceType 1 进入页面 2 下单
     */
    private void showAlertWinInfoHint(UserPunishVo alert, String sourceType) {
        if (PatchProxy.proxy(new Object[]{alert, sourceType}, this, changeQuickRedirect, false, 78853, new Class[]{UserPunishVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (alert != null) {

            HandleUserPunishDialogV2 handleUserPunishDialog = HandleUserPunishDialogV2.createAlertWithDetailInfo(getActivity(), alert);
            handleUserPunishDialog.callback = new HandleUserPunishDialogV2.CallBack() {
                @Override
                public boolean callBack(@NonNull HandleUserPunishDialogV2 dialog,
                                        @NonNull UserPunishBtnVo item, int index) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, item, new Integer(index)}, this, changeQuickRedirect, false, 78900, new Class[]{HandleUserPunishDialogV2.class, UserPunishBtnVo.class, Integer.TYPE}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }

                    // Traced as enterOrderConfirm for source "1" and as createOrderClick for any
                    // other source.
                    LegoUtils2.sendTraceWith2Params("pageNewCreateOrder", "1".equals(sourceType) ? "enterOrderConfirm" : "createOrderClick",
                            "tradeLine", alert.getTradeLine(),
                            "buttonDesc", item.getButtonDesc());
                    // Button type 0 finishes the page; 1 routes to its url, if non-empty, and
                    // dismisses; 2 dismisses; 5 sends the create-order request and dismisses;
                    // other types do nothing. Every type returns true.
                    switch (item.getType()) {
                        case 0:
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            break;
                        case 1:
                            if (!UtilRegistry.getStringUtil().isEmpty(item.getmUrl(), false)) {
                                if (getActivity() != null) {
                                    RouteHelper.parseRouteBusFromString(item.getmUrl())
                                            .jump3(getActivity());
                                }
                            }
                            dialog.dismissAlert();
                            break;
                        case 2:
                            dialog.dismissAlert();
                            break;
                        case 5:
                            // 继续下单
                            createOrderRequest();
                            dialog.dismissAlert();
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            };
            handleUserPunishDialog.showAlert();
        }
    }


    /**
     * 选中的促销 id 用于请求
     *
     * @param saleInfo
     * @return
     */
    private List<String> getSaleIdsByInfo(SaleInfoVo saleInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{saleInfo}, this, changeQuickRedirect, false, 78837, new Class[]{SaleInfoVo.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        // Collects the ids of selected sales in list order; a null input or null list gives an
        // empty list.
        List<String> saleIds = new ArrayList<>();
        if (saleInfo != null && saleInfo.getSaleList() != null) {
            for (SaleInfoItemVo saleInfoItemVo : saleInfo.getSaleList()) {
                if (saleInfoItemVo.isSelected()) {
                    saleIds.add(saleInfoItemVo.getSaleId());
                }
            }
        }
        return saleIds;
    }

    private List<String> getSaleIdsByInfo(List<SaleInfoItemVo> saleList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{saleList}, this, changeQuickRedirect, false, 78838, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        // Same result as the SaleInfoVo overload, for a bare list; initInfoData uses this one.
        List<String> saleIds = new ArrayList<>();
        if (saleList != null) {
            for (SaleInfoItemVo saleInfoItemVo : saleList) {
                if (saleInfoItemVo.isSelected()) {
                    saleIds.add(saleInfoItemVo.getSaleId());
                }
            }
        }
        return saleIds;
    }

    private List<PointParamVo> getPointIdsByInfo(PointInfoVo pointInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pointInfo}, this, changeQuickRedirect, false, 78839, new Class[]{PointInfoVo.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Each selected point becomes a PointParamVo with its id and total valid points;
        // unselected points are dropped.
        List<PointParamVo> points = new ArrayList<>();
        if (pointInfo != null && pointInfo.getPoints() != null) {
            for (PointInfoItemVo pointInfoItemVo : pointInfo.getPoints()) {
                if (pointInfoItemVo.isSelected()) {
                    PointParamVo pointParamVo = new PointParamVo();
                    pointParamVo.setPointId(pointInfoItemVo.getPointId());
                    pointParamVo.setTotalValidPoints(pointInfoItemVo.getTotalValidPoints());
                    points.add(pointParamVo);
                }
            }
        }
        return points;

    }

    private String getRequestMark() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78864, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Built once per fragment from the uid followed by the current milliseconds, e.g. uid "42"
        // at 5000 ms gives "425000"; later logs reuse it.
        if (TextSpanUtils.isNullOrEmptyString(mRequestMark)) {
            mRequestMark = LoginInfo.getInstance().getUid() + System.currentTimeMillis();
        }
        return mRequestMark;
    }

    private String getInfoId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78819, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Null once the fragment has no activity; mInfoIdBeforePay covers the pay callbacks.
        if (getActivity() != null) {
            return ((OrderConfirmActivity) getActivity()).getInfoId();
        }
        return null;
    }

    private String getSellerUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78820, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return ((OrderConfirmActivity) requireActivity()).getSellerUid();
    }


    /**
     * 顶部提示文案
     *
     * @return
     */
    private String getTopTips() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 78846, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (mConfirmOrderVo == null) {
            return "";
        }
        // The top tip is passed through as is, null included.
        String topTips = mConfirmOrderVo.getTopTip();
        return topTips;

    }
}
