/*
 * A ConstraintLayout button for an order's video step, set up from a TradeVideoBtnVo and an
 * OrderDetailVo. refreshData must run first: it stores the order, the button data and the
 * fragment, sets the label, reports exposure and click tracking, and shows the question icon only
 * when actionType is "1". A tap on the icon opens guideUrl. A tap on the button opens the media
 * picker for actionType "1" or follows jumpUrl for actionType "2". While a video uploads,
 * showUploadPercent and retry rewrite the label and toggle the icon, and showHintDialog offers a
 * two-button notice whose second choice also opens the picker.
 */
package com.dortefen.ralsavex.fragment.trade.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.router.RouteHelper
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.OrderDetailVo
import com.dortefen.ralsavex.vo.order.detail.TradeVideoBtnVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.order.detail.viewmodel.OrderDetailViewModel
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams

/**
 * 描述：订单四方视频认证
 */
class TradeVideoBtn @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {


    /**
     * Assigned in init right after inflation, so they are ready before any other call.
     */
    private lateinit var tvVideo: ZZTextView
    private lateinit var ivQuestion: ImageView

    /**
     * Set only by refreshData; before that the button data is null, so a tap on the button matches
     * no action type and does nothing.
     */
    private var mBtnVo: TradeVideoBtnVo? = null
    private var mFragment: Fragment? = null
    private var mOrderVo: OrderDetailVo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.app, this, true)
        tvVideo = findViewById(R.id.fmj)
        ivQuestion = findViewById(R.id.brh)
        // The whole view listens here, and refreshData wires the icon to the same listener, so
        // onClick tells the two apart by the icon's id.
        setOnClickListener(this)
    }

    /**
     * Does nothing without a fragment; otherwise it gets OrderDetailViewModel through
     * StringUtils2.getViewModel and hides the upload guide.
     */
    private fun hideGuide() {
        mFragment?.let {
            val viewModel = StringUtils2.getViewModel(it, OrderDetailViewModel::class.java)
            viewModel.hideUploadViewGuide()
        }
    }

    private fun showHintDialog() {
        // Buyers get the bhi text; everyone else, including when no order is set, gets bhf.
        val message = if (mOrderVo?.isBuyer() == true) {
            UtilExport.APP.getStringById(R.string.bhi)
        } else {
            UtilExport.APP.getStringById(R.string.bhf)
        }
        // The same message and "3" go to the show event and to both click events, so all three
        // events share one key.
        ZpmTracker.trackPopupShow(mFragment, message, "3")
        val dialog = DialogLauncher.create()
        dialog.token = "titleContentLeftGravityLeft_AndRightTwoBtnType"
        dialog.params = ArgsBuilder<Any>().also {
            it.title = "上传视频须知" //标题
            it.message = message //内容
            it.items = arrayOf(
                UtilExport.APP.getStringById(R.string.a13),
                UtilExport.APP.getStringById(R.string.a12)
            )
        }
        dialog.config = DialogConfig().apply {
            type = 0
        }
        dialog.callback = object :
            DialogCallback<Any>() {
            override fun callback(dialogResult: DialogResult) {
                dialogResult.apply {
                    // Result code 1002 counts as choosing the second item, a12: it is tracked with
                    // index 1 and then opens the picker. Any other code is tracked with index 0
                    // and the a13 text.
                    if (this.code == 1002) {
                        ZpmTracker.trackPopupClick(
                            mFragment,
                            message, "3", 1,
                            UtilExport.APP.getStringById(R.string.a12)
                        )
                        this@TradeVideoBtn.takeVideoFromAlbum(this@TradeVideoBtn.context)
                    } else {
                        ZpmTracker.trackPopupClick(
                            mFragment,
                            message, "3", 0,
                            UtilExport.APP.getStringById(R.string.a13)
                        )
                    };
                }
            }
        }
        // Only a FragmentActivity context supplies a fragment manager; any other context passes
        // null to show.
        val fragmentManager: FragmentManager? =
            (context as? FragmentActivity)?.supportFragmentManager
        dialog.show(fragmentManager)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.brh) {
            // 点击引导
            if (mBtnVo != null && !TextUtils.isEmpty(mBtnVo?.guideUrl)) {
                RouteHelper.parseRouteBusFromString(mBtnVo?.guideUrl).jump(v.context)
            }
        } else {
            // Dispatches on actionType: "1" opens the picker, "2" follows jumpUrl when it is not
            // empty, and any other value, null included, does nothing.
            if ("1" == mBtnVo?.actionType) {
                // 选择视频
                takeVideoFromAlbum(v.context)
            } else if ("2" == mBtnVo?.actionType) {
                // 跳转链接
                if (!TextUtils.isEmpty(mBtnVo?.jumpUrl)) {
                    RouteHelper.parseRouteBusFromString(mBtnVo?.jumpUrl).jump(v.context)
                }
            }
        }
    }

    /**
     * Uses the same picker settings as the add-video tile, but sets fromSource to orderDetailPage
     * and takes operationType from the button data and orderId from the order.
     */
    private fun takeVideoFromAlbum(context: Context) {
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
            .putBoolean("allowChooseVideoFromStore", true)
            .putString("fromSource", "orderDetailPage")
            .putInt("videoMinDuration", 2) //视频最小时长2s
            .putInt("videoMaxDuration", 180) //视频最大时长3分钟
            .putInt("resolution", 0)
            .putString("operationType", operationType)
            .putString("orderId", mOrderVo?.orderId) //订单号
            .putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", false)
        // The jump carries request code 1010; no result for it is handled in this view.
        routeBus.requestCode = 1010
        routeBus.jump(context);
    }

    fun getActionType(): String {
        // Returns "" when there is no button data or no actionType, so the tracking map never gets
        // null.
        return if (mBtnVo != null && mBtnVo?.actionType != null) mBtnVo?.actionType ?: "" else ""
    }

    /**
     * Follows the same fallback rule as getActionType: an empty string when either level is null.
     */
    val operationType: String
        get() = if (mBtnVo != null && mBtnVo?.operationType != null) mBtnVo?.operationType
            ?: "" else ""

    fun refreshData(orderVo: OrderDetailVo, btnVo: TradeVideoBtnVo?, fragment: Fragment?, index: Int) {
        mOrderVo = orderVo
        mBtnVo = btnVo
        mFragment = fragment
        // Re-enabled on every refresh, whatever state the view was left in.
        isEnabled = true

        val content = btnVo?.content ?: "视频按钮"
        val extraParams: MutableMap<String, String> = LinkedHashMap()
        // Without an orderId the tracking map gets "-1"; LinkedHashMap keeps the keys in insertion
        // order.
        extraParams["orderId"] = mOrderVo?.orderId ?: "-1"
        extraParams["action"] = getActionType()
        extraParams["operationType"] = operationType
        // 曝光
        ZpmTracker.trackExposure(
            fragment, AreaExposureCommonParams()
                .setSectionId("101")
                .setExtraCustomParams(extraParams)
        )
        // Binds the whole button as section 101 at position index, so a click is reported with the
        // same extra parameters as the exposure.
        ZPMManager.bindSectionSortParamsLegacy(
            this,
            "101",
            index,
            content,
            ClickCommonParams(content, btnVo?.jumpUrl, extraCustomParams = extraParams)
        )
        tvVideo.text = btnVo?.content

        // For actionType "1" the icon is shown, wired to onClick and tracked as its own section
        // 103, labelled with the content plus a guide suffix.
        if ("1" == btnVo?.actionType) {
            // 跳转选择视频
            ivQuestion.visibility = View.VISIBLE
            ivQuestion.setOnClickListener(this)

            val content2 = "$content" + "引导"
            ZpmTracker.trackExposure(
                fragment, AreaExposureCommonParams()
                    .setSectionId("103")
                    .setExtraCustomParams(extraParams)
            );
            ZPMManager.bindSectionSortParamsLegacy(
                ivQuestion, "103", index, content2,
                ClickCommonParams(content2, btnVo?.jumpUrl, extraCustomParams = extraParams)
            )

        } else {
            // For every other action type the icon stays hidden, and its click listener is never
            // set here.
            ivQuestion.visibility = View.GONE
        }

    }

    // 上传百分比
    fun showUploadPercent(uploadState: Double) {
        // Example: 0.375 × 100 truncates to 37, which is passed as the string "37" into the bma
        // text, and the icon is hidden during the upload.
        val percentValue = (uploadState * 100).toInt()
        tvVideo.text = UtilExport.APP.getStringById(R.string.bma, percentValue.toString())
        if (ivQuestion.visibility != View.GONE) {
            ivQuestion.visibility = View.GONE
        }
    }

    //重传视频
    fun retry(
        retryTxt: String?
    ) {
        // Sets the label to the given retry text and shows the icon again if it was hidden,
        // whatever the action type.
        tvVideo.text = retryTxt
        if (ivQuestion.visibility == View.GONE) {
            ivQuestion.visibility = View.VISIBLE
        }
    }
}
