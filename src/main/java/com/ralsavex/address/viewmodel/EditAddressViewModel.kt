/*
 * Runs the address edit screen: it takes its inputs through route injection, calls the address
 * network service, and publishes results in MutableLiveData fields that the screen observes. The
 * route fields set the behaviour: actionMode picks adding or updating in saveAddress, and
 * isChoose, from and stayListAfterEdit feed the boolean helpers. Location-based lookups first ask
 * LocationHelper for a position, then query the service with the coordinates. Failed saves and
 * deletes show an error toast, and failed saves also publish null. Most lookups ignore failures,
 * and rightCoverAddress only logs them.
 */
package com.ralsavex.address.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.apm.log.ApmLog
import app.privacy.collect.PrivacyReporter
import app.router.RouteHelper
import app.toast.ToastStyle
import app.toast.Toaster
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.utils.LocationHelper.LocationCallback2
import com.dortefen.ralsavex.vo.AddressVo
import com.dortefen.ralsavex.vo.CheckAddressVo
import com.dortefen.ralsavex.vo.LocationVo
import com.dortefen.ralsavex.vo.NameAndMobileVo
import com.dortefen.ralsavex.vo.RightCoverVo
import com.dortefen.ralsavex.vo.SuggestAddressRespVo
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo
import com.ralsavex.address.service.IAddressService
import com.ralsavex.address.vo.AddAddressResult
import com.ralsavex.address.vo.DeleteAddressResult
import com.ralsavex.address.vo.UpdateAddressResult
import com.ralsavex.base.bean.VillageVo
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.module.network.retrofitzz.ZZRetrofit as NetworkHelper

/**
 * desc   : 地址编辑相关业务，结果通过liveData输出
 */
@RouteParam
class EditAddressViewModel : ViewModel() {

    // 入参
    @RouteParam(name = "ACTION_MODE")
    var actionMode: String? = null

    /**
     * Read only by isEditState, where any value other than "1", null included, counts as edit
     * state.
     */
    @RouteParam(name = "isChoose")
    var isChoose: String? = null

    /**
     * 从哪个页面跳转过来，传入“fromWeb”时表示从h5页面跳转
     */
    @RouteParam(name = "from")
    var from: String? = null

    /**
     * Only the exact string "1" makes isStayListAfterEdit true.
     */
    @RouteParam(name = "stayListAfterEdit")
    var stayListAfterEdit: String? = null

    /**
     * The record that saveAddress and deleteAddress act on; both return without any request or
     * LiveData update when it is null.
     */
    @RouteParam(name = "ADDRESS_VO")
    var addressVo: AddressVo? = null

    @RouteParam(name = "SCENE_TYPE")
    var sceneType: String? = null

    /**
     * latitude and longitude are set together by setLatAndLng and cleared together by
     * clearLatAndLng. getBusinessInfoForInfo uses them only when both are non-empty.
     */
    var longitude: String? = null
    var latitude: String? = null
    var tempAddress: String? = null
    var selectCity: String? = null
    var areaId: String? = null

    var selectSuggestAddress: String? = null
    var streetNumber: String? = null

    var clearLonLatWhenEdit = true

    var hasApplyLocation = false

    // 出参liveData
    val locationResult = MutableLiveData<VillageVo>()
    /**
     * After every add or update attempt that ends, this holds either the saved record or null, so
     * observers get a value on failure too.
     */
    val saveAddressResult = MutableLiveData<AddressVo?>()
    /**
     * Set only when the server reports state "0"; every delete failure only shows a toast.
     */
    val deleteAddressResult = MutableLiveData<AddressVo?>()
    val suggestAddressResp = MutableLiveData<SuggestAddressRespVo?>()
    val checkAddressResult = MutableLiveData<CheckAddressVo?>()
    val nameAndMobileResult = MutableLiveData<NameAndMobileVo?>()
    val addressInfoResult = MutableLiveData<AddressVo?>()
    val businessInfoResult = MutableLiveData<BusinessAndVillageVo?>()
    /**
     * Kept apart from checkAddressResult so checks made with loose ids during editing reach a
     * different observer than checks of a whole AddressVo.
     */
    val checkAddressResultInEdit = MutableLiveData<CheckAddressVo?>()
    val rightCoverResult = MutableLiveData<RightCoverVo?>()

    fun isStayListAfterEdit(): Boolean {
        // The literal is on the left, so a null field compares as false.
        return "1" == stayListAfterEdit
    }

    fun isEditState(): Boolean {
        return "1" != isChoose
    }

    fun fromWebAdd(): Boolean {
        // Both conditions must hold: "fromWeb" with EDIT_MODE gives false.
        return from == "fromWeb" && actionMode == "ADD_NEW_MODE"
    }

    fun lonAndLatValid(): Boolean {
        // Checks for null only; empty or non-numeric coordinates still count as valid.
        return null != addressVo?.lon && null != addressVo?.lat
    }

    fun parseRouteParam(bundle: Bundle?) {
        // Must run before the route fields are read, or they stay null and the helpers fall back
        // to their null results.
        RouteHelper.injectParams(this, bundle)
    }

    // 获地址信息
    fun getLocation() {
        // The failure and completion callbacks are empty, so no result is published if locating
        // fails or returns null.
        LocationHelper.getInstance().requestLocationWithFailure(object : LocationCallback2 {
            override fun onLocation(location: LocationVo?) {
                if (location == null) return
                // Converts the double to text, e.g. 116.4 becomes "116.4", in the form
                // getAddressByLonLat sends.
                val lon = java.lang.Double.toString(location.longitude)
                val lat = java.lang.Double.toString(location.latitude)
                getAddressByLonLat(lon, lat)
            }

            override fun onCompleted() {}
            override fun onLocationFail() {}
        })
    }

    fun getAddressByLonLat(lon: String?, lat: String?) {

        val addressService = NetworkHelper.create(IAddressService::class.java)
        // Asks for page 1 with 20 items. Latitude is passed before longitude, the reverse of this
        // method's parameter order, and the last three arguments are null.
        val zzCall = addressService.getAddressByLonLat(1, 20, lat, lon, null, null, null)

        zzCall.enqueue(object : ZZCallback<List<VillageVo>>() {
            override fun onSuccess(result: List<VillageVo>?) {
                // Only the first candidate is published. A null or empty list leaves the previous
                // value in place.
                if (!result.isNullOrEmpty()) {
                    locationResult.value = result[0]
                }
            }

            override fun onError(throwable: Throwable) = Unit
            override fun onFail(respCode: Int, errMsg: String?) = Unit

        })
    }

    /**
     * 保存地址->新增or更新接口
     */
    fun saveAddress() {
        addressVo?.let { vo ->

            PrivacyReporter.report("A01_01", vo.name)
            PrivacyReporter.report("A02_02", vo.mobile)
            PrivacyReporter.report("A05_01", vo.detail)

            // For a null or unknown mode, the privacy reports still run but no request is sent and
            // no result is published.
            when (actionMode) {
                "ADD_NEW_MODE" -> {
                    addAddress(vo)
                }

                "EDIT_MODE" -> {
                    updateAddress(vo)
                }
            }

        }
    }

    fun addAddress(addressVo: AddressVo) {
        val addressService = NetworkHelper.create(IAddressService::class.java)
        // Unlike updateAddress, this call also sends a fixed "1" and the routed sceneType.
        addressService.addAddress(
            addressVo.name,
            addressVo.mobile,
            addressVo.mailCode,
            addressVo.city,
            addressVo.detail,
            addressVo.lon,
            addressVo.lat,
            addressVo.areaId,
            "1",
            sceneType,
            addressVo.provinceId,
            addressVo.cityId,
            addressVo.streetNumber
        ).enqueue(
           AddAddressCallback(addressVo, this@EditAddressViewModel)
        )
    }

    /**
     * A nested class cannot reach the outer instance on its own, so it keeps an explicit reference
     * to the view model for its LiveData and toast.
     */
    private class AddAddressCallback(private val addressVo: AddressVo, private val viewModel: EditAddressViewModel) : ZZCallback<AddAddressResult>() {
        override fun onError(throwable: Throwable) {
            viewModel.saveAddressResult.value = null
            viewModel.toast("网络错误")
        }

        override fun onFail(
            respCode: Int,
            errMsg: String?
        ) {
            viewModel.saveAddressResult.value = null
            // A null or empty server message falls back to the default text.
            val errorMsg = if (errMsg.isNullOrEmpty()) {
                "新增地址失败"
            } else {
                errMsg
            }
            viewModel.toast(errorMsg)
        }

        override fun onSuccess(result: AddAddressResult?) {
            // The server's id and province are written into the same AddressVo instance before it
            // is published, so observers get the record with its new id. A null body counts as a
            // failure.
            result?.let { aar ->
                addressVo.id = aar.getId()
                addressVo.province = aar.getProvince()
                viewModel.saveAddressResult.value = addressVo
                return
            }
            viewModel.saveAddressResult.value = null
            viewModel.toast("新增地址失败")
        }
    }

    private fun updateAddress(addressVo: AddressVo) {
        val addressService = NetworkHelper.create(IAddressService::class.java)
        addressService.updateAddress(
            addressVo.id,
            addressVo.name,
            addressVo.mobile,
            addressVo.mailCode,
            addressVo.city,
            addressVo.detail,
            addressVo.lon,
            addressVo.lat,
            addressVo.areaId,
            addressVo.provinceId,
            addressVo.cityId,
            addressVo.streetNumber
        ).enqueue(object : ZZCallback<UpdateAddressResult>() {
            override fun onError(throwable: Throwable) {
                saveAddressResult.value = null
                toast("网络错误")
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                saveAddressResult.value = null
                val errorMsg = if (errMsg.isNullOrEmpty()) {
                    "修改地址失败"
                } else {
                    errMsg
                }
                toast(errorMsg)
            }

            override fun onSuccess(result: UpdateAddressResult?) {
                // The response is only checked for non-null; the published record is the one that
                // was sent, not server data.
                result?.let {
                    saveAddressResult.value = addressVo
                    return
                }
                saveAddressResult.value = null
                toast("修改地址失败")
            }
        })
    }

    /**
     * 删除地址
     */
    fun deleteAddress() {
        // The id comes from this local snapshot. The success path below publishes the field's
        // value at the time the response arrives.
        val address = addressVo
        address ?: return
        val s = NetworkHelper.create(IAddressService::class.java)
        s.deleteAddress(address.id).enqueue(object : ZZCallback<DeleteAddressResult>() {
            override fun onError(throwable: Throwable) {
                toast("网络错误")
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                val errorMsg = if (errMsg.isNullOrEmpty()) {
                    "删除地址失败"
                } else {
                    errMsg
                }
                toast(errorMsg)
            }

            override fun onSuccess(result: DeleteAddressResult?) {
                result?.let {
                    // Only state "0" counts as success. Any other state, or a null body, falls
                    // through to the failure toast.
                    if (it.state == "0") {
                        deleteAddressResult.value = addressVo
                        return
                    }
                }
                toast("删除地址失败")
            }
        })
    }

    private class SuggestAddressCallback(
        private val keyword: String?,
        private val model: EditAddressViewModel
    ) :
        ZZCallback<SuggestAddressRespVo>() {
        override fun onSuccess(result: SuggestAddressRespVo?) {
            // Tags the response with its query keyword so the observer can tell which keyword the
            // suggestions belong to. A null response is published as null.
            result?.keyword = keyword
            model.suggestAddressResp.value = result
        }

        override fun onError(throwable: Throwable) {}
        override fun onFail(respCode: Int, errMsg: String?) {}
    }

    /**
     * 通过关键词获取地址列表
     * @param keyword 搜索关键字
     * @param regionNames 搜索区域
     */
    fun getSuggestAddressList(keyword: String?, regionNames: String?) {

        // Page and page size are sent as the strings "1" and "20".
        NetworkHelper.create(IAddressService::class.java)
            .getSuggestAddressList("1", "20", keyword, regionNames)
            .enqueue(
                SuggestAddressCallback(keyword, this@EditAddressViewModel)
            )
    }

    fun setLatAndLng(lat: String?, lng: String?) {
        this.latitude = lat
        this.longitude = lng
    }

    /**
     * Publishes whatever the server returns, null included. Failures leave businessInfoResult
     * unchanged.
     */
    private fun requeseBussinessInfo(lat: String?, lng: String?) {
        NetworkHelper.create(IAddressService::class.java)
            .getBusinessInfoForInfo(lat, lng)
            .enqueue(object : ZZCallback<BusinessAndVillageVo>() {
                override fun onSuccess(result: BusinessAndVillageVo?) {
                    businessInfoResult.value = result
                }

                override fun onError(throwable: Throwable) {}

                override fun onFail(respCode: Int, errMsg: String?) {}
            })
    }

    fun getBusinessInfoForInfo() {
        var lat: String? = null
        var lng: String? = null
        // If either stored coordinate is null or empty, a fresh location is requested. The fetched
        // values are not saved back, so the next call will request a location again.
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) {
            LocationHelper.getInstance().requestLocationWithFailure(object : LocationCallback2 {
                override fun onLocation(location: LocationVo?) {
                    location?.let {
                        lat = it.latitude.toString()
                        lng = it.longitude.toString()
                        requeseBussinessInfo(lat, lng)
                    }
                }

                override fun onLocationFail() {}
                override fun onCompleted() {}
            })
        } else {
            lat = latitude
            lng = longitude
            requeseBussinessInfo(lat, lng)
        }

    }

    fun getAddressInfoById(id: String?) {
        NetworkHelper.create(IAddressService::class.java)
            .getAddressInfoById(id)
            .enqueue(object : ZZCallback<AddressVo>() {
                override fun onSuccess(result: AddressVo?) {
                    addressInfoResult.value = result
                }
                override fun onError(throwable: Throwable) {}
                override fun onFail(respCode: Int, errMsg: String?) {}
            })
    }

    /**
     * Validates a complete record; the result goes to checkAddressResult, and failures publish
     * nothing.
     */
    fun checkAddress(addressVo: AddressVo) {
        NetworkHelper.create(IAddressService::class.java)
            .checkAddress(addressVo.provinceId, addressVo.cityId, addressVo.areaId, addressVo.detail)
            .enqueue(object : ZZCallback<CheckAddressVo>() {
                override fun onSuccess(result: CheckAddressVo?) {
                    checkAddressResult.value = result
                }

                override fun onError(throwable: Throwable) {

                }

                override fun onFail(respCode: Int, errMsg: String?) {

                }
            })
    }

    /**
     * Makes the same service check as checkAddress, but with loose field values, and publishes to
     * checkAddressResultInEdit.
     */
    fun checkAddressInEditing(
        provinceId: String?,
        cityId: String?,
        areaId: String?,
        detail: String?
    ) {
        NetworkHelper.create(IAddressService::class.java)
            .checkAddress(provinceId, cityId, areaId, detail)
            .enqueue(object : ZZCallback<CheckAddressVo>() {
                override fun onSuccess(result: CheckAddressVo?) {
                    checkAddressResultInEdit.value = result
                }

                override fun onError(throwable: Throwable) {
                    
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                    
                }
            })
    }

    /**
     * Publishes the server's name and mobile, even when null. Failures leave the previous value.
     */
    fun getNameAndMobile() {
        NetworkHelper.create(IAddressService::class.java)
            .getNameAndMobile()
            .enqueue(object : ZZCallback<NameAndMobileVo>() {
                override fun onSuccess(result: NameAndMobileVo?) {
                    nameAndMobileResult.value = result
                }

                override fun onError(throwable: Throwable) {
                    
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                    
                }

            })
    }

    /**
     * Afterwards, the next getBusinessInfoForInfo call asks the device for a location instead of
     * using stored values.
     */
    fun clearLatAndLng() {
        latitude = null
        longitude = null
    }

    fun rightCoverAddress(
        provinceId: String?,
        cityId: String?,
        areaId: String?
    ) {
        NetworkHelper.create(IAddressService::class.java)
            .coverAddress(provinceId, cityId, areaId)
            .enqueue(object : ZZCallback<RightCoverVo>() {
                override fun onSuccess(result: RightCoverVo?) {
                    rightCoverResult.value = result
                }

                override fun onError(throwable: Throwable) {

                    // Errors and failures are only logged; rightCoverResult keeps its last value.
                    ApmLog.logInfoArgs("EditAddress3", "rightCoverAddressFail");
                }

                override fun onFail(respCode: Int, errMsg: String?) {

                    ApmLog.logInfoArgs("EditAddress3", "rightCoverAddressFail");
                }
            })
    }

    /**
     * All error toasts in this class go through this method, with the message passed on unchanged.
     */
    fun toast(errorMsg: String?) {
        Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).show()
    }

}
