/*
 * Models a response whose optional window carries an image, a post id, a jump URL and button
 * settings; every field is nullable and defaults to null.
 */
package com.ralsavex.zhuancommand.v2.vo

data class CodewordResponseVo(
        val window: WindowVo? = null
) {

        data class WindowVo(
                val img: String? = null,
                val postId: String? = null,
                val jumpUrl: String? = null,
                val buttonConfig: ButtonConfigVo? = null
        )

        data class ButtonConfigVo(
                val bgColor: String? = null,
                val text: String? = null
        )
}
