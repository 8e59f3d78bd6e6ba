/*
 * For each adapter position, reports group membership, group start and end, and an optional border
 * color.
 */
package com.ralsavex.searchresult.adapter

import androidx.annotation.ColorInt

interface GroupCallback {

    fun isGroupMember(position: Int): Boolean

    fun isGroupStart(position: Int): Boolean

    fun isGroupEnd(position: Int): Boolean

    @get:ColorInt
    val borderColor: Int?
}
