/*
 * Shows an activity's busy state only if it is still wanted after a short wait. showDelayed posts
 * showTask to a main-looper Handler 500 ms ahead, and cancelShow removes it if it has not run. The
 * pending flag, shared with ShowRunnable, keeps at most one post outstanding. When the task runs,
 * it clears pending and calls setOnBusy(true, cancelable) on the activity.
 */
package app.ui.loading;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.page.BaseActivity;

/**
 * 延迟设置页面的忙碌状态
 */
public class LoadingDialogHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BaseActivity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ShowRunnable showTask = new ShowRunnable();

    /**
     * True only between a post in showDelayed and either its run or cancelShow.
     */
    public boolean pending = false;

    public LoadingDialogHelper(BaseActivity activity) {
        this.activity = activity;
    }

    private static final int SHOW_DELAY = 500;

    /**
     * 延迟显示加载框提示
     *
     * @param cancelable 是否可取消
     */
    public final void showDelayed(boolean cancelable) {
        if (PatchProxy.proxy(new Object[]{new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37204, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // While a post is pending, repeat calls are ignored, including their cancelable value. For
        // example, showDelayed(true) then showDelayed(false) within 500 ms shows a cancelable
        // state.
        if (!pending) {
            pending = true;
            showTask.setCancelable(cancelable);
            handler.postDelayed(showTask, SHOW_DELAY);
        }
    }

    /**
     * 取消尚未执行的显示任务
     */
    public final void cancelShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37206, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Once the task has run, pending is false, so this does nothing and leaves the busy state
        // set by setOnBusy in place.
        if (pending) {
            pending = false;
            handler.removeCallbacks(showTask);
        }
    }

    /**
     * 显示延迟任务
     */
    @NBSInstrumented
    public class ShowRunnable implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private boolean cancelable = true;

        private ShowRunnable() {
        }

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37207, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NBSRunnableInstrumentation.preRunMethod(this);
            // Clearing pending before setOnBusy lets a later showDelayed schedule a new post.
            pending = false;
            activity.setOnBusy(true, cancelable);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }
    }
}
