/*
 * Binds one BaseGoodsVo onto a GoodsViewHolder's card in a single pass through bindMelteVio. It
 * fills the price element, the description, service and ad labels, and the title with inline image
 * labels. It then sets the picture or video cover, the live-shot badge, act and stock info, and
 * the user or discount row. Most sections set visibility on both sides of their condition, so a
 * holder rebound for another item does not keep the previous item's state. The title step reads
 * this object's labelHeight and imageLabelMargin and fits image labels into leftWidth.
 */
package app.goods.card.feed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.home.DraweeImageUtils
import app.image.LabelControllerFactory
import app.support.ViewFactory
import app.text.TextFormatUtils
import com.facebook.drawee.drawable.ScalingUtils
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.home.DraweeSpan
import com.ralsavex.home.mango.adapter.GoodsViewHolder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.meltevio.data.RearIconVo
import com.ralsavex.module.meltevio.data.element.TextUiInfo
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2
import com.ralsavex.myself.vo.BaseGoodsVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.buz.resetZPMExposure
import kotlin.math.absoluteValue

object MelteVioBinder {

    fun bindMelteVio(
        vo: BaseGoodsVo,
        holder: GoodsViewHolder,
        extraData: List<Any>,
        index: Int,
        leftWidth: Float,
        sCJIDClick: (sCJID: String) -> Unit,
    ) {
        // Stores the bound item on the root view, so code holding only the view can read which
        // BaseGoodsVo it shows.
        holder.binding.root.tag = vo
        holder.binding.run {
            // With extraPriceInfo present, new-guest pricing shows priceF plus the optional
            // customer price text, and any other type builds the full price element.
            vo.extraPriceInfo?.let { extraPrice ->
                if (extraPrice.isNewGuestType()) {
                    // The customer price text is shown only when value is non-empty, and it is
                    // hidden otherwise so a reused card does not keep the old text.
                    if (!extraPrice.value.isNullOrEmpty()) {
                        tvNewCustomerPriceDesc.visibility = View.VISIBLE
                        tvNewCustomerPriceDesc.text = extraPrice.value
                    } else {
                        tvNewCustomerPriceDesc.visibility = View.GONE
                    }
                    // For the new-guest case every field but priceF is passed as null, so no
                    // description, old price, discount labels or rear icon are drawn.
                    elementPrice.bindData(
                        MelteVioElementPriceV2.Vo(
                            vo.priceF,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                } else {
                    // 原价、折扣价
                    val priceDesc =
                        if (vo.priceDesc.isNullOrEmpty()) {
                            null
                        } else {
                            TextUiInfo(vo.priceDesc)
                        }
                    // The old price is kept only when its text is non-empty, and isNeedLineation
                    // picks strike-through or normal style.
                    val oldPriceInfo =
                        extraPrice.oldPrice.takeIf { !it.isNullOrEmpty() }
                            ?.let { otherPriceVo ->
                                TextUiInfo(otherPriceVo, if (extraPrice.isNeedLineation()) TextUiInfo.TEXT_STYLE_STRIKE_THRU else TextUiInfo.TEXT_STYLE_STRIKE_NORMAL)
                            }
                    // The rear icon is copied field by field into the RearIconVo the price element
                    // expects, and it stays null when extraPrice has none.
                    val rearIconOld = extraPrice.rearIcon?.let { rearIcon ->
                        RearIconVo(
                            rearIcon.textColor,
                            rearIcon.frameColor,
                            rearIcon.text
                        )
                    }

                    elementPrice.bindData(
                        MelteVioElementPriceV2.Vo(
                            vo.priceF,
                            priceDesc,
                            oldPriceInfo,
                            vo.labelPosition?.discountLabelsInfo,
                            rearIconOld
                        )
                    )
                    tvNewCustomerPriceDesc.visibility = View.GONE
                }
            } ?: run {
                // 原价、折扣价
                val priceDesc =
                    if (vo.priceDesc.isNullOrEmpty()) {
                        null
                    } else {
                        TextUiInfo(vo.priceDesc)
                    }
                val oldPriceInfo =
                    vo.extraPriceInfo?.oldPrice.takeIf { !it.isNullOrEmpty() }
                        ?.let { otherPriceVo ->
                            val withLineation = (vo.extraPriceInfo?.isNeedLineation() ?: false)
                            TextUiInfo(otherPriceVo, if (withLineation) TextUiInfo.TEXT_STYLE_STRIKE_THRU else TextUiInfo.TEXT_STYLE_STRIKE_NORMAL)
                        }
                val rearIconOld = vo.extraPriceInfo?.rearIcon?.let { rearIcon ->
                    RearIconVo(
                        rearIcon.textColor,
                        rearIcon.frameColor,
                        rearIcon.text
                    )
                }

                elementPrice.bindData(
                    MelteVioElementPriceV2.Vo(
                        vo.priceF,
                        priceDesc,
                        oldPriceInfo,
                        vo.labelPosition?.discountLabelsInfo,
                        rearIconOld
                    )
                )
                tvNewCustomerPriceDesc.visibility = View.GONE
            }

            // Exposure state is reset before each rebind, so the labels of the previous item do
            // not carry over to the new ones.
            elementLabelGoodsDesc.resetZPMExposure()
            // The click callback drops null ids, so sCJIDClick only ever receives a non-null
            // string.
            elementLabelGoodsDesc.bindLabels(
                MelteVioElementLabel.Vo(vo.labelPosition?.descLabelsInfo),
                { id -> id?.let(sCJIDClick) }
            )
            elementLabelGoodsService.resetZPMExposure()
            elementLabelGoodsService.bindLabels(
                MelteVioElementLabel.Vo(
                    vo.labelPosition?.serviceLabelsInfo
                ),
                { id -> id?.let(sCJIDClick) }
            )

            labelSearchResultItemAd.run {
                val adLabelPosition = vo.labelPosition
                // The ad label is hidden when there is no labelPosition or its adIdLabels is
                // empty. Otherwise a normal label controller shows at most one name, with
                // forceRefresh set before show().
                if (adLabelPosition == null || UtilExport.ARRAY.isEmpty(adLabelPosition.adIdLabels)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    LabelControllerFactory.createNormal(this).apply {
                        labelNames = adLabelPosition.adIdLabels
                        forceRefresh = true
                        setMaxCount(1)
                        show()
                    }
                }
            }


            // Titles that need labels become a spannable with image spans in front of the
            // formatted title text. Otherwise the formatted text is set as it is.
            val isTitleNeedShow = vo.isTitleLabelNeedShow
            if (isTitleNeedShow) {
                val titleImgLabels = vo.labelPosition?.titleLabelsInfo
                val text = TextFormatUtils.format(vo.adTicket, vo.title)

                val spannable = SpannableStringBuilder()
                val imgHeight = labelHeight
                val imgMargin = imageLabelMargin
                // Labels with a zero width or height, or an empty URL, are dropped before the
                // loop. This also keeps item.height from being zero in the width division below.
                titleImgLabels?.filter {
                    it.width != 0 && it.height != 0 && !it.labelUrl.isNullOrEmpty()
                }?.apply {
                    var totalImgWidth = 0F
                    val availableWidth = leftWidth

                    forEach { item ->
                        val curwidth =
                            item.width * imgHeight / item.height * 1F
                        totalImgWidth += curwidth + imgMargin

                        // A label that pushes the total past leftWidth is skipped without being
                        // appended. Its width stays in totalImgWidth, so each later label is
                        // compared against that larger sum.
                        if (totalImgWidth > availableWidth) {
                            return@forEach
                        }

                        // The five-character placeholder is appended first, so the span range
                        // length-5..length covers exactly that "[img]" text and the DraweeSpan
                        // draws in its place.
                        spannable.append("[img]")
                        spannable.setSpan(
                            DraweeSpan.Builder(UIImageUtils.getImageUrl(item.labelUrl, 0))
                                .setShowAnimaImmediately(true)
                                .setLayout(
                                    curwidth.toInt(),
                                    imgHeight
                                )
                                .setMargin(0, 0, imgMargin)
                                .build(),
                            spannable.length - 5, spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // The title text is appended after the image spans, so labels always lead the
                // title. An empty formatted text leaves only the images.
                if (!TextUtils.isEmpty(text)) {
                    spannable.append(text)
                }

                dtvGoodsTitle.text = spannable
            } else {
                val spannable =
                    TextFormatUtils.format(vo.adTicket, vo.title)
                dtvGoodsTitle.text = spannable
            }

            // An unparsable ratio uses the 1.0 fallback, and the value is made positive and
            // clamped. For example, "-3" becomes 3 and then 2.0, and "0.2" becomes 0.5.
            val imgRatio =
                UtilExport.PARSE.parseDouble(vo.imgRatio, 1.0).absoluteValue.toFloat()
                    .coerceIn(0.5f, 2f)
            holder.binding.run {
                sdvGoodsPic.aspectRatio = imgRatio
            }

            // The video cover goes into sdvGoodsPic and the holder gets the video URL. The book
            // picture is made INVISIBLE, not GONE, so it keeps its layout space.
            if (vo.isVideoType) {
                holder.binding.apply {
                    sdvGoodsPic.visibility = View.VISIBLE
                    sdvGoodsPicForBook.visibility = View.INVISIBLE
                    UIImageUtils.loadImageNoAutoPlay(sdvGoodsPic, vo.videoCoverUrl)
                    holder.setVideoUrl(vo.video?.videoUrl)
                    video.visibility = View.VISIBLE
                }
            } else {
                // Type 3 loads vo.img into the dedicated sdvGoodsPicForBook with center-crop, and
                // any other non-video type loads it into sdvGoodsPic.
                if (vo.type == 3) {
                    holder.binding.apply {
                        sdvGoodsPicForBook.visibility = View.VISIBLE
                        sdvGoodsPic.visibility = View.INVISIBLE
                        sdvGoodsPicForBook.hierarchy.actualImageScaleType =
                            ScalingUtils.ScaleType.CENTER_CROP
                        UIImageUtils.loadImageNoAutoPlay(sdvGoodsPicForBook, vo.img)
                    }
                } else {
                    holder.binding.apply {
                        sdvGoodsPicForBook.visibility = View.INVISIBLE
                        sdvGoodsPic.visibility = View.VISIBLE
                        sdvGoodsPic.hierarchy.actualImageScaleType =
                            ScalingUtils.ScaleType.CENTER_CROP
                        UIImageUtils.loadImageNoAutoPlay(sdvGoodsPic, vo.img)
                    }
                }

                // Every non-video bind clears the holder's video URL and hides the video view, so
                // a rebound holder stops referring to an earlier item's video.
                holder.setVideoUrl(null)
                holder.binding.apply {
                    video.visibility = View.GONE
                }
            }

            videoPlayIcon.visibility = if (vo.isVideoType) View.VISIBLE else View.GONE
            // For live shots the container is shown. When the item is also a video, the live-shot
            // icon replaces the play icon that was just made visible above.
            if (vo.isLiveShots) {  //是否实况
                llLiveShotContainer.visibility = View.VISIBLE
                if (vo.isVideoType) {  //是否视频
                    videoPlayIcon.visibility = View.GONE
                    videoLiveShotIcon.visibility = View.VISIBLE
                } else {
                    videoLiveShotIcon.visibility = View.GONE
                }
            } else {
                llLiveShotContainer.visibility = View.GONE
            }
            // The holder's video icon is null for non-video items, the live-shot container for
            // live-shot videos, and the play icon otherwise.
            holder.videoIconView = if (!vo.isVideoType) {
                null
            } else {
                if (vo.isLiveShots) {
                    holder.binding.llLiveShotContainer
                } else {
                    holder.binding.videoPlayIcon
                }
            }

            viewGoodsAct.bindData(vo.actInfo)

            // 更新库存信息
            tvStockInfo.apply {
                // The stock text is shown only when stockInfo is non-empty, and it is hidden
                // otherwise.
                val stockInfo = vo.stockInfo
                if (stockInfo.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = vo.stockInfo
                }
            }

            // 更新用户信息
            if ("1" == vo.isShowUserDesc) {
                // The user row shows only when isShowUserDesc equals "1", and the comparison is
                // written so that a null value simply hides the row. Click handling and tag are
                // cleared first, so nothing from a previous bind stays attached before
                // switchUserInfoClick may set them again.
                clUserContainer.visibility = View.VISIBLE
                clUserContainer.setOnClickListener(null)
                clUserContainer.isClickable = false
                clUserContainer.tag = null
                val discountInfos = vo.discountInfos
                // A non-empty discount list replaces the avatar, status, verify icon and nickname
                // with the discount label. The text label is still set or hidden from
                // userInfoLabelText.
                if (discountInfos?.discountList != null && discountInfos.discountList!!.isNotEmpty()) {
                    // 折扣优惠信息
                    keepSdvUserAvatar.visibility = View.GONE
                    keepIvUserStatus.visibility = View.GONE
                    keepSdvUserVerifyIcon.visibility = View.GONE
                    keepTvUserDesc.visibility = View.GONE
                    userLabelLeft.let {
                        it.visibility = View.VISIBLE
                        it.bindVo(vo.discountInfos?.toMelteVioElementLabelVo())
                    }
                    keepSdvUserLabel.visibility = View.GONE
                    ViewFactory.setTextOrHide(keepTvUserLabel, vo.userInfoLabelText)
                } else {
                    // 用户信息
                    keepSdvUserAvatar.visibility = View.VISIBLE
                    keepIvUserStatus.visibility = View.VISIBLE
                    keepSdvUserVerifyIcon.visibility = View.VISIBLE
                    keepTvUserDesc.visibility = View.VISIBLE
                    userLabelLeft.visibility = View.GONE
                    UIImageUtils.loadImageNoAutoPlay(
                        keepSdvUserAvatar,
                        UIImageUtils.getAvatarImageUrl(vo.headImg)
                    )
                    // 用户拍照认证
                    if (!UtilExport.STRING.isEmpty(vo.userPhotoLabel)) {
                        // The photo-verify icon takes precedence over the active status, and only
                        // one of the two is ever visible.
                        UIImageUtils.loadImageNoAutoPlay(keepSdvUserVerifyIcon, vo.userPhotoLabel)
                        keepSdvUserVerifyIcon.visibility = View.VISIBLE
                        keepIvUserStatus.visibility = View.GONE
                    } else if (vo.isActiveUserStatus) {
                        // 用户活跃状态
                        keepIvUserStatus.visibility = View.VISIBLE
                        keepSdvUserVerifyIcon.visibility = View.GONE
                    } else {
                        keepSdvUserVerifyIcon.visibility = View.GONE
                        keepIvUserStatus.visibility = View.GONE
                    }

                    keepTvUserDesc.setText(vo.nickName)
                    // The special click handling is set up only when specialUserDesc is non-null.
                    vo.specialUserDesc?.let { userDesc ->
                        holder.switchUserInfoClick(vo, userDesc)
                    }
                    // The constraints are cloned from the current root, changed, and then applied
                    // at the end. Each label branch anchors the nickname's end to the start of kv.
                    val set = ConstraintSet()
                    val root = (root as ConstraintLayout)
                    set.clone(root)

                    // The image label wins over the text label, and when both are empty the two
                    // label views are hidden.
                    if (!TextUtils.isEmpty(vo.userInfoLabel)) {
                        keepTvUserLabel.visibility = View.GONE
                        keepSdvUserLabel.visibility = View.VISIBLE
                        set.connect(
                            R.id.keep_tv_user_desc,
                            ConstraintSet.END,
                            R.id.kv,
                            ConstraintSet.START
                        )
                        UIImageUtils.loadImageWithFrescoListener(
                            keepSdvUserLabel,
                            UIImageUtils.getImageUrl(vo.userInfoLabel, 0)
                        )
                    } else if (!TextUtils.isEmpty(vo.userInfoLabelText)) {
                        keepSdvUserLabel.visibility = View.GONE
                        keepTvUserLabel.visibility = View.VISIBLE
                        set.connect(
                            R.id.keep_tv_user_desc,
                            ConstraintSet.END,
                            R.id.kv,
                            ConstraintSet.START
                        )
                        keepTvUserLabel.text = vo.userInfoLabelText
                    } else {
                        keepTvUserLabel.visibility = View.GONE
                        keepSdvUserLabel.visibility = View.GONE
                        set.connect(
                            R.id.keep_tv_user_desc,
                            ConstraintSet.END,
                            R.id.kv,
                            ConstraintSet.START
                        )
                    }
                    // The edited constraints take effect only here. Connecting without this call
                    // would leave the layout unchanged.
                    set.applyTo(root)
                }
            } else {
                clUserContainer.visibility = View.GONE
            }
            // The newVsMore view is hidden on every bind.
            if (this.newVsMore.root != null) {
                this.newVsMore.root.visibility = View.GONE
            }
        }
    }

    /**
     * The pixel gap after each title image label is resolved once, when the object is first used,
     * from the same dimension that MelteVioConfig.labelMargin reads.
     */
    val imageLabelMargin = DraweeImageUtils.getDimenPixel(R.dimen.a4v)

    /**
     * Same dimension as MelteVioConfig.labelHeight.
     */
    val labelHeight = DraweeImageUtils.getDimenPixel(R.dimen.lw)
}
