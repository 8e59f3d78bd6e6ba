/*
 * Shows a merchant-center section inside a parent fragment's list, driven by seller data from a
 * view model shared with that parent. The binding is inflated once in onCreateView, and each
 * emission of sellerCenterLiveData stores the data, switches useBaseAdapter, rebuilds the title
 * and item row through setView, and calls notifyChildChanged. getItemCount reports one row only
 * when the stored data has a non-empty item area. Rebuilding also sends an exposure event for the
 * entries shown, and clicks go to the view model or to per-item listeners.
 */
package com.ralsavex.myself.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.subscription.view.MyselfBaseFragment
import app.support.DraweeImageLoader
import app.resources.dimen.DimenUtil
import app.web.ui.TextViewUtils
import app.tracking.zpm.ZpmTracker
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMerchantBinding
import com.dortefen.ralsavex.databinding.LayoutMyselfMerchantItemBinding
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.SellerCenterVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import myself.click.CallbackClickListener2
import myself.click.MerchantClickListener
import myself.click.MerchantFunctionClickListener
import myself.click.SellerItemClickListener

@NBSInstrumented
class MyselfMerchantFragment: MyselfBaseFragment() {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    private var merchantBinding: LayoutMyselfItemMerchantBinding? = null

    @JvmField
    var viewModel: MyMienViewModel? = null

    private var sellerCenterVo: SellerCenterVo? = null
    /**
     * Yields 1 only for a non-empty itemArea; a null data object or a null or empty list gives 0.
     */
    override fun getItemCount(): Int {
        return sellerCenterVo?.itemArea?.isNotEmpty()?.let {
            if(it) 1 else 0
        } ?: 0
    }

    override fun onCreateView() {
        super.onCreateView()
        useBaseAdapter = false
        // Inflated with the recycler view as parent so layout params resolve, but not attached;
        // the adapter adds it later through onCreateViewHolder.
        merchantBinding = LayoutMyselfItemMerchantBinding.inflate(LayoutInflater.from(parentFragment.context), parentFragment.recyclerView, false)
        // Scoping the view model to parentFragment makes this section share the parent's instance
        // and seller data.
        ViewModelProvider(parentFragment).get(MyMienViewModel::class.java).apply {
            sellerCenterLiveData.observe(parentFragment) {
                this@MyselfMerchantFragment.sellerCenterVo = it
                // The base adapter is turned on only while there are entries to show, so an empty
                // or null emission hides the section.
                useBaseAdapter = it?.itemArea?.isNotEmpty() == true
                setView(it)
                notifyChildChanged()
            }
        }.let {
            viewModel = it
        }
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    private fun setView(data: SellerCenterVo?) {
        merchantBinding?.let {
            it.tvMyselfMerchantTitle.text = data?.title
            ZPMManager.bindSectionBox(it.tvMyselfMerchantTitle, "200")
            ZPMManager.bindSortBoxWithParams(it.tvMyselfMerchantTitle, 10, null, ClickCommonParams("商家中心"))
            // One handler is shared by the title, the icon and the title area, so all three open
            // the same jumpUrl.
            val titleClick = fun (v: View) {
                viewModel?.onCommonItemClick(data?.jumpUrl, true)
            }
            it.tvMyselfMerchantTitle.setOnClickListener(CallbackClickListener2(titleClick))
            it.ivMerchant.setOnClickListener(MerchantClickListener(titleClick))
            it.viewTitle.setOnClickListener(MerchantFunctionClickListener(titleClick))
            // Clearing first keeps repeated emissions from stacking duplicate entries.
            it.llMerchantItems.removeAllViews()
            // At most four merchant entries are shown
            val itemAreas = data?.itemArea?.filterNotNull()?.take(4) ?: emptyList()
            itemAreas.forEachIndexed { index, itemArea ->
                val itemBinding = LayoutMyselfMerchantItemBinding.inflate(LayoutInflater.from(it.root.context), it.llMerchantItems, false)
                // Every entry after the first gets 22dp added to the layout's own start margin,
                // spacing the entries apart.
                if (index > 0) {
                    val layoutParams = itemBinding.root.layoutParams as LinearLayout.LayoutParams
                    val originMarginStart = layoutParams.marginStart
                    layoutParams.marginStart = originMarginStart + DimenUtil.densityIntToPx(22)
                    itemBinding.root.layoutParams = layoutParams
                }
                DraweeImageLoader.setImageDefaults(itemBinding.imgMerchantItem1Icon, itemArea.icon)
                itemBinding.tvMerchantItem1Desc.text = itemArea.title
                itemBinding.rdItem1.visibility = if (TextViewUtils.setBadgeVisible(
                        itemBinding.rdItem1,
                        itemArea.badge
                    )
                ) View.VISIBLE else View.GONE
                // The count text is set only when non-empty; otherwise the badge is hidden and
                // keeps its old text.
                itemBinding.tvBadge.apply {
                    visibility = if (itemArea.count?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    if (itemArea.count?.isNotEmpty() == true) {
                        text = itemArea.count
                    }
                }
                itemBinding.root.setOnClickListener(SellerItemClickListener(this, itemArea))
                ZPMManager.bindSectionBox(itemBinding.root, "200")
                ZPMManager.bindSortBoxWithParams(itemBinding.root, index, null, ClickCommonParams(itemArea.title))
                it.llMerchantItems.addView(itemBinding.root)
            }
        }
        // Runs even when the binding is null, so exposure can be reported without a rendered view.
        reportMerchantAreaShow(data)
    }

    private fun reportMerchantAreaShow(data: SellerCenterVo?) {
        // Uses the same filtering and limit as setView so the reported lists match the shown
        // entries; three items titled A, B, C give indexList "0&1&2" and nameList "A&B&C".
        val items = data?.itemArea?.filterNotNull()?.take(4) ?: emptyList()
        if (items.isNotEmpty()) {
            val customData = hashMapOf(
                "indexList" to items.mapIndexed { index, _ -> "$index" }.joinToString(separator = "&"),
                "nameList" to items.mapIndexed { _, itemArea -> itemArea.title }.joinToString(separator = "&")
            )
            ZpmTracker.trackExposure(parentFragment, AreaExposureCommonParams().setSectionId("200").setExtraCustomParams(customData))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup?): View {
        // Falls back to an empty View when onCreateView has not yet created the binding.
        return merchantBinding?.root ?: View(parent?.context)
    }


    /**
     * Content is filled by setView on each data emission, so binding here has nothing to do.
     */
    override fun onBindViewHolder(view: View) {

    }
}
