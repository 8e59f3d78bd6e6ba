/*
 * Runs a refund verification flow. startRefundVerify sends a RefundFormRequest built from the
 * order id and data source. When a RefundFormRequest comes back through eventCallBackMainThread,
 * doDealerResponse sends the user to a menu, a confirm-receipt dialog, a route or the code-input
 * dialog, depending on the credit level. showInputCodeDialog registers this object on the event
 * bus and tags the dialog with toString(). onEventMainThread then acts only on ContactFormHolder
 * events carrying that tag and passes the cached captcha to the subclass. Subclasses provide the
 * dialog text and decide what to do with a submitted code.
 */
package com.dortefen.ralsavex.function.refunddealer;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.order.InterceptConfirmReceiptVo;
import com.dortefen.ralsavex.vo.order.UserCreditLevelVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.ContactFormHolder;
import app.order.model.RefundFormRequest;
import app.order.model.ResultHolder;
import app.order.refund.dealer.AbstractRefundDealer;
import app.order.refund.dealer.ConfirmReceiptMenuCallback;
import app.order.refund.dealer.CreditLevelMenuCallback;
import app.order.refund.dealer.ReceiptConfirmNextAction;
import app.order.refund.dealer.RefundMenuCallback;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
import app.order.detail.CaptchaCache;
import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;

public abstract class InputCodeActiveDealer extends AbstractRefundDealer {
    /**
     * Robust redirect field: when a patch is loaded for a method, that method's PatchProxy.proxy
     * call reports isSupported and the method body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取输入弹窗默认展示的内容
     */
    public abstract @Nullable
    String getDefaultCode();

    /**
     * 获取用于读取输入验证码的值
     */
    public abstract @Nullable
    String getInputCodeText();

    /**
     * 获取弹窗标题
     */
    public abstract @Nullable
    String getDialogTitle();

    /**
     * 处理输入的验证码
     *
     * @param code    输入的验证码
     * @param address 输入事件携带的值
     */
    public abstract void submitInputCode(String code, String address);

    /**
     * 用户等级为 10001 且没有选择菜单数据时的处理
     */
    public abstract void handleDefaultLevel(RefundFormRequest event);

    /**
     * Posts the outcome as a ResultHolder. On success it also unregisters from the event bus; on
     * failure it stays registered, so a later code submission from the same dialog is still
     * handled.
     */
    public void notifyRefundVerifyResult(boolean success, String message) {
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), message}, this, changeQuickRedirect, false,
                22456, new Class[]{boolean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (success) {
            EventProxy.unregister2(this);
        }
        ResultHolder resultHolder = new ResultHolder();
        resultHolder.updateResult(success, null);
        // errMsg is assigned after updateResult, so the posted value is always message, even if
        // updateResult also writes that field.
        resultHolder.errMsg = message;
        EventProxy.post(resultHolder);
    }

    public void startRefundVerify() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22451, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RefundFormRequest request = new RefundFormRequest();
        request.orderId = getOrderId();
        // mDataSource must be set before this call. Its getRefundMoney_f value is sent as the
        // request reason.
        String serviceType = mDataSource.getRefundMoney_f();
        request.reason = serviceType;
        executeRequest(request);
    }

    public void showInputCodeDialog(RefundFormRequest event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22452, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registration happens before the activity check, so the dealer is on the bus even when no
        // dialog is shown. In this class it is released only by notifyRefundVerifyResult(true).
        EventProxy.register2(this);
        if (getActivity() == null) {
            return;
        }
        String defaultCode = getDefaultCode();

        // A non-blank companyName on the event overrides the subclass default. If the event is
        // null or its companyName is blank, getDefaultCode() is shown instead.
        if (event != null && TextEmptyChecker.notBlank(event.companyName)) {
            defaultCode = event.companyName;
        }

        // toString() is passed as the dialog's tag, and onEventMainThread compares it with
        // formHolder.address.
        MenuFactory.showInputCodeDialog(getActivity().getSupportFragmentManager(), null, 1, getDialogTitle(), defaultCode, toString());
    }

    public void onEventMainThread(ContactFormHolder formHolder) {
        if (PatchProxy.proxy(new Object[]{formHolder}, this, changeQuickRedirect, false, 22453, new Class[]{ContactFormHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The event is ignored if there is no activity, the window is not shown, or the address
        // does not match this dealer's tag. The last check means another registered dealer ignores
        // input from a dialog it did not open.
        if (getActivity() == null || getActivity().getWindow().getDecorView().isShown() == false || toString().equals(formHolder.address) == false) {
            return;
        }
        String code = getInputCodeText();
        // The text from getInputCodeText is used as the key into CaptchaCache. An empty result
        // shows a hint toast and stops without submitting.
        String processedCode = CaptchaCache.getCaptchaValue(code);
        if (TextEmptyChecker.isNullOrEmptyString(processedCode)) {
            Toaster.makeWithStyle("请发送验证码", ToastStyle.HINT).show();
            return;
        }
        // formHolder.name is passed as the address argument.
        submitInputCode(processedCode, formHolder.name);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22454, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy flag is cleared before the activity check, so the loading state resets even
        // when the page is gone.
        setBusy(false);
        if (getActivity() == null) {
            return;
        }
        // Only RefundFormRequest responses are handled; other event types stop after the busy flag
        // is cleared.
        if (event instanceof RefundFormRequest) {
            RefundFormRequest formRequest = (RefundFormRequest) event;
            doDealerResponse(formRequest);
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    /**
     * 按用户等级分别处理请求结果
     */
    private void doDealerResponse(RefundFormRequest formRequest) {
        if (PatchProxy.proxy(new Object[]{formRequest}, this, changeQuickRedirect, false, 22455, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        setBusy(false);

        // 检测getActivity是否为null
        if (getActivity() == null) {
            return;
        }
        // A null data payload means the lookup failed. The request's error message is shown, and
        // postOrderIdEvent must still run on this path.
        UserCreditLevelVo userCreditLevelVo = (UserCreditLevelVo) formRequest.getData();
        if (userCreditLevelVo == null) {
            Toaster.makeWithStyle(formRequest.getErrMsg(), ToastStyle.FAIL).show();
            //**！！！！ 请注意：如果获取失败,必走这个逻辑
            postOrderIdEvent(getOrderId());
            return;
        }
        // 将用户等级字符串转换为分支类型
        String userLevelStr = userCreditLevelVo.getUserLevelNew();
        int userLevel;
        // getUserLevelNew must not return null, because switching on a null String throws
        // NullPointerException. For example, "10002" maps to 3, which has no case below, so it
        // takes the default branch, as an unknown "10009" does through -1.
        switch (userLevelStr) {
            case "10001":
                userLevel = 0;
                break;
            case "10002":
                userLevel = 3;
                break;
            case "10003":
                userLevel = 1;
                break;
            case "10004":
                userLevel = 2;
                break;
            default:
                userLevel = -1;
                break;
        }
        // 根据等级进行分离处理
        switch (userLevel) {
            // Level "10001": with a phone, shows the select menu with ConfirmReceiptMenuCallback;
            // without one, the subclass's handleDefaultLevel decides.
            case 0: {
                if (TextEmptyChecker.notBlank(formRequest.phone)) {
                    MenuFactory.showZhimaSelectMenu(getActivity().getSupportFragmentManager(), formRequest.phone,
                            formRequest.imageUrls, new ConfirmReceiptMenuCallback(this, formRequest));
                } else {
                    handleDefaultLevel(formRequest);
                }
                break;
            }
            // Level "10003": with a phone, the menu callback also carries the level data. Without
            // one, the intercept dialog runs ReceiptConfirmNextAction when the dialog returns
            // result code 1001.
            case 1: {
                if (TextEmptyChecker.notBlank(formRequest.phone)) {
                    MenuFactory.showZhimaSelectMenu(getActivity().getSupportFragmentManager(), formRequest.phone,
                            formRequest.imageUrls, new CreditLevelMenuCallback(this, userCreditLevelVo, formRequest));
                } else {
                    showInterceptConfirmReceiptDialog(getActivity(), userCreditLevelVo, formRequest,
                            new ReceiptConfirmNextAction(this, formRequest));
                }
                break;
            }
            // Level "10004": opens jumpUrl only if it is non-empty; otherwise nothing further
            // happens.
            case 2: {
                String jumpUrl = userCreditLevelVo.getJumpUrl();
                if (!UtilExport.STRING.isEmpty(jumpUrl)) {
                    RouteHelper.parseRouteBusFromString(jumpUrl).open(getActivity());
                }
                break;
            }
            // Level "10002" and any unknown level: with a phone, shows the menu with
            // RefundMenuCallback; without one, the code-input dialog opens again.
            default: {
                if (TextEmptyChecker.notBlank(formRequest.phone)) {
                    MenuFactory.showZhimaSelectMenu(getActivity().getSupportFragmentManager(), formRequest.phone,
                            formRequest.imageUrls, new RefundMenuCallback(this, formRequest));
                } else {
                    showInputCodeDialog(formRequest);
                }
                break;
            }
        }
    }

    public final void showInterceptConfirmReceiptDialog(BaseActivity baseActivity,
                                                        UserCreditLevelVo userCreditLevelVo,
                                                        RefundFormRequest refundFormRequest,
                                                        NextDo nextDo) {
        if (PatchProxy.proxy(new Object[]{baseActivity, userCreditLevelVo, refundFormRequest, nextDo},
                this, changeQuickRedirect, false, 22457,
                new Class[]{BaseActivity.class, UserCreditLevelVo.class, RefundFormRequest.class, NextDo.class},
                Void.TYPE).isSupported) {
            return;
        }

        // Any null argument, or a missing InterceptConfirmReceiptVo below, returns silently with
        // no dialog and no trace.
        if (baseActivity == null || userCreditLevelVo == null || refundFormRequest == null || nextDo == null) {
            return;
        }

        InterceptConfirmReceiptVo interceptConfirmReceiptVo = userCreditLevelVo.getInterceptConfirmReceiptVo();
        if (interceptConfirmReceiptVo == null) {
            return;
        }
        String token;
        int type;
        String cType;
        // A blank long content selects the short dialog token with type 0; otherwise it selects
        // the V2 token with type 1. cType records which was chosen so the trace can report it.
        if (TextEmptyChecker.isBlank(interceptConfirmReceiptVo.getLongContent())) {
            token = "interceptConfirmReceiptDialog";
            type = 0;
            cType = "short";
        } else {
            token = "interceptConfirmReceiptDialogV2";
            type = 1;
            cType = "long";
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = token;
        ArgsBuilder<InterceptConfirmReceiptVo> args = new ArgsBuilder<>();
        args.data = interceptConfirmReceiptVo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = type;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect,
                        false, 22465, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Code 1001 runs nextDo, and 1002 opens the right button's route on the same
                // activity. Any other code, such as a touch-outside cancel, does nothing.
                switch (dialogResult.code) {
                    case 1001:
                        nextDo.doNext();
                        break;

                    case 1002:
                        RouteHelper.parseRouteBusFromString(interceptConfirmReceiptVo.getRightBtUrl())
                                .open(baseActivity);
                        break;
                }
            }
        };
        launcher.show(baseActivity.getSupportFragmentManager());

        // The trace is sent right after show and carries the chosen cType.
        LegoUtils2.sendTraceWithParam("pageUserCreditLevelPop", "userCreditLevelPopShow", "cType", cType);
    }

    public interface NextDo {
        /**
         * 弹窗回调结果为 1001 时执行
         */
        void doNext();
    }

}
