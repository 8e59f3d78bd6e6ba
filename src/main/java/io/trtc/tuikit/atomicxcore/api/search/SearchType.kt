package io.trtc.tuikit.atomicxcore.api.search

import android.os.Parcel
import android.os.Parcelable

/**
 * Search category / filter type.
 * 
 * Indicates which data categories are queried or returned during a search.
 * Supports bitwise combination.
 * 
 * Detailed description:
 * - User: search for user info
 * - Friend: search for friend info
 * - Group: search for group info
 * - GroupMember: search for group member info
 * - Message: search for message info
 * 
 * Note:
 * Supports bitwise combination for multi-category queries.
 * 
 * @property value Category bitmask value.
 */
data class SearchType(val value: Int) : Parcelable {
    
    /**
     * Each constant occupies its own bit (1, 2, 4, 8, 16), so any combination can be split back
     * into its categories.
     */
    companion object {
        @JvmField
        val User = SearchType(1 shl 0)
        
        @JvmField
        val Friend = SearchType(1 shl 1)
        
        @JvmField
        val Group = SearchType(1 shl 2)
        
        @JvmField
        val GroupMember = SearchType(1 shl 3)
        
        @JvmField
        val Message = SearchType(1 shl 4)

        // The parcelize plugin is not in the build: written out by hand.
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchType> {
            override fun createFromParcel(source: Parcel) = SearchType(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<SearchType>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(value)
    
    /**
     * Check whether this category contains the given type.
     * 
     * @param other Category to check
     * @return Returns true if contained, otherwise false
     */
    fun contains(other: SearchType): Boolean {
        // True when any bit overlaps, not only when all bits do: (User or Friend).contains(User or
        // Group) is 3 and 5 = 1, so true.
        return (value and other.value) != 0
    }
    
    /**
     * Combine with another category.
     * 
     * @param other Category to combine
     * @return Combined category
     */
    infix fun or(other: SearchType): SearchType {
        // Bitwise union, e.g. User or Message gives 1 or 16 = 17.
        return SearchType(value or other.value)
    }
}
