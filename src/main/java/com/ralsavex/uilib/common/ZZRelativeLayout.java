/*
 * A RelativeLayout whose child drawing and own drawing go first through a ChangeQuickRedirect hook
 * and otherwise keep the default behaviour. When the hook reports a call as handled, drawChild
 * returns the hook's result and onDraw skips drawing. Otherwise both delegate to RelativeLayout
 * unchanged.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ZZRelativeLayout extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZRelativeLayout(Context context) {
        super(context);
    }

    public ZZRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{canvas, child, new Long(drawingTime)}, this, changeQuickRedirect, false, 90521, new Class[]{Canvas.class, View.class, Long.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // True from RelativeLayout means the child asked to be redrawn, for example while an
        // animation runs.
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 90520, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
    }
}
