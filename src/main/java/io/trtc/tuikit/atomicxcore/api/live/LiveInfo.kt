package io.trtc.tuikit.atomicxcore.api.live

/**
 * Live room settings with a default for every field, so LiveInfo() is a valid empty value.
 * liveOwner and createTime are val, so only copy() can change them, and copy() shares the same
 * categoryList and metaData references. Equality compares every field, including metaData. Each
 * ModifyFlag is one bit, so flags combine with bitwise OR: LIVE_NAME or NOTICE gives 1 or 2 = 3,
 * and NONE (0) adds nothing. Only some fields have a flag; isSeatEnabled, keepOwnerOnSeat,
 * maxSeatCount, isGiftEnabled and metaData have none.
 */
data class LiveInfo(
    /**
     * Unique identifier for live room
     * Default value: Empty string ""
     */
    var liveID: String = "",
    /**
     * Name of live room
     * Default string is empty, not null
     */
    var liveName: String = "",
    /**
     * Room announcement
     * Default value: Empty string ""
     */
    var notice: String = "",
    /**
     * Mute all (all users prohibited from sending messages)
     * Default value: false
     */
    var isMessageDisable: Boolean = false,
    /**
     * Whether visible in public room list
     * Default value: true
     */
    var isPublicVisible: Boolean = true,
    /**
     * Seating enabled status
     * Default value: true
     */
    var isSeatEnabled: Boolean = true,
    /**
     * Whether to keep the owner on seat
     * Default value: false
     */
    var keepOwnerOnSeat: Boolean = false,
    /**
     * Number of seats in live room
     * Default value: 0
     */
    var maxSeatCount: Int = 0,
    /**
     * Seat mode
     * Default value: APPLY
     */
    var seatMode: TakeSeatMode = TakeSeatMode.APPLY,
    /**
     * Seat arrangement ID
     * Default value: 600
     */
    var seatLayoutTemplateID: Int = 600,
    /**
     * Live cover URL
     * Default value: Empty string ""
     */
    var coverURL: String = "",
    /**
     * Live background URL
     * Default value: Empty string ""
     */
    var backgroundURL: String = "",
    /**
     * Live category ID list
     * Default value: Empty list []
     */
    var categoryList: List<Int> = emptyList(),
    /**
     * Live activity status
     * Default value: 0
     */
    var activityStatus: Int = 0,
    val liveOwner: LiveUserInfo = LiveUserInfo(),
    /**
     * Live room creation timestamp
     * Default value is 0
     */
    val createTime: Long = 0,
    /**
     * Total number of live viewers
     * Default value: 0
     */
    var totalViewerCount: Int = 0,
    /**
     * Whether gift sending is allowed
     * Default value: true
     */
    var isGiftEnabled: Boolean = true,
    /**
     * Metadata
     */
    var metaData: Map<String, String> = emptyMap(),
) {
    /**
     * Modification flags for live room configuration
     */
    enum class ModifyFlag(val rawValue: Int) {
        /** Default empty value */
        NONE(0),
        
        /** Live name */
        LIVE_NAME(1 shl 0),
        
        /** Announcement content */
        NOTICE(1 shl 1),
        
        /** Mute all */
        IS_MESSAGE_DISABLE(1 shl 2),
        
        /** Whether visible in public room list */
        IS_PUBLIC_VISIBLE(1 shl 5),
        
        /** Seat application mode settings */
        SEAT_MODE(1 shl 6),
        
        /** Live cover URL */
        COVER_URL(1 shl 7),
        
        /** Live background URL */
        BACKGROUND_URL(1 shl 8),
        
        /** Live category ID list */
        CATEGORY_LIST(1 shl 9),
        
        /** Live activity status */
        ACTIVITY_STATUS(1 shl 10),
        
        /** Seat arrangement */
        SEAT_LAYOUT_TEMPLATE_ID(1 shl 11)
    }
}
