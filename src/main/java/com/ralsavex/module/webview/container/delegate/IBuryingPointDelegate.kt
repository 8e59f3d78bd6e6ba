package com.ralsavex.module.webview.container.delegate

/**
 * Param values may be null, but keys never are.
 */
interface IBuryingPointDelegate {
    /**
     *  统计埋点
     * @param pageType 页面
     * @param actionType
     * @param params
     */
    fun onBuryingPoint(pageType: String, actionType: String, params: Map<String, String?>)
}
