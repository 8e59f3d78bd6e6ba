package app.core.live.room.presenter.dialog;

import com.ralsavex.util.interf.IResult;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * ProfitableLivePresenter's answer adapter for the link-mic cancel dialog (buttons: confirm, wait); true when confirm is clicked.
 */
public class LinkMicCancelDialogAdapter extends DialogCallback<Object> {

    private final IResult<Boolean> result;

    public LinkMicCancelDialogAdapter(IResult<Boolean> result) {
        this.result = result;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (result != null) {
            result.onComplete(dialogResult != null && dialogResult.code == 1001);
        }
    }
}
