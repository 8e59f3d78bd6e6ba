/*
 * Supplies exactly one blank row to a composed list. The row is a plain View with full width and
 * zero height under the fixed view type 60000, and binding only tags the holder for list
 * instrumentation. onCreateViewHolder and onBindViewHolder first ask PatchProxy, reading the
 * static changeQuickRedirect, and skip their own body when it reports isSupported.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.neko.child.ChildAdapter
import com.ralsavex.neko.child.ChildSingleAdapter

/**
 * 空白item
 */
@NBSInstrumented
class MyselfEmptyAdapter : ChildAdapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(viewGroup, Integer.valueOf(viewType)), this,
            changeQuickRedirect, false, 20875,
            arrayOf(ViewGroup::class.java, Integer.TYPE),
            RecyclerView.ViewHolder::class.java
        )
        // When a patch handles creation, its result is cast to RecyclerView.ViewHolder and
        // returned in place of the blank view.
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as RecyclerView.ViewHolder
        }
        val emptyView = View(viewGroup.context)
        // Zero height keeps the row from taking up space while it still counts as an item.
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        )
        emptyView.layoutParams = lp
        return ChildSingleAdapter.ViewHolder(emptyView)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The single row always reports 60000, regardless of position.
     */
    override fun getItemViewType(position: Int): Int {
        return 60000
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, Integer.valueOf(position)), this,
                changeQuickRedirect, false, 20876,
                arrayOf<Class<*>>(
                    RecyclerView.ViewHolder::class.java, Integer.TYPE
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
