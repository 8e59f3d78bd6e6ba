/*
 * Holds one image recognition result: the detected regions in pixel coordinates of the full image,
 * the image size and source, and which region is selected. It converts those pixel regions to
 * percentage regions of type DraroLioHollowView.Region2, marking the selected one focused, and
 * turns user-drawn percentage boxes back into pixel RegionInfo objects. Selection lives in two
 * mutable fields that must agree: setSelectedRegion and clearSelectedRegion change them in place,
 * while withSelectedRegion returns a copy. The class writes itself to a Parcel by hand, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.ralsavex.imagepricelookup.recognition.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.imagelookup.util.PercentUtils
import com.ralsavex.imagepricelookup.api.RegionInfo
import com.ralsavex.imagepricelookup.widget.PhotoData
import com.ralsavex.imagepricelookup.widget.DraroLioHollowView

/**
 * 识图结果数据类
 */
data class RecognitionResultData(
    val requestChainId: String? = null,
    val regionInfos: ArrayList<RegionInfo?>? = null,  // 原识图结果
    val imageWidth: Int = 0,  // 完整图片宽度
    val imageHeight: Int = 0,  // 完整图片高度
    val imageCdnUrl: String? = null,  // CDN图片链接
    val uri: Uri? = null,
    val scene: String? = null,
    val businessParams: String? = null,
    var selectedPosition: Int = -1,  // 选中的regionInfos下标，-1表示未选中
    var selectedRegion: RegionInfo? = null,  // 选中的直接引用，null表示未选中
    var dataSource: DataSource = DataSource.ACTIVITY_INIT,  // 数据来源
    var updateCustomPosition: Int = 0,  // 更新自定义框时的位置参数
) : Parcelable {
    /**
     * 获取所有区域的百分比区域
     */
    fun getAllPercentRegions(): List<DraroLioHollowView.Region2?> {
        // A null or empty regionInfos gives an empty list. Otherwise the result has one entry per
        // index, and an entry is null wherever getPercentRegion rejects that region.
        return if (regionInfos.isNullOrEmpty()) {
            emptyList()
        } else {
            // Mapping over indices rather than elements lets getPercentRegion compare each index
            // with selectedPosition to set focused.
            regionInfos.indices.map { getPercentRegion(it) }
        }
    }

    /**
     * 获取指定区域的百分比区域
     */
    @SuppressLint("DefaultLocale")
    fun getPercentRegion(i: Int): DraroLioHollowView.Region2? {
        // 检查图片尺寸
        if (imageWidth <= 0 || imageHeight <= 0) {
            // A zero or negative size would otherwise divide by zero or flip signs, so no region
            // is produced.
            return null
        }

        // 安全获取区域信息
        val regionInfo = regionInfos?.getOrNull(i) ?: return null
        // Each region list is read as [x1, x2, y1, y2]. Both x values come before both y values,
        // and convertToPixelCoordinates writes them back in that order.
        val region = regionInfo.region
        // Fewer than four values, or a null list, gives null for this index only. The other
        // regions are unaffected.
        if (region == null || region.size < 4) return null

        // 安全转换坐标
        val x1 = region[0] ?: return null
        val x2 = region[1] ?: return null
        val y1 = region[2] ?: return null
        val y2 = region[3] ?: return null

        return DraroLioHollowView.Region2().apply {
            // Each coordinate is divided by the full image dimension first. For example, x1 = 250
            // with imageWidth = 1000 passes 0.25 to roundToPercent.
            x1Percent = PercentUtils.roundToPercent(x1 / imageWidth.toFloat())
            y1Percent = PercentUtils.roundToPercent(y1 / imageHeight.toFloat())
            x2Percent = PercentUtils.roundToPercent(x2 / imageWidth.toFloat())
            y2Percent = PercentUtils.roundToPercent(y2 / imageHeight.toFloat())
            // Only the region whose index equals selectedPosition is focused. With
            // selectedPosition -1, none are.
            focused = i == selectedPosition
            // Regions from recognition results are marked as not user-defined.
            // convertToPercentRegion sets the opposite for custom boxes.
            userDefined = false
        }
    }

    /**
     * 获取选中的百分比区域
     */
    fun getSelectedPercentRegion(): DraroLioHollowView.Region2? {
        // Any negative position means no selection and returns null without indexing.
        return if (selectedPosition >= 0) getPercentRegion(selectedPosition) else null
    }

    /**
     * 获取选中区域的截图URL
     */
    fun getSelectedCutImgUrl(): String? {
        return selectedRegion?.cutImgUrl
    }

    /**
     * 是否有选中区域
     */
    fun hasSelectedRegion(): Boolean {
        // Both fields must be set. An in-range position whose list element is null still counts as
        // not selected.
        return selectedPosition >= 0 && selectedRegion != null
    }

    /**
     * 设置选中区域
     */
    fun setSelectedRegion(position: Int): Boolean {
        // An out-of-range or negative position does not throw. It clears the selection and returns
        // false, so the two fields never disagree.
        return if (position >= 0 && regionInfos != null && position < regionInfos.size) {
            selectedPosition = position
            selectedRegion = regionInfos[position]
            true
        } else {
            selectedPosition = -1
            selectedRegion = null
            false
        }
    }

    /**
     * 创建带选中状态的新实例
     */
    fun withSelectedRegion(position: Int, source: DataSource): RecognitionResultData {
        // Unlike setSelectedRegion, an invalid position leaves the selection and dataSource
        // unchanged and returns this same instance.
        if (position < 0 || regionInfos == null || position >= regionInfos.size) {
            return this
        }

        // The data class copy is shallow, so the new instance shares the same regionInfos list.
        // The selection of the original object is left untouched.
        return copy(
            selectedPosition = position,
            selectedRegion = regionInfos[position],
            dataSource = source
        )
    }

    /**
     * 清除选中区域
     */
    fun clearSelectedRegion() {
        selectedPosition = -1
        selectedRegion = null
    }

    /**
     * 将百分比坐标转换为像素坐标RegionInfo
     */
    fun convertToPixelCoordinates(region: DraroLioHollowView.Region2, currentBitmap: Bitmap?): RegionInfo? {
        if (imageWidth <= 0 || imageHeight <= 0) return null

        // The percent values are treated as 0–100 and truncated by toInt. For example, 33.3 with
        // imageWidth 1000 gives 333.
        val x1 = (region.x1Percent / 100f * imageWidth).toInt()
        val y1 = (region.y1Percent / 100f * imageHeight).toInt()
        val x2 = (region.x2Percent / 100f * imageWidth).toInt()
        val y2 = (region.y2Percent / 100f * imageHeight).toInt()

        // The list is built as x1, x2, y1, y2 to match the layout getPercentRegion reads. When
        // present, the bitmap is carried as custom photo data.
        return RegionInfo(
            region = listOf(x1, x2, y1, y2),
            customPhotoData = currentBitmap?.let { PhotoData(imageBitmap = it, isBitmap = true) }
        )
    }

    /**
     * 将像素坐标转换为百分比区域
     */
    @SuppressLint("DefaultLocale")
    fun convertToPercentRegion(x1: Int, y1: Int, x2: Int, y2: Int): DraroLioHollowView.Region2? {
        // This mirrors getPercentRegion for arbitrary pixel values, but the result is never
        // focused and is flagged as user-defined.
        if (imageWidth <= 0 || imageHeight <= 0) return null

        val xp1: Float = PercentUtils.roundToPercent(x1 / imageWidth.toFloat())
        val yp1: Float = PercentUtils.roundToPercent(y1 / imageHeight.toFloat())
        val xp2: Float = PercentUtils.roundToPercent(x2 / imageWidth.toFloat())
        val yp2: Float = PercentUtils.roundToPercent(y2 / imageHeight.toFloat())

        return DraroLioHollowView.Region2().apply {
            x1Percent = xp1
            y1Percent = yp1
            x2Percent = xp2
            y2Percent = yp2
            focused = false
            userDefined = true
        }
    }

    /**
     * 重写equals方法
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecognitionResultData) return false

        if (requestChainId != other.requestChainId) return false
        if (regionInfos != other.regionInfos) return false
        if (imageWidth != other.imageWidth) return false
        if (imageHeight != other.imageHeight) return false
        if (imageCdnUrl != other.imageCdnUrl) return false
        if (uri != other.uri) return false
        if (scene != other.scene) return false
        if (businessParams != other.businessParams) return false
        if (selectedPosition != other.selectedPosition) return false
        if (selectedRegion != other.selectedRegion) return false
        if (dataSource != other.dataSource) return false
        // Every constructor property, including the mutable selection fields, takes part. Changing
        // the selection therefore changes equality.
        return updateCustomPosition == other.updateCustomPosition
    }

    /**
     * 重写hashCode方法
     */
    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so absent fields do not throw.
        var result = requestChainId.hashCode()
        result = 31 * result + regionInfos.hashCode()
        result = 31 * result + imageWidth
        result = 31 * result + imageHeight
        result = 31 * result + imageCdnUrl.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + scene.hashCode()
        result = 31 * result + businessParams.hashCode()
        result = 31 * result + selectedPosition
        result = 31 * result + selectedRegion.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + updateCustomPosition
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestChainId)
        if (regionInfos == null) {
            // A leading 0 or 1 marks whether the list exists, and each element gets its own flag.
            // This lets null lists and null entries survive the round trip.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionInfos.size)
            regionInfos.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeInt(imageWidth)
        parcel.writeInt(imageHeight)
        parcel.writeString(imageCdnUrl)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(scene)
        parcel.writeString(businessParams)
        // The position is written before the selected region, and the reader restores them in the
        // same order.
        parcel.writeInt(selectedPosition)
        if (selectedRegion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedRegion?.writeToParcel(parcel, flags)
        }
        // The enum is stored by name. Reading uses valueOf, so renaming a DataSource constant
        // breaks restoring parcels written before the rename.
        parcel.writeString(dataSource.name)
        parcel.writeInt(updateCustomPosition)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecognitionResultData> {
            override fun createFromParcel(parcel: Parcel): RecognitionResultData {
                // The arguments are read positionally in exactly the order writeToParcel wrote
                // them. Any reordering on either side corrupts every later field.
                return RecognitionResultData(
                    parcel.readString(),
                    if (parcel.readInt() == 0){
                        null
                    } else {
                        // The list is pre-sized to the stored count, and each element is preceded
                        // by its own null flag.
                        parcel.readInt().let { size ->
                            ArrayList<RegionInfo?>(size).apply {
                                repeat(size) {
                                    add(
                                        if (parcel.readInt() == 0) {
                                            null
                                        } else {
                                            RegionInfo.CREATOR.createFromParcel(parcel)
                                        }
                                    )
                                }
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readParcelable(RecognitionResultData::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        RegionInfo.CREATOR.createFromParcel(parcel)
                    },
                    DataSource.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<RecognitionResultData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
