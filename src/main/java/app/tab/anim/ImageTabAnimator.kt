/*
 * Animates one image tab's icon box and optional badge box as an animator runs, and restyles the
 * tab once per animation. Each frame blends startSize→endSize, startHeight→endHeight and
 * startMargin→endMargin by the same fraction, so all boxes move together. The icon is kept
 * vertically centred by a top margin. The shared notified flag makes sure styleTabItem runs only
 * once, on the first frame at or past halfway.
 */
package app.tab.anim

import android.animation.ValueAnimator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.meituan.robust.PatchProxy
import com.ralsavex.home.noni.tab.widget.NoniImageTabLayout
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo
import kotlin.jvm.internal.Ref

/**
 * iconFrame和badgeFrame的尺寸动画
 */
class ImageTabAnimator(
    val startSize: Int,
    val endSize: Int,
    val layout: NoniImageTabLayout,
    val iconFrame: FrameLayout,
    val badgeFrame: FrameLayout?,
    val notified: Ref.BooleanRef,
    val item: NoniSecondTabItemSafeVo,
    val selected: Boolean,
    val startHeight: Int,
    val endHeight: Int,
    val startMargin: Int, val endMargin: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // If an installed patch handles this call, the frame is skipped. The Boolean is passed as
        // a byte, but its type is declared as primitive boolean.
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    startSize, endSize, layout, iconFrame, badgeFrame, notified, item,
                    (if (selected) 1 else 0).toByte(),
                    startHeight, endHeight, startMargin, endMargin, animation
                ),
                null,
                NoniImageTabLayout.changeQuickRedirect,
                true,
                44791,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    NoniImageTabLayout::class.java,
                    FrameLayout::class.java,
                    FrameLayout::class.java,
                    Ref.BooleanRef::class.java,
                    NoniSecondTabItemSafeVo::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    ValueAnimator::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val fract = animation.animatedFraction
        //动画是由{startSize}逐渐变为{endSize}
        val size = (startSize + fract * (endSize - startSize)).toInt()
        //动画采用margintop+height的方式实现
        val topMargin = (layout.selectedItemSize - size) / 2
        // The cast assumes iconFrame sits in a LinearLayout, and the badge cast below assumes a
        // FrameLayout parent. Reassigning layoutParams triggers a new layout pass.
        val iconLp = iconFrame.layoutParams as LinearLayout.LayoutParams
        iconLp.width = size
        iconLp.height = size
        iconLp.topMargin = topMargin
        iconFrame.layoutParams = iconLp
        // A tab without a badge frame only resizes its icon.
        if (badgeFrame != null) {
            val badgeLp = badgeFrame.layoutParams as FrameLayout.LayoutParams
            val height = (startHeight + fract * (endHeight - startHeight)).toInt()
            badgeLp.height = height
            val margin = (startMargin + fract * (endMargin - startMargin)).toInt()
            // The same margin goes on both the left and right sides, with no vertical margin.
            badgeLp.setMargins(margin, 0, margin, 0)
            badgeFrame.layoutParams = badgeLp
        }
        //动画过半才设置
        if (fract >= 0.5f && !notified.element) {
            notified.element = true
            layout.styleTabItem(iconFrame, item, selected)
        }
    }
}
