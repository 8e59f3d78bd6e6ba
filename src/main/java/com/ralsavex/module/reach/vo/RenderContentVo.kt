/*
 * Render data for a channel's content: image URL and size, text, animation resource, and delay and
 * show times, all kept as nullable strings.
 */
package com.ralsavex.module.reach.vo

import androidx.annotation.Keep

@Keep
class RenderContentVo {
    var imgUrl: String? = null
        private set
    var text: String? = null
        private set
    var imgWidth: String? = null
        private set
    var imgHeight: String? = null
        private set
    var animateResUrl: String? = null
        private set
    var delayTime: String? = null
        private set
    var showTime: String? = null
        private set
}
