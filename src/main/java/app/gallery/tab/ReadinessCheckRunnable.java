/*
 * Task that, when run, hands the manager, item state, position, item view, media data and
 * placeholder captured at construction to BindVisibleDataReadinessAction.showIntroAndPlaceholder.
 */
package app.gallery.tab;

import android.view.View;

import com.ralsavex.base.imagepreviewer.common.LuxuryMediaData;
import com.ralsavex.base.imagepreviewer.luxury.BindVisibleDataReadinessAction;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

public final class ReadinessCheckRunnable implements Runnable {
    public final ImageLoadManager this$0;
    public final ImageLoadManager.ViewState $state;
    public final int $position;
    public final View $itemView;
    public final LuxuryMediaData $mediaData;
    public final ZZPlaceholderLayout $placeholder;

    public ReadinessCheckRunnable(ImageLoadManager imageLoadManager, ImageLoadManager.ViewState viewState, int i, View view, LuxuryMediaData luxuryMediaData, ZZPlaceholderLayout zZPlaceholderLayout) {
        this.this$0 = imageLoadManager;
        this.$state = viewState;
        this.$position = i;
        this.$itemView = view;
        this.$mediaData = luxuryMediaData;
        this.$placeholder = zZPlaceholderLayout;
    }

    public final void run() {
        // This task has no PatchProxy check of its own, so it always calls through; the position
        // is a plain int fixed when the task was built and does not follow later moves of the
        // item.
        BindVisibleDataReadinessAction.showIntroAndPlaceholder(this.this$0, this.$state, this.$position, this.$itemView, this.$mediaData, this.$placeholder);
    }
}
