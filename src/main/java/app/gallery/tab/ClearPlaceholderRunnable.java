/*
 * Delayed task that shows the loading state on an item's placeholder, but only while the item's
 * ViewState is still active.
 */
package app.gallery.tab;

import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

/**
 * 显示加载占位任务
 *
 * @Description: 显示加载占位任务
 */
public final class ClearPlaceholderRunnable implements Runnable {

    public final ImageLoadManager.ViewState itemState;
    public final ZZPlaceholderLayout placeholder;

    public ClearPlaceholderRunnable(ImageLoadManager.ViewState itemState, ZZPlaceholderLayout placeholder) {
        this.itemState = itemState;
        this.placeholder = placeholder;
    }

    @Override
    public final void run() {
        ImageLoadManager.ViewState viewState = this.itemState;
        ZZPlaceholderLayout placeholder2 = this.placeholder;
        if (!PatchProxy.proxy(new Object[]{viewState, placeholder2}, null, ImageLoadManager.changeQuickRedirect, true, 36723, new Class[]{ImageLoadManager.ViewState.class, ZZPlaceholderLayout.class}, Void.TYPE).isSupported) {
            // The pending-task reference is cleared first, on both branches, so the state no
            // longer points at a task that has already run.
            viewState.placeholderTask = null;
            // An item that became inactive before this ran is left untouched, so a late run cannot
            // show loading for an item no longer in use.
            if (viewState.active) {
                placeholder2.showLoading();
            }
        }
    }
}
