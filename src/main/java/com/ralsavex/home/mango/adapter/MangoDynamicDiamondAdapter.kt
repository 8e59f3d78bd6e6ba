/*
 * Binds a nullable list of PersonalizedLabelVo into rows with a name and an optional icon, logs
 * exposure for a range of those rows, and opens a row's jumpUrl when it is tapped. Each bind
 * stores the item in itemView.tag, and the click listener, set up once in the view holder, reads
 * that tag back at tap time. Every method first asks PatchProxy, through its class's
 * changeQuickRedirect field, whether a patch handles the call, and returns early if so.
 */
package com.ralsavex.home.mango.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ItemDynamicDiamondBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.dialog.DataBindingViewHolder
import com.ralsavex.home.lemon.vo.diamond.PersonalizedLabelVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.util.text.StringUtils2
import app.home.DraweeImageUtils
import app.tracking.zpm.ZpmTracker
import app.router.RouteHelper

@NBSInstrumented
class MangoDynamicDiamondAdapter(val parentFragment: Fragment) : RecyclerView.Adapter<MangoDynamicDiamondAdapter.DynamicDiamondViewHolder>() {

    /**
     * Null counts as zero items in getItemCount and expose; each bind reads the item at the given
     * position.
     */
    var labels: List<PersonalizedLabelVo>? = null

    /**
     * 曝光日志，上报指针位置（indexList）和名称（vajraNameList）两个字符串，
     * 各自用&分割
     */
    fun expose(startExpose: Int, endExpose: Int) {
        // A patched call skips all the logging below.
        if (PatchProxy.proxy(arrayOf(startExpose, endExpose), this, changeQuickRedirect, false, 42587, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }

        // Both ends must be below the item count, so every get in the loop stays in range; with 5
        // labels, (1, 4) is logged but (1, 5) logs nothing.
        val itemCount = labels?.size ?: 0
        if (endExpose >= itemCount || startExpose >= itemCount) {
            return
        }

        // Example: range 1..3 over labels named A, B, C, D gives indexList "1&2&3" and
        // vajraNameList "B&C&D".
        val indexList = StringBuilder()
        val nameList = StringBuilder()
        for (index in startExpose..endExpose) {
            // The separator goes before each entry except the first, so the index string has no
            // leading or trailing &.
            if (indexList.isNotEmpty()) {
                indexList.append("&")
            }
            if (nameList.isNotEmpty()) {
                nameList.append("&")
            }
            indexList.append("$index")
            nameList.append("${labels?.get(index)?.labelName}")
        }

        // Both joined strings go as extra custom params on area section "117", reported against
        // the parent fragment.
        ZpmTracker.trackExposure(
            parentFragment,
            StringUtils2.newAreaParamsSection("117").setExtraCustomParams(
                mapOf(
                    "indexList" to indexList.toString(),
                    "vajraNameList" to nameList.toString()
                )
            )
        )
    }

    override fun getItemCount(): Int {
        // A patched result is returned as the count in place of the list size.
        val patchFlag = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 42586, arrayOf(), Integer.TYPE)
        if (patchFlag.isSupported) {
            return (patchFlag.result as Int)
        }
        return labels?.size ?: 0
    }

    override fun onBindViewHolder(holder: DynamicDiamondViewHolder, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 42585, arrayOf(DynamicDiamondViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        val item = labels?.get(position)
        holder.binding.tvLabelContent.text = item?.labelName

        // Visibility is set in both branches because holders are recycled: a row without an icon
        // must hide a view that an earlier row made visible.
        if (TextUtils.isEmpty(item?.icon)) {
            holder.binding.sdvLabelIcon.visibility = View.GONE
        } else {
            holder.binding.sdvLabelIcon.visibility = View.VISIBLE
            DraweeImageUtils.setImageWithType(holder.binding.sdvLabelIcon, item?.icon)
        }

        // The holder's click listener reads this tag to find its item, so it must be reset on
        // every bind.
        holder.itemView.tag = item

        val common = ClickCommonParams(item?.labelName, item?.jumpUrl)
        // Gives ZPMManager the row's position and name, plus a ClickCommonParams holding the name
        // and jumpUrl.
        ZPMManager.instance.bindSortBoxWithParams(holder.itemView, position, item?.labelName, common)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicDiamondViewHolder {
        val patchFlag = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 42584, arrayOf(ViewGroup::class.java, Integer.TYPE), DynamicDiamondViewHolder::class.java)
        if (patchFlag.isSupported) {
            return (patchFlag.result as DynamicDiamondViewHolder)
        }
        // The holder passes parent and R.layout.item_dynamic_diamond to DataBindingViewHolder.
        return DynamicDiamondViewHolder(parent)
    }

    @NBSInstrumented
    class DynamicDiamondViewHolder(parent: ViewGroup) : DataBindingViewHolder<ItemDynamicDiamondBinding>(parent, R.layout.item_dynamic_diamond) {

        /**
         * The listener is attached once per holder and reads the tag only when clicked, so it acts
         * on whichever item was bound last.
         */
        init {
            itemView.setOnClickListener {
                if (PatchProxy.proxy(arrayOf(it), null, changeQuickRedirect, true, 42590, arrayOf(View::class.java), Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                // A missing or foreign tag leaves item null, and a null jumpUrl is then passed on
                // to parseRouteBusFromString.
                val item = it?.tag as? PersonalizedLabelVo
                RouteHelper.parseRouteBusFromString(item?.jumpUrl).jump3(it?.context)
                // Closes the instrumentation bracket opened by onClickEventEnter above.
                NBSActionInstrumentation.onClickEventExit()
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Adapter-level patch hook read by every PatchProxy call in the adapter methods.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
