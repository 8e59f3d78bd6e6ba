/*
 * Creates ExposureTracer instances and defines the callbacks they report through. createTracer
 * clamps the exposure ratio and passes on the section id and the optional listener. The
 * companion's listener list is one static list that every ExposureGoods instance shares.
 */
package com.ralsavex.zpm.explosuregoods

import android.view.View
import app.exposure.ExposureInfo

class ExplosureGoods(){
    companion object{
        val globalExposureListeners = mutableListOf<OnGlobalExposureListener>()
    }
    fun getCurrentTime():Long{
        return System.currentTimeMillis()
    }

    @JvmOverloads
    fun createTracer(sectionId: String, exposurePercentage: Float = 0.5F, listener:OnTrackExposureListener? = null):ExposureTracer{
        // Clamping keeps the ratio between 0 and 1: 1.5F becomes 1F and -0.2F becomes 0F.
        return ExposureTracer(sectionId, exposurePercentage.coerceIn(0F, 1F),listener)
    }

    interface OnTrackExposureListener {
        /**
         * @param [exposureDataList] 本次埋点的所有曝光数据对象
         * @param [extraTraceParams] 额外的埋点额外的参数
         */
        fun onPreTrackExposure(
            positions: List<Int>,
            exposureDataList: List<ExposureInfo>,
            extraTraceParams: Map<String, String>,
        )


        /**
         * 每条数据真正曝光时的回调
         * @param [view] 曝光dataView
         * @param [item] 曝光数据
         */
        fun onItemExposure(view: View, item: Any?, info: ExposureInfo)
    }

    interface OnGlobalExposureListener {
        fun onGlobalItemExposure(infoId:String)
    }

}
