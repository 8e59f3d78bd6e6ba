/*
 * Process-wide singleton holding a patch hook and a mutable set of fetch-result callbacks; being a
 * set, adding the same callback twice keeps one entry.
 */
package com.ralsavex.uilib.image

import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect

object SimpleDraweeMonitor {

    /** Read by the Java callers' patch checks. */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    val fetchResultCallbacks = mutableSetOf<FetchResultCallback>()
    interface FetchResultCallback{
        /**
         * 提供给外部使用的，监听简单图片的资源拉取情况。
         */
        fun onFetchResult(simpleDraweeView:ZZSimpleDraweeView,id:String,imagePath:String,imageInfo:ImageInfo)
    }

}
