/*
 * Records which bundle item the user tapped: the adapter calls onClick with the item's position,
 * and the listener writes that position into the page's selectedIndex, replacing any earlier
 * choice.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.orderconfirm.adapter.OrderConfirmVirtualBundleGroupBAdapter;

/**
 * 套餐项点击事件
 */
public class BundleGroupItemClickListener implements OrderConfirmVirtualBundleGroupBAdapter.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ApplicantContinuation page;

    public BundleGroupItemClickListener(ApplicantContinuation page) {
        this.page = page;
    }

    @Override
    public void onClick(View itemView, int adapterPosition) {
        // If the patch hook reports that it handled the call, the original body is skipped and
        // selectedIndex stays as it was.
        if (PatchProxy.proxy(new Object[]{itemView, adapterPosition}, this, changeQuickRedirect, false, 79319, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        page.selectedIndex = adapterPosition;
    }
}
