package com.ralsavex.module.webview.container.delegate

interface IPpuDelegate {
    /**
     * Each support flag pairs with a getter that returns the token, or null when there is none.
     */
    fun supportPPU(): Boolean

    fun getPpu(): String?

    fun supportSafePpu(): Boolean

    fun getSafePpu(): String?
}
