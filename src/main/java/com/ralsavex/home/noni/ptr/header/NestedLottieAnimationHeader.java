/*
 * Drives a pull-to-refresh header that either scrubs and loops a Lottie animation or shows a
 * display-sized image with a status label. getView builds the view once and caches it. As the
 * frame calls onUIPositionChange, onUIRefreshBegin and onUIReset, animState moves from 1 to 2 to 3
 * and back to 1. setImage loads an image through the Fresco pipeline and, once the image is
 * decoded, posts a PicLoadRunnable to the main thread. switchToUseImage and resetImage swap
 * between the two display modes. Many methods first ask PatchProxy whether a patch takes the call,
 * and return early if one does.
 */
package com.ralsavex.home.noni.ptr.header;

import com.ralsavex.uilib.util.UIImageUtils;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.noni.ptr.PtrNestedFrameLayout;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.DeviceUtil;

import app.ptr.indicator.ScrollState;
import app.util.text.StringUtils2;
import i.p0.b0.q.nestedptr.header.PicLoadRunnable;

/**
 * Registers itself as the Lottie view's animator listener and as the header view's attach listener
 * inside getView, so these callbacks only arrive after getView has run.
 */
public class NestedLottieAnimationHeader implements NestedIHeader, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    public LottieAnimationView lottieView;
    public View headerView;
    /**
     * Animation stage: 1 while the pull sets progress directly, 2 once the offset passes
     * startThreshold and the animation is paused, and 3 once the looping refresh segment plays;
     * resetAnimation returns it to 1.
     */
    public int animState = 1;
    /**
     * Set by onUIRefreshBegin and cleared by onUIReset; while it is true, image mode leaves the
     * status label as it is on position changes.
     */
    public boolean refreshing = false;
    /**
     * True from setImage until resetImage, even if the image never finishes loading or is never
     * shown.
     */
    public boolean imageRequested = false;
    /**
     * True while the image and status label replace the Lottie view; it picks the branch taken in
     * onUIPositionChange.
     */
    public boolean usingImage = false;
    public SimpleDraweeView imageView;
    /**
     * setImage stores this before loadImage parses it; switchToUseImage does nothing while it is
     * null.
     */
    public String imageUrl;
    public TextView statusText;
    public View placeholderView;

    /**
     * Image-mode labels: pullText below startThreshold, releaseText at or past it, refreshingText
     * during a manual refresh; emptyText blanks the label.
     */
    public String pullText;
    public String releaseText;
    public String refreshingText;
    public String emptyText;

    /**
     * Returns to stage 1 at progress 0 and drops the infinite repeat set when a refresh loop
     * starts; animState is reset even if lottieView is still null. Called on detach, on onUIReset
     * and when startThreshold is 0.
     */
    public final void resetAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 44511, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int totalFrame = 30;
        this.animState = 1;
        if (lottieView != null) {
            // Cancels first so that a playing loop does not keep advancing the rewound progress.
            lottieView.cancelAnimation();
            lottieView.setProgress(0.0f);
            lottieView.setRepeatCount(0);
            lottieView.setMinAndMaxProgress(0.0f, (float) totalFrame);
        }
    }

    /**
     * Looks up the status strings once, when the header is built.
     */
    public NestedLottieAnimationHeader() {
        pullText = UtilExport.APP.getStringById(R.string.a_g);
        releaseText = UtilExport.APP.getStringById(R.string.a_k);
        refreshingText = UtilExport.APP.getStringById(R.string.a_l);
        emptyText = "";
    }

    /**
     * Leaves image mode and brings back the placeholder and the Lottie view. imageRequested is
     * cleared even when image mode was never entered or getView has not run, so hasImageRequested
     * reports false afterwards.
     */
    public void resetImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 44506, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        imageRequested = false;
        if (!usingImage || imageView == null) {
            return;
        }

        usingImage = false;
        imageUrl = null;
        // Drops the shown image before the view is hidden.
        imageView.setImageURI(Uri.EMPTY);
        imageView.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.INVISIBLE);
        placeholderView.setVisibility(View.VISIBLE);
        lottieView.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the decoded bitmap for imageUrl. With CallerThreadExecutor the callbacks run on
     * whichever thread delivers the result, so success is handed to the main looper.
     */
    public final void loadImage(final PicLoadCompleteListener listener) {
        if (!PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 44503, new Class[]{PicLoadCompleteListener.class}, Void.TYPE).isSupported) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).build();
            Fresco.getImagePipeline().fetchDecodedImage(request, null)
                    .subscribe(new BaseBitmapDataSubscriber() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onNewResultImpl(Bitmap bitmap) {
                            if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 44519, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Only this header and the listener are passed on, not the bitmap, and
                            // a new main-looper Handler is made for each result.
                            handler.post(new PicLoadRunnable(NestedLottieAnimationHeader.this, listener));
                        }

                        @Override
                        public void onFailureImpl(DataSource dataSource) {
                        }
                    }, CallerThreadExecutor.getInstance());
        }
    }

    @Override
    public View getView(ViewGroup viewGroup) {
        // Inflates the header once and caches it; later calls return headerView whichever parent
        // is passed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false, 44507, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else if (headerView != null) {
            return headerView;
        } else {
            headerView = StringUtils2.inflateViewWithAttach(viewGroup, R.layout.b_9, viewGroup, false);
            lottieView = headerView.findViewById(R.id.bvf);
            // Detaching the header from its window rewinds the animation through
            // onViewDetachedFromWindow.
            headerView.addOnAttachStateChangeListener(this);
            ViewGroup.LayoutParams headerViewLp = headerView.getLayoutParams();
            DeviceUtil util = UtilExport.DEVICE;
            // The header height and the image size match the full display, so the image covers the
            // whole header.
            headerViewLp.height = util.getDisplayHeight();
            // Needed for onAnimationRepeat to run on each loop of the refresh segment.
            lottieView.addAnimatorListener(this);
            placeholderView = headerView.findViewById(R.id.ds1);
            placeholderView.setBackgroundResource(R.drawable.aeg);
            imageView = headerView.findViewById(R.id.d28);
            imageView.getLayoutParams().width = util.getDisplayWidth();
            imageView.getLayoutParams().height = headerViewLp.height;
            statusText = headerView.findViewById(R.id.fcf);
            return headerView;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 44514, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        lottieView.setMinFrame((int) 0.0f);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 44513, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rewinds to stage 1 when the header leaves the window, so it starts from progress 0 when
        // shown again.
        resetAnimation();
    }

    @Override
    public void onUIRefreshPrepare(PtrNestedFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(final PtrNestedFrameLayout frame, boolean isUnderTouch, byte status, ScrollState scrollState) {
        Object[] objArr = {frame, new Byte(isUnderTouch ? (byte) 1 : 0), new Byte(status), scrollState};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class<?>[] clsArr = new Class[4];
        clsArr[0] = PtrNestedFrameLayout.class;
        clsArr[1] = Boolean.TYPE;
        clsArr[2] = Byte.TYPE;
        clsArr[3] = ScrollState.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 44510, clsArr, Void.TYPE).isSupported) {
            return;
        }
        if (usingImage) {
            if (statusText == null || scrollState == null) return;
            // Checked before refreshing, so once a refresh line exists and the scroll sits at its
            // target, the blank label wins over the refreshing text.
            if (scrollState.refreshLine > 0 && scrollState.isAtTarget()) {
                statusText.setText(emptyText);
                return;
            }
            // During a refresh, the label set by onUIRefreshBegin stays.
            if (refreshing) return;
            // An offset equal to the threshold already counts as release: with a threshold of 300,
            // an offset of 300 shows releaseText and an offset of 299 shows pullText.
            if (scrollState != null && scrollState.currentOffset >= scrollState.startThreshold) {
                statusText.setText(releaseText);
            } else {
                statusText.setText(pullText);
            }
        } else {
            if (lottieView == null) {
                return;
            }
            lottieView.setVisibility(View.VISIBLE);

            boolean toReset = false;
            // The reset decision is a separately patchable step whose result replaces the checks
            // below.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{scrollState}, this, changeQuickRedirect, false, 44512, new Class[]{ScrollState.class}, Boolean.TYPE);
            if (result.isSupported) {
                toReset = (Boolean) result.result;
            } else if (scrollState != null && lottieView != null) {
                // A zero threshold leaves no pull range to map onto progress, so the animation is
                // reset instead.
                if (scrollState.startThreshold == 0) {
                    toReset = true;
                } else {
                    // Below the threshold, the pull distance past the status bar drives the first half of the animation.
                    if (animState == 1 && scrollState.currentOffset <= scrollState.startThreshold) {
                        if (scrollState.currentOffset < UtilExport.STATUS_BAR.getStatusBarHeight()) {
                            lottieView.setProgress(0.0f);
                        } else {
                            // With a status bar of 60, a threshold of 300 and an offset of 180,
                            // progress is (180 - 60) / (300 - 60) * 0.5 = 0.25; an offset of 300
                            // gives 0.5.
                            lottieView.setProgress(((1.0f * ((float) (scrollState.currentOffset - UtilExport.STATUS_BAR.getStatusBarHeight()))) / ((float) (scrollState.startThreshold - UtilExport.STATUS_BAR.getStatusBarHeight()))) * 0.5f);
                        }
                    }

                    // Happens once per pull: the stage becomes 2 and the frame freezes at the last
                    // scrubbed progress. Pulling back no longer scrubs, because scrubbing runs
                    // only in stage 1, and onUIRefreshBegin looks for stage 2 to start the loop.
                    if (animState == 1 && scrollState.currentOffset > scrollState.startThreshold) {
                        animState = 2;
                        lottieView.pauseAnimation();
                    }
                }
            }

            if (toReset) {
                resetAnimation();
            }
        }
    }

    /**
     * Marks the header as refreshing, sets the image-mode label (blank for an auto refresh) and
     * posts the start of the looping animation.
     */
    @Override
    public void onUIRefreshBegin(PtrNestedFrameLayout frame) {
        if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 44509, new Class[]{PtrNestedFrameLayout.class}, Void.TYPE).isSupported) {
            this.refreshing = true;
            if (!(this.statusText == null || !this.usingImage || this.statusText == null)) {

                this.statusText.setText(frame.isAutoRefresh() ? "" : refreshingText);
            }
            if (this.lottieView != null) {
                // Runs later on the view's thread; the loop starts only if the pull reached stage
                // 2, so a refresh begun from stage 1 plays no loop.
                this.lottieView.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 44521, new Class[0], Void.TYPE).isSupported) {
                            // preRunMethod and sufRunMethod bracket the body for the runnable
                            // instrumentation.
                            NBSRunnableInstrumentation.preRunMethod(this);
                            NestedLottieAnimationHeader header = NestedLottieAnimationHeader.this;
                            // Two further patch checks guard the loop start; if either is taken,
                            // the stage stays at 2.
                            if (animState == 2 && !PatchProxy.proxy(new Object[]{header}, null, NestedLottieAnimationHeader.changeQuickRedirect, true, 44518, new Class[]{NestedLottieAnimationHeader.class}, Void.TYPE).isSupported) {
                                if (!PatchProxy.proxy(new Object[0], header, NestedLottieAnimationHeader.changeQuickRedirect, false, 44515, new Class[0], Void.TYPE).isSupported && lottieView != null) {
                                    animState = 3;
                                    lottieView.setRepeatCount(ValueAnimator.INFINITE);
                                    // Frames 30 to 60 repeat until resetAnimation cancels them and
                                    // sets the repeat count back to 0.
                                    lottieView.setMinAndMaxFrame(30, 60);
                                    lottieView.playAnimation();
                                }
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onUIExtraActionPrepare(PtrNestedFrameLayout frame) {
    }

    @Override
    public void onUIExtraAction(PtrNestedFrameLayout frame) {
    }

    @Override
    public void onUIRefreshComplete(PtrNestedFrameLayout frame) {
    }

    @Override
    public void onUIReset(PtrNestedFrameLayout frame) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect2, false, 44508, new Class[]{PtrNestedFrameLayout.class}, Void.TYPE).isSupported) {
            // Only the animation and the refreshing flag are reset; image mode and imageRequested
            // stay until resetImage is called.
            resetAnimation();
            this.refreshing = false;
        }
    }

    /** Whether a pull image was requested through setImage and not cleared by resetImage since. */
    public boolean hasImageRequested() {
        return imageRequested;
    }

    /**
     * Requests the pull image: keeps its url, marks it requested and starts loading it. The
     * listener hears once the image is decoded (not on failure).
     */
    public void setImage(String url, PicLoadCompleteListener listener) {
        // Stored first because loadImage parses imageUrl.
        imageUrl = url;
        imageRequested = true;
        loadImage(listener);
    }

    /**
     * Shows the requested image with its status text in place of the Lottie animation, the
     * reverse of resetImage. Does nothing before getView has run or without an image url.
     */
    public void switchToUseImage() {
        // The usingImage check makes a second call do nothing.
        if (usingImage || imageView == null || imageUrl == null) {
            return;
        }
        usingImage = true;
        imageView.setImageURI(Uri.parse(imageUrl));
        imageView.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.VISIBLE);
        placeholderView.setVisibility(View.INVISIBLE);
        lottieView.setVisibility(View.INVISIBLE);
    }

    /** Starts the pull image's own animation (an animated image), in image mode only. */
    public void startAnim() {
        if (usingImage && imageView != null) {
            UIImageUtils.startAnimation(imageView);
        }
    }

    /** Stops the pull image's animation; safe to call in any mode. */
    public void stopAnim() {
        if (imageView != null) {
            UIImageUtils.stopAnimation(imageView);
        }
    }

    /**
     * Passed through setImage and loadImage into the PicLoadRunnable that is posted after
     * decoding.
     */
    public interface PicLoadCompleteListener {
        void imageLoadComplete(String str);
    }


}
