package lib.module.kick.video

import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.home.adapter.IHomeVideoHolder

/**
 * Orders the video holders of a feed by layout position, so the topmost video in range is the
 * one that plays.
 */
object VideoHolderComparator : Comparator<IHomeVideoHolder> {

    /** This object, for callers that reach it as VideoHolderComparator.instance. */
    @JvmStatic
    val instance: VideoHolderComparator
        get() = this

    override fun compare(o1: IHomeVideoHolder, o2: IHomeVideoHolder): Int {
        return (o1 as RecyclerView.ViewHolder).layoutPosition - (o2 as RecyclerView.ViewHolder).layoutPosition
    }
}
