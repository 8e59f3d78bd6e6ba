package com.ralsavex.module.webview.container.delegate

interface IPpuDelegate {
    /**
     * Each support flag pairs with a getter that returns a non-null String.
     */
    fun supportPPU(): Boolean

    fun getPpu(): String

    fun supportSafePpu(): Boolean

    fun getSafePpu(): String
}
