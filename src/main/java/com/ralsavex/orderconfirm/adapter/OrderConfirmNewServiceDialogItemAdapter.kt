/*
 * Adapter for the bundled-service dialog list that shows each BundleProduct4OrderDTO as a
 * fixed-width card with a title, benefit text, formatted price, an optional reduction tag and an
 * optional help icon. RecyclerView inflates cards in onCreateViewHolder and binds them through the
 * typed onBindViewHolder overload, which reads the list entry at that position. Taps on the help
 * icon open the entry's descUrl and send a tracking event. Taps on the card go to the single
 * registered OnClickListener with the selection state the tap asks for; the adapter never changes
 * selected itself.
 */
package com.ralsavex.orderconfirm.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.BundleProduct4OrderDTO
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.util.AppHelper
import app.home.DraweeImageUtils
import app.tracking.zpm.ZpmTracker
import app.support.PriceSpanUtils
import app.support.UrlOpener

//捆绑销售套餐弹框item
@NBSInstrumented
class OrderConfirmNewServiceDialogItemAdapter
constructor(
        private val vo:List<BundleProduct4OrderDTO>?,
        private val mainInfoId:String
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Holds the patch redirect that every PatchProxy.proxy call in this adapter reads; when a
    // patch handles a call, that call returns the patch result and skips the body below it.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Only one listener is kept; each set call replaces the last one, and null leaves card taps
    // with nothing to call.
    private var onClickListener:OnClickListener? = null

    // Computed once per adapter as half of what is left of the display width after the dimension
    // is subtracted, truncated toward zero; for example, (1080 - 60) / 2 gives 510, so two cards
    // fit across the screen.
    private val cardWidth = ((UtilExport.DEVICE.displayWidth - DraweeImageUtils.getDimenFloat(R.dimen.a1g))/2).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this,
                changeQuickRedirect, false, 78365,
                arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType),
                SimpleViewHolder::class.java)
        if (result.isSupported) {
            return result.result as SimpleViewHolder
        }
        // Inflates with the application context, and with attachToRoot false because RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ac0, parent, false)
        return SimpleViewHolder(view)
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        val icon = itemView.findViewById<ImageView>(R.id.icon)

        val title = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.title)

        val price = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.d0g)

        val reductionTag = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.d9u)

        val benefitPoint = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.lp)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 78371,
                        arrayOf<Class<*>?>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType),
                        Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // The cast holds because every holder comes from onCreateViewHolder; the typed argument
        // selects the public overload below rather than calling this method again.
        onBindViewHolder(holder as SimpleViewHolder, position)
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false,
                78366, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        // A null list shows zero cards.
        return vo?.size ?: 0
    }

    /**
     * 设置条目点击回调
     * @param onClickListener [OnClickListener]
     */
    fun setOnClickListener(onClickListener: OnClickListener?) {
        // Call before binding, since each card's click lambda reads this field when the card is
        // tapped.
        this.onClickListener = onClickListener
    }

    /**
     * 条目点击回调
     */
    interface OnClickListener {
        /**
         * 回调触发
         * @param itemView 条目View
         * @param position 当前条目序号
         */
        fun onClick(itemView: View, position: Int, itemData: BundleProduct4OrderDTO, isSelected:Boolean)
    }

    /**
     * 当前view数据绑定
     * @param holder 当前条目ViewHolder
     * @param position 条目序号
     */
    fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 78367,
                        arrayOf<Class<*>?>(SimpleViewHolder::class.java, Int::class.javaPrimitiveType),
                        Void.TYPE).isSupported) {
            return
        }
        // getOrNull skips binding for a null list or an out-of-range position.
        vo?.getOrNull(position)?.let { vo ->
            holder.itemView.isSelected = vo.selected?.let{it==1} ?: false
            // The card width is set again on every bind, so recycled views always keep the
            // computed width.
            holder.itemView.layoutParams.width = cardWidth
            holder.title.text = vo.bundleTitle
            holder.benefitPoint.text = vo.benefitPoint
            holder.price.text = PriceSpanUtils.formatPrice(vo.bundlePrice.toString(), true, extraBoldCurrency = false,
                    spaceSize = 1.0f, currencySize = 11.0F)

            // The reduction tag shows only when iconContent is non-empty.
            if(vo.iconContent.isNullOrEmpty()){
                holder.reductionTag.visibility = View.GONE
            }else{
                holder.reductionTag.visibility = View.VISIBLE
                holder.reductionTag.text = vo.iconContent
            }

            // The help icon shows only when there is a descUrl to open.
            holder.icon.visibility = if(vo.descUrl.isNullOrEmpty()){
                View.GONE
            }else{
                View.VISIBLE
            }

            holder.icon.setOnClickListener { view ->
                if (PatchProxy.proxy(arrayOf<Any?>(vo, this, view), null, changeQuickRedirect, true, 78368,
                                arrayOf<Class<*>?>(BundleProduct4OrderDTO::class.java,
                                        OrderConfirmNewServiceDialogItemAdapter::class.java, View::class.java),
                                Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                // The URL is checked again at click time because the listener is attached whether
                // or not the icon is visible. The tracking event is sent only after a URL is
                // opened.
                if (!vo.descUrl.isNullOrEmpty()){
                    UrlOpener.openUrl(vo.descUrl!!)
                    ZpmTracker.trackClick(
                            "J2275", "服务搭售弹窗",
                            "3", 4, "服务问号点击",
                            mutableMapOf(
                                    "infoId" to mainInfoId,
                                    "bundle_infoid" to vo.infoId,//搭售服务的infoid
                                    "bundle_sale_activity_id" to vo.activityId,
                            )
                    )
                }
                NBSActionInstrumentation.onClickEventExit()
            }
            // Reads the icon's selected state, which comes from the card's state set above, and
            // tints the icon with one of two colors.
            holder.icon.setColorFilter(UtilExport.APP.getColorById(if(holder.icon.isSelected)R.color.ed else R.color.f9), PorterDuff.Mode.SRC_IN)
            holder.itemView.setOnClickListener { view ->
                if (PatchProxy.proxy(arrayOf<Any?>(this, position, vo, view), null, changeQuickRedirect, true, 78369,
                                arrayOf<Class<*>?>(OrderConfirmNewServiceDialogItemAdapter::class.java,
                                        Int::class.javaPrimitiveType, BundleProduct4OrderDTO::class.java,
                                        View::class.java),
                                Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(view)
                AutoTrackClick.autoTrackOnClick(view)
                // Passes the state the tap requests: selected == 1 gives false (deselect), while
                // null or any other value gives true. The position is the one captured at bind
                // time.
                onClickListener?.onClick(view, position, vo, vo.selected?.let { it != 1 } ?: true)
                NBSActionInstrumentation.onClickEventExit()
            }

        }
    }
}
