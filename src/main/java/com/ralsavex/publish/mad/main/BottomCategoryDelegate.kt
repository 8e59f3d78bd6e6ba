/*
 * Binds a Category to one cell of the bottom grid: its icon, name, a jump click listener and
 * tracking params. When the view is configured, the cell's width and height are set from the
 * parent RecyclerView's width. If the cell is not attached yet, or the parent has not finished
 * layout, a listener is registered so the sizing happens later instead.
 */
package com.ralsavex.publish.mad.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.publish.databinding.PublishMainPublishBottomCateLayoutBinding
import com.ralsavex.zpm.buz.putZPMParams
import app.publish.listener.Category
import app.publish.listener.ItemJumpClickListener
import app.publish.listener.ViewSizeAttachListener93
import app.publish.listener.ViewSizeLayoutListener93
import app.resources.dimen.DimenUtil
import i.p0.v0.d.util.ImageLoadUtils

class BottomCategoryDelegate(viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> PublishMainPublishBottomCateLayoutBinding) : ViewBindingDelegate<Category, PublishMainPublishBottomCateLayoutBinding>(
    viewBindingInflater
) {
    override fun bindView(viewBinding: PublishMainPublishBottomCateLayoutBinding, item: Category) {
        ImageLoadUtils.loadImage(viewBinding.icon, item.img)
        viewBinding.name.text = item.name
        viewBinding.root.setOnClickListener(ItemJumpClickListener(item))
        viewBinding.root.putZPMParams(item.zpmParams)
    }

    override fun configureView(viewBinding: PublishMainPublishBottomCateLayoutBinding) {
        adjustItemWidth(viewBinding)
    }

    // 一行5个，间距10dp，高度为宽度的0.93
    private fun adjustItemWidth(viewBinding: PublishMainPublishBottomCateLayoutBinding) {
        val holder = viewBinding.root
        // Sizing needs the parent's final width. So it only happens right away when the cell is
        // attached and the parent is laid out with no layout request pending.
        if (ViewCompat.isAttachedToWindow(holder)) {
            val parent = holder.parent as? ViewGroup?
            parent?.apply {
                if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                    val spaceWidth = DimenUtil.densityIntToPx(10)
                    (holder.layoutParams).width = (this.width - 4 * spaceWidth) / 5
                    (holder.layoutParams).height = (holder.layoutParams.width * 0.93).toInt()
                    holder.requestLayout()
                } else {
                    this.addOnLayoutChangeListener(ViewSizeLayoutListener93(holder))
                }
            }
        } else {
                holder.addOnAttachStateChangeListener(ViewSizeAttachListener93(holder))
        }
    }

    override fun getSpanSize(): Int? {
        return 0
    }
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
