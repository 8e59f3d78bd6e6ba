package com.ralsavex.uilib.dialog.config;

/**
 * The layout options of a dialog under the name some callers use; the same options as
 * {@link DialogConfig}.
 */
public class DialogButtonConfig extends DialogConfig {
}
