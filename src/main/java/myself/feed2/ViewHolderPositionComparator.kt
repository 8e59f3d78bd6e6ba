/*
 * Sorts video holders by layout position, lowest first. Both arguments must be IVideoHolder
 * ViewHolders, or the casts throw.
 */
package myself.feed2

import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.myself.manager.IVideoHolder
import java.util.Comparator

object ViewHolderPositionComparator : Comparator<Any> {

    override fun compare(lhs: Any, rhs: Any): Int =
        ((lhs as IVideoHolder) as RecyclerView.ViewHolder).layoutPosition -
            ((rhs as IVideoHolder) as RecyclerView.ViewHolder).layoutPosition

}
