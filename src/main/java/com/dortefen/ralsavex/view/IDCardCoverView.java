/*
 * Draws a camera overlay for photographing an ID card: a rounded 320×214 dp frame centred in the
 * view, a fill over everything outside the frame, a card-side icon inside it and a centred tip
 * line below it. setIconAndTip chooses the side and the tip, and onDraw rebuilds every shape from
 * the current size on each pass, reusing the same Path, Rect and Paint objects. Both icon bitmaps
 * are decoded per instance at construction and recycled when the view leaves the window, after
 * which onDraw skips them.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.TextSpanUtils;

/**
 * @Package: com.dortefen.ralsavex.view
 * @Description: 身份证拍摄区域覆盖View
 */
@NBSInstrumented
public class IDCardCoverView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean isFront;
    public String tip;
    public Path recPath = new Path();
    public Path path2 = new Path();
    public Paint mPaint = new Paint();
    public RectF rect = new RectF();
    public Rect rect2 = new Rect();
    /**
     * Eight values, an x and a y radius for each of the four corners, all 14 dp.
     */
    public float[] conners = {
            DisplayUtils.dpToPx(14),
            DisplayUtils.dpToPx(14),
            DisplayUtils.dpToPx(14),
            DisplayUtils.dpToPx(14),
            DisplayUtils.dpToPx(14),
            DisplayUtils.dpToPx(14),
            DisplayUtils.dpToPx(14),
            DisplayUtils.dpToPx(14)
    };
    /**
     * Decoded in a field initialiser through AppHelper.appContext, so that context must be set
     * before any instance is constructed.
     */
    public Bitmap frontIcon = NBSBitmapFactoryInstrumentation.decodeResource(AppHelper.appContext.getResources(), R.drawable.ba6);
    public Bitmap reverseIcon = NBSBitmapFactoryInstrumentation.decodeResource(AppHelper.appContext.getResources(), R.drawable.ba5);
    public Matrix mMatrix = new Matrix();

    public IDCardCoverView(Context context) {
        super(context);
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30144, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        if (frontIcon != null && !frontIcon.isRecycled()) {
            frontIcon.recycle();
        }
        if (reverseIcon != null && !reverseIcon.isRecycled()) {

            reverseIcon.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30143, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Frame position example: for a 1080×1920 px view at density 3, 320 dp is 960 px and 214
        // dp is 642 px, giving l = 60, r = 1020, t = 639 and b = 1281. A view narrower or shorter
        // than the frame gives a negative l or t.
        int l = (width - DisplayUtils.dpToPx(320)) / 2;
        int t = (height - DisplayUtils.dpToPx(214)) / 2;
        int b = t + DisplayUtils.dpToPx(214);
        int r = l + DisplayUtils.dpToPx(320);
        rect.left = l;
        rect.top = t;
        rect.bottom = b;
        rect.right = r;
        recPath.reset();
        recPath.addRoundRect(rect, conners, Path.Direction.CW);
        mPaint.setAntiAlias(true);
        mPaint.setColor(AppHelper.getColor2(R.color.ai7));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DisplayUtils.dpToPx(0.5f));
        canvas.drawPath(recPath, mPaint);

        mPaint.setColor(AppHelper.getColor2(R.color.bo));
        mPaint.setStyle(Paint.Style.FILL);
        path2.reset();
        path2.addRect(0, 0, width, height, Path.Direction.CW);
        // REVERSE_DIFFERENCE keeps path2 minus recPath, the whole view with the frame cut out, so
        // the fill that follows covers only the area outside the frame. It also overwrites
        // recPath, which is why recPath is reset at the start of each pass.
        recPath.op(recPath, path2, Path.Op.REVERSE_DIFFERENCE);
        canvas.drawPath(recPath, mPaint);

        mMatrix.reset();
        if (isFront) {
            if (frontIcon != null && !frontIcon.isRecycled()) {
                // Front icon box: 120×115 dp, with its right edge 20 dp inside the frame's right
                // side and its bottom 58 dp above the frame's bottom. rect2 spans the whole
                // bitmap, so the bitmap is scaled to fit the box.
                rect.right = r - DisplayUtils.dpToPx(20);
                rect.bottom = b - DisplayUtils.dpToPx(58);
                rect.left = rect.right - DisplayUtils.dpToPx(120);
                rect.top = rect.bottom - DisplayUtils.dpToPx(115);
                rect2.left = 0;
                rect2.top = 0;
                rect2.right = frontIcon.getWidth();
                rect2.bottom = frontIcon.getHeight();
                canvas.drawBitmap(frontIcon, rect2, rect, mPaint);
            }
        } else {
            if (reverseIcon != null && !reverseIcon.isRecycled()) {
                // Back icon box: 67×71 dp, offset 16 dp from the frame's top-left corner.
                rect.left = l + DisplayUtils.dpToPx(16);
                rect.top = t + DisplayUtils.dpToPx(16);
                rect.right = rect.left + DisplayUtils.dpToPx(67);
                rect.bottom = rect.top + DisplayUtils.dpToPx(71);
                rect2.left = 0;
                rect2.top = 0;
                rect2.right = reverseIcon.getWidth();
                rect2.bottom = reverseIcon.getHeight();
                canvas.drawBitmap(reverseIcon, rect2, rect, mPaint);
            }
        }

        // A blank tip is replaced by the default text for the current side and then kept. Calling
        // setIconAndTip with a blank tip clears it again, so the default follows a change of side.
        if (TextSpanUtils.isBlank(tip)) {
            if (isFront) {
                tip = "将身份证正面置于此区域，拍摄身份证";
            } else {
                tip = "将身份证反面置于此区域，拍摄身份证";
            }
        }

        mPaint.setColor(AppHelper.getColor2(R.color.ai_));
        mPaint.setTextSize(DisplayUtils.dpToPx(15));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The paint is still in FILL style from the mask step. With CENTER alignment, x is the
        // text's centre, and the baseline sits 24 dp below the frame.
        canvas.drawText(tip, width / 2, b + DisplayUtils.dpToPx(24), mPaint);
    }

    public void setIconAndTip(boolean isFront, String tip) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFront ? (byte) 1 : (byte) 0), tip}, this, changeQuickRedirect, false, 30142, new Class[]{boolean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.isFront = isFront;
        this.tip = tip;
        requestLayout();
    }

    public IDCardCoverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
