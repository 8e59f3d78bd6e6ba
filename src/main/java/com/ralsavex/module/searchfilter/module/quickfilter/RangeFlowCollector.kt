package com.ralsavex.module.searchfilter.module.quickfilter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every range change from the menu's input to quickFilterView.
 */
class RangeFlowCollector(val menu: QuickRangeMenu) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // "init" is the flow's starting value, not a user change
        if (value != "init") {
            menu.quickFilterView.onMenuItemStateChanged()
        }
    }
}
