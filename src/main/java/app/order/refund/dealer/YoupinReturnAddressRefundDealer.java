/*
 * Refund dealer that asks for a return address before agreeing to a refund. onDeal registers this
 * object on the event bus, restores the saved address for the logged-in user from PreferenceStore
 * and opens the return address page. An AddressErrorHolder event then clears busy, restarts refund
 * verification, and records and saves the address it carries. The verification result reaches
 * handleDefaultLevel, whose dialog leads to submitAgreeRefund sending a RefundStateRequest with
 * that address id. Its response returns in eventCallBackMainThread, and handleRefundStateResult
 * settles the outcome. destroy unregisters from the bus, pairing with onDeal.
 */
package app.order.refund.dealer;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.ReturnAddressFragment;
import com.dortefen.ralsavex.function.refunddealer.InputCodeActiveDealer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.base.page.BaseActivity;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.AddressErrorHolder;
import app.order.model.RefundFormRequest;
import app.order.model.RefundStateRequest;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.PreferenceStore;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;

@Deprecated
public class YoupinReturnAddressRefundDealer extends InputCodeActiveDealer {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Saved address restored in onDeal and handed to the return address page; null when no usable
     * saved address exists.
     */
    public AddressVo address;
    /**
     * Id of the address last received in onEventMainThread and sent as imageUrl by
     * submitAgreeRefund; null until such an event carries an address.
     */
    public String addressId;
    @Override
    public void eventCallBack(CallbackEvent evt) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22420, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events are dropped when the activity is gone or the event is null, including those the
        // parent would otherwise handle.
        if (getActivity() == null || event == null) {
            return;
        }
        // RefundStateRequest responses are handled only here and not passed to the parent; every
        // other event goes to the parent.
        if (event instanceof RefundStateRequest) {
            handleRefundStateResult(event);
            return;
        }
        super.eventCallBackMainThread(event);
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both the data source and the button data are required; the button data supplies the top
        // notice for the address page.
        if (mDataSource == null || mOrderDetailBtnVo == null) {
            return;
        }
        // Registration lets onEventMainThread receive AddressErrorHolder events; destroy undoes
        // it.
        EventProxy.register2(this);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22423, new Class[0], Void.TYPE).isSupported) {
            // The youPin_address_ keys hold the last saved address, and a missing key reads as an
            // empty string.
            String youPinAddressId = PreferenceStore.instance.getString("youPin_address_id", "");
            String youPinAddressUid = PreferenceStore.instance.getString("youPin_address_uid", "");
            String loginUid = LoginInfo.getInstance().getUid();
            // A saved address is reused only when its id is not blank and the uid that saved it
            // equals the uid now logged in. For example, saved uid A with login uid B gives null,
            // so another account's address is never prefilled.
            if (TextSpanUtils.isBlank(youPinAddressId)) {
                address = null;
            } else if (!youPinAddressUid.equals(loginUid)) {
                address = null;
            } else {
                address = new AddressVo();
                address.setId(youPinAddressId);
                address.setUid(youPinAddressUid);
                address.setName(PreferenceStore.instance.getString("youPin_address_name", ""));
                address.setMobile(PreferenceStore.instance.getString("youPin_address_mobile", ""));
                address.setMailCode(PreferenceStore.instance.getString("youPin_address_mailCode", ""));
                address.setCity(PreferenceStore.instance.getString("youPin_address_city", ""));
                address.setDetail(PreferenceStore.instance.getString("youPin_address_detailAddress", ""));
            }
        }
        // Without a button arg, the top notice is an empty string; the last argument is a fixed
        // tag passed to the page.
        ReturnAddressFragment.jumpToReturnAddressPage(getActivity(), mDataSource.getOrderId(), mOrderDetailBtnVo.getArg() != null ? mOrderDetailBtnVo.getArg().getTopNotice() : "", address, "AgreeRefundYoupinDealer");
    }

    @Override
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pairs with register2 in onDeal.
        EventProxy.unregister2(this);
    }
    @Override
    public void submitInputCode(String refundReason, String compensateStr) {
        if (PatchProxy.proxy(new Object[]{refundReason, compensateStr}, this, changeQuickRedirect, false, 22417, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        submitAgreeRefund(refundReason, compensateStr);
    }

    @Override
    @Nullable
    public String getDialogTitle() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22415, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return AppHelper.getString(R.string.tx);
    }

    @Override
    @Nullable
    public String getInputCodeText() {
        return null;
    }

    @Override
    @Nullable
    public String getDefaultCode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22416, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return AppHelper.getString(R.string.b8t);
    }

    /**
     * Sends a RefundStateRequest with the order id in remark and addressId in imageUrl. A null or
     * empty photoUrl gives pageNo 0 with orderId and reason unset. Otherwise photoUrl goes into
     * orderId, note into reason, and pageNo is 1. Returns before the busy state is set when there
     * is no data source or no activity.
     */
    public final void submitAgreeRefund(String note, String photoUrl) {
        if (PatchProxy.proxy(new Object[]{note, photoUrl}, this, changeQuickRedirect, false, 22427, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mDataSource == null) {
            return;
        }
        BaseActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Cleared again in handleRefundStateResult once the response arrives.
        setBusyWithMessage(true, AppHelper.appContext.getString(R.string.ad7));
        RefundStateRequest refundStateRequest = new RefundStateRequest();
        refundStateRequest.remark = mDataSource.getOrderId();
        refundStateRequest.imageUrl = addressId;
        if (TextSpanUtils.isNullOrEmptyString(photoUrl)) {
            refundStateRequest.pageNo = 0;
        } else {
            refundStateRequest.orderId = photoUrl;
            refundStateRequest.reason = note;
            refundStateRequest.pageNo = 1;
        }
        refundStateRequest.refundDesc = mDataSource.getRefundMoney_f();
        // refundType carries the status at send time, which hasStatusChanged later compares with
        // the current status.
        refundStateRequest.refundType = mDataSource.getStatus();
        executeRequest(refundStateRequest);
    }


    @Override
    public void handleDefaultLevel(RefundFormRequest result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22418, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // A contact amount that parses above zero, such as "8", replaces the refund amount; "0"
        // leaves it unchanged. remark becomes the achieve amount whenever a data source exists.
        if (StringNumberUtils.parseDouble(result.contact) > 0) {
            if (mDataSource != null) {
                mDataSource.setRefundMoney_f(result.contact);
            }
        }
        if (mDataSource != null) {
            mDataSource.setAchieveMoney_f(result.remark);
        }
        // The dialog shows the HTML content (or string ty when empty), the formatted price and the
        // achieve amount. Confirming goes through YoupinReturnAddressMenuCallback to
        // submitAgreeRefund(null, null).
        if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22426, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported && getActivity() != null) {
            Spanned defaultContent = new SpannableString(AppHelper.getString(R.string.ty));
            Spanned content = !TextSpanUtils.isNullOrEmptyString(result.contentHtml) ? UtilRegistry.getHtmlUtil().fromHtml(result.contentHtml) : defaultContent;
            MenuFactory.showBottomNoInputCodeDialog(getActivity().getSupportFragmentManager(), new YoupinReturnAddressMenuCallback(this),
                    AppHelper.getString(R.string.tx), content, AppHelper.getString(R.string.tx), PriceFormatter.formatDecimal(result.price),
                    AppHelper.getString(R.string.sn), PriceFormatter.formatDecimal(mDataSource.getAchieveMoney_f()));
        }
    }

    private void handleRefundStateResult(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22425, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        boolean b = event instanceof RefundStateRequest;
        if (!b) {
            return;
        }
        // Busy is cleared on every path past the two checks above.
        setBusyWithMessage(false, AppHelper.appContext.getString(R.string.ad7));
        RefundStateRequest requestEvent = (RefundStateRequest)  event;
        OrderDetailVo result = requestEvent.orderDetail;
        // An order detail means success: show a toast with its message or string j3, broadcast the
        // detail and close the activity. A status change since sending counts as passed and shows
        // the status menu. Anything else is a failure, with a toast only for pageNo 0 and a
        // non-empty message.
        if (result != null) {
            notifyRefundVerifyResult(true, null);
            Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(result.getMsg()) ? AppHelper.appContext.getString(R.string.j3) : result.getMsg(), ToastStyle.SUCCESS).show();
            postOrderDetailEvent(result);
            getActivity().finish();
        } else if (hasStatusChanged(requestEvent.refundType)) {
            notifyRefundVerifyResult(true, null);
            showOrderStatusMenu();
        } else {
            notifyRefundVerifyResult(false, event.getErrMsg());
            if (requestEvent.pageNo == 0 && !TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).show();
            }
        }
    }

    /**
     * Receives the address result through the bus registration made in onDeal, and ignores a null
     * holder. Busy is cleared, and verification restarts whenever mDataSource is set, even if the
     * holder carries no address. Only a non-null address updates addressId and the saved
     * preferences.
     */
    public void onEventMainThread(AddressErrorHolder addressHolder) {
        if (PatchProxy.proxy(new Object[]{addressHolder}, this, changeQuickRedirect, false, 22421, new Class[]{AddressErrorHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (addressHolder == null) {
            return;
        }
        setBusy(false);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22424, new Class[0], Void.TYPE).isSupported && mDataSource != null) {
            startRefundVerify();
        }
        // This local variable shadows the address field, so the field set in onDeal is not changed
        // here.
        AddressVo address = addressHolder.address;
        if (address != null) {
            addressId = address.getId();
            if (!PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 22422, new Class[]{AddressVo.class}, Void.TYPE).isSupported) {
                // The saved uid is what onDeal later compares with the login uid before reusing
                // this address.
                PreferenceStore.instance.setString("youPin_address_id", address.getId());
                PreferenceStore.instance.setString("youPin_address_uid", address.getUid());
                PreferenceStore.instance.setString("youPin_address_name", address.getName());
                PreferenceStore.instance.setString("youPin_address_mobile", address.getMobile());
                PreferenceStore.instance.setString("youPin_address_mailCode", address.getMailCode());
                PreferenceStore.instance.setString("youPin_address_city", address.getCity());
                PreferenceStore.instance.setString("youPin_address_detailAddress", address.getDetail());
            }
        }
    }
}
