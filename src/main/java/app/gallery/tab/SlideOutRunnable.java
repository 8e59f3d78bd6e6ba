/*
 * Task that shifts an item view left by 16 percent of its current width and marks its ViewState as
 * loaded.
 */
package app.gallery.tab;

import android.view.View;

import com.meituan.robust.PatchProxy;

public final class SlideOutRunnable implements Runnable {
    public final View $view;
    public final ImageLoadManager.ViewState $itemState;

    public SlideOutRunnable(View view, ImageLoadManager.ViewState viewState) {
        this.$view = view;
        this.$itemState = viewState;
    }

    public final void run() {
        View view = this.$view;
        ImageLoadManager.ViewState viewState = this.$itemState;
        if (!PatchProxy.proxy(new Object[]{view, viewState}, null, ImageLoadManager.changeQuickRedirect, true, 36714, new Class[]{View.class, ImageLoadManager.ViewState.class}, Void.TYPE).isSupported) {
            // The offset is set, not added: a 1000 px wide view gets translationX -160 on every
            // run, and a view not yet laid out has width 0 and does not move.
            view.setTranslationX(((float) view.getWidth()) * -0.16f);
            viewState.loaded = true;
        }
    }
}
