/*
 * Drives the confirm-receipt action of an order page. onDeal sends a RefundFormRequest for the
 * order, and eventCallBackMainThread clears the busy state and routes a returned RefundFormRequest
 * to onCreditLevelResult. That method maps the user's credit level to one of four paths: confirm
 * without a code, an intercept dialog, a jump URL, or a verification-code input. The code-input
 * dialogs register the presenter on EventProxy and are tagged with its toString(), so
 * onEventMainThread can pick out the ContactFormHolder meant for this instance and call
 * submitVerifyCode, whose ApplyRefundRequest result goes to onConfirmReceiptResult; destroy
 * unregisters the presenter.
 */
package i.n0.d.h1.btndealer;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.fragment.SingleEvaluationFragment;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.OrderCaptchaTimer;
import com.dortefen.ralsavex.vo.order.ConfirmReceiptDialogVo;
import com.dortefen.ralsavex.vo.order.InterceptConfirmReceiptVo;
import com.dortefen.ralsavex.vo.order.UserCreditLevelVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.dialog.container.IDialogController;

import app.order.model.ApplyRefundRequest;
import app.order.model.ContactFormHolder;
import app.order.model.RefundFormRequest;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;

/**
 * 类说明：确认收货处理
 */
public class ConfirmReceiptPresenter extends BaseOrderDealFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static entry point used by ConfirmReceiptMenuCallback and by the intercept dialog's 1001
     * button to reach showCodeInputDialog on a given presenter.
     */
    public static void showCodeInputFromMenu(ConfirmReceiptPresenter confirmReceiptPresenter, RefundFormRequest refundFormRequest) {
        // As in most methods of this class, PatchProxy.proxy is a hot-patch hook: when it reports
        // isSupported, a patch has handled the call and the original body is skipped.
        if (PatchProxy.proxy(new Object[]{confirmReceiptPresenter, refundFormRequest}, null, changeQuickRedirect, true, 22254, new Class[]{ConfirmReceiptPresenter.class, RefundFormRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        confirmReceiptPresenter.showCodeInputDialog(refundFormRequest);
    }

    /**
     * Shows the confirm dialog for the path without a verification code; it returns without
     * showing anything when there is no activity.
     */
    public final void showNoNeedCodeDialog(RefundFormRequest event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22248, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported || getActivity() == null) {
            return;
        }
        ConfirmReceiptDialogVo viewVo = new ConfirmReceiptDialogVo();
        viewVo.setTitle(AppHelper.getString(R.string.tr));
        viewVo.setButton(AppHelper.getString(R.string.tr));
        viewVo.setTip(AppHelper.getString(R.string.tw));

        String tip1 = AppHelper.getString(R.string.ts);
        // event.contact is formatted as a price after the R.string.si prefix; this whole middle
        // piece is the part that gets colored.
        String tip2 = AppHelper.getString(R.string.si) + PriceFormatter.formatDecimal(event.contact);
        String tip3 = AppHelper.getString(R.string.tt);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(tip1).append(tip2).append(tip3);
        ForegroundColorSpan span = new ForegroundColorSpan(AppHelper.getColor(R.color.ai6));
        // The span covers only tip2: for example, a tip1 of 6 characters and a tip2 of 8
        // characters give the range 6 to 14, leaving tip1 and tip3 in the default color.
        sb.setSpan(span, tip1.length(), tip1.length() + tip2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // A non-blank expressNo is parsed as HTML and replaces the built text entirely; the
        // colored price text is used only when expressNo is blank.
        viewVo.setContent(TextSpanUtils.notBlank(event.expressNo)
                ? UtilRegistry.stringUtil().fromHtml(event.expressNo) : sb);

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "confirmReceiptNoNeedCodeDialog";
        DialogConfig config = new DialogConfig();
        config.type = 1;
        // Touching outside does not dismiss this dialog, so the user must answer through a button.
        config.canceledOnTouch = false;
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = viewVo;
        launcher.params = args;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result, IDialogController controller) {
                if (PatchProxy.proxy(new Object[]{result, controller}, this, changeQuickRedirect, false, 22260, new Class[]{DialogResult.class, IDialogController.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(result, controller);
                if (result == null) {
                    return;
                }
                // Any non-null result closes the dialog, whichever button produced it.
                if (controller != null) {
                    controller.close(null);
                }
                // Code 1 confirms: submitVerifyCode with a null name takes the path without a code
                // (pageIndex 0); the two nested hook checks let patches replace this step.
                if (result.code == 1) {
                    ConfirmReceiptPresenter presenter = ConfirmReceiptPresenter.this;
                    if (!PatchProxy.proxy(new Object[]{presenter}, null, ConfirmReceiptPresenter.changeQuickRedirect, true, 22255, new Class[]{ConfirmReceiptPresenter.class}, Void.TYPE).isSupported) {
                        if (!PatchProxy.proxy(new Object[0], presenter, ConfirmReceiptPresenter.changeQuickRedirect, false, 22249, new Class[0], Void.TYPE).isSupported) {
                            presenter.submitVerifyCode(null, null, null);
                        }
                    }
                }
            }
        };
        launcher.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onDeal() {
        // Three hook checks come first, then the guards: without an activity or a non-empty order
        // id, nothing is sent.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22234, new Class[0], Void.TYPE).isSupported || PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22235, new Class[0], Void.TYPE).isSupported || PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22236, new Class[0], Void.TYPE).isSupported || getActivity() == null || TextSpanUtils.isNullOrEmptyString(getOrderId())) {
            return;
        }
        RefundFormRequest request = new RefundFormRequest();
        request.orderId = getOrderId();
        request.amount = 1;
        // Starts the flow; eventCallBackMainThread routes a RefundFormRequest event to
        // onCreditLevelResult.
        executeRequest(request);
    }

    private void onCreditLevelResult(RefundFormRequest refundFormRequest) {
        if (PatchProxy.proxy(new Object[]{refundFormRequest}, this, changeQuickRedirect, false, 22242, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null || refundFormRequest == null) {
            return;
        }
        // The request's data is cast to UserCreditLevelVo; when it is null no dialog opens, but
        // the errMsg toast below can still show.
        UserCreditLevelVo creditLevelVo = (UserCreditLevelVo) refundFormRequest.getData();
        if (creditLevelVo != null) {
            int creditLevel;
            // Maps the server level code to a branch: 10001 goes to 0 (no code), 10003 to 1
            // (intercept) and 10004 to 2 (jump). 10002 maps to 3 and any unknown code to -1, and
            // both fall to the default code-input branch because no case handles 3.
            switch (creditLevelVo.getUserLevelNew()) {
                case "10001":
                    creditLevel = 0;
                    break;
                case "10002":
                    creditLevel = 3;
                    break;
                case "10003":
                    creditLevel = 1;
                    break;
                case "10004":
                    creditLevel = 2;
                    break;
                default:
                    creditLevel = -1;
            }

            switch (creditLevel) {
                case 0:
                    //无需验证码
                    if (TextSpanUtils.notBlank(refundFormRequest.phone)) {
                        MenuFactory.showZhimaSelectMenu(getActivity().getSupportFragmentManager(), refundFormRequest.phone, refundFormRequest.imageUrls, new NoNeedCodeMenuCallback(this, refundFormRequest));
                    } else {
                        showNoNeedCodeDialog(refundFormRequest);
                    }
                    break;
                case 1:// 弹框：拦截确认收货
                    if (TextSpanUtils.notBlank(refundFormRequest.phone)) {
                        MenuFactory.showZhimaSelectMenu(getActivity().getSupportFragmentManager(), refundFormRequest.phone, refundFormRequest.imageUrls, new CreditMenuCallback(this, creditLevelVo, refundFormRequest));
                    } else {
                        showCreditLevelDialog(getActivity(), creditLevelVo, refundFormRequest);
                    }

                    break;
                case 2:// 跳转页面
                    // Navigates only when a jump URL is present; otherwise this level does
                    // nothing.
                    if (!UtilExport.STRING.isEmpty(creditLevelVo.getJumpUrl())) {
                        RouteHelper.parseRouteBusFromString(creditLevelVo.getJumpUrl()).navigate(getActivity());
                    }
                    break;
                default:
                    // Same menu-or-dialog pattern; here the callback is
                    // ConfirmReceiptMenuCallback, whose position 2 opens the code input.
                    if (TextSpanUtils.notBlank(refundFormRequest.phone)) {
                        MenuFactory.showZhimaSelectMenu(getActivity().getSupportFragmentManager(), refundFormRequest.phone, refundFormRequest.imageUrls, new ConfirmReceiptMenuCallback(this, refundFormRequest));
                    } else {
                        showCodeInputDialog(refundFormRequest);
                    }
                    break;
            }
        }

        // Runs whether or not data was present, so an error message is still shown for a reply
        // without credit data.
        if (!TextSpanUtils.isNullOrEmptyString(refundFormRequest.getErrMsg())) {
            Toaster.make(refundFormRequest.getErrMsg(), ToastStyle.WARNING).show();
        }
    }

    /**
     * Handles the confirm result. A non-null orderDetail means success; without it, the reply is
     * checked for an order status change or reported as a failure.
     */
    private void onConfirmReceiptResult(ApplyRefundRequest applyRefundRequest) {
        if (PatchProxy.proxy(new Object[]{applyRefundRequest}, this, changeQuickRedirect, false, 22240, new Class[]{ApplyRefundRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (applyRefundRequest != null) {
            if (applyRefundRequest.orderDetail != null) {
                postDealStatusEvent(true
                        , null
                        , applyRefundRequest.imageUrl);
                // Orders flagged as follow-public-number orders get a 3000 ms custom toast with
                // the message; other orders get a standard success toast.
                if (applyRefundRequest.orderDetail.isFollowPublicNumberOrder()) {
                    CustomToast.makeTextWithDuration(AppHelper.appContext
                            , applyRefundRequest.orderDetail.getMsg()
                            , 3000
                            , 1)
                            .show();
                } else {
                    Toaster.make(applyRefundRequest.orderDetail.getMsg(), ToastStyle.SUCCESS).show();
                }
                postOrderDetailEvent(applyRefundRequest.orderDetail);
                // The follow-up page opens only when an activity and mDataSource exist.
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22241, new Class[0], Void.TYPE).isSupported && getActivity() != null && mDataSource != null) {
                    // With hasEveluation, the single-evaluation page opens for the other party:
                    // the seller id when the user is the buyer, otherwise the buyer id.
                    if (mDataSource.hasEveluation()) {
                        SingleEvaluationFragment.jumpToMe(getActivity(), getOrderId(), mDataSource.isBuyer() ? String.valueOf(mDataSource.getSellerId()) : mDataSource.getBuyerId());
                    } else {
                        // Otherwise DealCommentActivity opens. key_fro_touid gets the counterpart
                        // id chosen the same way, while key_fro_uid always gets the seller id.
                        Intent intent = new Intent(getActivity(), DealCommentActivity.class);
                        intent.putExtra("key_fro_uid", String.valueOf(mDataSource.getSellerId()));
                        intent.putExtra("key_fro_infouid", mDataSource.getInfoId());
                        intent.putExtra("key_fro_orderuid", String.valueOf(mDataSource.getOrderId()));
                        intent.putExtra("key_fro_touid", String.valueOf(!mDataSource.isBuyer() ? mDataSource.getBuyerId() : mDataSource.getSellerId()));
                        startTargetActivity(intent);
                    }
                }
            } else {
                int currentStatus = mDataSource.getStatus();
                int statusOn = applyRefundRequest.refundType;
                // A non-zero refundType that differs from the local status means the order changed
                // state: local 3 with refundType 5 gives true, while refundType 0 or 3 gives
                // false.
                boolean compareState = statusOn != 0 && (statusOn != currentStatus);
                if (compareState) {
                    // In that case the status menu shows and the deal is posted as successful.
                    showOrderStatusMenu();
                    postDealStatusEvent(true
                            , null
                            , applyRefundRequest.imageUrl);
                } else {
                    // Otherwise the failure is posted together with errMsg.
                    postDealStatusEvent(false
                            , applyRefundRequest.errMsg
                            , applyRefundRequest.imageUrl);
                    // The toast shows only for pageIndex 0, the value submitVerifyCode sets on the
                    // path without a code, and only when errMsg is non-empty.
                    if (applyRefundRequest.pageIndex == 0 && !TextSpanUtils.isNullOrEmptyString(applyRefundRequest.errMsg)) {
                        Toaster.make(applyRefundRequest.errMsg, ToastStyle.WARNING).show();
                    }
                }

            }
        }
    }

    @Override
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22239, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Undoes the EventProxy.register2 made when a code-input dialog opens, so no further
        // ContactFormHolder events reach this presenter.
        EventProxy.unregister2(this);
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
        if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 22237, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears the busy indicator that submitVerifyCode sets, whatever the event type.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        // The two instanceof checks are independent; an event matching neither type is ignored.
        if (callbackEvent instanceof RefundFormRequest) {
            onCreditLevelResult((RefundFormRequest) callbackEvent);
        }
        if (callbackEvent instanceof ApplyRefundRequest) {
            onConfirmReceiptResult((ApplyRefundRequest) callbackEvent);
        }
    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }

    /**
     * Receives the code-input result posted over EventProxy.
     */
    public void onEventMainThread(ContactFormHolder contactFormHolder) {
        if (PatchProxy.proxy(new Object[]{contactFormHolder}, this, changeQuickRedirect, false, 22238, new Class[]{ContactFormHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // address must equal this presenter's toString(), the tag passed to the input dialogs, so
        // only the instance that opened the dialog reacts. Its activity must also be the top one,
        // so a page in the background ignores the event.
        if (toString().equals(contactFormHolder.address) && !PatchProxy.proxy(new Object[]{contactFormHolder}, this, changeQuickRedirect, false, 22244, new Class[]{ContactFormHolder.class}, Void.TYPE).isSupported && getActivity() != null && getActivity() == BaseActivity.getTopActivity()) {
            // name, phone and zipCode become reason, remark and imageUrl in submitVerifyCode.
            submitVerifyCode(contactFormHolder.name, contactFormHolder.phone, contactFormHolder.zipCode);
        }
    }

    /**
     * Builds and sends the confirm-receipt request. A null name means confirm without a code
     * (pageIndex 0). Otherwise phone must be non-empty, or the user is warned and nothing is sent,
     * and the request carries name and phone with pageIndex 1.
     */
    public final void submitVerifyCode(String name, String phone, String zipCode) {
        if (PatchProxy.proxy(new Object[]{name, phone, zipCode}, this, changeQuickRedirect, false, 22250, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ApplyRefundRequest request = new ApplyRefundRequest();
        request.imageUrl = zipCode;
        if (name == null) {
            request.pageIndex = 0;
        } else {
            if (TextSpanUtils.isNullOrEmptyString(phone)) {
                Toaster.make("请发送验证码", ToastStyle.WARNING).show();
                return;
            }
            request.reason = name;
            request.remark = phone;
            request.pageIndex = 1;
        }
        if (getActivity() != null) {
            // The busy state is set before sending and is cleared in eventCallBackMainThread.
            getActivity().setOnBusyWithString(true, AppHelper.appContext.getString(R.string.ad7));
        }
        request.orderId = String.valueOf(getOrderId());
        executeRequest(request);
    }

    /**
     * Opens the code input: the plain input dialog when trackingNo is empty, otherwise the bottom
     * dialog, which also gets the order id and tracking number.
     */
    public final void showCodeInputDialog(RefundFormRequest event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22245, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported) {
            return;
        }

        String id = event.trackingNo;
        // For a non-empty trackingNo and a loaded mDataSource, OrderCaptchaTimer.removeTime is
        // called with the tracking number and order id before the dialog shows.
        if (!TextSpanUtils.isNullOrEmptyString(id) && mDataSource != null) {
            OrderCaptchaTimer.removeTime(id, mDataSource.getOrderId());
        }
        String companyName = event.companyName;
        if (TextSpanUtils.isNullOrEmptyString(event.trackingNo)) {
            showInputCodeDialog(null, companyName);
        } else {
            showBottomOrderInputCodeDialog(null, event.trackingNo, companyName);
        }
    }

    private void showInputCodeDialog(MenuModuleCallBack menuModuleCallBack, String companyName) {
        if (PatchProxy.proxy(new Object[]{menuModuleCallBack, companyName}, this, changeQuickRedirect, false, 22246, new Class[]{MenuModuleCallBack.class, String.class}, Void.TYPE).isSupported || getActivity() == null) {
            return;
        }
        // Registering before showing lets the ContactFormHolder posted by the dialog reach
        // onEventMainThread; the toString() tag lets that handler match the reply to this
        // instance.
        EventProxy.register2(this);
        MenuFactory.showInputCodeDialog(getActivity().getSupportFragmentManager(), menuModuleCallBack, 0, null, companyName, toString());
    }

    private void showBottomOrderInputCodeDialog(MenuModuleCallBack menuModuleCallBack, String expressNo, String companyName) {
        if (!PatchProxy.proxy(new Object[]{menuModuleCallBack, expressNo, companyName}, this, changeQuickRedirect, false, 22247, new Class[]{MenuModuleCallBack.class, String.class, String.class}, Void.TYPE).isSupported && getActivity() != null) {
            // Uses the same registration and toString() tag as showInputCodeDialog.
            EventProxy.register2(this);
            MenuFactory.showBottomOrderInputCodeDialog(getActivity().getSupportFragmentManager(), menuModuleCallBack, 0, null, companyName, getOrderId(), expressNo, toString());
        }
    }

    /**
     * Shows the intercept dialog from creditLevelVo's InterceptConfirmReceiptVo; it returns
     * silently if any argument or that vo is null.
     */
    public final void showCreditLevelDialog(BaseActivity activity, UserCreditLevelVo creditLevelVo, RefundFormRequest refundFormRequest) {
        if (PatchProxy.proxy(new Object[]{activity, creditLevelVo, refundFormRequest}, this, changeQuickRedirect, false, 22243, new Class[]{BaseActivity.class, UserCreditLevelVo.class, RefundFormRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity == null || creditLevelVo == null || refundFormRequest == null) {
            return;
        }

        final InterceptConfirmReceiptVo creditVo = creditLevelVo.getInterceptConfirmReceiptVo();

        if (creditVo == null) {
            return;
        }
        String tag;
        String cType;
        int type;
        // A blank long content picks the short dialog (token interceptConfirmReceiptDialog, type
        // 0); otherwise the V2 long dialog with type 1 is used. cType records the choice for the
        // trace below.
        if (TextSpanUtils.isBlank(creditVo.getLongContent())) {
            tag = "interceptConfirmReceiptDialog";
            cType = "short";
            type = 0;
        } else {
            tag = "interceptConfirmReceiptDialogV2";
            cType = "long";
            type = 1;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = tag;
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = creditVo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        // Unlike the no-code dialog, this one can be dismissed by touching outside, which triggers
        // neither action.
        config.canceledOnTouch = true;
        config.type = type;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22259, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 1001 opens the code input for the same request, 1002 routes to the right button
                // URL, and other codes do nothing.
                switch (result.code) {
                    case 1001:
                        showCodeInputFromMenu(ConfirmReceiptPresenter.this, refundFormRequest);
                        break;
                    case 1002:
                        RouteHelper.parseRouteBusFromString(creditVo.getRightBtUrl()).navigate(activity);
                        break;
                }
            }
        };
        launcher.show(activity.getSupportFragmentManager());

        // Logged right after the show call, with cType set to short or long.
        LegoUtils2.trace("pageUserCreditLevelPop", "userCreditLevelPopShow", "cType", cType);

    }


}
