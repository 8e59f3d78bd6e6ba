/*
 * Shows tile-area items in three layouts, chosen by each item's type: single, pair and list.
 * getItemViewType reads the type, onCreateViewHolder picks the holder for it, and onBindViewHolder
 * branches on the holder's class to set size, margins, background and content. Every view type
 * shares the same root binding: the item's jumpUrl goes into the root view's tag, the adapter
 * itself is the click listener, and onClick routes to that tag. The pixel sizes and four
 * background drawables are loaded once at construction and shared by all rows. List items host a
 * nested MangoChannelTileListAdapter that is filled again on every bind.
 */
package com.ralsavex.home.mango.channel.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.router.RouteHelper
import app.home.DraweeImageUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.dialog.DataBindingViewHolder
import com.ralsavex.home.mango.vo.TileAreaItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

@NBSInstrumented
class MangoChannelTileAdapter(context: Context) : RecyclerView.Adapter<DataBindingViewHolder<*>>(), View.OnClickListener {

    /**
     * A null list gives zero items.
     */
    var tileList: List<TileAreaItemVo>? = null
    var tabZpmParams: Map<String, String>? = null

    /**
     * Single tiles also use this width.
     */
    private var tilePairWidth = DraweeImageUtils.rpToPixel(335, context)  // 瓷片宽度
    private var tileListWidth = DraweeImageUtils.rpToPixel(284, context)  // 瓷片宽度
    private var tileSpace = DraweeImageUtils.rpToPixel(16, context)  // 瓷片间距

    /**
     * Loaded once and shared by every holder. List rows alternate red and blue by even or odd
     * position, and single rows use red only at position 1.
     */
    private val bgListRed = DraweeImageUtils.getDrawable(R.drawable.so)
    private val bgListBlue = DraweeImageUtils.getDrawable(R.drawable.sn)
    private val bgSingleRed = DraweeImageUtils.getDrawable(R.drawable.sq)
    private val bgSingleBlue = DraweeImageUtils.getDrawable(R.drawable.sp)

    override fun getItemCount(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 42796, arrayOf<Class<*>>(), Int::class.java)
        return if (proxy.isSupported) {
            (proxy.result as Int)
        } else tileList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 42793, arrayOf<Class<*>>(Int::class.java), Int::class.java)
        // A null list or a null type falls back to the single layout. Other values are returned
        // unchanged and handled when the holder is created.
        return if (proxy.isSupported) {
            (proxy.result as Int)
        } else {
            (tileList?.get(position)?.type ?: TYPE_TILE_SINGLE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<*> {
        val proxy = PatchProxy.proxy(arrayOf<Any>(parent, viewType), this, changeQuickRedirect, false, 42794, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), DataBindingViewHolder::class.java)
        return if (proxy.isSupported) {
            (proxy.result as DataBindingViewHolder<*>)
        } else {
            // An unknown type, for example 7, gets a single holder, so it is bound by the
            // single-tile branch below.
            when (viewType) {
                TYPE_TILE_SINGLE -> ChannelTileSingleViewHolder(parent)
                TYPE_TILE_PAIR -> ChannelTilePairViewHolder(parent)
                TYPE_TILE_LIST -> ChannelTileListViewHolder(parent)
                else -> ChannelTileSingleViewHolder(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<*>, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        if (PatchProxy.proxy(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 42795, arrayOf<Class<*>>(DataBindingViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        val item = tileList?.getOrNull(position)
        // Setting the tag and listener on the root makes the whole tile clickable for every view
        // type.
        holder.binding.root.tag = item?.jumpUrl
        holder.binding.root.setOnClickListener(this)

        var zpmTitle = item?.title
        // A null or empty title is replaced by a fixed default title, so tracking always has a
        // non-empty title.
        if (zpmTitle.isNullOrEmpty()) {
            zpmTitle = "瓷片位"
        }
        ZPMManager.bindSortBoxWithParams(holder.binding.root, position, zpmTitle,
                ClickCommonParams(zpmTitle, null, null, null, item?.postId, tabZpmParams))

        // The branch follows the holder's class, not the item's type. A holder made for an unknown
        // type binds as a single tile.
        when (holder) {
            is ChannelTileSingleViewHolder -> {
                val item0 = item?.operaTilesItems?.getOrNull(0)
                // Width, margins and background are always rebound. With no first tile the texts
                // are cleared and the picture is hidden.
                (holder.binding.clItemSingle.layoutParams as RecyclerView.LayoutParams).apply {
                    width = tilePairWidth
                    // With tileSpace at 16 px, position 1 gets 8 px below and 0 above, and every
                    // other position gets 8 px above and 0 below.
                    bottomMargin = if (position == 1) tileSpace / 2 else 0
                    topMargin = if (position == 1) 0 else tileSpace / 2
                }
                // Position 1 gets the red background and all other positions get the blue one.
                holder.binding.clItemSingle.background = if (position == 1) bgSingleRed else bgSingleBlue
                if (item0 != null) {
                    holder.binding.sdvPic.visibility = View.VISIBLE
                    holder.binding.tvTitle.text = item0.title
                    holder.binding.tvSubtitle.text = item0.subTitle
                    DraweeImageUtils.setImageUrl(holder.binding.sdvPic, item0.picUrl)
                } else {
                    holder.binding.tvTitle.text = null
                    holder.binding.tvSubtitle.text = null
                    // INVISIBLE keeps the picture's space, so the layout does not shift when a
                    // tile has no first entry.
                    holder.binding.sdvPic.visibility = View.INVISIBLE
                }
            }

            is ChannelTilePairViewHolder -> {
                (holder.binding.clItemPair.layoutParams as RecyclerView.LayoutParams).apply {
                    // Only the first position gets an end margin. This separates it from the next
                    // item without adding a trailing gap after later items.
                    marginEnd = if (position == 0) tileSpace else 0
                    width = tilePairWidth
                }

                holder.binding.tvTitle.text = item?.title
                holder.binding.tvLabel.text = item?.labelText

                // getOrNull means a pair with fewer than two tiles passes null for the missing
                // side.
                holder.binding.tileLeft.bindTilePairData(item?.operaTilesItems?.getOrNull(0))
                holder.binding.tileRight.bindTilePairData(item?.operaTilesItems?.getOrNull(1))
            }

            is ChannelTileListViewHolder -> {
                (holder.binding.clItemList.layoutParams as RecyclerView.LayoutParams).apply {
                    width = tileListWidth
                    marginEnd = tileSpace
                }

                // Even positions are red and odd positions are blue, so positions 0, 1 and 2 show
                // red, blue and red.
                holder.binding.clItemList.background = if (position % 2 == 0) bgListRed else bgListBlue
                holder.binding.tvTitle.text = item?.title

                holder.binding.rvTileList.apply {
                    // The nested adapter is created only on a holder's first bind. Recycled
                    // holders keep it, and the cast below relies on that.
                    if (adapter == null) {
                        adapter = MangoChannelTileListAdapter()
                    }

                    (adapter as MangoChannelTileListAdapter).apply {
                        // At most the first three tiles are shown. A shorter list is used whole,
                        // and a null list gives a null itemList.
                        itemList = item?.operaTilesItems?.take(3)
                        // The nested list is replaced outright, so a full refresh is signalled
                        // instead of item-level changes.
                        notifyDataSetChanged()
                    }

                    // Layout and scroll calls are suppressed on every bind, and this adapter never
                    // calls suppressLayout(false), so the inner list takes no scroll gestures.
                    suppressLayout(true)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 42797, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // A tag that is not a String gives null, and that null is passed to the route parser.
        val jumpUrl = v?.tag as? String
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v?.context)
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * These values are matched against TileAreaItemVo.type by getItemViewType and
         * onCreateViewHolder. The single type is also the fallback in both.
         */
        const val TYPE_TILE_SINGLE = 1
        const val TYPE_TILE_PAIR = 2
        const val TYPE_TILE_LIST = 3
    }
}
