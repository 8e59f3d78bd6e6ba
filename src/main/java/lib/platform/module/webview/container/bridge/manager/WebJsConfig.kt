package lib.platform.module.webview.container.bridge.manager

import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam

/**
 * How an answer's JSON is written into the javascript: call that returns it to the page.
 */
object WebJsConfig {
    /**
     * True when the JSON's backslashes must be doubled, so that the page's single-quoted string
     * literal yields the JSON unchanged: answers of callback protocol version 2 and later.
     * Version 1 answers (and no answer) keep the JSON as written.
     */
    @JvmStatic
    fun check(param: IJSMethodParam?): Boolean {
        return param != null && param.callbackProtocolVersion >= 2
    }
}
