/*
 * Lists three authorization states, each paired with a fixed Int code from 0 to 2.
 */
package com.ralsavex.module.privacy.policy

import com.meituan.robust.ChangeQuickRedirect

enum class AuthState(val state: Int) {
    UNDETERMINED(0),
    GRANTED(1),
    REFUSED(2);

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
