/*
 * Receives intents in a service and, for one action code, writes a log entry through the client
 * found by the unique id in the extras.
 */
package com.ralsavex.module.lego.logic.core

import android.content.Intent
import lego.log.TagLogger

/**
 * Desc: 进程服务
 */

internal class LegoService : BaseService("LegoService") {
    private val logTag = TagLogger.tagFor(LegoService::class.java)

    override fun handleIntent(intent: Intent) {
        try {
            // An intent without extras is ignored.
            val bundle = intent.extras ?: return
            // The default of -1 means an intent that lacks the key never matches 292.
            if (bundle.getInt("action_name", -1) == 292) {
                val clientUniqueId = bundle.getString("lego_client_unique_id")
                val pageType = bundle.getString("actionlog_pagetype")
                val actionType = bundle.getString("actionlog_actiontype")
                val cateId = bundle.getString("lego_cateid")
                // A value that is not a HashMap becomes null instead of throwing.
                val customParams = bundle.getSerializable("actionlog_datapool") as? HashMap<String, String>

                // When getClient returns null, no log is written.
                LegoClient.getClient(clientUniqueId)?.writeLog(pageType, actionType, cateId, customParams)
            }
        } catch (throwable: Throwable) { //未捕获异常会导致crash
        }
    }
}
