/*
 * One memory tier that pairs a memory size in MB with the most prerender containers allowed at
 * that tier.
 */
package com.ralsavex.module.rn.prerender.config

import com.meituan.robust.ChangeQuickRedirect

/**
 * 内存限制档位
 *
 * @param maxMemoryMB 本档的内存值（MB）
 * @param maxContainerCount 本档允许的最大容器数量
 */
data class MemRestriction(
    val maxMemoryMB: Long,
    val maxContainerCount: Int
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
