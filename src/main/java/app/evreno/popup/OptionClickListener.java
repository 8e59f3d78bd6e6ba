/*
 * Handles a click on one option of an OpenNotificationDialog. It reports callBack code 2 with the
 * option's desc text and then passes the option's id to selectOption. Unlike the confirm and reply
 * handlers it never closes the dialog, so the user can keep choosing.
 */
package app.evreno.popup;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.message.CheatWarnVo;

/**
 * 选项按钮点击回调
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * 选项
     */
    public final CheatWarnVo.PermissionGuideArea.Dialog.Option option;
    /**
     * 弹窗
     */
    public final OpenNotificationDialog dialog;

    /**
     * 构造器
     * @param dialog          弹窗
     * @param option        选项
     */
    public OptionClickListener(final OpenNotificationDialog dialog, final CheatWarnVo.PermissionGuideArea.Dialog.Option option) {
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public final void onClick(final View view) {
        // A supported Robust redirect means patched code has handled the click, so nothing below
        // runs, including the tracking enter and exit calls.
        if (PatchProxy.proxy(new Object[]{dialog, option, view}, null, OpenNotificationDialog.changeQuickRedirect, true, 61847, new Class[]{OpenNotificationDialog.class, CheatWarnVo.PermissionGuideArea.Dialog.Option.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The callback receives the option's human-readable desc, while the dialog's selection is
        // keyed by the option's id, so two options with equal desc stay distinct for selectOption.
        this.dialog.callBack(2, this.option.desc);
        // Selection is updated after the callback, so a receiver that reads the dialog's state
        // during callBack still sees the previous selection.
        this.dialog.selectOption(this.option.id);
        NBSActionInstrumentation.onClickEventExit();
    }
}
