/*
 * Handles the bitmap fetch that DangleTipShowTask starts. On success it sizes the image view from
 * the DangleTipRunnable's dimensions, shows the bitmap and slides it in from the right; on failure
 * it schedules another attempt 5000 ms later. Everything it needs is reached through
 * showTask.runnable, which holds the fragment, the payload and the tip size.
 */
package com.ralsavex.maintab;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.reach.DangleTipAnimatorListener;
import app.home.reach.DangleTipClickListener;

/**
 * Receives the fetched dangle-tip bitmap and slides it into the red-package card. It falls back to
 * the fragment's onMainImageHintNotShown when the card or the view is gone.
 */
public class DangleTipImageListener implements UIImageUtils.IProxyListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Link back to the task that started the fetch; its runnable supplies the fragment and the tip
     * width and height.
     */
    public final DangleTipShowTask showTask;
    public final ZZImageView imageView;

    public DangleTipImageListener(DangleTipShowTask showTask, ZZImageView imageView) {

        this.showTask = showTask;
        this.imageView = imageView;
    }

    /**
     * Static entry point that lets classes outside this one reach the private doRetry.
     */
    public static void scheduleRetry(DangleTipImageListener dangleTipImageListener) {
        if (PatchProxy.proxy(new Object[]{dangleTipImageListener}, null, changeQuickRedirect, true, 51119, new Class[]{DangleTipImageListener.class}, Void.TYPE).isSupported) {
            return;
        }
        dangleTipImageListener.doRetry();
    }

    @Override
    public void onRespFailed(Exception e) {
        // The exception is not inspected; every failure takes the same retry path.
        doRetry();
    }

    private void doRetry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51116, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A view that is no longer attached to a window is not rescheduled. Control passes to the
        // fragment's onMainImageHintNotShown instead.
        if (!imageView.isAttachedToWindow()) {
            showTask.runnable.fragment.onMainImageHintNotShown();
            return;
        }
        // Posts, on the view's own handler, an app.home.reach.DangleTipRunnable built from this
        // listener, to run after 5000 ms.
        imageView.postDelayed(new app.home.reach.DangleTipRunnable(this), 5000);
    }

    @Override
    public void onRespSuccess(Object resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 51118, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The response is cast straight to Bitmap, so a response of any other type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resp;
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 51115, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // The red-package card can be hidden while the bitmap loads, so its visibility is checked
        // again here instead of relying on the check in DangleTipShowTask.
        if (showTask.runnable.fragment.mRedPackageContainer == null ||
                showTask.runnable.fragment.redPackageView == null ||
                showTask.runnable.fragment.mRedPackageContainer.getVisibility() != View.VISIBLE ||
                showTask.runnable.fragment.redPackageView.getVisibility() != View.VISIBLE) {
            showTask.runnable.fragment.onMainImageHintNotShown();
            return;
        }
        // The existing layout params are changed in place and set back, so the view lays out again
        // at the tip's width and height in pixels.
        final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = showTask.runnable.dangleTipHeight;
        layoutParams.width = showTask.runnable.dangleTipWidth;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(new DangleTipClickListener(this));
        // Starting the view shifted right by its full width and animating back to zero slides it
        // in from the right; with a width of 200 it moves from 200 px to 0 over 150 ms, slowing
        // toward the end.
        imageView.setTranslationX(showTask.runnable.dangleTipWidth);
        imageView.animate()
                .translationX(0)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(150)
                .setStartDelay(0)
                .setListener(new DangleTipAnimatorListener(this))
                .start();
    }
}
