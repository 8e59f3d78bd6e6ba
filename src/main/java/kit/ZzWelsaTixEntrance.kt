/*
 * Floating entry view built on AbsMelneFenView. It inflates its entry layout and wires clicks to a
 * shared dialog listener. It places itself at the float-icon position with wrap-content size and
 * redraws on resume. Each override first asks PatchProxy, and a patch that claims the call
 * replaces the body.
 */
package kit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.melnefen.viewmanager.FloatIconPosition
import app.melnefen.viewmanager.GarviraViewLayoutParams as KitViewLayoutParams
import app.res.ids.LayoutRes2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView

@NBSInstrumented
class ZzWelsaTixEntrance : AbsMelneFenView() {

    /**
     * Does no work of its own beyond the patch hook.
     */
    override fun onCreate(context: Context?) {
        if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 95354, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun onCreateView(context: Context?, rootView: FrameLayout?): View? {
        val result = PatchProxy.proxy(arrayOf<Any?>(context, rootView), this, changeQuickRedirect, false, 95355, arrayOf<Class<*>>(Context::class.java, FrameLayout::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        // attachToRoot is false, so rootView only supplies layout parameters and the view is
        // returned unattached.
        return LayoutInflater.from(context).inflate(LayoutRes2.qa_layout_zz_debug_kit_entrance, rootView, false)
    }

    override fun onViewCreated(rootView: FrameLayout) {
        if (PatchProxy.proxy(arrayOf<Any?>(rootView), this, changeQuickRedirect, false, 95356, arrayOf<Class<*>>(FrameLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // The safe call leaves no listener set when getKitView() returns null.
        getKitView()?.setOnClickListener(DialogBuilder.CLICK_LISTENER)
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 95358, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // super.onResume() runs before immInvalidate(), so the redraw follows the base class's
        // resume work.
        super.onResume()
        immInvalidate()
    }

    override fun initKitViewLayoutParams(garviraViewLayoutParams: KitViewLayoutParams) {
        if (PatchProxy.proxy(arrayOf<Any?>(garviraViewLayoutParams), this, changeQuickRedirect, false, 95357, arrayOf<Class<*>>(KitViewLayoutParams::class.java), Void.TYPE).isSupported) {
            return
        }
        // Both coordinates come from FloatIconPosition for the current kit view, so the icon is
        // placed where that helper reports.
        garviraViewLayoutParams.x = FloatIconPosition.getFloatIconPosX(getKitView())
        garviraViewLayoutParams.y = FloatIconPosition.getFloatIconPosY(getKitView())
        garviraViewLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        garviraViewLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
