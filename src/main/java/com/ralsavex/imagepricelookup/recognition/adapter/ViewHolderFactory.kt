package com.ralsavex.imagepricelookup.recognition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralsavex.imagepricelookup.databinding.PricelookupItemEmptyGoodsBinding
import com.ralsavex.imagepricelookup.databinding.PricelookupItemGirdGoodsBinding
import com.ralsavex.imagepricelookup.databinding.PricelookupItemLoadMoreBinding
import com.ralsavex.imagepricelookup.databinding.PricelookupItemTypeErrorEmptyBinding
import com.ralsavex.imagepricelookup.recognition.adapter.viewholder.AbsBaseViewHolder
import com.ralsavex.imagepricelookup.recognition.adapter.viewholder.EmptyGoodsViewHolder
import com.ralsavex.imagepricelookup.recognition.adapter.viewholder.GoodsGridViewHolder
import com.ralsavex.imagepricelookup.recognition.adapter.viewholder.LoadMoreViewHolder
import com.ralsavex.imagepricelookup.recognition.adapter.viewholder.TypeErrorEmptyViewHolder

/**
 * ViewHolder 工厂/注册表
 */
object ViewHolderFactory {
    /**
     * 定义类型映射关系，key为ViewType，value为(ViewBinding, ViewHolder)的构造器。
     */
    val typeMapping: Map<Int, ViewTypeSpec> = mapOf(
        1 to ViewTypeSpec(
            PricelookupItemGirdGoodsBinding::inflate,
            ::GoodsGridViewHolder
        ),
        2 to ViewTypeSpec(
            PricelookupItemEmptyGoodsBinding::inflate,
            ::EmptyGoodsViewHolder
        ),
        1001 to ViewTypeSpec(
            PricelookupItemLoadMoreBinding::inflate,
            ::LoadMoreViewHolder
        ),
        1002 to ViewTypeSpec(
            PricelookupItemTypeErrorEmptyBinding::inflate,
            ::TypeErrorEmptyViewHolder
        )
    )

    /**
     * ViewType 对应的 ViewBinding 构造器和 ViewHolder 构造器
     */
    class ViewTypeSpec(
        val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
        val viewHolderConstructor: (RecognitionResultAdapter, ViewBinding) -> AbsBaseViewHolder<*>
    )
}
