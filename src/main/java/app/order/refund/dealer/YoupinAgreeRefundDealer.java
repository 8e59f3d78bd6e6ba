/*
 * Drives the agree-to-refund flow for an order. onDeal starts refund verification, and the
 * inherited flow then hands a RefundFormRequest result to handleDefaultLevel, which updates the
 * amounts on mDataSource and shows a bottom confirmation dialog. Confirming that dialog calls
 * submitAgreeRefund through YoupinAgreeRefundMenuCallback, which marks the page busy and sends a
 * RefundApplyRequest. The finished request comes back on the main thread in
 * eventCallBackMainThread and goes to handleRefundApplyResult, which clears busy and picks
 * success, status-changed, warning or failure handling.
 */
package app.order.refund.dealer;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.function.refunddealer.InputCodeActiveDealer;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.base.page.BaseActivity;

import app.event2.CallbackEvent;
import app.order.model.RefundApplyRequest;
import app.order.model.RefundFormRequest;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;

public class YoupinAgreeRefundDealer extends InputCodeActiveDealer {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void eventCallBack(CallbackEvent evt) {
  }

  @Override
  public void eventCallBackMainThread(CallbackEvent event) {
    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22407, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
      return;
    }
    // The parent handles the event first; only RefundApplyRequest responses are then handled here
    // as well.
    super.eventCallBackMainThread(event);
    if (event instanceof RefundApplyRequest) {
      handleRefundApplyResult(event);
    }
  }

  @Override
  public void onDeal() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22400, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Verification starts only when a data source is present, and each nested patch check can take
    // over that step.
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22401, new Class[0], Void.TYPE).isSupported && mDataSource != null) {
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22402, new Class[0], Void.TYPE).isSupported) {
        startRefundVerify();
      }
    }
  }

  @Override
  public void submitInputCode(String refundReason, String compensateStr) {
    if (PatchProxy.proxy(new Object[]{refundReason, compensateStr}, this, changeQuickRedirect, false, 22405, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
      return;
    }
    // The input-code path reaches the same submit as the menu dialog, passing its two strings
    // straight through.
    submitAgreeRefund(refundReason, compensateStr);
  }

  @Override
  @Nullable
  public String getDialogTitle() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22403, new Class[0], String.class);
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
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22404, new Class[0], String.class);
    if (proxy.isSupported) {
      return (String) proxy.result;
    }
    return AppHelper.getString(R.string.b8s);
  }

  /**
   * Whether photoUrl is empty decides the mode. Null or empty sends pageIndex 0 with no reason or
   * remark. Anything else copies photoUrl into reason and note into remark, with pageIndex 1. Both
   * menu callbacks pass null, null, so they use mode 0. With no data source or no activity, it
   * returns before the busy state is set.
   */
  public final void submitAgreeRefund(String note, String photoUrl) {
    if (PatchProxy.proxy(new Object[]{note, photoUrl}, this, changeQuickRedirect, false, 22406, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
      return;
    }
    if (mDataSource == null) {
      return;
    }
    BaseActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    // This busy state is cleared again in handleRefundApplyResult when the response arrives.
    setBusyWithMessage(true, AppHelper.appContext.getString(R.string.ad7));
    RefundApplyRequest requestEvent = new RefundApplyRequest();
    requestEvent.orderId = mDataSource.getOrderId();
    if (TextSpanUtils.isNullOrEmptyString(photoUrl)) {
      requestEvent.pageIndex = 0;
    } else {
      requestEvent.reason = photoUrl;
      requestEvent.remark = note;
      requestEvent.pageIndex = 1;
    }
    // The current refund amount and order status go with the request; the status is later compared
    // by hasStatusChanged to detect an order that moved meanwhile.
    requestEvent.contactPhone = mDataSource.getRefundMoney_f();
    requestEvent.status = mDataSource.getStatus();
    executeRequest(requestEvent);
  }

  @Override
  public void handleDefaultLevel(RefundFormRequest result) {
    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22409, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported) {
      return;
    }
    if (StringNumberUtils.parseDouble(result.contact) > 0) {
      if (mDataSource != null) {
        mDataSource.setRefundMoney_f(result.contact);
      }
    }
    if (mDataSource != null) {
      mDataSource.setAchieveMoney_f(result.remark);
    }
    if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22411, new Class[]{RefundFormRequest.class}, Void.TYPE).isSupported && getActivity() != null) {
      Spanned defaultContent = new SpannableString(AppHelper.getString(R.string.ty));
      Spanned content = !TextSpanUtils.isNullOrEmptyString(result.contentHtml) ? UtilRegistry.getHtmlUtil().fromHtml(result.contentHtml) : defaultContent;
      // The dialog's callback holds this dealer, so confirming leads back to
      // submitAgreeRefund(null, null).
      MenuFactory.showBottomNoInputCodeDialog(getActivity().getSupportFragmentManager(), new YoupinAgreeRefundMenuCallback(this),
          AppHelper.getString(R.string.tx), content, AppHelper.getString(R.string.tx), PriceFormatter.formatDecimal(result.price),
          AppHelper.getString(R.string.sn), PriceFormatter.formatDecimal(mDataSource.getAchieveMoney_f()));
    }
  }

  private void handleRefundApplyResult(CallbackEvent event) {
    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22408, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
      return;
    }
    if (getActivity() == null) {
      return;
    }
    boolean b = event instanceof RefundApplyRequest;
    if (!b) {
      return;
    }
    // Busy is cleared before any branch, so every outcome past the activity and type checks ends
    // the busy state.
    setBusyWithMessage(false, AppHelper.appContext.getString(R.string.ad7));
    RefundApplyRequest requestEvent = (RefundApplyRequest) event;
    OrderDetailVo result = requestEvent.orderDetail;
    // A returned order detail means success: show a toast with its message (or string j3 when
    // empty), broadcast the detail and close the activity.
    if (result != null) {
      notifyRefundVerifyResult(true, null);
      Toaster.makeWithStyle(TextSpanUtils.isNullOrEmptyString(result.getMsg()) ? AppHelper.appContext.getString(R.string.j3) : result.getMsg(), ToastStyle.SUCCESS).show();
      postOrderDetailEvent(result);
      getActivity().finish();
    } else if (hasStatusChanged(requestEvent.status)) {
      notifyRefundVerifyResult(true, null);
      showOrderStatusMenu();
    } else if (event.getErrCode() == -101) {
      notifyRefundVerifyResult(true, null);
      Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.WARNING).show();
      postOrderIdEvent(getOrderId());
    } else {
      // Any other failure reports its error message; the toast appears only for mode 0 requests
      // with a non-empty message.
      notifyRefundVerifyResult(false, event.getErrMsg());
      if (requestEvent.pageIndex == 0 && !TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
        Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.FAIL).show();
      }
    }
  }
}
