/*
 * Binds a category entry to the bottom category tile by loading its icon and setting its title,
 * click listener and tracking params. It then sizes the tile so five tiles and four 12dp gaps fill
 * the parent's width. If the view is not yet attached, or its parent has no current layout, sizing
 * hands off to an attach or layout listener.
 */
package com.ralsavex.publish.mad.main

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.adapter.state.IdentifiedModel
import app.publish.listener.CateClickListener
import app.publish.listener.ViewSizeAttachListener111
import app.publish.listener.ViewSizeLayoutListener111
import app.subscription.view.loadImage
import app.resources.dimen.DimenUtil
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.module.publish.databinding.PublishMainPublishBottomCateLayoutV1Binding
import com.ralsavex.zpm.buz.putZPMParams

class BottomCateBinder(inflater: BottomCateInflater) : ViewBindingDelegate<CateList, PublishMainPublishBottomCateLayoutV1Binding>(inflater) {

    override fun getSpanSize(): Int {
        return 0
    }

    override fun bind(target: PublishMainPublishBottomCateLayoutV1Binding, model: CateList) {
        target as PublishMainPublishBottomCateLayoutV1Binding
        model as CateList

        target.apply {
            icon.loadImage(model.icon)

            name.text = model.title
            root.setOnClickListener(CateClickListener(model))
            root.putZPMParams(model.zpmParams)
        }
        // Sizing runs after every bind, so each newly bound model gets a width taken from the
        // parent's current width.
        onItemClick(target)
    }

    override fun onItemClick(holder: PublishMainPublishBottomCateLayoutV1Binding) {
        holder as PublishMainPublishBottomCateLayoutV1Binding

        holder.apply {
            val view = holder.root

            // A detached view has no parent to measure, so an attach-state listener is registered
            // and this call returns without sizing.
            if (!ViewCompat.isAttachedToWindow(view)) {
                view.addOnAttachStateChangeListener(ViewSizeAttachListener111(view))
                return
            }

            val parent = view.parent as? ViewGroup ?: return

            // A parent that has not been laid out or has a pending layout would give a stale or
            // zero width, so a layout-change listener is added instead.
            if (!ViewCompat.isLaidOut(parent) || parent.isLayoutRequested) {
                parent.addOnLayoutChangeListener(ViewSizeLayoutListener111(view))
                return
            }

            val itemSpacingPx = DimenUtil.densityIntToPx(12)
            val itemNum = 5
            // If densityIntToPx(12) returns 36, the four gaps take 144px, and a 1080px parent
            // gives (1080 - 144) / 5 = 187px width and 207px height after toInt truncation.
            val totalSpacingPx = itemSpacingPx * (itemNum - 1)
            val newWidth = (parent.width - totalSpacingPx) / itemNum

            view.layoutParams.width = newWidth
            view.layoutParams.height = (newWidth * 1.11).toInt()
            view.requestLayout()
        }
    }
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
