/*
 * Declares the media step's two sides: a Presenter taking list edits, uploads, cover changes and
 * navigation requests by position, and a View it drives to show the add-media control, the media
 * list and quality-failure reports.
 */
package com.ralsavex.publish.spider.childfragment.media

import android.content.Intent

import com.ralsavex.module.picservcie.entity.MediaSelectedEntity
import com.ralsavex.publish.spider.core.ISpiderPublishBasePresenter
import com.ralsavex.publish.spider.core.ISpiderPublishBaseView

import app.publish.spider.holder.SpiderPublishInfo

interface SpiderPublishMediaContract {
    interface Presenter:ISpiderPublishBasePresenter {
        fun removeMedia(position:Int)
        fun setCover(position:Int, isCover:Boolean)
        fun gotoPreview(position:Int)
        fun gotoChooseMedia()
        /**
         * Unlike the platform callback, no result code is passed.
         */
        fun onActivityResult(requestCode:Int, data:Intent?)
        fun retryUpload(position:Int)
        fun qualityFailureClick(position: Int) //质量检测不过点击结果
        /**
         * Uploads the items whose positions fall within the given inclusive range.
         */
        fun uploadMedia(positionRange:kotlin.ranges.IntRange)
        /**
         * Both arguments are list positions, before and after the move.
         */
        fun onMediaMoved(fromPosition:Int, toPosition:Int)
        fun onSubscribe(publishInfo:SpiderPublishInfo)
    }

    interface View:ISpiderPublishBaseView {
        fun setAddMediaText(text:String)
        fun setAddMediaVisible(visible:Boolean)
        /**
         * commitCallback may be null when the caller needs no notice after the list is applied.
         */
        fun submitMedia(selectedMediaVos:List<MediaSelectedEntity>, commitCallback:(() -> Unit)?)
        fun reportQualityFailureShow(url: String?, cateId: String?, content: String?)
        fun reportQualityFailureClick(uploadUrl: String?, cateId: String?, content: String?, sortName: String?)
    }
}
