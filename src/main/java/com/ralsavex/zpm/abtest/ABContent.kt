package com.ralsavex.zpm.abtest

/**
 * One AB test assignment as reported with an "ab_event" log: the test, the group the user falls
 * in, and the bucket number when one is known.
 */
data class ABContent(
    val testId: String?,
    val groupName: String?,
    val bucketNum: String? = null
)
