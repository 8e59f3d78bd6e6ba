/*
 * Click handler for the activity cards in the unselected group-C bundle layout. It looks up the
 * tapped card by position and stores its activity id and bundle info id on the page as pending
 * values. It then asks the page to refresh the bundle list.
 */
package app.orderconfirm.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo;
import com.ralsavex.orderconfirm.adapter.OrderConfirmVirtualActivityAdapter;

import java.util.List;

public class VirtualActivityClickListener implements OrderConfirmVirtualActivityAdapter.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * cardList is the same list given to the card adapter, so position indexes it directly. The
     * two bundle lists are passed back unchanged to refreshBundleList.
     */
    public final List cardList;
    public final List physicalBundleList;
    public final ApplicantContinuation page;
    public final List virtualBundleList;

    public VirtualActivityClickListener(ApplicantContinuation page, List cardList, List virtualBundleList, List physicalBundleList) {
        this.page = page;
        this.cardList = cardList;
        this.virtualBundleList = virtualBundleList;
        this.physicalBundleList = physicalBundleList;
    }

    @Override
    public void onClick(@NonNull View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 79337, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ConfirmBundleInfoVo.ConfirmOrderActivityVo item = (ConfirmBundleInfoVo.ConfirmOrderActivityVo) cardList.get(position);
        page.pendingActivityId = item.getActivityId();
        page.pendingInfoId = item.getBundleInfoId();
        ApplicantContinuation.refreshBundleList(page, virtualBundleList, physicalBundleList);
    }
}
