/*
 * Holds a list of service labels plus a detail jump URL and icon URL. Every property starts null
 * and is read-only to callers.
 */
package com.dortefen.ralsavex.vo.order.confirm

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.meltevio.data.element.LabelModelVo

class ConfirmOrderServiceLabelVo {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var labelInfoList: MutableList<LabelModelVo.ServiceLabelInfo>? = null
        private set
    var detailJumpUrl: String? = null
        private set
    var detailIconUrl: String? = null
        private set
}
