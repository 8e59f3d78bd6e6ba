package com.ralsavex.fenrotec.exposure

/**
 * The goods (infoIds) the user was recently shown, newest first and each at most once, kept for
 * the floating bubble's pages; at most MAX_RECORDS are kept. Callers reading the list lock on this
 * object.
 */
object GoodsExposureManager {
    const val MAX_RECORDS = 200

    class ExposureRecord(val infoId: String, val time: Long)

    @JvmField
    val exposureRecords: MutableList<ExposureRecord> = ArrayList()

    /** Records infoId as just shown: it moves to the front, and the oldest records beyond the limit go. */
    @JvmStatic
    @Synchronized
    fun addExposure(infoId: String?) {
        if (infoId.isNullOrEmpty()) return
        exposureRecords.removeAll { it.infoId == infoId }
        exposureRecords.add(0, ExposureRecord(infoId, System.currentTimeMillis()))
        while (exposureRecords.size > MAX_RECORDS) {
            exposureRecords.removeAt(exposureRecords.size - 1)
        }
    }
}
