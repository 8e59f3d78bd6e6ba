/*
 * Renders a recommended physical-bundle section as one row of an order-confirm list and opens a
 * bundle dialog on demand. onCreateView inflates the row hidden and observes the parent's shared
 * OrderConfirmV4ViewModel. Each accepted order emission picks one of three RecyclerViews and
 * adapters by bundleGroupName and reattaches an exposure tracker. A tap goes through
 * handleFittingClick to requestBundleList, which posts the selected bundles; a successful reply
 * reaches onBundleListRequestSuccess, which shows ConfirmOrderPhysicalBundleDialog. isRequestReady
 * and the parent's busy flag stay set from the tap until a callback or the dialog launch resets
 * them, and onDestroyView detaches the adapter and tracker.
 */
package com.ralsavex.orderconfirm.page.v4.childitem

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.util.DisplayUtils
import child.page.SingleItemChildPage
import network.callback.NetworkHolder
import order.confirm.dialog.ConfirmOrderPhysicalBundleDialog
import app.orderconfirm.listener.FittingFragmentClickListener
import app.orderconfirm.listener.RecommendFittingBundleCallback
import app.orderconfirm.listener.RecommendFittingBundleClickListener
import app.orderconfirm.listener.RecommendFittingClickListener
import app.orderconfirm.listener.RecommendFittingItemClickListener
import app.orderconfirm.listener.RecommendFittingMoreClickListener
import app.track2.LegoTracker
import app.subscription.view.ViewUtils
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.toast.ToastStyle
import app.toast.Toaster
import app.support.collection.maps.MapHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4PhysicalBundleBinding
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo
import com.dortefen.ralsavex.vo.order.confirm.BundleListVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.dortefen.ralsavex.vo.order.confirm.SelectedBundleVo
import com.ralsavex.base.adapter.exposure.ItemShowTracker
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleAdapter
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleGroupBAdapter
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleGroupDAdapter
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.orderconfirm.request.BundleListRequest
import com.ralsavex.orderconfirm.request.OrderConfirmApi

@NBSInstrumented
class OrderConfirmRecommendFittingV2Fragment : SingleItemChildPage() {

    /**
     * LazyThreadSafetyMode.NONE adds no locking: the service is created on the first read of
     * orderConfirmApi, which delegates to this same lazy, and that instance is reused afterwards.
     */
    val orderConfirmApiLazy = lazy(LazyThreadSafetyMode.NONE) {
        NetworkHolder.client.createService(OrderConfirmApi::class.java)
    }
    private val orderConfirmApi by orderConfirmApiLazy

    /**
     * True when a new bundle-list request may start; handleFittingClick clears it, and onError,
     * onFail and onBundleListRequestSuccess set it back to true.
     */
    var isRequestReady = true

    /**
     * Builds the request from the first seller's first info entry and enqueues it; the callbacks
     * clear the busy flag and reopen the gate, and success hands the same physical selection to
     * the dialog.
     */
    fun requestBundleList() {
        // When PatchProxy reports the call as supported, the method returns here and none of the
        // body below runs; the same guard opens the other methods.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 79360, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The busy flag is raised before the order data is read, and is lowered only in the
        // callbacks or onBundleListRequestSuccess.
        parentFragment.setOnBusy(true)
        val orderVo = viewModel.orderVoLiveData.value ?: return
        // getOrNull keeps missing or empty seller and info lists from throwing; they give null, so
        // no bundles are collected and infoId later parses to -1.
        val sellerInfo = orderVo.sellerInfoList?.getOrNull(0)
        val confirmOrderInfoVo = sellerInfo?.infoDataList?.getOrNull(0)
        val confirmBundleVoList = mutableListOf<ConfirmBundleInfoVo.ConfirmOrderBundleVo>()
        val list = confirmOrderInfoVo?.bundleInfo?.physicalBundleList
        if (list != null && !list.isEmpty()) {
            for (bundle in list) {
                // A bundle counts as selected only when selected equals the string "1"; any other
                // value, including null, leaves it out.
                if (bundle.selected == "1") {
                    confirmBundleVoList.add(bundle)
                }
            }
        }
        // Virtual selections are added first and physical ones after, so virtual [A selected, B
        // not] and physical [C selected] give [A, C].
        val mutableList = mutableListOf<SelectedBundleVo>()
        val virtualBundleList = confirmOrderInfoVo?.bundleInfo?.virtualBundleList
        if (virtualBundleList != null && !virtualBundleList.isEmpty()) {
            for (bundle in virtualBundleList) {
                if (bundle.selected == "1") {
                    mutableList.add(SelectedBundleVo(bundle.activityId, bundle.infoId))
                }
            }
        }
        // Null entries in the physical selection are skipped by let, so they never reach the
        // request.
        for (vo in confirmBundleVoList) {
            vo?.let {
                mutableList.add(
                    SelectedBundleVo(
                        it.activityId,
                        it.infoId
                    )
                )
            }
        }

        // parseLong falls back to -1 when infoId is null or not a number.
        orderConfirmApi.getBundleList(
            BundleListRequest(
                UtilExport.PARSE.parseLong(confirmOrderInfoVo?.infoId, -1L),
                1,
                mutableList
            )
        ).enqueue(object : ZZCallback<BundleListVo?>() {
            // A transport error shows a fixed toast text, then reopens the gate and clears the
            // busy flag so the user can tap again.
            override fun onError(throwable: Throwable) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(throwable),
                        this,
                        changeQuickRedirect,
                        false,
                        79384,
                        arrayOf<Class<*>>(Throwable::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                Toaster.makeWithStyle(
                    "网络错误",
                    ToastStyle.DEFAULT
                ).isShowing()
                isRequestReady = true
                parentFragment.setOnBusy(false)
            }

            // A server-side failure shows the returned message, which may be null, and resets the
            // same two flags as onError.
            override fun onFail(code: Int, message: String?) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(code, message),
                        this,
                        changeQuickRedirect,
                        false,
                        79383,
                        arrayOf<Class<*>>(Integer.TYPE, String::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                Toaster.makeWithStyle(message, ToastStyle.DEFAULT)
                    .isShowing()
                isRequestReady = true
                parentFragment.setOnBusy(false)
            }

            // The physical list and info entry captured when the request was built are passed on,
            // so the dialog sees the selection the request was made with.
            override fun onSuccess(data: BundleListVo?) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(data),
                        this,
                        changeQuickRedirect,
                        false,
                        79382,
                        arrayOf<Class<*>>(BundleListVo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }

                onBundleListRequestSuccess(vo = data, confirmBundleVoList, confirmOrderInfoVo)
            }
        })
    }

    /**
     * A tap on the header text or icon opens the bundle dialog like the "more" action: one request
     * at a time, until isRequestReady is set again.
     */
    fun handleFittingClick() {
        if (isRequestReady) {
            requestBundleList()
            isRequestReady = false
        }
    }

    /**
     * Lowers the busy flag, shows the bundle dialog through DialogLauncher with the selection and
     * the reply, reopens the gate, then logs a click event.
     */
    private fun onBundleListRequestSuccess(
        vo: BundleListVo?,
        confirmBundleVoList: MutableList<ConfirmBundleInfoVo.ConfirmOrderBundleVo>,
        confirmOrderInfoVo: ConfirmOrderInfoVo?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo, confirmBundleVoList, confirmOrderInfoVo),
                this,
                changeQuickRedirect,
                false,
                79361,
                arrayOf<Class<*>>(
                    BundleListVo::class.java,
                    MutableList::class.java,
                    ConfirmOrderInfoVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        parentFragment.setOnBusy(false)
        val launcher = DialogLauncher.create()
        // The token string names the dialog ConfirmOrderPhysicalBundleDialog, matching the class
        // whose DialogParams are built below.
        launcher.token = "ConfirmOrderPhysicalBundleDialog"
        val config = DialogConfig()
        config.canceledOnTouch = true
        config.showMask = true
        config.type = 1
        launcher.config = config
        val args = ArgsBuilder<ConfirmOrderPhysicalBundleDialog.DialogParams>()
        // The dialog gets the selected physical bundles, the shared view model, the parent page
        // and the reply, which may be null.
        args.data = ConfirmOrderPhysicalBundleDialog.DialogParams(
            confirmBundleVoList,
            viewModel,
            parentFragment,
            vo
        )
        launcher.params = args
        // The callback wraps this fragment, so results from the dialog come back through
        // RecommendFittingBundleCallback.
        launcher.callback = RecommendFittingBundleCallback(this)
        launcher.show(fragmentManager)
        // The gate reopens once show has been called, not when the dialog is closed.
        isRequestReady = true
        // The tracking map starts with the section id, gets the sort id and name pair, then the
        // info id, and is logged as a click event.
        val extraParams = mutableMapOf(
            "infoId" to confirmOrderInfoVo?.infoId
        )
        val trackParams = MapHelper.newLinkedMap("sectionId", "112")
        MapHelper.putIdAndName(0, trackParams, "sortId", "sortName", "展开推荐搭配半层")
        trackParams.putAll(extraParams)
        LegoTracker.log("zpmclick", "J2275", trackParams)
    }

    /**
     * lateinit: assigned in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentOrderConfirmV4PhysicalBundleBinding
    lateinit var viewModel: OrderConfirmV4ViewModel
    /**
     * Exposure tracker for the current emission; replaced on every accepted emission and null when
     * none is attached.
     */
    var itemShowTracker: ItemShowTracker? = null;
    /**
     * Only the B/C adapter is kept in a field, because it is attached to its RecyclerView and must
     * be detached before it is replaced or destroyed.
     */
    var groupBAdapter: OrderConfirmPhysicalBundleGroupBAdapter? = null
    /**
     * -1 means no scroll restore; any other value is scrolled to after the A or B/C adapter is
     * rebuilt.
     */
    var scrollPosition: Int = -1

    /**
     * Inflates the row, hides it until data arrives, subscribes to order updates and then reports
     * initialization.
     */
    override fun onCreateView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 79358, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Inflating against the parent RecyclerView without attaching gives the root
        // RecyclerView.LayoutParams, which the updateLayoutParams calls below rely on.
        viewBinding =
            FragmentOrderConfirmV4PhysicalBundleBinding.inflate(
                LayoutInflater.from(parentFragment.getContext()),
                parentFragment.recyclerView,
                false
            )
        viewBinding.root.visibility = View.GONE
        // Using parentFragment as the owner returns the same view model instance that the parent
        // and its other child pages get.
        viewModel = ViewModelProvider(parentFragment).get(
            OrderConfirmV4ViewModel::class.java
        )
        // The observer is bound to parentFragment's lifecycle, so it follows the parent, not this
        // child page.
        viewModel.orderVoLiveData
            .observe(parentFragment, Observer<ConfirmOrderVo> { orderVo: ConfirmOrderVo? ->
                if (PatchProxy.proxy(
                        arrayOf(orderVo),
                        this,
                        changeQuickRedirect,
                        false,
                        79374,
                        arrayOf<Class<*>>(ConfirmOrderVo::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@Observer
                }
                // Emissions are ignored entirely while shouldNotifyObservers is false.
                if (viewModel.shouldNotifyObservers) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(orderVo),
                            this,
                            OrderConfirmRecommendFittingV2Fragment.changeQuickRedirect,
                            false,
                            79359,
                            arrayOf<Class<*>>(ConfirmOrderVo::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return@Observer
                    }
                    val bundleInfo = orderVo?.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0)?.bundleInfo
                    val bundleGroupName = orderVo?.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0)?.bundleGroupName
                    // With no physical bundles the row collapses to zero height and top margin so
                    // the list gives it no space.
                    if (bundleInfo == null || bundleInfo.physicalBundleList.isNullOrEmpty()) {
                        viewBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                            this.topMargin = 0
                            this.height = 0
                        }
                        return@Observer
                    }
                    // The previous tracker and B/C adapter are detached before new ones are made,
                    // so repeated emissions do not leave old ones hooked to the same
                    // RecyclerViews.
                    if (itemShowTracker != null) {
                        itemShowTracker!!.detachFromRecyclerView()
                        itemShowTracker = null;
                    }

                    if (groupBAdapter != null) {
                        groupBAdapter!!.detachFromRecyclerView()
                        groupBAdapter = null;
                    }
                    viewBinding.root.visibility = View.VISIBLE
                    viewBinding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                        // Gives the visible row a 10-unit top gap converted by ViewUtils.intToPx,
                        // undoing the zero margin of the collapsed state.
                        this.topMargin = ViewUtils.intToPx(10)
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    viewBinding.title.text = bundleInfo.physicalLeftText
                    viewBinding.content.text = bundleInfo.physicalRightText
                    // "B" or "C" selects rvPhysicalBundleGroupV2, "D" selects
                    // rvPhysicalBundleGroupV3, and any other name, null included, selects
                    // rvPhysicalBundle; each branch shows one RecyclerView and hides the other
                    // two.
                    when (bundleGroupName) {
                        "B", "C" -> {
                            //显示b的适配器
                            viewBinding.rvPhysicalBundleGroupV2.visibility = View.VISIBLE
                            viewBinding.rvPhysicalBundle.visibility = View.GONE
                            viewBinding.rvPhysicalBundleGroupV3.visibility = View.GONE
                            groupBAdapter = OrderConfirmPhysicalBundleGroupBAdapter(
                                bundleInfo.physicalBundleList, viewModel, parentFragment, orderVo?.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0)?.infoId, true
                            )
                            // Item and "more" taps are routed back to this fragment before the
                            // adapter is attached and set on its RecyclerView.
                            groupBAdapter!!.setOnClickListener(RecommendFittingItemClickListener(this))
                            groupBAdapter!!.setOnMoreClickListener(RecommendFittingMoreClickListener(this))
                            groupBAdapter!!.attachToRecyclerView(viewBinding.rvPhysicalBundleGroupV2)
                            viewBinding.rvPhysicalBundleGroupV2.adapter = groupBAdapter
                            // Restores the saved position after a rebuild; the D branch does not.
                            if (scrollPosition != -1) {
                                viewBinding.rvPhysicalBundleGroupV2.scrollToPosition(scrollPosition)
                            }
                        }
                        "D" -> {
                            //d适配器
                            viewBinding.rvPhysicalBundleGroupV2.visibility = View.GONE
                            viewBinding.rvPhysicalBundle.visibility = View.GONE
                            viewBinding.rvPhysicalBundleGroupV3.visibility = View.VISIBLE
                            // The D adapter gets no click listeners and is not kept in a field, so
                            // nothing detaches it later.
                            val adapter = OrderConfirmPhysicalBundleGroupDAdapter(
                                bundleInfo.physicalBundleList, viewModel, parentFragment, orderVo?.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0)?.infoId
                            )
                            viewBinding.rvPhysicalBundleGroupV3.adapter = adapter
                            // The same RecyclerView survives emissions, and RecyclerView adds up
                            // the offsets of all its decorations; without this check two emissions
                            // would give each item 32dp instead of 16dp.
                            if(viewBinding.rvPhysicalBundleGroupV3.itemDecorationCount == 0){
                                viewBinding.rvPhysicalBundleGroupV3.addItemDecoration(object : RecyclerView.ItemDecoration(){
                                    override fun getItemOffsets(
                                        outRect: Rect,
                                        view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State
                                    ) {
                                        if (PatchProxy.proxy(arrayOf<Any>(outRect, view, parent, state), this, changeQuickRedirect, false, 79370, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
                                            return
                                        }
                                        super.getItemOffsets(outRect, view, parent, state)
                                        // Every item, the first included, gets a 16dp top offset.
                                        outRect.top = DisplayUtils.dpToPx(16f)
                                    }

                                })
                            }
                        }
                        else -> {
                            // A 系列及其他
                            //显示A的适配器
                            viewBinding.rvPhysicalBundleGroupV2.visibility = View.GONE
                            viewBinding.rvPhysicalBundle.visibility = View.VISIBLE
                            viewBinding.rvPhysicalBundleGroupV3.visibility = View.GONE
                            // The A adapter is only set on rvPhysicalBundle and not stored; its
                            // bundle taps go to RecommendFittingBundleClickListener.
                            val adapter = OrderConfirmPhysicalBundleAdapter(
                                bundleInfo.physicalBundleList, viewModel, parentFragment, orderVo?.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0)?.infoId
                            )
                            // 设置点击事件
                            adapter.setOnClickListener(RecommendFittingBundleClickListener(this))
                            viewBinding.rvPhysicalBundle.adapter = adapter
                            if (scrollPosition != -1) {
                                viewBinding.rvPhysicalBundle.scrollToPosition(scrollPosition)
                            }
                        }
                    }
                    // The text and the icon get separate listener classes, both built around this
                    // fragment.
                    viewBinding.content.setOnClickListener(FittingFragmentClickListener(this))
                    viewBinding.icon.setOnClickListener(RecommendFittingClickListener(this))
                    // The callback looks up the bundle at the shown position; a position past the
                    // end of physicalBundleList gives null ids instead of throwing.
                    itemShowTracker = ItemShowTracker({ position: Int ->
                        val extraParams = mutableMapOf(
                            "infoId" to orderVo?.sellerInfoList?.getOrNull(0)?.infoDataList?.getOrNull(0)?.infoId,
                            "bundle_infoid" to bundleInfo.physicalBundleList?.getOrNull(position)?.infoId,
                            "bundle_sale_activity_id" to bundleInfo.physicalBundleList?.getOrNull(position)?.activityId
                        )
                        val trackParams = MapHelper.newLinkedMap("sectionId", "112")
                        trackParams.putAll(extraParams)
                        LegoTracker.log("Areaexposure", "J2275", trackParams)
                    })
                    // One tracker is attached to all three RecyclerViews, hidden ones included, so
                    // whichever is shown reports exposures.
                    itemShowTracker!!.attachToRecyclerView(viewBinding.rvPhysicalBundle)
                    itemShowTracker!!.attachToRecyclerView(viewBinding.rvPhysicalBundleGroupV2)
                    itemShowTracker!!.attachToRecyclerView(viewBinding.rvPhysicalBundleGroupV3)
                }
            })
        // Reported once the observer is registered, without waiting for the first emission.
        notifyInitializeFinish(1)
    }

    /**
     * Returns the single binding root as the row view, so onCreateView must have run first.
     */
    override fun onCreateViewHolder(parent: ViewGroup): View? {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            79362,
            arrayOf<Class<*>>(ViewGroup::class.java),
            View::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as View
        }
        return viewBinding.root
    }

    /**
     * Empty because all binding is done by the order observer.
     */
    override fun onBindViewHolder(holder: View?) {}
    override fun isChildNecessary(): Boolean {
        return false
    }

    /**
     * Detaches the B/C adapter and tracker after the base cleanup and nulls them, so a later
     * emission finds nothing to detach twice.
     */
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 79363, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
        if (groupBAdapter != null) {
            groupBAdapter!!.detachFromRecyclerView()
        }
        groupBAdapter = null;

        if (itemShowTracker != null) {
            itemShowTracker!!.detachFromRecyclerView()
        }
        itemShowTracker = null
    }

    // Robust 热修复补丁入口
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
