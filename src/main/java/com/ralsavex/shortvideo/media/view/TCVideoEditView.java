package com.ralsavex.shortvideo.media.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.ugc.TXVideoEditConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频裁剪条：整段视频的缩略图铺满宽度，左右两个把手选出要保留的区间（毫秒）。区间时长限制在
 * {@link #minDuration} 到 {@link #maxDuration} 秒之间。拖动把手时回调 onCutChangeKeyDown，松手时回调
 * onCutChangeKeyUp(开始, 结束, 动作)。
 */
public class TCVideoEditView extends FrameLayout {

    /** 最短、最长可选时长（秒） */
    public int minDuration;
    public int maxDuration;

    /** 缩略图，按序号加入；加入后重画 */
    public final List<Bitmap> thumbnailList = new ArrayList<Bitmap>() {
        @Override
        public void add(int index, Bitmap element) {
            super.add(Math.max(0, Math.min(index, size())), element);
            postInvalidate();
        }

        @Override
        public boolean add(Bitmap element) {
            boolean added = super.add(element);
            postInvalidate();
            return added;
        }
    };

    private Edit$OnCutChangeListener cutChangeListener;
    private long videoDuration;
    private long segmentFrom;
    private long segmentTo;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();

    private static final int DRAG_NONE = 0;
    private static final int DRAG_LEFT = 1;
    private static final int DRAG_RIGHT = 2;
    private int dragging = DRAG_NONE;

    public TCVideoEditView(Context context) {
        this(context, null);
    }

    public TCVideoEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCVideoEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        handleWidth = 12 * density;
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
    }

    public void setCutChangeListener(Edit$OnCutChangeListener listener) {
        this.cutChangeListener = listener;
    }

    /**
     * 设置视频信息：初始区间从 0 开始，长度为视频时长与最长时长中较小者
     */
    public void setMediaFileInfo(TXVideoEditConstants.TXVideoInfo videoInfo) {
        videoDuration = videoInfo == null ? 0 : videoInfo.duration;
        segmentFrom = 0;
        long max = maxDuration > 0 ? maxDuration * 1000L : videoDuration;
        segmentTo = Math.min(videoDuration, max);
        invalidate();
    }

    public long getSegmentFrom() {
        return segmentFrom;
    }

    public long getSegmentTo() {
        return segmentTo;
    }

    private float contentWidth() {
        return Math.max(1f, getWidth() - 2 * handleWidth);
    }

    private float timeToX(long time) {
        if (videoDuration <= 0) {
            return handleWidth;
        }
        return handleWidth + contentWidth() * time / videoDuration;
    }

    private long xToTime(float x) {
        float ratio = (x - handleWidth) / contentWidth();
        ratio = Math.max(0f, Math.min(1f, ratio));
        return (long) (ratio * videoDuration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float content = contentWidth();
        int count = thumbnailList.size();
        if (count > 0) {
            float itemWidth = content / count;
            for (int i = 0; i < count; i++) {
                Bitmap bitmap = thumbnailList.get(i);
                if (bitmap == null || bitmap.isRecycled()) {
                    continue;
                }
                srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                dstRect.set(handleWidth + i * itemWidth, 0, handleWidth + (i + 1) * itemWidth, height);
                canvas.drawBitmap(bitmap, srcRect, dstRect, bitmapPaint);
            }
        }
        if (videoDuration <= 0) {
            return;
        }
        float left = timeToX(segmentFrom);
        float right = timeToX(segmentTo);
        canvas.drawRect(handleWidth, 0, left, height, maskPaint);
        canvas.drawRect(right, 0, handleWidth + content, height, maskPaint);
        canvas.drawRect(left, 0, right, height, framePaint);
        canvas.drawRect(left - handleWidth, 0, left, height, handlePaint);
        canvas.drawRect(right, 0, right + handleWidth, height, handlePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (videoDuration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float left = timeToX(segmentFrom);
                float right = timeToX(segmentTo);
                if (Math.abs(x - (left - handleWidth / 2)) <= handleWidth * 1.5f) {
                    dragging = DRAG_LEFT;
                } else if (Math.abs(x - (right + handleWidth / 2)) <= handleWidth * 1.5f) {
                    dragging = DRAG_RIGHT;
                } else {
                    dragging = DRAG_NONE;
                    if (cutChangeListener != null) {
                        cutChangeListener.onCutClick();
                    }
                    return true;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                if (cutChangeListener != null) {
                    cutChangeListener.onCutChangeKeyDown();
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                long minMs = Math.min(videoDuration, Math.max(0, minDuration) * 1000L);
                long maxMs = maxDuration > 0 ? maxDuration * 1000L : videoDuration;
                if (dragging == DRAG_LEFT) {
                    long from = xToTime(x + handleWidth / 2);
                    from = Math.min(from, segmentTo - minMs);
                    from = Math.max(from, segmentTo - maxMs);
                    segmentFrom = Math.max(0, from);
                    invalidate();
                } else if (dragging == DRAG_RIGHT) {
                    long to = xToTime(x - handleWidth / 2);
                    to = Math.max(to, segmentFrom + minMs);
                    to = Math.min(to, segmentFrom + maxMs);
                    segmentTo = Math.min(videoDuration, to);
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging != DRAG_NONE && cutChangeListener != null) {
                    cutChangeListener.onCutChangeKeyUp(segmentFrom, segmentTo, event.getActionMasked());
                }
                dragging = DRAG_NONE;
                return true;
            }
            default:
                return true;
        }
    }
}
