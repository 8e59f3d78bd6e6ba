package com.dortefen.ralsavex.media.studiov3

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so missing keys leave null.
 */
@Keep
data class PhotoTabConfigV2 (
        val guideBubbleInfo : GuideBubbleInfo? = null,
        val shootTips : ShootTips?  = null
        ){
    @Keep
    data class GuideBubbleInfo(
            val picUrl : String? = null,
            val show : String? = null
    )
    /**
     * It is Parcelable so it can travel in a Bundle.
     */
    @Keep
    @Parcelize
    data class ShootTips(
            val btnText : String? = null,
            val icon : String? = null,
            val text : String? = null
    ):Parcelable
}
