/*
 * Turns a RecyclerView's accumulated vertical scroll into progress values for registered
 * sequences. onScrolled adds each dy to a running total, divides it by maxOffset and clamps the
 * result to 0..1. It then rescales that level into each sequence's own scrollRange and calls
 * onProgress with a value from 0 to 1. Sequences live in a HashSet, so adding one twice has no
 * effect and callback order is not fixed.
 */
package com.dortefen.ralsavex.fragment.info.eagle.controller

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.ranges.ClosedFloatingPointRange

class ScrollAnimationHelper(private val maxOffset: Int) : RecyclerView.OnScrollListener() {

    interface AnimationSequence {
        /**
         * Bounds on the clamped 0..1 scroll level; a null range means the sequence is skipped.
         */
        val scrollRange: ClosedFloatingPointRange<Float>?
        fun onProgress(progress: Float)
    }

    val animationSequences: MutableSet<AnimationSequence> by lazy { HashSet() }

    /**
     * Running sum of every dy seen; clearAll does not reset it, so it stays correct only if the
     * listener receives every scroll event.
     */
    private var scrollY: Int = 0

    fun addAnimationSequence(animationSequence: AnimationSequence) {
        if (PatchProxy.proxy(
                arrayOf(animationSequence),
                this,
                changeQuickRedirect,
                false,
                19557,
                arrayOf(AnimationSequence::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        animationSequences.add(animationSequence)
    }

    fun clearAll() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 19558, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        animationSequences.clear()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.proxy(
                arrayOf(recyclerView, dx, dy),
                this,
                changeQuickRedirect,
                false,
                19559,
                arrayOf(RecyclerView::class.java, Int::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        scrollY += dy

        // Example: maxOffset 400 and scrollY 100 give 0.25; scrollY 600 gives 1. With maxOffset 0,
        // any nonzero total clamps to 0 or 1.
        val scrollLevel = (scrollY * 1f / maxOffset).coerceIn(0f, 1f)

        animationSequences.forEach {
            it.scrollRange?.also { range ->
                val sequenceScrollLevel = scrollLevel - range.start
                val sequenceRange = range.endInclusive - range.start
                // Example: range 0.2..0.6 and level 0.4 give (0.4 - 0.2) / 0.4 = 0.5. A zero-width
                // range skips division and gets 0 below its start and 1 otherwise.
                if (scrollLevel in range && sequenceRange > 0) {
                    it.onProgress(sequenceScrollLevel / sequenceRange)
                } else {
                    if (scrollLevel < range.start) {
                        it.onProgress(0f)
                    } else {
                        it.onProgress(1f)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
