/*
 * Submits a refund form when the second menu entry is chosen. The presenter and request are fixed
 * at construction. The overload that takes a requestId is left empty.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import app.order.model.RefundFormRequest;

/**
 * 菜单回调，点击第二项时交给 ConfirmReceiptPresenter 提交
 */
public class RefundMenuCallback implements MenuModuleCallBack {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Presenter that performs the submit.
	 */
	public final ConfirmReceiptPresenter fragment;

	/**
	 * Request handed to submitRefundForm exactly as given at construction.
	 */
	public final RefundFormRequest action;

	public RefundMenuCallback(ConfirmReceiptPresenter fragment, RefundFormRequest action) {
		this.fragment = fragment;
		this.action = action;
	}

	@Override
	public void callback(MenuCallbackEntity entity) {
		if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22256, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) return;
		// Other positions do nothing. For example, position 1 closes the menu without submitting.
		if (entity.getPosition() == 2) {
			ConfirmReceiptPresenter fragment = this.fragment;
			RefundFormRequest action = this.action;
			// The submit is skipped only when a patch reports that it handled the call.
			if (!PatchProxy.proxy(new Object[]{fragment, action}, null, ConfirmReceiptPresenter.changeQuickRedirect, true, 22251, new Class[]{ConfirmReceiptPresenter.class, RefundFormRequest.class}, Void.TYPE).isSupported) {
				fragment.submitRefundForm(action);
			}
		}
	}

	@Override
	public void callback(MenuCallbackEntity entity, int requestId) {

	}
}
