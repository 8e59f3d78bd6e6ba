package com.ralsavex.ad.pangle

/**
 * description : pangle广告相关操作
 */
interface IPangleAd {

    /**
     * 是否是指定类型
     * @param [type] 广告类型
     * @return boolean
     */
    fun isThatType(type: String?): Boolean


    /**
     * 清理广告资源
     * @return void
     */
    fun clearAdRes()
}
