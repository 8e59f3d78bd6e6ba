/*
 * Holds the parameters for opening a fragment page: a context, a BaseFragment subclass, optional
 * arguments, a request code and a keep-alive flag.
 */
package app.core.fragment

import android.content.Context
import android.os.Bundle
import com.ralsavex.base.page.BaseFragment

/**
 * Fragment 页面跳转入口。
 */
object FragmentNavigator {

    class Builder(
        val context: Context,
        val fragmentClass: Class<out BaseFragment>
    ) {
        var args: Bundle? = null
        var requestCode: Int = -1
        var keepAlive: Boolean = false
    }
}
