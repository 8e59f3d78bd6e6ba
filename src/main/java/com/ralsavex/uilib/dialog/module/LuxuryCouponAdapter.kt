/*
 * Turns a list of coupon entries into list rows that show a type name, a condition text and a
 * value formatted by numberType. updateData replaces the entries and redraws. onCreateViewHolder
 * inflates one item layout per holder, and onBindViewHolder hands the entry at each position to
 * the holder's bind. Holders are recycled, so each one finds its views once and records the number
 * view's bottom margin from the inflated layout. bind then resets every symbol and margin it may
 * have changed for an earlier entry.
 */
package com.ralsavex.uilib.dialog.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.init.plugins.LayoutResourceIds
import app.init.plugins.ResId
import app.ui.text.AppFonts

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

/**
 * 奢品新人弹窗 - 优惠券列表适配器
 *
 */
@NBSInstrumented
class LuxuryCouponAdapter : RecyclerView.Adapter<LuxuryCouponAdapter.CouponViewHolder>() {

    /**
     * The adapter's own copy of the entries, filled only by updateData. Later changes to the
     * caller's list (not to its elements) do not reach the rows until updateData is called again.
     */
    private val couponList = mutableListOf<LuxuryNewComerDialogV2.DialogParams.CouponInfo>()

    /**
     * Replaces rather than merges: duplicates stay as separate rows, and an empty list clears
     * every row. notifyDataSetChanged rebinds all visible rows.
     */
    fun updateData(newList: List<LuxuryNewComerDialogV2.DialogParams.CouponInfo>) {
        couponList.clear()
        couponList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResourceIds.item_luxury_coupon, parent, false)
        return CouponViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        // bind receives the position but does not use it.
        holder.bind(couponList[position], position)
    }

    override fun getItemCount(): Int = couponList.size

    /**
     * 优惠券 ViewHolder
     *
     */
    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCouponType: ExcludeFontPaddingTextView =
            itemView.findViewById(ResId.tv_coupon_type)
        private val tvCouponCondition: ExcludeFontPaddingTextView =
            itemView.findViewById(ResId.tv_coupon_condition)
        private val tvCurrencySymbol: ExcludeFontPaddingTextView =
            itemView.findViewById(ResId.tv_currency_symbol)
        private val tvNumberValue: ExcludeFontPaddingTextView =
            itemView.findViewById(ResId.tv_number_value)
        private val tvPercentSymbol: ExcludeFontPaddingTextView =
            itemView.findViewById(ResId.tv_percent_symbol)
        /**
         * Read once, from the margin the item layout defines. Types "1" and "2" overwrite this
         * margin, so a reused holder needs the saved value to restore it in the default branch.
         */
        private val defaultNumberBottomMargin: Int =
            (tvNumberValue.layoutParams as ConstraintLayout.LayoutParams).bottomMargin

        /**
         * A holder may last have shown another type, so every branch must set the text, the
         * visible symbol and the margin again.
         */
        fun bind(couponInfo: LuxuryNewComerDialogV2.DialogParams.CouponInfo, position: Int) {
            val numberType = couponInfo.numberType
            // 确保number不为null，为null时使用空字符串
            val number = couponInfo.number ?: ""
            
            // 先隐藏所有符号
            tvCurrencySymbol.visibility = View.GONE
            // Without this reset, a holder reused after a type "1" row would still show ¥ next to
            // a type "2" value.
            tvPercentSymbol.visibility = View.GONE
            
            // 设置数字字体
            val businessFont = AppFonts.akrobatExtraBoldFont
            // The digits and both symbols share one typeface so that they match.
            tvNumberValue.setTypeface(businessFont)
            tvCurrencySymbol.setTypeface(businessFont)
            tvPercentSymbol.setTypeface(businessFont)

            // 获取布局参数，用于调整数字的margin
            val layoutParams = tvNumberValue.layoutParams as ConstraintLayout.LayoutParams
            
            // 根据numberType显示不同的格式
            when (numberType) {
                "1" -> {
                    // 金额 - 显示¥在前面，转换分到元
                    tvCurrencySymbol.visibility = View.VISIBLE
                    tvCurrencySymbol.text = "¥"
                    // Cents become whole yuan, for example "5000" shows 50 and "1999" shows 19.
                    val yuanAmount = convertCentsToYuan(number)
                    tvNumberValue.text = yuanAmount
                    // Money values sit 6dp above the bottom, discounts 4dp, and every other type
                    // uses the layout's own margin.
                    layoutParams.bottomMargin = UtilExport.MATH.dp2px(6f)
                }
                "2" -> {
                    // 折扣 - 显示%在后面
                    tvPercentSymbol.visibility = View.VISIBLE
                    tvPercentSymbol.text = "%"
                    // Discount numbers are shown as given, for example "85" shows 85%.
                    tvNumberValue.text = number
                    layoutParams.bottomMargin = UtilExport.MATH.dp2px(4f)
                }
                else -> {
                    // 默认 - 转换分到元
                    val yuanAmount = convertCentsToYuan(number)
                    // Any numberType other than "1" or "2", null included, is treated as cents and
                    // shown with no symbol.
                    tvNumberValue.text = yuanAmount
                    layoutParams.bottomMargin = defaultNumberBottomMargin
                }
            }
            
            // 应用修改后的布局参数
            tvNumberValue.layoutParams = layoutParams

            // A null name falls back to the fixed label, and a null condition shows as empty text.
            tvCouponType.text = couponInfo.redEnvelopeName ?: "新人专享"
            tvCouponCondition.text = couponInfo.discountText ?: ""
        }

        /**
         * 将分转换为元（整数）
         * @param cents 金额（分）
         * @return 金额（元），整数格式
         */
        private fun convertCentsToYuan(cents: String): String {
            return try {
                // Empty or non-numeric text parses to null and becomes 0.0, so the result is "0".
                val centsValue = cents.toDoubleOrNull() ?: 0.0
                // Dividing and then calling toInt truncates toward zero: 1999 becomes 19.99, then
                // 19, and -150 becomes -1. Values beyond the Int range are clamped by toInt.
                val yuanValue = centsValue / 100
                // 转换为整数
                yuanValue.toInt().toString()
            } catch (e: Exception) {
                "0"
            }
        }
    }
}
