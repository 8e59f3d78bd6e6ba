/*
 * Click handler for one voucher row that makes the vouchers a single choice that can also be
 * cleared. Clicking the selected voucher unchecks it and sets selectedPosition to -1; clicking
 * another unchecks the old one and checks the new one. In both cases it then redraws the adapter
 * and reports the clicked position to the adapter's clickListener when one is set.
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.adapter.DeliverVoucherAdapter1;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class VoucherClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final DeliverVoucherAdapter1 adapter;
	/**
	 * Fixed when the listener is built; it has to match the row's index in adapter.vouchers at
	 * click time.
	 */
	public final int position;

	public VoucherClickListener(DeliverVoucherAdapter1 adapter, int position) {
		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1889, new Class[]{View.class}, void.class).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// the clicked voucher is the one already selected
		PatchProxyResult sameResult = PatchProxy.proxy(new Object[]{adapter, new Integer(position)}, null, DeliverVoucherAdapter1.changeQuickRedirect, true, 1887, new Class[]{DeliverVoucherAdapter1.class, int.class}, boolean.class);
		// Both checks first go through PatchProxy as static calls on DeliverVoucherAdapter1's
		// changeQuickRedirect; with no redirect they compare selectedPosition directly.
		boolean needUncheckToHere = sameResult.isSupported ? ((Boolean) sameResult.result).booleanValue() : adapter.selectedPosition == position;
		if (needUncheckToHere) {
			// -1 marks no selection, which the check for another selected voucher relies on.
			adapter.selectedPosition = -1;
			adapter.vouchers.get(position).setChecked(false);
		} else {
			// another voucher is currently selected
			PatchProxyResult anotherResult = PatchProxy.proxy(new Object[]{adapter}, null, DeliverVoucherAdapter1.changeQuickRedirect, true, 1888, new Class[]{DeliverVoucherAdapter1.class}, boolean.class);
			boolean needUncheckAnother = anotherResult.isSupported ? ((Boolean) anotherResult.result).booleanValue() : adapter.selectedPosition != -1;
			if (needUncheckAnother) {
				// The old voucher is unchecked before selectedPosition is overwritten, while its
				// index is still known. Example: with 2 selected and a click on 5, voucher 2 is
				// unchecked, then 5 is checked and selectedPosition becomes 5.
				adapter.vouchers.get(adapter.selectedPosition).setChecked(false);
			}
			adapter.selectedPosition=position;
			adapter.vouchers.get(adapter.selectedPosition).setChecked(true);
		}
		adapter.notifyDataSetChanged();
		DeliverVoucherAdapter1.VoucherItemClickListener clickListener = adapter.clickListener;
		if (clickListener != null) {
			clickListener.voucherItemClick(position);
		}
		NBSActionInstrumentation.onClickEventExit();
	}
}
