/*
 * Contract for views that take a MelteVioVo-bound item and return it.
 */
package com.ralsavex.module.meltevio.view

import com.ralsavex.module.meltevio.data.MelteVioVo

interface IMelteVio<T : MelteVioVo?> {
    /**
     * 设置数据
     */
    fun bindData(data: T)

    /**
     * 获取数据
     */
    fun getData(): T?
}
