/*
 * Adds tap detection to a TXCloudVideoView player view by feeding every touch to a
 * GestureDetector. Each touch-down within doubleClickInterval of the previous down marks a
 * continuous click and reports it with its coordinates at once; resetClickRunnable clears that
 * mark one interval later. A confirmed single tap is reported to the listener only while no
 * continuous click is marked.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 自定义TXCloudVideoView，监听手势连续点击事件
 */

public class ZZVideoView extends TXCloudVideoView {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Time of the previous touch-down in ms; starting at 0 means the first down is never
     * continuous, since the current time is far more than 500ms past it.
     */
    public long lastClickTime = 0L;
    public boolean isContinuousClick = false; // 标记是否为连续点击
    public long doubleClickInterval = 500; // 连续点击判断阈值（毫秒）
    public GestureDetector gestureDetector;
    public OnDoubleClickListener doubleClickListener;

    public ZZVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGesture(context);
    }

    public ZZVideoView(Context context) {
        super(context);
        initGesture(context);
    }

    public final void initGesture(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 89455, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onDown(MotionEvent e) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 89459, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                long currentTime = System.currentTimeMillis();

                // 判断是否为连续点击
                if (currentTime - lastClickTime <= doubleClickInterval) {
                    isContinuousClick = true;
                    // 延时重置标记
                    removeCallbacks(resetClickRunnable);
                    postDelayed(resetClickRunnable, doubleClickInterval);
                    // 触发连续点击回调
                    if (doubleClickListener != null) {
                        doubleClickListener.onContinuousClick(ZZVideoView.this, e.getX(), e.getY());
                    }
                } else {
                    // A slow down clears the mark at once, without waiting for the reset.
                    isContinuousClick = false;
                }

                // Updated on every down, so the interval is measured between consecutive downs,
                // not from the first tap of a run.
                lastClickTime = currentTime;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 89458, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
                // 单击事件
                if (!isContinuousClick && doubleClickListener != null) {
                    doubleClickListener.onClick(ZZVideoView.this);
                }
                return true;
            }
        });

    }

    /**
     * An instance field initializer, so it already exists when the constructor body calls
     * initGesture; its body is wrapped in the runnable instrumentation's pre and post calls.
     */
    public Runnable resetClickRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89457, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            isContinuousClick = false;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 89456, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // The detector only observes the event; the return value comes from the player view's own
        // handling.
        return super.onTouchEvent(event);
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.doubleClickListener = listener;
    }

    // 连续点击监听接口
    public interface OnDoubleClickListener {
        void onClick(View view); // 单击
        void onContinuousClick(View view, float x, float y); // 连续点击
    }
}
