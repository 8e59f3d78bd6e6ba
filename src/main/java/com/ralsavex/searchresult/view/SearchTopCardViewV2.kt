/*
 * Renders a search-result model overview card in one of two layouts and wires its clicks to
 * routing and section tracking. The V2 binding is inflated when the view is built. setData swaps
 * in the V3 binding when a uiType "4" card has canShowMarketPriceModule 1, stores the button info
 * and subscribe status, then calls the matching setup method. initViewModel must register
 * subInfoObserver first. After that, a V2 subscribe tap sends the opposite status through the view
 * model, and only a successful result flips subStatus and redraws the button. onLayout then limits
 * the title width to the space left beside the buttons.
 */
package com.ralsavex.searchresult.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ViewSearchTopCardV2Binding
import com.dortefen.ralsavex.databinding.ViewSearchTopCardV3Binding
import com.dortefen.ralsavex.utils.LoginHelper
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.search.ModelOverviewCard
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.searchresult.adapter.GoodsViewHolderTagNameProvider
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment
import com.ralsavex.searchresult.sub.bean.SubInfo
import com.ralsavex.searchresult.viewmodel.SearchResultFragmentViewmodel
import com.ralsavex.zpm.ZPMManager
import app.home.DraweeImageUtils
import app.home.UiResult
import app.search.trace.SearchResultTracker
import app.support.ActivityWindowUtils
import app.support.TextViewUtils
import app.router.RouteHelper
import app.toast.Toaster
import app.toast.ToastStyle
import app.util.MelteVioLabels
import app.util.StringNumberUtils

/**
 * The getTagName override reads the visible labels from whichever binding is active, and the
 * exposure tracking below uses it.
 */
class SearchTopCardViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(
    context, attrs, defStyle
), GoodsViewHolderTagNameProvider {

    /**
     * Card button info from the last setData call. updateSubStatus reads its text and
     * completedText, so setData stores it before setupV2Version redraws the button.
     */
    private var mBtnInfo: ModelOverviewCard.BtnInfo? = null
    /**
     * Set to true only by a uiType "4" card with canShowMarketPriceModule 1. Nothing resets it, so
     * every later card also goes through setupV3Version.
     */
    private var isV3Version = false
    /**
     * Null until setData inflates the V3 layout. setupV3Version returns early while it is null.
     */
    private var viewBindingV3: ViewSearchTopCardV3Binding? = null
    /**
     * Set by setupV3Version from the last desc label of type "15" and read when a desc label is
     * clicked. It keeps its previous value when a card has no such label.
     */
    internal var jumpUrl: String = ""

    /**
     * 绑定元素
     */
    val viewBinding = ViewSearchTopCardV2Binding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Index 0 is the "unSub" request value and index 1 is "sub". sub() picks the entry opposite
     * the current subStatus.
     */
    private val subStatusList = listOf("unSub", "sub")
    /**
     * 0 means not subscribed and 1 means subscribed. setData parses it from btnInfo.status with 0
     * as the fallback, and only the success branch of subInfoObserver flips it.
     */
    private var subStatus: Int = 0

    /**
     * Text currently shown on the subscribe button. It is sent as the sort name when the button is
     * tapped.
     */
    private var currentStatus: String? = ""

    /**
     * Fills the V2 binding and sets its listeners. It relies on setData having already stored
     * mBtnInfo and subStatus.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun setupV2Version(
        fragment: ISearchResultManagerProviderFragment, mCardInfo: ModelOverviewCard,
        mViewModel: SearchResultFragmentViewmodel
    ) {
        // 类型为 2 时显示订阅按钮
        if (mCardInfo.btnInfo?.type == "2") {
            viewBinding.llSub.visibility = View.VISIBLE
            viewBinding.llSub1.visibility = View.GONE
            // Draws the status parsed in setData before any request has been made.
            updateSubStatus(subStatus)
        } else {
            viewBinding.llSub.visibility = View.GONE
            viewBinding.llSub1.visibility = View.VISIBLE
        }
        val layoutParams = viewBinding.container.layoutParams as ConstraintLayout.LayoutParams
        // Each missing side falls back on its own, so bgWidth 375 with no bgHeight gives "375:68".
        layoutParams.dimensionRatio = "${mCardInfo.bgWidth ?: 343}:${mCardInfo.bgHeight ?: 68}"
        //背景
        DraweeImageUtils.setImageWithType(viewBinding.sdvBg, mCardInfo.bgUrl, 0)
        //手机图
        DraweeImageUtils.setImageWithType(viewBinding.sdvModelImage, mCardInfo.picUrl, 0)
        //标题
        TextViewUtils.setTextOrHide(viewBinding.tvTitle, mCardInfo.title)
        //订阅按钮文字
        TextViewUtils.setTextOrHide(viewBinding.tvSub1, mCardInfo.btnInfo?.text)
        //扩展信息文字
        TextViewUtils.setTextOrHide(viewBinding.choosePhone, mCardInfo.extendInfo?.text)
        // The icon follows the same rule as the text beside it: it is hidden when extendInfo is
        // null or its text is null or empty.
        viewBinding.choosePhoneIcon.visibility = if (mCardInfo.extendInfo != null &&
            !mCardInfo.extendInfo?.text.isNullOrEmpty()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //图片描述标签，放不下时隐藏
        if (mCardInfo.picDesc.isNullOrEmpty()) {
            viewBinding.hotSells.visibility = View.GONE
        } else {
            // Measures picDesc at an 8.5dp text size and hides the tag rather than letting it
            // clip. For example, 90px of text against an 80px layout width hides it.
            val paint = Paint()
            paint.textSize = DraweeImageUtils.dipToPixelFloat(8.5f, viewBinding.hotSells.context)
            val textWidth = paint.measureText(mCardInfo.picDesc)
            viewBinding.hotSells.visibility = if (textWidth > viewBinding.hotSells.layoutParams.width) {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewBinding.hotSells.text = mCardInfo.picDesc
        }
        // Read once per setData call and captured by the subscribe listener below. It falls back
        // to an empty string when no page record is found.
        val pageId = ZPMManager.instance.getPageRecord(ActivityWindowUtils.findActivity(context))?.firstPage()?.pageId ?: ""
        // Nothing happens when extendInfo or its jumpUrl is null. The click is tracked only after
        // routing.
        viewBinding.llChoosePhone.setOnClickListener {
            mCardInfo.extendInfo?.jumpUrl?.run {
                RouteHelper.parseRouteBusFromString(this).open(context)
                SearchResultTracker.traceClick(
                    fragment, "162", 1, "机型解读",
                    "postid", mCardInfo.postId,
                    "postType", mCardInfo.postType
                )
            }
        }
        // A tap anywhere else on the card opens the card's jumpUrl. Each setData call replaces
        // this listener.
        setOnClickListener {
            RouteHelper.parseRouteBusFromString(mCardInfo.jumpUrl).open(context)
            SearchResultTracker.traceClick(
                fragment, "162", 0, "组货卡片",
                "postid", mCardInfo.postId,
                "postType", mCardInfo.postType
            )
        }
        // Every non-null service label is flagged for the search text size before binding. The
        // lambda receives the tapped label's text and reports it as tagName.
        viewBinding.elementLabelServices.bindLabels(
            MelteVioElementLabel.Vo(mCardInfo.serviceLabelsInfo?.filterNotNull()?.onEach {
                it.setIsChangeTextSizeInSearch("1")
            })
        ) {
            SearchResultTracker.traceClick(
                fragment, "162", 3, "卖点",
                "postid", mCardInfo.postId, "postType", mCardInfo.postType,
                "tagName", it
            )
        }

        // In V2, desc label taps are tracked without postType or a tag name.
        viewBinding.elementLabelDesc.bindLabels(
            MelteVioElementLabel.Vo(mCardInfo.descLabelsInfo?.filterNotNull()?.onEach {
                it.setIsChangeTextSizeInSearch("1")
            })
        ) {
            SearchResultTracker.traceClick(
                fragment, "162", 2, "参数",
                "postid", mCardInfo.postId
            )
        }

        // A logged-out user is only sent to login. The callback given to ensureLogin is empty, so
        // no subscribe request follows the login.
        viewBinding.llSub.setOnClickListener {
            mCardInfo.btnInfo?.let { btnInfo ->
                if (!LoginInfo.getInstance().isLogin()) {
                    LoginHelper.create(viewBinding.llSub.context)
                        .ensureLogin {  }
                } else {
                    sub(mViewModel, btnInfo, fragment, pageId)
                }
            }
        }
        // The tag name is the static button text, then "@", then getTagName's result. For example,
        // button text "Compare" gives "Compare@" followed by the visible label names.
        SearchResultTracker.traceShow(
            fragment, "162",
            "postid", mCardInfo.postId,
            "postType", mCardInfo.postType,
            "tagName", viewBinding.tvSub1.text.toString() + "@" + getTagName()
        )
    }

    /**
     * Same background, image, title, extend-info and description handling as V2, plus market-price
     * and interpretation buttons, tracked under section "173". This layout has no subscribe
     * button.
     */
    private fun setupV3Version(
        fragment: ISearchResultManagerProviderFragment, mCardInfo: ModelOverviewCard,
        mViewModel: SearchResultFragmentViewmodel
    ) {
        val viewBinding = viewBindingV3 ?: return
        val layoutParams = viewBinding.container.layoutParams as ConstraintLayout.LayoutParams
        // V3 falls back to a taller 343:114 ratio when a size is missing.
        layoutParams.dimensionRatio = "${mCardInfo.bgWidth ?: 343}:${mCardInfo.bgHeight ?: 114}"
        //背景
        DraweeImageUtils.setImageWithType(viewBinding.sdvBg, mCardInfo.bgUrl, 0)
        //手机图
        DraweeImageUtils.setImageWithType(viewBinding.sdvModelImage, mCardInfo.picUrl, 0)
        //标题
        TextViewUtils.setTextOrHide(viewBinding.tvTitle, mCardInfo.title)
        //扩展信息文字
        TextViewUtils.setTextOrHide(viewBinding.choosePhone, mCardInfo.extendInfo?.text)
        viewBinding.choosePhoneIcon.visibility = if (mCardInfo.extendInfo != null &&
            !mCardInfo.extendInfo?.text.isNullOrEmpty()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //图片描述标签，放不下时隐藏
        if (mCardInfo.picDesc.isNullOrEmpty()) {
            viewBinding.hotSells.visibility = View.GONE
        } else {
            val paint = Paint()
            paint.textSize = DraweeImageUtils.dipToPixelFloat(8.5f, viewBinding.hotSells.context)
            val textWidth = paint.measureText(mCardInfo.picDesc)
            viewBinding.hotSells.visibility = if (textWidth > viewBinding.hotSells.layoutParams.width) {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewBinding.hotSells.text = mCardInfo.picDesc
        }
        viewBinding.llChoosePhone.setOnClickListener {
            mCardInfo.extendInfo?.jumpUrl?.run {
                RouteHelper.parseRouteBusFromString(this).open(context)
                SearchResultTracker.traceClick(
                    fragment, "173", 1, "机型解读",
                    "postid", mCardInfo.postId,
                    "postType", mCardInfo.postType
                )
            }
        }
        setOnClickListener {
            RouteHelper.parseRouteBusFromString(mCardInfo.jumpUrl).open(context)
            SearchResultTracker.traceClick(
                fragment, "173", 0, "机型解读卡片",
                "postid", mCardInfo.postId,
                "postType", mCardInfo.postType,
                "jumpUrl", mCardInfo.jumpUrl
            )
        }

        TextViewUtils.setTextOrHide(viewBinding.tvPrice, mCardInfo.marketPriceModule?.marketPriceButton?.linkText)
        // Nothing happens when marketPriceButton or its linkUrl is null. Visibility is decided
        // further down from linkText alone.
        viewBinding.lvBtnPrice.setOnClickListener {
            mCardInfo.marketPriceModule?.marketPriceButton?.run {
                linkUrl?.run {
                    RouteHelper.parseRouteBusFromString(this).open(context)
                    SearchResultTracker.traceClick(
                        fragment, "173", 3, "价格行情",
                        "postid", mCardInfo.postId,
                        "postType", mCardInfo.postType,
                        "jumpUrl", mCardInfo.marketPriceModule.marketPriceButton.linkUrl
                    )
                }
            }
        }
        // Hides the whole button container, not just its text view, when linkText is null or
        // empty.
        viewBinding.lvBtnPrice.visibility = if (mCardInfo.marketPriceModule?.marketPriceButton?.linkText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        TextViewUtils.setTextOrHide(viewBinding.tvType, mCardInfo.interpretationModule?.button?.linkText)
        // Follows the same rules as the price button: it routes only when linkUrl is non-null and
        // is shown only when linkText is non-empty.
        viewBinding.lvBtnType.setOnClickListener {
            mCardInfo.interpretationModule?.button?.run {
                linkUrl?.run {
                    RouteHelper.parseRouteBusFromString(this).open(context)
                    SearchResultTracker.traceClick(
                        fragment, "173", 4, "机型攻略",
                        "postid", mCardInfo.postId,
                        "postType", mCardInfo.postType,
                        "jumpUrl", mCardInfo.interpretationModule.button.linkUrl
                    )
                }
            }
        }
        viewBinding.lvBtnType.visibility = if (mCardInfo.interpretationModule?.button?.linkText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        viewBinding.elementLabelServices.bindLabels(
            MelteVioElementLabel.Vo(mCardInfo.serviceLabelsInfo?.filterNotNull()?.onEach {
                it.setIsChangeTextSizeInSearch("1")
                // Service labels get the isV3 flag only in this layout.
                it.isV3 = true
            })
        ) {
            SearchResultTracker.traceClick(
                fragment, "173", 3, "卖点",
                "postid", mCardInfo.postId, "postType", mCardInfo.postType,
                "tagName", it
            )
        }

        viewBinding.elementLabelDesc.bindLabels(
            MelteVioElementLabel.Vo(mCardInfo.descLabelsInfo?.filterNotNull()?.onEach {
                it.setIsChangeTextSizeInSearch("1")
                // onEach visits every label, so with several type "15" labels the last one's URL
                // wins. A null URL stores an empty string.
                if (it.type == "15") {
                    jumpUrl = it.jumpUrl ?: ""
                }
            })
        ) {
            // Reads jumpUrl when the tap happens, so it reports the value left by the most recent
            // setupV3Version call.
            SearchResultTracker.traceClick(
                fragment, "173", 2, "榜单",
                "postid", mCardInfo.postId,
                "jumpUrl", jumpUrl
            )
        }

        // Joins only the parts that are non-null and non-empty with "@". For example, getTagName
        // returning "A", price text "Price" and an empty interpretation text give "A@Price".
        val tagName = listOfNotNull(
            getTagName(),
            mCardInfo?.marketPriceModule?.marketPriceButton?.linkText?.run { takeIf { it.length > 0 } },
            mCardInfo?.interpretationModule?.button?.linkText?.run { takeIf { it.length > 0 } }
        ).joinToString("@")
        SearchResultTracker.traceShow(
            fragment, "173",
            "postid", mCardInfo.postId,
            "postType", mCardInfo.postType,
            "tagName", tagName
        )
    }

    /**
     * 订阅接口
     */
    private fun sub(
        mViewModel: SearchResultFragmentViewmodel, mBtnInfo: ModelOverviewCard.BtnInfo,
        fragment: ISearchResultManagerProviderFragment,
        pageId: String
    ) {
        // 每次请求需要取反
        val subStatus = subStatusList[(subStatus + 1) % 2]
        // Tracked with the text shown before the toggle, even when the request below is skipped.
        // For example, subStatus 0 sends "sub" and subStatus 1 sends "unSub".
        SearchResultTracker.traceClick(fragment, "2210", 0, currentStatus)
        // The request goes out only when both businessId and businessType are non-null. subStatus
        // changes only later, when subInfoObserver receives a success.
        mBtnInfo.businessId?.let { businessId ->
            mBtnInfo.businessType?.let { businessType ->
                mViewModel.submitSubStatus(businessId, businessType, subStatus, pageId)
            }
        }
    }


    /**
     * 修改订阅按钮UI
     */
    private fun updateSubStatus(subStatus: Int) {
        // Any status other than 0 or 1 leaves the button and currentStatus unchanged.
        when (subStatus) {
            0 -> {
                viewBinding.tvSub.text = mBtnInfo?.text
                currentStatus = mBtnInfo?.text
                viewBinding.tvSub.setTextColor(ContextCompat.getColor(viewBinding.tvSub.context, R.color.f9))
                viewBinding.ivSub.setImageDrawableId(R.drawable.c4t)
            }
            1 -> {
                viewBinding.tvSub.text = mBtnInfo?.completedText
                currentStatus = mBtnInfo?.completedText
                viewBinding.tvSub.setTextColor(ContextCompat.getColor(viewBinding.tvSub.context, R.color.ff))
                viewBinding.ivSub.setImageDrawableId(R.drawable.c4u)
            }
        }
    }

    /**
     * In V3 mode this returns null while viewBindingV3 is still null.
     */
    override fun getTagName(): String? {
        return if (isV3Version) {
            viewBindingV3?.run {
                MelteVioLabels.joinVisibleLabels(
                    elementLabelDesc,
                    elementLabelServices
                )
            }
        } else {
            MelteVioLabels.joinVisibleLabels(
                viewBinding.elementLabelDesc,
                viewBinding.elementLabelServices
            )
        }
    }

    /**
     * Handles every result posted to the view model's subData. Only a success flips subStatus,
     * redraws the button and toasts the returned text. Errors only toast, and loading is ignored.
     */
    private val subInfoObserver = Observer<UiResult<SubInfo?>> {
        when (it) {
            is UiResult.SuccessResult -> {
                subStatus = (subStatus + 1) % 2
                updateSubStatus(subStatus)
                Toaster.makeWithStyle(it.data?.toast, ToastStyle.SUCCESS).show()
            }
            is UiResult.ErrorResult -> {
                Toaster.makeWithStyle(it.message, ToastStyle.ERROR).show()
            }
            is UiResult.FailResult2 -> {
                Toaster.makeWithStyle(it.message, ToastStyle.ERROR).show()
            }
            UiResult.LoadingResult -> Unit
        }
    }

    /**
     * Removing the observer first keeps it registered only once when initViewModel is called
     * again. It must run before a subscribe tap for the result to update the button.
     */
    fun initViewModel(mViewModel: SearchResultFragmentViewmodel, lifecycleOwner: Fragment) {
        //订阅
        mViewModel.subData.removeObserver(subInfoObserver)
        mViewModel.subData.observe(lifecycleOwner, subInfoObserver)
    }

    /**
     * Limits tvTitle so it ends before whichever subscribe container is visible, less the amount
     * llChoosePhone extends past the title's right edge. For example, a button left of 300, title
     * left 16, choose-phone right 200 and title right 180 give 300 - 16 - 20 = 264.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            val subViewLeft = if (viewBinding.llSub.visibility == View.GONE) {
                viewBinding.llSub1.left
            } else {
                viewBinding.llSub.left
            }
            val availWidth = subViewLeft - viewBinding.tvTitle.left -
                    (viewBinding.llChoosePhone.right - viewBinding.tvTitle.right)
            // A width of zero or less is skipped, so the previous maxWidth stays.
            if (availWidth > 0) {
                viewBinding.tvTitle.maxWidth = availWidth
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun setData(
        fragment: ISearchResultManagerProviderFragment, overviewCardVo: ModelOverviewCard?,
        mViewModel: SearchResultFragmentViewmodel
    ) {
        // A null card, or any uiType other than "4", only hides the view. Listeners and state from
        // the previous card stay as they were.
        overviewCardVo?.run {
            if (uiType == "4") {
                if (canShowMarketPriceModule == 1) {
                    // Runs on every such card, removing the current children and inflating a fresh
                    // V3 layout into this view.
                    removeAllViews()
                    viewBindingV3 = ViewSearchTopCardV3Binding.inflate(LayoutInflater.from(context), this@SearchTopCardViewV2, true)
                    isV3Version = true
                }

                visibility = View.VISIBLE
                mBtnInfo = overviewCardVo.btnInfo
                // Parsed before setup so that updateSubStatus draws the server's status.
                subStatus = StringNumberUtils.parseIntOr(overviewCardVo.btnInfo?.status, 0)
                if (isV3Version) {
                    setupV3Version(fragment, overviewCardVo, mViewModel)
                } else {
                    setupV2Version(fragment, overviewCardVo, mViewModel)
                }
            } else {
                visibility = View.GONE
            }
        } ?: run {
            visibility = View.GONE
        }
    }
}

/**
 * Click and exposure tracking for this card: null values are sent as empty strings.
 */
private fun SearchResultTracker.traceClick(
    fragment: ISearchResultManagerProviderFragment?, sectionId: String, sortId: Int, sortName: String?,
    vararg params: String?
) = trackSortClick(fragment, sectionId, sortId, sortName, *Array(params.size) { params[it].orEmpty() })

/**
 * Params are key/value pairs in the order the setup methods pass them. The mapping keeps
 * positions, so a null value still fills its slot as an empty string.
 */
private fun SearchResultTracker.traceShow(
    fragment: ISearchResultManagerProviderFragment?, sectionId: String, vararg params: String?
) = trackFragmentExposure(fragment, sectionId, *Array(params.size) { params[it].orEmpty() })
