package lib.app.ui.dialog.framework;

import app.dialog.builder.DialogCallback;

/**
 * What a dialog's buttons do: the result's code tells which button was pressed (1001 the left,
 * 1002 the right).
 */
public abstract class DialogButtons<T> extends DialogCallback<T> {
}
