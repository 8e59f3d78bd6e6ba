/*
 * Listens to load events from the page's subsampling image view, hiding the progress wheel and
 * showing the caption. When the full image has loaded, it passes the image's file path through an
 * Rx chain that reads the pixel size. The result reaches LayoutAdjustAction on the main thread,
 * and that action repositions the surrounding views through this handler's fields. onReady and
 * both load-error callbacks hide the wheel; tile errors and preview release do nothing.
 */
package com.ralsavex.base.imagepreviewer.luxury;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.subsamplingscaleimageview.ZZSubsamplingScaleImageView;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ImageEventHandler implements SubsamplingScaleImageView.OnImageEventListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These views and the adapter are fixed at construction and read directly by
     * LayoutAdjustAction, so both classes always work on the same page views.
     */
    public final LuxuryLocalMediaPager.MediaPagerAdapterV2 adapter;
    public final ProgressWheel progressWheel;
    /**
     * May be null, in which case onImageLoaded clears the caption text instead of showing it.
     */
    public final String caption;
    public final ZZTextView captionView;
    public final ZZSubsamplingScaleImageView imageView;
    public final ZZTextView bottomTextView;
    public final ConstraintLayout bottomLayout;
    public final ZZTextView tipView1;
    public final ZZTextView tipView2;
    public final ConstraintLayout tagLayout;
    /**
     * May be null; LayoutAdjustAction checks it before use, as it does bottomLayout and tagLayout.
     */
    public final View extraView;

    public ImageEventHandler(LuxuryLocalMediaPager.MediaPagerAdapterV2 adapter, ProgressWheel progressWheel, String caption, ZZTextView captionView, ZZSubsamplingScaleImageView imageView, ZZTextView bottomTextView, ConstraintLayout bottomLayout, ZZTextView tipView1, ZZTextView tipView2, ConstraintLayout tagLayout, View extraView) {
        this.adapter = adapter;
        this.progressWheel = progressWheel;
        this.caption = caption;
        this.captionView = captionView;
        this.imageView = imageView;
        this.bottomTextView = bottomTextView;
        this.bottomLayout = bottomLayout;
        this.tipView1 = tipView1;
        this.tipView2 = tipView2;
        this.tagLayout = tagLayout;
        this.extraView = extraView;
    }

    @Override
    public void onReady() {
        // When the PatchProxy call reports the method as supported, the callback returns without
        // running its own body; every non-empty callback here opens with this guard, each with its
        // own number.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35193, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hiding the wheel here and in both error callbacks means it goes away whether loading
        // succeeds or fails.
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void onImageLoaded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35194, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With a null caption, only the text is cleared and visibility is left unchanged, so a
        // caption view that was hidden stays hidden.
        if (caption != null) {
            captionView.setText(caption);
            captionView.setVisibility(View.VISIBLE);
        } else {
            captionView.setText(null);
        }

        // The file path is read here on the calling thread. UIImageUtils.getImageSize runs on an io thread,
        // and its int[] is delivered on the main thread, where LayoutAdjustAction changes the
        // views.
        Observable.just(imageView.getImageLoadTask().getImageFilePath())
                .observeOn(Schedulers.io())
                .map(new Func1<String, int[]>() {
                    @Override
                    public int[] call(String s) {
                        // The instrumentation calls bracket the size lookup so it is reported as
                        // one unit of background work.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // The array is read as {width, height}; LayoutAdjustAction replaces any
                        // non-positive entry with 1000, so an unreadable file still gets a layout.
                        int[] size = UIImageUtils.getImageSize(s);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                        return size;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LayoutAdjustAction(this));
    }


    @Override
    public void onPreviewLoadError(Exception e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 35195, new Class[]{Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void onImageLoadError(Exception e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 35196, new Class[]{Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        progressWheel.setVisibility(View.GONE);
    }

    /**
     * Tile errors leave the wheel and the layout untouched.
     */
    @Override
    public void onTileLoadError(Exception e) {

    }

    @Override
    public void onPreviewReleased() {

    }


}
