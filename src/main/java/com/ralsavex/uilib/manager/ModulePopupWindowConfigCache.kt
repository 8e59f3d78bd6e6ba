/*
 * Holds one process-wide list of popup window configs and turns the entry matching a window id
 * into a PopupMessage, returning a blank message when nothing matches.
 */
package com.ralsavex.uilib.manager

import app.popup2.PopupMessage
import com.ralsavex.module.coreutils.impl.UtilExport

class ModulePopupWindowConfigCache {

    companion object {
        /**
         * Synchronized lazy initialisation makes concurrent first calls to getInstance share a
         * single instance.
         */
        private val singleton by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ModulePopupWindowConfigCache()
        }

        fun getInstance(): ModulePopupWindowConfigCache = singleton
    }

    /** The server's popup priority list, filled by StaticConfigDataUtils. */
    @JvmField
    val priorityList: ArrayList<PopupWindowConfig> = ArrayList()

    fun findConfig(windowId: String): PopupMessage {
        if (!windowId.isEmpty()) {
            // Scans in list order and returns at the first match, so a later entry with a
            // duplicate id is never used.
            priorityList.forEach {
                if (windowId == it.windowId) {
                    return PopupMessage.factory.create().apply {
                        isDelayShow = it.isDelayShow()
                        isShow = it.isAlwaysShow()
                        description = it.desc
                        isGeneralWindow = it.isGeneralWindow()
                        popupId = it.windowId
                        priority = UtilExport.PARSE.parseInt(it.priority)
                        popupType = UtilExport.PARSE.parseInt(it.windowType)
                    }
                }
            }
        }
        // Reached for an empty id or no match, so callers get a default message instead of null.
        return PopupMessage.factory.create()
    }

}
