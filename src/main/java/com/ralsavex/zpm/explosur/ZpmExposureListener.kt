package com.ralsavex.zpm.explosur

/**
 * A list exposure listener that is told the range of the positions exposed together: from the
 * smallest to the largest position of one report.
 */
interface ZpmExposureListener : IRecyclerViewExposureHelper.OnRecyclerViewExposureListener {

    fun onExposure(startPosition: Int, endPosition: Int)

    override fun onRecyclerViewExposure(exposureItemList: List<Int>) {
        if (exposureItemList.isEmpty()) return
        onExposure(exposureItemList.minOrNull() ?: 0, exposureItemList.maxOrNull() ?: 0)
    }
}
