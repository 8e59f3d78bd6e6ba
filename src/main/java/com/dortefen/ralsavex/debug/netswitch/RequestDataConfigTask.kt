package com.dortefen.ralsavex.debug.netswitch

/**
 * Applies the freshly requested config to the activity.
 */
internal class RequestDataConfigTask(private val activity: NetSwitchActivity, private val configVo: NetSwitchConfigVo) {

    /**
     * Same call as the cache task; only the config's source differs.
     */
    fun execute() {
        activity.setConfigData(configVo)
    }
}
