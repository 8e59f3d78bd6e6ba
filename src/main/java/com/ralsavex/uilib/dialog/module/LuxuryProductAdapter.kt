/*
 * Holds the ProductInfo entries for a product list and binds each one to an inflated row showing
 * an image and a name. Callers push data through updateData. RecyclerView then calls
 * onCreateViewHolder to build rows and onBindViewHolder, which passes the entry at that position
 * to the holder's bind. A missing image or name clears that field, so a recycled row keeps nothing
 * from its last entry.
 */
package com.ralsavex.uilib.dialog.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.init.plugins.LayoutResourceIds
import app.init.plugins.ResId

/**
 * 奢侈品新用户弹窗2.0商品列表适配器
 */
class LuxuryProductAdapter : RecyclerView.Adapter<LuxuryProductAdapter.ProductViewHolder>() {

    /**
     * The adapter's own copy of the entries, so later changes to the caller's list do not reach it
     * until the next updateData call.
     */
    private val productList = mutableListOf<LuxuryNewComerDialogV2.DialogParams.ProductInfo>()

    /**
     * Replaces the whole content rather than merging, then redraws every row; an empty list leaves
     * the view with no items.
     */
    fun updateData(newList: List<LuxuryNewComerDialogV2.DialogParams.ProductInfo>) {
        productList.clear()
        productList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResourceIds.item_luxury_product, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(productList[position], position)
    }

    override fun getItemCount(): Int = productList.size

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val sdvProductImage: ZZSimpleDraweeView =
            itemView.findViewById(ResId.sdv_product_image)
        private val tvProductName: ExcludeFontPaddingTextView =
            itemView.findViewById(ResId.tv_product_name)

        fun bind(productInfo: LuxuryNewComerDialogV2.DialogParams.ProductInfo, position: Int) {
            // 设置商品图片
            if (!productInfo.img.isNullOrEmpty()) {
                // Only loads when img is present; otherwise the image view is cleared.
                UIImageUtils.loadImageNoAutoPlay(sdvProductImage, UIImageUtils.getImageUrl(productInfo.img, 0))
            } else {
                // The cast fixes which setImageURI overload receives the null.
                sdvProductImage.setImageURI(null as String?)
            }

            // 设置商品名称
            tvProductName.text = productInfo.infoName ?: ""
        }
    }

}
