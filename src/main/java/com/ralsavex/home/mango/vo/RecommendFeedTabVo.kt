/*
 * Holds a nullable keyword item list and a cached flag. Equality, hashing and similarTo read only
 * the list, so the cached value never affects a match.
 */
package com.ralsavex.home.mango.vo

/**
 * TAB区域
 */
class RecommendFeedTabVo(
  val keywordList: List<MangoTabItemVo>?,
  var cached: Boolean? = false
) {
  /**
   * Distinct instances match only if this list is non-null, both sizes agree and the elements are
   * equal index by index, so a null list here never matches.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RecommendFeedTabVo

    if (keywordList != null &&
      keywordList.size == other.keywordList?.size
    ) {
      for ((index, it) in keywordList.withIndex()) {
        if (it != other.keywordList?.getOrNull(index)) {
          return false
        }
      }
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    return keywordList?.hashCode() ?: 0
  }

  /**
   * Applies the same test as equals.
   */
  fun similarTo(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RecommendFeedTabVo

    if (keywordList != null &&
      keywordList.size == other.keywordList?.size
    ) {
      for ((index, it) in keywordList.withIndex()) {
        if (it != other.keywordList?.getOrNull(index)) {
          return false
        }
      }
      return true
    }
    return false
  }

}
