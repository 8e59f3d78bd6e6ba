/*
 * Forwards a nav item click to the optional listener with the view, its tag as CateNavVo or null,
 * and the holder's current adapter position.
 */
package com.ralsavex.publish.spider.view

import android.view.View
import com.ralsavex.publish.spider.vo.CateNavVo

class NavItemClickListener(
    private val listener: SelectCateView.OnEntryClickListener<CateNavVo>?,
    private val holder: NavRecyclerView.CateNavAdapter.NavItemViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.entryClick(
            v,
            v.tag as? CateNavVo, holder.adapterPosition
        )
    }

}
