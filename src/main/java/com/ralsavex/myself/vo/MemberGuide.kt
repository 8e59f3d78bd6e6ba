/*
 * Holds the guide's entrance picture, link, pop window and jump flag, and every field may be null.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
data class MemberGuide(
    val entrancePic: String?,
    val jumpUrl: String?,
    val guidePopWindow: GuidePopWindow?,
    val needJump: Int?
)
