/*
 * Draws a white rounded bubble with a pointer triangle on one side, as a LinearLayout with one
 * content child. The constructor builds the triangle in arrowPath and sets up the fill paint and
 * the blurred shadow paint. setArrow chooses the side and the packed position flags. onDraw asks
 * getArrowOffset where along that side the triangle goes, moves and rotates a copy of it there,
 * then paints it and the padded content rectangle before the children. setRootViewManual swaps in
 * the content child and, when that child wraps its content, sizes the bubble to fit it plus
 * padding.
 */
package com.ralsavex.uilib.bubble;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;

import ui.bubble.content.BubbleContentProvider;
import app.media.model.MediaStoreResourceIds;

public class BubbleContent extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * arrowWidth is the triangle's base along the side, and arrowHeight is how far its tip sticks
     * out past the padding edge.
     */
    public static final int arrowWidth = UtilExport.MATH.dp2px(12);
    public static final int arrowHeight = UtilExport.MATH.dp2px(5);
    /**
     * Radius of the OUTER blur drawn around the arrow.
     */
    public static float blurRadius = UtilExport.MATH.dp2px(5);

    static {
        // 返回值未使用
        UtilExport.MATH.dp2px(21);
    }

    /**
     * Used both for corner rounding and, in getArrowOffset, to keep the arrow away from the
     * corners.
     */
    public static float cornerRadius = UtilExport.MATH.dp2px(8);
    public static int shadowColor = Color.parseColor("#19000000");

    public void setRootViewManual(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 90195, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Earlier content is dropped, so this method leaves at most one child, which
        // getRootViewManual reads back as child 0.
        removeAllViews();
        if (rootView != null) {
            addView(rootView);
            // addView gives the child default params when it has none, so buttonLayout is non-null
            // here.
            ViewGroup.LayoutParams buttonLayout = rootView.getLayoutParams();
            // Either dimension being wrap_content triggers resizing, and then both width and
            // height are set from the measured size.
            if (ViewGroup.LayoutParams.WRAP_CONTENT == buttonLayout.height
                    || ViewGroup.LayoutParams.WRAP_CONTENT == buttonLayout.width
            ) {
                // 内容为 wrap_content 时，按内容测量尺寸加内边距设置自身大小
                ViewGroup.LayoutParams layoutParams = getLayoutParams();

                // If no params are set yet, fresh ones are created; their values are overwritten
                // just below.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                }

                // 以 UNSPECIFIED 方式测量
                rootView.measure(0, 0);
                // For example, a 120x40 px child with 10 px padding on each side makes the bubble
                // 140x60.
                layoutParams.width = rootView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
                layoutParams.height = rootView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();

                // Passing the edited params back through setLayoutParams requests a new layout.
                setLayoutParams(layoutParams);
            }

        }
    }

    /**
     * 获取预定义的视图在 container 中展示
     */
    public void setRootViewManual(BubbleContentProvider bubbleContentProvider) {
        if (PatchProxy.proxy(new Object[]{bubbleContentProvider}, this, changeQuickRedirect, false, 90196, new Class[]{BubbleContentProvider.class}, Void.TYPE).isSupported) {
            return;
        }
        if (bubbleContentProvider != null) {
            // Goes through setRootViewManual(View), so a subclass override such as the one in
            // WrapContentBubbleContent applies. A null provider changes nothing.
            setRootViewManual(bubbleContentProvider.createView(getContext()));
        }
    }

    @Nullable
    public View getRootViewManual() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90197, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Child 0 is the content added by setRootViewManual.
        if (getChildCount() > 0) {
            return getChildAt(0);
        } else {
            return null;
        }
    }

    /**
     * 箭头的方向
     */
    public enum BubbleArrowOrientation {
        TOP,
        LEFT,
        RIGHT,
        BOTTOM;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * 气泡栏的位置属性
     */
    public int arrowFlags = BubbleFlags.packFlags(false, false, 50);
    /**
     * The default flags come from packFlags(false, false, 50), which getArrowOffset turns into the
     * middle of the free span.
     */
    public BubbleArrowOrientation arrowOrientation = BubbleArrowOrientation.LEFT;

    // region > 构造方法

    public BubbleContent(Context context) {
        this(context, null);
    }

    public BubbleContent(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90192, new Class[0], Void.TYPE).isSupported) {
            ViewGroup.LayoutParams wrappedLP = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Starts as wrap_content in both directions; WrapContentBubbleContent relies on this
            // to grow with its child.
            setLayoutParams(wrappedLP);

            // A non-null background stops Android from skipping this ViewGroup's onDraw.
            setBackgroundResource(MediaStoreResourceIds.bubble_shadow);

            //  箭头
            arrowPath.moveTo(0, 0);
            // The tip is at the origin and the base lies arrowHeight to its right, so the
            // unrotated triangle points left; onDraw rotates it for the other sides.
            arrowPath.lineTo(arrowHeight, -arrowWidth * 0.5f);
            arrowPath.lineTo(arrowHeight, arrowWidth * 0.5f);
            arrowPath.close();

            // 背景着色
            fillPaint.setColor(Color.WHITE);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setStrokeCap(Paint.Cap.BUTT);
            fillPaint.setAntiAlias(true);
            fillPaint.setStrokeJoin(Paint.Join.MITER);
            // Software rendering is needed for the BlurMaskFilter on shadowPaint to show in a
            // hardware-accelerated window.
            setLayerType(LAYER_TYPE_SOFTWARE, fillPaint);

            // 背景阴影
            shadowPaint.setColor(shadowColor);
            shadowPaint.setAntiAlias(true);
            // OUTER draws the blur only outside the path, so the shadow rings the arrow without
            // darkening it.
            shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER));
        }
    }

    //  endregion

    public Path path = new Path();
    /**
     * Template triangle built once; onDraw copies it into path through a matrix and leaves this
     * one unchanged.
     */
    public Path arrowPath = new Path();
    public Paint fillPaint = new Paint(Paint.DITHER_FLAG);
    public Paint shadowPaint = new Paint(Paint.DITHER_FLAG);
    /**
     * Rounds contentRect's corners while set on fillPaint; onDraw removes it again before drawing
     * the arrow so the tip stays sharp.
     */
    public PathEffect cornerEffect = new CornerPathEffect(cornerRadius);
    public RectF contentRect = new RectF();

    /**
     * 必须在画出子孩子之前画出背景。必须在画出前先去除 Padding 参数的影响
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 90194, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        float width = canvas.getWidth();
        float height = canvas.getHeight();
        // The content rectangle is the canvas minus padding, so the padding is the room the arrow
        // and its shadow draw into.
        contentRect.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());

        // rewind clears the previous frame's arrow while keeping the path's storage.
        path.rewind();

        // 根据箭头方向计算箭头的变换矩阵
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(width), new Float(height)}, this, changeQuickRedirect, false, 90198, new Class[]{Float.TYPE, Float.TYPE}, Matrix.class);
        Matrix matrix;
        if (result.isSupported) {
            matrix = (Matrix) result.result;
        } else {
            matrix = new Matrix();
            matrix.reset();
            float tx, ty;
            switch (arrowOrientation) {
                case TOP: {
                    // 横向平移
                    tx = getArrowOffset(arrowOrientation);
                    // Rotated 90 degrees, the base sits arrowHeight below the tip, so a tip placed
                    // arrowHeight above the top padding puts the base on the content edge.
                    ty = getPaddingTop() - arrowHeight;
                    // 旋转
                    matrix.postRotate(90);
                    break;
                }
                case LEFT: {
                    tx = getPaddingLeft() - arrowHeight;
                    // 纵向平移
                    ty = getArrowOffset(arrowOrientation);
                    break;
                }
                case RIGHT: {
                    // After the 180-degree turn, the base is arrowHeight left of the tip, so the
                    // tip goes arrowHeight outside the right padding edge; BOTTOM works the same
                    // way with 270 degrees.
                    tx = width - getPaddingRight() + arrowHeight;
                    ty = getArrowOffset(arrowOrientation);
                    matrix.postRotate(180);

                    break;
                }
                case BOTTOM: {
                    tx = getArrowOffset(arrowOrientation);
                    ty = height - getPaddingBottom() + arrowHeight;
                    matrix.postRotate(270);
                    break;
                }
                default: {
                    tx = 0;
                    ty = 0;
                    break;
                }
            }

            // The rotation acts about the origin where the tip sits, and this translation then
            // moves the tip to (tx, ty).
            matrix.postTranslate(tx, ty);
        }

        // path holds only the transformed arrow; the body rectangle is drawn on its own.
        path.addPath(arrowPath, matrix);
        // 阴影
        shadowPaint.setPathEffect(null);
        canvas.drawPath(path, shadowPaint);
        // 箭头 + 背景
        fillPaint.setPathEffect(null);
        canvas.drawPath(path, fillPaint);
        // 背景圆角
        fillPaint.setPathEffect(cornerEffect);
        // The same white paint is used as for the arrow, so arrow and body read as one shape.
        canvas.drawRect(contentRect, fillPaint);

        // The children are drawn after this, over the bubble.
        super.onDraw(canvas);
    }

    /**
     * 获取箭头位置
     * 如果是竖着的则是纵向位置偏移
     * 如果是横着的则是横向位置偏移
     */
    public float getArrowOffset(BubbleArrowOrientation customOrientation) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{customOrientation}, this, changeQuickRedirect, false, 90199, new Class[]{BubbleArrowOrientation.class}, Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // A null orientation puts the arrow at offset 0.
        if (customOrientation == null) {
            return 0;
        }
        // measure is the length of the side the arrow slides along: height for LEFT and RIGHT,
        // width for TOP and BOTTOM. start and end are the lengths kept free at each end, so the
        // half-base clears the padding and the rounded corners.
        int measure;
        int start = 0;
        int end = 0;

        switch (customOrientation) {
            case LEFT: {
                // 纵向
                measure = getMeasuredHeight();
                start = (int) (arrowWidth / 2 + getPaddingTop() + cornerRadius);
                end = (int) (arrowWidth / 2 + getPaddingBottom() + cornerRadius);
                break;
            }
            case RIGHT: {
                measure = getMeasuredHeight();
                start = (int) (arrowWidth / 2 + getPaddingTop() + cornerRadius);
                end = (int) (arrowWidth / 2 + getPaddingBottom() + cornerRadius);
                break;
            }
            case TOP: {
                measure = getMeasuredWidth();
                start = (int) (arrowWidth / 2 + getPaddingLeft() + cornerRadius);
                end = (int) (arrowWidth / 2 + getPaddingRight() + cornerRadius);
                break;
            }
            case BOTTOM: {
                measure = getMeasuredWidth();
                start = (int) (arrowWidth / 2 + getPaddingLeft() + cornerRadius);
                end = (int) (arrowWidth / 2 + getPaddingRight() + cornerRadius);
                break;
            }
            default: {
                return 0;
            }
        }

        // Unpacks the packFlags layout: bit 24, bit 16 and the low 16 bits.
        int arrowIsFromEnd = (arrowFlags >> 24) & 1;
        int shouldCalcPercent = (arrowFlags >> 16) & 1;
        int arrowPositionAttribute = arrowFlags & 65535;

        int arrowOffset = 0;

        // With bit 24 set, the offset is counted from the start edge (top or left). If bit 16 is
        // also set, the low bits are added to start as pixels; otherwise they are a percent of the
        // free span measure - start - end.
        if (arrowIsFromEnd == 1) {
            if (shouldCalcPercent == 1) {
                arrowOffset = start + arrowPositionAttribute;
            } else {
                arrowOffset = (int) (arrowPositionAttribute * 1.0f * (measure - start - end) / 100);
                arrowOffset = start + arrowOffset;
            }
        } else {
            // With bit 24 clear, the offset is counted back from the far edge and then end is
            // subtracted. For the defaults at density 1, start = end = 6 + 0 + 8 = 14; with
            // measure 100 and value 50 this gives 100 - 36 - 14 = 50, the middle.
            if (shouldCalcPercent == 1) {
                arrowOffset = measure - arrowPositionAttribute;
            } else {
                arrowOffset = measure - (int) (arrowPositionAttribute * 1.0f * (measure - start - end) / 100);
            }

            arrowOffset = arrowOffset - end;
        }

        // Clamped to the range 0 to measure, so a large pixel value cannot push the tip past the
        // side.
        arrowOffset = Math.max(0, Math.min(arrowOffset, measure));

        return arrowOffset;

    }

    /**
     * Puts the arrow on the given side, at the place the flags give (see {@link BubbleFlags}).
     */
    public void setArrow(BubbleArrowOrientation orientation, int flags) {
        // Only triggers a redraw; the bubble's size is unchanged.
        arrowOrientation = orientation;
        arrowFlags = flags;
        invalidate();
    }

    /**
     * 获取箭头方向
     */
    public BubbleArrowOrientation getArrowOrientation() {
        return arrowOrientation;
    }

    /**
     * 打包箭头标识符
     */
    public static class BubbleFlags {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Bit 24 comes from computeReversely and bit 16 from isPercent, ORed with percentValue
         * unmasked. percentValue must stay within 0 to 65535 or it sets flag bits too; for
         * example, packFlags(true, false, 30) gives 16777246.
         */
        public static int packFlags(boolean computeReversely, boolean isPercent, int percentValue) {
            return (computeReversely ? 16777216 : 0)
                    | (isPercent ? 65536 : 0)
                    | percentValue;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasWindowFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 90193, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only passes the focus change on to LinearLayout.
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
