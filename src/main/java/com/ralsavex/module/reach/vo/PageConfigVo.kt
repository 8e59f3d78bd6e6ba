/*
 * Pairs a page id with the UI code configurations for that page.
 */
package com.ralsavex.module.reach.vo

import androidx.annotation.Keep

@Keep
internal class PageConfigVo {
    var pageId: String? = null
        private set
    var uiCodeConfig: List<UICodeConfigVo>? = null
        private set
}
