/*
 * Binds the first two newcomer coupons as cards sized to fit two across the screen, picking one of
 * two card layouts per item from its receive state. Each bind sizes the card from the screen
 * width, stores the coupon on the item view's tag, fills its images and texts, and registers the
 * view with ZPMManager using a 1-based position. Both view holder classes read that tag back on
 * click and navigate to the coupon's jump URL, so the tag set during binding is what a click acts
 * on.
 */
package com.ralsavex.home.lemon.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.router.RouteHelper
import app.ui.text.AppFonts
import app.home.DraweeImageUtils
import app.util.text.StringUtils2
import com.dortefen.ralsavex.R
import com.ralsavex.home.lemon.vo.newcomer.LemonNewComerCouponVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

class LemonCouponAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The received type is chosen only when receiveState is exactly "1"; every other value goes to
     * the unreceived type.
     */
    companion object { const val ITEM_TYPE_UNRECEIVED = 0; const val ITEM_TYPE_RECEIVED = 1 }

    /**
     * Null gives zero items; this is a plain property, so assigning it does not refresh the list
     * by itself.
     */
    var couponList: MutableList<LemonNewComerCouponVo>? = null
    /**
     * Half of the display width after 70dp is taken off; with a 1080px width and 70dp converting
     * to 210px, each card is (1080 - 210) / 2 = 435px wide.
     */
    var itemWidth = (UtilExport.DEVICE.displayWidth - DraweeImageUtils.dpToPixel(70f)).div(2)
    var itemSpace = DraweeImageUtils.dpToPixel(10f)

    /**
     * A null list, an out-of-range position or a null receiveState also lands on the unreceived
     * type.
     */
    override fun getItemViewType(position: Int) = if (couponList?.getOrNull(position)?.receiveState == "1") {
        ITEM_TYPE_RECEIVED
    } else {
        ITEM_TYPE_UNRECEIVED
    }

    // At most two coupons are shown
    override fun getItemCount() = couponList?.size?.coerceAtMost(2) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ITEM_TYPE_UNRECEIVED) {
            ItemCouponUnReceivedViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.aqj, parent, false))
        } else {
            ItemCouponReceivedViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.aqi, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Sizing runs only when the item already has RecyclerView.LayoutParams; the height keeps a
        // 74:153 ratio, so a 435px card is 435 * 74 / 153 ≈ 210px tall.
        holder.itemView.layoutParams?.let { it as? RecyclerView.LayoutParams }?.run {
            width = itemWidth
            height = (itemWidth * 74).div(153f).toInt()
            // Only the first card gets the right margin, which leaves one gap between the two
            // cards.
            rightMargin = if (position == 0) itemSpace else 0
        }
        // The coupon, possibly null, is kept on the item view so onClick can find it; a null tag
        // makes the click do nothing.
        val info = couponList?.getOrNull(position).apply { holder.itemView.tag = this }
        if (holder is ItemCouponUnReceivedViewHolder) holder.apply {
            DraweeImageUtils.setImageFromUri(sdvCouponBg, info?.backgroundImg, 0)
            tvCouponDesc.text = info?.text
            tvCouponValue.typeface = AppFonts.akrobatExtraBoldFont
            tvCouponValue.text = com.ralsavex.module.zzutils.impl.UtilExport.PRICE.getPriceByFenIgnoreInt(info?.couponMoney, 10, 20)
            // Only the first info entry is shown on this card.
            info?.infos?.getOrNull(0)?.let {
                UIImageUtils.setPlaceholderFromSnapshot(sdvGood)
                DraweeImageUtils.setImageFromUri(sdvGood, it.infoPic, 0)
                tvDiscount.text = it.text
            } ?: run {
                DraweeImageUtils.setImageFromUri(sdvGood, null, 0)
                tvDiscount.text = null
            }
            tvCouponBtn.text = info?.btnText
            // Falls back to a colour resource when btnTextColor is missing or cannot be parsed.
            tvCouponBtn.setTextColor(UtilExport.PARSE.parseColor(info?.btnTextColor, DraweeImageUtils.getColorFromRes(R.color.gq)))
        }
        if (holder is ItemCouponReceivedViewHolder) holder.apply {
            DraweeImageUtils.setImageFromUri(sdvCouponBg, info?.backgroundImg, 0)
            tvCouponDesc.text = info?.text
            info?.infos?.getOrNull(0)?.let {
                UIImageUtils.setPlaceholderFromSnapshot(sdvGoodLeft)
                DraweeImageUtils.setImageFromUri(sdvGoodLeft, it.infoPic, 0)
                tvDiscountLeft.text = it.text
            } ?: run {
                DraweeImageUtils.setImageFromUri(sdvGoodLeft, null, 0)
                tvDiscountLeft.text = null
            }
            // The second info entry fills the right slot, cleared the same way when absent.
            info?.infos?.getOrNull(1)?.let {
                UIImageUtils.setPlaceholderFromSnapshot(sdvGoodRight)
                DraweeImageUtils.setImageFromUri(sdvGoodRight, it.infoPic, 0)
                tvDiscountRight.text = it.text
            } ?: run {
                DraweeImageUtils.setImageFromUri(sdvGoodRight, null, 0)
                tvDiscountRight.text = null
            }
            tvCouponBtn.text = info?.btnText
            tvCouponBtn.setTextColor(UtilExport.PARSE.parseColor(info?.btnTextColor, DraweeImageUtils.getColorFromRes(R.color.ed)))
        }
        // Tracking uses a position starting at 1, and receiveState is reported as "0" when the
        // coupon has none.
        ZPMManager.instance.bindSortBoxWithParams(
            holder.itemView, position + 1, info?.text,
            ClickCommonParams(
                info?.text, extraCustomParams = mutableMapOf("receiveState" to (info?.receiveState ?: "0"))
            )
        )
    }

    class ItemCouponUnReceivedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var sdvCouponBg: ZZSimpleDraweeView = itemView.findViewById(R.id.dnp) // 优惠券图
        var tvCouponDesc: ZZTextView = itemView.findViewById(R.id.etj) // 优惠券文案
        var tvCouponValue: ZZTextView = itemView.findViewById(R.id.etn) // 优惠券金额
        var sdvGood: ZZSimpleDraweeView = itemView.findViewById(R.id.doh) // 商品图
        var tvDiscount: ZZTextView = itemView.findViewById(R.id.ey7) // 补贴
        var tvCouponBtn: ZZTextView = itemView.findViewById(R.id.etg) // 按钮
        init {
            // Runs once per holder, so the line height is not reset on every bind.
            TextViewCompat.setLineHeight(tvCouponBtn, DraweeImageUtils.getDimenPixel(R.dimen.la))
            itemView.setOnClickListener(this)
        }
        override fun onClick(view: View?) {
            // Both holders route the same way, using btnJumpUrl from the tagged coupon.
            view ?: return
            (view.tag as? LemonNewComerCouponVo)?.let { RouteHelper.parseRouteBusFromString(it.btnJumpUrl).navigate(view.context) }
        }

    }

    class ItemCouponReceivedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var sdvCouponBg: ZZSimpleDraweeView = itemView.findViewById(R.id.dnp) // 优惠券图
        var tvCouponDesc: ZZTextView = itemView.findViewById(R.id.etj) // 优惠券文案
        var sdvGoodLeft: ZZSimpleDraweeView = itemView.findViewById(R.id.doi) // 商品图左
        var sdvGoodRight: ZZSimpleDraweeView = itemView.findViewById(R.id.doj) // 商品图右
        var tvDiscountLeft: ZZTextView = itemView.findViewById(R.id.ey8) // 补贴左
        var tvDiscountRight: ZZTextView = itemView.findViewById(R.id.ey9) // 补贴右
        var tvCouponBtn: ZZTextView = itemView.findViewById(R.id.etg) // 按钮
        init {
            TextViewCompat.setLineHeight(tvCouponBtn, DraweeImageUtils.getDimenPixel(R.dimen.la))
            itemView.setOnClickListener(this)
        }
        override fun onClick(view: View?) {
            view ?: return
            (view.tag as? LemonNewComerCouponVo)?.let { RouteHelper.parseRouteBusFromString(it.btnJumpUrl).navigate(view.context) }
        }

    }

}
