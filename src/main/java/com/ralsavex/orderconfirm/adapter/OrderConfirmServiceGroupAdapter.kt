/*
 * Builds the order-confirmation page's service-group list, where each row shows a group name above
 * a nested RecyclerView of service cards. On every bind, onBindViewHolder reads the group at that
 * position from the first seller's first info entry of the ConfirmOrderVo. It filters that group's
 * services, maps them to ServiceGroup.ServiceItem models stored in the shared serviceData field,
 * and setView then shows or collapses the row from that field. Before that, initView attaches a
 * new MultipleModelAdapter whose delegate renders each card and wires the card and help-icon
 * listeners. When the item count read before and after the mapping differs, the owning fragment is
 * told through notifyChildChanged.
 */
package com.ralsavex.orderconfirm.adapter

import app.support.ViewFactory
import android.graphics.Paint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import app.subscription.view.ViewUtils
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import app.adapter.state.bindState
import app.delay.click.ServiceIntroClickListener
import app.delay.click.ServiceItemClickListener
import app.orderconfirm.listener.ServiceGroup
import app.support.PriceSpanUtils
import app.ui.text.AppFonts
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4ServiceItemBinding
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.ralsavex.base.adapter.MultipleModelAdapter
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.orderconfirm.page.v4.childitem.OrderConfirmServiceGroupFragment
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams

/**
 *订单确认页——服务组Adapter
 */
@NBSInstrumented
class OrderConfirmServiceGroupAdapter(
    private val vo: ConfirmOrderVo,
    internal val viewModel: OrderConfirmV4ViewModel,
    private val lifecycleScope: LifecycleCoroutineScope,
    internal val parentFragment: ParentFragment,
    internal val fragmentManager: FragmentManager,
    private val orderConfirmServiceGroupFragment: OrderConfirmServiceGroupFragment
) : RecyclerView.Adapter<OrderConfirmServiceGroupAdapter.SimpleViewHolder>() {

    /**
     * Holds only the group built by the most recent onBindViewHolder call; all rows share it, so
     * setView has to run in the same bind right after it is assigned.
     */
    private var serviceData: ServiceGroup? = null

    /**
     * Public counter that nothing in this class reads or changes.
     */
    var secectedItemCount: Int=0

    /**
     * Counts the groups under the first seller's first info entry; a null or missing level
     * anywhere in the chain yields 0, so the list is empty rather than failing.
     */
    override fun getItemCount(): Int = vo.sellerInfoList.getOrNull(0)?.infoDataList?.getOrNull(0)?.specialTpService?.newServiceGroup?.size ?: 0



    /**
     * Runs on every bind, so a recycled holder gets a fresh adapter and delegate that capture the
     * current position.
     */
    private fun initView(holder: SimpleViewHolder, position: Int) {
        val cardsRecyclerView = holder.cardsRecyclerView
        val adapter = MultipleModelAdapter(lifecycleScope)

        // 使用ViewBindingDelegate为每个item设置布局和点击事件
        val delegate = object : ServiceGroupAdapterClickPatch(fragmentManager) {
            // Renders one card from its model; the position captured from initView is passed to
            // the card's click listener along with this adapter and the binding.
            override fun bind(viewBinding: FragmentOrderConfirmV4ServiceItemBinding, model: ServiceGroup.ServiceItem) {

                val serviceItem = model as ServiceGroup.ServiceItem
                // 说明图标的点击事件持有当前delegate
                val itemDelegate = this
                viewBinding.run{
                    // startSpace is 0 for the first card and 8 converted to pixels for the rest,
                    // applied here as the top margin.
                    ViewFactory.setMargins(root, top = serviceItem.startSpace)
                    // A null selection flag is shown as unselected.
                    root.isSelected=serviceItem.isSelected ?: false
                    serviceItem.title?.let{
                        // Titles longer than six characters are cut: substring(0..4) keeps five,
                        // so "ABCDEFGH" shows as "ABCDE..."; a six-character title stays whole,
                        // and a null title leaves the view's existing text untouched.
                        if (it.length > 6) {
                            title.setText("${it.substring(0..4)}...")
                        } else {
                            title.setText(serviceItem.title)
                        }
                    }
                    price.setText(PriceSpanUtils.formatPrice(serviceItem.price, extraBoldCurrency = true, spaceSize = 4f, currencySize = 12f))
                    // 根据原价就是否为空或者等于0来判断新旧价格
                    if (!serviceItem.basicPrice.isNullOrEmpty() && serviceItem.basicPrice != "0") {
                        // The original price is shown only when it is non-empty and not the
                        // literal "0"; null, "" or "0" hide it.
                        basicPrice.setText(PriceSpanUtils.formatPrice(serviceItem.basicPrice, spaceSize = 1f))
                        basicPrice.visibility = View.VISIBLE
                    } else {
                        // 服务次次单原价
                        basicPrice.visibility = View.GONE
                    }
                    // 服务次次单售卖图标
                    if (!serviceItem.salePic.isNullOrEmpty()) {
                        // The sale badge is shown and loaded only when a picture URL is present.
                        salePic.visibility = View.VISIBLE
                        ViewUtils.loadImage(salePic,serviceItem.salePic)
                    } else {
                        salePic.visibility = View.GONE
                    }

                    // ZPM事件绑定
                    serviceItem.zpmParams?.let { zpmParams -> root.bindZPMParams(zpmParams as Map<String, String>) }
                    // The help-icon tracking map carries sortId and sortName on top of the card's
                    // fields, as built in the mapping below.
                    serviceItem.iconZpmParams?.let { zpmParams -> iconHelp.bindZPMParams(zpmParams as Map<String, String>) }

                    // 点击事件+其他事件
                    root.setOnClickListener(ServiceItemClickListener(serviceItem, this@OrderConfirmServiceGroupAdapter, viewBinding, position))
                    // The mapping in onBindViewHolder always creates help, so this block runs for
                    // every card; the tint follows the icon's own selected state, not the card's.
                    serviceItem.help?.let { help ->
                        iconHelp.setColorFilter(
                            UtilExport.APP.getColorById(if (iconHelp.isSelected) R.color.ed else R.color.f9),
                            PorterDuff.Mode.SRC_IN
                        )
                        // Without a detail image URL the icon is hidden; otherwise it is loaded
                        // and gets a listener holding this delegate and the card model.
                        if (help.detailImgUrl == null) {
                            iconHelp.visibility = View.GONE
                        } else {
                            iconHelp.visibility = View.VISIBLE
                            ViewUtils.loadImage(iconHelp,help.detailImgUrl)
                            iconHelp.setOnClickListener(ServiceIntroClickListener(help, itemDelegate, serviceItem))
                        }
                    }

                }

            }

            // Restyles a card's binding: the price switches to the extra-bold font and the
            // strike-through flag is OR-ed onto the original price, so repeated calls leave it
            // set.
            override fun onItemClick(viewBinding: FragmentOrderConfirmV4ServiceItemBinding) {
                viewBinding.run {
                    // 在此处动态设置字体为 AkrobatExtraBoldFont
                    price.setTypeface(AppFonts.akrobatExtraBoldFont)
                    // 设置原价的删除线效果
                    basicPrice.paintFlags = basicPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

            }

            override fun getSpanSize(): Int = 0
        }
        // ServiceItem is the only model type registered, so every entry in the nested list is
        // rendered by this delegate.
        adapter.register<ServiceGroup.ServiceItem>(delegate)
        // 设置 RecyclerView 的 Adapter
        cardsRecyclerView.adapter = adapter

        (holder.itemView as ViewGroup).bindZPMId("107")
    }


    /**
     * A null serviceData collapses the row to 0x0 and hides it; otherwise the params captured at
     * inflation are restored and the group name and items are shown.
     */
    private fun setView(holder: SimpleViewHolder) {
        if (serviceData == null) {
            // 如果数据为空，隐藏列表和标题
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0) // 重置布局参数
            holder.title.visibility = View.GONE
            holder.cardsRecyclerView.visibility = View.GONE
            holder.itemView.visibility = View.GONE
        } else {
            // 显示数据
            holder.defaultLayoutParams?.let { holder.itemView.layoutParams = it }
            holder.title.visibility = View.VISIBLE
            holder.cardsRecyclerView.visibility = View.VISIBLE
            holder.itemView.visibility = View.VISIBLE
            holder.title.text = serviceData?.groupName
            holder.cardsRecyclerView.run{
                // Delivers the items to the nested list as a Success state; null items become an
                // empty list.
                bindState(ModelState.Success(serviceData?.items ?: emptyList()))
            }
        }
    }

    // 设置绑定逻辑
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // initView runs before setView, so the nested list already has this bind's adapter when
        // its items are delivered.
        initView(holder,position)
        // 更新 serviceData
        val serviceItem = vo.sellerInfoList.getOrNull(0)?.infoDataList?.getOrNull(0)?.specialTpService?.newServiceGroup?.getOrNull(position)
        // 在赋值之前的 itemCount
        val itemCountBefore = itemCount
        val serviceItems = serviceItem?.services
        // Filtering yields null when the group or its service list is missing.
        val filteredServices = if (serviceItem != null && serviceItems != null) {
            // 直接使用 for 循环过滤并映射
            val list = mutableListOf<ChrisOrderSingleServiceVo>() // 用于存放结果的列表
            for (service in serviceItems) { // 遍历服务项目
                val serviceId = service?.service?.serviceId
                val displayType = service?.service?.switcher?.displayType
                // A service is dropped when its serviceId is "40" or its displayType is "0"; null
                // ids or types pass. Example: ids "40" and "12" with display types null and "1"
                // keep only "12".
                if (serviceId != "40" && displayType != "0") {
                    val singleService = service?.service // 映射为单个服务
                    // Entries whose inner service is null are skipped.
                    if (singleService != null) {
                        list.add(singleService) // 手动添加符合条件的服务
                    }
                }
            }
            // An empty result becomes null, so a group with nothing left collapses instead of
            // showing an empty list.
            list.takeIf { it.isNotEmpty() } // 如果为空则返回 null
        } else null
        serviceData = filteredServices?.let {
                // 直接使用 for 循环遍历并映射到 ServiceItem
                val serviceItems = mutableListOf<ServiceGroup.ServiceItem>() // 用于存放结果的列表

                // The index sets spacing: the card at index 0 gets no top margin, every later one
                // gets 8.
                for ((index, i) in it.withIndex()) {
                    // This point is reached only after the getOrNull chain found a group, so the
                    // direct [0] lookups for infoId below have elements to read.
                    val serviceItem = ServiceGroup.ServiceItem(
                        serviceItemId = i.serviceId,
                        title = i.title,
                        description = i.description,
                        price = i.priceCent,
                        basicPrice = i.originPriceCent,
                        isRecommended = i.switcher?.isOperate,
                        isSelected = i.switcher?.isSelected,
                        help = ServiceGroup.ServiceItem.Icon(
                            detailImgUrl = i.detailImgUrl,
                            alertUrl = i.alertPic,
                            alertDesc = i.content,
                            ruleUrl = i.descUrl
                        ),
                        zpmParams = mapOf(
                            "infoId" to vo.sellerInfoList[0].infoDataList[0].infoId,
                            "serviceId" to i.serviceId,
                            "serviceName" to i.title
                        ),
                        iconZpmParams = mapOf(
                            "infoId" to vo.sellerInfoList[0].infoDataList[0].infoId,
                            "serviceId" to i.serviceId,
                            "serviceName" to i.title,
                            "sortId" to "0",
                            "sortName" to "特色服务"
                        ),
                        startSpace = if(index==0)0 else ViewUtils.intToPx(8),
                        salePic = i.salePicture
                    )
                    serviceItems.add(serviceItem)
                }

                // serviceItem here is the group from the VO, not a card; it is non-null because
                // filteredServices can only be non-null when it is.
                ServiceGroup(groupName = serviceItem!!.groupName, selectType = serviceItem.selectType, items = serviceItems)
            }
        // 赋值后的 itemCount
        val itemCountAfter = itemCount
        // 如果赋值前后的总的item个数发生变化，刷新父adater
        if(itemCountAfter!=itemCountBefore){
            // Fires only when the two reads of itemCount in this bind differ.
            orderConfirmServiceGroupFragment.notifyChildChanged()
        }
        // 设置视图
        setView(holder)
    }

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // Inflates with the application context; attachToRoot is false so the RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.a29, parent, false)
        return SimpleViewHolder(view)
    }

    // 简单的ViewHolder
    class SimpleViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        val title: TextView = itemView.findViewById(R.id.title)
        /**
         * The nested list that receives the card adapter from initView.
         */
        val cardsRecyclerView: RecyclerView = itemView.findViewById(R.id.v3)
        /**
         * Read once at inflation; because inflation passed the parent, these are the params built
         * for it, which setView uses to undo the 0x0 collapse.
         */
        val defaultLayoutParams: ViewGroup.LayoutParams? = itemView.layoutParams
    }

    /**
     * The service card delegate. Its static redirect also guards the card click listeners, and the
     * help icon listener opens its dialogs on [fragmentManager].
     */
    abstract class ServiceGroupAdapterClickPatch(@JvmField val fragmentManager: FragmentManager) :
        ViewBindingDelegate<ServiceGroup.ServiceItem, FragmentOrderConfirmV4ServiceItemBinding>(FragmentOrderConfirmV4ServiceItemBinding::inflate) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
