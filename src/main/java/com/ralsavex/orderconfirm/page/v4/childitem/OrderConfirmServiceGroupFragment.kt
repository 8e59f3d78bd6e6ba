/*
 * Shows an order's service groups in a list inside the parent fragment's recycler view.
 * onCreateView inflates the layout, saves the bottom container's starting margin and height, and
 * observes the order data in the view model it shares with the parent. Each new order goes to
 * setServiceData, which resets the container, builds a new adapter, may collapse the container and
 * then posts a refresh. onCreateView must run before setServiceData, because the lateinit fields
 * are set there.
 */
package com.ralsavex.orderconfirm.page.v4.childitem

import com.meituan.robust.ChangeQuickRedirect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4ServiceGroupBinding
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.ralsavex.orderconfirm.adapter.OrderConfirmServiceGroupAdapter
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import app.orderconfirm.listener.ServiceGroupRefreshRunnable
import child.page.SingleItemChildPage

class OrderConfirmServiceGroupFragment : SingleItemChildPage() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Comes from the parent fragment's ViewModelProvider, so this page and the parent use the same
     * instance.
     */
    lateinit var viewModel: OrderConfirmV4ViewModel

    lateinit var viewBinding: FragmentOrderConfirmV4ServiceGroupBinding

    /**
     * Stays zero until onCreateView reads the inflated layout params.
     */
    private var defaultTopMargin = 0

    private var defaultHeight = 0

    /**
     * A collapse only writes zeros into the params, so each new order first puts back the saved
     * size. Otherwise a collapse from an earlier order would carry over. Does nothing if the
     * params are not margin params.
     */
    private fun restoreBottomContainer() {
        val layoutParams = viewBinding.clBottomContainer.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        layoutParams.topMargin = defaultTopMargin
        layoutParams.height = defaultHeight
        viewBinding.clBottomContainer.requestLayout()
    }

    override fun onCreateView() {
        val inflater = LayoutInflater.from(parentFragment.context)
        // attachToRoot is false because the parent gets this root later through
        // onCreateViewHolder.
        viewBinding = FragmentOrderConfirmV4ServiceGroupBinding.inflate(
                inflater,
                parentFragment.recyclerView,
                false
        )
        // The container's inflated size, put back by restoreBottomContainer after a collapse.
        (viewBinding.clBottomContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            defaultTopMargin = it.topMargin
            defaultHeight = it.height
        }
        viewModel =
                ViewModelProvider(parentFragment)[OrderConfirmV4ViewModel::class.java]
        viewModel.orderVoLiveData.observe(parentFragment) {
            setServiceData(it)
        }
        notifyInitializeFinish(1)
    }

    /**
     * Runs on each emission and replaces the layout manager and adapter each time.
     */
    private fun setServiceData(it: ConfirmOrderVo) {
        restoreBottomContainer()
        viewBinding.rvServiceGroup.layoutManager = LinearLayoutManager(parentFragment.context)
        viewBinding.rvServiceGroup.adapter = OrderConfirmServiceGroupAdapter(
                vo = it,
                viewModel = viewModel,
                lifecycleScope = parentFragment.lifecycleScope,
                parentFragment = parentFragment,
                fragmentManager = fragmentManager,
                orderConfirmServiceGroupFragment = this@OrderConfirmServiceGroupFragment
        )

        ///如果只有一个范围权益，并且正常的服务项也为空了，就不展示组，整个模块向上提
        ///如果范围权益多于一个，无论正常的服务项如何，都要显示
        it.sellerInfoList.getOrNull(0)?.infoDataList?.getOrNull(0)?.specialTpService?.newServiceGroup?.let {
            // A service counts only if its serviceId is not "40" and its displayType is not "0".
            // For example, a single group whose services are one with id "40" and one with
            // displayType "0" leaves an empty list, so the container collapses. With two or more
            // groups, the size check fails and nothing collapses.
            it.forEachIndexed { index, chrisOrderServiceVo ->
                val noresultList = chrisOrderServiceVo.services?.map { itVo ->
                    if (itVo?.service?.serviceId != "40") {
                        if (itVo?.service?.switcher?.displayType != "0") {
                            itVo?.service
                        } else null
                    } else {
                        null
                    }
                }?.filterNotNull()
                if (it.size == 1 && noresultList.isNullOrEmpty()) {
                    viewBinding.clBottomContainer.layoutParams?.let { layoutParams ->
                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                            layoutParams.topMargin = 0
                            layoutParams.height = 0
                        }
                    }
                }
            }
        } ?: run {
            // Reached when any link in the chain is null, such as an empty sellerInfoList. An
            // empty newServiceGroup list does not reach here; it just runs the loop zero times.
            viewBinding.clBottomContainer.layoutParams?.let { layoutParams ->
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin = 0
                    layoutParams.height = 0
                }
            }
        }

        // Posting defers the refresh until the list has handled the messages already queued,
        // including the adapter change.
        viewBinding.rvServiceGroup.post(ServiceGroupRefreshRunnable(this))
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        // Returns the same root each time; it was built in onCreateView.
        return viewBinding.root
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    override fun onBindViewHolder(holder: View) {
    }
}
