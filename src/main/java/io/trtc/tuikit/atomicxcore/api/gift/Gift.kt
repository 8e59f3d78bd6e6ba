package io.trtc.tuikit.atomicxcore.api.gift

/**
 * A gift that can be sent in a live room; coins is its price.
 */
data class Gift(
    val giftID: String = "",
    val name: String = "",
    val desc: String = "",
    val iconURL: String = "",
    val resourceURL: String = "",
    val level: Int = 0,
    val coins: Long = 0L,
    val extensionInfo: Map<String, String> = emptyMap(),
)
