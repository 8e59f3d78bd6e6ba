/*
 * Each call returns a new, separate NetSwitchConfigRequestManager instance.
 */
package com.dortefen.ralsavex.debug.netswitch

internal object ConfigRequestManagerProvider : () -> NetSwitchConfigRequestManager {

    override fun invoke(): NetSwitchConfigRequestManager {
        return NetSwitchConfigRequestManager()
    }
}
