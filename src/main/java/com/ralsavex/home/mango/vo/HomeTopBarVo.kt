/*
 * Holds home top bar data: operation info, head picture, search bar color and config, a new-style
 * flag and the cached flag.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.ralsavex.home.bean.SearchBarConfigVo
import com.ralsavex.home.lemon.vo.top.LemonTopOperaVo

@Keep
class HomeTopBarVo(
    isCache: Boolean,
    val topOpera: LemonTopOperaVo?,
    val headPicUrl: String?,
    val searchBarColor: String?,
    val isNewActStyle: Boolean,
    val searchBarConfig: SearchBarConfigVo?
) : CacheVo(isCache) {
    companion object TopBarFactory {
        /**
         * 由 MangoHomeTopVo 构建顶部bar数据
         */
        fun create(vo: MangoHomeTopVo): HomeTopBarVo {
            // Copies the cached flag, topOpera and search bar fields. headPicUrl comes from
            // topOpera and is null when topOpera is null. isNewActStyle is always set to false.
            return HomeTopBarVo(
                vo.isCache,
                vo.topOpera,
                vo.topOpera?.headPicUrl,
                vo.searchBarColor,
                false,
                vo.searchBarConfig
            )
        }
    }
}
