/*
 * A FrameLayout tile that either offers to add a video or shows a chosen video's thumbnail under
 * an upload-progress overlay, and sends taps to a media picker or a video page. The constructor
 * inflates the binding, makes the tile its own click listener and prepares one reusable image
 * request sized to an mItemWH square. bindVideo stores the VideoVo, switches from the add state to
 * the video state, loads the thumbnail through loadImage and draws progress through
 * bindUploadStatus. onClick reads mVideoVo's videoUrl and orderId, so orderId should be set before
 * the tile can be tapped.
 */
package com.dortefen.ralsavex.fragment.trade.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import app.home.DraweeImageUtils
import app.router.RouteHelper
import app.util.text.StringUtils2
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LayoutTradeAddVideoBinding
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.vo.VideoVo

/**
 * 描述：点击后进入选择视频页面
 */
class TradeAddVideoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding = LayoutTradeAddVideoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Black at 80% opacity: 0.8 × 255 truncates to an alpha of 204, used for the progress overlay.
     */
    private val backgroundColor = ColorUtils.setAlphaComponent(Color.BLACK, (0.8f * 255).toInt())
    /**
     * Square edge in pixels, shared by the thumbnail resize options and the overlay bounds.
     */
    val mItemWH = DraweeImageUtils.getDimenPixel(R.dimen.a4w)
    /**
     * Built once in init and given a new source on each load, so every thumbnail uses the same
     * decode and resize settings.
     */
    private var imageRequestBuilder: ImageRequestBuilder? = null
    /**
     * Exposed to Java as a plain field; it is forwarded as orderId by both routes in this class.
     */
    @JvmField
    var orderId: String? = null
    var mVideoVo: VideoVo? = null

    init {
        setOnClickListener(this)
        // Decodes one static frame with no preview frame, so an animated source shows only a still
        // thumbnail.
        val imageDecodeOptions: ImageDecodeOptions = ImageDecodeOptions.newBuilder()
            .setDecodeAllFrames(false)
            .setForceStaticImage(true)
            .setDecodePreviewFrame(false)
            .build()
        // Starts with Uri.EMPTY as a placeholder source, which loadImage replaces before each
        // build.
        imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
            .setImageDecodeOptions(imageDecodeOptions)
            .setLocalThumbnailPreviewsEnabled(false)
            .setResizeOptions(ResizeOptions(mItemWH, mItemWH))
    }


    /**
     * A ClipDrawable with Gravity.TOP and VERTICAL clipping draws only the top level/10000 share
     * of the dark square, so its level decides how much of the thumbnail is covered.
     */
    private fun getBackDrawable(): ClipDrawable {
        val itemDrawable = ColorDrawable(backgroundColor);
        itemDrawable.setBounds(0, 0, mItemWH, mItemWH);
        return ClipDrawable(itemDrawable, Gravity.TOP, ClipDrawable.VERTICAL)
    }

    /**
     * 加载图片
     */
    fun loadImage(view: SimpleDraweeView, picLocalPath: String?, picUrl: String?) {
        val uri: String? = if (!TextUtils.isEmpty(picLocalPath)) {
            StringUtils2.concatTwo("file://", picLocalPath!!)
        } else if (!TextUtils.isEmpty(picUrl)) {
            val imageUrl = UIImageUtils.getImageUrl(picUrl, 250)
            imageUrl
        } else {
            ""
        }

        // The builder is shared, so its source must be set and built here, in this order, before
        // another call changes it.
        imageRequestBuilder?.setSource(Uri.parse(uri))
        view.controller = Fresco.newDraweeControllerBuilder().setOldController(view.controller)
            .setImageRequest(imageRequestBuilder?.build())
            .setAutoPlayAnimations(false)
            .build()
    }

    fun bindVideo(video: VideoVo) {
        this.mVideoVo = video
        // Hides the add entry and shows the video area and its flag; this is the only place that
        // switches the tile to the video state.
        binding.clAdd.visibility = View.GONE;
        binding.clVideo.visibility = View.VISIBLE;
        binding.videoFlagIv.visibility = View.VISIBLE;
        loadImage(binding.selectMediaSdv, this.mVideoVo?.picLocalPath, this.mVideoVo?.picUrl)
        bindUploadStatus(video.isUploadFail, video.percent);
    }

    //绑定上传进度
    private fun bindUploadStatus(isUploadFailed: Boolean, uploadState: Float) {
        // The overlay is created only when the status view has no background, so a background
        // already present is reused and only its level is changed.
        var background = binding.uploadStatus.background;
        if (background == null) {
            background = getBackDrawable();
            binding.uploadStatus.background = background;
        }
        // On failure the failure text is shown, the view stays enabled and level 10000 covers the
        // whole thumbnail.
        if (isUploadFailed) {//上传失败
            binding.uploadStatus.text = UtilExport.APP.getStringById(R.string.bm_)
            binding.uploadStatus.visibility = View.VISIBLE
            binding.uploadStatus.isEnabled = true;
            background?.level = 10000; //完全遮住
        } else {
            // Example: uploadState 0.456 gives 45, the label shows 45 and the level becomes (100 −
            // 45) × 100 = 5500, so the top 55% stays dark.
            val percentValue = (uploadState * 100).toInt()
            if (percentValue == 100) {
                binding.uploadStatus.visibility = View.GONE
                binding.uploadStatus.text = ""
                background?.level = 0; //完全显示

            } else {
                binding.uploadStatus.visibility = View.VISIBLE
                binding.uploadStatus.text =
                    UtilExport.APP.getStringById(R.string.ax5, percentValue)
                background?.level = (100 - percentValue) * 100;

            }
            // Both non-failure branches disable the status view; only the failure branch leaves it
            // enabled.
            binding.uploadStatus.isEnabled = false;
        }
    }

    override fun onClick(v: View) {
        // Without a video URL the tile opens the picker; with one it opens the
        // securityentrancevideo page, passing orderId and operationType "1".
        if (UtilExport.STRING.isEmpty(mVideoVo?.videoUrl)) {
            jumpToVideoListActivity(v.context)
        } else {
            //已有视频时跳转到视频页
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core").setPageType("securityentrancevideo").setAction("jump")
                .putString("orderId", orderId)
                .putString("operationType", "1")
                .jump(v.context)
        }

    }

    /**
     * Opens the media studio limited to a single video: album and record tabs on, photo tab off,
     * videos only, 2 to 180 seconds long, with fromSource set to confirmReceipt.
     */
    private fun jumpToVideoListActivity(context: Context) {
        val routeBus = RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("xxSimpleMediaStudio")
            .setAction("jump")
            .putBoolean("showPictureAlbumTab", true)
            .putBoolean("showTakePictureTab", false)
            .putBoolean("showRecordVideoTab", true)
            .putBoolean("canSelectVideoFromPhotoAlbum", true)
            .putInt("studioMode", 1)
            .putInt("SIZE", 1)
            .putString(
                "key_max_pic_tip",
                String.format(UtilExport.APP.getStringById(R.string.au1), 1)
            )

            .putBoolean("key_can_click_btn_when_no_pic", false)
            .putBoolean("key_for_need_has_video", false)
            .putBoolean("onlySelectVideos", true)
            .putString("operationType", "1")
            .putString("orderId", orderId) //订单号
            .putBoolean("allowChooseVideoFromStore", true)
            .putString("fromSource", "confirmReceipt")
            .putInt("videoMinDuration", 2) //视频最小时长2s
            .putInt("videoMaxDuration", 180) //视频最大时长3分钟
            .putInt("resolution", 0)

            .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
        // The jump carries request code 1010, so any result comes back under that code and is not
        // handled in this view.
        routeBus.requestCode = 1010
        routeBus.jump(context);
    }
}
