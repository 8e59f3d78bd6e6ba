/*
 * Immutable holder of pendant product fields such as title, price, image and jump URL; every field
 * defaults to an empty string or list, so instances can be built from any subset by name.
 */
package app.live.state

data class ExplainGoodsPendantInfo(
    val infoId: String = "",
    val infoImage: String = "",
    val explainStatus: String = "",
    val title: String = "",
    val descLabel: String = "",
    val descLabels: List<String> = emptyList(),
    val price: String = "",
    val jumpUrl: String = "",
    val groupId: String = "",
    val productType: String = "",
    val metric: String = "",
    val buttonBgUrl: String = "",
    val buyTextPicUrl: String = ""
)
