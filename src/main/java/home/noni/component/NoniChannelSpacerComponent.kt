/*
 * Shows a fixed gap taken from layout R.layout.oj. componentVisible always returns true, and
 * bindSpacer has no body beyond its redirect check, so bound data never changes the view.
 * prepareBinding and bindData both narrow the binding to ComponentNoniChannelSpacerBinding and
 * route into bindSpacer; prepareBinding passes null data. Each of these three methods first offers
 * the call through PatchProxy with changeQuickRedirect and returns early when it is reported as
 * supported.
 */
package home.noni.component

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.home.mango.base.BindingComponent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ComponentNoniChannelSpacerBinding

/**
 * 描述: 间隙组件
 */
internal class NoniChannelSpacerComponent : BindingComponent<ViewDataBinding, Any>() {
    override fun getLayoutId(): Int {
        return R.layout.oj
    }

    override fun prepareBinding(group: ViewGroup?, binding: ViewDataBinding?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(group, binding),
                this,
                changeQuickRedirect,
                false,
                44117,
                arrayOf<Class<*>?>(
                    ViewGroup::class.java,
                    ViewDataBinding::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The cast throws for a null or foreign binding; the second redirect check then sees the
        // concrete binding type.
        binding as ComponentNoniChannelSpacerBinding
        if (PatchProxy.proxy(
                arrayOf<Any?>(group, binding),
                this,
                changeQuickRedirect,
                false,
                44115,
                arrayOf<Class<*>?>(
                    ViewGroup::class.java,
                    ComponentNoniChannelSpacerBinding::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.prepareBinding(group, binding)
        // Runs after super.prepareBinding with null data, so bindSpacer is entered once before any
        // data arrives.
        bindSpacer(binding, null)
    }

    override fun bindData(binding: ViewDataBinding, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding, data),
                this,
                changeQuickRedirect,
                false,
                44118,
                arrayOf<Class<*>?>(
                    ViewDataBinding::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding as ComponentNoniChannelSpacerBinding
        // Data is passed on unchecked and uncast, since bindSpacer accepts Any?.
        bindSpacer(binding, data)
    }

    /**
     * Does nothing on its own; any work done here comes from a redirect that reports the call as
     * supported.
     */
    private fun bindSpacer(binding: ComponentNoniChannelSpacerBinding, data: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding, data),
                this,
                changeQuickRedirect,
                false,
                44116,
                arrayOf<Class<*>?>(
                    ComponentNoniChannelSpacerBinding::class.java,
                    Any::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Empty
    }

    /**
     * There is no redirect check here: the spacer is shown for every data value, including null.
     */
    override fun componentVisible(data: Any?): Boolean {
        return true
    }

    /**
     * Read by each PatchProxy.proxy call in this class; while it is null, the original bodies run.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
