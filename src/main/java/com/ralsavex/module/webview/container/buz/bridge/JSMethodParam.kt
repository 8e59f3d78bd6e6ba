/*
 * Version-1 callback result: only code and msg are passed on, so debugMsg stays null.
 */
package com.ralsavex.module.webview.container.buz.bridge

import androidx.annotation.Keep

@Keep
class JSMethodParam(
    code: String,
    msg: String? = null,
    param: Map<String, Any?>? = null
) : IJSMethodParam(1, code, msg = msg, param = param)
