/*
 * Copies a view's current width and height into AppGlobals' screen size each time it runs.
 */
package app.melnefen.viewmanager;

import android.view.View;

import com.meituan.robust.PatchProxy;

import app.AppGlobals;

/**
 * 获取view的宽高的Runnable
 */
public final class ViewSizeRunnable implements Runnable {
    public final View view;

    public ViewSizeRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[]{view}, null, ViewSizeHelper.changeQuickRedirect, true, 96642, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Before the view is laid out, both sizes read as 0, so this must run after layout, for
        // example by posting it to the view.
        AppGlobals.INSTANCE.getScreenSize().set(view.getWidth(), view.getHeight());
    }
}
