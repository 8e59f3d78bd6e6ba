/*
 * Drives the service banner on the spider publish page. It observes a SpiderPublishInfo through
 * PublishObserver: onSubscribe passes the info to attach, and each PublishData update is filtered
 * by shouldShowBanner before bindBanner shows or collapses the banner from the observed
 * c2bService. lastCateId and cateChanged carry state between binds, so an exposure event is logged
 * once per category change. A banner tap logs a click and dispatches a PopWinUrlRequest built from
 * the observed info. A good reply opens the returned URL from the fragment's parent; any failure
 * shows a toast.
 */
package app.publish.spider.banner

import android.view.View
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.publish.core.PublishData
import app.publish.core.PublishObserver
import app.publish.spider.holder.SpiderPublishInfo
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.spider.childfragment.b2cservicebanner.B2CServiceBannerContract
import com.ralsavex.publish.spider.childfragment.b2cservicebanner.B2CServiceBannerFragment
import com.ralsavex.publish.spider.childfragment.b2cservicebanner.PopWinUrlResp
import com.ralsavex.uilib.util.UIImageUtils
import publish.spider.base.BannerState

/**
 * The fragment is the target of every visibility, image and toast call, and it also supplies the
 * banner height.
 */
class BannerPresenter(val view: B2CServiceBannerFragment)
    : PublishObserver<SpiderPublishInfo, PublishData>(), B2CServiceBannerContract.Presenter {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Category id seen on the previous bind. It starts null, so the first bind that sees a
     * non-null id counts as a change.
     */
    var lastCateId: String? = null
    /**
     * Set when the category differs from lastCateId, and cleared only after the exposure event is
     * logged. A change seen while imgUrl is null is therefore still reported at the next bind that
     * shows an image.
     */
    var cateChanged: Boolean = false

    /**
     * Two PatchProxy checks run in turn, one keyed on PublishData and one on BannerState. If
     * neither is supported, the answer is the state's showBanner, and null data yields false.
     */
    override fun shouldShowBanner(data: PublishData?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 82047,
            arrayOf<Class<*>>(PublishData::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The cast accepts null but throws ClassCastException for a PublishData that is not a
        // BannerState.
        val state = data as BannerState?
        val stateResult = PatchProxy.proxy(arrayOf<Any?>(state), this, changeQuickRedirect, false, 82043,
            arrayOf<Class<*>>(BannerState::class.java), java.lang.Boolean.TYPE)
        return if (stateResult.isSupported) stateResult.result as Boolean else state?.showBanner ?: false
    }

    // The observer callbacks: an update is taken only when the banner should show, then bound.
    override fun shouldUpdate(arg: PublishData?): Boolean = shouldShowBanner(arg)

    override fun onUpdated(arg: PublishData?) = bindBanner(arg)

    override fun bindBanner(data: PublishData?) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 82046, arrayOf<Class<*>>(PublishData::class.java), Void.TYPE).isSupported) {
            return
        }
        // data is cast only for this second proxy check; the binding below reads the observed
        // info, not the update argument.
        if (PatchProxy.proxy(arrayOf<Any?>(data as BannerState?), this, changeQuickRedirect, false, 82042, arrayOf<Class<*>>(BannerState::class.java), Void.TYPE).isSupported) {
            return
        }
        // observable!! throws NullPointerException when no info is being observed.
        val publishInfo = observable!!
        val c2bService = publishInfo.c2bService
        // Example: category ids A, then A, then B mark a change on the first bind (against null)
        // and on the third, but not on the second.
        if (lastCateId != publishInfo.getCateId()) {
            cateChanged = true
            lastCateId = observable!!.getCateId()
        }
        // A null c2bService and a null imgUrl both take this hide branch.
        if (c2bService?.imgUrl == null) {
            // hide the banner and collapse its height
            if (!PatchProxy.proxy(arrayOf<Any?>(), view, B2CServiceBannerFragment.changeQuickRedirect, false, 82034,
                    arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                view.getBannerLayout().visibility = View.GONE
                val bannerLayout = view.getBannerLayout()
                val layoutParams = view.getBannerLayout().layoutParams
                // Reassigning layoutParams after editing the height makes the view request a new
                // layout; editing the field alone would not.
                layoutParams.height = 0
                bannerLayout.layoutParams = layoutParams
            }
        } else {
            if (cateChanged) {
                // serverId may be null in this map. The event is logged once and cateChanged is
                // cleared, so later binds in the same category log nothing.
                val map = mutableMapOf("pgCateId" to observable!!.getCateId(), "pgModelId" to observable!!.getPgModelId(), "serverId" to c2bService.serverId)
                val map1 = StringUtils2.newMapWith("sectionId", "113")
                map1.putAll(map)
                LegoTracker.track("Areaexposure", "L6393", map1)
                cateChanged = false
            }
            val imgUrl = c2bService.imgUrl
            // show the banner image at its configured height
            if (!PatchProxy.proxy(arrayOf<Any?>(imgUrl), view, B2CServiceBannerFragment.changeQuickRedirect, false, 82035,
                    arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                // Visibility is written only when it differs, so repeated binds do not set it
                // again.
                if (view.getBannerLayout().visibility != View.VISIBLE) {
                    view.getBannerLayout().visibility = View.VISIBLE
                }
                UIImageUtils.setImageUrl(view.getBannerImage(), imgUrl)
                val bannerLayout = view.getBannerLayout()
                val layoutParams = view.getBannerLayout().layoutParams
                val bannerHeight = view.bannerHeight
                // A null bannerHeight collapses the layout to height 0 even though it was just
                // made visible.
                layoutParams.height = bannerHeight ?: 0
                bannerLayout.layoutParams = layoutParams
            }
        }
    }

    override fun bannerClick() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 82045, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The click event mixes the observed ids with a fixed sortName label; serverId is null
        // when c2bService is null.
        val map = mutableMapOf("pgCateId" to observable!!.getCateId(), "pgModelId" to observable!!.getPgModelId(),
            "sortName" to "C2B渗透模块", "serverId" to observable!!.c2bService?.serverId)
        val map1 = StringUtils2.newMapWith("sectionId", "113")
        map1["sortId"] = 0.toString()
        map1.putAll(map)
        LegoTracker.track("zpmclick", "L6393", map1)

        // Each parameter below passes through its own PatchProxy check. A supported result
        // replaces the whole request object; otherwise the value is added as a named param on the
        // request entity.
        var request = HttpRequestBuilder.create().createEntity(PopWinUrlRequest::class.java)
        val brandId = observable!!.getBrandId()
        val brandResult = PatchProxy.proxy(arrayOf<Any?>(brandId), request, PopWinUrlRequest.changeQuickRedirect, false, 82054,
            arrayOf<Class<*>>(String::class.java), PopWinUrlRequest::class.java)
        if (brandResult.isSupported) {
            request = brandResult.result as PopWinUrlRequest
        } else {
            request.entity.addParam("brandId", brandId)
        }
        val cateId = observable!!.getCateId()
        val cateResult = PatchProxy.proxy(arrayOf<Any?>(cateId), request, PopWinUrlRequest.changeQuickRedirect, false, 82053,
            arrayOf<Class<*>>(String::class.java), PopWinUrlRequest::class.java)
        if (cateResult.isSupported) {
            request = cateResult.result as PopWinUrlRequest
        } else {
            request.entity.addParam("cateId", cateId)
        }
        val modelId = observable!!.getPgModelId()
        val modelResult = PatchProxy.proxy(arrayOf<Any?>(modelId), request, PopWinUrlRequest.changeQuickRedirect, false, 82055,
            arrayOf<Class<*>>(String::class.java), PopWinUrlRequest::class.java)
        if (modelResult.isSupported) {
            request = modelResult.result as PopWinUrlRequest
        } else {
            request.entity.addParam("modelId", modelId)
        }
        val params = observable!!.getBasicParamJsonString()
        val paramsResult = PatchProxy.proxy(arrayOf<Any?>(params), request, PopWinUrlRequest.changeQuickRedirect, false, 82056,
            arrayOf<Class<*>>(String::class.java), PopWinUrlRequest::class.java)
        if (paramsResult.isSupported) {
            request = paramsResult.result as PopWinUrlRequest
        } else {
            request.entity.addParam("params", params)
        }
        // Here observable is read with ?. rather than !!. A null c2bService makes both
        // isDoorToDoor and serverId null, and each is passed to addParam as null.
        val doorToDoor = observable?.c2bService?.isDoorToDoor
        val doorResult = PatchProxy.proxy(arrayOf<Any?>(doorToDoor), request, PopWinUrlRequest.changeQuickRedirect, false, 82057,
            arrayOf<Class<*>>(String::class.java), PopWinUrlRequest::class.java)
        if (doorResult.isSupported) {
            request = doorResult.result as PopWinUrlRequest
        } else {
            request.entity.addParam("isDoorToDoor", doorToDoor)
        }
        val serverId = observable!!.c2bService?.serverId
        val serverResult = PatchProxy.proxy(arrayOf<Any?>(serverId), request, PopWinUrlRequest.changeQuickRedirect, false, 82058,
            arrayOf<Class<*>>(String::class.java), PopWinUrlRequest::class.java)
        if (serverResult.isSupported) {
            request = serverResult.result as PopWinUrlRequest
        } else {
            request.entity.addParam("serverId", serverId)
        }

        // dispatch gets null as its first argument, and the reply arrives through exactly one of
        // the three callbacks below.
        request.dispatch(null, object : IReqWithEntityCaller<PopWinUrlResp> {
                override fun onSuccess(data: PopWinUrlResp?, task: RequestTask?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(data, task), this, changeQuickRedirect, false, 82051,
                            arrayOf<Class<*>>(Any::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    if (PatchProxy.proxy(arrayOf<Any?>(data, task), this, changeQuickRedirect, false, 82048,
                            arrayOf<Class<*>>(PopWinUrlResp::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // A null reply and an empty url both show the generic error toast; only a
                    // non-empty url reaches navigation.
                    val url = data?.url
                    if (url.isNullOrEmpty()) {
                        view.showToast("服务器异常,换个姿势再试试...")
                    } else {
                        // open the returned page from the banner's parent fragment
                        if (!PatchProxy.proxy(arrayOf<Any?>(url), view, B2CServiceBannerFragment.changeQuickRedirect, false, 82036,
                                arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                            // Routing starts from the banner fragment's parent fragment rather
                            // than from the banner fragment itself.
                            RouteHelper.parseRouteBusFromString(url).navigateFrom(view.parentFragment)
                        }
                    }
                }

                override fun onFail(response: HttpResponse2?, task: RequestTask?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(response, task), this, changeQuickRedirect, false, 82049,
                            arrayOf<Class<*>>(HttpResponse2::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // The server's respMsg is shown only for a non-null response; a null response
                    // is ignored silently.
                    if (response != null) {
                        view.showToast(response.respMsg)
                    }
                }

                override fun onError(error: ReqError?, task: RequestTask?) {
                    if (PatchProxy.proxy(arrayOf<Any?>(error, task), this, changeQuickRedirect, false, 82050,
                            arrayOf<Class<*>>(ReqError::class.java, RequestTask::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    // The fixed error toast is shown only for a non-null error.
                    error?.let { view.showToast("服务器异常,换个姿势再试试...") }
                }
            })
        return
    }

    override fun onSubscribe(info: SpiderPublishInfo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(info), this, changeQuickRedirect, false, 82044, arrayOf<Class<*>>(SpiderPublishInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Unless PatchProxy handles the call, the subscribed info goes straight to
        // PublishObserver's attach.
        attach(info)
    }
}
