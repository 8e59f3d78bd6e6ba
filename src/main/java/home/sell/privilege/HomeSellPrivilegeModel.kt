/*
 * Holds one sell privilege block: a titled header link, a featured model with price, labels and
 * links, an active flag with expiry in milliseconds, and a "more" entry. Only active and
 * expireTimeMillis are non-null.
 */
package home.sell.privilege

data class HomeSellPrivilegeModel(
    val title: String?,
    val subTitle: String?,
    val titleJumpUrl: String?,
    val modelTitle: String?,
    val modelText: String?,
    val modelImg: String?,
    val modelJumpUrl: String?,
    val modelChangeJumpUrl: String?,
    val modelPrice: String?,
    val modelLabel: String?,
    val modelTag: String?,
    val active: Boolean,
    val expireTimeMillis: Long,
    val moreTitle: String?,
    val moreImg: String?,
    val moreJumpUrl: String?,
)
