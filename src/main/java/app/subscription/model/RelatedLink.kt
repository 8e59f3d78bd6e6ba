package app.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * 订阅关联页：the page a subscription row links to.
 */
data class RelatedLink(
        @SerializedName("jumpUrl") val jumpUrl: String = ""
)
