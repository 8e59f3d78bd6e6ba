/*
 * Marks a view holder as eligible for the position-based exposure and percentage lookups.
 */
package com.ralsavex.base.adapter.exposure

/**
 * 曝光时机处理
 */
interface TrackItemShow {
    val percentage: Int?

    fun onExposure()
}
