/*
 * Handles results of a sale-info dialog. Result code 2 hands the returned SaleInfoVo, or null, to
 * the order-confirm fragment. Codes 1, 2 and 3 each send one popup-click tracking event with their
 * own type and label.
 */
package app.orderconfirm.listener;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.tracking.zpm.ZpmTracker;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleInfoCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final OrderConfirmPriceFragment host;

    public SaleInfoCallback(OrderConfirmPriceFragment host) {
        this.host = host;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 79280, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> trackParams = new HashMap();
        Integer trackType = null;
        String trackContent = null;
        // Codes map to tracking types as 1→0, 2→2 and 3→1; any other code leaves trackType null,
        // so no event is sent.
        switch (result.code) {
            case 1:
                trackType = 0;
                trackContent = "\u5173\u95ed";
                break;
            case 2:
                trackType = 2;
                trackContent = "\u786e\u5b9a";
                // Data that is not a SaleInfoVo, null included, clears the fragment's sale info
                // instead.
                if (result.data instanceof SaleInfoVo) {
                    SaleInfoVo data = (SaleInfoVo) result.data;
                    this.host.getOrderConfirmFragment().setSaleInfoData(data);
                    // activityId is added only when the sale list is non-null; otherwise
                    // trackParams stays empty.
                    if (data.getSaleList() != null) {
                        List<String> activityIdList = new ArrayList<>();
                        // Keeps only selected items, in list order. For example, items A, B and C
                        // with A and C selected give the ids [A, C], which are passed with "&" to
                        // the join helper.
                        for (SaleInfoItemVo item : data.getSaleList()) {
                            if (item.isSelected()) {
                                activityIdList.add(item.getSaleId());
                            }
                        }
                        trackParams.put("activityId", UtilExport.ARRAY.join(activityIdList, "&"));
                    }
                } else {
                    this.host.getOrderConfirmFragment().setSaleInfoData(null);
                }
                break;
            case 3:
                trackType = 1;
                trackContent = "\u6d3b\u52a8\u91d1\u989d";
                break;
            default:
                break;
        }
        if (trackType != null) {
            ZpmTracker tracker = ZpmTracker.INSTANCE;
            OrderConfirmFragmentV4 fragment = this.host.getOrderConfirmFragment();
            // Patch hook for the tracker method; the direct trackPopupClick call runs only when no
            // patch handled it.
            if (!PatchProxy.proxy(new Object[]{fragment, "\u6d3b\u52a8\u5f39\u7a97", "1", trackType, trackContent, trackParams}, tracker,
                    ZpmTracker.changeQuickRedirect, false, 94734,
                    new Class[]{Object.class, String.class, String.class, Integer.class, String.class, Map.class}, Void.TYPE).isSupported) {
                tracker.trackPopupClick(fragment, "\u6d3b\u52a8\u5f39\u7a97", "1", trackType, trackContent, trackParams);
            }
        }
    }
}
