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

    private boolean closeRequested;

    /** Asks for the dialog this item came from to be closed once the callback has returned. */
    public void closeDialog() {
        closeRequested = true;
    }

    public boolean isCloseRequested() {
        return closeRequested;
    }

    /** The text of the picked entry, which list dialogs send as the result's message. */
    public String getValue() {
        return message;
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
