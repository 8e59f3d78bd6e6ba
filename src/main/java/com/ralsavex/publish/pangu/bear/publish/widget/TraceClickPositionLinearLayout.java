/*
 * Extends LinearLayout so that each finger release landing inside its own bounds is passed to an
 * optional listener as screen coordinates. The event is then handed to the normal LinearLayout
 * touch handling, so clicks still work.
 */
package com.ralsavex.publish.pangu.bear.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TraceClickPositionLinearLayout extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives raw screen coordinates, not coordinates relative to this view.
     */
    public interface TraceClickPositionListener{
        void onTraceClickPosition(float x, float y);
    }

    /**
     * Nothing is reported while the listener is null, and setting a new one replaces the old.
     */
    private TraceClickPositionListener traceClickPositionListener;

    public void setTraceClickPositionListener(TraceClickPositionListener traceClickPositionListener) {
        this.traceClickPositionListener = traceClickPositionListener;
    }

    public TraceClickPositionLinearLayout(Context context) {
        super(context);
    }

    public TraceClickPositionLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TraceClickPositionLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 50153, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // report only releases that land inside this view
                if (traceClickPositionListener != null){
                    // The event's x and y are relative to this view, so x + getLeft() < getRight()
                    // is the same as x < width. With left 50 and right 250, a release at x 199.5
                    // is reported and one at x 200 is not.
                    if (x >= 0 && y >= 0 && x + getLeft() < getRight() && y + getTop() < getBottom()) {
                        // Sends getRawX and getRawY, the screen coordinates, rather than the local
                        // x and y checked above.
                        traceClickPositionListener.onTraceClickPosition(event.getRawX(),event.getRawY());
                    }
                }
                break;
        }
        // Every event, reported or not, goes on to the superclass, and its result is returned
        // unchanged.
        return super.onTouchEvent(event);
    }


}
