/*
 * Gives a RecyclerView a plain platform EdgeEffect for its overscroll glow. The effect is built
 * only from the view's context, with no colour or size changes.
 */
package com.ralsavex.home.noni.component

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NoniRecommendDiamondBindEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        PatchProxy.proxy(arrayOf(view, direction), this, changeQuickRedirect, false, 44150, arrayOf(RecyclerView::class.java, Int::class.javaPrimitiveType), EdgeEffect::class.java).run {
            if(isSupported) return result as EdgeEffect
        }
        // The direction argument is never read, so all four edges get identical effects.
        return EdgeEffect(view.context)
    }
}
