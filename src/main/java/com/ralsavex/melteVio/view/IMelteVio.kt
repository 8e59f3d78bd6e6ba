/*
 * Contract for a card that binds and returns one MelteVioVo subtype.
 */
package com.ralsavex.melteVio.view

import com.ralsavex.melteVio.data.MelteVioVo

interface IMelteVio<T : MelteVioVo> {
    /**
     * 获取当前商品卡片绑定的数据
     */
    fun getData(): T?

    fun bindData(data: T)
}
