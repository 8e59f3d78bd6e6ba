package app.ui.widget

import android.content.res.Resources

/**
 * 尺寸转换工具类
 *
 * <p>解决问题：集中处理 DIP 与 PX 间的转换</p>
 *
 * <p>核心功能：
 * 1. dpToPx - 将 DIP 值转换为 PX 值，结果加 0.5 用于四舍五入</p>
 */
object DimensionUtils {

    /**
     * 将 DIP 值转换为 PX 值
     *
     * @param dp 待转换的 DIP 值
     * @param resources 资源对象
     * @return 转换后的 PX 值，包含 0.5 偏移量用于四舍五入
     */
    fun dpToPx(dp: Float, resources: Resources): Float {
        var scale: Float = resources.getDisplayMetrics().density
        // The 0.5 makes truncation in dpToPxInt round. For example, 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0. The Float result still carries the offset.
        return dp * scale + 0.5f
    }

    /**
     * 将 DIP 值转换为 PX 值（整型）
     *
     * @param dp 待转换的 DIP 值
     * @param resources 资源对象
     * @return 转换后的 PX 值（整型）
     */
    fun dpToPxInt(dp: Int, resources: Resources): Int {
        // toInt truncates the offset value, which rounds half up for non-negative results.
        return dpToPx(dp.toFloat(), resources).toInt()
    }

}
