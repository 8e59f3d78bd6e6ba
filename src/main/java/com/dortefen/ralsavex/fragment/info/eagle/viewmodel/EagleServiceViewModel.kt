/*
 * Holds an info detail and its extra detail as plain nullable fields; each setter only assigns, so
 * null clears a value and no observer is notified.
 */
package com.dortefen.ralsavex.fragment.info.eagle.viewmodel

import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo

class EagleServiceViewModel : EagleViewModel() {
    var infoDetailVo: InfoDetailVo? = null
    var infoDetailExtraVo: InfoDetailExtraVo? = null



    fun setInfo(info: InfoDetailVo?) {
        infoDetailVo = info
    }

    fun setInfoExtra(info: InfoDetailExtraVo?) {
        infoDetailExtraVo = info
    }
}
