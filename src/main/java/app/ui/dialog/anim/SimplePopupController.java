/*
 * Controller for a popup without animation, where the root view serves as the tap area around the
 * content. Both close() and a click on the root go through dismiss. dismiss closes the dialog,
 * hides and releases both views, clears the shared animation flag and finally runs the stored
 * close callback. Once dismissed, the nulled view fields make any further dismiss call return at
 * once.
 */
package app.ui.dialog.anim;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.event.DialogState;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.uilib.dialog.page.CloseableDialog;

/**
 * 控制简单弹窗(无动画)的Controller
 */
@NBSInstrumented
public class SimplePopupController implements View.OnClickListener, IDialogController {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ViewGroup rootView;
    public View contentView;
    public CloseableDialog dialog;
    public Runnable closeCallback;
    public boolean closeOnClick = true;


    /**
     * A clickable content view consumes its own taps, so they never reach the root's listener. The
     * can argument decides whether a tap on the root closes the popup.
     */
    public SimplePopupController(View contentView, ViewGroup root, CloseableDialog dialog, boolean can) {
        this.contentView = contentView;
        this.rootView = root;
        root.getBackground();
        contentView.setClickable(true);
        this.dialog = dialog;

        rootView.setOnClickListener(this);
        closeOnClick = can;
    }

    public final void dismiss(boolean needAnimation) {
        if (PatchProxy.proxy(new Object[]{needAnimation ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 90801, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An already dismissed controller has null views, so a second dismiss, for example a click
        // arriving after close(), does nothing.
        if (rootView == null || contentView == null) {
            return;
        }

        if (dialog != null) {
            dialog.close();
        }
        dialog = null;
        rootView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        rootView = null;
        contentView = null;

        DialogState.isAnimaion = false;

        if (closeCallback != null) {
            closeCallback.run();
        }
    }

    /**
     * 删除自己
     */
    @Override
    public void close(Runnable callable) {
        if (PatchProxy.proxy(new Object[]{callable}, this, changeQuickRedirect, false, 90803, new Class[]{Runnable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback is stored before dismiss so that dismiss can run it once teardown is done.
        // If the views are already released, it is stored but not run.
        this.closeCallback = callable;
        dismiss(true);
    }

    /**
     * 允许点击关闭时,点击后关闭弹窗
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90802, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (closeOnClick) {
            dismiss(true);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
