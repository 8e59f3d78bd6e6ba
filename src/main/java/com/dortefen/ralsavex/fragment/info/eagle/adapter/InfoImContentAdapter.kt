/*
 * Shows a list of quick-reply texts, each as one row with a title and an icon. A row is styled as
 * user-sent or not from its item's flag. Each item's first bind sends an exposure trace, and a
 * flag on the item keeps it from firing again. Row clicks go to one shared listener, and the row
 * view's tag holds the bound item.
 */
package com.dortefen.ralsavex.fragment.info.eagle.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.info.InfoImSendConfigVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.main.core.util.LegoUtils
import app.util.text.StringUtils2

class InfoImContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null or empty list gives zero rows. Binding changes the items themselves by setting their
     * exposure flag.
     */
    var textList: List<InfoImSendConfigVo.TextListVo>? = null

    /**
     * Sent with every exposure trace, so set it before the rows are first bound.
     */
    var infoId: String? = null

    /**
     * Shared by all rows. Because the row's tag holds the bound TextListVo, the listener can tell
     * which text was clicked.
     */
    var onClickListener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImContentHolder {
        val holder = ImContentHolder(
            StringUtils2.inflateViewWithAttach(
                parent,
                R.layout.ae3,
                parent,
                false
            )
        )
        return holder
    }

    /**
     * The cast is safe for this adapter because onCreateViewHolder returns only ImContentHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindViewHolder(holder as ImContentHolder, position)

    override fun getItemCount(): Int {
        if (UtilExport.ARRAY.isEmpty(textList)) {
            return 0
        }
        return textList!!.size
    }

    fun onBindViewHolder(holder: ImContentHolder, position: Int) {
        if (UtilExport.ARRAY.isEmpty(textList)) {
            return
        }
        // A null element returns early, so a recycled holder keeps its earlier text, icon and tag.
        val contentVo = textList!![position] ?: return
        holder.itemView.tag = contentVo
        holder.tvInfoImTitle.text = contentVo.text
        // User-sent items use color gu and iconSelect. All others use color f9 and iconUnselect.
        if (contentVo.isUserSend) {
            holder.tvInfoImTitle.setTextColor(UtilExport.APP.getColorById(R.color.gu))
            UIImageUtils.loadImageNoAutoPlay(
                holder.sdvInfoIm, UIImageUtils.getImageUrl(
                    contentVo.iconSelect,
                    0
                )
            )
        } else {
            holder.tvInfoImTitle.setTextColor(UtilExport.APP.getColorById(R.color.f9))
            UIImageUtils.loadImageNoAutoPlay(
                holder.sdvInfoIm, UIImageUtils.getImageUrl(
                    contentVo.iconUnselect,
                    0
                )
            )
        }
        // Report the exposure of each text only once
        if (!contentVo.isLegoShow) {
            // The flag lives on the item, so scrolling and rebinding do not report the text again.
            // Only a list of new item objects can trigger a second report.
            contentVo.isLegoShow = true
            LegoUtils.sendTraceWith2Params(
                "pageGoodsDetail",
                "imSendViewTextShow",
                "infoId",
                infoId,
                "textId",
                contentVo.textId
            )
        }
    }


    inner class ImContentHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvInfoImTitle :ZZTextView = itemView.findViewById(R.id.f1h)

        var sdvInfoIm :ZZSimpleDraweeView = itemView.findViewById(R.id.dpr)

        init {
            // onClickListener is read when the click happens, so it can be assigned after holders
            // exist.
            itemView.setOnClickListener {  view: View ->
                if (onClickListener != null) {
                    onClickListener!!.onClick(view)
                }
            }
        }
    }
}
