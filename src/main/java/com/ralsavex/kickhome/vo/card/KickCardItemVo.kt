/*
 * Holds one home card's fields as nullable values, including two nested description objects.
 * Derives the card kind, authorization and mark visibility from those fields. Kind and
 * authorization are read by exact string comparison, so a null or unknown code makes every such
 * check false.
 */
package com.ralsavex.kickhome.vo.card

import android.text.TextUtils

/**
 * 主页卡片Vo
 */
data class KickCardItemVo(
        //卡片类型(0-附近,1-微信群,2-普通)
        val type: String? = null,
        //id
        val postId: String? = null,
        //标题
        val title: String? = null,
        //跳转地址
        val jumpUrl: String? = null,
        //是否已授权(1-已授权)
        val hasAuthorized: String? = null,
        //图片链接
        val imgUrl: String? = null,
        //副标题
        val subtitle: KickCardDescVo? = null,
        //描述
        val desc: KickCardDescVo? = null,
        //标记图片链接
        val markUrl: String? = null
) {

    val isNearby: Boolean
        get() {
            return "0" == type

        }


    val isWechatGroup: Boolean
        get() {
            return "1" == type
        }


    val isCommon: Boolean
        get() {
            return "2" == type
        }

    val hasPermission: Boolean
        get() {
            return "1" == hasAuthorized

        }

    val markVisible: Boolean
        get() {
            // TextUtils.isEmpty treats both null and an empty string as no mark, so either hides
            // it.
            return !TextUtils.isEmpty(markUrl)
        }
}
