package com.ralsavex.uilib.dialog.core;

/**
 * Shows a registered dialog under the name some callers use; the same builder as
 * {@link com.ralsavex.uilib.dialog.builder.DialogBuilder}.
 */
public class DialogManager extends com.ralsavex.uilib.dialog.builder.DialogBuilder {

    public static DialogManager create() {
        return new DialogManager();
    }

    public static DialogManager getInstance() {
        return create();
    }
}
