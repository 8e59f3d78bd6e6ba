/*
 * Shows a list of image URLs as square image views with rounded corners, one per item.
 * onCreateViewHolder builds each view in code from sizes read once in init. onBindViewHolder loads
 * the URL into that view, saves the position in the view's tag and attaches the single shared
 * click listener. A null list gives no items.
 */
package com.ralsavex.minigoodsdetail.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils

@NBSInstrumented
class MGDLuxuryDetailPicAdapter(val data: List<String>?,val clickListener: View.OnClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val radius: Float
    val itemMargin:Int
    val itemSize:Int

    /**
     * Corner radius, right margin and item side are read once from dimension resources and reused
     * for every view that onCreateViewHolder builds.
     */
    init {
        radius = UtilExport.APP.getDimension(R.dimen.qa)
        itemMargin = UtilExport.APP.getDimension(R.dimen.wi).toInt()
        itemSize = UtilExport.APP.getDimension(R.dimen.a1x).toInt()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so binding never runs against it.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            NBSActionInstrumentation.setRowTagForList(holder, position);
            // This cast holds because onCreateViewHolder only returns ItemPicViewHolder.
            onBindViewHolder(holder as ItemPicViewHolder, position)
    }

    fun onBindViewHolder(holder: ItemPicViewHolder, position: Int) {
            // The cast to ZZSimpleDraweeView matches the view created in onCreateViewHolder.
            UIImageUtils.loadImageNoAutoPlay(holder.itemView as? ZZSimpleDraweeView, data?.get(position))
            // the position is read back from the tag by the click listener
            holder.itemView.setTag(position)
            holder.itemView.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPicViewHolder {

        val model = ZZSimpleDraweeView(parent.context)
        // Eight values give the x and y radius for each of the four corners, so all corners are
        // rounded equally.
        val rsids = FloatArray(8) { radius }
        val roundingParams = RoundingParams.fromCornersRadii(rsids)
        model.hierarchy.roundingParams = roundingParams
        val layoutParams = RecyclerView.LayoutParams(itemSize, itemSize)
        // Only the right margin is set, which puts a gap after each item.
        layoutParams.setMargins(0,0,itemMargin,0)
        model.layoutParams = layoutParams

        return ItemPicViewHolder(model)
    }

    class ItemPicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
