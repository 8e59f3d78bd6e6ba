package com.ralsavex.uilib.dialog.core;

/**
 * Result callback of the uilib dialogs under the name some callers use; the same callback as
 * {@link com.ralsavex.uilib.dialog.builder.DialogCallback}.
 */
public abstract class DialogCallback<T> extends com.ralsavex.uilib.dialog.builder.DialogCallback<T> {
}
