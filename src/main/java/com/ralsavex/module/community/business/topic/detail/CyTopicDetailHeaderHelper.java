/*
 * Drives the collapsing header of the topic detail fragment. As the app bar scrolls, it turns the
 * scroll offset into a progress from 0 (expanded) to 1 (collapsed). That progress pins, shifts,
 * fades and resizes the title, follow button, subtitle, picture strip and background. Scroll
 * updates read offsets measured once by initData's first-layout pass and width limits set by
 * calculateTitleWidths, so both must have run for the output to be correct. The follow button's
 * fill and stroke come from one shared drawable that is recolored in place, and setColorType
 * repaints it from the last recorded scroll state.
 */
package com.ralsavex.module.community.business.topic.detail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * 话题详情Header动画Helper
 */
class CyTopicDetailHeaderHelper {

    private static final int ICON_SIZE = ServiceRegistry.getMathUtils().dp2px(32.0f);
    private static final int HEADER_HEIGHT = ServiceRegistry.getMathUtils().dp2px(44.0f);
    private static final int CORNER_RADIUS = ServiceRegistry.getMathUtils().dp2px(4.0f);
    private static final int STROKE_WIDTH = ServiceRegistry.getMathUtils().dp2px(0.5f);

    /**
     * At full collapse the title shifts right by one icon width and the follow button shifts left
     * by one header height.
     */
    private static final int TITLE_OFFSET_X = ICON_SIZE;
    private static final int FOLLOW_OFFSET_X = HEADER_HEIGHT;

    /**
     * This drawable is shared as the follow button's background, and its color and stroke are
     * changed in place on every update.
     */
    private GradientDrawable followBackground;
    /**
     * These are the vertical distances from the laid-out positions of the title and follow button
     * to where each is centered in the top bar; both are zero until the first layout pass.
     */
    private int titleOffsetY, followOffsetY;

    /**
     * The last progress and offset seen by the scroll listener are kept so setColorType can
     * repaint; lastOffset starts at 0, so an initial offset of 0 counts as already handled.
     */
    private float lastProgress;
    private int lastOffset;
    /**
     * These are the title's max widths at full collapse and full expansion; both stay 0 until
     * calculateTitleWidths runs, and updateTitle would then set a max width of 0.
     */
    private int minTitleWidth, maxTitleWidth;
    /**
     * The picture strip's measured height is cached on the first nonzero read.
     */
    private int picContainerHeight;

    private final CyTopicDetailFragment fragment;
    private String colorType;

    CyTopicDetailHeaderHelper(CyTopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    private ViewTreeObserver mViewTreeObserver;

    void initData() {
        initFollowBackground();

        // The listener removes itself on the first global layout, so the offsets are measured once
        // and later layout changes do not update them.
        mViewTreeObserver = fragment.titleView.getViewTreeObserver();
        mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mViewTreeObserver.isAlive()) {
                    mViewTreeObserver.removeOnGlobalLayoutListener(this);
                } else {
                    // A dead observer cannot remove listeners, so the view's current observer is
                    // fetched instead.
                    fragment.titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                cacheLayoutOffsets();
            }
        });
    }

    private void initFollowBackground() {
        followBackground = new GradientDrawable();
        followBackground.setShape(GradientDrawable.RECTANGLE);
        followBackground.setCornerRadius(CORNER_RADIUS);
        // This is only the initial fill; updateFollowLayout replaces it on each update.
        followBackground.setColor(Color.RED);
        fragment.followLayout.setBackground(followBackground);
    }

    private void cacheLayoutOffsets() {
        ZZFrameLayout topBarLayout = fragment.topBarLayout;
        ZZTextView titleView = fragment.titleView;
        ConstraintLayout followLayout = fragment.followLayout;

        // title需要像上移动的偏移量
        int titleStart = topBarLayout.getTop() + (topBarLayout.getHeight() - titleView.getHeight()) / 2;
        // Example: a top bar at 0 with height 132 and a title of height 60 give titleStart 36, so
        // a title laid out at 200 must rise 164 at full collapse.
        titleOffsetY = titleView.getTop() - titleStart;

        // 关注按钮向上移动的偏移量
        int followStart = topBarLayout.getTop() + (topBarLayout.getHeight() - followLayout.getHeight()) / 2;
        followOffsetY = followLayout.getTop() - followStart;
    }

    void applyStatusBarPadding() {
        if (StatusBarUtils.isKitKatSupported()) {
            // The status bar height is added to the existing margins, so each further call stacks
            // it again.
            int statusBarHeight = StatusBarUtils.getStatusBarHeight();
            ((ViewGroup.MarginLayoutParams) fragment.topBarLayout.getLayoutParams()).topMargin += statusBarHeight;
            ((ViewGroup.MarginLayoutParams) fragment.contentLayout.getLayoutParams()).topMargin += statusBarHeight;
            ((ViewGroup.MarginLayoutParams) fragment.titleView.getLayoutParams()).topMargin += statusBarHeight;
            ((ViewGroup.MarginLayoutParams) fragment.followLayout.getLayoutParams()).topMargin += statusBarHeight;

            // The collapsed height grows by the same amount as the margins.
            fragment.collapsingToolbar.setMinimumHeight(statusBarHeight + fragment.collapsingToolbar.getMinimumHeight());
        }
    }

    void applyPalette(Bitmap bitmap) {
        // Generation is asynchronous, so the color view is recolored in the callback after this
        // method has returned.
        new Palette.Builder(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                int badmintonColor = palette.by(8289659); //默认颜色
                fragment.colorView.setBackgroundColor(badmintonColor);
            }
        });
    }

    void setListener() {
        fragment.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Repeated callbacks with the same offset are skipped.
                if (lastOffset != offset) {
                    // This passes true only when the bar is fully expanded, at offset 0.
                    fragment.onLoginChanged(offset == 0);
                    lastOffset = offset;
                    float progress;
                    if (null != fragment.picContainer && fragment.picContainer.getVisibility() == View.VISIBLE) {
                        // With the strip shown, the title, follow and fade animations finish once
                        // the scroll passes the strip's top plus one header height, clamped to 1.
                        // For example, a strip top of 300 and a header of 132 give 432, so offset
                        // -216 yields 0.5. The strip itself still uses the full scroll range.
                        progress = Math.min(1f, Math.abs(lastOffset * 1.f) / (fragment.picContainer.getTop() + HEADER_HEIGHT));
                        updatePicContainer(Math.abs(offset * 1.f) / appBarLayout.getTotalScrollRange(), offset);
                    } else {
                        // Without the strip, progress is the scrolled fraction of the total scroll
                        // range.
                        progress = Math.abs(offset * 1.f) / appBarLayout.getTotalScrollRange();
                        updatePicContainer(progress, offset);

                    }

                    lastProgress = progress;
                    updateBackground(progress, offset);
                    updateTitle(progress, offset);
                    updateFollowLayout(progress, offset);
                    updateSubTitleAlpha(progress, offset);
                }
            }
        });
    }

    private void updateSubTitleAlpha(float progress, int offset) {
        ZZTextView descView = fragment.descView;
        ZZTextView subTitleView = fragment.subTitleView;
        // Offsets are negative while collapsing, so translating by -offset cancels the scroll and
        // keeps these views in place.
        descView.setTranslationY(-offset);
        subTitleView.setTranslationY(-offset);

        float alpha;
        // The text fades over the first fifth of progress: 0.1 gives alpha 0.5, and anything above
        // 0.2 is hidden.
        if (progress > 0.2) {
            alpha = 0;
        } else if (progress == 0) {
            alpha = 1;
        } else {
            alpha = 1 - 5 * progress; // 0 ~ 0.2, 0 ~ 1
        }
        descView.setAlpha(alpha);
        subTitleView.setAlpha(alpha);
    }

    private void updateTitle(float progress, int offset) {
        ZZTextView titleView = fragment.titleView;
        // The title is pinned against the scroll, then raised by titleOffsetY and shifted right in
        // proportion to progress.
        titleView.setTranslationY(-offset - titleOffsetY * progress);
        titleView.setTranslationX(TITLE_OFFSET_X * progress);
        // The width runs from maxTitleWidth at progress 0 down to minTitleWidth at 1; for example,
        // 900 and 600 at progress 0.5 give 750.
        titleView.setMaxWidth(minTitleWidth + (int) ((1 - progress) * (maxTitleWidth - minTitleWidth)));
    }

    private void updatePicContainer(float progress, int offset) {
        ZZLinearLayout picContainer = fragment.picContainer;
        // A zero height means not yet measured, and the background image is left untouched until a
        // height is known.
        if (picContainerHeight == 0) {
            picContainerHeight = picContainer.getMeasuredHeight();
        }
        // Beyond pinning, the strip is pushed up by its full height at progress 1.
        picContainer.setTranslationY(-offset - picContainerHeight * progress);

        // 图片透明度 0.9 ~ 1.0 -> 1 ~ 0
        float alpha;
        // The strip is opaque until 0.9, then fades linearly to 0 at 1, so 0.95 gives 0.5.
        if (progress < 0.9) {
            alpha = 1;
        } else if (progress == 0) {
            alpha = 0;
        } else {
            alpha = (float) (1 - (progress - 0.9) * 10);
        }
        picContainer.setAlpha(alpha);

        if (picContainerHeight > 0) {
            fragment.backgroundImage.setAlpha(1 - progress);
        }
    }

    private void updateFollowLayout(float progress, int offset) {
        ConstraintLayout followLayout = fragment.followLayout;
        // The button is pinned like the title, raised by followOffsetY and shifted left by one
        // header height at full progress.
        followLayout.setTranslationY(-offset - followOffsetY * progress);
        followLayout.setTranslationX(-FOLLOW_OFFSET_X * progress);
        followBackground.setColor(computeFollowColor(progress));
        followBackground.setStroke(STROKE_WIDTH, computeStrokeColor(progress));
    }

    private int computeStrokeColor(float progress) {

        // progress 0.8 ~ 1 -> color TRANSPARENT ~ WHITE
        if (progress < 0.8) return Color.TRANSPARENT;

        if (progress > 1) return Color.WHITE;

        // Alpha ramps from 0 at 0.8 to 255 at 1; for example, 0.9 gives 127, combined with full
        // white.
        int diff = (int) ((progress - 0.8f) * 5 * 255);
        diff = Math.min(diff, 255);
        int alpha = diff << 24;
        int red = 0xFF << 16;
        int green = 0xFF << 8;
        int blue = 0xFF;
        return alpha | red | green | blue;
    }

    private int computeFollowColor(float progress) {

        // 随滚动进度淡出：colorType为0时为红色，否则为半透明白色
        if ("0".equals(colorType)) {
            int redColor = 0xFF << 16;
            int diff = (int) ((1 - progress) * 255);
            int alpha = diff << 24;
            return alpha | redColor;
        } else {
            // The white fill starts at alpha 61 when expanded and reaches 0 at full collapse.
            float startAlpha = 61;
            int diff = (int) Math.min((1 - progress) * startAlpha, 255);
            int startColor = diff << 24;
            int whiteColor = 0xFF << 16 | 0xFF << 8 | 0xFF;
            return startColor | whiteColor;
        }
    }

    private void updateBackground(float progress, int offset) {
        ZZFrameLayout backgroundLayout = fragment.backgroundLayout;
        View colorView = fragment.colorView;
        backgroundLayout.setTranslationY(-offset);
        // The color view fades in as the header collapses.
        colorView.setAlpha(progress);
    }

    void setColorType(String colorType) {
        this.colorType = colorType;
        // The button repaints at once with the last scroll state, so a new type shows without
        // waiting for a scroll.
        updateFollowLayout(lastProgress, lastOffset);
    }

    void calculateTitleWidths() {
        int backWidth = getOuterWidth(fragment.backButton);
        int shareWidth = getOuterWidth(fragment.shareButton);
        int followWidth = getOuterWidth(fragment.followLayout);

        int screenWidth = ServiceRegistry.getDeviceInfo().getScreenWidth();
        // The collapsed width leaves room for the back, share and follow buttons plus 4dp.
        minTitleWidth = screenWidth - backWidth - shareWidth - followWidth - ServiceRegistry.getMathUtils().dp2px(4.0f); // backWidth + shareWidth + followWidth + 4dp
        // The expanded width leaves room only for the follow button, the title's own margins and
        // 4dp.
        maxTitleWidth = screenWidth - (followWidth + getMarginSum(fragment.titleView)) - ServiceRegistry.getMathUtils().dp2px(4.0f);
        fragment.titleView.setMaxWidth(maxTitleWidth);
    }

    private int getOuterWidth(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // This uses the width from the layout params, not the measured width, plus the horizontal
        // margins.
        return params.width + params.leftMargin + params.rightMargin;
    }

    private int getMarginSum(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return params.leftMargin + params.rightMargin;
    }
}
