@file:JvmName("BindingAdapters")
package app.subscription.view

import android.view.View
import androidx.databinding.BindingAdapter
import com.meituan.robust.ChangeQuickRedirect

/**
 * @desc 布局相关
 */

/** Read by the generated bindings that inline these adapters' patch check. */
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

@BindingAdapter(value = ["setVisible"])
fun View.applyVisible(condition: Any?) {
    // Null or non-Boolean values leave the current visibility untouched.
    if (condition is Boolean) {
        this.visibility = if (condition) View.VISIBLE else View.GONE
    }
}
