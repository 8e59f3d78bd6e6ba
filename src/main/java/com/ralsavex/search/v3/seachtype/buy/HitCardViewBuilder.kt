/*
 * Binds one hot-word ranking card: it sets margin, tracking params and title image, then makes the
 * llHotWords container hold exactly one RecommendView row per hit-word item before filling each
 * row. When the item has more words than the container has rows, rows are taken from the pool or
 * newly built. When it has fewer, the surplus rows are moved from the end into the pool. The pool
 * is a field of the builder, so every card this builder binds shares it.
 */
package com.ralsavex.search.v3.seachtype.buy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemHotWordsRankingCardBinding
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.buz.bindZPMParams
import app.home.DraweeImageUtils
import app.subscription.view.ViewUtils
import app.support.ViewFactory
import search.suggest.model.HitCardClickListener
import search.suggest.model.HitWordRankingList
import java.util.Deque
import java.util.LinkedList

class HitCardViewBuilder : ViewBindingDelegate<HitWordRankingList.HitCard, ItemHotWordsRankingCardBinding>(ItemHotWordsRankingCardBinding::inflate) {
    /**
     * 复用池
     */
    private val recycledViews: Deque<View?> = LinkedList()

    /**
     * Used only as the value getSpanSize reports.
     */
    private val maxCount = 50

    override fun bindView(binding: ItemHotWordsRankingCardBinding, item: HitWordRankingList.HitCard) {
        ViewFactory.setMargins(binding.root, item.startSpace)
        binding.root.bindZPMParams(item.zpmParam)
        UIImageUtils.loadImageWithFrescoListener(binding.imgHotWordCardTitle, UIImageUtils.getImageUrl(item.titleImg, 0))
        val llHotWords = binding.llHotWords
        val currentCount = item.items.size
        val dataCount = llHotWords.childCount
        // Example: 5 items over 3 existing rows adds 2 rows, and 2 items over 5 rows removes 3.
        // Either way the child count ends equal to the item count, which the indexed loop below
        // needs.
        if (currentCount > dataCount) {
            for (i in 0 until currentCount - dataCount) {
                if (!recycledViews.isEmpty()) {
                    llHotWords.addView(recycledViews.poll())
                } else {
                    llHotWords.addView(RecommendView(llHotWords.context))
                }
            }
        } else if (currentCount < dataCount) {
            for (i in 0 until dataCount - currentCount) {
                // This is always the current last child, so removal works from the end and the
                // first rows keep their positions.
                val child = llHotWords.getChildAt(llHotWords.childCount - 1)
                recycledViews.addLast(child)
                llHotWords.removeView(child)
            }
        }
        item.items.forEachIndexed { index, hitWordCardItem ->
            val itemView = llHotWords.getChildAt(index) as RecommendView
            itemView.hotWord .text =  hitWordCardItem.text
            // Rows are reused, so each branch sets visibility explicitly; a null or empty image
            // hides the view instead of leaving the image of a previous word.
            if (hitWordCardItem.rankingNumImg.isNullOrEmpty()) {
                ViewUtils.setViewVisibility(itemView.rankingNumImg, false)
            } else {
                UIImageUtils.loadImageNoAutoPlay(itemView.rankingNumImg, UIImageUtils.getImageUrl(hitWordCardItem.rankingNumImg, 0))
                ViewUtils.setViewVisibility(itemView.rankingNumImg, true)
            }
            if (hitWordCardItem.descImg.isNullOrEmpty()) {
                ViewUtils.setViewVisibility(itemView.hotWordDescImg, false)
            } else {
                UIImageUtils.loadImageNoAutoPlay(itemView.hotWordDescImg, UIImageUtils.getImageUrl(hitWordCardItem.descImg, 0))
                ViewUtils.setViewVisibility(itemView.hotWordDescImg, true)
            }
            // Set on every bind so a reused row calls back with its current item, not the one it
            // showed before.
            itemView.setOnClickListener(HitCardClickListener(this,hitWordCardItem))
            itemView.bindZPMParams(hitWordCardItem.zpmParam)
        }
    }

    override fun getSpanSize() = maxCount
    override fun configureView(binding: ItemHotWordsRankingCardBinding) {
        binding.root.layoutParams.width = DraweeImageUtils.toPixelOrZero(240f)
    }

    class RecommendView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : ConstraintLayout(context, attrs) {
        init {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils.intToPx(36))
            setBackgroundResource(R.drawable.ahn)
            LayoutInflater.from(context).inflate(R.layout.adz, this)
        }

        /**
         * These initializers run after the init block, because Kotlin runs them in declaration
         * order, so the inflated layout already holds these ids.
         */
        val rankingNumImg: ZZSimpleDraweeView = findViewById(R.id.bdp)
        val hotWordDescImg: ZZSimpleDraweeView = findViewById(R.id.bc7)
        val hotWord: TextView = findViewById(R.id.f0p)
    }
}
