@file:JvmName("LiveStoreLookup")

package io.trtc.tuikit.atomicxcore.impl.live

import java.util.concurrent.ConcurrentHashMap

/**
 * The store of [type] for [liveID], kept in StoreFactory's per-live map under the type's class
 * name; [build] makes it the first time. Used by the per-live stores' create.
 */
internal fun <T : Any> liveStore(liveID: String, type: Class<T>, build: (String) -> Any): T {
    val storeMap = StoreFactory.instance.liveStores.getOrPut(liveID) { ConcurrentHashMap() }
    @Suppress("UNCHECKED_CAST")
    return storeMap.getOrPut(type.name) { build(liveID) } as T
}
