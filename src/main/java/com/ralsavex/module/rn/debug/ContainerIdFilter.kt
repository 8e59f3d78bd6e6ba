/*
 * A predicate that accepts a log entry only when its uniqueId equals the containerId it was built
 * with.
 */
package com.ralsavex.module.rn.debug

class ContainerIdFilter(private val containerId: String) : (RNLoggerMonitor.RNLogEntry) -> Boolean {
    override fun invoke(it: RNLoggerMonitor.RNLogEntry): Boolean {
        return it.uniqueId == containerId
    }
}
