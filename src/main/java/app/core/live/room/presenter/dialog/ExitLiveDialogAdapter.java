package app.core.live.room.presenter.dialog;

import com.ralsavex.util.interf.IResult;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * ProfitableLivePresenter's answer adapter for the close-live confirm dialog (buttons: keep living, close); true when close is clicked.
 */
public class ExitLiveDialogAdapter extends DialogCallback<Object> {

    private final IResult<Boolean> result;

    public ExitLiveDialogAdapter(IResult<Boolean> result) {
        this.result = result;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (result != null) {
            result.onComplete(dialogResult != null && dialogResult.code == 1002);
        }
    }
}
