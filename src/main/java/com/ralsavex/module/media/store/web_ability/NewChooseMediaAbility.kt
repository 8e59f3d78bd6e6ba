/*
 * Opens the media picker for images and videos on behalf of a web page and reports the selection
 * and upload results back to the JS caller. chooseMedia reads the JS parameters, picking one image
 * group or falling back to the single images block. It turns them into an image MediaPickerConfig
 * and a video PickerConfig, optionally builds a watermark converter and a pre-uploader, and
 * launches the picker with a MediaPickerCallbackAndUploadHandler. Every handler is kept in
 * uploadHandlers, so chooseMediaReupload can retry a failed upload by id and onDetach can cancel
 * scopes, tasks and pre-uploads before dropping them. The nested classes are the parameter shapes
 * parsed from the JS call.
 */
package com.ralsavex.module.media.store.web_ability

import androidx.annotation.Keep
import androidx.lifecycle.coroutineScope
import com.ralsavex.module.media.store.base.EditOptions
import com.ralsavex.module.media.store.base.TemplateModel
import com.ralsavex.module.media.store.picker.MediaPicker
import com.ralsavex.module.media.store.web_ability.file_converter.IMediaFileConverter
import com.ralsavex.module.media.store.web_ability.file_converter.TimeWatermarkConverter
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.rn.bridge.BridgeBinding
import app.media.model.MediaPickerConfig
import app.media.model.MediaPickerImageGroup
import app.media.model.MediaPickerParams
import app.media.model.PickerConfig
import media.picker.fragment.capture.CaptureFragmentRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * @Description 选择媒体资源能力
 *
 */
@BridgeAnnotation
@BridgeBinding
class NewChooseMediaAbility : AbilityBase() {

    /**
     * Holds the fallback photo limit, used both for the top-level config and for each image group
     * when maxSelectedCount is absent.
     */
    companion object {
        /** 最大照片数量（默认12） */
        private const val DEFAULT_MAX_PHOTO_COUNT = 12
    }

    // 保留 MediaPickerCallbackAndUploadHandler 引用用于 Detach 生命周期管理
    private val uploadHandlers = ArrayList<MediaPickerCallbackAndUploadHandler>()

    /**
     * 选择多媒体资源（图片、视频）
     *
     * @param param JS传入参数(视频、图片)
     */
    @AbilityMethod(param = ChooseMediaParam::class)
    fun chooseMedia(param: JsInvokeResponder<ChooseMediaParam>) {
        // Without a host activity nothing is built or launched; the caller gets code -1 at once.
        val activity = hostActivity ?: run {
            param.completeWithDebugMsg(-1, "宿主Activity为空")
            return
        }
        val invokeParam = param.invokeParam
        // 适配新旧模版
        val imageGroups = invokeParam.imageGroups?.takeIf { it.isNotEmpty() }
        // Uses the first group flagged selected == true, or 0 when no group is flagged or there
        // are no groups. Example: groups [a, b(selected), c(selected)] give index 1.
        val selectedGroupIndex = imageGroups?.indexOfFirst { it.selected == true }?.takeIf { it >= 0 } ?: 0

        // When imageGroups is non-empty, the index from the line above is always in range, so the
        // chosen group is used. invokeParam.images is the source only when imageGroups is null or
        // empty.
        val images = imageGroups?.getOrNull(selectedGroupIndex) ?: invokeParam.images
        // Rejects with -100 only when all four flags are explicitly false. If the images or videos
        // block is missing, its comparisons evaluate to false and the call goes ahead.
        if (images?.supportCapture == false && images.supportAlbum == false && invokeParam.videos?.supportAlbum == false && invokeParam.videos?.supportRecord == false) {
            param.completeWithDebugMsg(-100, "相册，拍照，视频必须显示一个")
            return
        }
        // 适配新旧模版 end

        val config = MediaPickerConfig.builder().apply {
            // Each missing image option falls back to the documented default: album, capture, edit
            // and gesture zoom on, brush and box selection off, and 12 photos.
            supportAlbum = images?.supportAlbum ?: true
            supportCapture = images?.supportCapture ?: true
            maxSelectedCount = images?.maxSelectedCount ?: DEFAULT_MAX_PHOTO_COUNT
            supportEdit = images?.supportEdit ?: true
            supportEditBrush = images?.supportEditBrush ?: false
            supportBoxSelection = images?.supportBoxSelection ?: false
            supportBoxSelectionJumpUrl = images?.supportBoxSelectionJumpUrl ?: ""
            previewRatioType = images?.previewRatioType ?: 2
            isOpenGestureZoom = images?.isOpenGestureZoom ?: true

            // The template list and its start index come from the chosen image block. A missing
            // templates block gives a null list and index 0.
            templates = images?.templates?.templatesList
            selectedIndex = images?.templates?.selectedIndex ?: 0

            // The picker's allowPreview flag is driven by extends.autoPopUp and is off when
            // extends is absent.
            allowPreview = invokeParam.extends?.autoPopUp ?: false
            editOptions = images?.editOptions
            headerType = images?.headerType ?: 0
            description = images?.description.orEmpty()

            // groupList stays null when there are no groups. Otherwise each group gets its own
            // defaults. Only the group at selectedGroupIndex is marked selected, so when several
            // are flagged only the first keeps the mark. When none is flagged, none is marked,
            // even though group 0 supplied the images settings.
            groupList = imageGroups?.mapIndexed { index, it ->
                MediaPickerImageGroup(
                    groupId = it.groupId.orEmpty(),
                    groupName = it.groupName.orEmpty(),
                    templatesList = it.templates?.templatesList,
                    templateSelectedIndex = it.templates?.selectedIndex ?: 0,
                    maxPhotoCount = it.maxSelectedCount ?: DEFAULT_MAX_PHOTO_COUNT,
                    supportAlbum = it.supportAlbum ?: true,
                    supportCapture = it.supportCapture ?: true,
                    needTimeWatermark = it.needTimeWatermark == true,
                    needCompress = it.needCompress,
                    maxSizeWithoutCompressMB = it.maxSizeWithoutCompressMB,
                    maxBoundary = it.maxBoundary,
                    selected = it.selected == true && index == selectedGroupIndex
                )
            }
            // Passed through unchanged, including null.
            businessSourceCode = invokeParam.businessSourceCode
            // 是否开启保存到相册，默认false（不保存）
            if (images != null) {
                // Only copied when an images block exists; otherwise the builder keeps its own
                // value.
                saveToAlbum = images.saveToAlbum
            }
        }.build()

        // Builds the video options. Missing values default to 100 MB, 30 s maximum, 2 for
        // minCount, no compression, 4 MB minimum compress size and bitrate 9600.
        val pickerOptions = PickerConfig.newBuilder().apply {
            enableCrop = invokeParam.videos?.supportAlbum ?: true
            // 支持录制且录制器可用时才开启
            enableCompress = (invokeParam.videos?.supportRecord == true) && CaptureFragmentRef.captureFragmentClass != null
            maxSizeMB = invokeParam.videos?.maxSizeMB ?: 100
            maxDurationSeconds = invokeParam.videos?.maxDurationSeconds ?: 30
            minCount = invokeParam.videos?.minDurationSeconds ?: 2
            compress = invokeParam.videos?.needCompress ?: false
            minCompressSize = invokeParam.videos?.minCompressSize ?: 4
            bitrate = invokeParam.videos?.bitrate ?: 9600
            template = invokeParam.videos?.templates

            // 视频裁切比例类型及是否保存到相册
            if (invokeParam.videos != null) {
                // The !! relies on the null check just above. aspectRatioType and saveToAlbum are
                // only overwritten when a videos block was sent.
                aspectRatioType = invokeParam.videos!!.aspectRatioType
                saveToAlbum = invokeParam.videos!!.saveToAlbum
            }
        }.build()

        // This one list instance is handed to both the pre-uploader and the upload handler, so
        // both apply the same converters.
        val imageConverters: MutableList<IMediaFileConverter> = ArrayList()
        // 动态创建水印转换器（需要 Context）
        if (images?.needTimeWatermark == true) {
            // Only the chosen image block's needTimeWatermark adds the converter, which needs the
            // activity as its Context.
            imageConverters.add(TimeWatermarkConverter(activity))
        }

        // Created only when extends.enablePreUpload is true. It uses the same requestId,
        // converters, boundary and compression settings as the handler below: compression on and
        // 32 MB by default. It also gets the page url.
        val uploader: WebAbilityPreUploader? = if (invokeParam.extends?.enablePreUpload == true) {
            WebAbilityPreUploader(
                activity,
                param.invokeParam.requestId,
                imageConverters,
                images?.maxBoundary,
                images?.needCompress ?: true,
                images?.maxSizeWithoutCompressMB ?: 32,
                invokeParam.extends?.forceHeicToJpeg == true,
                this.url.orEmpty(),
            )
        } else null

        val params = MediaPickerParams.builder().apply {
            setConfig(config)
            setOptions(pickerOptions)
            preUploader = uploader
            if (invokeParam.privacyAuth != null) {
                // Takes the first privacyAuth entry whose authScene and authSceneName are both
                // non-empty, in the map's iteration order. If none qualifies, no usage scene is
                // set.
                val privacyAuth = invokeParam.privacyAuth!!.values.firstOrNull { !it.authScene.isNullOrEmpty() && !it.authSceneName.isNullOrEmpty() }
                if (privacyAuth != null) {
                    setUsageScene(UsageScene(privacyAuth.authScene!!, privacyAuth.authSceneName!!))
                }
            }
            // The default tab is only set when JS supplies one; otherwise the picker's own default
            // applies.
            val defaultTab = invokeParam.extends?.defaultTab
            if (defaultTab != null) {
                setDefaultTab(defaultTab)
            }
        }.build()

        // The handler receives the same options, converters and pre-uploader as above.
        // needProgress defaults to true and retryDialog to false. Its callback is the only path by
        // which chooseMedia completes after launch.
        val mediaPickerCallbackAndUploadHandler = MediaPickerCallbackAndUploadHandler(
            activity,
            param.invokeParam.requestId,
            images?.maxBoundary,
            pickerOptions,
            invokeParam.extends?.needProgress ?: true,
            images?.needCompress ?: true,
            images?.maxSizeWithoutCompressMB ?: 32,
            invokeParam.extends?.retryDialog ?: false,
            imageFileConverters = imageConverters,
            url = this.url.orEmpty(),
            preUploader = uploader,
            isHeicToJpeg = invokeParam.extends?.forceHeicToJpeg == true,
            object : MediaPickerCallbackAndUploadHandler.IUploadCallbackForJs {
                // The completion is posted to the main dispatcher through the activity's lifecycle
                // scope. If that lifecycle is already destroyed, the scope is cancelled and the
                // completion does not run.
                override fun invoke(code: Int, message: String?, data: Map<String, Any>?) {
                    activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                        param.completeWithParamMap(code, message, data)
                    }
                }
            }
        )
        // The handler is registered before launch so that reupload and detach can reach it.
        // Handlers are only removed in onDetach, so the list grows by one per chooseMedia call.
        uploadHandlers.add(mediaPickerCallbackAndUploadHandler)

        MediaPicker.launchMediaPicker(
            activity,
            params,
            mediaPickerCallbackAndUploadHandler
        )
    }

    /**
     * 重新上传（处理重新选择上传）
     *
     * @param jsInvokeResponse
     */
    @AbilityMethod(param = ReuploadParam::class)
    fun chooseMediaReupload(jsInvokeResponse: JsInvokeResponder<ReuploadParam>) {
        // 拿到对应id的上传记录执行，触发上传进度回调
        var isFound = false

        // A missing id skips the search and falls through to the -1 reply.
        val id = jsInvokeResponse.invokeParam.id
        if (id != null) {
            for (uploadHandler in uploadHandlers) {
                // The search stops at the first handler whose retryOnceFailedUpload returns true
                // for this id. Progress and the result then arrive through that handler's original
                // chooseMedia responder, not through this call.
                if (isFound) break
                if (uploadHandler.retryOnceFailedUpload(id, jsInvokeResponse.invokeParam.needProgress ?: true)) {
                    isFound = true
                }
            }
        }

        if (isFound) {
            jsInvokeResponse.completeWithDebugMsg(0, "上传进度和结果通过原来的 chooseMedia callback回调")
        } else {
            jsInvokeResponse.completeWithDebugMsg(-1, "上传失败，找不到要上传失败记录")
        }
    }

    /**
     * Tears down every handler in turn: clears its config, cancels its coroutine scope, flags it
     * cancelled and cancels its upload tasks while holding uploadLock, then cancels its
     * pre-uploader's work. Holding the lock keeps the flag and the task cancellation together for
     * other code that takes the same lock.
     */
    override fun onDetach() {
        super.onDetach()
        for (handler in uploadHandlers) {
            handler.config = null
            handler.coroutineScope.cancel()
            // 标记已取消并取消所有进行中的上传任务
            synchronized(handler.uploadLock) {
                handler.isCancelled.set(true)
                for (task in handler.uploadTasks()) {
                    task.cancel()
                }
            }
            handler.preUploader?.cancelAll()
        }
        // After clearing, later chooseMediaReupload calls find no record and answer -1.
        uploadHandlers.clear()
    }

    /**
     * 用于统一管理视频选择&拍照相关的参数
     */
    class ChooseMediaParam : InvokeParam() {
        /**
         * 图片参数
         */
        var images: ImageParam? = null

        /**
         * When non-empty, this list takes precedence over images as the source of image settings,
         * and it is also sent to the picker as groupList.
         */
        var imageGroups: List<ImageParam>? = null

        /**
         * When null, every video option above falls back to its default, and the all-disabled
         * check cannot trigger.
         */
        var videos: VideoParam? = null

        /**
         * 业务来源标识
         */
        var businessSourceCode: String? = null

        /**
         * 页面请求唯一标识
         */
        @FieldMarker
        lateinit var requestId: String

        /**
         * Only authScene and authSceneName are read by chooseMedia; the alert fields pass through
         * unused here.
         */
        var privacyAuth: Map<String, PrivacyAuth>? = null

        /**
         * Carries the picker-wide switches: preview, progress, retry dialog, pre-upload, HEIC
         * conversion and default tab. A missing block gives the defaults used in chooseMedia.
         */
        var extends: ExtendsParam? = null

        /**
         * 图片参数
         */
        @Keep
        class ImageParam {
            /**
             * 是否支持相册，默认 true
             */
            var supportAlbum: Boolean? = null

            /**
             * 是否支持拍照，默认 true
             */
            var supportCapture: Boolean? = null

            /**
             * 最大选择数量，默认 12
             */
            var maxSelectedCount: Int? = null

            /**
             * 是否支持编辑，默认 true
             */
            var supportEdit: Boolean? = null

            /**
             * 是否支持画笔，默认 false
             */
            var supportEditBrush: Boolean? = null

            /**
             * 是否显示框选入口
             */
            var supportBoxSelection: Boolean = false

            /**
             * 框选入口跳转地址
             */
            var supportBoxSelectionJumpUrl: String? = null

            /**
             * 预览尺寸类型，默认为 2
             */
            internal var previewRatioType: Int? = null

            /**
             * 是否开启手势缩放，默认开启
             */
            internal var isOpenGestureZoom: Boolean? = null

            /**
             * 模板
             */
            internal var templates: TemplatesParam? = null

            /**
             * 编辑选项
             */
            internal var editOptions: EditOptions? = null

            /**
             * 是否显示超广角摄像头
             */
            internal var isShowUltraWideCamera: String? = null

            /**
             * 描述文本
             */
            internal var description: String? = null

            /**
             * 是否加上时间水印
             */
            internal var needTimeWatermark: Boolean? = null

            /**
             * 顶部头部样式，默认 0
             */
            internal var headerType: Int = 0

            /**
             * 组id
             */
            var groupId: String? = null

            /**
             * 组名
             */
            var groupName: String? = null

            /**
             * 是否选中当前组
             */
            var selected: Boolean? = null

            /**
             * 组是否开启压缩
             */
            internal var needCompress: Boolean? = null

            /**
             * 不压缩时允许的最大文件大小，单位 MB，默认 32
             */
            internal var maxSizeWithoutCompressMB: Int? = null

            /**
             * 最大边长
             */
            var maxBoundary: Int? = null

            /**
             * 是否保存到相册，默认false（不保存）
             */
            var saveToAlbum: Boolean = false
        }

        /**
         * Its templatesList and selectedIndex are copied both into the top-level config and into
         * each image group.
         */
        @Keep
        class TemplatesParam {
            /**
             * 模板列表
             */
            var templatesList: List<TemplateModel>? = null

            /**
             * 默认模板Index
             */
            var selectedIndex: Int = 0
        }

        /**
         * 视频参数
         */
        @Keep
        class VideoParam {
            /**
             * 是否支持相册，默认 true
             */
            var supportAlbum: Boolean? = null

            /**
             * 是否支持录制，默认 false
             */
            var supportRecord: Boolean? = null

            /**
             * 最大限制，单位MB
             */
            var maxSizeMB: Int? = null

            /**
             * 最大录制视频时长限制，单位秒
             */
            var maxDurationSeconds: Int? = null

            /**
             * 最小录制视频时长限制，单位秒
             */
            var minDurationSeconds: Int? = null

            /**
             * 是否压缩
             */
            internal var needCompress: Boolean? = null

            /**
             * 最小压缩视频大小，单位MB
             */
            internal var minCompressSize: Int? = null

            /**
             * 码率，默认是9600
             */
            internal var bitrate: Int? = null

            /**
             * 视频模板信息
             */
            internal var templates: TemplateModel? = null

            /**
             * 是否保存到相册，默认false（不保存）
             */
            var saveToAlbum: Boolean = false

            /**
             * 视频裁切比例类型，默认 3
             */
            internal var aspectRatioType: Int = 3
        }

        /**
         * All fields are nullable, and chooseMedia supplies the defaults for missing values.
         */
        @Keep
        class ExtendsParam {
            /**
             * 是否自动弹出
             */
            var autoPopUp: Boolean? = null

            /**
             * 是否回调上传进度，默认 true
             */
            var needProgress: Boolean? = null

            /**
             * 上传失败时是否弹出重试弹窗，默认 false
             */
            var retryDialog: Boolean? = false

            /**
             * 是否开启预上传
             */
            var enablePreUpload: Boolean? = null

            /**
             * 是否一定要将 heic 图片转为 jpeg
             */
            var forceHeicToJpeg: Boolean? = null

            /**
             * 默认选中的 tab
             */
            var defaultTab: Int? = null
        }

        /**
         * An entry is used only when both authScene and authSceneName are non-empty.
         */
        @Keep
        class PrivacyAuth {
            /**
             * Passed as the first argument of UsageScene.
             */
            var authScene: String? = null

            /**
             * Passed as the second argument of UsageScene.
             */
            var authSceneName: String? = null

            var authAlertTitle: String? = null

            var authAlertContent: String? = null
        }
    }

    /**
     * 重新上传
     */
    class ReuploadParam : InvokeParam() {
        /**
         * 要重新上传的记录id
         */
        @FieldMarker
        var id: String? = null

        /**
         * 是否回调上传进度，默认 true
         */
        var needProgress: Boolean? = true
    }
}
