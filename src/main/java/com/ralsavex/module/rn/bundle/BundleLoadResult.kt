/*
 * Pairs a bundle's config entry with its loaded file, and bundleFile may be null.
 */
package com.ralsavex.module.rn.bundle

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import java.io.File

@Keep
class BundleLoadResult(

    var configInfo: BundleConfigInfo,
    var bundleFile: File?,

) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
