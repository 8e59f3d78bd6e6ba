/*
 * Shows a recommendation list as a child page of a favorites screen, fed by the recommend list in
 * the view model it shares with its parent fragment. Each list update replaces the adapter's data.
 * The adapter puts a title row at position 0 and two-column cards after it, so a card's data index
 * is always its position minus one. Cards get white rectangles drawn behind them that cover their
 * spacing, and each card that attaches reports its data index to the view model. Clicking a card
 * opens its jump URL, or else an info detail route built from the item's fields.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2.child

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.AdapterRecommendToYouV3Binding
import com.dortefen.ralsavex.fragment.myself.favorites.v2.FavoritesViewModel
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.child.ChildAdapter
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zzrouter.vo.RouteBus
import app.profile.data.MelteVioItem
import app.subscription.view.setViewVisibility
import app.router.RouteHelper
import app.util.text.StringUtils2
import child.page.ChildPage

class RecommendListFragment : ChildPage(), Observer<List<MelteVioItem>?> {
    /**
     * Scoped to the parent fragment so this page and its parent share one instance; throws if
     * there is no parent, and is first resolved in onCreate.
     */
    val viewModel: FavoritesViewModel by lazy {
        ViewModelProvider(parentFragment!!).get(FavoritesViewModel::class.java)
    }

    val mAdapter = RecommendListAdapter {
        viewModel.onRecommendShow(it)
    }

    override fun getAdapter(): RecommendListAdapter {
        return mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the parent fragment as lifecycle owner, so updates follow the parent's lifecycle
        // rather than this page's.
        viewModel.recommendList.observe(parentFragment!!, this)
        // Status 3 is kept until the first list arrives, when onChanged reports 1 instead.
        notifyInitializeFinish(3)
    }

    override fun onChanged(t: List<MelteVioItem>?) {
        if (this.initStatus == 3) {
            notifyInitializeFinish(1)
        }
        // A null list stays null, which makes the item count 0.
        mAdapter.submitList(t?.filterNotNull())
    }

    override fun isChildNecessary(): Boolean = false

    class RecommendListAdapter constructor(
            val onFavoritesShow: (Int) -> Unit
    ) : ChildAdapter<RecommendListAdapter.ViewHolder>() {
        companion object{
            const val VIEW_TYPE_TITLE = 101
            const val VIEW_TYPE_CARD = 102
        }

        var dataList: List<MelteVioItem>? = null

        val top = UtilExport.MATH.dp2px(16f)
        val bottom = UtilExport.MATH.dp2px(16f)
        val middle = UtilExport.MATH.dp2px(14f) / 2
        val left = UtilExport.MATH.dp2px(16f)
        val right = UtilExport.MATH.dp2px(16f)
        val paint = Paint().apply {
            color = -0x1
        }

        override fun getColumnSize(position: Int): Int {
            return when (position) {
                0 -> 1
                else -> 2
            }
        }

        /**
         * Only position 0 is the title; every later position is a card.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> VIEW_TYPE_TITLE
                else -> VIEW_TYPE_CARD
            }
        }

        override fun getItemCount(): Int {
            // Adds one row for the title, so 4 items give 5 positions; an empty or null list gives
            // 0, so the title never shows alone.
            return if (dataList.isNullOrEmpty()) 0 else UtilExport.ARRAY.getSize(dataList) + 1
        }

        override fun getItemOffsets(outRect: Rect, position: Int) {
            when (position) {
                0 -> {

                }
                else -> {
                    // Odd positions are the left column because cards start at position 1. Each
                    // side of the gap gets half of 14dp, so two neighbours add up to a 14dp gap.
                    if (position % 2 == 1) {
                        outRect.set(left, top, middle, bottom)
                    } else {
                        outRect.set(middle, top, right, bottom)
                    }
                }
            }
        }

        override fun onDrawItemDecoration(canvas: Canvas, position: Int, child: View) {
            if (position == 0) {
                return
            }
            // Grows the child's bounds by the same offsets as getItemOffsets, so the painted
            // rectangle also fills the card's margin area.
            val rect = if (position % 2 == 1) Rect(
                    child.left - left,
                    child.top - top,
                    child.right + middle,
                    child.bottom + bottom
            ) else Rect(
                    child.left - middle,
                    child.top - top,
                    child.right + right,
                    child.bottom + bottom
            )
            canvas.drawRect(rect, paint)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                VIEW_TYPE_TITLE -> {
                    ViewHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.wl, parent, false).apply {
                        setViewVisibility(true)
                    })
                }
                else -> {
                    RecommendViewHolder.create(parent)
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (holder) {
                is RecommendViewHolder -> {
                    // Position 0 is the title row, which has no data item.
                    if (position == 0) {
                        return
                    }
                    // Shifts by one for the title row: position 1 binds data index 0.
                    UtilExport.ARRAY.getItem(dataList, position - 1)?.let {
                        holder.bindData(it, position - 1)
                    }
                }
            }
        }

        override fun onItemAttach(position: Int) {
            when (getItemViewType(position)) {
                VIEW_TYPE_CARD -> {
                    // Passes the data index, so the card at position 1 reports 0.
                    onFavoritesShow(position - 1)
                }
            }
        }

        fun submitList(data: List<MelteVioItem>?) {
            dataList = data
            // Redraws the whole list each time, without comparing old and new data.
            notifyDataSetChanged()
        }

        open class ViewHolder constructor(
                view: View
        ) : RecyclerView.ViewHolder(view)

        class RecommendViewHolder constructor(
                val binding: AdapterRecommendToYouV3Binding
        ) : ViewHolder(binding.root) {
            companion object {
                fun create(parent: ViewGroup): RecommendViewHolder {
                    return RecommendViewHolder(
                            AdapterRecommendToYouV3Binding.inflate(LayoutInflater.from(parent.context))
                    )
                }
            }

            fun bindData(data: MelteVioItem, position: Int) {
                binding.melteVio.bindData(data)
                binding.melteVio.setOnClickListener { view ->
                    AutoTrackClick.autoTrackOnClick(view)

                    // A non-empty jump URL takes priority; otherwise a core infoDetail route is
                    // built from infoId, with FROM set to "16".
                    if (!data.jumpUrl.isNullOrEmpty()) {
                        RouteHelper.parseRouteBusFromString(data.jumpUrl).jump3(view?.context)
                    } else {
                        val bus: RouteBus =
                                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail")
                                        .setAction("jump").putString("infoId", data.infoId)
                                        .putString("FROM", "16")
                        // An empty metric or ad ticket is sent as "", so both keys are always
                        // present.
                        StringUtils2.navigateRouteBus(view, bus.putString("metric", if (UtilExport.STRING.isEmpty(data.metric)) "" else data.metric).putString("AD_TICKET", if (UtilExport.STRING.isEmpty(data.adTicket)) "" else data.adTicket))
                    }
                }

                val map = mapOf("metric" to (data.metric
                        ?: ""), "infoId" to ((data.infoId
                        ?: "")))
                // Attaches tracking parameters to the card, using the data index as its sort
                // position, with metric and infoId as extra values.
                ZPMManager.instance.bindSectionSortParamsLegacy(binding.melteVio, "3", position, "", ClickCommonParams("商品", extraCustomParams = map))

                val tvFinSimMap = mapOf("metric" to (data.metric
                        ?: ""), "infoId" to ((data.infoId
                        ?: "")))
                // Attaches the same parameters to the card's tvFinSim view, labelled with the
                // item's findSim text, which may be null.
                ZPMManager.instance.bindSectionSortParamsLegacy(binding.melteVio.tvFinSim, "3", position, "", ClickCommonParams(data.viewItems?.findSim?.text, extraCustomParams = tvFinSimMap))
            }
        }
    }
}
