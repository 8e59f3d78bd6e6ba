/*
 * Shows the user's favorited goods as a child page inside a parent fragment, sharing a
 * FavoritesViewModel scoped to that parent. The view model's favoritesList feeds onChanged, which
 * hands the list to the adapter. The adapter shows one placeholder row when the list is null or
 * empty, and otherwise one swipeable card per item. Card shows, card clicks and swipe-menu actions
 * go back to the view model through the lambdas built here. Menu actions first translate the
 * parent RecyclerView row into this adapter's index with getRealPosition.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.v2.child

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemFavoritesCardHorizontalBinding
import com.dortefen.ralsavex.fragment.myself.favorites.respository.InfoListItem
import com.dortefen.ralsavex.fragment.myself.favorites.v2.FavoritesViewModel
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentAdapter
import com.ralsavex.uilib.common.BaseRecyclerView
import com.ralsavex.uilib.swipemenu.SwipeMenuLayout
import com.ralsavex.uilib.swipemenu.SwipeMenuView
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import child.page.ChildPage
import app.track2.LegoTracker as EventTracker
import lib.common.track.helper.TrackHelper
import app.adapter.ItemList
import app.adapter.ListItem2

class FavoritesGoodsFragment : ChildPage(),
    Observer<List<InfoListItem>> {

    /**
     * Scoping to parentFragment lets the parent and this child share one view model instance; the
     * lazy lookup first runs in onCreate, so parentFragment must be set by then.
     */
    val viewModel by lazy {
        ViewModelProvider(parentFragment).get(FavoritesViewModel::class.java)
    }

    override fun getAdapter(): FavoritesGoodsAdapter {
        return mAdapter
    }

    /**
     * Show and card-click callbacks get positions straight from the adapter. Remove and
     * find-similar get the holder and resolve its position at click time; when that lookup yields
     * -1, the click is dropped and the view model is not called.
     */
    val mAdapter = FavoritesGoodsAdapter(
        onFavoritesShow = { position ->
            viewModel.onFavoritesShow(position)
        },
        onFavoritesCardClick = { view, position ->
            viewModel.favoritesCardClick(view, position)
        }, onRemoveClick = { holder ->
            getRealPosition(holder.itemView).takeIf { it != -1 }?.let { position ->
                viewModel.removeFavoritesClick(position)
            }
        }, onFindSimiLarClick = { holder ->
            getRealPosition(holder.itemView).takeIf { it != -1 }?.let { position ->
                viewModel.findGoodsSimilarClick(position)
            }
        }, onSlideItemShow = {
            // Reports a left-slide event together with the page's common tracking params
            val params = mutableMapOf(
                "infoId" to it.infoId,
                "cateId" to it.selectedCateId
            )
            val host = TrackHelper.findTrackHost(parentFragment)
            val slideParams = hashMapOf<String, String?>("slideType" to "left")
            slideParams.putAll(params)
            TrackHelper.getPageParams(host)?.commonParams?.let { commonParams ->
                slideParams.putAll(commonParams)
            }
            TrackHelper.getPageTrack(host)?.let { pageTrack ->
                EventTracker.instance.track("slide", pageTrack.id, slideParams)
            }
        })

    // Position of the item view inside this child's own adapter, or -1
    private fun getRealPosition(view: View): Int {
        // If the parent has no RecyclerView, the whole expression falls back to -1. The cast needs
        // the parent's adapter to be a WrapAdapter around a ParentAdapter, or it throws.
        return parentFragment.recyclerView?.let {
            // getChildAdapterPosition gives the row's index in the parent's combined list, and
            // getInnerPosition then maps it to an index within this child's own rows.
            val layoutPosition =
                parentFragment.recyclerView?.getChildAdapterPosition(view) ?: -1
            ((it.adapter as BaseRecyclerView.WrapAdapter).wrappedAdapter as ParentAdapter)
                .getInnerPosition(layoutPosition)
        } ?: -1
    }

    override fun onChanged(favoritesList: List<InfoListItem>) {
        // Only the first emission reports initialization as finished; later emissions skip
        // straight to updating the adapter.
        if (!isInitFinish()) {
            notifyInitializeFinish(1)
        }
        // Null entries are dropped before the list reaches the adapter.
        mAdapter.submitList(favoritesList?.filterNotNull())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with parentFragment as the lifecycle owner ties delivery to the parent's
        // lifecycle rather than this page's.
        viewModel.favoritesList.observe(parentFragment, this)
    }


    override fun isChildNecessary(): Boolean {
        return false
    }

    class FavoritesGoodsAdapter(
        val onFavoritesShow: (position: Int) -> Unit,
        val onFavoritesCardClick: (view: View, position: Int) -> Unit,
        val onRemoveClick: (holder: FavoritesViewHolder) -> Unit,
        val onFindSimiLarClick: (holder: FavoritesViewHolder) -> Unit,
        val onSlideItemShow: (InfoListItem) -> Unit
    ) : SwipeMenuChildAdapter<FavoritesGoodsAdapter.ViewHolder>() {

        companion object {
            const val VIEW_TYPE_CARD = 0x66
            const val VIEW_TYPE_EMPTY = 0x65
        }

        var dataList: List<InfoListItem>? = null

        /**
         * A null or empty list still counts as one row so the placeholder can appear; for example,
         * null gives 1 and a three-item list gives 3.
         */
        override fun getItemCount(): Int {
            return if (dataList.isNullOrEmpty()) {
                1
            } else {
                dataList?.size ?: 0
            }
        }

        /**
         * Every row gets 10dp on top and 12dp on each side, and only the last data row gets an
         * extra 16dp at the bottom; with five items, only position 4 gets it.
         */
        override fun getItemOffsets(outRect: Rect, position: Int) {
            outRect.top = UtilExport.MATH.dp2px(10f)
            outRect.left = UtilExport.MATH.dp2px(12f)
            outRect.right = UtilExport.MATH.dp2px(12f)
            if (position == UtilExport.ARRAY.getSize(dataList) - 1) {
                outRect.bottom = UtilExport.MATH.dp2px(16f)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The type depends on the whole list, not on the position, so all rows are either
            // placeholders or cards at once.
            return if (dataList.isNullOrEmpty()) {
                VIEW_TYPE_EMPTY
            } else {
                VIEW_TYPE_CARD
            }
        }

        override fun onItemAttach(position: Int) {
            // Only card rows are reported as shown, so the placeholder never triggers
            // onFavoritesShow.
            if (getItemViewType(position) == VIEW_TYPE_CARD) {
                onFavoritesShow(position)
            }
        }

        override fun onItemClick(view: View, position: Int) {
            onFavoritesCardClick(view, position)
        }

        fun submitList(dataList: List<InfoListItem>?) {
            // The reference is replaced and every row is rebound, with no diffing, so each
            // LiveData emission redraws the whole section.
            this.dataList = dataList
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            if (getItemViewType(position) == VIEW_TYPE_CARD) {
                // This check keeps the plain placeholder holder from being bound as a card.
                if (viewHolder is FavoritesViewHolder) {
                    UtilExport.ARRAY.getItem(dataList, position)?.let {
                        viewHolder.bindData(it, position)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == VIEW_TYPE_EMPTY) {
                val placeholderLayout = ZZPlaceholderLayout(parent.context)
                // A width of -1 is MATCH_PARENT, so the placeholder spans the row at a fixed 300dp
                // height.
                placeholderLayout.layoutParams =
                    RecyclerView.LayoutParams(-1, UtilExport.MATH.dp2px(300f))
                placeholderLayout.setPlaceHolderBackgroundColor(Color.parseColor("#F8F8F8"))
                placeholderLayout.showEmptyMessage("还没有收藏的宝贝哦，快去转转吧")
                ViewHolder(placeholderLayout)
            } else {
                val holder = FavoritesViewHolder.create(parent)
                // Each card holder gets its own listener, which captures that holder, so menu taps
                // act on whatever item the holder currently shows.
                holder.swipeMenuLayout.menuView.setOnSwipeItemClickListener(object :
                    SwipeMenuView.OnSwipeItemClickListener {

                    override fun onItemClick(
                        position: SwipeMenuView?,
                        menu: ItemList?,
                        itemPosition: Int
                    ) {
                        // A tapped entry's style is matched against the menu ids. The menu closes
                        // after any tap, even one whose style matches neither id.
                        menu?.items?.getOrNull(itemPosition)?.let {
                            when (it.style) {
                                FavoritesViewHolder.SWIPE_MENU_ID_REMOVE -> {
                                    onRemoveClick(holder)
                                }
                                FavoritesViewHolder.SWIPE_MENU_ID_FIND_SIMILAR -> {
                                    onFindSimiLarClick(holder)
                                }
                            }
                        }
                        holder.swipeMenuLayout.smoothCloseMenu()
                    }

                    override fun onItemShow(itemPosition: Int) {
                        // The item at itemPosition is passed on for slide tracking; an index
                        // outside dataList is ignored.
                        dataList?.getOrNull(itemPosition)?.let {
                            onSlideItemShow(it)
                        }
                    }

                    override fun onItemHide(itemPosition: Int) {
                    }
                })
                holder
            }
        }

        open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        }

        /**
         * The private constructor forces creation through create, so every card holder comes with
         * its swipe menu.
         */
        class FavoritesViewHolder private constructor(
            val swipeMenuLayout: SwipeMenuLayout, val binding: ItemFavoritesCardHorizontalBinding
        ) : ViewHolder(swipeMenuLayout) {

            companion object {
                const val SWIPE_MENU_ID_REMOVE = 1
                const val SWIPE_MENU_ID_FIND_SIMILAR = 2

                // Builds the card with its "find similar" and "remove" swipe menu
                fun create(parent: ViewGroup): FavoritesViewHolder {
                    // Find-similar is added before remove. Their style values 2 and 1 equal
                    // SWIPE_MENU_ID_FIND_SIMILAR and SWIPE_MENU_ID_REMOVE, which the adapter's
                    // click listener matches on.
                    val itemList = ItemList(parent.context)
                    itemList.addItem(
                        ListItem2(
                            parent.context
                        ).apply {
                            icon = UtilExport.APP.getDrawable(R.color.hf)
                            textSize =
                                parent.context.resources.getDimensionPixelOffset(R.dimen.a38)
                            text = "找相似"
                            iconHeight = 12
                            iconWidth = UtilExport.APP.getColorById(R.color.white)
                            style = 2
                        })
                    itemList.addItem(
                        ListItem2(
                            parent.context
                        ).apply {
                            icon =
                                UtilExport.APP.getDrawable(R.color.aas)
                            textSize =
                                parent.context.resources.getDimensionPixelOffset(R.dimen.a38)
                            text = "取消收藏"
                            iconHeight = 12
                            iconWidth = UtilExport.APP.getColorById(R.color.white)
                            style = 1
                        })

                    // The card is inflated with attachToRoot false because RecyclerView attaches
                    // item views itself.
                    val binding =
                        ItemFavoritesCardHorizontalBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    // The inflated card is wrapped with its menu, and the SwipeMenuLayout, not the
                    // card root, becomes the holder's itemView.
                    val swipeMenuLayout =
                        SwipeMenuLayout(binding.root, SwipeMenuView(itemList), null, null)
                    return FavoritesViewHolder(swipeMenuLayout, binding)
                }
            }

            fun bindData(
                goodsVo: InfoListItem,
                position: Int
            ) {
                // The card content is bound to the item, and the adapter position is handed to the
                // swipe layout for this bind.
                binding.melteVio.bindData(goodsVo)
                swipeMenuLayout.setPosition(position)
            }
        }
    }

}
