/*
 * Reacts to the poke send-confirmation dialog: each of the three recognised result codes logs a
 * clickConfirmSendDialogBtn event, and only code 1002 goes on to send the poke through the
 * presenter.
 */
package im.poke;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.activity.tracker.NetworkLogUtil;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 轻喷确认弹框回调
 */
public class PokeConfirmCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PokeSettingPresenter presenter;

    public PokeConfirmCallback(PokeSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 59901, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Codes 1000 and 1001 are logged as type 0 and send nothing. Code 1002 is logged as type 1
        // and then sends. Any other code is neither logged nor acted on.
        switch (dialogResult.code) {
            case 1000:
            case 1001:
                NetworkLogUtil.logEventWithState("pokeSetting",
                        "clickConfirmSendDialogBtn",
                        "type",
                        String.valueOf(0));
                break;
            case 1002:
                NetworkLogUtil.logEventWithState("pokeSetting",
                        "clickConfirmSendDialogBtn",
                        "type",
                        String.valueOf(1));
                PokeSettingPresenter.sendPoke(presenter);
                break;
            default:
                break;
        }
    }
}
