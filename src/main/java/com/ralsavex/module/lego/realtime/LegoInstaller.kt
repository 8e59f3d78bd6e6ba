package com.ralsavex.module.lego.realtime

/**
 * Whether the realtime lego reporter has been set up: LegoRealtime.initConfig sets it once the
 * reporter is enabled and its database, cache handler and network receiver are in place.
 */
object LegoInstaller {
    @Volatile
    @JvmStatic
    var initialized: Boolean = false
}
