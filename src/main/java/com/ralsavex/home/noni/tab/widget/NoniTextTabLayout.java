package com.ralsavex.home.noni.tab.widget;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.support.ExposureTracker;
import app.tab.anim.TabAnimatorListener;
import app.tab.anim.TextColorAnimatorListener;
import app.tab.anim.TextTabAnimatorListener;
import app.tab.anim.TextTabClickListener;
import app.tab.anim.TextTabScrollRunnable;
import app.tab.anim.TextTabSelectRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The second-level tabs of a home channel as a row of texts (FragmentNoniChannelTabBinding): the
 * selected text is bold in the selected colour on a rounded background (the indicator) that slides
 * to the newly selected tab; an optional small triangle points down from it. Tapping a tab switches
 * the ViewPager2 set with setViewPager and reports the tab id (setOnTabSelectedListener); paging the
 * pager selects the matching tab. The right edge fades out while more tabs lie beyond it
 * (setOnGradientVisibilityChanged).
 */
public class NoniTextTabLayout extends HorizontalScrollView {
    /**
     * Read by the tab helpers' PatchProxy hooks; no patch is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final long INDICATOR_DURATION = 250L;

    /** The row of tab texts; it draws the indicator behind them. */
    public final LinearLayout containerLayout;
    public List<NoniSecondTabItemSafeVo> tabItems = new ArrayList<>();
    public final List<TextView> tabViews = new ArrayList<>();
    /** Running text-colour animations by tab position. */
    public final Map<Integer, Animator> tabAnimators = new HashMap<>();
    public int selectedPosition = -1;
    public ViewPager2 viewPager;
    public Function1<String, Unit> onTabSelected;
    public ExposureTracker exposureTracker;
    /** Set while a scroll to the selected tab is waiting for the next indicator update. */
    public boolean scrollPending;

    public String pageId;
    public String exposureMark;
    public boolean exposureDisabled;

    public float indicatorLeft;
    public float indicatorTop;
    public float indicatorRight;
    public float indicatorBottom;
    public float fromLeft;
    public float fromTop;
    public float fromRight;
    public float fromBottom;
    public float targetLeft;
    public float targetTop;
    public float targetRight;
    public float targetBottom;

    private int titleSelectedColor = Color.parseColor("#FF111111");
    private int titleUnselectedColor = Color.parseColor("#FF666666");
    private int titleSelectedBackColor = Color.parseColor("#FFFFFFFF");
    private boolean showTriangle;
    private Function1<Boolean, Unit> onGradientVisibilityChanged;
    private Boolean gradientVisible;
    private ValueAnimator indicatorAnimator;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final Path trianglePath = new Path();
    private final float density;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (position != selectedPosition) {
                selectTab(NoniTextTabLayout.this, position, true);
            }
        }
    };

    public NoniTextTabLayout(Context context) {
        this(context, null);
    }

    public NoniTextTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoniTextTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        containerLayout = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                drawIndicator(canvas);
                super.dispatchDraw(canvas);
            }
        };
        containerLayout.setOrientation(LinearLayout.HORIZONTAL);
        containerLayout.setGravity(Gravity.CENTER_VERTICAL);
        containerLayout.setWillNotDraw(false);
        int padding = dp(8);
        containerLayout.setPadding(padding, 0, padding, dp(showTriangle ? 6 : 0));
        addView(containerLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    // ---- setup ----

    public void setViewPager(ViewPager2 pager) {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        viewPager = pager;
        if (pager != null) {
            pager.registerOnPageChangeCallback(pageChangeCallback);
        }
    }

    public void setOnTabSelectedListener(Function1<String, Unit> listener) {
        onTabSelected = listener;
    }

    public void setOnGradientVisibilityChanged(Function1<Boolean, Unit> listener) {
        onGradientVisibilityChanged = listener;
        gradientVisible = null;
        updateGradient();
    }

    /**
     * Shows the tabs; the tab flagged isSelected (or the first) becomes selected, without animation.
     */
    public void setItems(List<NoniSecondTabItemSafeVo> items) {
        tabItems = items == null ? new ArrayList<NoniSecondTabItemSafeVo>() : new ArrayList<>(items);
        int selected = 0;
        for (int i = 0; i < tabItems.size(); i++) {
            if (tabItems.get(i) != null && tabItems.get(i).isSelected()) {
                selected = i;
                break;
            }
        }
        selectedPosition = -1;
        refreshTabViews();
        if (!tabItems.isEmpty()) {
            post(new TextTabSelectRunnable(this, selected, false));
        } else {
            if (indicatorAnimator != null) {
                indicatorAnimator.cancel();
            }
            indicatorLeft = 0f;
            indicatorRight = 0f;
            containerLayout.invalidate();
        }
    }

    public void setTitleSelectedColor(int color) {
        titleSelectedColor = color;
        restyleTabs();
    }

    public void setTitleUnselectedColor(int color) {
        titleUnselectedColor = color;
        restyleTabs();
    }

    public void setTitleSelectedBackColor(int color) {
        titleSelectedBackColor = color;
        containerLayout.invalidate();
    }

    public void setShowTriangle(boolean show) {
        if (showTriangle != show) {
            showTriangle = show;
            containerLayout.setPadding(containerLayout.getPaddingLeft(), 0, containerLayout.getPaddingRight(), dp(show ? 6 : 0));
            containerLayout.invalidate();
        }
    }

    /**
     * The height of the tab texts' row, without the triangle below it.
     */
    public int getTextAreaHeight() {
        return containerLayout.getHeight() - containerLayout.getPaddingBottom();
    }

    /**
     * Rebuilds one text view per tab.
     */
    public void refreshTabViews() {
        cancelTabAnimators();
        containerLayout.removeAllViews();
        tabViews.clear();
        for (int i = 0; i < tabItems.size(); i++) {
            NoniSecondTabItemSafeVo item = tabItems.get(i);
            TextView view = new TextView(getContext());
            view.setText(item == null ? "" : item.getTabName());
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setPadding(dp(10), dp(4), dp(10), dp(4));
            view.setOnClickListener(new TextTabClickListener(this, i));
            applyTabTextStyle(this, view, i == selectedPosition);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = dp(4);
            containerLayout.addView(view, lp);
            tabViews.add(view);
        }
    }

    /**
     * Scrolls so that the tab sits in the middle (as far as the row allows).
     */
    public void scrollToPosition(int position) {
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        View tab = tabViews.get(position);
        int target = tab.getLeft() + containerLayout.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    public int getSelectedIndex() {
        return selectedPosition;
    }

    // ---- static helpers used by the tab listeners ----

    /**
     * Selects the tab: its text turns selected (animated when asked), the indicator slides to it and
     * the row scrolls it into the middle.
     */
    public static void selectTab(NoniTextTabLayout layout, int position, boolean animated) {
        if (position < 0 || position >= layout.tabViews.size()) {
            return;
        }
        int previous = layout.selectedPosition;
        layout.selectedPosition = position;
        for (int i = 0; i < layout.tabItems.size(); i++) {
            NoniSecondTabItemSafeVo item = layout.tabItems.get(i);
            if (item != null) {
                item.setSelected(i == position);
            }
        }
        if (previous >= 0 && previous < layout.tabViews.size() && previous != position) {
            layout.setTabStyle(previous, false, animated);
        }
        layout.setTabStyle(position, true, animated);
        layout.scrollPending = true;
        updateIndicator(layout, animated);
        layout.post(new TextTabScrollRunnable(layout, position));
    }

    /**
     * Moves the indicator to the selected tab, animated unless nothing was shown before.
     */
    public static void updateIndicator(NoniTextTabLayout layout) {
        updateIndicator(layout, true);
    }

    /**
     * The selected tab is bold in the selected colour, the others regular in the unselected colour.
     */
    public static void applyTabTextStyle(NoniTextTabLayout layout, TextView view, boolean selected) {
        view.setTextColor(selected ? layout.titleSelectedColor : layout.titleUnselectedColor);
        view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private static void updateIndicator(NoniTextTabLayout layout, boolean animated) {
        int position = layout.selectedPosition;
        if (position < 0 || position >= layout.tabViews.size()) {
            return;
        }
        View tab = layout.tabViews.get(position);
        if (tab.getWidth() == 0) {
            // Not laid out yet: try again after the layout pass.
            layout.post(new Runnable() {
                @Override
                public void run() {
                    if (layout.tabViews.size() > position && layout.tabViews.get(position).getWidth() > 0) {
                        updateIndicator(layout, false);
                    }
                }
            });
            return;
        }
        layout.scrollPending = false;
        layout.targetLeft = tab.getLeft();
        layout.targetTop = tab.getTop();
        layout.targetRight = tab.getRight();
        layout.targetBottom = tab.getBottom();
        if (layout.indicatorAnimator != null) {
            layout.indicatorAnimator.cancel();
        }
        boolean empty = layout.indicatorRight <= layout.indicatorLeft;
        if (!animated || empty) {
            layout.indicatorLeft = layout.targetLeft;
            layout.indicatorTop = layout.targetTop;
            layout.indicatorRight = layout.targetRight;
            layout.indicatorBottom = layout.targetBottom;
            layout.containerLayout.invalidate();
            layout.updateGradient();
            return;
        }
        layout.fromLeft = layout.indicatorLeft;
        layout.fromTop = layout.indicatorTop;
        layout.fromRight = layout.indicatorRight;
        layout.fromBottom = layout.indicatorBottom;
        layout.indicatorAnimator = ValueAnimator.ofFloat(0f, 1f);
        layout.indicatorAnimator.setDuration(INDICATOR_DURATION);
        layout.indicatorAnimator.addUpdateListener(new TextTabAnimatorListener(layout));
        layout.indicatorAnimator.start();
        layout.updateGradient();
    }

    // ---- drawing and styling ----

    private void setTabStyle(int position, boolean selected, boolean animated) {
        TextView view = tabViews.get(position);
        Animator running = tabAnimators.remove(position);
        if (running != null) {
            running.cancel();
        }
        if (!animated) {
            applyTabTextStyle(this, view, selected);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), view.getCurrentTextColor(),
                selected ? titleSelectedColor : titleUnselectedColor);
        animator.setDuration(INDICATOR_DURATION);
        animator.addUpdateListener(new TextColorAnimatorListener(view));
        animator.addListener(new TabAnimatorListener(position, this, view));
        tabAnimators.put(position, animator);
        animator.start();
    }

    private void restyleTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            applyTabTextStyle(this, tabViews.get(i), i == selectedPosition);
        }
    }

    private void cancelTabAnimators() {
        for (Animator animator : new ArrayList<>(tabAnimators.values())) {
            animator.cancel();
        }
        tabAnimators.clear();
    }

    private void drawIndicator(Canvas canvas) {
        if (indicatorRight <= indicatorLeft) {
            return;
        }
        indicatorPaint.setColor(titleSelectedBackColor);
        indicatorRect.set(indicatorLeft, indicatorTop, indicatorRight, indicatorBottom);
        float radius = (indicatorBottom - indicatorTop) / 2f;
        canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint);
        if (showTriangle) {
            float centerX = (indicatorLeft + indicatorRight) / 2f;
            float half = dp(5);
            trianglePath.reset();
            trianglePath.moveTo(centerX - half, indicatorBottom);
            trianglePath.lineTo(centerX + half, indicatorBottom);
            trianglePath.lineTo(centerX, indicatorBottom + dp(5));
            trianglePath.close();
            canvas.drawPath(trianglePath, indicatorPaint);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateGradient();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateGradient();
    }

    /**
     * Tells the listener whether tabs lie beyond the right edge (the fade there is shown then).
     */
    private void updateGradient() {
        boolean visible = canScrollHorizontally(1);
        if (onGradientVisibilityChanged != null && (gradientVisible == null || gradientVisible != visible)) {
            gradientVisible = visible;
            onGradientVisibilityChanged.invoke(visible);
        }
    }

    private int dp(float value) {
        return Math.round(value * density);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (indicatorAnimator != null) {
            indicatorAnimator.cancel();
        }
        cancelTabAnimators();
        super.onDetachedFromWindow();
    }
}
