/*
 * Handles a closed promotion dialog by sending a "promotionSingleClicked" tracking event for the
 * chosen sales item. The base callback always runs first, and a result without data sends nothing.
 */
package info.detail.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.info.SalesVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.GoodsDetailHelper;

public class SalesItemCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final InfoDetailTitleHolder host;

    public SalesItemCallback(InfoDetailTitleHolder host) {
        this.host = host;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 16931, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        super.callback(dialogResult);
        if (dialogResult != null && dialogResult.data != null) {
            // The cast assumes the dialog data is a SalesItemVo; any other type throws
            // ClassCastException.
            SalesVo.SalesItemVo salesItem = (SalesVo.SalesItemVo) dialogResult.data;
            if (salesItem != null) {

                // The item id is passed twice as the event's trailing values.
                GoodsDetailHelper.trackFragmentEvent(host.parentFragment, "pageGoodsDetail", "promotionSingleClicked",
                        salesItem.getId(), salesItem.getId());
            }
        }
    }
}
