/*
 * Renders a feed card of recommended search words through a RecyclerView delegate. isForViewType
 * picks the feed items that qualify, onCreateViewHolder inflates the card binding, and
 * onBindViewHolder fills it in. Binding sets the card's corner radius, icon and title, then groups
 * the words into rows and adds rows to a container until its measured height passes 152dp. Each
 * method first hands its arguments to PatchProxy.proxy with changeQuickRedirect, and when the
 * result reports isSupported that result is used instead of the code that follows.
 */
package com.ralsavex.home.lemon.delegate

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeFeedDelegateRecommnedSearchWordBinding
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import com.ralsavex.zpm.ZPMManager
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.SearchWordClickListener
import home.lemon.feed.exposure.SearchWordExposureStrategy
import app.subscription.view.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * Delegate for feed items whose recommendSearchWord data is shown as a grid of tappable search
 * words; the callback is passed straight to LemonFeedBaseDelegate.
 */
@NBSInstrumented
class LemonFeedRecommendSearchWordDelegate(callback: IEnterDetailCallback) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(callback) {

    init {
        // Sets the base class's detailHelper to a SearchWordExposureStrategy once per delegate
        // instance.
        detailHelper = SearchWordExposureStrategy()
    }

    override fun isForViewType(objData: Any, payloads: List<Any?>?, i: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(objData, payloads, i), this, changeQuickRedirect, false, 41188, arrayOf<Class<*>>(Any::class.java, List::class.java, Integer.TYPE), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The cast throws ClassCastException for any object that is not a LemonFeedItemVo, so the
        // adapter must only offer feed items here; the second proxy call repeats the check with
        // the typed value.
        val vo = objData as LemonFeedItemVo
        val result1 = PatchProxy.proxy(arrayOf<Any?>(vo, payloads, i), this, changeQuickRedirect, false, 41183, arrayOf<Class<*>>(LemonFeedItemVo::class.java, List::class.java, Integer.TYPE), java.lang.Boolean.TYPE)
        if (result1.isSupported) {
            return result1.result as Boolean
        }
        return vo.isRecommendSearchWord()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(viewGroup), this, changeQuickRedirect, false, 41189, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val holder: RecyclerView.ViewHolder
        // The inner proxy call may supply a ready holder, in which case the ZPMManager binding
        // below is skipped.
        val result1 = PatchProxy.proxy(arrayOf<Any?>(viewGroup), this, changeQuickRedirect, false, 41184, arrayOf<Class<*>>(ViewGroup::class.java), RecommendSearchWordViewHolder::class.java)
        if (result1.isSupported) {
            holder = result1.result as RecommendSearchWordViewHolder
        } else {
            holder = RecommendSearchWordViewHolder(HomeFeedDelegateRecommnedSearchWordBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            // Registers the new item view as a section with ZPMManager, once per inflated holder
            // rather than on every bind.
            ZPMManager.bindSectionBox(holder.itemView, "123")
        }
        return holder
    }

    override fun onBindViewHolder(obj: Any, viewHolder: RecyclerView.ViewHolder, list: List<Any?>?, i: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(obj, viewHolder, list, i), this, changeQuickRedirect, false, 41187, arrayOf<Class<*>>(Any::class.java, RecyclerView.ViewHolder::class.java, List::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val vo = obj as LemonFeedItemVo
        val holder = viewHolder as RecommendSearchWordViewHolder
        if (PatchProxy.proxy(arrayOf<Any?>(vo, holder, list, i), this, changeQuickRedirect, false, 41180, arrayOf<Class<*>>(LemonFeedItemVo::class.java, RecommendSearchWordViewHolder::class.java, List::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Without recommend data the method returns before the container is cleared, so a reused
        // holder keeps the views from its previous bind.
        val recommendSearchWord = vo.recommendSearchWord ?: return
        val viewBinding = holder.viewBinding
        // Old rows are removed first because holders are recycled and rows are added from scratch
        // on every bind.
        viewBinding.llSearchWordContainer.removeAllViews()
        val background = viewBinding.root.background
        // The layout root's background must be a GradientDrawable, or this cast throws; its corner
        // radius then follows the UpgradeAbChecker flag.
        val gradientDrawable = background as GradientDrawable
        gradientDrawable.cornerRadius = DraweeImageUtils.getDimenFloat(if (UpgradeAbChecker.isUpgradeEntryEnabled()) R.dimen.a1f else R.dimen.a4v)
        UIImageUtils.loadImageNoAutoPlay(viewBinding.sdvIcon, recommendSearchWord.icon)
        viewBinding.tvTitle.text = recommendSearchWord.title
        val contentList = recommendSearchWord.contentList
        val itemGroups: List<List<RecommendSearchWordForFeed.Item>>
        val groupResult = PatchProxy.proxy(arrayOf<Any?>(contentList), this, changeQuickRedirect, false, 41181, arrayOf<Class<*>>(List::class.java), List::class.java)
        if (groupResult.isSupported) {
            @Suppress("UNCHECKED_CAST")
            itemGroups = groupResult.result as List<List<RecommendSearchWordForFeed.Item>>
        } else {
            // A null contentList yields no groups, leaving the cleared container empty. Example
            // with counts 4, 3, 10, 5: the first two pair up, the 10 gets its own row, and the
            // trailing 5 is flushed alone at the end, giving three rows in input order.
            val groups = ArrayList<List<RecommendSearchWordForFeed.Item>>()
            // short words are paired two per row, long ones take a row alone
            var item: RecommendSearchWordForFeed.Item? = null
            if (contentList != null) {
                for (item2 in contentList) {
                    val text = item2.text
                    val countResult = PatchProxy.proxy(arrayOf<Any?>(text), this, changeQuickRedirect, false, 41185, arrayOf<Class<*>>(CharSequence::class.java), Integer.TYPE)
                    // Counts UTF-16 chars one at a time; a null text counts 0 and so is grouped as
                    // a short word.
                    var visibleCount: Int
                    if (countResult.isSupported) {
                        visibleCount = countResult.result as Int
                    } else if (text == null) {
                        visibleCount = 0
                    } else {
                        visibleCount = 0
                        var i2 = 0
                        while (i2 < text.length) {
                            // CJK characters and full-width punctuation count as two
                            val block = Character.UnicodeBlock.of(text[i2])
                            // GENERAL_PUNCTUATION is weighted two as well. Example: two CJK
                            // ideographs plus one Latin letter count 2+2+1 = 5, which is short;
                            // four ideographs count 8, which is long.
                            visibleCount += if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || block == Character.UnicodeBlock.GENERAL_PUNCTUATION || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) 2 else 1
                            i2++
                        }
                    }
                    if (visibleCount <= 6) {
                        if (item == null) {
                            item = item2
                        } else {
                            groups.add(listOf(item, item2))
                            item = null
                        }
                    } else {
                        // A waiting short word is flushed alone before the long word, so the
                        // original order of words is never changed.
                        if (item != null) {
                            groups.add(listOf(item))
                            item = null
                        }
                        groups.add(listOf(item2))
                    }
                }
            }
            // Flushes a short word left without a partner after the loop.
            if (item != null) {
                groups.add(listOf(item))
            }
            itemGroups = groups
        }
        val linearLayoutCompat = viewBinding.llSearchWordContainer
        if (!PatchProxy.proxy(arrayOf<Any?>(itemGroups, linearLayoutCompat), this, changeQuickRedirect, false, 41182, arrayOf<Class<*>>(List::class.java, LinearLayoutCompat::class.java), Void.TYPE).isSupported) {
            // Maximum height of the word container in pixels; rows are added only while the
            // container stays within it.
            val dpToPx = ViewUtils.dpToPx(152.0f)
            // One counter object is passed to every click listener and increases with each word
            // view added, so it is not a per-word index; words in a row that is later removed have
            // already been counted.
            val intRef = Ref.IntRef()
            for (item3 in itemGroups) {
                val context = linearLayoutCompat.context
                val linearLayoutCompat2 = LinearLayoutCompat(context)
                // Value 2 is LinearLayoutCompat.SHOW_DIVIDER_MIDDLE, so the a08 drawable appears
                // only between the words of a row.
                linearLayoutCompat2.showDividers = 2
                linearLayoutCompat2.dividerDrawable = AppCompatResources.getDrawable(linearLayoutCompat2.context, R.drawable.a08)
                for (item4 in item3) {
                    val excludeFontPaddingTextView = ExcludeFontPaddingTextView(ContextThemeWrapper(linearLayoutCompat2.context, R.style.g5))
                    // Zero width with weight 1 makes the words of a row share its width equally,
                    // while a single word fills the whole row.
                    excludeFontPaddingTextView.layoutParams = LinearLayoutCompat.LayoutParams(0, -2, 1.0f)
                    excludeFontPaddingTextView.text = item4.text
                    excludeFontPaddingTextView.setOnClickListener(SearchWordClickListener(item4, excludeFontPaddingTextView, intRef, this))
                    excludeFontPaddingTextView.background = ResourcesCompat.getDrawable(excludeFontPaddingTextView.resources, R.drawable.ps, null)
                    // Keeps the horizontal padding from the g5 style and sets only the top and
                    // bottom padding, 8dp each.
                    excludeFontPaddingTextView.setPadding(excludeFontPaddingTextView.paddingLeft, ViewUtils.dpToPx(8.0f), excludeFontPaddingTextView.paddingRight, ViewUtils.dpToPx(8.0f))
                    linearLayoutCompat2.addView(excludeFontPaddingTextView)
                    intRef.element++
                }
                linearLayoutCompat.addView(linearLayoutCompat2, -1, -2)
                // Measures at an exact width of half the display width minus a1t, with unspecified
                // height, so measuredHeight is the natural height of all rows so far.
                linearLayoutCompat.measure(View.MeasureSpec.makeMeasureSpec(((UtilExport.DEVICE.displayWidth - DraweeImageUtils.getDimenFloat(R.dimen.a1t)) / 2.0f).toInt(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0))
                // drop the row that made the container taller than allowed
                if (linearLayoutCompat.measuredHeight > dpToPx) {
                    // The row that overflowed is removed and binding stops, so later groups are
                    // never shown even if they are shorter.
                    linearLayoutCompat.removeView(linearLayoutCompat2)
                    return
                }
            }
        }
    }

    /**
     * Holder that keeps the inflated binding so that onBindViewHolder can reach the icon, title
     * and word container directly.
     */
    class RecommendSearchWordViewHolder(val viewBinding: HomeFeedDelegateRecommnedSearchWordBinding) : BaseStateViewHolder(viewBinding.root) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this delegate.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
