/*
 * Adapts the two-argument auto-collapse handler into a one-argument function, passing along a
 * container captured at construction that may be null.
 */
package com.ralsavex.fenrotec.floatwindow

/**
 * 处理白名单容器回调类
 */
internal class HandleWhiteListContainerCallback(
    private val onAutoCollapseNeeded: (FenroTecFloatContainer?, FenroTecExpandedView) -> Unit,
    private val currentContainer: FenroTecFloatContainer?
) : (FenroTecExpandedView) -> Unit {
    
    override fun invoke(expandedView: FenroTecExpandedView) {
        onAutoCollapseNeeded(currentContainer, expandedView)
    }
}
