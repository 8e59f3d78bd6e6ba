/*
 * Holds nullable uiCode and channelType, readable outside but assignable only within the class.
 */
package com.dortefen.ralsavex.webview

import androidx.annotation.Keep

@Keep
class WebviewNoticeHideOcdVo {
    var uiCode: String? = null
        private set
    var channelType: String? = null
        private set
}
