/*
 * Keeps a one-time initialization flag and a list of listeners that run on the first initialize
 * call. The getters trigger that initialization before they return fixed strings, and getVersion
 * skips it when isScript is true.
 */
package com.ralsavex.abtest.utils

object UpgradeABUtil {

    /** This object, for callers that reach it as UpgradeABUtil.instance. */
    @JvmField
    val instance: UpgradeABUtil = this

    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    @Volatile
    var initialized: Boolean = false

    var version: String = "9311"


    /**
     * Listeners added after initialization are never called, because initialize runs them only
     * once.
     */
    var listeners : MutableList<UpgradeABInitListener> = mutableListOf()

    interface UpgradeABInitListener {
        fun onInit()
    }

    /***
     * 注册初始化回调
     */
    @Synchronized
    fun addListener(callback: UpgradeABInitListener) {
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
    }

    /**
     * 仅首次调用时初始化并通知回调
     */
    @Synchronized
    fun initialize() {
        if (!initialized) {
            // Set before the loop, so a listener that calls initialize again on the same thread
            // gets through the reentrant lock and does nothing.
            initialized = true
            version = "9311"
            for (listener in listeners) {
                listener.onInit()
            }
        }
    }

    fun getOneCode(): String {
        initialize()
        return "1"
    }

    fun getOneFlag(): String {
        initialize()
        return "1"
    }

    fun getThreeCode(): String {
        initialize()
        return "3"
    }

    fun getVersion(isScript: Boolean): String {
        if (!isScript) {
            initialize()
        }
        return version
    }
}
