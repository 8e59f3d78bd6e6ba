/*
 * Draws a horizontal video progress track with a filled part, colored marker views and a draggable
 * thumb child view, and reports progress changes to a listener. onSizeChanged works out the track
 * geometry. Each onDraw paints the track and the filled rectangle, then posts relayoutPoints,
 * which rebuilds the child views after setPointList flags a change and places the thumb from
 * progress unless a drag is active. A touch near the thumb starts a drag: each move shifts
 * thumbLeft by the finger's delta, pins it at the ends and turns the thumb center back into
 * progress through dispatchProgress. setProgress is ignored while dragging, so outside updates do
 * not fight the finger.
 */
package com.ralsavex.videoplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.ResourceIds;

import java.util.List;

/**
 * Description 自定义视频进度条
 */
public class PointSeekBar extends RelativeLayout {

    /**
     * Child view that stretches the thumb drawable over its full bounds; it is a separate child so
     * it can be drawn above the track and the markers.
     */
    private static class ThumbView extends View {

        private Paint mPaint;
        private Drawable mThumbDrawable;
        private Rect mRect;

        public ThumbView(Context context, Drawable drawable) {
            super(context);
            mThumbDrawable = drawable;
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mRect = new Rect();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            mRect.top = 0;
            mRect.left = 0;
            mRect.right = w;
            mRect.bottom = h;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            mThumbDrawable.setBounds(mRect);
            mThumbDrawable.draw(canvas);
        }

    }

    /**
     * Marker view whose layout box is a square the thumb's intrinsic width on each side; it fills
     * only the rectangle given by setRect, in its paint color.
     */
    private static class TCPointView extends View {

        private Paint mPaint;

        private int mColor = 0xFFFFFFFF;

        private RectF mRectF;

        public TCPointView(Context context) {
            super(context);
            init();
        }

        public TCPointView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public TCPointView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init();
        }

        private void init() {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(mColor);
            mRectF = new RectF();
        }

        public void setColor(int color) {
            mColor = color;
            mPaint.setColor(mColor);
        }

        public void setRect(float left, float top, float right, float bottom) {
            mRectF.left = left;
            mRectF.top = top;
            mRectF.right = right;
            mRectF.bottom = bottom;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawRect(mRectF, mPaint);
        }

    }

    /**
     * progress uses the same units as max and is turned into pixels in addPointView.
     */
    public static class PointData {
        int progress; //点所占的进度，不是px
        int color;
    }

    /**
     * Horizontal distance moved since mLastX; syncThumbPosition resets it to 0, so
     * updateThumbBounds then leaves thumbLeft where it is.
     */
    private float dragOffset = 0; //外部滑动距离
    private boolean dragging;
    private float mLastX;
    private List<PointData> mPointList;//标记点列表
    private OnSeekBarChangeListener seekBarChangeListener;
    private Paint trackPaint, highlightPaint, progressPaint;


    private ThumbView thumbView;

    private Drawable mThumbDrawable;
    private int mWidth;
    private int mHeight;
    private int trackWidth;
    private float trackStroke = 0;
    private int thumbHalfWidth;
    private int progress;
    private int max = 100;

    /**
     * Set in onSizeChanged; leftLimit and rightLimit inset the track by half the thumb width so
     * the thumb center can reach both ends.
     */
    private int leftLimit, rightLimit, trackTop, trackBottom, trackRadius;
    /**
     * Thumb rectangle in this view's pixels; layoutThumb applies thumbLeft and thumbTop to the
     * thumb child as margins.
     */
    private float thumbBottom, thumbTop, thumbLeft, thumbRight;

    /**
     * Set by setPointList and cleared once relayoutPoints rebuilds the children, so each list
     * change causes one rebuild.
     */
    private boolean pointListChanged;


    //视频标记点击事件监听
    private OnPointClickListener pointClickListener;

    public PointSeekBar(Context context) {
        super(context);
        init(null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Clamps to the range 0..max, so 150 with max 100 becomes 100; while dragging, the value is
     * dropped, not queued.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > max) {
            progress = max;
        }
        if (!dragging) {
            this.progress = progress;
            invalidate();
            // fromUser is false here, so listeners can tell calls to setProgress apart from drags.
            dispatchProgress(this.progress, false);
        }
    }

    /**
     * max is a divisor in syncThumbPosition and addPointView, so it must be nonzero before they
     * run.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }


    private void init(AttributeSet attrs) {
        // A ViewGroup skips onDraw by default; clearing this flag lets the track be painted.
        setWillNotDraw(false);
        int trackColor = Color.parseColor("#FF4081");
        int highlightColor = Color.parseColor("#BBBBBB");
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                    ResourceIds.Styleable.PointSeekBar);
            // Values are read from the styled array by index; the thumb drawable sets
            // thumbHalfWidth, which fixes the track insets.
            mThumbDrawable = attributes.getDrawable(0);
            thumbHalfWidth = mThumbDrawable.getIntrinsicWidth() / 2;
            trackColor = attributes.getColor(2, Color.parseColor("#FF4081"));
            highlightColor = attributes.getColor(1, Color.parseColor("#BBBBBB"));
            progress = attributes.getInt(3, 0);
            max = attributes.getInt(4, 100);
            trackStroke = attributes.getDimension(5, 8);
            attributes.recycle();
        }
        trackPaint = new Paint();
        // highlightColor paints the unfilled track and trackColor the filled part; highlightPaint
        // is simply red.
        trackPaint.setColor(highlightColor);
        highlightPaint = new Paint();
        highlightPaint.setColor(Color.RED);
        progressPaint = new Paint();
        progressPaint.setColor(trackColor);
        //thumb需要放到最后绘制，所以单独放到这个view里
        post(new Runnable() {
            @Override
            public void run() {
                addThumbView();
            }
        });
    }

    /**
     * 调整thumb位置
     */
    private void layoutThumb() {
        // Expects thumbView to be attached with RelativeLayout params; the thumb moves by margins,
        // and setLayoutParams requests a new layout.
        LayoutParams params = (LayoutParams) thumbView.getLayoutParams();
        params.leftMargin = (int) thumbLeft;
        params.topMargin = (int) thumbTop;
        thumbView.setLayoutParams(params);
    }

    private void addThumbView() {
        thumbView = new ThumbView(getContext(), mThumbDrawable);
        // Both sides use the intrinsic height, so the thumb child is square.
        LayoutParams params = new LayoutParams(mThumbDrawable.getIntrinsicHeight(), mThumbDrawable.getIntrinsicHeight());
        thumbView.setLayoutParams(params);
        addView(thumbView);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        leftLimit = thumbHalfWidth;
        rightLimit = mWidth - thumbHalfWidth;
        // Centers a band trackStroke high; for example, h 40 and stroke 8 give pos 16, trackTop 16
        // and trackBottom 24.
        float pos = (mHeight - trackStroke) / 2;
        trackTop = (int) pos;
        trackBottom = (int) (mHeight - pos);
        trackRadius = mHeight / 2;
        trackWidth = mWidth;
    }

    private void syncThumbPosition() {
        // Maps progress onto the inset span; for example, width 500 and thumbHalfWidth 20 give a
        // span of 460, so progress 50 of 100 puts thumbLeft at 230 and the thumb center at 250.
        thumbLeft = (rightLimit - leftLimit) * (progress * 1.0f / max);
        mLastX = thumbLeft;
        // With the offset at zero, updateThumbBounds derives thumbRight from this thumbLeft
        // without moving it.
        dragOffset = 0;
        updateThumbBounds();
    }

    /**
     * 确保point和拖动按钮盖住进度条
     */
    private void relayoutPoints() {
        // Posted so that children are not added or removed during onDraw; the layout change this
        // causes leads to another draw, which posts again.
        post(new Runnable() {
            @Override
            public void run() {
                if (pointListChanged) {
                    // The thumb is removed as well, then added back last so it stays above the
                    // markers.
                    removeAllViews();
                    //添加point
                    if (mPointList != null) {
                        for (int i = 0; i < mPointList.size(); i++) {
                            PointData point = mPointList.get(i);
                            addPointView(point, i);
                        }
                    }
                    addThumbView();
                    pointListChanged = false;
                }
                // Even when the points don't change, the thumb is re-placed from the current
                // progress on every draw, except while the user drags it.
                if (!dragging) {
                    syncThumbPosition();
                }
                layoutThumb();
            }
        });
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track runs from leftLimit to rightLimit; the filled part ends at the thumb center,
        // thumbRight minus half the thumb width.
        RectF trackRect = new RectF();
        trackRect.left = leftLimit;
        trackRect.right = rightLimit;
        trackRect.top = trackTop;
        trackRect.bottom = trackBottom;
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, trackPaint);
        RectF progressRect = new RectF();
        progressRect.left = leftLimit;
        progressRect.top = trackTop;
        progressRect.right = thumbRight - thumbHalfWidth;
        progressRect.bottom = trackBottom;
        canvas.drawRoundRect(progressRect, trackRadius, trackRadius, progressPaint);
        relayoutPoints();
    }


    /**
     * Places a marker by its share of max over the inset span; for example, progress 25 of 100
     * over a span of 460 gives leftMargin 115. The colored square, trackHeight on each side, is
     * centered in a box the thumb's width, so it sits where the thumb center would be at that
     * progress.
     */
    public void addPointView(final PointData point, final int index) {


        float pos = point.progress * 1.0f / max;
        int trackHeight = trackBottom - trackTop;
        float left = pos * (rightLimit - leftLimit);
        // The division is done on ints, so an odd difference loses half a pixel.
        float offset = (mThumbDrawable.getIntrinsicWidth() - trackHeight) / 2;
        float top = trackTop;
        float bottom = trackBottom;

        final TCPointView pointView = new TCPointView(getContext());
        LayoutParams params = new LayoutParams(mThumbDrawable.getIntrinsicWidth(), mThumbDrawable.getIntrinsicWidth());
        params.leftMargin = (int) left;
        pointView.setRect(offset, top, trackHeight + offset, bottom);
        pointView.setLayoutParams(params);
        pointView.setColor(point.color);
        pointView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the marker's position in the list passed to setPointList.
                if (pointClickListener != null)
                    pointClickListener.onPointClick(pointView, index);
            }
        });
        addView(pointView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touches.
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return onTouchDown(event);
                case MotionEvent.ACTION_UP:
                    return onTouchUp(event);
                case MotionEvent.ACTION_MOVE:
                    return onTouchMove(event);
                // A cancel ends the drag just as lifting the finger does.
                case MotionEvent.ACTION_CANCEL:
                    return onTouchUp(event);
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Returns false when no drag is active, which leaves the gesture unconsumed.
     */
    private boolean onTouchUp(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        if (dragging) {
            dragging = false;
            if(seekBarChangeListener!=null)
                seekBarChangeListener.onStopTrackingTouch(PointSeekBar.this);
            return true;
        }
        return false;
    }

    private boolean onTouchMove(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();

        if (dragging) {
            // A delta since the previous event, so the thumb moves in steps; mLastX is updated
            // only after progress is reported.
            dragOffset = x - mLastX;
            updateThumbBounds();
            // Left pin: with thumbHalfWidth 20, thumbRight - 20 <= 20 holds once thumbLeft <= 0,
            // and the thumb is then held at x 0.
            if (thumbRight-thumbHalfWidth <= leftLimit) {
                thumbLeft = 0;
                thumbRight = thumbLeft + mThumbDrawable.getIntrinsicWidth();
            }
            // Right pin: the thumb's right edge is held at the view width.
            if (thumbLeft+thumbHalfWidth >= rightLimit) {
                thumbRight = mWidth;
                thumbLeft = thumbRight - mThumbDrawable.getIntrinsicWidth();
            }
            layoutThumb();
            invalidate();
            notifyProgressFromThumb();
            mLastX = x;
            return true;
        }
        return false;
    }

    /**
     * 根据拖动位置获取进度
     */
    private void notifyProgressFromThumb() {
        int progress;
        // thumbRight equals mWidth only after the right pin in onTouchMove has applied.
        final int maxThumbCenter = mWidth;
        if (thumbLeft == 0) {
            progress = 0;
            dispatchProgress(progress,true);
        } else if (thumbRight == maxThumbCenter) {
            progress = max;
            dispatchProgress(progress,true);
        } else {
            // Between the pins, progress uses the thumb center over the full trackWidth, not the
            // inset span; for example, width 500 and center 250 give 50 of 100.
            float thumbCenter = thumbLeft + thumbHalfWidth;
            if (thumbCenter >= trackWidth) {
                progress = max;
                dispatchProgress(progress,true);
            } else {
                progress = (int) (thumbCenter / (float) trackWidth * 1.0f * max);
                dispatchProgress(progress > max ? max : progress,true);
            }
        }
    }

    /**
     * Stores the value before notifying, so a listener calling getProgress sees the new value.
     */
    private void dispatchProgress(int progress,boolean fromUser) {
        this.progress = progress;
        if (seekBarChangeListener != null) {
            seekBarChangeListener.onProgressChanged(this, progress, fromUser);
        }
    }

    private boolean onTouchDown(MotionEvent ev) {
        boolean touched = false;
        float x = ev.getX();
        float y = ev.getY();
        // Accepts a touch within 100 pixels on either side of the thumb, whatever its vertical
        // position; a drag starts without moving the thumb to the finger.
        if (x >= thumbLeft - 100 && x <= thumbRight + 100) {
            touched = true;
            if (seekBarChangeListener != null) {
                seekBarChangeListener.onStartTrackingTouch(this);
            }
            dragging = true;
            mLastX = x;
        }
        return touched;
    }

    /**
     * Only the horizontal position changes; the thumb always spans the view's full height.
     */
    private void updateThumbBounds() {
        float left = computeThumbLeft(dragOffset);
        float right = left + mThumbDrawable.getIntrinsicWidth();
        float top = 0;
        float bottom = mHeight;
        this.thumbLeft = left;
        this.thumbRight = right;
        this.thumbTop = top;
        this.thumbBottom = bottom;
    }

    private float computeThumbLeft(float dragDx) {
        float left = thumbLeft + dragDx;
        return left;
    }


    public void setOnSeekBarChangeListener(OnSeekBarChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    public void setOnPointClickListener(OnPointClickListener pointClickListener) {
        this.pointClickListener = pointClickListener;
    }

    public interface OnSeekBarChangeListener {
        public void onProgressChanged(PointSeekBar discreteSeekBar, int value, boolean fromUser);

        public void onStartTrackingTouch(PointSeekBar discreteSeekBar);

        public void onStopTrackingTouch(PointSeekBar discreteSeekBar);
    }

    public interface OnPointClickListener {
        public void onPointClick(View view, int pos);
    }

    /**
     * The list is read on the next draw's posted relayout, not here.
     */
    public void setPointList(List<PointData> pointList) {
        this.mPointList = pointList;
        pointListChanged = true;
        invalidate();
    }


}
