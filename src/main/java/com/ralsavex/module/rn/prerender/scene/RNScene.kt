/*
 * Scene kinds: a shown page by id or a named manual one, each with fixed SceneType.
 */
package com.ralsavex.module.rn.prerender.scene

import com.ralsavex.module.rn.prerender.config.SceneType

sealed class RNScene(val type: SceneType) {
    data class PageShowScene(val pageId: String) : RNScene(SceneType.PAGE_SHOW)
    data class ManualScene(val name: String) : RNScene(SceneType.MANUAL)
}
