/*
 * Runs the order detail screen's logic: it keeps the latest OrderDetailVo and order id, turns
 * button taps, menu picks and dialog results into request events, and reacts to their answers.
 * Each request is posted through EventProxy.postModuleEvent with this presenter as its callback.
 * eventCallBackMainThread then sorts each answer by its event type: it refreshes the detail, shows
 * toasts, or shows the "order has a newer state" dialog when the server status differs from the
 * local one. The activity and fragment manager are held only weakly, so every UI step first checks
 * getAttachedActivity. Most button handlers branch on orderDetail.getState().ordinal(), so a
 * detail must be applied before they run. Every method first offers its call to Robust's
 * PatchProxy and, when the result isSupported, returns that result instead of running its own
 * body.
 */
package app.order.detail;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChangePriceActivity;
import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.activity.LogisticsNumberActivity;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.fragment.ApplyServiceHelpFragment;
import com.dortefen.ralsavex.fragment.OrderRefundMsgFragment;
import com.dortefen.ralsavex.fragment.SingleEvaluationFragment;
import com.dortefen.ralsavex.fragment.UserRefundFragmentV2;
import com.dortefen.ralsavex.fragment.UserSelectRefundWayFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.order.IOrderDetailVoRefresher;
import com.dortefen.ralsavex.utils.order.IRecommendInfoRefresher;
import com.dortefen.ralsavex.view.btn.OrderBtnView;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.OrderCaptchaTimer;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.dortefen.ralsavex.vo.order.ButtonStructureVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderPopUpVo;
import com.dortefen.ralsavex.vo.order.RecommendGoodsListVo;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.event.ChoiceVo;
import app.event.OrderButtonVo;
import app.event.PayExtVo;
import app.event.ReportInfoVo;
import common.EmptyStateVo;
import app.order.model.ApplyRefundRequest;
import app.order.model.CouponRequest;
import app.order.model.DeliverGoodEvent;
import app.order.model.MessageHolder;
import app.order.model.OrderDetailHolder2;
import app.order.model.OrderDetailSnapshot;
import app.order.model.OrderEvent;
import app.order.model.OrderStatusHolder;
import app.order.model.PagingState;
import app.order.model.RecommendGoodsRequest;
import app.order.model.RefundFormRequest;
import app.order.model.RemindSendHolder;
import app.order.model.ResultHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.button.OrderBtnDealerFactory;
import app.pay.PayParamUtils;
import app.eventlog.OrderPopupKeys;
import app.main.core.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PreferenceStore;
import app.util.PriceFormatter;
import app.util.text.StringUtils2;
import app.caltania.WebViewJumpHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives request answers as an IEventCallBack and menu selections as a MenuModuleCallBack. For
 * menus, the eventCode argument tells which menu produced the pick.
 */
public class OrderDetailPresenter implements IEventCallBack, MenuModuleCallBack {
    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class; each anonymous
     * callback below declares its own slot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read only in the CouponRequest branch. The tip is shown at once only while this is true, and
     * otherwise waits in pendingResult. This class never sets it, so the host must keep it
     * current.
     */
    public boolean resumed = false;
    /**
     * Handed to every outgoing request event through setRequestQueue.
     */
    public RequestQueue requestQueue;
    /**
     * Weak so the presenter never keeps a finished page alive. Once the referent is gone,
     * getAttachedActivity returns null and UI steps are skipped.
     */
    public WeakReference<BaseActivity> activityRef;//页面在托管
    /**
     * Read only through getFragmentManager, which returns null once the manager is collected; menu
     * dialogs are shown with whatever it returns.
     */
    public WeakReference<FragmentManager> fragmentManagerRef;//弹窗在托管
    /**
     * Receives new detail data, refresh-end and load-failure notices, and recommendations when it
     * also implements IRecommendInfoRefresher. It may be null, and applyOrderDetail then only
     * clears the busy indicator.
     */
    public IOrderDetailVoRefresher detailRefresher;
    /**
     * The latest detail known to the presenter. Many handlers dereference it without a null check,
     * and its getStatus() is the local status that failed answers are compared against.
     */
    public OrderDetailVo orderDetail;
    /**
     * Set from a CouponRequest answer and consumed by showOrderTip, which clears it after
     * handling.
     */
    public CouponRequest pendingResult;//缓存待展示的弹窗提示
    /**
     * Key for outgoing requests and for matching bus events to this page; setOrderDetail replaces
     * it with the detail's order number.
     */
    public String orderId;

    /**
     * Only stores its arguments; nothing is fetched until loadOrderDetail, refreshOrderData or
     * reloadOrder is called.
     */
    public OrderDetailPresenter(String orderId, RequestQueue requestQueue, BaseActivity activity, IOrderDetailVoRefresher detailRefresher, FragmentManager fm) {
        this.orderId = orderId;
        this.requestQueue = requestQueue;
        activityRef = new WeakReference<>(activity);
        this.detailRefresher = detailRefresher;
        fragmentManagerRef = new WeakReference<>(fm);
    }

    /**
     * Static route to the attached activity, used from the anonymous dialog callback in
     * showOrderTip. A patched result wins; otherwise it returns getAttachedActivity(), which may
     * be null.
     */
    public static BaseActivity getActivityOf(OrderDetailPresenter presenter) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{presenter}, null, changeQuickRedirect, true, 29553, new Class[]{OrderDetailPresenter.class}, BaseActivity.class);
        if (proxyResult.isSupported) {
            return (BaseActivity) proxyResult.result;
        }
        return presenter.getAttachedActivity();
    }

    //面交发货
    public static void deliverFaceToFace(OrderDetailPresenter presenter) {
        if (PatchProxy.proxy(new Object[]{presenter}, null, changeQuickRedirect, true, 29554, new Class[]{OrderDetailPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], presenter, changeQuickRedirect, false, 29509, new Class[0], Void.TYPE).isSupported) {
            // The instanceof test is also false for null, so a vanished activity just skips the
            // busy indicator while the request is still posted.
            if (presenter.getAttachedActivity() instanceof BaseActivity) {
                presenter.getAttachedActivity().setOnBusy(true);
            }
            DeliverGoodEvent deliverRequest = new DeliverGoodEvent();
            deliverRequest.orderId = presenter.orderId;
            deliverRequest.type = "mianjiao";
            deliverRequest.logisticsNum = "";
            deliverRequest.setRequestQueue(presenter.requestQueue);
            deliverRequest.setCallBack(presenter);
            EventProxy.postModuleEvent(deliverRequest);
        }
    }

    /**
     * Returns null when the reference or its referent is gone; every caller that touches UI must
     * tolerate that.
     */
    public final BaseActivity getAttachedActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29472, new Class[0], BaseActivity.class);
        if (proxyResult.isSupported) {
            return (BaseActivity) proxyResult.result;
        }
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * Same contract as getAttachedActivity: null once the manager is collected.
     */
    public final FragmentManager getFragmentManager() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29473, new Class[0], FragmentManager.class);
        if (proxyResult.isSupported) {
            return (FragmentManager) proxyResult.result;
        }
        if (fragmentManagerRef != null && fragmentManagerRef.get() != null) {
            return fragmentManagerRef.get();
        }
        return null;
    }

    /**
     * Entry point for fresh details carried by action answers and bus events; it always refreshes,
     * so an EmptyStateVo is also posted.
     */
    public final void onOrderUpdated(OrderDetailVo targetOrderDetail) {
        if (PatchProxy.proxy(new Object[]{targetOrderDetail}, this, changeQuickRedirect, false, 29475, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        updateOrderDetail(targetOrderDetail, true);
    }

    /**
     * Always passes true for dispatchExtState, so every path into applyOrderDetail from here uses
     * the same third argument.
     */
    public final void updateOrderDetail(OrderDetailVo targetDetail, boolean refresh) {
        if (PatchProxy.proxy(new Object[]{targetDetail, new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29476, new Class[]{OrderDetailVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        applyOrderDetail(targetDetail, refresh, true);
    }

    /**
     * 包装一个orderDetail数据装订以及逻辑模块处理
     *
     * @param targetDetail     目标详情数据
     * @param refresh          刷新
     * @param dispatchExtState 未使用
     */
    public void applyOrderDetail(OrderDetailVo targetDetail, boolean refresh, boolean dispatchExtState) {
        if (PatchProxy.proxy(new Object[]{targetDetail, new Byte(refresh ? (byte) 1 : (byte) 0), new Byte(dispatchExtState ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29478, new Class[]{OrderDetailVo.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null detail keeps the previous orderDetail, yet the null is still handed to the
        // refresher below, so refreshers must accept null.
        if (targetDetail != null) {
            orderDetail = targetDetail;
        }
        // When a refresher exists, this method leaves the busy indicator alone; it is cleared here
        // only when there is no refresher.
        if (detailRefresher != null) {
            detailRefresher.refreshDataFromOrderDetailVo(targetDetail);
        } else if (getAttachedActivity() != null) {
            getAttachedActivity().setOnBusy(false);
        }
        // Only refresh == true posts the EmptyStateVo event on the bus.
        if (refresh) {
            EventProxy.postEvent(new EmptyStateVo());
        }
    }

    /**
     * Silently drops the intent when the activity is gone, so callers need no null check of their
     * own.
     */
    public final void startIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 29480, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getAttachedActivity() != null) {
            getAttachedActivity().startActivity(intent);
        }
    }

    /**
     * Opens one of two pages. When an evaluation already exists, SingleEvaluationFragment opens
     * with the counterpart's id: a buyer gets the seller id, anyone else the buyer id. Otherwise
     * DealCommentActivity opens. There key_fro_uid is always the seller id, while key_fro_touid is
     * the other party; a seller viewing the order gets the buyer id there. orderDetail must
     * already be set.
     */
    public final void jumpEvaluation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getAttachedActivity() == null) {
            return;
        }
        //单方评价
        if (orderDetail.hasEveluation()) {
            SingleEvaluationFragment.jumpToMe(getAttachedActivity(), orderDetail.getOrderId(),
                    orderDetail.isBuyer() ? String.valueOf(orderDetail.getSellerId()) : orderDetail.getBuyerId());
            return;
        }
        //立即评价入口
        Intent intent = new Intent(getAttachedActivity(), DealCommentActivity.class);
        intent.putExtra("key_fro_uid", String.valueOf(orderDetail.getSellerId()));
        intent.putExtra("key_fro_infouid", String.valueOf(orderDetail.getInfoId()));
        intent.putExtra("key_fro_orderuid", String.valueOf(orderId));
        intent.putExtra("key_fro_touid", String.valueOf(orderDetail.isSeller() ? orderDetail.getBuyerId() : orderDetail.getSellerId()));
        startIntent(intent);
    }

    /**
     * Always opens a chat with the seller, whatever the viewer's role. The order's info id is used
     * as the goods id, and the route bus navigates from the attached activity.
     */
    public final void jumpToChat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        UserBaseVo userBaseVo = new UserBaseVo();
        GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
        userBaseVo.setUserId(orderDetail.getSellerId());
        userBaseVo.setUserName(orderDetail.getSellerName());
        userBaseVo.setUserIconUrl(orderDetail.getSellerPic());
        goodsBaseVo.setGoodsId(orderDetail.getInfoId());
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("chat").setAction("jump")//跳转聊天页面
                .putObject("CHAT_USER_INSTANCE", userBaseVo)
                .putObject("CHAT_GOODS_INSTANCE", goodsBaseVo).navigate(getAttachedActivity());
    }

    /**
     * Sends a RefundFormRequest with requestType 1, keyed by the order number rather than orderId,
     * and shows the busy indicator. The answer lands in the RefundFormRequest branch, which clears
     * busy and may show a tip menu or a code dialog through handleButtonEvent. With no detail or
     * no activity nothing is sent.
     */
    public final void confirmReceipt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29494, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (orderDetail == null || getAttachedActivity() == null) {
            return;
        }
        getAttachedActivity().setOnBusy(true);
        RefundFormRequest request = new RefundFormRequest();
        request.orderNumber = orderDetail.getOrderNumber();
        request.setRequestQueue(requestQueue);
        request.requestType = 1;
        request.setCallBack(this);
        EventProxy.postModuleEvent(request);
    }

    /**
     * Records the click trace, then opens a web view on the refund tip page. The query parameter
     * is orderDetail.getOrderId(), and the help-page intent is built from orderId.
     * handleStateAction repeats the same jump without the trace.
     */
    public final void jumpRefundTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29495, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        LegoUtils2.sendPageTrace("PAGEORDER", "orderMoneyToClick");
        String orderTipUrl = "https://web.example/m/tips/refundtip.html?orderId=" + orderDetail.getOrderId();
        HashMap<String, Object> params = new HashMap<>();
        params.put("parcelableData", ApplyServiceHelpFragment.getJumpIntent(orderId));
        params.put("isShowHtmlTitle", Boolean.valueOf(true));
        WebViewJumpHelper.jumpToWebView(getAttachedActivity(), orderTipUrl, params);
    }

    /**
     * Fire-and-forget reminder request; the RemindSendHolder branch either toasts the server
     * feedback or reports a warning and a changed state.
     */
    public final void requestRemind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29512, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RemindSendHolder remindSendRequest = new RemindSendHolder();
        remindSendRequest.orderId = orderId;
        remindSendRequest.setCallBack(this);
        remindSendRequest.setRequestQueue(requestQueue);
        EventProxy.postModuleEvent(remindSendRequest);
    }

    /**
     * The cancel reason is the label at the picked position in the stateLabels row for the current
     * state. If the row is null or the position is past its end, the request is still sent with no
     * reason. For example, position 3 in a 3-label row sends no reason. The busy indicator is
     * raised after posting.
     */
    public final void cancelOrder(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 29511, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendPageTrace("PAGEORDER", "orderCancelOrderClick");
        OrderDetailSnapshot request = new OrderDetailSnapshot();
        request.orderId = orderId;
        String[] menuStrings = ConstantOrderData.stateLabels.get(orderDetail.getState().ordinal());
        if (menuStrings != null && position < menuStrings.length) {
            request.reason = menuStrings[position];
        }
        request.setRequestQueue(requestQueue);
        request.setCallBack(this);
        EventProxy.postModuleEvent(request);
        if (getAttachedActivity() != null) {
            getAttachedActivity().setOnBusy(true);
        }
    }

    /**
     * Broadcasts a ResultHolder on the bus so other screens learn the outcome; errMsg goes into
     * failMsg, and success answers pass null there.
     */
    public final void postOrderEvent(boolean success, String errMsg, String orderId) {
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), errMsg, orderId}, this, changeQuickRedirect, false, 29497, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ResultHolder resultEvent = new ResultHolder();
        resultEvent.updateResult(success, orderId);
        resultEvent.failMsg = errMsg;
        EventProxy.postEvent(resultEvent);
    }

    /**
     * Orders whose goods have been sent go to the refund-way selection page, with the amount,
     * status and packing/sending flags. Unsent orders go straight to UserRefundFragmentV2 with
     * type 0 and no extra data. Either way a click trace is sent first, and orderDetail must be
     * loaded.
     */
    public final void applyRefund() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getAttachedActivity() == null) {
            return;
        }
        LegoUtils2.sendPageTrace("PAGEORDER", "orderApplyRefundClick");
        if (orderDetail.hasSend()) {
            UserSelectRefundWayFragment.jumpToUserRefundWaySelectPage(getAttachedActivity(), String.valueOf(orderId), orderDetail.getOrderMoney(),
                    orderDetail.getStatus(), true, orderDetail.hasPack(), orderDetail.hasSend());
        } else {
            UserRefundFragmentV2.jump(getAttachedActivity(), String.valueOf(orderId), orderDetail.getStatus(), 0, null);
        }
    }

    /**
     * Shown when an answer's status differs from the local status. The dialog has a fixed title,
     * body text from ConstantOrderData.tipText and one button, and the button reloads the order
     * with the busy indicator.
     */
    public final void showOperationFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29488, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String description = ConstantOrderData.tipText;
        MenuModuleCallBack menuCallback = new MenuModuleCallBack() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 29564, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                refreshOrderData();
            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int recommendMsgId) {
            }
        };
        // The dialog itself is behind a second patch check that receives the same title, text and
        // callback.
        if (!PatchProxy.proxy(new Object[]{"操作失败，订单有最新状态", description, menuCallback}, this, changeQuickRedirect, false, 29499, new Class[]{String.class, String.class, MenuModuleCallBack.class}, Void.TYPE).isSupported) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(getAttachedActivity(), "操作失败，订单有最新状态", description, menuCallback);
        }
    }

    /**
     * Shows a two-button dialog that asks whether payment finished. Only result code 1002 acts,
     * and only when targetOrderId equals this presenter's orderId. It then shows a busy text and
     * posts a ChoiceVo whose id is orderId and whose name is payData. If that answer is not
     * success == 1, the ChoiceVo branch opens this dialog again with the same values, so the
     * prompt repeats until payment is confirmed or dismissed.
     */
    public final void showPayConfirm(final String targetOrderId, final String payData) {
        if (PatchProxy.proxy(new Object[]{targetOrderId, payData}, this, changeQuickRedirect, false, 29520, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getAttachedActivity() == null) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder<String> builder = new ArgsBuilder<>();
        builder.message = AppHelper.getString4(R.string.arf);
        builder.items = new String[]{AppHelper.getString4(R.string.aq4),
                AppHelper.getString4(R.string.b8n)};
        launcher.params = builder;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 29557, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null result or any other code closes the dialog without a request.
                if (result != null && result.code == 1002) {
                    if (targetOrderId != null && targetOrderId.equals(orderId)) {
                        OrderDetailPresenter presenter = OrderDetailPresenter.this;
                        if (!PatchProxy.proxy(new Object[]{presenter, payData}, null, OrderDetailPresenter.changeQuickRedirect, true, 29556, new Class[]{OrderDetailPresenter.class, String.class}, Void.TYPE).isSupported) {
                            if (!PatchProxy.proxy(new Object[]{payData}, presenter, OrderDetailPresenter.changeQuickRedirect, false, 29521, new Class[]{String.class}, Void.TYPE).isSupported
                                    && presenter.getAttachedActivity() != null) {
                                presenter.getAttachedActivity().setOnBusyWithString(true, "支付结果确认...");
                                ChoiceVo payingEvent = new ChoiceVo();
                                payingEvent.setRequestQueue(presenter.requestQueue);
                                payingEvent.id = presenter.orderId;
                                payingEvent.name = payData;
                                payingEvent.setCallBack(presenter);
                                EventProxy.postModuleEvent(payingEvent);
                            }
                        }
                    }
                }
            }
        };
        launcher.show(getAttachedActivity().getSupportFragmentManager());
    }

    /**
     * Consumes pendingResult. State 1 shows a popup when its head title is not blank; state 2
     * shows an error toast and state 3 an alert toast, each with the server message. Other states
     * show nothing. If there is no pending result, or no activity, it returns early and keeps
     * pendingResult for a later call; otherwise the result is cleared at the end.
     */
    public final void showOrderTip() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29483, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (pendingResult == null) {
            return;
        }
        if (getAttachedActivity() == null) {
            return;
        }
        switch (pendingResult.state) {
            case 1:
                OrderPopUpVo popUpVo = (OrderPopUpVo) pendingResult.getData();
                if (popUpVo != null && StringUtils2.notBlank(popUpVo.getHeadTitle())) {
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "OrderDetailTipDialog";
                    DialogConfig config = new DialogConfig();
                    config.type = 0;
                    config.canceledOnTouch = false;
                    launcher.config = config;
                    ArgsBuilder<Object> args = new ArgsBuilder<>();
                    args.data = popUpVo;
                    launcher.params = args;
                    launcher.callback = new DialogCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void callback(DialogResult result) {
                            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 29562, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Result code 1 follows the only button when there is one, or else the
                            // second button. Code 2 follows the first button, but only when there
                            // are at least two. For example, buttons [A, B] give code 1 to B and
                            // code 2 to A, while [A] gives code 1 to A and code 2 does nothing.
                            List<ButtonStructureVo> buttons = popUpVo.getButtonStructure();
                            switch (result.code) {
                                case 1:
                                    String action = "";
                                    if (ListUtils.size(buttons) == 1 && buttons.get(0) != null) {
                                        action = buttons.get(0).getButtonUrl();
                                    } else if (ListUtils.size(buttons) > 1 && buttons.get(1) != null) {
                                        action = buttons.get(1).getButtonUrl();
                                    }
                                    RouteHelper.parseRouteBusFromString(action)
                                            .navigate(OrderDetailPresenter.getActivityOf(OrderDetailPresenter.this));
                                    break;
                                case 2:
                                    if (ListUtils.size(buttons) > 1 && buttons.get(0) != null) {
                                        RouteHelper.parseRouteBusFromString(buttons.get(0).getButtonUrl())
                                                .navigate(OrderDetailPresenter.getActivityOf(OrderDetailPresenter.this));
                                    }
                                    break;
                            }
                        }
                    };
                    launcher.show(getAttachedActivity().getSupportFragmentManager());
                    // Stores a true flag keyed by order id and popup id as soon as the popup is
                    // shown, before the user answers it.
                    PreferenceStore.instance.setBoolean(OrderPopupKeys.orderPopupKey(orderId, pendingResult.popupId), true);
                }
                break;
            case 2:
                Toaster.makeWithStyle(pendingResult.getErrMsg(), ToastStyle.ERROR).show();
                break;
            case 3:
                Toaster.makeWithStyle(pendingResult.getErrMsg(), ToastStyle.ALERT).show();
                break;
        }
        // Cleared on every path past the early returns, so the same answer is never shown twice.
        pendingResult = null;
    }

    /**
     * The argument must be a RefundFormRequest, as the cast shows. With refundType 0, an empty
     * tracking number opens the plain code-input dialog, and a present one opens the bottom dialog
     * with the order number and that number. Both take the state ordinal and this.toString() as a
     * tag. With refundType 1, a no-input confirm dialog shows the formatted paid amount and closes
     * through MenuCloseCallback. Any other type shows nothing.
     */
    public final void handleButtonEvent(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 29485, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        RefundFormRequest request = (RefundFormRequest) callbackEvent;
        if (request.refundType == 0) {
            if (StringUtils2.isNullOrEmptyString(request.trackingNo)) {
                if (!PatchProxy.proxy(new Object[]{this}, this, changeQuickRedirect, false, 29500, new Class[]{MenuModuleCallBack.class}, Void.TYPE).isSupported) {
                    MenuFactory.showInputCodeDialog(getFragmentManager(), this, orderDetail.getState().ordinal(), null, null, this.toString());
                }
            } else {
                String trackingNo = request.trackingNo;
                if (!PatchProxy.proxy(new Object[]{this, trackingNo}, this, changeQuickRedirect, false, 29501, new Class[]{MenuModuleCallBack.class, String.class}, Void.TYPE).isSupported) {
                    MenuFactory.showBottomOrderInputCodeDialog(getFragmentManager(), this, orderDetail.getState().ordinal(), null, null, orderDetail.getOrderNumber(), trackingNo, this.toString());
                }
            }
        }
        if (request.refundType == 1 && !PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29486, new Class[0], Void.TYPE).isSupported) {
            // The amount shown is getActualPayMoney_f passed through PriceFormatter.formatDecimal.
            String money = PriceFormatter.formatDecimal(orderDetail.getActualPayMoney_f());
            MenuFactory.showBottomNoInputCodeDialog(getFragmentManager(), new MenuCloseCallback(this),
                    getStringById(R.string.tr),
                    new SpannableString(getStringById(R.string.tv)),
                    getStringById(R.string.tr),
                    money, getStringById(R.string.av1), null);
        }
    }

    /**
     * The pick comes back through callback(data, eventCode) with the eventCode given here, which
     * is how the presenter tells its menus apart.
     */
    public final void showSingleSelectMenu(String[] menus, MenuModuleCallBack menuModuleCallBack, int eventCode) {
        if (PatchProxy.proxy(new Object[]{menus, menuModuleCallBack, new Integer(eventCode)}, this, changeQuickRedirect, false, 29498, new Class[]{String[].class, MenuModuleCallBack.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), menus, menuModuleCallBack, eventCode);
    }

    /**
     * Hands the whole current detail to the refund message page; no request is made here.
     */
    public final void jumpRefundMsg() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29506, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        OrderRefundMsgFragment.jumpToRefundMsgPage(getAttachedActivity(), orderDetail);
    }

    /** Picture of the promotion shown above the logistics; null until an order is loaded. */
    public String getLogisticsActiveUrl() {
        return orderDetail == null ? null : orderDetail.getPromotionIcon();
    }

    /**
     * Full reload with the busy indicator shown; reloadOrder does the same with the indicator
     * cleared.
     */
    public void refreshOrderData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29522, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadOrderDetail(true);
    }

    /**
     * A null argument installs an empty OrderDetailVo and leaves orderId unchanged. A real detail
     * also replaces orderId with its order number. Neither case notifies the refresher or posts
     * any event.
     */
    public void setOrderDetail(OrderDetailVo detailVo) {
        if (PatchProxy.proxy(new Object[]{detailVo}, this, changeQuickRedirect, false, 29524, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (detailVo == null) {
            this.orderDetail = new OrderDetailVo();
        } else {
            this.orderDetail = detailVo;
            this.orderId = detailVo.getOrderNumber();
        }
    }

    /**
     * Sets the busy indicator to useDefaultRL, so true shows it and false clears it. An empty or
     * null orderId sends no request, so an indicator switched on here is not switched off by an
     * answer.
     */
    public void loadOrderDetail(boolean useDefaultRL) {
        if (PatchProxy.proxy(new Object[]{new Byte(useDefaultRL ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29523, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //执行请求派发
        if (getAttachedActivity() != null) {
            getAttachedActivity().setOnBusy(useDefaultRL);
        }
        if (!StringUtils2.isNullOrEmptyString(orderId)) {
            OrderDetailHolder2 detailRequest = new OrderDetailHolder2();
            detailRequest.orderId = orderId;
            detailRequest.setRequestQueue(requestQueue);
            detailRequest.setCallBack(this);
            EventProxy.postModuleEvent(detailRequest);
        }
    }

    /**
     * Used after a confirmed payment, so the detail reloads without showing the busy indicator.
     */
    public void reloadOrder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadOrderDetail(false);
    }

    /**
     * Maps the current state ordinal to the top button's action. Ordinals 0, 1 and 10 show that
     * state's stateLabels menu with the ordinal as eventCode. Ordinals 8, 16, 18, 21 and 30 start
     * a refund; 32–34 and 41–52 open evaluation. Any other ordinal does nothing.
     */
    public void setupTopButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29491, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switch (orderDetail.getState().ordinal()) {
            case 0:
            case 1:
            case 10:
                showSingleSelectMenu(ConstantOrderData.stateLabels.get(orderDetail.getState().ordinal()), this, orderDetail.getState().ordinal());
                break;
            case 8:
            case 16:
            case 18:
            case 21:
            case 30:
                applyRefund();
                break;
            case 32:
            case 33:
            case 34:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
                jumpEvaluation();
                break;
            default:
                break;
        }
    }

    /**
     * Maps the state ordinal to the bottom button's action. Ordinal 1 opens price change with the
     * order id and current freight; 8 sends a reminder; 10 shows the stateDescriptions menu.
     * Ordinals 16, 18, 21 and 30 confirm receipt after a trace, and 32–34 and 41–52 open the
     * refund tip page. Other ordinals do nothing.
     */
    public void setupBottomButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29492, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switch (orderDetail.getState().ordinal()) {
            case 1:
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29496, new Class[0], Void.TYPE).isSupported) {
                    Intent intent = new Intent(getAttachedActivity(), ChangePriceActivity.class);
                    intent.putExtra("order_id", orderDetail.getOrderId());
                    intent.putExtra("origin_freight", String.valueOf(orderDetail.getFreight()));
                    startIntent(intent);
                }
                break;
            case 8:
                requestRemind();
                break;
            case 10://确认发货
                // Adding 100 keeps this menu's eventCode apart from the top menu of the same
                // state; the callback checks SELLER_HAS_PAY.ordinal() + 100 for it. State 10
                // therefore reports 110 here and 10 from the top menu.
                showSingleSelectMenu(ConstantOrderData.stateDescriptions.get(orderDetail.getState().ordinal()), this, orderDetail.getState().ordinal() + 100);
                break;
            case 16:
            case 18:
            case 21:
            case 30:
                LegoUtils2.sendPageTrace("PAGEORDER", "orderConfirmGoodClick");
                // confirmReceipt sits behind an extra patch check here, so a patched variant can
                // replace only this call while the trace has already been sent.
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29493, new Class[0], Void.TYPE).isSupported) {
                    confirmReceipt();
                }
                break;
            case 32:
            case 33:
            case 34:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
                jumpRefundTip();
                break;
            default:
                break;
        }
    }

    /**
     * Handles the action tied to the state ordinal. Ordinal 9 reminds, and 11, 12, 23–26, 35–40
     * open the refund messages. Ordinals 13, 14 and 27–29 open the refund tip page without the
     * click trace, while 15 calls jumpRefundTip with the trace. Ordinals 17, 19, 22 and 31 post a
     * PagingState request, and 20 confirms receipt. Any other ordinal does nothing.
     */
    public void handleStateAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        switch (orderDetail.getState().ordinal()) {
            case 9:
                requestRemind();
                break;
            case 11:
            case 12:
            case 23:
            case 24:
            case 25:
            case 26:
            case 35:
            case 36:
            case 37:
            case 38:
                jumpRefundMsg();
                break;
            case 13:
            case 14:
            case 27:
            case 28:
            case 29: {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29490, new Class[0], Void.TYPE).isSupported) {
                    break;
                }
                String orderTipUrl = "https://web.example/m/tips/refundtip.html?orderId=" + orderDetail.getOrderId();
                HashMap<String, Object> params = new HashMap<>();
                params.put("parcelableData", ApplyServiceHelpFragment.getJumpIntent(orderId));
                params.put("isShowHtmlTitle", Boolean.TRUE);
                WebViewJumpHelper.jumpToWebView(getAttachedActivity(), orderTipUrl, params);
                break;
            }
            case 15:
                jumpRefundTip();
                break;
            case 17:
            case 19:
            case 22:
            case 31: {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29504, new Class[0], Void.TYPE).isSupported) {
                    break;
                }
                // The answer comes back in the PagingState branch: code 0 and code -2 each toast a
                // resource string, and any other code runs the changed-state check.
                PagingState request = new PagingState();
                request.orderId = orderId;
                request.setCallBack(this);
                request.setRequestQueue(requestQueue);
                EventProxy.postModuleEvent(request);
                break;
            }
            case 20:
                LegoUtils2.sendPageTrace("PAGEORDER", "orderConfirmGoodClick");
                confirmReceipt();
                break;
            case 39:
            case 40:
                jumpRefundMsg();
                break;
            default:
                break;
        }
    }

    /**
     * Answers that arrive after the activity is gone are dropped entirely, including the final
     * busy clear. Dispatch is by instanceof, top to bottom. A branch that returns early also skips
     * the busy clear at the end. A failed action answer shows the changed-state dialog only when
     * its status is nonzero and differs from orderDetail.getStatus(). For example, with local
     * status 3, an answer status of 5 shows the dialog, while 0 or 3 does not.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 29481, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getAttachedActivity() == null) {
            return;
        }
        if (callbackEvent instanceof RecommendGoodsRequest) {
            RecommendGoodsRequest event = (RecommendGoodsRequest) callbackEvent;
            if (!PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 29484, new Class[]{RecommendGoodsRequest.class}, Void.TYPE).isSupported && event != null) {
                // Whether any goods came back is asked of RecommendGoodsRequest's own patch slot
                // first; otherwise it is true only for a non-null list with at least one info.
                PatchProxyResult hasGoodsResult = PatchProxy.proxy(new Object[0], event, RecommendGoodsRequest.changeQuickRedirect, false, 12230, new Class[0], Boolean.TYPE);
                boolean hasGoods;
                if (hasGoodsResult.isSupported) {
                    hasGoods = (Boolean) hasGoodsResult.result;
                } else {
                    RecommendGoodsListVo goodsList = event.goodsList;
                    hasGoods = goodsList != null && goodsList.getInfos() != null && event.goodsList.getInfos().size() > 0;
                }
                // Empty recommendation answers are ignored, and so is any refresher that does not
                // also implement IRecommendInfoRefresher.
                if (hasGoods && detailRefresher instanceof IRecommendInfoRefresher) {
                    ((IRecommendInfoRefresher) detailRefresher).refreshRecommendInfo(event.goodsList);
                }
            }
            return;
        }
        // Payment check answer: it clears the busy text, and success == 1 reloads the order and
        // returns. Any other result, including a null payload, reopens the pay-confirm dialog with
        // the id and pay data carried by the event. That path does not return, so control reaches
        // the busy clear at the end.
        if (callbackEvent instanceof ChoiceVo) {
            getAttachedActivity().setOnBusyWithString(false, "支付结果确认...");
            PayResultVo resultVo = (PayResultVo) ((ChoiceVo) callbackEvent).getData();
            if (resultVo != null && resultVo.getSuccess() == 1) {
                reloadOrder();
                return;
            }
            ChoiceVo payingEvent = (ChoiceVo) callbackEvent;
            showPayConfirm(payingEvent.id, payingEvent.name);
        }
        // The refresh state is closed before the outcome is looked at, so a failed load also stops
        // the pull-to-refresh indicator.
        if (callbackEvent instanceof OrderDetailHolder2) {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29479, new Class[0], Void.TYPE).isSupported) {
                if (detailRefresher != null) {
                    detailRefresher.closeRefreshState();
                }
            }
            OrderDetailHolder2 respond = (OrderDetailHolder2) callbackEvent;
            OrderDetailVo targetDetail = respond.detail;
            if (targetDetail != null) {
                updateOrderDetail(targetDetail, true);
                return;
            }
            // On failure a toast appears only for a non-empty message, but the refresher is told
            // of the failure even when the message is empty.
            String errMsg = callbackEvent.getErrMsg();
            if (!StringUtils2.isNullOrEmptyString(errMsg)) {
                Toaster.makeWithStyle(errMsg, ToastStyle.ERROR).show();
            }
            if (detailRefresher != null) {
                detailRefresher.loadOrderDetailFailed(errMsg);
            }
        }
        // Answer to cancelOrder: a returned detail is applied and a success toast shown; without
        // one, only the changed-state check runs.
        if (callbackEvent instanceof OrderDetailSnapshot) {
            if (callbackEvent != null && ((OrderDetailSnapshot) callbackEvent).orderDetail != null) {
                OrderDetailVo newestDetail = ((OrderDetailSnapshot) callbackEvent).orderDetail;
                onOrderUpdated(newestDetail);
                Toaster.makeWithStyle("订单取消成功", ToastStyle.SUCCESS).show();
                return;
            } else if (callbackEvent != null) {
                OrderDetailSnapshot request = (OrderDetailSnapshot) callbackEvent;
                //操作失败
                int currentStatus = orderDetail.getStatus();
                if (request.status != 0 && request.status != currentStatus) {
                    showOperationFailed();
                }
            }
        }
        // Answer to requestRemind: a remind result toasts its feedback. Without one, a warning
        // toast shows any error message and then the changed-state check runs.
        if (callbackEvent instanceof RemindSendHolder) {
            RemindSendHolder remindEvent = (RemindSendHolder) callbackEvent;
            if (remindEvent.remindResult != null) {
                Toaster.makeText(getAttachedActivity(), remindEvent.remindResult.getRemindFeedback(), ToastStyle.SUCCESS).show();
            } else {
                if (!StringUtils2.isNullOrEmptyString(callbackEvent.getErrMsg())) {
                    Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.WARNING).show();
                }
                int currentStatus = orderDetail.getStatus();
                if (remindEvent.status != 0 && remindEvent.status != currentStatus) {
                    showOperationFailed();
                }
            }
        }
        if (callbackEvent instanceof PagingState) {
            if (callbackEvent != null) {
                PagingState request = (PagingState) callbackEvent;
                if (request.code == 0) {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.a_h), ToastStyle.SUCCESS).show();
                } else if (request.code == -2) {
                    Toaster.makeWithStyle(AppHelper.getString4(R.string.adh), ToastStyle.WARNING).show();
                } else {
                    int currentStatus = orderDetail.getStatus();
                    if (request.status != 0 && request.status != currentStatus) {
                        showOperationFailed();
                    }
                }
            }
        }
        // On success a true result is broadcast and the message toasted: orders flagged
        // isFollowPublicNumberOrder use a 3000 ms CustomToast, others a success toast. The detail
        // is then applied before jumpEvaluation, so evaluation reads the new detail. On failure
        // with a changed status, the dialog shows and a true result is posted. Otherwise a false
        // result carries failMsg, and a warning toast appears only when code is 0 and a message
        // exists.
        if (callbackEvent instanceof ApplyRefundRequest) {
            if (callbackEvent != null && ((ApplyRefundRequest) callbackEvent).orderDetail != null) {
                OrderDetailVo netOrderDetail = ((ApplyRefundRequest) callbackEvent).orderDetail;
                postOrderEvent(true, null, ((ApplyRefundRequest) callbackEvent).orderId);
                if (netOrderDetail.isFollowPublicNumberOrder()) {
                    CustomToast.makeTextWithDuration(AppHelper.app, netOrderDetail.getMsg(), 3000, 1).show();
                } else {
                    Toaster.makeWithStyle(netOrderDetail.getMsg(), ToastStyle.SUCCESS).show();
                }
                onOrderUpdated(netOrderDetail);
                jumpEvaluation();
                return;
            } else if (callbackEvent != null) {
                ApplyRefundRequest request = (ApplyRefundRequest) callbackEvent;
                int currentStatus = orderDetail.getStatus();
                if (request.status != 0 && request.status != currentStatus) {
                    showOperationFailed();
                    postOrderEvent(true, null, request.orderId);
                } else {
                    postOrderEvent(false, request.failMsg, request.orderId);
                    if (request.code == 0 && !StringUtils2.isNullOrEmptyString(callbackEvent.getErrMsg())) {
                        Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.WARNING).show();
                    }
                }
            }
        }
        // Answer to the reject request sent from callback: a returned detail is applied after a
        // success toast; without one, only the changed-state check runs.
        if (callbackEvent instanceof OrderStatusHolder) {
            if (callbackEvent != null && ((OrderStatusHolder) callbackEvent).orderDetail != null) {
                OrderDetailVo targetDetail = ((OrderStatusHolder) callbackEvent).orderDetail;
                Toaster.makeWithStyle("拒绝订单", ToastStyle.SUCCESS).show();
                onOrderUpdated(targetDetail);
                return;
            } else if (callbackEvent != null) {
                OrderStatusHolder request = (OrderStatusHolder) callbackEvent;
                int currentStatus = orderDetail.getStatus();
                if (request.status != 0 && request.status != currentStatus) {
                    showOperationFailed();
                }
            }
        }
        // A delivery answer with alert window info shows the punishment dialog, with
        // UserPunishCallback, and returns without applying the detail. Without that info, a
        // success toast shows and the detail is applied. A missing detail runs the changed-state
        // check.
        if (callbackEvent instanceof DeliverGoodEvent) {
            DeliverGoodEvent request = (DeliverGoodEvent) callbackEvent;
            if (request.orderDetail != null) {
                if (request.orderDetail.getAlertWinInfo() != null) {
                    UserPunishVo data = request.orderDetail.getAlertWinInfo();
                    if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 29482, new Class[]{UserPunishVo.class}, Void.TYPE).isSupported) {
                        if (data != null && getAttachedActivity() != null) {
                            HandleUserPunishDialogV2 userPunishDialog = HandleUserPunishDialogV2.createAlertWithDetailInfo(getAttachedActivity(), data);
                            userPunishDialog.callback = new UserPunishCallback(this, data);
                            userPunishDialog.showAlert();
                        }
                    }
                    return;
                }
                Toaster.makeWithStyle("发货成功", ToastStyle.SUCCESS).show();
                onOrderUpdated(request.orderDetail);
                return;
            } else {
                int currentStatus = orderDetail.getStatus();
                if (request.status != 0 && request.status != currentStatus) {
                    showOperationFailed();
                }
            }
        }
        // Answer to confirmReceipt: busy is cleared at once. A non-empty tipTitle shows a choice
        // menu first, and only position 2 there goes on to handleButtonEvent. With no tip,
        // handleButtonEvent runs directly. Either way a non-empty error message is then toasted as
        // a warning.
        if (callbackEvent instanceof RefundFormRequest) {
            getAttachedActivity().setOnBusy(false);
            RefundFormRequest request = (RefundFormRequest) callbackEvent;
            if (!StringUtils2.isNullOrEmptyString(request.tipTitle)) {
                MenuFactory.showZhimaSelectMenu(getFragmentManager(), request.tipTitle, request.tipOptions, new MenuModuleCallBack() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity) {
                        if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 29560, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (menuCallbackEntity.getPosition() == 2) {
                            // The stored captcha timer for this tracking number and order is
                            // removed before handleButtonEvent opens the code dialog again.
                            if (!StringUtils2.isNullOrEmptyString(request.trackingNo) && orderDetail != null) {
                                OrderCaptchaTimer.removeTime(request.trackingNo, orderDetail.getOrderId());
                            }
                            if (!PatchProxy.proxy(new Object[]{OrderDetailPresenter.this, callbackEvent}, null, OrderDetailPresenter.changeQuickRedirect, true, 29552, new Class[]{OrderDetailPresenter.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                                handleButtonEvent(callbackEvent);
                            }
                        }
                    }

                    @Override
                    public void callback(MenuCallbackEntity menuCallbackEntity, int recommendMsgId) {
                    }
                });
            } else {
                handleButtonEvent(callbackEvent);
            }
            if (!StringUtils2.isNullOrEmptyString(callbackEvent.getErrMsg())) {
                Toaster.makeWithStyle(callbackEvent.getErrMsg(), ToastStyle.WARNING).show();
            }
        }
        // The answer is always stored. It is shown now only while the page is resumed; otherwise
        // it waits until showOrderTip is called again.
        if (callbackEvent instanceof CouponRequest) {
            pendingResult = (CouponRequest) callbackEvent;
            if (getAttachedActivity() != null && resumed) {
                showOrderTip();
            }
        }
        // Clears the busy indicator for every branch that did not return early; instanceof also
        // rejects a null activity.
        if (getAttachedActivity() instanceof BaseActivity) {
            getAttachedActivity().setOnBusy(false);
        }
    }

    /**
     * Only the main-thread variant above handles answers; this one ignores them.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }

    /**
     * Every menu this presenter opens reports through the two-argument callback below, so this one
     * does nothing.
     */
    @Override
    public void callback(MenuCallbackEntity data) {
    }

    /**
     * The else-if order decides which action a menu pick triggers, and the first match wins. For
     * the BUYER_HAS_PAY menu, position 1 applies for a refund, position 2 opens chat, and any
     * other position does nothing. A SELLER_HAS_PAY pick at any position takes the reject-order
     * branch. A null data value does nothing.
     */
    @Override
    public void callback(MenuCallbackEntity data, int eventCode) {
        if (PatchProxy.proxy(new Object[]{data, new Integer(eventCode)}, this, changeQuickRedirect, false, 29513, new Class[]{MenuCallbackEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (data != null && eventCode == ConstantOrderData.OrderState.BUYER_BEFORE_PAY.ordinal()) {//取消订单
            cancelOrder(data.getPosition());
        } else if (data != null && eventCode == ConstantOrderData.OrderState.SELLER_BEFORE_PAY.ordinal()) {//取消订单
            cancelOrder(data.getPosition());
        } else if (data != null && data.getPosition() == 1 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_PAY.ordinal()) {//申请退款
            applyRefund();
        } else if (data != null && eventCode == ConstantOrderData.OrderState.SELLER_HAS_PAY.ordinal()) {//拒绝订单
            int currPosition = data.getPosition();
            if (!PatchProxy.proxy(new Object[]{new Integer(currPosition)}, this, changeQuickRedirect, false, 29502, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                // The reject reason is looked up like cancelOrder's: the label at the picked
                // position in the current state's stateLabels row, left unset when out of range.
                // The busy indicator is raised after posting.
                OrderStatusHolder orderStatusRequest = new OrderStatusHolder();
                orderStatusRequest.orderId = orderId;
                String[] strings = ConstantOrderData.stateLabels.get(orderDetail.getState().ordinal());
                if (strings != null && currPosition < strings.length) {
                    orderStatusRequest.reason = strings[currPosition];
                }
                orderStatusRequest.setRequestQueue(requestQueue);
                orderStatusRequest.setCallBack(this);
                EventProxy.postModuleEvent(orderStatusRequest);
                if (getAttachedActivity() != null) {
                    getAttachedActivity().setOnBusy(true);
                }
            }
        } else if (data != null && data.getPosition() == 2 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_PAY.ordinal()) {//联系卖家
            jumpToChat();
        } else if (data != null && eventCode == ConstantOrderData.OrderState.SELLER_HAS_PAY.ordinal()) {
            cancelOrder(data.getPosition());
        } else if (data != null && eventCode == ConstantOrderData.OrderState.SELLER_HAS_PAY.ordinal() + 100) {//卖家--确认发货
            int currPosition = data.getPosition();
            if (!PatchProxy.proxy(new Object[]{new Integer(currPosition)}, this, changeQuickRedirect, false, 29508, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                if (currPosition == 1) {
                    MenuFactory.showZhimaSelectMenu(getFragmentManager(), getStringById(R.string.bdr), new String[]{getStringById(R.string.nq), getStringById(R.string.bi8)}, new MenuActionCallback(this));
                } else {
                    Intent intent = new Intent(getAttachedActivity(), LogisticsNumberActivity.class);
                    intent.putExtra("key_for_order_id", orderId);
                    intent.putExtra("key_for_info_id", orderDetail.getInfoId());
                    startIntent(intent);
                }
            }
        } else if (data != null && data.getPosition() == 1 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_SEND_FACE.ordinal()) {//申请退款
            applyRefund();
        } else if (data != null && data.getPosition() == 1 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_SEND_LOGISTICS.ordinal()) {//申请退款
            applyRefund();
        } else if (data != null && data.getPosition() == 1 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_PAY_REFUND_FAIL.ordinal()) {//申请退款
            applyRefund();
        } else if (data != null && data.getPosition() == 1 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM.ordinal()) {//申请退款
            applyRefund();
        } else if (data != null && data.getPosition() == 2 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_SEND_FACE.ordinal()) {//立即联系
            jumpToChat();
        } else if (data != null && data.getPosition() == 2 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM.ordinal()) {//立即联系
            jumpToChat();
        } else if (data != null && data.getPosition() == 2 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_PAY_REFUND_FAIL.ordinal()) {//立即联系
            jumpToChat();
        } else if (data != null && data.getPosition() == 2 && eventCode == ConstantOrderData.OrderState.BUYER_HAS_SEND_LOGISTICS.ordinal()) {//立即联系
            jumpToChat();
        }
    }

    /**
     * Bus event about a pay button. It always clears the busy indicator. A toast appears only when
     * payExt parses to data from "FROM_ORDER_DETAIL" and the button is disabled with a non-empty
     * error message. An empty payExt skips parsing, so nothing more happens.
     */
    public void onEvent(OrderButtonVo orderButtonVo) {
        if (PatchProxy.proxy(new Object[]{orderButtonVo}, this, changeQuickRedirect, false, 29515, new Class[]{OrderButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getAttachedActivity() != null) {
            getAttachedActivity().setOnBusy(false);
        }
        PayExtDataVo dataVo = null;
        if (!StringUtils2.isNullOrEmptyString(orderButtonVo.payExt)) {
            dataVo = PayParamUtils.parsePayExt(orderButtonVo.payExt);
        }
        if (dataVo != null && "FROM_ORDER_DETAIL".equals(dataVo.getFromWhere())) {
            //订单详情页面立即付款支付
            if (!orderButtonVo.enabled && !StringUtils2.isNullOrEmptyString(orderButtonVo.errorMsg)) {
                Toaster.makeWithStyle(orderButtonVo.errorMsg,
                        ToastStyle.INFO).show();
            }
        }
    }

    /**
     * An event carrying a detail for this order is applied in place, with an optional success
     * toast. Otherwise an event whose bare orderId matches triggers a full reload with the busy
     * indicator. Events for other orders are ignored.
     */
    public void onEventMainThread(OrderEvent orderEvent) {
        if (PatchProxy.proxy(new Object[]{orderEvent}, this, changeQuickRedirect, false, 29516, new Class[]{OrderEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (orderEvent.orderDetail != null && orderEvent.orderDetail.getOrderId() != null && orderEvent.orderDetail.getOrderId().equals(orderId)) {
            if (!StringUtils2.isNullOrEmptyString(orderEvent.toastMsg)) {
                Toaster.makeWithStyle(orderEvent.toastMsg, ToastStyle.SUCCESS).show();
            }
            onOrderUpdated(orderEvent.orderDetail);
        } else {
            //如果不是，那么可能是其他的事件，检测事件是否跟当前订单有关
            if (orderEvent.orderId != null && orderEvent.orderId.equals(String.valueOf(orderId))) {
                refreshOrderData();
            }
        }
    }

    /**
     * A report answer with code 0 whose description equals this order id triggers a full reload;
     * any other report is ignored.
     */
    public void onEventMainThread(ReportInfoVo reportInfoVo) {
        if (PatchProxy.proxy(new Object[]{reportInfoVo}, this, changeQuickRedirect, false, 29517, new Class[]{ReportInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (reportInfoVo.code == 0 && reportInfoVo.description != null && reportInfoVo.description.equals(String.valueOf(orderId))) {
            refreshOrderData();
        }
    }

    /**
     * Rebroadcasts an OrderEvent built from this page's order id and info id. The info id is an
     * empty string when no detail is loaded or the id is 0.
     */
    public void onEventMainThread(PayExtVo payExtVo) {
        if (PatchProxy.proxy(new Object[]{payExtVo}, this, changeQuickRedirect, false, 29518, new Class[]{PayExtVo.class}, Void.TYPE).isSupported) {
            return;
        }
        String infoId = "";
        if (orderDetail != null && orderDetail.getInfoId() != 0) {
            infoId = String.valueOf(orderDetail.getInfoId());
        }
        OrderEvent payingEvent = new OrderEvent(orderId, infoId);
        EventProxy.postEvent(payingEvent);
    }

    /**
     * A message is handled only when it has an order id and a page token. The token must equal
     * this page's token, which is the activity's toString() or an empty string when it is gone, so
     * only the activity instance it names reacts. showPayConfirm then still acts only if the
     * message's order id equals this presenter's.
     */
    public void onEventMainThread(MessageHolder messageHolder) {
        if (PatchProxy.proxy(new Object[]{messageHolder}, this, changeQuickRedirect, false, 29519, new Class[]{MessageHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (messageHolder == null || messageHolder.orderId == null) {
            return;
        }
        if (messageHolder.pageToken != null) {
            PatchProxyResult tokenResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29514, new Class[0], String.class);
            String pageToken = tokenResult.isSupported ? (String) tokenResult.result
                    : getAttachedActivity() == null ? "" : getAttachedActivity().toString();
            if (messageHolder.pageToken.equals(pageToken) && getAttachedActivity() != null) {
                showPayConfirm(messageHolder.orderId, messageHolder.payData);
            }
        }
    }

    /**
     * Patchable wrapper around AppHelper.getString4 for the resource strings used in the menus.
     */
    public String getStringById(int resId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 29533, new Class[]{Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return AppHelper.getString4(resId);
    }

    /**
     * Returns null until a detail is loaded.
     */
    public String getPromotionIcon() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29539, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (orderDetail == null) {
            return null;
        }
        return orderDetail.getPromotionIcon();
    }

    /**
     * An empty tip counts as none, so callers get either a non-empty string or null.
     */
    public String getPayFailTip() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29542, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (orderDetail != null && !StringUtils2.isNullOrEmptyString(orderDetail.getPayFailTip())) {
            return orderDetail.getPayFailTip();
        }
        return null;
    }

    /**
     * All three views are hidden first, then shown from the dealers OrderBtnDealerFactory builds
     * from the operation info. Exactly one dealer fills btn1, with mode 1. Two or more fill btn2
     * with dealer 0 in mode 0 and btn3 with dealer 1 in mode 1, and later dealers are ignored. For
     * three dealers btn1 stays hidden. The result is false without a detail, a reference or a
     * dealer list; otherwise true, even for an empty list that shows nothing.
     */
    public boolean bindOperationButtons(View btn1, View btn2, View btn3) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{btn1, btn2, btn3}, this, changeQuickRedirect, false, 29544, new Class[]{View.class, View.class, View.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (orderDetail == null || activityRef == null) {
            return false;
        }
        ArrayList<BaseBtnDealer> createDealers = OrderBtnDealerFactory.createDealers(activityRef.get(), orderDetail.getOperationInfo(), null, orderDetail, true);
        if (btn1 != null) {
            btn1.setVisibility(View.GONE);
        }
        if (btn2 != null) {
            btn2.setVisibility(View.GONE);
        }
        if (btn3 != null) {
            btn3.setVisibility(View.GONE);
        }
        if (createDealers == null) {
            return false;
        }
        if (createDealers.size() == 1 && createDealers.get(0) != null && btn1 != null) {
            btn1.setVisibility(View.VISIBLE);
            if (btn1 instanceof TextView) {
                ((TextView) btn1).setText(createDealers.get(0).getBtnText());
            } else if (btn1 instanceof OrderBtnView) {
                ((OrderBtnView) btn1).setText(createDealers.get(0).getBtnText(), createDealers.get(0).getBtnSubText(), 1);
            }
            btn1.setOnClickListener(createDealers.get(0));
        }
        if (createDealers.size() > 1 && createDealers.get(0) != null && btn2 != null) {
            btn2.setVisibility(View.VISIBLE);
            if (btn2 instanceof TextView) {
                ((TextView) btn2).setText(createDealers.get(0).getBtnText());
            } else if (btn2 instanceof OrderBtnView) {
                ((OrderBtnView) btn2).setText(createDealers.get(0).getBtnText(), createDealers.get(0).getBtnSubText(), 0);
            }
            btn2.setOnClickListener(createDealers.get(0));
        }
        if (createDealers.size() > 1 && createDealers.get(1) != null && btn3 != null) {
            btn3.setVisibility(View.VISIBLE);
            if (btn3 instanceof TextView) {
                ((TextView) btn3).setText(createDealers.get(1).getBtnText());
            } else if (btn3 instanceof OrderBtnView) {
                ((OrderBtnView) btn3).setText(createDealers.get(1).getBtnText(), createDealers.get(1).getBtnSubText(), 1);
            }
            btn3.setOnClickListener(createDealers.get(1));
        }
        return true;
    }

    /**
     * Hides all three views, then fills slots from the right so the last shown button is always
     * btn3 in mode 1. Three or more dealers fill btn1, btn2 and btn3 with entries 0, 1 and 2, and
     * later entries are ignored. Two fill btn2 and btn3, and one fills only btn3. A null entry
     * leaves its slot hidden. The result is false only for an empty list.
     */
    public boolean bindButtonList(View btn1, View btn2, View btn3, ArrayList<BaseBtnDealer> btnList, String isReportTrade) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{btn1, btn2, btn3, btnList, isReportTrade}, this, changeQuickRedirect, false, 29547, new Class[]{View.class, View.class, View.class, ArrayList.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (btn1 != null) {
            btn1.setVisibility(View.GONE);
        }
        if (btn2 != null) {
            btn2.setVisibility(View.GONE);
        }
        if (btn3 != null) {
            btn3.setVisibility(View.GONE);
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(btnList)) {
            return false;
        }
        int size = btnList.size();
        if (size > 2) {
            if (btnList.get(0) != null && btn1 != null) {
                btn1.setVisibility(View.VISIBLE);
                bindButton(btn1, btnList.get(0), isReportTrade, 0);
            }
            if (btnList.get(1) != null && btn2 != null) {
                btn2.setVisibility(View.VISIBLE);
                bindButton(btn2, btnList.get(1), isReportTrade, 0);
            }
            if (btnList.get(2) != null && btn3 != null) {
                btn3.setVisibility(View.VISIBLE);
                //最后一个按钮
                bindButton(btn3, btnList.get(2), isReportTrade, 1);
            }
        } else if (size > 1) {
            if (btnList.get(0) != null && btn2 != null) {
                btn2.setVisibility(View.VISIBLE);
                //第一个按钮
                bindButton(btn2, btnList.get(0), isReportTrade, 0);
            }
            if (btnList.get(1) != null && btn3 != null) {
                btn3.setVisibility(View.VISIBLE);
                //第二个按钮
                bindButton(btn3, btnList.get(1), isReportTrade, 1);
            }
        } else if (size == 1) {
            if (btnList.get(0) != null && btn3 != null) {
                btn3.setVisibility(View.VISIBLE);
                //唯一的按钮
                bindButton(btn3, btnList.get(0), isReportTrade, 1);
            }
        }
        return true;
    }

    /**
     * A plain TextView gets only the main text; an OrderBtnView also gets the sub text and mode.
     * The dealer itself becomes the click listener. When isReportTrade is "1", the show trace is
     * sent once per dealer, and the dealer's own flag keeps rebinding the same dealer from sending
     * it again.
     */
    public final void bindButton(@NonNull View target, @NonNull BaseBtnDealer dealer, String isReportTrade, int mode) {
        if (PatchProxy.proxy(new Object[]{target, dealer, isReportTrade, new Integer(mode)}, this, changeQuickRedirect, false, 29546, new Class[]{View.class, BaseBtnDealer.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (target instanceof TextView) {
            ((TextView) target).setText(dealer.getBtnText());
        } else if (target instanceof OrderBtnView) {
            ((OrderBtnView) target).setText(dealer.getBtnText(), dealer.getBtnSubText(), mode);
        }
        target.setOnClickListener(dealer);
        if ("1".equals(isReportTrade) && !dealer.isReportShowPoint()) {
            LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderDetailBottomBtnShow", "operationId", dealer.getId(), "tradeId", dealer.getTradeId());
            dealer.setReportShowPoint(true);
        }
    }
}
