/*
 * Fills a dialog's list of member goods: each row shows the title, image, HTML description and
 * formatted price, and the description is gray for type "-1" and dark for every other type.
 */
package com.ralsavex.orderconfirm.adapter

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.support.DraweeImageLoader
import app.support.PriceSpanUtils
import app.util.AppHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.MemberGoodsInfoVo
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

@NBSInstrumented
class OrderConfirmMemberDialogGoodsAdapter(
    private val vo: List<MemberGoodsInfoVo>?,
) : RecyclerView.Adapter<OrderConfirmMemberDialogGoodsAdapter.SimpleViewHolder>() {

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val goodsImg: SimpleDraweeView = itemView.findViewById(R.id.awh)
        val title: ExcludeFontPaddingTextView = itemView.findViewById(R.id.axk)
        val price: ExcludeFontPaddingTextView = itemView.findViewById(R.id.d0g)
        val subTitle: ExcludeFontPaddingTextView = itemView.findViewById(R.id.e93)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = vo?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val v = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.abz, parent, false)
        return SimpleViewHolder(v)
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {

        // position comes from getItemCount over the same list, so get stays within range while the
        // list is unchanged.
        vo?.get(position)?.let { itemData ->
            holder.title.text = itemData.infoTitle
            DraweeImageLoader.setImageDefaults(holder.goodsImg, itemData.infoPic)
            // desc is parsed as HTML, so its tags become styled text rather than showing
            // literally.
            holder.subTitle.text = Html.fromHtml(itemData.desc)
            holder.price.text = PriceSpanUtils.formatPrice(
                itemData.price_f,
                true,
                null,
                true,
                null,
                4f,
                12f
            )

            // Both branches set the color because a reused holder keeps the color of the row it
            // last showed; type "-1" gives gray, and any other value, including null, gives dark.
            if (itemData.type == "-1") {
                holder.subTitle.setTextColor(Color.parseColor("#999999"))
            } else {
                holder.subTitle.setTextColor(Color.parseColor("#111111"))
            }
        }
    }
}
