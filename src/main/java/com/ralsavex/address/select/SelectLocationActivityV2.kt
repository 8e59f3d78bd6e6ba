/*
 * Shows a Tencent map with a list of nearby places so the user can pick a location, and hands the
 * pick back to the calling screen through setResult. View clicks, map camera events and list
 * callbacks are passed to SelectLocationViewModel. Its LiveData drives camera moves, list pages,
 * placeholder states, busy state and screen-closing actions. onCreate builds the binding, then the
 * views, then the map, then the observers, and falls back to the city list page if any step
 * throws. Results from the search page and the city list come back through onActivityResult, and
 * map lifecycle calls are forwarded to the MapView.
 */
package com.ralsavex.address.select

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.SearchLocationActivity
import com.dortefen.ralsavex.databinding.ActivitySelectLocationV2Binding
import com.dortefen.ralsavex.framework.view.TempBaseActivity
import com.dortefen.ralsavex.vo.publish.VillageResultVo
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import com.ralsavex.zpm.manager.PageInfoManager
import com.ralsavex.zzrouter.annotation.Route
import app.util.TencentMapInitHelper
import app.util.AppUtil2
import app.log.ZLog
import app.address.select.MapModel
import ui.placeholder.PlaceHolderAttacher
import ui.placeholder.PlaceHolderConfig
import app.live.warning.WarningFactory
import app.privacy.PrivacyInitializer
import app.permission.PermissionInfo2
import location.permission.request.detail.PermissionTextBuilder
import app.track2.LegoTracker
import app.track2.PageTrack
import app.publish.helper.PublishLegoStats
import app.router.RouteHelper

@Route(
    action = "jump",
    pageType = "locationSelectV2",
    tradeLine = "core"
)
@NBSInstrumented
@PageTrack(id = "C8035", level = 2)
class SelectLocationActivityV2 : TempBaseActivity() {

    companion object {
        /**
         * Request code for the search page. Its result is read in onActivityResult as a
         * "villageResultVo" parcelable.
         */
        const val REQUEST_CODE = 100
    }


    /**
     * Assigned in onCreate by setContentView. Because the try block there can throw before this
     * assignment, onDestroy checks isInitialized before using it.
     */
    private lateinit var viewBinding: ActivitySelectLocationV2Binding
    /**
     * Shared tracking parameters. onResume refreshes them with the previous page id and passes
     * them to the adapter, and the search click log merges them in.
     */
    private val commParams = mutableMapOf<String, String>()
    /**
     * Created on first use through ViewModelProvider, so it survives configuration changes. The
     * route parameters in the intent extras are injected into it.
     */
    private val viewModel: SelectLocationViewModel by lazy {
        createViewModel()
    }
    /**
     * The adapter is built at field init, but its lambdas only touch viewBinding and viewModel
     * when invoked. An item click passes the current map zoom cut to an Int, for example 15.7
     * becomes 15. Reaching the bottom asks for the next page, and the third callback runs the same
     * permission flow as the locate button.
     */
    private val locationAdapter = LocationsAdapter(
        { locationVo ->
            viewModel.onLocationSelect(
                locationVo,
                viewBinding.mapView.map.cameraPosition.zoom.toInt()
            )
        },
        { viewModel.locationListReachBottom() },
        { moveIfPermissionGranted() }
    )
    /**
     * Lazy because recyclerPoi only exists after setContentView.
     */
    private val loadMoreProxy by lazy {
        createLoadMoreProxy()
    }
    private val placeholder by lazy {
        createPlaceholder()
    }
    /**
     * Set by the map loaded callback. Camera-finished events that arrive before then are ignored.
     */
    private var isMapLoaded = false

    private fun createViewModel(): SelectLocationViewModel {
        return ViewModelProvider(this)[SelectLocationViewModel::class.java].also {
            RouteHelper.injectParams(it, intent?.extras)
        }
    }

    private fun createLoadMoreProxy(): FooterLoadMoreProxy {
        // Both footer states get a white background. setLoadMore uses state 0 while loading and
        // state 1 otherwise.
        return FooterLoadMoreProxy(viewBinding.recyclerPoi).apply {
            setStateBackgroundColor(1, Color.WHITE)
            setStateBackgroundColor(0, Color.WHITE)
        }
    }

    private fun createPlaceholder(): ZZPlaceholderLayout {
        return ZZPlaceholderLayout(this).apply {
            PlaceHolderAttacher.attachToView(this@SelectLocationActivityV2.viewBinding.recyclerPoi, this, null)
        }
    }

    /**
     * Clears overlays when asked, adds the optional marker, then animates the camera over
     * animateTime. With a zoom it moves and zooms; without one, only the centre moves and the
     * current zoom is kept.
     */
    private fun animateMapTo(mapModel: MapModel) {
        val map = viewBinding.mapView.map
        if (mapModel.clearAllMarker) {
            map.clearAllOverlays()
        }
        mapModel.marker?.let {
            map.addMarker(it)
        }
        mapModel.zoom?.let {
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(mapModel.latLng, it.toFloat()),
                mapModel.animateTime,
                null
            )
        } ?: run {
            map.animateCamera(

                CameraUpdateFactory.newLatLng(mapModel.latLng),
                mapModel.animateTime,
                null
            )
        }
    }

    private fun initData() {
        // All observers are registered before viewModel.initData is called at the end of this
        // method.
        viewModel.getMapLocation().observe(this) {
            animateMapTo(it)
        }
        viewModel.locationList.observe(this) {
            locationAdapter.submitData(it)
            setLoadMore(it.loadingMore)
        }
        // Action codes: 0 returns the optional extras as RESULT_OK and closes, 1 switches the list
        // or placeholder state, 2 scrolls the list to the top. Any other value is ignored.
        viewModel.action.observe(this) {
            when (it.value) {
                0 -> {
                    val intent = Intent()
                    it.extras?.let { bundle ->
                        intent.putExtras(bundle)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                1 -> {
                    it.showType?.let {
                        setLocationListShowType(it)
                    }
                }

                2 -> {
                    viewBinding.recyclerPoi.scrollToPosition(0)
                }
            }
        }
        viewModel.loading.observe(this) {
            setOnBusy(it)
        }

        viewModel.initData()
    }


    private fun initTencentMap(savedInstanceState: Bundle?) {
        // Runs once: the listener removes itself after the first layout pass.
        viewBinding.mapView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 首次布局完成后隐藏地图的第二个子视图
                viewBinding.mapView.getChildAt(1)?.visibility = View.GONE
                viewBinding.mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        viewBinding.mapView.map.uiSettings.setScaleViewEnabled(false)
        viewBinding.mapView.map.apply {
            this.addOnMapLoadedCallback {
                isMapLoaded = true
            }
            setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition?) {
                }

                // The camera target is reported only when the map has loaded and the move started
                // with a user touch. Resetting the flag means the following camera moves, such as
                // animateMapTo calls, do not trigger another lookup.
                override fun onCameraChangeFinished(cameraPosition: CameraPosition) {
                    if (isMapLoaded) {
                        if (viewBinding.mapView.isUserActionDown) {
                            viewModel.onLocationChange(cameraPosition.target)
                            viewBinding.mapView.isUserActionDown = false
                        }
                    }
                }
            })
        }
    }

    private fun initView() {
        viewBinding.ivLocation.setOnClickListener {
            moveIfPermissionGranted()
        }

        viewBinding.locationSearch.setOnClickListener {
            // The search page gets the current latitude and longitude as strings plus from_source.
            // Its answer returns under REQUEST_CODE.
            val intent = Intent(this, SearchLocationActivity::class.java)
            val bundle = Bundle()
            val currentLatLng = viewModel.currentLatLng
            bundle.putString("lat", currentLatLng.latitude.toString())
            bundle.putString("lon", currentLatLng.longitude.toString())
            bundle.putString("from_source", viewModel.fromSource)
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE)
            // Logs the search box click with section 107 and sort 0, plus the shared commParams.
            LegoTracker.log(
                "zpmclick",
                "C8035", linkedMapOf(
                    "sectionId" to "107",
                    "sortId" to 0.toString(),
                    "sortName" to "搜索框"
                ).apply {
                    this.putAll(commParams)
                }
            )
            viewModel.trace("selectLocationPage", "searchBtnClick")
        }

        viewBinding.imgHeadBarLeft.setOnClickListener {
            finish()
            viewModel.trace("selectLocationPage", "clickCancel")
        }

        // Hidden for city delivery. Otherwise it closes with RESULT_OK and no data intent.
        if (viewModel.isCityDelivery()) {
            viewBinding.tvDraftTable.visibility = View.GONE
        } else {
            viewBinding.tvDraftTable.visibility = View.VISIBLE
            viewBinding.tvDraftTable.setOnClickListener {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        viewBinding.recyclerPoi.adapter = locationAdapter
    }

    /**
     * Starts with the chooseMapLocation scene and generic location text. If the view model
     * supplies a scene, that scene is used with either the fixed city-delivery text or the
     * scene-specific text. The view model is asked to move only when the permission is granted; a
     * denial does nothing.
     */
    private fun moveIfPermissionGranted() {
        var usageScene = ZZPermissions.Scenes.chooseMapLocation
        var usageContent = PermissionTextBuilder.describeUsage(
            ZZPermissions.PermissionDetails.LOCATION.name, usageScene.sceneName
        )
        // 有指定场景时改用该场景及对应文案
        viewModel.getPermissionScene()?.let {
            usageScene = it
            usageContent = if (viewModel.isCityDelivery()) {
                "开启定位，以为您精准推荐附近门店、商品和服务，并为您添加地址信息提供便捷"
            } else {
                PermissionTextBuilder.describeUsageInScene(
                    ZZPermissions.PermissionDetails.LOCATION.name, it.sceneName, "获取当前位置"
                )
            }
        }
        PrivacyInitializer.checkSystemPermission(
            this,
            RequestParams.obtain()
                .setUsageScene(usageScene)
                .addPermission(PermissionInfo2("android.permission.ACCESS_FINE_LOCATION", usageContent)),
            object : OnPermissionResultCallback<Boolean> {
                override fun onResult(granted: Boolean) {
                    if (granted) {
                        viewModel.moveToCurrentPosition()
                    }
                }
            }
        )
    }

    /**
     * null detaches the footer, true shows the loading state 0, false shows state 1.
     */
    private fun setLoadMore(loadingMore: Boolean?) {
        if (loadingMore != null) {
            if (loadingMore) {
                loadMoreProxy.showState(0)
            } else {
                loadMoreProxy.showState(1)
            }
        } else {
            loadMoreProxy.detachFooter()
        }
    }

    private fun setLocationListShowType(locationListShowType: LocationListShowType) {
        when (locationListShowType) {
            LocationListShowType.LIST -> {
                placeholder.showSuccess()
            }

            LocationListShowType.EMPTY -> {
                // The empty text depends on isJumpCityPage: one version suggests choosing
                // manually, the other suggests searching.
                val config = PlaceHolderConfig.createWithEmptyText(
                    if (viewModel.isJumpCityPage) {
                        "附近无推荐位置，可手动选择"
                    } else {
                        "附近无推荐位置，可“搜索地点”试试"
                    }
                )
                // On a jump-city page the empty tip shows jumpCityTip. Tapping it opens the city
                // list with depth 1 under request code 1007 and logs the choice.
                if (viewModel.isJumpCityPage) {
                    config.stateModels[IPlaceHolderLayout.State.EMPTY]?.let {
                        it.tip = viewModel.jumpCityTip
                        it.tipListener = View.OnClickListener {
                            val bus = RouteHelper.newJumpRouteBus()
                                .setTradeLine("core")
                                .setPageType("cityListSelect")
                                .setAction("jump")
                                .putInt("location_max_depth", 1)
                            bus.requestCode = 1007
                            bus.jump(this@SelectLocationActivityV2)
                            PublishLegoStats.trackPublishEvent(
                                "selectLocationPage",
                                "alternativeSelectLocation"
                            )
                        }
                    }
                }
                // The config must be set before showEmpty so the empty state uses this text and
                // tip.
                placeholder.placeholderModel = config
                placeholder.showEmpty()
            }

            LocationListShowType.LOADING -> {
                placeholder.showLoading()
            }
        }

    }

    /**
     * A null data intent returns early, so a result without data is ignored for both request
     * codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        when (requestCode) {
            REQUEST_CODE -> {
                if (data.hasExtra("villageResultVo")) {
                    // The parcelable may be null; it is passed to the view model either way.
                    val vo: VillageResultVo? = data.getParcelableExtra("villageResultVo")
                    viewModel.villageSearchResult(vo)
                }
            }
            // 城市切换返回
            1007 -> {
                // The city list result is passed through unchanged to this screen's caller.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The trace is sent after super, which closes the screen.
        viewModel.trace("selectLocationPage", "clickCancel")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this@SelectLocationActivityV2)
        super.onCreate(savedInstanceState)
        try {
            // The map SDK is initialised before the layout that contains the MapView is inflated.
            TencentMapInitHelper.initIfNeeded(this)

            viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_location_v2)
            initView()
            initTencentMap(savedInstanceState)
            initData()
        } catch (e: Exception) {
            AppUtil2.reportCatchException("TencentMapSelect", e.toString())
            WarningFactory.create().throwable(e)
                .msg("SelectLocationActivityV2初始化异常\n$e")
                .log()
            ZLog.infoError("SelectLocationActivityV2", e)
            // 初始化失败时改为跳转城市选择页
            val bus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("cityListSelect")
                .setAction("jump")
                .putInt("location_max_depth", 1)
            bus.requestCode = 1007
            bus.jump(this)
            finish()
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::viewBinding.isInitialized) {
            // Releases the map only when the binding was created.
            viewBinding.mapView.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this@SelectLocationActivityV2)
        super.onResume()
        // An empty string is used when there is no previous page.
        commParams["refpagetype"] = PageInfoManager.previousPage?.pageId ?: ""
        locationAdapter.setCommMap(commParams)
        viewBinding.mapView.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this@SelectLocationActivityV2)
        super.onStart()
        // Keeps the MapView lifecycle in step with the activity.
        viewBinding.mapView.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this@SelectLocationActivityV2)
        super.onStop()
        viewBinding.mapView.onStop()
    }
}
