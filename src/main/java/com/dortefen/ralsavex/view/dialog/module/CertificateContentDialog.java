/*
 * Text dialog with its own layout whose click handling adds one extra outcome: after the base
 * class handles a click, a click on the view with id R.id.a4w reports POSITION_CONTENT to the
 * callback.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;

import app.dialog.image.TextDialog;

/**
 * 注明：证书详情弹框
 *
 */
@NBSInstrumented
public class CertificateContentDialog extends TextDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Callback code sent when the R.id.a4w view is clicked.
     */
    public static final int POSITION_CONTENT = 1010;

    @Override
    public int getLayoutId() {
        return R.layout.mp;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31259, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initData();
        // The content view is only made clickable when the base class has set it; a layout without
        // it simply gets no listener.
        if (mTvContent != null) {
            mTvContent.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31260, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // The base class handles the click first, so its own outcomes still happen before the
        // content check below.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.a4w) {
            callBack(POSITION_CONTENT);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
