/*
 * One combined slot whose text fields can be set only inside the class. Its type can be changed
 * and defaults to 1, and operaTilesItems holds its child tiles.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

/** 组合入参*/
@Keep
class TileAreaItemVo {
    /** 标题*/
    @Keep
    var title: String? = null
        private set

    /** 标记文案*/
    @Keep
    var labelText: String? = null
        private set

    /** 运营位的帖子id*/
    @Keep
    var postId: String? = null
        private set

    /** 跳转链接*/
    @Keep
    var jumpUrl: String? = null
        private set

    /** 显示样式 1:标签样式1 2:卡片样式*/
    @Keep
    var type: Int = 1

    /** 热区-子运营位*/
    @Keep
    var operaTilesItems: List<TileItemVo>? = null
        private set
}
