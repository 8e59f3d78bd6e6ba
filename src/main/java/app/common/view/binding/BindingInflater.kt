package app.common.view.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a data-binding layout with the inflater of a view's context.
 */
object BindingInflater {

    /**
     * Inflates [layoutId] with the context of [contextView] and returns its binding; [parent] gives
     * the layout params, and [attachToParent] adds the new view to it.
     */
    @JvmStatic
    fun inflate(contextView: View, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(contextView.context), layoutId, parent, attachToParent)
    }
}
