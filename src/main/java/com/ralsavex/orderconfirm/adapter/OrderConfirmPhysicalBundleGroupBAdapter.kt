package com.ralsavex.orderconfirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import app.util.AppHelper

/**
 * Physical add-on bundles of groups B and C on the order confirm page. The bundle rows are drawn as
 * in group D; with [showMore] and at least 3 bundles a "more" row follows them, and scrolling to
 * the end of the list asks for more as well.
 */
class OrderConfirmPhysicalBundleGroupBAdapter(
    private val vo: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>?,
    viewModel: OrderConfirmV4ViewModel,
    parentFragment: ParentFragment?,
    mainInfoId: String?,
    private val showMore: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Binds the bundle rows: selection, pictures, prices and their tracking. */
    private val rows = OrderConfirmPhysicalBundleGroupDAdapter(vo, viewModel, parentFragment, mainInfoId)
    private var onMoreClickListener: OnMoreClickListener? = null
    private var recyclerView: RecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private fun hasMoreRow(): Boolean = showMore && (vo?.size ?: 0) >= 3

    override fun getItemCount(): Int = (vo?.size ?: 0) + if (hasMoreRow()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasMoreRow() && position == (vo?.size ?: 0)) TYPE_MORE else TYPE_BUNDLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_MORE) {
            MoreViewHolder(LayoutInflater.from(AppHelper.appContext).inflate(R.layout.afm, parent, false))
        } else {
            rows.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrderConfirmPhysicalBundleGroupDAdapter.SimpleViewHolder) {
            rows.onBindViewHolder(holder, position)
        } else {
            holder.itemView.setOnClickListener { onMoreClickListener?.onMoreAction() }
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener?) {
        rows.setOnClickListener(onClickListener?.let { listener ->
            object : OrderConfirmPhysicalBundleGroupDAdapter.OnClickListener {
                override fun onClick(itemView: View, position: Int) = listener.onClick(itemView, position)
            }
        })
    }

    fun setOnMoreClickListener(onMoreClickListener: OnMoreClickListener?) {
        this.onMoreClickListener = onMoreClickListener
    }

    /**
     * Watches [recyclerView] so that reaching its last row asks for more, like a tap on the "more"
     * row.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        detachFromRecyclerView()
        this.recyclerView = recyclerView
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (dx > 0 && hasMoreRow() &&
                    layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1
                ) {
                    onMoreClickListener?.onMoreAction()
                }
            }
        }
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    fun detachFromRecyclerView() {
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
        scrollListener = null
        recyclerView = null
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        detachFromRecyclerView()
    }

    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnClickListener {
        fun onClick(itemView: View?, position: Int)
    }

    interface OnMoreClickListener {
        fun onMoreAction()
    }

    companion object {
        private const val TYPE_BUNDLE = 0
        private const val TYPE_MORE = 1
    }
}
