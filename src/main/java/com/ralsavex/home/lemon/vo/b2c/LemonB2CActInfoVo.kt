/*
 * Holds the activity header: a countdown string with its colour, prefix and postfix, a user's
 * avatar address and nickname, and a title with its colour.
 */
package com.ralsavex.home.lemon.vo.b2c

import androidx.annotation.Keep

@Keep
class LemonB2CActInfoVo {

    /**
     * 倒计时
     */
    var countdown: String? = null
        /**
         * Stored as a String; nothing in this class turns it into a number or a time.
         */
        private set

    /**
     * 倒计时颜色
     */
    var countdownColor: String? = null
        private set

    /**
     * 倒计时文字后置文案
     */
    var countdownPostFix: String? = null
        private set

    /**
     * 倒计时文字前置文案
     */
    var countdownPreFix: String? = null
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

    /**
     * 标题颜色
     */
    var titleColor: String? = null
        private set
}
