/*
 * Declares an empty singleton object with no members or state.
 */
package webview.plugin

object PluginHelper
