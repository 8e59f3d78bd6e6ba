/*
 * Starts the order-confirm flow for a web page: it takes the page's parameters, makes sure the
 * user is logged in, and posts a CheckWhosEvent whose params map carries those values. When the
 * check result comes back, the same ability either shows a toast or opens OrderConfirmActivity.
 * The extras Bundle for that activity is rebuilt from the map the event carries. The event is the
 * only state shared between the two halves: its params and title are set before posting and read
 * back in eventCallBackMainThread. The ability registers itself as the event callback, so the
 * result handler runs only after enterOrderConfirmSafe has posted the event.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import bridge.param.BridgeParam
import app.ui.helper.getViewModelProvider
import app.toast.ToastStyle
import app.toast.Toaster
import app.event2.CallbackEvent
import app.event2.EventProxy
import address.bridge.PageMetricHelper
import app.request.goods.CheckWhosEvent
import app.util.LegoUtils2
import com.dortefen.ralsavex.utils.StringUtil
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.framework.network.volley.RequestQueue
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy
import com.dortefen.ralsavex.framework.view.TempBaseActivity
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.page.data.WebViewCommonViewModel
import com.ralsavex.orderconfirm.page.OrderConfirmActivity

/**
 * Description: 进入安全订单
 */
@BridgeAnnotation
@BridgeBinding
class EnterOrderSafeAbility : AbilityBase(), IEventCallBack {
    @AbilityMethod(param = EnterOrderConfirmSafeParam::class)
    fun enterOrderConfirmSafe(responder: JsInvokeResponder<EnterOrderConfirmSafeParam>) {
        // The responder is completed first, before the login check or the check request runs.
        responder.complete2()
        var param = responder.invokeParam
        // The page's from value maps to a code: "youpin" gives "22", "official" gives "102", and
        // anything else, including null, keeps the default "21".
        var fromWhere = "21"
        param.let {
            fromWhere = when {
                "youpin" == it.from -> {
                    "22"
                }
                "official" == it.from -> {
                    "102"
                }
                else -> "21"
            }
        }

        // The metric is reported only when the call is not a shopping-cart call and no metric was
        // passed. For example, shoppingCart null with metric "" reports it, while shoppingCart "1"
        // always skips it.
        if (param.shoppingCart != "1" && param.metric.isNullOrEmpty()) {
            PageMetricHelper.reportMetric(responder, "info")
        }
        // If there is no host fragment, or no login helper can be created for it, the method ends
        // here with no request and no toast.
        hostFragment?.let { WebViewLoginHelper.createForFragment(it)?.apply {
            ensureLogin(object : WebViewLoginHelper.OnLogInCallback {
                override fun onLoginIn() {
                    // The trace and the check request happen only after login succeeds.
                    LegoUtils2.sendPageTrace("pageGoodsDetail", "buyRequestData")
                    val event = CheckWhosEvent()
                    // The queue is the host activity's when one is available, otherwise a new one
                    // (see getRequestQueue).
                    event.requestQueue = this@EnterOrderSafeAbility.getRequestQueue()
                    // Registering this ability as the callback routes the result to
                    // eventCallBackMainThread.
                    event.setCallBack(this@EnterOrderSafeAbility)
                    // These keys are read back by name in eventCallBackMainThread, so a key
                    // renamed here must be renamed there too. The tt entry comes from the
                    // fragment's WebViewCommonViewModel and falls back to an empty string when no
                    // provider or model is available.
                    val map: HashMap<String, String?> = hashMapOf(
                        Pair("infoId", param.infoId),
                        Pair("from", fromWhere),
                        Pair("soleId", param.soleId),
                        Pair("metric", param.metric),
                        Pair("ypJson", param.ypJson),
                        Pair("needClose", param.needClose),
                        Pair("tt", getViewModelProvider(this@EnterOrderSafeAbility.hostFragment)?.get(WebViewCommonViewModel::class.java)?.TT ?: ""),
                        Pair("sellerUid", param.sellerUid),
                        Pair("shoppingCart", param.shoppingCart),
                        Pair("zpm", param.zpm),
                        Pair("refpagequery", param.refPageQuery),
                        Pair("refsubpageID", param.refSubpageID),
                        Pair("originOrderId", param.originOrderId),
                        Pair("addressId",param.addressId),
                        Pair("lon",param.lon),
                        Pair("lat",param.lat),
                        Pair("localDelivery",param.localDelivery)
                    )
                    // The raw extend string travels in the event's title and later becomes the
                    // EXTEND extra.
                    event.title = param.extend
                    event.params = map
                    EventProxy.postModuleEvent(event)
                }

                // A failed login only shows an error toast; no request is sent.
                override fun onLoginFailed() {
                    Toaster.makeWithStyle(
                        "登录失败，请重试",
                        ToastStyle.ERROR
                    ).show()
                }

            })
        } }
    }

    /**
     * Reuses the request queue of a TempBaseActivity host. Otherwise it creates a new queue keyed
     * by this ability's toString().
     */
    private fun getRequestQueue(): RequestQueue {
        var requestQueue: RequestQueue? = null
        hostActivity?.apply {
            if (this is TempBaseActivity) {
                requestQueue = this.requestQueue
            }
        }
        return requestQueue ?: VolleyProxy.newRequestQueue(
            this@EnterOrderSafeAbility.toString()
        )
    }

    /**
     * Holds the arguments decoded from the JS call. Every field is a nullable string except
     * localDelivery.
     */
    data class EnterOrderConfirmSafeParam(
        val soleId: String?,
        val metric: String?,
        val ypJson: String?,
        val from: String?,
        val needClose: String?,
        val infoId: String?,
        val sellerUid: String?,
        val shoppingCart: String?,
        val originOrderId: String?,
        val extend: String?,
        val addressId:String?,
        val lon:String?,
        val lat:String?,
        val localDelivery:String
    ) : BridgeParam()

    /**
     * A Parcelable pair of strings. Its write order and read order must stay the same.
     */
    @SuppressLint("ParcelCreator")
    @Keep
    data class Extend(val whetherShowPosteriorQcStyle: String,val stagingId:String?) :
        Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes whetherShowPosteriorQcStyle first and stagingId second, which is the order
         * createFromParcel reads them back in.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(whetherShowPosteriorQcStyle)
                writeString(stagingId)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Extend?> = ExtendCreator()
        }

        class ExtendCreator : Parcelable.Creator<Extend?> {
            /**
             * The first string is force-unwrapped, so a parcel holding null there throws on read.
             * The second string may be null.
             */
            override fun createFromParcel(source: Parcel): Extend {
                return Extend(
                    source.readString()!!,
                    source.readString()
                )
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Extend?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Only CheckWhosEvent is handled; any other event is ignored.
     */
    override fun eventCallBackMainThread(event: CallbackEvent) {
        if (event is CheckWhosEvent) {
            val checkWhosEvent = event
            // A missing checkWhos result shows the event's errMsg as an info toast and stops.
            val resultData = checkWhosEvent.checkWhos ?: run {
                Toaster.makeWithStyle(
                    checkWhosEvent.errMsg,
                    ToastStyle.INFO
                ).show()
                return
            }

            resultData.apply {
                // When isOrderExist is 1, the page is not opened and a toast is shown instead. The
                // toast uses hasOrderTip, or the built-in text when that tip is null or empty. Any
                // other value goes on to open the order page.
                if (isOrderExist == 1) {
                    Toaster.makeWithStyle(
                        if (hasOrderTip.isNullOrEmpty())
                            "有人还未付款，您还有机会，赶紧收藏吧" else hasOrderTip,
                        ToastStyle.INFO
                    ).show()
                } else {
                    // Each value is read back from the map the request carried. A null map or a
                    // missing key gives null.
                    val mapData = checkWhosEvent.params
                    val infoId = resultData.infoId
                    val soleId =
                        if (mapData != null && mapData.containsKey("soleId")) mapData["soleId"] else null
                    val metric =
                        if (mapData != null && mapData.containsKey("metric")) mapData["metric"] else null
                    val from =
                        if (mapData != null && mapData.containsKey("from")) mapData["from"] else null
                    val ypJson =
                        if (mapData != null && mapData.containsKey("ypJson")) mapData["ypJson"] else null
                    val needClose =
                        if (mapData != null && mapData.containsKey("needClose")) mapData["needClose"] else null
                    val sellerUid =
                        if (mapData != null && mapData.containsKey("sellerUid")) mapData["sellerUid"] else null
                    val shoppingCart =
                        if (mapData != null && mapData.containsKey("shoppingCart")) mapData["shoppingCart"] else null
                    val originOrderId =
                        if (mapData != null && mapData.containsKey("originOrderId")) mapData["originOrderId"] else null
                    val zpm =
                        if (mapData != null && mapData.containsKey("zpm")) mapData["zpm"] else null
                    val refPageQuery =
                        if (mapData != null && mapData.containsKey("refpagequery")) mapData["refpagequery"] else null
                    val refSubpageId =
                        if (mapData != null && mapData.containsKey("refsubpageID")) mapData["refsubpageID"] else null
                    val tt =
                        if (mapData != null && mapData.containsKey("tt")) mapData["tt"] else null

                    // These four values are later put into the Bundle whenever they are non-null,
                    // even if empty. The values above are skipped when StringUtil reports them
                    // empty. For example, lon "" is passed on but zpm "" is not.
                    val addressId =
                        if (mapData != null && mapData.containsKey("addressId")) mapData["addressId"] else null
                    val lon =
                        if (mapData != null && mapData.containsKey("lon")) mapData["lon"] else null
                    val lat =
                        if (mapData != null && mapData.containsKey("lat")) mapData["lat"] else null
                    val localDelivery =
                        if (mapData != null && mapData.containsKey("localDelivery")) mapData["localDelivery"] else null
                    (if (isAttached) hostActivity else null)?.apply {
                        // Open the order confirmation page with the collected parameters
                        val extend = checkWhosEvent.title
                        // This runs only while the ability is attached and has a host activity;
                        // otherwise the result is dropped without any message.
                        val intent = Intent(this, OrderConfirmActivity::class.java)
                        val bundle = Bundle()
                        // infoId comes from the server result, not from the map. If it is empty,
                        // an error toast is shown and no page opens.
                        if (!StringUtil.isEmpty(infoId)) {
                            bundle.putString("INFO_ID", infoId)
                            // The extras use their own key names, which differ from the map keys.
                            // For example, soleId becomes M_PAGE_SOLE_ID and zpm becomes __zpm.
                            if (!StringUtil.isEmpty(from)) {
                                bundle.putString("FROM_WHERE", from)
                            }
                            if (!StringUtil.isEmpty(soleId)) {
                                bundle.putString("M_PAGE_SOLE_ID", soleId)
                            }
                            if (!StringUtil.isEmpty(metric)) {
                                bundle.putString("METRIC", metric)
                            }
                            if (!StringUtil.isEmpty(needClose)) {
                                bundle.putString("NEEDCLOSE", needClose)
                            }
                            if (!StringUtil.isEmpty(tt)) {
                                bundle.putString("TT", tt)
                            }
                            if (!StringUtil.isEmpty(sellerUid)) {
                                bundle.putString("SELLER_UID", sellerUid)
                            }
                            if (!StringUtil.isEmpty(shoppingCart)) {
                                bundle.putString("SHOPPING_CART", shoppingCart)
                            }
                            if (!StringUtil.isEmpty(zpm)) {
                                bundle.putString("__zpm", zpm)
                            }
                            if (!StringUtil.isEmpty(refPageQuery)) {
                                bundle.putString("refpagequery", refPageQuery)
                            }
                            if (!StringUtil.isEmpty(refSubpageId)) {
                                bundle.putString("refsubpageID", refSubpageId)
                            }
                            if (!StringUtil.isEmpty(originOrderId)) {
                                bundle.putString("originOrderId", originOrderId)
                            }
                            if (!StringUtil.isEmpty(extend)) {
                                bundle.putString("EXTEND", extend)
                            }
                            // Only null is checked here, so empty strings still reach the Bundle.
                            if (addressId != null) {
                                bundle.putString("addressId", addressId)
                            }
                            if (lon != null) {
                                bundle.putString("lon", lon)
                            }
                            if (lat != null) {
                                bundle.putString("lat", lat)
                            }
                            if (localDelivery != null) {
                                bundle.putString("localDelivery", localDelivery)
                            }
                            // The activity is started from the host activity with all collected
                            // extras.
                            intent.putExtras(bundle)
                            startActivity(intent)
                        } else {
                            Toaster.makeWithStyle(
                                "商品信息有误",
                                ToastStyle.ERROR
                            ).show()
                        }
                    }
                }
            }
        }

    }

    /**
     * The callback for the non-main thread does nothing; all handling happens in
     * eventCallBackMainThread.
     */
    override fun eventCallBack(event: CallbackEvent) {
    }
}
