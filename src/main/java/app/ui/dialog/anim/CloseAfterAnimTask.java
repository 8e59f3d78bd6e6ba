/*
 * Tears down a FadeDialogController once its background close animation has ended;
 * DialogAnimListener posts this task to the container's message queue.
 */
package app.ui.dialog.anim;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.common.text.StringUtils2;

/**
 * 动画结束后任务
 */
@NBSInstrumented
public class CloseAfterAnimTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final DialogAnimListener listener;

    public CloseAfterAnimTask(DialogAnimListener dialogAnimListener) {
        this.listener = dialogAnimListener;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // 弹窗关闭
        if (listener.owner.pageDialog != null) {
            listener.owner.pageDialog.close();
        }
        // Clearing pageDialog, then container and contentView, makes later close attempts stop
        // early, because playCloseAnimation and DialogAnimListener both return when these fields
        // are null.
        listener.owner.pageDialog = null;
        // Each view is hidden before its reference is dropped, since the nulled fields can no
        // longer reach it.
        listener.owner.container.setVisibility(View.GONE);
        listener.owner.contentView.setVisibility(View.GONE);
        listener.owner.container = null;
        listener.owner.contentView = null;
        // 动画flag还原
        StringUtils2.isAnimating = false;
        // 关闭回调
        if (listener.owner.closeCallback != null) {
            // The callback runs only after the views are hidden and isAnimating is cleared.
            // DialogAnimListener.onAnimationEnd leaves the flag set, so this task is where it goes
            // back to false.
            listener.owner.closeCallback.run();
        }
        // dialog is cleared last, after the callback has run.
        listener.owner.dialog = null;
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
