/*
 * Turns a tap on a sale item into event 5, carrying the current sale info vo, or null when the
 * presenter has no data.
 */
package app.order.confirm.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.order.ConfirmOrderSaleInfoAdapter;

public class SaleInfoItemClickListener implements ConfirmOrderSaleInfoAdapter.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConfirmOrderPayInfoPresenter presenter;

    public SaleInfoItemClickListener(ConfirmOrderPayInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21253,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Same event and payload as a click on the whole sale row, so the row and its items both
        // report the same event.
        presenter.dispatchEvent(
                5,
                presenter.data == null ? null : presenter.data.getSaleInfoVo());
    }
}
