/*
 * Runs payment for an order button and handles the result of choosing a new delivery address.
 * onDeal calls startPay, which may first show a modify alert, then registers for events, saves the
 * order and info ids, and hands off to PayLauncher with a listener for each outcome. A completed
 * payment posts a ChoiceVo module event with this fragment as its callback, and the reply comes
 * back through eventCallBackMainThread to postChange, which opens a success page or route, or
 * shows a confirm dialog when no result data comes back. A separate OrderButtonVo event
 * unregisters the fragment and deals the returned button, while the static
 * handleModifyAddressResult turns an address-picker result into an update request.
 */
package app.data.model.order;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PaySuccessActivity;
import com.dortefen.ralsavex.function.pay.IOrderPayResultListener;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.AlertModify;
import com.ralsavex.baselib.module.order.BaseBtnVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.baselib.module.order.PayTypeVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.apibridge.AbTestFlags;
import app.event.ChoiceVo;
import app.event.OrderButtonVo;
import app.order.model.OrderEvent;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.button.OrderBtnDealerFactory;
import i.n0.d.h1.btndealer.BaseOrderDealFragment;
import app.pay.PayParamUtils;
import app.order.transfer2.UpdateOrderAddressRequest;
import app.main.module.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.order.detail.PayLauncher;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderPayFragment  extends BaseOrderDealFragment {

    /**
     * Static patch hook read at the start of this class's methods; when PatchProxy.proxy reports
     * the call as supported, a patch has handled it and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Request code that handleModifyAddressResult requires; activity results that carry any other
     * code are ignored there.
     */
    public static final int REQUEST_CODE_MODIFY_ADDRESS = 456;
    private final String REFRESH_ORDER_FROM_CHOOSE_ADDRESS = "GetPayBtnDealerModifyAddress";

    /**
     * Intent extra keys read back in handleModifyAddressResult; the result intent must carry the
     * order id and the order's current address id under these keys, or no update request is sent.
     */
    public static final String REQUEST_KEY_ORDER_ID = "requestKeyOrderDetailId";
    public static final String REQUEST_KEY_ADDRESS_ID = "requestKeyAddressId";

    /**
     * Acts only when the request code is 456, the status is 1, and the intent, both id extras, the
     * selected address and its id are all non-null. Picking the same address id shows an error
     * toast and sends nothing. Otherwise it sends an UpdateOrderAddressRequest. The activity may
     * be null, in which case no busy state is toggled and no cancellable is passed.
     */
    public static void handleModifyAddressResult(@Nullable final BaseActivity activity, int requestCode, int requestStatus, Intent data) {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        // Static call, so the proxy gets a null target and the static flag true.
        if (PatchProxy.proxy(new Object[]{activity, new Integer(requestCode), new Integer(requestStatus), data}, null, changeQuickRedirect1, true, 32996, new Class[]{BaseActivity.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (REQUEST_CODE_MODIFY_ADDRESS == requestCode
                && 1 == requestStatus
                && data != null) {
            String oid = data.getStringExtra(REQUEST_KEY_ORDER_ID);
            String oldAddressId = data.getStringExtra(REQUEST_KEY_ADDRESS_ID);
            // The picker's address comes back under "resultAddress"; a value of another type would
            // fail this cast with a ClassCastException.
            AddressVo selectedAddressVo = (AddressVo) data.getSerializableExtra("resultAddress");
            if (oid != null && oldAddressId != null
                    && selectedAddressVo != null && selectedAddressVo.getId() != null) {
                // Ids are compared as strings, so an unchanged choice is caught before any network
                // call.
                if (UtilRegistry.getStringUtil().isEqual(oldAddressId, selectedAddressVo.getId())) {
                    Toaster.makeWithStyle("选择的地址相同", ToastStyle.ERROR).show();
                } else {
                    if (activity != null) {
                        activity.setOnBusy(true);
                    }
                    // Each of the three callbacks below clears the activity's busy state before it
                    // does anything else, so whichever way the request ends, the page that was set
                    // busy just above is released.
                    HttpRequestBuilder.create().createDefiner(UpdateOrderAddressRequest.class).setOrderId(oid).setAddressId(selectedAddressVo.getId()).send(activity == null ? null : activity.getCancellable(), new IReqWithEntityCaller<OrderDetailVo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void onSuccess(OrderDetailVo result, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 33029, new Class[]{OrderDetailVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (activity != null) {
                                activity.setOnBusy(false);
                            }
                            // A success callback with a null body is still shown to the user as a
                            // failed change.
                            if (result != null) {
                                Toaster.makeWithStyle("修改成功", ToastStyle.SUCCESS).show();
                                LegoUtils2.sendTraceWith2Params("PAGEORDER", "modifyOrderAddressSuccess", "orderId", result.getOrderId(), "from", "MyBuyedActivity");

                                // Posting the updated OrderDetailVo lets order listeners refresh
                                // with the new address without another fetch.
                                EventProxy.postEvent(new OrderEvent(result));
                            } else {
                                Toaster.makeWithStyle("修改失败", ToastStyle.ERROR).show();
                            }
                        }

                        public void onFail(HttpResponse2 response, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 33030, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            if (activity != null) {
                                activity.setOnBusy(false);
                            }
                            // Server-side failures show the response's own message rather than a
                            // fixed text.
                            Toaster.makeWithStyle(response.respMsg, ToastStyle.ERROR).show();
                        }

                        public void onError(ReqError reqError, RequestTask task) {
                            if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 33031, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            if (activity != null) {
                                activity.setOnBusy(false);
                            }
                            // Transport errors get the network-error toast style, which sets them
                            // apart from server failures.
                            Toaster.makeWithStyle("网络错误", ToastStyle.NETWORK_ERROR).show();

                        }
                    });
                }
            }
        }
    }

    /**
     * Entry point used by the button dealer; it always passes true, so any modify alert attached
     * to the button is shown before paying.
     */
    @Override
    public void onDeal() {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect1, false, 32987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        startPay(true);
    }

    /**
     * 开始支付
     *
     * @param isModifyWarning 是否有修改提醒
     */
    public final void startPay(boolean isModifyWarning) {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        // The boolean is passed to the proxy as a byte, 1 or 0.
        if (PatchProxy.proxy(new Object[]{isModifyWarning ? (byte) 1 : 0}, this, changeQuickRedirect1, false, 32988, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without an activity, a data source or a button value there is nothing to pay for, so the
        // call does nothing.
        if (getActivity() == null || mDataSource == null || mOrderDetailBtnVo == null) {
            return;
        }
        // 未登录跳转到登录页面
        if (!LoginInfo.getInstance().haveLogged()) {
            // The call ends after opening login; nothing here resumes the payment, so the user
            // must start it again.
            LoginActivity.JumpToLoginActivity(getActivity(), 0);
            return;
        } // 已经登录就发起支付
        else {
            // 判断是否有修改提醒弹窗
            if (isModifyWarning && checkModifyAlert()) {
                // When the alert dialog is shown, checkModifyAlert returns true and payment is not
                // launched here; calling startPay(false) skips this check.
                return;
            }
            // The busy state is set only when pay info exists, which is the same condition under
            // which PayLauncher is called below.
            if (getActivity() != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getPayInfo() != null) {
                getActivity().setOnBusy(true);
            }

            // Registers before the launch so that an OrderButtonVo event sent during payment
            // reaches onEventMainThread, which unregisters again.
            EventProxy.register2(this);

            if(mOrderDetailBtnVo.getArg() != null) {
                if (mOrderDetailBtnVo.getArg().getPayInfo() != null) {
                    PayTypeVo payTypeVo = mOrderDetailBtnVo.getArg().getPayInfo();

                    LegoUtils2.sendTraceWithPairs("pageTypePay","payInvoke","payActionType", payTypeVo.getPayActionType(),"payConfigId","","mchId",payTypeVo.getMchId(),"payId",mDataSource.getPayId());
                    // The ids are saved before paying so the listener can still post an OrderEvent
                    // for the right order when the page has gone away by the time a result
                    // arrives.
                    mOrderIdBeforePay = getOrderId();
                    mInfoIdBeforePay = getInfoId();

                    // The pay action type, pay id and merchant id identify the payment; the two
                    // other string arguments are passed empty.
                    PayLauncher.startPay(getActivity(), payTypeVo.getPayActionType(), "", mDataSource.getPayId(), payTypeVo.getMchId(), "", new IOrderPayResultListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        // The payment returned a button to show instead of a result. When the gate
                        // is on and the page is gone, the button is dropped silently. Otherwise
                        // busy is cleared, a payFailed trace is sent, and the button is dealt as a
                        // one-item list through OrderBtnDealerFactory.
                        @Override
                        public void onAlertReturn(OrderDetailBtnVo btnVo) {
                            if (PatchProxy.proxy(new Object[]{btnVo}, this, changeQuickRedirect, false, 33026, new Class[]{OrderDetailBtnVo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // 结果返回时判断页面是否有效
                            if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                                if (getActivity() == null) {
                                    return;
                                }

                                if (getActivity().isFinishing()) {
                                    return;
                                }

                                if (getActivity().isDestroyed()) {
                                    return;
                                }
                            }

                            setBusy(false);
                            // mDataSource may have been cleared while paying, so its pay id falls
                            // back to an empty string in the trace.
                            LegoUtils2.sendTraceWithPairs("pageTypePay","payFailed","payActionType", payTypeVo.getPayActionType(),"payConfigId","","mchId",payTypeVo.getMchId(),"payId", mDataSource == null?"":mDataSource.getPayId());

                            ArrayList<BaseBtnVo> list = new ArrayList<>();
                            list.add(btnVo);
                            OrderBtnDealerFactory.dealAll(getActivity(), list, null, mDataSource, false);
                        }

                        // A failure carrying a message. When the gate is on and the activity is
                        // null, finishing or destroyed, only an OrderEvent with the saved ids is
                        // posted so other screens can refresh. Otherwise busy is cleared, a
                        // payFailed trace is sent and the message is shown.
                        @Override
                        public void onPayFailed(String reqMsg) {
                            if (PatchProxy.proxy(new Object[]{reqMsg}, this, changeQuickRedirect, false, 33024, new Class[]{String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                             // 结果返回时判断页面是否有效
                            if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                                if (getActivity() == null) {
                                    // getActivity() is read again at each check, and each of the
                                    // three exits posts the same saved ids.
                                    OrderEvent.postOrderId(getOrderIdBeforePay(),
                                            getInfoIdBeforePay());
                                    return;
                                }

                                if (getActivity().isFinishing()) {
                                    OrderEvent.postOrderId(getOrderIdBeforePay(),
                                            getInfoIdBeforePay());
                                    return;
                                }

                                if (getActivity().isDestroyed()) {
                                    OrderEvent.postOrderId(getOrderIdBeforePay(), getInfoIdBeforePay());
                                    return;
                                }
                            }

                            setBusy(false);
                            LegoUtils2.sendTraceWithPairs("pageTypePay","payFailed","payActionType", payTypeVo.getPayActionType(),"payConfigId","","mchId",payTypeVo.getMchId(),"payId", mDataSource == null?"":mDataSource.getPayId());

                            Toaster.makeWithStyle(reqMsg, ToastStyle.ERROR).show();
                        }

                        // With the page still valid, a PayInfoStateVo that reports completion
                        // leads to a paySuccess trace and postPayResult. A null or incomplete
                        // state gets a payFailed trace and an error toast from a string resource.
                        // With the gate on and the page gone, only the saved-id OrderEvent is
                        // posted.
                        @Override
                        public void onPayResult(PayInfoStateVo info) {
                            if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 33022, new Class[]{PayInfoStateVo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // 结果返回时判断页面是否有效
                            if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                                if (getActivity() == null) {
                                    OrderEvent.postOrderId(getOrderIdBeforePay(),
                                            getInfoIdBeforePay());
                                    return;
                                }

                                if (getActivity().isFinishing()) {
                                    OrderEvent.postOrderId(getOrderIdBeforePay(),
                                            getInfoIdBeforePay());
                                    return;
                                }

                                if (getActivity().isDestroyed()) {
                                    OrderEvent.postOrderId(getOrderIdBeforePay(), getInfoIdBeforePay());
                                    return;
                                }
                            }
                            setBusy(false);
                            if (info != null && info.hasPayComplete()) {
                                // If the data source is gone by now, neither a trace nor a
                                // ChoiceVo is sent, and no toast is shown.
                                if(mDataSource != null) {
                                    LegoUtils2.sendTraceWithPairs("pageTypePay", "paySuccess", "payActionType", payTypeVo.getPayActionType(), "payConfigId", "", "mchId", payTypeVo.getMchId(), "payId", mDataSource == null ? "" : mDataSource.getPayId());
                                    // Goes through the static bridge with the outer instance; the
                                    // pay id and order id are read from mDataSource at this
                                    // moment, not from the saved ids.
                                    postPayResult(OrderPayFragment.this, mDataSource.getPayId(), OrderPayFragment.this.mDataSource.getOrderId());
                                }
                            } else {
                                LegoUtils2.sendTraceWithPairs("pageTypePay","payFailed","payActionType", payTypeVo.getPayActionType(),"payConfigId","","mchId",payTypeVo.getMchId(),"payId", mDataSource == null?"":mDataSource.getPayId());
                                Toaster.makeWithStyle(AppHelper.getString4(R.string.auz), ToastStyle.ERROR).show();
                            }
                        }

                        // Same flow as the message variant, but the error toast uses a fixed
                        // string resource because no message is supplied.
                        @Override
                        public void onPayFailed() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33023, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // 结果返回时判断页面是否有效
                            if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                                if (getActivity() == null) {
                                    OrderEvent.postOrderId(getOrderIdBeforePay(),
                                            getInfoIdBeforePay());
                                    return;
                                }

                                if (getActivity().isFinishing()) {
                                    OrderEvent.postOrderId(getOrderIdBeforePay(),
                                            getInfoIdBeforePay());
                                    return;
                                }

                                if (getActivity().isDestroyed()) {
                                    OrderEvent.postOrderId(getOrderIdBeforePay(), getInfoIdBeforePay());
                                    return;
                                }
                            }
                            setBusy(false);
                            LegoUtils2.sendTraceWithPairs("pageTypePay","payFailed","payActionType", payTypeVo.getPayActionType(),"payConfigId","","mchId",payTypeVo.getMchId(),"payId", mDataSource == null?"":mDataSource.getPayId());

                            Toaster.makeWithStyle(AppHelper.getString4(R.string.auz), ToastStyle.ERROR).show();
                        }

                        // Payment moved on to another page, so the hosting activity is finished;
                        // with the gate on, nothing happens when the page is already null,
                        // finishing or destroyed.
                        @Override
                        public void onPayJump() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33025, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // 结果返回时判断页面是否有效
                            if (AbTestFlags.isConfirmOrderAdvanceClose()) {
                                if (getActivity() == null) {
                                    return;
                                }

                                if (getActivity().isFinishing()) {
                                    return;
                                }

                                if (getActivity().isDestroyed()) {
                                    return;
                                }
                            }

                            // This null check also covers the case where the gate is off.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Ids saved by startPay just before launching payment; they are read only by the page-gone
     * branches of the pay listener.
     */
    private String mOrderIdBeforePay;
    private String mInfoIdBeforePay;

    /**
     * Static bridge with its own patch check that forwards to the instance postPayResult.
     */
    private static void postPayResult(OrderPayFragment fragment, String payId, String orderId) {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{fragment, payId, orderId}, null, changeQuickRedirect1, true, 33001, new Class[]{OrderPayFragment.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.postPayResult(payId, orderId);
    }

    private String getOrderIdBeforePay() {
        return this.mOrderIdBeforePay;
    }

    private String getInfoIdBeforePay() {
        return this.mInfoIdBeforePay;
    }

    /**
     * Unregisters first, before any null check, so each registration made by startPay handles at
     * most one OrderButtonVo. It clears busy, parses the label into pay extra data when it is
     * non-empty, deals the event's button, and shows errorMsg only when the extra data says
     * FROM_ORDER_DETAIL and the button is disabled.
     */
    public void onEventMainThread(OrderButtonVo orderButtonVo) {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{orderButtonVo}, this, changeQuickRedirect1, false, 32992, new Class[]{OrderButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }
        EventProxy.unregister2(this);
        if (orderButtonVo == null || getActivity() == null) {
            return;
        }
        setBusy(false);

        PayExtDataVo payExtDataVo = null;
        // An empty label leaves payExtDataVo null, which turns off the error toast below.
        if (!TextSpanUtils.isNullOrEmptyString(orderButtonVo.label)) {
            payExtDataVo = PayParamUtils.parsePayExt(orderButtonVo.label);
        }

        if (orderButtonVo.button != null) {
            ArrayList<BaseBtnVo> list = new ArrayList<>();
            list.add(orderButtonVo.button);
            OrderBtnDealerFactory.dealAll(getActivity(), list, null, mDataSource, false);
        }
        if (payExtDataVo != null
                && "FROM_ORDER_DETAIL".equals(payExtDataVo.getFromWhere())
                && !orderButtonVo.enabled) {
            if (!TextSpanUtils.isNullOrEmptyString(orderButtonVo.errorMsg)) {
                Toaster.makeWithStyle(orderButtonVo.errorMsg, ToastStyle.ERROR).show();
            }
        }
    }

    /**
     * Packs the pay id into name and the order id into id of a ChoiceVo, sets this fragment as its
     * callback, and posts it as a module event; eventCallBackMainThread handles a ChoiceVo that
     * comes back.
     */
    void postPayResult(String payId, String orderId) {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{payId, orderId}, this, changeQuickRedirect1, false, 32993, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ChoiceVo choiceVo = new ChoiceVo();
        choiceVo.name = payId;
        choiceVo.id = orderId;
        choiceVo.setCallBack(this);
        EventProxy.postModuleEvent(choiceVo);
    }

    /**
     * Only ChoiceVo callbacks are handled; any other CallbackEvent is ignored.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect1, false, 32989, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callbackEvent instanceof ChoiceVo) {
            postChange((ChoiceVo) callbackEvent);
        }
    }

    /**
     * Clears busy, then reads the callback data as a PayResultVo. Null data leads to the confirm
     * dialog in postBackResult. Otherwise it posts an OrderEvent for the current ids, shows a
     * success toast, and opens either PaySuccessActivity or the result's jump URL. Nothing happens
     * without an activity or a data source.
     */
    private void postChange(ChoiceVo choiceVo) {
        PayResultVo payResultVo;
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{choiceVo}, this, changeQuickRedirect1, false, 32990, new Class[]{ChoiceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        setBusy(false);
        payResultVo = (PayResultVo) choiceVo.getData();
        if (getActivity() != null && mDataSource != null) {
            if (payResultVo == null) {
                postBackResult(mDataSource.getOrderId(), mDataSource.getPayId());
                return;
            }

            EventProxy.postEvent(new OrderEvent(getOrderId(), getInfoId()));

            Toaster.makeWithStyle("支付成功", ToastStyle.SUCCESS).show();
            // The info id and the actual paid amount are turned into strings, and the source is
            // fixed to FROM_ORDER_CONFIRM; the string that results goes to the success page as
            // extra_data.
            String extMap = PayParamUtils.buildPayParams(mDataSource.getOrderId(), mDataSource.getPayId(),
                    mDataSource.getCateId(), String.valueOf(mDataSource.getInfoId()),
                    mDataSource.getInfoPics(),
                    String.valueOf(mDataSource.getActualPayMoney_f()),
                    "FROM_ORDER_CONFIRM", "0",
                    mDataSource.getOrderCategory(), "");
            // An empty jump URL opens the built-in success page with the result, the extra data
            // and the order category; a non-empty one is parsed as a route and followed instead.
            if (TextSpanUtils.isNullOrEmptyString(payResultVo.getJumpUrl())) {
                Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                intent.putExtra("pay_result_vo", payResultVo);
                intent.putExtra("extra_data", extMap);
                intent.putExtra("category", mDataSource.getOrderCategory());
                getActivity().startActivity(intent);
            } else {
                RouteHelper.parseRouteBusFromString(payResultVo.getJumpUrl()).navigate(getActivity());
            }
            // The transition animation is applied after either branch has started navigation.
            getActivity().overridePendingTransition(R.anim.cv, R.anim.d1);
        }
    }

    /**
     * Shown when a payment completed but no result data came back; builds a two-button dialog
     * whose content and button labels come from string resources, and gives PayCallback the order
     * id and pay id.
     */
    private void postBackResult(String orderId, String payId) {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{orderId, payId}, this, changeQuickRedirect1, false, 32991, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null || mDataSource == null) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder params = new ArgsBuilder<>();
        params.content = AppHelper.getString4(R.string.arf);
        params.buttons = new String[] {AppHelper.getString4(R.string.aq4), AppHelper.getString4(R.string.b8n)};
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new PayCallback(this, orderId, payId);
        launcher.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Returns a patched Boolean when a patch handles the call. Returns false, so payment goes
     * ahead, when there is no activity, button, argument or AlertModify. Otherwise it shows a
     * dismissible, masked dialog with the alert's title and content and one button label per entry
     * in btns, and returns true so startPay stops.
     */
    private boolean checkModifyAlert() {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect1, false, 32995, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (getActivity() == null || mOrderDetailBtnVo == null
                || mOrderDetailBtnVo.getArg() == null
                || mOrderDetailBtnVo.getArg().getAlertModify() == null) {
            return false;
        }
        AlertModify alertModify = mOrderDetailBtnVo.getArg().getAlertModify();
        // A null btns list gives an empty array, so the dialog has no buttons; two entries would
        // give items of length 2, filled from index 0 to 1.
        int leftSize = alertModify.btns == null ? 0 : alertModify.btns.size();
        String[] items = new String[leftSize];
        for (int i = 0; i < items.length; i++) {
            items[i] = alertModify.btns.get(i).getText();
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnTypeNoHigh";
        ArgsBuilder params = new ArgsBuilder<>();
        params.title = alertModify.title;
        params.content = alertModify.content;
        params.buttons = items;
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.showMask = true;
        config.type = 0;
        launcher.config = config;
        // AlertModifyCallback receives the full AlertModify, not only the labels, so it can tell
        // which configured button was pressed.
        launcher.callback = new AlertModifyCallback(this, alertModify);
        launcher.show(getActivity().getSupportFragmentManager());
        return true;
    }

    /**
     * Empty on purpose: callbacks are handled only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }
}
