/*
 * Cover image size and URL, where the URL is rewritten on each read.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils

@Keep
class InfoCoverVo {

    var picUrl: String? = null
        private set
        get() {
            val list = UIImageUtils.getResizedUrls(field, UIImageUtils.getDefaultImageWidth())
            return UtilExport.ARRAY.getItem(list, 0)
        }
    var width: String? = null
        private set
    var height: String? = null
        private set
}
