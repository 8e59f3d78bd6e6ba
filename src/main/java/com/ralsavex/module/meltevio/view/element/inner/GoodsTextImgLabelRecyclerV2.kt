/*
 * Builds the label views for this BaseViewRecycler subclass. Each LabelTextImgView is created from
 * the parent's context rather than the context argument, wraps its content in width and gets a
 * fixed pixel height.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.view.recycler.BaseViewRecycler

import com.ralsavex.module.meltevio.view.util.DimenUtil

/**
 * 常规标签新版本 view 复用
 */
class GoodsTextImgLabelRecyclerV2(resources: Resources) : BaseViewRecycler() {

    /**
     * Converted from 14 dp with the given Resources once per recycler; changing it later only
     * affects views created afterwards.
     */
    var itemHeightPx = DimenUtil.dpToPx(14, resources)

    override fun getView(context: Context?, parent: ViewGroup): LabelTextImgView {
        return LabelTextImgView(parent.context, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                itemHeightPx
            )
        }
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
