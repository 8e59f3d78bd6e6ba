/*
 * A FrameLayout that fades its children to transparency along chosen edges. Each child is drawn
 * into an offscreen layer, then a strip edgeWidth deep is painted with a DST_OUT gradient that
 * erases the child fully at the border and not at all edgeWidth inward. The edge_position
 * attribute is a bit set of the four flags below, where 0 means all edges. The strip is always
 * drawn as a top strip and rotated about the view's center to reach the other edges.
 */
package com.ralsavex.module.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.ralsavex.module.live.LiveResources;

public class EdgeTransparentView extends FrameLayout {
    private Paint mPaint;                           // 边缘渐隐画笔
    private int position = 0;                       // 位置，比如顶、底等
    private float edgeWidth = 0;                    // 边缘宽度
    /**
     * Cached in onSizeChanged and used only by drawChild to place the strips.
     */
    private int mWidth,mHeight;

    private int edgeFlagTop = 1;                    // 0b00000001  一级位置描述，上
    private int edgeFlagBottom = edgeFlagTop << 1;  // 0b00000010  一级位置描述，下
    private int edgeFlagLeft = edgeFlagTop << 2;    // 0b00000100  一级位置描述，左
    private int edgeFlagRight = edgeFlagTop << 3;   // 0b00001000  一级位置描述，右

    private int[] gradientColors = new int[]{Color.WHITE, Color.TRANSPARENT};    // 渐变颜色数组
    private float[] gradientPositions = new float[]{0.0f, 1.0f};    // 渐变颜色数组位置

    public EdgeTransparentView(Context context) {
        this(context, null);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // With DST_OUT, the destination is removed in proportion to the paint's alpha, so the
        // white end of the gradient erases fully and the transparent end keeps the child.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));    //抠图关键属性

        TypedArray arr = context.obtainStyledAttributes(attrs, LiveResources.styleable.EdgeTransparentView);
        // Default 0 fades all four edges; a default edgeWidth of 0 gives zero-height strips, so
        // nothing fades.
        position = arr.getInt(LiveResources.styleable.EdgeTransparentView_edge_position, 0);
        edgeWidth = arr.getDimension(LiveResources.styleable.EdgeTransparentView_edge_width, 0);
        arr.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader depends only on edgeWidth, running from the strip's outer border at y 0 to y
        // edgeWidth, and is rebuilt on each size change.
        updateShader();
        mWidth = getWidth();
        mHeight = getHeight();
    }

    private void updateShader() {
        // 竖直方向渐变
        mPaint.setShader(new LinearGradient(0,0,0, edgeWidth,
                gradientColors, gradientPositions, Shader.TileMode.CLAMP));
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The offscreen layer confines the erase to this child's pixels; without it, DST_OUT would
        // also cut through whatever lies behind the view. Restoring the layer at the end
        // composites the faded child.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        boolean dc = super.drawChild(canvas, child, drawingTime);

        // 上
        if (position == 0 || (position & edgeFlagTop) != 0) {
            canvas.drawRect(0, 0, mWidth, edgeWidth, mPaint);
        }
        if (position == 0 || (position & edgeFlagBottom) != 0) {// 下
            int wc1 = canvas.save();
            // A 180-degree turn about the center maps the top strip onto the bottom edge.
            canvas.rotate(180, mWidth / 2f, mHeight / 2f);
            canvas.drawRect(0, 0, mWidth, edgeWidth, mPaint);
            canvas.restoreToCount(wc1);
        }
        // Example: width 100 and height 300 give x_y 100, so the strip runs from -100 to 200, 300
        // long, matching the height; after the 90-degree turn, the translate lands it on a side
        // edge. A square view gives 0.
        float x_y = (mHeight - mWidth) / 2f;
        if (position == 0 || (position & edgeFlagLeft) != 0) {  // 左
            int wc2 = canvas.save();
            canvas.rotate(90, mWidth / 2f, mHeight / 2f);
            canvas.translate(0,x_y);    // 旋转后校正偏移
            canvas.drawRect(0 - x_y, 0, mWidth + x_y, edgeWidth, mPaint);
            canvas.restoreToCount(wc2);
        }
        if (position == 0 || (position & edgeFlagRight) != 0) { // 右
            int wc3 = canvas.save();
            canvas.rotate(270, mWidth / 2f, mHeight / 2f);
            canvas.translate(0,x_y);    // 旋转后校正偏移
            canvas.drawRect(0 - x_y, 0, mWidth + x_y, edgeWidth, mPaint);
            canvas.restoreToCount(wc3);
        }
        canvas.restoreToCount(count);
        return dc;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }
}
