/*
 * Holds a member tip's colours, icon, text, point status and popup URL, whose private setters let
 * only the class itself or reflection assign them; jumpType is a val fixed at -1.
 */
package com.dortefen.ralsavex.vo.order

import androidx.annotation.Keep

@Keep
class MemberTipVo {
    /**
     * 背景色
     */
    var bgColor:String? = null
        private set
    /**
     * icon
     */
    var icon:String? = null
        private set
    /**
     * 点数状态
     */
    var pointStatus = 0
        private set
    /**
     * 跳转url
     */
    var popUrl:String? = null
        private set
    /**
     * 文字内容
     */
    var text:String? = null
        private set
    /**
     * 文字色
     */
    var textColor:String? = null
        private set

    /**
     * 跳转方式
     * */
    val jumpType = -1
}
