/*
 * Defines the shared shape of a debug panel tab: each subclass supplies a title, sort order,
 * enabled check and fragment factory, and keeps the debugger host and container it was built for.
 */
package app.rn.debug.panel

import com.ralsavex.module.rn.ability.IRNContainer
import com.ralsavex.module.rn.debugger.plugin.IRNDebuggerHost
import com.ralsavex.module.rn.debugger.plugin.IIxviDorFragment

/**
 * @description 调试面板页签
 */
abstract class DebuggerTab(host: IRNDebuggerHost, rnContainer: IRNContainer) {

    /**
     * Each subclass passes this tab into the fragment it builds, so the fragment reaches host and
     * container through it.
     */
    abstract fun createFragment(): IIxviDorFragment

    abstract fun getTitle(): String

    abstract fun getSortOrder(): Int

    abstract fun isEnabled(): Boolean

    @JvmField
    val host: IRNDebuggerHost
    @JvmField
    val rnContainer: IRNContainer

    /** The container this tab debugs (rnContainer), under the name the fragments read. */
    val container: IRNContainer
        get() = rnContainer

    init {
        this.host = host
        this.rnContainer = rnContainer
    }
}
