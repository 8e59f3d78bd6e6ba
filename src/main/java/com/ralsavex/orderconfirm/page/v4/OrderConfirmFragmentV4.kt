/*
 * Runs an order confirmation page: it lays out a list of child cards, fills the bottom bar (total
 * price, tips and the submit button) from a ConfirmOrderVo, and asks the server for a fresh
 * ConfirmOrderVo whenever a card changes a selection. Every server answer goes through
 * updateViewData, which stores it in mConfirmOrderVo, keeps a copy in mLastConfirmOrderVo so a
 * failed refresh can redraw the last good state, and pushes values into OrderConfirmV4ViewModel.
 * The view model's LiveData then drives the submit button's label, whether it is enabled, and the
 * small pay tip. Tapping submit runs through login, address and pre-order dialog checks, then
 * createOrderRequest, then dealWithCreateOrderResponse. That method chooses between no payment,
 * installment payment (after caching its parameters) and normal or combined payment, and the flow
 * ends in a pay status query. setInitConfirmOrderVo has to run before the view is created, because
 * initData and generateChildrenClass read mConfirmOrderVo.
 */
package com.ralsavex.orderconfirm.page.v4

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.PaySuccessActivity
import com.dortefen.ralsavex.fragment.PaySuccessFragment
import com.dortefen.ralsavex.function.pay.IOrderPayResultListener
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
import com.dortefen.ralsavex.vo.AddressVo
import com.dortefen.ralsavex.vo.PayResultVo
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo
import com.dortefen.ralsavex.vo.order.ConfirmPriceVo
import com.dortefen.ralsavex.vo.order.DefaultRedListVo
import com.dortefen.ralsavex.vo.order.ForbiddenSalesVo
import com.dortefen.ralsavex.vo.order.OrderDetailVo
import com.dortefen.ralsavex.vo.order.OrderFreightVo
import com.dortefen.ralsavex.vo.order.PayConfigItemVo
import com.dortefen.ralsavex.vo.order.PayInfoStateVo
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo
import com.dortefen.ralsavex.vo.order.SaleInfoVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem
import com.ralsavex.baselib.module.order.OrderDetailBtnVo
import com.ralsavex.baselib.module.order.OrderDialogVo
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.orderconfirm.page.OrderConfirmActivity
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmFinanceFragment
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmRecommendFittingV2Fragment
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmServiceGroupFragment
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmStagingPayFragment
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmVirtualBundleFragment
import com.ralsavex.orderconfirm.page.v4.childitem.VipActivationFragment
import com.ralsavex.orderconfirm.request.OrderConfirmApi
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodVo
import com.ralsavex.orderconfirm.wiget.OrderConfirmCeilingAddressView
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2
import com.ralsavex.uilib.dialog.module.RealPersonVerifyDialog
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import com.ralsavex.uilib.vo.UserPunishBtnVo
import com.ralsavex.uilib.vo.UserPunishVo
import com.ralsavex.zpm.ZPMManager
import app.apibridge.AbTestFlags
import app.event2.EventProxy
import app.order.button.OrderBtnDealerFactory
import app.order.model.OrderEvent
import app.order.model.OrderNoteHolder
import app.task.network.LocationCache
import app.log.ZLog
import app.pay.PayParamUtils
import app.order.confirm.request.ConfirmOrderRequest
import app.order.confirm.request.CreateOrderRequest
import app.order.confirm.request.PaySuccessRequest
import app.util.AppHelper
import app.util.JsonUtils2
import app.util.LegoUtils2
import app.util.PriceFormatter
import app.util.TextSpanUtils
import app.util.WeChatUtils
import app.order.detail.PayLauncher
import child.page.ChildPage
import app.util.impl.UtilRegistry
import app.network.callback2.ScreenCaptureStateHelper
import app.chat.goods.ChatMetricModel
import network.callback.NetworkHolder
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.delay.RandomDelayHelper
import app.orderconfirm.page.ScrollToBottomClickListener
import app.orderconfirm.listener.AddressFreightCard
import app.orderconfirm.listener.OrderConfirmDeliveryFragment
import app.orderconfirm.listener.ApplicantContinuation
import app.orderconfirm.listener.OrderConfirmPriceFragment
import app.orderconfirm.listener.RecommendFittingsFragment
import app.orderconfirm.listener.StagingPayTipItem
import app.orderconfirm.page2.BaseOrderConfirmFragment
import app.router.RouteHelper
import app.track2.LegoTracker
import app.track2.PageTrack
import app.track2.PageCommonParams
import app.tracking.zpm.ZpmTracker
import app.dialog.config.DialogConfig
import app.dialog.config.ArgsBuilder as DialogParams
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.event.DialogResult
import app.ui.text.AppFonts
import app.toast.CustomToast
import app.toast.ToastStyle
import app.toast.Toaster
import com.jakewharton.rxbinding.view.RxView
import rx.Subscription
import java.util.concurrent.TimeUnit

/**
 * Hosts the order confirmation cards as child pages of ParentFragment. The tracking annotation
 * gives the page the id "J2275", and every click log in this class sends that same id.
 */
@NBSInstrumented
@PageTrack(id = "J2275", level = 4)
class OrderConfirmFragmentV4 : ParentFragment() {
    /**
     * Address bar pinned at the top of the page. The scroll listener shows it once the address
     * card has scrolled out of view, and a click on it is forwarded to the address card.
     */
    private var mCeilingAddressView: OrderConfirmCeilingAddressView? = null
    private var mGetRedPackageTipTv: ZZTextView? = null
    private var mTotalPriceTv: ZZTextView? = null
    private var mInstallmentTipTv: ZZTextView? = null
    /**
     * Sale ids of the selected sale items, in list order, taken from the last applied VO.
     * setSaleInfoData compares against this list to decide whether a refresh is needed, and both
     * request builders send it through getSelectedSaleIds.
     */
    private var saleIds: List<String?>? = null
    private var mConfirmBtn: TextView? = null
    /**
     * Throttled click stream of the submit button. onDestroy unsubscribes from it so a late click
     * cannot reach a destroyed fragment.
     */
    private var mClickSubscription: Subscription? = null
    /**
     * Copy of the last ConfirmOrderVo that updateViewData applied. A new address is compared
     * against it to decide on the change toast, and failed refreshes redraw the page from it.
     */
    private var mLastConfirmOrderVo: ConfirmOrderVo? = null
    private var mMemberGuideController: MemberGuide2? = null

    /**
     * Order returned by the create-order call. getPayId reads its payId when building the
     * installment cache parameters.
     */
    private var mOrderDetailVo: OrderDetailVo? = null
    /**
     * The infoId read just before payment starts. The infoId getter returns null once the page has
     * no activity, so events posted after the page is gone use this saved value.
     */
    private var mInfoIdBeforePay: String? = null
    // 分期支付浮层View
    private var mStagingFloatingCl: ConstraintLayout? = null
    private var mStagingFloatingTitleTv: ExcludeFontPaddingTextView? = null
    private var mStagingFloatingSubTitleTv: ExcludeFontPaddingTextView? = null

    private var mIsMultiPay = false

    /**
     * 秒杀场景时首次提交订单
     */
    private var firstTimeSecKillCreateOrder = true

    /**
     * Set in onCreate. Most methods reach it with !!, so they rely on onCreate having run.
     */
    private var mViewModel: OrderConfirmV4ViewModel? = null

    /**
     * Red pack info from the first VO. The VIP activation and bundle refreshes replace it with the
     * red pack info from their responses.
     */
    private var mInitRedPackInfo: DefaultRedListVo? = null
    private var mConfirmOrderVo: ConfirmOrderVo? = null
    /**
     * Cached adapter position of the address card. -1 means the card has not been found yet.
     */
    private var mAddressItemIndex = -1

    /**
     * Registers the page query only when infoId is non-empty, e.g. infoId "123" becomes pageQuery
     * "infoId=123". It then wires the view model observers, which take effect once the fragment is
     * started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val infoId = infoId
        if (!TextUtils.isEmpty(infoId)) {
            ZPMManager.putPageCommonParams(this,
                PageCommonParams.Builder().apply { pageQuery = "infoId=$infoId" }.build())
        }

        super.onCreate(savedInstanceState)
        UtilExport.STATUS_BAR.setImmersionStatusBar(activity, UtilExport.APP.getColorById(R.color.aho))
        val viewModel = ViewModelProvider(this).get(OrderConfirmV4ViewModel::class.java)
        mViewModel = viewModel
        viewModel.instalmentPayMethodVoLiveData.observe(this, Observer {
            it?.hintInfo?.let { hint ->
                setBasicPayTips(hint.basicPayTips)
            }
        })

        // One value switches both the tip's visibility and the button label, e.g. false gives the
        // label "分期支付" and hides the tip.
        viewModel.useNormalPay.observe(this, Observer {
            setBasicPayTipsVisibility(it)
            setConfirmBtnText(it)
        })

        viewModel.canCreateOrder.observe(this, Observer {
            setConfirmBtn(it)
        })

        // Sets normal payment as the starting mode, so the button first reads "提交订单".
        viewModel.setIsUseNormalPay(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // initView must run before initData, because initData renders into the views that initView
        // looks up.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        initView(view)
        initData()
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    /**
     * Passes activity results to every child that is a BaseOrderConfirmFragment, so a card that
     * launched a screen can handle its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        for (entry in childFragments) {
            if (entry is BaseOrderConfirmFragment) {
                entry.handleActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    override fun findRecyclerView(rootView: View): RecyclerView {
        return rootView.findViewById(R.id.d9i)
    }

    override fun getLayoutId(): Int {
        return R.layout.a1y
    }

    /**
     * Adds a scroll listener that shows or hides the pinned address bar and lets the member guide
     * dismiss itself.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val addressPosition = getAddressItemIndex()
                    val firstItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                    // Worked example: with the address card at position 1, a first visible item of
                    // 2 or more shows the bar, and a first visible item of 0 or 1 hides it. The
                    // bar is only written when its state actually changes, and nothing happens
                    // while the address card has not been found.
                    if (addressPosition >= 0 && firstItemPosition >= addressPosition + 1 && mCeilingAddressView!!.visibility != View.VISIBLE) {
                        mCeilingAddressView!!.visibility = View.VISIBLE
                    } else if (addressPosition >= 0 && firstItemPosition < addressPosition + 1 && mCeilingAddressView!!.visibility != View.GONE) {
                        mCeilingAddressView!!.visibility = View.GONE
                    }
                }
                // Reaching the last item dismisses the member guide for good. dismissed is only
                // reset when bindMemberGuide runs again.
                if (mMemberGuideController != null && !mMemberGuideController!!.dismissed) {
                    if (mMemberGuideController!!.isLastItemVisible(recyclerView)) {
                        mMemberGuideController!!.dismissed = true
                        mMemberGuideController!!.refreshVisibility()
                    }
                }
            }
        })
    }

    /**
     * Looks up the bottom bar and back button views and sets up their click handling. The nullable
     * view fields are later used with !!, so they must be set here first.
     */
    private fun initView(view: View) {
        // 返回按钮
        view.findViewById<View>(R.id.jo).setOnClickListener {
            // Click log for the back button, sent with section "100" before the activity finishes.
            val map = HashMap<String, String?>()
            map["sortName"] = "返回"
            map["infoId"] = infoId
            val trackMap = LinkedHashMap<String, String?>()
            trackMap["sectionId"] = "100"
            trackMap["sortId"] = 0.toString()
            trackMap.putAll(map)
            LegoTracker.log("zpmclick", "J2275", trackMap)
            requireActivity().finish()
        }
        // 顶部地址
        mCeilingAddressView = view.findViewById<OrderConfirmCeilingAddressView>(R.id.wa).apply {
            // The pinned address starts hidden. Only the scroll listener makes it visible.
            visibility = View.GONE
        }
        // 实付总价
        mTotalPriceTv = view.findViewById<ZZTextView>(R.id.ej_).apply {
            typeface = AppFonts.akrobatExtraBoldWoffFont
        }
        // 提示
        mGetRedPackageTipTv = view.findViewById(R.id.atc)
        // 提交订单按钮
        mConfirmBtn = view.findViewById<TextView>(R.id.a62).apply {
            // 防抖
            mClickSubscription = RxView.clicks(this).throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe { onConfirmBtnClick(it) }
        }

        mInstallmentTipTv = view.findViewById<ZZTextView>(R.id.bid)
        // 会员信息浮层
        mMemberGuideController = MemberGuide2(view)
    }

    /**
     * 提交订单按钮点击
     */
    fun onConfirmBtnClick(v: Void?) {
        val map = HashMap<String, String?>()
        map["sortName"] = mConfirmBtn?.run { text.toString() } ?: "提交订单"
        map["infoId"] = infoId
        val trackMap = LinkedHashMap<String, String?>()
        trackMap["sectionId"] = "105"
        trackMap["sortId"] = 0.toString()
        trackMap.putAll(map)
        LegoTracker.log("zpmclick", "J2275", trackMap)
        handleConfirmBtnClick()
    }


    /**
     * First render, run from onCreateView. isInit is true, so there is no address change toast, no
     * child update and no second staging request inside updateViewData. The staging request here
     * uses the stagingId from the activity.
     */
    private fun initData() {
        mRecyclerView.scrollToPosition(0)

        // True only when the pay config lists more than one entry. With no pay config it is false.
        mIsMultiPay = mConfirmOrderVo?.onlinePayInfoConfig?.let {
            ListUtils.size(it.payInfoConfigList) > 1
        } ?: false

        initializeChildren(mConfirmOrderVo)
        updateViewData(mConfirmOrderVo, true)
        if (!TextSpanUtils.isNullOrEmptyString(stagingId)) {
            requestStagingData(true)
        }
        // The deal notice dialog is only shown on the first render, not after refreshes.
        showDealNoticeAlert(mConfirmOrderVo?.dealNoticeAlertInfo)
    }

    /**
     * 设置地址浮层
     */
    fun setAddressToView(addressVo: AddressVo?) {
        mCeilingAddressView!!.apply {
            setData(addressVo, mConfirmOrderVo?.hasAddress() ?: true)
            setOnClickListener {
                // A click on the pinned bar acts like a click on the address card itself, and is
                // then logged with the current address detail, or "添加收货地址" when there is none.
                val addressFragment = getAddressFragment()
                addressFragment?.onAddressClick() //模拟点击

                //添加一个埋点
                val map = HashMap<String, String?>()
                if (mConfirmOrderVo != null && mConfirmOrderVo?.address != null) {
                    map["sortName"] = mConfirmOrderVo?.address?.detail
                } else {
                    map["sortName"] = "添加收货地址"
                }
                map["infoId"] = infoId
                val trackMap = LinkedHashMap<String, String?>()
                trackMap["sectionId"] = "101"
                trackMap["sortId"] = 0.toString()
                trackMap.putAll(map)
                LegoTracker.log("zpmclick", "J2275", trackMap)
            }
        }
    }

    /**
     * Applies a ConfirmOrderVo to the page. Nothing happens if the VO is null or the activity is
     * not available. The order of steps matters. The address comparison must read
     * mLastConfirmOrderVo before it is overwritten below. mConfirmOrderVo must be assigned before
     * requestStagingData, which reads its price. Red pack ids are written to the activity at the
     * end, because the next refresh request reads them from there.
     */
    private fun updateViewData(confirmOrderVo: ConfirmOrderVo?, isInit: Boolean) {
        val activity = activity as OrderConfirmActivity?
        if (confirmOrderVo == null || activity == null) {
            return
        }

        val viewModel = mViewModel!!
        // Reads scheduledCtrlVal from the first freight entry only. A missing or empty freight
        // list gives null.
        val bundle = UtilExport.ARRAY.getItem(
            confirmOrderVo.freightInfoList,
            0
        ) as OrderFreightVo?
        val scheduledCtrlVal = bundle?.scheduledCtrlVal
        viewModel.setScheduledCtrlVal(scheduledCtrlVal)
        // Publishing the VO lets view-model-driven cards react before the children are redrawn
        // below.
        viewModel.orderVoLiveData.value = confirmOrderVo
        // 会员可用积分
        confirmOrderVo.membersPointInfo?.apply {
            viewModel.setIsUseMemberPoint(UtilExport.PARSE.parseInt(pointStatus))
        }
        // The address change toast only appears on refreshes, and only when the server flags it
        // with isShowChangeToast "1" and the address really differs from the previous snapshot.
        if (!isInit && mLastConfirmOrderVo != null) {
            if (confirmOrderVo.address != null && "1" == confirmOrderVo.address?.isShowChangeToast && isAddressChanged(mLastConfirmOrderVo!!.address, confirmOrderVo.address)) {
                CustomToast.makeText(context, confirmOrderVo.address?.changeToastContent, 4).show()
            }
        }

        mConfirmOrderVo = confirmOrderVo
        if (!TextSpanUtils.isNullOrEmptyString(stagingId) && !isInit) {
            requestStagingData(false)
        }

        // Takes a copy, not a reference, so the snapshot keeps the values of this response.
        mLastConfirmOrderVo = mConfirmOrderVo!!.copy()

        // 提示框
        confirmOrderVo.alertWinInfo?.apply {
            showAlertWinInfoHint(this, "1")
        }

        // Maps the toast type to a duration: "1002" gives 1, "1003" and "1005" give 3, "1004"
        // gives 5, and "1001" or any other type gives 4.
        confirmOrderVo.toastInfo?.apply {
            var duration = 4
            if ("1001" == type) {
                duration = 4
            } else if ("1002" == type) {
                duration = 1
            } else if ("1003" == type) {
                duration = 3
            } else if ("1004" == type) {
                duration = 5
            } else if ("1005" == type) {
                duration = 3
            }
            CustomToast.makeText(getActivity(), content, duration)
                .show()
        }

        // 直接更新底部视图
        setDataToBottomLayout(confirmOrderVo)

        // 更新RecyclerView布局
        if (!isInit) {
            // Children are only updated on refresh. On the first render they are created from this
            // same VO by initializeChildren in initData.
            updateChildren(confirmOrderVo)
            mAdapter.notifyDataSetChanged()
        }
        // 整理需要提交的数据
        initInfoData(mConfirmOrderVo)

        // 红包不为空时，添加到提交所需参数中
        val redPackInfoVo = mConfirmOrderVo!!.redPackInfo
        // An empty redEnvelopeIds string clears the selection on the activity, so the next request
        // sends no pack ids.
        if (redPackInfoVo != null && !TextUtils.isEmpty(redPackInfoVo.redEnvelopeIds)) {
            activity.selectedRedPackIds = redPackInfoVo.redEnvelopeIds
        } else {
            activity.selectedRedPackIds = ""
        }
        setTotalPriceToView(mConfirmOrderVo!!.priceStructureInfo)
    }

    /**
     * Only the argument is checked for null. The ids themselves are read from mConfirmOrderVo,
     * which updateViewData has just set to the same object.
     */
    private fun initInfoData(confirmOrderVo: ConfirmOrderVo?) {
        if (confirmOrderVo == null) {
            return
        }
        saleIds = getSaleIdsByInfo(mConfirmOrderVo!!.saleInfoList)
    }

    /**
     * Collects the saleId of each selected item, in list order. A null VO or a null list gives an
     * empty list.
     */
    private fun getSaleIdsByInfo(saleInfoVo: SaleInfoVo?): List<String?> {
        val array = ArrayList<String?>()
        saleInfoVo?.saleList?.forEach {
            if (it.isSelected) {
                array.add(it.saleId)
            }
        }
        return array
    }

    private fun getSaleIdsByInfo(saleList: List<SaleInfoItemVo>?): List<String?> {
        val array = ArrayList<String?>()
        saleList?.forEach {
            if (it.isSelected) {
                array.add(it.saleId)
            }
        }
        return array
    }

    /**
     * Starts a refresh only when the selection really changed. The comparison is ordered, so
     * ["1","2"] against ["1","2"] does nothing, while ["1"] against ["1","2"] starts a "saleId"
     * refresh. The !! requires that at least one VO has been applied.
     */
    fun setSaleInfoData(saleInfoVo: SaleInfoVo?) {
        val saleIdsByInfo = getSaleIdsByInfo(saleInfoVo)
        if (saleIds!! != saleIdsByInfo) {
            saleIds = saleIdsByInfo
            updateOrderConfirmRequest("saleId")
        }
    }

    /**
     * Serializes with List.toString, so ["7","9"] becomes "[7, 9]". A null or empty list becomes
     * "".
     */
    fun getSelectedSaleIds(): String {
        return if (ListUtils.isEmpty(saleIds)) "" else saleIds.toString()
    }

    /**
     * Finds the first AddressFreightCard among the children and caches its index. If no such card
     * exists, the search runs again on every scroll event.
     */
    private fun getAddressItemIndex(): Int {
        if (mAddressItemIndex >= 0) return mAddressItemIndex
        childFragments.let {
            val size = ListUtils.size(it)
            for (position in 0 until size) {
                val fragment = it[position]
                if (fragment is AddressFreightCard) {
                    mAddressItemIndex = position
                    break
                }
            }
        }
        return mAddressItemIndex
    }

    fun getAddressFragment(): AddressFreightCard? {
        return childFragments.firstOrNull { it is AddressFreightCard } as? AddressFreightCard
    }

    fun getOrderConfirmStagingPayFragment(): OrderConfirmStagingPayFragment? {
        return childFragments.firstOrNull { it is OrderConfirmStagingPayFragment } as? OrderConfirmStagingPayFragment
    }

    fun getRecommendFittingFragment(): RecommendFittingsFragment? {
        return childFragments.firstOrNull { it is RecommendFittingsFragment } as? RecommendFittingsFragment
    }

    /**
     * Refresh with the default bundle scene "0", no platform operation and no callback.
     */
    fun updateOrderConfirmRequest(selectedItem: String?) {
        updateOrderConfirmRequest(selectedItem, null, null, "0")
    }

    /**
     * Re-requests the confirm VO with the current selections. The busy state is shown first.
     * Optional parameters are only added when the entity exists and the value is non-empty.
     * bundleScene picks the product string: "0" sends the view model's new product string with
     * bundleScene "2"; "1" sends the string from the service dialog; "2" sends the string from the
     * physical bundle dialog; any other value sends the new product string. Scenes other than "0"
     * send no bundleScene parameter.
     */
    fun updateOrderConfirmRequest(selectedItem: String?, platformOpType: String?, callback: ((ConfirmOrderVo?) -> Void?)?, bundleScene: String?) {
        ZLog.traceFormat("OrderConfirmLog >>> 刷新订单信息， selectedItem = %s", selectedItem)
        setOnBusy(true, false)
        if (activity !is OrderConfirmActivity) {
            return
        }
        val activity = activity as OrderConfirmActivity
        val locationVo = LocationCache.getLocation()
        var bundleInfo = ""
        var bundleVersion = ""
        if ("0" == bundleScene) {
            bundleInfo = mViewModel?.newProductString ?: ""
            bundleVersion = "2"
        } else if ("1" == bundleScene) {
            bundleInfo = mViewModel?.productStringInServiceDialog ?: ""
            bundleVersion = ""
        } else if ("2" == bundleScene) {
            bundleInfo = mViewModel?.productStringInPhysicalBundleDialog ?: ""
            bundleVersion = ""
        } else {
            bundleInfo = mViewModel?.newProductString ?: ""
            bundleVersion = ""
        }
        val viewModel = mViewModel
        val tradeType = if (viewModel != null && viewModel.getTradeType().value != null) {
            viewModel.getTradeType().value as String?
        } else {
            null
        }
        // Logs key/value pairs before the request goes out. Pairs with a blank value are dropped
        // by createOrderLog.
        createOrderLog("pageNewCreateOrder", "beforeUpdateConfirmOrderReq", "selectedItem", selectedItem, "productStr", bundleInfo, "addressId", getAddressId(), "saleIds", getSelectedSaleIds(), "packIds", activity.selectedRedPackIds)
        HttpRequestBuilder.create().createEntity(ConfirmOrderRequest::class.java)
                .setIsRefresh("1")
                .setInfoId(infoId)
                .setSellerUid(activity.sellerUid)
                .setReselectedItem(selectedItem)
                .setAddressId(getAddressId())
                .also {
                    if (it.entity != null && !TextUtils.isEmpty(platformOpType)) {
                        it.entity.addParam("platformOpType", platformOpType)
                    }
                }
                .setPackIds(activity.selectedRedPackIds)
                .setSaleIds(getSelectedSaleIds())
                .setProductStr(bundleInfo)
                .also {
                    if (it.entity != null && !TextUtils.isEmpty(bundleVersion)) {
                        it.entity.addParam("bundleScene", bundleVersion)
                    }
                    val stagingId = stagingId
                    if (it.entity != null && !TextUtils.isEmpty(stagingId)) {
                        it.entity.addParam("stagingId", stagingId)
                    }
                }
                .setPointInfos(pointInfo)
                .also {
                    val deliveryInfos = deliveryInfos
                    if (it.entity != null && !TextUtils.isEmpty(deliveryInfos)) {
                        it.entity.addParam("deliveryInfos", deliveryInfos)
                    }
                }
                .setLat(locationVo?.latitude ?: 0.0)
                .setLng(locationVo?.longitude ?: 0.0)
                .setShoppingCart(activity.shoppingCart)
                .setSupportCent("1")
                .setMetric(activity.metric)
                .setShowRedTimeTips(activity.showRedTimeTips)
                .setInsuranceApiVersion()
                .setOriginOrderId(activity.originOrderId)
                .setExtend(activity.orderRequestExtend)
                .setShowBmCoupon(AbTestFlags.getHomeCateGoods())
                .setConfirmOrderAb(AbTestFlags.getConfirmOrderAb())
                .setContinentAb("2")
                .setWhetherShowPosteriorQcStyle(activity.extend?.whetherShowPosteriorQcStyle)
                .setCaptureState(ScreenCaptureStateHelper.getScreenCaptureStateText(AppHelper.appContext))
                .setPreferLon(activity.preferLon)
                .setPreferLat(activity.preferLat)
                .setLocalDelivery(activity.localDelivery)
                .also {
                    val scheduledCtrlVal = mViewModel?.getScheduledCtrlVal()
                    if (it.entity != null && !TextUtils.isEmpty(scheduledCtrlVal)) {
                        it.entity.addParam("scheduledCtrlVal", scheduledCtrlVal)
                    }
                    if (it.entity != null && !TextUtils.isEmpty(tradeType)) {
                        it.entity.addParam("tradeType", tradeType)
                    }
                }
                .send(cancellable, object : IReqWithEntityCaller<ConfirmOrderVo?> {
                    override fun onSuccess(confirmOrderVo: ConfirmOrderVo?, reqTask: RequestTask) {
                        setOnBusy(false, false)
                        updateViewData(confirmOrderVo, false)
                        callback?.invoke(confirmOrderVo)
                    }

                    override fun onFail(error: HttpResponse2?, reqTask: RequestTask) {
                        setOnBusy(false, false)
                        updateViewData(mLastConfirmOrderVo, false)
                        // A null error body shows "服务端错误". A blank server message shows no toast
                        // at all.
                        val msg: String? = if (error == null) "服务端错误" else error.respMsg
                        if (TextSpanUtils.notBlank(msg)) {
                            Toaster.makeWithStyle(msg, ToastStyle.FAIL).show3()
                        }
                    }

                    override fun onError(e: ReqError, reqTask: RequestTask) {
                        setOnBusy(false, false)
                        updateViewData(mLastConfirmOrderVo, false)
                        Toaster.makeWithStyle("网络错误", ToastStyle.FAIL).show3()
                    }
                })
    }

    /**
     * Must be called before the view is created. It also saves the first red pack info for
     * getInitRedPackInfo.
     */
    fun setInitConfirmOrderVo(vo: ConfirmOrderVo) {
        mConfirmOrderVo = vo
        mInitRedPackInfo = vo.redPackInfo
    }

    fun getInitRedPackInfo(): DefaultRedListVo? {
        return mInitRedPackInfo
    }

    /**
     * Sends a trace with the page's base fields plus the varargs read as key/value pairs. Pairs
     * with a blank key or value are skipped, and an odd last item is ignored. Example:
     * ("a","1","b",null,"c") adds only a=1.
     */
    fun createOrderLog(lifecycleTag: String?, stepTag: String?, vararg params: String?) {
        val activity = activity as OrderConfirmActivity
        val paramsMap = HashMap<String, String?>()
        paramsMap["from"] = activity.fromWhere
        paramsMap["infoId"] = infoId
        paramsMap["metric"] = activity.metric
        paramsMap["pageVersion"] = "v4"
        var i = 0
        while (i < params.size - 1) {
            val key = params[i]
            val value = params[1 + i]
            if (!TextSpanUtils.isBlank(key) && !TextSpanUtils.isBlank(value)) {
                paramsMap[key!!] = value
            }
            i += 2
        }
        LegoUtils2.sendTraceWithMap(lifecycleTag.orEmpty(), stepTag.orEmpty(), paramsMap as Map<String, String>)
    }

    /**
     * sendBroadcastSync delivers to the local receivers before returning, so they see the
     * page-path event before the submit checks go on.
     */
    private fun broadcastPagePath() {
        val intent = Intent().apply {
            action = "com.ralsavex.broadcast.page_paths"
            putExtra("PagePathsEvent", 2)
        }
        LocalBroadcastManager.getInstance(AppHelper.appContext).sendBroadcastSync(intent)
    }

    private fun close() {
        activity?.finish()
    }

    /**
     * Stops the throttled click stream. The isUnsubscribed check avoids unsubscribing twice.
     */
    override fun onDestroy() {
        super.onDestroy()

        mClickSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
    }

    /**
     * Asks the activity to reload the confirm data from the start.
     */
    fun refresh() {
        val activity = activity
        if (activity is OrderConfirmActivity) {
            activity.initOrderConfirmRequest()
        }
    }

    /**
     * Null when the fragment is not attached to an OrderConfirmActivity.
     */
    val infoId: String?
        get() = (activity as? OrderConfirmActivity)?.infoId

    /**
     * A non-empty value turns on installment mode across the page: the staging card, the staging
     * requests, the pay tips and the installment payment branch. It is "" when the page has no
     * OrderConfirmActivity.
     */
    val stagingId: String?
        get() {
            val activity = activity
            return if (activity is OrderConfirmActivity) activity.stagingId else ""
        }

    /**
     * Asks the view model for installment pay methods, using the merchant id, the selected
     * products and the total price, all parsed as ints (e.g. "12900" becomes 12900). Passing true
     * sends the activity's stagingId, and false sends "". Nothing is requested while the VO, the
     * activity or the view model is missing. The argument must not be null.
     */
    fun requestStagingData(useStagingId: Boolean?) {
        val activity = activity as OrderConfirmActivity?
        val confirmOrderVo = mConfirmOrderVo
        val viewModel = mViewModel
        if (confirmOrderVo != null && activity != null && viewModel != null) {
            val sumPrice = if (confirmOrderVo.priceStructureInfo != null) {
                confirmOrderVo.priceStructureInfo.sumPrice_f
            } else {
                ""
            }
            if (useStagingId!!) {
                viewModel.queryInstalmentPayMethod(UtilExport.PARSE.parseInt(mchId), productItems,
                        UtilExport.PARSE.parseInt(sumPrice), stagingId)
            } else {
                viewModel.queryInstalmentPayMethod(UtilExport.PARSE.parseInt(mchId), productItems,
                        UtilExport.PARSE.parseInt(sumPrice), "")
            }
        }
    }

    /**
     * Fills the bottom bar. The installment tip from buttonAlertTips is shown only when the member
     * guide did not take the space and no stagingId is set. Otherwise the tip is hidden. With a
     * null VO and a stagingId set, the tip is left unchanged.
     */
    private fun setDataToBottomLayout(confirmOrderVo: ConfirmOrderVo?) {
        if (confirmOrderVo != null) {
            setTotalPriceToView(confirmOrderVo.priceStructureInfo)
            setRedPackageTipToView(confirmOrderVo.priceTips)
            if (mMemberGuideController?.bindMemberGuide(mMemberGuideController!!, confirmOrderVo) != true && TextSpanUtils.isNullOrEmptyString(stagingId)) {
                setInstallmentTipToView(confirmOrderVo.buttonAlertTips)
            } else {
                setInstallmentTipToView(null)
            }
        } else {
            setTotalPriceToView(null)
            setRedPackageTipToView(null)
            mMemberGuideController?.bindMemberGuide(mMemberGuideController!!, null)
            if (TextSpanUtils.isNullOrEmptyString(stagingId)) {
                setInstallmentTipToView(null)
            }
        }
    }

    /**
     * A null price leaves the previous total on screen.
     */
    private fun setTotalPriceToView(priceVo: ConfirmPriceVo?) {
        if (priceVo != null) {
            mTotalPriceTv!!.text = PriceFormatter.formatSpannedDecimal(priceVo.sumPrice_f, 14, 22)
        }
    }

    private fun setRedPackageTipToView(priceTips: String?) {
        mGetRedPackageTipTv!!.text = priceTips
    }

    /**
     * A null value is ignored. A disabled button is also dimmed to half opacity.
     */
    private fun setConfirmBtn(canConfirm: Boolean?) {
        if (mConfirmBtn == null || canConfirm == null) return
        if (canConfirm) {
            mConfirmBtn!!.isEnabled = true
            mConfirmBtn!!.alpha = 1.0f
        } else {
            mConfirmBtn!!.isEnabled = false
            mConfirmBtn!!.alpha = 0.5f
        }
    }

    /**
     * Checks before creating the order, in this order: logged in, address id present, pre-order
     * alerts confirmed one by one, and then either an immediate request or, for the first
     * flash-sale submission, a random delay. The page-path broadcast is sent before any check,
     * even when a check stops the flow.
     */
    private fun handleConfirmBtnClick() {
        broadcastPagePath()

        if (!LoginInfo.getInstance().isLoggedIn()) {
            LoginActivity.JumpToLoginActivity(activity, 11)
            return
        }
        if (TextUtils.isEmpty(getAddressId())) {
            Toaster.makeWithStyle(UtilExport.APP.getStringById(2131820883), ToastStyle.FAIL).show3()
            return
        }
        val list = getBeforeCreateOrderAlertInfo()
        // While pre-order alerts exist, the request is only started from the last dialog's
        // callback.
        if (!ListUtils.isEmpty(list)) {
            notifyBeforeCreateOrderDialog(list!!.iterator())
            return
        }
        val orderConfirmActivity = requireActivity() as OrderConfirmActivity
        // A non-empty activityFrom marks the flash-sale case. The page shows busy during the
        // random delay, and nothing is posted if the view is already gone.
        if (firstTimeSecKillCreateOrder && !TextUtils.isEmpty(orderConfirmActivity.activityFrom)) {
            if (view != null) {
                // 秒杀场景，首次提交订单，需随机延时一段时间再创建订单
                setOnBusy(true, false)
                view!!.postDelayed(Runnable {
                    firstTimeSecKillCreateOrder = false
                    setOnBusy(false)
                    createOrderRequest()
                }, RandomDelayHelper.getRandomDelay())
            }
        } else {
            createOrderRequest()
        }
    }

    /**
     * Shows the pre-order alerts one at a time, sharing one iterator. Result code 1004 moves on to
     * the next alert, and after the last one creates the order. Any other result ends the chain
     * with no order. When cancel is empty, the sure text moves to the second button and the first
     * is blank, e.g. sure "OK" and cancel "" give ["", "OK"].
     */
    private fun notifyBeforeCreateOrderDialog(list: Iterator<OrderDialogVo>) {
        if (list.hasNext()) {
            val orderDialogVo = list.next()
            var leftText = orderDialogVo.sure
            var rightText = orderDialogVo.cancel

            if (TextUtils.isEmpty(leftText) || TextUtils.isEmpty(rightText)) {
                if (TextUtils.isEmpty(rightText)) {
                    rightText = leftText
                    leftText = ""
                }
            }
            val launcher = DialogLauncher.create()
            launcher.token = "titleContentTopAndBottomTwoBtnType"
            val params = DialogParams<Any>()
            params.title = orderDialogVo.title
            params.content = orderDialogVo.content
            params.btnText = arrayOf(leftText, rightText)
            launcher.params = params
            val config = DialogConfig()
            config.type = 0
            launcher.config = config
            launcher.callback = object : DialogCallback<DialogResult>() {
                override fun callback(result: DialogResult?) {
                    if (result == null) return
                    if (result.code == 1004) {
                        if (list.hasNext()) {
                            notifyBeforeCreateOrderDialog(list)
                        } else {
                            createOrderRequest()
                        }
                    }
                }
            }
            launcher.show(fragmentManager)
        }
    }

    /**
     * Creates the order from the current selections. Like the refresh request, optional parameters
     * are only sent when non-empty. The busy state is cleared in each callback.
     */
    private fun createOrderRequest() {
        if (activity !is OrderConfirmActivity) {
            return
        }
        val orderConfirmActivity = activity as OrderConfirmActivity
        val metric = orderConfirmActivity.metric
        orderConfirmActivity.fromWhere
        setOnBusy(true, false)

        if (!TextUtils.isEmpty(metric)) {
            ChatMetricModel.recordMetric(orderConfirmActivity.sellerUid, orderConfirmActivity.infoId, metric, "createOrder")
        }

        // Sends apiVersion "V4_CONFIRM_ORDER" only when more than one goods item is selected, e.g.
        // a size of 2 sends it and a size of 1 does not.
        val apiVersion = if (mViewModel!!.selectedGoodsListSize > 1) "V4_CONFIRM_ORDER" else ""
        createOrderLog("pageNewCreateOrder", "createOrderRequest", "productStr", productItems, "addressId", getAddressId(), "saleIds", getSelectedSaleIds(), "packIds", orderConfirmActivity.selectedRedPackIds)

        HttpRequestBuilder.create().createDefiner(CreateOrderRequest::class.java)
                .setOrderFlag("1")
                .setVersionFlag("1")
                .setProductStr(productItems)
                .setAddressId(getAddressId())
                .setAddress(addressString)
                .setShoppingCart(orderConfirmActivity.shoppingCart)
                .setPointInfos(pointInfo)
                .also {
                    val deliveryInfos = deliveryInfos
                    if (it.entity != null && !TextUtils.isEmpty(deliveryInfos)) {
                        it.entity.addParam("deliveryInfos", deliveryInfos)
                    }
                }
                .setPayActionType(getPayActionType())
                .setSaleIds(getSelectedSaleIds())
                .setPackIds(orderConfirmActivity.selectedRedPackIds)
                .setMetric(metric)
                .also {
                    if (it.entity != null && !TextUtils.isEmpty(apiVersion)) {
                        it.entity.addParam("apiVersion", apiVersion)
                    }
                }
                .setExtend(orderConfirmActivity.orderRequestExtend)
                .setOriginOrderId(orderConfirmActivity.originOrderId)
                .setConfirmOrderAb(AbTestFlags.getConfirmOrderAb())
                .also {
                    // The buyer remark comes from the applicant card and is sent only when
                    // non-empty.
                    val leaveMsg = getLeaveMsg()
                    if (it.entity != null && !TextUtils.isEmpty(leaveMsg)) {
                        it.entity.addParam("buyerRemark", leaveMsg)
                    }

                    val whetherShowPosteriorQcStyle = orderConfirmActivity.extend?.whetherShowPosteriorQcStyle
                    if (it.entity != null && !TextUtils.isEmpty(whetherShowPosteriorQcStyle)) {
                        it.entity.addParam("whetherShowPosteriorQcStyle", whetherShowPosteriorQcStyle)
                    }

                    val captureState = ScreenCaptureStateHelper.getScreenCaptureStateText(AppHelper.appContext)
                    if (it.entity != null && !TextUtils.isEmpty(captureState)) {
                        it.entity.addParam("captureState", captureState)
                    }

                    val preferLat = orderConfirmActivity.preferLat
                    if (it.entity != null && !TextUtils.isEmpty(preferLat)) {
                        it.entity.addParam("preferLat", preferLat)
                    }

                    val preferLon = orderConfirmActivity.preferLon
                    if (it.entity != null && !TextUtils.isEmpty(preferLon)) {
                        it.entity.addParam("preferLon", preferLon)
                    }

                    val localDelivery = orderConfirmActivity.localDelivery
                    if (it.entity != null && !TextUtils.isEmpty(localDelivery)) {
                        it.entity.addParam("localDelivery", localDelivery)
                    }

                    val scheduledCtrlVal = mViewModel!!.getScheduledCtrlVal()
                    if (it.entity != null && !TextUtils.isEmpty(scheduledCtrlVal)) {
                        it.entity.addParam("scheduledCtrlVal", scheduledCtrlVal)
                    }

                    val tradeType = mViewModel!!.getTradeType().value as String?
                    if (it.entity != null && !TextUtils.isEmpty(tradeType)) {
                        it.entity.addParam("tradeType", tradeType)
                    }
                }
                .send(cancellable, object : IReqWithEntityCaller<OrderDetailVo?> {
                    // The created order is stored before it is handled, because the installment
                    // parameters read its payId through getPayId.
                    override fun onSuccess(orderDetailVo: OrderDetailVo?, requestTask: RequestTask) {
                        setOnBusy(false, false)
                        orderDetailVo?.setFromCreateOrder(true)
                        mOrderDetailVo = orderDetailVo
                        dealWithCreateOrderResponse(orderDetailVo)
                    }

                    override fun onFail(response: HttpResponse2, requestTask: RequestTask) {
                        setOnBusy(false, false)
                        // Each response code gets its own handling: -100 shows a one-button dialog
                        // with the message, -3 shows the certification dialog and logs it, -1
                        // shows a normal toast, and any other code shows a failure toast.
                        when (response.respCode) {
                            -100 -> {
                                showDialogAfterServerResponse(response.respMsg)
                            }
                            -3 -> {
                                popCertification()
                                //添加实名认证弹窗埋点
                                LegoUtils2.sendPageTrace("PAGEORDER", "ORDERCONFIRMCERTIFICATIONPOP")
                            }
                            -1 -> {
                                Toaster.makeWithStyle(response.respMsg, ToastStyle.NORMAL).show3()
                            }
                            else -> {
                                Toaster.makeWithStyle(response.respMsg, ToastStyle.FAIL).show3()
                            }
                        }
                    }

                    override fun onError(error: ReqError, requestTask: RequestTask) {
                        setOnBusy(false, false)
                        Toaster.makeWithStyle("网络错误", ToastStyle.FAIL).show3()
                    }
                })
    }

    /**
     * 优先判断分期支付和普通支付
     */
    private fun dealWithCreateOrderResponse(orderDetailVo: OrderDetailVo?) {
        val orderConfirmActivity = activity as OrderConfirmActivity?
        if (orderConfirmActivity == null || orderConfirmActivity.isFinishing) {
            return
        }
        if (orderDetailVo?.alert != null) {
            val orderDetailBtnVos = ArrayList<OrderDetailBtnVo>()
            orderDetailBtnVos.add(orderDetailVo.alert)
            OrderBtnDealerFactory.dealAll(orderConfirmActivity, orderDetailBtnVos, null, orderDetailVo, false)
            val arg = orderDetailVo.alert.arg
            val title = if (arg != null && arg.alertInfo != null) arg.alertInfo.title else null
            ZpmTracker.trackPopupShowBasic(this, title, "2")
            return
        }
        if (orderDetailVo == null || TextUtils.isEmpty(orderDetailVo.getOrderId())) {
            if (orderDetailVo?.alertWinInfo != null) {
                // windowType 1 shows the real-person verification dialog. Any other window type
                // shows the punishment hint with position "2".
                if (1 == orderDetailVo.alertWinInfo?.windowType) {
                    showRealPersonVerifyDialog(orderDetailVo.alertWinInfo)
                } else {
                    showAlertWinInfoHint(orderDetailVo.alertWinInfo, "2")
                }
                return
            }
            if (orderDetailVo?.forbiddenSales != null) {
                showForbiddenSalesDialog(orderDetailVo.forbiddenSales)
                return
            }
            // A combined-payment order with no order id of its own still goes on to payment.
            if (orderDetailVo == null || !orderDetailVo.isCombinePaying) {
                Toaster.makeWithStyle("创建订单失败", ToastStyle.FAIL).show3()
                return
            }
        }

        val orderNoteHolder = OrderNoteHolder()
        orderConfirmActivity.getNeedClose()
        orderConfirmActivity.getTT()
        orderNoteHolder.text = infoId
        // Posts the infoId so other screens can update before the payment flow starts.
        EventProxy.postEvent(orderNoteHolder)
        val extraData = PayParamUtils.buildPayParams(orderDetailVo.getOrderId(), orderDetailVo.getPayId(), orderDetailVo.getCateId(), orderDetailVo.getInfoId().toString(), orderDetailVo.getInfoPics(), orderDetailVo.getActualPayMoney_f().toString(), "FROM_ORDER_CONFIRM", "0", orderDetailVo.getOrderCategory(), "")
        // 不需要支付时，直接查询订单支付状态
        val exchangeProductInfo = orderDetailVo.exchangeProductInfo
        // needPay "0" means nothing has to be paid, so the pay status is queried at once.
        if (exchangeProductInfo != null && "0" == exchangeProductInfo.needPay) {
            queryOrderIsPaySuccess(orderDetailVo)
            return
        } else if (!TextSpanUtils.isNullOrEmptyString(stagingId)) {
            //需要支付且走分期支付流程
            val viewModel = mViewModel
            // The installment branch runs only with a stagingId and when the user has switched
            // away from normal pay. Without the staging card it returns and nothing is started.
            if (viewModel != null && false == viewModel.useNormalPay.value) {
                if (getOrderConfirmStagingPayFragment() != null) {
                    val api = NetworkHolder.client.createService(OrderConfirmApi::class.java)
                    val mchIdValue = UtilExport.PARSE.parseInt(mchId)
                    val payIdValue = UtilExport.PARSE.parseLong(orderDetailVo.payId, -1)
                    val orderConfirmStagingPayFragment = getOrderConfirmStagingPayFragment()!!
                    val parentFragment = orderConfirmStagingPayFragment.parentFragment as OrderConfirmFragmentV4
                    val item = orderConfirmStagingPayFragment.stagingPayAdapter?.getItem(orderConfirmStagingPayFragment.selectedPayIndex)
                    val instalmentItem = orderConfirmStagingPayFragment.selectedInstalmentItem
                    // Builds the cached installment request from the selected pay method and
                    // instalment number of the staging card, the page total, the created order's
                    // payId and the merchant id. Missing values become "".
                    val params = JsonUtils2.toJson3(
                            mapOf(
                                    "money" to (parentFragment.getMoney() ?: ""),
                                    "payMethod" to (item?.payMethod ?: ""),
                                    "payList" to listOf(
                                            mapOf(
                                                    "payMethod" to (item?.payMethod ?: ""),
                                                    "bankCode" to (item?.bankCode ?: ""),
                                                    "money" to (parentFragment.getMoney() ?: ""),
                                                    "fqAppId" to (item?.appId ?: ""),
                                                    "extendParam" to mapOf(
                                                            "payConfigId" to (item?.payConfigKey ?: ""),
                                                            "instalmentNum" to (instalmentItem?.instalmentNum ?: "")
                                                    )
                                            )
                                    ),
                                    "payId" to (parentFragment.getPayId() ?: ""),
                                    "mchId" to (parentFragment.mchId ?: ""),
                                    "orderChannel" to "orderConfirmPage",
                                    "useBenefitBundle" to orderConfirmStagingPayFragment.viewModel.useBenefitBundle
                            )
                    )
                    // Payment starts only after the installment parameters are cached
                    // successfully. A failed or errored cache call starts no payment and leaves
                    // this page for the created order.
                    api.cacheInstallmentParams(mchIdValue, payIdValue, params)
                            .enqueue(object : ZZCallback<Any?>() {
                                override fun onSuccess(data: Any?) {
                                    if (orderDetailVo.isCombinePaying) {
                                        payWithCombine(orderDetailVo, orderConfirmActivity, extraData)
                                    } else {
                                        pay(orderDetailVo, orderConfirmActivity, extraData)
                                    }
                                }

                                override fun onFail(code: Int, msg: String?) {
                                    if (orderDetailVo.isCombinePaying) jumpToMyBuyedListAndCloseThis(orderDetailVo, msg) else jumpToOrderAndCloseThis(orderDetailVo, msg)
                                }

                                override fun onError(throwable: Throwable) {
                                    if (orderDetailVo.isCombinePaying) jumpToMyBuyedListAndCloseThis(orderDetailVo, "网络错误") else jumpToOrderAndCloseThis(orderDetailVo, "网络错误")
                                }
                            })
                }
                return
            }
        }

        //普通支付
        if (orderDetailVo.isCombinePaying) {
            payWithCombine(orderDetailVo, orderConfirmActivity, extraData)
        } else {
            pay(orderDetailVo, orderConfirmActivity, extraData)
        }
    }


    /**
     * 下单成功，支付
     */
    private fun pay(orderDetailVo: OrderDetailVo, orderConfirmActivity: OrderConfirmActivity, extraData: String?) {
        if ("3" == orderDetailVo.payType) {
            val paySuccessFragment = PaySuccessFragment()
            paySuccessFragment.setOrderDetailVo(orderDetailVo, orderDetailVo.actualPayMoney_f)
            orderConfirmActivity.replaceFragment(paySuccessFragment)
            return
        }
        setOnBusy(true)
        mInfoIdBeforePay = infoId
        val viewModel = mViewModel
        // Normal pay is assumed when the view model is missing.
        val useNormalPay: Boolean? = if (viewModel != null) viewModel.useNormalPay.value else true
        PayLauncher.startPayWithFlag(
            orderConfirmActivity,
            getPayActionType(),
            payConfigId,
            orderDetailVo.payId,
            mchId,
            extraData,
            object : IOrderPayResultListener {
                override fun onPayJump() {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        return
                    }
                    // Leaving for an outside pay screen closes this page.
                    activity!!.finish()
                }

                override fun onPayFailed() {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        OrderEvent.postOrderDetail(orderDetailVo, mInfoIdBeforePay)
                        return
                    }
                    setOnBusy(false)
                    jumpToOrderAndCloseThis(orderDetailVo, UtilExport.APP.getStringById(R.string.auz))
                }

                override fun onPayFailed(msg: String?) {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        OrderEvent.postOrderDetail(orderDetailVo, mInfoIdBeforePay)
                        return
                    }
                    setOnBusy(false)
                    jumpToOrderAndCloseThis(orderDetailVo, msg)
                }

                override fun onPayResult(result: PayInfoStateVo?) {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        OrderEvent.postOrderDetail(orderDetailVo, mInfoIdBeforePay)
                        return
                    }
                    // A missing or incomplete result shows a toast, but the status is still
                    // queried, because the server decides the final state.
                    if (result == null || !result.hasPayComplete()) {
                        Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.auz), ToastStyle.FAIL).show3()
                    }
                    queryOrderIsPaySuccess(orderDetailVo)
                }

                override fun onAlertReturn(vo: OrderDetailBtnVo) {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        return
                    }
                    setOnBusy(false)
                    // A returned alert button is handled like a response alert, with the busy
                    // state cleared first.
                    val okBtnVoList = ArrayList<OrderDetailBtnVo>()
                    okBtnVoList.add(vo)
                    OrderBtnDealerFactory.dealAll(orderConfirmActivity, okBtnVoList, null, orderDetailVo, false)
                }
            },
            useNormalPay
        )
    }

    /**
     * 多件购下单成功，支付
     */
    private fun payWithCombine(orderDetailVo: OrderDetailVo, orderConfirmActivity: OrderConfirmActivity, extraData: String?) {
        mInfoIdBeforePay = infoId
        setOnBusy(true)
        val viewModel = mViewModel
        val useNormalPay: Boolean? = if (viewModel != null) viewModel.useNormalPay.value else true
        // 支付
        PayLauncher.startPayWithFlag(
            orderConfirmActivity,
            orderDetailVo.payActionType,
            payConfigId,
            orderDetailVo.payId,
            mchId,
            extraData,
            object : IOrderPayResultListener {
                override fun onPayJump() {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        return
                    }
                    activity!!.finish()
                }

                override fun onPayFailed() {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        OrderEvent.postOrderDetail(orderDetailVo, mInfoIdBeforePay)
                        return
                    }
                    setOnBusy(false)
                    jumpToMyBuyedListAndCloseThis(orderDetailVo, AppHelper.getString(R.string.auz))
                }

                override fun onPayFailed(msg: String?) {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        OrderEvent.postOrderDetail(orderDetailVo, mInfoIdBeforePay)
                        return
                    }
                    setOnBusy(false)
                    jumpToMyBuyedListAndCloseThis(orderDetailVo, msg)
                }

                override fun onPayResult(result: PayInfoStateVo?) {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        OrderEvent.postOrderDetail(orderDetailVo, mInfoIdBeforePay)
                        return
                    }
                    if (result == null || !result.hasPayComplete()) {
                        Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.auz), ToastStyle.FAIL).show3()
                    }
                    queryOrderIsPaySuccess(orderDetailVo)
                }

                override fun onAlertReturn(vo: OrderDetailBtnVo) {
                    if (AbTestFlags.isConfirmOrderAdvanceClose() && (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || isDetached)) {
                        return
                    }
                    setOnBusy(false)
                    val okBtnVoList = ArrayList<OrderDetailBtnVo>()
                    okBtnVoList.add(vo)
                    OrderBtnDealerFactory.dealAll(orderConfirmActivity, okBtnVoList, null, orderDetailVo, false)
                }
            },
            useNormalPay
        )
    }

    /**
     * 实名认证弹窗
     */
    private fun popCertification() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            MenuFactory.showMiddlePicDialog(getActivity()!!.supportFragmentManager, R.drawable.atc, false,
                object : MenuModuleCallBack {
                    override fun callback(entity: MenuCallbackEntity?) {
                        WeChatUtils.openWeChat(1)
                        ZLog.traceMessage("OrderConfirmLog >>> 调起微信")
                    }

                    override fun callback(entity: MenuCallbackEntity?, position: Int) {
                    }
                })
        }
    }


    /**
     * 下单接口返回消息弹窗
     */
    private fun showDialogAfterServerResponse(stringResponse: String?) {
        val launcher = DialogLauncher.create()
        launcher.token = "titleContentLeftAndRightTwoBtnType"
        val params = DialogParams<Any>()
        params.title = stringResponse
        params.btnText = arrayOf(UtilExport.APP.getStringById(R.string.tc))
        launcher.params = params
        val config = DialogConfig()
        config.type = 0
        launcher.config = config
        launcher.show(fragmentManager)
    }

    /**
     * 跳转到订单界面,并关闭此界面
     */
    private fun jumpToOrderAndCloseThis(orderDetailVo: OrderDetailVo?, toastContent: String?) {
        if (activity == null || orderDetailVo == null) {
            return
        }
        EventProxy.postEvent(OrderEvent(orderDetailVo.orderId, infoId))
        Toaster.makeWithStyle(toastContent, ToastStyle.FAIL).show3()

        RouteHelper.create()
                .setTradeLine("core")
                .setPageType("orderDetail")
                .setAction("jump")
                .putParam("orderId", orderDetailVo.orderId)
                .putParam("order_need_show_notification_dialog", "1")
                .navigate(getActivity())
        activity!!.finish()
    }

    /**
     * Same steps as jumpToOrderAndCloseThis, but the route goes to the purchase list and carries
     * no order id.
     */
    private fun jumpToMyBuyedListAndCloseThis(orderDetailVo: OrderDetailVo?, toastContent: String?) {
        if (activity == null || orderDetailVo == null) {
            return
        }
        EventProxy.postEvent(OrderEvent(orderDetailVo.orderId, infoId))
        Toaster.makeWithStyle(toastContent, ToastStyle.FAIL).show3()
        //跳转回"我购买的"
        RouteHelper.create()
                .setTradeLine("core")
                .setPageType("myBuyList")
                .setAction("jump")
                .navigate(activity)
        activity!!.finish()
    }

    /**
     * Asks the user after a failed status query. Result code 1002 queries again, and this can
     * repeat as often as the user chooses. Any other result, null included, opens the order detail
     * with the message.
     */
    private fun showPayResultWaitRefreshDialog(orderDetailVo: OrderDetailVo?, toastContent: String?) {
        val activity = activity ?: return
        if (activity.isFinishing) {
            return
        }
        val launcher = DialogLauncher.create()
        launcher.token = "titleContentLeftAndRightTwoBtnType"
        val params = DialogParams<Any>()
        params.content = UtilExport.APP.getStringById(R.string.arf)
        params.btnText = arrayOf(UtilExport.APP.getStringById(R.string.aq4), UtilExport.APP.getStringById(R.string.b8n))
        launcher.params = params
        val config = DialogConfig()
        config.type = 0
        launcher.config = config
        launcher.callback = object : DialogCallback<DialogResult>() {
            override fun callback(result: DialogResult?) {
                if (result != null && result.code == 1002) {
                    queryOrderIsPaySuccess(orderDetailVo)
                    return
                }
                jumpToOrderAndCloseThis(orderDetailVo, toastContent)
            }
        }
        launcher.show(activity.supportFragmentManager)
    }

    /**
     * 查询订单支付状态
     */
    private fun queryOrderIsPaySuccess(orderDetailVo: OrderDetailVo?) {
        setOnBusy(true)
        HttpRequestBuilder.create().createDefiner(PaySuccessRequest::class.java).setOrderId(orderDetailVo!!.getOrderId()).setPayId(orderDetailVo.getPayId()).setMchId(mchId).send(cancellable, object : IReqWithEntityCaller<PayResultVo?> {
            override fun onSuccess(payResultVo: PayResultVo?, reqTask: RequestTask?) {
                setOnBusy(false)
                val activity = activity ?: return
                if (payResultVo != null) {
                    // 如果支付成功。toast 提示“支付成功”
                    if (1 == payResultVo.getSuccess()) {
                        Toaster.makeWithStyle("支付成功", ToastStyle.SUCCESS).show3()
                    }
                    EventProxy.postEvent(OrderEvent(orderDetailVo.getOrderId(), infoId))
                    val orderPayParams = PayParamUtils.buildPayParams(orderDetailVo.getOrderId(), orderDetailVo.getPayId(), orderDetailVo.getCateId(), orderDetailVo.getInfoId().toString(), orderDetailVo.getInfoPics(), orderDetailVo.getActualPayMoney_f(), "FROM_ORDER_CONFIRM", "0", orderDetailVo.getOrderCategory(), "")
                    // 有jumpUrl时按其跳转，否则进入支付成功页
                    if (!TextUtils.isEmpty(payResultVo.getJumpUrl())) {
                        RouteHelper.parseRouteBusFromString(payResultVo.getJumpUrl()).navigate(activity)
                    } else {
                        val intent = Intent(activity, PaySuccessActivity::class.java)
                        intent.putExtra("pay_result_vo", payResultVo)
                        intent.putExtra("extra_data", orderPayParams)
                        intent.putExtra("category", orderDetailVo.getOrderCategory())
                        activity.startActivity(intent)
                    }
                    activity.finish()
                    activity.overridePendingTransition(R.anim.cv, R.anim.d1)
                }
            }

            override fun onFail(errorResponse: HttpResponse2?, reqTask: RequestTask?) {
                // 主动查询支付结果失败，询问用户前往订单页还是继续等待
                setOnBusy(false)
                showPayResultWaitRefreshDialog(orderDetailVo, errorResponse!!.respMsg)
            }

            override fun onError(e: ReqError?, reqTask: RequestTask?) {
                // 主动查询支付结果失败，询问用户前往订单页还是继续等待
                setOnBusy(false)
                showPayResultWaitRefreshDialog(orderDetailVo, "网络错误")
            }
        })
    }


    /**
     * 用户被限制购买类型弹框
     */
    private fun showForbiddenSalesDialog(data: ForbiddenSalesVo) {
        // Attaches the page's current sale list to the dialog data before showing it.
        val saleInfoVo = SaleInfoVo()
        saleInfoVo.saleList = mConfirmOrderVo!!.saleInfoList
        data.saleInfoVo = saleInfoVo

        val launcher = DialogLauncher.create()
        launcher.token = "titleContentHightLightSingleBtnType"
        val config = DialogConfig()
        config.canceledOnTouch = true
        launcher.config = config
        val params = DialogParams<Any>()
        params.content = data.content
        params.btnText = arrayOf(data.cancel)
        launcher.params = params
        launcher.show(fragmentManager)
        ZpmTracker.trackPopupShowBasic(this, data.title, "2")
    }

    /**
     * Builds the verification dialog from the first punishment button only. With no button, no
     * dialog is shown. The button colors are used only when given, and the background falls back
     * to a resource color.
     */
    private fun showRealPersonVerifyDialog(punishVo: UserPunishVo) {
        val punishBtn = UtilExport.ARRAY.getItem(punishVo.retButtons, 0) as UserPunishBtnVo?
        if (punishBtn == null) return
        val vo = RealPersonVerifyDialog.Vo()
        vo.btnText = punishBtn.buttonDesc
        vo.imageUrl = punishVo.imageUrl
        if (!TextUtils.isEmpty(punishBtn.btnColor)) {
            vo.btnBgColor = UtilExport.PARSE.parseColor(punishBtn.btnColor, UtilExport.APP.getColorById(R.color.a5s))
        }
        if (!TextUtils.isEmpty(punishBtn.textColor)) {
            vo.btnTextColor = UtilExport.PARSE.parseColor(punishBtn.textColor, -1)
        }
        val url = punishBtn.getmUrl()
        val launcher = DialogLauncher.create()
        launcher.token = "realPersonVerifyDialog"
        val params = DialogParams<RealPersonVerifyDialog.Vo>()
        params.data = vo
        launcher.params = params
        val config = DialogConfig()
        config.canceledOnTouch = false
        config.showMask = false
        config.type = 0
        launcher.config = config
        launcher.callback = object : DialogCallback<DialogResult>() {
            override fun callback(result: DialogResult) {
                var location: Int? = null
                var buttonDesc: String? = null
                // Code 1 opens the button's url when it is non-blank and logs position 0 with the
                // button text. Code 2 logs position 1 as "取消". Other codes are not logged.
                when (result.code) {
                    1 -> {
                        if (activity != null && TextSpanUtils.notBlank(url)) {
                            RouteHelper.parseRouteBusFromString(url).navigate(activity)
                        }
                        location = 0
                        buttonDesc = vo.btnText
                    }
                    2 -> {
                        location = 1
                        buttonDesc = "取消"
                    }
                }
                if (location != null) {
                    ZpmTracker.trackPopupClickBasic(this@OrderConfirmFragmentV4, punishVo.punishTitle, "2", location, buttonDesc)
                }
            }
        }
        launcher.show(fragmentManager)
        ZpmTracker.trackPopupShowBasic(this, punishVo.punishTitle, "2")
    }

    /**
     * 处罚信息弹窗，点击按钮时添加埋点事件
     */
    private fun showAlertWinInfoHint(vo: UserPunishVo, popUpPosition: String?) {
        val dialog = HandleUserPunishDialogV2.createAlertWithDetailInfo(activity, vo)
        dialog.callback = object : HandleUserPunishDialogV2.CallBack {
            override fun callBack(dialog: HandleUserPunishDialogV2, btnVo: UserPunishBtnVo, position: Int): Boolean {
                when (btnVo.type) {
                    0 -> {
                        if (activity != null) {
                            activity!!.finish()
                        }
                    }
                    1 -> {
                        if (!UtilRegistry.getStringUtil().isEmpty(btnVo.getmUrl(), false) && activity != null) {
                            RouteHelper.parseRouteBusFromString(btnVo.getmUrl()).navigate(activity)
                        }
                        dialog.dismissAlert()
                    }
                    2 -> {
                        dialog.dismissAlert()
                    }
                    5 -> {
                        createOrderRequest()
                        dialog.dismissAlert()
                    }
                }
                ZpmTracker.trackPopupClickBasic(this@OrderConfirmFragmentV4, vo.punishTitle, "2", position, btnVo.buttonDesc)
                return true
            }
        }
        dialog.showAlert()
        ZpmTracker.trackPopupShowBasic(this, vo.punishTitle, "2")
    }


    /**
     * "" when the VO has no online pay config.
     */
    val mchId: String?
        get() = if (mConfirmOrderVo?.onlinePayInfoConfig != null) {
            mConfirmOrderVo?.onlinePayInfoConfig!!.mchId
        } else ""

    private fun setInstallmentFloating(vo: InstalmentPayMethodVo?) {
    }

    /**
     * 设置小字提示
     */
    private fun setBasicPayTips(basicPayTips: String?) {
        if (TextSpanUtils.isNullOrEmptyString(stagingId) || TextSpanUtils.isNullOrEmptyString(basicPayTips)) {
            mInstallmentTipTv!!.visibility = View.GONE
        } else {
            mInstallmentTipTv!!.text = basicPayTips
            val viewModel = mViewModel
            if (viewModel != null && true == viewModel.useNormalPay.value) {
                mInstallmentTipTv!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the tip only for normal pay with non-empty text. The argument must not be null.
     */
    private fun setBasicPayTipsVisibility(useNormalPay: Boolean?) {
        if (useNormalPay!! && !TextSpanUtils.isNullOrEmptyString(mInstallmentTipTv!!.text as String?)) {
            mInstallmentTipTv!!.visibility = View.VISIBLE
        } else {
            mInstallmentTipTv!!.visibility = View.GONE
        }
    }

    /**
     * 设置提交订单按钮的文案
     */
    private fun setConfirmBtnText(useNormalPay: Boolean?) {
        if (useNormalPay!!) {
            mConfirmBtn!!.text = "提交订单"
        } else {
            mConfirmBtn!!.text = "分期支付"
        }
    }

    /**
     * Empty tips hide the line. Otherwise the line shows the text.
     */
    private fun setInstallmentTipToView(buttonAlertTips: String?) {
        if (!TextUtils.isEmpty(buttonAlertTips)) {
            mInstallmentTipTv!!.text = buttonAlertTips
            mInstallmentTipTv!!.visibility = View.VISIBLE
        } else {
            mInstallmentTipTv!!.visibility = View.GONE
        }
    }

    /**
     * 当前地址是否发生变化
     */
    private fun isAddressChanged(oAddress: AddressVo?, nAddress: AddressVo?): Boolean {
        if (oAddress == null && nAddress == null) {
            return false
        }
        if (oAddress == null || nAddress == null) {
            return true
        }
        if (!TextSpanUtils.equalsText(oAddress.id, nAddress.id)) {
            return true
        }
        return if (!TextSpanUtils.equalsText(oAddress.province, nAddress.province)
                || !TextSpanUtils.equalsText(oAddress.provinceId, nAddress.provinceId)
                || !TextSpanUtils.equalsText(oAddress.city, nAddress.city)
                || !TextSpanUtils.equalsText(oAddress.cityId, nAddress.cityId)
                || !TextSpanUtils.equalsText(oAddress.areaId, nAddress.areaId)
                || !TextSpanUtils.equalsText(oAddress.name, nAddress.name)
                || !TextSpanUtils.equalsText(oAddress.mobile, nAddress.mobile)) {
            true
        } else !TextSpanUtils.equalsText(oAddress.detail, nAddress.detail)
    }

    /**
     * Refresh after VIP activation: no reselected item, platformOpType "1", bundle scene "0". The
     * response's red pack info replaces the saved initial one. The lambda returns null because the
     * callback type is Void?.
     */
    fun updateOrderConfirmByActivationVip() {
        updateOrderConfirmRequest(null, "1", { vo ->
            if (vo != null) mInitRedPackInfo = vo.redPackInfo
            null
        }, "0")
    }

    /**
     * Bundle refresh with reselected item "bundleInfoId". It also replaces the saved initial red
     * pack info on success.
     */
    fun updateOrderConfirmByBundle(bundleScene: String?) {
        updateOrderConfirmRequest("bundleInfoId", null, { vo ->
            if (vo != null) mInitRedPackInfo = vo.redPackInfo
            null
        }, bundleScene)
    }

    /**
     * 获取买家留言
     */
    fun getLeaveMsg(): String? {
        val groupFragment = childFragments.firstOrNull { it is ApplicantContinuation } as? ApplicantContinuation

        return if (null != groupFragment) {
            val text = groupFragment.etBuyerRemark.text
            text?.toString()
        } else {
            null
        }
    }

    /**
     * Uses the VO's address id first and falls back to the activity's addressId when that is
     * empty. An empty result stops submission with a toast.
     */
    private fun getAddressId(): String? {
        var addressId: String? = null
        if (mConfirmOrderVo != null && mConfirmOrderVo?.address != null) {
            addressId = mConfirmOrderVo?.address?.id
        }
        return if (UtilExport.STRING.isEmpty(addressId) && activity is OrderConfirmActivity) {
            (activity as OrderConfirmActivity).addressId
        } else addressId
    }


    /**
     * The page total from the price structure, or "" when there is none.
     */
    fun getMoney(): String? {
        return if (mConfirmOrderVo?.priceStructureInfo != null) {
            mConfirmOrderVo?.priceStructureInfo!!.sumPrice_f
        } else ""
    }

    /**
     * "" until an order has been created.
     */
    fun getPayId(): String? {
        return if (mOrderDetailVo != null) mOrderDetailVo?.payId else ""
    }

    private fun getPayActionType(): String? {
        return if (mConfirmOrderVo?.onlinePayInfoConfig != null) {
            mConfirmOrderVo?.onlinePayInfoConfig!!.payActionType
        } else ""
    }

    /**
     * The whole address as JSON for the create request, or null when no address is set.
     */
    private val addressString: String?
        get() =
            if (mConfirmOrderVo != null && mConfirmOrderVo!!.address != null) {
                JsonUtils2.toJson3(mConfirmOrderVo!!.address)
            } else null

    /**
     * Uses the first pay config entry only. "" when the list is missing or empty.
     */
    private val payConfigId: String?
        get() {
            val payInfoConfigList = if (mConfirmOrderVo?.onlinePayInfoConfig != null) {
                mConfirmOrderVo?.onlinePayInfoConfig!!.payInfoConfigList
            } else null
            val vo = UtilExport.ARRAY.getItem(payInfoConfigList, 0) as PayConfigItemVo?
            return if (vo == null) "" else vo.payConfigId
        }

    fun getGoodsProductStr(): String? {
        return mViewModel!!.newSelectedGoodsProductString
    }

    /**
     * The selected products including finance items, as sent in the create request. It is "" when
     * the view model is not set.
     */
    val productItems: String?
        get() = if (mViewModel != null) {
            mViewModel!!.newSelectedGoodsProductStringWithFinance
        } else {
            ""
        }

    val deliveryInfos: String?
        get() = if (mViewModel != null) {
            mViewModel!!.deliveryInfos
        } else {
            ""
        }

    val pointInfo: String?
        get() = if (mViewModel != null) {
            mViewModel!!.pointInfos
        } else {
            ""
        }

    /**
     * Null when no VO is loaded, which handleConfirmBtnClick treats the same as an empty list.
     */
    private fun getBeforeCreateOrderAlertInfo(): List<OrderDialogVo>? {
        return if (mConfirmOrderVo == null) null else mConfirmOrderVo!!.beforeCreateOrderAlertInfo
    }

    /**
     * Skipped when the notice is null or has neither title nor content. Result code 1004 closes
     * the page only when isCancelCloseCurrPage is set.
     */
    private fun showDealNoticeAlert(dealNoticeAlertInfo: OrderDialogVo?) {
        if (dealNoticeAlertInfo == null || TextUtils.isEmpty(dealNoticeAlertInfo.title) && TextUtils.isEmpty(dealNoticeAlertInfo.content)) {
            return
        }
        val isCancelCloseCurrPage = dealNoticeAlertInfo.isCancelCloseCurrPage
        val launcher = DialogLauncher.create()
        launcher.token = "titleContentTopAndBottomTwoBtnType"
        val params = DialogParams<Any>()
        params.title = dealNoticeAlertInfo.title
        params.content = dealNoticeAlertInfo.content
        params.btnText = arrayOf(dealNoticeAlertInfo.sure, dealNoticeAlertInfo.cancel)
        launcher.params = params
        val config = DialogConfig()
        config.type = 0
        launcher.config = config
        launcher.callback = object : DialogCallback<DialogResult>() {
            override fun callback(result: DialogResult?) {
                if (isCancelCloseCurrPage && activity != null && result!!.code == 1004) {
                    activity!!.finish()
                }
            }
        }
        launcher.show(fragmentManager)
        ZpmTracker.trackPopupShowBasic(this, dealNoticeAlertInfo.title, "2")
    }

    /**
     * The instrumentation begin and end calls surround super.onResume, so the measured span covers
     * it.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    /**
     * 仅在有必要模块初始化失败时回调
     */
    override fun onNecessaryChildInitFail(childPage: ChildPage) {

    }

    /**
     * Lists the card classes for ParentFragment. The virtual bundle card is added only when the
     * first info of the first seller has bundleGroupName "D", and the staging card only when a
     * stagingId is set. Because it reads mConfirmOrderVo, its result depends on
     * setInitConfirmOrderVo having run first.
     */
    override fun generateChildrenClass(): List<Class<*>> {
        val array = ArrayList<Class<*>>()
        array.add(OrderConfirmDeliveryFragment::class.java)
        array.add(AddressFreightCard::class.java)
        array.add(OrderConfirmPriceFragment::class.java)
        array.add(ApplicantContinuation::class.java)

        // 配件推荐模块
        array.add(OrderConfirmRecommendFittingV2Fragment::class.java)

        if (mConfirmOrderVo != null) {
            val sellerInfoList = mConfirmOrderVo?.sellerInfoList
            val sellerInfo = UtilExport.ARRAY.getItem(sellerInfoList, 0) as SellerInfoItem?
            val info = if (sellerInfo == null) null else UtilExport.ARRAY.getItem(sellerInfo.infoDataList, 0) as ConfirmOrderInfoVo?
            if (info != null && "D" == info.bundleGroupName) {
                array.add(OrderConfirmVirtualBundleFragment::class.java)
            }
        }

        // 金融服务
        array.add(OrderConfirmFinanceFragment::class.java)

        array.add(RecommendFittingsFragment::class.java)
        array.add(OrderConfirmServiceGroupFragment::class.java)
        array.add(VipActivationFragment::class.java) // 会员信息模块
        array.add(StagingPayTipItem::class.java)

        // 分期支付
        if (!TextSpanUtils.isNullOrEmptyString(stagingId)) {
            array.add(OrderConfirmStagingPayFragment::class.java)
        }

        return array
    }

    /**
     * Controls the member floating layer over the bottom bar. The layer shows while it has content
     * and the list has not reached its last item, and once dismissed it stays hidden until the
     * next bind.
     */
    inner class MemberGuide2(view: View) {
        // 会员信息浮层
        private val container: View = view.findViewById(R.id.cg2)
        private val frontIcon: SimpleDraweeView = view.findViewById(R.id.cfz)
        private val descView: ExcludeFontPaddingTextView = view.findViewById(R.id.cfy)
        private val moneyView: ExcludeFontPaddingTextView = view.findViewById(R.id.cg1)
        private val lastIcon: SimpleDraweeView = view.findViewById(R.id.cg0)
        var floatLayer: ConfirmOrderVo.MemberFloatLayerVo? = null
        var dismissed = false
        // The page this controller belongs to, for listeners written in Java.
        @JvmField val fragment: OrderConfirmFragmentV4 = this@OrderConfirmFragmentV4

        init {
            // A click on the layer is handed to a listener that receives this controller and the
            // page.
            container.setOnClickListener(ScrollToBottomClickListener(this, this@OrderConfirmFragmentV4))
        }

        /**
         * Binds a VO's member layer to p; callers pass this same controller. dismissed is
         * recomputed on every bind, so a list already scrolled to the end keeps the layer hidden.
         * It returns true only when the layer is shown, and setDataToBottomLayout then hides the
         * installment tip.
         */
        fun bindMemberGuide(p: MemberGuide2, confirmOrderVo: ConfirmOrderVo?): Boolean {
            p.floatLayer = confirmOrderVo?.memberFloatLayer
            if (p.hasContent(p.floatLayer)) {
                p.dismissed = p.isLastItemVisible(mRecyclerView)
            } else {
                p.dismissed = true
            }
            if (p.dismissed) {
                p.container.visibility = View.GONE
                return false
            } else {
                p.floatLayer?.also {
                    loadIcon(p.frontIcon, it.frontIcon)
                    loadIcon(p.lastIcon, it.lastIcon)
                    p.descView.text = it.desc
                    p.descView.visibility = if (TextUtils.isEmpty(it.desc)) View.GONE else View.VISIBLE

                    p.moneyView.text = it.moneyText
                    // An unparsable moneyColor falls back to a resource color.
                    p.moneyView.setTextColor(UtilExport.PARSE.parseColor(it.moneyColor,
                            UtilExport.APP.getColorById(R.color.ed)))
                    p.moneyView.visibility = if (TextUtils.isEmpty(it.moneyText)) View.GONE else View.VISIBLE
                }
                p.refreshVisibility()
                return true
            }
        }

        /**
         * Hidden when the layer has no content or has been dismissed.
         */
        fun refreshVisibility() {
            val hasContent = hasContent(floatLayer)
            container.visibility = if (!hasContent || dismissed) View.GONE else View.VISIBLE
        }

        /**
         * An empty url hides the icon and clears any image still loaded in it.
         */
        private fun loadIcon(view: SimpleDraweeView, imageUrl: String?) {
            if (TextUtils.isEmpty(imageUrl)) {
                view.visibility = View.GONE
                view.setImageURI(null as String?)
            } else {
                view.visibility = View.VISIBLE
                UIImageUtils.loadImageNoAutoPlay(view, imageUrl)
            }
        }

        /**
         * Content means a non-empty desc or a non-empty moneyText. A null layer has none.
         */
        private fun hasContent(vo: ConfirmOrderVo.MemberFloatLayerVo?): Boolean {
            return !(vo == null || TextUtils.isEmpty(vo.getDesc()) && TextUtils.isEmpty(vo.getMoneyText()))
        }

        /**
         * totalItemCount holds the last index, not the count. With 5 items it is 4, so a last
         * visible position of 4 returns true. Lists with one item or fewer, and layout managers
         * that are not linear, return false.
         */
        fun isLastItemVisible(recyclerView: RecyclerView?): Boolean {
            if (recyclerView == null) {
                return false
            }
            if (recyclerView.layoutManager is LinearLayoutManager) {
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
                val totalItemCount = if (adapter != null) adapter.itemCount - 1 else -1
                val lastVisiblePosition = manager!!.findLastVisibleItemPosition()
                return totalItemCount > 0 && lastVisiblePosition >= totalItemCount
            }
            return false
        }
    }
}
