/*
 * Swaps the AR scan hint text between two messages forever, calling ShortVideoConfig.i0(5000L)
 * between swaps.
 */
package com.ralsavex.module.ar

import com.ralsavex.video.init.ShortVideoConfig

/**
 * 循环展示提示
 */
internal suspend fun ArFragment.runLoopHint() {
    var index = 0
    while (true) {
        viewBinding.arScanHintText.text = if (index++ % 2 == 0)
            "请对准示例商品包装盒上的图案\n惊喜马上出现"
        else
            "识别不出图案？\n试试调整距离，手机角度垂直，光线明亮"
        ShortVideoConfig.i0(5000L)
    }
}
