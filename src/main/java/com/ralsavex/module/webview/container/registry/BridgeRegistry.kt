package com.ralsavex.module.webview.container.registry

import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility

/**
 * Puts a container's back or close abilities in the order its provider asks for.
 */
object BridgeRegistry {

    /**
     * Reorders abilities in place so that those whose class is in keyClasses come first, in the
     * order of keyClasses; the others follow in the order they were collected. A null or empty
     * keyClasses leaves the list as it is.
     */
    fun register(abilities: MutableList<BridgeAbility>, keyClasses: List<Class<*>>?) {
        if (keyClasses.isNullOrEmpty() || abilities.size < 2) return
        // sortedBy is stable, so abilities with the same rank keep their collection order.
        val ranked = abilities.sortedBy { ability ->
            val index = keyClasses.indexOf(ability.javaClass)
            if (index < 0) Int.MAX_VALUE else index
        }
        abilities.clear()
        abilities.addAll(ranked)
    }
}
