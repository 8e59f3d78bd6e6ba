/*
 * RecyclerView adapter over a nullable coupon list that creates a CouponViewHolder per row and
 * binds the coupon at each position.
 */
package com.ralsavex.home.dialog.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.home.dialog.vo.C2BNewMediaDialogCoupon

class C2BNewMediaCouponAdapter(
    var itemList: List<C2BNewMediaDialogCoupon>?
) : RecyclerView.Adapter<CouponViewHolder>() {
    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = itemList?.size ?: 0

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        // A position beyond the list leaves the holder unbound instead of throwing.
        val v = itemList?.getOrNull(position) ?: return
        holder.bind(v)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return CouponViewHolder(parent)
    }

}
