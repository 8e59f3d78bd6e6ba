package com.ralsavex.module.lego.realtime

import android.app.Application

/**
 * Where the realtime reporter's event cache is saved from: the host may set a save handler, which
 * LegoRealtime starts when it is set up. Without one, events are kept by the reporter's database
 * alone.
 */
object LegoRealtimeCacheHandler {

    /**
     * Saves the cached events of the realtime reporter; started once with the application.
     */
    fun interface SaveHandler {
        fun startSaveHandler(application: Application)
    }

    @Volatile
    @JvmStatic
    var legoRealtimeSaveHandler: SaveHandler? = null
}
