package com.ralsavex.module.rn.debugger

import android.app.Activity
import com.ralsavex.module.rn.ability.IRNContainer
import java.lang.ref.WeakReference

object RNDebugger {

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

}
