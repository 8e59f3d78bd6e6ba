/*
 * Binds a nullable list of rank entries into card rows showing a rank image, name and description.
 * The item count follows the list size, or is zero when the list is null, and a null entry skips
 * binding. A click on a bound row passes the row position and its entry to the OnClickListener
 * last given to setOnClickListener; with none set, a click does nothing.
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

class RankDialogItemAdapter(
    private val rankItems: List<B2CNewMediaRankDialog.DialogParams.RankItemVo?>?,
) : RecyclerView.Adapter<RankDialogItemAdapter.RankViewHolder>() {

    class RankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rankName: ExcludeFontPaddingTextView = itemView.findViewById(ResId.rank_name)
        val rankImg: ZZSimpleDraweeView = itemView.findViewById(ResId.rank_img)
        val rankDesc: ExcludeFontPaddingTextView = itemView.findViewById(ResId.rank_desc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(LayoutResourceIds.item_rank_card, parent, false)
        return RankViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
        // Only positions below getItemCount arrive here, so a null list never reaches get.
        rankItems?.get(position)?.let { vo ->
            UIImageUtils.loadImageNoAutoPlay(holder.rankImg, UIImageUtils.getImageUrl(vo.rankImg, 0))
            holder.rankName.text = vo.rankName
            holder.rankDesc.text = vo.rankDesc
            holder.itemView.setOnClickListener {
                // The listener is looked up at click time, so one set after the rows are bound
                // still receives clicks.
                onClickListener?.onClick(holder.itemView, position, vo)
            }
        }

    }

    override fun getItemCount(): Int {
        return rankItems?.size ?: 0
    }

    private var onClickListener: OnClickListener? = null

    /**
     * The data argument is non-null because null entries never get a click handler attached.
     */
    interface OnClickListener {
        fun onClick(itemView: View, position: Int, data: B2CNewMediaRankDialog.DialogParams.RankItemVo)
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }
}
