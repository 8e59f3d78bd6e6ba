/*
 * Carries arrival-reminder text, button state and success message; private setters make them
 * read-only outside the class.
 */
package com.ralsavex.searchresult.vo

import androidx.annotation.Keep

@Keep
class SearchArrivalRemindVo {
    /**
     * 到货提醒文案
     */
    var text: String? = null
        private set

    /**
     * 按钮状态
     */
    var buttonState: String? = null
        private set

    /**
     * 成功提示文案
     */
    var successMsg: String? = null
        private set
}
