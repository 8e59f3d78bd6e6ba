/*
 * A custom View that draws two draggable trim handles and a thin white progress line, with the
 * area outside the handles dimmed. On touch down it picks what to drag by hit-testing the line,
 * then the left handle, then the right one, and on each move it sends the event to moveSlider or
 * moveLine. Those methods clamp the Rects and report pixel offsets to OnMoveListener. onMeasure
 * lays out all three Rects from the measured size and places the line, and onDraw copies the Rects
 * into the drawables' bounds. The Rects are the only position state, and touch, measure and draw
 * all share them.
 */
package com.ralsavex.shortvideo.editor.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.ColorRes2;
import app.res2.DrawableIds;
import app.util.impl.UtilRegistry;

public class VideoSeekSlider extends View {

    /**
     * Both callbacks report pixel offsets counted from x equal to one slider width, together with
     * the length of the range they move over, so a listener can divide one by the other to get a
     * ratio.
     */
    public interface OnMoveListener {
        void sliderMove(int positionLeft, int positionRight, int width);

        void lineMove(int position, int width);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    // Which part of the slider is being dragged
    private static final byte IDLE = 0;
    private static final byte LEFT = 1;
    private static final byte RIGHT = 1 << 1;
    /**
     * LINE equals LEFT|RIGHT in value, but dragState is only ever compared with ==, never used as
     * a bit mask.
     */
    private static final byte LINE = 3;
    /**
     * Copied from the measured size in onMeasure; both are 0 until the first measure pass, and
     * every clamp below reads width.
     */
    public int width;
    public int handleSize;
    /**
     * The minimum pixel distance kept between the inner edges of the two handles; it starts at
     * four handleSizes and onMeasure replaces it with width * marginRatio when that ratio is above
     * 0.
     */
    public int gap;
    /**
     * Converted once from dp when the class loads and shared by every instance.
     */
    public static int sliderWidth = UtilRegistry.getMathUtil().dp2px(12f);
    public static int lineWidth = UtilRegistry.getMathUtil().dp2px(4f);
    public static final int mainColorFaint = UtilRegistry.getAppUtil().getColorById(ColorRes2.colorMainOpacity20);
    public static final int mainColorMedium = UtilRegistry.getAppUtil().getColorById(ColorRes2.colorMainOpacity66);
    public static final int maskColor = UtilRegistry.getAppUtil().getColorById(ColorRes2.black_alpha_50);
    /**
     * The code doubles these halves with <<1 to get a full width, so for an odd size such as 13 px
     * the doubled value is 12.
     */
    public int halfSliderWidth, halfLineWidth;
    /**
     * -1 means not set: onMeasure centers the line while progressRatio is -1 and keeps the
     * constructor gap unless marginRatio is above 0.
     */
    public float progressRatio = -1, marginRatio = -1;
    /**
     * Each Pair holds a drawable and the Rect that is its live on-screen position; touch handling
     * changes these Rects in place and onDraw reads them.
     */
    public Pair<Drawable, Rect> rightSlider;
    public Pair<Drawable, Rect> leftSlider;
    public Pair<? extends Drawable, Rect> lineSlider;
    public int height;
    public int touchSlop;
    /**
     * Set on ACTION_DOWN and read on every ACTION_MOVE to route the event.
     */
    public byte dragState;
    public Paint paint;
    /**
     * False by default, so only the progress line is drawn until setSliderVisibility(true) is
     * called.
     */
    public boolean sliderVisible;
    public int handleInset;
    public int bottomMargin;
    public OnMoveListener moveListener;

    public VideoSeekSlider(Context context) {
        this(context, null);
    }

    public VideoSeekSlider(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSeekSlider(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int holderResId = DrawableIds.ic_short_video_media_cutter_holder;
        // When PatchProxy reports a call as supported, each method here returns before its own
        // body runs; in the constructor that leaves the Rects, drawables and paint unset.
        if (PatchProxy.proxy(new Object[]{new Integer(holderResId), new Integer(holderResId)}, this, changeQuickRedirect, false, 87476, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.handleSize = UtilRegistry.getMathUtil().dp2px(10f);
        this.halfSliderWidth = sliderWidth / 2;
        this.halfLineWidth = lineWidth / 2;
        this.touchSlop = UtilRegistry.getMathUtil().dp2px(4f);
        // For example, a handleSize of 10 px gives gap 40, handleInset 7 (50 / 7 in integer
        // division) and bottomMargin 5.
        this.gap = handleSize << 2;
        this.handleInset = handleSize * 5 / 7;
        bottomMargin = handleSize >> 1;
        // Handle Rects start with top at bottomMargin; onMeasure sets bottom to height minus
        // bottomMargin, which insets the handles by the same amount at top and bottom.
        Rect rect = new Rect(0, bottomMargin, halfSliderWidth * 2, 0);
        Drawable drawable = UtilRegistry.getAppUtil().getDrawable(holderResId);
        leftSlider = new Pair<>(drawable, rect);
        rect = new Rect(0, bottomMargin, halfSliderWidth * 2, 0);
        if (holderResId != holderResId) {
            drawable = UtilRegistry.getAppUtil().getDrawable(holderResId);
        }
        rightSlider = new Pair<>(drawable, rect);
        // moveLine, called from onMeasure, resets this width to halfLineWidth*2, and onMeasure
        // sets the bottom to the full height, so the line has no vertical inset.
        rect = new Rect(0, 0, halfSliderWidth / 2, 0);
        lineSlider = new Pair<>(new ColorDrawable(Color.WHITE), rect);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public static int getSliderWidth() {
        return sliderWidth;
    }

    // Moves the progress line to x, kept between the two sliders' outer bounds
    public final void moveLine(int x, int y, boolean isUpdateProgress) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y), new Byte(isUpdateProgress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87481, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (x + halfLineWidth > (width - (halfSliderWidth << 1))) {
            lineSlider.second.right = (width - (halfSliderWidth << 1));
            lineSlider.second.left = lineSlider.second.right - (halfLineWidth << 1);
        } else if (x - halfLineWidth < halfSliderWidth << 1) {
            lineSlider.second.left = halfSliderWidth << 1;
            lineSlider.second.right = lineSlider.second.left + (halfLineWidth << 1);
        } else {
            lineSlider.second.left = x - halfLineWidth;
            lineSlider.second.right = x + halfLineWidth;
        }
        // The offset is the left edge minus one slider width, out of width minus two sliders and
        // one line. In the example that is 384 - 12 = 372 out of 400 - 24 - 4 = 372, so the range
        // is 0 to that length. onMeasure passes false, so layout sends no callback.
        if (isUpdateProgress && moveListener != null) {
            moveListener.lineMove(lineSlider.second.left - (halfSliderWidth << 1), width - (halfSliderWidth << 2) - (halfLineWidth << 1));
        }
    }

    // Moves the dragged slider to x, keeping it inside the view and at least gap away from the other slider
    public final void moveSlider(Rect sliderConfig, int x, int y, boolean isUpdateProgress) {
        if (PatchProxy.proxy(new Object[]{sliderConfig, new Integer(x), new Integer(y), new Byte(isUpdateProgress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87482, new Class[]{Rect.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The handle is centered on the touch x, and then at most the first matching clamp
        // applies. Example: width 400, slider 12, gap 40, right handle at 388..400. Dragging LEFT
        // to x 350 gives right 356; 356 + 40 exceeds 388, so right becomes 348 and left 336.
        int left = x - halfSliderWidth;
        int right = x + halfSliderWidth;
        if (dragState == LEFT && left < 0) {
            left = 0;
            right = halfSliderWidth * 2;
        } else if (dragState == RIGHT && right > width) {
            right = width;
            left = width - (halfSliderWidth << 1);
        } else if (dragState == LEFT && right + gap > rightSlider.second.left) {
            right = rightSlider.second.left - gap;
            left = right - (halfSliderWidth << 1);
        } else if (dragState == RIGHT && left - gap < leftSlider.second.right) {
            left = leftSlider.second.right + gap;
            right = left + (halfSliderWidth << 1);
        }
        // The line jumps to the inner edge of the dragged handle and uses the new left and right
        // before they are stored; when dragState is IDLE or LINE the line stays where it is.
        if (dragState == LEFT) {
            lineSlider.second.left = right;
            lineSlider.second.right = right + (halfLineWidth << 1);
        } else if (dragState == RIGHT) {
            lineSlider.second.left = left - (halfLineWidth << 1);
            lineSlider.second.right = left;
        }
        // The clamps read dragState, not the Rect passed in, so sliderConfig must be the Rect of
        // the handle that dragState names.
        sliderConfig.left = left;
        sliderConfig.right = right;
        // sliderMove sends the left handle's right edge and the right handle's left edge, each
        // minus one slider width, over width minus two slider widths; at rest with width 400 that
        // is 0 and 376 of 376. lineMove is sent even when isUpdateProgress is false.
        if (moveListener != null) {
            if (isUpdateProgress) {
                moveListener.sliderMove(leftSlider.second.right - (halfSliderWidth << 1), rightSlider.second.left - (halfSliderWidth << 1), (width - (halfSliderWidth << 2)));
            }
            moveListener.lineMove(lineSlider.second.left - (halfSliderWidth << 1), (width - (halfSliderWidth << 2) - (halfLineWidth << 1)));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 87478, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (sliderVisible) {
            // Bounds are set right before each draw, so a Drawable used for both handles still
            // paints each one at its own Rect.
            leftSlider.first.setBounds(leftSlider.second);
            leftSlider.first.draw(canvas);
            rightSlider.first.setBounds(rightSlider.second);
            rightSlider.first.draw(canvas);
            // Dims the strip from x 0 to the left handle's left edge and the strip from the right
            // handle's right edge to the view width. The right strip uses the left Rect's bottom,
            // which matches the right one after onMeasure.
            paint.setColor(maskColor);
            canvas.drawRect(0, leftSlider.second.top, leftSlider.second.left, leftSlider.second.bottom, paint);
            canvas.drawRect(rightSlider.second.right, rightSlider.second.top, width, leftSlider.second.bottom, paint);
        }
        // The line is drawn last, so it sits above the handles and masks and stays visible while
        // they are hidden.
        lineSlider.first.setBounds(lineSlider.second);
        lineSlider.first.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 87477, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
        // Every measure pass moves the right handle back to the right edge, while the left handle
        // keeps its x range.
        leftSlider.second.bottom = this.height - bottomMargin;
        rightSlider.second.bottom = this.height - bottomMargin;
        rightSlider.second.right = this.width;
        rightSlider.second.left = this.width - (halfSliderWidth << 1);
        lineSlider.second.bottom = this.height - 0;
        // The product is truncated, so 0.1 with width 400 gives a gap of 40.
        if (marginRatio > 0.0f) {
            this.gap = (int) (this.width * marginRatio);
        }
        // Places the line at progressRatio of the width, or at the center when the ratio is -1;
        // moveLine clamps the position and sends no callback.
        int x = progressRatio != -1 ? (int) (this.width * progressRatio) : this.width >> 1;
        moveLine(x, 0, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 87480, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The hit tests run in the order line, left, right, and each Rect is widened by
                // touchSlop horizontally only. A touch outside all of them still selects LINE, so
                // a drag from anywhere moves the line, but the down event itself moves nothing.
                Rect rect = new Rect(lineSlider.second);
                rect.left -= touchSlop;
                rect.right += touchSlop;
                if (rect.contains(x, y)) {
                    dragState = LINE;
                } else {
                    rect = new Rect(leftSlider.second);
                    rect.left -= touchSlop;
                    rect.right += touchSlop;
                    if (rect.contains(x, y)) {
                        dragState = LEFT;
                    } else {
                        rect = new Rect(rightSlider.second);
                        rect.left -= touchSlop;
                        rect.right += touchSlop;
                        if (rect.contains(x, y)) {
                            dragState = RIGHT;
                        } else {
                            dragState = LINE;
                        }
                    }
                }
                // ACTION_DOWN always returns true, so the view goes on receiving the move events
                // of the gesture.
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragState == LEFT) {
                    moveSlider(leftSlider.second, x, y, true);
                    postInvalidate();
                } else if (dragState == RIGHT) {
                    moveSlider(rightSlider.second, x, y, true);
                    postInvalidate();
                } else if (dragState == LINE) {
                    moveLine(x, y, true);
                    postInvalidate();
                } else {
                    // A move while IDLE, for example when no down reached this view, is not
                    // consumed.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resets to IDLE, redraws and returns false, so up and cancel are reported as not
                // consumed.
                dragState = IDLE;
                invalidate();
                return false;
            default:
                return false;
        }
        return true;
    }

    public void setMoveListener(OnMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setSliderVisibility(boolean visibility) {
        if (PatchProxy.proxy(new Object[]{new Byte(visibility ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 87479, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.sliderVisible = visibility;
        invalidate();
    }

    public void setSlidersMargin(float margin) {
        if (PatchProxy.proxy(new Object[]{new Float(margin)}, this, changeQuickRedirect, false, 87485, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // invalidate only redraws; onMeasure is what turns the ratio into gap, so a new margin
        // applies after the next measure pass.
        this.marginRatio = margin;
        invalidate();
    }
}
