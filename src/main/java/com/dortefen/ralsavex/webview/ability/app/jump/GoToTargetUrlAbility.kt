/*
 * Handles a bridge call that opens a target URL in the app, passing an optional title and __zpm
 * value. It can close the current page afterwards. The request is completed after the jump,
 * whether or not a host activity exists.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.webview.CaltaNiaUtils
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.param.RequestParam

@Ability
class GoToTargetUrlAbility : BridgeAbility() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    @AbilityMethod(
        param = GoToTargetUrlParam::class
    )
    fun goToTargetURL(req: BridgeRequest<GoToTargetUrlParam>) {
        val param = req.getParam()
        // Extra params for the target page, null when there are none
        val extra = with(HashMap<String, String?>()) {
            // An empty title is skipped just like a null one. With a title of "" and an empty zpm,
            // the map stays empty and null is passed to jump.
            if (!param.newPageTitle.isNullOrEmpty()) put("title", param.newPageTitle)
            if (param.zpm.isNotEmpty()) put("__zpm", param.zpm)
            if (isNullOrEmpty()) null else this
        }
        val activity = hostActivity
        CaltaNiaUtils.jump(activity, param.targetUrl, extra)
        // The page closes only when needClose is exactly the string "1" and an activity exists; a
        // null or any other value leaves the page open.
        if ("1" == param.needClose && activity != null) {
            activity.finish()
            // Set right after finish, this replaces the default transition with the two app
            // animations.
            activity.overridePendingTransition(
                R.anim.bt,
                R.anim.bx
            )
        }
        req.complete()
    }

    data class GoToTargetUrlParam(
        @BridgeFieldAnnotation
        val targetUrl: String,
        val newPageTitle: String?,
        val needClose: String?
    ) : RequestParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
