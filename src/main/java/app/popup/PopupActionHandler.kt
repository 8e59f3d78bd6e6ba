/*
 * Runs a popup action: only action type "2" is acted on, by parsing actionContent as a route and
 * navigating with no Context; other types are ignored.
 */
package app.popup

import app.router.RouteHelper

/**
 * 处理脚本的功能 目前只有立即跳转的功能
 */
class PopupActionHandler {
    fun handleAction(option: String, actionType: String, actionContent: String) {
        if (actionType == "2") {
            RouteHelper.parseRouteBusFromString(actionContent).navigate(null as android.content.Context?)
        }
    }

    companion object {
        @JvmField
        val instance = PopupActionHandler()
    }
}
