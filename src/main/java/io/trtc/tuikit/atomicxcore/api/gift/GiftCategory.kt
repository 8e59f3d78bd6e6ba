package io.trtc.tuikit.atomicxcore.api.gift

/**
 * A named group of gifts.
 */
data class GiftCategory(
    val categoryID: String = "",
    val name: String = "",
    val desc: String = "",
    val extensionInfo: Map<String, String> = emptyMap(),
    val giftList: List<Gift> = emptyList(),
)
