package com.ralsavex.module.rn.prerender.config

/**
 * Turns the server's prerender config (all values sent as strings) into [RNPrerenderConfig].
 * A missing or unreadable value keeps the config's default; an app without a name, or a scene
 * without an id, is left out.
 */
fun RNPrerenderConfigVo.toRNPrerenderConfig(): RNPrerenderConfig {
    val defaults = RNPrerenderConfig()
    return RNPrerenderConfig(
        isEnabled = isEnabled?.let { it == "1" || it.equals("true", ignoreCase = true) } ?: defaults.isEnabled,
        maxPoolSize = maxPoolSize?.toIntOrNull() ?: defaults.maxPoolSize,
        renderParallelism = renderParallelism?.toIntOrNull() ?: defaults.renderParallelism,
        renderTimeoutMs = renderTimeoutMs?.toLongOrNull() ?: defaults.renderTimeoutMs,
        singleAppFailMaxCount = singleAppFailMaxCount?.toIntOrNull() ?: defaults.singleAppFailMaxCount,
        blackPoolMaxCount = blackPoolMaxCount?.toIntOrNull() ?: defaults.blackPoolMaxCount,
        delayStartMs = delayStartMs?.toLongOrNull() ?: defaults.delayStartMs,
        prerenderApps = prerenderApps?.mapNotNull { it.toRNPrerenderApp() } ?: defaults.prerenderApps,
        scenePrerenders = scenePrerenders?.mapNotNull { it.toRNPrerenderScene() } ?: defaults.scenePrerenders,
        memoryRestrictions = memoryRestrictions?.mapNotNull { it.toMemRestriction() } ?: defaults.memoryRestrictions,
        disableDevices = disableDevices?.map { DeviceConstraint(it.appVer, it.osVer, it.brand, it.model) }
            ?: defaults.disableDevices
    )
}

/** Null without an app name; an unknown type counts as PERMANENT. */
fun RNPrerenderAppVo.toRNPrerenderApp(): RNPrerenderApp? {
    val name = appName
    if (name.isNullOrEmpty()) return null
    val prerenderType = PrerenderType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
        ?: PrerenderType.PERMANENT
    return RNPrerenderApp(appName = name, route = route, type = prerenderType, describe = describe)
}

/** Null without a scene id; an unknown type counts as PAGE_SHOW. */
fun RNPrerenderSceneVo.toRNPrerenderScene(): RNPrerenderScene? {
    val id = sceneId
    if (id.isNullOrEmpty()) return null
    val sceneType = SceneType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
        ?: SceneType.PAGE_SHOW
    return RNPrerenderScene(sceneType, id, apps?.mapNotNull { it.toRNPrerenderApp() } ?: emptyList())
}

/** Null unless both numbers can be read. */
fun MemRestrictionVo.toMemRestriction(): MemRestriction? {
    val memoryMB = maxMemoryMB?.toLongOrNull() ?: return null
    val count = maxContainerCount?.toIntOrNull() ?: return null
    return MemRestriction(memoryMB, count)
}
