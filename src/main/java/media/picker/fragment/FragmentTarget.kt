/*
 * Pairs a numeric fragment id with the BaseFragment subclass to host and, optionally, a created
 * instance of it. The id and class are fixed in init, while fragment stays writable and defaults
 * to null.
 */
package media.picker.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.base.page.BaseFragment

class FragmentTarget(
    fragmentId: Int,
    hostedClass: Class<out BaseFragment>,
    fragment: BaseFragment? = null
) {

    val fragmentId: Int
    val fragmentClass: Class<out BaseFragment>
    var fragment: BaseFragment? = fragment

    init {
        this.fragmentId = fragmentId
        this.fragmentClass = hostedClass
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
