package app.common.extension

import app.toast.ToastStyle
import app.toast.Toaster

/**
 * Shows this text as a toast of the given style.
 */
fun CharSequence.runAndExitClick(style: ToastStyle) {
    Toaster.make(this, style).show()
}
