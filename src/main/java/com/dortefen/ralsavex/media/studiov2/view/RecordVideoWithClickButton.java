/*
 * Draws a round record button and turns taps into record or capture commands. In record mode 2, a
 * tap asks OnRecordVideoListener to start or pause and flips state only when that call returns
 * true. In any other mode, a tap calls OnCapturePictureListener. onSizeChanged works out the
 * centre, disc radius and icon offset that onDraw uses, so drawing relies on a size pass having
 * run first. State 0 draws a thick translucent ring, a white disc and an icon on top; any other
 * state draws a thin white ring around a disc in circleColor.
 */
package com.dortefen.ralsavex.media.studiov2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.listener.OnCapturePictureListener;
import com.dortefen.ralsavex.media.listener.OnRecordVideoListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.impl.UtilRegistry;

@NBSInstrumented
public class RecordVideoWithClickButton extends View implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int centerX = 0;
    public int centerY = 0;
    public float radius;
    /**
     * The base ring thickness in px, 3dp at runtime. The ring stroke is one or two paddings wide
     * depending on state.
     */
    public int padding;
    /**
     * The shorter side of the measured size, set in onSizeChanged.
     */
    public int diameter;
    public Paint circlePaint;
    //0表示录制中，1表示未录制
    public int state = 1;
    public RectF arcRect = new RectF();
    public int strokeColor = Color.parseColor("#80FFFFFF");
    public Paint strokePaint;
    public int circleColor = UtilExport.APP.getColorById(R.color.ed);
    public Bitmap bitmap;
    public Paint bitmapPaint;
    public float bitmapX = 0, bitmapY = 0;
    /**
     * The time of the last accepted tap; rejected taps do not update it.
     */
    public long lastClickTime;

    public OnRecordVideoListener recordVideoListener;
    public OnCapturePictureListener capturePictureListener;

    /**
     * Set by MultiCamOperationLayout.setRecordMode. Only 2 selects the start/pause path; every
     * other value captures a picture.
     */
    public int recordMode;

    public RecordVideoWithClickButton(Context context) {
        super(context);
        initPaints();
    }

    public RecordVideoWithClickButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RecordVideoWithClickButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void initPaints() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23881, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isInEditMode()) {
            //预览编辑器不让调用工具类，所以直接写个数
            padding = 9;
        } else {
            padding = UtilRegistry.mathUtil().dp2px(3.0F);
        }
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        setOnClickListener(this);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses half the memory per pixel of ARGB_8888 but keeps no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), R.drawable.bir, options);
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        // The bitmap is rescaled to its own width and height, so its size stays the same.
        Bitmap tmp = Bitmap.createScaledBitmap(bitmap, bw, bh, false);
        bitmap = tmp;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23885, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        long time = System.currentTimeMillis();
        // Taps within 400 ms of the last accepted one are dropped. For example, with a tap
        // accepted at t=1000, a tap at 1300 is ignored and one at 1450 is accepted, because
        // lastClickTime stayed at 1000.
        if ((time - lastClickTime) < 400) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (recordMode == 2) {
            // Any state other than 0 counts as not recording. State changes only when the listener
            // returns true, so a refused start or pause leaves the look unchanged. Even with no
            // listener, the tap still resets the debounce time.
            if (state != 0) {
                if (recordVideoListener != null) {
                    if (recordVideoListener.onStartRecord()) {
                        setState(0);
                    }
                }
            } else {
                if (recordVideoListener != null) {
                    if (recordVideoListener.onPauseRecord()) {
                        setState(1);
                    }
                }
            }
        } else {
            if (capturePictureListener != null) {
                capturePictureListener.onCapturePicture();
            }
        }
        lastClickTime = time;
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 23883, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);

        if (state == 0) {
            // While recording, the arc rect is inset by padding and stroked 2*padding wide, so the
            // ring covers the outer 2*padding band. For example, with diameter 180 and padding 9,
            // the rect runs from 9 to 171 and the 18-wide stroke spans 0 to 18 from the edge. The
            // radius-72 disc then meets the ring's inner edge.
            arcRect.set(centerX - diameter / 2f + padding, centerY - diameter / 2f + padding, centerX + diameter / 2f - padding, centerY + diameter / 2f - padding);
            strokePaint.setStrokeWidth(padding * 2f);
            strokePaint.setColor(strokeColor);
            canvas.drawArc(arcRect, 0, 360, false, strokePaint);

            circlePaint.setColor(Color.WHITE);

            canvas.drawCircle(centerX, centerY, radius, circlePaint);

            canvas.drawBitmap(bitmap, bitmapX, bitmapY, bitmapPaint);
        } else {
            // When idle, the rect is inset by padding/2 with a padding-wide stroke, so the ring
            // covers only the outer padding band. With the same numbers, it spans 0 to 9 from the
            // edge, leaving a 9 px gap before the radius-72 disc.
            float left = centerX - diameter / 2f + padding / 2f, top = centerY - diameter / 2f + padding / 2f;
            arcRect.set(left, top, left + diameter - padding, top + diameter - padding);
            strokePaint.setStrokeWidth(padding);
            strokePaint.setColor(Color.WHITE);
            canvas.drawArc(arcRect, 0, 360, false, strokePaint);

            circlePaint.setColor(circleColor);
            canvas.drawCircle(centerX, centerY, radius, circlePaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 23882, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // The ring is sized from the shorter side and centred on the disc's centre.
        diameter = Math.min(getMeasuredHeight(), getMeasuredWidth());
        // The disc leaves 2*padding for the ring. For example, a 200x180 view with padding 9 gives
        // diameter 180, radius 72 and centre (100, 90).
        radius = (diameter / 2f) - (padding * 2);
        centerX = w / 2;
        centerY = h / 2;

        // The halving uses integer division, so a 41 px wide icon is offset by 20 and odd sizes
        // sit half a pixel off centre.
        bitmapX = centerX - (bitmap.getWidth() / 2);
        bitmapY = centerY - (bitmap.getHeight() / 2);
    }

    public void setState(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 23884, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // invalidate schedules onDraw so the new look appears; no listener is called here.
        this.state = state;
        this.invalidate();
    }

    public void setCapturePictureListener(OnCapturePictureListener capturePictureListener) {
        this.capturePictureListener = capturePictureListener;
    }

    public void setRecordVideoListener(OnRecordVideoListener recordVideoListener) {
        this.recordVideoListener = recordVideoListener;
    }

    public void setRecordMode(int recordMode) {
        this.recordMode = recordMode;
    }
}
