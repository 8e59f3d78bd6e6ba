/*
 * Describes one exposure: sectionId, infoId and an optional metric identify it, while position and
 * extra are mutable. equals and hashCode use only the three identifying fields, so records
 * differing only in position or extra match each other in sets and maps.
 */
package app.exposure

/**
 * Purpose 曝光信息对象
 */
class ExposureInfo(
        /**
         * 组件id
         */
        val sectionId: String,
        /**
         * 商品或内容id
         */
        val infoId: String,
        /**
         * 指标
         */
        @JvmField val metric: String?
) {
    /**
     * 曝光采集到时,本对象被赋予的序号
     */
    @JvmField
    var position: Int = -1

    @JvmField
    var extra: String? = null

    // 重写hashCode、equals，只比较sectionId、infoId、metric
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExposureInfo) return false

        if (sectionId != other.sectionId) return false
        if (infoId != other.infoId) return false
        if (metric != other.metric) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionId.hashCode()
        result = 31 * result + infoId.hashCode()
        // A null metric hashes to 0, which agrees with equals treating two null metrics as equal.
        result = 31 * result + (metric?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "sectionId='" + sectionId + "', infoId='" + infoId + "', metric=" +
                metric + ", position=" + position
    }
}
