/*
 * Tears down a PopupDialogController once its background fade has ended; PopupAnimListener posts
 * this task. It closes and drops the page dialog, hides and drops the container, slide and overlay
 * views, clears DialogState.isAnimaion and runs the stored close callback.
 */
package app.ui.dialog.anim;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.dialog.event.DialogState;

/**
 * 动画结束后任务
 */
@NBSInstrumented
public class ClosePopupAfterAnimTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final PopupAnimListener listener;

    public ClosePopupAfterAnimTask(PopupAnimListener dialogAnimListener) {
        this.listener = dialogAnimListener;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // 弹窗关闭
        if (listener.owner.pageDialog != null) {
            listener.owner.pageDialog.close();
        }
        listener.owner.pageDialog = null;
        // Each view is hidden before its field is nulled; afterwards playCloseAnimation returns
        // early because container and slideView are null.
        listener.owner.container.setVisibility(View.GONE);
        listener.owner.slideView.setVisibility(View.GONE);
        listener.owner.overlayView.setVisibility(View.GONE);
        listener.owner.container = null;
        listener.owner.overlayView = null;
        listener.owner.slideView = null;

        // PopupAnimListener.onAnimationEnd does not clear this flag, so without this line every
        // later playCloseAnimation would return at once.
        DialogState.isAnimaion = false;
        // 关闭回调
        if (listener.owner.closeCallback != null) {
            // closeCallback is run but stays set on the owner.
            listener.owner.closeCallback.run();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
