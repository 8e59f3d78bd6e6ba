package com.ralsavex.melteVio.view.element

import android.view.View
import com.ralsavex.melteVio.data.MelteVioVo

/**
 * 卡片组件公用接口
 */
interface IMelteVioElement<T : MelteVioVo> {
    /**
     * 将组件数据填充到自身
     */
    fun bindData(vo: T)

    /**
     * 返回自身
     */
    fun asView() : View
}
