/*
 * Shows a row of text labels, each linking to a jump URL, and routes a tap on a label to that URL.
 * The caller sets labelList and tabZpmParams. Binding writes each label's text and jumpUrl into
 * its text view, uses the adapter itself as the one click listener, and registers the view with
 * ZPMManager. onClick reads the URL back from the view's tag. Each override first calls
 * PatchProxy.proxy; when the result reports isSupported, that result is used and the method's own
 * body is skipped.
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
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.mango.vo.LabelItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

@NBSInstrumented
class MangoChannelLabelAdapter(context: Context?) : RecyclerView.Adapter<ChannelLabelViewHolder>(), View.OnClickListener {

    /**
     * A null list gives zero items. Positions are read with getOrNull, so a missing entry binds as
     * empty text and a null URL.
     */
    var labelList: List<LabelItemVo>? = null
    var tabZpmParams: Map<String, String>? = null

    var itemWidth = DraweeImageUtils.rpToPixel(160, context)
    /**
     * Converted once from the constructor's context and reused for every row; the context may be
     * null here.
     */
    var itemHeight = DraweeImageUtils.rpToPixel(68, context)
    var itemSpace = DraweeImageUtils.rpToPixel(8, context)

    override fun getItemCount(): Int {
        // If the proxy supports the call, its Int result is the count; otherwise it is the size of
        // labelList, or 0 when that is null.
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 42789, arrayOf<Class<*>>(), Int::class.java)
        return if (proxy.isSupported) {
            (proxy.result as Int)
        } else labelList?.size
                ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelLabelViewHolder {
        val proxy = PatchProxy.proxy(arrayOf<Any>(parent, viewType), this, changeQuickRedirect, false, 42787, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ChannelLabelViewHolder::class.java)
        return if (proxy.isSupported) {
            (proxy.result as ChannelLabelViewHolder)
        } else ChannelLabelViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ChannelLabelViewHolder, position: Int) {
        // The row tag is set before the proxy check, so it is applied even when the proxied path
        // returns early.
        NBSActionInstrumentation.setRowTagForList(holder, position)
        if (PatchProxy.proxy(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 42788, arrayOf<Class<*>>(ChannelLabelViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        val item = labelList?.getOrNull(position)
        (holder.binding.tvComponentLabel.layoutParams as RecyclerView.LayoutParams).apply {
            width = RecyclerView.LayoutParams.MATCH_PARENT
            height = itemHeight
            marginStart = itemSpace
            marginEnd = itemSpace
            // Positions 0 to 3 get no top margin and later ones get twice itemSpace; with
            // itemSpace at 8 px, position 4 gets 16 px.
            topMargin = if (position >= 4) {
                itemSpace * 2
            } else {
                0
            }
        }

        holder.binding.tvComponentLabel.text = item?.labelText
        // The tag carries the URL to onClick, which lets one listener serve every row.
        holder.binding.tvComponentLabel.tag = item?.jumpUrl
        holder.binding.tvComponentLabel.setOnClickListener(this)

        // The label text is used both as the tracked title and inside the click params, together
        // with the item's postId and the tab-level params.
        ZPMManager.bindSortBoxWithParams(holder.binding.tvComponentLabel, position, item?.labelText,
                ClickCommonParams(item?.labelText, null, null, null, item?.postId, tabZpmParams))
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 42790, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The enter and exit calls bracket the tracking and routing, so exit runs only after
        // navigate returns normally.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // A tag that is not a String gives null, and that null is passed to the route parser.
        val jumpUrl = v?.tag as? String
        RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v?.context)
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        /**
         * JvmField exposes the redirect as a plain static field, which is the field each proxy
         * call in this class reads.
         */
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
