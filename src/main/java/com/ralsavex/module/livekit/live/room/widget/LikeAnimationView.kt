/*
 * A FrameLayout that holds a Random and a list of drawables. At construction the list is filled
 * with one platform menu icon. A helper picks a color at random from a fixed palette of seven.
 */
package com.ralsavex.module.livekit.live.room.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.live.config.LikeConfig
import java.util.Random

/**
 * 点赞动画容器
 */
class LikeAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val random = Random()

    /**
     * Holds either one drawable or none, depending on whether the lookup in init succeeded.
     */
    private val drawables = mutableListOf<Drawable>()

    init {
        // 加载点赞图标
        try {
            // If the lookup returns null, the !! throws and the catch leaves the list empty.
            drawables.add(ContextCompat.getDrawable(context, android.R.drawable.ic_menu_mylocation)!!)
        } catch (e: Exception) {
        }
    }

    /**
     * 设置点赞配置，当前不使用
     */
    fun setConfig(config: LikeConfig) {
    }

    /**
     * 获取随机颜色
     */
    private fun getRandomColor(): Int {
        val colors = intArrayOf(
            0xFFFF6B6B.toInt(), // 红色
            0xFFFF8E8E.toInt(), // 浅红色
            0xFFFFB347.toInt(), // 橙色
            0xFFFFD700.toInt(), // 金色
            0xFF98FB98.toInt(), // 浅绿色
            0xFF87CEEB.toInt(), // 天蓝色
            0xFFDDA0DD.toInt()  // 淡紫色
        )
        // nextInt(7) returns an index from 0 to 6, so each of the seven palette entries is equally
        // likely.
        return colors[random.nextInt(colors.size)]
    }

}
