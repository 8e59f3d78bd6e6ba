/*
 * Enlarges the tap target of a view. run reads the view's hit rectangle in its parent's
 * coordinates, grows it by 10 dp on each side and installs it on the parent as a TouchDelegate, so
 * taps just outside the view still reach it. DiscountsHubItem posts it on the check area after
 * inflation, because the rectangle only has meaning once the view has been laid out.
 */
package app.order.confirm.view;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.impl.UtilRegistry;

/**
 * 扩大勾选区域的点击范围
 */
@NBSInstrumented
public class TouchAreaExpander implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    /**
     * 持有容器类引用
     */
    public final DiscountsHubItem owner;

    /**
     * 扩展的触摸区域
     */
    public final View touchArea;

    public TouchAreaExpander(DiscountsHubItem owner, View touchArea) {
        this.owner = owner;
        this.touchArea = touchArea;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21223, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        final int touchSlop = UtilRegistry.getMathUtil().dp2px(10.0F);
        final Rect rect = new Rect();
        // getHitRect gives the bounds in the parent's coordinates, which is what TouchDelegate
        // expects; for example, a 40 by 40 area at left 100 and top 20, with a 30 px slop, becomes
        // 70,-10 to 170,90.
        touchArea.getHitRect(rect);
        rect.left -= touchSlop;
        rect.top -= touchSlop;
        rect.right += touchSlop;
        rect.bottom += touchSlop;
        final TouchDelegate touchDelegate = new TouchDelegate(rect, touchArea);
        // A parent holds only one TouchDelegate, so this replaces any delegate set on it earlier;
        // if the parent is not a View, nothing is installed.
        if (touchArea.getParent() instanceof View) {
            ((View) touchArea.getParent()).setTouchDelegate(touchDelegate);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
