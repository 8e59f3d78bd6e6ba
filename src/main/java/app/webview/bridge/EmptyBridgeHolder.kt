/*
 * Declares an empty class with no members and no behavior.
 */
package app.webview.bridge

class EmptyBridgeHolder {
}
