/*
 * Handles the bundle list's "more" action by asking the page to refresh its bundle list with the
 * shown and hidden lists captured at construction. The page's canRequest flag limits this to one
 * refresh until the flag is set true again.
 */
package app.orderconfirm.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.orderconfirm.adapter.OrderConfirmVirtualBundleGroupBAdapter;

import java.util.List;

/**
 * 套餐“更多”点击行为
 */
public class BundleMoreClickListener implements OrderConfirmVirtualBundleGroupBAdapter.OnMoreClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ApplicantContinuation page;
    /**
     * Both lists are passed to refreshBundleList unchanged.
     */
    public final List items;
    public final List hiddenItems;

    @Override
    public void onMoreAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (page.canRequest) {
            ApplicantContinuation.refreshBundleList(this.page, this.items, this.hiddenItems);
            // Cleared right after the refresh call so that repeated taps start no further
            // refreshes.
            page.canRequest = false;
        }
    }

    public BundleMoreClickListener(ApplicantContinuation page, List items, List hiddenItems) {
        this.page = page;
        this.items = items;
        this.hiddenItems = hiddenItems;
    }
}
