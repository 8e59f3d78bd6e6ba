/*
 * DiffUtil callback for the card list: two cards count as the same item when their postIds match
 * through the string-equality helper, and their contents count as the same when the cards are
 * equal.
 */
package com.ralsavex.kickhome.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralsavex.kickhome.vo.card.KickCardItemVo
import com.ralsavex.module.coreutils.impl.UtilExport

class CardCallback : DiffUtil.ItemCallback<KickCardItemVo>() {

    override fun areItemsTheSame(oldItem: KickCardItemVo, newItem: KickCardItemVo): Boolean {
        // Identity rests only on postId, so a card whose other fields change is treated as an
        // update of the same item.
        return UtilExport.STRING.isEqual(oldItem.postId, newItem.postId)
    }

    override fun areContentsTheSame(oldItem: KickCardItemVo, newItem: KickCardItemVo): Boolean {
        return oldItem == newItem
    }

}
