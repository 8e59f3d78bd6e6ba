/*
 * Holds the home-page gray settings, parsed once from a static config, and a shared
 * zero-saturation Paint that GrayLayerUtil uses as a layer paint to draw views in grayscale.
 */
package app.home.util

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.dortefen.ralsavex.vo.StaticConfigVo
import com.ralsavex.home.util.GrayManager
import com.ralsavex.module.coreutils.impl.UtilExport
import app.apm.log.ApmLog

/**
 * 首页置灰配置，只在第一次拿到配置时解析。
 */
object GrayConfigHolder {

    fun initGrayConfig(vo: StaticConfigVo?) {
        // Only the first non-null config is applied. A null vo leaves initialized false, so a
        // later call can still parse.
        if (!initialized && vo != null) {
            vo.homePageGrayPoint?.let {
                ApmLog.logInfoArgs(
                    "GrayManager", "countPV", "GrayABValue", if (GrayManager.isMainPageGray) "1" else "0",
                    "homePageGrayPoint", it
                )
            }
            // -1 is the fallback given to the parser, and GrayLayerUtil treats -1 as having no
            // gray point.
            grayPointValue = UtilExport.PARSE.parseInt(vo.homePageGrayPoint, -1)
            grayInfoIndex = UtilExport.PARSE.parseInt(vo.homePageGrayInfoIndex, -1)
            initialized = true
        }
    }

    // 饱和度为 0 的画笔，用于把图层置灰
    val grayPaint: Paint = Paint().apply {
        // The Paint is kept as p because inside the inner apply, this refers to the ColorMatrix.
        val p = this
        ColorMatrix().apply {
            setSaturation(0F)
        }.also {
            p.colorFilter = ColorMatrixColorFilter(it)
        }
    }

    private var grayInfoIndex: Int = -1

    var grayPointValue: Int = -1

    private var initialized = false
}
