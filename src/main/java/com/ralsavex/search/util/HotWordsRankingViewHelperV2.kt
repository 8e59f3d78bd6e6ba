/*
 * Builds a horizontally scrolling, page-snapping row of ranking cards and fills it from a
 * HotWordsRankingVo. createView must run before bindData, because it sets the lateinit views and
 * the adapter that bindData writes to. Each card shows an image and a variable number of word
 * rows. The adapter moves surplus rows into a pool shared by all cards and reuses them when
 * another card needs more. Card exposure, row clicks and element info are reported through the
 * trace and ZPM utilities, and row clicks are also forwarded to itemClickListener.
 */
package com.ralsavex.search.util

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.dortefen.ralsavex.vo.search.HotWordsRankingVo
import com.ralsavex.base.adapter.exposure.ItemShowTracker
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

import app.search.model.SearchListData as RankingList
import app.subscription.view.setViewVisibility as setVisibleOrGone
import lib.module.search.util.TraceUtil
import app.main.core.util.LegoUtils
import com.ralsavex.zpm.ClickCommonParams as ActionParams
import app.subscription.view.dpToPx

import java.util.Deque
import java.util.LinkedList

class HotWordsRankingViewHelperV2(val context: Context) : BaseHotWordsRanking() {

    private lateinit var hotWordsRankingView: RecyclerView
    private lateinit var hotWordsHint: TextView
    private lateinit var hotWordsRankingViewAdapter: HotWordsRankingAdapter

    override fun createView(parentView: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_search_hots_ranking_v2, parentView, false)
        hotWordsRankingView = view.findViewById(R.id.hot_search_ranking_view)
        hotWordsHint = view.findViewById(R.id.hot_words_hint)
        // Each tapped row arrives here with its item, and the safe call drops the click while no
        // listener is set.
        hotWordsRankingViewAdapter = HotWordsRankingAdapter {
            itemClickListener?.itemClick(it)
        }
        hotWordsRankingView.apply {
            layoutManager = LinearLayoutManager(this@HotWordsRankingViewHelperV2.context, RecyclerView.HORIZONTAL, false)
            adapter = hotWordsRankingViewAdapter
            addItemDecoration(CardItemDecoration())
            // With no item animator, the remove-then-insert in bindData swaps the cards without
            // animated transitions.
            itemAnimator = null
        }
        // 实现 viewPager 方式
        // 卡片宽度为width,间隔10dp。
        // 当前可见的card 某一边间隔为10dp
        object : PagerSnapHelper() {
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray {
                val out = IntArray(2)
                // The list scrolls only horizontally, far enough that the target card's left edge
                // lands on the padding start. For a card at left 50 px with 20 px padding, it
                // moves 30 px, and the vertical distance is always zero.
                out[0] = targetView.left - hotWordsRankingView.paddingStart
                out[1] = 0
                return out
            }
        }.apply {
            attachToRecyclerView(hotWordsRankingView)
        }

        // 曝光埋点
        ItemShowTracker(
            { position: Int ->
                val showWord = hotWordsRankingViewAdapter.wordList.getOrNull(position)
                // getOrNull makes a position outside the current list yield null, and such a
                // position sends no exposure event.
                showWord?.apply {
                    LegoUtils.sendTraceWithMap(
                        "V1008",
                        "104",
                        TraceUtil.getTraceParams().apply {
                            put("listId", listId)
                            put("sortName", wordname)
                        }
                    )
                }
            },
            needReshow = true
        ).apply {
            attachToRecyclerView(hotWordsRankingView)
        }

        // zpm
        ZPMManager.setSectionId(hotWordsRankingView, "104")
        return view
    }

    /**
     * Cards are replaced only when at least two entries with non-null data remain. With zero or
     * one, the previous cards and hint stay as they were.
     */
    override fun bindData(data: HotWordsRankingVo?) {
        data ?: return
        // A null vo or list stops binding; entries whose data is null are dropped first.
        val value = data.recommendList?.filter { it.data != null }
        value ?: return
        if (value.size >= 2) {
            hotWordsRankingViewAdapter.apply {
                // The removal is announced with the old size before the list is swapped, and the
                // insertion with the new size after, so each notification matches the size of
                // wordList at that moment.
                notifyItemRangeRemoved(0, wordList.size)
                wordList = value
                notifyItemRangeInserted(0, value.size)
            }
            // 动态修改热搜提示
            if (!data.hintText.isNullOrEmpty()) {
                // A null or empty hint leaves the previous hint text in place.
                hotWordsHint.text = data.hintText
            }
        }
    }

    class HotWordsRankingAdapter(val onWordClick: (word: HotWordsRankingVo.HotWordRankingItem) -> Unit) :
        RecyclerView.Adapter<HotWordsRankingAdapter.HotWordsRankingHolder>() {
        var wordList: List<RankingList<HotWordsRankingVo.HotWordRankingItem>> = emptyList()

        /**
         * Holds detached RecommendView rows for all holders of this adapter. Rows taken off one
         * card wait here and go to the next card that needs more rows, so they are not built
         * again.
         */
        private val recycledViews: Deque<View> = LinkedList<View>()

        override fun getItemCount(): Int {
            return wordList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotWordsRankingHolder {
            return HotWordsRankingHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_hot_ranking, parent, false).apply {
                    // Every card is fixed at 240 dp wide, whatever width the item layout declares.
                    layoutParams.width = 240f.dpToPx()
                }
            )
        }

        override fun onBindViewHolder(holder: HotWordsRankingHolder, position: Int) {
            wordList.getOrNull(position)?.apply {
                UIImageUtils.setImageUrl(holder.wordImage, UIImageUtils.convertImageUrl(wordname, 0))
                val linearLayout = holder.itemContainer
                val newSize = data.size
                val count = linearLayout.childCount
                // Matches the container's child count to the row count. With 3 children and 5
                // rows, 2 rows come from the pool or are newly built. With 4 children and 2 rows,
                // the last 2 are removed and pushed onto the pool.
                if (newSize > count) {
                    for (i in 0 until newSize - count) {
                        if (recycledViews.isNotEmpty()) {
                            linearLayout.addView(recycledViews.poll())
                        } else {
                            linearLayout.addView(
                                RecommendView(linearLayout.context)
                            )
                        }
                    }
                } else if (newSize < count) {
                    for (i in 0 until count - newSize) {
                        // Rows are removed from the end, so the remaining rows keep their indexes.
                        val child = linearLayout.getChildAt(linearLayout.childCount - 1)
                        recycledViews.addLast(child)
                        linearLayout.removeView(child)
                    }
                }

                // Row i is bound to data[i], so the cast requires every child of the container to
                // be a RecommendView.
                data.forEachIndexed { index, word ->
                    (linearLayout.getChildAt(index) as RecommendView).apply {
                        hotWord.text = word.showWord
                        // Each image is hidden when its URL is null or empty, so a reused row
                        // never keeps a previous word's image.
                        if (word.rankingPic.isNullOrEmpty()) {
                            rankingNumImg.setVisibleOrGone(false)
                        } else {
                            UIImageUtils.loadImage(rankingNumImg, UIImageUtils.convertImageUrl(word.rankingPic, 0))
                            rankingNumImg.setVisibleOrGone(true)
                        }
                        if (word.heatImages.isNullOrEmpty()) {
                            hotWordDescImg.setVisibleOrGone(false)
                        } else {
                            UIImageUtils.loadImage(hotWordDescImg, UIImageUtils.convertImageUrl(word.heatImages, 0))
                            hotWordDescImg.setVisibleOrGone(true)
                        }
                        ZPMManager.bindElementInfo(
                            this, index, word.sf,
                            ActionParams(
                                word.showWord, word.jumpUrl,
                                extraCustomParams = TraceUtil.getTraceParams().apply {
                                    put("sf", word.sf)
                                    put("listId", listId)
                                }
                            )
                        )
                        // The listener is replaced on every bind, so a reused row reports only its
                        // current word.
                        setOnClickListener {
                            onWordClick.invoke(word)
                        }
                    }
                }
            }
        }

        class HotWordsRankingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val wordImage: ZZSimpleDraweeView = itemView.findViewById(R.id.word_image)
            val itemContainer: LinearLayout = itemView.findViewById(R.id.item_container)
        }

        /**
         * Inflates its layout into itself in init. The properties below are declared after init,
         * so their initializers run afterwards and findViewById finds the inflated children.
         */
        class RecommendView @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null
        ) : FrameLayout(context, attrs) {

            init {
                inflate(context, R.layout.layout_search_recommend_rank_v2, this)
            }

            val rankingNumImg: ZZSimpleDraweeView = findViewById(R.id.ranking_num_img)
            val hotWordDescImg: ZZSimpleDraweeView = findViewById(R.id.hot_word_desc_img)
            val hotWord: TextView = findViewById(R.id.hot_word)

        }
    }

    class CardItemDecoration : RecyclerView.ItemDecoration() {

        private var spacing = UtilExport.MATH.dp2px(10f)

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildViewHolder(view).adapterPosition
            // Position 0 is matched first, so a lone card, which is both first and last, still
            // gets the right gap. Only a last card at index 1 or later gets none, and every other
            // position falls to the else branch.
            when (position) {
                0 -> {
                    outRect.left = 0
                    outRect.right = spacing
                }
                state.itemCount - 1 -> {
                    outRect.left = 0
                    outRect.right = 0
                }
                else -> {
                    outRect.left = 0
                    outRect.right = spacing
                }
            }
        }
    }
}
