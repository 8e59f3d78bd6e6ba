/*
 * Shows a chat tip dialog whose pop view widens its image to a fixed share of the screen width and
 * reports a tap through the no-argument callBack(). initView injects popView, which initData
 * reads, so initView must run first.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.ui.inject.InjectView;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;

/**
 * @description 详情页聊天提示弹框
 */
@NBSInstrumented
public class InfoChatTipDialog extends BaseDialog implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @InjectView(id = R.id.czd, needClickListener = true)
    private View popView;

    @Override
    public void initView(BaseDialog baseDialog, View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 31371,
                new Class[]{BaseDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        ViewInjector.injectViews(baseDialog, view);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31372, new Class[0], void.class).isSupported) {
            return;
        }
        // The width is 53.73% of the display width in pixels, truncated. At 1080px this gives
        // (int) 580.28 = 580. Only the width field of the image's existing layout params is
        // changed.
        View imgView = popView.findViewById(R.id.x5);
        // 占屏幕宽度53%
        int maxWidth = (int) (popView.getResources().getDisplayMetrics().widthPixels * 0.5373f);
        imgView.getLayoutParams().width = maxWidth;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab3;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31373, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A tap on popView calls callBack() but does not close the dialog here; any other id is
        // only tracked.
        switch (v.getId()) {
            case R.id.czd: {
                callBack();
                break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
