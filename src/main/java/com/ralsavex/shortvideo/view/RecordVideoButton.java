/*
 * Circular record button: when state is 0 it draws the filled inner circle with a centred pause
 * bitmap, and otherwise a white outer disc with the inner circle on top, which leaves a white
 * ring. Taps are debounced to 400 ms and reported to an IRecordStatusListener as pause when state
 * is 0, otherwise as start. The view never changes its own state, so the caller must call setState
 * after handling the event. Sizes are computed in onSizeChanged and read by onDraw.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.res2.ColorRes2;
import app.res2.DrawableIds;
import app.util.core.UtilExport;
@NBSInstrumented
public class RecordVideoButton extends View implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Thickness of the white ring (outer radius minus inner radius): 5 dp converted to pixels once
     * and shared by all instances.
     */
    public static int ringWidth = UtilExport.math().dp2px(5.0F);
    // 中心位置
    public int centerX = 0;
    public int centerY = 0;
    public int innerRadius;
    public int outerRadius;
    public Paint paint;
    /**
     * Time of the last accepted tap; dropped taps leave it unchanged.
     */
    public long lastClickTime;
    public IRecordStatusListener listener;
    public Bitmap pauseIcon;
    public float iconX = 0;
    public float iconY = 0;
    public Paint iconPaint = new Paint();
    /**
     * Resolved once when the class initialises and shared by all instances.
     */
    public static final int ralsavexColor = UtilExport.app().getColorById(ColorRes2.ralsavex_color);
    /**
     * 0 shows the pause look and sends pause on tap; any other value, including the default 1,
     * shows the ring and sends start.
     */
    public int state = 1;

    public RecordVideoButton(Context context) {
        super(context);
        this.init(context);
    }

    public RecordVideoButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public RecordVideoButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * Decodes the pause icon as RGB_565, which has no alpha channel. onSizeChanged and onDraw both
     * read pauseIcon, so this decode must yield a bitmap.
     */
    public void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 89386,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.setOnClickListener(this);
        //拿到图片资源，并生成bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        this.pauseIcon = NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), DrawableIds.icon_record_pause, options);
        int width = this.pauseIcon.getWidth();
        int height = this.pauseIcon.getHeight();
        this.pauseIcon = Bitmap.createScaledBitmap(this.pauseIcon,width,height,false);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 89390,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Taps within 400 ms of the last accepted one are dropped; e.g. after a tap accepted at
        // t=1000, a tap at 1300 is ignored and one at 1450 goes through.
        long current = System.currentTimeMillis();
        if (current - this.lastClickTime < 400) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // With no listener set, a tap is still accepted and restarts the debounce window.
        if (this.state == 0) {
            if (this.listener != null) {
                this.listener.onPauseRecord();
            }
        } else if (this.listener != null) {
            this.listener.onStartRecord();
        }
        this.lastClickTime = current;
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 绘制视图，绘制各种边框
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 89388,
                new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // The pause look has no white disc, so only the inner circle and the icon appear.
        if (this.state == 0) {
            this.paint.setColor(ralsavexColor);
            canvas.drawCircle(this.centerX, this.centerY, this.innerRadius, this.paint);
            canvas.drawBitmap(this.pauseIcon, this.iconX, this.iconY, this.iconPaint);
        } else {
            this.paint.setColor(Color.WHITE);
            canvas.drawCircle(this.centerX, this.centerY, this.outerRadius, this.paint);
            this.paint.setColor(ralsavexColor);
            canvas.drawCircle(this.centerX, this.centerY, this.innerRadius, this.paint);
        }
    }

    /**
     * The outer radius is half the smaller measured side; e.g. a 200×160 view with a 15 px ring
     * gives an outer radius of 80 and an inner radius of 65, centred at (100, 80).
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{w, h, oldw, oldh}, this, changeQuickRedirect, false,
                89387, new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        this.outerRadius = Math.min(this.getMeasuredHeight(), this.getMeasuredWidth()) / 2;
        this.innerRadius = this.outerRadius - ringWidth;
        this.centerX = w / 2;
        this.centerY = h / 2;
        // Shifting by half the icon's size centres it; the integer halving can move odd sizes by
        // one pixel.
        this.iconX = centerX - this.pauseIcon.getWidth() / 2;
        this.iconY = centerY - this.pauseIcon.getHeight() / 2;
    }

    public void setRecordStatusListener(IRecordStatusListener l) {
        this.listener = l;
    }

    /**
     * Redraws right away so the new look shows; this also decides which listener method the next
     * tap calls.
     */
    public void setState(int newState) {
        if (PatchProxy.proxy(new Object[]{new Integer(newState)}, this, changeQuickRedirect, false, 89389,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.state = newState;
        this.invalidate();
    }

    /**
     * The button calls onPauseRecord when tapped in state 0, and onStartRecord in any other state.
     */
    public interface IRecordStatusListener {
        void onPauseRecord();

        void onStartRecord();
    }
}
