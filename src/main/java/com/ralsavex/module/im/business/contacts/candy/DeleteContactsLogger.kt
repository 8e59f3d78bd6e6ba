/*
 * Logs each received nullable status through ZLog as text, null as "null".
 */
package com.ralsavex.module.im.business.contacts.candy

import app.log.ZLog

object DeleteContactsLogger : Function1<Long?, Unit> {
    override fun invoke(updateStatus: Long?) {
        ZLog.traceMessage(updateStatus.toString())
    }
}
