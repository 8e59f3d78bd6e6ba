/*
 * Swaps the subtitle for a carousel index using a 300 ms fade-out and a 300 ms fade-in, with
 * SubtitleFadeListener changing the text between them.
 */
package com.ralsavex.publish.mad.main

import android.animation.ObjectAnimator
import com.ralsavex.module.publish.databinding.PublishActivityMainPublishV1Binding

class CarouselSubtitleUpdater(
    private val viewBinding: PublishActivityMainPublishV1Binding,
    private val subtitles: List<String>
) : (Int) -> Unit {

    override fun invoke(i: Int) {
        val origin = viewBinding.subtitle.text.toString()
        // An out-of-range index falls back to the first subtitle, and an empty list falls back to
        // an empty string.
        val text = if (i in 0..subtitles.lastIndex) {
            subtitles[i]
        } else {
            subtitles.firstOrNull().orEmpty()
        }

        // When the text is unchanged there is no fade, so a repeated index never makes the
        // subtitle flicker.
        if (origin != text) {
            // 淡出动画
            val fadeOut = ObjectAnimator.ofFloat(viewBinding.subtitle, "alpha", 1f, 0f).apply {
                duration = 300
            }
            // 淡入动画
            val fadeIn = ObjectAnimator.ofFloat(viewBinding.subtitle, "alpha", 0f, 1f).apply {
                duration = 300
            }


            // 监听淡出动画结束后更新文本并启动淡入动画
            fadeOut.addListener(SubtitleFadeListener(viewBinding, text, fadeIn))

            // 启动淡出动画
            fadeOut.start()
        }
    }
}
