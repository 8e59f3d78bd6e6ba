/*
 * Fills one coupon row: the price text is chosen by discount type, and the other fields are copied
 * straight from the coupon.
 */
package com.ralsavex.home.dialog.adapter

import android.view.ViewGroup

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogC2bNewMediaCouponItemBinding
import com.ralsavex.home.dialog.DataBindingViewHolder
import com.ralsavex.home.dialog.vo.C2BNewMediaDialogCoupon

import app.common.support.buildSpannable
import app.common.support.formatPrice

class CouponViewHolder(parent: ViewGroup) : DataBindingViewHolder<DialogC2bNewMediaCouponItemBinding>(parent, R.layout.si) {

    fun bind(data: C2BNewMediaDialogCoupon) {
        binding.run {
            // Checked in order: a null or empty number shows blank; a price discount uses
            // formatPrice with sizes 2f and 16f; a percentage discount appends "%" with the number
            // at 15f; any other type shows blank. For example, number "8" with a percentage
            // discount shows "8%".
            price.text = when {
                data.number.isNullOrEmpty() -> ""
                data.isPriceDiscount() -> data.number.formatPrice(bigFontSize = 2f, smallFontSize = 16f)
                data.isPercentageDiscount() -> data.number.orEmpty().buildSpannable("%", numberFontSize = 15f)
                else -> ""
            }
            // These fields are assigned as they are, so a null value shows as empty text.
            priceDesc.text = data.discountText
            name.text = data.redEnvelopeName

            date.text = data.formatDate
            desc.text = data.couponDescription
        }
    }

}
