/*
 * Drives a pull-to-refresh header that plays a Lottie animation or, in its place, shows a
 * separately loaded full-width image with tip text. The pull-refresh frame calls the IHeader
 * callbacks. While no image is attached, onUIPositionChange scrubs the pull frames by pull
 * distance. Past the refresh line it plays the release frames once, and onAnimationEnd then
 * switches to the looping frames. Callers load an image with loadExtraImage, check it with
 * isExtraImageLoaded, and swap views with attachExtraImage and dettachExtraImage. The `state`
 * field and the two image flags are shared by all these paths, and getView must run first because
 * every view field is null until then.
 */
package com.dortefen.ralsavex.view.pullrefreshui.header;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.indicator.PtrIndicator;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.common.AppUtils;

public class LottieAnimationHeader implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, IHeader {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Phases of the animation state machine, which moves only forward from PULL to RELEASE to
     * ANIMATION; clearAnimation is the only way back to PULL_STATE.
     */
    private static final int PULL_STATE = 1;
    private static final int RELEASE_STATE = 2;
    private static final int ANIMATION_STATE = 3;

    private View mShowView;
    /**
     * Lottie组件显示
     */
    private LottieAnimationView mLottieAnimationView;
    /**
     * 背景
     */
    private View mBgImageView;

    /**
     * 刷新动画状态
     */
    private int state = PULL_STATE;

    /**
     * The URL for the most recent loadExtraImage call; dettachExtraImage sets it back to null once
     * an attached image is removed.
     */
    private String mExtraImageUrl;

    /**
     * Set in onUIRefreshBegin and cleared in onUIReset; while it is true, pull movement no longer
     * changes the refresh tip text.
     */
    private boolean mIsRefreshing = false;

    private SimpleDraweeView mExtraImageView;
    /**
     * True once the image pipeline has delivered a bitmap for mExtraImageUrl; dettachExtraImage
     * clears it on every call so the next load fetches again.
     */
    private boolean mIsExtraImageLoaded = false;
    /**
     * True while the image view is shown in place of the Lottie view and the background; the
     * position callback checks it to choose between tip text and animation.
     */
    private boolean mIsExtraImageAttached = false;

    private TextView mRefreshTipTextView;

    private String mTipBeforeRefreshLine = ResourceUtils.getString(R.string.a0l);
    private String mTipHasRefreshLine = ResourceUtils.getString(R.string.a0q);
    private String mTipRefreshing = ResourceUtils.getString(R.string.a0r);
    /**
     * Empty until set through setTipHasExtraActionLin, so the tip shows no text at the
     * extra-action line by default.
     */
    private String mTipHasExtraActionLine = "";

    public LottieAnimationHeader setTipHasExtraActionLin(String tipHasExtraActionLine) {
        mTipHasExtraActionLine = tipHasExtraActionLine;
        return this;
    }

    public void loadExtraImage(String picUrl, final PicLoadCompleteListener listener) {
        // When the hot-patch proxy reports the call as handled, the body below is skipped; each
        // method in this class starts with the same check.
        if (PatchProxy.proxy(new Object[]{picUrl, listener}, this, changeQuickRedirect, false, 22916, new Class[]{String.class, PicLoadCompleteListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns for an empty URL, and for the current URL while it is still unloaded (for
        // example, a fetch still pending). The same URL that has already loaded is fetched again.
        if (StringUtils.isNullOrEmpty(picUrl) || (StringUtils.isEqual(mExtraImageUrl, picUrl) && !mIsExtraImageLoaded)) {
            return;
        }
        mExtraImageUrl = picUrl;
        loadExtraImageInternal(listener);
    }

    private void loadExtraImageInternal(final PicLoadCompleteListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 22917, new Class[]{PicLoadCompleteListener.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mExtraImageUrl)).build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // Fetches and decodes the image only to warm the pipeline cache; the bitmap is not kept,
        // and attachExtraImage later shows the image by URL.
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, null);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 22933, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The listener receives the field's current URL, which a later loadExtraImage call
                // may already have replaced.
                mIsExtraImageLoaded = true;
                if (listener != null) {
                    listener.imageLoadComplete(mExtraImageUrl);
                }
            }

            @Override
            protected void onFailureImpl(DataSource dataSource) {

            }
        }, CallerThreadExecutor.getInstance());
    }

    public boolean isExtraImageLoaded() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22918, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Has a side effect: while an image URL is set but not loaded, each check starts another
        // fetch with no listener, and the result can only show up on a later call.
        if (!mIsExtraImageLoaded && !StringUtils.isNullOrEmpty(mExtraImageUrl)) {
            loadExtraImageInternal(null);
        }
        return mIsExtraImageLoaded;
    }

    public void attachExtraImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22919, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each attach is done only once and needs getView to have created the views; a repeat call
        // or a call before getView does nothing.
        if (mIsExtraImageAttached || mExtraImageView == null) {
            return;
        }
        mIsExtraImageAttached = true;
        // The URL passed on is the one that ImageUtils.buildUrl builds from the stored URL and the
        // screen width.
        ImageUtils.setImageUrl(mExtraImageView, ImageUtils.buildUrl(mExtraImageUrl, AppUtils.getInstance().getScreenWidth()));
        mExtraImageView.setVisibility(View.VISIBLE);
        //拉拽插图时展示刷新提示语
        mRefreshTipTextView.setVisibility(View.VISIBLE);
        //隐藏lottie动画
        mLottieAnimationView.setVisibility(View.INVISIBLE);
        //隐藏背景图
        mBgImageView.setVisibility(View.INVISIBLE);
    }

    public void dettachExtraImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22920, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //下一次重新加载刷新插图
        mIsExtraImageLoaded = false;

        if (!mIsExtraImageAttached || mExtraImageView == null) {
            return;
        }
        mIsExtraImageAttached = false;
        mExtraImageUrl = null;
        // Points the view at an empty URI so it stops showing the previous image before being
        // hidden.
        mExtraImageView.setImageURI(Uri.EMPTY);
        mExtraImageView.setVisibility(View.INVISIBLE);

        // Restores the opposite visibility of every view that attachExtraImage changed.
        mRefreshTipTextView.setVisibility(View.INVISIBLE);
        mBgImageView.setVisibility(View.VISIBLE);
        mLottieAnimationView.setVisibility(View.VISIBLE);
    }

    @Override
    public View getView(ViewGroup parentView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parentView}, this, changeQuickRedirect, false, 22921, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflates once and caches the result; later calls return the same view whatever parent
        // they pass.
        if (parentView == null) {
            throw new NullPointerException("LottieAnimationHeader's parentView not be null");
        } else if (mShowView != null) {
            return mShowView;
        } else {
            mShowView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.ann, parentView, false);
            mLottieAnimationView = mShowView.findViewById(R.id.b4p);
            // Registers this object so that detaching the header from its window resets the
            // animation through onViewDetachedFromWindow.
            mShowView.addOnAttachStateChangeListener(this);
            //初始化lottie位置
            mShowView.getLayoutParams().height = AppUtils.getInstance().getScreenHeight();

            mLottieAnimationView.addAnimatorListener(this);

            mBgImageView = mShowView.findViewById(R.id.ckz);
            mBgImageView.setBackgroundResource(R.drawable.y5);

            //刷新插图显示
            mExtraImageView = mShowView.findViewById(R.id.c3e);
            mExtraImageView.getLayoutParams().width = PermissionUtils.getDisplayWidth();

            mExtraImageView.getLayoutParams().height = mShowView.getLayoutParams().height;

            //刷新文案显示
            mRefreshTipTextView = mShowView.findViewById(R.id.dn9);
            return mShowView;
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 22922, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns the animation to its pull phase so the next pull starts from frame progress 0.
        clearAnimation();
        mIsRefreshing = false;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 22923, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        mIsRefreshing = true;
        if (mRefreshTipTextView == null || !mIsExtraImageAttached) {
            return;
        }
        // An automatic refresh shows an empty tip, while one the user triggered shows the
        // refreshing text.
        mRefreshTipTextView.setText(frame.isAutoRefresh() ? "" : mTipRefreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    @Override
    public void onUIExtraActionPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (PatchProxy.proxy(new Object[]{frame, new Byte(isUnderTouch ? (byte) 1 : (byte) 0), new Byte(status), ptrIndicator}, this, changeQuickRedirect, false, 22924, new Class[]{PtrFrameLayout.class, boolean.class, Byte.TYPE, PtrIndicator.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only one mode runs per event: tip text for an attached image, or the Lottie scrub
        // otherwise.
        if (mIsExtraImageAttached) {
            if (mRefreshTipTextView == null || ptrIndicator == null) {
                return;
            }

            // Being past the extra-action line takes priority, and it is checked before
            // mIsRefreshing, so that tip still appears during a refresh.
            if (ptrIndicator.getOffsetToExtraAction() > 0 && ptrIndicator.hasPullToExtraActionLine()) {
                mRefreshTipTextView.setText(mTipHasExtraActionLine);
                return;
            }
            if (mIsRefreshing) {
                return;
            }
            // Picks the "past the refresh line" or "keep pulling" tip from the indicator.
            if (ptrIndicator.hasPullToRefreshLine()) {
                mRefreshTipTextView.setText(mTipHasRefreshLine);
            } else {
                mRefreshTipTextView.setText(mTipBeforeRefreshLine);
            }

        } else {
            if (mLottieAnimationView == null) {
                return;
            }
            // Shown on every move so the animation is visible again after an image has hidden it.
            mLottieAnimationView.setVisibility(View.VISIBLE);
            // setProgress returns true only when the refresh offset is zero, and then the
            // animation is reset instead of scrubbed.
            if (setProgress(ptrIndicator)) {
                clearAnimation();
            }
        }

    }

    /**
     * 重置为下拉状态
     */
    private void clearAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22925, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The state is set before cancelling, so if cancelling ends the animator, the posted check
        // in onAnimationEnd sees PULL_STATE and does not start the loop.
        state = PULL_STATE;
        if (mLottieAnimationView != null) {
            mLottieAnimationView.cancelAnimation();
            mLottieAnimationView.setProgress(0);
            //关闭循环播放
            mLottieAnimationView.loop(false);
            mLottieAnimationView.setMinAndMaxProgress(LottieConfig.pullStartFrame, LottieConfig.pullEndFrame);
        }
    }

    private boolean setProgress(PtrIndicator ptrIndicator) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ptrIndicator}, this, changeQuickRedirect, false, 22926, new Class[]{PtrIndicator.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (ptrIndicator == null || mLottieAnimationView == null) {
            return false;
        }
        // With a refresh offset of zero there is no pull distance to map onto, and the divisions
        // below would have a zero range.
        if (ptrIndicator.getOffsetToRefresh() == 0) {
            return true;
        }

        //下拉状态
        if (state == PULL_STATE && ptrIndicator.getCurrentPosY() <= ptrIndicator.getOffsetToRefresh()) {
            // The first 50dp of pull keeps the animation at frame 0; the rest, up to the refresh
            // offset, maps onto 0 to getPullPercent(). Example at density 1 with offset 150 and
            // position 100: 0.44 × (100 − 50) / (150 − 50) = 0.22.
            if (ptrIndicator.getCurrentPosY() < DimenUtils.dip2px(50)) {
                mLottieAnimationView.setProgress(0);
            } else {
                mLottieAnimationView.setProgress(1.0f * LottieConfig.getPullPercent() * (ptrIndicator.getCurrentPosY() - DimenUtils.dip2px(50)) / (ptrIndicator.getOffsetToRefresh() - DimenUtils.dip2px(50)));
            }
        }

        //从下拉过渡到播放释放动画状态
        if (state == PULL_STATE && ptrIndicator.getCurrentPosY() > ptrIndicator.getOffsetToRefresh()) {
            state = RELEASE_STATE;
            // The frame bounds are floats in LottieConfig and are cut to whole frames here.
            mLottieAnimationView.setMinAndMaxFrame((int) LottieConfig.releaseStartFrame, (int) LottieConfig.releaseEndFrame);
            mLottieAnimationView.playAnimation();
        }
        return false;
    }


    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22927, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        clearAnimation();
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 22928, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mLottieAnimationView == null) {
            return;
        }

        // Posting moves the state change and the next playAnimation call to run after this end
        // callback has returned, not inside it.
        mLottieAnimationView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22934, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Only the end of the release phase leads to the loop; ends in the other states do
                // nothing.
                if (state == RELEASE_STATE) {
                    transferToAnimationState();
                }
            }
        });

    }

    /**
     * 释放播放完成 过渡到循环动画
     */
    private void transferToAnimationState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22929, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLottieAnimationView == null) {
            return;
        }
        state = ANIMATION_STATE;
        // Loops the last frame range until clearAnimation turns looping off and resets the
        // animation.
        mLottieAnimationView.loop(true);
        mLottieAnimationView.setMinAndMaxFrame((int) LottieConfig.animationStartFrame, (int) LottieConfig.animationEndFrame);
        mLottieAnimationView.playAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    /**
     * 停止刷新插图动画
     */
    public void stopExtraAnimate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22930, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each getController and getAnimatable result is checked for null before use; an image
        // that is not animated has no animatable, and then nothing happens.
        boolean isExtraAnimateRun = mExtraImageView != null && mExtraImageView.getController() != null
                && mExtraImageView.getController().getAnimatable() != null
                && mExtraImageView.getController().getAnimatable().isRunning();
        if (isExtraAnimateRun) {
            mExtraImageView.getController().getAnimatable().stop();
        }
    }

    /**
     * 执行刷新插图动画
     */
    public void startExtraAnimate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22931, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Mirrors stopExtraAnimate: it starts the animatable only when one exists and is not yet
        // running, so repeat calls do nothing.
        boolean isExtraAnimateNoRun = mExtraImageView != null && mExtraImageView.getController() != null
                && mExtraImageView.getController().getAnimatable() != null
                && !mExtraImageView.getController().getAnimatable().isRunning();
        if (isExtraAnimateNoRun) {
            mExtraImageView.getController().getAnimatable().start();
        }
    }

    public interface PicLoadCompleteListener {
        void imageLoadComplete(String picUrl);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {


    }

    @Override
    public void onUIExtraAction(PtrFrameLayout frame) {

    }
}
