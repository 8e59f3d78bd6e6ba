/*
 * Describes one map update: the centre point, plus defaults for a non-draggable marker placed at
 * that same point, clearing of earlier markers, zoom 16 and an animateTime of 500.
 */
package app.address.select

import com.meituan.robust.ChangeQuickRedirect
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.dortefen.ralsavex.R

/**
 * The default marker is built from latLng only at construction, so copy(latLng = other) keeps the
 * old marker position unless a new marker is passed as well.
 */
data class MapModel(
        // 地图中心点
        val latLng: LatLng,
        // 中心点标注
        val marker: MarkerOptions? = MarkerOptions(latLng)
                .anchor(0.51F,0.57F)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.bc7))
                .draggable(false),
        // 清除所有已添加的覆盖物
        val clearAllMarker: Boolean = true,
        // 地图级别
        val zoom: Int? = 16,
        // 动画时间
        val animateTime: Long = 500,
){
    companion object {
        private var `changeQuickRedirect`: ChangeQuickRedirect? = null
    }
}
