/*
 * Adapts the service dialog adapter's close callback to the owning ServiceInfoAreaFragment:
 * close() forwards to that fragment's closeDialog(), unless a hot patch registered on the
 * fragment's redirect handles the call first.
 */
package app.eagle.detail.top;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailServiceDialogAdapter;

/**
 * <p>
 * 关闭弹框
 * </p>
*/
public final class DialogCloseCallback implements EagleInfoDetailServiceDialogAdapter.DialogCloseCallBack {

	public final ServiceInfoAreaFragment dialog;

	public DialogCloseCallback(ServiceInfoAreaFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public void close() {
		if (PatchProxy.proxy(new Object[0], dialog, ServiceInfoAreaFragment.changeQuickRedirect, false, 19161, new Class[0], Void.TYPE).isSupported)
			return;
		dialog.closeDialog();
	}
}
