/*
 * Pull-to-refresh header that shows either a Lottie animation driven by the pull distance or,
 * after showImageView, a full-width background image with a tip text. getView inflates and caches
 * the header views. During a pull, onUIPositionChange either updates the tip or sets the animation
 * progress and moves the state from ready to ing. onUIRefreshBegin starts the looping segment if
 * the pull crossed the threshold, and onUIReset or detaching returns it to ready. Image loading
 * runs separately: loadImage or isImageLoaded fetch through the Fresco pipeline and set
 * imageLoaded, while showImageView and showAnimationView swap which views are visible.
 */
package com.ralsavex.uilib.ptrlayout.header;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.refresh.DrawableRes2;
import app.news.url.ViewIds;
import app.ptr.ui.refresh.QrShareInfo;
import app.ui.ids2.StringIds;
import app.ptr.indicator.ScrollState;

/**
 * lottie头部动画
 */


public class LottieAnimationHeader implements IHeader, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Animation states: ready while pulling, ing once the pull passes startThreshold, end once
     * looping starts. resetAnimation returns to ready.
     */
    private static final int animation_ing = 2;
    private static final int animation_end = 3;
    private static final int animation_ready = 1;
    public LottieAnimationView animationView;
    /**
     * Read on each position change and by the runnable posted from onUIRefreshBegin, so only a
     * pull that passed startThreshold makes the refresh start the looping segment.
     */
    public int animationState = animation_ready;
    /**
     * Cached by getView; once non-null, the child views below have been found and inflation does
     * not happen again for this instance.
     */
    public View headerView;
    /**
     * Set when a refresh begins and cleared on reset; while it is set, position changes stop
     * switching the tip between pull and release text.
     */
    public boolean refreshBegun = false;
    public SimpleDraweeView extraImageView;
    public TextView tipView;
    public View backgroundView;

    /**
     * Notified from fetchImage's bitmap callback with the imageUrl field as it stands when the
     * bitmap arrives.
     */
    public interface PicLoadCompleteListener {
        void imageLoadComplete(String bigImgUrl);
    }

    //背景图片解码成功标志
    public boolean imageLoaded = false;
    //背景图片展示标志
    public boolean imageShown = false;

    /**
     * Read once in the constructor; blankText is what the tip shows at or past the refresh line.
     */
    public String pullDownText, releaseText, refreshingText, blankText;
    /**
     * URL of the background image; loadImage sets it, fetchImage and showImageView read it, and
     * showAnimationView clears it only when an image was shown.
     */
    public String imageUrl;

    public LottieAnimationHeader() {
        pullDownText = UtilExport.APP.getStringById(StringIds.has_not_pt_refresh_line);
        releaseText = UtilExport.APP.getStringById(StringIds.has_pt_refresh_line);
        refreshingText = UtilExport.APP.getStringById(StringIds.has_pt_refreshing);
        blankText = "";
    }

    /**
     * 将背景图放在view顶层显示
     */
    public void showImageView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92212, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // imageShown makes this run once until showAnimationView clears it; a non-null
        // extraImageView means getView has run, so the tip, animation and background views exist
        // as well.
        if (!imageShown && extraImageView != null) {
            imageShown = true;
            // The request URL is built from imageUrl and the display width, the same width getView
            // gives extraImageView.
            UIImageUtils.setImageByString(extraImageView, UIImageUtils.getImageUrl(imageUrl, UtilExport.DEVICE.getDisplayWidth()));

            extraImageView.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.INVISIBLE);
            backgroundView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the header to the ready state: cancels any running loop, rewinds to progress 0 and
     * turns off repeating, so the next pull drives the animation from the start. Called on reset,
     * on detach and when a position change finds a zero startThreshold.
     */
    public final void resetAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92218, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        animationState = animation_ready;
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView.setProgress(0f);
            animationView.setRepeatCount(0);
            animationView.setMinAndMaxProgress(0f, 30f);
        }
    }

    /**
     * 隐藏背景图，恢复默认显示
     */
    public void showAnimationView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92213, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // imageLoaded drops even when no image is shown; imageUrl is then kept, so the next
        // isImageLoaded call fetches it again.
        imageLoaded = false;
        if (imageShown && extraImageView != null) {
            imageShown = false;
            imageUrl = null;
            extraImageView.setImageURI(Uri.EMPTY);
            extraImageView.setVisibility(View.INVISIBLE);
            tipView.setVisibility(View.INVISIBLE);
            backgroundView.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 背景图片是否加载完成
     *
     * @return true代表加载完成，false代表着加载未完成或者尚未触发加载
     */
    public boolean isImageLoaded() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92211, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The fetch started here has no listener; its success only shows up in imageLoaded, which
        // later calls return.
        if (!imageLoaded && !TextUtils.isEmpty(imageUrl)) {
            //图片尚未加载时触发加载
            fetchImage(null);
        }
        return imageLoaded;
    }

    /**
     * 外部触发加载图片
     *
     * @param imgUrl   图片链接
     * @param listener 图片加载完毕的回调
     */
    public void loadImage(String imgUrl, PicLoadCompleteListener listener) {
        if (PatchProxy.proxy(new Object[]{imgUrl, listener}, this, changeQuickRedirect, false, 92209, new Class[]{String.class, PicLoadCompleteListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fetches when the URL differs from the current one or when that same URL has already
        // loaded; the same URL still unloaded is skipped. For example, "a" then "a" before the
        // first bitmap arrives starts one fetch, while "a" then "b" clears imageLoaded and fetches
        // "b".
        if (!TextUtils.isEmpty(imgUrl) && (!imgUrl.equals(imageUrl) || imageLoaded)) {
            if (!imgUrl.equals(imageUrl)) {
                imageLoaded = false;
            }
            imageUrl = imgUrl;
            fetchImage(listener);
        }
    }


    /**
     * 触发加载图片
     *
     * @param listener 图片加载完毕的回调，可为null
     */
    public final void fetchImage(final PicLoadCompleteListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 92210, new Class[]{PicLoadCompleteListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Needs imageUrl set, which both callers check first; CallerThreadExecutor runs the
        // callbacks on whichever thread delivers the result.
        ImageRequest mImageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).build();
        Fresco.getImagePipeline().fetchDecodedImage(mImageRequest, null).subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 92226, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                imageLoaded = true;
                if (listener != null) {
                    listener.imageLoadComplete(imageUrl);
                }
            }

            // Failures leave imageLoaded unchanged and the listener is not called.
            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        }, CallerThreadExecutor.getInstance());
    }

    public void startImageAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DraweeController controller;
        // Each link may be absent: no view, no controller, or an image without an Animatable; any
        // of them makes this a no-op, and an animation already running is left alone.
        if (extraImageView != null && (controller = extraImageView.getController()) != null && controller.getAnimatable() != null) {
            if (!controller.getAnimatable().isRunning()) {
                controller.getAnimatable().start();
            }
        }
    }

    public void stopImageAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92223, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DraweeController controller;
        // Same null chain as startImageAnimation; only an animatable that is running gets stopped.
        if (extraImageView != null && (controller = extraImageView.getController()) != null && controller.getAnimatable() != null) {
            if (controller.getAnimatable().isRunning()) {
                controller.getAnimatable().stop();
            }
        }
    }

    @Override
    public View getView(ViewGroup parentView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 92214, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the cached view, so repeated calls, such as the two in
        // PtrLottieAnimationFrameLayout.initViews, yield the same instance.
        if (headerView != null) {
            return headerView;
        }
        // Inflated without attaching, so it gets layout params from the parent that can be resized
        // before the frame adds the view.
        headerView = LayoutInflater.from(parentView.getContext()).inflate(QrShareInfo.view_ptr_lottie_header, parentView, false);
        animationView = headerView.findViewById(ViewIds.lav_ptr_lottie_animation_view);
        // The attach listener lets onViewDetachedFromWindow reset the animation when the header
        // leaves the window.
        headerView.addOnAttachStateChangeListener(this);
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // The header spans the display height; extraImageView later takes this same height and the
        // display width.
        lp.height = UtilExport.DEVICE.getDisplayHeight();
        // Registering as animator listener lets onAnimationRepeat change the loop range after each
        // cycle.
        animationView.addAnimatorListener(this);
        backgroundView = headerView.findViewById(ViewIds.sdv_ptr_lottie_header_bg);
        backgroundView.setBackgroundResource(DrawableRes2.refresh_header_repeat_bg);
        extraImageView = headerView.findViewById(ViewIds.ptr_header_extra_img);

        ViewGroup.LayoutParams iLayoutParams = extraImageView.getLayoutParams();
        iLayoutParams.width = UtilExport.DEVICE.getDisplayWidth();
        iLayoutParams.height = headerView.getLayoutParams().height;
        tipView = headerView.findViewById(ViewIds.tv_ptr_tip_view);

        return headerView;
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 92215, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing refreshBegun lets pull and release tips show again on the next pull.
        resetAnimation();
        refreshBegun = false;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 92216, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        refreshBegun = true;
        if (tipView != null && imageShown) {
            // Only in image mode is the tip set; an auto refresh clears it instead of showing the
            // refreshing text.
            tipView.setText(frame.isAutoRefresh() ? "" : refreshingText);
        }
        if (animationView != null) {
            // The check runs from the view's message queue after the current callbacks; only a
            // header already in the ing state starts the loop, and one still in ready keeps its
            // animation still.
            animationView.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92227, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (animationState == animation_ing) {
                        startAnimation();
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    @Override
    public void onUIExtraActionPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIExtraAction(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, ScrollState ptrIndicator) {
        if (PatchProxy.proxy(new Object[]{frame, new Byte(isUnderTouch ? (byte) 1 : (byte) 0), new Byte(status), ptrIndicator}, this, changeQuickRedirect, false, 92217, new Class[]{PtrFrameLayout.class, boolean.class, Byte.TYPE, ScrollState.class}, Void.TYPE).isSupported) {
            return;
        }
        // In image mode the animation is left untouched and only the tip text follows the pull.
        if (imageShown) {
            if (tipView == null || ptrIndicator == null) {
                return;
            }
            // At or past the refresh line the tip is blanked and refresh text is left
            // untouched.
            if (ptrIndicator.refreshLine > 0 && ptrIndicator.isAtOrBeyondRefreshLine()) {
                tipView.setText(blankText);
                return;
            }
            // After refresh begins, the tip keeps whatever onUIRefreshBegin set.
            if (refreshBegun) {
                return;
            }
            // At or past startThreshold the tip asks for release; below it, it asks to pull.
            tipView.setText(ptrIndicator.currentOffset >= ptrIndicator.startThreshold ? releaseText : pullDownText);
            return;
        }

        if (animationView == null) {
            return;
        }
        // In animation mode the view is made visible on every move before the progress update.
        animationView.setVisibility(View.VISIBLE);
        // Besides the return value, this call advances the progress and the state. It returns true
        // only when startThreshold is 0.
        boolean statusBarChanged = statusBarHeightChanged(ptrIndicator);
        if (statusBarChanged) {
            resetAnimation();
        }
    }

    /**
     * 根据下拉位置更新动画进度
     *
     * @return true代表需要重置动画
     */
    private boolean statusBarHeightChanged(ScrollState ptrIndicator) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ptrIndicator}, this, changeQuickRedirect, false, 92219, new Class[]{ScrollState.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        if (ptrIndicator == null || animationView == null) {
            return false;
        }
        // A zero threshold skips every progress update below.
        if (ptrIndicator.startThreshold == 0) {
            return true;
        }
        // Progress is only driven while ready and not past startThreshold; in the ing or end
        // state, position changes leave the animation alone.
        if (animationState == animation_ready) {
            if (ptrIndicator.currentOffset <= ptrIndicator.startThreshold) {
                // Offsets still under the status bar height hold progress at 0; with a status bar
                // of 60, an offset of 40 shows the first frame.
                if (ptrIndicator.currentOffset < UtilExport.STATUS_BAR.getStatusBarHeight()) {
                    animationView.setProgress(0);
                } else {
                    // Maps the pull from status bar height to startThreshold onto progress 0 to
                    // 0.5. With a status bar of 60, startThreshold 260 and currentOffset 160,
                    // progress is 100 / 200 * 0.5 = 0.25.
                    animationView.setProgress(((ptrIndicator.currentOffset) - UtilExport.STATUS_BAR.getStatusBarHeight()) * 1f / (ptrIndicator.startThreshold - UtilExport.STATUS_BAR.getStatusBarHeight()) * 0.5f);
                }
            }
        }
        //进入刷新状态
        if (animationState == animation_ready && ptrIndicator.currentOffset > ptrIndicator.startThreshold) {
            // The first move past startThreshold holds the animation at the last progress set
            // above; onUIRefreshBegin then decides whether to loop.
            animationState = animation_ing;
            animationView.pauseAnimation();
        }
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 92220, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resetting on detach means a header attached again later starts from the ready state, not
        // mid-loop.
        resetAnimation();
    }

    private void startAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 92222, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (animationView != null) {
            // Moving to end keeps the posted runnable from starting the loop again and stops
            // position changes from setting progress until reset.
            animationState = animation_end;
            animationView.setRepeatCount(ValueAnimator.INFINITE);
            // Frames 30 to 60 repeat until resetAnimation cancels the loop.
            animationView.setMinAndMaxFrame(30, 60);
            animationView.playAnimation();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 92221, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        // After each completed cycle the lower bound drops to frame 0, so repeats after the first
        // run from frame 0 to 60 instead of 30 to 60.
        float fedge = 0;
        animationView.setMinFrame((int) fedge);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

    }
}
