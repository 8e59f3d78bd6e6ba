/*
 * Top-level helper, exposed to Java as FragmentViewModels, that builds a ViewModelProvider scoped
 * to a fragment and returns null instead of throwing.
 */
@file:JvmName("FragmentViewModels")

package app.ui.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun getViewModelProvider(fragment: Fragment?): ViewModelProvider? {
    // The null target and true flag go to PatchProxy because this is a top-level function with no
    // receiver.
    val p = PatchProxy.proxy(arrayOf<Any?>(fragment), null, changeQuickRedirect, true, 76501, arrayOf(Fragment::class.java), ViewModelProvider::class.java)
    if (p.isSupported) {
        return p.result as ViewModelProvider?
    }
    return try {
        fragment?.let { ViewModelProvider(it) }
    } catch (e: Throwable) {
        null
    }
}
