/*
 * Dialog callback that reports a payment result through OrderPayFragment.postPayResult, using the
 * order and payment ids captured at construction, but only when the dialog returns code 1002.
 */
package app.data.model.order;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class PayCallback extends DialogCallback {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * synthetic field
	 */
	public final /* synthetic */ OrderPayFragment orderPayFragment;
	/**
	 * synthetic field
	 */
	public final /* synthetic */ String val$orderId;
	/**
	 * synthetic field
	 */
	public final /* synthetic */ String val$payId;

	/**
	 * Arguments are stored as given; note that postPayResult receives payId first and orderId
	 * second.
	 */
	public PayCallback(OrderPayFragment orderPayFragment, String orderId, String payId) {
		this.orderPayFragment = orderPayFragment;
		this.val$orderId = orderId;
		this.val$payId = payId;
	}

	/**
	 * Callback result.
	 *
	 * @param result result.
	 */
	@Override
	public void callback(DialogResult result) {
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 33027, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null result or any code other than 1002 leaves the callback doing nothing.
		if (result != null && result.code == 1002) {
			orderPayFragment.postPayResult(val$payId, val$orderId);
		}
	}
}
