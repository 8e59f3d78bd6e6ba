/*
 * Handles the result of a dialog shown during order payment. The result code picks one of the
 * AlertModify buttons, and that button's operation id decides what happens. "fixAddress" opens
 * ChooseAddressActivity with the order's current address and waits for the result under request
 * code 456, and "pay" restarts payment with startPay(false). Before each default step, a
 * registered patch can take over and skip it.
 */
package app.data.model.order;

import android.content.Intent;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.ChooseAddressActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.AddressVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.AlertModify;
import com.ralsavex.baselib.module.order.BaseBtnVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import i.n0.d.h1.btndealer.BaseOrderDealFragment;

public class AlertModifyCallback extends DialogCallback {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * synthetic field
	 */
	public final /* synthetic */ OrderPayFragment orderPayFragment;
	/**
	 * synthetic field
	 */
	public final /* synthetic */ AlertModify alertModify;

	public AlertModifyCallback(OrderPayFragment orderPayFragment, AlertModify alertModify) {
		this.orderPayFragment = orderPayFragment;
		this.alertModify = alertModify;
	}

	/**
	 * Callback result.
	 *
	 * @param result result.
	 */
	@Override
	public void callback(DialogResult result) {
		// result.code is read directly, so callers must pass a non-null result.
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 33028, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
			return;
		}
		// Code 1001 picks button 0 and 1002 picks button 1. Any other code leaves -1, which is
		// passed to ListUtils.getItem as is, and the null check below ends the method when no
		// button comes back.
		int index = -1;
		BaseBtnVo baseBtnVo = null;
		switch (result.code) {
			case 1001:
				index = 0;
				break;
			case 1002:
				index = 1;
				break;
		}
		baseBtnVo = ListUtils.getItem(alertModify.btns, index);
		if (baseBtnVo == null) {
			return;
		}
		// Operation ids other than the two cases below fall through and do nothing.
		switch (baseBtnVo.getOperationId()) {
			case "fixAddress": //修改地址
				String addressId = orderPayFragment.mDataSource.getAddressId();
				// A missing address id becomes an empty string, so the AddressVo and the bundle
				// both get a non-null value.
				if(addressId == null){
					addressId = "";
				}
				AddressVo carryAddressVo = new AddressVo();
				carryAddressVo.setId(addressId);
				// The activity comes from a patched accessor if one handles the call, otherwise
				// from getActivity().
				PatchProxyResult activityResult = PatchProxy.proxy(new Object[]{orderPayFragment}, null, OrderPayFragment.changeQuickRedirect, true, 33020, new Class[]{OrderPayFragment.class}, BaseActivity.class);
				BaseActivity activity = activityResult.isSupported ? (BaseActivity) activityResult.result : orderPayFragment.getActivity();
				Intent intent = new Intent(activity, ChooseAddressActivity.class);
				Bundle bundle = new Bundle();
				// The intent carries the current address, an origin tag, the order id and the
				// address id.
				bundle.putSerializable("CURRENT_ADDRESS_VO", carryAddressVo);
				bundle.putString("from", "GetPayBtnDealerModifyAddress");
				bundle.putString("requestKeyOrderDetailId", orderPayFragment.mDataSource.getOrderId());
				bundle.putString("requestKeyAddressId", addressId);
				intent.putExtras(bundle);
				// The request code 456 goes to both patch hooks and to startActivityForResult, so
				// keep these values equal. The launch is skipped when getActivity() is null, which
				// happens when the fragment is not attached.
				if (!PatchProxy.proxy(new Object[]{orderPayFragment, intent, new Integer(456)}, null, OrderPayFragment.changeQuickRedirect, true, 33021, new Class[]{OrderPayFragment.class, Intent.class, Integer.TYPE}, Void.TYPE).isSupported) {
					// 打开地址选择页并等待结果
					if (!PatchProxy.proxy(new Object[]{intent, new Integer(456)}, orderPayFragment, BaseOrderDealFragment.changeQuickRedirect, false, 22188, new Class[]{Intent.class, Integer.TYPE}, Void.TYPE).isSupported
							&& orderPayFragment.getActivity() != null) {
						orderPayFragment.getActivity().startActivityForResult(intent, 456);
					}
				}
				break;
			case "pay": //支付
				// The false argument is boxed as Byte 0 for the patch hook, matching the
				// startPay(false) call below.
				if (!PatchProxy.proxy(new Object[]{orderPayFragment, new Byte((byte) 0)}, null, OrderPayFragment.changeQuickRedirect, true, 33019, new Class[]{OrderPayFragment.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					orderPayFragment.startPay(false);
				}
				break;
		}
	}
}
