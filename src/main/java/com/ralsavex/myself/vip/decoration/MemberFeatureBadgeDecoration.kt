/*
 * Shifts a badge inside each visible RecyclerView item right and up during the draw-over pass. On
 * every onDrawOver call it walks the attached children and looks up the TextView with id fj_ in
 * each. Only when that view exists and is VISIBLE does it set the view's translation and
 * elevation; other rows are left untouched.
 */
package com.ralsavex.myself.vip.decoration

import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.subscription.view.ViewUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R

/**
 * 给角标向右向上平移一定尺寸
 */
class MemberFeatureBadgeDecoration : RecyclerView.ItemDecoration() {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if(PatchProxy.proxy(arrayOf<Any>(c, parent, state), this, changeQuickRedirect, false, 77829, arrayOf(Canvas::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onDrawOver(c, parent, state)

        val childCount = parent.childCount
        for(i in 0 until childCount) {
            val childView: View = parent.getChildAt(i)
            val badgeTv: TextView? = childView.findViewById(R.id.fj_)
            if(badgeTv != null && badgeTv.visibility == View.VISIBLE) {
                // Both offsets pass through ViewUtils.intToPx, and a negative Y moves the badge
                // up. Translation moves the badge without changing the item's layout.
                val translationXPx = ViewUtils.intToPx(8)
                val translationYPx = ViewUtils.intToPx(-5)
                badgeTv.translationX = translationXPx.toFloat()
                badgeTv.translationY = translationYPx.toFloat()
                badgeTv.elevation = 1f
            }
        }
    }
}
