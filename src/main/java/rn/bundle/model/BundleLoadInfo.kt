/*
 * Mutable holder for a bundle's name, its BundleConfigInfo and an Android Bundle of arguments,
 * each null until set.
 */
package rn.bundle.model

import android.os.Bundle
import com.ralsavex.module.rn.bundle.BundleConfigInfo

class BundleLoadInfo {
    var name: String? = null
    var configInfo: BundleConfigInfo? = null
    var args: Bundle? = null
}
