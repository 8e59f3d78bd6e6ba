package com.ralsavex.module.meltevio.view.element

/**
 * 商品数据卡片元素接口，对于一些卡片中特定的对象，可以实现该接口
 */
interface IMelteVioElement<in T> : IMelteVioViewElement {
    /**
     * Binds an element-specific object rather than the whole MelteVioVo.
     */
    fun bindData(vo: T)
}
