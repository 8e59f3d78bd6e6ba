package com.ralsavex.module.searchfilter.module.cateview

import searchfilter.cateview.model.RightSelectHelper

/**
 * Index bar callback while the left list is shown: the picked letter selects its left entry and
 * scrolls the right list to that entry's header. A letter without a target, or a null one, does
 * nothing.
 */
class LeftVisibleSelectListener(
    private val config: RightSelectHelper.RightSelectConfig,
    private val cateView: CateView
) : (String?, Int) -> Unit {
    override fun invoke(label: String?, index: Int) {
        val target = config.getTarget(label ?: return) ?: return
        cateView.setLeftSelectAndScrollCenterPosition(target.leftPosition)
        cateView.scrollRightTopPosition(target.rightPosition)
    }
}
