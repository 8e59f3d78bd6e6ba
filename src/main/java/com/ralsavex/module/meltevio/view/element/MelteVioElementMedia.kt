/*
 * Binds one grid media card from a MelteVioVo. It sizes a background space to the item's image
 * ratio, shows either a goods image or a video cover with optional margins, and adds activity info
 * and at most one ad label. The child views are looked up lazily, so nothing may touch them before
 * init has inflated the layout. bindMelteVioData runs every step; the untyped bindData path casts
 * to the nested Vo, whose binder is empty.
 */
package com.ralsavex.module.meltevio.view.element

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.LabelControllerFactory
import com.dortefen.ralsavex.R
import com.ralsavex.module.meltevio.data.MelteVioVo
import app.label.price.dpToPx
import app.label.price.spToPx
import com.ralsavex.uilib.image.ZZListPicSimpleDraweeView
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.dortefen.ralsavex.view.home.VideoTextureView
import com.ralsavex.uilib.view.round.RoundFrameLayout

class MelteVioElementMedia @JvmOverloads constructor(
    
    context: Context,
    
    attrs: AttributeSet? = null,
    
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IMelteVioCommonDataElement<MelteVioVo>, IMelteVioElement<Any?> {

    
    private val labelAd: ZZLabelsNormalLayout by lazy {
        findViewById<ZZLabelsNormalLayout>(R.id.label_ad)
    }
    
    private val rflVideo : RoundFrameLayout by lazy {
        findViewById<RoundFrameLayout>(R.id.rfl_video)
    }
    
    private val sdvGoods : ZZListPicSimpleDraweeView by lazy {
        findViewById<ZZListPicSimpleDraweeView>(R.id.sdv_goods)
    }
    
    private val spaceBg : Space by lazy {
        findViewById<Space>(R.id.space_bg)
    }
    private val videoGoods : VideoTextureView by lazy {
        findViewById<VideoTextureView>(R.id.video_goods)
    }
    private val viewAct : MelteVioElementAct by lazy {
        findViewById<MelteVioElementAct>(R.id.view_act)
    }
    private val viewBorder : ImageView by lazy {
        findViewById<ImageView>(R.id.view_border)
    }
    private val viewVideoIcon : View by lazy {
        findViewById<View>(R.id.view_video_icon)
    }

    /**
     * Converted once at construction and truncated to whole pixels; reused as the top and bottom
     * image margin.
     */
    private val dp12 = dpToPx(12f, resources).toInt()

    private fun setBackgroundRadio(vo: MelteVioVo) {
        val lp = spaceBg.layoutParams as LayoutParams
        // The ratio string is built as "W,1:" followed by imageRatio, so an imageRatio of 1.5
        // gives "W,1:1.5".
        lp.dimensionRatio =  "W,1:"+ vo.imageRatio
        spaceBg.layoutParams = lp
    }

    /**
     * findViewById in the lazy properties only finds children after this inflate has attached the
     * layout to this view.
     */
    init {
        inflate(context, R.layout.meltevio_element_media, this)
    }

    private var videoUri: Uri? = null

    private fun setGoodsAd(vo: MelteVioVo){
        val adLabels = vo.labelPosition?.adIdLabels
        // A null or empty label list hides the label view, so a reused card does not keep the
        // previous item's ad.
        if (adLabels.isNullOrEmpty()) {
            labelAd.visibility = View.GONE
        } else {
            labelAd.visibility = View.VISIBLE
            val controller = LabelControllerFactory.createNormal(labelAd)
            controller.labelNames = adLabels
            controller.forceRefresh = true
            // Only the first ad label is shown, even when more are supplied.
            controller.setMaxCount(1)
            controller.show()
        }
    }
    
    private fun setGridGoodsActInfo(vo: MelteVioVo){
        viewAct.bindData(vo.actInfo)
    }

    private fun setGridGoodsImageMarginRadio(vo: MelteVioVo){
        val imgMarginType = vo.imgMarginType
        val lp = sdvGoods.layoutParams as LayoutParams
        // Only the exact string "1" gives a 5:7 ratio with 12dp top and bottom margins. Any other
        // value, including null, resets both, so a reused card never keeps the previous item's
        // layout.
        if ("1" == imgMarginType) {
            lp.dimensionRatio = "W,5:7"
            lp.topMargin = dp12
            lp.bottomMargin = dp12
            sdvGoods.layoutParams = lp
        } else {
            lp.dimensionRatio = null
            lp.topMargin = 0
            lp.bottomMargin = 0
            sdvGoods.layoutParams = lp
        }
    }
    
    private fun setGridGoodsImageOrVideo(vo: MelteVioVo) {
        // Clears any earlier URI before deciding; the video view stays INVISIBLE in both branches
        // and so keeps its layout space.
        setVideoUrl(null)
        videoGoods.visibility = View.INVISIBLE
        val videoVo = vo.video
        // A video is shown only when both its cover and its video URL are present
        if (videoVo != null && !videoVo.picUrl.isNullOrEmpty() && !videoVo.videoUrl.isNullOrEmpty()) {
            viewVideoIcon.visibility = View.VISIBLE
            setVideoUrl(videoVo.videoUrl)
            sdvGoods.setImageUrl(videoVo.picUrl)
        } else {
            viewVideoIcon.visibility = View.INVISIBLE
            if (vo.infoImage.isNullOrEmpty()) {
                // Passing null clears the previous item's image when this item has none.
                UIImageUtils.loadImageNoAutoPlay(sdvGoods, null)
            } else {
                sdvGoods.setImageUrl(vo.infoImage)
            }
        }
    }

    override fun asView(): View {
        // Picks the IMelteVioCommonDataElement implementation of asView for this class.
        return super<IMelteVioCommonDataElement>.asView()
    }

    override fun bindData(data: Any?) {
        // A non-null argument of any type other than Vo throws ClassCastException.
        bindData(data as Vo?)
    }

    fun bindData(vo: Vo?) {
        
    }

    override fun bindMelteVioData(vo: MelteVioVo) {
        setBackgroundRadio(vo)
        setGridGoodsImageMarginRadio(vo)
        setGridGoodsImageOrVideo(vo)
        setGridGoodsActInfo(vo)
        setGoodsAd(vo)
    }

    fun setVideoUrl(videoUrl: String?) {
        // Null or empty clears the stored URI; any other text is parsed as-is by Uri.parse and is
        // not checked.
        if(videoUrl.isNullOrEmpty()) {
            videoUri = null
        } else {
            videoUri = Uri.parse(videoUrl)
        }
    }

    class Vo
}
