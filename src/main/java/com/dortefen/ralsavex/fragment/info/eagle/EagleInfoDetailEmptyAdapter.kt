/*
 * Supplies a child adapter with exactly one row: an empty View that fills the parent's width but
 * has zero height, so the row takes no visible space and needs no binding.
 */
package com.dortefen.ralsavex.fragment.info.eagle

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.neko.child.ChildAdapter
import com.ralsavex.neko.child.ChildSingleAdapter

@NBSInstrumented
class EagleInfoDetailEmptyAdapter : ChildAdapter<RecyclerView.ViewHolder>() {

    /**
     * The second argument is RecyclerView's view type and is ignored; each call builds a new
     * zero-height view wrapped in ChildSingleAdapter's holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val emptyView = View(parent.context)
        emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        return ChildSingleAdapter.ViewHolder(emptyView)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 60000
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //do nothing
    }
}
