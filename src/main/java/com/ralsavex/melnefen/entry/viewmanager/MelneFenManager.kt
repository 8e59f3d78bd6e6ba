package com.ralsavex.melnefen.entry.viewmanager

import app.melnefen.viewmanager.ActivityLifecycleStatusInfo

object MelneFenManager {
    @JvmField
    var isInitialized = false

    @JvmField
    var isEnabled = false

    /** Set to keep the kit switched off even when its entry is triggered. */
    @JvmField
    var isDisabled = false

    /**
     * LinkedHashMap keeps entries in insertion order; the getter hands out this live map, so
     * callers' changes show here.
     */
    private val ACTIVITY_LIFECYCLE_INFOS: MutableMap<String, ActivityLifecycleStatusInfo> by lazy {
        LinkedHashMap<String, ActivityLifecycleStatusInfo>()
    }

    fun getActivityLifecycleInfos(): MutableMap<String, ActivityLifecycleStatusInfo> {
        return ACTIVITY_LIFECYCLE_INFOS
    }
}
