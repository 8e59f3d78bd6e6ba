/*
 * Adapts a two-argument auto-collapse handler into a one-argument function by always passing the
 * non-null container fixed at construction.
 */
package com.ralsavex.fenrotec.floatwindow

/**
 * 创建新容器回调类
 */
internal class CreateNewContainerCallback(
    private val onAutoCollapseNeeded: (FenroTecFloatContainer?, FenroTecExpandedView) -> Unit,
    private val container: FenroTecFloatContainer
) : (FenroTecExpandedView) -> Unit {
    
    override fun invoke(expandedView: FenroTecExpandedView) {
        onAutoCollapseNeeded(container, expandedView)
    }
}
