/*
 * Turns the dialog's result code into a js clickType notification, an optional dealPopClick action
 * and a trace event. Unlisted codes do nothing, so the url's popup entry stays registered.
 */
package com.ralsavex.module.webview.ability.app.callback

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import app.ui.helper.LegoTraceUtils
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility.BackInterceptPopVo
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility.InterceptCallback

class PopClickListener(private val vo: BackInterceptPopVo, private val interceptCallback: InterceptCallback?, private val ability: BackInterceptAbility) : DialogCallback<Any>() {
    override fun callback(result: DialogResult) {
        when (result.code) {
            // 仅收起弹窗
            20001 -> {
                // No js notification is sent for this code.
                interceptCallback?.closePop()
            }
            // 关闭按钮
            1000 -> {
                // Only js is told, and closePop is not called, so the entry stays registered.
                interceptCallback?.callback("close")
                LegoTraceUtils.trace("ZHUANZHUANM", "mBackPopCloseClick", "source", vo.source.orEmpty())
            }
            // 左侧按钮
            1001, 1003 -> {
                // The left js callback and its action need a first button. The trace is sent
                // either way.
                if (vo.btns?.getOrNull(0) != null) {
                    interceptCallback?.callback("left")
                    ability.dealPopClick(vo.btns?.get(0)?.btnClick, interceptCallback)
                }
                LegoTraceUtils.trace("ZHUANZHUANM", "mBackPopLeftClick", "source", vo.source.orEmpty())
            }
            // 右侧按钮
            1002, 1004 -> {
                // Unlike the left branch, js is notified even when there is no second button. Only
                // the action is gated.
                interceptCallback?.callback("right")
                if (vo.btns?.getOrNull(1) != null) {
                    ability.dealPopClick(vo.btns?.get(1)?.btnClick, interceptCallback)
                }
                LegoTraceUtils.trace("ZHUANZHUANM", "mBackPopRightClick", "source", vo.source.orEmpty())
            }
            // 图片
            1005 -> {
                interceptCallback?.callback("image")
                // A null imageClick still runs closePop inside dealPopClick before returning.
                ability.dealPopClick(vo.imageClick, interceptCallback)
                LegoTraceUtils.trace("ZHUANZHUANM", "mBackPopImageClick", "source", vo.source.orEmpty())
            }
        }
    }
}
