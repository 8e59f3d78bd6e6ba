/*
 * A predicate that matches any BundleInfo whose name equals the name of the bundleInfo given at
 * construction.
 */
package com.ralsavex.module.rn.debug

class AddToHistoryMatcher(private val bundleInfo: ZZRNBundleTestActivity.BundleInfo) : (ZZRNBundleTestActivity.BundleInfo) -> Boolean {

    override fun invoke(it: ZZRNBundleTestActivity.BundleInfo): Boolean {
        return it.name == bundleInfo.name
    }
}
