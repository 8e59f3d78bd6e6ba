package com.ralsavex.module.rn.prerender.config

/**
 * 页面场景预渲染配置
 */
data class RNPrerenderScene(
    val type: SceneType,
    val sceneId: String,
    val apps: List<RNPrerenderApp>
)
