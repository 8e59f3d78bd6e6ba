/*
 * Base holder that checks an item's data against an expected class before passing it, cast to T,
 * to a subclass's onBindViewHolder. The payload bind falls back to the full bind when the payload
 * list is empty. Data that is neither null nor an instance of the expected class is skipped
 * without any call.
 */
package com.ralsavex.imagepricelookup.recognition.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.imagelookup.util.TypedData

/**
 * 数据双层分离封装ViewHolder
 */
abstract class AbsBaseViewHolder<T>(
    binding: ViewBinding,
    private val expectedDataClass: Class<T>,
    private val isFullSpan: Boolean = true
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Requires the item to sit in a StaggeredGridLayoutManager, since the layout params are cast
     * to that type without a check.
     */
    init {
        (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = isFullSpan
    }

    fun bind(position: Int, typedData: TypedData) {
        val itemData = typedData.data

        if (itemData == null || isExpectedType(itemData)) {
            // Null data passes through as a null T, so every subclass must handle null.
            onBindViewHolder(position, itemData as? T)
        }

        // TODO 输出类型不匹配警告
    }

    fun isExpectedType(itemData: Any?): Boolean {
        return itemData == null || expectedDataClass.isInstance(itemData)
    }

    fun bind(position: Int, typedData: TypedData, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            bind(position, typedData)
            return
        }

        val itemData = typedData.data
        if (itemData == null || isExpectedType(itemData)) {
            onBindViewHolder(position, itemData as? T, payloads)
        }
        // TODO 输出类型不匹配警告
    }

    abstract fun onBindViewHolder(position: Int, data: T?)

    open fun onBindViewHolder(position: Int, data: T?, payloads: List<Any>) {
        // For subclasses to override
    }
}
