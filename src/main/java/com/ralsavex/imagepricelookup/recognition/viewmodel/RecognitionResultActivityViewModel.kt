/*
 * Holds the recognition result screen's state as LiveData: the current result data, the request
 * parameter derived from it, and a loading state. Every method that changes the data writes a new
 * RecognitionResultData value and then calls notifyRecognitionFeedResultParamChange. That call
 * rebuilds the RecognitionResultParam from the new value, so observers of the parameter see it
 * change right after the data does. The region methods do nothing until setInitialData has
 * supplied a first value.
 */
package com.ralsavex.imagepricelookup.recognition.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralsavex.imagepricelookup.api.RegionInfo
import com.ralsavex.imagepricelookup.recognition.model.DataSource
import com.ralsavex.imagepricelookup.recognition.model.IDispatchTouchEventListener
import com.ralsavex.imagepricelookup.recognition.model.RecognitionResultData
import com.ralsavex.imagepricelookup.recognition.vo.RecognitionResultParam
import com.ralsavex.imagepricelookup.widget.DraroLioHollowView

class RecognitionResultActivityViewModel : ViewModel() {

    private val TAG: String = "RRActivityViewModel"

    private val _recognitionFeedResultParam: MutableLiveData<RecognitionResultParam> =
        MutableLiveData()
    /**
     * This is declared var, so outside code can replace the exposed LiveData reference. It starts
     * out pointing at the private mutable one.
     */
    var recognitionFeedResultParam: LiveData<RecognitionResultParam> = _recognitionFeedResultParam

    private val _recognitionResultData: MutableLiveData<RecognitionResultData?> =
        MutableLiveData()
    val recognitionResultData: LiveData<RecognitionResultData?> = _recognitionResultData

    val dispatchTouchEventListenerSet: MutableSet<IDispatchTouchEventListener> = mutableSetOf()


    private val _loadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = _loadingState

    data class LoadingState(
        val loading: Boolean,
        val cancelable: Boolean,
        val delay: Boolean
    )

    /**
     * 更新识别结果数据
     */
    fun setInitialData(data: RecognitionResultData) {
        /**
         * The data must be stored first, because notify reads its fields back from
         * recognitionResultData.
         */
        _recognitionResultData.value = data
        notifyRecognitionFeedResultParamChange()
    }

    /**
     * 更新选中的区域
     */
    fun updateSelectedRegion(position: Int, source: DataSource) {
        recognitionResultData.value?.let { currentData ->
            val message = "updateSelectedRegion: source $source"
            val newData = currentData.withSelectedRegion(position, source)
            _recognitionResultData.value = newData
            notifyRecognitionFeedResultParamChange()
        }
    }


    /**
     * 添加区域
     *
     * @param region  选中的区域, 会转换成像素坐标
     * @param srcImg  原始图
     * @param addedPosition 添加之后所在的下标
     */
    fun addCustomRegion(region: DraroLioHollowView.Region2, srcImg: Bitmap?, addedPosition: Int) {
        recognitionResultData.value?.let { currentData ->
            val newData = currentData.copy(dataSource = DataSource.ADD_CUSTOM)
            val regionInfo = newData.convertToPixelCoordinates(region, srcImg)
            newData.regionInfos?.add(regionInfo)
            newData.selectedPosition = addedPosition
            // addedPosition is expected to index the appended region. For example, with 3 regions
            // before the add, the new one sits at index 3.
            newData.selectedRegion = newData.regionInfos?.get(addedPosition)
            _recognitionResultData.value = newData
            notifyRecognitionFeedResultParamChange()
        }
    }

    /**
     * 更新区域
     *
     * @param region  选中的区域, 会转换成像素坐标
     * @param srcImg  原始图
     * @param updatedPosition 所在的下标
     */
    fun updateCustomRegion(region: DraroLioHollowView.Region2, srcImg: Bitmap?, updatedPosition: Int) {
        recognitionResultData.value?.let { currentData ->
            val newData = currentData.copy(dataSource = DataSource.UPDATE_CUSTOM)
            val regionInfo = newData.convertToPixelCoordinates(region, srcImg)
            newData.updateCustomPosition = updatedPosition
            val editRegions = newData.regionInfos
            // The region is replaced only when the converted region is non-null and the position
            // is in bounds. For example, with 2 regions, position 2 is skipped, yet
            // updateCustomPosition and selectedPosition are still set.
            if (regionInfo != null && editRegions != null && updatedPosition >= 0 && updatedPosition < editRegions.size) {
                editRegions[updatedPosition] = regionInfo
            }
            newData.selectedPosition = updatedPosition
            newData.selectedRegion = newData.regionInfos?.get(updatedPosition)
            _recognitionResultData.value = newData
            notifyRecognitionFeedResultParamChange()
        }
    }

    /**
     * 设置加载状态
     */
    fun setLoadingState(loading: Boolean, cancelable: Boolean, delay: Boolean = false) {
        _loadingState.value = LoadingState(loading, cancelable, delay)
    }


    /**
     * Every field is read from the current data value, so all of them are null when there is no
     * data. sortId carries selectedPosition, and region drops null entries from the selected
     * region's list.
     */
    fun notifyRecognitionFeedResultParamChange() {
        // 参数更新了, 通知更新
        _recognitionFeedResultParam.value = RecognitionResultParam(
            scene = recognitionResultData.value?.scene,
            businessParam = recognitionResultData.value?.businessParams,
            imgUrl = recognitionResultData.value?.imageCdnUrl,
            regionInfo = com.ralsavex.imagepricelookup.recognition.vo.RegionInfo(
                region = recognitionResultData.value?.selectedRegion?.region?.filterNotNull()
            ),
            requestChainId = recognitionResultData.value?.requestChainId,
            sortId = recognitionResultData.value?.selectedPosition
        )
    }
}
