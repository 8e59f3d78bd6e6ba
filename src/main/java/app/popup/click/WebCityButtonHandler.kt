/*
 * Adds a native right-hand button to a web page's title bars and opens a native screen when it is
 * tapped. For the city-selection page it also shows the user's city on the button and sends the
 * city id back to the page. Work begins in setRightNativeButton, which keeps the request for city
 * pages and calls getCity. getCity reads a saved city or posts a location event whose answer comes
 * back through eventCallBackMainThread. A city picked on the list screen arrives through
 * onActivityResult, and each of these three paths ends in setArea.
 */
package app.popup.click

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure
import com.dortefen.ralsavex.activity.UserFeedBackActivity
import com.dortefen.ralsavex.dao.CityInfo
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.vo.CityInfoVo
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel
import app.task.network.LocationCache
import app.event.LatLngVo
import app.util.PreferenceStore
import app.util.TextSpanUtils
import app.util.LegoUtils2
import app.util.impl.UtilRegistry
import app.util.text.StringUtils2
import common2.DebugLog
import app.log.ZLog
import app.router.RouteHelper
import app.ui.helper.getViewModelProvider
import app.event2.CallbackEvent
import app.event2.EventProxy
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WantCodeField
import app.webcontainer.dialog.api.WebViewAbility

/**
 * Three interfaces meet here: a JS bridge ability, a handler for module event callbacks and a
 * receiver for activity results. The latter two route their data into the same setArea.
 */
@BridgeAnnotation
class WebCityButtonHandler: WebViewAbility(), IEventCallBack, IOnActivityResult {

    //定位国内列表
    @WantCodeField(wantCode = 1007)
    private var LOCATION_LIST_REQUEST_CODE = 0

    //数据缓存------------------------------------------------------------------------------------------------------------------------
    private val WV_SAVE_CITY_NAME = "WV_SAVE_CITY_NAME"
    private val WV_SAVE_CITY_ID = "WV_SAVE_CITY_ID"
    //数据缓存------------------------------------------------------------------------------------------------------------------------

    private var request: LegacyJsRequest<ButtonParam>? = null;

    /**
     * A saved city counts only when both id and name are non-empty. If either is missing, the
     * lookup is done again from the cached location.
     */
    private fun getCity() {
        val cityId = PreferenceStore.instance.getString(WV_SAVE_CITY_ID, null)
        val cityName = PreferenceStore.instance.getString(WV_SAVE_CITY_NAME, null)
        if(!TextSpanUtils.isNullOrEmptyString(cityId) && !TextSpanUtils.isNullOrEmptyString(cityName)) {
            setArea(cityId, cityName)
        } else {
            // With no cached location, latitude and longitude are sent as 0.0 rather than skipping
            // the event.
            val bean = LatLngVo()
            val vo = LocationCache.getLocation()
            bean.latitude = vo?.latitude ?: 0.0
            bean.longitude = vo?.longitude ?: 0.0
            // Registering this object means the answer to the posted event comes back through
            // eventCallBackMainThread.
            bean.setCallBack(this)
            EventProxy.postModuleEvent(bean)
        }
    }

    /**
     * If either value is empty, nothing is saved and the page gets no answer. Otherwise it saves
     * both values so the next getCity skips the lookup, answers the page with code "0" and the
     * city id, and shows the name on both title bars.
     */
    private fun setArea(cityId: String, cityName: String) {
        if(!TextSpanUtils.isNullOrEmptyString(cityId) && !TextSpanUtils.isNullOrEmptyString(cityName)) {
            DebugLog.info("", StringUtils2.concatTwo("cityId:", cityId))
            DebugLog.info("", StringUtils2.concatTwo("cityName:", cityName))
            PreferenceStore.instance.setString(WV_SAVE_CITY_NAME, cityName)
            PreferenceStore.instance.setString(WV_SAVE_CITY_ID, cityId)
            // The request field is assigned only for the city-selection page. While it is null,
            // these calls do nothing but the city is still saved.
            request?.completeWithStringVarargs("0", "", "cityId", cityId)
            request?.webContainer?.titleBar?.setRightButton(cityName)
            request?.webContainer?.innerTitleBar?.setRightButton(cityName)
        }
    }

    //定位-----------------------------------------------------------------------------------------------------------
    /**
     * 定位回调实现
     */
    override fun eventCallBackMainThread(event: CallbackEvent) {
        if (event is LatLngVo) {
            // The cast assumes the event's data is a CityInfoVo and throws if it is anything else.
            val bean = event.data as CityInfoVo
            val regionalName = bean.regionalName
            val regionalId = bean.regionalId
            // An empty id is still passed on, and setArea then ignores it.
            if (regionalId.isEmpty()) {
                ZLog.traceMessage("")
            }
            ZLog.traceMessage("$regionalName$regionalId")

            setArea(regionalId, regionalName)
        }
    }

    override fun eventCallBack(event: CallbackEvent) {
    }


    @AbilityAction(param = ButtonParam::class)
    fun setRightNativeButton(request: LegacyJsRequest<ButtonParam>) {
        // A missing or invalid color string makes parseColor throw, so the fixed fallback color is
        // used instead.
        var color = try {
            Color.parseColor(request.invokeParam.color);
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#FB5329");
        }

        val page = request.invokeParam.page
        val idParam = request.invokeParam.idParam

        // Only the city page keeps the request, looks up a city and adds the right-hand drawable.
        // With a saved city, getCity answers the page at once, before complete2 below.
        if (CITY_SELECTION == page) {
            this.request = request;
            getCity()
            
            val drawable = UtilRegistry.getAppUtil().getDrawable(R.drawable.ayy);
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            val margin = UtilRegistry.getMathUtil().dp2px(4f)
            request.webContainer.titleBar?.setRightDrawable(drawable, margin)
            request.webContainer.innerTitleBar?.setRightDrawable(drawable, margin)
        }

        // Login is required only when needLogin is exactly "1". A null or any other value jumps
        // directly.
        var onTapListener: View.OnClickListener = View.OnClickListener {
            if (request.invokeParam.needLogin == "1") {
                hostFragment?.let {
                    val helper = WebViewLoginHelper.createForFragment(it)
                    // On a successful login the callback calls jump with this same request.
                    helper?.ensureLogin(LoginJumpCallback(this, request))
                }
            } else {
                jump(request);
            }
        }
        request.webContainer.titleBar?.configureRightButton(request.invokeParam.label, color, onTapListener)
        request.webContainer.innerTitleBar?.configureRightButton(request.invokeParam.label, color, onTapListener)

        // complete2 runs for every page, including the city page, whose request may be answered
        // again later by setArea.
        request.complete2()
    }

    fun jump(request: LegacyJsRequest<ButtonParam>) {
        val page = request.invokeParam.page
        val idParam = request.invokeParam.idParam
        // The page string picks the target screen, using the constants at the end of the file.
        when (page) {
            PUBLISH -> {
                RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("publish")
                    .setAction("jump")
                    .putString("panguPublish", "1")
                    .jump3(hostActivity)
            }
            COMMODITY_DETAILS -> {
                // A null or empty idParam means the tap opens nothing, though the trace below is
                // still sent.
                if (idParam?.isNotEmpty() == true) {
                    val intent = Intent(hostActivity, GoodsDetailActivityRestructure::class.java)
                    intent.putExtra("pageType", page)
                    intent.putExtra("infoId", idParam)
                    intent.putExtra("FROM", "21")
                    intent.putExtra("metric", "")
                    intent.putExtra("SOLE_ID", "")
                    hostActivity?.startActivity(intent)
                }
            }
            ORDER_DETAILS -> {
                if (idParam?.isNotEmpty() == true) {
                    RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("orderDetail")
                        .setAction("jump")
                        .putString("orderId", idParam)
                        .jump3(hostActivity)
                }
            }
            CITY_SELECTION -> {
                val bus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("cityListSelect")
                    .setAction("jump")
                    .putInt("location_max_depth", 0)
                    .putBoolean("show_nationwide", true)
                    .putInt("ActivityRequestCode", 1007)
                // The same field is checked in onActivityResult, so both must hold the same value
                // for the picked city to be handled.
                bus.requestCode = LOCATION_LIST_REQUEST_CODE
                bus.jump2(hostFragment)
            }
            FEEDBACK -> hostActivity?.startActivity(UserFeedBackActivity.jumpIntent(
                hostActivity
            ))
            else -> {
                // Other page values start the Intent kept in the fragment's
                // WebViewRouterViewModel, if there is one.
                val provider = getViewModelProvider(hostFragment)
                val viewModel = provider?.get(WebViewRouterViewModel::class.java)
                if (viewModel?.parcelable is Intent) {
                    hostActivity?.startActivity(viewModel.parcelable as Intent)
                }
            }
        }
        // Sent for every tap that reaches jump, whether or not a screen was opened.
        LegoUtils2.sendTraceWithParam("", "JUMPNATIVERIGHTCLICK", "", page)
    }

    /**
     * Holds the handler and the request so the jump can run once login succeeds.
     */
    class LoginJumpCallback(private val handler: WebCityButtonHandler, private val request: LegacyJsRequest<ButtonParam>): WebViewLoginHelper.OnLogInCallback {

        override fun onLoginIn() {
            handler.jump(request)
        }

        /**
         * A failed login does nothing, so the button press is dropped.
         */
        override fun onLoginFailed() {
        }

    }

    /**
     * The button arguments the web page sends. Only label and page are marked, and the other
     * fields may be null.
     */
    data class ButtonParam(
        @FieldMarker val label: String,
        @FieldMarker val page: String,
        val idParam: String?,
        val needLogin: String?,
        val color: String?
    ): InvokeParam()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == LOCATION_LIST_REQUEST_CODE) {
            val resultVos = if (data != null && data.hasExtra("RETURN_VALUES")) {
                data.getParcelableArrayListExtra<CityInfo>("RETURN_VALUES")
            } else null
            // Only the first picked city is used, so a first code of 12 gives "12". With no extra
            // or an empty list, the id is "0" and the name is empty, and setArea then ignores
            // both.
            val cityId = resultVos?.let { if (it.isNotEmpty()) "${it[0].code}" else "0" }?: "0"
            val cityName = resultVos?.let { if (it.isNotEmpty()) it[0].name else "" }?: ""
            setArea(cityId, cityName)
        }
    }
}

/**
 * Page codes sent by the web page, matched as strings in setRightNativeButton and jump.
 */
private const val PUBLISH = "0"
private const val COMMODITY_DETAILS = "1"
private const val ORDER_DETAILS = "2"
private const val CITY_SELECTION = "3"
private const val FEEDBACK = "4"
