/*
 * Helpers that edit a ConstraintLayout's constraints in place. applyConstraints copies the
 * layout's current constraints, runs the caller's block and writes the result back. The extension
 * functions are meant for use inside that block, and each acts on one child by its view id. Each
 * function returns at once if the patch redirect takes the call.
 */
package ui.placeholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.functions.Function1

internal object ConstraintSetUtils{
    @JvmStatic
    fun applyConstraints(layout: ConstraintLayout, block: ConstraintSet.() -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any>(layout, block), null,  changeQuickRedirect, true, 93238, arrayOf<Class<*>>(ConstraintLayout::class.java, Function1::class.java), Void.TYPE).isSupported) return
        // Cloning first makes the block start from the live constraints, and applyTo comes last,
        // so nothing reaches the layout until the block finishes.
        ConstraintSet().apply {
            clone(layout)
            block()
            applyTo(layout)
        }
    }

    @JvmStatic
    fun ConstraintSet.horizontallyCenter(view: View) = with(view) {
        if (PatchProxy.proxy(arrayOf<Any>(this@horizontallyCenter, view), null,  changeQuickRedirect, true, 93240, arrayOf<Class<*>>(ConstraintSet::class.java, View::class.java), Void.TYPE).isSupported) return@with
        centerHorizontally(id, ConstraintSet.PARENT_ID)
    }

    @JvmStatic
    fun ConstraintSet.clearV(view: View) = with(view) {
        if (PatchProxy.proxy(arrayOf<Any>(this@clearV, view), null,  changeQuickRedirect, true, 93268, arrayOf<Class<*>>(ConstraintSet::class.java, View::class.java), Void.TYPE).isSupported) return@with
        // Both calls resolve to the ConstraintSet extensions below, and each makes its own
        // redirect check.
        clearTop(view)
        clearBottom(view)
    }

    @JvmStatic
    fun ConstraintSet.clearTop(view: View) = with(view) {
        if (PatchProxy.proxy(arrayOf<Any>(this@clearTop, view), null,  changeQuickRedirect, true, 93266, arrayOf<Class<*>>(ConstraintSet::class.java, View::class.java), Void.TYPE).isSupported) return@with
        clear(id, ConstraintSet.TOP)
    }

    @JvmStatic
    fun ConstraintSet.clearBottom(view: View) = with(view) {
        if (PatchProxy.proxy(arrayOf<Any>(this@clearBottom, view), null,  changeQuickRedirect, true, 93267, arrayOf<Class<*>>(ConstraintSet::class.java, View::class.java), Void.TYPE).isSupported) return@with
        clear(id, ConstraintSet.BOTTOM)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
