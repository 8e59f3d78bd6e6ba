/*
 * Adapts an optional position lambda to the dialog's item-click interface. A click with no lambda
 * does nothing.
 */
package app.webview.container.client

import com.ralsavex.module.webview.container.widget.InternalDialogOnItemClickListener

class PositionClickListener(val callback: ((position: Int) -> Unit)?) : InternalDialogOnItemClickListener {

    override fun onItemClick(position: Int) {
        callback?.invoke(position)
    }

}
