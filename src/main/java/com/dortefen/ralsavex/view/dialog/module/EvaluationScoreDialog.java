/*
 * Static dialog with a fixed layout and no data of its own: initView attaches a listener to a
 * single view that closes the dialog and records the click through the instrumentation and
 * tracking hooks.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;

/**
 *  @description：评估分值弹层
 */
public class EvaluationScoreDialog extends BaseDialog {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nothing to load, since the layout alone supplies the content.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView(BaseDialog baseDialog, View contentView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, contentView}, this, changeQuickRedirect, false, 31342, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a content view there is nothing to wire, so the view is left without a close
        // listener.
        if (contentView == null) {
            return;
        }
        View okView = contentView.findViewById(R.id.f0v);
        okView.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31343, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Instrumentation enter and exit calls bracket the click handling so the agent can
                // measure it.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.b6w;
    }
}
