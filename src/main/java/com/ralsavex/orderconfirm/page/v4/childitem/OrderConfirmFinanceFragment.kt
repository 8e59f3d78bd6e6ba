/*
 * Shows the finance-service list for the order confirmation page as one child item. onCreateView
 * inflates the binding against the parent's recycler view and gets the view model scoped to the
 * parent. It then observes the parent's order data. On each allowed emission it rebuilds the
 * adapter from the first seller's first item and resizes the bottom container. onCreateViewHolder
 * returns the root inflated earlier, so onCreateView must run first.
 */
package com.ralsavex.orderconfirm.page.v4.childitem

import com.meituan.robust.ChangeQuickRedirect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4VirtualBundleBinding
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.ralsavex.orderconfirm.adapter.OrderConfirmFinanceGroupAdapter
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import app.orderconfirm.listener.RefreshBundleAdapterTask
import child.page.SingleItemChildPage

class OrderConfirmFinanceFragment : SingleItemChildPage() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    lateinit var viewBinding: FragmentOrderConfirmV4VirtualBundleBinding
    private lateinit var viewModel: OrderConfirmV4ViewModel

    override fun onCreateView() {
        viewBinding =
            FragmentOrderConfirmV4VirtualBundleBinding.inflate(
                LayoutInflater.from(parentFragment.context),
                parentFragment.recyclerView, false
            )
        // Using parentFragment as the owner returns the same view model instance to anything else
        // keyed on that owner.
        viewModel = ViewModelProvider(parentFragment).get(OrderConfirmV4ViewModel::class.java)
        viewModel.orderVoLiveData.observe(parentFragment, Observer(fun(confirmOrderVo: ConfirmOrderVo) {
            // Emissions are dropped while the view model has notification turned off.
            if (!viewModel.shouldNotifyObservers) return

            val rvVirtualBundleGroup = viewBinding.rvVirtualBundleGroup
            // A new layout manager and a new adapter are installed on every emission.
            rvVirtualBundleGroup.layoutManager = LinearLayoutManager(parentFragment.context)
            // 取第一个卖家的第一个商品的金融服务列表
            val financeBean4OrderList: List<ConfirmBundleInfoVo.VirtualBean4OrderVo>? = confirmOrderVo.sellerInfoList
                .getOrNull(0)?.infoDataList
                ?.getOrNull(0)?.bundleInfo?.financeBean4OrderList

            val adapter = OrderConfirmFinanceGroupAdapter(
                financeBean4OrderList, viewModel,
                parentFragment,
                confirmOrderVo.sellerInfoList.getOrNull(0)?.infoDataList?.getOrNull(0)?.infoId
            )
            viewBinding.rvVirtualBundleGroup.adapter = adapter

            // With no finance list, the bottom container collapses to zero height and margin.
            // Otherwise it gets a top margin of 10 and wraps its content.
            if (financeBean4OrderList == null) {
                val layoutParams = viewBinding.clBottomContainer.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin = 0
                    layoutParams.height = 0
                }
            } else {
                val layoutParams = viewBinding.clBottomContainer.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin = 10
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            // Posting queues the refresh task on the UI thread, so it runs after this callback
            // returns.
            viewBinding.rvVirtualBundleGroup.post(RefreshBundleAdapterTask(this))
        }))
        // Initialization is reported as soon as the observer is registered, without waiting for
        // the first order data.
        notifyInitializeFinish(1)
    }

    override fun isChildNecessary(): Boolean {
        return false
    }
    override fun onCreateViewHolder(parent: ViewGroup): View {
        return viewBinding.root
    }

    /**
     * Left empty because all binding happens in the LiveData observer.
     */
    override fun onBindViewHolder(view: View) {
    }
}
