/*
 * Models a favorite-popup payload holding an optional nested bubble, with each field mapped by
 * Gson through @SerializedName, and @Keep stops code shrinking from removing these classes.
 */
package com.dortefen.ralsavex.vo.info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect

@Keep
data class InfoDetailFavoritePopup(@SerializedName("bubbleInfo") val bubbleInfo: BubbleInfo?) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }


    /**
     * Duration, width and height arrive as strings, so callers must parse them and handle null.
     */
    @Keep
    data class BubbleInfo(@SerializedName("bubbleId") val bubbleId:String?,
                          @SerializedName("duration") val duration:String?,
                          @SerializedName("picUrl") val picUrl:String?,
                          @SerializedName("subPicUrl") val subPicUrl:String?,
                          @SerializedName("width") val width:String?,
                          @SerializedName("height") val height:String?) {
        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect?=null
        }


    }


}
