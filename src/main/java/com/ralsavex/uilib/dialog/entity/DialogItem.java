package com.ralsavex.uilib.dialog.entity;

/**
 * The item of a dialog that was tapped: its position (the code the dialog sent). It is a {@link com.ralsavex.uilib.dialog.model.DialogResult} (position, message, data)
 * under the name some callers use; {@link com.ralsavex.uilib.dialog.builder.DialogCallback} hands
 * each result on in this form too.
 */
public class DialogItem extends com.ralsavex.uilib.dialog.model.DialogResult {

    public DialogItem() {
    }

    public DialogItem(int position) {
        super(position);
    }

    /** The same result as this type; null gives null. */
    public static DialogItem from(com.ralsavex.uilib.dialog.model.DialogResult result) {
        if (result == null) {
            return null;
        }
        DialogItem copy = new DialogItem(result.getPosition());
        copy.message = result.getMessage();
        copy.data = result.getData();
        return copy;
    }
}
