/*
 * Keeps the list of photos and the optional video chosen on a publish page, uploads them, checks
 * picture quality and pushes copies of the list to the view. onUpdated seeds selectedMedia from
 * SpiderPublishInfo, and onActivityResult changes it with results from the media studio, picture
 * preview and video preview screens. Almost every change ends in refreshMediaList, which marks
 * index 0 as cover, starts quality checks, submits Parcel copies to the view, writes mediaList and
 * picCount back to the publish info and then updates the cover. Upload listeners for pictures and
 * videos change entities in place and call submitCopies and showCover again. selectedMedia,
 * videoUploadTasks, picRequestCounts and coverPending are the state these paths share.
 */
package com.ralsavex.publish.spider.childfragment.media

import android.content.Intent
import android.os.Parcel
import android.text.TextUtils
import app.http.HttpRequestBuilder
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.publish.core.PublishData
import app.publish.core.PublishObserver
import app.publish.spider.holder.SpiderPublishInfo
import app.publish.spider.child.media.PicRecognizeRequest
import app.publish.spider.child.media.copyUploadInfo
import app.publish.spider.child.media.isImageEntity
import app.publish.spider.child.media.isVideoEntity
import publish.spider.base.BannerState
import app.publish.helper.PublishUtils
import app.res5.AnimResources
import app.res5.StringResources
import app.router.RouteHelper
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.impl.UtilRegistry
import app.upload.model.VideoUploadResult
import app.upload.video2.ShortVideoUploader
import com.ralsavex.module.buglyutil.impl.UtilExport as BuglyUtilExport
import com.ralsavex.module.coreutils.impl.UtilExport as CoreUtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.picservcie.PicUploadManager
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity
import com.ralsavex.module.picservcie.entity.PicQuality
import com.ralsavex.module.picservcie.entity.PicUploadEntity
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.publish.pangu.vo.PublishPictureInfo
import com.ralsavex.publish.utils.LegoUtils
import com.ralsavex.publish.vo.SelectPicturePreviewVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.ImageViewVo
import com.ralsavex.uilib.vo.VideoVo
import com.ralsavex.video.upload.TencentVideoUploadManager
import java.util.ArrayList
import java.util.Random

/**
 * Observes the shared SpiderPublishInfo and also writes back to it, so it is both a subscriber and
 * a source of BannerState notifications.
 */
internal class SpiderPublishMediaPresenter(private val view: SpiderPublishMediaContract.View) :
    PublishObserver<SpiderPublishInfo, PublishData>(), SpiderPublishMediaContract.Presenter {
    /**
     * Running video uploads keyed by their VideoVo; entries are added in uploadVideos and dropped
     * on completion, on removeMedia or on delete from the video preview, with cancelUpload called
     * in the last two cases.
     */
    private val videoUploadTasks = HashMap<VideoVo, ShortVideoUploader>()

    /**
     * 上次选择的拍摄方式
     */
    private var studioMode: Int? = null

    /**
     * 列表为空时为 true，首次拿到封面地址后置为 false
     */
    private var coverPending = true

    /**
     * 已选择的视频和图片
     */
    private val selectedMedia: MutableList<MediaSelectedEntity> = mutableListOf()

    /**
     * 每个图片地址发起质量检测的次数，用于忽略过期的检测结果
     */
    private val picRequestCounts: MutableMap<String, Int> = HashMap()
    /**
     * Only a BannerState with needRetry set passes; a null value gives false.
     */
    override fun shouldUpdate(newData: PublishData?): Boolean {
        val state = newData as BannerState?
        return if (state != null) state.needRetry else false
    }

    /**
     * Takes one of two paths: a retry request re-uploads failed entries in place, and anything
     * else rebuilds selectedMedia from the publish info.
     */
    override fun onUpdated(newData: PublishData?) {
        val state = newData as BannerState?
        if (state != null && state.needRetry) {
            selectedMedia.forEachIndexed { i, m ->
                if (m.isImageEntity() && m.imageUploadEntity.isUploadFailed() || m.isVideoEntity() && m.videoVo.isUploadFail) {
                    // retryUpload also submits a fresh copy of the list to the view on each call.
                    retryUpload(i)
                }
            }
        } else {
            // Cleared first so the rebuild replaces the list instead of appending to it.
            selectedMedia.clear()
            val publishInfo = observable as SpiderPublishInfo
            // A stored mediaList is taken as it is, without the nine-item cap or the restored
            // quality below.
            publishInfo.mediaList?.let {
                selectedMedia.addAll(it)
            } ?: run {
                // Fallback: the video goes in first so it lands at index 0 and becomes the cover,
                // then the pictures follow.
                val dataList: MutableList<MediaSelectedEntity> = mutableListOf()
                val video = publishInfo.firstVideo
                val imgs = publishInfo.picInfos
                video?.let {
                    val one = MediaSelectedEntity()
                    // In this file mediaType 1 goes with videoVo entries and 2 with
                    // imageUploadEntity entries.
                    one.mediaType = 1
                    // A restored video is shown as fully uploaded.
                    it.percent = 100F
                    one.videoVo = it
                    dataList.add(one)
                }
                imgs?.map { p ->
                    val one = MediaSelectedEntity()
                    one.mediaType = 2
                    // If convert returns null, apply is skipped and imageUploadEntity is set to
                    // null.
                    one.imageUploadEntity = PublishPictureInfo.convert(p)?.apply {
                        // A remote picUrl counts as already uploaded: uploadUrl is filled, so
                        // uploadMedia will not queue it again.
                        if (!PublishUtils.isLocalFilePath(p.picUrl)) {
                            this.uploadUrl = p.picUrl
                            this.per = 1.0
                        }
                    }
                    one.isCover = p.isCover()
                    one
                }?.let { one ->
                    dataList.addAll(one)
                }

                if (dataList.isNotEmpty()) {
                    // Only the first entry gets the recognition result saved on the goods.
                    val lead = dataList[0]
                    val quality = PicQuality()
                    publishInfo.goodsVo.picRecognizeResultExtInfo?.let { ext ->
                        quality.qualityCode = ext.code
                        quality.qualityLabel = ext.failureMsg
                        quality.qualityTip = ext.picRecognizeResult
                        quality.qualityWarning = ext.popText
                        quality.qualityDesc = ext.popIcon
                        // Same mapping as checkPicQuality: code "1" gives setQualified(false), and
                        // any other code gives setQualified(true) along with the failure fields.
                        quality.setQualified("1" != ext.code)
                    } ?: run {
                        // With no saved result, the entry is treated like code "1".
                        quality.setQualified(false)
                    }
                    // isBlurry true lets refreshMediaList reuse this quality through setPicQuality
                    // instead of sending a new check.
                    quality.isBlurry = true
                    lead.picQuality = quality
                    // Caps the list at nine; for example, one video plus ten pictures (11) keeps
                    // the video and the first eight pictures.
                    val real = if (dataList.size <= 9) {
                        dataList.subList(0, dataList.size)
                    } else {
                        dataList.subList(0, 9)
                    }
                    selectedMedia.addAll(real)
                    // The restored cover is not new, so showCover will call updateCover with
                    // false.
                    coverPending = false
                }
            }
            // Runs for both the stored and the rebuilt list.
            refreshMediaList()
        }
    }

    /**
     * Opens the media studio with room for the remaining slots; for example, 3 selected items
     * leave maxCount 6.
     */
    override fun gotoChooseMedia() {
        // Sent as videoMinDuration and videoMaxDuration below.
        val video = Pair(2, 30)
        val maxCount = 9 - selectedMedia.size
        // When a video already leads the list, both recording and picking a video from the album
        // are turned off.
        val canSelectedVideo = hasCoverVideo()
        RouteHelper.newRoute()
            .setTradeLine("core")
            .setPageType("xxSimpleMediaStudio")
            .setAction("jump")
            .putExtra("permissionScene", ZZPermissions.Scenes.publish)
            .putBoolean("showRecordVideoTab", !canSelectedVideo)
            .putBoolean("canSelectVideoFromPhotoAlbum", !canSelectedVideo)
            .putInt("SIZE", maxCount)
            .putString(
                "key_max_pic_tip",
                String.format(
                    UtilRegistry.getAppUtil().getStringById(StringResources.pangu_not_select_picture_more),
                    maxCount
                )
            )
            .putBoolean("key_for_need_has_video", false)
            .putString("fromSource", "publish")
            .putInt("videoMinDuration", video.first)
            .putInt("videoMaxDuration", video.second)
            .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
            .apply {
                // With no earlier choice the studio opens in mode 2, and mode 3 is also changed to
                // 2 when a video is already present.
                if (studioMode == null) {
                    studioMode = 2
                }
                putInt("show_real_shot_hint", 1)
                if (canSelectedVideo && studioMode == 3) {
                    studioMode = 2
                }
                putInt("studioMode", studioMode ?: 1)
                // The result comes back to onActivityResult under 1010.
                requestCode = 1010
            }
            .navigate(view.baseFragment)
    }

    /**
     * A video opens the video preview (result 10003). A picture opens the picture preview over
     * pictures only (result 10001).
     */
    override fun gotoPreview(position: Int) {
        val o = selectedMedia[position]
        if (o.isVideoEntity()) {
            RouteHelper.newRoute()
                .setTradeLine("core")
                .setPageType("publishVideoPreview")
                .setAction("jump")
                .putBoolean("isEdit", !TextUtils.isEmpty((observable as SpiderPublishInfo).goodsVo.infoId))
                .putExtra("VideoInfo", o.videoVo)
                .apply {
                    requestCode = 10003
                    enterAnimation = AnimResources.publish_video_preview_activity_open
                    exitAnimation = 0
                }
                .navigate(view.baseFragment)
            return
        }
        // The index here counts pictures only; it is stored as position so the 10001 result can
        // map each preview item back to its entity.
        val list = selectedMedia.filter { it.isImageEntity() }.mapIndexed { index, mediaSelectedEntity ->
            val imageUploadEntity = mediaSelectedEntity.imageUploadEntity
            ImageViewVo().apply {
                templateVo = imageUploadEntity.template
                // For a beautified picture, actualPath points at the pre-beautify file and
                // beautifiedPath carries the edited one.
                actualPath =
                    if (imageUploadEntity.isBeautified) imageUploadEntity.beforeBeautifiedPath else imageUploadEntity.localImagePath
                setSelected(true)
                isBeautified = imageUploadEntity.isBeautified
                beautifiedPath = imageUploadEntity.beautifiedPath
                type = "picture"
                setFromMediaStore(imageUploadEntity.fromLocal)
                createTime = imageUploadEntity.createTime
                this.position = index
            }
        }
        // These static fields are shared with the preview screen; the 10001 branch of
        // onActivityResult reads selectedImageViewVos back.
        SelectPicturePreviewVo.totalImageViewVos = list
        SelectPicturePreviewVo.selectedImageViewVos = list
        val hasVideo = hasCoverVideo()
        // Adapter positions include a leading video; with a video and three pictures, tapping
        // position 2 shows picture index 1.
        val position1 = position - if (hasVideo) 1 else 0
        val selectPicturePreviewVo = SelectPicturePreviewVo.Builder().apply {
            // needShowCoverMenu is set again below, so its final value is !hasVideo.
            needShowCoverMenu = true
            isTotalAlbum = true
            // The selection limit equals the number of pictures passed in.
            maxSelectedPicNumbers = UtilRegistry.arrays().getSize(SelectPicturePreviewVo.totalImageViewVos)
            maxSelectedVideoNumbers = 1
            needShowPosition = position1
            fromSource = "4"
            needShowCoverMenu = !hasVideo
        }.build()
        RouteHelper.newRoute()
            .setTradeLine("core")
            .setPageType("xxEditSelectPicturePreview")
            .putExtra("selectPictureVo", selectPicturePreviewVo)
            .putInt("keyForDefaultShowPosition", position1)
            .putBoolean("keyReturnActivityIsUpdateData", false)
            .setAction("jump")
            .apply {
                requestCode = 10001
            }
            .navigate(view.baseFragment)
    }

    /**
     * Sends a recognition request for one entry's picture and stores the verdict in picQuality.
     * Replies older than the latest request for the same URL are dropped.
     */
    private fun checkPicQuality(entity: MediaSelectedEntity) {
        val uploadUrl: String?
        val fromShot: Int
        when {
            entity.isImageEntity() -> {
                uploadUrl = UIImageUtils.normalizeImageUrl(entity.imageUploadEntity.uploadUrl, 0)
                // fromLocal "0" counts as a shot picture and is sent as isShot "1".
                fromShot = when (entity.imageUploadEntity?.fromLocal) {
                    "0" -> 1
                    else -> 0
                }
            }
            // A non-picture entry is checked through its video cover URL, if it has one.
            entity.videoVo.picUrl.isNullOrEmpty().not() -> {
                uploadUrl = UIImageUtils.normalizeImageUrl(entity.videoVo.picUrl, 0)
                fromShot = when (entity.videoVo?.fromLocal) {
                    "0" -> 1
                    else -> 0
                }
            }
            else -> {
                uploadUrl = null
                fromShot = 0
            }
        }
        // Nothing uploaded yet means nothing to check.
        if (uploadUrl.isNullOrEmpty()) {
            return
        }
        // Counts checks per URL and tags the request with the count; if a URL is checked twice, a
        // late reply tagged 1 is ignored once the count is 2.
        val requestCount = (picRequestCounts[uploadUrl] ?: 0) + 1
        picRequestCounts[uploadUrl] = requestCount
        val builder = HttpRequestBuilder.create()
        builder.tag = requestCount
        val req = builder.create(PicRecognizeRequest::class.java)
        val simplePics = listOf(uploadUrl)
        // content is a JSON array holding the single URL.
        req.entity?.addParam("content", UtilExport.GSON.toJson(simplePics))
        val cateId = (observable as SpiderPublishInfo).getCateId()
        req.entity?.addParam("cateId", cateId ?: "")
        req.entity?.addParam("isCover", if (entity.isCover) "1" else "0")
        req.entity?.addParam("isShot", if (fromShot == 1) "1" else "0")
        req.send(null, object : IReqWithEntityCaller<CheckPicQualityRespVo> {
            override fun onSuccess(result: CheckPicQualityRespVo?, que: RequestTask?) {
                // A null or empty result list leaves picQuality unchanged.
                val resp = result?.result ?: return
                if (resp.isEmpty()) {
                    return
                }
                val data = resp[0]
                // The lookup uses the URL returned by the server. An unknown URL gives a null
                // count, and the result is then accepted.
                val count = picRequestCounts[data!!.url]
                val requestTag = que?.payload as? Int
                // A result is discarded only when both the count and the tag are known and differ.
                if (count != null && requestTag != null && count != requestTag) {
                    return
                }
                entity.picQuality = PicQuality().apply {
                    // Code "1" yields a bare setQualified(false). Any other code fills in the
                    // failure fields, marks the publish info dirty for the cover and reports the
                    // failure to the view.
                    if ("1" == data.code) {
                        setQualified(false)
                    } else {
                        setQualified(true)
                        qualityDesc = data.failureImage
                        qualityLabel = data.failureMsg
                        qualityWarning = data.popText
                        qualityCode = data.code
                        // isBlurry is set only for the cover, which is what lets refreshMediaList
                        // reuse the result later.
                        isBlurry = entity.isCover
                        if (entity.isCover) {
                            (observable as SpiderPublishInfo).dirtyFlag = true
                        }

                        view.reportQualityFailureShow(data.url,
                            (observable as SpiderPublishInfo?)?.getCateId(),
                            (observable as SpiderPublishInfo?)?.goodsVo?.content
                        )
                    }
                    // qualityTip is copied in both branches.
                    qualityTip = data.picRecognizeResult
                    entity.picQuality = this
                    // Only the cover's verdict is pushed to the publish info.
                    if (entity.isCover) {
                        (observable as SpiderPublishInfo).setPicQuality(entity.picQuality)
                    }
                }
                // Resubmits so the view shows the new quality state.
                submitCopies()
            }

            // Errors and failed responses leave the entry as it was.
            override fun onError(error: ReqError?, que: RequestTask?) {
            }

            override fun onFail(fail: HttpResponse2?, que: RequestTask?) {
            }
        })
    }

    /**
     * Videos are inserted at index 0 when they are added, so this checks only the first entry.
     */
    private fun hasCoverVideo(): Boolean {
        return selectedMedia.getOrNull(0)?.isVideoEntity() ?: false
    }

    /**
     * 通过 Parcel 拷贝一份副本提交给界面展示
     */
    private fun submitCopies(action: (() -> Unit)? = null) {
        // Deep-copies every entity through a Parcel, so the view never holds the presenter's
        // mutable objects. Later changes reach the view only on the next submit.
        val pages = ArrayList<MediaSelectedEntity>(selectedMedia.size)
        for (i in selectedMedia.indices) {
            val media = selectedMedia[i]
            val p = Parcel.obtain()
            media.writeToParcel(p, 0)
            // Rewinds the parcel before reading, or createFromParcel would start at the end of the
            // written data.
            p.setDataPosition(0)
            val copy = MediaSelectedEntity.CREATOR.createFromParcel(p)
            p.recycle()
            pages.add(copy)
        }
        // The optional action is handed to the view together with the copies.
        view.submitMedia(pages, action)
    }

    /**
     * 设置封面
     */
    private fun showCover() {
        // An empty list clears the cover and its quality and re-arms coverPending for the next
        // first cover.
        if (selectedMedia.isEmpty()) {
            (observable as SpiderPublishInfo).updateCover(null, false)
            (observable as SpiderPublishInfo).setPicQuality(null)
            coverPending = true
        } else {
            // The cover URL comes from the first entry: a picture's uploadUrl or a video's picUrl,
            // and an empty string for anything else.
            val leading = selectedMedia[0]
            val df = if (leading.isImageEntity()) {
                leading.imageUploadEntity.uploadUrl
            } else if (leading.isVideoEntity()) {
                leading.videoVo.picUrl
            } else {
                ""
            }

            // true is passed only for the first non-empty cover URL after the list was empty; for
            // example, the first picture finishing its upload switches coverPending off.
            if (coverPending && !df.isNullOrEmpty()) {
                (observable as SpiderPublishInfo).updateCover(df, true)
                coverPending = false
            } else {
                (observable as SpiderPublishInfo).updateCover(df, false)
            }
        }
    }

    /**
     * Positions out of range are ignored. Removing a video also cancels and forgets its running
     * upload. Entries that are neither kind are not removed.
     */
    override fun removeMedia(position: Int) {
        if (position in 0 until selectedMedia.size) {
            val e = selectedMedia[position]
            if (e.isImageEntity()) {
                selectedMedia.removeAt(position)
                refreshMediaList()
            } else if (e.isVideoEntity()) {
                // Runs only while a task is tracked; finished uploads were already removed in
                // onUploadComplete.
                videoUploadTasks[e.videoVo]?.apply {
                    cancelUpload()
                    videoUploadTasks.remove(e.videoVo)
                }
                selectedMedia.removeAt(position)
                refreshMediaList()
            }
        }
    }

    /**
     * position must be a valid index. Resets progress on that one entry and starts its upload
     * again.
     */
    override fun retryUpload(position: Int) {
        val entityAt = selectedMedia[position]
        if (entityAt.isImageEntity()) {
            val e = entityAt.imageUploadEntity
            e.per = 0.0
            e.code = 0
            uploadImages(listOf(e))
        } else if (entityAt.isVideoEntity()) {
            val e = entityAt.videoVo
            e.percent = 0F
            // State 1 is the same value the video listener sets while progress is coming in.
            e.setUploadState(1)
            uploadVideos(listOf(e))
        }
        // Shows the reset progress at once, before any callbacks arrive.
        submitCopies()
    }

    /**
     * The arguments are not used here; the cover is whatever sits at index 0 once refreshMediaList
     * runs.
     */
    override fun setCover(position: Int, isCover: Boolean) {
        refreshMediaList()
    }

    /**
     * Indices past the list are skipped by getOrNull. Only entries without a remote URL are
     * queued, so a range of 0..3 over two items considers only 0 and 1.
     */
    override fun uploadMedia(positionRange: IntRange) {
        println("positionRange = [${positionRange}]")
        val vList = mutableListOf<VideoVo>()
        val pList = mutableListOf<PicUploadEntity>()
        for (i in positionRange) {
            val entityAt = selectedMedia.getOrNull(i)
            when {
                entityAt != null && entityAt.isVideoEntity() && entityAt.videoVo?.videoUrl.isNullOrEmpty() -> vList.add(entityAt.videoVo)
                entityAt != null && entityAt.isImageEntity() && entityAt.imageUploadEntity?.uploadUrl.isNullOrEmpty() -> pList.add(entityAt.imageUploadEntity)
            }
        }
        uploadVideos(vList)
        uploadImages(pList)
    }

    /**
     * 汇总图片上传不同的流程，只要是需要请求图片的，统一提交请求
     */
    private fun uploadImages(pList: List<PicUploadEntity>) {
        // An empty list creates no upload manager.
        if (pList.isEmpty()) return
        val manager = PicUploadManager(
            "publish",
            pList,
            object : PicUploadManager.UploadListener {
                override fun onStart(picEntity: PicUploadEntity?) {
                }

                override fun onUploadNotwifiCancel() {
                }

                // A failed picture drops back to zero progress, and the view is refreshed.
                override fun onError(picEntity: PicUploadEntity?) {
                    picEntity?.per = 0.0
                    submitCopies()
                }

                override fun startUpload() {
                }

                override fun onLoadingPercent(picEntity: PicUploadEntity?) {
                }

                // After each success, only shot pictures (fromLocal "0") or the cover are sent for
                // a quality check. The entity is found by equality with the uploaded one.
                override fun onSuccess(picEntity: PicUploadEntity?) {
                    LegoUtils.logEvent(
                        "panguPublish",
                        "pictureUploadSuccess",
                        "localImagePath",
                        picEntity?.localImagePath,
                        "uploadUrl",
                        picEntity?.uploadUrl
                    )
                    // The event is logged even when picEntity is null.
                    if (picEntity == null) return
                    val m = selectedMedia.filter { it.isImageEntity() && it.imageUploadEntity == picEntity }.getOrNull(0)
                    m?.apply {
                        if ("0" == this.imageUploadEntity.fromLocal || this.isCover) {
                            checkPicQuality(this)
                        }
                    }
                }

                // Once all pictures are done, the list and the cover URL are refreshed so a newly
                // uploaded cover can be applied.
                override fun onComplete() {
                    submitCopies()
                    showCover()
                }

                // Every change in total progress resubmits copies to the view.
                override fun update(totalPercent: Double) {
                    submitCopies()
                }
            },
            view.baseFragment.requireActivity().supportFragmentManager
        )
        manager.warnWithoutWifi = false
        manager.startUploadWithWifiCheck()
    }

    /**
     * Each video gets its own uploader and listener. It is registered in videoUploadTasks so it
     * can be cancelled later.
     */
    private fun uploadVideos(vList: List<VideoVo>) {
        for (vo in vList) {
            val uploader = ShortVideoUploader("publish", VideoUploadListener(vo, this))
            uploader.startUpload(vo.videoLocalPath, vo.picLocalPath)
            videoUploadTasks[vo] = uploader
        }
    }

    /**
     * Request codes match the routes: 1010 from gotoChooseMedia, 10001 from the picture preview
     * and 10003 from the video preview.
     */
    override fun onActivityResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            1010 -> {
                val list = data?.getParcelableArrayListExtra<ImageViewVo>("imageVo")
                val vo = data?.getParcelableExtra<VideoVo>("videoData")
                val isRealShotReshot = data?.getBooleanExtra("isRealShotReshot", false)
                // Appends "ReShootLive" to fromSource once; for example, "home" becomes
                // "homeReShootLive", an already suffixed value is kept, and null becomes
                // "ReShootLive".
                if (isRealShotReshot == true) {
                    (observable as SpiderPublishInfo).setFromSource(((observable as SpiderPublishInfo).fromSource?.let {
                        if (it.endsWith("ReShootLive")) {
                            it
                        } else {
                            "$it" + "ReShootLive"
                        }
                    } ?: "ReShootLive"), true)
                }

                // Int.MIN_VALUE stands for a missing extra and maps to null, so gotoChooseMedia
                // falls back to mode 2.
                studioMode = data?.getIntExtra("studioMode", Int.MIN_VALUE)?.let {
                    if (it == Int.MIN_VALUE) null else it
                }

                vo?.let {
                    val media = MediaSelectedEntity().apply {
                        videoVo = it
                        mediaType = 1
                    }
                    // A new video goes to the front so it becomes the cover.
                    selectedMedia.add(0, media)
                }
                list?.forEach {
                    val media = MediaSelectedEntity().apply {
                        mediaType = 2
                        imageUploadEntity = PicUploadEntity().apply {
                            // Token is the current milliseconds followed by a random number from 0
                            // to 99.
                            this.token = "${System.currentTimeMillis()}${Random().nextInt(100)}"
                            it.copyUploadInfo(this)
                        }
                    }
                    selectedMedia.add(media)
                }
                refreshMediaList()
            }
            10001 -> {
                // Rebuilds the list as videos first, then pictures in the order the preview
                // returned them, each mapped back by position to its old entity. Pictures
                // deselected in the preview drop out.
                val videos = selectedMedia.filter { it.isVideoEntity() }
                val images = selectedMedia.filter { it.isImageEntity() }
                selectedMedia.clear()
                selectedMedia.addAll(videos)
                // If the preview left no selection, only the videos remain.
                SelectPicturePreviewVo.selectedImageViewVos?.filterNotNull()?.let { p1 ->
                    val imgUploadList = mutableListOf<PicUploadEntity>()
                    selectedMedia.addAll(p1.filter {
                        val size = images.size
                        // Positions outside the old picture range are skipped, which keeps
                        // images[it.position] in bounds.
                        it.position in 0 until size
                    }.map {
                        val targetRef = images[it.position].imageUploadEntity
                        // Despite the name, this compares local paths before and after
                        // copyUploadInfo to detect an edited picture.
                        val oriMd5 = targetRef.localImagePath
                        it.copyUploadInfo(targetRef)
                        val newMd5 = targetRef.localImagePath
                        // An edited picture that had already been uploaded gets a fresh entity so
                        // it uploads again.
                        if (oriMd5 != null && oriMd5 != newMd5 && targetRef.uploadUrl.isNullOrEmpty().not()) {
                            val copy = PicUploadEntity().apply {
                                token = "${System.currentTimeMillis()}${Random().nextInt(100)}"
                                it.copyUploadInfo(this)
                            }
                            // The copy is swapped in before images[it.position] is returned, so
                            // the new entity is the one that ends up in selectedMedia.
                            images[it.position].imageUploadEntity = copy
                            imgUploadList.add(copy)
                        }
                        images[it.position]
                    })
                    // 上传发生改变的图片
                    uploadImages(imgUploadList)
                }
                refreshMediaList()
            }
            // Handles the result of the video preview, which works on the video at index 0: it is
            // either deleted, or its cover is replaced with a new frame.
            10003 -> {
                data?.apply {
                    val isDeleteVideo = getBooleanExtra("isDeleteVideo", false)
                    val extractCoverRemoteUrl = getStringExtra("extractCoverRemoteUrl")
                    val extractCoverLocalPath = getStringExtra("extractCoverLocalPath")
                    if (isDeleteVideo) {
                        // remove returns the running uploader, if there is one, and it is
                        // cancelled.
                        videoUploadTasks.remove(selectedMedia[0].videoVo)?.cancelUpload()
                        selectedMedia.removeAt(0)
                    } else if (extractCoverRemoteUrl.isNullOrEmpty().not()) {
                        // Clearing isBlurry makes refreshMediaList send a fresh check for the new
                        // cover.
                        selectedMedia[0].picQuality?.isBlurry = false
                        selectedMedia[0].videoVo?.picUrl = extractCoverRemoteUrl
                        selectedMedia[0].videoVo?.picLocalPath = extractCoverLocalPath
                    }
                    refreshMediaList()
                }
            }
        }
    }

    /**
     * Detaches from the publish info so later notifications no longer reach this presenter.
     */
    override fun onDestroy() {
        (observable as SpiderPublishInfo).removeObserver(this)
    }

    /**
     * Central sync after any change: fixes the cover flags, starts needed checks, updates the view
     * and the publish info, and finally the cover.
     */
    private fun refreshMediaList() {
        // Index 0 is always the cover. A stored blurry verdict is reused, and otherwise a check is
        // sent once the cover has a remote URL.
        selectedMedia.getOrNull(0)?.let {
            if (it.isImageEntity()) {
                it.isCover = true
                val coverUrl = it.imageUploadEntity.uploadUrl
                if (coverUrl.isNullOrEmpty().not()) {
                    val quality = selectedMedia[0].picQuality
                    if (quality?.isBlurry == true) {
                        (observable as SpiderPublishInfo).setPicQuality(quality)
                    } else {
                        checkPicQuality(selectedMedia[0])
                    }
                }
            } else {
                it.isCover = true
                val coverUrl = it.videoVo?.picUrl
                if (coverUrl.isNullOrEmpty().not()) {
                    val quality = selectedMedia[0].picQuality
                    if (quality?.isBlurry == true) {
                        (observable as SpiderPublishInfo).setPicQuality(quality)
                    } else {
                        checkPicQuality(selectedMedia[0])
                    }
                }
            }
        }
        // A former cover that moved away loses the flag and is checked again, because isCover
        // changes both the request and isBlurry.
        selectedMedia.forEachIndexed { index, p ->
            if (index > 0 && p.isCover) {
                p.isCover = false
                checkPicQuality(p)
            }
        }
        // The add button is hidden once nine items are selected.
        submitCopies {
            if (selectedMedia.isEmpty()) {
                view.setAddMediaText("拍摄宝贝靓照")
            } else {
                view.setAddMediaText("拍摄更多宝贝细节更易卖出哦～")
            }
            view.setAddMediaVisible(selectedMedia.size < 9)
        }
        // 同步到发布数据，数量变化时通知订阅者
        (observable as SpiderPublishInfo).run {
            // mediaList is set to this same list object. Subscribers are notified only when the
            // count changes; 3 to 4 notifies, while a reorder does not.
            val size = CoreUtilExport.ARRAY.getSize(selectedMedia)
            mediaList = selectedMedia
            if (picCount != size) {
                picCount = size
                setChanged()
                val state = BannerState()
                state.picCountChanged = true
                notifyObservers(state)
            }
        }
        // Runs last so the cover reflects the final order.
        showCover()
    }

    /**
     * Reports the click on the blurry overlay, removes the entry and reopens the chooser so it can
     * be replaced.
     */
    override fun qualityFailureClick(position: Int) {
        view.apply {
            val uri = selectedMedia.getOrNull(position)?.imageUploadEntity?.uploadUrl
            val bigPic = UIImageUtils.normalizeImageUrl(uri, 0)
            val dataModel = observable as SpiderPublishInfo?
            val categoryId = dataModel?.getCateId()
            reportQualityFailureClick(bigPic, categoryId, dataModel?.goodsVo?.content, "模糊图蒙层的点击")
        }
        removeMedia(position)
        gotoChooseMedia()
    }

    /**
     * Moves one item by successive adjacent swaps. From 0 to 3 the steps are 0,1,2,3: the first
     * swap is a no-op, then 0↔1, 1↔2 and 2↔3 carry the item to 3 and shift the others back by one.
     * Cover flags are not updated here.
     */
    override fun onMediaMoved(fromPosition: Int, toPosition: Int) {
        val range = IntProgression.fromClosedRange(fromPosition, toPosition, toPosition.compareTo(fromPosition))
        var current = fromPosition
        range.forEach {
            val indexTemp = selectedMedia[current]
            selectedMedia[current] = selectedMedia[it]
            selectedMedia[it] = indexTemp
            current = it
        }
        submitCopies()
    }

    /**
     * Called with the publish info to observe; attach links it as observable for the casts used
     * throughout.
     */
    override fun onSubscribe(newData: SpiderPublishInfo) {
        attach(newData)
    }

    /**
     * 视频的上传流程
     */
    internal class VideoUploadListener(
        private val videoVo: VideoVo,
        private val sub: SpiderPublishMediaPresenter
    ) : TencentVideoUploadManager.IUploadShortVideoListener {

        /**
         * Every progress tick marks the video as uploading and resubmits copies.
         */
        override fun onLoadingPercent(videoPath: String?, i: Int) {
            videoVo.setPercent(i.toFloat())
            videoVo.setUploadState(1)
            sub.submitCopies()
        }

        /**
         * Any missing URL, thumbnail or hash, or a non-zero code, counts as failure: state -1,
         * progress 0, the exception is reported, and a toast is shown only while the activity is
         * alive.
         */
        override fun onUploadComplete(result: VideoUploadResult) {
            if (result.videoUrl.isNullOrEmpty() || result.thumbFilePath.isNullOrEmpty() || result.videoMd5.isNullOrEmpty() || result.thumbMd5.isNullOrEmpty() || result.code != 0) {
                BuglyUtilExport.ANDROID.postCatchException("buglyVideo", result.toString())
                videoVo.setUploadState(-1)
                videoVo.setPercent(0f)
                if (sub.view.getBaseActivity() != null && !sub.view.getBaseActivity().isFinishing()) {
                    Toaster.make("网络异常，请稍后重试…", ToastStyle.DEFAULT).show()
                }
            } else {
                videoVo.setVideoUrl(result.videoUrl)
                videoVo.setVideomd5(result.videoMd5)
                // picUrl keeps only the last segment of the thumbnail path.
                videoVo.setPicUrl(PublishUtils.extractLastSegment(result.thumbFilePath))
                videoVo.setPicmd5(result.thumbMd5)
                videoVo.setVideoSize(0L.toString())
                videoVo.setUploadState(1)
                videoVo.setPercent(100F)
                // Checks index 0, where the video is placed when added.
                sub.checkPicQuality(sub.selectedMedia[0])
            }
            // The task is dropped in both outcomes; showCover can then apply a new cover URL from
            // the video.
            sub.videoUploadTasks.remove(videoVo)
            sub.submitCopies()
            sub.showCover()
        }
    }
}
