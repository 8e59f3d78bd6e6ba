/*
 * Drives the order-confirmation page for a single item: it reads intent extras, hides the content,
 * then fires pre-order, info-detail and pay-info requests through EventProxy with itself as the
 * callback. Responses come back in eventCallBackMainThread, which dispatches by event type.
 * handlePreOrderResult waits until all three responses are stored, then fills the page and
 * requests presents and red-envelope data. Those two join in handlePresentsResult, which triggers
 * a FeeEvent whose result sets the fee rows and total. The pay button creates the order with
 * CreateOrderEvent, launches PayLauncher and confirms the outcome with a PayEvent. busyCount is
 * shared by all requests: sending one raises it, handling its response lowers it.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.activity.OrderConfirmActivity;
import com.dortefen.ralsavex.activity.PaySuccessActivity;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.adapter.PresentListAdapter;
import com.dortefen.ralsavex.adapter.order.OrderServiceModel;
import com.dortefen.ralsavex.event.RedEnvelopeEvent;
import com.dortefen.ralsavex.event.PreOrderEvent;
import com.dortefen.ralsavex.event.PayCallbackEvent;
import com.dortefen.ralsavex.event.CloseEvent;
import com.dortefen.ralsavex.event.AddressChangeEvent;
import com.dortefen.ralsavex.event.PayEvent;
import com.dortefen.ralsavex.event.voucher.VoucherSelectEvent;
import com.dortefen.ralsavex.event.order.AntPayEvent;
import com.dortefen.ralsavex.event.order.PayInfoEvent;
import com.dortefen.ralsavex.event.order.FeeEvent;
import com.dortefen.ralsavex.event.order.InfoDetailEvent;
import com.dortefen.ralsavex.event.order.ServiceAddressEvent;
import com.dortefen.ralsavex.event.order.PresentsEvent;
import com.dortefen.ralsavex.event.order.OrderExposeEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.event.order.ServiceAddressPageEvent;
import com.dortefen.ralsavex.event.order.CreateOrderEvent;
import com.dortefen.ralsavex.event.order.OrderTrackEvent;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.action.OrderActionListener;
import com.dortefen.ralsavex.function.base.OperationDispatcher;
import com.dortefen.ralsavex.function.pay.PayResultCallback;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.NumberParser;
import com.dortefen.ralsavex.utils.PriceFormatter;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.WeixinUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.InfoBarUtils;
import com.dortefen.ralsavex.utils.order.PayHelper;
import com.dortefen.ralsavex.utils.order.PayLauncher;
import com.dortefen.ralsavex.utils.order.ViewHelper;
import com.dortefen.ralsavex.utils.order.InfoBlockHelper;
import com.dortefen.ralsavex.view.YPFlowLayout;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.SingleSelectIMenuModule;
import com.dortefen.ralsavex.view.dialog.module.AntPayConfirmDialog;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.dortefen.ralsavex.vo.ServicesAddressPageVo;
import com.dortefen.ralsavex.vo.ServicesAddressVo;
import com.dortefen.ralsavex.vo.PreOrderVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.order.OrderConfirmPayDialogVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.OnlinePayConfigVo;
import com.dortefen.ralsavex.vo.order.OrderConfirmVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.dortefen.ralsavex.vo.order.FeeVo;
import com.dortefen.ralsavex.vo.order.OrderParamVo;
import com.dortefen.ralsavex.vo.order.InstalmentVo;
import com.dortefen.ralsavex.vo.order.InstalmentItemVo;
import com.dortefen.ralsavex.vo.order.OrderPayResultVo;
import com.dortefen.ralsavex.vo.order.PayMethodVo;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.bubble.content.BubbleTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.controller.DialogController;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class OrderConfirmFragment extends BaseFragment implements View.OnClickListener, OrderServiceModel.Listener, EventCallback, OrderActionListener {

    /**
     * Request code used both to start EditAddressActivity and to recognise its result in
     * onActivityResult. It is a public static mutable int, so changing it anywhere changes both
     * sides at once.
     */
    public static int pageRequestCode = 1;

    /**
     * Set by applyServiceAddress. While non-empty, the address row opens the service-address page,
     * submitOrder accepts a missing shipping address, and createOrder looks up this id in
     * serviceAddressMap to find an ally id.
     */
    private String selectedServiceId = "";//选中的服务id 空表未选
    /**
     * Instalment value last reported by the instalment dialog's position-3 callback;
     * applyInstalment re-marks the matching item the next time the dialog is built.
     */
    private String instalmentValue = "";//选中的分期的值

    /**
     * Cache of service-address pages keyed by service id. applySingleServices creates it lazily,
     * and applyServiceAddress fills it once a page yields a usable address item.
     */
    HashMap<String, ServicesAddressPageVo> serviceAddressMap;
    /**
     * Text shown in infoCountView; comes only from the pre-order response.
     */
    private String infoCount;
    /**
     * Starts from the INFO_COUNT extra and is then replaced by the pre-order response. When
     * non-empty it is forwarded on the pre-order and create-order requests.
     */
    private String countNum;
    /**
     * Defaults to "0", can be overridden by the NEEDCLOSE extra, and is copied into the
     * OrderTrackEvent posted after an order is created.
     */
    private String needClose = "0";
    /**
     * Page-type tag from the INFOPAGE extra; used only as a trace parameter.
     */
    private String infoPageType;
    private long infoTotalPrice;

    private ZZRelativeLayout contentLayout;
    private ZZLinearLayout addressLayout;
    private ZZTextView addAddressView;
    private ZZLinearLayout addressInfoLayout;
    private ZZTextView nameView;
    private ZZTextView mobileView;
    private ZZTextView addressView;
    private SimpleDraweeView avatarView;
    private ZZTextView nickNameView;
    private YPFlowLayout flowLayout;
    private SimpleDraweeView goodsImageView;
    private ZZTextView titleView;
    private ZZTextView infoTipView;
    private ZZSimpleDraweeView salePicView;
    private ZZTextView priceView;
    private ZZTextView oriPriceView;
    private ZZTextView freightLabelView;
    private ZZTextView freightView;
    private ZZScrollView scrollView;
    private ZZLinearLayout bottomLayout;
    private ZZRelativeLayout redEnvelopeLayout;
    private ZZLinearLayout footerLayout;
    private ZZTextView tipView;
    private ZZTextView redEnvelopeView;
    private ZZTextView auditedTipView;
    private ZZTextView totalMoneyView;
    private ZZTextView payButton;
    private RelativeLayout presentsLayout;
    private RecyclerView presentsRecycler;
    private String mMetric;
    private String mYpJson = "";
    private String trackTag = "";
    /**
     * Category from the pre-order response. The value "3" hides the address block, and submitOrder
     * then sends blank address fields without checking them.
     */
    private String orderCategory = "0";
    private ZZTextView servicesTipView;
    private OrderServicesFragment servicesFragment;
    private ZZTextView infoCountView;

    private AddressVo address;

    private ZZLinearLayout servicesContainer;

    private SaleInfoVo saleInfo;

    /**
     * Integer total parsed by setTotalMoney from the fee response; its string form goes into the
     * pay extension data built for PayLauncher and PaySuccessActivity.
     */
    private int totalPrice;

    private BubbleContent bubbleContent;

    /**
     * Parsed from PayCallbackEvent extension data. openOrderDetail needs it, so it stays null
     * until a callback with extension data arrives.
     */
    private PayExtDataVo payExtData;
    /**
     * Set when a PayCallbackEvent reports a prepared payment; onResume clears it and opens the
     * order detail page.
     */
    private boolean payPending;
    private BubbleTextView bubbleText;

    /**
     * Created in onCreateView before loadAll. It supplies pay type, pay action type and pay
     * config, and renders pay methods into servicesContainer.
     */
    private PayHelper payHelper;

    /**
     * Accumulated result of every presents response, merged through OrderServiceModel.merge, and
     * the data source for servicesModel and OrderServicesFragment.
     */
    private OrderConfirmVo orderConfirmVo;

    /**
     * Join slot for the pre-order response. loadAll clears it, and handlePreOrderResult proceeds
     * only when it and the next two slots are all non-null.
     */
    private PreOrderEvent preOrderEvent;
    /**
     * Despite its name, holds the InfoDetailEvent response, whose data is read as SaleInfoVo.
     */
    private InfoDetailEvent payInfoEvent;
    /**
     * Despite its name, holds the PayInfoEvent response, whose data is read as PayMethodVo.
     */
    private PayInfoEvent addressEvent;

    /**
     * Join slots for the combined presents and red-envelope responses; requestPayInfo clears both
     * before re-requesting.
     */
    private PresentsEvent presentsEvent;
    private RedEnvelopeEvent redEnvelopeEvent;

    private GoodsDetailVo goodsDetail;
    private OrderDetailVo orderDetail;
    /**
     * Presents from the pre-order data; refreshPresents hides the presents block when this is null
     * or empty.
     */
    private OrderYpVo[] presents;
    private VoucherVo redEnvelope;
    private String infoId;  //infoId
    private String freightTip;
    private ZZImageView mBackButt;
    //收货地址列表
    private ArrayList<AddressVo> addressList = new ArrayList<>();

    //增值服务部分-----------------------------------------START

    private View servicesFrameView;
    private ZZLinearLayout feeContainer;
    private InfoBlockHelper serviceFeeHelper;
    private OrderServiceModel servicesModel;

    //增值服务部分-----------------------------------------END

    //Router参数
    private String mFromWhere = "";
    /**
     * Page id taken from the M_PAGE_SOLE_ID extra and sent as soleId on pre-order and create-order
     * requests and in traces.
     */
    private String pageSoleId = "";//页面唯一id，用于埋点使用

    //加载次数，用于记录正在加载的个数
    int busyCount = 0;

    /**
     * 打开订单详情
     */
    private void openOrderDetail() {

        if (Wormhole.check(-1839832157)) {
            Wormhole.hook("6fa03b4df4ebf8e83a9b4dd28558ddcc");
        }

        // Without extension data from a pay callback there is no order id to open, so nothing
        // happens. Only onResume calls this, after a prepared payment left the page.
        if (payExtData == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), UserOrderInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FOR_ORDER_ID", payExtData.getOrderId());
        // The FROM_WHERE tag and the serialized extension data tell UserOrderInfoActivity that it
        // was opened after a payment attempt from this page.
        bundle.putString("FROM_WHERE", "FROM_WEIXI_PAY_RESULT");
        bundle.putSerializable("PAY_EXT_DATA", payExtData);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 显示安全支付框
     */
    void showSafePayDialog() {

        if (Wormhole.check(2114685016)) {
            Wormhole.hook("7218efacb878e581561201bf4f65ddfa");
        }

        if (getActivity() != null) {
            // getSafePayRect returns null when payButton is not bound; otherwise it passes the
            // button's window position and size.
            MenuFactory.showSafePayDialog(getActivity().getSupportFragmentManager(), true, getSafePayRect());
        }
    }

    private void refreshServices() {

        if (Wormhole.check(-130689149)) {
            Wormhole.hook("9dbef7ac0029fc79bca4f25aeef92d8c");
        }

        // The tip is refreshed on every call, so it follows the current servicesModel even when
        // the fragment already exists.
        refreshServiceTip();
        // The child fragment is created once and placed into servicesFrameView.
        // commitAllowingStateLoss lets this run after state is saved without throwing. Later calls
        // only push the current model and data into the existing fragment.
        if (servicesFragment == null) {
            servicesFragment = new OrderServicesFragment();
            servicesFragment.setServicesInfo(orderConfirmVo);
            servicesFragment.setItemListener(servicesModel);
            getFragmentManager().beginTransaction().replace(servicesFrameView.getId(), servicesFragment).commitAllowingStateLoss();
        } else {
            servicesFragment.setItemListener(servicesModel);
            servicesFragment.setServicesInfo(orderConfirmVo);
        }
    }

    /**
     * 弹出提示框，点击后调起微信
     */
    private void showWeixinDialog() {

        if (Wormhole.check(578009144)) {
            Wormhole.hook("316fb7d8538f36616b717b8f3f091371");
        }

        // Shown when creating the order fails and the response reports the user as not certified.
        // Only the single-argument callback acts: it calls WeixinUtils.launchWeixin(1). The
        // indexed callback is left empty.
        MenuFactory.showMiddlePicDialog(getActivity().getSupportFragmentManager(), R.drawable.tg, false, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {

                if (Wormhole.check(2119633303)) {
                    Wormhole.hook("e53236b66ae071c73abe2afff926c6ad");
                }

                DebugLog.d("asdf", "调起微信");
                WeixinUtils.launchWeixin(1);
            }

            @Override
            public void callback(MenuCallbackEntity entity, int index) {

                if (Wormhole.check(-1836650683)) {
                    Wormhole.hook("5351e7d2cd4103e0e9b19f496596e696");
                }

            }
        });
    }

    /**
     * 清除红包给出的提示
     */
    private void clearRedEnvelope() {

        if (Wormhole.check(-1944725128)) {
            Wormhole.hook("1f5fcc05a8474cf0acec300705a2dc12");
        }

        // Called at the start of requestRedEnvelopeInfo, so an old envelope and its audited tip
        // are not shown while new data loads.
        DebugLog.d("testzds", "清除旧的红包");
        redEnvelope = null;
        refreshRedEnvelopeView();
        refreshAuditedTip(redEnvelope);
    }

    void submitOrder() {

        if (Wormhole.check(-204584971)) {
            Wormhole.hook("444b7c56d4445a84aaad3f0c3525196b");
        }

        // An order already exists, for example after an earlier payment attempt, so this branch
        // pays for it again rather than creating a second order.
        if (orderDetail != null && !StringUtils.isNullOrEmpty(orderDetail.getOrderId())) {
            DebugLog.d("asdf", "已生成订单，直接去请求微信所需参数,随后调起微信支付");
            if (!checkLogin()) {
                return;
            }
            // Raises the busy count once. Every PayResultCallback branch lowers it, and so does
            // the early return when there is no pay config, so the count stays balanced.
            updateBusyWithFlag(true, false);
            // The "FROM_ORDER_CONFIRM" tag put into this string is what onEvent(PayCallbackEvent)
            // checks to accept only callbacks that came from this page.
            String payParams = com.dortefen.ralsavex.wxapi.PayHelper.buildPayExtData(
                    orderDetail.getOrderId(),
                    orderDetail.getPayId(),
                    orderDetail.getCateId(),
                    String.valueOf(orderDetail.getInfoId()),
                    orderDetail.getInfoPics(),
                    String.valueOf(totalPrice),
                    "FROM_ORDER_CONFIRM",
                    "0",
                    orderDetail.getOrderCategory(),
                    "");

            OnlinePayConfigVo payConfig = payHelper.getPayConfig();
            if (payConfig == null) {
                updateBusy(false);
                return;
            }
            final String payConfigId;
            // Uses the first pay-info config's id. An empty list or a null first entry gives "".
            if (ListUtils2.getSize(payConfig.getPayInfoConfigList()) > 0) {
                payConfigId = payConfig.getPayInfoConfigList().get(0) == null ? "" : payConfig.getPayInfoConfigList().get(0).getPayConfigId();
            } else {
                payConfigId = "";
            }
            PayLauncher.pay(getActivity(),
                    payConfig.getPayActionType(),
                    payConfigId,
                    orderDetail.getPayId(),
                    payConfig.getMchId(),
                    payParams,
                    new PayResultCallback() {
                        @Override
                        public void onOrderButton(OrderDetailBtnVo vo) {

                            if (Wormhole.check(-1986065135)) {
                                Wormhole.hook("003ec807bfedca9112f0dbc0aa752ecf");
                            }

                            updateBusy(false);
                            ArrayList<OrderDetailBtnVo> list = new ArrayList<>();
                            list.add(vo);
                            // A server-sent order button is run through OperationDispatcher with
                            // the current order detail, as for the alert in a create-order
                            // response.
                            OperationDispatcher.executeAll((BaseActivity) getActivity(), list, null, orderDetail, false);
                        }

                        @Override
                        public void onPayFailed() {

                            if (Wormhole.check(-734581272)) {
                                Wormhole.hook("803a23247ac050f039656a1b36e860f8");
                            }

                            updateBusy(false);
                            finishWithError(ResourceUtils.getString(R.string.a5l));
                        }

                        @Override
                        public void onPayFailed(String message) {

                            if (Wormhole.check(302069795)) {
                                Wormhole.hook("260d59c5ea34e9ff0cac5741deae5efa");
                            }

                            updateBusy(false);
                            finishWithError(message);
                        }

                        @Override
                        public void onPayResult(OrderPayResultVo payResult) {

                            if (Wormhole.check(-1682611168)) {
                                Wormhole.hook("a0a16ccebf83212ad1a87591367a8776");
                            }

                            updateBusy(false);
                            if (getActivity() == null) {
                                return;
                            }
                            // Success from the payment SDK still goes through queryPayResult so
                            // the server confirms it; anything else ends on the order detail page.
                            if (payResult != null && payResult.isSuccess())
                                queryPayResult();
                            else
                                finishWithError(ResourceUtils.getString(R.string.a5l));

                        }
                    }
            );

        } else {
            // No order yet: this branch checks the inputs and creates one. A user who is not
            // logged in is sent to login with request code 11 instead.
            if (UserManager.getInstance().haveLogged()) {

                // Stops with a toast and trace when the goods detail has not arrived yet, since
                // the item id comes from it.
                if (goodsDetail == null || StringUtils.isNullOrEmpty(String.valueOf(goodsDetail.getInfoId()))) {
                    ZZToast.makeText("商品信息有误", ToastStyle.DEFAULT).show();
                    TraceUtils.trace("PAGEORDER", "ORDERCONFIRMBADINFO");
                    return;
                }

                String mobile = "";
                String uid = "";
                String city = "";
                String address = "";
                String mailCode = "";
                String name = "";
                String addressId = "";
                // Category "3" skips the address entirely, and the order request then carries
                // empty address strings.
                if (!orderCategory.equals("3")) {
                    // A shipping address is required unless a service that brings its own address
                    // is selected (selectedServiceId non-empty).
                    if (this.address == null && StringUtils.isEmpty(selectedServiceId)) {
                        ZZToast.makeText("请填写收货地址", ToastStyle.DEFAULT).show();
                        TraceUtils.trace("PAGEORDER", "ORDERCONFIRMNOADDRESS");
                        return;
                    }
                    if (this.address != null) {
                        // Mobile, uid, city, detail and name must all be present. Mail code and
                        // address id are copied without being checked.
                        if (StringUtils.isNullOrEmpty(this.address.getMobile())
                                || StringUtils.isNullOrEmpty(this.address.getUid())
                                || StringUtils.isNullOrEmpty(this.address.getCity())
                                || StringUtils.isNullOrEmpty(this.address.getDetail())
                                || StringUtils.isNullOrEmpty(this.address.getName())) {
                            ZZToast.makeText("收件人信息有误", ToastStyle.DEFAULT).show();
                            TraceUtils.trace("PAGEORDER", "ORDERCONFIRMBADADDRESS");
                            return;
                        }
                        mobile = this.address.getMobile();
                        uid = this.address.getUid();
                        city = this.address.getCity();
                        address = this.address.getDetail();
                        mailCode = this.address.getMailCode();
                        name = this.address.getName();
                        addressId = this.address.getId();
                    }
                }

                String packId = String.valueOf(goodsDetail.getInfoId());

                String redId;
                // The envelope id is sent only when it is present and neither an audited tip nor a
                // tip message is attached; otherwise "0" is sent. requestRedEnvelope applies the
                // same rule, so keep both in step.
                if (redEnvelope != null && !StringUtils.isNullOrEmpty(redEnvelope.getRedEnvelopeId())
                        && StringUtils.isNullOrEmpty(redEnvelope.getAuditedTip())
                        && StringUtils.isNullOrEmpty(redEnvelope.getTipMsg())) {
                    redId = redEnvelope.getRedEnvelopeId();
                } else {
                    redId = "0";
                }
                OrderParamVo orderParam = new OrderParamVo("", mobile, uid, city, address, mailCode, name,
                        addressId, packId, redId, getSaleId());

                // The empty extra means no instalment choice. handleAntPayResult calls createOrder
                // again with the chosen instalment value.
                createOrder(orderParam, "");
            } else {
                if (getActivity() == null) {
                    return;
                }
                LoginActivity.JumpToLoginActivity(getActivity(), 11);
            }
        }
    }


    /**
     * The result comes back as a PayEvent in eventCallBackMainThread and goes to handlePayResult.
     * The busy count raised here is lowered there.
     */
    private void queryPayResult() {

        if (Wormhole.check(-1565299392)) {
            Wormhole.hook("b26dce1066841ec22bdaeed199b8b510");
        }

        PayEvent payEvent = new PayEvent();
        // Without an order detail the event is still posted, with no pay or order id set.
        if (orderDetail != null) {
            payEvent.setPayId(orderDetail.getPayId());
            payEvent.setOrderId(orderDetail.getOrderId());
        }
        payEvent.setCallBack(this);
        EventProxy.postEventToModule(payEvent);
        updateBusyWithFlag(true, false);
    }

    /**
     * 防止未登录时拉起微信支付
     */
    private boolean checkLogin() {

        if (Wormhole.check(940826114)) {
            Wormhole.hook("87bb3623639c68c8e0c0a28d2047f078");
        }

        // Not logged in: opens login with request code 0 and returns false, so callers stop before
        // any payment starts.
        if (!UserManager.getInstance().haveLogged()) {
            if (getActivity() == null) {
                return false;
            }
            LoginActivity.JumpToLoginActivity(getActivity(), 0);
            return false;
        }
        return true;
    }

    /**
     * 获取确认支付按钮的大小位置
     */
    private ZZDialogFrameLayout.NoBgRightAndBottomRect getSafePayRect() {

        if (Wormhole.check(1997762588)) {
            Wormhole.hook("d1194652f52d5818dcc081906dc1d93c");
        }

        // The rectangle uses window coordinates from getLocationInWindow plus the button's
        // measured size. A button that has not been laid out yet gives zero width and height.
        ZZDialogFrameLayout.NoBgRightAndBottomRect noBgRect;
        if (payButton == null) {
            noBgRect = null;
        } else {
            noBgRect = new ZZDialogFrameLayout.NoBgRightAndBottomRect();
            int[] location = new int[2];
            payButton.getLocationInWindow(location);
            noBgRect.left = location[0];
            noBgRect.top = location[1];
            noBgRect.width = payButton.getWidth();
            noBgRect.height = payButton.getHeight();
        }
        return noBgRect;
    }

    /**
     * 更新服务提示信息
     */
    private void refreshServiceTip() {

        if (Wormhole.check(-1615766984)) {
            Wormhole.hook("c1b95201ea85aa43d4ba9d628e5a158b");
        }

        // The tip is hidden when there is no service model or the model's tip is null or empty;
        // otherwise it shows that text.
        if (servicesTipView != null) {
            if (servicesModel == null) {
                servicesTipView.setVisibility(View.GONE);
            } else {
                String tip = servicesModel.getServiceTip();
                if (StringUtils.isNullOrEmpty(tip)) {
                    servicesTipView.setVisibility(View.GONE);
                } else {
                    servicesTipView.setVisibility(View.VISIBLE);
                    servicesTipView.setText(tip);
                }
            }
        }
    }

    /**
     * 初始化
     */
    private void loadAll() {

        if (Wormhole.check(531343101)) {
            Wormhole.hook("9e2ddb34b3cf0358d9a2d5727490ba56");
        }

        // Clearing the three join slots makes handlePreOrderResult wait for a complete fresh set.
        // The three requests are sent together and their responses may arrive in any order.
        preOrderEvent = null;
        payInfoEvent = null;
        addressEvent = null;
        //预备订单
        requestPreOrder();
        //单品信息
        requestInfoDetail();
        //支付方式数据
        requestOrderInfo();
    }

    /**
     * 请求支付方式信息
     */
    void requestOrderInfo() {

        if (Wormhole.check(860890786)) {
            Wormhole.hook("7d5fa9dc9e9bc9c6a1c4e0f26956b9fb");
        }

        if (StringUtils.isNullOrEmpty(infoId)) {
            ZZToast.makeText("商品信息有误！", ToastStyle.DEFAULT).show();
        }
        // The busy count is raised here and lowered when the PayInfoEvent response is handled.
        updateBusyWithFlag(true, false);
        PayInfoEvent event = new PayInfoEvent();
        event.setInfoId(infoId);
        List<String> infoIdlist = new ArrayList<>();
        infoIdlist.add(infoId);
        // infoIds is the List.toString form of the single id, so infoId "123" is sent as "[123]".
        event.setInfoIds(infoIdlist.toString());
        event.setCallBack(this);
        if (!StringUtils.isNullOrEmpty(mYpJson)) {
            event.setYpJson(mYpJson);
        }
        EventProxy.postEventToModule(event);
    }


    /**
     * 请求预备订单
     */
    private void requestPreOrder() {

        if (Wormhole.check(-1293636245)) {
            Wormhole.hook("a579a6202088831caaa9fdca3a249f28");
        }

        // An empty item id stops the request with a toast, before the busy count is raised.
        if (StringUtils.isNullOrEmpty(infoId)) {
            ZZToast.makeText("商品信息有误！", ToastStyle.DEFAULT).show();
            return;
        }
        updateBusyWithFlag(true, false);
        PreOrderEvent event = new PreOrderEvent();
        event.setSoleId(pageSoleId);
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setInfoId(infoId);
        // countNum and mYpJson are attached only when non-empty, so an empty value leaves the
        // event's default in place.
        if (!StringUtils.isNullOrEmpty(countNum)) {
            event.setCountNum(countNum);
        }
        if (!StringUtils.isNullOrEmpty(mYpJson)) {
            event.setYpJson(mYpJson);
        }
        EventProxy.postEventToModule(event);
    }

    private void requestPayInfo() {

        if (Wormhole.check(-559792610)) {
            Wormhole.hook("85d997d21c867ebd4ef0c015632c93e1");
        }

        // Clearing both slots makes handlePresentsResult wait for the two new responses, which are
        // sent with combined=true. This runs after pre-order data arrives, after an address change
        // and after a pay-method change.
        presentsEvent = null;
        redEnvelopeEvent = null;
        requestPresentsInfo(true);
        requestRedEnvelopeInfo(true);
    }

    /**
     * Despite its name, this sends a FeeEvent. The item id is read from goodsDetail with no null
     * check, so goodsDetail must already be set. The response goes to handleFeeResult, which fills
     * the fee rows and the total.
     */
    private void requestRedEnvelope() {

        if (Wormhole.check(1904490244)) {
            Wormhole.hook("9c4beb854c2034b3791a556999a6d1ea");
        }

        updateBusyWithFlag(true, false);
        FeeEvent event = new FeeEvent();
        event.setInfoId(String.valueOf(goodsDetail.getInfoId()));
        String redId;
        if (redEnvelope != null && !StringUtils.isNullOrEmpty(redEnvelope.getRedEnvelopeId())
                && StringUtils.isNullOrEmpty(redEnvelope.getAuditedTip())
                && StringUtils.isNullOrEmpty(redEnvelope.getTipMsg())) {
            redId = redEnvelope.getRedEnvelopeId();
        } else {
            redId = "0";
        }
        event.setPayType(getPayType());
        // Fees depend on pay type, first sale id, usable envelope id and selected services. Any
        // change to one of these must be followed by this call.
        event.setSaleId(getSaleId());
        event.setPackId(redId);
        if (servicesModel != null) {
            ArrayList<String> servicesIds = servicesModel.getSelectedServiceIds();
            if (servicesIds != null) {
                // The selected ids are sent in List.toString form, so ids a and b become "[a, b]".
                event.setServiceId(servicesIds.toString());
            }
        }
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(event);
    }

    /**
     * 获取单品信息
     */
    private void requestInfoDetail() {

        if (Wormhole.check(1329124467)) {
            Wormhole.hook("8d7860d59d03b51aea81fcb78f328a7d");
        }

        // Same guard as requestPreOrder. An empty id shows a toast and sends nothing, so the busy
        // count is left unchanged.
        if (StringUtils.isNullOrEmpty(infoId)) {
            ZZToast.makeText("商品信息有误！", ToastStyle.DEFAULT).show();
            return;
        }
        updateBusyWithFlag(true, false);
        InfoDetailEvent event = new InfoDetailEvent();
        event.setInfoId(infoId);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(event);
    }

    /**
     * 刷新赠品列表显示
     */
    private void refreshPresents() {

        if (Wormhole.check(2143460111)) {
            Wormhole.hook("3f82d6283ed2024b76cebf2d1c7f4567");
        }

        // All three views are needed: the adapter takes freightView's current text colour to style
        // the present rows.
        if (presentsRecycler == null || presentsLayout == null || freightView == null) {
            return;
        }
        // With at least one present, a fresh adapter replaces any earlier one and the block is
        // shown; otherwise the block is hidden.
        if (presents != null && presents.length > 0) {
            presentsRecycler.setLayoutManager(new SingleSelectIMenuModule.MyLayoutManager(ResourceUtils.getContext(), 1, false));
            presentsRecycler.setAdapter(new PresentListAdapter(presents, freightView.getCurrentTextColor()));
            presentsLayout.setVisibility(View.VISIBLE);
        } else {
            presentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新红包显示的领取
     */
    private void refreshRedEnvelopeView() {

        if (Wormhole.check(-1483760209)) {
            Wormhole.hook("97c5dcf66d269a9263473c777aa987d0");
        }

        // There are three envelope states. A tip message hides the envelope row and shows the tip.
        // An audited tip shows the a1j placeholder and makes the text non-clickable. Otherwise the
        // amount is shown.
        if (redEnvelope != null) {
            if (!StringUtils.isNullOrEmpty(redEnvelope.getTipMsg())) {
                redEnvelopeLayout.setVisibility(View.GONE);
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(redEnvelope.getTipMsg());
            } else if (!StringUtils.isNullOrEmpty(redEnvelope.getAuditedTip())) {
                redEnvelopeView.setText(getResources().getString(R.string.a1j));
                redEnvelopeView.setTextSize(12);
                redEnvelopeView.setTextColor(ResourceUtils.getColor(R.color.n_));
                tipView.setVisibility(View.GONE);
                redEnvelopeView.setClickable(false);
            } else {
                redEnvelopeLayout.setVisibility(View.VISIBLE);
                tipView.setVisibility(View.GONE);
                int redMoney = redEnvelope.getMoney();
                // Builds "-" plus the R.string.gw text, a space and the amount, so an amount of 5
                // reads "-<gw> 5".
                redEnvelopeView.setText("-" + ResourceUtils.getString(R.string.gw) + " " + redMoney);
            }
        } else {
            // The no-envelope and audited-tip branches do not touch redEnvelopeLayout's
            // visibility, so the row keeps whatever state it had before.
            redEnvelopeView.setText(getResources().getString(R.string.a1j));
            redEnvelopeView.setTextSize(12);
            redEnvelopeView.setTextColor(ResourceUtils.getColor(R.color.n_));
            tipView.setVisibility(View.GONE);
            redEnvelopeView.setClickable(false);
        }
    }

    /**
     * 刷新运费框提示气泡
     */
    private void refreshFreightTip() {

        if (Wormhole.check(-832373909)) {
            Wormhole.hook("c0d757dbee915cefbc1d98601598d954");
        }

        // Both are bound in onCreateView, so this guard only matters for calls made before the
        // view exists.
        if (bubbleContent == null || bubbleText == null) {
            return;
        }
        if (!StringUtils.isNullOrEmpty(freightTip)) {
            bubbleText.setText(freightTip);
            // bubbleText is attached as the bubble's root only while the bubble has no child, so
            // repeated refreshes reuse the same text view.
            if (bubbleContent.getChildCount() == 0) {
                bubbleContent.setRootViewManual(bubbleText);
            }
            bubbleContent.setArrow(BubbleContent.BubbleArrowOrientation.TOP, BubbleContent.BubbleFlags.packFlags(false, false, 10));
            bubbleContent.setVisibility(View.VISIBLE);
            // ViewHelper.layoutBubble positions the bubble after it becomes visible with its new
            // text.
            ViewHelper.layoutBubble(bubbleContent);
        } else {
            bubbleContent.setVisibility(View.GONE);
        }
    }

    /**
     * 是否有订单
     */
    private boolean hasOrder() {

        if (Wormhole.check(1112660940)) {
            Wormhole.hook("38bdfd4d79ff251fc5afe270f7187609");
        }

        // An order counts as created only when its id is non-empty; the pay button and submitOrder
        // branch on this.
        return orderDetail != null && !StringUtils.isNullOrEmpty(orderDetail.getOrderId());
    }


    /**
     * 支付方式为"3"时, 先弹出确认提示
     */
    private void showCancelDialog() {

        if (Wormhole.check(1101388149)) {
            Wormhole.hook("4fae8c11c71bcf1fbc1d61f739c6e0e8");
        }

        // Only position 1002 goes on to submitOrder. Any other result leaves the page as it is.
        DialogBuilder.create().setType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogContentBuilder().setContent(ResourceUtils.getString(R.string.f3))
                        .setButtons(new String[]{getString(R.string.ei), getString(R.string.ad6)}))
                .setConfig(new DialogButtonConfig().setButtonMode(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {

                        if (Wormhole.check(-184361799)) {
                            Wormhole.hook("e770b89f48fd32a24231efc384f8c13c");
                        }

                        switch (result.getPosition()) {
                            case 1002:
                                submitOrder();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getFragmentManager());
    }

    /**
     * Selects the service with this id (as a click on it would) unless it is already selected.
     */
    void selectServiceId(String serviceId) {
        // Nothing happens if any input is missing or the service is already selected, so a
        // selected service is never clicked a second time.
        if (serviceId == null || orderConfirmVo == null || servicesModel == null || orderConfirmVo.getAvailableServices() == null
                || servicesModel.isServiceSelected(serviceId)) {
            return;
        }
        for (OrderSingleServiceVo service : orderConfirmVo.getAvailableServices()) {
            if (service != null && serviceId.equals(service.getServiceId())) {
                // The first available service with a matching id goes through the model's normal
                // click path, with index -1.
                servicesModel.onServiceItemClick(service, -1);
                return;
            }
        }
    }

    /**
     * 提交订单，并提示
     */
    private void submitWithConfirm() {

        if (Wormhole.check(-1642680566)) {
            Wormhole.hook("b0c8239ece1d93147e6c803821864f45");
        }

        // With no services, or no pay-dialog content from the model, the order is submitted
        // directly without a prompt.
        if (orderConfirmVo == null || servicesModel == null || orderConfirmVo.getAvailableServices() == null || orderConfirmVo.getAvailableServices().length == 0) {
            submitOrder();
            return;
        }
        final OrderConfirmPayDialogVo vo = servicesModel.getPayDialogVo();
        if (vo == null) {
            submitOrder();
            return;
        }
        // Selection is read once, before the dialog opens. The buttons act on that snapshot: when
        // the service was selected, 1003 submits and 1004 does nothing; when it was not, only 1004
        // submits.
        final boolean selected = servicesModel.isServiceSelected(vo.getServiceId());
        DialogBuilder.create().setType("titleContentTopAndBottomTwoBtnType")
                .setParams(new DialogContentBuilder().setTitle(vo.getTitle()).setContent(vo.getContent())
                        .setButtons(new String[]{vo.getSure(), vo.getCancel()}))
                .setConfig(new DialogButtonConfig().setButtonMode(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {

                        if (Wormhole.check(618209059)) {
                            Wormhole.hook("8c12615ab923ca4ab61f6f555fdd4fe6");
                        }

                        if (result == null) {
                            return;
                        }
                        switch (result.getPosition()) {
                            case 1003:
                                if (selected) {
                                    submitOrder();
                                }
                                break;
                            case 1004:
                                if (!selected) {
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

    /**
     * 点击地址（填写地址/手动选地址）
     */
    private void onAddressClick() {

        if (Wormhole.check(1733530715)) {
            Wormhole.hook("9de3ee1c82e95eebad493e202201d4d0");
        }

        TraceUtils.trace("PAGEORDER", "orderSelectAddressClick");
        // A selected service's own address page is opened through the router with its cached page
        // data, taken from serviceAddressMap.
        if (StringUtils.isNotEmpty(selectedServiceId)) {
            RouterBuilder.create().setTradeLine("core").setPageType("serviceAddress").setAction("jump")
                    .putObject("serviceAddressVos", serviceAddressMap.get(selectedServiceId))
                    .navigate(getActivity());
        } else if (addAddressView.getVisibility() == View.VISIBLE) {
            startActivityForResult(new Intent(getActivity(), EditAddressActivity.class), pageRequestCode);
        } else {
            // An existing address opens the chooser with the current address attached. It is not
            // started for a result.
            Intent intent = new Intent(getActivity(), ChooseAddressActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CURRENT_ADDRESS_VO", address);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 启动
     */
    public static void startWithInfo(Context context, String infoId, String fromWhere, String metric, String infoCount, String infoPage) {

        if (Wormhole.check(-1940386981)) {
            Wormhole.hook("3c703576f20d72f8ca6fef0f8f7985f8");
        }

        // The activity starts only when infoId is non-empty. Each other extra is added only when
        // non-empty, and infoCount travels as INFO_COUNT, which onCreateView reads into countNum.
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        if (!StringUtils.isNullOrEmpty(infoId)) {
            bundle.putString("INFO_ID", infoId);
            if (!StringUtils.isNullOrEmpty(fromWhere)) {
                bundle.putString("FROM_WHERE", fromWhere);
            }
            if (!StringUtils.isNullOrEmpty(infoPage)) {
                bundle.putString("INFOPAGE", infoPage);
            }
            if (!StringUtils.isNullOrEmpty(infoCount)) {
                bundle.putString("INFO_COUNT", infoCount);
            }
            if (!StringUtils.isNullOrEmpty(metric)) {
                bundle.putString("METRIC", metric);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            ZZToast.makeText("商品信息有误", ToastStyle.DEFAULT).show();
        }
    }


    /**
     * 启动
     */

    public static void startWithInfoAndSale(Context context, String infoId, String fromWhere, String soleId, String metric,
                                            String ypJson, String needClose, String trackTag) {

        if (Wormhole.check(-1146069245)) {
            Wormhole.hook("d77ebe7ab2fa8e6eade1e40f82053196");
        }

        // Same pattern as startWithInfo, with sole id, yp JSON, close flag and track tag.
        // onCreateView reads these back as M_PAGE_SOLE_ID, YPJSON, NEEDCLOSE and TT.
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        if (!StringUtils.isNullOrEmpty(infoId)) {
            bundle.putString("INFO_ID", infoId);
            if (!StringUtils.isNullOrEmpty(fromWhere)) {
                bundle.putString("FROM_WHERE", fromWhere);
            }
            if (!StringUtils.isNullOrEmpty(soleId)) {
                bundle.putString("M_PAGE_SOLE_ID", soleId);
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
            if (!StringUtils.isNullOrEmpty(trackTag)) {
                bundle.putString("TT", trackTag);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            ZZToast.makeText("商品信息有误", ToastStyle.DEFAULT).show();
        }
    }

    /**
     * 处理事件Callback
     */
    private void handleRedEnvelopeResult(RedEnvelopeEvent event) {

        if (Wormhole.check(-273005843)) {
            Wormhole.hook("c6b4c7039bb8bcd8a92fcd1bad6f0529");
        }

        DebugLog.d("testzds", "back event");
        // Non-null data replaces the envelope and refreshes the row and the audited tip. Null data
        // only shows the event's audited tip, and only if that tip is non-empty.
        VoucherVo envelope = (VoucherVo) event.getData();
        if (envelope != null) {
            DebugLog.d("asdf", "获取默认红包成功");
            redEnvelope = envelope;
            refreshRedEnvelopeView();
            refreshAuditedTip(redEnvelope);
        } else {
            DebugLog.d("asdf", "没有获取到默认红包");
            showAuditedTip(event.getAuditedTip());
        }
    }

    /**
     * 处理预备订单请求数据
     */
    private synchronized void handlePreOrderResult(PreOrderEvent preOrderEvent, InfoDetailEvent infoDetailEvent, PayInfoEvent payInfoEvent) {

        if (Wormhole.check(863788008)) {
            Wormhole.hook("df20bab0b0da6855fd5c222ee2545822");
        }

        // Each response fills its own slot and leaves the others alone. Nothing renders until all
        // three slots are set. A later response of any one kind reruns the whole block, because
        // the slots are cleared only by loadAll.
        if (preOrderEvent != null) {
            this.preOrderEvent = preOrderEvent;
        }
        if (infoDetailEvent != null) {
            this.payInfoEvent = infoDetailEvent;
        }
        if (payInfoEvent != null) {
            this.addressEvent = payInfoEvent;
        }

        if (this.preOrderEvent == null || this.payInfoEvent == null || this.addressEvent == null) {
            return;
        }
        // Result 1 stores the sale info used by getSaleId. Results 2 and 3 show the error and
        // return before the page is filled, so the content stays hidden.
        switch (this.payInfoEvent.getResultCode()) {
            case 1:
                saleInfo = (SaleInfoVo) this.payInfoEvent.getData();
                break;
            case 2:
                ZZToast.showText(getActivity(), this.payInfoEvent.getErrMsg(), ToastStyle.FAIL);
                return;
            case 3:
                ZZToast.showText(getActivity(), this.payInfoEvent.getErrMsg(), ToastStyle.FAIL);
                return;
            default:
                break;
        }
        PreOrderVo preOrder = (PreOrderVo) this.preOrderEvent.getData();
        if (preOrder != null) {
            DebugLog.d("asdf", "获取订单预备数据成功");
            // These fields must be set before the calls below: fillOrderInfo reads goodsDetail and
            // infoCount, applyAddress reads orderCategory, and requestPayInfo uses address and
            // goodsDetail.
            goodsDetail = preOrder.getInfoVo();
            address = preOrder.getAddress();
            presents = preOrder.getPresentsList();
            orderCategory = preOrder.getOrderCategory();
            freightTip = preOrder.getFreightTip();
            infoCount = preOrder.getInfoCount();
            countNum = preOrder.getCountNum();
            infoTotalPrice = preOrder.getInfoTotalPrice();
            fillOrderInfo(preOrder);
            applyAddress(address);
            requestPayInfo();
            // The content is revealed only on this success path; a failed pre-order leaves the
            // loading background showing.
            showContent();
            refreshFreightTip();
            showOrderDialog(preOrder.getDealNoticeAlertInfo());
        } else {
            DebugLog.d("asdf", "获取订单预备数据失败");
            ZZToast.makeText(this.preOrderEvent.getErrMsg(), ToastStyle.DEFAULT).show();
        }

        // Pay methods are handled whether or not the pre-order data arrived. Result 1 renders them
        // into servicesContainer; results 2 and 3 only toast the error.
        switch (this.addressEvent.getResultCode()) {
            case 1:
                payHelper.showPayMethods(servicesContainer, (PayMethodVo) this.addressEvent.getData());
                break;
            case 2:
                ZZToast.makeText(this.addressEvent.getErrMsg(), ToastStyle.FAIL).show();
                break;
            case 3:
                ZZToast.makeText(this.addressEvent.getErrMsg(), ToastStyle.FAIL).show();
                break;
            default:
                break;
        }
    }

    /**
     * 处理分期数据
     */
    private void handleAntPayResult(final AntPayEvent antPayEvent) {

        if (Wormhole.check(-1629377013)) {
            Wormhole.hook("c1b182133bbbec5ddbd533f3f0d4bd75");
        }

        // Result 1 with an InstalmentVo re-marks the remembered instalment and opens a non-cancelable
        // picker. Any other payload type is reported as a server data error.
        switch (antPayEvent.getResultCode()) {
            // The stored remembered choice is applied first, so the dialog opens with it
            // pre-marked.
            case 1:
                if (antPayEvent.getData() instanceof InstalmentVo) {
                    final InstalmentVo antPayVo = (InstalmentVo) antPayEvent.getData();
                    applyInstalment(antPayVo);
                    DialogBuilder.create().setType("AntPayConfirmDialog")
                            .setConfig(new DialogButtonConfig().setButtonMode(1).setCancelable(false))
                            .setParams(new DialogContentBuilder().setData(antPayVo))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogResult result, DialogController controller) {

                                    if (Wormhole.check(1289013669)) {
                                        Wormhole.hook("da3fc521cbd9f2c07eff7250c32f64d5");
                                    }

                                    // The dialog's selected item is looked up fresh on each
                                    // callback, so it reflects whatever the user picked last.
                                    InstalmentItemVo hasSelected = AntPayConfirmDialog.hasSelected(antPayVo.getInstalmentList());
                                    // Position 1 with a selection creates the order again from the
                                    // event's order param, sends the chosen value as extra and
                                    // closes the dialog. Position 1 without a selection only
                                    // toasts the instalment title.
                                    if (result.getPosition() == 1) {
                                        if (hasSelected != null) {
                                            createOrder(antPayEvent.getOrderParam(), hasSelected.getValue());
                                            if (controller != null) {
                                                controller.close(null);
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), antPayVo.getInstalmentTitle(), Toast.LENGTH_SHORT).show();
                                        }

                                    } else if (result.getPosition() == 3) {
                                        if (hasSelected != null) {
                                            instalmentValue = hasSelected.getValue();
                                        } else {
                                            instalmentValue = "";
                                        }
                                    }
                                }
                            })
                            .show(getFragmentManager());
                    return;
                }
                ZZToast.showText(getActivity(), "服务端数据有误", ToastStyle.FAIL);
                return;
            case 2:
                ZZToast.showText(getActivity(), antPayEvent.getErrMsg(), ToastStyle.FAIL);
                return;
            case 3:
                ZZToast.showText(getActivity(), "网络错误", ToastStyle.FAIL);
                return;
            default:
                return;
        }

    }

    private void handleFeeResult(FeeEvent feeEvent) {

        if (Wormhole.check(594801725)) {
            Wormhole.hook("6405daed5797e074ae9d2b7d82a2de20");
        }

        if (feeEvent == null) {
            return;
        }
        // Result 1 with data fills the fee rows and parses the sum into totalPrice. If the helper
        // or container is missing, the total is not updated. Results 2 and 3 only toast the error.
        switch (feeEvent.getResultCode()) {
            case 1:
                if (feeEvent.getData() != null) {
                    FeeVo vo = (FeeVo) feeEvent.getData();
                    if (serviceFeeHelper != null && feeContainer != null) {
                        serviceFeeHelper.fillFees(feeContainer, vo);
                        setTotalMoney(vo.getSumPrice());
                    }
                    return;
                }
                ZZToast.showText(getActivity(), "服务端数据错误", ToastStyle.FAIL);
                return;
            case 2:
                ZZToast.showText(getActivity(), feeEvent.getErrMsg(), ToastStyle.FAIL);
                return;
            case 3:
                ZZToast.showText(getActivity(), feeEvent.getErrMsg(), ToastStyle.FAIL);
                return;
            default:
                return;
        }
    }

    /**
     * 处理服务地址请求结果
     */
    private void handleServiceAddressResult(final ServiceAddressEvent serviceEvent) {

        if (Wormhole.check(-2112368151)) {
            Wormhole.hook("c62a78cce7f29ea2bbcfc9bf4e0c3717");
        }

        // Every failure path unselects the service and refreshes the services fragment, so the
        // shown selection matches the model after a failed address lookup.
        switch (serviceEvent.getResultCode()) {
            case 1:
                if (serviceEvent.getData() != null) {
                    applyServiceAddress((ServicesAddressPageVo) serviceEvent.getData(), serviceEvent.getServiceId());
                    return;
                } else {
                    servicesModel.unselectService(serviceEvent.getServiceId());
                    refreshServices();
                    ZZToast.showText(getActivity(), "服务器数据错误", ToastStyle.FAIL);
                    return;
                }
            case 2:
                servicesModel.unselectService(serviceEvent.getServiceId());
                refreshServices();
                ZZToast.showText(getActivity(), StringUtils.isEmpty(serviceEvent.getErrMsg()) ? "服务器错误" : serviceEvent.getErrMsg(), ToastStyle.FAIL);
                return;
            case 3:
                servicesModel.unselectService(serviceEvent.getServiceId());
                refreshServices();
                ZZToast.showText(getActivity(), StringUtils.isEmpty(serviceEvent.getErrMsg()) ? "网络错误" : serviceEvent.getErrMsg(), ToastStyle.FAIL);
                return;
            default:
                return;
        }
    }

    private void handlePresentsResult(PresentsEvent presentsEvent, RedEnvelopeEvent redEvent) {

        if (Wormhole.check(-869297946)) {
            Wormhole.hook("76a33c25a9130df6eb9fcd4222340f48");
        }

        // Each combined response fills its own slot, and the rest runs only once both slots are
        // set.
        if (presentsEvent != null) {
            this.presentsEvent = presentsEvent;
        }
        if (redEvent != null) {
            this.redEnvelopeEvent = redEvent;
        }

        if (this.presentsEvent == null || this.redEnvelopeEvent == null) {
            return;
        }
        // The services are applied first so servicesModel exists when requestRedEnvelope reads the
        // selected ids. The envelope is applied next so its id is current for that same fee
        // request.
        applyOrderConfirmVo(this.presentsEvent.getOrderConfirmVo());
        handleRedEnvelopeResult(this.redEnvelopeEvent);
        requestRedEnvelope();
    }

    /**
     * 处理支付情况
     */
    private void handlePayResult(PayEvent payEvent) {

        if (Wormhole.check(2054201997)) {
            Wormhole.hook("d819d8b2d32201ca0eecad1f62b237bf");
        }

        // Data present with an order: the order detail is refreshed through an event,
        // PaySuccessActivity opens with the result, extension data and category, and this activity
        // finishes with a custom transition.
        PayResultVo vo = (PayResultVo) payEvent.getData();
        if (vo != null) {
            if (orderDetail != null) {
                ZZToast.makeText("支付成功", ToastStyle.SUCCESS).show();
                EventProxy.post(new RefreshOrderDetailEvent(orderDetail.getOrderId(), infoId));
                String extraData = com.dortefen.ralsavex.wxapi.PayHelper.buildPayExtData(orderDetail.getOrderId(), orderDetail.getPayId(), orderDetail.getCateId(),
                        String.valueOf(orderDetail.getInfoId()), orderDetail.getInfoPics(), String.valueOf(totalPrice),
                        "FROM_ORDER_CONFIRM", "0", orderDetail.getOrderCategory(), "");
                Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                intent.putExtra("pay_result_vo", vo);
                intent.putExtra("extra_data", extraData);
                intent.putExtra("category", orderDetail.getOrderCategory());
                getActivity().startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.af, R.anim.aj);
            }
        } else {
            // No data: the retry dialog lets the user query again or fall back to the order detail
            // page.
            showRetryDialog(payEvent.getErrMsg());
        }
    }

    /**
     * 填写增值服务地址
     */
    private void applyServiceAddress(ServicesAddressPageVo pageVo, String serviceId) {

        if (Wormhole.check(818555810)) {
            Wormhole.hook("b0c1cf5590815555136fbec2334655d1");
        }

        // The id is stored even when pageVo is null, which is how applySingleServices clears it by
        // passing "".
        selectedServiceId = serviceId;
        // Null page: shows the normal shipping address the way applyAddress does. Category "3"
        // hides the block, and an address without an id counts as none.
        if (pageVo == null) {
            if (orderCategory.equals("3")) {
                addressLayout.setVisibility(View.GONE);
            }
            if (address != null && !StringUtils.isNullOrEmpty(address.getId())) {
                DebugLog.d("asdf", "获取收货人地址成功");
                nameView.setText(getResources().getString(R.string.hw) + address.getName());
                mobileView.setText(address.getMobile());
                addressView.setText(getResources().getString(R.string.a__) + address.getAddressDetailsCompMunicipality());
                addAddressView.setVisibility(View.GONE);
                addressInfoLayout.setVisibility(View.VISIBLE);
            } else {
                DebugLog.d("asdf", "没有获取到收货人地址");
                addAddressView.setVisibility(View.VISIBLE);
                addAddressView.setText("新增地址");
                addressInfoLayout.setVisibility(View.GONE);
            }
        } else {
            ServicesAddressVo[] listItem = pageVo.getAddress();
            ServicesAddressVo objectItem = null;
            if (listItem != null) {
                // Takes the first item flagged as selected. If none is flagged, the first item is
                // flagged and used: for [A, B] with B flagged, B is used; with neither flagged, A
                // is flagged and used.
                for (ServicesAddressVo item : listItem) {
                    if (item.isHasSelected()) {
                        objectItem = item;
                        break;
                    }
                }
                if (objectItem == null && listItem.length > 0) {
                    objectItem = listItem[0];
                    objectItem.setHasSelected(true);
                }
                // A usable item caches the page under the service id and shows its name and
                // address in place of the shipping address. The mobile text is cleared.
                if (objectItem != null) {
                    serviceAddressMap.put(serviceId, pageVo);
                    addAddressView.setVisibility(View.GONE);
                    addressInfoLayout.setVisibility(View.VISIBLE);
                    addAddressView.setText(objectItem.getName() + ":" + objectItem.getAddr());
                    mobileView.setText("");
                    nameView.setText(objectItem.getName());
                    addressView.setText(getResources().getString(R.string.aw) + objectItem.getAddr());
                    return;
                } else {
                    // An empty address array means the service cannot be used, so it is unselected
                    // and the fragment is refreshed.
                    servicesModel.unselectService(serviceId);
                    refreshServices();
                    ZZToast.showText(getActivity(), "服务器数据错误", ToastStyle.FAIL);
                }
            } else {
                ZZToast.showText(getActivity(), "服务器数据错误", ToastStyle.FAIL);
                servicesModel.unselectService(serviceId);
                refreshServices();
            }
        }
    }

    /**
     * 填写订单信息
     */
    private void fillOrderInfo(PreOrderVo preOrderVo) {

        if (Wormhole.check(-1087737839)) {
            Wormhole.hook("199927efb59a2694942a5365a1b1c55f");
        }

        // Nothing is filled without goods detail, and the content is only revealed afterwards by
        // showContent.
        if (goodsDetail != null) {
            //头像
            String portraitUrl = goodsDetail.getPortrait();
            if (!StringUtils.isNullOrEmpty(portraitUrl)) {
                Uri portraitUri = Uri.parse(ImageLoadUtils.convertPortraitUrl(portraitUrl, 100));
                avatarView.setImageURI(portraitUri);
            }
            //昵称
            if (!StringUtils.isNullOrEmpty(goodsDetail.getNickName())) {
                nickNameView.setText(goodsDetail.getNickName());
            }

            //标签
            if (!StringUtils.isNullOrEmpty(goodsDetail.getYpFlow())) {
                // With tags present, the nickname's vertical-centre rule is removed so it can sit
                // beside the flow layout; without tags it is centred.
                flowLayout.setFlowLayout(goodsDetail.getYpFlow());
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nickNameView.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                nickNameView.setLayoutParams(lp);
            } else {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nickNameView.getLayoutParams();
                lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                nickNameView.setLayoutParams(lp);
            }

            //商品标题描述
            if (!StringUtils.isNullOrEmpty(goodsDetail.getTitle())) {
                // Title plus a space and the content, or the title with a trailing space when
                // there is no content.
                titleView.setText(goodsDetail.getTitle() + (!StringUtils.isNullOrEmpty(goodsDetail.getContent()) ? (" " + goodsDetail.getContent()) : " "));
            }

            //商品提示
            if (!StringUtils.isNullOrEmpty(goodsDetail.getInfoTip())) {
                infoTipView.setText(goodsDetail.getInfoTip());
                infoTipView.setVisibility(View.VISIBLE);
            }
            //商品主图
            if (goodsDetail.getImageList() != null && goodsDetail.getImageList().size() > 0) {
                Uri imageUri = Uri.parse(ImageLoadUtils.convertImageUrl(goodsDetail.getImageList().get(0), AppConfig.imageSize));
                goodsImageView.setImageURI(imageUri);
            }
            //活动图片
            if (StringUtils.isNotEmpty(preOrderVo.getSalePic())) {
                salePicView.setVisibility(View.VISIBLE);
                ImageLoadUtils.setImageUrl(salePicView, preOrderVo.getSalePic());
            } else {
                salePicView.setVisibility(View.GONE);
            }
            //商品现价
            if (StringUtils.isNotEmpty(preOrderVo.getSalePrice())) {
                String currentPrice = preOrderVo.getSalePrice();
                // A sale price whose first character is the gw or z4 text loses that character
                // before formatting, so "<gw>99" is formatted from "99". Without a sale price, the
                // item's current price is formatted instead.
                if (currentPrice.startsWith(ResourceUtils.getString(R.string.gw)) || currentPrice.startsWith(ResourceUtils.getString(R.string.z4))) {
                    currentPrice = currentPrice.substring(1, currentPrice.length());
                }
                priceView.setText(PriceFormatter.formatPriceText(currentPrice));
            } else {
                priceView.setText(PriceFormatter.formatPrice(goodsDetail.getNowPrice()));
            }

            //商品原价
            if ((int) goodsDetail.getOriPrice() > 0) {
                oriPriceView.setText(PriceFormatter.formatOriPrice((int) goodsDetail.getOriPrice()));
                oriPriceView.setVisibility(View.VISIBLE);
            }

            //邮费
            freightView.setText(getResources().getString(R.string.gw) + ((int) goodsDetail.getFreight()));
            //信息条
            if (!StringUtils.isNullOrEmpty(infoCount)) {
                infoCountView.setText(infoCount);
            }
            // The envelope row and presents are refreshed after the goods fields, using the
            // envelope state and presents already stored.
            refreshRedEnvelopeView();
            refreshPresents();

        }
    }

    /**
     * 创建订单
     */
    private void createOrder(OrderParamVo orderParamVo, String extra) {

        if (Wormhole.check(-853795695)) {
            Wormhole.hook("7ece1d3980a04a8a25c48974fe89a9cd");
        }

        if (orderParamVo == null) {
            return;
        }
        String allyId = orderParamVo.getAllyId();
        String mobile = orderParamVo.getMobile();
        String uid = orderParamVo.getUid();
        String city = orderParamVo.getCity();
        String address = orderParamVo.getDetail();
        String mailCode = orderParamVo.getMailCode();
        String name = orderParamVo.getName();
        String addressId = orderParamVo.getAddressId();
        String packId = orderParamVo.getInfoId();
        String redId = orderParamVo.getPackId();
        String saleId = orderParamVo.getSaleId();
        CreateOrderEvent event = new CreateOrderEvent();

        // A selected service with a cached address page overrides the ally id with that of its
        // first selected address item.
        if (serviceAddressMap != null && serviceAddressMap.get(selectedServiceId) != null) {
            ServicesAddressVo[] listItem = serviceAddressMap.get(selectedServiceId).getAddress();
            if (listItem != null) {
                for (ServicesAddressVo item : listItem) {
                    if (item != null && item.isHasSelected()) {
                        allyId = item.getAllyId();
                        break;
                    }
                }
            }
        }

        // The order carries either the full shipping address or only the ally id, never both.
        if (StringUtils.isNullOrEmpty(allyId)) {
            event.setAddress(mobile, uid, city, address, mailCode, name, addressId);
        } else {
            event.setAllyId(allyId);
        }
        event.setOrderInfoId(packId);
        event.setPackId(redId);
        event.setFromWhere(mFromWhere);
        event.setExtra(extra);
        event.setSaleId(saleId);
        if (!StringUtils.isNullOrEmpty(countNum)) {
            event.setCountNum(countNum);
        }
        if (!StringUtils.isNullOrEmpty(mMetric)) {
            event.setMetric(mMetric);
        }
        if (!StringUtils.isNullOrEmpty(mYpJson)) {
            event.setYpJson(mYpJson);
        }
        event.setSoleId(pageSoleId);
        // Pay type falls back to "" and pay action type is left unset when payHelper is missing.
        event.setPayType(payHelper == null ? "" : payHelper.getPayType());
        if (payHelper != null) {
            event.setPayActionType(payHelper.getPayActionType());
        }
        // The selected service ids go as a list here, not in the string form used by the fee
        // request.
        event.setServiceIds(servicesModel == null ? null : servicesModel.getSelectedServiceIds());
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
        TraceUtils.traceWithParam("PAGEORDER", "createOrderRequest", "from", mFromWhere);
        // The busy count is lowered when the CreateOrderEvent response is handled.
        updateBusyWithFlag(true, false);
    }

    /**
     * 应用选中的分期付款
     */
    private void applyInstalment(InstalmentVo antPayVo) {

        if (Wormhole.check(-2061873368)) {
            Wormhole.hook("217e44f7f328bb629cb5d6b2bf901200");
        }

        // Runs only with a remembered value and a non-null list.
        if (!StringUtils.isNotEmpty(instalmentValue) || antPayVo == null || antPayVo.getInstalmentList() == null) {
            return;
        }
        // Each item currently flagged as selected is marked "2", and the item whose value equals
        // instalmentValue is marked "1". For items 3 (selected) and 6 with a remembered "6", item
        // 3 gets "2" and item 6 gets "1". If the remembered item is the selected one, it is set to
        // "2" and then to "1", so it ends as "1".
        for (int i = 0; i < antPayVo.getInstalmentList().size(); i++) {
            InstalmentItemVo instalmentItemVo = antPayVo.getInstalmentList().get(i);
            if (instalmentItemVo != null) {
                if (instalmentItemVo.isHasSelected()) {
                    instalmentItemVo.setDefaultSelected("2");
                }
                if (instalmentValue.equals(instalmentItemVo.getValue())) {
                    instalmentItemVo.setDefaultSelected("1");
                }
            }
        }
    }

    /**
     * 显示弹层
     */
    private void showOrderDialog(final OrderDialogVo orderDialogVo) {

        if (Wormhole.check(1773117809)) {
            Wormhole.hook("842a07f1a7556cec88644154d5cf15ab");
        }

        // The dialog opens only when the title or content is non-empty. The callback closes the
        // page only if the dialog data asks for that.
        if (orderDialogVo != null && (!TextUtils.isEmpty(orderDialogVo.getTitle()) || (!TextUtils.isEmpty(orderDialogVo.getContent())))) {
            DialogBuilder.create().setType("titleContentTopAndBottomTwoBtnType")
                    .setParams(new DialogContentBuilder().setTitle(orderDialogVo.getTitle()).setContent(orderDialogVo.getContent())
                            .setButtons(new String[]{orderDialogVo.getSure(), orderDialogVo.getCancel()}))
                    .setConfig(new DialogButtonConfig().setButtonMode(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult result) {

                            if (Wormhole.check(1227598871)) {
                                Wormhole.hook("3567554746f999efdf5e8cd495221b01");
                            }

                            if (orderDialogVo.isCancelCloseCurrPage()) {
                                closeOnCancel(result);
                            }
                        }
                    })
                    .show(getFragmentManager());
        }
    }

    /**
     * 当用户点击cancel按钮时，关闭当前页面
     *
     * @param result 点击结果
     */
    private void closeOnCancel(DialogResult result) {

        if (Wormhole.check(-1888434053)) {
            Wormhole.hook("3f134027751a8592727afc866587a78e");
        }

        // Finishes only for position 1004 and only while the fragment is attached to an activity.
        if (result != null && result.getPosition() == 1004) {
            if (getActivity() != null) {
                getActivity().finish();
            }

        }
    }

    private void applyOrderConfirmVo(OrderConfirmVo orderConfirmVo) {

        if (Wormhole.check(-151328299)) {
            Wormhole.hook("0673472aa70e4c33b776b8e4518a60f5");
        }

        // The merge keeps earlier data combined with the new response. servicesModel is rebuilt
        // from the merged result and re-listened, so the old model's selections do not carry over
        // unless the merge keeps them.
        this.orderConfirmVo = OrderServiceModel.merge(this.orderConfirmVo, orderConfirmVo);
        if (this.orderConfirmVo == null) {
            servicesModel = null;
        } else {
            servicesModel = new OrderServiceModel(this.orderConfirmVo);
            servicesModel.setListener(this);
        }
        refreshServices();
        // This orderConfirmVo is the parameter, not the field, so address resolution uses only the
        // services in the incoming response.
        if (orderConfirmVo != null) {
            applySingleServices(orderConfirmVo.getAvailableServices());
        }
    }

    private void applyServiceMap(LinkedHashMap<String, OrderServiceModel.Item> itemMap) {

        if (Wormhole.check(-440990950)) {
            Wormhole.hook("db2020c9143913d09edcf0db792c217e");
        }

        OrderSingleServiceVo[] singles;
        if (itemMap == null) {
            singles = null;
        } else {
            // Copies each item's service in map insertion order (a LinkedHashMap), so the array
            // follows the model's order.
            Collection<OrderServiceModel.Item> itemList = itemMap.values();
            singles = new OrderSingleServiceVo[itemList.size()];
            int index = 0;
            Iterator<OrderServiceModel.Item> iterator = itemList.iterator();
            while (iterator.hasNext()) {
                singles[index++] = iterator.next().serviceVo;
            }
        }
        applySingleServices(singles);
    }

    private void applySingleServices(OrderSingleServiceVo[] singleServicesVo) {

        if (Wormhole.check(1699872243)) {
            Wormhole.hook("7ed8c1ef9cc7b51e1c0f09ebfa85bec7");
        }

        OrderSingleServiceVo addressServiceVo = null;
        if (singleServicesVo != null) {
            // Only the first selected service that needs a related address counts; any later one
            // is ignored.
            for (OrderSingleServiceVo item : singleServicesVo) {
                //判断是否需要关联地址
                if (item != null && item.isSelected() && item.needRelateAddress()) {
                    addressServiceVo = item;
                    break;
                }
            }
        }
        if (addressServiceVo != null) {
            if (serviceAddressMap == null) {
                serviceAddressMap = new HashMap<>();
            }
            ServicesAddressPageVo pageVo = serviceAddressMap.get(addressServiceVo.getServiceId());
            // A cached address page is reused directly. Otherwise a request is sent, and its
            // result reaches applyServiceAddress through handleServiceAddressResult.
            if (pageVo != null) {
                applyServiceAddress(pageVo, addressServiceVo.getServiceId());
            } else {
                requestServiceAddress(addressServiceVo.getServiceId());
            }
        } else {
            // With no such service, the id is reset to "" and the shipping address is shown again.
            applyServiceAddress(null, "");
        }
    }

    /**
     * 启动
     */
    public static void startWithInfoPage(Context context, String infoId, String fromWhere, String infoPage, String metric) {

        if (Wormhole.check(-1977638740)) {
            Wormhole.hook("bad0d8e94ce366b852d88d41ca7d23ee");
        }

        // Same pattern as startWithInfo, without the count extra.
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        if (!StringUtils.isNullOrEmpty(infoId)) {
            bundle.putString("INFO_ID", infoId);
            if (!StringUtils.isNullOrEmpty(fromWhere)) {
                bundle.putString("FROM_WHERE", fromWhere);
            }
            if (!StringUtils.isNullOrEmpty(metric)) {
                bundle.putString("METRIC", metric);
            }
            if (!StringUtils.isNullOrEmpty(infoPage)) {
                bundle.putString("INFOPAGE", infoPage);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            ZZToast.makeText("商品信息有误", ToastStyle.DEFAULT).show();
        }
    }

    private void requestPresentsInfo(boolean feeEnable) {

        if (Wormhole.check(1195160918)) {
            Wormhole.hook("db4af5520cc162a20fa98cccbd17a0cd");
        }

        updateBusyWithFlag(true, false);
        PresentsEvent event = new PresentsEvent();
        event.setCombined(feeEnable);
        event.setInfoId(infoId);
        // An address without an id is sent as "". Pay type is sent as null when payHelper is
        // missing.
        event.setAddressId(address == null ? "" : address.getId());
        event.setPayType(payHelper == null ? null : payHelper.getPayType());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);

    }

    private void requestRedEnvelopeInfo(boolean feeEnable) {

        if (Wormhole.check(-811251018)) {
            Wormhole.hook("bdbf01d7d4587ac077c8289547d381c3");
        }

        // The envelope is cleared before the goods check, so even an early return leaves no stale
        // envelope shown.
        clearRedEnvelope();

        // Without goods detail no request is sent, so the red-envelope join slot stays empty and
        // handlePresentsResult waits until requestPayInfo runs again.
        if (goodsDetail == null) {
            return;
        }
        updateBusyWithFlag(true, false);
        RedEnvelopeEvent event = new RedEnvelopeEvent();
        event.setCombined(feeEnable);
        event.setRequestQueue(getRequestQueue());
        event.setInfoId(String.valueOf(goodsDetail.getInfoId()));
        if (address != null) {
            event.setAddressId(address.getId());
        }
        event.setSaleId(getSaleId());
        event.setPayType(payHelper == null ? null : payHelper.getPayType());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 更新是否在等待（true-开始等待，false-结束等待）
     *
     * @param isBusy 是否等待
     */
    private void updateBusy(boolean isBusy) {

        if (Wormhole.check(-1055562287)) {
            Wormhole.hook("34849a6426628c5a6d564f845a0d3a8d");
        }

        // Every increment keeps the busy state on, but only a return to zero turns it off. Two
        // requests give 2; the first response gives 1 and the page stays busy; the second gives 0
        // and clears it.
        if (isBusy) {
            busyCount++;
            setOnBusy(true);
        } else {
            busyCount--;
            if (busyCount == 0) {
                setOnBusy(false);
            }
        }
    }

    /**
     * 刷新审核提示
     */
    private void refreshAuditedTip(VoucherVo envelope) {

        if (Wormhole.check(-1919198808)) {
            Wormhole.hook("9c0bb8309da0bfc1c66e321024da2d84");
        }

        // Shows the envelope's audited tip if it has one; otherwise hides the line.
        if (envelope != null && !StringUtils.isNullOrEmpty(envelope.getAuditedTip())) {
            auditedTipView.setText(envelope.getAuditedTip());
            auditedTipView.setVisibility(View.VISIBLE);
        } else {
            auditedTipView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置商品收货地址信息
     */
    private void applyAddress(AddressVo vo) {

        if (Wormhole.check(-418195716)) {
            Wormhole.hook("4c1f90d507d1de8f22eab50a4001cbb3");
        }

        // The field is replaced even with null. An address without an id is then displayed as
        // missing, with the add prompt showing.
        address = vo;
        if (orderCategory.equals("3")) {
            addressLayout.setVisibility(View.GONE);
        }
        if (address != null && !StringUtils.isNullOrEmpty(address.getId())) {
            DebugLog.d("asdf", "获取收货人地址成功");
            nameView.setText(getResources().getString(R.string.hw) + address.getName());
            mobileView.setText(address.getMobile());
            addressView.setText(getResources().getString(R.string.a__) + address.getAddressDetailsCompMunicipality());
            addAddressView.setVisibility(View.GONE);
            addressInfoLayout.setVisibility(View.VISIBLE);
        } else {
            DebugLog.d("asdf", "没有获取到收货人地址");
            addAddressView.setVisibility(View.VISIBLE);
            addressInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示内容
     */
    private void showContent() {

        if (Wormhole.check(625892281)) {
            Wormhole.hook("ea4629ba611dff48377fdb73ce218074");
        }

        // Swaps the loading background colour (ou) for the content colour (ix) and reveals the
        // content and bottom bar.
        scrollView.setBackgroundColor(ResourceUtils.getColor(R.color.ix));
        contentLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取当前的活动选中ID
     */
    private String getSaleId() {

        if (Wormhole.check(-157114535)) {
            Wormhole.hook("6455003303ffb33188e048310548e9cb");
        }

        // Only the first sale in the list counts. An empty or null list gives "", which is what
        // fee, envelope and order requests then send.
        if (saleInfo != null && ListUtils2.getSize(saleInfo.getSaleList()) > 0) {
            return saleInfo.getSaleList().get(0).getSaleId();
        }
        return "";
    }


    /**
     * 领取失败时显示临时提示内容
     */
    private void showAuditedTip(String tip) {

        if (Wormhole.check(-1696006897)) {
            Wormhole.hook("d6f2e8edbbd2eb71cf23c8eecc49d4e1");
        }

        // An empty tip leaves the line as it was; this never hides it.
        if (!StringUtils.isNullOrEmpty(tip)) {
            auditedTipView.setText(tip);
            auditedTipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示下单失败的提示框
     */
    private void showErrorDialog(String message) {

        if (Wormhole.check(839737702)) {
            Wormhole.hook("5a500d64dd65e45a91b007100179bc58");
        }

        // The message is used as the title, with a single button and no callback.
        DialogBuilder.create().setType("titleContentLeftAndRightTwoBtnType")
                .setParams(new DialogContentBuilder().setTitle(message)
                        .setButtons(new String[]{ResourceUtils.getString(R.string.hd)}))
                .setConfig(new DialogButtonConfig().setButtonMode(0))
                .show(getFragmentManager());
    }

    /**
     * 支付结果查询失败时，提示重新查询，否则进入订单详情
     */
    private void showRetryDialog(final String errMsg) {

        if (Wormhole.check(-22349611)) {
            Wormhole.hook("11868577897c276f2df92ec285b6db57");
        }

        if (getActivity() != null) {
            DialogBuilder.create().setType("titleContentLeftAndRightTwoBtnType")
                    .setParams(new DialogContentBuilder().setContent(ResourceUtils.getString(R.string.a38))
                            .setButtons(new String[]{ResourceUtils.getString(R.string.a29), ResourceUtils.getString(R.string.a_n)}))
                    .setConfig(new DialogButtonConfig().setButtonMode(0))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult result) {

                            if (Wormhole.check(85434633)) {
                                Wormhole.hook("4af33f003d1f58fcb2ec5743d2d3847e");
                            }

                            // Position 1002 queries the payment again, which raises the busy count
                            // again. Any other result, including null, ends on the order detail
                            // page with the original message.
                            if (result != null && result.getPosition() == 1002) {
                                queryPayResult();
                            } else {
                                finishWithError(errMsg);
                            }
                        }
                    })
                    .show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * 提示错误并跳转到订单详情，关闭当前页面
     */
    private void finishWithError(String message) {

        if (Wormhole.check(-1917004212)) {
            Wormhole.hook("42b17d8bdbda6767f387c88f56337420");
        }

        // Without an activity or an order, nothing happens, not even the toast.
        if (getActivity() != null && orderDetail != null) {
            EventProxy.post(new RefreshOrderDetailEvent(orderDetail.getOrderId(), infoId));
            ZZToast.makeText(message, ToastStyle.DEFAULT).show();
            RouterBuilder.create().setTradeLine("core").setPageType("orderDetail").setAction("jump")
                    .putString("orderId", orderDetail.getOrderId())
                    .navigate(getActivity());
            getActivity().finish();
        }
    }

    /**
     * 请求增值服务的地址
     */
    private void requestServiceAddress(String serviceId) {

        if (Wormhole.check(1169209876)) {
            Wormhole.hook("d8a674bf06d0f6fd273b1777da69edd5");
        }

        updateBusyWithFlag(true, false);
        ServiceAddressEvent event = new ServiceAddressEvent();
        event.setServiceId(serviceId);
        // Coordinates are sent as the string form of ResourceUtils.getLat and getLng.
        event.setLat(String.valueOf(ResourceUtils.getLat()));
        event.setLon(String.valueOf(ResourceUtils.getLng()));
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * Shares busyCount with updateBusy, so the two can be mixed. Here the flag is passed to
     * setOnBusy on increment, and every call in this class passes false.
     */
    private void updateBusyWithFlag(boolean isBusy, boolean flag) {

        if (Wormhole.check(784313740)) {
            Wormhole.hook("59d709054b76c3916b3544b906020b1d");
        }

        if (isBusy) {
            busyCount++;
            setOnBusy(true, flag);
        } else {
            busyCount--;
            if (busyCount == 0) {
                setOnBusy(false);
            }
        }
    }

    private void setTotalMoney(String text) {

        if (Wormhole.check(530458593)) {
            Wormhole.hook("b031e1d77719f0e7685d63cf94d9e996");
        }

        // A leading gw or z4 character is stripped before parsing, so "<gw>128" sets totalPrice to
        // 128.
        totalPrice = NumberParser.parseInt(text.startsWith(ResourceUtils.getString(R.string.gw)) || text.startsWith(ResourceUtils.getString(R.string.z4)) ? text.substring(1, text.length()) : text);
        String toShowString = ResourceUtils.getString(R.string.ai3) + ResourceUtils.getString(R.string.gw) + totalPrice;
        SpannableString showMoneyString = new SpannableString(toShowString);
        // The first three characters are drawn at 14dp (the true flag means dip units) in colour
        // n4; the rest keeps the view's style.
        showMoneyString.setSpan(new AbsoluteSizeSpan(14, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showMoneyString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.n4)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        totalMoneyView.setText(showMoneyString);
    }


    @Override
    public void onServicesChanged(LinkedHashMap<String, OrderServiceModel.Item> map) {

        if (Wormhole.check(1694617821)) {
            Wormhole.hook("2395796232591a7b58505388bfe5020b");
        }

        // The services model reports a change: the tip is refreshed, address resolution reruns for
        // the new selection, and fees are re-requested.
        refreshServiceTip();
        applyServiceMap(map);
        requestRedEnvelope();
    }


    @Override
    public void eventCallBack(BaseEvent event) {

        // Empty: all responses are handled in eventCallBackMainThread.
        if (Wormhole.check(-1137386833)) {
            Wormhole.hook("aa1650e3aa9db8cb5e8607eb284fb9bb");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {

        if (Wormhole.check(-1708304858)) {
            Wormhole.hook("f3236755753c48398b92cef7c38033cd");
        }

        // Presents are checked in a separate if before the chain below. A non-combined result is
        // applied on its own and refreshes fees; a combined one goes into the join with the red
        // envelope.
        if (baseEvent instanceof PresentsEvent) {
            if (!((PresentsEvent) baseEvent).isCombined()) {
                applyOrderConfirmVo(((PresentsEvent) baseEvent).getOrderConfirmVo());
                requestRedEnvelope();
            } else {
                handlePresentsResult((PresentsEvent) baseEvent, null);
            }
            updateBusy(false);
        }

        if (baseEvent instanceof PreOrderEvent) {
            handlePreOrderResult((PreOrderEvent) baseEvent, null, null);
            updateBusy(false);
        } else if (baseEvent instanceof RedEnvelopeEvent) {
            // Same split as presents: a standalone envelope result refreshes fees directly, while
            // a combined one waits for its partner in handlePresentsResult.
            if (!((RedEnvelopeEvent) baseEvent).isCombined()) {
                handleRedEnvelopeResult((RedEnvelopeEvent) baseEvent);
                requestRedEnvelope();
            } else {
                handlePresentsResult(null, (RedEnvelopeEvent) baseEvent);
            }
            updateBusy(false);
        } else if (baseEvent instanceof CreateOrderEvent) {
            // The busy count from createOrder is lowered first; the payment path below raises it
            // again if it starts.
            updateBusy(false);
            orderDetail = ((CreateOrderEvent) baseEvent).getOrderDetail();
            // A server alert attached to the order runs through OperationDispatcher whether or not
            // the order id is valid.
            if (orderDetail != null && orderDetail.getAlert() != null) {
                ArrayList<OrderDetailBtnVo> list = new ArrayList<>();
                list.add(orderDetail.getAlert());
                OperationDispatcher.executeAll((BaseActivity) getActivity(), list, null, orderDetail, false);
            }
            if (hasOrder()) {
                DebugLog.d("asdf", "获取订单成功");
                // The page's category is copied onto the order so it travels in the pay extension
                // data and to PaySuccessActivity.
                orderDetail.setOrderCategory(orderCategory);
                // Cash on delivery needs no payment, so the activity swaps in PaySuccessFragment
                // with the current total.
                if (orderDetail.isCashOnDelivery()) {
                    OrderConfirmActivity activity = (OrderConfirmActivity) getActivity();
                    PaySuccessFragment fragment = new PaySuccessFragment();
                    fragment.setOrderDetailVo(orderDetail, String.valueOf(totalPrice));
                    activity.replaceContent(fragment);
                } else {
                    // Losing the login here returns before the tracking event is posted.
                    if (!checkLogin()) {
                        return;
                    }

                    String payParams = com.dortefen.ralsavex.wxapi.PayHelper.buildPayExtData(orderDetail.getOrderId(), orderDetail.getPayId(), orderDetail.getCateId(),
                            String.valueOf(orderDetail.getInfoId()), orderDetail.getInfoPics(), String.valueOf(totalPrice),
                            "FROM_ORDER_CONFIRM", "0", orderDetail.getOrderCategory(), "");


                    // A missing pay config also returns before the tracking event, and before the
                    // busy count is raised.
                    OnlinePayConfigVo payConfig = payHelper.getPayConfig();
                    if (payConfig == null) {
                        return;
                    }
                    final String payConfigId;
                    if (ListUtils2.getSize(payConfig.getPayInfoConfigList()) > 0) {
                        payConfigId = payConfig.getPayInfoConfigList().get(0) == null ? "" : payConfig.getPayInfoConfigList().get(0).getPayConfigId();
                    } else {
                        payConfigId = "";
                    }
                    updateBusyWithFlag(true, false);
                    PayLauncher.pay(getActivity(),
                            payConfig.getPayActionType(),
                            payConfigId,
                            orderDetail.getPayId(),
                            payConfig.getMchId(),
                            payParams,
                            new PayResultCallback() {
                                @Override
                                public void onOrderButton(OrderDetailBtnVo vo) {

                                    if (Wormhole.check(1550968770)) {
                                        Wormhole.hook("05c8d486de33f8707751aea1cb15da31");
                                    }

                                    updateBusy(false);
                                    ArrayList<OrderDetailBtnVo> list = new ArrayList<>();
                                    list.add(vo);
                                    OperationDispatcher.executeAll((BaseActivity) getActivity(), list, null, orderDetail, false);
                                }

                                @Override
                                public void onPayFailed() {

                                    if (Wormhole.check(-978026891)) {
                                        Wormhole.hook("af0c00297615ceac44a71d91072fd7cc");
                                    }

                                    updateBusy(false);
                                    finishWithError(ResourceUtils.getString(R.string.a5l));
                                }

                                @Override
                                public void onPayFailed(String message) {

                                    if (Wormhole.check(37309565)) {
                                        Wormhole.hook("fbda8793231148d9281691a55ba0e9f0");
                                    }

                                    updateBusy(false);
                                    finishWithError(message);
                                }

                                @Override
                                public void onPayResult(OrderPayResultVo payResult) {

                                    if (Wormhole.check(-283592272)) {
                                        Wormhole.hook("9bd847659ecac58b63f119141b221ff8");
                                    }

                                    updateBusy(false);
                                    if (payResult != null && payResult.isSuccess())
                                        queryPayResult();
                                    else
                                        finishWithError(ResourceUtils.getString(R.string.a5l));

                                }
                            });
                }

                // Posted after either the cash-on-delivery or the online-payment path starts, with
                // the close flag and track tag from the intent.
                OrderTrackEvent trackEvent = new OrderTrackEvent();
                trackEvent.setNeedClose(this.needClose);
                trackEvent.setTrackTag(this.trackTag);
                EventProxy.post(trackEvent);

            } else {
                DebugLog.d("asdf", "获取订单失败");
                // Error code -100 shows the message in a dialog. Otherwise an uncertified user
                // gets the dialog that opens Weixin, and a certified user gets the message as a
                // toast if there is one.
                switch (baseEvent.getErrCode()) {
                    case -100:
                        showErrorDialog(baseEvent.getErrMsg());
                        break;
                    default:
                        if (!((CreateOrderEvent) baseEvent).isCertified()) {
                            showWeixinDialog();
                            TraceUtils.trace("PAGEORDER", "ORDERCONFIRMCERTIFICATIONPOP");
                        } else {
                            if (!StringUtils.isNullOrEmpty(baseEvent.getErrMsg())) {
                                ZZToast.makeText(((CreateOrderEvent) baseEvent).getErrMsg(), ToastStyle.DEFAULT).show();
                            }
                        }
                        break;
                }
            }
        } else if (baseEvent instanceof ServiceAddressEvent) {
            handleServiceAddressResult((ServiceAddressEvent) baseEvent);
            updateBusy(false);
        } else if (baseEvent instanceof AntPayEvent) {
            handleAntPayResult((AntPayEvent) baseEvent);
            updateBusy(false);
        } else if (baseEvent instanceof InfoDetailEvent) {
            handlePreOrderResult(null, (InfoDetailEvent) baseEvent, null);
            updateBusy(false);
        } else if (baseEvent instanceof FeeEvent) {
            handleFeeResult((FeeEvent) baseEvent);
            updateBusy(false);
        } else if (baseEvent instanceof PayInfoEvent) {
            handlePreOrderResult(null, null, (PayInfoEvent) baseEvent);
            updateBusy(false);
        } else if (baseEvent instanceof PayEvent) {
            updateBusy(false);
            handlePayResult((PayEvent) baseEvent);
        }
    }

    public String getPayType() {

        if (Wormhole.check(1707952122)) {
            Wormhole.hook("caa0635e93d7c7a3acfa46c6f809ca24");
        }

        // Gives "" before payHelper exists.
        return payHelper == null ? "" : payHelper.getPayType();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (Wormhole.check(1493879371)) {
            Wormhole.hook("9070145bc08bed215974eac9add320a4");
        }

        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data is present. The address comes from the
        // add_address_key extra, and presents and envelope are then re-requested for it.
        if (requestCode == pageRequestCode && data != null) {
            AddressVo vo = (AddressVo) data.getSerializableExtra("add_address_key");
            applyAddress(vo);
            requestPayInfo();
        }
    }


    @Override
    public void onClick(View v) {

        if (Wormhole.check(1959756419)) {
            Wormhole.hook("bb24edf8cd375676fc850c69e8ce2e1d");
        }

        switch (v.getId()) {
            case R.id.qw:
                onAddressClick();
                break;
            case R.id.ald:
                // With an order already created, the button pays again. Otherwise pay type "3"
                // asks for confirmation first, and every other type goes through the service
                // prompt in submitWithConfirm.
                if (hasOrder()) {
                    submitOrder();
                } else {
                    if (payHelper != null && "3".equals(payHelper.getPayType())) {
                        showCancelDialog();
                    } else {
                        submitWithConfirm();
                    }
                    // Traced only when no order exists yet. payHelper.getPayType() is called
                    // directly here.
                    TraceUtils.traceWithParams("PAGEORDER", "ORDERCONFIRMPAYCLICK", "from", mFromWhere,
                            "soleId", pageSoleId, "infoPageType", infoPageType, "payType", payHelper.getPayType(),
                            "infoBarType", InfoBarUtils.getInstance().getInfoBarType("detail_menu"));
                }
                break;
            case R.id.b5g:
                // The voucher picker opens only when no audited tip is attached. It receives the
                // current envelope id, or null, along with item, address, pay type and sale id.
                if (redEnvelope == null || StringUtils.isNullOrEmpty(redEnvelope.getAuditedTip())) {
                    TraceUtils.trace("PAGEORDER", "orderSelectPackClick");
                    if (goodsDetail != null) {
                        VoucherFragmentV2.launch(getZZActivity(), String.valueOf(goodsDetail.getInfoId()),
                                address == null ? "" : address.getId(),
                                getPayType(), getSaleId(), "OrderConfirmFragment",
                                redEnvelope == null ? null : redEnvelope.getRedEnvelopeId());
                    }
                }
                break;
            case R.id.h_:
                getActivity().finish();
                break;

            case R.id.b5k:
                // Tapping the freight bubble just hides it.
                if (bubbleContent != null) {
                    bubbleContent.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (Wormhole.check(-2014329874)) {
            Wormhole.hook("3c6472aa2f22da319ef99827ebba27e7");
        }

        // Views are bound before anything else, because loadAll and the response handlers write
        // into them.
        View content = inflater.inflate(R.layout.oq, container, false);
        mBackButt = (ZZImageView) content.findViewById(R.id.h_);
        scrollView = (ZZScrollView) content.findViewById(R.id.a9n);
        contentLayout = (ZZRelativeLayout) content.findViewById(R.id.ahx);
        addressLayout = (ZZLinearLayout) content.findViewById(R.id.qw);
        addAddressView = (ZZTextView) content.findViewById(R.id.al5);
        addressInfoLayout = (ZZLinearLayout) content.findViewById(R.id.al6);
        nameView = (ZZTextView) content.findViewById(R.id.qx);
        mobileView = (ZZTextView) content.findViewById(R.id.qy);
        addressView = (ZZTextView) content.findViewById(R.id.qz);
        avatarView = (SimpleDraweeView) content.findViewById(R.id.b57);
        nickNameView = (ZZTextView) content.findViewById(R.id.b58);
        flowLayout = (YPFlowLayout) content.findViewById(R.id.b59);
        goodsImageView = (SimpleDraweeView) content.findViewById(R.id.akb);
        titleView = (ZZTextView) content.findViewById(R.id.v1);
        infoTipView = (ZZTextView) content.findViewById(R.id.b5d);
        salePicView = (ZZSimpleDraweeView) content.findViewById(R.id.b5_);
        priceView = (ZZTextView) content.findViewById(R.id.uz);
        oriPriceView = (ZZTextView) content.findViewById(R.id.v0);
        freightLabelView = (ZZTextView) content.findViewById(R.id.b5b);
        freightView = (ZZTextView) content.findViewById(R.id.b5c);
        bottomLayout = (ZZLinearLayout) content.findViewById(R.id.am5);
        footerLayout = (ZZLinearLayout) content.findViewById(R.id.a8f);
        redEnvelopeLayout = (ZZRelativeLayout) content.findViewById(R.id.b5g);
        tipView = (ZZTextView) content.findViewById(R.id.b5j);
        redEnvelopeView = (ZZTextView) content.findViewById(R.id.b5i);
        auditedTipView = (ZZTextView) content.findViewById(R.id.b5o);
        totalMoneyView = (ZZTextView) content.findViewById(R.id.b5n);
        payButton = (ZZTextView) content.findViewById(R.id.ald);
        presentsLayout = (RelativeLayout) content.findViewById(R.id.av3);
        presentsRecycler = (RecyclerView) content.findViewById(R.id.av5);
        bubbleContent = (BubbleContent) content.findViewById(R.id.b5k);
        servicesFrameView = content.findViewById(R.id.b5e);
        servicesContainer = (ZZLinearLayout) content.findViewById(R.id.b5f);
        servicesTipView = (ZZTextView) content.findViewById(R.id.b55);
        infoCountView = (ZZTextView) content.findViewById(R.id.b5a);
        feeContainer = (ZZLinearLayout) content.findViewById(R.id.b5m);
        serviceFeeHelper = new InfoBlockHelper();
        bubbleText = new BubbleTextView();

        bubbleContent.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        mBackButt.setOnClickListener(this);
        payButton.setOnClickListener(this);
        redEnvelopeLayout.setOnClickListener(this);

        // INFO_COUNT is read into countNum, not infoCount. hasExtra being true means the extras
        // bundle is non-null.
        Intent intent = getZZActivity().getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (intent.hasExtra("FROM_WHERE")) {
                mFromWhere = bundle.getString("FROM_WHERE");
            }
            if (intent.hasExtra("M_PAGE_SOLE_ID")) {
                pageSoleId = bundle.getString("M_PAGE_SOLE_ID");
            }
            if (intent.hasExtra("INFO_ID")) {
                infoId = bundle.getString("INFO_ID");
            }
            if (intent.hasExtra("INFO_COUNT")) {
                countNum = bundle.getString("INFO_COUNT");
            }
            if (intent.hasExtra("METRIC")) {
                mMetric = bundle.getString("METRIC");
            }
            if (intent.hasExtra("YPJSON")) {
                mYpJson = bundle.getString("YPJSON");
            }
            if (intent.hasExtra("NEEDCLOSE")) {
                needClose = bundle.getString("NEEDCLOSE");
            }
            if (intent.hasExtra("TT")) {
                trackTag = bundle.getString("TT");
            }
            if (intent.hasExtra("INFOPAGE")) {
                infoPageType = bundle.getString("INFOPAGE");
            }
        }

        // The loading colour is set and the content hidden until handlePreOrderResult calls
        // showContent.
        scrollView.setBackgroundColor(ResourceUtils.getColor(R.color.ou));
        contentLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        // payHelper must exist before loadAll, because the response handlers call it to render pay
        // methods and read the pay type.
        payHelper = new PayHelper((BaseActivity) getActivity());
        payHelper.setCallback(new PayHelper.Callback() {
            @Override
            public void onPayInfoChanged() {

                if (Wormhole.check(157008539)) {
                    Wormhole.hook("a722c82640a2980a0597783dc8078d2d");
                }

                // A new pay method changes presents, envelope and fees, so both are re-requested
                // as a combined pair.
                requestPayInfo();
            }

            @Override
            public void onSafePayRequested() {

                if (Wormhole.check(-698637770)) {
                    Wormhole.hook("138e72ac688f0edcd342e2a9d8fc1be7");
                }

                showSafePayDialog();
            }
        });

        //加载数据
        loadAll();
        // loadAll's requests carry this fragment as their callback; registering adds the onEvent
        // handlers below.
        EventProxy.register(this);
        TraceUtils.traceWithParams("PAGEORDER", "ORDERCONFIRMENTER",
                "from", mFromWhere, "infoPageType", infoPageType,
                "infoBarType", InfoBarUtils.getInstance().getInfoBarType("detail_menu"));
        return content;
    }

    @Override
    public void onDestroy() {

        if (Wormhole.check(973434621)) {
            Wormhole.hook("e082a1cc6097cce0053145a117b87381");
        }

        // Unregistered before the superclass teardown, so the onEvent handlers below stop
        // receiving events.
        EventProxy.unregister(this);
        super.onDestroy();
    }


    public void onEvent(VoucherSelectEvent event) {

        if (Wormhole.check(-547219469)) {
            Wormhole.hook("c0efad79b94044e60e0f3bdcb6be863a");
        }

        // The chosen voucher replaces the envelope. A null choice shows the amw text in place of
        // the default placeholder, and fees are then recomputed.
        redEnvelope = event.getVoucher();
        refreshRedEnvelopeView();
        if (redEnvelope == null && redEnvelopeView != null) {
            redEnvelopeView.setText(getResources().getString(R.string.amw));
        }
        requestRedEnvelope();
    }

    public void onEvent(PayCallbackEvent event) {

        if (Wormhole.check(474388499)) {
            Wormhole.hook("5f4e7c2578327fb7f32b64b1a041a72d");
        }

        // Extension data is parsed only when the event carries some, so a bare event keeps the
        // previous value.
        if (!StringUtils.isNullOrEmpty(event.getExtData())) {
            payExtData = com.dortefen.ralsavex.wxapi.PayHelper.parsePayExtData(event.getExtData());
        }
        if (payExtData == null) {
            return;
        }
        // Callbacks from other origins are ignored, using the tag that submitOrder and the
        // create-order path put into the extension data.
        if (!"FROM_ORDER_CONFIRM".equals(payExtData.getFromWhere())) {
            return;
        }
        // A prepared payment sets payPending and stops; onResume then opens the order detail page.
        if (event.isPrepared()) {
            payPending = true;
            return;
        }
        if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
            ZZToast.makeText(event.getErrMsg(), ToastStyle.DEFAULT).show();
        }
    }

    public void onEvent(CloseEvent event) {

        if (Wormhole.check(656639946)) {
            Wormhole.hook("a1fa396204dcd2d355a36ae9d2f5d564");
        }

        if (getZZActivity() != null) {
            getZZActivity().finish();
        }
    }

    public void onEvent(AddressChangeEvent event) {

        if (Wormhole.check(-1005034446)) {
            Wormhole.hook("0ba2c19fde20d3a8d1cc138b94f6b591");
        }

        // The event data is cast straight to AddressVo. Presents and envelope are then
        // re-requested for the new address.
        Object data = event.getData();
        applyAddress((AddressVo) data);
        requestPayInfo();
    }

    public void onEventMainThread(ServiceAddressPageEvent event) {

        if (Wormhole.check(183537342)) {
            Wormhole.hook("97108247e11ed24aaa9755acd0357761");
        }

        // The current selectedServiceId is reused, so the page data is applied to whichever
        // service is selected now.
        applyServiceAddress(event.getServicesAddressPageVo(), selectedServiceId);
    }


    /**
     * 处理微信返回问题
     */
    @Override
    public void onResume() {

        if (Wormhole.check(-1319410658)) {
            Wormhole.hook("5be2595330a8c33259767403efc7b6e8");
        }

        super.onResume();
        // The flag is cleared before opening the order detail page, so the page opens once per
        // prepared payment.
        if (payPending) {
            DebugLog.d("asdf", "所有支付准备就绪，但到微信页面用户未登录微信直接返回了");
            payPending = false;
            openOrderDetail();
        }
        // Posted on every resume with the current order and pay ids, or "" when no order exists
        // yet, and with this fragment as listener.
        EventProxy.post(new OrderExposeEvent().setActivity(getActivity())
                .setOrderId(orderDetail == null ? "" : orderDetail.getOrderId()).setListener(this)
                .setPayId(orderDetail == null ? "" : orderDetail.getPayId()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        if (Wormhole.check(-1723129634)) {
            Wormhole.hook("90a4ecc323ab4cc3e7711dfd88493985");
        }

        super.onViewCreated(view, savedInstanceState);
    }
}
