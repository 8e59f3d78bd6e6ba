/*
 * Shows or hides views. setTextOrHide hides a TextView for null or empty text and returns whether
 * the view stays visible.
 */
@file:JvmName("ViewVisibility")
package app.label.price

import android.view.View
import android.widget.TextView

internal fun View.show() {
    visibility = View.VISIBLE
}

internal fun View.hide() {
    // GONE also removes the view from layout space.
    visibility = View.GONE
}

internal fun TextView.setTextOrHide(value: CharSequence?): Boolean {
    return if (value.isNullOrEmpty()) {
        hide()
        false
    } else {
        show()
        text = value
        true
    }
}
