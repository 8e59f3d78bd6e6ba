/*
 * Contract for a host that lists debugger tabs and switches between them.
 */
package com.ralsavex.module.webview.debugger.plugin

import app.webcontainer.debugger.model.IxviDorTab

interface IIxviDorHost {
    fun getPlugins(): List<IxviDorTab>?
    fun switchToPlugin(plugin: IxviDorTab?)
}
