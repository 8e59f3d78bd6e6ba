package io.trtc.tuikit.atomicxcore.api.search

import io.trtc.tuikit.atomicxcore.api.login.Gender

/**
 * User search filter.
 * 
 * Detailed description:
 * - gender: gender filter
 * - minBirthday, maxBirthday: birthday range filter
 */
data class UserSearchFilter(
    /**
     * Gender filter.
     * Default value is Gender.UNKNOWN.
     */
    var gender: Gender = Gender.UNKNOWN,
    
    /**
     * Minimum birthday.
     * Default value is 0.
     */
    var minBirthday: Int = 0,
    
    /**
     * Maximum birthday.
     * Default value is null.
     */
    var maxBirthday: Int? = null
)
