/*
 * Handles a tap on one bottom-bar button of a BottomBarButtonsItem dialog. It passes code 0 and
 * the tapped button's data to the dialog callback and then closes the dialog, with click
 * instrumentation and a patch check around both steps.
 */
package app.info.dialog;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;

public final class BottomButtonClickListener implements View.OnClickListener {
    public final BottomBarButtonsItem dialog;
    public final InfoDetailBottomBarButtonVo buttonInfo;

    public BottomButtonClickListener(BottomBarButtonsItem dialog, InfoDetailBottomBarButtonVo buttonInfo) {
        this.dialog = dialog;
        this.buttonInfo = buttonInfo;
    }

    @Override
    public final void onClick(View view) {
        BaseDialog dialog = this.dialog;
        InfoDetailBottomBarButtonVo buttonInfo = this.buttonInfo;
        // The patch hook used here is the static one on BottomBarButtonsItem, not one on this
        // listener. When a patch reports the call as supported, none of the body runs, including
        // the enter and exit instrumentation.
        if (!PatchProxy.proxy(new Object[]{dialog, buttonInfo, view}, null, BottomBarButtonsItem.changeQuickRedirect, true, 19565,
                new Class[]{BottomBarButtonsItem.class, InfoDetailBottomBarButtonVo.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            dialog.callBack(0, buttonInfo);
            dialog.closeDialog();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
