/*
 * Child page of the order-confirm v4 screen that shows the virtual bundle groups of the first item
 * of the first seller. onCreateView inflates the binding, gets the view model shared with the
 * parent fragment and observes its order live data. Each accepted update goes through setData.
 * setData flattens the bundle products and writes them back into the order vo. It then builds the
 * group adapter, collapses or restores the bottom container, and posts a refresh runnable.
 * onCreateView must run before onCreateViewHolder, which returns the lateinit binding root.
 */
package com.ralsavex.orderconfirm.page.v4.childitem

import com.meituan.robust.ChangeQuickRedirect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import child.page.SingleItemChildPage
import app.orderconfirm.listener.VirtualBundleRefreshRunnable
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4VirtualBundleBinding
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.ralsavex.orderconfirm.adapter.OrderConfirmVirtualBundleGroupAdapter
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel

class OrderConfirmVirtualBundleFragment : SingleItemChildPage() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    override fun isChildNecessary() = false

    override fun onBindViewHolder(view: View) {}

    lateinit var viewBinding: FragmentOrderConfirmV4VirtualBundleBinding

    lateinit var viewModel: OrderConfirmV4ViewModel

    /**
     * Original top margin and height of the bottom container, captured when it is first collapsed.
     * Null means nothing is collapsed, so repeated empty updates keep the first saved values.
     */
    private var savedBottomTopMargin: Int? = null
    private var savedBottomHeight: Int? = null

    override fun onCreateView() {
        viewBinding = FragmentOrderConfirmV4VirtualBundleBinding.inflate(
            LayoutInflater.from(parentFragment.context),
            parentFragment.recyclerView,
            false
        )
        // Scoping to parentFragment gives this page the same view model instance as the parent.
        viewModel = ViewModelProvider(parentFragment)[OrderConfirmV4ViewModel::class.java]

        viewModel.orderVoLiveData.observe(parentFragment) {
            // setData clears this flag only around its write-back into the order vo. Any update
            // seen while it is false is dropped.
            if (viewModel.shouldNotifyObservers) {
                setData(it)
            }
        }
        notifyInitializeFinish(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup): View? {
        return viewBinding.root
    }

    private fun setData(orderConfirmVo: ConfirmOrderVo) {
        viewBinding.rvVirtualBundleGroup.layoutManager = LinearLayoutManager(parentFragment.context)
        // Only seller index 0 and info index 0 are read. A missing level at any point yields null,
        // which later collapses the bottom container.
        val virtualBean4OrderList =
            orderConfirmVo.sellerInfoList.getOrNull(0)?.infoDataList?.getOrNull(0)?.bundleInfo?.virtualBean4OrderList

        val virtualBundleList = virtualBean4OrderList.getVirtualBundleList()
        // Suppress observer callbacks while the order vo is written back
        viewModel.shouldNotifyObservers = false
        // The flattened list replaces virtualBundleList. For example, beans with product lists [a,
        // null] and [b] give [a, b].
        orderConfirmVo.sellerInfoList.getOrNull(0)?.infoDataList?.getOrNull(0)?.bundleInfo?.virtualBundleList = virtualBundleList
        viewModel.shouldNotifyObservers = true
        // Plain let rather than ?.let, so the adapter is built even when infoId is null and then
        // receives null.
        orderConfirmVo.sellerInfoList.getOrNull(0)?.infoDataList?.getOrNull(0)?.infoId.let {
            val orderConfirmVirtualBundleGroupAdapter =
                OrderConfirmVirtualBundleGroupAdapter(
                    virtualBean4OrderList,
                    viewModel,
                    parentFragment,
                    it
                )
            viewBinding.rvVirtualBundleGroup.adapter = orderConfirmVirtualBundleGroupAdapter
        }

        if(virtualBean4OrderList == null) {
            val virtualBundleParam =
                viewBinding.clBottomContainer.layoutParams as? ViewGroup.MarginLayoutParams
            if (virtualBundleParam != null) {
                // Saving only on the first collapse keeps the original values, so a later restore
                // does not reuse the zeros set below.
                if (savedBottomTopMargin == null) {
                    savedBottomTopMargin = virtualBundleParam.topMargin
                    savedBottomHeight = virtualBundleParam.height
                }
                virtualBundleParam.topMargin = 0
                virtualBundleParam.height = 0
            }
        } else {
            val virtualBundleParam =
                viewBinding.clBottomContainer.layoutParams as? ViewGroup.MarginLayoutParams
            val topMargin = savedBottomTopMargin
            val height = savedBottomHeight
            // Restores only after a collapse saved values. Clearing them afterwards lets the next
            // collapse save again.
            if (virtualBundleParam != null && topMargin != null && height != null) {
                virtualBundleParam.topMargin = topMargin
                virtualBundleParam.height = height
                savedBottomTopMargin = null
                savedBottomHeight = null
                viewBinding.clBottomContainer.requestLayout()
            }
        }

        // Queued on the recycler view's message queue, so it runs after setData returns.
        viewBinding.rvVirtualBundleGroup.post(VirtualBundleRefreshRunnable(this@OrderConfirmVirtualBundleFragment))
    }

    /**
     * Flattens the bundle products of all virtual beans, skipping null entries.
     */
    private fun List<ConfirmBundleInfoVo.VirtualBean4OrderVo>?.getVirtualBundleList(): MutableList<ConfirmBundleInfoVo.ConfirmOrderBundleVo> {
        val virtualBundleList = mutableListOf<ConfirmBundleInfoVo.ConfirmOrderBundleVo>()
        // A null or empty receiver gives an empty mutable list, never null.
        if(!this.isNullOrEmpty()) {
            forEach {
                it.bundleProduct4OrderDTOList.apply {
                    if (!this.isNullOrEmpty()) {
                        forEach {
                            // On a null element, return@forEach leaves only the inner lambda, so
                            // that element is skipped and the loop continues.
                            virtualBundleList.add(it?:return@forEach)
                        }
                    }
                }
            }
        }
        return virtualBundleList
    }


}
