/*
 * Holds the bad-pixel percent and screenshot time as nullable strings with private setters.
 */
package com.ralsavex.module.webview.manager.monitor.whitescreen

import androidx.annotation.Keep

@Keep
class WhiteScreenConfigVo {
    var badPixelPercent: String? = null
        private set

    var screenshotTime: String? = null
        private set
}
