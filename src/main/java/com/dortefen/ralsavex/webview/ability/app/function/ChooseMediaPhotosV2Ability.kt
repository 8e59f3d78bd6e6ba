/*
 * Lets a web page open the native media picker, then uploads the chosen pictures and reports each
 * stage back to the page. chooseMediaPhotosV2 builds a picker route from the page's limits, jumps
 * with this ability's requestCode, and stores the responder under the page's requestId.
 * onActivityResult matches the returned request id, removes that responder, and either reports a
 * cancel or passes the picture items to startUploadPic. Every report, whether progress or final,
 * goes through successCallBack, so one responder is completed many times with different state
 * codes.
 */
package com.dortefen.ralsavex.webview.ability.app.function

import android.app.Activity
import android.content.Intent
import app.publish.spider.child.media.copyUploadInfo
import app.rn.bridge.BridgeBinding
import app.router.RouteHelper
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.WantCodeField
import app.webview.bridge.EmptyBridgeHolder
import app.webview.bridge.MediaUploadProgress
import app.webview.bridge.MediaUploadSuccess
import app.webview.bridge.StartUpload
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.webview.ability.app.function.ChooseMediaPhotosV2Ability.State.*
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.picservcie.PicUploadManager
import com.ralsavex.module.picservcie.entity.PicUploadEntity
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.vo.ImageViewVo
import com.ralsavex.zzrouter.vo.RouteBus

@BridgeAnnotation
@BridgeBinding
class ChooseMediaPhotosV2Ability : AbilityBase(), IOnActivityResult {
    /**
     * Passed to the picker route and checked in onActivityResult; results carrying any other code
     * are ignored.
     */
    @WantCodeField
    var requestCode: Int = 0

    /**
     * Pending pickers keyed by the page's requestId, held from the jump until the matching result
     * arrives; a repeated requestId replaces the earlier responder, which then gets no picker
     * result.
     */
    private val requestMap: MutableMap<String, JsInvokeResponder<out InvokeParam>> = mutableMapOf()

    private fun startUploadPic(entities: List<PicUploadEntity>, responder: JsInvokeResponder<out InvokeParam>) {
        // The upload manager needs the host's fragment manager, so without a host activity the
        // page gets FINISH_BY_EXCEPTION and nothing is uploaded.
        val supportFragmentManager = hostActivity?.supportFragmentManager
        if (supportFragmentManager == null) {
            successCallBack(responder, FINISH_BY_EXCEPTION, EmptyBridgeHolder())
            return
        }
        val picUploadManager = PicUploadManager("jssdk_chooseMediaPhotosV2", entities, object : PicUploadManager.UploadListener {
            override fun onStart(picUploadEntity: PicUploadEntity?) {

            }

            override fun onComplete() {
                successCallBack(responder, FINISH_BY_COMPLETE, EmptyBridgeHolder())
            }

            override fun onLoadingPercent(picUploadEntity: PicUploadEntity?) {
                picUploadEntity ?: return
                // The fraction in per is scaled by 100 and sent as text, so a per of 0.25 is sent
                // as "25.0".
                successCallBack(responder, PHOTO_UPLOAD_PROGRESS, MediaUploadProgress(picUploadEntity.token, (picUploadEntity.per * 100).toString()))
            }

            override fun onError(picUploadEntity: PicUploadEntity?) {
            }

            override fun startUpload() {
                // Announces every token in the batch at once, each paired with "1", before
                // per-item progress starts.
                successCallBack(responder, START_UPLOAD, StartUpload(entities.map { StartUpload.Entity(it.token, "1") }))
            }

            override fun onSuccess(picUploadEntity: PicUploadEntity?) {
                picUploadEntity ?: return
                successCallBack(responder, PHOTO_UPLOAD_SUCCESS, MediaUploadSuccess(picUploadEntity.token, picUploadEntity.uploadUrl))
            }

            override fun onUploadNotwifiCancel() {

            }

            override fun update(progress: Double) {

            }

        }, supportFragmentManager)
        // Cleared before the start call so startUploadWithWifiCheck runs without the no-Wi-Fi
        // warning.
        picUploadManager.warnWithoutWifi = false
        picUploadManager.startUploadWithWifiCheck()
    }

    private fun successCallBack(responder: JsInvokeResponder<*>, state: State, data: Any) {
        // The result code is always 0; the page tells stages apart by "state", which holds the
        // State code, and reads the stage payload from "data".
        responder.completeWithParamMap(0, state.msg, mapOf("state" to state.code, "data" to data))
    }

    /**
     * The count fields arrive as strings and go through toInt, so a non-numeric value throws
     * before the jump and no responder is stored.
     */
    @AbilityMethod(param = ChooseMediaPhotosParam::class)
    fun chooseMediaPhotosV2(responder: JsInvokeResponder<ChooseMediaPhotosParam>) {
        val paramVo = responder.invokeParam
        val routeBus: RouteBus = RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("selectPic")
            .setAction("jump")
            .putInt("SIZE", paramVo.maxCount.toInt())
            .putString("key_max_pic_tip", UtilExport.APP.getStringById(R.string.apo, paramVo.maxCount.toInt()))
            .putInt("key_for_video_limit", paramVo.maxVideosCount.toInt())
            .putInt("key_for_image_limit", paramVo.maxImagesCount.toInt())
            .putString("can_take_video", paramVo.isNeedShowVideo)
            .putBoolean("key_for_show_video_list", paramVo.isShowVideoList == "1")
            .putString("key_max_count_include_video", paramVo.isNeedShowVideo)
            .putInt("key_for_video_length", paramVo.videoLength.toInt())
            .putString("key_for_request_id", paramVo.requestId)
            .putBoolean("key_can_click_btn_when_no_pic", false)
            .putString("key_for_lack_tip", "至少选择一个图片/视频")
            .putBoolean("key_perform_take_picture", false)
            .putBoolean("SHOW_TIP_WIN", false)
            .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
            .putString("fromSource", "mPage")
            .putBoolean("key_for_image_edit", paramVo.supportEdit == "1")
            .putString("key_for_edit_business_type",paramVo.businessType)
        // Set before the jump so the picker's result comes back tagged with this ability's code.
        routeBus.requestCode = requestCode
        routeBus.jump(hostFragment)
        // The same requestId is passed to the picker under key_for_request_id, which is how
        // onActivityResult finds this responder again.
        requestMap[paramVo.requestId] = responder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another code or no Intent are dropped without touching requestMap, so the
        // stored responder stays pending.
        if (requestCode != this.requestCode || data == null) {
            return
        }
        val requestId = data.getStringExtra("key_for_request_id")
        if (requestId != null && requestMap.containsKey(requestId)) {
            // Removing the entry means each responder handles at most one picker result.
            val responder = requestMap.remove(requestId) ?: return
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    successCallBack(responder, FINISH_BY_CHOOSE_CANCELED, EmptyBridgeHolder())
                }

                Activity.RESULT_OK -> {
                    val imageList = data.getParcelableArrayListExtra<ImageViewVo>("dataListWithData")
                    // A missing or empty list is reported the same way as a cancel.
                    if (imageList == null || imageList.isEmpty()) {
                        successCallBack(responder, FINISH_BY_CHOOSE_CANCELED, EmptyBridgeHolder())
                        return
                    }
                    // Only items whose type is null, empty or "picture" are uploaded. Indices
                    // count after filtering, so for requestId "abc" the tokens are "0_photo_abc",
                    // "1_photo_abc", and so on. If every item is filtered out, the manager gets an
                    // empty list.
                    startUploadPic(imageList.filterNotNull()
                        .filter { it.type.isNullOrEmpty() || it.type == "picture" }
                        .mapIndexed { index, imageViewVo ->
                            PicUploadEntity().apply {
                                token = "${index}_photo_${requestId}"
                                imageViewVo.copyUploadInfo(this)
                            }
                        }
                        , responder)
                }
            }
        }
    }

    /**
     * Only the four marked fields come from the page; the rest are fixed values, so videoLength is
     * always "30", isShowVideoList and supportEdit are "0" and map to false in the route.
     */
    class ChooseMediaPhotosParam : InvokeParam() {
        @FieldMarker
        lateinit var maxCount: String

        @FieldMarker
        lateinit var maxVideosCount: String

        @FieldMarker
        lateinit var maxImagesCount: String

        @FieldMarker
        lateinit var requestId: String

        val videoLength = "30"
        val minCompressSize = "41943040"
        val bitrate = "3600"
        val isNeedShowVideo = "0"
        val businessType = "0"

        val needCompress = "0"
        val isShowVideoList = "0"
        val supportEdit = "0"
    }

    /**
     * code is sent as the "state" value and msg as the response message.
     */
    enum class State(val code: String, val msg: String) {
        FINISH_BY_COMPLETE("100", "正常结束"),
        FINISH_BY_EXCEPTION("101", "异常结束"),
        FINISH_BY_CHOOSE_CANCELED("102", "未选择媒体"),
        FINISH_BY_REQUEST("103", " 主动结束"),
        START_UPLOAD("200", "开始上传"),
        PHOTO_UPLOAD_SUCCESS("310", "图片上传完成"),
        VIDEO_UPLOAD_SUCCESS("320", "视频上传完成"),
        VIDEO_COVER_UPLOAD_SUCCESS("321", "视频封面上传完成"),
        PHOTO_UPLOAD_PROGRESS("401", "上传进度更新"),
        VIDEO_UPLOAD_PROGRESS("402", "压缩进度更新");
    }
}
