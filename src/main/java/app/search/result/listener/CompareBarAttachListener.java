/*
 * Ties a compare goods bar's membership in the compare manager's select count listeners to the
 * window attachment of the view this listener is set on. Attaching registers the bar, but only
 * while the bar is visible. Detaching removes the bar, so a detached view leaves no bar in the
 * listener list. Both callbacks return at once when the hot-patch redirect reports the call
 * handled.
 */
package app.search.result.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.manager.gettable.activity.SearchGoodsCompareChooseManager;
import com.ralsavex.searchresult.view.SearchCompareGoodsBar;

public class CompareBarAttachListener implements View.OnAttachStateChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchCompareGoodsBar compareBar;
    public final SearchGoodsCompareChooseManager compareManager;

    public CompareBarAttachListener(SearchBannerCateController holder, SearchCompareGoodsBar compareBar, SearchGoodsCompareChooseManager compareManager) {
        this.compareBar = compareBar;
        this.compareManager = compareManager;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85831, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A bar that is hidden when the view attaches is not registered, so this attach gives it
        // no select count changes.
        if(compareBar.getVisibility() == View.VISIBLE){
            compareManager.addSelectCountChangedListener(compareBar);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 85832, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unregisters the bar from the manager's select count listeners unless a patch handles it
        if (!PatchProxy.proxy(new Object[]{compareBar}, compareManager, SearchGoodsCompareChooseManager.changeQuickRedirect, false, 85563,
                new Class[]{SearchGoodsCompareChooseManager.SelectCountChangedListener.class}, Void.TYPE).isSupported
                && compareBar != null) {
            compareManager.getSelectCountChangedListeners().remove(compareBar);
        }
    }
}
