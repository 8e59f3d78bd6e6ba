/*
 * Fills one order-area row in a host list from a single cached binding. onCreateView inflates the
 * layout, takes the view model scoped to the parent fragment and subscribes to order-area and card
 * data. Card data flows into setBottomView, which prepares the cards, refills the bottom banner,
 * syncs its indicator dots and starts auto-scroll. The reloading flag is shared with runCountdown:
 * the countdown sets it when it requests new cards, and the card observer clears it when they
 * arrive. setCountdownMsgText is the countdown's text formatter.
 */
package com.ralsavex.myself.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import myself.click.BannerItemClickListener
import myself.click.MyselfBuyAreaObserver
import myself.click.VariousCardsAdapter
import app.subscription.view.MyselfBaseFragment
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LayoutMyselfItemBuyV2Binding
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.MySelfOrderAreaVo
import com.ralsavex.myself.vo.VariousCardsObjectVoV2
import com.ralsavex.zpm.ZPMManager
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MyselfBuyFragmentV2 : MyselfBaseFragment() {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    @JvmField
    var viewModel: MyMienViewModel? = null

    /**
     * 绑定的数据结构
     */
    @JvmField
    var binding: LayoutMyselfItemBuyV2Binding? = null

    /**
     * 数据
     */
    @JvmField
    var orderArea: MySelfOrderAreaVo? = null

    /**
     * 是否是重拉过的状态
     */
    var reloading: Boolean = false

    /**
     * The row adds exactly one item once orderArea is non-null, and none otherwise.
     */
    override fun getItemCount(): Int {
        return if (orderArea == null) 0 else 1
    }

    override fun onCreateView() {
        super.onCreateView()

        useBaseAdapter = true

        // Inflated without attaching, because the host list attaches the root it gets from
        // onCreateViewHolder.
        binding = LayoutMyselfItemBuyV2Binding.inflate(LayoutInflater.from(parentFragment.context), parentFragment.recyclerView, false)

        // Scoping to parentFragment returns the same view model instance to every caller that uses
        // that owner.
        val model = ViewModelProvider(parentFragment).get(MyMienViewModel::class.java)
        model.orderAreaLiveData.observe(
            parentFragment,
            MyselfBuyAreaObserver(this)
        )

        // Each card emission clears reloading, so a later expired countdown may request cards
        // again.
        model.getMyVariousCardsLiveData().observe(parentFragment, {

            reloading = false

            setBottomView(it)
        })

        viewModel = model

        useBaseAdapter = true
    }

    private fun setBottomView(variousCards: VariousCardsObjectVoV2?) {
        // Returns early when called before onCreateView has created the binding.
        val bannerBottom = binding?.bannerBottom ?: return

        val list = variousCards?.cardList?.filterNotNull()

        // A null list, or one whose entries are all null, hides the banner and stops its
        // scrolling.
        if (list.isNullOrEmpty()) {
            bannerBottom.stopAutoScroll()
            bannerBottom.visibility = View.GONE
            return
        }

        list.forEach {
            // Only a numeric, positive confirmTime is used; the current time is stored with it so
            // runCountdown can subtract the elapsed time. For example, "60000" stamped 15 s ago
            // leaves 45000 ms.
            it.confirmTime?.toLongOrNull()?.apply {
                if (this > 0) {
                    it.confirmTimeLong = this

                    it.responseTimeStamp = System.currentTimeMillis()
                }
            }
        }

        bannerBottom.visibility = View.VISIBLE

        ZPMManager.bindSectionBox(bannerBottom, "107")

        val sdf = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
        // In GMT, a millisecond count formatted as a date reads as a plain duration with no device
        // offset. For example, 3661000 formats as 01:01:01.
        sdf.timeZone = TimeZone.getTimeZone("GMT") //时区定义并进行时间获取

        val adapter = VariousCardsAdapter(list, this, sdf)
        bannerBottom.setSourceLayoutId(R.layout.ale)
        bannerBottom.setBannerAdapter(adapter)

        // Bring the indicator dots in line with the data size, then reset the pager
        val indicatorCount = bannerBottom.indicatorLayout.childCount
        val dataSize = bannerBottom.dataList.size
        // For example, with 3 cards and 1 dot, 2 disabled dots are added; with 2 cards and 5 dots,
        // 3 dots are removed starting at index 2.
        val diff = dataSize - indicatorCount
        if (diff != 0) {
            if (diff > 0) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val marginHorizontal = bannerBottom.indicatorMarginHorizontal
                val marginVertical = bannerBottom.indicatorMarginVertical
                params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical)
                for (i in 0 until diff) {
                    val dot = ImageView(bannerBottom.context)
                    dot.layoutParams = params
                    dot.setImageResource(bannerBottom.indicatorDrawableId)
                    dot.isEnabled = false
                    bannerBottom.indicatorLayout.addView(dot)
                }
                // The first dot is marked as selected to match the reset to page 0 below.
                bannerBottom.indicatorLayout.getChildAt(0).isEnabled = true
            } else if (diff < 0) {
                bannerBottom.indicatorLayout.removeViews(dataSize, -diff)
            }
        }
        // The !! throws if the pager has no adapter at this point.
        bannerBottom.viewPager.adapter!!.notifyDataSetChanged()
        bannerBottom.viewPager.setCurrentItem(0, false)
        // Auto-scroll runs only when there is more than one page.
        if (bannerBottom.dataList.size > 1) {
            bannerBottom.startAutoScroll()
        }

        bannerBottom.setOnBannerItemClickListener(BannerItemClickListener(list, this))
    }

    /**
     * Shows the description in grey followed by the remaining time in red.
     */
    fun setCountdownMsgText(tvMsg: TextView, desc: String?, time: String?) {
        val text = if (desc.isNullOrEmpty() && time.isNullOrEmpty()) "" else (desc ?: "") + (time ?: "")

        val spannable = SpannableString(text)

        if (!desc.isNullOrEmpty()) {
            spannable.setSpan(ForegroundColorSpan(-10066330), 0, desc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (!time.isNullOrEmpty()) {
            // For example, an 8-character desc with "00:05:00" colours characters 8 to 16.
            val start = if (desc.isNullOrEmpty()) 0 else desc.length
            spannable.setSpan(ForegroundColorSpan(-61401), start, time.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvMsg.text = spannable
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        // Falls back to an empty view while no binding exists.
        return binding?.root ?: View(parent.context)
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    override fun onBindViewHolder(view: View) {
    }
}
