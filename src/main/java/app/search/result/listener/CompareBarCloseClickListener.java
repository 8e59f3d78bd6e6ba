/*
 * Handles the close tap of the compare goods bar and leaves compare mode. It shows the product
 * image again, removes the bar from layout, empties the manager's selected goods and sets the
 * tab's compare mode back to 0. It then reports the close as a sort click. The whole handler,
 * click instrumentation included, is skipped when the hot-patch redirect reports it handled.
 */
package app.search.result.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.searchresult.manager.gettable.activity.SearchGoodsCompareChooseManager;
import com.ralsavex.searchresult.view.SearchCompareGoodsBar;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.search.trace.SearchResultTracker;

@NBSInstrumented
public class CompareBarCloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchBannerCateController holder;
    public final ZZSimpleDraweeView productImage;
    public final SearchCompareGoodsBar compareBar;
    public final SearchGoodsCompareChooseManager compareManager;
    public final SearchResultTabState fragment;

    public CompareBarCloseClickListener(SearchBannerCateController holder, ZZSimpleDraweeView productImage, SearchCompareGoodsBar compareBar, SearchGoodsCompareChooseManager compareManager, SearchResultTabState fragment) {
        this.holder = holder;
        this.productImage = productImage;
        this.compareBar = compareBar;
        this.compareManager = compareManager;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85833, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 0 is View.VISIBLE and 8 is View.GONE, so the image returns and the bar stops taking
        // layout space.
        productImage.setVisibility(0);
        compareBar.setVisibility(8);
        // Clears the selected goods and notifies listeners unless a patch handles it
        if (!PatchProxy.proxy(new Object[0], compareManager, SearchGoodsCompareChooseManager.changeQuickRedirect, false, 85560,
                new Class[0], Void.TYPE).isSupported) {
            // The goods are cleared before notifying, so the select count listeners see an empty
            // selection.
            compareManager.getSelectedGoods().clear();
            compareManager.notifySelectCountChanged();
        }
        // This runs after the selection is cleared, so by the time the mode drops to 0 no goods
        // remain selected.
        fragment.setCompareMode(0);
        SearchResultTracker.trackSortClick(holder.fragment, "140", 0, "关闭");
        NBSActionInstrumentation.onClickEventExit();
    }
}
