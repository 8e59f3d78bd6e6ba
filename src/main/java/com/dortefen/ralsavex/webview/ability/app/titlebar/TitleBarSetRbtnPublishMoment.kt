/*
 * Lets a web page put a publish icon on the right of both the outer and inner title bars. The call
 * first stores the page's onPublished and from values on the momentHubProxy of the fragment-scoped
 * ZZWebViewBuzViewModel, then installs the icon, then completes the request. A tap later logs a
 * click and asks the same view-model's proxy to open publishing.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ActionLogUtils
import com.dortefen.ralsavex.webview.ability.viewmodel.ZZWebViewBuzViewModel
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.util.util.AppUtils

@Ability
class TitleBarSetRbtnPublishMoment : BridgeAbility() {

    @AbilityMethod(paramType = ButtonParam::class)
    fun setRbtnPublishMoment(req: BridgeRequest<ButtonParam>) {

        // Built once and shared by both icons. It checks hostActivity at tap time, so a tap after
        // the activity is gone does nothing.
        val rightClickListener = View.OnClickListener {
            if (hostActivity != null) {
                ActionLogUtils.trackClick("pageFollowDynamic", "publishDynamicClick")
                ViewModelProvider(hostFragment).get(ZZWebViewBuzViewModel::class.java)
                    .run {
                        with(this.momentHubProxy) {
                            this.openPublish(
                                hostActivity,
                                publishType,
                                publishSource
                            )
                        }
                    }
            }
        }

        // Values are written on each call, so a second call replaces the earlier onPublished and
        // from, including with null.
        ViewModelProvider(hostFragment).get(ZZWebViewBuzViewModel::class.java)
            .run {
                with(this.momentHubProxy) {
                    this.onPublished = req.params.onPublished
                    this.from = req.params.from
                }
            }
        //title bar
        val drawable: Drawable = AppUtils.getResources().getDrawable(R.drawable.aj_)
        // Bounds are set once on the single Drawable instance that both title bars receive.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val margin = AppUtils.getDimens().dp2px(4f)
        req.webContainer.titleBar.setRightIcon(drawable, margin, rightClickListener)
        //inner title
        req.webContainer.innerTitleBar.setRightIcon(drawable, margin, rightClickListener)

        req.complete()
    }

    data class ButtonParam(
        val onPublished: String?,
        val from: String?,
    ) : InvokeParam()
}
