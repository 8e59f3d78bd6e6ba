/*
 * Base button model with id, link, text and colour fields, which subclasses extend with styling.
 */
package com.ralsavex.minigoodsdetail.vo

/**
 * 按钮数据基类.
 */
open class MGDItemBaseButtonVo {
    var buttonId: String? = null
        private set

    var jumpUrl: String? = null

    var subText: String? = null

    var text: String? = null

    var textColor: String? = null
        private set

    companion object {
        /**
         * Values to compare buttonId against to recognise a button's kind.
         */
        const val ID_BUTTON_CONSULT = "1005"
        const val ID_BUTTON_ADD_CART = "1006"
        const val ID_BUTTON_COLLECT = "1001"
        const val ID_BUTTON_BUY = "1000"
    }
}
