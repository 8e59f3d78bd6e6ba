/*
 * Called with the new policy authorization state after each change.
 */
package com.ralsavex.module.privacy.policy

interface OnAuthStateChangeListener {
    //隐私政策授权状态变化
    fun onAuthStateChange(authState: AuthState)
}
