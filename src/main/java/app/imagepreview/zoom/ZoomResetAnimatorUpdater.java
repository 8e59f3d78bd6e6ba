/*
 * Animation callback that eases a zoomed or dragged video view back to its normal size and
 * position. Each frame it blends the scale and translation captured at the start of the animation
 * toward scale 1 and offset 0, and near the end it marks the zoom view as no longer zooming.
 */
package app.imagepreview.zoom;

import android.animation.ValueAnimator;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.imagepreviewer.common.ZoomableExoPlayerView;

/**
 * 视频缩放拖拽回复原始动画
 *
 * @Description: 视频缩放拖拽回复原始动画
 */
public final class ZoomResetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final PlayerView playerView;
    public final float startScaleX;
    public final float startScaleY;
    public final float startTranslationX;
    public final float startTranslationY;
    public final ZoomableExoPlayerView zoomView;

    public ZoomResetAnimatorUpdater(PlayerView playerView, float startScaleX, float startScaleY, float startTranslationX, float startTranslationY, ZoomableExoPlayerView zoomView) {
        this.playerView = playerView;
        this.startScaleX = startScaleX;
        this.startScaleY = startScaleY;
        this.startTranslationX = startTranslationX;
        this.startTranslationY = startTranslationY;
        this.zoomView = zoomView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PlayerView playerView = this.playerView;
        float startScaleX = this.startScaleX;
        float startScaleY = this.startScaleY;
        float startTranslationX = this.startTranslationX;
        float startTranslationY = this.startTranslationY;
        ZoomableExoPlayerView zoomView = this.zoomView;
        if (!PatchProxy.proxy(new Object[]{playerView, Float.valueOf(startScaleX), Float.valueOf(startScaleY), Float.valueOf(startTranslationX), Float.valueOf(startTranslationY), zoomView, animator}, null, ZoomableExoPlayerView.changeQuickRedirect, true, 36326, new Class[]{PlayerView.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, ZoomableExoPlayerView.class, ValueAnimator.class}, Void.TYPE).isSupported) {
            // 剩余进度，从 1 逐渐减到 0
            float remaining = 1 - animator.getAnimatedFraction();
            // Scale moves linearly from its start to 1: with startScaleX 2.0 and animated fraction
            // 0.25, remaining is 0.75 and scale is 1.0 × 0.75 + 1 = 1.75; at fraction 1 it is
            // exactly 1.
            playerView.setScaleX((startScaleX - 1.0F) * remaining + 1.0F);
            playerView.setScaleY((startScaleY - 1.0F) * remaining + 1.0F);
            // Translation shrinks straight toward 0, so a start of 100 px becomes 75 px at
            // remaining 0.75.
            playerView.setTranslationX(startTranslationX * remaining);
            playerView.setTranslationY(startTranslationY * remaining);
            // Zoom flags reset once 90 percent of the animation has passed, so the view counts as
            // unzoomed during the last frames; this block runs on each of those frames and only
            // rewrites the same values.
            if (remaining <= 0.1F) {
                zoomView.zooming = false;
                zoomView.zoomScale = 1.0F;
            }
        }
    }
}
