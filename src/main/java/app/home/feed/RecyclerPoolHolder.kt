/*
 * Holds one process-wide RecycledViewPool, letting each RecyclerView that is given it reuse
 * ViewHolders from the others.
 */
package app.home.feed

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect

object RecyclerPoolHolder {

    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 共享的 ViewHolder 缓存池，view type 3 最多缓存 20 个
     */
    val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool().also {
        it.setMaxRecycledViews(3, 20)
    }

}
