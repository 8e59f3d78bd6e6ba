package com.ralsavex.module.lego.logic.interfaces

/**
 * 监听事件
 */
interface ILegoParamChangeListener {
    /**
     * Only appendCommonParams accepts null; these setters take non-null values.
     */
    fun setDeviceId(deviceId: String)
    fun setUid(uid: String)
    fun setLocation(latitude: Double, longitude: Double)

    /**
     * @param key String?
     * @param value String?
     */
    fun appendCommonParams(key: String?, value: String?)
}
