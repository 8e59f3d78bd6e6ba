/*
 * Cleans up after one text tab's animation. When the animation ends or is cancelled, it applies
 * the text style that matches the current selection and removes that tab's entry from the layout's
 * tabAnimators. Start and repeat run only the patch hook. These instance methods pass this, false
 * and the class's own redirect field to PatchProxy.
 */
package app.tab.anim

import android.animation.Animator
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.noni.tab.widget.NoniTextTabLayout

class TabAnimatorListener(
    val mPosition: Int,
    val tabLayout: NoniTextTabLayout,
    val view: TextView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(animation),
                this,
                changeQuickRedirect,
                false,
                44895,
                arrayOf<Class<*>>(
                    Animator::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(animation),
                this,
                changeQuickRedirect,
                false,
                44896,
                arrayOf<Class<*>>(
                    Animator::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Selection is read at finish time rather than at construction, so a tab whose selection
        // changed mid-animation still ends in the right style.
        val selected = mPosition == tabLayout.selectedIndex
        NoniTextTabLayout.applyTabTextStyle(tabLayout, view, selected)
        // A boxed Integer is passed, so the removal matches this position as a value.
        tabLayout.tabAnimators.remove(Integer.valueOf(mPosition))
    }

    override fun onAnimationCancel(animation: Animator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(animation),
                this,
                changeQuickRedirect,
                false,
                44897,
                arrayOf<Class<*>>(
                    Animator::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Cancelling finishes the same way as ending, so an interrupted animation does not leave
        // the text half-styled.
        val selected = mPosition == tabLayout.selectedIndex
        NoniTextTabLayout.applyTabTextStyle(tabLayout, view, selected)
        tabLayout.tabAnimators.remove(Integer.valueOf(mPosition))
    }

    override fun onAnimationRepeat(animation: Animator) {
        if (PatchProxy.proxy(
                arrayOf<Any>(animation),
                this,
                changeQuickRedirect,
                false,
                44898,
                arrayOf<Class<*>>(
                    Animator::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
