/*
 * Base for page components that own one data-bound view. The page feeds data through
 * refreshArguments, onCreateViewHolder inflates the view with DataBindingUtil, and
 * onBindViewHolder fills it through the subclass's bindData. getItemCount reports one item or none
 * according to componentVisible. isReadyToShow also needs onCreateView to have marked the
 * component initialized. Attach, hidden and resume flags combine with data visibility into
 * isVisibleToUser, which onVisibilityChanged receives after each change.
 */
package app.home.mango.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.home.util.GrayLayerUtil
import child.page.SingleItemChildPage
import com.ralsavex.home.mango.Action
import com.ralsavex.home.mango.ActionHandler
import com.ralsavex.module.coreutils.impl.UtilExport

abstract class BindingComponent<VDB : ViewDataBinding, DATA> : SingleItemChildPage() {
    private val TAG = javaClass.simpleName

    /**
     * Read when the component is constructed and updated only by onScreenSizeChanged.
     */
    protected var displayWidth = UtilExport.DEVICE.displayWidth

    var binding: VDB? = null
    var data: DATA? = null
    @JvmField var actionHandler: ActionHandler<Action>? = null

    private var attached = false
    private var hidden = false
    private var resumed = false
    /**
     * When true, refreshArguments ends by calling notifyChildChanged after the new data is stored.
     */
    var childChanged = false

    @JvmField var zpmParams: Map<String, String>? = null

    /** Page id (ZPM) of the page that hosts this component, set by the page. */
    var pageId: String? = null

    /**
     * Set by a component whose binding must be kept for the page's lifetime (it is never to be
     * released when the item is recycled). This base class itself never releases a binding.
     */
    var doNotUnbind = false

    open var tag:String?=null


    open fun componentVisible(data: DATA?) = data != null

    open fun onDataChanged(data: DATA?) {}
    open fun onVisibilityChanged(visible: Boolean) {}

    fun isReadyToShow() = getInitStatus() == STATUS_INITIALIZED && activity != null && isComponentVisible()

    fun isComponentVisible() = componentVisible(data)

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun prepareBinding(group: ViewGroup?, binding: VDB?) {
        binding?.root?.let {
            // An override that does not call super skips this gray layer on the root view.
            GrayLayerUtil.applyGrayLayer(it, 1)
        }
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    override fun getItemCount(): Int {
        return if (isComponentVisible()) 1 else 0
    }

    /**
     * onVisibilityChanged receives this value after each flag change, so it can be called with the
     * same value several times in a row.
     */
    fun isVisibleToUser() = resumed && isComponentVisible() && !hidden && attached

    /**
     * rootView is not used; nothing is bound until onCreateViewHolder has stored a binding.
     */
    override fun onBindViewHolder(rootView: View) {
        binding?.apply {
            bindData(this, data)
        }
    }

    abstract fun bindData(binding: VDB, data: DATA?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView() {
        super.onCreateView()
        // Sets the status that isReadyToShow checks for.
        notifyInitializeFinish(STATUS_INITIALIZED)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): View? {
        val view =
            if (parent != null) {
                val binding = DataBindingUtil.inflate<VDB>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
                this.binding = binding
                binding?.root
            } else {
                null
            }

        // Here binding is the property, so with a null parent it passes the binding stored by an
        // earlier call, or null.
        prepareBinding(parent, binding)
        return view?.apply {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    attached = true
                    onVisibilityChanged(isVisibleToUser())
                }

                override fun onViewDetachedFromWindow(v: View) {
                    attached = false
                    onVisibilityChanged(isVisibleToUser())
                }
            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The flag is stored before notifying so the callback sees the new hidden state; onPause
        // and onResume follow the same order.
        this.hidden = hidden
        onVisibilityChanged(isVisibleToUser())
    }

    override fun onItemDetach() {
        super.onItemDetach()
    }

    override fun onPause() {
        super.onPause()
        this.resumed = false
        onVisibilityChanged(isVisibleToUser())
    }

    override fun onResume() {
        super.onResume()
        this.resumed = true
        onVisibilityChanged(isVisibleToUser())
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        displayWidth = UtilExport.DEVICE.getDisplayWidth(activity)
    }

    override fun refreshArguments(vararg arguments: Any?) {
        super.refreshArguments(*arguments)
        // The first argument is the component data, which may be null
        data = arguments.getOrNull(0) as DATA?
        onDataChanged(data)

        if (childChanged) notifyChildChanged()
    }

    companion object {
        private const val STATUS_INITIALIZED = 1
    }
}
