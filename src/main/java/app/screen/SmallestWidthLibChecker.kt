package app.screen

import com.meituan.robust.ChangeQuickRedirect

/**
 * Tells whether the smallest-width dimens library is packaged with the app.
 */
object SmallestWidthLibChecker {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /** True when the library's entry class can be loaded; any Throwable counts as absent. */
    fun hasSmallestWidthLib(): Boolean = try {
        Class.forName("com.ralsavex.lib.smallestwidthdimens.SmallestWidthDimens")
        true
    } catch (t: Throwable) {
        false
    }
}
