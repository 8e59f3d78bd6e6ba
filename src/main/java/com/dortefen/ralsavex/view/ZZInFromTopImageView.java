/*
 * Shows a picture that is revealed from its top edge downward and can be dismissed by sliding it
 * back up, with an optional vertical line animated between the picture and a target rectangle.
 * onDraw drives everything: each frame it erases the part of the picture below the revealed
 * height, advances whichever phase flag is set, and that step calls invalidate so the next frame
 * follows without a timer. Opening runs reveal-down, then line-down; closing runs line-up (only
 * when a rectangle is set), then picture-up, posting a PlaceholderVo event near the end. Touches
 * in a configurable band or on the top-right corner start closing, as do a BlankModel event and
 * setVisibility(GONE).
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.event2.EventProxy;
import app.event.BlankModel;
import app.event.PlaceholderVo;
import app.util.AppHelper;
import app.util.DisplayUtils;

/**
 * 图片从上至下划入
 */
public class ZZInFromTopImageView extends ImageView {

    /**
     * Per-frame steps in pixels: 130 for the picture sliding up, 25 for the line shrinking, 10 for
     * the line growing.
     */
    private static final int NEXT_UP_SPACE = 130;
    private static final int LINE_NEXT_UP_SPACE = 25;
    private static final int LINE_NEXT_DOWN_SPACE = 10;
    /**
     * Side of the square hit area inside the picture's top-right corner that closes the view; see
     * pressRightTopIcon.
     */
    private int DEFAULT_PRESS_RIGHT_TOP_ICON_WIDTH = DisplayUtils.dpToPx(100);
    private int DEFAULT_PRESS_RIGHT_TOP_ICON_HEIGHT = DisplayUtils.dpToPx(100);
    /**
     * Patch hook read by PatchProxy; when an installed patch handles a method, that method returns
     * early or returns the patch's result instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public Paint paint = new Paint();
    public Paint paint_line = new Paint();
    /**
     * Phase flags read by onDraw; the reveal is on from construction, so the first draw starts the
     * animation, and onDraw advances at most one picture phase and one line phase per frame.
     */
    private boolean isDowning = true;
    private boolean isUping = false;
    private boolean isLineDowning = false;
    private boolean isLineUping = false;
    /**
     * When false, a touch in the close band is consumed but does not close; see
     * dispatchTouchEvent.
     */
    private boolean needOutAnimation;
    private int currShowHeight; //当前展示的高
    /**
     * Cached on first use by the getImage* methods and never refreshed, so all positions follow
     * the drawable present at that moment.
     */
    private Drawable currBitMap; //当前动画的图片

    private int currLineHeight; //当前直线高
    /**
     * Target rectangle; when non-null the line is drawn and closing begins with the line
     * shrinking.
     */
    public ZZDialogFrameLayout.NoBgRightAndBottomRect noBgRightAndBottomRect;
    /**
     * Reveal step; getNextSpace adds 5 before each use and nothing resets it, so the reveal speeds
     * up: 35, 40, 45 px per frame.
     */
    private int NEXT_DOWN_SPACE = 30;
    /**
     * DST_OUT removes destination pixels wherever the rectangle is painted, which hides the
     * unrevealed part of the picture.
     */
    public PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    /**
     * Close band as fractions of picture height, measured from the picture top; a value of 0 makes
     * canClose keep the pixel offset in closeYStart or closeYEnd instead.
     */
    private float closeYStartPercent = 0.75f;
    private float closeYEndPercent = 0.95f;

    /**
     * When true, canClose returns false, so only the corner icon, events or setVisibility can
     * close.
     */
    private boolean notCloseByTouch;

    public ZZInFromTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor subscribes to EventProxy, so only instances built with attributes
        // receive BlankModel events.
        EventProxy.register2(this);
    }

    public ZZInFromTopImageView(Context context) {
        super(context);
    }

    public ZZInFromTopImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30677, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The offscreen layer confines DST_OUT to the picture pixels drawn into it; without it the
        // erase would also clear what the parent drew beneath.
        int store = canvas.saveLayer(getLeft(), getTop(), getRight(), getBottom(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);

        paint.setXfermode(mode);
        paint.setColor(Color.RED);
        // Erases from the revealed edge down; with currShowHeight 0 the whole picture is hidden.
        canvas.drawRect(getLeft(), getImageTop() + currShowHeight, getRight(), getBottom(), paint);

        // Each step calls invalidate, so the frames chain; the picture phase is advanced before
        // the line phase.
        if (isDowning) {
            startMoveDown();
        } else if (isUping) {
            startMoveUp();
        }

        if (noBgRightAndBottomRect != null) {
            paint_line.setColor(AppHelper.appContext.getResources().getColor(R.color.abm));
            paint_line.setStrokeWidth(DisplayUtils.dpToPx(2));
            paint_line.setAntiAlias(true);
            // The line hangs from the picture bottom and is currLineHeight pixels long.
            canvas.drawLine(getLineStartX(), getLineStartY(), getLineStartX(), getLineStartY() + currLineHeight, paint_line);
            if (isLineDowning) {
                startLineDown();
            } else if (isLineUping) {
                startLineUp();
            }
        }

        // Restoring composites the masked layer back onto the canvas.
        canvas.restoreToCount(store);

    }

    /**
     * 线向下
     */
    private void startLineDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30679, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isLineDowning) {
            return;
        }
        currLineHeight += getLineDownNextSpace();
        // Clamps so the line ends exactly at the rectangle top; e.g. start 500, end 545: heights
        // 10 to 40, then 50 clamps to 45 and the line phase stops.
        if (currLineHeight + getLineStartY() > getLineEndY()) {
            currLineHeight = (int) (getLineEndY() - getLineStartY());
            isLineDowning = false;
        }
        invalidate();
    }

    /**
     * 线向上
     */
    private void startLineUp() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30680, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isLineUping) {
            return;
        }
        currLineHeight = currLineHeight - getLineUpNextUpSpace();
        // Once the line is gone the picture starts sliding up; e.g. 60 shrinks to 35, 10, then -15
        // clamps to 0.
        if (currLineHeight < 0) {
            currLineHeight = 0;
            isLineUping = false;
            isUping = true;
        }

        invalidate();
    }

    /**
     * 图片向下
     */
    private void startMoveDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30678, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        currShowHeight += getNextSpace();
        if (!isDowning) {
            return;
        }
        // When the revealed edge reaches the picture bottom the height clamps to the picture
        // height and the line phase begins, which draws only when a rectangle is set.
        if (getImageTop() + currShowHeight >= getImageBottom()) {
            currShowHeight = getImageBottom() - getImageTop();
            isDowning = false;
            isLineDowning = true;
        }
        invalidate();
    }

    /**
     * 图片向上
     */
    private void startMoveUp() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30681, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        currShowHeight = currShowHeight - getNextUpSpace();
        if (!isUping) {
            return;
        }
        // Finishes once the revealed height falls to half the line height, which is 0 after a line
        // phase; setting it to minus the picture top puts the mask's top at y 0, so the whole
        // picture is hidden.
        if (currShowHeight <= currLineHeight / 2d) {
            currShowHeight = -getImageTop();
            isUping = false;
        }

        invalidate();
        // Posts when within two steps (260 px); e.g. height 400 goes 270, 140, 10, posting at 140
        // and again on the finishing frame, so the event can arrive more than once.
        if (currShowHeight <= getNextUpSpace() * 2) {
            EventProxy.postEvent(new PlaceholderVo());
        }
    }

    /**
     * 向下间隔
     *
     * @return
     */
    private int getNextSpace() {
        // The compound assignment grows the field by 5 and returns the new value.
        return NEXT_DOWN_SPACE += 5;
    }

    /**
     * 向上间隔
     *
     * @return
     */
    private int getNextUpSpace() {
        return NEXT_UP_SPACE;
    }

    /**
     * 线的向上间隔
     *
     * @return
     */
    private int getLineUpNextUpSpace() {
        return LINE_NEXT_UP_SPACE;
    }

    /**
     * 线的向下间隔
     *
     * @return
     */
    private int getLineDownNextSpace() {
        return LINE_NEXT_DOWN_SPACE;
    }

    /**
     * 获得底图的顶部位置
     *
     * @return
     */
    private int getImageTop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30686, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (currBitMap == null) {
            currBitMap = getDrawable();
        }
        // Centres the drawable's bounds vertically in 0..getBottom(); e.g. bottom 1000, height 400
        // gives 300. A drawable must be set before the first draw or touch, since getBounds is
        // called on it.
        return (getBottom() - currBitMap.getBounds().height()) / 2;
    }

    /**
     * 获得底图的底部位置
     *
     * @return
     */
    private int getImageBottom() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30687, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (currBitMap == null) {
            currBitMap = getDrawable();
        }
        int top = getImageTop();
        return top + currBitMap.getBounds().height();
    }

    /**
     * 获得底图的左部位置
     *
     * @return
     */
    private int getImageLeft() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30688, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (currBitMap == null) {
            currBitMap = getDrawable();
        }
        // Horizontal counterpart of getImageTop; e.g. right 1080, width 600 gives 240.
        return (getRight() - currBitMap.getBounds().width()) / 2;
    }

    /**
     * 获得底图的右部位置
     *
     * @return
     */
    private int getImageRight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30689, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (currBitMap == null) {
            currBitMap = getDrawable();
        }
        int left = getImageLeft();
        return left + currBitMap.getBounds().width();
    }

    /**
     * 获得直线的起始横坐标
     *
     * @return
     */
    private float getLineStartX() {
        if (noBgRightAndBottomRect != null) {
            float left = noBgRightAndBottomRect.left;
            // The line sits one fifth across the rectangle; e.g. left 100, width 200 gives x 140.
            return left + noBgRightAndBottomRect.width / 5.0F;
        }
        return 0;
    }

    /**
     * 获得直线起始纵坐标
     *
     * @return
     */
    private float getLineStartY() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30690, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        if (noBgRightAndBottomRect != null) {
            return getImageBottom();
        }
        return 0;
    }

    /**
     * 获得直线的结束纵坐标
     *
     * @return
     */
    private float getLineEndY() {
        if (noBgRightAndBottomRect != null) {
            return noBgRightAndBottomRect.top;
        }
        return 0;
    }

    /**
     * 去除无背景相关view的坐标和宽高
     *
     * @param noBgRightAndBottomRect
     */
    public void addNoBgRightAndBottomRect(ZZDialogFrameLayout.NoBgRightAndBottomRect noBgRightAndBottomRect) {
        // Read on every draw, so setting it before the reveal finishes lets the line phase show.
        this.noBgRightAndBottomRect = noBgRightAndBottomRect;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30683, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Close-band touches consume the whole gesture, but only ACTION_UP closes, and only when
        // needOutAnimation is true.
        if (canClose(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                close(needOutAnimation);
            }
            super.onTouchEvent(event);
            return true;
        } else if (pressRightTopIcon(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                close();
                return false;
            }
            super.onTouchEvent(event);
            return true;
        }
        // Returning false for ACTION_DOWN means the rest of that gesture is not delivered to this
        // view.
        return false;
    }

    /**
     * 判断是否能触发关闭
     *
     * @param event
     * @return
     */
    private boolean canClose(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30685, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (notCloseByTouch) {
            return false;
        }
        float rawY = event.getY();
        if (isUping) {
            return false;
        }
        // During the reveal, touches on the already-shown part do not close, while touches
        // anywhere else do, with no band check.
        if (isDowning && (rawY > getImageTop() && rawY < getImageTop() + currShowHeight)) {
            return false;
        }
        // Percent mode overwrites the pixel offsets on each call; e.g. picture height 400 gives
        // offsets 300 and 380, and with picture top 100 the band is y 400 to 480.
        if (closeYStartPercent != 0f) {
            closeYStart = (getImageBottom() - getImageTop()) * closeYStartPercent;
        }
        if (closeYEndPercent != 0f) {
            closeYEnd = (getImageBottom() - getImageTop()) * closeYEndPercent;
        }
        if (!isDowning && (rawY < getCloseYStart() || rawY > getCloseYEnd())) {
            return false;
        }
        return true;
    }

    /**
     * 判断是否点击关闭图标
     *
     * @param event
     * @return
     */
    private boolean pressRightTopIcon(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30684, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // getX and getY are relative to this view.
        float rawY = event.getY();
        float rawX = event.getX();
        if (isUping) {
            return false;
        }
        // The hit box is DEFAULT_PRESS_RIGHT_TOP_ICON_WIDTH by
        // DEFAULT_PRESS_RIGHT_TOP_ICON_HEIGHT, inside the picture's top-right corner.
        if (rawX > getImageRight() - DEFAULT_PRESS_RIGHT_TOP_ICON_WIDTH && rawX < getImageRight() && rawY > getImageTop() && rawY < (getImageTop() + DEFAULT_PRESS_RIGHT_TOP_ICON_HEIGHT)) {
            return true;
        }
        return false;
    }


    /**
     * Pixel offsets from the picture top; used as-is only after setCloseYStart or setCloseYEnd
     * zeroes the matching percent.
     */
    private float closeYStart = DisplayUtils.dpToPx(348);
    private float closeYEnd = DisplayUtils.dpToPx(392);

    public float getCloseYStart() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30694, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        float closeYStart = (getImageTop() + this.closeYStart);
        return closeYStart;
    }

    public float getCloseYEnd() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30697, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        float  closeYEnd = (getImageTop() + this.closeYEnd);
        return closeYEnd;
    }

    public void setCloseYStart(float startDp) {
        if (PatchProxy.proxy(new Object[]{new Float(startDp)}, this, changeQuickRedirect, false, 30695, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Zeroing the percent stops canClose from overwriting this value; the argument is in dp.
        closeYStartPercent = 0;
        this.closeYStart = DisplayUtils.dpToPx(startDp);
    }

    public void setCloseYEnd(float endDp) {
        if (PatchProxy.proxy(new Object[]{new Float(endDp)}, this, changeQuickRedirect, false, 30696, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        closeYEndPercent = 0;
        this.closeYEnd = DisplayUtils.dpToPx(endDp);
    }

    /**
     * Passing 0 for either edge falls back to that edge's current pixel offset.
     */
    public void setClosePercent(float startPercent, float endPercent) {
        this.closeYStartPercent = startPercent;
        this.closeYEndPercent = endPercent;
    }

    /**
     * 关闭
     *
     * @param isThroughAnimation
     */
    private void close(boolean isThroughAnimation) {
        if (PatchProxy.proxy(new Object[]{new Byte(isThroughAnimation ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 30692, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With false this does nothing.
        if (isThroughAnimation) {
            close();
        }
    }

    /**
     * 关闭
     */
    private void close() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30691, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops the reveal wherever it is; closing then shrinks the line first when a rectangle is
        // set, otherwise slides the picture up.
        isDowning = false;
        if (noBgRightAndBottomRect != null) {
            isLineUping = true;
        } else {
            isUping = true;
        }
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 30693, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // GONE never reaches super: the close animation plays and the visibility itself is left
        // unchanged.
        if (visibility == View.GONE) {
            close();
        } else {
            super.setVisibility(visibility);
        }
    }

    public void setNeedOutAnimation(boolean needOutAnimation) {
        this.needOutAnimation = needOutAnimation;
    }

    public void onEventMainThread(BlankModel blankModel) {
        if (PatchProxy.proxy(new Object[]{blankModel}, this, changeQuickRedirect, false, 30682, new Class[]{BlankModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Closes and unsubscribes, so later BlankModel events are ignored.
        close();
        EventProxy.unregister2(this);
    }

    public void setNotCloseByTouch(boolean notCloseByTouch) {
        this.notCloseByTouch = notCloseByTouch;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventProxy.unregister2(this);
    }
}
