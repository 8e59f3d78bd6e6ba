/*
 * Opens popup-style reach content for three UI codes, and hide() does nothing. The webview code
 * builds a route from the render's jump URL and tags it with an elapsed-realtime token. It then
 * navigates, giving ReachRouteCallback the same token and the listener. The two image codes parse
 * a RenderVo and launch ReachDialogActivity with a setup object holding the holder, render data,
 * activity and listener. No branch here calls the listener directly.
 */
package app.reach.uicode

import android.app.Activity
import android.os.SystemClock

import com.google.gson.JsonObject
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.reach.channel.IChannel
import com.ralsavex.module.reach.channel.impl.uicode.PopupWindow1InitViewSetData
import com.ralsavex.module.reach.channel.impl.uicode.PopupWindow3InitViewSetData
import com.ralsavex.module.reach.channel.impl.uicode.ReachDialogActivity
import com.ralsavex.module.reach.show.ChannelStateListener
import com.ralsavex.module.reach.vo.ReachVo
import com.ralsavex.module.reach.vo.RenderVo
import com.ralsavex.module.reach.vo.WebViewRenderVo

import app.reach.task.view.PopupViewState
import app.reach.task.view.ReachPatchHolder
import app.reach.task.view.ReachPatchHolder2
import app.reach.task.view.ReachRouteCallback
import app.ui.widget.AutoCollectionUrlHelper
import app.router.RouteHelper

class PopupChannel : IChannel {

    /**
     * The non-null assertion throws if listener is null, and unmatched uiCodes fall through with
     * no effect.
     */
    override fun show(reachVo: ReachVo, uiCode: String, accessRender: JsonObject, showPage: Any, showPageId: String?, showPageActivity: Activity, listener: ChannelStateListener?) {
        val channelStateListener = listener!!
        when (uiCode) {
            "POPUP_WINDOW_webview" -> {
                with(ReachPatchHolder2()){
                    val webViewRenderVo = UtilExport.GSON.fromJson(accessRender, WebViewRenderVo::class.java) ?: return
                    // The page id is copied into the render data before its jump URL is read.
                    webViewRenderVo.zpmPageId = showPageId
                    val url = AutoCollectionUrlHelper.appendAutoCollectionExtra(webViewRenderVo.getJumpUrl(), showPageActivity)
                    // Only an empty URL aborts; a null URL still goes on to
                    // parseRouteBusFromString.
                    if (url != null && url.isEmpty()) return
                    // The token is elapsed milliseconds since boot as text, for example "123456".
                    // The same string goes into the route and into the callback, tying the two
                    // together.
                    val currentTimeMill = SystemClock.elapsedRealtime().toString()
                    val routeBus = RouteHelper.parseRouteBusFromString(url)
                    routeBus.putString("__reach_popupwindowwebview_pagetoken", currentTimeMill)
                    routeBus.putInt("__reach_activity",1)
                    // For the "colorfulEgg" page type, both flags default to "1" but keep any
                    // value the URL already carries.
                    if("colorfulEgg" == routeBus.getPageType()){
                        routeBus.putStringIfAbsent("autoCloseLoading","1")
                        routeBus.putStringIfAbsent("allowNativeBack","1")
                    }
                    routeBus.navigationCallback = ReachRouteCallback(currentTimeMill, channelStateListener)
                    routeBus.navigate(showPageActivity)
                }
            }
            "POPUP_WINDOW_1" -> {

                with(ReachPatchHolder()) {
                    val renderVo = UtilExport.GSON.fromJson(accessRender, RenderVo::class.java) ?: return
                    ReachDialogActivity.launch(showPageActivity, PopupWindow1InitViewSetData(this, renderVo, showPageActivity, channelStateListener))
                }
            }
            "POPUP_WINDOW_3"->{
                // This is set before parsing, so reachVo keeps the page id even when the branch
                // returns early.
                reachVo.showPageId = showPageId
                with(PopupViewState()){
                    val renderVo: RenderVo = UtilExport.GSON.fromJson(accessRender, RenderVo::class.java) ?: return
                    val imgUrl = renderVo.content?.imgUrl

                    //如果url.isEmpty()不显示
                    if (imgUrl != null && imgUrl.isEmpty()) return
                    // A null imgUrl is not rejected, so the dialog still launches in that case.
                    ReachDialogActivity.launch(showPageActivity, PopupWindow3InitViewSetData(this, renderVo, reachVo, showPageActivity, channelStateListener))
                }
            }
        }
    }

    /**
     * Has no effect for any uiCode.
     */
    override fun hide(uiCode: String) {

    }
}
