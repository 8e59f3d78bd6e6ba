package com.ralsavex.uilib.dialog.config;

/**
 * The content of a dialog under the name some callers use; the same content as
 * {@link DialogContentBuilder}.
 */
public class DialogItemsConfig<T> extends DialogContentBuilder<T> {
}
