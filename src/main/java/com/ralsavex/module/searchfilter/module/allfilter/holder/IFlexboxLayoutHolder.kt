package com.ralsavex.module.searchfilter.module.allfilter.holder

import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout

/**
 * Exposes a holder's FixColumnsFlexboxLayout through one shared property.
 */
interface IFlexboxLayoutHolder {
    val flFilter: FixColumnsFlexboxLayout
}
