/*
 * Groups the home header data: personalized labels, search bar color and config, the tab bar info
 * and the search bar operation slot, all nullable and read-only from outside.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.ralsavex.home.bean.SearchBarConfigVo
import com.ralsavex.home.lemon.vo.diamond.PersonalizedLabelVo
import com.ralsavex.home.lemon.vo.top.LemonTopOperaVo

@Keep
class MangoHomeTopVo : CacheVo() {
    var personalDiamond: List<PersonalizedLabelVo>? = null
        private set
    var searchBarColor: String? = null
        private set
    var searchBarConfig: SearchBarConfigVo? = null
        private set
    var tabInfo: MangoHomeTabInfoVo? = null //顶部tab信息
        private set
    var topOpera: LemonTopOperaVo? = null //顶部搜索栏运营位
        private set
}
