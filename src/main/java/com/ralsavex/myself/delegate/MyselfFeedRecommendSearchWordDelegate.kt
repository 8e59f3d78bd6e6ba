/*
 * Renders a feed item holding recommended search words as a card with an icon, a title and a stack
 * of button rows. shouldBindItem accepts items whose type is "1004" and that carry a
 * recommendSearchWord, onCreateViewHolder inflates the binding, and bindItem fills the card.
 * splitGroup turns the flat word list into rows of one or two buttons. bindItem then adds rows one
 * at a time, re-measuring the container and dropping the first row that pushes it past 152dp. Each
 * method first asks PatchProxy with changeQuickRedirect, and when the answer isSupported its
 * result replaces the body.
 */
package com.ralsavex.myself.delegate

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.MyselfFeedDelegateRecommendSearchwordBinding
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.vo.MyselfFeedItemVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import app.subscription.view.ViewUtils
import app.home.DraweeImageUtils
import home.feed.dislike.FeedItemDelegateBase
import home.feed.dislike.SearchWordClickListener
import kotlin.jvm.internal.Ref

/**
 * 个人中心Feed流 关联搜索词 的 Delegate
 */
@NBSInstrumented
class MyselfFeedRecommendSearchWordDelegate : FeedItemDelegateBase<MyselfFeedItemVo, RecyclerView.ViewHolder>() {
    /**
     * Each delegate instance stores its own SearchWordExposureTracker in the base class's
     * feedAdapter field.
     */
    init {
        feedAdapter = SearchWordExposureTracker()
    }

    /**
     * Holds the inflated binding so bindItem can reach sdvIcon, tvTitle and llSearchWordContainer
     * directly.
     */
    class RecommendSearchWordViewHolder constructor(val viewBinding: MyselfFeedDelegateRecommendSearchwordBinding)
            : RecyclerView.ViewHolder(viewBinding.root) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    override fun shouldBindItem(data: MyselfFeedItemVo, dataList: List<MyselfFeedItemVo>, pos: Int): Boolean {
        // Two proxy checks run here, one with the generic parameter types and one with
        // MyselfFeedItemVo, and either one can return its own Boolean early.
        val result = PatchProxy.proxy(arrayOf<Any?>(data, dataList, pos), this,
                changeQuickRedirect, false, 77086, arrayOf<Class<*>>(Any::class.java, MutableList::class.java, Int::class.java),
                Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val item = data as MyselfFeedItemVo
        val typedResult = PatchProxy.proxy(arrayOf<Any?>(item, dataList, pos), this,
                changeQuickRedirect, false, 77079, arrayOf<Class<*>>(MyselfFeedItemVo::class.java, MutableList::class.java, Int::class.java),
                Boolean::class.java)
        if (typedResult.isSupported) {
            return typedResult.result as Boolean
        }
        // The word object may still have a null or empty contentList, which gives a card with a
        // title and no button rows.
        return item.type == "1004"
                && item.recommendSearchWord != null
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect,
                false, 77088, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val typedResult = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect,
                false, 77081, arrayOf<Class<*>>(ViewGroup::class.java), RecommendSearchWordViewHolder::class.java)
        if (typedResult.isSupported) {
            return typedResult.result as RecommendSearchWordViewHolder
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return RecommendSearchWordViewHolder(MyselfFeedDelegateRecommendSearchwordBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindItem(data: MyselfFeedItemVo, holder: RecyclerView.ViewHolder,
                                  dataList: List<Any?>, pos: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(data, holder, dataList, pos), this,
                        changeQuickRedirect, false, 77087,
                        arrayOf<Class<*>>(Any::class.java, RecyclerView.ViewHolder::class.java, MutableList::class.java, Int::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        // The casts assume this delegate only gets items it accepted and holders it created; any
        // other holder type throws ClassCastException.
        val item = data as MyselfFeedItemVo
        val vh = holder as RecommendSearchWordViewHolder
        if (PatchProxy.proxy(arrayOf<Any?>(item, vh, dataList, pos), this,
                        changeQuickRedirect, false, 77080,
                        arrayOf<Class<*>>(MyselfFeedItemVo::class.java, RecommendSearchWordViewHolder::class.java, MutableList::class.java, Int::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        // shouldBindItem() only accepts items with a non-null word, so this return is only a guard.
        val searchWord = item.recommendSearchWord ?: return
        vh.viewBinding.run {
            // Holders are recycled, so rows from a previously bound item are cleared first;
            // without this, rows would pile up across binds.
            llSearchWordContainer.removeAllViews()
            UIImageUtils.loadImageNoAutoPlay(sdvIcon, searchWord.icon)
            tvTitle.text = searchWord.title
            val rows = splitGroup(searchWord.contentList)
            // 填充布局
            if (PatchProxy.proxy(arrayOf<Any?>(rows, llSearchWordContainer), this@MyselfFeedRecommendSearchWordDelegate,
                            changeQuickRedirect, false, 77083,
                            arrayOf<Class<*>>(MutableList::class.java, LinearLayoutCompat::class.java),
                            Void.TYPE).isSupported) {
                // Returning here leaves the card with its icon and title set but with no rows.
                return
            }
            // The container may grow to at most 152dp; the row that crosses this limit is removed.
            val boundaryValue = ViewUtils.dpToPx(152f)
            // One IntRef is shared by every button's listener. When a listener is created, element
            // equals the button's zero-based index across all rows, and it is bumped after each
            // add. For example, rows [A] and [B, C] give A 0, B 1 and C 2.
            val itemOrderRef = Ref.IntRef().apply { element = 0 }
            for (row in rows) {
                // Each row is its own LinearLayoutCompat, with the divider drawable drawn only
                // between its children.
                val ll = LinearLayoutCompat(llSearchWordContainer.context).apply {
                    showDividers = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
                    dividerDrawable = AppCompatResources.getDrawable(context, R.drawable.myself_feed_search_word_divider)
                }
                for (item in row) {
                    ll.addView(ExcludeFontPaddingTextView(ContextThemeWrapper(ll.context, R.style.MyselfFeedSearchWordText)).apply {
                        // Zero width with weight 1 splits the row equally, so a single button
                        // fills the row and a pair each take half.
                        layoutParams = LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                        text = item.text
                        setOnClickListener(SearchWordClickListener(item, this, itemOrderRef))
                        background = ResourcesCompat.getDrawable(resources, R.drawable.myself_feed_search_word_bg, null)
                        // Keeps the style's horizontal padding and forces 8dp at top and bottom.
                        setPadding(paddingLeft, ViewUtils.dpToPx(8f), paddingRight, ViewUtils.dpToPx(8f))
                    })
                    itemOrderRef.element += 1
                }
                // The row is attached before measuring so that the measured height includes it.
                llSearchWordContainer.addView(ll, LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                // 实时测量，测量出来的高度大于边界值时，删除该行视图并停止填充
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                        ((UtilExport.DEVICE.displayWidth - DraweeImageUtils.getDimenFloat(R.dimen.myself_feed_horizontal_space)) / 2).toInt(),
                        View.MeasureSpec.EXACTLY)
                // Width is fixed to half of the display width minus the horizontal space
                // dimension, and height is unbounded, so measuredHeight is the natural height of
                // all rows added so far.
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                llSearchWordContainer.measure(widthSpec, heightSpec)
                // Example: three rows measure 140dp and a fourth brings the total to 180dp, so the
                // fourth is removed and no later rows are tried. Its buttons were still counted in
                // itemOrderRef.
                if (llSearchWordContainer.measuredHeight > boundaryValue) {
                    llSearchWordContainer.removeView(ll)
                    break
                }
            }
        }
    }

    /**
     * 分组逻辑如下：
     * 1. 每组只有1个或2个按钮
     * 2. 长度不大于6（中文计2，其他计1）的按钮按顺序两两成组，更长的按钮单独成组
     * 3. 按钮保持原有的位置顺序
     */
    private fun splitGroup(items: List<RecommendSearchWordForFeed.Item>?)
            : List<List<RecommendSearchWordForFeed.Item>> {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(items), this, changeQuickRedirect,
                false, 77082, arrayOf<Class<*>>(MutableList::class.java),
                MutableList::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as List<List<RecommendSearchWordForFeed.Item>>
        }
        // Weighted length limit for a short button; a length equal to 6 still counts as short.
        val maxTextLengthFactor = 6
        fun String?.calcMaxTextLengthFactor(): Int {
            val lengthResult = PatchProxy.proxy(arrayOf<Any?>(this), this@MyselfFeedRecommendSearchWordDelegate,
                    changeQuickRedirect, false, 77084, arrayOf<Class<*>>(CharSequence::class.java),
                    Int::class.java)
            if (lengthResult.isSupported) {
                return lengthResult.result as Int
            }
            var length = 0
            // 按语言分区
            // 中文 2  英语 1
            val cjkUnicodeBlocks = arrayOf(
                    Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
                    Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS,
                    Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
                    Character.UnicodeBlock.GENERAL_PUNCTUATION,
                    Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION,
                    Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
            )
            // Counting goes per UTF-16 char, so a character outside the BMP is two surrogate
            // units, each outside the listed blocks, and counts 2 in total. A null string counts 0
            // and is therefore short. Example: "搜索ab" is 2+2+1+1=6 and short; "搜索abc" is 7 and
            // long.
            this?.forEach { char ->
                val unicodeBlock = Character.UnicodeBlock.of(char)
                length += if (unicodeBlock in cjkUnicodeBlocks) {
                    2
                } else {
                    1
                }
            }
            return length
        }

        val result = mutableListOf<List<RecommendSearchWordForFeed.Item>>()
        // backup holds a short item still waiting for a partner. It is emitted alone when a long
        // item or the end of the list arrives, which keeps the original order.
        var backup: RecommendSearchWordForFeed.Item? = null
        // Example with weights [4, 10, 3, 5, 2] for A to E: A waits; B is long, so [A] and then
        // [B] are added; C waits and pairs with D as [C, D]; E waits and is emitted at the end.
        // The result is [[A], [B], [C, D], [E]]. A null list gives an empty result.
        items?.forEach {
            if (it.text.calcMaxTextLengthFactor() <= maxTextLengthFactor) {
                if (backup == null) {
                    backup = it
                } else {
                    result.add(listOf(backup!!, it))
                    backup = null
                }
            } else {
                if (backup != null) {
                    result.add(listOf(backup!!))
                    backup = null
                }
                result.add(listOf(it))
            }
        }
        if (backup != null) {
            result.add(listOf(backup!!))
        }
        return result
    }

    /**
     * Redirect slot passed to every PatchProxy check in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
