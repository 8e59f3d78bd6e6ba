/*
 * Handles a popup menu choice by showing the credit level dialog. The callback holds the
 * presenter, the credit level and the refund request given at construction. When the second menu
 * position is picked, it resolves the presenter's activity and hands all three to
 * showCreditLevelDialog. Other positions and the overload that takes a requestId do nothing.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.UserCreditLevelVo;
import com.ralsavex.base.page.BaseActivity;

import app.order.model.RefundFormRequest;

/**
 * 判断信用等级的回调
 *
 *
 */
public class CreditMenuCallback implements MenuModuleCallBack {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Receives the dialog call and supplies the activity it is shown in.
	 */
	public final ConfirmReceiptPresenter fragment;

	/**
	 * Credit level shown in the dialog. It is passed through unchanged.
	 */
	public final UserCreditLevelVo creditLevel;

	/**
	 * Refund request that the dialog works with. It is passed through unchanged.
	 */
	public final RefundFormRequest action;

	public CreditMenuCallback(ConfirmReceiptPresenter fragment, UserCreditLevelVo creditLevel, RefundFormRequest action) {
		this.fragment = fragment;
		this.creditLevel = creditLevel;
		this.action = action;
	}

	@Override
	public void callback(MenuCallbackEntity entity) {
		if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22257, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) return;
		// Only position 2 reacts. For example, a tap reporting position 1 falls through with no
		// effect.
		if(entity.getPosition()==2){
			ConfirmReceiptPresenter fragment = this.fragment;
			// The activity comes from a patch result when one is supported, and otherwise from
			// fragment.getActivity().
			PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, ConfirmReceiptPresenter.changeQuickRedirect, true, 22252, new Class[]{ConfirmReceiptPresenter.class}, BaseActivity.class);
			BaseActivity activity;
			if (result.isSupported) {
				activity = (BaseActivity) result.result;
			} else {
				activity = fragment.getActivity();
			}
			UserCreditLevelVo creditLevel = this.creditLevel;
			RefundFormRequest action = this.action;
			// The dialog call is skipped only when a patch reports that it handled it.
			if (!PatchProxy.proxy(new Object[]{fragment, activity, creditLevel, action}, null, ConfirmReceiptPresenter.changeQuickRedirect, true, 22253, new Class[]{ConfirmReceiptPresenter.class, BaseActivity.class, UserCreditLevelVo.class, RefundFormRequest.class}, Void.TYPE).isSupported) {
				fragment.showCreditLevelDialog(activity, creditLevel, action);
			}
		}
	}

	@Override
	public void callback(MenuCallbackEntity entity, int requestId) {

	}
}
