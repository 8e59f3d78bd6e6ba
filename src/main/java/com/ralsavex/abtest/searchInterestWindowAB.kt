/*
 * Reads the "searchInterestWindowAB" remote-config string once, on the first getValue call, with
 * "0" when it is null.
 */
package com.ralsavex.abtest

import app.abtest2.RemoteConfig

object searchInterestWindowAB {
    private val lazyValue by lazy {
        RemoteConfig.getInstance().getString("searchInterestWindowAB") ?: "0"
    }

    fun getValue(): String{
        return lazyValue
    }
}
