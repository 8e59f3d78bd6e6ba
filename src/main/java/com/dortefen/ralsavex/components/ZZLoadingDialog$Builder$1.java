/*
 * Handler owned by ZZLoadingDialog.Builder that closes the builder's dialog when a message with
 * what == 1 arrives. Builder.setDuration posts exactly that message after the requested delay. The
 * dialog is looked up through the builder at delivery time, so the one dismissed is whichever
 * create() produced last.
 */
package com.dortefen.ralsavex.components;

import android.os.Handler;
import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class ZZLoadingDialog$Builder$1 extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    /**
     * The builder whose myProgress field is read when the message is delivered.
     */
    public final ZZLoadingDialog.Builder this$0;

    public ZZLoadingDialog$Builder$1(ZZLoadingDialog.Builder builder) {
        this.this$0 = builder;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 4078, new Class[]{Message.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The null and isShowing checks make a late message do nothing when create() was never
            // called or the dialog is already closed.
            if (msg.what == 1 && this.this$0.myProgress != null && this.this$0.myProgress.isShowing()) {
                this.this$0.myProgress.dismiss();
            }

            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
