/*
 * Models one popup window config whose fields all arrive as strings. The flags alwaysShow,
 * delayShow and isGeneralWindow are stored raw and read through boolean accessors. Those accessors
 * treat only the exact string "1" as true. windowType is publicly readable but written only
 * through windowType().
 */
package com.ralsavex.uilib.manager

import androidx.annotation.Keep

@Keep
class PopupWindowConfig(
    var windowId: String,
    windowType: String,
    var priority: String,
    private var alwaysShow: String,
    private var delayShow: String,
    private var isGeneralWindow: String,
    val desc: String,
    var frequency: String,
) {
    /**
     * These constants are window id strings; passing one to findConfig looks up the config whose
     * windowId equals it.
     */
    companion object {
        const val popupWindowShake: String = "popupWindowShake" //摇一摇
        const val popupWindowFunctionGuide: String = "popupWindowFunctionGuide"
        const val popupWindowSlideGuide: String = "popupWindowSlideGuide" //侧滑
        const val popupWindowSlideDownward: String = "popupWindowSlideDownward" //下滑
        const val popupWindowGoodEvaluateGuide: String = "popupWindowGoodEvaluateGuide" //评价引导
        const val popupWindowOrderEvaluate: String = "popupWindowOrderEvaluate" //评价引导
        const val popupWindowPrivateLetter: String = "popupWindowPrivateLetter" //私信引导
        const val popupWindowPublishBubble: String = "popupWindowPublishBubble"
        const val popupWindowTopOperation: String = "popupWindowTopOperation" //首页运营气泡
        const val popupWindowLoginPrompt: String = "popupWindowLoginPrompt" //登录引导弹窗
        const val popupWindowNotPay: String = "popupWindowNotPay" //未支付订单弹窗
        const val popupWindowCopyUrlPublish: String = "popupWindowCopyUrlPublish" //复制链接发布
        const val popupWindowPublishDraft: String = "popupWindowPublishDraft" //存在草稿
        const val popupWindowCommunityHomeMantle: String = "popupWindowCommunityHomeMantle" //社区首页浮层
        const val popupWindowSystemPermission: String = "popupWindowSystemPermission" //系统权限
        const val popupWindowUpdateVersion: String = "popupWindowUpdateVersion" //版本更新

        private val popupWindowConfigMap = HashMap<String, PopupWindowConfig>()
    }

    var windowType: String = windowType
        private set

    /**
     * Any other value, such as "0" or "true", gives false.
     */
    fun isAlwaysShow(): Boolean = "1" == alwaysShow

    fun isDelayShow(): Boolean = "1" == delayShow

    fun isGeneralWindow(): Boolean = "1" == isGeneralWindow

    /**
     * The setters store the raw string, so a caller must pass "1" for the matching accessor to
     * return true.
     */
    fun setAlwaysShow(alwaysShow: String) {
        this.alwaysShow = alwaysShow
    }

    fun setDelayShow(delayShow: String) {
        this.delayShow = delayShow
    }

    fun windowType(windowType: String) {
        this.windowType = windowType
    }

}
