/*
 * Puts the session data into a parameter map under ExtendSessionManager's extend key, replacing
 * any earlier value.
 */
package com.ralsavex.search.v3.header

import com.ralsavex.search.util.ExtendSessionManager

class SessionDataParamsFirst(private val sessionData: String) : (MutableMap<String, String>) -> Unit {
    override fun invoke(params: MutableMap<String, String>) {
        params[ExtendSessionManager.extendParamsKey] = sessionData
    }
}
