package lib.zz.live.room.profitable.dialog;

import com.ralsavex.util.interf.IResult;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/** Dialog callback that passes the dialog's result data to an IResult, or without data whether the right button (1002) was clicked; used by ProfitableLiveFragment. */
public class DialogResultCallback extends DialogCallback<Object> {
    public static final int RIGHT_BUTTON = 1002;
    public final IResult result;

    public DialogResultCallback(IResult result) {
        this.result = result;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        super.callback(dialogResult);
        if (result != null && dialogResult != null) {
            result.onComplete(dialogResult.data != null ? dialogResult.data : Boolean.valueOf(dialogResult.code == RIGHT_BUTTON));
        }
    }
}
