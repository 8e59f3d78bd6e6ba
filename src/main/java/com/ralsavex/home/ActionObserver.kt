package com.ralsavex.home

import androidx.lifecycle.Observer
import app.home.ValueHolder

/**
 * Delivers each holder's content to the callback at most once, however many times onChanged runs.
 */
class ActionObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<ValueHolder<out T>> {
    override fun onChanged(holder: ValueHolder<out T>) {
        // The content is handed out only once; afterwards the holder counts as handled
        val content = if (holder.handled) {
            null
        } else {
            holder.handled = true
            holder.content
        }
        // A null content still marks the holder handled, so the callback never fires for it.
        if (content != null) {
            onEventUnhandledContent(content)
        }
    }
}
