package com.ralsavex.module.searchfilter.module.cateview

import searchfilter.cateview.model.RightSelectHelper

/**
 * Index bar callback while the left list is hidden: the picked letter scrolls the right list to
 * the header its target names. A letter without a target, or a null one, does nothing.
 */
class LeftHiddenSelectListener(
    private val config: RightSelectHelper.RightSelectConfig,
    private val cateView: CateView
) : (String?, Int) -> Unit {
    override fun invoke(label: String?, index: Int) {
        val target = config.getTarget(label ?: return) ?: return
        cateView.scrollRightTopPosition(target.rightPosition)
    }
}
