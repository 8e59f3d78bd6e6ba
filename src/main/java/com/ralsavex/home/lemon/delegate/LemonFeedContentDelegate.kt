/*
 * Renders feed items of type "1" as a single tappable operation image card in a RecyclerView.
 * isForViewType claims type "1" items that shouldHide keeps, and onCreateViewHolder inflates
 * R.layout.a88 into an OperateViewHolder. bindViewHolder then fills that holder from the item's
 * contentCard: ZPM sort and click data, the background image and a ContentOperateClickListener.
 * Each overridden method first asks PatchProxy with changeQuickRedirect under two ids, and returns
 * the redirect's result whenever it reports isSupported.
 */
package com.ralsavex.home.lemon.delegate

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.util.text.StringUtils2
import home.lemon.feed.LemonFeedBaseDelegate
import home.lemon.feed.ContentOperateClickListener

@NBSInstrumented
class LemonFeedContentDelegate(enterDetailCallback: IEnterDetailCallback) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holds only the SimpleDraweeView R.id.drg, looked up once per inflated row so later binds
     * reuse it.
     */
    inner class OperateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sdvOperate: SimpleDraweeView = itemView.findViewById(R.id.drg)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 40912, arrayOf<Class<*>>(
                ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // A second redirect check under another id, typed to OperateViewHolder; only when both are
        // unsupported is the layout inflated, not attached to parent.
        val proxy = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 40907, arrayOf<Class<*>>(
                ViewGroup::class.java), OperateViewHolder::class.java)
        return if (proxy.isSupported) {
            proxy.result as OperateViewHolder
        } else OperateViewHolder(StringUtils2.inflateViewWithAttach(
            parent,
            R.layout.a88,
            parent, false))
    }

    override fun isForViewType(vo: Any, data: List<*>?, pos: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(vo, data, pos), this, changeQuickRedirect, false, 40911, arrayOf<Class<*>>(Any::class.java, List::class.java, Int::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The cast requires every list item to be a LemonFeedItemVo, otherwise a
        // ClassCastException is thrown.
        val vo = vo as LemonFeedItemVo
        val proxy = PatchProxy.proxy(arrayOf<Any?>(vo, data, pos), this, changeQuickRedirect, false, 40906, arrayOf<Class<*>>(LemonFeedItemVo::class.java, List::class.java, Int::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // An item of type "1" whose contentCard is missing or not an operate card is not claimed
        // by this delegate.
        return isSameType(vo, "1") && !shouldHide(vo)
    }

    override fun bindViewHolder(vo: Any, holder: RecyclerView.ViewHolder, data: List<*>?, pos: Int) {
        val result = PatchProxy.proxy(arrayOf<Any?>(vo, holder, data, pos), this, changeQuickRedirect, false, 40913, arrayOf<Class<*>>(Any::class.java, RecyclerView.ViewHolder::class.java, List::class.java, Int::class.java), Void.TYPE)
        if (result.isSupported) {
            return
        }
        val vo = vo as LemonFeedItemVo
        holder as OperateViewHolder
        val proxy = PatchProxy.proxy(arrayOf<Any?>(vo, holder, data, pos), this, changeQuickRedirect, false, 40908, arrayOf<Class<*>>(LemonFeedItemVo::class.java, OperateViewHolder::class.java, List::class.java, Int::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        // Holders are recycled, so visibility is set both ways: a row hidden for one item must be
        // shown again for the next.
        if (shouldHide(vo)) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
        val cardVo = vo.contentCard
        // Once shouldHide is false the card is non-null; this check also smart-casts the property
        // for the lines below.
        if (cardVo != null) {
            holder.sdvOperate.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
            ZPMManager.bindSortBox2(holder.itemView, pos, cardVo.title)
            // Click tracking carries the card title, jump URL and topicId plus tabParams from the
            // base delegate; two positional parameters are left null.
            ZPMManager.bindClickCommonParams(holder.itemView, ClickCommonParams(cardVo.title, cardVo.jumpUrl, null, null, cardVo.topicId, extraCustomParams = tabParams))
            UIImageUtils.setImageByString(holder.sdvOperate, UIImageUtils.getImageUrl(cardVo.bgImgUrl, 0))
            // The listener captures the position and card, so it is rebuilt on every bind to match
            // the current row.
            holder.sdvOperate.setOnClickListener(ContentOperateClickListener(pos, cardVo, this))
        }
    }

    /**
     * True unless contentCard exists and is an operate card: a null card gives true,
     * isOperateCardType false gives true, and only an operate card gives false.
     */
    fun shouldHide(vo: LemonFeedItemVo): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(vo), this, changeQuickRedirect, false, 40909, arrayOf<Class<*>>(LemonFeedItemVo::class.java), Boolean::class.java)
        return if (proxy.isSupported) {
            proxy.result as Boolean
        } else !(vo.contentCard != null && vo.contentCard!!.isOperateCardType)
    }
}
