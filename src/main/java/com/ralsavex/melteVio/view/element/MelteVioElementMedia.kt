/*
 * Fills the media area of a goods card from a MelteVioVo: bindData runs five private setters in a
 * fixed order, first the background space's ratio, then the picture's ratio and margins, then the
 * video cover or plain image, then the activity view and last the ad labels. Child views come from
 * a layout inflated once in init and are looked up lazily. The ratio, margin, image and ad setters
 * also write their empty branch, so binding a new item to the same view overwrites what the
 * previous item left.
 */
package com.ralsavex.melteVio.view.element

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView
import com.dortefen.ralsavex.view.home.VideoTextureView
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.searchresult.view.SearchResultGoodsActView
import com.ralsavex.shopcard.view.IBaseMelteVioViewHolder
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.round.RoundFrameLayout

import lib.ui.labels.helper.LabelsHelper

import kotlin.jvm.JvmOverloads

/**
 * 商品卡片，媒体区域（图片/视频/广告标签/运营活动）
 */
class MelteVioElementMedia @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ICommonMelteVioElement {

    /**
     * Each lookup runs on first use and is cached; init has already inflated the layout into this
     * view by then, so the ids resolve against its children.
     */
    private val spaceBg: Space by lazy { findViewById<Space>(R.id.daj) }
    private val sdvGoods: ZZListPicSimpleDraweeView by lazy { findViewById<ZZListPicSimpleDraweeView>(R.id.cxv) }

    private val rflVideo: RoundFrameLayout by lazy { findViewById<RoundFrameLayout>(R.id.cpe) }
    private val videoGoods: VideoTextureView by lazy { findViewById<VideoTextureView>(R.id.elm) }

    private val viewBorder: ImageView by lazy { findViewById<ImageView>(R.id.emj) }
    private val viewVideoIcon: View by lazy { findViewById<View>(R.id.ep2) }
    private val viewAct: SearchResultGoodsActView by lazy { findViewById<SearchResultGoodsActView>(R.id.ema) }
    private val labelAd: ZZLabelsNormalLayout by lazy { findViewById<ZZLabelsNormalLayout>(R.id.bd8) }

    init {
        inflate(context, R.layout.a2q, this);
    }

    /**
     * 限制图片区域样式
     */
    private fun setBackgroundRadio(vo: MelteVioVo) {
        // The ratio string is rebuilt on every bind, e.g. an imageRatio of 2 gives "W,1:2", where
        // the leading W tells ConstraintLayout to solve the width from the other dimension.
        val params: ConstraintLayout.LayoutParams = spaceBg.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "W,1:" + vo.imageRatio
        spaceBg.layoutParams = params
    }

    /**
     * 广告标签
     */
    private fun setGoodsAd(vo: MelteVioVo) {
        val infos = vo.adIdLabelsInfo
        // A null or empty list hides the label layout entirely (GONE, taking no space); otherwise
        // the helper is built in ad style and shown.
        if (infos == null || infos.isEmpty()) {
            labelAd.visibility = View.GONE
        } else {
            labelAd.visibility = View.VISIBLE
            val builder = LabelsHelper.create(labelAd)
            builder.labels = infos
            builder.isAdStyle = true
            builder.setStyle(1)
            builder.show()
        }
    }

    /**
     * 商品活动
     */
    private fun setGridGoodsActInfo(vo: MelteVioVo) {
        viewAct.setGoodsActInfo(vo.actInfo)
    }

    /**
     * 限制图片区域样式
     */
    private fun setGridGoodsImageMarginRadio(vo: MelteVioVo) {
        val imgMarginType = vo.imgMarginType
        val params: ConstraintLayout.LayoutParams = sdvGoods.layoutParams as ConstraintLayout.LayoutParams
        // Only the string "1" selects the fixed 5:7 ratio with equal DP_12 top and bottom margins;
        // any other value, including null, takes the else branch.
        if ("1" == imgMarginType) {
            params.dimensionRatio = "W,5:7"
            params.topMargin = IBaseMelteVioViewHolder.DP_12
            params.bottomMargin = params.topMargin
            sdvGoods.layoutParams = params
        } else {
            // Clearing the ratio and margins here undoes what an earlier "1" item set on the same
            // view.
            params.dimensionRatio = null
            params.topMargin = 0
            params.bottomMargin = 0
            sdvGoods.layoutParams = params
        }
    }

    /**
     * 设置图片或视频
     */
    private fun setGridGoodsImageOrVideo(vo: MelteVioVo) {
        //全局隐藏视频
        setVideoUrl(null)
        // This method never makes the texture view visible, so it stays INVISIBLE in both the
        // video and the image case; only the icon marks a video.
        videoGoods.visibility = View.INVISIBLE
        //展示视频（封面和视频链接都不为空时）
        val videoInfo = vo.video
        // Video mode needs both the cover and the video link non-empty; the early return skips the
        // image branch, so infoImage is ignored for such items.
        if (videoInfo != null && !videoInfo.picUrl.isNullOrEmpty() && !videoInfo.videoUrl.isNullOrEmpty()) {
            viewVideoIcon.visibility = View.VISIBLE
            setVideoUrl(videoInfo.videoUrl)
            sdvGoods.setImageUrl(videoInfo.picUrl)
            return
        }

        //展示图片
        viewVideoIcon.visibility = View.INVISIBLE
        if (vo.infoImage.isNullOrEmpty()) {
            // Setting a null Uri clears the picture so an empty infoImage does not leave the
            // previous item's image on screen.
            UIImageUtils.setImageUri(sdvGoods, null as Uri?)
        } else {
            sdvGoods.setImageUrl(vo.infoImage)
        }
    }


    override fun bindData(vo: MelteVioVo) {
        setBackgroundRadio(vo)
        setGridGoodsImageMarginRadio(vo)
        setGridGoodsImageOrVideo(vo)
        setGridGoodsActInfo(vo)
        setGoodsAd(vo)
    }

    /**
     * 解析视频链接
     */
    fun setVideoUrl(videoUrl: String?) {
        if (videoUrl.isNullOrEmpty()) {
            return
        }

        Uri.parse(videoUrl)
    }

    /**
     * Returns the element itself, as this class is both the element and its view.
     */
    override fun asView(): View {
        return this
    }
}
