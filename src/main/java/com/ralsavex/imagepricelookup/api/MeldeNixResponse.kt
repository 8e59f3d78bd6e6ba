/*
 * Holds the Gson-parsed reply of the recognition lookup: a jump URL, the submitted picture URL and
 * a numeric result code. The three flags compare the code against the constants, so a null or
 * unknown code makes all of them false. validJumpUrl yields the link only when it is non-empty.
 */
package com.ralsavex.imagepricelookup.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MeldeNixResponse constructor(
    @SerializedName("jumpUrl")
    val jumpUrl: String?,
    @SerializedName("originalPicUrl")
    val originalPicUrl: String?,
    @SerializedName("result")
    val result: Int?,
) {
    companion object {
        const val RESULT_FAILED = 2
        const val RESULT_SUCCESS = 1
        const val RESULT_PROCESSING = 3
    }

    /**
     * The no-argument constructor gives an instance with every field null, so each flag is false
     * and validJumpUrl is null.
     */
    constructor() : this(null, null, null)

    val isSuccess: Boolean get() = result != null && result == RESULT_SUCCESS
    val isFailed: Boolean get() = result != null && result == RESULT_FAILED
    val isProcessing: Boolean get() = result != null && result == RESULT_PROCESSING
    fun hasJumpUrl(): Boolean = !jumpUrl.isNullOrEmpty()
    val validJumpUrl: String? get() = if (hasJumpUrl()) jumpUrl else null

    override fun toString(): String = """
            MeldeNixResponse(
                jumpUrl='$jumpUrl',
                originalPicUrl='$originalPicUrl',
                result=$result,
                isSuccess=$isSuccess,
                hasJumpUrl=${hasJumpUrl()}
            )
        """.trimIndent()
}
