/*
 * Shows a VIP activation card as a single-item child page of the order confirmation list.
 * onCreateView inflates the binding, gets the view model scoped to parentFragment and observes its
 * order LiveData. Each emission replaces vipNetData from the order's tradeVIPInfo, fills the style
 * 1 or style 2 container by uiType, and posts a task to the visible container. getItemCount is 1
 * only while vipNetData is non-null, and the observer compares counts before and after to call
 * notifyChildChanged only when the item appears or disappears.
 */
package com.ralsavex.orderconfirm.page.v4.childitem

import com.meituan.robust.ChangeQuickRedirect
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import app.orderconfirm.listener.VipActivationClickListener
import app.orderconfirm.listener.VipActivationRefreshRunnable
import app.orderconfirm.listener.ExposeVipActivationTask
import app.toast.CustomToast
import child.page.SingleItemChildPage
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4VipActivationBinding
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.updateZPMParams

class VipActivationFragment : SingleItemChildPage() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Written only by the order observer; it stays null when the order has no VIP info or uiType
     * matches neither style, which hides the item.
     */
    var vipNetData : VipActivationNetData? = null

    /**
     * please make sure this function return 1 if your item need notify adapter to show
     */
    override fun getItemCount(): Int {
        // The observer reads this before and after updating vipNetData to decide whether the
        // parent must be notified.
        return if(vipNetData != null) 1 else 0
    }

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var viewModel: OrderConfirmV4ViewModel

    override fun onCreateView() {
        viewBinding = FragmentOrderConfirmV4VipActivationBinding.inflate(
            LayoutInflater.from(parentFragment.context),
            parentFragment.recyclerView,
            false
        )

        viewBinding.root.bindZPMId("110")

        // Keyed to parentFragment rather than this page, so it is the view model of the parent's
        // scope.
        viewModel = ViewModelProvider(parentFragment)[OrderConfirmV4ViewModel::class.java]

        viewModel.orderVoLiveData.observe(parentFragment) { vo: ConfirmOrderVo? ->
            val oldSize: Int = getItemCount()

            // Each emission replaces the previous value outright, so a missing tradeVIPInfo
            // removes the card.
            vipNetData = vo!!.tradeVIPInfo

            vipNetData?.let {
                if(it.isStyle1()) {
                    viewBinding.style1Container.visibility = View.VISIBLE
                    viewBinding.style2Container.visibility = View.GONE

                    // post defers the runnable until the view's handler runs it, after the
                    // visibility changes above are applied.
                    viewBinding.style1Container.post(VipActivationRefreshRunnable(this))

                    val title = it.title ?: ""

                    val titleTextSpan = SpannableString(title)
                    // Example: title "Open VIP now" and colorText "VIP" give index 5, so the span
                    // covers 5 to 8 exclusive. A missing colorText or an indexOf result of -1
                    // leaves the title unstyled.
                    val highlightIndex = it.colorText?.let { title.indexOf(it) }
                    if (highlightIndex != null && highlightIndex >= 0) {
                        // 使用 SpannableString 来为特定区域添加样式
                        titleTextSpan.setSpan(
                            ForegroundColorSpan(Color.parseColor("#AA6925")),
                            highlightIndex,
                            highlightIndex + it.colorText!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    viewBinding.style1Text.text = titleTextSpan
                    viewBinding.style1Subtext.text = it.desc
                    // The check on the next line reads the visibility set here, so label text is
                    // only set when tipLogoText is non-empty.
                    viewBinding.style1Label.visibility = if(it.tipLogoText?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    if(viewBinding.style1Label.visibility == View.VISIBLE) {
                        viewBinding.style1Label.text = it.tipLogoText
                    }
                    // The button gets its text, click listener and ZPM params only when buttonText
                    // is non-empty.
                    viewBinding.style1BtnContainer.visibility = if(it.buttonText?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    if(viewBinding.style1BtnContainer.visibility == View.VISIBLE) {
                        viewBinding.style1ActivationBtn.text = it.buttonText
                        viewBinding.style1BtnContainer.setOnClickListener(VipActivationClickListener(this))
                        // Inside this block the receiver is the params map and it is the VIP data.
                        // Metric 3 becomes sortId "3", and buttonText becomes sortName.
                        viewBinding.style1BtnContainer.updateZPMParams {
                            val params = this
                            it.metric?.let {
                                params["sortId"] = it.toString()
                            }

                            it.buttonText?.let {
                                params["sortName"] = it
                            }
                        }
                    }

                }else if(it.isStyle2()) {
                    viewBinding.style1Container.visibility = View.GONE
                    viewBinding.style2Container.visibility = View.VISIBLE

                    // Style 2 posts ExposeVipActivationTask instead of the refresh runnable, and
                    // it has no label or button.
                    viewBinding.style2Container.post(ExposeVipActivationTask(this))

                    val title = it.title ?: ""

                    val titleTextSpan = SpannableString(title)
                    val highlightIndex = it.colorText?.let { title.indexOf(it) }
                    if (highlightIndex != null && highlightIndex >= 0) {
                        // 使用 SpannableString 来为特定区域添加样式
                        titleTextSpan.setSpan(
                            ForegroundColorSpan(Color.parseColor("#AA6925")),
                            highlightIndex,
                            highlightIndex + it.colorText!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    viewBinding.style2Text.text = titleTextSpan
                    viewBinding.style2Subtext.text = it.desc

                }else vipNetData = null
            }

            // Reached with null vipNetData when uiType is neither "0" nor "1", so no toast shows
            // then. Otherwise the toast repeats on every emission that carries it.
            vipNetData?.toast?.let {
                CustomToast.makeTextWithDuration(viewBinding.root.context, it, 2000, 1)
                    .show3()
            }


            // Example: old count 0 and new count 1 notify the parent. A count of 1 before and
            // after skips notify, because the views were already updated in place.
            if (oldSize != getItemCount()) {
                notifyChildChanged()
            }
        }
        // Reported once after the observer is registered, not on each emission.
        notifyInitializeFinish(1)
    }

    /**
     * @return child的view
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup): View {
        // Returns the same inflated root every time, since this page has at most one item.
        return viewBinding.root
    }

    lateinit var viewBinding: FragmentOrderConfirmV4VipActivationBinding

    override fun isChildNecessary(): Boolean {
        return false
    }

    /**
     * Left empty because the order observer already binds the data.
     */
    override fun onBindViewHolder(view: View) {

    }

    @Keep
    data class VipActivationNetData(
        val title: String?,
        val colorText: String?,
        val desc: String?,
        val tipLogoText: String?,  // 标签内容（可选）
        val uiType: String?,   // 0 或 1
        val buttonText: String?, // 按钮文案（可选）
        val toast: String?,
        val metric: Int?,
    ) {
        /**
         * Exact string match, so a null uiType or any other value is neither style.
         */
        fun isStyle1() : Boolean{
            return uiType == "0"
        }
        fun isStyle2() : Boolean{
            return uiType == "1"
        }
    }
}
