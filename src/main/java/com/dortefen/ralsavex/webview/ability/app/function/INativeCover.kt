/*
 * Lets callers show or hide a native cover with a colour and duration.
 */
package com.dortefen.ralsavex.webview.ability.app.function

interface INativeCover {
    companion object{
        const val COVER_INVISIBLE = 0
        const val COVER_VISIBLE = 1
    }
    fun setNativeCover(visible: Int, coverARGB: String, duration: Long )
}
