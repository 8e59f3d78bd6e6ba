/*
 * Enlarges the touch target of the bubble's action text by 20 dp on each side. The enlarged area
 * is installed on rootView as a TouchDelegate, so taps just outside the text still reach
 * actionView.
 */
package app.redpacket.control;

import android.graphics.Rect;
import android.view.TouchDelegate;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.impl.UtilRegistry;

/**
 * 触摸区域扩大
 */
@NBSInstrumented
public class TouchAreaExpander implements Runnable{
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final RedpacketNotificationView owner;

    ///////////////////////////////////////////////////////////////////////////
    // 构造函数
    ///////////////////////////////////////////////////////////////////////////

    public TouchAreaExpander(RedpacketNotificationView view) {
        owner = view;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88747, new Class[0], Void.TYPE).isSupported) return;
        NBSRunnableInstrumentation.preRunMethod(this);
        Rect bounds = new Rect();
        // getHitRect reads the laid-out bounds, so actionView must be laid out first; before
        // layout the rect has no size.
        owner.actionView.getHitRect(bounds);
        // Example: if dp2px returns 60, a hit rect of (100, 50, 200, 90) becomes (40, -10, 260,
        // 150).
        int extraArea = UtilRegistry.getMathUtil().dp2px(20.0F);
        bounds.left -= extraArea;
        bounds.top -= extraArea;
        bounds.right += extraArea;
        bounds.bottom += extraArea;
        TouchDelegate touchDelegate = new TouchDelegate(bounds,
                owner.actionView);
        // A view holds only one TouchDelegate, so each run replaces the one set before.
        owner.rootView.setTouchDelegate(touchDelegate);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
