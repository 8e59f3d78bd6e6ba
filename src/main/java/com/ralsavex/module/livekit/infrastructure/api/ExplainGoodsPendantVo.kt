/*
 * Response of getExplainGoodsPendant describing one goods pendant. Each field is a read-only val
 * that starts as null, so non-null values can only be written reflectively, for example by a JSON
 * deserializer.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class ExplainGoodsPendantVo {

    val title: String? = null

    val buyTextPicUrl: String? = null

    val buttonBgUrl: String? = null

    val price: String? = null

    val infoImage: String? = null

    val descLabels: List<String>? = null

    val groupId: String? = null

    val infoId: String? = null

    val jumpUrl: String? = null

    val metric: String? = null

    val explainStatus: String? = null

    val productType: String? = null

}
