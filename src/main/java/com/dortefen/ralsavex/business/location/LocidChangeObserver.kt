package com.dortefen.ralsavex.business.location

/**
 * locid
 *
 * 用于监听locid的变动
 */
fun interface LocidChangeObserver {
    /**
     *
     * @param oldLocid locid变动前
     * @param newLocid 变动后
     */
    fun onLocidChanged(oldLocid: String?, newLocid: String?)
}
