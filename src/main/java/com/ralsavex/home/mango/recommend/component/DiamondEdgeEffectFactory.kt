/*
 * Supplies RecyclerView with a plain platform EdgeEffect for every direction, built from the
 * view's context.
 */
package com.ralsavex.home.mango.recommend.component

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

class DiamondEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return EdgeEffect(view.context)
    }
}
