/*
 * Abstract source of string key-value parameters, supplied by subclasses through getParams.
 */
package app.webview.delegate2

abstract class ParamsProvider {

    abstract fun getParams(): Map<String, String>
}
