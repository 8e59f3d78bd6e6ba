package app.core.live.room.presenter.dialog;

import app.core.live.room.presenter.LinkMicExitCallback;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * ProfitableLivePresenter's answer adapter for the leave-while-linked dialog (buttons: leave, stay); true when leave is clicked.
 */
public class LinkMicExitDialogAdapter extends DialogCallback<Object> {

    private final LinkMicExitCallback callback;

    public LinkMicExitDialogAdapter(LinkMicExitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (callback != null) {
            callback.onComplete(dialogResult != null && dialogResult.code == 1001);
        }
    }
}
