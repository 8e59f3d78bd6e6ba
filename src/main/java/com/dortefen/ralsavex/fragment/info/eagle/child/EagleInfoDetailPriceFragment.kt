/*
 * Renders the price block of an item detail page, handles its collect toggle, and runs a countdown
 * for a second seckill. bindView caches views from the data binding, and onBindViewHolder formats
 * the price from the shared EaglePriceViewModel. When isSecondSeckillStatus is true, it also
 * inflates a stub and passes the SecKillVo to bindSecKillTail, which starts a SecKillCountdown. A
 * collect tap flips infoDetailVo locally before the request returns. Replies to FavoriteEvent and
 * ReportInfoEvent arrive in eventCallBackMainThread, which rolls back on errors, may open a
 * two-button menu answered through callback, and broadcasts a PriceChangeEvent. Registration with
 * EventProxy in onCreate is paired with unregister2 and timer cancellation in onDestroy.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.dortefen.ralsavex.activity.MyWantBuyActivity
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailPriceBinding
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleDetailViewModel
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EaglePriceViewModel
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack
import com.dortefen.ralsavex.view.home.RoundConstraintLayout
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.SecKillVo
import com.dortefen.ralsavex.vo.info.SimpleJumpButton
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZLinearLayout
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.request.goods.FavoriteEvent
import app.request.goods.BaseGoodsEvent
import app.request.goods.PriceChangeEvent
import app.request.goods.ReportInfoEvent
import app.request.goods.SimpleEvent
import app.model.request.ItemVo2
import app.info.detail.bottom.EagleInfoDetailFragment
import app.event2.CallbackEvent
import app.event2.EventProxy
import app.log.ZLog
import app.util.AppHelper
import app.util.CountdownTimer
import app.util.GoodsDetailHelper
import app.util.PriceFormatter
import app.util.TextEmptyChecker
import app.support.UrlOpener
import app.support.setImageDefaults
import notification.permission.GrantNotificationPermissionManager
import app.router.RouteHelper
import app.resources.dimen.DimenUtil
import app.ui.text.AppFonts
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.impl.UtilRegistry
import java.util.Locale

/**
 * Serves as its own click listener, module event callback and menu callback. setParentBusy assumes
 * the parent fragment is an EagleInfoDetailParentFragment.
 */
class EagleInfoDetailPriceFragment : EagleInfoDetailFragment<ViewDataBinding>(), View.OnClickListener, IEventCallBack, MenuModuleCallBack {

    /**
     * The views from here on are cached in bindView and stay null until it runs, so handlers that
     * fire earlier skip them or fail on the non-null assertions.
     */
    private var rootLayout: ConstraintLayout? = null
    private var collectLayout: ZZLinearLayout? = null
    private var collectIcon: ImageView? = null
    private var collectCountView: ZZTextView? = null

    private var priceView: ZZTextView? = null
    private var seckillTagView: ZZTextView? = null
    private var originalPriceView: ZZTextView? = null
    private var freightView: ZZTextView? = null
    private var statusTextView: ZZTextView? = null
    private var secKillStub: ViewStub? = null

    /**
     * These views live inside the seckill ViewStub and are assigned only when onBindViewHolder
     * first inflates it; they stay null for items without a second seckill.
     */
    private var secKillLayout: RoundConstraintLayout? = null
    private var secKillPriceView: ZZTextView? = null
    private var secKillTagView: ZZTextView? = null
    private var secKillImageView: ZZSimpleDraweeView? = null
    private var countdownView: ZZTextView? = null
    private var countdownDescView: ZZTextView? = null
    private var rightIconView: ZZSimpleDraweeView? = null
    private var bgImageView: ZZSimpleDraweeView? = null

    /**
     * Replaced on every bindSecKillTail after the previous instance is cancelled, and cancelled
     * again in onDestroy, so at most one countdown drives the views.
     */
    var secKillCountdown: SecKillCountdown? = null

    /**
     * Obtained from the host activity's store, so other fragments of the same activity share this
     * instance; it stays null when the host is another activity type.
     */
    private var priceViewModel: EaglePriceViewModel? = null

    /**
     * Lazily scoped to the host activity; when the host is not EagleGoodsDetailActivityRestructure
     * this is null and the action-button observer is never attached.
     */
    private val detailViewModel: EagleDetailViewModel? by lazy {
        (activity as? EagleGoodsDetailActivityRestructure)?.let { ViewModelProvider(it)[EagleDetailViewModel::class.java] }
    }

    /**
     * Kept only when the host is EagleGoodsDetailActivityRestructure; the notification dialog, the
     * popup menu, tracking and the bottom-button refresh all do nothing while it is null.
     */
    private var goodsActivity: EagleGoodsDetailActivityRestructure? = null
    /**
     * Deposit views are cached in bindView but filled and made clickable only in onExtraVoChanged.
     */
    private var depositView: ZZTextView? = null
    private var depositMoreView: ZZSimpleDraweeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration is undone by unregister2 in onDestroy; while registered, this fragment gets
        // main-thread event callbacks, including the PriceChangeEvent it posts itself.
        EventProxy.register2(this)
        super.onCreate(savedInstanceState)
        activity?.let {
            if (it is EagleGoodsDetailActivityRestructure) {
                goodsActivity = it
                priceViewModel = ViewModelProviders.of(it)[EaglePriceViewModel::class.java]
                // The observer follows parentFragment's lifecycle, not this fragment's. It reads
                // lastBinding when a value arrives, so a button emitted before any binding exists
                // is not applied.
                detailViewModel?.contentActionButton?.observe(parentFragment, Observer { button: SimpleJumpButton? ->
                    val binding = lastBinding as AdapterEagleInfoDetailPriceBinding?
                    if (binding != null && button != null) {
                        // A button with a null jumpUrl still gets a listener, but clicking it does
                        // nothing.
                        binding.actionButton.setOnClickListener {
                            button.jumpUrl?.let { jump ->
                                UrlOpener.openUrl(jump, binding.root.context)
                            }
                        }
                        binding.actionButtonIcon.setImageDefaults(button.iconUrl)
                        binding.actionButtonText.text = button.text
                    }
                })
            }
        }
    }

    /**
     * Pushes infoDetailVo into the shared view model before assigning it to the binding, so the
     * binding reads the current item. Views without a binding field are looked up by id.
     */
    override fun bindView(binding: ViewDataBinding, view: View) {
        val priceBinding = binding as AdapterEagleInfoDetailPriceBinding
        priceBinding.run {
            infoDetailVo?.let { vo ->
                priceViewModel?.setInfo(vo)
            }
            viewModel = priceViewModel
            rootLayout = view.findViewById(R.id.c6f)
            collectLayout = llCollect
            collectIcon = ivCollect
            collectCountView = tvCollectDesc
            priceView = view.findViewById(R.id.g4j)
            seckillTagView = view.findViewById(R.id.g4k)
            originalPriceView = view.findViewById(R.id.g4i)
            freightView = view.findViewById(R.id.g46)
            secKillStub = view.findViewById(R.id.fx9)
            depositView = tvPayDeposit
            depositMoreView = sdvPayDeposit
            // Only the collect row is wired to onClick here; the deposit views are wired later,
            // once extra data arrives.
            collectLayout!!.setOnClickListener(this@EagleInfoDetailPriceFragment)
            // Tags the view as section "121" for ZPM click tracking.
            ZPMManager.bindSectionBox(view, "121")
        }
    }

    /**
     * Optional views are only ever switched to VISIBLE here, never hidden, so a view the layout
     * starts hidden stays hidden when its text is empty. The second-seckill branch runs last and
     * hides the normal price layout.
     */
    override fun onBindViewHolder(view: View) {
        priceViewModel?.let { model ->
            val price = model.priceText
            // A price that is null, empty or exactly "0" clears the text rather than showing a
            // zero price; the view's visibility is left unchanged in that case.
            if (isPriceEmpty(price)) {
                priceView!!.text = null
            } else {
                priceView!!.visibility = View.VISIBLE
                // The currency unit comes from a string resource, followed by one space that stays
                // inside the 20dp unit span.
                val unit = AppHelper.appContext.getString(R.string.si) + " "
                val builder = SpannableStringBuilder()
                val formatPrice = PriceFormatter.formatPrice(price)
                builder.append(unit).append(formatPrice)
                val unitEndIndex = unit.length
                // 设置价格单位字体样式
                builder.setSpan(AbsoluteSizeSpan(DimenUtil.dpIntToPx(20)), 0, unitEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // Worked example: with a two-character unit-plus-space and a formatPrice result of
                // "12.50", idx is 2 and dotInPriceIndex is 4. Positions 0–2 get 20dp, positions
                // 2–4 ("12") get 36dp, and positions 4–7 (".50") get 20dp. With no dot,
                // decimalStartIndex is the builder length and the whole number is 36dp.
                val idx = formatPrice.lastIndexOf(".")
                val decimalStartIndex = if (idx == -1) {
                    builder.length
                } else {
                    val dotInPriceIndex = unitEndIndex + idx
                    builder.setSpan(AbsoluteSizeSpan(DimenUtil.dpIntToPx(20)), dotInPriceIndex, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    dotInPriceIndex
                }
                // 设置价格整数部分的字体样式
                builder.setSpan(AbsoluteSizeSpan(DimenUtil.dpIntToPx(36)), unitEndIndex, decimalStartIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // 设置整个价格的颜色
                val color = AppHelper.getColor2(R.color.f9)
                // One colour span covers the unit, integer and decimal parts alike, unlike the
                // size spans, which differ per part.
                builder.setSpan(ForegroundColorSpan(color), 0, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                priceView!!.text = builder
                priceView!!.typeface = AppFonts.akrobatExtraBoldFont
            }
        }

        // The original price is struck through and prefixed with ¥, and is shown only when it is
        // neither empty nor "0".
        if (!isPriceEmpty(priceViewModel?.originalPriceText)) {
            originalPriceView?.apply {
                visibility = View.VISIBLE
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = "¥${priceViewModel?.originalPriceText}"
            }
        }
        // Seckill status sets the same struck-through original price independently of the
        // emptiness check above, and also reveals the seckill tag.
        if (priceViewModel?.isSeckillStatus == true) {
            seckillTagView?.visibility = View.VISIBLE
            originalPriceView?.apply {
                visibility = View.VISIBLE
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = "¥${priceViewModel?.originalPriceText}"
            }
        }
        // Only visibility is set for freight; its text is not assigned in this method.
        if (!UtilExport.STRING.isEmpty(priceViewModel?.freightText)) {
            freightView?.visibility = View.VISIBLE
        }
        (lastBinding as AdapterEagleInfoDetailPriceBinding?)?.actionButton?.visibility = View.VISIBLE
        (lastBinding as AdapterEagleInfoDetailPriceBinding?)?.llCollect?.visibility = View.GONE
        // Redraws the collect icon, count and tracking data even though the collect row was just
        // set to GONE.
        refreshCollectView()

        // A second seckill hides the normal price layout and collect row, and shows the stub's
        // layout in their place.
        if (priceViewModel?.isSecondSeckillStatus == true) {
            rootLayout?.visibility = View.GONE
            collectLayout?.visibility = View.GONE
            // 二次秒杀
            if (secKillStub!!.parent != null) {
                val inflatedView = secKillStub!!.inflate()
                secKillLayout = inflatedView.findViewById(R.id.a1z)
                secKillPriceView = inflatedView.findViewById(R.id.fgg)
                statusTextView = inflatedView.findViewById(R.id.fbf)
                secKillTagView = inflatedView.findViewById(R.id.f_r)
                secKillImageView = inflatedView.findViewById(R.id.dlv)
                countdownView = inflatedView.findViewById(R.id.eta)
                countdownDescView = inflatedView.findViewById(R.id.etb)
                rightIconView = inflatedView.findViewById(R.id.dx2)
                bgImageView = inflatedView.findViewById(R.id.m6)
            }
            // Requires infoDetailVo to be non-null whenever the view model reports a second
            // seckill.
            val info = infoDetailVo!!
            val seckill = info.secKill
            secKillLayout!!.background = seckill.background
            // Rounds the seckill layout's corners by 6dp converted to pixels.
            secKillLayout!!.setRoundLayoutRadius(UtilRegistry.getMathUtil().dp2px(6.0f).toFloat())
            //背景
            if (TextUtils.isEmpty(seckill.bgImage)) {
                bgImageView!!.visibility = View.GONE
            } else {
                bgImageView!!.visibility = View.VISIBLE
                UIImageUtils.loadImageNoAutoPlay(bgImageView, UIImageUtils.getImageUrl(seckill.bgImage, 0))
            }
            // The seckill price uses sizes 15 and 32, while the struck-through item price below
            // uses 11 for both parts.
            secKillPriceView!!.text = PriceFormatter.formatSizedSpanned(seckill.seckillPrice, 15, 32)
            // 宝贝原价
            statusTextView!!.text = PriceFormatter.formatSizedSpanned(infoDetailVo!!.nowPrice_f, 11, 11)
            statusTextView!!.paintFlags = statusTextView!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            statusTextView!!.setTextColor(seckill.oriPriceTextColor)

            //秒杀标签 或 运费文案
            val seckillText = seckill.getSeckillText()
            // Uses the seckill tag when it has text. Otherwise it falls back to freigth's title,
            // then to extraPostage's title with a leading space, and finally to an empty string.
            if (seckillText != null && !TextUtils.isEmpty(seckillText.text)) {
                secKillTagView!!.text = seckillText.text
                secKillTagView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(9.0f))
                secKillTagView!!.setTextColor(seckillText.textColor)
                secKillTagView!!.background = seckillText.bgColor
                val dp4 = UtilRegistry.getMathUtil().dp2px(4.0f)
                secKillTagView!!.setPadding(dp4, 0, dp4, 0)
            } else {
                var shopTraveText = ""
                if (info.freigth != null && !UtilRegistry.getStringUtil().isEmpty(info.freigth.title, false)) {
                    shopTraveText = "${info.freigth.title}"
                } else if (info.extraPostage != null && !UtilRegistry.getStringUtil().isEmpty(info.extraPostage.title, false)) {
                    shopTraveText = " ${info.extraPostage.title}"
                }
                secKillTagView!!.text = shopTraveText
            }
            // Starts the countdown and loads the seckill images for this SecKillVo.
            bindSecKillTail(seckill)
        }
    }

    override fun getLayoutId() = R.layout.fx

    override fun isChildNecessary() = false

    /**
     * Only the exact string "0" counts as empty, so a value such as "0.00" is treated as a real
     * price.
     */
    private fun isPriceEmpty(price: String?): Boolean {
        return TextEmptyChecker.isNullOrEmptyString(price) || "0" == price
    }

    /**
     * Reads the fragment's extraVo property, not the vo parameter, and does nothing before
     * bindView has set depositView. The more button's jumpUrl goes into both views' tag, where
     * onClick reads it as a route string.
     */
    override fun onExtraVoChanged(vo: InfoDetailExtraVo) {
        extraVo?.let {
            it.priceDepositInfo?.let { depositInfo ->
                if (depositView != null) {
                    depositView!!.visibility = View.VISIBLE
                    depositView!!.text = depositInfo.desc
                    depositInfo.moreButton?.let {
                        depositMoreView!!.visibility = View.VISIBLE
                        UIImageUtils.loadImageNoAutoPlay(depositMoreView, UIImageUtils.getImageUrl(it.iconUrl, 0))
                        depositView!!.tag = it.jumpUrl
                        depositMoreView!!.tag = it.jumpUrl
                        depositView!!.setOnClickListener(this)
                        depositMoreView!!.setOnClickListener(this)
                    }
                }
            }
        }
    }

    /**
     * Receives the choice from the two-button menu opened in eventCallBackMainThread. Positions 1
     * and 1000 undo the collected state locally and broadcast it, and position 1 also opens
     * MyWantBuyActivity. Position 2 resends the favorite request with the overflow flag.
     */
    override fun callback(entity: MenuCallbackEntity) {
        val parentFragment = parentFragment
        when (entity.position) {
            1 -> {
                if (activity != null && null != parentFragment) {
                    infoDetailVo!!.run {
                        loverCountMinusOne()
                        setIsCollected(false)
                        refreshCollectView()
                    }

                    // Started through the parent fragment, and only when both the activity and the
                    // parent exist; otherwise position 1 changes nothing.
                    parentFragment.startActivity(Intent(activity, MyWantBuyActivity::class.java))
                    postCollectEvent()
                }
            }
            2 -> {
                if (null == parentFragment) {
                    return
                }
                val favoriteEvent = FavoriteEvent()
                // position carries the overflow flag, also sent as the "isoverflow" request parameter.
                favoriteEvent.position = 1
                // Borrows the parent's request queue only from an EagleInfoDetailParentFragment;
                // any other parent leaves the queue unset.
                if (parentFragment is EagleInfoDetailParentFragment) {
                    favoriteEvent.setRequestQueue(parentFragment.requestQueue)
                }
                // The reply returns to eventCallBackMainThread of this fragment as a
                // FavoriteEvent.
                favoriteEvent.setCallBack(this)
                val params = HashMap<String, String>()
                val infoId = infoDetailVo!!.infoId.toString()
                params["infoId"] = infoId
                params["reqUid"] = LoginInfo.getInstance().getUid()
                params["isoverflow"] = favoriteEvent.position.toString()
                // extraparam is sent only when non-empty, while metric is always sent.
                if (!TextUtils.isEmpty(infoDetailVo!!.extraParam)) {
                    params["extraparam"] = infoDetailVo!!.extraParam
                }
                params["metric"] = infoDetailVo!!.metric
                favoriteEvent.params = params
                favoriteEvent.setRefererInfo(infoDetailVo!!.shareUrl, infoId, infoDetailVo!!.title, infoDetailVo!!.content, infoDetailVo!!.pics)
                EventProxy.postModuleEvent(favoriteEvent)
                // The parent stays busy until the FavoriteEvent reply clears it in
                // eventCallBackMainThread.
                setParentBusy(true)
            }
            1000 -> {
                infoDetailVo!!.run {
                    loverCountMinusOne()
                    setIsCollected(false)
                    refreshCollectView()
                }
                postCollectEvent()
            }
            else -> {}
        }
    }

    /**
     * The token variant of the menu callback is ignored.
     */
    override fun callback(entity: MenuCallbackEntity?, token: Int) {
    }

    /**
     * Does nothing; every reply is handled in eventCallBackMainThread.
     */
    override fun eventCallBack(e: CallbackEvent) {}

    /**
     * FavoriteEvent and ReportInfoEvent both clear the parent's busy state first. They then
     * reconcile the local change made in onClick or callback with the server result, and finally
     * broadcast the collected state through postCollectEvent.
     */
    override fun eventCallBackMainThread(e: CallbackEvent) {
        when (e) {
            is FavoriteEvent -> {
                setParentBusy(false)
                if (null == infoDetailVo) {
                    return
                }
                ZLog.traceMessage("InfoBottomController isCollected: " + infoDetailVo!!.isCollected)
                // errCode 0 and -1 both post an ItemVo2 marked selected; other codes skip it.
                if (e.errCode == 0 || e.errCode == -1) {
                    val itemVo2 = ItemVo2.fromIndex(R.id.bfl)
                    itemVo2.selected = true
                    EventProxy.postEvent(itemVo2)
                }
                // -1 marks the item collected and returns early, skipping the toast, the
                // notification dialog, the popup and the PriceChangeEvent.
                if (-1 == e.errCode) {
                    infoDetailVo!!.run {
                        setIsCollected(true)
                        loverCountMinusOne()
                        refreshCollectView()
                    }
                    return
                }
                // Every other negative code flips isCollected back and shows errMsg when present.
                if (e.errCode < 0) {
                    //其他错误码均需回退操作
                    infoDetailVo!!.run {
                        setIsCollected(!isCollected)
                        loverCountMinusOne()
                        refreshCollectView()
                    }
                    if (!TextUtils.isEmpty(e.errMsg)) {
                        Toaster.makeWithStyle(e.errMsg, ToastStyle.DEFAULT).isShowing()
                    }
                }
                // Only errCode 0 offers the notification-permission dialog and tracks
                // "Collection".
                if (e.errCode == 0) {
                    // 自动授权推送
                    goodsActivity?.apply {
                        GrantNotificationPermissionManager.showGrantDialog(supportFragmentManager, "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.getStaticConfigVo().notificationDialog)
                    }
                    GoodsDetailHelper.trackEagleEvent(goodsActivity, "pageGoodsDetail", "Collection")
                }
                // Without a favorite reply no PriceChangeEvent is posted.
                val returnBean = e.favorite ?: return
                // 需要弹窗时展示选择菜单
                if (returnBean.isShowPopup == 1) {
                    // When the popup is required and the host is available, the method returns
                    // after showing the menu. The PriceChangeEvent is then posted only if the
                    // menu's callback chooses position 1 or 1000. With no host, apply is skipped
                    // and the event is posted directly.
                    goodsActivity?.apply {
                        val buttonText = arrayOf(AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu))
                        MenuFactory.showMiddleLeftRightSingleSelectMenuV2(supportFragmentManager, returnBean.respText, buttonText, this@EagleInfoDetailPriceFragment)
                        return
                    }
                }
                postCollectEvent()
            }
            is ReportInfoEvent -> {
                // A cancel reply with a negative code flips isCollected back and adds one to
                // loverCount. A PriceChangeEvent is posted whatever the code.
                setParentBusy(false)
                if (e.errCode < 0) {
                    infoDetailVo!!.run {
                        setIsCollected(!isCollected)
                        loverCount = loverCount + 1
                        refreshCollectView()
                    }

                    if (!TextUtils.isEmpty(e.errMsg)) {
                        Toaster.makeWithStyle(e.errMsg, ToastStyle.DEFAULT).isShowing()
                    }
                }
                if (e.errCode == 0) {
                    GoodsDetailHelper.trackEagleEvent(goodsActivity, "pageGoodsDetail", "Cancelcollection")
                }
                postCollectEvent()
            }
        }
    }

    /**
     * The event carries only infoId (in price) and the collected flag (in enabled). This fragment receives it too, in
     * onEventMainThread.
     */
    private fun postCollectEvent() {
        // Does nothing while infoDetailVo is null.
        if (infoDetailVo != null) {
            val collectEvent = PriceChangeEvent()
            collectEvent.price = infoDetailVo!!.infoId
            collectEvent.enabled = infoDetailVo!!.isCollected
            EventProxy.postEvent(collectEvent)
        }
    }

    /**
     * Chooses one of three icons: the own-item check wins, then the collected state, then the
     * default. collectLogName feeds the ZPM binding, and nothing happens while infoDetailVo is
     * null.
     */
    private fun refreshCollectView() {
        var collectLogName = ""
        infoDetailVo?.let {
            if (GoodsDetailHelper.isOwnInfo(it)) {
                collectIcon?.setImageResource(R.drawable.bht)
                collectLogName = "禁止收藏自己的商品"
            } else if (it.isCollected) {
                collectIcon?.setImageResource(R.drawable.bhs)
                collectLogName = "取消收藏"
            } else {
                collectIcon?.setImageResource(R.drawable.bhu)
                collectLogName = "收藏"
            }
            // A count of 0 on someone else's item shows a text label instead of the number; on
            // one's own item, 0 is shown as "0".
            if (it.loverCount == 0 && !GoodsDetailHelper.isOwnInfo(infoDetailVo)) {
                collectCountView?.text = "收藏"
            } else {
                collectCountView?.text = it.loverCount.toString()
            }

            ZPMManager.bindSortBoxWithParams(collectLayout, 0, collectLogName,
                    ClickCommonParams.Builder().apply {
                        sortName = collectLogName
                        infoId = infoDetailVo?.infoId?.toString()
                    }.build())
        }
    }

    /**
     * Any non-null parent that is not an EagleInfoDetailParentFragment makes this cast throw.
     */
    private fun setParentBusy(isBusy: Boolean) {
        if (parentFragment != null) {
            (parentFragment as EagleInfoDetailParentFragment).setOnBusy(isBusy)
        }
    }

    /**
     * The first two ids navigate to the route string stored in the view's tag by onExtraVoChanged;
     * views without a String tag ignore the click. The remaining id handles the collect toggle.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.f9_ || id == R.id.drm) {
            if (v != null && v.tag is String) {
                RouteHelper.parseRouteBusFromString(v.tag as String).navigate(v.context)
            }
        } else if (id == R.id.c59) {
            // Collecting one's own item only shows an error toast; no request is sent.
            if (GoodsDetailHelper.isOwnInfo(infoDetailVo)) {
                Toaster.makeWithStyle("不能收藏\u2f83\u2f30的宝\u2ec9哦", ToastStyle.ERROR).isShowing()
            } else if (!GoodsDetailHelper.shouldLogin2(parentFragment, 1) && GoodsDetailHelper.isOnSale(infoDetailVo)) {
                setParentBusy(true)
                GoodsDetailHelper.instance.toggleCollectForEagle(infoDetailVo, this, goodsActivity, true)
                if (infoDetailVo!!.isCollected) {
                    infoDetailVo!!.setIsCollected(false)
                    infoDetailVo!!.loverCountMinusOne()
                } else {
                    infoDetailVo!!.setIsCollected(true)
                    infoDetailVo!!.loverCount = infoDetailVo!!.loverCount + 1
                }
                refreshCollectView()
            }
        }
    }

    /**
     * Also receives the PriceChangeEvent this fragment posts itself. The infoId travels in the
     * event's price, so only events for the same item trigger a redraw.
     */
    fun onEventMainThread(e: PriceChangeEvent?) {
        e?.let {
            infoDetailVo?.run {
                if (it.price == infoId) {
                    refreshCollectView()
                }
            }
        }

    }

    /**
     * Status 0 counts down over startTime, status 1 over endTime, and any other status posts a
     * SimpleEvent without starting a timer. The countdown starts immediately in init, so it must
     * be built only after its views exist.
     */
    inner class SecKillCountdown(status: String?, private val startTime: String, private val endTime: String, private val priceView: ZZTextView,
            secKillPriceTextColor: String?, private val countdownView: ZZTextView, private val countdownDescView: ZZTextView) {
        private var countdownTimer: CountdownTimer? = null
        @ColorInt
        private var startTextColor = AppHelper.getColor2(R.color.fd)
        @ColorInt
        private var endTextColor = AppHelper.getColor2(R.color.ai6)
        private var secKillStatus = 0

        /**
         * A non-empty colour string that parses is used for both phases; a parse failure is caught
         * and the resource defaults are kept.
         */
        init {
            if (!TextUtils.isEmpty(secKillPriceTextColor)) {
                try {
                    endTextColor = Color.parseColor(secKillPriceTextColor)
                    startTextColor = endTextColor
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The status string is parsed to an int to choose the phase.
            secKillStatus = UtilRegistry.getParseUtil().parseInt(status)
            startCountdown()
        }

        private fun startCountdown() {
            // Cancels any running timer first, so restarting from onFinish never leaves two timers
            // ticking.
            cancelCountdown()
            val timeMillis: Long
            when (secKillStatus) {
                0 -> {
                    // The parsed value is passed as the timer's duration in milliseconds. An empty
                    // or non-numeric string, including the "" substituted for null in
                    // bindSecKillTail, stops without a timer.
                    timeMillis = try {
                        startTime.toLong()
                    } catch (exception: NumberFormatException) {
                        cancelCountdown()
                        return
                    }
                    countdownDescView.text = "距开始"
                    priceView.setTextColor(startTextColor)
                }
                1 -> {
                    timeMillis = try {
                        endTime.toLong()
                    } catch (exception: NumberFormatException) {
                        cancelCountdown()
                        return
                    }
                    countdownDescView.text = "距结束"
                    priceView.setTextColor(endTextColor)
                }
                else -> {
                    // Reached once the end phase has finished (status 2 or more), or for an
                    // unknown status.
                    EventProxy.postEvent(SimpleEvent())
                    return
                }
            }
            // Ticks once per 1000 ms.
            countdownTimer = SecKillCountdownTimer(timeMillis, this, this@EagleInfoDetailPriceFragment)
            countdownTimer!!.start()
        }

        fun cancelCountdown() {
            if (countdownTimer != null) {
                countdownTimer!!.cancel()
                countdownTimer = null
            }
        }

        /**
         * Posts a BaseGoodsEvent tokened with parentPageId, for page-level listeners to reload.
         */
        private fun postReloadEvent() {
            val reloadEvent: CallbackEvent = BaseGoodsEvent()
            reloadEvent.addToken("$parentPageId")
            EventProxy.postEvent(reloadEvent)
        }

        /**
         * Each finish moves to the next status. Going from 0 to 1 marks the vo's seckill as status
         * "1", relabels the bottom button, reports the seckill as shown and posts a reload. The
         * restart then counts down endTime, or posts a SimpleEvent once the status passes 1.
         */
        private inner class SecKillCountdownTimer(millisInFuture: Long, private val countdown: SecKillCountdown, private val fragment: EagleInfoDetailPriceFragment) : CountdownTimer(millisInFuture, 1000) {
            override fun onFinish() {
                countdown.secKillStatus += 1
                if (countdown.secKillStatus == 1) {
                    fragment.infoDetailVo?.secKill?.status = "1"
                    fragment.goodsActivity?.refreshBottomButtonText("立即秒杀")
                    GoodsDetailHelper.onSeckillShown(fragment.infoDetailVo)
                    countdown.postReloadEvent()
                }
                countdown.startCountdown()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are passed on; the remaining milliseconds are dropped by integer
                // division.
                countdown.setCountdownTime(millisUntilFinished / 1000)
            }

        }

        // 按 时:分:秒 显示剩余时间
        private fun setCountdownTime(secondsUntilFinished: Long) {
            // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
            // Hours are not capped at 24, so 90000 seconds shows as "25:00:00".
            val sec = (secondsUntilFinished % 60).toInt()
            val min = (secondsUntilFinished / 60 % 60).toInt()
            val hour = (secondsUntilFinished / 60 / 60).toInt()
            countdownView.text = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec)
        }
    }

    /**
     * The controller listener keeps the image's aspect ratio at the view's fixed height. For
     * example, a 200×100 image in a 40px-high view gets a width of 200×40/100 = 80px. Images with
     * zero width or height leave the layout untouched.
     */
    private fun bindSecKillTail(secKill: SecKillVo) {
        val controller = Fresco.newDraweeControllerBuilder().setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                if (imageInfo != null && imageInfo.width > 0 && imageInfo.height > 0) {
                    val params = secKillImageView!!.layoutParams
                    val height = params.height
                    params.width = (imageInfo.width * height * 1.0f / imageInfo.height).toInt()
                    secKillImageView!!.layoutParams = params
                }
            }
        }).setUri(secKill.seckillUrl).setAutoPlayAnimations(true).build()

        secKillImageView!!.controller = controller
        countdownView!!.setTextColor(secKill.secTimeTextColor)
        countdownDescView!!.setTextColor(secKill.secTimeTextColor)
        // Cancels the previous countdown before replacing it, so rebinding never leaves an old
        // timer updating the same views.
        secKillCountdown?.cancelCountdown()
        // Null start or end times become empty strings, which SecKillCountdown cannot parse, so
        // that phase shows no running timer.
        secKillCountdown = SecKillCountdown(secKill.getStatus(), if (secKill.startTime == null) "" else secKill.startTime, if (secKill.endTime == null) "" else secKill.endTime, secKillPriceView!!, secKill.seckillPriceTextColor, countdownView!!, countdownDescView!!)
        if (TextUtils.isEmpty(secKill.rightIcon)) {
            rightIconView!!.visibility = View.GONE
        } else {
            rightIconView!!.visibility = View.VISIBLE
            UIImageUtils.loadImageWithFrescoListener(rightIconView, UIImageUtils.getImageUrl(secKill.rightIcon, 0))
        }
    }

    override fun onDestroy() {
        // Cancelling first stops a pending onFinish from updating the activity or posting reload
        // events after the fragment is destroyed.
        secKillCountdown?.cancelCountdown()
        EventProxy.unregister2(this)
        super.onDestroy()
    }
}
