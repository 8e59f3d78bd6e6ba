/*
 * A bridge ability lets a web page place a native right-hand button, with the page's chosen color,
 * on both the outer titleBar and the innerTitleBar. Tapping the button can first require login,
 * then opens the native screen that the page code selects. For page "3" the button also shows a
 * city. The request is kept in the request field, and every city result goes through setArea,
 * which caches the city, answers the page through that request and relabels the button. A result
 * may be a cached preference, a location event reply or a city list activity result. setArea only
 * reaches the page after setRightNativeButton has stored a page "3" request, because request stays
 * null until then.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure
import com.dortefen.ralsavex.activity.UserFeedBackActivity
import com.dortefen.ralsavex.activity.UserOrderInfoActivity
import com.dortefen.ralsavex.dao.CityInfo
import com.dortefen.ralsavex.event.CityLocationEvent
import com.dortefen.ralsavex.framework.event.BaseEvent
import com.dortefen.ralsavex.framework.event.EventBus
import com.dortefen.ralsavex.framework.event.EventCallback
import com.dortefen.ralsavex.log.Logger
import com.dortefen.ralsavex.lib.log.core.AppLogger
import com.dortefen.ralsavex.module.LocationModule
import com.dortefen.ralsavex.utils.ActionLogUtils
import com.dortefen.ralsavex.utils.PreferenceUtils
import com.dortefen.ralsavex.utils.StringUtils
import com.dortefen.ralsavex.vo.CityInfoVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.container.buz.bridge.AbilityActivityRequestCode
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.ActivityResultAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel
import com.ralsavex.publish.module.view.activity.PublishActivityVersionTwo
import com.ralsavex.util.util.AppUtils
import com.ralsavex.zzrouter.core.RouterBuilder

@Ability
class TitleBarSetRightNativeButtonAbility : BridgeAbility(),EventCallback,ActivityResultAbility  {

    /**
     * These are the preference keys for the last resolved city name and id; getCity reads them
     * before it asks for a location.
     */
    private val WV_SAVE_CITY_NAME = "WV_SAVE_CITY_NAME"
    private val WV_SAVE_CITY_ID = "WV_SAVE_CITY_ID"
    /**
     * This holds the latest request made with page "3". Later city results answer the page through
     * it, and it is not replaced by calls for other pages.
     */
    private var request: BridgeRequest<ButtonParam>? = null


    /**
     * Parameters decoded from the page call. page selects the jump target: "0" is publish, "1"
     * goods detail, "2" order detail, "3" city list, "4" feedback, and any other value uses the
     * route target held in WebViewRouterViewModel. Only label and page carry the bridge field
     * annotation; the other fields may be null.
     */
    data class ButtonParam(
        /**
         * 按钮提示
         */
        @BridgeFieldAnnotation
        val label: String,
        /**
         * 跳转到哪里
         */
        @BridgeFieldAnnotation
        val page: String,
        /**
         * id
         */
        val idParam: String?,
        /**
         * 是否需要登录
         */
        val needLogin: String?,
        /**
         *指定颜色
         */
        val color: String?
    ) : InvokeParam()

    @AbilityMethod(ButtonParam::class)
    fun setRightNativeButton(req: BridgeRequest<ButtonParam>) {

        //设置颜色
        val color: Int = try {
            // parseColor throws on a null or malformed string such as "red2", and the fallback
            // color is then used instead.
            Color.parseColor(req.param.color)
        } catch (e1: Exception) {
            e1.printStackTrace()
            Color.parseColor("#FB5329")
        }

        // 跳转
        val fromPage: String = req.param.page
        val infoId: String? = req.param.idParam

        /**
         * The request is stored before getCity runs, because a cached city makes getCity call
         * setArea at once, and setArea reads request.
         */
        if ("3" == fromPage) {
            request = req
            getCity()

            // 设置同城标志
            val right: Drawable = AppUtils.getResources().getDrawable(R.drawable.acf)
            // The bounds are set to the drawable's minimum size; a Drawable with empty bounds
            // draws nothing.
            right.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
            val padding = AppUtils.getDimension().dp2px(4f)
            req.webContainer.titleBar.setRightButtonDrawable(right, padding)
            req.webContainer.innerTitleBar.setRightButtonDrawable(right, padding)
        }

        /**
         * Both title bars share this one listener, so a tap on either one behaves the same way.
         */
        val onClickListener: View.OnClickListener = View.OnClickListener {
            AutoTrackClick.autoTrackOnClick(it)
            // Login is checked only when needLogin is exactly "1", and a failed login opens
            // nothing. A null value or any other string jumps straight away.
            if ("1" == req.param.needLogin) {
                WebViewLoginHelper.create(hostFragment)?.checkLogin(object : WebViewLoginHelper.LoginCallback {
                    override fun onLoginFailed() {
                        super.onLoginFailed()
                    }

                    override fun onLoginSuccess() {
                        jump(req)
                    }
                })

            } else {
                jump(req)
            }
        }

        /**
         * complete() is called right after the buttons are shown, so for page "3" the city reaches
         * the page later through request.callback.
         */
        req.webContainer.titleBar.showRightButton(req.param.label, color, onClickListener)
        req.webContainer.innerTitleBar.showRightButton(req.param.label, color, onClickListener)
        req.complete()
    }

    /**
     * 获取城市信息
     */
    private fun getCity() {
        // The cached city is used only when both the id and the name are non-empty. Otherwise a
        // CityLocationEvent is sent with the current coordinates and this object as callback, and
        // the reply arrives in eventCallBackMainThread.
        val cityId = PreferenceUtils.getInstance().getString(WV_SAVE_CITY_ID, null)
        val cityName = PreferenceUtils.getInstance().getString(WV_SAVE_CITY_NAME, null)
        if (!StringUtils.isNullOrEmpty(cityId) && !StringUtils.isNullOrEmpty(cityName)) {
            setArea(cityId, cityName)
        } else {
            val cityLocationEvent = CityLocationEvent()
            cityLocationEvent.latitude = LocationModule.getLatitude()
            cityLocationEvent.longitude = LocationModule.getLongitude()
            cityLocationEvent.setCallBack(this)
            EventBus.sendEvent(cityLocationEvent)
        }
    }

    override fun eventCallBack(event: BaseEvent?) {

    }

    override fun eventCallBackMainThread(event: BaseEvent?) {
        if (event is CityLocationEvent) {
            // The event's data is read as a CityInfoVo carrying the resolved region name and id.
            val cityInfo = event.data as CityInfoVo
            val cityName: String = cityInfo.regionalName
            val cityId: String = cityInfo.regionalId
            // An empty id is only logged here; setArea then returns without caching, replying or
            // relabeling.
            if (cityId.isNullOrEmpty()) {
                AppLogger.d("获取城市信息失败")
            }
            AppLogger.d("获取城市信息失败 $cityName $cityId")
            setArea(cityId, cityName)
        }
    }

    /**
     * 设置城市信息
     */
    private fun setArea(cityId: String, cityName: String) {
        // Nothing is stored, sent or shown unless both values are non-empty, so an incomplete
        // result keeps the previous cached city and the current button text.
        if (StringUtils.isNullOrEmpty(cityId) || StringUtils.isNullOrEmpty(cityName))
            return
        Logger.d("asdf", "cityId:$cityId")
        Logger.d("asdf", "cityName:$cityName")
        PreferenceUtils.getInstance().setString(WV_SAVE_CITY_NAME, cityName)
        PreferenceUtils.getInstance().setString(WV_SAVE_CITY_ID, cityId)
        // The page receives code "0" with the key "cityId". The null-safe calls do nothing when no
        // page "3" request has been stored.
        request?.callback("0","定位成功","cityId",cityId)
        request?.webContainer?.titleBar?.setRightButton(cityName)
        request?.webContainer?.innerTitleBar?.setRightButton(cityName)
    }

    // Value is supplied from the annotation by the bridge framework
    @AbilityActivityRequestCode(1007)
    private var LOCATION_LIST_REQUEST_CODE: Int = 0
    /**
     * City list results come back under LOCATION_LIST_REQUEST_CODE, the same code that jump's "3"
     * branch passes to the router. Only the first selected city is used. With no intent, no
     * "RETURN_VALUES" extra or an empty list, the id stays "0" with the nationwide name, and that
     * pair is cached and shown like any other city.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            LOCATION_LIST_REQUEST_CODE -> {
                var selectedCityInfos: ArrayList<CityInfo>? = null
                if (intent != null && intent.hasExtra("RETURN_VALUES") ) {
                    selectedCityInfos = intent.getParcelableArrayListExtra("RETURN_VALUES")
                }
                var cityId = "0"
                var cityName = "全国"
                if (selectedCityInfos != null && !selectedCityInfos.isEmpty()) {
                    cityId = selectedCityInfos[0].code.toString()
                    cityName = selectedCityInfos[0].name
                }
                setArea(cityId, cityName)
            }
        }
    }


    /**
     * 页面跳转
     */
    fun jump(req: BridgeRequest<ButtonParam>) {
        //跳转
        val fromPage: String = req.param.page
        // Pages "1" and "2" need a non-empty infoId; without one the tap opens nothing, though the
        // trace at the end is still written.
        val infoId: String? = req.param.idParam
        when (fromPage) {
            "0" -> {
                //发布
                val intent = Intent(hostActivity, PublishActivityVersionTwo::class.java)
                // When hostActivity is null, the Intent is built but never started.
                hostActivity?.run {
                    startActivity(intent)
                }
            }

            "1" -> {
                // 商品详情页
                if (!infoId.isNullOrEmpty()) {
                    val intent = Intent(hostActivity, GoodsDetailActivityRestructure::class.java)
                    // The detail screen receives the page code ("1") as pageType, along with a
                    // fixed source value and empty metric and sole id extras.
                    intent.putExtra("pageType", fromPage)
                    intent.putExtra("infoId", infoId)
                    intent.putExtra("FROM", "21")
                    intent.putExtra("metric", "")
                    intent.putExtra("SOLE_ID", "")
                    hostActivity?.run {
                        startActivity(intent)
                    }
                }
            }

            "2" -> {
                // 订单详情页
                if (!infoId.isNullOrEmpty()) {
                    val intent = Intent(hostActivity, UserOrderInfoActivity::class.java)
                    // The order id is passed under the key that UserOrderInfoActivity is given
                    // here.
                    intent.putExtra("KEY_FOR_ORDER_ID", infoId)
                    hostActivity?.run {
                        startActivity(intent)
                    }
                }
            }

            "3" -> {
                //位置列表跳转
                RouterBuilder.create()
                    .setTradeLine("core")
                    .setPageType("cityListSelect")
                    .setAction("jump")
                    .putInt("location_max_depth", 0)
                    .putBoolean("show_nationwide", true)
                    .putInt("ActivityRequestCode",1007)
                    .setRequestCode(LOCATION_LIST_REQUEST_CODE)
                    .navigate(hostFragment)
            }

            "4" -> {
                // 意见反馈页
                UserFeedBackActivity.launch(hostActivity)
            }

            else -> {
                // The view model is taken from the host fragment's store, so this reads the
                // routeTarget that the same fragment holds. An activity is started only when that
                // target is an Intent.
                val hostViewModel = ViewModelProvider(hostFragment as ViewModelStoreOwner).get(WebViewRouterViewModel::class.java)
                if (hostViewModel.routeTarget is Intent) {
                    hostActivity?.run {
                        startActivity(hostViewModel.routeTarget as Intent)
                    }
                }
            }
        }

        // A trace is written for every tap that reaches jump, tagged with the page code, whichever
        // branch ran and whether or not a screen opened.
        ActionLogUtils.trace("ZHUANZHUANM", "JUMPNATIVERIGHTCLICK", "to", req.param.page)
    }
}
