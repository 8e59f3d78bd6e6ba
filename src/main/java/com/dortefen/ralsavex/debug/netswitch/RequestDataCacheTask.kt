package com.dortefen.ralsavex.debug.netswitch

/**
 * Applies the cached config to the activity.
 */
internal class RequestDataCacheTask(private val activity: NetSwitchActivity, private val cache: NetSwitchConfigVo) {

    /**
     * Same call as the fresh-config task; only the config's source differs.
     */
    fun execute() {
        activity.setConfigData(cache)
    }
}
