/*
 * Bundles four nullable home-page popup configs so one object carries all of them.
 */
package com.dortefen.ralsavex.vo.home

import androidx.annotation.Keep

import com.ralsavex.home.lemon.vo.OcdTopOperationVo
import com.ralsavex.maintab.bean.CommonGuideBubbleRespVo

@Keep
class AllPopWinVo{
    /**
     * 顶部运营弹窗
     */
    val topOperation:OcdTopOperationVo? = null
    /**
     * 引导气泡
     */
    val bubbleGuide:CommonGuideBubbleRespVo? = null
    /**
     * 底部浮层卡片
     */
    val bottomFloat:HomeFloatConfigVo? = null
    /**
     * 首页弹窗
     */
    val popWindow:HomeDialogConfigVo? = null
}
