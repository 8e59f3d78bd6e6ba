/*
 * Scrolls a TemplateListController's selectedContainer to a stored position when run. A Robust
 * patch may claim the call, and a position at or past the adapter's item count is dropped.
 * Otherwise the list either animates there or jumps there, aligning the item to the start edge
 * when the layout manager is linear.
 */
package recycler.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.media.store.picker.business.medialist.controller.TemplateListController;

public final class ScrollToPositionTask implements Runnable {
    // The hooked method was inlined from TemplateListController, which declares no hook field; this class's own stands in.
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TemplateListController controller;
    public final int position;
    public final boolean smooth;

    public ScrollToPositionTask(TemplateListController controller, int index, boolean smooth) {
        this.controller = controller;
        this.position = index;
        this.smooth = smooth;
    }

    @Override
    public final void run() {
        TemplateListController controller = this.controller;
        int position = this.position;
        boolean smooth = this.smooth;
        // The boolean reaches the patch proxy boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{controller, new Integer(position), new Byte((byte) (smooth ? 1 : 0))}, null,
                changeQuickRedirect, true, 66249,
                new Class[]{TemplateListController.class, int.class, boolean.class}, void.class).isSupported) {
            return;
        }

        RecyclerView.Adapter<?> adapter = controller.selectedContainer.getAdapter();
        // A null adapter counts as zero items, so nothing scrolls. With 5 items, position 4
        // proceeds and position 5 returns.
        boolean isPositionValid = position < (adapter != null ? adapter.getItemCount() : 0);
        if (!isPositionValid) {
            return;
        }

        if (smooth) {
            controller.selectedContainer.smoothScrollToPosition(position);
        } else {
            RecyclerView.LayoutManager layoutManager = controller.selectedContainer.getLayoutManager();
            LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            boolean scrolledWithOffset = false;
            if (manager != null) {
                // An offset of 0 puts the item's start at the list's start edge. scrollToPosition
                // below only brings the item into view by the shortest scroll.
                manager.scrollToPositionWithOffset(position, 0);
                scrolledWithOffset = true;
            }
            if (!scrolledWithOffset) {
                controller.selectedContainer.scrollToPosition(position);
            }
        }
    }
}
