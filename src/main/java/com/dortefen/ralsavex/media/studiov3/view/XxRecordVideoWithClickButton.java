/*
 * Draws a round shutter button by hand and turns each accepted tap into a photo capture or a start
 * or pause of recording. onSizeChanged derives the centre, diameter, fill radius and bitmap
 * position from the view size, and onDraw paints one of two looks chosen by recordState. In record
 * mode (2), a tap calls the record listener and flips recordState only when that listener returns
 * true; setState stores the new state and redraws. Taps closer than 400ms to the last accepted one
 * are dropped.
 */
package com.dortefen.ralsavex.media.studiov3.view;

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
public class XxRecordVideoWithClickButton extends View implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    //居中状态
    public int centerX = 0;
    /**
     * Both centre coordinates are set in onSizeChanged and read by onDraw; they stay 0 until the
     * first size change.
     */
    public int centerY = 0;

    //圆半径
    public float radius;
    //尺寸
    public int diameter;

    /**
     * Any value other than 0 is treated as the idle state, both when clicking and when drawing.
     */
    public int recordState = 1;//1:起始态 0:录像中

    /**
     * Only the value 2 selects recording; the default 0 and every other value mean photo capture.
     */
    public int recordMode;//2:录像 其他:拍照

    public Paint fillPaint;
    public Bitmap centerBitmap;

    //底图位置
    public float bitmapLeft = 0;
    public float bitmapTop = 0;

    /**
     * Base ring width in px, 3dp normally; the idle ring uses it as is and the recording ring is
     * drawn twice as wide.
     */
    public int ringStrokeWidth;

    //背景圈
    public RectF ringRect = new RectF();
    public Paint ringPaint;
    public int ringColor = Color.parseColor("#80FFFFFF");

    public XxRecordVideoWithClickButton(Context context) {
        super(context);
        initView();
    }

    public XxRecordVideoWithClickButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public XxRecordVideoWithClickButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The layout editor preview gets a fixed 9px instead of the dp conversion.
        if (this.isInEditMode()) {
            ringStrokeWidth = 9;
        } else {
            ringStrokeWidth = UtilRegistry.getMathUtil().dp2px(3);
        }
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // The view handles its own clicks, so onClick below fires on each tap.
        setOnClickListener(this);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel and keeps no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getContext().getResources(), R.drawable.bir, options);

        int centerImgWidth = bitmap.getWidth();
        int centerImgHeight = bitmap.getHeight();

        centerBitmap = Bitmap.createScaledBitmap(bitmap, centerImgWidth, centerImgHeight, false);
    }

    public Paint bitmapPaint;

    public long lastClickTime;
    public OnRecordVideoListener recordVideoListener;
    public OnCapturePictureListener capturePictureListener;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24438, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        long currentTime = System.currentTimeMillis();
        // Only accepted taps update lastClickTime, so after an accepted tap at 1000ms a tap at
        // 1300 is dropped and one at 1450 goes through.
        if (currentTime - lastClickTime < 400) {
            // The early exit must still close the instrumentation entered above.
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        //拍照
        if (recordMode != 2) {
            //拍照模式下，进行拍照
            if (capturePictureListener != null) {
                capturePictureListener.onCapturePicture();
            }
        } else {
            //录屏模式下
            if (recordState != 0) {
                //未开始录像，开始录像
                if (recordVideoListener != null && recordVideoListener.onStartRecord()) {
                    // The state changes only if a listener exists and onStartRecord returns true;
                    // otherwise the button stays idle.
                    setState(0);
                }
            } else {
                //录像状态，暂停录像
                if (recordVideoListener != null && recordVideoListener.onPauseRecord()) {
                    // Likewise, the button returns to idle only when onPauseRecord returns true.
                    setState(1);
                }
            }
        }

        lastClickTime = currentTime;
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false, 24435, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 120 x 140 view with a 9px stroke gives a diameter of 120 and a fill radius of
        // 60 - 18 = 42, leaving two strokes of margin for the ring.
        diameter = Math.min(getMeasuredHeight(), getMeasuredWidth());
        radius = diameter / 2f - 2 * ringStrokeWidth;

        //居中状态
        centerX = w / 2;
        centerY = h / 2;

        // The bitmap's half size is integer-divided before the subtraction, so a 41px-wide bitmap
        // in a 120px view starts at 60 - 20 = 40.
        bitmapLeft = centerX - centerBitmap.getWidth() / 2;
        bitmapTop = centerY - centerBitmap.getHeight() / 2;
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 24436, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        //画底图
        if (recordState == 0) {
            //录像状态
            fillPaint.setColor(UtilExport.APP.getColorById(R.color.white));
            // Recording look: a white fill, a ring twice the base width, and the centre bitmap
            // drawn on top.
            canvas.drawCircle(centerX, centerY, radius, fillPaint);

            // The rect is centred on the fill and spans the diameter. A stroke of 2s
            // centred on an inset of s fills 0 to 2s. Example s=9: the ring covers 0-18, which
            // meets the 87px fill exactly.
            ringRect.set(centerX - diameter / 2f + ringStrokeWidth, centerY - diameter / 2f + ringStrokeWidth, centerX + diameter / 2f - ringStrokeWidth, centerY + diameter / 2f - ringStrokeWidth);
            ringPaint.setStrokeWidth(2 * ringStrokeWidth);
            ringPaint.setColor(ringColor);
            // Sweeping from 0 to 360 degrees closes the arc into a full ring.
            canvas.drawArc(ringRect, 0, 360, false, ringPaint);

            //画中间图
            canvas.drawBitmap(centerBitmap, bitmapLeft, bitmapTop, bitmapPaint);
        } else {
            //起始态
            fillPaint.setColor(UtilExport.APP.getColorById(R.color.ed));
            // Idle look: the ring is the base width and inset by half of it, so its outer edge
            // meets the view edge. Example s=9: the ring covers 0-9 from the edge and the fill
            // starts at 18, leaving a 9px gap.
            canvas.drawCircle(centerX, centerY, radius, fillPaint);

            ringRect.set(centerX - diameter / 2f + ringStrokeWidth / 2f, centerY - diameter / 2f + ringStrokeWidth / 2f, centerX + diameter / 2f - ringStrokeWidth / 2f, centerY + diameter / 2f - ringStrokeWidth / 2f);
            ringPaint.setStrokeWidth(ringStrokeWidth);
            ringPaint.setColor(Color.WHITE);
            canvas.drawArc(ringRect, 0, 360, false, ringPaint);
        }
    }

    public void setRecordVideoListener(OnRecordVideoListener recordVideoListener) {
        this.recordVideoListener = recordVideoListener;
    }

    public void setCapturePictureListener(OnCapturePictureListener capturePictureListener) {
        this.capturePictureListener = capturePictureListener;
    }

    /**
     * 播放、暂停
     *
     */
    public void setState(int state) {
        // Only stores the state and redraws; no listener is called here.
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 24437, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.recordState = state;
        // onDraw reads recordState, so this invalidate is what makes the new look appear.
        invalidate();
    }

    public void setRecordMode(int recordMode) {
        // No redraw is needed: the mode only decides what the next tap does, and onDraw never
        // reads it.
        this.recordMode = recordMode;
    }
}
