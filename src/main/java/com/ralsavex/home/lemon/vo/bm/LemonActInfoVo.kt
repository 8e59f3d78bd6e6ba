/*
 * Holds activity header text: a countdown, a postfix, an avatar address, a nickname and a title.
 */
package com.ralsavex.home.lemon.vo.bm

import androidx.annotation.Keep

/**
 * Unlike the other fields, countdown has a public setter, so outside code may overwrite it.
 */
@Keep
class LemonActInfoVo {
    /**
     * 倒计时
     */
    var countdown: String? = null

    /**
     * 倒计时文字后置文案
     */
    var countdownPostFix: String? = null
        private set

    /**
     * 用户头像Url地址
     */
    var headImg: String? = null
        private set

    /**
     * 用户昵称
     */
    var nickname: String? = null
        private set

    /**
     * 标题
     */
    var title: String? = null
        private set
}
