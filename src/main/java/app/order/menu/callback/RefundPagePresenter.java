/*
 * Runs the refund-application screen: it loads the refund page data, lets the user pick a refund
 * service, goods state and reason from bottom menus, then validates and submits the request. Each
 * request is a holder object sent through EventProxy.postModuleEvent with this presenter as its
 * callback, and every result comes back through eventCallBackMainThread, which branches on the
 * holder type. Submission is two-staged: a ReviewRequest goes first, and only on its success
 * (directly, or after its alert dialog) does requestOrderDetail send the RefundSubmitHolder. The
 * state shared by all steps is refundPageVo (every option the server offers), refundInfo (the
 * current selection shown on screen) and submitVo (what gets sent). onDestroy clears activity, so
 * the helpers that use it check for null.
 */
package app.order.menu.callback;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.interfacetrack.UserRefundPageInterface;
import com.dortefen.ralsavex.presentation.presenter.BasePresenter;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderRefundInfoVo;
import com.dortefen.ralsavex.vo.order.OrderRefundSubmitVo;
import com.dortefen.ralsavex.vo.order.RefundAlertVo;
import com.dortefen.ralsavex.vo.order.UserRefundPageVo;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;

import app.order.model.OrderEvent;
import app.order.model.OrderStatusHolder2;
import app.order.model.RefundPageHolder;
import app.order.model.RefundSubmitHolder;
import app.order.model.ReviewRequest;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.toast.ToastStyle;
import app.toast.CustomToast;
import app.toast.Toaster;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Acts as the UI presenter, the lifecycle presenter and the event receiver; the holders it posts
 * call it back through setCallBack(this).
 */
public class RefundPagePresenter implements UserRefundPageInterface.UserRefundPresenter, BasePresenter, IEventCallBack {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    public TempBaseActivity activity;
    public UserRefundPageVo refundPageVo;
    /**
     * Starts as an empty instance and is replaced by the server's default data in
     * setUserRefundPageVo; the menu handlers and syncRefundInfo change it in place.
     */
    public OrderRefundInfoVo refundInfo;//这是推送到界面上的数据
    /**
     * Compared with the status in a failed submit result to tell whether the order has changed
     * since the page opened.
     */
    public int lastStatus;//点击进来刷新之前的状态
    public UserRefundPageInterface.UserRefundPageUI ui;

    /**
     * The constructor fills only the order id and default service id; getDataFromServer reads
     * those two, and setRefundContent overwrites the rest before each submission.
     */
    public OrderRefundSubmitVo submitVo;//订单申请退款提交的数据

    /**
     * Receives the order id, the default refund service id, the status the page was opened with,
     * the host activity and the view.
     */
    public RefundPagePresenter(String orderId, String defaultRefundServiceId, int status, TempBaseActivity activity, UserRefundPageInterface.UserRefundPageUI ui) {

        submitVo = new OrderRefundSubmitVo();
        submitVo.setOrderId(orderId);
        submitVo.setRefoundServiceId(defaultRefundServiceId);

        refundInfo = new OrderRefundInfoVo();

        this.lastStatus = status;
        this.ui = ui;
        this.activity = activity;

    }

    @Override
    public void getDataFromServer() {
        // Busy is cleared at the top of eventCallBackMainThread, whatever result arrives.
        setBusy(true);

        RefundPageHolder refundPageHolder = new RefundPageHolder();
        refundPageHolder.refundId = submitVo.getOrderId();
        refundPageHolder.reason = submitVo.getRefoundServiceId();
        refundPageHolder.setRequestQueue(getRequestQueue());
        // The holder fields are filled crosswise: refundId holds the order id, reason holds the
        // service id and orderId holds the logged-in uid; keep this mapping when editing.
        refundPageHolder.orderId = LoginInfo.getInstance().getUid();
        refundPageHolder.setCallBack(this);

        EventProxy.postModuleEvent(refundPageHolder);

    }

    /**
     * Returns null once onDestroy has cleared activity, so requests posted after that carry no
     * queue.
     */
    public final RequestQueue getRequestQueue() {
        return activity == null ? null : activity.getRequestQueue();
    }

    public final FragmentManager getFragmentManager() {
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Does nothing after onDestroy, because activity is null by then.
     */
    public final void setBusy(boolean busy) {
        if (activity != null) {
            activity.setOnBusy(busy);
        }
    }

    /**
     * isUserRefund only picks the trace event name: true when the dialog comes from a submit
     * result, false when it comes from loading the page.
     */
    public final void showPunishDialog(UserPunishVo punishVo, boolean isUserRefund) {
        //弹窗展示
        if (punishVo == null) {
            return;
        }
        HandleUserPunishDialogV2 dialog = HandleUserPunishDialogV2.createAlertWithDetailInfo(activity, punishVo);
        dialog.callback = new HandleUserPunishDialogV2.CallBack() {
            @Override
            public boolean callBack(@NonNull HandleUserPunishDialogV2 dialog, @NonNull UserPunishBtnVo vo, int clickIndex) {
                if (isUserRefund) {
                    LegoUtils2.sendTraceWith2Params("userRefundDialog", "userRefundDialogButtonClick", "tradeLine", punishVo.getTradeLine(), "buttonDesc", vo.getButtonDesc());
                } else {
                    LegoUtils2.sendTraceWith2Params("userRefundDialog", "enterRefundDialogButtonClick", "tradeLine", punishVo.getTradeLine(), "buttonDesc", vo.getButtonDesc());
                }

                // Button types: 0 closes the screen, 1 opens the button's URL when it is not empty
                // and then dismisses, 2 only dismisses, and any other type does nothing; the
                // callback returns true in every case.
                switch (vo.getType()) {
                    case 0:
                        if (activity != null) {
                            activity.finish();
                        }
                        break;
                    case 1:

                        if (!UtilRegistry.getStringUtil().isEmpty(vo.getmUrl(), false) && activity != null) {
                            RouteHelper.parseRouteBusFromString(vo.getmUrl()).navigate(activity);
                        }
                        // Dismisses even when the URL is empty or the activity is gone.
                        dialog.dismissAlert();


                        break;
                    case 2://只能关闭
                        dialog.dismissAlert();
                        break;
                    default:
                        break;

                }

                return true;
            }
        };
        dialog.showAlert();

    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    /**
     * Called when a failed submit reports a new order status; the menu handler gets this presenter
     * to act on the choice.
     */
    private void showUI() {
        if (activity != null) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, "操作失败，订单有最新状态", ConstantOrderData.tipText, new MenuSelectionHandler(this));
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        // Cleared for every event type, including types none of the branches below handle.
        setBusy(false);
        if (callbackEvent instanceof RefundPageHolder) {
            // An error message takes priority: no punish dialog is shown and the page data is not
            // applied.
            if (!TextSpanUtils.isNullOrEmptyString(((RefundPageHolder) callbackEvent).getErrMsg())) {
                Toaster.makeWithStyle(((RefundPageHolder) callbackEvent).getErrMsg(), ToastStyle.ERROR).show3();
            } else {
                // The punish dialog and the page update are independent, so both can happen for
                // one response.
                if (((RefundPageHolder) callbackEvent).refundPage != null && ((RefundPageHolder) callbackEvent).refundPage.getAlertWinInfo() != null) {
                    showPunishDialog(((RefundPageHolder) callbackEvent).refundPage.getAlertWinInfo(), false);
                }
                // If the refund window has expired, hasOverTimes shows the expired view instead of
                // the normal form, but the page data has already been stored.
                if (ui != null && ((RefundPageHolder) callbackEvent).refundPage != null) {//需要保证这个数据返回并设置给presenter

                    setUserRefundPageVo(((RefundPageHolder) callbackEvent).refundPage);

                    if (!hasOverTimes()) {
                        updateUI();
                    }
                }
            }
        }
        // Result of the pre-submit check sent by requestRefundCoupon.
        if (callbackEvent instanceof ReviewRequest) {

            setBusy(false);
            // 1: success, 2: error message, 3: network error
            switch (((ReviewRequest) callbackEvent).resultCode) {
                case 2:
                    CustomToast.makeText(AppHelper.appContext, ((ReviewRequest) callbackEvent).getErrMsg(), 2).show3();
                    break;
                case 1:
                    // With non-blank alert content the user confirms in a two-button dialog
                    // (cancel item first, confirm second) whose result goes to PageStateListener;
                    // with none, the submit is sent at once.
                    RefundAlertVo refundAlertVo = (RefundAlertVo) ((ReviewRequest) callbackEvent).getData();
                    if (refundAlertVo != null && TextSpanUtils.notBlank(refundAlertVo.getContent())) {
                        DialogLauncher dialogLauncher = DialogLauncher.create();
                        dialogLauncher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType";
                        ArgsBuilder args = new ArgsBuilder<>();
                        args.title = refundAlertVo.getTitle();
                        args.messageSpanned = UtilRegistry.getStringUtil().fromHtml(refundAlertVo.getContent());
                        args.items = new String[]{refundAlertVo.getCancel(), refundAlertVo.getSure()};
                        dialogLauncher.params = args;
                        DialogConfig config = new DialogConfig();
                        // Touching outside the dialog does not dismiss it, so the user has to use
                        // a button.
                        config.canceledOnTouch = false;
                        config.showMask = false;
                        config.type = 0;
                        dialogLauncher.config = config;
                        dialogLauncher.callback = new PageStateListener(this);
                        dialogLauncher.show(getFragmentManager());
                    } else {
                        requestOrderDetail();
                    }
                    break;
                case 3:
                    CustomToast.makeText(AppHelper.appContext, "网络错误", 2).show3();
                    break;
                default:
                    break;

            }
        }


        // A non-null orderDetail means the submit went through: with an alert it shows the punish
        // dialog and stays open, otherwise it shows a toast, broadcasts the updated order, and
        // posts an OrderStatusHolder2 carrying the order id in its status field before closing.
        if (callbackEvent instanceof RefundSubmitHolder) {
            if (((RefundSubmitHolder) callbackEvent).orderDetail != null) {
                if (((RefundSubmitHolder) callbackEvent).orderDetail.getAlertWinInfo() != null) {
                    showPunishDialog(((RefundSubmitHolder) callbackEvent).orderDetail.getAlertWinInfo(), true);
                } else {
                    OrderDetailVo orderDetail = ((RefundSubmitHolder) callbackEvent).orderDetail;
                    // Falls back to a resource string when the server message is null or empty.
                    Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(orderDetail.getMsg()) ? AppHelper.getString4(R.string.bn0) : orderDetail.getMsg(), ToastStyle.INFO).showDelayed();

                    EventProxy.postEvent(new OrderEvent(orderDetail));
                    OrderStatusHolder2 orderStatusHolder2 = new OrderStatusHolder2();
                    orderStatusHolder2.status = submitVo.getOrderId();
                    EventProxy.postEvent(orderStatusHolder2);
                    if (activity != null) {
                        activity.finish();
                    }
                }
            } else {
                // Example: opened with lastStatus 1, a result status of 3 shows the "order has a
                // newer state" dialog, while 0 or 1 shows the error toast instead.
                if (((RefundSubmitHolder) callbackEvent).status != 0 && ((RefundSubmitHolder) callbackEvent).status != lastStatus) {
                    showUI();
                } else {//抛出错误信息
                    Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(((RefundSubmitHolder) callbackEvent).getErrMsg()) ? AppHelper.getString4(R.string.bt2) : ((RefundSubmitHolder) callbackEvent).getErrMsg(), ToastStyle.ERROR).show3();
                }
            }
        }

    }


    /**
     * Pushes the current refundInfo to the view; nothing happens if no view is attached.
     */
    public final void updateUI() {
        if (ui != null) {
            ui.showUI(refundInfo);
        }
    }

    @Override
    public void selectRefundService() {

        // Needs the loaded page data and the arrow flag, which setUserRefundPageVo sets from
        // canSelectMoreService.
        if (refundPageVo == null) {
            return;
        }
        if (!refundInfo.isNeedShowRefundServiceRightArrow()) {
            return;
        }
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), refundPageVo.getRefundServiceTexts(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity callbackEntity) {

                if (callbackEntity != null) {
                    // The chosen position must be below the number of service ids; with three ids,
                    // position 3 is ignored.
                    if (refundPageVo != null && refundPageVo.getRefundServiceIds().length > callbackEntity.getPosition()) {
                        // The sync and refresh run only when setRefundServiceId returns true.
                        if (refundInfo.setRefundServiceId(refundPageVo.getRefundServiceIds()[callbackEntity.getPosition()])) {
                            // Replaces the price, status, reasons and other fields with the
                            // variant that matches the new service.
                            syncRefundInfo(RefundPagePresenter.this);
                            refreshView(RefundPagePresenter.this);
                        }
                    }
                }

            }

            @Override
            public void callback(MenuCallbackEntity callbackEntity, int callbackType) {

            }
        });

    }

    @Override
    public void selectRefundGoodsState() {

        if (refundPageVo == null) {
            return;
        }
        // The goods-state options depend on the refund service selected at the moment the menu
        // opens; the callback looks the ids up again with the same service id.
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), refundPageVo.getGoodsStatusTextsByServiceId(refundInfo.getRefundServiceId()), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity callbackEntity) {
                if (callbackEntity != null) {
                    if (refundPageVo != null && refundPageVo.getGoodsStatusIdsByServiceId(refundInfo.getRefundServiceId()).length > callbackEntity.getPosition()) {
                        // Same pattern as the service menu: the sync and refresh run only when
                        // setStatusId returns true.
                        if (refundInfo.setStatusId(refundPageVo.getGoodsStatusIdsByServiceId(refundInfo.getRefundServiceId())[callbackEntity.getPosition()])) {
                            syncRefundInfo(RefundPagePresenter.this);
                            refreshView(RefundPagePresenter.this);
                        }
                    }
                }
            }

            @Override
            public void callback(MenuCallbackEntity callbackEntity, int callbackType) {

            }
        });
    }

    @Override
    public void chooseRefundReason() {
        // Needs no loaded page data, because the reasons come from refundInfo; picking a reason
        // changes no other field, so there is no sync.
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), refundInfo.getReasonTexts(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity callbackEntity) {

                if (callbackEntity != null) {
                    refundInfo.setChoosenReason(refundInfo.getReasonsAtPosition(callbackEntity.getPosition()));
                    refreshView(RefundPagePresenter.this);
                }
            }

            @Override
            public void callback(MenuCallbackEntity callbackEntity, int callbackType) {

            }
        });

    }

    @Override
    public void sendRefundRequest(String price, String desc, String pics) {

        // Order matters: the values are copied into submitVo first, because hasError validates
        // submitVo, and the request goes out only if validation passes.
        setRefundContent(price, desc, pics);
        if (hasError()) {
            return;
        }
        requestRefundCoupon();

    }

    private void setRefundContent(String price, String desc, String pics) {

        submitVo.setRefoundServiceId(refundInfo.getRefundServiceId());
        submitVo.setRefoundService(refundInfo.getRefundServiceText());
        submitVo.setOrderSateDescription(refundInfo.getStatusText());
        // The typed price string goes through PriceFormatter.toCents; hasError compares the result
        // against getMaxPrice_f.
        submitVo.setPrice_f(PriceFormatter.toCents(price));
        submitVo.setRefoundReasonId(refundInfo.getSelectedReasonId());
        submitVo.setRefoundReason(refundInfo.getSelectedReasonText());
        submitVo.setRefoundInfo(desc);
        submitVo.setRefoundPics(pics);
    }


    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns true.
     */
    private boolean hasError() {

        if (TextSpanUtils.isNullOrEmptyString(submitVo.getRefoundServiceId())) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.b9s) + " 不能为空", ToastStyle.ERROR).show3();
            return true;
        }

        // The goods state is required only when refundInfo says that field is shown.
        if (TextSpanUtils.isNullOrEmptyString(submitVo.getOrderSateDescription()) && refundInfo.needShowGoodsStatue()) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.b9c) + " 不能为空", ToastStyle.ERROR).show3();
            return true;
        }

        if (TextSpanUtils.isNullOrEmptyString(submitVo.getRefoundReasonId())) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.b8y) + " 不能为空", ToastStyle.ERROR).show3();
            return true;
        }

        if (TextSpanUtils.isNullOrEmptyString(submitVo.getPrice_f())) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.b9d), ToastStyle.WARNING).show3();
            return true;
        }

        //价格合理
        try {
            // A null or non-numeric value, including a missing maximum, throws and is reported by
            // the catch below as "enter a number".
            BigDecimal submitPrice = new BigDecimal(submitVo.getPrice_f());
            BigDecimal maxPrice = new BigDecimal(refundInfo.getMaxPrice_f());

            // Rejects zero and negative amounts: a price of "0" gives a comparison result of 0,
            // which is at least 0.
            if (BigDecimal.ZERO.compareTo(submitPrice) >= 0) {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.aki), ToastStyle.WARNING).show3();
                return true;
            }

            // The upper bound applies only when the price is editable; with a maximum of 5000,
            // 6000 is rejected, but it passes when canChangePrice is false.
            if (refundInfo.canChangePrice() && submitPrice.compareTo(maxPrice) > 0) {
                Toaster.makeWithStyle("金额不能超过¥ " + PriceFormatter.formatDecimal(refundInfo.getMaxPrice_f()), ToastStyle.WARNING).show3();
                return true;
            }

        } catch (Exception e) {
            Toaster.makeWithStyle("金额请填写数字", ToastStyle.WARNING).show3();
            return true;
        }


        return false;
    }

    /**
     * Besides answering, this shows the expired view when the page data reports the refund window
     * has run out.
     */
    private boolean hasOverTimes() {
        if (ui != null && refundPageVo != null && refundPageVo.hasOverTimes()) { //判断超时
            ui.showOutOfDateUI(refundPageVo.getOverTimesTitle(), refundPageVo.getOverTimesContent());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // Only the activity reference is released; ui stays set, so updateUI can still reach the
        // view.
        activity = null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * The argument must be non-null, and the one caller here checks this; refundInfo is replaced
     * only when default data exists, otherwise the earlier instance stays.
     */
    public void setUserRefundPageVo(UserRefundPageVo userRefundPageVo) {

        refundPageVo = userRefundPageVo;
        if (refundPageVo.getDefaultData() != null) {
            refundInfo = refundPageVo.getDefaultData();
            refundInfo.setNeedShowRefundServiceRightArrow(refundPageVo.canSelectMoreService());

        }

    }

    /**
     * Reached when the ReviewRequest succeeds with no alert content; it submits the full submitVo.
     */
    public final void requestOrderDetail() {
        setBusy(true);
        RefundSubmitHolder refundSubmitHolder = new RefundSubmitHolder();
        refundSubmitHolder.submitVo = submitVo;
        refundSubmitHolder.setRequestQueue(getRequestQueue());
        refundSubmitHolder.setCallBack(this);
        EventProxy.postModuleEvent(refundSubmitHolder);
    }


    private void requestRefundCoupon() {
        setBusy(true);

        // The request fields are filled from submitVo as follows: content gets the order id,
        // imageUrl the price, orderId the service id and score the goods state description.
        ReviewRequest reviewRequest = new ReviewRequest();
        reviewRequest.setCallBack(this);
        reviewRequest.content = submitVo.getOrderId();
        reviewRequest.imageUrl = submitVo.getPrice_f();
        reviewRequest.orderId = submitVo.getRefoundServiceId();
        reviewRequest.score = submitVo.getOrderSateDescription();

        EventProxy.postModuleEvent(reviewRequest);
    }


    /**
     * Picks the variant for the current service: first an exact status-id match, then the only
     * variant if there is just one, then the first variant with a non-empty status id. Example:
     * the statuses are null, "A" and "B"; the current "B" picks B, and an unknown "C" picks A.
     */
    public static void syncRefundInfo(RefundPagePresenter presenter) {
        if (presenter.refundPageVo == null) {
            return;
        }
        OrderRefundInfoVo refundInfoVo = null;
        ArrayList<OrderRefundInfoVo> refundInfoVos = presenter.refundPageVo.getRefundInfoVosById(presenter.refundInfo.getRefundServiceId());

        for (OrderRefundInfoVo vo : refundInfoVos) {
            if (vo.getStatusId() != null && vo.getStatusId().equals(presenter.refundInfo.getStatusId())) {
                refundInfoVo = vo;
                break;
            }
        }

        if (refundInfoVo == null && refundInfoVos.size() == 1) {
            refundInfoVo = refundInfoVos.get(0);
        } else if (refundInfoVo == null) {
            for (OrderRefundInfoVo vo : refundInfoVos) {
                if (!TextSpanUtils.isNullOrEmptyString(vo.getStatusId())) {
                    refundInfoVo = vo;
                    break;
                }
            }
        }

        // With no usable variant, refundInfo is left unchanged.
        if (refundInfoVo == null) {
            return;
        }


        // The fields are copied one by one into the existing refundInfo, so the object the view
        // holds stays the same.
        presenter.refundInfo.setRefundServiceId(refundInfoVo.getRefundServiceId());
        presenter.refundInfo.setRefundServiceText(refundInfoVo.getRefundServiceText());
        presenter.refundInfo.setRiskTip(refundInfoVo.getRiskTip());
        presenter.refundInfo.setStatusId(refundInfoVo.getStatusId());
        presenter.refundInfo.setStatusText(refundInfoVo.getStatusText());
        presenter.refundInfo.setStatusVisible(refundInfoVo.getStatusVisible());
        presenter.refundInfo.setPriceText(refundInfoVo.getPriceText());
        presenter.refundInfo.setReasons(refundInfoVo.getReasons());
        presenter.refundInfo.setPrice_f(refundInfoVo.getPrice_f());
        presenter.refundInfo.setMaxPrice_f(refundInfoVo.getMaxPrice_f());

        // Clears the chosen reason when the new variant does not offer the selected reason id, so
        // no stale reason gets submitted.
        if (!refundInfoVo.containTheSameId(presenter.refundInfo.getSelectedReasonId())) {
            presenter.refundInfo.setChoosenReason(null);
        }
    }


    /**
     * A static wrapper over updateUI, used by the menu callbacks with the outer presenter.
     */
    public static void refreshView(RefundPagePresenter presenter) {
        presenter.updateUI();
    }

}
