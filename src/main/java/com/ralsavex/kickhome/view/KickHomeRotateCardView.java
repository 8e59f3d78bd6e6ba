/*
 * Shows a 48dp card as a 2x2 grid of four image tiles and animates one tile at a time. setData
 * fills the tiles from the first URLs and pre-downloads the rest, with nextImageIndex marking the
 * next URL to show. Attaching to a window sets attached and starts a rotation; detaching clears it
 * and stops every animator and queued timer run. rotateCard picks a tile from
 * firstViewRotatePosition and runs a 300 ms animator whose update and end handling live in
 * RotateUpdateListener and RotateAnimatorListener, which receive this view.
 */
package com.ralsavex.kickhome.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import lib.framework.debug.log.api.util.LogUtil;
import app.module.kickhome.anim.RotateAnimatorListener;
import app.module.kickhome.anim.RotateUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class KickHomeRotateCardView extends ZZFrameLayout implements LifecycleObserver {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled once by initView in a fixed order; the index of a tile sets both its grid position
     * and its turn in the rotation.
     */
    public final List<ZZSimpleDraweeView> imageViews = new ArrayList<>();
    /**
     * The card's side in pixels; each tile takes half of it.
     */
    public final int cardSize = UtilExport.MATH.dp2px(48);
    public int tileSize;
    /**
     * Index into imageUrls of the next URL to show; after setData it is the number of URLs already
     * placed on tiles.
     */
    public int nextImageIndex;
    public List<String> imageUrls;
    /**
     * Rotation counter; rotateCard maps it onto a tile index.
     */
    public int firstViewRotatePosition = 0;
    /**
     * Gate checked by rotateCard, so no rotation starts while the view is off-window.
     */
    public boolean attached;

    public ValueAnimator rotateAnimator;
    public ValueAnimator pendingAnimator;

    public final Handler handler = new Handler();

    /**
     * Timed entry point; it passes true so a rotation in progress is not cancelled first.
     */
    public final Runnable rotateRunnable = new Runnable() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                    false, 34669, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            rotateCard(true);
        }
    };

    public KickHomeRotateCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public KickHomeRotateCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KickHomeRotateCardView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false,
                34655, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The four tiles are collected top-left, top-right, bottom-right, bottom-left, matching
        // the translations below.
        inflate(getContext(), R.layout.af7, this);
        imageViews.add((ZZSimpleDraweeView) findViewById(R.id.em7));
        imageViews.add((ZZSimpleDraweeView) findViewById(R.id.em8));
        imageViews.add((ZZSimpleDraweeView) findViewById(R.id.em9));
        imageViews.add((ZZSimpleDraweeView) findViewById(R.id.em_));
        firstViewRotatePosition = 0;
        // At a density of 3, cardSize is 144 px, so tileSize is 72 and tile 2 sits at (72, 72).
        tileSize = (int) (this.cardSize / 2f);
        for (int i = 0; i < imageViews.size(); i++) {
            ZZSimpleDraweeView view = imageViews.get(i);
            FrameLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.width = tileSize;
            params.height = tileSize;
            view.setScaleX(1f);
            view.setScaleY(1f);
            if (i == 0) {
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            } else if (i == 1) {
                view.setTranslationX(tileSize);
                view.setTranslationY(0f);
            } else if (i == 2) {
                view.setTranslationX(tileSize);
                view.setTranslationY(tileSize);
            } else if (i == 3) {
                view.setTranslationX(0f);
                view.setTranslationY(tileSize);
            }
        }
    }

    public void cancelAnimators() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false,
                34659, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // end() rather than cancel() jumps the animator to its final value and fires its end
        // callbacks, so a tile is left at scale 1 instead of mid-flip.
        if (rotateAnimator != null) {
            rotateAnimator.end();
            rotateAnimator = null;
        }
        if (pendingAnimator != null) {
            pendingAnimator.end();
            pendingAnimator = null;
        }
        // Removed after the animators end, so it also drops a run posted from an end callback.
        handler.removeCallbacks(rotateRunnable);
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false,
                34663, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        // Must be set before startRotation, since rotateCard returns at once while attached is
        // false.
        attached = true;
        startRotation();
        super.isAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false,
                34664, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        attached = false;
        cancelAnimators();
        super.isAttachedToWindow();
    }

    public String getNextImageUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false,
                34661, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Wraps to the first URL; with 6 URLs an index of 6 returns URL 0. The index is not
        // advanced here.
        if (nextImageIndex >= UtilExport.ARRAY.getSize(imageUrls)) {
            nextImageIndex = 0;
        }
        return UtilExport.ARRAY.getItem(imageUrls, nextImageIndex);
    }

    /**
     * 设置数据
     */
    public void setData(List<String> imgUrl) {
        if (PatchProxy.proxy(new Object[]{imgUrl},
                this, changeQuickRedirect, false,
                34656, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.imageUrls = imgUrl;
        int size = UtilExport.ARRAY.getSize(this.imageUrls);
        // With 6 URLs this is 4: tiles 0 to 3 get URLs 0 to 3 and URLs 4 and 5 are pre-downloaded.
        // With 2 URLs only tiles 0 and 1 are set and tiles 2 and 3 keep their old images.
        nextImageIndex = Math.min(imageViews.size(), size);
        for (int i = 0; i < nextImageIndex; i++) {
            ZZSimpleDraweeView imageView = imageViews.get(i);
            imageView.setImageURI(imageUrls.get(i));
        }
        // URLs that don't fit on a tile are pre-downloaded. Empty strings are skipped before
        // Uri.parse.
        for (int i = nextImageIndex; i < size; i++) {
            String url = imageUrls.get(i);
            if (!TextUtils.isEmpty(url)) {
                UIImageUtils.preDownload(Uri.parse(url));
            }
        }
    }

    public void startRotation() {
        if (PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false,
                34657, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        rotateCard(false);
    }

    public void rotateCard(boolean fromTimer) {
        if (PatchProxy.proxy(new Object[]{new Byte(fromTimer ? (byte) 1 : (byte) 0)},
                this, changeQuickRedirect, false,
                34658, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!attached) {
            return;
        }
        int numShow = imageViews.size();
        if (numShow == 0) {
            return;
        }
        // With four URLs or fewer every one is already on a tile, so there is nothing to rotate
        // in.
        if (numShow >= UtilExport.ARRAY.getSize(imageUrls)) {
            return;
        }
        // A direct start clears any earlier animator and queued run; the timed path skips this.
        if (!fromTimer) {
            cancelAnimators();
        }
        // 按逆序取出本次要翻转的卡片
        int i = firstViewRotatePosition % numShow;
        // For positions 0, 1, 2, 3 this yields tiles 0, 3, 2, 1, which is top-left, bottom-left,
        // bottom-right, top-right.
        if (i != 0) {
            i = Math.abs(i - numShow);
        }

        final ZZSimpleDraweeView imageView = UtilExport.ARRAY.getItem(imageViews, i);
        if (imageView != null) {
            // A second PatchProxy hook, scoped to the chosen tile; if it handles the call, no
            // animator is built.
            if (PatchProxy.proxy(new Object[]{imageView},
                    this, changeQuickRedirect, false,
                    34660, new Class[]{ZZSimpleDraweeView.class}, Void.TYPE).isSupported) {
                return;
            }
            // The value goes from 1 down to 0.2 and back to 1, and the update listener applies it
            // to the chosen tile.
            rotateAnimator = ValueAnimator.ofFloat(1, 0.2f, 1f);
            rotateAnimator.setDuration(300L);
            rotateAnimator.addUpdateListener(new RotateUpdateListener(this, imageView));
            rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            rotateAnimator.addListener(new RotateAnimatorListener(this));
            rotateAnimator.start();
        } else {
            LogUtil.logFormat(getClass().getSimpleName() + " --- imageView is null, mFirstViewRotatePosition = %s, position = %s", firstViewRotatePosition, i);
        }
    }
}
