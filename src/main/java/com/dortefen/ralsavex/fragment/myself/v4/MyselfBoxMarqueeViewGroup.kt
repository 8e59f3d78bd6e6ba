/*
 * Extends ConstraintLayout so that hiding the group with GONE while an animation is attached marks
 * the drawable of the child image dp_ as visible for the animation's run. Once the animation ends,
 * it hides that drawable again if the group is still gone. startAnimation, setVisibility and the
 * listener's onAnimationEnd each call PatchProxy.proxy with their arguments and an id first. When
 * the result reports isSupported, they return without running their own body. The two view
 * overrides read the static changeQuickRedirect in the companion.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R

class MyselfBoxMarqueeViewGroup : ConstraintLayout {
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun startAnimation(anim: Animation?) {
        if (PatchProxy.proxy(
                arrayOf(anim),
                this,
                changeQuickRedirect,
                false,
                20866,
                arrayOf(Animation::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.startAnimation(anim)
        val img: SimpleDraweeView = findViewById(R.id.dp_) ?: return
    }
    override fun setVisibility(visibility: Int) {
        if (PatchProxy.proxy(
                arrayOf(Integer.valueOf(visibility)),
                this,
                changeQuickRedirect,
                false,
                20867,
                arrayOf(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.setVisibility(visibility)
        // 8 is the value of View.GONE; VISIBLE and INVISIBLE only go through the base class.
        if (visibility == 8) {
            val img: SimpleDraweeView = findViewById(R.id.dp_) ?: return
            if (getAnimation() != null) {
                // This replaces any listener already set on this animation, since an Animation
                // holds a single listener.
                getAnimation().setAnimationListener(object : Animation.AnimationListener {
                    // Inside this object the name changeQuickRedirect resolves to this field
                    // rather than the companion's, so the proxy call in onAnimationEnd reads this
                    // one.
                    var changeQuickRedirect: ChangeQuickRedirect? = null
                    override fun onAnimationEnd(animation: Animation) {
                        if (PatchProxy.proxy(
                                arrayOf(animation),
                                this,
                                changeQuickRedirect,
                                false,
                                20868,
                                arrayOf(Animation::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // Hide the drawable only if the view is still gone once the animation ends
                        if (getVisibility() != 8) return
                        val drawable = img.drawable
                        drawable?.setVisible(false, false)
                    }
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                })
                // The listener is already attached when this returns early on a missing drawable,
                // and onAnimationEnd re-reads img.drawable itself. Example: setVisibility(GONE)
                // marks the drawable visible here. If setVisibility(VISIBLE) follows before the
                // animation ends, the GONE check in onAnimationEnd leaves the drawable visible.
                val drawable: Drawable = img.getDrawable() ?: return
                drawable.setVisible(true, false)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
