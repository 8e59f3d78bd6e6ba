/*
 * Plain mutable holder for newcomer guide text, categories and a jump link, with every field
 * starting null.
 */
package com.ralsavex.lemonhome.vo

import com.ralsavex.maintab.bean.GuideCateVo

class LemonNewerGuideVo {
    var title: String? = null
    var avgIncomeStr: String? = null
    var guideCateList: List<GuideCateVo>? = null
    var jumpUrl: String? = null
}
