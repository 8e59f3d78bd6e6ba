/*
 * Full-screen pull-to-refresh header that plays a looping animation with a tip line and can swap
 * it for an extra image fetched through Fresco. getView builds and caches the views, and every
 * method that touches a view relies on that. Position callbacks start the animations and choose
 * the tip text, refresh begin and complete toggle mIsRefreshing, and reset or detach stop the
 * animations. The extra image moves through three steps: loadExtraImage fetches it,
 * isExtraImageLoaded reports or retries the load, and attachExtraImage shows it in place of the
 * animation. dettachExtraImage undoes the attach.
 */
package com.dortefen.ralsavex.view.pullrefreshui.header;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.indicator.PtrIndicator;

public class FrameAnimationHeader implements IHeader {
    private View mShowView;

    /**
     * True between onUIRefreshBegin and onUIRefreshComplete. While it is set, position changes
     * keep the refreshing tip unless the extra-action line is crossed.
     */
    private boolean mIsRefreshing = false;
    // 图片是否已经加载好
    private boolean mIsExtraImageLoaded = false;
    // 图片是否已经加入
    private boolean mIsExtraImageAttached = false;

    private SimpleDraweeView mExtraImageView;
    private View mLooperView;
    private View mSkyBgView;
    private ImageView mLooperBgView;
    private View mAnimationView;
    /**
     * Background drawable of mAnimationView; it is started or stopped only when it is an
     * AnimationDrawable.
     */
    private Drawable mAnimationDrawable;
    private TextView mRefreshTipTextView;

    /**
     * URL of the current extra image; dettachExtraImage clears it only when an image was attached.
     */
    private String mExtraImageUrl;
    private String mTipBeforeRefreshLine = ResourceUtils.getString(R.string.st);
    private String mTipHasRefreshLine = ResourceUtils.getString(R.string.sy);
    private String mTipRefreshing = ResourceUtils.getString(R.string.sz);
    private String mTipHasExtraActionLine = "";

    private void loadExtraImageInternal() {
        if (WormholeHelper.check(1388179516)) {
            WormholeHelper.hook("8d7159498b88d5ca6b3da738115c577c");
        }
        // dettachExtraImage clears the url, keep it for the request
        final String url = mExtraImageUrl;
        // Detaching first resets the loaded flag and, if an image was shown, restores the default
        // animation views before the new fetch starts.
        dettachExtraImage();
        mExtraImageUrl = url;
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mExtraImageUrl))
                .build();
        // The subscriber is delivered through the UI-thread immediate executor, so its callbacks
        // touch the fields on the UI thread.
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (WormholeHelper.check(-1607525932)) {
                    WormholeHelper.hook("ef5b8ae38372e56197edc92aba699d32");
                }
                // Results for an outdated URL are ignored. If A is requested and then B before A
                // finishes, A's callback sees mExtraImageUrl equal to B and leaves the flag false.
                if (StringUtils.isEqual(url, mExtraImageUrl)) {
                    mIsExtraImageLoaded = true;
                }
            }

            @Override
            protected void onFailureImpl(DataSource dataSource) {
                if (WormholeHelper.check(1221818556)) {
                    WormholeHelper.hook("3d598aeac0a78de1058d141435d08978");
                }
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    private void startAnimation() {
        if (WormholeHelper.check(878246444)) {
            WormholeHelper.hook("15560fa4a98fee5111ded1f0c1a1a5f8");
        }
        // Each animation is started only when it is not already running. The looper view takes
        // part only if it implements IAnimator.
        if (mLooperView instanceof IAnimator && !((IAnimator) mLooperView).isRunning()) {
            ((IAnimator) mLooperView).start();
        }
        if (mAnimationDrawable instanceof AnimationDrawable && !((AnimationDrawable) mAnimationDrawable).isRunning()) {
            ((AnimationDrawable) mAnimationDrawable).start();
        }
    }

    private void stopAnimation() {
        if (WormholeHelper.check(-2060425469)) {
            WormholeHelper.hook("b3bd641edc9e6389cd30269edb2ae24a");
        }
        if (mLooperView instanceof IAnimator) {
            ((IAnimator) mLooperView).stop();
        }
        if (mAnimationDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) mAnimationDrawable).stop();
        }
    }

    /**
     * 加载完成后，调用这个方法加入额外的图片，显示
     */
    public void attachExtraImage() {
        if (WormholeHelper.check(1964759781)) {
            WormholeHelper.hook("e681d7894508eb77ef93067d2249ae8b");
        }
        // Repeat calls return early, so attaching twice has no further effect.
        if (mIsExtraImageAttached) {
            return;
        }
        mIsExtraImageAttached = true;

        // Requires getView to have run, since the views are null before that.
        mExtraImageView.setImageURI(Uri.parse(mExtraImageUrl));

        // The animations stop before their views are hidden, and the tip text is made visible over
        // the extra image.
        stopAnimation();
        mLooperView.setVisibility(View.INVISIBLE);
        mLooperBgView.setVisibility(View.INVISIBLE);
        mSkyBgView.setVisibility(View.INVISIBLE);
        mAnimationView.setVisibility(View.INVISIBLE);

        mRefreshTipTextView.setVisibility(View.VISIBLE);
    }

    /**
     * 移除额外的图片,显示默认动画
     */
    public void dettachExtraImage() {
        if (WormholeHelper.check(-108079354)) {
            WormholeHelper.hook("16a25e70cf5413ceea0037c3d2972436");
        }
        // The loaded flag is cleared even when nothing is attached, so a later isExtraImageLoaded
        // call fetches again if a URL is stored.
        mIsExtraImageLoaded = false;
        if (!mIsExtraImageAttached) {
            return;
        }

        mIsExtraImageAttached = false;
        mExtraImageUrl = null;
        // Setting Uri.EMPTY clears the drawee. The default views come back and the tip text is
        // hidden, which reverses attachExtraImage.
        mExtraImageView.setImageURI(Uri.EMPTY);

        mLooperView.setVisibility(View.VISIBLE);
        mSkyBgView.setVisibility(View.VISIBLE);
        mLooperBgView.setVisibility(View.VISIBLE);
        mAnimationView.setVisibility(View.VISIBLE);

        mRefreshTipTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public View getView(ViewGroup parent) {
        if (WormholeHelper.check(-646418150)) {
            WormholeHelper.hook("8ea0d110dece55cc1710370279532cb5");
        }
        if (mShowView != null) {
            return mShowView;
        }

        mShowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a64, parent, false);
        // The header takes the full screen height, and the extra image takes the full display
        // width and screen height.
        mShowView.getLayoutParams().height = SystemUtil.getScreenHeight();

        mExtraImageView = (SimpleDraweeView) mShowView.findViewById(R.id.chb);
        mExtraImageView.getLayoutParams().width = SystemUtil.getDisplayMetrics().widthPixels;
        mExtraImageView.getLayoutParams().height = SystemUtil.getScreenHeight();

        mLooperView = mShowView.findViewById(R.id.che);
        mSkyBgView = mShowView.findViewById(R.id.chc);
        mLooperBgView = (ImageView) mShowView.findViewById(R.id.chd);
        mAnimationView = mShowView.findViewById(R.id.chf);
        // The frame animation is the background of mAnimationView and is read once here.
        mAnimationDrawable = mAnimationView.getBackground();

        mRefreshTipTextView = (TextView) mShowView.findViewById(R.id.cha);
        return mShowView;
    }

    /**
     * 图片是否已经加载好
     */
    public boolean isExtraImageLoaded() {
        if (WormholeHelper.check(555847133)) {
            WormholeHelper.hook("1498804cb447909bff030f2710c215f5");
        }
        // Besides reporting, this method retries the load. While a URL is stored and not yet
        // loaded, each call starts a new fetch, and the result becomes true only after a callback
        // matches the current URL.
        if (!mIsExtraImageLoaded && !StringUtils.isNullOrEmpty(mExtraImageUrl)) {
            loadExtraImageInternal();
        }
        return mIsExtraImageLoaded;
    }

    public void loadExtraImage(String url) {
        if (WormholeHelper.check(-295191813)) {
            WormholeHelper.hook("946bdd32cbe2980ee8f2b914c782c430");
        }
        if (StringUtils.isNullOrEmpty(url)) {
            return;
        }
        // A new URL always fetches. The same URL fetches again only after an earlier load
        // succeeded, so repeating a URL that is pending or has failed issues no request.
        if (!StringUtils.isEqual(mExtraImageUrl, url) || mIsExtraImageLoaded) {
            mExtraImageUrl = url;
            loadExtraImageInternal();
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (WormholeHelper.check(-2064605048)) {
            WormholeHelper.hook("0c4f5d53bc223a6f7dd07aed9fd5a899");
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (WormholeHelper.check(1980953614)) {
            WormholeHelper.hook("fc9fe59e357d64624b496d4ad9d001c2");
        }
        // Stopping here keeps the animation from running while the header is off screen.
        stopAnimation();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        if (WormholeHelper.check(340607553)) {
            WormholeHelper.hook("8732c032df2ecad5e26364a48560aa89");
        }
        stopAnimation();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (WormholeHelper.check(658364537)) {
            WormholeHelper.hook("87292b19916771c85828d4ea7c3f7930");
        }
        // Animations begin as soon as the header moves away from its start position. They run
        // until reset, detach or attachExtraImage stops them.
        if (ptrIndicator != null && ptrIndicator.hasJustLeftStartPosition()) {
            startAnimation();
        }

        // The extra-action tip takes priority. Otherwise, outside a refresh, the text switches
        // between the before-line and past-line tips. During a refresh, the refreshing tip set by
        // onUIRefreshBegin is left in place.
        if (mRefreshTipTextView != null && ptrIndicator != null) {
            if (ptrIndicator.getOffsetToExtraAction() > 0 && ptrIndicator.hasPullToExtraActionLine()) {
                mRefreshTipTextView.setText(mTipHasExtraActionLine);
            } else if (!mIsRefreshing) {
                if (ptrIndicator.hasPullToRefreshLine()) {
                    mRefreshTipTextView.setText(mTipHasRefreshLine);
                } else {
                    mRefreshTipTextView.setText(mTipBeforeRefreshLine);
                }
            }
        }
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (WormholeHelper.check(723913968)) {
            WormholeHelper.hook("b2353ec7183c49e2a28cd5266312cace");
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (WormholeHelper.check(1112986810)) {
            WormholeHelper.hook("91e1d5b7b8e2adf80d9918485d38bdad");
        }
        // The flag is set before the text so that later position changes keep showing the
        // refreshing tip.
        mIsRefreshing = true;
        if (mRefreshTipTextView != null) {
            mRefreshTipTextView.setText(mTipRefreshing);
        }
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (WormholeHelper.check(-1629250927)) {
            WormholeHelper.hook("c0c5c72af5563df011187e539718425c");
        }
        // Only the flag is cleared; the tip text changes on the next position update.
        mIsRefreshing = false;
    }

    @Override
    public void onUIExtraActionPrepare(PtrFrameLayout frame) {
        if (WormholeHelper.check(-1076655595)) {
            WormholeHelper.hook("ce9bae739212cf59d61d153c44c55663");
        }
    }

    @Override
    public void onUIExtraAction(PtrFrameLayout frame) {
        if (WormholeHelper.check(-543986145)) {
            WormholeHelper.hook("2bb7bea7619471bca651c48599f66e1c");
        }
    }

    /**
     * The setters store the string for later position and refresh callbacks and return this for
     * chaining.
     */
    public FrameAnimationHeader setTipBeforeRefreshLine(String pTipBeforeRefreshLine) {
        if (WormholeHelper.check(325253392)) {
            WormholeHelper.hook("1f743d8c1776028d6810f54274e59195");
        }
        mTipBeforeRefreshLine = pTipBeforeRefreshLine;
        return this;
    }

    public FrameAnimationHeader setTipHasRefreshLine(String pTipHasRefreshLine) {
        if (WormholeHelper.check(108272761)) {
            WormholeHelper.hook("d1fb192140d4de801303dcc7536342d7");
        }
        mTipHasRefreshLine = pTipHasRefreshLine;
        return this;
    }

    public FrameAnimationHeader setTipRefreshing(String pTipRefreshing) {
        if (WormholeHelper.check(-2095581643)) {
            WormholeHelper.hook("63067980c6db6eb9aabf4fc899debc0d");
        }
        mTipRefreshing = pTipRefreshing;
        return this;
    }

    public FrameAnimationHeader setTipHasExtraActionLin(String pTipHasExtraActionLine) {
        if (WormholeHelper.check(-190755330)) {
            WormholeHelper.hook("aa535f0f4a47330fdbbe286c89891152");
        }
        mTipHasExtraActionLine = pTipHasExtraActionLine;
        return this;
    }
}
