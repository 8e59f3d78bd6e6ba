package app.core.live.room.util.share;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * Callback of the share dialog of ProfitableLivePresenter.shareLiveInfo; closes it on any answer.
 */
public class LiveShareDialogCallback extends DialogCallback<Object> {

    @Override
    public void callback(DialogResult result) {
        if (result != null && result.dialog != null) {
            result.close();
        }
    }
}
