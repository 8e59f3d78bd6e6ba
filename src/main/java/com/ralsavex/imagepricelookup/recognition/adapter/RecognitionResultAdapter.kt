/*
 * Drives the recognition result list. Nullable InfoItem lists become TypedData entries, each
 * pairing a view type with the object its holder binds, and they are stored in dataList in display
 * order. setData replaces the list and addData appends to it. showLoadMore and hideLoadMore add or
 * drop a single trailing type-1001 entry with null data. Holders are built from
 * ViewHolderFactory.typeMapping keyed by view type, with 1002 as the fallback, and the attached
 * RecyclerView is kept so a load-more holder receives it when it reaches the window.
 */
package com.ralsavex.imagepricelookup.recognition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.imagelookup.util.TypedData
import app.live.warning.WarningFactory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.imagepricelookup.recognition.adapter.viewholder.AbsBaseViewHolder
import com.ralsavex.imagepricelookup.recognition.adapter.viewholder.LoadMoreViewHolder
import com.ralsavex.imagepricelookup.recognition.fragment.RecognitionResultFragment
import com.ralsavex.imagepricelookup.recognition.viewmodel.RecognitionResultFragmentViewModel
import com.ralsavex.imagepricelookup.recognition.vo.InfoItem

@NBSInstrumented
class RecognitionResultAdapter(
    val fragment: RecognitionResultFragment,
    val fragmentViewModel: RecognitionResultFragmentViewModel
) : RecyclerView.Adapter<AbsBaseViewHolder<*>>() {
    /**
     * getItemCount and binding read only this list, so every change to it is followed by the
     * matching notify call to keep RecyclerView positions in step.
     */
    private val dataList: MutableList<TypedData> = ArrayList()
    /**
     * This field holds a value only between attach and detach, and it is null otherwise.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * @param infoItems 识别结果卡片数据
     * 追加数据
     */
    fun addData(infoItems: List<InfoItem?>?) {
        // Like every PatchProxy check in this class, a supported patch result ends the method
        // early, returning the patch's result where the method has one.
        if (PatchProxy.proxy(arrayOf(infoItems), this, changeQuickRedirect, false, 49440, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null list leaves the adapter unchanged, while null elements inside a list are dropped
        // during conversion.
        if (infoItems == null) {
            return
        }
        val typedDataWrappers = convertToTypeDataWrapper(infoItems)
        // The old size is where the insertion starts. With 10 rows plus 3 new ones, this calls
        // notifyItemRangeInserted(10, 3). New rows follow whatever is last, including a trailing
        // load-more entry.
        val size = dataList.size
        dataList.addAll(typedDataWrappers)
        notifyItemRangeInserted(size, typedDataWrappers.size)
    }

    fun setData(infoItems: List<InfoItem?>?) {
        if (PatchProxy.proxy(arrayOf(infoItems), this, changeQuickRedirect, false, 49439, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null list keeps the current rows, whereas an empty list clears them all.
        if (infoItems == null) {
            return
        }
        val typedDataWrappers = convertToTypeDataWrapper(infoItems)
        dataList.clear()
        dataList.addAll(typedDataWrappers)
        // A full refresh is used because any position may have changed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val result = PatchProxy.proxy(arrayOf(position), this, changeQuickRedirect, false, 49433, arrayOf(Int::class.java), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // Out-of-range positions report type 1002, the same type that onCreateViewHolder falls
        // back to.
        val typedData = dataList.getOrNull(position)
        return typedData?.type ?: 1002
    }

    fun showLoadMore() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 49442, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // This guard keeps at most one load-more entry at the end, so a repeated call adds
        // nothing.
        if (dataList.isNotEmpty()) {
            if (dataList.last().type == 1001) {
                return
            }
        }
        // 加载更多
        val loadMore = TypedData(1001, null)
        dataList.add(loadMore)
        notifyItemInserted(dataList.size - 1)
    }

    fun hideLoadMore() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 49443, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Only a load-more entry at the tail is removed. With no such entry, or an empty list, the
        // call does nothing.
        if (dataList.isNotEmpty()) {
            if (dataList.last().type == 1001) {
                val index = dataList.size - 1
                dataList.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    override fun getItemCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 49437, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        return dataList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (PatchProxy.proxy(arrayOf(recyclerView), this, changeQuickRedirect, false, 49431, arrayOf(RecyclerView::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (PatchProxy.proxy(arrayOf(recyclerView), this, changeQuickRedirect, false, 49432, arrayOf(RecyclerView::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsBaseViewHolder<*> {
        val result = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 49434, arrayOf(ViewGroup::class.java, Int::class.java), AbsBaseViewHolder::class.java)
        if (result.isSupported) {
            return result.result as AbsBaseViewHolder<*>
        }
        // A second patch hook, registered on ViewHolderFactory, can supply the holder in place of
        // the lookup below.
        val factoryResult = PatchProxy.proxy(arrayOf(this, parent, viewType), ViewHolderFactory, null, false, 49448, arrayOf(RecognitionResultAdapter::class.java, ViewGroup::class.java, Int::class.java), AbsBaseViewHolder::class.java)
        if (factoryResult.isSupported) {
            return factoryResult.result as AbsBaseViewHolder<*>
        }
        val creators = ViewHolderFactory.typeMapping
        var creator = creators[viewType]
        // An unregistered type is reported through WarningFactory and then built with the 1002
        // creator. If 1002 is missing too, the !! below throws NullPointerException.
        if (creator == null) {
            // 未注册的类型，上报后退回到默认类型
            WarningFactory.create().throwable(RuntimeException("ViewHolderFactory: viewType $viewType not found")).log()
            creator = creators[1002]
        }
        // The binding is inflated with attachToParent set to false because RecyclerView attaches
        // the view itself.
        val binding: ViewBinding = creator!!.bindingInflater(LayoutInflater.from(parent.context), parent, false)
        return creator.viewHolderConstructor(this, binding)
    }

    override fun onBindViewHolder(holder: AbsBaseViewHolder<*>, position: Int) {
        if (PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 49435, arrayOf(AbsBaseViewHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // Unlike getItemViewType, this index access throws for a position outside dataList.
        val typedData = dataList[position]
        holder.bind(position, typedData)
    }

    override fun onBindViewHolder(holder: AbsBaseViewHolder<*>, position: Int, payloads: MutableList<Any>) {
        if (PatchProxy.proxy(arrayOf(holder, position, payloads), this, changeQuickRedirect, false, 49436, arrayOf(AbsBaseViewHolder::class.java, Int::class.java, List::class.java), Void.TYPE).isSupported) {
            return
        }
        // An empty payload list means a full rebind, so it is routed to the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        holder.bind(position, dataList[position], payloads)
    }

    override fun onViewAttachedToWindow(holder: AbsBaseViewHolder<*>) {
        if (PatchProxy.proxy(arrayOf(holder), this, changeQuickRedirect, false, 49438, arrayOf(AbsBaseViewHolder::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewAttachedToWindow(holder)
        // Only load-more holders are told about attachment. They receive the stored RecyclerView,
        // which is null after detach.
        if (holder is LoadMoreViewHolder) {
            holder.onViewAttachedToWindow(recyclerView)
        }
    }

    private fun convertToTypeDataWrapper(infoItems: List<InfoItem?>?): List<TypedData> {
        val result = PatchProxy.proxy(arrayOf(infoItems), this, changeQuickRedirect, false, 49441, arrayOf(List::class.java), List::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<TypedData>
        }
        // Nulls are removed first, and each item's type comes from getSafeType. Type 1 binds
        // commonGood and type 2 binds noResultCard. Any other type, for example 5, binds the whole
        // InfoItem as TypedData(5, vo). A null input list yields an empty list.
        return infoItems?.filterNotNull()?.map { vo: InfoItem ->
            var data: Any? = vo
            val type = vo.getSafeType()
            when (type) {
                // 商品卡片
                1 -> data = vo.commonGood
                // 无识别结果卡片
                2 -> data = vo.noResultCard
            }
            TypedData(type, data)
        } ?: emptyList()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
