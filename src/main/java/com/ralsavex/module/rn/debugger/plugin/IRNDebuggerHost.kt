/*
 * Host contract that lists DebuggerTab plugins and switches to a chosen one.
 */
package com.ralsavex.module.rn.debugger.plugin

import app.rn.debug.panel.DebuggerTab

interface IRNDebuggerHost {
	fun getPlugins(): List<DebuggerTab>
	fun switchToPlugin( plugin: DebuggerTab )

}
