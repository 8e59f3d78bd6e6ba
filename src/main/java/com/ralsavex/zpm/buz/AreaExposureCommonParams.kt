/*
 * Carries the section id, post id, extra key-value params and isdot for one area exposure report.
 * Each setter returns the same object through apply, so calls chain, as reportAreaExposure in
 * ZPMKt does.
 */
package com.ralsavex.zpm.buz

import androidx.annotation.Keep

@Keep
class AreaExposureCommonParams {
    private var sectionId: String? = null
    private var postid:String? = null
    private var extraCustomParams: Map<String, String>? = null

    private var isdot:String? = null

    fun getExtraCustomParams(): Map<String, String>? {
        return extraCustomParams
    }

    fun getIsdot(): String? {
        return isdot
    }

    fun getPostid(): String? {
        return postid
    }

    fun getSectionId(): String? {
        return sectionId
    }

    /**
     * The map is stored as given, not copied, so later changes to a mutable map show through.
     */
    fun setExtraCustomParams(extraCustomParams: Map<String, String>?) = apply {
        this.extraCustomParams = extraCustomParams
    }

    fun setIsdot(isdot: String?) = apply {
        this.isdot = isdot
    }

    fun setPostId(postid: String?) = apply {
        this.postid = postid
    }

    fun setSectionId(sectionId: String?) = apply {
        this.sectionId = sectionId
    }
}
