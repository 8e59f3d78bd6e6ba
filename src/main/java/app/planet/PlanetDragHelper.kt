/*
 * Manages one activity's floating DragView inside its android.R.id.content root. addDragView works
 * only while PlanetBackManager.response is set and no attached view exists. It creates the view
 * through the PlanetBackManager instance, places it at the manager's currentY and adds it to the
 * root. removeDragView hides the view and detaches it through PlanetBackManager.removeFromParent.
 * The receiver field holds the broadcast receiver that PlanetActivityCallbacks registers while the
 * request is pending, so it can be unregistered on destroy.
 */
package app.planet

import android.app.Activity
import android.content.BroadcastReceiver
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.planet.DragView

class PlanetDragHelper(@JvmField val activity: Activity) {

    @JvmField
    var dragView: DragView? = null

    @JvmField
    var receiver: BroadcastReceiver? = null

    fun removeDragView() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 37542, arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Nothing happens when no view is held, so repeated calls, such as a stop followed by a
        // back press, do nothing.
        if (!PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 37545, arrayOf(),
                Void.TYPE
            ).isSupported && dragView != null
        ) {
            val rootView: ViewGroup? = activity.findViewById(android.R.id.content)
            val view = dragView
            // This locks the PlanetBackManager class object, while addDragView locks the manager
            // instance instead.
            synchronized(PlanetBackManager::class.java) {
                if (!PatchProxy.proxy(
                        arrayOf(rootView, view), null, PlanetBackManager.changeQuickRedirect,
                        true, 37582, arrayOf(ViewGroup::class.java, DragView::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // The view is hidden before it is detached; both steps are skipped while
                    // response is null.
                    if (PlanetBackManager.response != null && view != null) {
                        if (PlanetBackManager.instance == null) {
                            PlanetBackManager.instance = PlanetBackManager()
                        }
                        view.visibility = View.GONE
                        PlanetBackManager.removeFromParent(rootView, view)
                    }
                }
            }
            // The reference is cleared whether or not the view was detached, so a later
            // addDragView sees no parent and may create a new view.
            dragView = null
        }
    }

    fun addDragView() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 37544, arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val hasResponseResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 37546, arrayOf(),
            Boolean::class.javaPrimitiveType
        )
        // A supported PatchProxy result supplies hasResponse; otherwise it is true only while
        // PlanetBackManager.response is non-null.
        val hasResponse = if (hasResponseResult.isSupported) {
            hasResponseResult.result as Boolean
        } else {
            PlanetBackManager.response != null
        }
        if (!hasResponse) {
            return
        }
        // A view still attached to a parent means this activity already shows it, so no second
        // view is added; a held view that was detached elsewhere is replaced.
        if (dragView?.parent != null) {
            return
        }
        val rootView: ViewGroup? = activity.findViewById(android.R.id.content)
        val addResult = PatchProxy.proxy(
            arrayOf(activity, rootView), null, PlanetBackManager.changeQuickRedirect,
            true, 37581, arrayOf(Activity::class.java, ViewGroup::class.java),
            DragView::class.java
        )
        var addedView: DragView? = null
        // When the class-level redirect supplies the view, it is stored as returned and skips the
        // positioning below.
        if (addResult.isSupported) {
            addedView = addResult.result as DragView?
        } else if (PlanetBackManager.response != null) {
            // The manager is created on first need so that there is an instance to lock and to
            // call createDragView on.
            if (PlanetBackManager.instance == null) {
                PlanetBackManager.instance = PlanetBackManager()
            }
            val manager = PlanetBackManager.instance!!
            synchronized(manager) {
                val createResult = PatchProxy.proxy(
                    arrayOf(activity, rootView), manager, PlanetBackManager.changeQuickRedirect,
                    false, 37583, arrayOf(Activity::class.java, ViewGroup::class.java),
                    DragView::class.java
                )
                if (createResult.isSupported) {
                    addedView = createResult.result as DragView?
                } else if (PlanetBackManager.response != null && rootView != null) {
                    val view = manager.createDragView(activity, rootView)
                    if (view != null) {
                        // Places the view at the manager's currentY, so every activity shows it
                        // at the same height.
                        view.y = manager.currentY.toFloat()
                        view.visibility = View.VISIBLE
                        // Wrap-content layout params keep the view at its own size, and only y
                        // sets its position.
                        rootView.addView(
                            view,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )
                        addedView = view
                    }
                }
            }
        }
        // This overwrites dragView even with null, for example when createDragView returned null.
        dragView = addedView
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
