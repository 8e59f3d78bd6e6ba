/*
 * Version-2 callback result: the StatusCode's code becomes the string code, and msg is also used
 * as debugMsg.
 */
package com.ralsavex.module.webview.container.buz.bridge

import androidx.annotation.Keep
import app.webcontainer.dialog.api.StatusCode

@Keep
class JSMethodParamV2(
    statusCode: StatusCode,
    msg: String? = null,
    param: Map<String, Any?>? = null
) : IJSMethodParam(
    callbackProtocolVersion = 2,
    code = statusCode.code.toString(),
    msg = msg,
    debugMsg = msg,
    param = param
)
