package com.ralsavex.uilib.dialog.result;

/**
 * What a dialog reports: the position (the code it sent, e.g. which button). It is a {@link com.ralsavex.uilib.dialog.model.DialogResult} (position, message, data)
 * under the name some callers use; {@link com.ralsavex.uilib.dialog.builder.DialogCallback} hands
 * each result on in this form too.
 */
public class DialogResult extends com.ralsavex.uilib.dialog.model.DialogResult {

    public DialogResult() {
    }

    public DialogResult(int position) {
        super(position);
    }

    /** The same result as this type; null gives null. */
    public static DialogResult from(com.ralsavex.uilib.dialog.model.DialogResult result) {
        if (result == null) {
            return null;
        }
        DialogResult copy = new DialogResult(result.getPosition());
        copy.message = result.getMessage();
        copy.data = result.getData();
        return copy;
    }
}
