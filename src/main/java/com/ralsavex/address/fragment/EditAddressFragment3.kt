/*
 * Drives a screen for adding or editing a shipping address: it fills name, mobile, region, detail
 * and street-number fields, offers suggestions, and validates and saves through
 * EditAddressViewModel. Requests go out through the view model, and the replies come back through
 * the observers registered in onViewCreated, each routed to a handler here such as onSaveSuccess
 * or dealCheckAddressResult. Region data has several sources: the region dialog, address
 * suggestions, the map picker, a location banner and pasted-text parsing. Each source ends by
 * writing area ids into viewModel.addressVo and the region text. Saving runs checkCurrentAddress,
 * then a server check, then viewModel.saveAddress. Shared state lives mostly in the view model
 * (addressVo, areaId, selectCity, tempAddress, selectSuggestAddress, coordinates), which
 * onCreateView must create before anything else touches it.
 */
package com.ralsavex.address.fragment

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.widget.RxTextView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.module.network.retrofitzz.ZZRetrofit
import com.dortefen.ralsavex.activity.EditAddressActivity
import com.dortefen.ralsavex.adapter.SuggestAddressAdapter
import com.dortefen.ralsavex.business.location.DefaultLocationApiHelper
import com.dortefen.ralsavex.business.location.api.ILocationService
import com.dortefen.ralsavex.dao.CityInfo
import com.dortefen.ralsavex.databinding.FragmentEditAddressFourBinding
import com.dortefen.ralsavex.module.AddressParseRequestV2
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.UserUtil
import com.dortefen.ralsavex.vo.AddressAndBusinessVo
import com.dortefen.ralsavex.vo.AddressVo
import com.dortefen.ralsavex.vo.CheckAddressVo
import com.dortefen.ralsavex.vo.GetAreaidByCityVo
import com.dortefen.ralsavex.vo.NameAndMobileVo
import com.dortefen.ralsavex.vo.RightCoverVo
import com.dortefen.ralsavex.vo.SuggestAddressItemVo
import com.dortefen.ralsavex.vo.SuggestAddressRespVo
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo
import com.dortefen.ralsavex.vo.publish.BusinessVo
import com.dortefen.ralsavex.vo.webview.BackInterceptPopVo
import com.ralsavex.address.select.NameAndMobileAdapter
import com.ralsavex.address.viewmodel.EditAddressViewModel
import com.ralsavex.base.bean.VillageVo
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.netcontroller.entity.ReqMethod
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel
import com.ralsavex.publish.utils.KeyboardHelper
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.manager.PageInfoManager
import app.address.edit.EditAddressLocationCallback
import app.home.DraweeImageUtils
import app.apm.log.ApmLog
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import location.permission.request.detail.PermissionTextBuilder
import network.callback.NetworkHolder
import app.net.callback2.RequestTask
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.router.RouteHelper
import app.track2.LegoTracker
import app.track2.PageCommonParams
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.toast.ToastStyle
import app.toast.Toaster
import app.event.AddressHolderVo
import app.event.ShippingInfoVo
import app.event2.EventProxy
import app.task.network.AreaIdByCityRequest
import app.task.network.LocationCache
import app.util.KeyboardUtil2
import app.util.LegoUtils2
import app.util.TextInputFilter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@NBSInstrumented
class EditAddressFragment3 : BaseFragment() {

    /**
     * Inflated from the fragment's layoutInflater on first access; onCreateView returns its root,
     * so every later binding use refers to that same view tree.
     */
    val binding: FragmentEditAddressFourBinding by lazy {
        FragmentEditAddressFourBinding.inflate(layoutInflater)
    }

    /**
     * Created in onCreateView before any other use; as a lateinit property it throws if touched
     * earlier.
     */
    lateinit var viewModel: EditAddressViewModel
    /**
     * Tracking parameters merged into every click log below. onCreateView sets addressType, isEdit
     * and locationPermission, each resume sets refpagetype, and a later permission grant sets
     * locationPermission to "1".
     */
    private val commParams = mutableMapOf<String, String>()

    /**
     * Subscription to the debounced detail-text stream from initRvSuggestSwitch; released in
     * onDestroy.
     */
    private var subscribe: Subscription? = null
    /**
     * Holds the latest region lookup by area id. Each new lookup unsubscribes the previous one, so
     * an older, slower result cannot overwrite a newer region.
     */
    private var querySubscribe: Subscription? = null
    private var suggestAddressAdapter: SuggestAddressAdapter? = null
    
    // 保存名字和手机号的建议
    private var nameAndMobileList = mutableListOf<Pair<String, String>>() // <name, mobile>
    /**
     * Mobiles without names, shown under the mobile field. initNameAndMobile rebuilds this list
     * together with nameAndMobileList, and a click position in either adapter indexes straight
     * into its list.
     */
    private var mobileList = mutableListOf<String>()
    private var nameAndMobileAdapter: NameAndMobileAdapter? = null
    private var mobileAdapter: NameAndMobileAdapter? = null

    /**
     * Last keyboard visibility reported by the keyboard listener; onSuggestAddressResult shows the
     * list only while this is true.
     */
    private var keyboardShow = false
    /**
     * Keyboard height in pixels from the listener, subtracted when sizing the suggestion list; 0
     * until the first report.
     */
    private var keyboardHeight: Int = 0
    /**
     * Set by initBusinessInfo and handed to the region dialog as its business data.
     */
    private var mBusinessAndVillageVo: BusinessAndVillageVo? = null
    
    // LocationService
    private val mLocationService: ILocationService = ZZRetrofit.create(ILocationService::class.java)

    /**
     * 服务端返回的检测结果和用户选择的地址的检测
     */
    internal fun dealCheckAddressResult(checkAddressVo: CheckAddressVo?) {
        // match为0表示所选行政区与详细地址不匹配
        if (checkAddressVo != null && checkAddressVo.match == 0) {

            // The content is HTML-styled text that shows viewModel.selectCity and the server's
            // rightAddress in red. The buttons are added in a fixed order: cancel at index 0,
            // confirm at index 1.
            val backInterceptPopVo = BackInterceptPopVo().apply {
                title = "地址不准确会影响物流配送"
                content = StringBuilder("您选择的行政区为<font color='#FF1027'>")
                        .append(viewModel.selectCity)
                        .append("</font>，建议更换为详细地址所在的<font color='#FF1027'>")
                        .append(checkAddressVo.rightAddress)
                        .append("</font>")
                        .toString()
                val confirmButton = BackInterceptPopVo.ButtonVo()
                val cancelButton = BackInterceptPopVo.ButtonVo()
                cancelButton.btnText = "不更换直接保存"
                confirmButton.btnText = "更换并保存"
                btns = ArrayList()
                btns.add(0, cancelButton)
                btns.add(1, confirmButton)
            }
            val launcher = DialogLauncher.create()
            // The token selects which dialog template renders; this one receives the
            // BackInterceptPopVo built above as its data.
            launcher.token = "mPageBackPopNormalH"
            launcher.config = DialogConfig().apply {
                this.type = 0
                this.canceledOnTouch = true
                this.showMask = true
            }
            launcher.params = ArgsBuilder<Any>().apply {
                this.data = backInterceptPopVo
            }
            // Only two result codes act: 1001 saves the address unchanged, and 1002 first takes
            // the server's ids and then saves. A null result or any other code does nothing, so
            // the page stays unsaved and not busy.
            launcher.callback = object : DialogCallback<Any>() {
                override fun callback(dialogResult: DialogResult?) {
                    if (dialogResult == null) {
                        return
                    }
                    when (dialogResult.code) {
                        1001 -> {
                            saveAddress()
                        }
                        1002 -> {
                            // Province, city and area ids are replaced by the server's. The city
                            // name is replaced only when one was returned. Coordinates are cleared
                            // because they belonged to the old region.
                            viewModel.addressVo?.provinceId = checkAddressVo.provinceId
                            viewModel.addressVo?.cityId = checkAddressVo.cityId
                            viewModel.addressVo?.areaId = checkAddressVo.areaId
                            if (!checkAddressVo.city.isNullOrEmpty()) {
                                viewModel.addressVo?.city = checkAddressVo.city
                            }
                            viewModel.addressVo?.lat = null
                            viewModel.addressVo?.lon = null
                            saveAddress()
                        }
                    }
                }
            }
            launcher.show(fragmentManager)
        } else {
            // A null result, or any match value other than 0, saves without a prompt.
            saveAddress()
        }
    }

    /**
     * Collapses the location banner by animating its layout height from the current height down to
     * 0 over 200 ms, then hides it and its bottom background. Each frame writes the animated value
     * back through layoutParams, because reassigning the params is what makes the view lay out
     * again.
     */
    private fun goneLocationView() {
        val targetView = binding.clEditAddressLocation
        val animator = ValueAnimator.ofInt(targetView.height, 0)
        animator.addUpdateListener { va ->
            val value = va.animatedValue as Int
            val layout = targetView.layoutParams
            layout.height = value
            targetView.layoutParams = layout
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                targetView.visibility = View.GONE
                binding.guideBgBottom.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        animator.setTarget(targetView)
        animator.duration = 200
        animator.start()
    }

    /**
     * The region text shown for an address: addresses marked as centres, or without a province,
     * show only the city. Otherwise the region reads "province city", or just the province when
     * the city is empty.
     */
    private fun shownRegion(addressVo: AddressVo): String? {
        if (addressVo.isCenter || TextUtils.isEmpty(addressVo.province)) {
            return addressVo.city
        }
        // Example: province "P" and city "C" give "P C"; with an empty city the result is "P".
        // quitEditAddress compares the region text against this same string to detect edits.
        return if (TextUtils.isEmpty(addressVo.city)) addressVo.province else addressVo.province + " " + addressVo.city
    }

    /**
     * Copies a loaded address into the form fields and mirrors city, areaId, detail, street number
     * and coordinates into the view model, where checkCurrentAddress later reads them back. When
     * an area id exists it asks the server for corrected ids; the reply arrives in
     * initRightCoverResult.
     */
    private fun setCurAddressInfo() {
        val addressVo = viewModel.addressVo ?: return
        binding.etAddressName.setText(addressVo.name)
        binding.etAddressMobile.setText(addressVo.mobile)
        binding.tvAddressRegion.text = shownRegion(addressVo)
        binding.keepEtAddressDetail.setText(addressVo.detail)
        binding.etAddressStreetNumber.setText(addressVo.streetNumber)
        viewModel.selectCity = addressVo.city
        viewModel.areaId = addressVo.areaId
        // tempAddress is the reference detail text. If the final detail no longer starts with it,
        // checkCurrentAddress drops the coordinates.
        viewModel.tempAddress = addressVo.detail
        viewModel.streetNumber = addressVo.streetNumber
        viewModel.latitude = addressVo.lat
        viewModel.longitude = addressVo.lon
        if (addressVo.areaId.isNullOrEmpty()) {
            ApmLog.logInfoArgs("EditAddress3", "areaIdIsNullOrEmpty")
        } else {
            viewModel.rightCoverAddress(addressVo.provinceId, addressVo.cityId, addressVo.areaId)
        }
    }

    /**
     * Handles the corrected-ids reply. It overwrites province, city and area ids with the reply's
     * values, writing nulls when the reply or its rightCover is null. It logs the ids, then runs
     * the in-editing address check against the current detail text; that result shows through
     * showCheckAddressTip.
     */
    internal fun initRightCoverResult(result: RightCoverVo?) {
        if (viewModel.addressVo == null) {
            ApmLog.logInfoArgs("EditAddress3", "addressVoIsNullOrEmpty")
            return
        }
        viewModel.addressVo?.provinceId = result?.rightCover?.provinceId
        viewModel.addressVo?.cityId = result?.rightCover?.cityId
        viewModel.addressVo?.areaId = result?.rightCover?.areaId
        ApmLog.logInfoArgs(
            "EditAddress3", "rightCoverAddressSuccess",
            "provinceId", viewModel.addressVo?.provinceId ?: "",
            "cityId", viewModel.addressVo?.cityId ?: "",
            "areaId", viewModel.addressVo?.areaId ?: ""
        )
        viewModel.checkAddressInEditing(
            viewModel.addressVo?.provinceId,
            viewModel.addressVo?.cityId,
            viewModel.addressVo?.areaId,
            binding.keepEtAddressDetail.text.toString()
        )
    }

    /**
     * Sets title, delete button and starting state from actionMode. Add mode starts in
     * STATE_SELECT with prefilled contact fields. Edit mode starts in STATE_EDIT and requests the
     * stored address by id, which comes back through initAddressInfo. Any other mode changes
     * nothing.
     */
    fun initMode() {
        val nowIsAddMode = ADD_NEW_MODE == viewModel.actionMode
        if (nowIsAddMode) {
            binding.keepTvPageTitle.text = getString(R.string.ie)
            binding.keepTvBtnDelete.visibility = View.GONE
            if (FROM_WEB == viewModel.from) {
                // On a web add, the passed mobile is prefilled when the passed address has one.
                // Otherwise an add scene prefills the account mobile. The name comes from the
                // passed address.
                if (viewModel.addressVo?.mobile != null) {
                    binding.etAddressMobile.setText(viewModel.addressVo?.mobile)
                } else if (LEGO_MODE_ADD == viewModel.sceneType) {
                    binding.etAddressMobile.setText(UserUtil.instance.userVo.mobile)
                }
                binding.etAddressName.setText(viewModel.addressVo?.name ?: "")
            } else if (LEGO_MODE_ADD == viewModel.sceneType) {
                binding.etAddressMobile.setText(UserUtil.instance.userVo.mobile)
            }
            setState(STATE_SELECT)
        } else if (EDIT_MODE == viewModel.actionMode) {
            setState(STATE_EDIT)
            // The stored address arrives later and overwrites the fields through
            // setCurAddressInfo.
            viewModel.getAddressInfoById(viewModel.addressVo?.id)
            binding.keepTvPageTitle.text = getString(R.string.a21)
            if (FROM_WEB == viewModel.from) {
                binding.keepTvBtnDelete.visibility = View.GONE
            } else {
                binding.keepTvBtnDelete.visibility = View.VISIBLE
                // Delete is offered only outside the web entry. A click is tracked with sectionId
                // 100 and then confirmed in a dialog before anything is removed.
                binding.keepTvBtnDelete.setOnClickListener {
                    log("editAddressDeleteBtnClick")
                    val actionId = binding.keepTvBtnDelete.text?.toString() ?: ""
                    val params = mutableMapOf("sectionId" to "100")
                    params["sortId"] = "0"
                    params["sortName"] = actionId
                    params.putAll(commParams)
                    LegoTracker.log("zpmclick", "U4461", params)
                    deleteAddress()
                }
            }
        }
    }

    /**
     * Wires every input of the form. initMode runs after the text watchers are attached, so any
     * text it prefills passes through them and updates clear icons and suggestion lists.
     */
    private fun initView() {
        // Filter 2 goes on both name and mobile and filter 1 on name only, so the name field
        // carries both filters.
        TextInputFilter(2).apply {
            this.attachTo(binding.etAddressName)
            this.attachTo(binding.etAddressMobile)
        }

        TextInputFilter(1).apply {
            this.attachTo(binding.etAddressName)
        }
        binding.keepBackBtn.setOnClickListener {
            quitEditAddress()
        }

        // Save is tracked with sectionId 103; checkAddress then validates locally before any
        // request is sent.
        binding.keepBtnEditAddressSave.setOnClickListener {
            log("editAddressSaveBtnClick")
            val actionId = binding.keepBtnEditAddressSave.text?.toString() ?: ""
            val params = mutableMapOf("sectionId" to "103")
            params["sortId"] = "0"
            params["sortName"] = actionId
            params.putAll(commParams)
            LegoTracker.log("zpmclick", "U4461", params)
            checkAddress()
        }

        // The detail field has no name or mobile list to toggle; its address suggestions are
        // driven by initRvSuggestSwitch.
        bindCleanView(binding.keepEtAddressDetail, binding.ivCleanDetail, null)
        
        // 为收件人姓名EditText添加内容监听和焦点监听，控制建议显示
        bindCleanView(binding.etAddressName, binding.ivCleanName, binding.rvSuggestName) { _, hasFocus ->
            if (hasFocus && binding.etAddressName.text.isNullOrEmpty()) {
                // 获得焦点且内容为空时，显示建议列表
                showNameAndMobileSuggestions()
            } else {
                // 否则隐藏建议列表
                hideNameAndMobileSuggestions()
            }
        }
        
        // 为手机号EditText添加内容监听和焦点监听，控制建议显示
        bindCleanView(binding.etAddressMobile, binding.ivCleanMobile, binding.rvSuggestMobile) { _, hasFocus ->
            if (hasFocus && binding.etAddressMobile.text.isNullOrEmpty()) {
                // 获得焦点且内容为空时，显示建议列表
                showMobileSuggestions()
            } else {
                // 否则隐藏建议列表
                hideNameAndMobileSuggestions()
            }
        }
        
        // Street number gets only the clear icon, with no suggestion list and no extra focus
        // handler.
        bindCleanView(binding.etAddressStreetNumber, binding.ivCleanStreetNumber, null, null)

        // The address suggestion list never takes focus, so choosing an item does not move focus
        // away from the detail field.
        binding.rvSuggestAddress.isFocusable = false
        binding.rvSuggestAddress.isFocusableInTouchMode = false
        
        // A tapped item's data travels in the view's tag. When no area is chosen yet, or the item
        // lies in the chosen area, region and detail are filled at once; otherwise the user must
        // confirm the area switch first.
        suggestAddressAdapter = SuggestAddressAdapter {
            val item = it.tag as SuggestAddressItemVo?
            if (item != null) {
                if (TextUtils.isEmpty(viewModel.areaId) || viewModel.areaId == item.areaId) {
                    fillSuggestRegion(item)
                    fillSuggestAddress(item)
                } else {
                    showAreaSwitchDialog(item)
                }
            }
        }
        binding.rvSuggestAddress.adapter = suggestAddressAdapter
        
        // 初始化名字和手机号的适配器
        initNameAndMobileAdapters()
        initPasteAddressFunction()
        initMode()
        initRvSuggestSwitch()
        // Replaces the focus listener that bindCleanView put on this field, so focus changes here
        // no longer toggle the detail clear icon. Focus-in tracks sectionId 105 and hides the
        // mismatch tip; focus-out re-runs the server check with the typed detail.
        binding.keepEtAddressDetail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 浏览详细地址
                val trackParams = mutableMapOf<String, String>("sectionId" to "105")
                trackParams["sortId"] = "0"
                trackParams["sortName"] = "详细地址"
                trackParams.putAll(commParams)
                LegoTracker.log("zpmclick", "U4461", trackParams)
                binding.tvAddressCheckTip.visibility = View.GONE
            } else {
                viewModel.checkAddressInEditing(
                    viewModel.addressVo?.provinceId,
                    viewModel.addressVo?.cityId,
                    viewModel.addressVo?.areaId,
                    binding.keepEtAddressDetail.text.toString()
                )
            }
        }
    }

    /**
     * Creates the two suggestion adapters. A mobile pick fills only the mobile field, while a name
     * pick fills both the name and its paired mobile. getOrNull returns null for a position
     * outside the list, and the click is then ignored.
     */
    private fun initNameAndMobileAdapters() {

        // 手机号适配器
        mobileAdapter = NameAndMobileAdapter().apply {
            setOnClickListener(object : NameAndMobileAdapter.OnClickListener {
                override fun onClick(itemView: View, position: Int) {
                    val mobile = mobileList.getOrNull(position)
                    if (mobile != null) {
                        binding.etAddressMobile.setText(mobile)
                        hideNameAndMobileSuggestions()
                    }
                }
            })
        }
        binding.rvSuggestMobile.adapter = mobileAdapter

        nameAndMobileAdapter = NameAndMobileAdapter().apply {
            setOnClickListener(object : NameAndMobileAdapter.OnClickListener {
                override fun onClick(itemView: View, position: Int) {
                    val pair = nameAndMobileList.getOrNull(position)
                    if (pair != null) {
                        binding.etAddressName.setText(pair.first)
                        binding.etAddressMobile.setText(pair.second)
                        hideNameAndMobileSuggestions()
                    }
                }
            })
        }
        binding.rvSuggestName.adapter = nameAndMobileAdapter
    }

    /**
     * Shows the name list only when it has at least one entry; an empty list leaves visibility
     * unchanged. The data is pushed again on every call, so the adapter reflects the latest lists.
     */
    internal fun showNameAndMobileSuggestions() {
        if (nameAndMobileList.isNotEmpty()) {
            nameAndMobileAdapter?.setNameAndMobileData(nameAndMobileList)
            binding.rvSuggestName.visibility = View.VISIBLE
        }
    }

    /**
     * Same rule for the mobile-only list.
     */
    internal fun showMobileSuggestions() {
        if (mobileList.isNotEmpty()) {
            mobileAdapter?.setMobileData(mobileList)
            binding.rvSuggestMobile.visibility = View.VISIBLE
        }
    }

    /**
     * Both lists are hidden together, whichever field triggered the call.
     */
    private fun hideNameAndMobileSuggestions() {
        binding.rvSuggestName.visibility = View.GONE
        binding.rvSuggestMobile.visibility = View.GONE
    }

    /**
     * Stores business data for the region dialog; getBusinessInfoForInfo requests it on each
     * resume.
     */
    internal fun initBusinessInfo(businessAndVillageVo: BusinessAndVillageVo?) {
        mBusinessAndVillageVo = businessAndVillageVo
    }

    /**
     * The stored address from getAddressInfoById replaces addressVo before the form is refilled.
     */
    internal fun initAddressInfo(addressInfoVo: AddressVo?) {
        viewModel.addressVo = addressInfoVo
        setCurAddressInfo()
    }

    /**
     * Runs the smart-paste box: the header expands or collapses it, a clear button empties it, and
     * recognize sends its text for parsing. The root touch listener is also set here and clears
     * focus from whichever field holds it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initPasteAddressFunction() {
        // Collapsing hides the box, its buttons and the keyboard and restores the prompt text.
        // Expanding focuses the box and tracks sectionId 109, with the new tip text as sortName.
        binding.llPasteAddress.setOnClickListener {
            if (binding.etPasteAddress.visibility == View.VISIBLE) {
                binding.etPasteAddress.visibility = View.GONE
                binding.recognizePasteAddress.visibility = View.GONE
                binding.cleanPasteAddress.visibility = View.GONE
                binding.pasteTip.text = "粘贴收货信息，快速填写"
                binding.ivPaste.setImageResource(R.drawable.bxw)
                KeyboardUtil2.hideKeyboard(binding.llPasteAddress)
            } else {
                binding.etPasteAddress.visibility = View.VISIBLE
                binding.etPasteAddress.requestFocus()
                binding.pasteTip.text = "收起智能粘贴"
                binding.ivPaste.setImageResource(R.drawable.at_)
                val actionId = binding.pasteTip.text?.toString() ?: ""
                val params = mutableMapOf("sectionId" to "109")
                params["sortId"] = "0"
                params["sortName"] = actionId
                params.putAll(commParams)
                LegoTracker.log("zpmclick", "U4461", params)
            }
        }
        
        binding.cleanPasteAddress.setOnClickListener {
            binding.etPasteAddress.setText("")
            binding.recognizePasteAddress.visibility = View.GONE
            binding.cleanPasteAddress.visibility = View.GONE
            binding.etPasteAddress.clearFocus()
            KeyboardUtil2.hideKeyboard(binding.root)
        }

        // Empty text sends nothing. Otherwise the page goes busy and switches to STATE_EDIT, so
        // the detail field is visible before the parse result fills it.
        binding.recognizePasteAddress.setOnClickListener {
            val pasteAddress = binding.etPasteAddress.text.toString()
            if (!TextUtils.isEmpty(pasteAddress)) {
                setOnBusy(true)
                setState(STATE_EDIT)
                addressParseRequest(pasteAddress)
            }
        }

        // The recognize and clear buttons appear only while the box holds text.
        binding.etPasteAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    binding.recognizePasteAddress.visibility = View.VISIBLE
                    binding.cleanPasteAddress.visibility = View.VISIBLE
                } else {
                    binding.recognizePasteAddress.visibility = View.GONE
                    binding.cleanPasteAddress.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etPasteAddress.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                log("analysisAddressClick")
            }
        }
        
        // Any touch on the root hides the keyboard and clears the first focused field in this
        // order: name, mobile, detail, paste box, street number. The touch is consumed only when a
        // field lost focus; with nothing focused it passes on.
        binding.root.setOnTouchListener { _, _ ->
            KeyboardUtil2.hideKeyboard(binding.root)
            if (binding.etAddressName.hasFocus()) {
                binding.etAddressName.clearFocus()
                return@setOnTouchListener true
            }
            if (binding.etAddressMobile.hasFocus()) {
                binding.etAddressMobile.clearFocus()
                return@setOnTouchListener true
            }
            if (binding.keepEtAddressDetail.hasFocus()) {
                binding.keepEtAddressDetail.clearFocus()
                return@setOnTouchListener true
            }
            if (binding.etPasteAddress.hasFocus()) {
                binding.etPasteAddress.clearFocus()
                return@setOnTouchListener true
            }
            if (binding.etAddressStreetNumber.hasFocus()) {
                binding.etAddressStreetNumber.clearFocus()
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Page trace. type is "1" in add mode and "2" otherwise; locationEnable reflects the
     * fine-location grant at call time; sceneType is "0" when the view model has no scene type and
     * "1" otherwise. It reads viewModel and requireContext, so it works only after onCreateView
     * and while attached.
     */
    fun log(actionName: String) {
        val isAdd = ADD_NEW_MODE == viewModel.actionMode
        val type = if (isAdd) "1" else "2"
        
        val locationEnable = if (SystemPermissionChecker.instance.isPermissionGranted(requireContext(), ZZPermissions.Scenes.userAddress.sceneId, Manifest.permission.ACCESS_FINE_LOCATION)) 
            "1" else "0"
        
        val sceneType = if (viewModel.sceneType.isNullOrEmpty()) "0" else "1"
        
        LegoUtils2.sendTraceWithPairs(
            "PageEditAddress",
            actionName,
            "type",
            type,
            "locationEnable",
            locationEnable,
            "sceneType",
            sceneType,
            "addAddressAB",
            "1"
        )
    }

    /**
     * Same fields as log plus a result value; callers pass "1" for success and "0" for failure.
     */
    private fun logWithResult(actionName: String, result: String) {
        val isAdd = ADD_NEW_MODE == viewModel.actionMode
        val type = if (isAdd) "1" else "2"
        
        val locationEnable = if (SystemPermissionChecker.instance.isPermissionGranted(requireContext(), ZZPermissions.Scenes.userAddress.sceneId, Manifest.permission.ACCESS_FINE_LOCATION)) 
            "1" else "0"
        
        val sceneType = if (viewModel.sceneType.isNullOrEmpty()) "0" else "1"
        
        LegoUtils2.sendTraceWithPairs(
            "PageEditAddress",
            actionName,
            "type",
            type,
            "result",
            result,
            "locationEnable",
            locationEnable,
            "sceneType",
            sceneType,
            "addAddressAB",
            "1"
        )
    }

    /**
     * Sets the busy state before the request. onSaveSuccess clears it when the reply has no id,
     * and the page finishes when the save goes through.
     */
    private fun saveAddress() {
        setOnBusyWithString(true, "保存中...")
        viewModel.saveAddress()
    }

    /**
     * Logged-in users confirm in a dialog, and only result code 1002 deletes, only while the
     * fragment is still attached. Logged-out users go to the login activity, with 9 as its second
     * argument.
     */
    private fun deleteAddress() {
        val nowLogin = LoginInfo.getInstance().isLogin()
        if (nowLogin) {
            val launcher = DialogLauncher.create()
            launcher.token = "titleContentLeftAndRightTwoBtnType"
            launcher.params = ArgsBuilder<Any>().apply {
                this.title = "确认删除当前地址吗"
                this.items = arrayOf(UtilExport.APP.getStringById(R.string.a13),
                        UtilExport.APP.getStringById(R.string.a14))
            }
            launcher.config = DialogConfig().apply { type = 0 }
            launcher.callback = object : DialogCallback<DialogResult>() {
                override fun callback(dialogResult: DialogResult) {
                    if (dialogResult.code == 1002 && isAdded) {
                        viewModel.deleteAddress()
                    }
                }
            }
            launcher.show(childFragmentManager)
        } else {
            if (activity != null) LoginActivity.JumpToLoginActivity(activity, 9)
        }
    }

    /**
     * Looks up the region chain for an area id off the main thread, then writes ids into addressVo
     * and rebuilds the region text and selectCity. An empty id does nothing and leaves the
     * previous region.
     */
    private fun setRegionsInfoByAreaId(areaId: String?) {
        if (!UtilExport.STRING.isEmpty(areaId)) {
            querySubscribe?.unsubscribe()
            querySubscribe = queryCityObservable(areaId)
                .subscribe { result ->
                    setAddressRegionsInfo(result)
                    setArea(result)
                }
        }
    }

    /**
     * Wraps the QueryCity lookup so it runs on the io scheduler and delivers on the main thread,
     * where the subscribers touch views.
     */
    private fun queryCityObservable(areaId: String?): Observable<List<CityInfo>> {
        return Observable.just(areaId)
            .map { id ->
                QueryCity.queryCity(id)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only lists with more than one name get a dialog; with one name or none the tap does nothing.
     * The title joins the last two of three names, or otherwise the first two: ["A","B","C"] gives
     * "BC" and ["A","B"] gives "AB". The message repeats the current region text with its spaces
     * removed.
     */
    private fun showAreaSwitchDialog(item: SuggestAddressItemVo) {
        val regionNameList = item.regionNameList
        if (UtilExport.ARRAY.getSize(regionNameList) > 1) {
            val newAreaId = if (regionNameList.size == 3) {
                regionNameList[1] + regionNameList[2]
            } else {
                regionNameList[0] + regionNameList[1]
            }
            val launcher = DialogLauncher.create()
            launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType"
            launcher.params = ArgsBuilder<Any>().apply {
                this.title = "确认切换到${newAreaId}?"
                this.message = StringBuilder("你选择的行政区为")
                        .append(binding.tvAddressRegion.text.toString().replace(" ".toRegex(), ""))
                        .append("，详细地址属于")
                        .append(newAreaId)
                        .toString()
                this.items = arrayOf("重新选择", "确认切换")
            }
            launcher.callback = object : DialogCallback<Any>() {
                override fun callback(result: DialogResult) {
                    super.callback(result)
                    // Only code 1002 switches, applying the item's region and detail exactly as a
                    // direct pick would.
                    if (result.code == 1002) {
                        fillSuggestRegion(item)
                        fillSuggestAddress(item)
                    }
                }
            }
            launcher.show(parentFragmentManager)
        }
    }

    /**
     * The detail text is the item's address plus excludeTagTitle. selectSuggestAddress is set
     * before setText, so the text stream skips a query for this exact string. Clearing tempAddress
     * leaves checkCurrentAddress to judge coordinates only against the picked suggestion.
     */
    private fun fillSuggestAddress(item: SuggestAddressItemVo) {
        val detailAddress = item.address + item.excludeTagTitle
        viewModel.selectSuggestAddress = detailAddress
        binding.keepEtAddressDetail.setText(detailAddress)
        val location = item.location
        if (location != null) {
            viewModel.setLatAndLng(location.lat, location.lon)
        }
        viewModel.tempAddress = null
        binding.rvSuggestAddress.visibility = View.GONE

        // Dropping focus here fires the detail focus listener, which runs the in-editing server
        // check on the new text.
        binding.keepEtAddressDetail.clearFocus()
        showDetailAddressTip()
        KeyboardUtil2.hideKeyboard(binding.keepEtAddressDetail)
    }

    /**
     * Sets areaId and shows the item's region names, each followed by one space: ["A","B","C"]
     * shows "A B C " with a trailing space. Ids and selectCity then follow from the lookup in
     * updateAddressInfoByAreaId.
     */
    private fun fillSuggestRegion(item: SuggestAddressItemVo) {
        viewModel.areaId = item.areaId
        val regionNameList = item.regionNameList
        val builder = StringBuilder()
        for (regionName in regionNameList) {
            builder.append(regionName)
            builder.append(" ")
        }
        binding.tvAddressRegion.text = builder.toString()
        updateAddressInfoByAreaId(viewModel.areaId)
    }

    /**
     * Gives a field a clear icon that is visible only while the field has focus and text;
     * INVISIBLE rather than GONE keeps its layout slot. When rvSuggest is the name or mobile list,
     * emptying the focused field reopens that list and any other text hides both. A later
     * setOnFocusChangeListener on the same field replaces the focus listener set here.
     */
    private fun bindCleanView(editView: EditText, cleanView: View, rvSuggest: RecyclerView?, onFocusChange: ((View, Boolean) -> Unit)? = null) {
        editView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                cleanView.visibility = if (editView.hasFocus() && !s.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                if (rvSuggest != null) {
                    // 内容清空且仍有焦点时重新展示对应的建议列表，否则隐藏
                    if (s.isNullOrEmpty() && editView.hasFocus()) {
                        // The lists are told apart by identity against the two binding views; any
                        // other RecyclerView shows nothing here.
                        if (rvSuggest === binding.rvSuggestName) {
                            showNameAndMobileSuggestions()
                        } else if (rvSuggest === binding.rvSuggestMobile) {
                            showMobileSuggestions()
                        }
                    } else {
                        hideNameAndMobileSuggestions()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Clearing goes through setText, so the watcher above runs and can reopen the suggestion
        // list.
        cleanView.setOnClickListener {
            editView.setText("")
        }
        editView.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            cleanView.visibility = if (hasFocus && editView.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            onFocusChange?.invoke(view, hasFocus)
        }
    }

    /**
     * Exposes the address suggestion list view to callers outside this class.
     */
    fun getSuggestListView(): View {
        return binding.rvSuggestAddress
    }

    /**
     * STATE_SELECT hides the detail group and makes the region row open the map picker. STATE_EDIT
     * shows the detail group, makes the region row open the region dialog and wires the map icon.
     * Each call replaces the click listeners, so the latest state wins; any other string changes
     * nothing.
     */
    fun setState(state: String) {
        if (state == STATE_SELECT) {
            binding.tvAddressRegion.hint = "点击选择地址"
            binding.groupAddressDetail.visibility = View.GONE
            binding.keepEtAddressDetail.visibility = View.GONE
            binding.tvAddress.visibility = View.GONE
            binding.tvAddressRegion.setOnClickListener {
                log("editAddressLocClick")
                checkLocationPermission2JumpMap()
                clearFocus()
            }
        } else if (state == STATE_EDIT) {
            binding.tvAddressRegion.hint = "省市区"
            binding.groupAddressDetail.visibility = View.VISIBLE
            binding.tvAddress.visibility = View.VISIBLE
            binding.guideBgBottom.visibility = View.GONE
            binding.ivCleanDetail.visibility = View.INVISIBLE
            binding.tvAddressRegion.setOnClickListener {
                log("selectAddressClick")
                showChooseRegionDialog()
                clearFocus()
            }
            // The map icon tracks sectionId 105 with sortId 1, which keeps it apart from the
            // detail field's sortId 0.
            binding.keepIvJumpLocation.setOnClickListener {
                log("editAddressLocClick")
                val trackParams = mutableMapOf<String, String>("sectionId" to "105")
                trackParams["sortId"] = "1"
                trackParams["sortName"] = "地图位置"
                trackParams.putAll(commParams)
                LegoTracker.log("zpmclick", "U4461", trackParams)
                clearFocus()
                checkLocationPermission2JumpMap()
            }
        }
    }
    
    /**
     * 检查定位权限后跳转地图选点页
     */
    private fun checkLocationPermission2JumpMap() {
        // Requests fine location for the user-address scene; the callback below runs whether or
        // not permission was granted.
        SystemPermissionChecker.instance.requestPermissions(
            requireActivity(),
            RequestParams.obtain()
                .setUsageScene(ZZPermissions.Scenes.userAddress)
                .addPermission(
                    PermissionInfo2(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        PermissionTextBuilder.describeUsage(
                            ZZPermissions.PermissionDetails.LOCATION.description, "添加或修改收发货地址"
                        )
                    )
                ),
            object : OnPermissionResultCallback<Boolean> {
                override fun onResult(isGranted: Boolean) {
                    log("editAddressJumpMap")
                    
                    val locationVo = LocationCache.getLocation()
                    // A cached location counts only when both coordinates are above 0; a latitude
                    // of 0 or any negative value is treated as no location.
                    val hasLocation = locationVo != null && locationVo.latitude > 0 && locationVo.longitude > 0
                    
                    if (isGranted) {
                        commParams["locationPermission"] = "1"
                    }
                    
                    // Coordinates already in the view model take priority. They are parsed to
                    // doubles and passed as the picker's starting point, and no location request
                    // is made.
                    if (!viewModel.latitude.isNullOrEmpty() && !viewModel.longitude.isNullOrEmpty()) {
                        // 如果有经纬度数据，带上当前位置跳转选点
                        val lat = UtilExport.PARSE.parseDouble(viewModel.latitude)
                        val lng = UtilExport.PARSE.parseDouble(viewModel.longitude)
                        val bus = RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("locationSelectV2")
                            .setAction("jump")
                            .putParcelable("permissionScene", ZZPermissions.Scenes.userAddress)
                        val vo = com.dortefen.ralsavex.vo.LocationVo().also {
                            it.longitude = lng
                            it.latitude = lat
                        }
                        val selectBus = bus.putParcelable("selectLocation", vo)
                        selectBus.requestCode = SELECTED_MAP_LOCATION_REQUEST_CODE
                        selectBus.jump2(this@EditAddressFragment3)
                        return
                    }
                    // If permission is granted but no usable location is cached, the page goes
                    // busy and requests a fresh fix, and EditAddressLocationCallback receives the
                    // outcome. If permission is denied, or a cached location exists, the picker
                    // opens without a starting point.
                    if (isGranted && !hasLocation) {
                        // 有权限但没定位，去请求定位
                        setOnBusy(true)
                        LocationHelper.getInstance()
                            .requestLocationWithFailure(
                                EditAddressLocationCallback(this@EditAddressFragment3)
                            )
                    } else {
                        // 直接跳转选点页
                        val bus = RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("locationSelectV2")
                            .setAction("jump")
                            .putParcelable("permissionScene", ZZPermissions.Scenes.userAddress)
                        // Request code 6 is the value onActivityResult matches to accept the
                        // picker's location.
                        bus.requestCode = SELECTED_MAP_LOCATION_REQUEST_CODE
                        bus.jump2(this@EditAddressFragment3)
                    }
                }
            }
        )
    }

    /**
     * Clears focus only from the first focused field in a fixed order; one check is enough because
     * only one view in a window holds focus at a time.
     */
    private fun clearFocus() {
        if (binding.etAddressName.hasFocus()) {
            binding.etAddressName.clearFocus()
        } else if (binding.etAddressMobile.hasFocus()) {
            binding.etAddressMobile.clearFocus()
        } else if (binding.keepEtAddressDetail.hasFocus()) {
            binding.keepEtAddressDetail.clearFocus()
        } else if (binding.etPasteAddress.hasFocus()) {
            binding.etPasteAddress.clearFocus()
        } else if (binding.etAddressStreetNumber.hasFocus()) {
            binding.etAddressStreetNumber.clearFocus()
        }
    }

    /**
     * Validates the form in a fixed order and toasts the first failure: name present with at least
     * 2 chars, mobile present with at least 11 chars after trimming, region present, detail
     * present with at least 5 chars, street number present. If all pass, it may drop coordinates
     * and then copies every field into addressVo.
     */
    private fun checkCurrentAddress(): Boolean {
        val name = binding.etAddressName.text.toString()
        val phone = binding.etAddressMobile.text.toString()
        val region = binding.tvAddressRegion.text.toString()
        val detailAddress = binding.keepEtAddressDetail.text.toString()
        val streetNumber = binding.etAddressStreetNumber.text.toString()

        if (UtilExport.STRING.isNullOrEmpty(name, false)) {
            Toaster.makeWithStyle("请输入联系人姓名", ToastStyle.DEFAULT).disPlayToast()
            return false
        }
        if (name.length < 2) {
            Toaster.makeWithStyle("联系人姓名至少2个字符", ToastStyle.DEFAULT).disPlayToast()
            return false
        }
        if (UtilExport.STRING.isNullOrEmpty(phone, false)) {
            Toaster.makeWithStyle("请输入手机号码", ToastStyle.DEFAULT).disPlayToast()
            return false
        }
        // Only length is checked, and trimming removes only outer spaces: "123 4567 890" is 12
        // chars and passes, while "1234567" fails.
        if (phone.trim { it <= ' ' }.length < 11) {
            Toaster.makeWithStyle("您填写的手机号码不正确", ToastStyle.DEFAULT).disPlayToast()
            return false
        }
        if (UtilExport.STRING.isNullOrEmpty(region, false)) {
            Toaster.makeWithStyle("请选择所在地区", ToastStyle.DEFAULT).disPlayToast()
            return false
        }
        if (UtilExport.STRING.isNullOrEmpty(detailAddress, false)) {
            Toaster.makeWithStyle("请输入详细地址", ToastStyle.DEFAULT).disPlayToast()
            return false
        }
        // The length counts every character, so "abcde" passes.
        if (detailAddress.length < 5) {
            Toaster.makeWithStyle("详细地址至少5个汉字", ToastStyle.DEFAULT).disPlayToast()
            return false
        }
        if (UtilExport.STRING.isNullOrEmpty(streetNumber, false)) {
            Toaster.makeWithStyle("请输入门牌号", ToastStyle.DEFAULT).disPlayToast()
            return false
        }

        // Coordinates from a location fill are kept only while the detail still starts with that
        // text. Example: with tempAddress "Road 8", the detail "Road 8 Room 2" keeps them and
        // "Lane 3" clears them.
        val tempAddress = viewModel.tempAddress
        if (!tempAddress.isNullOrEmpty() && (TextUtils.isEmpty(detailAddress) || detailAddress.indexOf(tempAddress) != 0)) {
            viewModel.clearLatAndLng()
        }
        // For a picked suggestion, clearLonLatWhenEdit (set from the suggestion reply) requires an
        // exact match; without it the detail must start with the suggestion text. Example:
        // suggestion "Park A" and detail "Park A West" keep coordinates when the flag is off and
        // clear them when it is on.
        val selectSuggestAddress = viewModel.selectSuggestAddress
        if (!selectSuggestAddress.isNullOrEmpty()) {
            if (TextUtils.isEmpty(detailAddress) || viewModel.clearLonLatWhenEdit && detailAddress != selectSuggestAddress) {
                viewModel.clearLatAndLng()
            } else if (detailAddress.indexOf(selectSuggestAddress) != 0) {
                viewModel.clearLatAndLng()
            }
        }
        
        // selectCity falls back to the displayed region text when no lookup has set it.
        if (TextUtils.isEmpty(viewModel.selectCity)) {
            viewModel.selectCity = region
        }
        
        // All field checks have passed at this point; with no addressVo the save stops without a
        // toast.
        val addressVo = viewModel.addressVo ?: return false
        addressVo.uid = LoginInfo.getInstance().getUid()
        addressVo.name = name
        addressVo.mobile = phone
        addressVo.city = viewModel.selectCity
        addressVo.areaId = viewModel.areaId
        addressVo.detail = detailAddress
        addressVo.lat = viewModel.latitude
        addressVo.lon = viewModel.longitude
        addressVo.streetNumber = streetNumber
        
        return true
    }

    /**
     * Finishes at once when nothing changed, and otherwise asks before leaving. In add mode the
     * form counts as untouched when name, detail and street number are empty and the mobile still
     * equals the account mobile, so a prefilled mobile does not trigger the prompt. In edit mode
     * each field is compared with addressVo, the region through shownRegion; no addressVo also
     * counts as untouched.
     */
    fun quitEditAddress() {
        val name = binding.etAddressName.text.toString()
        val phone = binding.etAddressMobile.text.toString()
        val region = binding.tvAddressRegion.text.toString()
        val detailAddress = binding.keepEtAddressDetail.text.toString()
        val streetNumber = binding.etAddressStreetNumber.text.toString()
        val currentAddress = viewModel.addressVo

        var hasEditContent = true
        val nowIsAddMode = ADD_NEW_MODE == viewModel.actionMode
        
        if (nowIsAddMode) {
            if (UtilExport.STRING.isEmpty(name) && UtilExport.STRING.isEmpty(detailAddress) &&
                phone == UserUtil.instance.userVo.mobile && UtilExport.STRING.isEmpty(streetNumber)) {
                hasEditContent = false
            }
        } else if (currentAddress == null || name == currentAddress.name && phone == currentAddress.mobile &&
            region == shownRegion(currentAddress) && detailAddress == currentAddress.detail &&
            streetNumber == currentAddress.streetNumber) {
            hasEditContent = false
        }

        if (hasEditContent) {
            val launcher = DialogLauncher.create()
            launcher.token = "titleContentLeftHighlightAndRightTwoBtnType"
            launcher.params = ArgsBuilder<Any>().apply {
                this.title = "地址未保存，是否退出"
                this.items = arrayOf("继续编辑", "确定退出")
            }
            launcher.config = DialogConfig().apply { type = 0 }
            launcher.callback = object : DialogCallback<Any>() {
                override fun callback(result: DialogResult) {
                    // Only code 1002 leaves, and only while the fragment is attached.
                    if (result.code == 1002 && isAdded) {
                        activity!!.finish()
                    }
                }
            }
            launcher.show(childFragmentManager)
        } else {
            activity?.finish()
        }
    }

    /**
     * The first time, a web add that carries coordinates is resolved from those coordinates
     * instead of the device location. Otherwise, with fine location granted, the device location
     * is requested. hasApplyLocation, set in onLocationResult, stops either request from repeating
     * on later resumes.
     */
    fun requestLocation() {
        if (viewModel.fromWebAdd() && !viewModel.hasApplyLocation) {
            val myLat = viewModel.addressVo?.lat
            val myLng = viewModel.addressVo?.lon
            if (myLng != null && myLat != null) {
                // Longitude is passed first in this call.
                viewModel.getAddressByLonLat(myLng, myLat)
                return
            }
        }
        if (SystemPermissionChecker.instance.isPermissionGranted(requireContext(), 
                ZZPermissions.Scenes.userAddress.sceneId, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (!viewModel.hasApplyLocation) {
                viewModel.getLocation()
            }
        }
    }

    /**
     * Rebuilds both suggestion lists from the reply; a null reply keeps the previous lists. Null
     * names or mobiles become empty strings, so an entry is kept even when one half is missing.
     * The lists appear later, when the matching field gains focus while empty.
     */
    internal fun initNameAndMobile(nameAndMobile: NameAndMobileVo?) {
        nameAndMobile?.let {
            // 初始化名字和手机号列表
            nameAndMobileList.clear()
            mobileList.clear()
            
            // 处理simpleAddressInfos
            it.simpleAddressInfos?.forEach { info ->
                val name = info.name ?: ""
                val mobile = info.mobile ?: ""
                nameAndMobileList.add(Pair(name, mobile))
            }
            
            // 处理onlyMobile
            it.onlyMobile?.forEach { mobile ->
                mobileList.add(mobile ?: "")
            }
            
            // 数据已准备好，等待用户聚焦时显示
        }
    }

    /**
     * Shows the current-location banner with the village name and address. A web add with valid
     * coordinates first switches back to STATE_SELECT. The apply button switches to STATE_EDIT,
     * fills region and detail from this location and collapses the banner.
     */
    internal fun onLocationResult(locationInfo: VillageVo) {
        log("editAddressSimpleShow")
        viewModel.hasApplyLocation = true
        if (viewModel.fromWebAdd() && viewModel.lonAndLatValid()) {
            setState(STATE_SELECT)
        }
        binding.clEditAddressLocation.visibility = View.VISIBLE
        binding.guideBgBottom.visibility = View.VISIBLE
        binding.tvEditAddressLocTitle.text = StringBuilder("当前位置：")
                .append(locationInfo.villageName)
                .toString()
        binding.tvEditAddressLocDesc.text = locationInfo.address
        binding.btnApplyLocation.setOnClickListener {
            setState(STATE_EDIT)
            applyLocationInfo(locationInfo)
            goneLocationView()
            clearFocus()
            binding.ivCleanDetail.visibility = View.VISIBLE
            log("editAddressSimpleClick")
        }
    }

    /**
     * Fills region and detail from a location, using businessId as the area id for the region
     * lookup. The detail becomes "address villageName", or just villageName when the address is
     * empty. With no village name, detail and coordinates are left alone. A null location only
     * logs result 0.
     */
    private fun applyLocationInfo(locationInfo: VillageVo?) {
        locationInfo?.let {
            setRegionsInfoByAreaId(locationInfo.businessId)
            if (!UtilExport.STRING.isEmpty(locationInfo.villageName)) {
                val detailAddress = if (UtilExport.STRING.isEmpty(locationInfo.address)) {
                    locationInfo.villageName
                } else {
                    locationInfo.address + " " + locationInfo.villageName
                }
                binding.keepEtAddressDetail.setText(detailAddress)
                binding.keepEtAddressDetail.clearFocus()
                binding.ivCleanDetail.visibility = View.VISIBLE
                showDetailAddressTip()
                // Makes this text the coordinate reference for checkCurrentAddress and drops any
                // earlier suggestion reference.
                viewModel.tempAddress = detailAddress
                viewModel.selectSuggestAddress = null
                viewModel.setLatAndLng(locationInfo.lat, locationInfo.lng)
            }
            logWithResult("getEditAddressLocation", "1")
        } ?: run {
            logWithResult("getEditAddressLocation", "0")
        }
    }

    /**
     * Caps the suggestion list at the space left between the edited block and the keyboard.
     * Example: root 2000, keyboard 800, back-button bottom 150, edit block 400 and margin 50 leave
     * 600. Five rows of 100 fit and keep WRAP_CONTENT, while eight rows (800) are set to 600.
     */
    private fun adjustRvHeight(recommendAddress: SuggestAddressRespVo) {
        val fragmentHeight = binding.root.height
        val editHeight = binding.keepEtAddressDetail.bottom - binding.tvAddressRegion.top
        val expectHeight = binding.keepBackBtn.bottom + editHeight
        val actualHeight = fragmentHeight - keyboardHeight - expectHeight - DraweeImageUtils.getDimenPixel(R.dimen.k4)

        val params = binding.rvSuggestAddress.layoutParams
        val suggestHeight = UtilExport.APP.getDimension(R.dimen.a38)
        val heightNumber = recommendAddress.addressList.size.toFloat()
        if (suggestHeight * heightNumber < actualHeight) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
        } else {
            params.height = actualHeight
        }
    }

    /**
     * While the detail or paste field has focus and the keyboard opens, the content slides up by
     * the region row's top, and the suggestion list shows if the adapter has entries for the
     * current text. When the keyboard closes, the content slides back to 0 and the list is hidden
     * in every case.
     */
    private fun initRvSuggestSwitch() {
        KeyboardHelper.addKeyboardListener(activity, { keyInput ->
            keyboardShow = keyInput
            // 详细地址或粘贴框获得焦点且软键盘弹起时，上移内容并按需显示建议列表
            if (binding.keepEtAddressDetail.hasFocus() || binding.etPasteAddress.hasFocus()) {
                if (keyboardShow) {
                    val translateY = -binding.tvAddressRegion.top.toFloat()
                    binding.clContent.animate()
                            .translationYBy(translateY)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .setDuration(250)
                            .start()
                    if (suggestAddressAdapter?.showSuggestList(binding.keepEtAddressDetail.text.toString()) == true) {
                        binding.rvSuggestAddress.visibility = View.VISIBLE
                    }
                }
            }
            // 键盘关闭，即隐藏建议列表
            if (!keyboardShow) {
                binding.clContent.animate()
                        .translationY(0F)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .setDuration(250)
                        .start()
                binding.rvSuggestAddress.visibility = View.GONE
            }
        }) { keyboardHeightInput ->
            keyboardHeight = keyboardHeightInput
        }
        
        // Detail text changes wait for 300 ms of quiet before a query. Empty text hides the list.
        // Only non-empty text typed while the field has focus sends a query, so fills made after
        // clearFocus send nothing.
        subscribe = RxTextView.textChanges(binding.keepEtAddressDetail)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { charSequence ->
                    if (charSequence.isEmpty()) {
                        binding.rvSuggestAddress.visibility = View.GONE
                    }
                    charSequence.isNotEmpty() && binding.keepEtAddressDetail.hasFocus()
                }
                .subscribe { query ->
                    val regionArray = binding.tvAddressRegion.text.toString()
                    var regionList: String? = null
                    if (!UtilExport.STRING.isEmpty(regionArray)) {
                        val regionStringArray = regionArray.split(" ").toTypedArray()
                        regionList = GsonUtilExport.GSON.toJson(regionStringArray)
                    }
                    val queryString = query.toString()
                    // Text equal to the picked suggestion is not queried again.
                    if (!TextUtils.isEmpty(queryString) && queryString != viewModel.selectSuggestAddress) {
                        viewModel.getSuggestAddressList(queryString, regionList)
                    }
                }
    }

    /**
     * An empty or null reply clears and hides the list. Otherwise the list is resized and filled,
     * and clearLonLatWhenEdit is stored as true only when clearLonLatWhenAppend is "1". The list
     * becomes visible only if the keyboard is up and the reply's keyword equals the current text;
     * a reply for older text fills the adapter without showing it.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun onSuggestAddressResult(recommendAddress: SuggestAddressRespVo?) {
        if (recommendAddress == null || UtilExport.ARRAY.isEmpty(recommendAddress.addressList)) {
            binding.rvSuggestAddress.visibility = View.GONE
            suggestAddressAdapter?.setItems(null)
            suggestAddressAdapter?.notifyDataSetChanged()
        } else {
            viewModel.clearLonLatWhenEdit = ("1" == recommendAddress.clearLonLatWhenAppend)
            adjustRvHeight(recommendAddress)
            suggestAddressAdapter?.setItems(recommendAddress.addressList)
            suggestAddressAdapter?.notifyDataSetChanged()
            val editAddress = binding.keepEtAddressDetail.text.toString()
            if (keyboardShow && UtilExport.STRING.isEqual(editAddress, recommendAddress.keyword)) {
                binding.rvSuggestAddress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null reply or an empty id ends the busy state, and the page stays open. With an id, the
     * page finishes at once when isStayListAfterEdit is true. Otherwise the trade address is
     * updated first through DefaultLocationApiHelper, and the page finishes in its callback
     * whatever the two callback values are.
     */
    internal fun onSaveSuccess(addressVo: AddressVo?) {
        if (addressVo == null) {
            setOnBusyWithString(false, "保存中...")
        } else if (!UtilExport.STRING.isNullOrEmpty(addressVo.id, false)) {
            if (viewModel.isStayListAfterEdit()) {
                saveAddressSuccess(addressVo)
            } else {
                DefaultLocationApiHelper.updateTradeAddress(mLocationService, addressVo.id, 5000L) { _, _ ->
                    saveAddressSuccess(addressVo)
                }
            }
        } else {
            setOnBusyWithString(false, "保存中...")
        }
    }

    /**
     * Only a reply with a non-empty id posts the deletion event and closes the page; otherwise
     * nothing happens.
     */
    internal fun onDeleteSuccess(addressVo: AddressVo?) {
        if (addressVo != null && !UtilExport.STRING.isNullOrEmpty(addressVo.id, false)) {
            EventProxy.postEvent(AddressHolderVo().apply { data = addressVo })
            activity?.finish()
        }
    }

    /**
     * Posts the saved address labelled with viewModel.from and returns it to the caller under
     * "add_address_key" with result code 1. It then finishes and hands the address to the
     * activity-scoped OrderConfirmViewModel. The traces that follow use type "1" for add and "2"
     * for edit, and operatetype "0" when staying on the list, "1" otherwise.
     */
    private fun saveAddressSuccess(addressVo: AddressVo) {
        val event = ShippingInfoVo()
        event.data = addressVo
        event.label = viewModel.from
        EventProxy.postEvent(event)

        val intent = Intent()
        intent.putExtra("add_address_key", addressVo)
        activity?.setResult(1, intent)
        activity?.finish()
        
        // 更新订单确认页面的地址
        val viewModelInner = activity?.let { ViewModelProvider(it).get(OrderConfirmViewModel::class.java) }
        viewModelInner?.updateAddress(addressVo)

        val isAdd = ADD_NEW_MODE == viewModel.actionMode
        val type = if (isAdd) "1" else "2"
        LegoUtils2.sendTraceWith2Params(
            "PAGE_MYADDRESS",
            "myAddressSaveSuccess",
            "type",
            type,
            "addAddressAB",
            "1"
        )
        
        val operateParams = mutableMapOf("sectionId" to "103")
        if (viewModel.isStayListAfterEdit()) {
            operateParams["sortName"] = "保存地址"
            operateParams["operatetype"] = "0"
        } else {
            operateParams["sortName"] = "保存并使用地址"
            operateParams["operatetype"] = "1"
        }
        operateParams.putAll(commParams)
        LegoUtils2.sendTraceWithMap("operateSuccess", "U4461", operateParams)
    }

    /**
     * Sends the pasted text for parsing as a GET, tied to cancellable. Non-empty name, mobile and
     * detail in the reply replace the fields and empty ones leave them; the region is looked up
     * next. Every outcome ends the busy state; a null reply, a failure or an error shows a toast
     * and logs result 0.
     */
    private fun addressParseRequest(sourceText: String) {
        val builder = HttpRequestBuilder.create()
        builder.method = ReqMethod.GET
        builder.createDefiner(AddressParseRequestV2::class.java)
            .param(AddressParseRequestV2.Param(sourceText))
            .send(cancellable, object : IReqWithEntityCaller<AddressParseRequestV2.Response> {
                override fun onSuccess(response: AddressParseRequestV2.Response?, reqTask: RequestTask?) {
                    setOnBusy(false)
                    if (response != null) {
                        logWithResult("analysisAddressFinish", "1")
                        
                        if (!UtilExport.STRING.isEmpty(response.name)) {
                            binding.etAddressName.setText(response.name)
                        }
                        if (!UtilExport.STRING.isEmpty(response.mobile)) {
                            binding.etAddressMobile.setText(response.mobile)
                        }
                        if (!UtilExport.STRING.isEmpty(response.detail)) {
                            binding.keepEtAddressDetail.setText(response.detail)
                        }
                        requestGetAreaIdByCity(response)
                    } else {
                        Toaster.makeWithStyle("识别失败，请手动填写", ToastStyle.DEFAULT).disPlayToast()
                        logWithResult("analysisAddressFinish", "0")
                    }
                }

                override fun onFail(response: HttpResponse2?, reqTask: RequestTask?) {
                    setOnBusy(false)
                    Toaster.makeWithStyle("识别失败，请手动填写", ToastStyle.DEFAULT).disPlayToast()
                    logWithResult("analysisAddressFinish", "0")
                }

                override fun onError(reqError: ReqError?, reqTask: RequestTask?) {
                    setOnBusy(false)
                    Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.ant), ToastStyle.DEFAULT).disPlayToast()
                    logWithResult("analysisAddressFinish", "0")
                }
            })
    }

    /**
     * The region lookup needs both a city and an area standard name; otherwise nothing is sent and
     * the current region stays. The two names are sent joined by one space, e.g. "CityX AreaY". A
     * returned area id drops the coordinates and fills region ids and text; an empty one shows a
     * toast.
     */
    private fun requestGetAreaIdByCity(addressParseVo: AddressParseRequestV2.Response) {
        val parsedCity = addressParseVo.city
        val parsedArea = addressParseVo.area
        if (parsedCity != null && !UtilExport.STRING.isEmpty(parsedCity.standardName) && parsedArea != null && !UtilExport.STRING.isEmpty(parsedArea.standardName)) {
            val builder = HttpRequestBuilder.create()
            builder.createDefiner(AreaIdByCityRequest::class.java)
                .setCity(parsedCity.standardName + " " + parsedArea.standardName)
                .send(cancellable, object : IReqWithEntityCaller<GetAreaidByCityVo?> {
                    override fun onError(reqError: ReqError?, reqTask: RequestTask?) {
                        Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.ant), ToastStyle.DEFAULT).disPlayToast()
                    }

                    override fun onFail(response: HttpResponse2?, reqTask: RequestTask?) {
                        Toaster.makeWithStyle("地区获取失败，请手动选择", ToastStyle.DEFAULT).disPlayToast()
                    }

                    override fun onSuccess(vo: GetAreaidByCityVo?, reqTask: RequestTask?) {
                        if (vo != null && !UtilExport.STRING.isEmpty(vo.areaId)) {
                            viewModel.clearLatAndLng()
                            setRegionsInfoByAreaId(vo.areaId)
                        } else {
                            Toaster.makeWithStyle("地区获取失败，请手动选择", ToastStyle.DEFAULT).disPlayToast()
                        }
                    }
                })
        }
    }

    /**
     * Rebuilds region text, selectCity and areaId from a region chain. areaId is cleared first and
     * then set to the code of the last entry that has one. Every name goes into the region text,
     * and names whose type is not 0 also go into selectCity. Example: A(type 0, code 1), B(type 1,
     * code 2), C(type 2, code 3) give text "A B C", selectCity "B C" and areaId "3". A null list
     * blanks all three.
     */
    fun setArea(cityInfoList: List<CityInfo?>?) {
        viewModel.areaId = null
        if (cityInfoList == null) {
            binding.tvAddressRegion.text = null
            viewModel.selectCity = null
            return
        }

        val subInfo = StringBuilder()
        val oriInfo = StringBuilder()
        for (cityInfo in cityInfoList) {
            if (cityInfo == null) {
                continue
            }
            val type = cityInfo.type
            if (type == null || type != 0) {
                subInfo.append(cityInfo.name).append(" ")
            }
            oriInfo.append(cityInfo.name).append(" ")
            val areaId = cityInfo.code
            if (areaId != null) {
                viewModel.areaId = areaId.toString()
            }
        }
        binding.tvAddressRegion.text = oriInfo.toString().trim { it <= ' ' }
        viewModel.selectCity = subInfo.toString().trim { it <= ' ' }
    }

    /**
     * Shows the server tip only when match is 0 and a tip text exists; every other case hides it.
     */
    internal fun showCheckAddressTip(result: CheckAddressVo?){
        if(result!=null&&result.match==0){
            if(!result.tipText.isNullOrEmpty()) {
                binding.tvAddressCheckTip.text = result.tipText
                binding.tvAddressCheckTip.visibility = View.VISIBLE
            }else{
                binding.tvAddressCheckTip.visibility = View.GONE
            }
        }else{
            binding.tvAddressCheckTip.visibility = View.GONE
        }
    }

    /**
     * Opens the region dialog with the current address and business data; hot cities are offered
     * only in add mode. Code 3 carries a BusinessVo and code 2 a list of CityInfo; other codes do
     * nothing. In both handled cases, coordinates are dropped and the region rebuilt only when the
     * new area differs from addressVo's or addressVo has none.
     */
    private fun showChooseRegionDialog() {
        val nowIsAddMode = ADD_NEW_MODE == viewModel.actionMode

        val launcher = DialogLauncher.create()
        launcher.token = "chooseCityModuleV2"
        launcher.params = ArgsBuilder<Any>().apply {
            this.data = AddressAndBusinessVo().apply {
                this.addressVo = viewModel.addressVo
                this.businessVo = mBusinessAndVillageVo?.businessVo
            }
        }.putBooleanExtra("isShowHotCity", nowIsAddMode)
        launcher.config = DialogConfig().apply {
            canceledOnTouch = false
            touchOutside = true
            showClose = false
            type = 1
        }
        launcher.callback = object : DialogCallback<DialogResult>() {
            override fun callback(dialogResult: DialogResult?) {
                super.callback(dialogResult)
                if (dialogResult != null && dialogResult.code == 3) {
                    val businessVo = dialogResult.data
                    if (businessVo is BusinessVo) {
                        val areaId = viewModel.addressVo?.areaId
                        val businessAreaId = businessVo.areaId
                        if (TextUtils.isEmpty(areaId) || areaId != businessAreaId) {
                            viewModel.clearLatAndLng()
                            setRegionsInfoByAreaId(businessAreaId)
                        }
                    }
                }
                
                if (dialogResult != null && dialogResult.code == 2) {
                    val cityInfoList = dialogResult.data
                    if (cityInfoList is List<*>) {
                        @Suppress("UNCHECKED_CAST")
                        cityInfoList as List<CityInfo>
                        if (cityInfoList.isEmpty()) {
                            return
                        }

                        // The area id is the code of the last entry that has one, so codes [1, 2,
                        // null] give "2".
                        var areaId: String? = null
                        for (info in cityInfoList) {
                            if (info.code != null) {
                                areaId = info.code.toString()
                            }
                        }
                        val oldAreaId = viewModel.addressVo?.areaId
                        if (TextUtils.isEmpty(oldAreaId) || oldAreaId != areaId) {
                            viewModel.clearLatAndLng()
                            setAddressRegionsInfo(cityInfoList)
                            setArea(cityInfoList)
                        }
                    }
                }
            }
        }
        launcher.show(childFragmentManager)
    }

    /**
     * Writes ids from a region chain into addressVo, creating one if absent. Index 0 gives
     * provinceId and the centre flag (municipality 1), index 1 gives cityId, and index 2 gives
     * areaId, falling back to index 1. Example: two entries with codes 10 and 20 set both cityId
     * and areaId to "20". It then re-runs the in-editing check with the current detail.
     */
    private fun setAddressRegionsInfo(result: List<CityInfo>) {
        if (viewModel.addressVo == null) {
            viewModel.addressVo = AddressVo()
        }
        val city = ListUtils.getItem(result,0)
        viewModel.addressVo?.isCenter = city?.municipality?.let { it == 1 } ?: false
        viewModel.addressVo?.provinceId = ListUtils.getItem(result,0)?.code?.toString()
        viewModel.addressVo?.cityId = ListUtils.getItem(result,1)?.code?.toString()
        val tempCityInfo = ListUtils.getItem(result,2) ?: ListUtils.getItem(result,1)
        viewModel.addressVo?.areaId = tempCityInfo?.code?.toString()
        viewModel.checkAddressInEditing(viewModel.addressVo?.provinceId, viewModel.addressVo?.cityId, viewModel.addressVo?.areaId, binding.keepEtAddressDetail.text.toString())
    }

    /**
     * Works like setRegionsInfoByAreaId but leaves the region text as fillSuggestRegion set it;
     * only ids and selectCity change. selectCity keeps a trailing space here, while setArea trims
     * it.
     */
    private fun updateAddressInfoByAreaId(areaId: String?) {
        if (areaId != null && !UtilExport.STRING.isEmpty(areaId)) {
            querySubscribe?.unsubscribe()
            querySubscribe = queryCityObservable(areaId)
                .subscribe { result ->
                    setAddressRegionsInfo(result)
                    if (!UtilExport.ARRAY.isEmpty(result)) {
                        val subInfo = StringBuilder()
                        for (cityInfo in result) {
                            val type = cityInfo.type
                            if (type == null || type != 0) {
                                subInfo.append(cityInfo.name).append(" ")
                            }
                        }
                        viewModel.selectCity = subInfo.toString()
                    }
                }
        }
    }

    /**
     * Shows the street-number hint while that field is empty and hides it once the street field
     * gains focus. It also sets the detail focus listener again, hiding the tip before tracking on
     * focus-in and rechecking on focus-out. The hint listener replaces the street field's focus
     * listener from bindCleanView.
     */
    private fun showDetailAddressTip() {
        if (binding.etAddressStreetNumber.text.isNullOrEmpty()) {
            binding.ivAddressTip.visibility = View.VISIBLE
        }
        binding.keepEtAddressDetail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvAddressCheckTip.visibility = View.GONE
                // 浏览详细地址
                val trackParams = mutableMapOf<String, String>("sectionId" to "105")
                trackParams["sortId"] = "0"
                trackParams["sortName"] = "详细地址"
                trackParams.putAll(commParams)
                LegoTracker.log("zpmclick", "U4461", trackParams)
            } else {
                viewModel.checkAddressInEditing(
                    viewModel.addressVo?.provinceId,
                    viewModel.addressVo?.cityId,
                    viewModel.addressVo?.areaId,
                    binding.keepEtAddressDetail.text.toString()
                )
            }
        }
        binding.etAddressStreetNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.ivAddressTip.visibility = View.GONE
            }
        }
    }

    /**
     * Local validation comes first. Only a complete form with an addressVo goes to the server
     * check, whose reply lands in dealCheckAddressResult.
     */
    private fun checkAddress(){
        if(!checkCurrentAddress()) return
        viewModel.addressVo?.let {
            viewModel.checkAddress(it)
        }
    }

    /**
     * Each resume refreshes refpagetype from the previous page (empty when there is none), retries
     * location behind its own once-guards and requests business data for the region dialog again.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        val previousPageInfo = PageInfoManager.previousPage
        if(previousPageInfo != null){
            commParams["refpagetype"] = PageInfoManager.previousPage?.pageId ?: ""
        }
        else{
            commParams["refpagetype"] = ""
        }
        requestLocation()
        viewModel.getBusinessInfoForInfo()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     * initView runs before the observers are attached. Each view-model result goes to its handler,
     * and delivery is bound to the view's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewModel.saveAddressResult.observe(viewLifecycleOwner) { onSaveSuccess(it) }
        viewModel.locationResult.observe(viewLifecycleOwner) { onLocationResult(it) }
        viewModel.deleteAddressResult.observe(viewLifecycleOwner) { onDeleteSuccess(it) }
        viewModel.suggestAddressResp.observe(viewLifecycleOwner) { onSuggestAddressResult(it) }
        viewModel.checkAddressResult.observe(viewLifecycleOwner) { dealCheckAddressResult(it) }
        viewModel.nameAndMobileResult.observe(viewLifecycleOwner) { initNameAndMobile(it) }
        viewModel.addressInfoResult.observe(viewLifecycleOwner) { initAddressInfo(it) }
        viewModel.businessInfoResult.observe(viewLifecycleOwner) { initBusinessInfo(it) }
        viewModel.checkAddressResultInEdit.observe(viewLifecycleOwner) { showCheckAddressTip(it) }
        viewModel.rightCoverResult.observe(viewLifecycleOwner) { initRightCoverResult(it) }
    }

    /**
     * Accepts only the map picker's request code with RESULT_OK. The page then switches to
     * STATE_EDIT even when no locationInfo extra came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECTED_MAP_LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setState(STATE_EDIT)
            if (data != null && data.hasExtra("locationInfo")) {
                val locationInfo = data.getParcelableExtra<VillageVo>("locationInfo")
                applyLocationInfo(locationInfo)
            }
        }
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * Ends the text-change stream and any pending region lookup, so neither delivers after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscribe?.unsubscribe()
        querySubscribe?.unsubscribe()
    }
    
    /**
     * The view model is created and route parameters parsed before anything reads actionMode, from
     * or sceneType; name and mobile suggestions are requested right away. The page common params
     * copy commParams without refpagetype, which is set later, on resume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        viewModel = ViewModelProvider(this).get(EditAddressViewModel::class.java)
        val extras = activity?.intent?.extras
        viewModel.parseRouteParam(extras)
        viewModel.getNameAndMobile()
        log("showEditAddress")
        commParams["addressType"] = if (viewModel.isEditState()) "1" else "0"
        commParams["isEdit"] = if (ADD_NEW_MODE == viewModel.actionMode) "false" else "true"
        val locationPermission = SystemPermissionChecker.instance.isPermissionGranted(
            requireContext(),
            ZZPermissions.Scenes.userAddress.sceneId,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        commParams["locationPermission"] = if (!locationPermission) "0" else "1"
        val filteredParams = commParams.filter { it.key != "refpagetype" }
        val paramsBuilder = PageCommonParams.Builder()
        paramsBuilder.extra = filteredParams.toMutableMap()
        ZPMManager.instance.putPageCommonParams(requireActivity(), paramsBuilder.build())
        val rootView = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return rootView
    }

    companion object {
        const val ACTION_MODE = "ACTION_MODE"
        const val EDIT_MODE = "EDIT_MODE"
        const val ADD_NEW_MODE = "ADD_NEW_MODE"
        const val SCENE_TYPE = "SCENE_TYPE"
        const val LEGO_MODE_ADD = "1"
        const val LEGO_MODE_EDIT = "2"
        const val ADDRESS_VO = "ADDRESS_VO"
        const val ENTER_STATE_TYPE = "mEnterStateType"

        /**
         * The two values setState accepts; any other string leaves the page unchanged.
         */
        const val STATE_EDIT = "stateEdit"
        const val STATE_SELECT = "stateSelect"

        const val FROM = "from"
        const val FROM_WEB = "fromWeb"

        private const val MAX_ALL_ADDRESS_LENGTH: Int = 100
        private const val QUIT_SURE_TITLE: String = "地址未保存，是否退出"
        private const val LOGOUT_SURE_TITLE: String = "确认删除当前地址吗"
        /**
         * Request code for the map picker, matched in onActivityResult.
         */
        private const val SELECTED_MAP_LOCATION_REQUEST_CODE = 6

        /**
         * Starts the edit activity and always marks it as a web entry. Add mode also gets the add
         * scene type, which makes initMode prefill the account mobile when the passed address has
         * none.
         */
        fun launch(context: Context?, addressInfoVo: AddressVo?, actionMode: String) {
            val intent = Intent(context, EditAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putString(ACTION_MODE, actionMode)
            bundle.putString(FROM, FROM_WEB)
            bundle.putSerializable(ADDRESS_VO, addressInfoVo)
            if (ADD_NEW_MODE == actionMode) {
                bundle.putString(SCENE_TYPE, LEGO_MODE_ADD)
            }
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }
}
