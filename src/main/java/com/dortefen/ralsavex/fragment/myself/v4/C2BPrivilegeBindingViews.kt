// Views of layout_myself_item_c2b_privilege under the names MyselfC2BPrivilegeFragment uses for them.
package com.dortefen.ralsavex.fragment.myself.v4

import com.dortefen.ralsavex.databinding.LayoutMyselfItemC2bPrivilegeBinding

internal val LayoutMyselfItemC2bPrivilegeBinding.activeCardLayout get() = containerActive
internal val LayoutMyselfItemC2bPrivilegeBinding.activeExpireTime get() = activeTitleTag
internal val LayoutMyselfItemC2bPrivilegeBinding.activeCardSaveNumber get() = activeSaveNumber
internal val LayoutMyselfItemC2bPrivilegeBinding.activeCardDesc get() = activeSaveDesc
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveCardLayout get() = containerUnactive
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveTitle get() = unactiveTitle
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveModel get() = unactiveModel
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveModelTag get() = unactiveModelTag
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveModelImg get() = unactiveModelImg
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveModelDesc1 get() = unactiveModelDesc1
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveModelDesc2 get() = unactiveModelDesc2
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveCardTitle get() = unactiveCardTitle
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveButton get() = unactiveButton
internal val LayoutMyselfItemC2bPrivilegeBinding.inactiveAnimation get() = unactiveCardLottie
