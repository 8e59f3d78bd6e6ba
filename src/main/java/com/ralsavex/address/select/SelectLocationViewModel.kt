/*
 * Backs a location-picking screen: it settles on a starting coordinate, loads nearby villages for
 * it in pages of PAGE_SIZE, and publishes map moves, list snapshots, list display actions and a
 * loading flag through LiveData. The coordinate comes from the cached location, is overridden by
 * the passed-in selectLocation when both of its values are nonzero, and falls back to a fixed
 * coordinate otherwise. Map drags, search results and the current-position button all rewrite
 * latitude/longitude and reload page 1. Picking a village then depends on fromSource: it updates
 * the default location on the server, fetches a map thumbnail, or emits the choice at once. The
 * fields annotated @RouteParam are read in initData, so they must hold their values before it
 * runs.
 */
package com.ralsavex.address.select

import com.ralsavex.module.network.retrofitzz.ZZRetrofit
import android.Manifest
import android.os.SystemClock
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.select.LocationListAction
import app.address.select.LocationListModel
import app.address.select.MapModel
import network.callback.NetworkHolder
import app.permission.SystemPermissionChecker
import app.tracking.zpm.ZpmTracker
import app.toast.ToastStyle
import app.toast.Toaster
import app.event2.EventProxy
import app.task.network.LocationCache
import app.util.LegoUtils2
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.dortefen.ralsavex.business.location.api.ChangeDefaultLocationResultVo
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.view.dialog.module.PositionPopDialog
import com.dortefen.ralsavex.vo.publish.VillageResultVo
import com.ralsavex.base.bean.VillageVo
import com.ralsavex.baselib.module.base.LocationVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.im.vo.message.LocationThumbnailVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.zpm.buz.ResultExecution
import com.ralsavex.zpm.buz.ResultType
import com.ralsavex.zzrouter.annotation.RouteParam

@RouteParam
class SelectLocationViewModel : ViewModel() {
    /**
     * Sent as the page size, and also the paging test: a response with at least this many items
     * sets hasNextPage to true.
     */
    private val PAGE_SIZE = 20

    @RouteParam(name = "fromSource")
    var fromSource: String? = null
        private set

    /**
     * True only when no usable coordinate exists and location permission is missing; while set,
     * the first village is not auto-selected. moveToCurrentPosition clears it.
     */
    private var showPositionHint: Boolean = false
    /**
     * Last page that loaded successfully; failed requests leave it alone, so the next reach-bottom
     * retries the same page.
     */
    private var currentPageNum = 1
    val action: LiveData<LocationListAction>
        get() = _action

    /**
     * Used only when both its latitude and longitude are nonzero; it then wins over the cached
     * location.
     */
    @RouteParam(name = "selectLocation")
    var sourceLocation: LocationVo? = null
        private set

    private val _mapLocation: MutableLiveData<MapModel> = MutableLiveData<MapModel>()
    private val _locationList: MutableLiveData<LocationListModel> = MutableLiveData<LocationListModel>()
    private val _action: MutableLiveData<LocationListAction> =
        MutableLiveData<LocationListAction>()
    private val _loading = MutableLiveData<Boolean>()

    /**
     * Serves the nearby-village and thumbnail requests; the separate service below only changes
     * the default location.
     */
    val locationService = ZZRetrofit.create(ILocationService::class.java)
    private val defaultLocationService =
        ZZRetrofit.create(com.dortefen.ralsavex.business.location.api.ILocationService::class.java)

    @RouteParam(name = "isJumpCityPage")
    var isJumpCityPage: Boolean = false
        private set

    @RouteParam(name = "jumpCityTip")
    var jumpCityTip: String? = null
        private set

    @RouteParam(name = "permissionScene")
    private var permissionScene: UsageScene? = null

    /**
     * 0.0 in either coordinate means "no position yet" to initData.
     */
    private var longitude: Double = 0.toDouble()
    private var latitude: Double = 0.toDouble()

    fun getMapLocation(): LiveData<MapModel> {
        return _mapLocation
    }

    val locationList: LiveData<LocationListModel>
        get() = _locationList

    /**
     * Built fresh on each read from the current fields, so callers get a snapshot of the state at
     * that moment.
     */
    val locationListModel: LocationListModel
        get() = LocationListModel(
            showPositionHint,
            villageVos,
            hasNextPage
        )

    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Replaced with a new list on each successful response rather than changed in place.
     */
    private var villageVos: List<SelectableVillageVo> = mutableListOf()

    val currentLatLng: LatLng
        get() = LatLng(latitude, longitude)

    /**
     * The previous request is cancelled before a new one is stored, so at most one nearby-village
     * request is held at a time.
     */
    private var getNearByVillagesCall: ZZCall<List<VillageVo>>? = null
    /**
     * Null until the first response; reach-bottom paging runs only when it is exactly true.
     */
    private var hasNextPage: Boolean? = null

    fun initData() {
        // Cache first, so a valid passed-in location overrides it below.
        val bestLocation = LocationCache.getLocation()
        if (bestLocation != null) {
            longitude = bestLocation.longitude
            latitude = bestLocation.latitude
        }

        val sourceLocation = this.sourceLocation
        if (sourceLocation != null && sourceLocation.latitude != 0.0 && sourceLocation.longitude != 0.0) {
            longitude = sourceLocation.longitude
            latitude = sourceLocation.latitude
        }

        // Uses the scene passed in, or the map-location scene when none was given.
        val hasLocationPermission = SystemPermissionChecker.isPermissionGranted(
            UtilExport.APP.context,
            (permissionScene ?: ZZPermissions.Scenes.chooseMapLocation).sceneId,
            Manifest.permission.ACCESS_FINE_LOCATION
        )


        // Example: cache empty, selectLocation at (31.2, 0.0) is skipped because longitude is 0,
        // so longitude stays 0 and the fixed fallback coordinate is used.
        if (java.lang.Double.doubleToLongBits(longitude) == 0L || java.lang.Double.doubleToLongBits(
                latitude
            ) == 0L
        ) {
            longitude = 116.397453
            latitude = 39.916691
            // With permission, a fresh fix later moves the map and loads villages; without it, the
            // list is published empty with the position hint and no request is made.
            if (hasLocationPermission) {
                getLocationAndMove()
            } else {
                showPositionHint = true
                _locationList.value = locationListModel
            }
        } else {
            getNearByVillages()
        }

        // Places the map on the resolved or fallback coordinate without animation.
        _mapLocation.value =
            MapModel(currentLatLng, animateTime = 0L)
        trace("selectLocationPage", "selectLocationShow")
    }

    private fun getLocationAndMove() {

        LocationHelper.getInstance().requestLocationInternal(object : LocationHelper.LocationCallback2 {
            // A fix updates the shared coordinate, recenters the map and reloads page 1; a failure
            // only shows a toast and keeps the old coordinate.
            override fun onLocation(location: com.dortefen.ralsavex.vo.LocationVo) {
                longitude = location.longitude
                latitude = location.latitude
                _mapLocation.value =
                    MapModel(currentLatLng, zoom = null)
                getNearByVillages()
            }

            override fun onLocationFail() {
                Toaster.makeWithStyle("定位失败", ToastStyle.ALERT).show()
            }

            override fun onCompleted() {
            }

        }, false,false)
    }

    fun moveToCurrentPosition() {
        // The hint is cleared and the list republished before the location request, so the list
        // shows the change without waiting for a fix.
        showPositionHint = false
        _locationList.value = locationListModel
        getLocationAndMove()
    }

    /**
     * Each map movement reloads from page 1 and cancels any request still pending for the old
     * position.
     */
    fun onLocationChange(latLng: LatLng) {
        latitude = latLng.latitude
        longitude = latLng.longitude
        getNearByVillages()

    }

    /**
     * Search fields are forwarded only when a search result is given; coordinates go to the server
     * as strings.
     */
    private fun getNearByVillages(villageVoForSearch: VillageResultVo? = null, pageNum: Int = 1) {
        getNearByVillagesCall?.cancel()
        // Only page 1 shows the loading state; later pages keep the current list on screen.
        if (pageNum == 1) {
            _action.value = LocationListAction.fromShowType(LocationListShowType.LOADING)
        }
        getNearByVillagesCall = locationService.getNearByVillages(
            pageNum, PAGE_SIZE, "$latitude", "$longitude",
            villageVoForSearch?.address, villageVoForSearch?.villageName, villageVoForSearch?.villageId
        )
        getNearByVillagesCall?.enqueue(object : ZZCallback<List<VillageVo>>() {
            override fun onSuccess(data: List<VillageVo>?) {
                // Set even when data is null, so paging continues from this page number.
                currentPageNum = pageNum
                if (data == null) {
                    // Null data keeps the previous villageVos, so an old list stays in the
                    // published model.
                    hasNextPage = false
                } else {
                    val newVillageVos = mutableListOf<SelectableVillageVo>()
                    // 如果不是第一页，直接把原数据实例放到列表里
                    if (pageNum != 1) {
                        // 这里做对象复制
                        villageVos.forEach {
                            newVillageVos.add(
                                SelectableVillageVo(
                                    villageVo = it.villageVo
                                )
                            )
                        }
                    }
                    data.forEach {
                        newVillageVos.add(SelectableVillageVo(villageVo = it))
                    }
                    if (!showPositionHint) {
                        // Marks the first entry selected again after each load.
                        newVillageVos.getOrNull(0)?.selected = true
                    }
                    villageVos = newVillageVos
                    hasNextPage = data.size >= PAGE_SIZE
                }
                _locationList.value = locationListModel
                // An empty or null first page shows the empty state; an empty later page keeps the
                // list.
                if (data.isNullOrEmpty() && pageNum == 1) {
                    _action.value = LocationListAction.fromShowType(LocationListShowType.EMPTY)
                    trace("selectLocationPage", "commendResultEmpty")
                } else {
                    _action.value = LocationListAction.fromShowType(LocationListShowType.LIST)
                }

                if (pageNum == 1) {
                    // After the show-type action, page 1 also posts action code 2, which becomes
                    // the latest action value.
                    _action.value = LocationListAction(2)
                }
            }

            override fun onError(throwable: Throwable) {
                // Failures change neither villageVos nor hasNextPage; page 1 switches to the empty
                // state, later pages keep the list.
                Toaster.makeWithStyle(throwable.message, ToastStyle.ERROR).show()
                if (pageNum == 1) {
                    _action.value = LocationListAction.fromShowType(LocationListShowType.EMPTY)
                    trace("selectLocationPage", "commendResultEmpty")
                } else {
                    _action.value = LocationListAction.fromShowType(LocationListShowType.LIST)
                }
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                Toaster.makeWithStyle(errMsg, ToastStyle.ERROR).show()
                if (pageNum == 1) {
                    _action.value = LocationListAction.fromShowType(LocationListShowType.EMPTY)
                    trace("selectLocationPage", "commendResultEmpty")
                } else {
                    _action.value = LocationListAction.fromShowType(LocationListShowType.LIST)
                }
            }

        })
        // Traced once per request, before any response arrives.
        trace("searchLocationPage", "requestLocation")
    }

    fun onLocationSelect(locationVo: VillageVo, mapZoomLevel: Int) {
        // Sends the current map coordinate, not the village's own, with the village's address,
        // name and businessId. Loading is cleared only on failure; on success the selection is
        // emitted instead.
        if (isCityDelivery()) {
            _loading.value = true
            // Monotonic clock, so timecost is elapsed milliseconds whatever the wall-clock time.
            val startTime = SystemClock.elapsedRealtime()
            defaultLocationService.changeDefaultLocation("manualGPS",
            latitude.toString(), longitude.toString(), locationVo.address, locationVo.villageName, locationVo.businessId)
                .enqueue(object : ZZCallback<ChangeDefaultLocationResultVo>() {
                    override fun onSuccess(data: ChangeDefaultLocationResultVo?) {
                        _action.value = LocationListAction.fromExtras(bundleOf("locationInfo" to locationVo,
                            "mapZoomLevel" to mapZoomLevel))
                        EventProxy.postEvent(PositionPopDialog.UserChangeLocationEvent())
                        ZpmTracker.trackResult("C8035", ResultExecution.CHANGE_DEFAULT_LOCATION, ResultType.SUCCESS, null, 0, null,
                            hashMapOf("locationType" to "manualGPS",
                                "timecost" to "${SystemClock.elapsedRealtime() - startTime}"))
                    }

                    override fun onError(throwable: Throwable) {
                        _loading.value = false
                        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show()
                        ZpmTracker.trackResult("C8035", ResultExecution.CHANGE_DEFAULT_LOCATION, ResultType.FAIL, null, 0, null,
                            hashMapOf("locationType" to "manualGPS",
                                "errorcode" to "-1", "errormsg" to throwable.toString(),
                                "timecost" to "${SystemClock.elapsedRealtime() - startTime}"))
                    }

                    override fun onFail(respCode: Int, errMsg: String?) {
                        _loading.value = false
                        Toaster.makeWithStyle(errMsg ?: "更新位置失败", ToastStyle.ERROR).show()
                        ZpmTracker.trackResult("C8035", ResultExecution.CHANGE_DEFAULT_LOCATION, ResultType.FAIL, null, 0, null,
                            hashMapOf("locationType" to "manualGPS",
                                "errorcode" to "-1", "errormsg" to "$respCode,$errMsg",
                                "timecost" to "${SystemClock.elapsedRealtime() - startTime}"))
                    }
                })

            trace("selectLocationPage", "clickLocationItem")
            // Returns here so the trace below does not fire a second time.
            return
        } else if ("chat" == fromSource) {
            _loading.value = true
            // The thumbnail uses the map coordinate and zoom level; a missing image URL is sent on
            // as an empty string.
            locationService.getLocationThumbnail(latitude, longitude, mapZoomLevel, locationVo.villageId)
                .enqueue(object : ZZCallback<LocationThumbnailVo>() {
                    override fun onSuccess(data: LocationThumbnailVo?) {
                        _action.value = LocationListAction.fromExtras(bundleOf("locationInfo" to locationVo,
                            "mapZoomLevel" to mapZoomLevel, "mapThumbnail" to (data?.imageUrl ?: "")))
                    }

                    override fun onError(throwable: Throwable) {
                        _loading.value = false
                        Toaster.makeWithStyle(throwable.message, ToastStyle.ERROR).show()
                    }

                    override fun onFail(respCode: Int, errMsg: String?) {
                        _loading.value = false
                        Toaster.makeWithStyle(errMsg, ToastStyle.ERROR).show()
                    }
                })
        } else {
            // Any other source emits the selection right away, with no network call.
            _action.value = LocationListAction.fromExtras(
                bundleOf(
                    "locationInfo" to locationVo,
                    "mapZoomLevel" to mapZoomLevel
                )
            )
        }

        trace("selectLocationPage", "clickLocationItem")
    }

    fun trace(pageType: String, actionType: String) {
        // fromSource goes along as the "type" parameter, null included.
        LegoUtils2.sendTraceWithParam(pageType, actionType, "type", fromSource)
    }

    fun locationListReachBottom() {
        if (hasNextPage == true) {
            // 下一页
            getNearByVillages(null, currentPageNum + 1)
        }
    }

    fun isCityDelivery(): Boolean {
        // Only the "positionPopDialog" source takes the default-location branch in
        // onLocationSelect.
        return "positionPopDialog" == fromSource
    }

    fun villageSearchResult(villageResultVo: VillageResultVo?) {
        // Coordinates arrive as strings; if either is null or fails to parse, the result is
        // ignored and neither the map nor the list changes.
        val lat = villageResultVo?.lat?.toDoubleOrNull()
        val lng = villageResultVo?.lng?.toDoubleOrNull()
        if (lat != null && lng != null) {
            latitude = lat
            longitude = lng
            _mapLocation.value =
                MapModel(currentLatLng, null, false, Int.MAX_VALUE)
        } else {
            return
        }
        // Reloads page 1 at the new coordinate with the result's address, name and id as filters.
        getNearByVillages(villageResultVo)
    }

    fun getPermissionScene(): UsageScene? {
        // Returns the passed-in value as is, possibly null, unlike initData, which falls back to
        // the map-location scene.
        return permissionScene
    }
}
