package app.common.ui.dialog.params

import app.dialog.config.DialogConfig

/**
 * How a dialog of the dialog framework is laid out: full screen or not, whether it can be closed
 * by its close button ([shouldClose]), the icons of that button, and whether it may show without
 * content ([showEmpty]). [toDialogConfig] turns it into the config the dialog shower reads.
 */
class DialogParams {
    var fullScreen: Boolean = true
    var shouldClose: Boolean = true
    /** Drawable of the close button; 0 keeps the dialog's own. */
    var closeResId: Int = 0
    /** Drawable shown for the close button while the dialog is up; 0 keeps the dialog's own. */
    var showResId: Int = 0
    var showEmpty: Boolean = false
    /** Position of the dialog: 0 in the centre, 1 at the bottom. */
    var tag: Int = 0

    fun toDialogConfig(): DialogConfig {
        val config = DialogConfig()
        config.type = tag
        config.fullscreen = fullScreen
        config.showClose = shouldClose
        return config
    }
}
