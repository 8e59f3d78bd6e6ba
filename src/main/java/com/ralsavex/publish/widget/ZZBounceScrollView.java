/*
 * Gives a scroll view a rubber-band effect: while the user drags at the top or bottom scroll
 * limit, the first child is shifted by half the finger movement, and on release it slides back
 * into place. onFinishInflate captures the child, and onTouchEvent passes each event through
 * handleTouchEvent before normal scrolling. originalRect records the child's bounds at the first
 * over-scrolled move and stays set until startAnimation restores them and empties it, so
 * isNeedAnimation only checks whether it is non-empty. isMoving makes the first move of a gesture
 * produce a zero delta.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.logger.Logger;

public class ZZBounceScrollView extends ScrollView {
    /**
     * First child, set after inflation; it stays null if there is none, and then touches only
     * scroll normally.
     */
    public View contentView;
    /**
     * Child bounds from before the drag shifted it; empty means no shift is pending.
     */
    public Rect originalRect = new Rect();
    /**
     * True once a move has been seen, so lastTouchY holds a usable previous position.
     */
    public boolean isMoving = false;
    public float lastTouchY;
    @SuppressWarnings("unused")
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZBounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // When a patch is registered for this method it runs instead and the body below is
        // skipped.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83794, new Class[0], Void.TYPE).isSupported){
            return;
        }
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { ev}, this, changeQuickRedirect, false, 83795, new Class[] { MotionEvent.class }, Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        if (contentView != null) {
            handleTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    private void handleTouchEvent(MotionEvent ev) {
        if(PatchProxy.proxy(new Object[] { ev}, this, changeQuickRedirect, false, 83796, new Class[] { MotionEvent.class }, Void.TYPE).isSupported){
            return;
        }
        switch (ev.getAction()){
            case MotionEvent.ACTION_MOVE:
                float nowY = ev.getY();
                // Positive when the finger moves up: lastTouchY 300 and nowY 280 give 20, so the
                // child's top and bottom each drop by 10 pixels.
                int deltaY = isMoving ? (int)(lastTouchY - nowY) : 0;
                lastTouchY = nowY;
                if (isOverScrolled()) {
                    // Only the first over-scrolled move records bounds, so later moves don't
                    // overwrite the resting position with a shifted one.
                    if(originalRect.isEmpty()){
                        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                    }
                    Logger.debug("wjc","矩形：" + contentView.getLeft() + "," + contentView.getTop() + "," + contentView.getRight() + "," + contentView.getBottom());
                    // Moving the child with layout leaves the scroll position unchanged, and
                    // halving the delta makes the drag feel resistant.
                    contentView.layout(contentView.getLeft(), contentView.getTop() - (deltaY / 2), contentView.getRight(), contentView.getBottom() - (deltaY / 2));
                }
                isMoving = true;
                break;
            case MotionEvent.ACTION_UP:
                if(isNeedAnimation()){
                    startAnimation();
                    // isMoving is cleared only after a bounce-back has run.
                    isMoving = false;
                }
                break;
            default:
        }
    }

    private boolean isNeedAnimation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83798, new Class[0], Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        return !originalRect.isEmpty();
    }

    /** Animates the content back to its original position and restores its layout. */
    private void startAnimation() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83797, new Class[0], Void.TYPE).isSupported){
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(0,0,contentView.getTop(),originalRect.top);
        animation.setDuration(200);
        contentView.startAnimation(animation);
        // The layout is restored at once; the 200 ms animation only changes how the child is drawn
        // while it returns.
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        Logger.debug("wjc","回归：" + originalRect.left + "," + originalRect.top + "," + originalRect.right + "," + originalRect.bottom);
        // Emptying the rectangle marks no shift as pending, so isNeedAnimation returns false and
        // the next over-scroll records fresh bounds.
        originalRect.setEmpty();
    }

    private boolean isOverScrolled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83799, new Class[0], Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        int contentViewHeight = contentView.getMeasuredHeight();
        // Scroll range is child height minus viewport height: a 1500-pixel child in a 1000-pixel
        // view gives 500, so the edge is detected at scrollY 0 or 500.
        int maxScrollHeight = contentViewHeight - getHeight();
        int currentScrollY = getScrollY();
        // Either end counts, and this is checked on every move while the finger stays down.
        return currentScrollY == 0 || currentScrollY == maxScrollHeight;
    }
}
