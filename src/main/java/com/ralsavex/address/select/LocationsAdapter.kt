/*
 * Shows a RecyclerView list of selectable villages taken from a LocationListModel, with an
 * optional permission-hint row in front of them. submitData swaps in a model and redraws every
 * row, and the offset from the hint row is applied both when binding and when handling clicks. A
 * tap on a village calls onSelectLocation and logs a click event that includes the parameters set
 * through setCommMap. The grant button calls onGrantPermissionClick, and attaching the last row
 * calls onReachBottom.
 */
package com.ralsavex.address.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.select.LocationListModel
import app.track2.LegoTracker
import com.dortefen.ralsavex.databinding.ItemGeoAddressV2Binding
import com.dortefen.ralsavex.databinding.ItemGeoAddressV2PermissionBinding
import com.ralsavex.base.bean.VillageVo

class LocationsAdapter(
    val onSelectLocation: (VillageVo) -> (Unit),
    val onReachBottom: () -> (Unit),
    val onGrantPermissionClick: () -> (Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both row counts come from this model, and a null model gives zero rows. Set it through
     * submitData so that the list is redrawn.
     */
    var viewModel: LocationListModel? = null

    /**
     * Extra tracking parameters merged into every village click log. setCommMap only adds to this
     * map and never clears it, so keys accumulate and a later value for the same key overwrites
     * the earlier one.
     */
    private val commonParams = linkedMapOf<String, String?>()

    private fun getPermissionHintCount(): Int {
        return if (viewModel?.showPositionHint == true) 1 else 0
    }

    private fun getPositionCount(): Int {
        return viewModel?.villages?.size ?: 0
    }

    override fun getItemCount(): Int {
        return getPermissionHintCount() + getPositionCount()
    }

    /**
     * With the hint shown, position 0 is the permission row. Without the hint, the match is
     * against -1, which no position takes, so every row is a location.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            getPermissionHintCount() - 1 -> VIEW_TYPE_PERMISSION
            else -> VIEW_TYPE_LOCATION
        }
    }

    /**
     * Converts an adapter position to an index in villages. For example, with the hint shown,
     * position 3 maps to index 2.
     */
    fun getVillagePosition(position: Int): Int {
        return position - getPermissionHintCount()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LocationsViewHolder) {
            holder.adapterPosition
            viewModel?.villages?.let { vl ->
                val item = vl.get(getVillagePosition(position))
                item?.let {
                    holder.bindData(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PERMISSION -> {
                PermissionViewHolder.create(parent).apply {
                    setGrantPermissionClickListener {
                        onGrantPermissionClick.invoke()
                    }
                }
            }

            else -> {
                LocationsViewHolder.create(parent).apply {
                    itemView.setOnClickListener {
                        // layoutPosition counts the hint row, so with the hint shown the first
                        // village logs sortId "1". NO_POSITION means the holder has no current
                        // position, so the click is ignored.
                        val idx = layoutPosition
                        if (idx == RecyclerView.NO_POSITION) return@setOnClickListener
                        // The village is looked up at click time, so it comes from the model set
                        // by the latest submitData. getOrNull skips an index that is out of range.
                        viewModel?.villages?.getOrNull(getVillagePosition(idx))?.villageVo?.let {
                            onSelectLocation.invoke(it)
                            val tName = it.villageName
                            val pMap = linkedMapOf<String, String?>(
                                "sectionId" to "106",
                                "sortId" to "" + idx,
                                "sortName" to tName
                            )
                            commonParams?.let { ctp -> pMap.putAll(ctp) }
                            LegoTracker.log("zpmclick", "C8035", pMap)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires each time the last row is attached, including re-attachment after scrolling away and
     * back, so the receiver can be called more than once for the same list.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder.adapterPosition == itemCount - 1) {
            onReachBottom.invoke()
        }
    }

    fun setCommMap(map: Map<String, String>) {
        map.let { commonParams.putAll(it) }
    }

    /**
     * Replaces the model as a whole and rebinds every row, because the adapter does not track
     * which rows changed.
     */
    fun submitData(viewModel: LocationListModel) {
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    class LocationsViewHolder private constructor(val binding: ItemGeoAddressV2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): LocationsViewHolder {
                return LocationsViewHolder(
                    ItemGeoAddressV2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bindData(item: SelectableVillageVo) {
            item.apply {
                val vo = this.villageVo
                binding.locationTitle.text = vo.villageName
                binding.locationDesc.text = vo.address
                // The icon's selected state mirrors the item's selected flag, which marks the
                // chosen village.
                binding.locationIcon.setSelected(this.selected)
            }
        }
    }

    class PermissionViewHolder private constructor(val binding: ItemGeoAddressV2PermissionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): PermissionViewHolder {
                return PermissionViewHolder(
                    ItemGeoAddressV2PermissionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun setGrantPermissionClickListener(listener: View.OnClickListener) {
            binding.btnGrantPermission.setOnClickListener(listener)
        }
    }

    companion object {
        /**
         * The value compared in onCreateViewHolder; any other view type builds a location row.
         */
        const val VIEW_TYPE_PERMISSION = 0

        const val VIEW_TYPE_LOCATION = 1
    }
}
