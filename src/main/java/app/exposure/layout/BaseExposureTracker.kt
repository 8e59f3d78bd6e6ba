/*
 * Shared base for list exposure trackers, holding the threshold, the callbacks and a replaceable
 * positionCorrector for reported indices. A subclass implements checkExposure and release, and
 * calls isExposed for rows at the edge of the visible band.
 */
package app.exposure.layout

import android.view.View
import app.exposure.ExposureInfo
import com.ralsavex.zpm.IZPMLog2
import com.ralsavex.zpm.explosuregoods.IPositionCorrector

/**
 * Purpose 曝光测量对象
 */
abstract class BaseExposureTracker(
        /**
         * 日志打印者
         */
        protected val logger: IZPMLog2,
        /**
         * 曝光百分比，该比例及以上即认定为发生曝光
         */
        protected val exposurePercentage: Float,
        /**
         * 过滤某些不需要采集的曝光,决定某一个曝光对象是否拦截
         */
        protected val onIntercept: (ExposureInfo) -> Boolean,
        /**
         * 曝光回调
         */
        protected val onExposure: (View, Any?, ExposureInfo) -> Unit,
        /**
         * 使能条件
         */
        protected val enableCondition: () -> Boolean

) {

    /**
     * 对列表索引进行修正的对象。
     */
    protected var positionCorrector: IPositionCorrector = IPositionCorrector.getNoOpCorrector()
        /**
         * These JVM names keep the property accessors from clashing with the explicit getter and
         * setter below, which have the same signatures.
         */
        @JvmName("positionCorrectorValue") get
        @JvmName("positionCorrectorValue") set

    fun getPositionCorrector(): IPositionCorrector = positionCorrector

    /**
     * null restores the no-op corrector.
     */
    fun setPositionCorrector(corrector: IPositionCorrector?) {
        positionCorrector = corrector ?: IPositionCorrector.getNoOpCorrector()
    }

    /**
     * 执行主动的曝光检查
     */
    abstract fun checkExposure()

    /**
     * 释放对象
     */
    abstract fun release()

    /**
     * Requires the visible share to be at least measuredHeight × exposurePercentage. For example,
     * with height 200, percentage 0.5, band 0..500 and item -50..150, 150 pixels show and 150 ≥
     * 100, so the item is exposed. An item lying wholly inside the band is exposed outright.
     */
    fun isExposed(itemView: View, visibleTop: Int, visibleBottom: Int): Boolean {
        return (if (itemView.top < visibleTop) {
            if (itemView.bottom > visibleBottom) {
                (visibleBottom - visibleTop) >= itemView.measuredHeight * exposurePercentage
            } else {
                (itemView.bottom - visibleTop) >= itemView.measuredHeight * exposurePercentage
            }
        } else {
            itemView.bottom <= visibleBottom
                    || (visibleBottom - itemView.top) >= itemView.measuredHeight * exposurePercentage
        })
    }
}
