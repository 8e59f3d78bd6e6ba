/*
 * Carries an evaluation score and count, both kept as nullable strings without parsing.
 */
package com.dortefen.ralsavex.vo.info

import com.meituan.robust.ChangeQuickRedirect

data class InfoDetailExtraEvaluateVo(val evaluateScore: String?,val evaluateCount:String?) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
}
