/*
 * InvokeParam subclass adding no members, left open for further subclassing.
 */
package app.webcontainer.dialog.api

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

open class EmptyInvokeParam : InvokeParam()
