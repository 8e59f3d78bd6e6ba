/*
 * Shows an article entry that opens its jumpUrl on click, cycles its texts in a vertical scroller
 * and loops a Lottie animation beside them. The article field is shared by the click listener, the
 * page listener and two posted runnables, so one setArticle call changes what all of them show or
 * open. setArticle and the onResume and onAttachedToWindow hooks start scrolling and animation
 * only when an article is set. onPause, detaching and setVisibility(GONE) all stop both through
 * stopAnimation.
 */
package com.ralsavex.home.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.AutoScrollTopToBottomView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.bean.HomeUnionArticle;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

@Deprecated
public class HomeUnionArticleView extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private View contentView;
    /**
     * This is created only inside the runnable posted from initView, so it stays null until that
     * runs, and every later use checks it for null.
     */
    private LottieAnimationView mLottieAnimationView;
    private HomeUnionArticle article;
    private AutoScrollTopToBottomView textScroller;

    public HomeUnionArticleView(Context context) {
        this(context, null);
    }

    public HomeUnionArticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so initView runs once per instance.
     */
    public HomeUnionArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29295, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is inflated into this view itself, and the code assumes contentView and
        // textScroller exist in it; later calls dereference textScroller without a check.
        LayoutInflater.from(context).inflate(R.layout.a2e, this);

        contentView = findViewById(R.id.ann);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29305, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Navigation needs a non-empty jumpUrl, but the click is logged either way, with
                // an empty string when article is null.
                if (article != null && !TextUtils.isEmpty(article.getJumpUrl())) {
                    RouterBuilder.fromUri(Uri.parse(article.getJumpUrl()))
                            .navigate(getContext());
                }
                ActionLogUtils.trace("homeTab", "unionarticleClick", "jumpUrl", article == null ? "" : article.getJumpUrl());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        textScroller = (AutoScrollTopToBottomView) findViewById(R.id.anm);
        // Each scroller item uses the given layout with one animated view per item.
        textScroller.setItemViewResAndAnimViewCountInItem(R.layout.a1h, 1, "HomeUnionArticleFragment");
        textScroller.setOnPageChangeListener(new AutoScrollTopToBottomView.OnPageChangeListener() {
            @Override
            public void pageChange(View view, int index) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(index)}, this, changeQuickRedirect, false, 29306, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only TextView pages receive text. The index wraps by the text count, so with 3
                // texts index 4 shows text 1. A null article or an empty list leaves the page
                // unchanged.
                if (view instanceof TextView) {
                    if (article == null || ListUtils.isEmpty(article.getTexts())) {
                        return;
                    }

                    index = index % article.getTexts().size();
                    view.setPadding(DimenUtils.dp2px(12), 0, DimenUtils.dp2px(12), 0);
                    ((TextView) view).setText(article.getTexts().get(index));
                }
            }
        });

        // The animation view is added later from the message queue, sized 73.5 by 41.5 dp with a
        // 23 dp left margin and centred vertically. It starts looping here only if an article was
        // already set; otherwise the setArticle runnable or a lifecycle hook starts it.
        post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29307, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                mLottieAnimationView = new LottieAnimationView(getContext());
                addView(mLottieAnimationView);
                LayoutParams layoutParams = new LayoutParams(DimenUtils.dp2px(73.5f), DimenUtils.dp2px(41.5f));

                layoutParams.leftMargin = DimenUtils.dp2px(23);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mLottieAnimationView.setLayoutParams(layoutParams);
                mLottieAnimationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                mLottieAnimationView.setAnimation("lottie/unionarticle_animte.json");
                mLottieAnimationView.loop(true);
                if (article != null) {
                    mLottieAnimationView.playAnimation();
                }
            }
        });

    }

    /**
     * A null article clears the field but stops nothing already running. A non-null one logs a
     * show event unless skipShowReport is true, then queues the start of scrolling and animation.
     */
    public void setArticle(HomeUnionArticle article, boolean skipShowReport) {
        if (PatchProxy.proxy(new Object[]{article, new Byte(skipShowReport ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29296, new Class[]{HomeUnionArticle.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.article = article;
        if (this.article != null) {
            if (!skipShowReport) {
                ActionLogUtils.trace("homeTab", "unionarticleShowPV", "jumpUrl", article.getJumpUrl());
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29308, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // article is read again because setArticle(null) may have run between posting
                    // and running.
                    if (HomeUnionArticleView.this.article == null) {
                        return;
                    }

                    // The flag is true only with more than one text, so a list of one text passes
                    // false.
                    textScroller.startAutoScroll(ListUtils.getSize(HomeUnionArticleView.this.article.getTexts()) > 1);
                    if (mLottieAnimationView != null && !mLottieAnimationView.isAnimating()) {
                        mLottieAnimationView.playAnimation();
                    }
                }
            });
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 29297, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setVisibility(visibility);
        // Only GONE stops them. INVISIBLE leaves both running, and VISIBLE does not restart them;
        // that is left to onResume or onAttachedToWindow.
        if (visibility == GONE) {
            stopAnimation();
        }
    }

    /**
     * This scrolls the inflated content view inside this layout rather than this view, in pixels
     * as View.scrollBy takes them.
     */
    public void scrollContentBy(int x, int y) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 29298, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        contentView.scrollBy(x, y);
    }

    public void scrollContentTo(int x, int y) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 29299, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        contentView.scrollTo(x, y);
    }

    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (article == null) return;
        // Scrolling restarts only when an article is set and the scroller is attached, and the
        // isAnimating check keeps a playing animation from being started again.
        if (textScroller != null && textScroller.isAttachedToWindow()) {
            textScroller.startAutoScroll();
        }
        if (mLottieAnimationView != null && !mLottieAnimationView.isAnimating()) {
            mLottieAnimationView.playAnimation();
        }
    }

    /**
     * This shares the stop path with detaching and setVisibility(GONE).
     */
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopAnimation();
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        // No attachment check is needed because the view has just been attached, and textScroller
        // is set by initView.
        if (article == null) return;
        textScroller.startAutoScroll();
        if (mLottieAnimationView != null && !mLottieAnimationView.isAnimating()) {
            mLottieAnimationView.playAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        stopAnimation();
    }

    /**
     * The article is left in place, so a later onResume or attach can start both again after this
     * stops them.
     */
    private void stopAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29304, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (textScroller != null) {
            textScroller.stopAutoScroll();
        }
        if (mLottieAnimationView != null && mLottieAnimationView.isAnimating()) {
            mLottieAnimationView.pauseAnimation();
        }
    }
}
