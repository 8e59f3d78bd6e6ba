/*
 * Adds a report button to a web page's title bars when page script asks for it, and runs the
 * report flow when the button is tapped. setSearchToReport puts one click listener on the left
 * button of whichever title bars exist and completes the page's call at once. A tap logs traces
 * and shows a one-item bottom menu. Choosing item 0 in ReportMenuCallback asks for login through
 * the host fragment, and ReportLoginCallback then calls enterReportMoment, which opens
 * DynamicReportActivity for another user's moment. Each method first offers its call to PatchProxy
 * with its changeQuickRedirect hook, and a supported result replaces the rest of the body.
 */
package app.popup.click

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.DynamicReportActivity
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.widget.WebInnerTitleBar
import com.ralsavex.module.webview.container.widget.WebTitleBar
import app.util.LegoUtils2
import app.util.TextEmptyChecker
import app.util.impl.UtilRegistry
import app.toast.ToastStyle
import app.toast.Toaster
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility

@NBSInstrumented
@BridgeAnnotation
class ReportMomentHandler : WebViewAbility() {

    /**
     * Patch hook that every method of this class hands to PatchProxy; what it holds decides
     * whether a method's own body runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Entry point for page script. The request's MomentParam is not read here; it is carried
     * through the listener, the menu callback and the login callback to enterReportMoment.
     */
    @AbilityAction(param = MomentParam::class)
    fun setSearchToReport(request: LegacyJsRequest<MomentParam>) {
        // A supported proxy result means a patch handled the call, so no button is installed and
        // the request is not completed here.
        if (PatchProxy.proxy(arrayOf<Any>(request), this, changeQuickRedirect, false, 34937, arrayOf<Class<*>>(LegacyJsRequest::class.java), Void.TYPE).isSupported) {
            return
        }
        // Both title bars share this one listener, so a tap on either runs the same flow. It
        // captures request, so the later report uses the ids from this call.
        val click = View.OnClickListener { view ->
            if (PatchProxy.proxy(arrayOf<Any?>(this, request, view), null, changeQuickRedirect, true, 34939, arrayOf<Class<*>>(ReportMomentHandler::class.java, LegacyJsRequest::class.java, View::class.java), Void.TYPE).isSupported) {
                return@OnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // Each tap sends two traces, for the detail-page click and for the popup being shown;
            // the matching confirm or close trace is sent from ReportMenuCallback.
            LegoUtils2.sendPageTrace("pageDynamicDetail", "dynamicReportClick")
            LegoUtils2.sendPageTrace("reportDynamicPop", "reportDynamicPopShow")
            // The menu has a single report entry, so position 0 is the only choice
            // ReportMenuCallback treats as confirm. With no host fragment, a null manager is
            // passed.
            MenuFactory.showBottomSingleSelectMenu(hostFragment?.parentFragmentManager, arrayOf("举报"), ReportMenuCallback(this, request))
            NBSActionInstrumentation.onClickEventExit()
        }
        // The icon is loaded once and shared by both bars.
        val reportIcon = UtilRegistry.getAppUtil().getDrawable(R.drawable.ic_dynamic_report)
        // Each title bar is optional. Every bar that is present gets the icon, the listener and
        // visibility, so the button appears even when only one bar exists.
        request.webContainer.titleBar?.run {
            // This check goes to the title bar's own patch hook; if a patch handles it, this bar's
            // button is left as it was.
            if (PatchProxy.proxy(arrayOf<Any?>(reportIcon, click), this, WebTitleBar.changeQuickRedirect, false, 75111, arrayOf<Class<*>>(Drawable::class.java, View.OnClickListener::class.java), Void.TYPE).isSupported) {
                return@run
            }
            leftButton.setImageDrawable(reportIcon)
            leftButton.setOnClickListener(click)
            leftButton.visibility = View.VISIBLE
        }
        request.webContainer.innerTitleBar?.run {
            if (PatchProxy.proxy(arrayOf<Any?>(reportIcon, click), this, WebInnerTitleBar.changeQuickRedirect, false, 75089, arrayOf<Class<*>>(Drawable::class.java, View.OnClickListener::class.java), Void.TYPE).isSupported) {
                return@run
            }
            leftButton.setImageDrawable(reportIcon)
            leftButton.setOnClickListener(click)
            leftButton.visibility = View.VISIBLE
        }
        // The page's call is completed right after the button is installed. The report itself
        // happens later, on tap, and nothing is reported back to the page.
        request.complete2()
    }

    /**
     * Reached from ReportLoginCallback after login succeeds; it carries no ability annotation of
     * its own.
     */
    fun enterReportMoment(request: LegacyJsRequest<MomentParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(request), this, changeQuickRedirect, false, 34938, arrayOf<Class<*>>(LegacyJsRequest::class.java), Void.TYPE).isSupported) {
            return
        }
        val params = request.invokeParam
        val momentId = params.momentId
        val targetUid = params.uid

        // Both ids are required. A null or empty one ends the flow silently, with no screen and no
        // toast.
        if (momentId.isNullOrEmpty() || targetUid.isNullOrEmpty()) {
            return
        }

        val loginUid = LoginInfo.getInstance().uid

        // the logged-in user's own moment is not reported; its report buttons are hidden instead
        if (TextEmptyChecker.isEmpty(loginUid) || LoginInfo.getInstance().uid != targetUid) {
            // Nothing is started when there is no host activity. The report screen gets only the
            // moment id as an extra; the uid serves only the check above.
            hostActivity?.let { activity ->
                val intent = Intent()
                intent.setClass(activity, DynamicReportActivity::class.java)
                val bundle = Bundle()
                bundle.putString("MOMENT_ID_KEY", momentId)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        } else {
            // Own-moment branch: a toast shows both ids, then both title bars drop the report
            // button so it cannot be tapped again on this page.
            Toaster.makeWithStyle("调起了举报动态页面,momentId:" + momentId + ", uid:" + targetUid, ToastStyle.INFO).show()
            request.webContainer.titleBar?.hideLeftButton()
            request.webContainer.innerTitleBar?.hideLeftButton()
        }
    }

    /**
     * Bottom-menu listener that keeps the handler and the original request, so the login step and
     * the report can use them after the menu closes.
     */
    class ReportMenuCallback(val handler: ReportMomentHandler, private val request: LegacyJsRequest<MomentParam>) : MenuModuleCallBack {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun callback(position: MenuCallbackEntity) {
            if (PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 34945, arrayOf(MenuCallbackEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            // Position 0 is the single report entry. Any other position counts as dismissal and
            // only sends the close trace.
            if (position.position == 0) {
                LegoUtils2.sendPageTrace("reportDynamicPop", "reportDynamicPopConfirm")
                // Login is ensured against the host fragment. If there is no fragment, or no
                // helper is created, nothing more happens.
                handler.hostFragment?.let {
                    WebViewLoginHelper.createForFragment(it)?.ensureLogin(ReportLoginCallback(handler, request))
                }
            } else {
                LegoUtils2.sendPageTrace("reportDynamicPop", "reportDynamicPopClose")
            }
        }

        /**
         * The token overload does nothing past the patch check; the menu choice is handled by the
         * one-argument callback.
         */
        override fun callback(position: MenuCallbackEntity?, token: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(position, token), this, changeQuickRedirect, false, 34946, arrayOf<Class<*>>(MenuCallbackEntity::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
        }

        /**
         * Login listener that resumes the report once the user is signed in.
         */
        class ReportLoginCallback(val handler: ReportMomentHandler, private val request: LegacyJsRequest<MomentParam>) : WebViewLoginHelper.OnLogInCallback{
            companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
            }

            override fun onLoginIn() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 34947, arrayOf(), Void.TYPE).isSupported) {
                    return
                }
                handler.enterReportMoment(request)
            }

            /**
             * A failed login ends the flow, and no report screen opens.
             */
            override fun onLoginFailed() {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 34948, arrayOf(), Void.TYPE).isSupported) {
                    return
                }
            }
        }
    }

    /**
     * Ids the page passes for the moment and its author. Either may be null, and enterReportMoment
     * then makes no report. equals, hashCode and toString each defer to a patch first.
     */
    data class MomentParam(@field:FieldMarker val momentId: String?, @field:FieldMarker val uid: String?) : InvokeParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Two params are equal when both ids match, with null matching null.
         */
        override fun equals(other: Any?): Boolean {
            val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 34944, arrayOf(Any::class.java), Boolean::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
            if (this === other) return true
            if (other !is MomentParam) return false

            if (momentId != other.momentId) return false
            if (uid != other.uid) return false

            return true
        }

        override fun hashCode(): Int {
            val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 34943, arrayOf<Class<*>>(), Int::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
            // Combines the ids as 31 * h(momentId) + h(uid), counting null as 0. For momentId "a"
            // (hash 97) and uid null: 31 * 97 + 0 = 3007.
            var result = momentId?.hashCode() ?: 0
            result = 31 * result + (uid?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 34942, arrayOf<Class<*>>(), String::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
            return "ButtonParam(momentId=$momentId, uid=$uid)"
        }
    }

}
