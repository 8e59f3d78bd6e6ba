package com.ralsavex.uilib.ptrlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.ralsavex.uilib.ptrlayout.damping.IDampingCalculator;

import java.util.ArrayList;
import java.util.List;

import app.ptr.indicator.ScrollState;

/**
 * Pull-to-refresh container: a header view (setHeaderView) above one content view. Pulling the
 * content down moves both; releasing past the refresh line (setOffsetToRefresh, 0 = the header's
 * height) starts a refresh (PtrHandler.onRefreshBegin) and keeps the header open until
 * refreshComplete. Releasing past the extra-action line (setOffsetToExtraAction, when set) runs
 * PtrHandler.onExtraAction instead. The header views follow every step through PtrUIHandler.
 * <p>
 * The pull offset and its lines are kept in a ScrollState (getPtrIndicator): currentOffset is the
 * offset in pixels, refreshLine the refresh line, secondaryLine the extra-action line and maxOffset
 * the furthest the content can be pulled (setMaxPullHeight, 0 = no limit).
 */
public class PtrFrameLayout extends ViewGroup {

    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;
    public static final byte PTR_STATUS_EXTRA_ACTION = 5;

    /**
     * Told when the content has come back to its start position.
     */
    public interface BackToStartPositioListener {
        void backToStartPositio();
    }

    private final ScrollState ptrIndicator = new ScrollState();
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final ArrayList<View> stopRefreshViews = new ArrayList<>();

    private View headerView;
    private PtrHandler ptrHandler;
    private BackToStartPositioListener backToStartPositioListener;
    private IDampingCalculator dampingCalculator;

    private byte status = PTR_STATUS_INIT;
    private boolean enabledPull = true;
    private boolean autoRefresh;
    private boolean underTouch;
    private boolean dragging;
    private boolean justBackToStart;
    private boolean keepHeaderWhenExtraAction = true;
    private int offsetToRefresh;
    private int offsetToExtraActionBottomToTop;
    private int durationToClose = 200;
    private int durationToCloseHeader = 1000;
    private int maxScrollDuration = 500;
    private float resistance = 1.7f;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private ValueAnimator scrollAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ptrIndicator.maxPullRatio = resistance;
    }

    // ---- configuration ----

    public PtrFrameLayout setHeaderView(View header) {
        if (header == null || header == headerView) {
            return this;
        }
        if (headerView != null) {
            removeView(headerView);
        }
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        headerView = header;
        addView(header, 0, header.getLayoutParams() != null ? header.getLayoutParams()
                : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public View getHeaderView() {
        return headerView;
    }

    public PtrFrameLayout addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
        return this;
    }

    public PtrFrameLayout removePtrUIHandler(PtrUIHandler handler) {
        uiHandlers.remove(handler);
        return this;
    }

    public PtrFrameLayout setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
        return this;
    }

    public PtrFrameLayout setBackToStartPositioListener(BackToStartPositioListener listener) {
        backToStartPositioListener = listener;
        return this;
    }

    public PtrFrameLayout setDampingCalculator(IDampingCalculator calculator) {
        dampingCalculator = calculator;
        return this;
    }

    /**
     * The pull distance that starts a refresh; 0 uses the header's height.
     */
    public PtrFrameLayout setOffsetToRefresh(int offset) {
        offsetToRefresh = offset;
        updateRefreshLine();
        return this;
    }

    /**
     * The pull distance past which a release runs the extra action instead of a refresh; 0 turns the
     * extra action off.
     */
    public PtrFrameLayout setOffsetToExtraAction(int offset) {
        ptrIndicator.secondaryLine = offset;
        return this;
    }

    /**
     * Where the content rests while the extra action runs (measured from the top); 0 keeps it at the
     * extra-action line.
     */
    public PtrFrameLayout setmOffsetToExtraActionBottomToTop(int offset) {
        offsetToExtraActionBottomToTop = offset;
        return this;
    }

    public PtrFrameLayout setMaxPullHeight(int height) {
        ptrIndicator.maxOffset = height;
        return this;
    }

    public PtrFrameLayout setMaxScrollDuration(int duration) {
        maxScrollDuration = duration;
        return this;
    }

    public PtrFrameLayout setDurationToClose(int duration) {
        durationToClose = duration;
        return this;
    }

    public PtrFrameLayout setDurationToCloseHeader(int duration) {
        durationToCloseHeader = duration;
        return this;
    }

    public PtrFrameLayout setKeepHeaderWhenExtraAction(boolean keep) {
        keepHeaderWhenExtraAction = keep;
        return this;
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
        ptrIndicator.maxPullRatio = resistance;
    }

    public void setEnabledPull(boolean enabled) {
        enabledPull = enabled;
    }

    /**
     * Views under which a pull does not start a refresh; the PtrHandler decides with them.
     */
    public void addStopRefreshView(View view) {
        if (view != null && !stopRefreshViews.contains(view)) {
            stopRefreshViews.add(view);
        }
    }

    // ---- state ----

    public ScrollState getPtrIndicator() {
        return ptrIndicator;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    public boolean isUnderTouch() {
        return underTouch;
    }

    public boolean isInStartPos() {
        return ptrIndicator.isAtOrigin();
    }

    /**
     * True once after the content has come back to its start position; reading it clears it.
     */
    public boolean hasJustBackToStartPositio() {
        boolean result = justBackToStart;
        justBackToStart = false;
        return result;
    }

    public byte getStatus() {
        return status;
    }

    // ---- actions ----

    public void autoRefresh() {
        autoRefresh(true, durationToCloseHeader);
    }

    /**
     * Opens the header and starts a refresh as if the user had pulled; atOnce false only opens the
     * header, and the refresh begins when it has arrived.
     */
    public void autoRefresh(boolean atOnce, int duration) {
        if (status != PTR_STATUS_INIT) {
            return;
        }
        autoRefresh = true;
        status = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshPrepare(this);
        }
        if (atOnce) {
            beginRefresh();
        }
        animateTo(refreshLine(), duration, atOnce ? null : new Runnable() {
            @Override
            public void run() {
                beginRefresh();
            }
        });
    }

    /**
     * Ends a refresh (or the extra action): the header closes and the handlers are reset.
     */
    public void refreshComplete() {
        if (status == PTR_STATUS_LOADING || status == PTR_STATUS_EXTRA_ACTION) {
            status = PTR_STATUS_COMPLETE;
            ptrIndicator.refreshing = false;
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIRefreshComplete(this);
            }
        }
        autoRefresh = false;
        if (!underTouch) {
            animateTo(0, durationToCloseHeader, null);
        }
    }

    /**
     * Called by the PtrHandler when its extra action has finished: the content goes back to the top.
     */
    public void onExtraActionEnd() {
        refreshComplete();
    }

    /**
     * Scrolls the content back to its start position.
     */
    public void tryScrollBackToTop() {
        if (!ptrIndicator.isAtOrigin()) {
            animateTo(0, durationToClose, null);
        }
    }

    /**
     * Puts the content back to its start position at once.
     */
    public void tryBackToTop() {
        cancelScroll();
        moveTo(0);
    }

    /**
     * Pulls the content down as far as it goes (the maximum pull height, or the whole height).
     */
    public void tryScrollToBottom() {
        int target = ptrIndicator.maxOffset > 0 ? ptrIndicator.maxOffset : getHeight();
        animateTo(target, maxScrollDuration, null);
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!enabledPull || !isEnabled() || getContentView() == null || !handlesTouchPull()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                underTouch = true;
                dragging = false;
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                cancelScroll();
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                float dy = y - lastY;
                lastY = y;
                if (!dragging) {
                    boolean vertical = Math.abs(y - downY) > touchSlop && Math.abs(y - downY) > Math.abs(ev.getX() - downX);
                    boolean pullingDown = y > downY && canStartPull(ev);
                    boolean pushingBack = y < downY && !ptrIndicator.isAtOrigin();
                    if (vertical && (pullingDown || pushingBack)) {
                        dragging = true;
                        sendCancelEvent(ev);
                    } else {
                        return super.dispatchTouchEvent(ev);
                    }
                }
                if (ptrHandler != null) {
                    ptrHandler.onTouchScroll(dy < 0, ptrIndicator.currentOffset);
                }
                moveTo(ptrIndicator.currentOffset + Math.round(dampedDelta(dy)));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                underTouch = false;
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Whether this layout pulls on its own touch events; a layout whose content pulls it through
     * nested scrolling returns false.
     */
    protected boolean handlesTouchPull() {
        return true;
    }

    public boolean isEnabledPull() {
        return enabledPull;
    }

    /**
     * Moves the content by a finger movement of dy pixels (down is positive), with the pull's damping.
     */
    protected void pullBy(float dy) {
        moveTo(ptrIndicator.currentOffset + Math.round(dampedDelta(dy)));
    }

    /**
     * The finger went down (true) or up (false) for a pull that another view reports.
     */
    protected void setUnderTouch(boolean touching) {
        underTouch = touching;
        if (touching) {
            cancelScroll();
        }
    }

    /**
     * Ends a pull that another view reported, as a release does.
     */
    protected void releasePull() {
        underTouch = false;
        onRelease();
    }

    private boolean canStartPull(MotionEvent ev) {
        View content = getContentView();
        if (content == null || content.canScrollVertically(-1)) {
            return false;
        }
        return ptrHandler == null
                || ptrHandler.checkCanDoRefresh(stopRefreshViews, downX, downY, ev.getX(), ev.getY());
    }

    private float dampedDelta(float dy) {
        if (dy <= 0) {
            return dy;
        }
        if (dampingCalculator != null && ptrIndicator.maxOffset > 0) {
            float next = dampingCalculator.calculator(ptrIndicator.currentOffset + dy, ptrIndicator.maxOffset, resistance);
            return next - ptrIndicator.currentOffset;
        }
        return dy / Math.max(1f, resistance);
    }

    private void onRelease() {
        int extraLine = ptrIndicator.secondaryLine;
        if (status == PTR_STATUS_LOADING || status == PTR_STATUS_EXTRA_ACTION) {
            // Released while refreshing: the header stays open at the refresh line.
            animateTo(status == PTR_STATUS_LOADING ? refreshLine() : extraActionRest(), durationToClose, null);
            return;
        }
        if (extraLine > 0 && ptrIndicator.currentOffset >= extraLine) {
            status = PTR_STATUS_EXTRA_ACTION;
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIExtraAction(this);
            }
            if (ptrHandler != null) {
                ptrHandler.onExtraAction(this);
            }
            animateTo(keepHeaderWhenExtraAction ? extraActionRest() : 0, durationToClose, null);
        } else if (ptrIndicator.currentOffset >= refreshLine() && refreshLine() > 0) {
            beginRefresh();
            animateTo(refreshLine(), durationToClose, null);
        } else {
            animateTo(0, durationToClose, null);
        }
    }

    private int extraActionRest() {
        return offsetToExtraActionBottomToTop > 0 ? offsetToExtraActionBottomToTop : ptrIndicator.secondaryLine;
    }

    private void beginRefresh() {
        if (status == PTR_STATUS_LOADING) {
            return;
        }
        status = PTR_STATUS_LOADING;
        ptrIndicator.refreshing = true;
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    private void sendCancelEvent(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    // ---- moving ----

    private int refreshLine() {
        return ptrIndicator.refreshLine;
    }

    private void updateRefreshLine() {
        int headerHeight = headerView == null ? 0 : headerView.getMeasuredHeight();
        ptrIndicator.refreshLine = offsetToRefresh > 0 ? offsetToRefresh : headerHeight;
        ptrIndicator.updateThresholdByRatio(0.0f);
    }

    private void moveTo(int offset) {
        int to = Math.max(0, offset);
        if (ptrIndicator.maxOffset > 0) {
            to = Math.min(to, ptrIndicator.maxOffset);
        }
        if (to == ptrIndicator.currentOffset) {
            return;
        }
        ptrIndicator.updateOffset(to);
        if (ptrIndicator.isStartingPull() && status == PTR_STATUS_INIT) {
            status = PTR_STATUS_PREPARE;
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIRefreshPrepare(this);
            }
        }
        if (ptrIndicator.secondaryLine > 0 && status == PTR_STATUS_PREPARE && underTouch
                && ptrIndicator.previousOffset < ptrIndicator.secondaryLine && to >= ptrIndicator.secondaryLine) {
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIExtraActionPrepare(this);
            }
        }
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(to);
        }
        if (headerView != null) {
            headerView.setTranslationY(to);
        }
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIPositionChange(this, underTouch, status, ptrIndicator);
        }
        if (ptrHandler != null) {
            ptrHandler.onRefreshUI(underTouch, this);
        }
        if (ptrIndicator.isReturningToTop()) {
            onBackToStart();
        }
    }

    private void onBackToStart() {
        justBackToStart = true;
        if (status == PTR_STATUS_COMPLETE || status == PTR_STATUS_PREPARE || status == PTR_STATUS_EXTRA_ACTION) {
            status = PTR_STATUS_INIT;
            autoRefresh = false;
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIReset(this);
            }
        }
        if (backToStartPositioListener != null) {
            backToStartPositioListener.backToStartPositio();
        }
    }

    private void animateTo(int target, int duration, final Runnable onEnd) {
        cancelScroll();
        if (target == ptrIndicator.currentOffset) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        int time = Math.max(0, Math.min(duration, maxScrollDuration > 0 ? Math.max(maxScrollDuration, duration) : duration));
        scrollAnimator = ValueAnimator.ofInt(ptrIndicator.currentOffset, target);
        scrollAnimator.setDuration(time);
        scrollAnimator.setInterpolator(new DecelerateInterpolator());
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        scrollAnimator.start();
    }

    private void cancelScroll() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
    }

    // ---- layout ----

    /**
     * The content: the first child that is not the header.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        updateRefreshLine();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            if (child == headerView) {
                // The header sits above the top edge and comes down with the content.
                ct = ct - child.getMeasuredHeight();
            }
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScroll();
        super.onDetachedFromWindow();
    }
}
