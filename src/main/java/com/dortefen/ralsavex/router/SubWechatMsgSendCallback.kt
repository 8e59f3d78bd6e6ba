/*
 * Logs the raw string data of the reply and ignores the code.
 */
package com.dortefen.ralsavex.router

import app.apirouter.ApiCallback
import app.log.ZLog

class SubWechatMsgSendCallback(
    responseClass: Class<*>
): ApiCallback<String>(responseClass) {
    override fun onResult(code: Int, data: String?) {
        ZLog.i(data)
    }

}
