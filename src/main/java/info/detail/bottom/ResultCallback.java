/*
 * Dialog callback built from a title holder that it does not keep. Its `callback` reads the result
 * code and then acts on nothing.
 */
package info.detail.bottom;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class ResultCallback extends DialogCallback {
    public ResultCallback(InfoDetailTitleHolder inner) {
    }

    @Override
    public void callback(DialogResult result) {
        int action = result.code;
    }
}
