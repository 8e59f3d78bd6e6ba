/*
 * On a long press, copies a refund's return address, recipient and phone to the clipboard and
 * shows a toast. Building the text and copying it each pass through RefundListAdapter patch points
 * first, so a patch can supply the text or replace the copy. Unless this listener's own patch
 * point answers, the long press is always consumed.
 */
package app.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.RefundVo;

import app.util.text.StringUtils2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;

@NBSInstrumented
public class RefundAddressCopyListener implements View.OnLongClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
	public final RefundListAdapter parent;
	public final RefundVo refund;


	public RefundAddressCopyListener(RefundListAdapter parent, RefundVo refundVo) {
		this.parent = parent;
		this.refund = refundVo;
	}

	@Override
	public boolean onLongClick(View v) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2480, new
				Class[]{View.class}, Boolean.TYPE);
		if (result.isSupported) {
			// An early patch answer returns before onLongClickEventEnter, so no exit call is owed.
			return (Boolean) result.result;
		}
		NBSActionInstrumentation.onLongClickEventEnter(v);

		// return address, recipient and phone, one per line
		String copyString;
		PatchProxyResult infoResult = PatchProxy.proxy(new Object[]{refund}, parent,
				RefundListAdapter.changeQuickRedirect, false, 2473, new Class[]{RefundVo.class}, String.class);
		if (infoResult.isSupported) {
			copyString = (String) infoResult.result;
		} else if (refund == null) {
			// With no refund the text is null, and the copy path still receives that null.
			copyString = null;
		} else {
			String returnAddress = refund.getReturnAddress();
			// Each value is prefixed with a label from a string resource, and a null value
			// concatenates as the text "null". Example: address A, recipient R and phone P give A,
			// then the ba7 label with R, then the ba8 label with P, joined by newlines.
			String recipient = AppHelper.appContext.getString(R.string.ba7) + refund.getReturnRecipie();
			String tel = AppHelper.appContext.getString(R.string.ba8) + refund.getReturnTel();
			copyString = returnAddress + "\n" + recipient + "\n" + tel;
		}

		// copy to the clipboard
		if (!PatchProxy.proxy(new Object[]{parent, copyString}, null, RefundListAdapter.changeQuickRedirect, true,
				2477, new Class[]{RefundListAdapter.class, String.class}, Void.TYPE).isSupported) {
			if (!PatchProxy.proxy(new Object[]{copyString}, parent, RefundListAdapter.changeQuickRedirect, false,
					2466, new Class[]{String.class}, Void.TYPE).isSupported) {
				// The clipboard is looked up by the service name "clipboard", and a null manager
				// skips the copy without failing.
				ClipboardManager manager = (ClipboardManager) StringUtils2.getSystemService("clipboard");
				if (manager != null) {
					manager.setPrimaryClip(ClipData.newPlainText(null, copyString));
				}
			}
		}

		// The fixed toast appears whether or not the clipboard was actually written.
		Toaster.makeText(v.getContext(), "\u9000\u8d27\u5730\u5740\u5df2\u590d\u5236", ToastStyle.NORMAL).show();
		NBSActionInstrumentation.onLongClickEventExit();
		// Returning true consumes the long press.
		return true;
	}
}
