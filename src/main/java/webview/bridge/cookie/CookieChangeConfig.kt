/*
 * Holds a set of names to inspect, empty by default, as an immutable value.
 */
package webview.bridge.cookie

data class CookieChangeConfig(
	val inspectingNames: Set<String> = emptySet()
)
