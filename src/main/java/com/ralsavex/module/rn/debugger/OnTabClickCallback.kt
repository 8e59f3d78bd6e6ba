/*
 * Declares a one-method callback that is handed the position of a clicked tab.
 */
package com.ralsavex.module.rn.debugger

interface OnTabClickCallback {
    fun onTabClick(position: Int)
}
