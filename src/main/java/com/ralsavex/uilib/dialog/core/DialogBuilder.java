package com.ralsavex.uilib.dialog.core;

/**
 * Shows a registered dialog under the name some callers use; the same builder as
 * {@link com.ralsavex.uilib.dialog.builder.DialogBuilder}.
 */
public class DialogBuilder extends com.ralsavex.uilib.dialog.builder.DialogBuilder {

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public static DialogBuilder getInstance() {
        return create();
    }
}
