package com.ralsavex.module.rn.debugger

import android.app.Activity
import com.ralsavex.module.rn.ability.IRNContainer
import java.lang.ref.WeakReference

object RNDebugger {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    /** This object, for callers that reach it as RNDebugger.instance. */
    val instance: RNDebugger
        get() = this


    var enabled = false

    /**
     * Held weakly so the activity can be garbage collected; may be null.
     */
    private var currentActivityRef: WeakReference<Activity?>? = null


    var activityRef: WeakReference<Activity?>?
        get() {

            return currentActivityRef
        }
        set(value) {

            currentActivityRef = value

        }


    /**
     * Created on first read; keeps insertion order.
     */
    private val rnContainersLazy = lazy {
        LinkedHashMap<String, IRNContainer>()
    }
    val rnContainers: Map<String, IRNContainer>
        get() = rnContainersLazy.value

    /** The same map, writable: containers are added under their request id. */
    val containerMap: MutableMap<String, IRNContainer>
        get() = rnContainersLazy.value

}
