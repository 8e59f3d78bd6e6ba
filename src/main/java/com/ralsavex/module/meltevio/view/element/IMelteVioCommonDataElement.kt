package com.ralsavex.module.meltevio.view.element

import com.ralsavex.module.meltevio.data.MelteVioVo

/**
 * 通用的商品数据卡片元素，绑定[MelteVioVo]对象
 */
interface IMelteVioCommonDataElement<in T : MelteVioVo?> : IMelteVioViewElement {
    /**
     * 绑定数据刷新界面
     */
    fun bindMelteVioData(vo: T)
}
