/*
 * Immutable search result card holding a post id, picture, title, jump link and service labels,
 * each null by default.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep
import com.ralsavex.module.meltevio.data.element.LabelModelVo

@Keep class SearchResultBusinessCardItem(
    val postId: String? = null,
    val picUrl: String? = null,
    val title: String? = null,
    val jumpUrl: String? = null,
    val descLabelsInfo: List<LabelModelVo.ServiceLabelInfo>? = null
) {

}
