/*
 * Lists cards in a ListAdapter that diffs them with CardCallback. onCreateViewHolder inflates a
 * data-binding layout and fixes each card's width. onBindViewHolder binds the card, attaches a
 * click listener built from this adapter, the card and its position, and registers ZPM section
 * tracking with index, type and, for some cards, location-permission parameters. The constructor
 * callback is kept as a public property.
 */
package com.ralsavex.kickhome.adapter

import android.Manifest
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemKickHomeCardBinding
import com.ralsavex.kickhome.vo.card.KickCardItemVo
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import com.ralsavex.module.coreutils.impl.UtilExport
import common.biz.permission.PermissionState
import shared.core.kick.card.CardClickListener

class KickCardAdapter(val cardClickListener: (KickCardItemVo, Int) -> Unit) :
    ListAdapter<KickCardItemVo, KickCardAdapter.ViewHolder>(CardCallback()) {

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.apply {
            binding.item = data
            // Runs the binding at once, so a recycled view shows this card's data before it is
            // laid out.
            binding.executePendingBindings()
            // The listener captures the position at bind time, and it changes only when this
            // holder is bound again.
            holder.itemView.setOnClickListener(CardClickListener(this@KickCardAdapter, data, position))

            ZPMManager.instance.bindSectionSortParamsLegacy(
                holder.itemView,
                "124",
                position,
                data.title,
                ZpmEventParams(
                    data.title,
                    postId = data.postId,
                    extraCustomParams = mutableMapOf(
                        "index" to position.toString(),
                        "type" to (data.type ?: "")
                    ).apply {
                        // Only cards flagged isNearby or isWechatGroup add isLocation: "1" when
                        // coarse location is granted under the visitNearby key, else "0". A null
                        // type is reported as an empty string.
                        if (data.isNearby || data.isWechatGroup) {
                            put(
                                "isLocation", if (PermissionState.isGranted(
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        "visitNearby"
                                    )
                                ) {
                                    "1"
                                } else {
                                    "0"
                                }
                            )
                        }
                    }
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder.create(parent)
        // Fixes every card at 156.5 dp converted to pixels, whatever width the layout file
        // declares. The layoutParams exist because the view is inflated against the parent.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = UtilExport.MATH.dp2px(156.5f)
        }
        return holder
    }

    /**
     * The private constructor leaves create as the only way to build a holder.
     */
    class ViewHolder private constructor(val binding: ItemKickHomeCardBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Inflates against the parent with attachToRoot false, so the view gets parent
                // layout params while RecyclerView does the attaching.
                DataBindingUtil.inflate<ItemKickHomeCardBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_kick_home_card,
                    parent,
                    false
                ).let {
                    return ViewHolder(it)
                }
            }
        }
    }

}
