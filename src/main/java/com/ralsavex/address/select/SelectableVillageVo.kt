/*
 * Pairs a VillageVo with a mutable selected flag for selectable lists.
 */
package com.ralsavex.address.select

import com.ralsavex.base.bean.VillageVo

data class SelectableVillageVo(
    var selected: Boolean = false,
    var villageVo: VillageVo
)
