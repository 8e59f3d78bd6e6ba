/*
 * Binds one item layout from an MGDItemGoodsVo, two click listeners and three view recyclers. Each
 * setter stores its value and ORs a bit into mDirtyFlags under the object's lock. It then requests
 * a rebind. executeBindings copies and clears those flags, then runs only the view sections whose
 * masks overlap them. Most sections are binding-adapter bodies written out inline, and each first
 * offers the call to a Robust PatchProxy hook that can take it over. Views are looked up once in
 * the constructor, and the binding of an inflated ViewStub runs at the end of every pass.
 */
package com.dortefen.ralsavex.databinding

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.databinding.adapters.TextViewBindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.FlexBoxLayoutMaxLines
import com.dortefen.ralsavex.view.SuperscriptSizeSpan
import com.dortefen.ralsavex.view.mediaviewpager.MediaViewPager
import com.dortefen.ralsavex.view.mediaviewpager.MediaViewPagerTypeDataVo
import com.dortefen.ralsavex.vo.FixDiscountInfosVo
import com.dortefen.ralsavex.vo.FixDiscountVo
import com.ralsavex.minigoodsdetail.adapter.MGDLeftIconButton
import com.ralsavex.minigoodsdetail.view.MGDItemDiscountLabelRecycler
import com.ralsavex.minigoodsdetail.view.MGDItemGoodsParamsRecycler
import com.ralsavex.minigoodsdetail.view.MGDItemLeftButtonRecycler
import com.ralsavex.minigoodsdetail.view.NumberMediaViewPagerIndicator
import com.ralsavex.minigoodsdetail.view.TowTabMediaViewPagerIndicator
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsButtonItemVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsButtonVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsDiscountInfoVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsDiscountMoreInfoVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsIconButtonVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsQualityReportSummaryVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsQualityReportVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsQualityScoreVo
import com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.AppUtil
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel
import com.ralsavex.uilib.common.CommonStyleButton
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.round.RoundFrameLayout
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.util.PriceFormatter
import app.jalvonia.binding.BindingAdapters
import app.jalvonia.binding.LeftButtonModel
import shared.ui.minigoods.binding.MiniGoodsBindingAdapters
import app.ui.text.AppFonts
import java.util.regex.Pattern

/**
 * Concrete binding for the layout. The ItemMgdGoodsBinding superclass holds the view fields and
 * the m-prefixed variable fields that this class writes.
 */
class ItemMgdGoodsBindingImpl : ItemMgdGoodsBinding {

    companion object {

        /**
         * Passed to each PatchProxy.proxy call that guards this class's own methods, while the
         * inline adapter blocks pass the adapter classes' own fields instead. It starts null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * There are no included layouts, so mapBindings has no nested bindings to create.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have an id but no binding expression. They go into array slots 28 to 37,
         * after the 28 tagged slots 0 to 27. For example, R.id.cna lands in slot 37, which the
         * private constructor wraps in a ViewStubProxy.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.aos, 28)
            put(R.id.az4, 29)
            put(R.id.az3, 30)
            put(R.id.fve, 31)
            put(R.id.cp0, 32)
            put(R.id.fvh, 33)
            put(R.id.fvi, 34)
            put(R.id.fbw, 35)
            put(R.id.d0k, 36)
            put(R.id.cna, 37)
        }
    }

    /**
     * Bit set of pending changes. -0x1 sets every bit, but the constructor's invalidateAll at once
     * replaces it with 0x80. Every read and write shown here is done under synchronized(this).
     */
    private var mDirtyFlags: Long = -0x1


    /**
     * mapBindings walks root and fills a 38-slot array, 28 tagged views plus 10 id-only views,
     * which the private constructor unpacks.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                    root,
                    38,
                    sIncludes,
                    sViewsWithIds))

    /**
     * Hands each array slot to a fixed superclass view field, so each cast must match the layout
     * or it throws here. The 0 is the number of observable fields this binding watches, which is
     * why onFieldChange has nothing to handle.
     */
    private constructor(bindingComponent: DataBindingComponent?,
                        root: View,
                        bindings: Array<Any?>) : super(bindingComponent,
        root,
        0,
        bindings[27] as CommonStyleButton,
        bindings[26] as TextView,
        bindings[15] as ConstraintLayout,
        bindings[3] as ConstraintLayout,
        bindings[21] as ConstraintLayout,
        bindings[0] as ConstraintLayout,
        bindings[16] as MelteVioElementLabel,
        bindings[28] as RoundFrameLayout,
        bindings[19] as FlexBoxLayoutMaxLines,
        bindings[30] as Guideline,
        bindings[29] as Guideline,
        bindings[18] as ZZImageView,
        bindings[14] as ZZImageView,
        bindings[24] as ZZImageView,
        bindings[25] as LinearLayout,
        bindings[1] as MediaViewPager,
        ViewStubProxy(bindings[37] as ViewStub),
        bindings[32] as NumberMediaViewPagerIndicator,
        bindings[36] as TextView,
        bindings[2] as ZZSimpleDraweeView,
        bindings[4] as ZZSimpleDraweeView,
        bindings[5] as ZZSimpleDraweeView,
        bindings[6] as ZZSimpleDraweeView,
        bindings[9] as TowTabMediaViewPagerIndicator,
        bindings[20] as ZZTextView,
        bindings[17] as ZZTextView,
        bindings[10] as ZZTextView,
        bindings[13] as ZZTextView,
        bindings[11] as ZZTextView,
        bindings[12] as ZZTextView,
        bindings[35] as ZZTextView,
        bindings[22] as ZZTextView,
        bindings[23] as ZZTextView,
        bindings[8] as ZZTextView,
        bindings[31] as View,
        bindings[33] as View,
        bindings[34] as View,
        bindings[7] as View) {

        // mapBindings found these views by their binding tags. Clearing the tags frees them, and
        // executeBindings later reuses the tags on btnEnd, btnEnd2 and the left buttons to carry
        // button VOs.
        this.btnEnd.tag = null
        this.btnEnd2.tag = null
        this.clDiscountInfo.tag = null
        this.clPicLeftBottom.tag = null
        this.clReport.tag = null
        this.clRoot.tag = null
        this.flDiscountContainer.tag = null
        this.flParams.tag = null
        this.ivDiscountArrow.tag = null
        this.ivPriceEndQuestion.tag = null
        this.ivReportRight.tag = null
        this.llLeftButtonContainer.tag = null
        this.mediaViewpager.tag = null
        // Lets the stub's binding know its parent once the stub is inflated. executeBindings runs
        // that binding at the end of each pass.
        this.newVsMore.setContainingBinding(this)
        this.sdvMediaLeftTop.tag = null
        this.sdvUserIcon.tag = null
        this.sdvUserRightIcon1.tag = null
        this.sdvUserRightIcon2.tag = null
        this.towTabIndicator.tag = null
        this.tvDesc.tag = null
        this.tvDiscountDesc.tag = null
        this.tvPrice.tag = null
        this.tvPriceEndLarge.tag = null
        this.tvPriceRight1.tag = null
        this.tvPriceRight2.tag = null
        this.tvReportLeft.tag = null
        this.tvReportRight.tag = null
        this.tvUserLevel.tag = null
        this.viewUserSplit.tag = null
        setRootTag(root)
        // Sets the full-rebind bit so the first pass binds every section.
        invalidateAll()
    }

    /**
     * Marks everything dirty with the single bit 0x80. Every mask tested in executeBindings
     * includes that bit, so it alone forces all sections.
     */
    override fun invalidateAll() {
        // If an installed Robust redirect reports that it handled this call, the body is skipped.
        // The same guard opens each setter below that has a numeric id, and executeBindings.
        if (PatchProxy.proxy(arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                9328,
                arrayOf<Class<*>>(),
                Void.TYPE).isSupported) {
            return
        }
        synchronized(this) {
            // This is an assignment, not an OR, so earlier bits are dropped. That loses nothing
            // because 0x80 covers every section.
            mDirtyFlags = 0x80L
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind()
    }

    /**
     * Stays true until executeBindings clears the flags, including right after construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Routes generated variable ids to the typed setters and returns false for ids this layout
     * does not declare, so the caller knows whether the variable applied. A redirect can supply
     * the Boolean result instead.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(variableId, variable),
            this,
            changeQuickRedirect,
            false,
            9329,
            arrayOf<Class<*>>(Integer.TYPE, Any::class.java),
            java.lang.Boolean.TYPE
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        when (variableId) {
            11 -> setDiscountLabelRecycler(variable as MGDItemDiscountLabelRecycler?)
            32 -> setParamsViewRecycler(variable as MGDItemGoodsParamsRecycler?)
            5 -> setButtonClickListener(variable as View.OnClickListener?)
            15 -> setGoodsVo(variable as MGDItemGoodsVo?)
            // Needs a non-null Int; a null value fails this cast.
            25 -> setMediaViewPagerSelectItem(variable as Int)
            30 -> setOnClickListener(variable as View.OnClickListener?)
            21 -> setLeftButtonRecycler(variable as MGDItemLeftButtonRecycler?)
            else -> return false
        }
        return true
    }

    /**
     * Only stores the recycler. Unlike the setters below, it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    override fun setDiscountLabelRecycler(discountLabelRecycler: MGDItemDiscountLabelRecycler?) {
        this.mDiscountLabelRecycler = discountLabelRecycler
    }

    /**
     * Also only stored. executeBindings positions the media pager from
     * goodsVo.currentMediaPosition instead.
     */
    override fun setMediaViewPagerSelectItem(mediaViewPagerSelectItem: Int) {
        this.mMediaViewPagerSelectItem = mediaViewPagerSelectItem
    }

    /**
     * Marks bit 0x08. Every mask in executeBindings except 0x84, 0xa0 and the 0x80-only check
     * includes that bit, so a new goods VO rebinds almost the whole item.
     */
    override fun setGoodsVo(goodsVo: MGDItemGoodsVo?) {

        if (PatchProxy.proxy(arrayOf<Any?>(goodsVo),
            this,
            changeQuickRedirect,
            false,
            9332,
            arrayOf<Class<*>>(MGDItemGoodsVo::class.java),
            Void.TYPE).isSupported) {
            return
        }
        this.mGoodsVo = goodsVo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x8L)
        }
        // Lets observers of this binding hear the change under id 15 before the view update is
        // scheduled.
        notifyPropertyChanged(15)
        super.requestRebind()

    }

    /**
     * Bit 0x02 reaches only the params section through mask 0x8a, with params read again from the
     * current goodsVo.
     */
    override fun setParamsViewRecycler(paramsViewRecycler: MGDItemGoodsParamsRecycler?) {

        if (PatchProxy.proxy(arrayOf<Any?>(paramsViewRecycler),
            this,
            changeQuickRedirect,
            false,
            9330,
            arrayOf<Class<*>>(MGDItemGoodsParamsRecycler::class.java),
            Void.TYPE).isSupported) {
            return
        }
        this.mParamsViewRecycler = paramsViewRecycler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x2L)
        }
        notifyPropertyChanged(32)
        super.requestRebind()

    }

    /**
     * Bit 0x04 reaches the 0x84 block, which sets the btnEnd and btnEnd2 listeners. It also
     * reaches the 0xcc left-button block, which gives this same listener to each left button.
     */
    override fun setButtonClickListener(buttonClickListener: View.OnClickListener?) {

        if (PatchProxy.proxy(arrayOf<Any?>(buttonClickListener),
            this,
            changeQuickRedirect,
            false,
            9331,
            arrayOf<Class<*>>(View.OnClickListener::class.java),
            Void.TYPE).isSupported) {
            return
        }
        this.mButtonClickListener = buttonClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x4L)
        }
        notifyPropertyChanged(5)
        super.requestRebind()

    }

    /**
     * Bit 0x20 is tested only by mask 0xa0, which puts this one listener on six clickable areas at
     * once.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {

        if (PatchProxy.proxy(arrayOf<Any?>(onClickListener),
            this,
            changeQuickRedirect,
            false,
            9333,
            arrayOf<Class<*>>(View.OnClickListener::class.java),
            Void.TYPE).isSupported) {
            return
        }
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x20L)
        }
        notifyPropertyChanged(30)
        super.requestRebind()

    }

    /**
     * Bit 0x40 appears only in 0xcc and in the outer 0xce guard, so it re-runs just the
     * left-button section.
     */
    override fun setLeftButtonRecycler(leftButtonRecycler: MGDItemLeftButtonRecycler?) {

        if (PatchProxy.proxy(arrayOf<Any?>(leftButtonRecycler),
            this,
            changeQuickRedirect,
            false,
            9334,
            arrayOf<Class<*>>(MGDItemLeftButtonRecycler::class.java),
            Void.TYPE).isSupported) {
            return
        }
        this.mLeftButtonRecycler = leftButtonRecycler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x40L)
        }
        notifyPropertyChanged(21)
        super.requestRebind()

    }

    /**
     * Copies the fields and clears the flags under the lock, then applies the sections whose masks
     * hit the copy. Example: after setButtonClickListener alone, the copy is 0x04. The 0xce block
     * then runs but skips goods extraction, the 0x84 block resets the btnEnd listeners, params
     * stay untouched because 0x8a misses, and the left buttons rebuild under 0xcc.
     */
    override fun executeBindings() {

        if (PatchProxy.proxy(arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            9335,
            arrayOf<Class<*>>(),
            Void.TYPE).isSupported) {
            return
        }
        // Dirty bits: 0x02 params recycler, 0x04 button listener, 0x08 goods,
        // 0x20 click listener, 0x40 left button recycler, 0x80 full rebind
        val dirtyFlags: Long = synchronized(this) {
            // Clearing before binding means a setter called during this pass adds fresh bits and
            // schedules another pass, instead of having its bits wiped afterwards.
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Each field is read once into a local, so every section in this pass sees the same
        // values.
        val paramsViewRecycler = this.mParamsViewRecycler
        val buttonClickListener: View.OnClickListener? = this.mButtonClickListener
        val goodsVo: MGDItemGoodsVo? = this.mGoodsVo
        val onClickListener: View.OnClickListener? = this.mOnClickListener
        val leftButtonRecycler = this.mLeftButtonRecycler
        // Bit 0x02 alone, 0x08 alone or 0x80 alone each make paramsChanged true; 0x04 alone does
        // not. leftButtonsChanged below is true for 0x04, 0x08, 0x40 or 0x80.
        val paramsChanged: Boolean = (dirtyFlags and 0x8aL) != 0L
        val leftButtonsChanged: Boolean = (dirtyFlags and 0xccL) != 0L
        // Defaults kept when goodsVo is null. In that case the 0x88 view block binds these nulls,
        // false and position 0.
        var currentMediaPosition = 0
        var showHalfDialog = false
        var secondUserIcon: String? = null
        var price: String? = null
        var infoDesc: String? = null
        var mediaList: List<MediaViewPagerTypeDataVo>? = null
        var firstUserIcon: String? = null
        var itemDesc: String? = null
        var title: String? = null
        var moreInfoText: String? = null
        var firstRightButton: MGDItemGoodsButtonItemVo? = null
        var jumpUrl: String? = null
        var officialPic: String? = null
        var discountInfos: MGDItemGoodsDiscountInfoVo? = null
        var moreInfo: MGDItemGoodsDiscountMoreInfoVo? = null
        var summaryInfo: MGDItemGoodsQualityReportSummaryVo? = null
        var secondRightButton: MGDItemGoodsButtonItemVo? = null
        var userPhoto: String? = null
        var score: String? = null
        var evaluationScore: String? = null
        var params: List<*>? = null
        // Entered for every tracked bit except 0x20. The goods values are extracted only under
        // 0x88, the one view block that reads them.
        if ((dirtyFlags and 0xceL) != 0L) {
            if ((dirtyFlags and 0x88L) != 0L) {
                var userInfo: List<String>? = null
                var buttonInfo: MGDItemGoodsButtonVo? = null
                var infoPrice: String? = null
                var qualityReport: MGDItemGoodsQualityReportVo? = null
                var qualityScore: MGDItemGoodsQualityScoreVo? = null
                if (goodsVo != null) {
                    currentMediaPosition = goodsVo.currentMediaPosition
                    userInfo = goodsVo.userInfo
                    buttonInfo = goodsVo.buttonInfo
                    evaluationScore = goodsVo.evaluationScore
                    infoPrice = goodsVo.infoPrice
                    qualityReport = goodsVo.qualityReport
                    userPhoto = goodsVo.userPhoto
                    discountInfos = goodsVo.discountInfos
                    qualityScore = goodsVo.qualityScore
                    infoDesc = goodsVo.infoDesc
                    officialPic = goodsVo.officialPic
                    mediaList = goodsVo.mediaList
                }
                // getFromList returns null for an index past the end. A one-entry userInfo
                // therefore gives a firstUserIcon and a null secondUserIcon.
                if (userInfo != null) {
                    secondUserIcon = ViewDataBinding.getFromList(userInfo, 1)
                    firstUserIcon = ViewDataBinding.getFromList(userInfo, 0)
                }
                val rightButton = buttonInfo?.rightButton
                price = PriceFormatter.formatPrice(infoPrice)
                summaryInfo = qualityReport?.summaryInfo
                moreInfo = discountInfos?.moreInfo
                if (qualityScore != null) {
                    score = qualityScore.score
                    jumpUrl = qualityScore.jumpUrl
                }
                // Same rule for buttons: a single right button leaves secondRightButton null, and
                // so btnEnd2's tag is null.
                if (rightButton != null) {
                    secondRightButton = ViewDataBinding.getFromList(rightButton, 1)
                    firstRightButton = ViewDataBinding.getFromList(rightButton, 0)
                }
                if (summaryInfo != null) {
                    showHalfDialog = summaryInfo.showHalfDialog
                    itemDesc = summaryInfo.itemDesc
                    title = summaryInfo.title
                }
                moreInfoText = moreInfo?.text
            }
            // Read only when paramsChanged. Otherwise params stays null, and the params section
            // does not run in that case anyway.
            params = if (paramsChanged && goodsVo != null) goodsVo.parames else null
        }
        // Both end buttons share one listener. The tags set under 0x88 carry each button's VO.
        if ((dirtyFlags and 0x84L) != 0L) {
            btnEnd.setOnClickListener(buttonClickListener)
            btnEnd2.setOnClickListener(buttonClickListener)
        }
        // Inlined binding adapters, each guarded by its own Robust patch hook
        if ((dirtyFlags and 0x88L) != 0L) {
            this.btnEnd.tag = firstRightButton
            this.btnEnd2.tag = secondRightButton
            BindingAdapters.bindVisibility(clDiscountInfo, discountInfos)
            BindingAdapters.bindVisibility(clReport, summaryInfo)
            // Inline discount label adapter. A null or empty discount list unbinds the label and
            // hides it. Otherwise FixDiscountInfosVo builds the label VO, and the view is made
            // visible before the VO is bound.
            if (!PatchProxy.proxy(arrayOf<Any?>(flDiscountContainer, discountInfos),
                    null,
                    MiniGoodsBindingAdapters.changeQuickRedirect,
                    true,
                    51413,
                    arrayOf<Class<*>>(MelteVioElementLabel::class.java, MGDItemGoodsDiscountInfoVo::class.java),
                    Void.TYPE).isSupported) {
                val discountList: List<FixDiscountVo>? = discountInfos?.discountList
                if (discountList.isNullOrEmpty()) {
                    flDiscountContainer.bindVo(null)
                    flDiscountContainer.visibility = View.GONE
                } else {
                    val vo: MelteVioElementLabel.Vo? = FixDiscountInfosVo.buildLabelVo(discountList)
                    flDiscountContainer.visibility = View.VISIBLE
                    flDiscountContainer.bindVo(vo)
                }
            }
            BindingAdapters.bindVisibility(ivDiscountArrow, moreInfo)
            BindingAdapters.bindVisibility(ivPriceEndQuestion, jumpUrl)
            BindingAdapters.bindVisibility(ivReportRight, showHalfDialog)
            // A null mediaList refreshes the pager with an empty list. The pager then moves to
            // currentMediaPosition, which is 0 when goodsVo is null.
            if (!PatchProxy.proxy(arrayOf<Any?>(mediaViewpager, mediaList, currentMediaPosition),
                    null,
                    MiniGoodsBindingAdapters.changeQuickRedirect,
                    true,
                    51409,
                    arrayOf<Class<*>>(MediaViewPager::class.java, List::class.java, Integer.TYPE),
                    Void.TYPE).isSupported) {
                mediaViewpager.refreshData(mediaList.orEmpty())
                mediaViewpager.setCurrentItem(currentMediaPosition)
            }
            // The official picture is hidden for a null or empty URL. Otherwise it is shown and
            // loaded through convertImageUrl with argument 0.
            if (!PatchProxy.proxy(arrayOf<Any?>(sdvMediaLeftTop, officialPic),
                    null,
                    BindingAdapters.changeQuickRedirect,
                    true,
                    51418,
                    arrayOf<Class<*>>(SimpleDraweeView::class.java, String::class.java),
                    Void.TYPE).isSupported) {
                if (officialPic.isNullOrEmpty()) {
                    sdvMediaLeftTop.visibility = View.GONE
                } else {
                    sdvMediaLeftTop.visibility = View.VISIBLE
                    UIImageUtils.loadImage(sdvMediaLeftTop, UIImageUtils.convertImageUrl(officialPic, 0))
                }
            }
            BindingAdapters.bindImageUrl(sdvUserIcon, userPhoto)
            BindingAdapters.bindImageUrl(sdvUserRightIcon1, firstUserIcon)
            BindingAdapters.bindImageUrl(sdvUserRightIcon2, secondUserIcon)
            // The two tab counts are copied entry by entry only when the indicator is already
            // VISIBLE and goodsVo is present, and then the indicator is notified. A hidden
            // indicator keeps its earlier counts.
            if (!PatchProxy.proxy(arrayOf<Any?>(towTabIndicator, goodsVo),
                    null,
                    MiniGoodsBindingAdapters.changeQuickRedirect,
                    true,
                    51410,
                    arrayOf<Class<*>>(TowTabMediaViewPagerIndicator::class.java, MGDItemGoodsVo::class.java),
                    Void.TYPE).isSupported
                && towTabIndicator.visibility == View.VISIBLE && goodsVo != null) {
                towTabIndicator.tabItemCount[0] = goodsVo!!.tabItemCount[0]
                towTabIndicator.tabItemCount[1] = goodsVo.tabItemCount[1]
                towTabIndicator.notifyTabItemCountChanged()
            }
            TextViewBindingAdapter.setText(tvDesc, infoDesc)
            TextViewBindingAdapter.setText(tvDiscountDesc, moreInfoText)
            BindingAdapters.bindVisibility(this.tvDiscountDesc, moreInfo)
            TextViewBindingAdapter.setText(this.tvPrice, price)
            // A null or empty score skips this formatting and leaves the previous text in place.
            // bindVisibility just below still runs for it.
            if (!PatchProxy.proxy(arrayOf<Any?>(this.tvPriceEndLarge, score),
                    null,
                    MiniGoodsBindingAdapters.changeQuickRedirect,
                    true,
                    51414,
                    arrayOf<Class<*>>(ZZTextView::class.java, String::class.java),
                    Void.TYPE).isSupported
                && !score.isNullOrEmpty()) {
                // Matches only the first run of ASCII letters and digits. Example: for score
                // "8.5x" the match is "8" at 0..1, so 0..1 gets the absolute size span and ".5x"
                // at 1..4 gets the superscript and typeface spans. Text before the match gets no
                // span.
                val matcher = Pattern.compile("[a-zA-Z0-9]+").matcher(score)
                if (matcher.find()) {
                    val util: AppUtil = UtilExport.APP
                    // translationY is set in both branches: the negated jy dimension here and the
                    // a1f dimension in the other branch. That way a view bound again does not keep
                    // the other branch's offset.
                    this.tvPriceEndLarge.translationY = -util.getDimension(R.dimen.jy)
                    val start = matcher.start()
                    val end = matcher.end()
                    val string = SpannableString(score)
                    string.setSpan(AbsoluteSizeSpan(util.getDimension(R.dimen.sp).toInt()), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // TypefaceSpan built with a null family and applied over the same range as the
                    // superscript span.
                    val span = TypefaceSpan(null as String?)
                    string.setSpan(SuperscriptSizeSpan(util.getDimension(R.dimen.pg), util.getDimension(R.dimen.a5o)),
                        end, score.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    string.setSpan(span, end, score.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this.tvPriceEndLarge.text = string
                } else {
                    // The score has no ASCII letter or digit, so it uses the bold default face. On
                    // a full rebind the 0x80 block later in this same pass replaces this typeface.
                    this.tvPriceEndLarge.typeface = Typeface.DEFAULT_BOLD
                    val util: AppUtil = UtilExport.APP
                    this.tvPriceEndLarge.translationY = util.getDimension(R.dimen.a1f)
                    // Scores longer than two characters that start with the fixed two-character
                    // prefix keep the prefix unspanned and get the superscript and typeface spans
                    // from index 2. Any other score is set as plain text.
                    if (score.length > 2 && score.startsWith("\u5168\u65b0")) {
                        val string = SpannableString(score)
                        val span = SuperscriptSizeSpan(util.getDimension(R.dimen.ov), util.getDimension(R.dimen.a5o))
                        val typefaceSpan = TypefaceSpan(null as String?)
                        string.setSpan(span, 2, score.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        string.setSpan(typefaceSpan, 2, score.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        this.tvPriceEndLarge.text = string
                    } else {
                        this.tvPriceEndLarge.text = score
                    }
                }
            }
            // Runs after the inline block, so visibility follows score even when formatting was
            // skipped.
            BindingAdapters.bindVisibility(this.tvPriceEndLarge, score)
            if (!PatchProxy.proxy(arrayOf<Any?>(tvPriceRight1, goodsVo),
                    null,
                    MiniGoodsBindingAdapters.changeQuickRedirect,
                    true,
                    51411,
                    arrayOf<Class<*>>(TextView::class.java, MGDItemGoodsVo::class.java),
                    Void.TYPE).isSupported) {
                // The old price is hidden without extraPriceInfo. Otherwise needLine decides
                // whether the strike-through bit is set or cleared, and the other paint flags are
                // kept, since the same view can be bound again for a different item.
                if (goodsVo?.extraPriceInfo == null) {
                    tvPriceRight1.visibility = View.GONE
                } else {
                    tvPriceRight1.visibility = View.VISIBLE
                    if (goodsVo.extraPriceInfo!!.needLine()) {
                        tvPriceRight1.paintFlags = tvPriceRight1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        tvPriceRight1.paintFlags = tvPriceRight1.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                    tvPriceRight1.text = goodsVo.extraPriceInfo!!.oldPrice
                }
            }
            if (!PatchProxy.proxy(arrayOf<Any?>(tvPriceRight2, goodsVo),
                    null,
                    MiniGoodsBindingAdapters.changeQuickRedirect,
                    true,
                    51412,
                    arrayOf<Class<*>>(TextView::class.java, MGDItemGoodsVo::class.java),
                    Void.TYPE).isSupported) {
                // isPinkage is shown as text: a non-empty value is displayed, and null or empty
                // hides the view.
                val pinkage = goodsVo?.isPinkage
                if (!pinkage.isNullOrEmpty()) {
                    tvPriceRight2.visibility = View.VISIBLE
                    tvPriceRight2.text = pinkage
                } else {
                    tvPriceRight2.visibility = View.GONE
                }
            }
            TextViewBindingAdapter.setText(tvReportLeft, title)
            TextViewBindingAdapter.setText(tvReportRight, itemDesc)
            TextViewBindingAdapter.setText(tvUserLevel, evaluationScore)
            BindingAdapters.bindVisibility(this.tvUserLevel, evaluationScore)
            BindingAdapters.bindVisibility(this.viewUserSplit, evaluationScore)
        }
        // One listener instance goes on all six areas, and it receives the clicked view to tell
        // them apart. No tags are set here.
        if ((dirtyFlags and 0xa0L) != 0L) {
            clDiscountInfo.setOnClickListener(onClickListener)
            clPicLeftBottom.setOnClickListener(onClickListener)
            clReport.setOnClickListener(onClickListener)
            clRoot.setOnClickListener(onClickListener)
            ivPriceEndQuestion.setOnClickListener(onClickListener)
            this.tvPriceEndLarge.setOnClickListener(onClickListener)
        }
        // Needs paramsViewRecycler to be set before any pass that reaches here, because both paths
        // call it through !!. A full rebind with no recycler set throws.
        if (paramsChanged) {
            if (!PatchProxy.proxy(arrayOf<Any?>(flParams, params, paramsViewRecycler),
                    null,
                    MiniGoodsBindingAdapters.changeQuickRedirect,
                    true,
                    51408,
                    arrayOf<Class<*>>(FlexboxLayout::class.java, List::class.java, MGDItemGoodsParamsRecycler::class.java),
                    Void.TYPE).isSupported) {
                // refreshParentView is asked for 0 children when params is empty, and for
                // params.size otherwise. The texts are then written child by child.
                if (params.isNullOrEmpty()) {
                    paramsViewRecycler!!.refreshParentView(flParams, 0)
                    flParams.visibility = View.GONE
                } else {
                    flParams.visibility = View.VISIBLE
                    paramsViewRecycler!!.refreshParentView(flParams, params.size)
                    val size = params.size
                    for (index in 0 until size) {
                        // as? skips children that are not TextViews, and also the null that
                        // getChildAt returns past the last child. A short child list therefore
                        // leaves trailing params unshown.
                        val view = flParams.getChildAt(index) as? TextView
                        // Each entry must be a CharSequence or null; any other type throws here.
                        view?.text = params[index] as CharSequence?
                    }
                }
            }
        }
        // leftButtonRecycler has the same precondition, since it is also called through !!.
        if (leftButtonsChanged) {
            if (!PatchProxy.proxy(arrayOf<Any?>(llLeftButtonContainer, goodsVo, leftButtonRecycler, buttonClickListener),
                    null,
                    MiniGoodsBindingAdapters.changeQuickRedirect,
                    true,
                    51415,
                    arrayOf<Class<*>>(LinearLayout::class.java,
                        MGDItemGoodsVo::class.java,
                        MGDItemLeftButtonRecycler::class.java,
                        View.OnClickListener::class.java),
                    Void.TYPE).isSupported) {
                // Null entries are dropped before counting, so a list [a, null, b] yields two
                // buttons at child indexes 0 and 1.
                val leftButtons = goodsVo?.buttonInfo?.leftButton?.filterNotNull()
                if (leftButtons.isNullOrEmpty()) {
                    leftButtonRecycler!!.refreshParentView(llLeftButtonContainer, 0)
                    llLeftButtonContainer.visibility = View.GONE
                } else {
                    leftButtonRecycler!!.refreshParentView(llLeftButtonContainer, leftButtons.size)
                    // Unlike the params loop, this cast is hard: every child up to
                    // leftButtons.size must be an MGDLeftIconButton.
                    leftButtons.forEachIndexed { index, vo ->
                        val button = llLeftButtonContainer.getChildAt(index) as MGDLeftIconButton
                        // A redirect may return the whole LeftButtonModel; otherwise the model is
                        // built inline below.
                        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(vo, goodsVo),
                            null,
                            MiniGoodsBindingAdapters.changeQuickRedirect,
                            true,
                            51416,
                            arrayOf<Class<*>>(MGDItemGoodsIconButtonVo::class.java, MGDItemGoodsVo::class.java),
                            LeftButtonModel::class.java)
                        val model: LeftButtonModel
                        if (patchResult.isSupported) {
                            model = patchResult.result as LeftButtonModel
                        } else {
                            // parseColor receives the f9 color resource as its fallback argument.
                            val textColor = UtilExport.PARSE.parseColor(vo.textColor,
                                UtilExport.APP.getColorById(R.color.f9))
                            val text: String?
                            val clickName: String?
                            val iconUrl: String?
                            val sectionId: Int
                            // Button id "1001" is special-cased: its checked state and count text
                            // come from goodsVo.collection and are written back onto vo, so the VO
                            // changes on each bind. A null collected value counts as unchecked.
                            if (vo.buttonId == "1001") {
                                vo.check = goodsVo!!.collection?.collected?.get() ?: false
                                vo.text = goodsVo.collection?.makeCountText()
                                text = goodsVo.collection?.makeCountText()
                                // The click name is one of two fixed labels, chosen by check. The
                                // icon is iconUrl when checked and iconDisabledUrl when not, and
                                // the section id is 1.
                                clickName = if (vo.check) "\u53d6\u6d88\u6536\u85cf" else "\u6536\u85cf"
                                iconUrl = if (vo.check) vo.iconUrl else vo.iconDisabledUrl
                                sectionId = 1
                            } else {
                                // Other buttons use their own text, or an empty string when it is
                                // null, as both display text and click name, with section id 9.
                                text = vo.text ?: ""
                                iconUrl = vo.iconUrl
                                sectionId = 9
                                clickName = text
                            }
                            model = LeftButtonModel(text, textColor, clickName, iconUrl, sectionId)
                        }
                        // Extra click parameter keyed "buttonId"; a null id is sent as an empty
                        // string.
                        val extra = mutableMapOf("buttonId" to (vo.buttonId ?: ""))
                        val infoId = goodsVo!!.infoId
                        // Attaches the model's sort id and sort name, the goods infoId and the
                        // extra map to the button through ZPMManager.
                        ZPMManager.bindClickParams(button, model.sortId, model.sortName,
                            ClickCommonParams(sortName = model.sortName, infoId = infoId, extraCustomParams = extra))
                        UIImageUtils.showImage(button.sdvIcon, UIImageUtils.convertImageUrl(model.imgUrl, 0))
                        button.tvText?.text = model.text
                        button.tvText?.setTextColor(model.textColor)
                        // The tag carries the VO, so the shared buttonClickListener, also used by
                        // btnEnd and btnEnd2, can read it from the clicked view.
                        button.tag = vo
                        button.setOnClickListener(buttonClickListener)
                    }
                }
            }
        }
        // No setter sets 0x80, so this block runs only after invalidateAll. It runs after the
        // score block and so overrides any DEFAULT_BOLD set there.
        if ((dirtyFlags and 0x80L) != 0L) {
            val typeface: Typeface = AppFonts.akrobatExtraBoldFont
            this.tvPrice.typeface = typeface
            this.tvPriceEndLarge.typeface = typeface
        }
        // Runs the ViewStub's own binding when the stub has been inflated, keeping it in step with
        // this pass.
        if (this.newVsMore.binding != null) {
            ViewDataBinding.executeBindingsOn(this.newVsMore.binding)
        }

    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

}
