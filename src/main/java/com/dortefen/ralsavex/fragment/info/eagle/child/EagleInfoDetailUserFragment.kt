/*
 * Fills the seller section of a goods detail page: avatar, nickname, either a styled credit card
 * built from spans or a plain description, follow button, online state, nickname labels, a row of
 * the seller's goods and the rating block. The data comes from the inherited infoDetailVo and
 * extraVo, and binding runs from onBindViewHolder through refreshRelativeway into
 * bindInfoDetailUserVo only while needsRefresh is set. The inner FollowController handles follow
 * and unfollow, is registered with ApiRouter in onCreate and unregistered in onDestroy, and keeps
 * extraVo.flowStatus and the button text in step. Most methods first ask PatchProxy whether a
 * redirect handles the call, and return early when it does.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailSellerBinding
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.StarBarView
import com.dortefen.ralsavex.vo.info.InfoDetailCreditAppraise
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZLinearLayout
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.util.text.StringUtils2
import app.event.search.filter.RangeFilter
import app.message.TimedFlagData
import transfer.FollowRequest
import app.info.detail.bottom.EagleInfoDetailFragment
import app.eagle.detail.top.EagleRecommendFragment
import app.eagle.detail.top.RecommendInfoFragment
import app.eagle.detail.top.FollowCallback
import app.eagle.detail.top.FollowRequestCaller
import app.eagle.detail.top.UserDescImageLoader
import app.eagle.detail.top.UserDescAppendLoader
import app.eagle.detail.top.CreditAppraiseClickListener
import app.eagle.detail.top.NicknameJumpClickListener
import app.eagle.detail.top.SellerInfoClickListener
import app.event2.EventProxy
import app.util.PriceFormatter
import app.util.TagRegistry
import app.util.GoodsDetailHelper
import app.apirouter.ApiRouter
import app.apirouter.annotation.ApiAction
import app.apirouter.annotation.ApiController
import app.apirouter.core.EventMessage
import app.resources.dimen.DimenUtil
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.builder.DialogLauncher
import app.image.LabelControllerFactory
import app.util.impl.UtilRegistry
import app.router.RouteHelper
import app.tracking.zpm.ZpmTracker
import app.http.HttpRequestBuilder

/**
 * 商详-子项：用户信息
 */
@NBSInstrumented
class EagleInfoDetailUserFragment : EagleInfoDetailFragment<ViewDataBinding>(), View.OnClickListener {

    /**
     * Pixel sizes computed once when the fragment is built, reused for the goods thumbnail width.
     */
    private val dp12 = UtilExport.MATH.dp2px(12f)
    private val dp4 = UtilExport.MATH.dp2px(4f)

    /**
     * Worked example at 1080px width and density 3: dp12 = 36 and dp4 = 12, so (1080 - 72) / 4 -
     * 24 = 228px per thumbnail side. Lazy, so the display width is read on first use in
     * bindShopsView.
     */
    private val shopViewWidth: Int by lazy {
        val screenWidth = UtilExport.DEVICE.getDisplayWidth()
        // A quarter of the display width left after two 12dp margins.
        (screenWidth - dp12 * 2) / 4 - dp4 * 2
    }

    /**
     * Every view field below is assigned in bindView; calling any bind method before bindView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var rootView: View
    private lateinit var userAvatar: ZZLabelWithPhotoLayout
    private lateinit var userName: ZZTextView
    lateinit var userDesc: ZZTextView
    private lateinit var userFollow: ZZTextView

    private lateinit var ivUserOnline: ZZImageView

    private lateinit var tvUserOnline: ZZTextView

    private lateinit var llShopList: ZZLinearLayout

    private lateinit var clEvaluate: ConstraintLayout

    private lateinit var sbvEvaluateStar: StarBarView

    private lateinit var tvEvaluateScore: ZZTextView

    private lateinit var tvEvaluateNum: ZZTextView
    lateinit var infoDetailUserLabel: FlexboxLayout

    /**
     * Created in onCreate, so onClick and bindInfoDetailUserVo depend on onCreate having run
     * first.
     */
    private lateinit var controllerFollow: FollowController

    /**
     * Entry point from the parent class; the cast throws ClassCastException for any other binding
     * type, and a null binding or view fails on the non-null assertions.
     */
    override fun bindView(adapterEagleInfoDetailSellerBinding: ViewDataBinding, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(adapterEagleInfoDetailSellerBinding, view), this, changeQuickRedirect, false, 19367, arrayOf<Class<*>>(ViewDataBinding::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        this.bindView((adapterEagleInfoDetailSellerBinding as AdapterEagleInfoDetailSellerBinding?)!!, view!!)
    }

    /**
     * Caches the binding's views and attaches this fragment as click listener to the avatar area,
     * the follow button and the rating block, then tags the section and its two click targets for
     * tracking.
     */
    private fun bindView(binding: AdapterEagleInfoDetailSellerBinding, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(binding, view), this, changeQuickRedirect, false, 19354, arrayOf<Class<*>>(AdapterEagleInfoDetailSellerBinding::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        rootView = view
        userAvatar = binding.infoDetailUserAvatar
        userName = binding.infoDetailUserName
        userDesc = binding.infoDetailUserDesc
        userFollow = binding.tvFollow
        rootView.findViewById<View>(R.id.c0p).setOnClickListener(this)
        userFollow.setOnClickListener(this)

        ivUserOnline = binding.ivUserOnline

        tvUserOnline = binding.tvUserOnline

        llShopList = binding.llShopList

        clEvaluate = binding.clEvaluate

        sbvEvaluateStar = binding.sbvEvaluateStar

        tvEvaluateScore = binding.tvEvaluateScore

        tvEvaluateNum = binding.tvEvaluateNum

        clEvaluate.setOnClickListener(this)

        infoDetailUserLabel = binding.infoDetailUserLabel

        // Section id "119" is the same value the exposure event in bindInfoDetailUserVo reports,
        // and the follow button and root get sort positions 1 and 0.
        ZPMManager.bindSectionBox(view, "119")
        ZPMManager.bindSortBoxWithParams(userFollow, 1, "关注按钮", ClickCommonParams("关注按钮"))
        ZPMManager.bindSortBoxWithParams(rootView, 0, "卖家头像", ClickCommonParams("卖家头像"))
    }

    /**
     * Returns the lazy shopViewWidth unless a redirect supplies another value.
     */
    private fun getShopWidth(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 19350, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return shopViewWidth
    }

    /**
     * Shared fallback for a missing or non-positive score: empty stars and the "暂无" text.
     */
    fun resetEvaluate() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 19363, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        sbvEvaluateStar.setStarRating(0f)
        tvEvaluateScore.text = "暂无"
    }

    /**
     * Binding is skipped unless needsRefresh is set, so re-binding the same holder does not
     * rebuild the label, goods and risk views.
     */
    override fun onBindViewHolder(view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 19355, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (needsRefresh) {
            needsRefresh = false
            refreshRelativeway()
        }
    }

    // 刷新相关推荐并绑定卖家信息
    private fun refreshRelativeway() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 19357, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val infoDetailVo = infoDetailVo
        // Each recommend event is posted at most once per InfoDetailVo: the loaded flag is set
        // right after posting, so later refreshes of the same object skip it.
        if (infoDetailVo != null && !infoDetailVo.pIsRecGoodsLoaded()) {
            val event = EagleRecommendFragment.ParentPageEvent()
            event.pageId = parentPageId
            EventProxy.postEvent(event)
            this.infoDetailVo!!.pSetRecGoodsLoaded(true)
        }
        val infoDetailVo1 = this.infoDetailVo
        if (infoDetailVo1 != null && !infoDetailVo1.pIsRecRecyclerLoaded()) {
            val recommend = RecommendInfoFragment.RecommendRefreshEvent()
            recommend.pageId = parentPageId
            EventProxy.postEvent(recommend)
            this.infoDetailVo!!.pSetRecRecyclerLoaded(true)
        }
        needsRefresh = false
        // With no extraVo nothing is drawn, and the views keep whatever the previous bind left.
        val infoDetailExtraVo = extraVo
        infoDetailExtraVo?.let {
            bindInfoDetailUserVo(it)
        }
    }

    /**
     * Fills every seller view from one InfoDetailExtraVo. A non-null creditAppraise replaces the
     * plain description with a rounded, colored card built as one SpannableStringBuilder;
     * otherwise userDesc shows the description capped at two lines. Follow state, online state,
     * labels, goods and rating follow in that order, and tracking events are sent last.
     */
    private fun bindInfoDetailUserVo(infoDetailExtraVo: InfoDetailExtraVo) {
        LabelControllerFactory.createWithPhoto(userAvatar)
                .setImageUri(UIImageUtils.getAvatarImageUrl(infoDetailExtraVo.portrait))
                .show()
        userName.text = infoDetailExtraVo.nickName

        val creditAppraise = infoDetailExtraVo.creditAppraise
        if (creditAppraise != null) {
            // Only the credit card drawing is guarded here; the rest of the method runs whether or
            // not a redirect handles it.
            if (!PatchProxy.proxy(arrayOf<Any?>(creditAppraise), this, changeQuickRedirect, false, 19358, arrayOf<Class<*>>(InfoDetailCreditAppraise::class.java), Void.TYPE).isSupported) {
                val binding = lastBinding as AdapterEagleInfoDetailSellerBinding?
                if (binding != null) {
                    val tvDesc = binding.infoDetailUserDescCreditContainer
                    // Padding of 12dp on the sides and 8dp top and bottom, with an 8dp corner
                    // radius below; fill and stroke are set only when the colors are non-empty,
                    // and an unparsable color falls back to g9.
                    tvDesc.setPadding(UtilExport.MATH.dp2px(12f), UtilExport.MATH.dp2px(8f), UtilExport.MATH.dp2px(12f), UtilExport.MATH.dp2px(8f))
                    val gd = GradientDrawable()
                    gd.shape = GradientDrawable.RECTANGLE
                    gd.cornerRadius = UtilExport.MATH.dp2px(8f).toFloat()
                    if (!creditAppraise.backgroundColor.isNullOrEmpty()) {
                        gd.setColor(UtilExport.STRING.parseColor(creditAppraise.backgroundColor, UtilExport.APP.getColorById(R.color.g9)))
                    }
                    if (!creditAppraise.borderColor.isNullOrEmpty()) {
                        gd.setStroke(UtilExport.MATH.dp2px(0.5f), UtilExport.STRING.parseColor(creditAppraise.borderColor, UtilExport.APP.getColorById(R.color.g9)))
                    }
                    tvDesc.background = gd
                    val spannableStringBuilder = SpannableStringBuilder()
                    if (!creditAppraise.icon.isNullOrEmpty()) {
                        // The icon loads asynchronously and its loader gets the same builder that
                        // the text below is appended to.
                        UIImageUtils.fetchBitmap(UIImageUtils.getImageUrl(creditAppraise.icon, 0), UserDescImageLoader(this, spannableStringBuilder))
                    }
                    if (!creditAppraise.title.isNullOrEmpty()) {
                        spannableStringBuilder.append(creditAppraise.title)
                        // Each span covers just the text appended a moment before, from builder
                        // length minus text length to builder length; e.g. an empty builder plus a
                        // 4-character title gives the span 0..4, and the next 3-character item
                        // gets 4..7.
                        spannableStringBuilder.setSpan(ForegroundColorSpan(UtilExport.STRING.parseColor(creditAppraise.titleColor, UtilExport.APP.getColorById(R.color.black))), spannableStringBuilder.length - creditAppraise.title!!.length, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    creditAppraise.textItem?.forEach {
                        if (!it.text.isNullOrEmpty()) {
                            spannableStringBuilder.append(it.text)
                            spannableStringBuilder.setSpan(ForegroundColorSpan(UtilExport.STRING.parseColor(it.textColor, UtilExport.APP.getColorById(R.color.g9))), spannableStringBuilder.length - it.text!!.length, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    if (!creditAppraise.jumpText.isNullOrEmpty()) {
                        spannableStringBuilder.append(creditAppraise.jumpText)
                        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#7792D8")), spannableStringBuilder.length - creditAppraise.jumpText!!.length, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    // The text is set before the trailing icon is requested, and the builder is
                    // handed to that icon's loader.
                    userDesc.text = spannableStringBuilder
                    if (!creditAppraise.rightJumpIcon.isNullOrEmpty()) {
                        UIImageUtils.fetchBitmap(UIImageUtils.getImageUrl(creditAppraise.rightJumpIcon, 0), UserDescAppendLoader(this, spannableStringBuilder))
                    }
                    // Builds one bordered 10dp TextView per risk item, each with its own text
                    // color and border color, falling back to g9.
                    creditAppraise.riskItem?.let {
                        val llLossCreditInfo = binding.infoDetailUserLossCreditInfo
                        llLossCreditInfo.setPadding(0, UtilExport.MATH.dp2px(9f), 0, UtilExport.MATH.dp2px(4f))
                        // Cleared first so a second bind does not stack another copy of the tags.
                        llLossCreditInfo.removeAllViews()
                        it.forEach { item ->
                            val tv = TextView(llLossCreditInfo.context)
                            tv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            tv.text = item.text
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(10f))
                            tv.setTextColor(UtilExport.STRING.parseColor(item.textColor, UtilExport.APP.getColorById(R.color.g9)))
                            tv.setPadding(UtilExport.MATH.dp2px(9f), UtilExport.MATH.dp2px(2f), UtilExport.MATH.dp2px(9f), UtilExport.MATH.dp2px(2f))
                            val drawable = GradientDrawable()
                            drawable.shape = GradientDrawable.RECTANGLE
                            drawable.cornerRadius = UtilExport.MATH.dp2px(3f).toFloat()
                            drawable.setStroke(UtilExport.MATH.dp2px(0.5f), UtilExport.STRING.parseColor(item.borderColor, UtilExport.APP.getColorById(R.color.g9)))
                            tv.background = drawable
                            llLossCreditInfo.addView(tv)
                        }
                    }

                    // The card is clickable only when a jump URL exists; without one no listener
                    // is set here.
                    if (!creditAppraise.jumpUrl.isNullOrEmpty()) {
                        binding.infoDetailUserDescCreditContainer.setOnClickListener(CreditAppraiseClickListener(creditAppraise, this))
                    }
                }
            }
        } else {
            // Plain-description fallback used whenever creditAppraise is null.
            userDesc.setMaxLines(2)
            userDesc.setEllipsize(TextUtils.TruncateAt.END)
            userDesc.text = infoDetailExtraVo.userDesc
        }
        // Also writes the status back into extraVo.flowStatus, which onClick reads to choose
        // follow or unfollow.
        controllerFollow.updateFollowView(infoDetailExtraVo.flowStatus)
        // Online sellers get the indicator and the f9 text color, others hide it and use ff; the
        // status text is updateTime in both cases.
        if (infoDetailExtraVo.isOnline) {
            ivUserOnline.visibility = View.VISIBLE
            tvUserOnline.setTextColor(UtilExport.APP.getColorById(R.color.f9))
        } else {
            ivUserOnline.visibility = View.GONE
            tvUserOnline.setTextColor(UtilExport.APP.getColorById(R.color.ff))
        }
        tvUserOnline.text = infoDetailExtraVo.updateTime

        bindInfoDetailUserLabel(infoDetailExtraVo)

        bindShopsView(infoDetailExtraVo)

        bindEvaluateView(infoDetailExtraVo)

        GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "goodsDetailSellerShow", "id", infoDetailExtraVo.uid)
        // descShowType reports "1" when the credit card was shown and "0" for the plain
        // description.
        ZpmTracker.trackExposure(parentFragment, StringUtils2.newExParams("119").setExtraCustomParams(mapOf("descShowType" to (if (infoDetailExtraVo.creditAppraise != null) "1" else "0"))))
    }

    // 标签信息绑定
    private fun bindInfoDetailUserLabel(infoDetailExtraVo: InfoDetailExtraVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(infoDetailExtraVo), this, changeQuickRedirect, false, 19360, arrayOf<Class<*>>(InfoDetailExtraVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // Cleared on each bind; when jumpLabelPosition or its list is null or empty the container
        // stays empty.
        infoDetailUserLabel.removeAllViews()
        if (infoDetailExtraVo.jumpLabelPosition != null && !infoDetailExtraVo.jumpLabelPosition.nicknameJumpLabels.isNullOrEmpty()) {
            for (vo in infoDetailExtraVo.jumpLabelPosition.nicknameJumpLabels) {
                // Null entries are skipped, so the label count can be smaller than the list size.
                if (vo == null) {
                    continue
                }
                val view = LayoutInflater.from(infoDetailUserLabel.context).inflate(R.layout.acb, null)
                UIImageUtils.loadImageWithFrescoListener(view.findViewById<ZZSimpleDraweeView>(R.id.dug), UIImageUtils.getImageUrl(vo.picUrl, 0))
                view.setOnClickListener(NicknameJumpClickListener(vo, this))
                infoDetailUserLabel.addView(view)
            }
        }
    }

    // 评价信息绑定
    private fun bindEvaluateView(infoDetailExtraVo: InfoDetailExtraVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(infoDetailExtraVo), this, changeQuickRedirect, false, 19362, arrayOf<Class<*>>(InfoDetailExtraVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null evaluate hides the whole rating block; otherwise the block is shown and the score
        // and count are handled separately.
        if (infoDetailExtraVo.evaluate != null) {
            clEvaluate.visibility = View.VISIBLE
            if (infoDetailExtraVo.evaluate.evaluateScore.isNullOrEmpty()) {
                resetEvaluate()
            } else {
                // An unparsable score parses to 0.0 and so takes the same reset path as an empty
                // or non-positive one.
                val score = UtilExport.PARSE.parseDouble(infoDetailExtraVo.evaluate.evaluateScore, 0.0)
                if (score <= 0.0) {
                    resetEvaluate()
                } else {
                    // Rounds down to whole or half stars: 4.7 gives 4 plus a remainder of 0.7, so
                    // 4.5 stars; 4.3 gives 4 stars. The label still shows the raw string, e.g.
                    // "4.7分".
                    var resultScore = score.toInt().toFloat()
                    if ((score.toFloat() - resultScore) >= 0.5f) {
                        resultScore += 0.5f
                    }
                    sbvEvaluateStar.setStarRating(resultScore)
                    tvEvaluateScore.text = infoDetailExtraVo.evaluate.evaluateScore + "分"
                }
            }
            // A count that is zero, negative or unparsable hides the count text.
            val evaluateNum = UtilExport.PARSE.parseInt(infoDetailExtraVo.evaluate.evaluateCount, 0)
            if (evaluateNum <= 0) {
                tvEvaluateNum.visibility = View.GONE
            } else {
                tvEvaluateNum.visibility = View.VISIBLE
                tvEvaluateNum.text = infoDetailExtraVo.evaluate.evaluateCount + "条评价"
            }

        } else {
            clEvaluate.visibility = View.GONE
        }
    }

    // 商品信息绑定
    private fun bindShopsView(infoDetailExtraVo: InfoDetailExtraVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(infoDetailExtraVo), this, changeQuickRedirect, false, 19361, arrayOf<Class<*>>(InfoDetailExtraVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null or empty list hides the goods row; otherwise it is cleared and rebuilt from
        // scratch.
        if (infoDetailExtraVo.sellerInfos.isNullOrEmpty()) {
            llShopList.visibility = View.GONE
        } else {
            llShopList.visibility = View.VISIBLE
            llShopList.removeAllViews()
            for (i in 0 until infoDetailExtraVo.sellerInfos.size) {
                // Null entries are skipped but keep their index, so the sort position passed to
                // tracking at the end of the loop matches the original list position.
                val sellerInfo = infoDetailExtraVo.sellerInfos[i] ?: continue
                val view = LayoutInflater.from(llShopList.context).inflate(R.layout.ac_, null)
                val imageView = view.findViewById<ZZSimpleDraweeView>(R.id.dq1)
                // The thumbnail is forced square at getShopWidth() when the inflated image has
                // layout params.
                if (imageView.layoutParams != null) {
                    val layoutParams = imageView.layoutParams
                    layoutParams.height = getShopWidth()
                    layoutParams.width = getShopWidth()
                    imageView.layoutParams = layoutParams
                }
                UIImageUtils.loadImageNoAutoPlay(imageView, UIImageUtils.getImageUrl(sellerInfo.picUrl, 0))
                val shopTitle = view.findViewById<ZZTextView>(R.id.f3o)
                val shopPrice = view.findViewById<ZZTextView>(R.id.f3m)
                val shopBaobeiStatus = view.findViewById<ZZTextView>(R.id.f3n)
                val ivShopFlag = view.findViewById<ZZImageView>(R.id.boz)
                ivShopFlag.visibility = View.GONE
                // A non-empty moreInfoDesc turns the card into a count card showing only the
                // status text: 1..99 shows the number, anything above 99 shows "共99+件宝贝", and 0,
                // negatives or non-numeric text leave the status text as inflated.
                if (!sellerInfo.moreInfoDesc.isNullOrEmpty()) {
                    shopPrice.visibility = View.GONE
                    shopTitle.visibility = View.GONE
                    shopBaobeiStatus.visibility = View.VISIBLE
                    shopPrice.text = sellerInfo.moreInfoDesc
                    val itemNum = UtilExport.PARSE.parseInt(sellerInfo.moreInfoDesc, 0)
                    if (itemNum in 1..99) {
                        shopBaobeiStatus.text = "共${itemNum}件宝贝"
                    } else if (itemNum > 99) {
                        shopBaobeiStatus.text = "共99+件宝贝"
                    }
                } else {
                    shopPrice.visibility = View.VISIBLE
                    shopTitle.visibility = View.VISIBLE
                    shopBaobeiStatus.visibility = View.GONE
                    shopPrice.text = PriceFormatter.formatPrice(sellerInfo.price)
                    // Normal cards show title and formatted price, and the flag image only for
                    // sold items; it was hidden just above, so reused views start hidden.
                    if (sellerInfo.isSold()) {
                        ivShopFlag.visibility = View.VISIBLE
                    }
                }
                llShopList.addView(view)
                view.setOnClickListener(SellerInfoClickListener(sellerInfo, this))
                ZPMManager.bindSortBoxWithParams(view, i, "商品卡片", ClickCommonParams("商品卡片"))
            }
        }
    }

    /**
     * Routes clicks by view id after the instrumentation enter and auto-track calls; every return
     * path calls onClickEventExit so enter and exit stay paired.
     */
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 19359, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // With no attached activity nothing is opened.
        if (activity == null) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        when (v.id) {
            R.id.zi -> {
                // Opens the seller's home page with jumpFrom "102"; infoDetailVo must be non-null
                // here.
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putLong("uid", infoDetailVo!!.uid).putString("jumpFrom", "102").jump3(activity)
            }
            // 卖家头像和昵称跳个人详情
            R.id.c0p -> {
                GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "sellerClick")
                // Same destination as the case above but with jumpFrom "2", and it also asks an
                // EagleInfoDetailParentFragment parent to refresh its bottom button.
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putLong("uid", infoDetailVo!!.uid).putString("jumpFrom", "2").jump3(activity)
                if (parentFragment is EagleInfoDetailParentFragment) {
                    (parentFragment as EagleInfoDetailParentFragment).setNeedRefreshBottomButton(true)
                }
            }
            // 关注
            R.id.exp -> if (extraVo != null) {
                // Without login, a RangeFilter carrying parentPageId and 20 is stored in
                // TagRegistry.sink before the login screen opens with 8, and no follow action
                // happens.
                if (!LoginInfo.getInstance().isLogin()) {
                    val dirt = RangeFilter()
                    dirt.minTime = parentPageId
                    dirt.minLength = 20
                    TagRegistry.sink = dirt
                    LoginActivity.JumpToLoginActivity(v.context, 8)
                    NBSActionInstrumentation.onClickEventExit()
                    return
                }
                // Status "1" opens the unfollow confirmation and "0" sends a follow request; any
                // other status does nothing.
                if (FOLLOW_ON == extraVo!!.flowStatus) {
                    controllerFollow.onQuitFollow()
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "deerSellerAreaFollowClick", "follow", "2")
                } else if (FOLLOW_OFF == extraVo!!.flowStatus) {
                    controllerFollow.doFollow()
                    GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "deerSellerAreaFollowClick", "follow", "1")
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * mark identifies this child, and the follow controller is registered with ApiRouter here so
     * it receives the status update action until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 19351, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        mark = "childrenUser"
        controllerFollow = FollowController()
        controllerFollow.onRegisterApiRouter()
    }

    override fun onCreateView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 19352, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onCreateView()
        // The adapter is enabled only when seller extra data exists.
        setAdapterEnabled(extraVo != null)
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 19356, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        // Unregisters the controller registered in onCreate; without this the router would keep
        // delivering updates to a destroyed fragment.
        controllerFollow.onUnregisterApiRouter()
    }

    override fun refreshArguments(vararg objects: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(objects), this, changeQuickRedirect, false, 19353, arrayOf<Class<*>>(Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        super.refreshArguments(*objects)
        // Enablement is rechecked only when the new arguments mark the data for refresh.
        if (needsRefresh) {
            setAdapterEnabled(extraVo != null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.g1
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    /**
     * 商详用户关注/取消关注控制器
     */
    @ApiController(controller = "notification", module = "main")
    inner class FollowController {

        fun onRegisterApiRouter() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, followControllerChangeQuickRedirect, false, 19370, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            ApiRouter.getInstance().register(this)
        }

        fun onUnregisterApiRouter() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, followControllerChangeQuickRedirect, false, 19371, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            ApiRouter.getInstance().unregister(this)
        }

        /**
         * Sends a follow request for the current seller uid, converted to a string, and binds it
         * to the fragment's cancellable; the result goes to FollowRequestCaller. A null
         * infoDetailVo throws.
         */
        fun doFollow() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, followControllerChangeQuickRedirect, false, 19373, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            val request = HttpRequestBuilder.getInstance().create(FollowRequest::class.java)
            request.setFollowUid("" + getInfoDetailVo(outer())!!.uid)
                    .send(outer().getCancellable(), FollowRequestCaller(this))
        }

        fun onQuitFollow() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, followControllerChangeQuickRedirect, false, 19378, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            // Shows a two-button confirm dialog whose items are "否" then "是"; the choice is
            // handled by FollowCallback.
            val launcher = DialogLauncher.create()
            launcher.token = "titleContentLeftAndRightTwoBtnTypeNoHigh"
            val config = DialogConfig()
            config.type = 0
            config.showMask = true
            config.canceledOnTouch = true
            launcher.config = config

            val params = ArgsBuilder<Any?>()
            params.title = "是否取消关注？"
            params.items = arrayOf("否", "是")
            launcher.params = params
            launcher.callback = FollowCallback(this)

            launcher.show(outer().fragmentManager)
        }

        /**
         * Stores the status in extraVo and shows "已关注" for "1", "+ 关注" for "0", and hides the
         * button for any other value. With a null extraVo the view is left unchanged.
         */
        fun updateFollowView(status: String?) {
            if (PatchProxy.proxy(arrayOf<Any?>(status), this, followControllerChangeQuickRedirect, false, 19375, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            if (extraVo != null) {
                extraVo!!.flowStatus = status
                if (FOLLOW_ON == extraVo!!.flowStatus) {
                    userFollow.visibility = View.VISIBLE
                    userFollow.text = "已关注"
                } else if (FOLLOW_OFF == extraVo!!.flowStatus) {
                    userFollow.visibility = View.VISIBLE
                    userFollow.text = "+ 关注"
                } else {
                    userFollow.visibility = View.GONE
                }
            }
        }

        /**
         * 关注状态更新通知
         * @param evt EventMessage followStatus-关注/取消关注状态，followUid-被关注用户uid
         */
        @ApiAction(action = "notificationShortVideoDetailFollowStatusUpdate", workThread = false)
        @Keep
        fun onFollowOrUnFollowStatusUpdate(evt: EventMessage?) {
            if (PatchProxy.proxy(arrayOf<Any?>(evt), this, followControllerChangeQuickRedirect, false, 19377, arrayOf<Class<*>>(EventMessage::class.java), Void.TYPE).isSupported) {
                return
            }
            // Ignored when hasCancelCallback() returns true, or when the event or its bundle is
            // missing.
            if (hasCancelCallback() || evt == null || evt.bundle == null) {
                return
            }
            val status = evt.bundle.getString("followStatus")
            val uid = evt.bundle.getString("followUid")
            // Both fields must be non-empty, and the update applies only when followUid matches
            // this page's seller uid, so follow changes for other users leave the button as it is.
            if (UtilRegistry.getStringUtil().isNullOrEmpty(status, true) || UtilRegistry.getStringUtil().isNullOrEmpty(uid, true)) {
                return
            }
            if (UtilRegistry.getStringUtil().isEqual(uid, getInfoDetailVo(this@EagleInfoDetailUserFragment)!!.uid.toString())) {
                updateFollowView(status)
            }
        }

        /**
         * Lets the controller and the static helpers reach the enclosing fragment.
         */
        fun outer(): EagleInfoDetailUserFragment = this@EagleInfoDetailUserFragment

    }

    companion object {

        /**
         * Read by the proxy checks in the fragment's methods, while the next field is used by the
         * controller's methods.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var followControllerChangeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static accessor for the inherited infoDetailVo, used from the controller and the
         * companion helpers.
         */
        @JvmStatic
        fun getInfoDetailVo(fragment: EagleInfoDetailUserFragment): InfoDetailVo? {
            val result = PatchProxy.proxy(arrayOf<Any?>(fragment), null, changeQuickRedirect, true, 19368, arrayOf<Class<*>>(EagleInfoDetailUserFragment::class.java), InfoDetailVo::class.java)
            if (result.isSupported) {
                return result.result as InfoDetailVo?
            }
            return fragment.infoDetailVo
        }

        @JvmStatic
        fun getExtraVo(fragment: EagleInfoDetailUserFragment): InfoDetailExtraVo? {
            val result = PatchProxy.proxy(arrayOf<Any?>(fragment), null, changeQuickRedirect, true, 19369, arrayOf<Class<*>>(EagleInfoDetailUserFragment::class.java), InfoDetailExtraVo::class.java)
            if (result.isSupported) {
                return result.result as InfoDetailExtraVo?
            }
            return fragment.extraVo
        }

        // 更新关注状态
        @JvmStatic
        fun updateFollowStatus(controller: FollowController, follow: Boolean) {
            if (PatchProxy.proxy(arrayOf<Any?>(controller, (if (follow) 1 else 0).toByte()), null, followControllerChangeQuickRedirect, true, 19380, arrayOf<Class<*>>(FollowController::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                return
            }
            if (PatchProxy.proxy(arrayOf<Any?>((if (follow) 1 else 0).toByte()), controller, followControllerChangeQuickRedirect, false, 19374, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
                return
            }

            val followStatus =
                    if (follow) 1
                    else 0
            // Appending an empty string leaves the value unchanged, so the status is exactly "1"
            // or "0", matching FOLLOW_ON and FOLLOW_OFF.
            controller.updateFollowView(followStatus.toString() + "")
            // A null infoDetailVo throws here, after the button has already been updated.
            EventProxy.postEvent(TimedFlagData(getInfoDetailVo(controller.outer())!!.uid, follow))
            // 通知状态变更
            if (PatchProxy.proxy(arrayOf<Any?>(followStatus.toString() + ""), controller, followControllerChangeQuickRedirect, false, 19376, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            val bundle = StringUtils2.newBundleWithString("followStatus", followStatus.toString() + "")
            bundle.putString("followUid", getInfoDetailVo(controller.outer())!!.uid.toString() + "")
            val request = ApiRouter.getInstance().createRequest()
            request.module = "main"
            request.target = "notification"
            request.action = "notificationFollowStatusUpdate"
            request.bundle = bundle
            request.dispatch()
        }

        /**
         * Values compared against extraVo.flowStatus and written by updateFollowStatus.
         */
        const val FOLLOW_ON = "1"
        const val FOLLOW_OFF = "0"
    }

}
