/*
 * Draws a chat video's send state as either a play icon or a loading pie. In the playable state,
 * the default, it draws a cached play bitmap centred in the padded area. In the loading state it
 * fills a pie slice from twelve o'clock, whose sweep is the loading fraction times 360, inside a
 * ring. onMeasure and the size setters refresh the pie's bounds, while setLoadingPercent triggers
 * the redraw. A size or width of 0 falls back to the smaller measured side or a 2dp default.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;

/**
 * 聊天页，视频发送加载view
 */
public class ZZChatVideoLoadingView extends View {

    /**
     * Ring width used while circleWidth is 0.
     */
    private static final int DEFAULT_CIRCLE_WIDTH = DimensUtil.dip2px(2.0F);
    private static final int STATUS_PLAYABLE = 1;
    private static final int STATUS_LOADING = 2;

    private int status = STATUS_PLAYABLE;
    /**
     * 0 means the smaller measured side is used; see getViewSize.
     */
    private int viewSize = 0;
    private Paint mPaint;
    private float mLoadingPercent;
    private Bitmap playableBitmap;
    private int circleWidth = 0;
    /**
     * Pie bounds built by remeasureInner; onMeasure fills them before the first draw.
     */
    RectF mRectF;

    {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
    }

    public ZZChatVideoLoadingView(Context context) {
        super(context);
    }

    public ZZChatVideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both attributes default to 0, which keeps the fallbacks; the TypedArray is recycled once
        // both are read.
        if (null != attrs) {
            final TypedArray typedArr = getContext().obtainStyledAttributes(attrs, R.styleable.ZZChatVideoLoadingView);
            setViewSize(typedArr.getDimensionPixelOffset(R.styleable.ZZChatVideoLoadingView_circle_size, 0));
            setCircleWidth(typedArr.getDimensionPixelOffset(R.styleable.ZZChatVideoLoadingView_circle_width, 0));
            typedArr.recycle();
        }
    }

    private int getCenterX() {
        if (Wormhole.check(961951217)) {
            Wormhole.hook("883faf9ae10af1372cfc71bb5bf7b1e5");
        }
        // Centre of the padded content area: width 100 with left padding 10 and right padding 0
        // gives (100 + 10 - 0) / 2 = 55, the midpoint of 10..100.
        return (getMeasuredWidth() + getPaddingLeft() - getPaddingRight()) / 2;
    }

    private int getCenterY() {
        if (Wormhole.check(-2054849993)) {
            Wormhole.hook("fb78f936d7726109160727b9ca573629");
        }
        return (getMeasuredHeight() + getPaddingTop() - getPaddingBottom()) / 2;
    }

    /**
     * @return 获取播放Bitmap
     */
    private Bitmap getPlayableBitmap() {
        if (Wormhole.check(-2045349979)) {
            Wormhole.hook("9760f84b3711760ae6fb03d1a894f033");
        }
        // Decoded once and kept until recycled, even if the view size later changes. With size 0,
        // as before the first measure with no size attribute, the bitmap keeps its decoded size.
        if (null == playableBitmap || playableBitmap.isRecycled()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int size = getViewSize();
            options.outWidth = options.outHeight = size;
            Bitmap decoded = BitmapFactory.decodeResource(getResources(), R.drawable.ic_chat_video_play, options);
            playableBitmap = size > 0 ? Bitmap.createScaledBitmap(decoded, size, size, true) : decoded;
        }
        return playableBitmap;
    }

    private void remeasureInner() {
        if (Wormhole.check(1805113952)) {
            Wormhole.hook("afa8ae8dc6fd92d06d7437eb40cc13b6");
        }
        int centerX = getCenterX();
        int centerY = getCenterY();
        if (mRectF == null)
            mRectF = new RectF();
        // For view size 100 and circle width 4: r = 50 - 8 = 42, so the pie reaches 42 px from the
        // centre.
        int r = (getViewSize() / 2 - getCircleWidth() * 2);
        mRectF.set(centerX - r, centerY - r, centerX + r, centerY + r);
    }

    /**
     * @return 获取border宽度
     */
    public int getCircleWidth() {
        if (Wormhole.check(-318095644)) {
            Wormhole.hook("250ae9b409578c642839d2cb69e87b40");
        }
        return circleWidth == 0 ? DEFAULT_CIRCLE_WIDTH : circleWidth;
    }

    /**
     * @return 获取loading百分比
     */
    public float getLoadingPercent() {
        if (Wormhole.check(-355105447)) {
            Wormhole.hook("1fc979b4b6dc0ddcb5c1cc59bc95ce5e");
        }
        return mLoadingPercent;
    }

    public int getViewSize() {
        if (Wormhole.check(1347773968)) {
            Wormhole.hook("3abaa3f06c865d84971e9b494e6347ee");
        }
        return viewSize == 0 ? Math.min(getMeasuredWidth(), getMeasuredHeight()) : viewSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getCenterX();
        int centerY = getCenterY();
        switch (status) {
            case STATUS_LOADING:
                // FILL is set on each pass because the ring drawn below leaves the shared paint in
                // STROKE.
                mPaint.setStyle(Paint.Style.FILL);
                int r = (getViewSize() / 2 - getCircleWidth() * 2);

                // -90 starts at twelve o'clock and the sweep runs clockwise; 0.25 gives a 90
                // degree slice, and true joins the arc to the centre to make a pie.
                canvas.drawArc(mRectF, -90, getLoadingPercent() * 360, true, mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(getCircleWidth());
                // The ring is stroked at radius r + width, 46 in the example. Its 4 px stroke
                // covers 44..48, leaving a 2 px gap around the pie and staying inside the 50 px
                // half size.
                canvas.drawCircle(centerX, centerY, r + getCircleWidth(), mPaint);
                break;
            case STATUS_PLAYABLE:
                // Top-left corner is the centre minus half the view size; the bitmap is scaled to
                // the view size.
                canvas.drawBitmap(getPlayableBitmap(), centerX - getViewSize() / 2, centerY - getViewSize() / 2, mPaint);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured sizes change here, so the pie bounds follow them.
        remeasureInner();
    }

    public void setCircleWidth(int circleWidth) {
        if (Wormhole.check(883199962)) {
            Wormhole.hook("6c8490a49a61785e7f3dab3c1a5ff4e8");
        }
        this.circleWidth = circleWidth;
        // Bounds are recomputed but nothing is invalidated; the change shows at a later draw.
        remeasureInner();
    }

    /**
     * 设置loading进度
     *
     * @param loadingPercent 从0~1f
     */
    public void setLoadingPercent(float loadingPercent) {
        if (Wormhole.check(1066134535)) {
            Wormhole.hook("b568734c20ca809f6514e4ee4ff51f65");
        }
        this.mLoadingPercent = loadingPercent;
        invalidate();
    }

    /**
     * 设置loading状态
     */
    public void setStatusLoading() {
        if (Wormhole.check(-1193336904)) {
            Wormhole.hook("19b4263b9212a6677456f80ebd29622c");
        }
        // Unlike setStatusPlayable, this does not invalidate, so the loading state appears at the
        // next redraw, such as the one setLoadingPercent requests.
        status = STATUS_LOADING;
    }

    /**
     * 设置可播放状态
     */
    public void setStatusPlayable() {
        if (Wormhole.check(-1614989819)) {
            Wormhole.hook("5bf79d6465dc1cecb50ef27100b9008c");
        }
        // Redraws only on an actual change from loading.
        if (STATUS_PLAYABLE != status) {
            status = STATUS_PLAYABLE;
            invalidate();
        }
    }

    public void setViewSize(int viewSize) {
        if (Wormhole.check(-2116770119)) {
            Wormhole.hook("7bab187bc584a89387ba8dd71b9ca1b6");
        }
        this.viewSize = viewSize;
        remeasureInner();
    }
}
