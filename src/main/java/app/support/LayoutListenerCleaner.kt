/*
 * Undoes what addGradientListener registered once the text view leaves its window. It removes the
 * layout listener stored under tag -7313964, clears both tags and unregisters itself. Attaching
 * again does nothing, so the gradient listener stays gone until addGradientListener runs again.
 */
package app.support

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

class LayoutListenerCleaner(
    @JvmField val view: ExcludeFontPaddingTextView,
    keyLayout: Int,
    keyAttach: Int
) : View.OnAttachStateChangeListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onViewAttachedToWindow(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 39763, arrayOf(View::class.java), Void.TYPE).isSupported) return
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 39764, arrayOf(View::class.java), Void.TYPE).isSupported) return
        view.getTag(-7313964)?.let { tag ->
            (tag as? View.OnLayoutChangeListener)?.let { listener ->
                view.removeOnLayoutChangeListener(listener)
            }
        }
        view.setTag(-7313964, null)
        // Because it unregisters itself here, the cleaner runs at most once per registration.
        view.removeOnAttachStateChangeListener(this)
        view.setTag(-7313965, null)
    }
}
