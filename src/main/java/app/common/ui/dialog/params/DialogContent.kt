package app.common.ui.dialog.params

import app.dialog.config.ArgsBuilder

/**
 * The data a dialog of the dialog framework shows; [mo] is the dialog's model (for example a
 * WebviewLoadingDialogVo), kept as the params' data.
 */
class DialogContent<T> : ArgsBuilder<T>() {
    var mo: T?
        get() = data
        set(value) {
            data = value
        }
}
