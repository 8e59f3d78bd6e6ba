/*
 * Shows a dialog for setting, changing or cancelling a deposit on one item, built from the
 * DepositDetailVo passed in its params. initData fills the views and reads the amount limits, the
 * day limits and the current time, which give the window of dates that can be picked. A text
 * watcher keeps a leading ¥ in the amount field, and refreshSureButton enables confirm only when
 * there is text and a chosen date. Confirm checks the amount and the date, may show a pop-up once,
 * then requestSetDeposit sends the amount in fen and the chosen day's midnight. A successful set
 * or cancel posts SetOrModifyDepositEvent and closes the dialog.
 */
package app.deposit.date

import com.meituan.robust.ChangeQuickRedirect
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.config.AppFlags
import app.dialog.builder.BaseDialog
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.event2.EventProxy
import app.router.RouteHelper
import app.toast.ToastStyle
import app.toast.Toaster
import app.ui.text.AppFonts
import app.util.LegoUtils2
import app.util.PriceFormatter
import app.util.text.StringUtils2
import com.google.android.flexbox.FlexboxLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.DateSelectViewV2
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.depositmoney.event.SetOrModifyDepositEvent
import com.ralsavex.depositmoney.request.IDepositMoney
import com.ralsavex.depositmoney.vo.DepositDateSelectVo
import com.ralsavex.depositmoney.vo.DepositDetailVo
import com.ralsavex.depositmoney.vo.EndDetailVo
import com.ralsavex.depositmoney.vo.PopUpButtonVo
import com.ralsavex.depositmoney.vo.PopUpVo
import com.ralsavex.depositmoney.vo.SetOrModifyDepositParamVo
import com.ralsavex.depositmoney.vo.SetOrModifyDepositVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.gsonutil.impl.UtilExport as GsonUtilExport
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.uilib.common.CommonStyleButton
import com.ralsavex.uilib.common.ZZEditText
import com.ralsavex.uilib.common.ZZLinearLayout
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import network.callback.NetworkHolder
import java.util.Calendar
import java.util.Date

/**
 * Description : 设置、修改订金弹窗
 */
@NBSInstrumented
class DepositDialog : BaseDialog<DepositDetailVo>(), View.OnClickListener {
    /**
     * Assigned only in initData, after the params and context checks pass. The listeners whose
     * handlers read it are attached after that assignment.
     */
    private lateinit var mDepositDetailVo: DepositDetailVo
    private lateinit var tvDepositClose: ZZImageView

    //宝贝信息
    private lateinit var sdvDepositShop: ZZSimpleDraweeView
    private lateinit var tvDepositShopTitle: ZZTextView
    private lateinit var flDepositShopLabel: FlexboxLayout

    //价格、输入订金区域
    private lateinit var tvDepositShopPriceSign: ZZTextView
    private lateinit var tvDepositShopPrice: ZZTextView
    private lateinit var tvDepositShopOriPrice: ZZTextView
    private lateinit var etDepositShopDeposit: ZZEditText
    /**
     * Unlike the other views this one is not private.
     */
    lateinit var tvDepositShopDate: ZZTextView
    private lateinit var llDepositDesc: ZZLinearLayout
    private lateinit var tvDepositDescJump: ZZTextView

    //button
    private lateinit var btnDepositSure: CommonStyleButton
    private lateinit var btnDepositCancel: ZZTextView

    /**
     * Assigned in initData only when the context is a BaseActivity. It is used for the busy state,
     * for navigation from the pop-up and for the pop-up's fragment manager.
     */
    private lateinit var activity: BaseActivity
    /**
     * Both limits are whole yuan. initData replaces each one only with a server value above 0.
     */
    private var minDeposit = 10 //单位元
    private var maxDeposit = 100 //单位元
    /**
     * These are day offsets added to nowTime. Any of them that the server's expireDateLimit cannot
     * supply keeps its value here.
     */
    private var minDateIncr = 1 //单位天
    private var maxDateIncr = 180 //单位天
    private var defaultDateIncr = 7 //单位天

    /**
     * Set on confirm as yuan × 100, so 25 becomes 2500. It is set before the pop-up shows, so a
     * later request started from a pop-up button sends the same amount.
     */
    private var depositFen: Int = 0 //单位分
    /**
     * 0 means no date is chosen yet, which keeps the confirm button disabled. initData seeds it
     * from the server's expireDate.
     */
    var selectedTime: Long = 0//选择宝贝准备日期
    private var maxTime: Long = 0//能选择的最大日期
    private var minTime: Long = 0//能选择的最小日期
    private var nowTime: Long = 0//当前时间

    /**
     * Both come from the params extras and are sent with every trace. infoId also identifies the
     * item in both requests.
     */
    private var infoId: String? = null
    private var from: String? = null

    companion object {
        /**
         * Token used to launch the confirmation pop-up in showPopUp.
         */
        private const val POP_MODIFY_TOKEN = "HTitleContentLeftAndRightTwoBtnType"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Binds the views and installs the amount watcher. initData uses these lateinit views, so it
     * needs this method to have run first.
     */
    override fun initView(dialog: BaseDialog<DepositDetailVo?>, view: View) {
        tvDepositClose = view.findViewById(R.id.eus)
        tvDepositClose.setOnClickListener(this)

        //宝贝信息
        sdvDepositShop = view.findViewById(R.id.dnt)
        tvDepositShopTitle = view.findViewById(R.id.ev0)
        flDepositShopLabel = view.findViewById(R.id.ao7)

        //价格、输入订金区域
        tvDepositShopPriceSign = view.findViewById(R.id.euz)
        tvDepositShopPrice = view.findViewById(R.id.euy)
        // The same typeface is used for both the currency sign and the price, so they render
        // alike.
        val ttfTypeface = AppFonts.akrobatExtraBoldFont
        tvDepositShopPriceSign.typeface = ttfTypeface
        tvDepositShopPrice.typeface = ttfTypeface

        tvDepositShopOriPrice = view.findViewById(R.id.eux)
        view.findViewById<ZZLinearLayout>(R.id.c5p)
        etDepositShopDeposit = view.findViewById(R.id.ajg)
        view.findViewById<ZZLinearLayout>(R.id.c5o)
        tvDepositShopDate = view.findViewById(R.id.euw)
        llDepositDesc = view.findViewById(R.id.c5n)
        tvDepositDescJump = view.findViewById(R.id.eut)

        //button
        btnDepositSure = view.findViewById(R.id.qf)
        btnDepositCancel = view.findViewById(R.id.qe)

        etDepositShopDeposit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text skips the prefix handling but still reaches refreshSureButton, which
                // then disables confirm.
                if (!s.isNullOrEmpty()) {
                    if (!s.contains("¥")) {
                        //不包含¥符号，就加上
                        etDepositShopDeposit.setText("¥$s")
                        etDepositShopDeposit.setSelection(etDepositShopDeposit.text.length)
                    }else{
                        //包含¥符号的处理
                        val index= s.indexOf("¥")
                        //¥不在首位时，从¥字符开始截取
                        if (index != 0){
                            val charSequence = s.subSequence(index, s.length)
                            etDepositShopDeposit.setText(charSequence)
                            //设置光标在末尾
                            etDepositShopDeposit.setSelection(charSequence.length)
                        }
                    }
                }
                // Runs on every change, including the nested ones caused by setText above.
                refreshSureButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.ta
    }

    override fun initData() {
        // On early return only the close button has a listener, so the dialog stays unfilled but
        // can still be closed.
        if (params == null || context !is BaseActivity) {
            return
        }
        activity = context as BaseActivity
        val paramVo = params
        // Null data also returns early, leaving infoId and from null.
        mDepositDetailVo = paramVo.data ?: return
        infoId = paramVo.getStringExtra("infoId")
        from = paramVo.getStringExtra("from")

        //按钮事件
        tvDepositDescJump.setOnClickListener(this)
        tvDepositShopDate.setOnClickListener(this)
        btnDepositSure.setOnClickListener(this)
        btnDepositCancel.setOnClickListener(this)

        UIImageUtils.loadImageNoAutoPlay(
            sdvDepositShop,
            UIImageUtils.getImageUrl(mDepositDetailVo.pic, 0)
        )
        tvDepositShopTitle.text = mDepositDetailVo.title

        //处理标签
        mDepositDetailVo.labelList?.forEach { text ->
            val labelView = LayoutInflater.from(flDepositShopLabel.context)
                .inflate(R.layout.b33, flDepositShopLabel, false)
            if (labelView is TextView) {
                labelView.text = text
            }
            flDepositShopLabel.addView(labelView)
        }

        //处理价格
        tvDepositShopPrice.text = PriceFormatter.formatDecimal(mDepositDetailVo.price)
        //原价如果有就显示，没有就不显示
        if (!mDepositDetailVo.oriPrice.isNullOrEmpty()) {
            //删除线
            tvDepositShopOriPrice.paintFlags =
                tvDepositShopOriPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            val oriPrice = StringUtils2.newBuilderWithString("原价: ¥")
                .append(PriceFormatter.formatPrice(mDepositDetailVo.oriPrice))
                .toString()
            tvDepositShopOriPrice.text = oriPrice
        }

        // The limits go through the price formatter first and are then read as whole numbers. A
        // result of 0 or below keeps the default of 10 or 100.
        val parseFormatMinDeposit =
            UtilExport.PARSE.parseInt(PriceFormatter.formatPrice(mDepositDetailVo.minDepositMoney), 0)
        val parseFormatMaxDeposit =
            UtilExport.PARSE.parseInt(PriceFormatter.formatPrice(mDepositDetailVo.maxDepositMoney), 0)
        if (parseFormatMinDeposit > 0) minDeposit = parseFormatMinDeposit
        if (parseFormatMaxDeposit > 0) maxDeposit = parseFormatMaxDeposit

        // With the defaults the hint reads "可设置10~100之间".
        etDepositShopDeposit.hint =
            StringUtils2.newBuilderWithString("可设置").append(minDeposit).append('~').append(maxDeposit)
                .append("之间")
                .toString()

        //已设置过订金
        if (!mDepositDetailVo.depositAmount.isNullOrEmpty()) {
            etDepositShopDeposit.setText(
                PriceFormatter.formatPrice(
                    mDepositDetailVo.depositAmount
                )
            )
        }

        //处理下方的文字
        mDepositDetailVo.endDetail?.let { endDetailVo ->
            tvDepositDescJump.tag = endDetailVo
            tvDepositDescJump.text = endDetailVo.buttonText
            val textList = endDetailVo.textList
            if (textList.isNullOrEmpty()) {
                llDepositDesc.visibility = View.GONE
            } else {
                llDepositDesc.visibility = View.VISIBLE
                textList.forEach {
                    // Blank entries are skipped, and each remaining entry is rendered as HTML in
                    // its own inflated row.
                    if (!it.isNullOrEmpty()) {
                        val view: View = LayoutInflater.from(llDepositDesc.context)
                            .inflate(R.layout.abx, llDepositDesc, false)
                        view.findViewById<TextView>(R.id.euv).text = UtilExport.STRING.fromHtml(it)
                        llDepositDesc.addView(view)
                    }
                }
            }
        }

        //处理日期
        //初始化后台默认返回的时间
        val parseFormatDefaultTime = UtilExport.PARSE.parseLong(mDepositDetailVo.expireDate, 0L)
        // A missing or unparsable expireDate shows the prompt and leaves selectedTime at 0.
        if (parseFormatDefaultTime == 0L) {
            tvDepositShopDate.setTextColor(UtilExport.APP.getColorById(R.color.ff))
            tvDepositShopDate.text = "请输入日期时间"
        } else {
            tvDepositShopDate.setTextColor(UtilExport.APP.getColorById(R.color.f9))
            tvDepositShopDate.text =
                UtilExport.DATE.getFormattedDate(parseFormatDefaultTime, "yyyy/MM/dd")
            selectedTime = parseFormatDefaultTime
        }
        //获取所有时间
        mDepositDetailVo.expireDateLimit?.let {
            minDateIncr = UtilExport.PARSE.parseInt(it.minDateIncr, minDateIncr) //单位天
            maxDateIncr = UtilExport.PARSE.parseInt(it.maxDateIncr, maxDateIncr) //单位天
            defaultDateIncr =
                UtilExport.PARSE.parseInt(it.defaultDateIncr, defaultDateIncr) //单位天
        }

        //优先使用服务器返回的当前时间
        nowTime = UtilExport.PARSE.parseLong(mDepositDetailVo.nowTime, 0L)
        // Falls back to the device clock only when the server gives no usable time.
        if (nowTime == 0L) {
            nowTime = System.currentTimeMillis()
        }
        //最多能选择日期
        maxTime = nowTime + maxDateIncr * 86400000L
        //最少能选择日期
        minTime = nowTime + minDateIncr * 86400000L

        //如果已经设置过订金
        if (!mDepositDetailVo.depositAmount.isNullOrEmpty() && !mDepositDetailVo.expireDate
                .isNullOrEmpty()
        ) {
            btnDepositCancel.visibility = View.VISIBLE
        }
        // Sets the button's first state, covering the case where no text change has fired yet.
        refreshSureButton()
    }

    override fun onClick(v: View?) {
        // The base class handles the click first, then the view ID picks the action.
        super.onClick(v)
        if (v == null) {
            return
        }
        when (v.id) {
            // This is the "learn more" view. It navigates only when initData stored an EndDetailVo
            // in its tag.
            R.id.eut -> {
                logPageHandleDeposit("handleDepositUnderstandClicked")
                //了解更多
                if (v.tag is EndDetailVo) {
                    val vo = v.tag as EndDetailVo
                    val bus= RouteHelper.parseRouteBusFromString(vo.buttonUrl)
                    bus.navigate(context)
                }
            }
            R.id.euw -> {
                //选择日期
                if (fragment != null) {
                    // With no date chosen yet, the picker opens at nowTime + defaultDateIncr days,
                    // so 7 days ahead with the default.
                    val selectTime = if (selectedTime == 0L) {
                        nowTime + defaultDateIncr * 86400000L
                    } else {
                        selectedTime
                    }
                    // The picker takes year, month and day items. Year and month come from the
                    // date utility and the day from getDayOfMonth, so the day uses the device time
                    // zone.
                    val maxDateItem = maxTime.let {
                        DateSelectViewV2.DateItem(
                            UtilExport.DATE.getYear(it),
                            UtilExport.DATE.getMonth(it),
                            it.getDayOfMonth()
                        )
                    }
                    val minDateItem = minTime.let {
                        DateSelectViewV2.DateItem(
                            UtilExport.DATE.getYear(it),
                            UtilExport.DATE.getMonth(it),
                            it.getDayOfMonth()
                        )
                    }
                    val selectDateItem = selectTime.let {
                        DateSelectViewV2.DateItem(
                            UtilExport.DATE.getYear(it),
                            UtilExport.DATE.getMonth(it),
                            it.getDayOfMonth()
                        )
                    }
                    val vo = DepositDateSelectVo(
                        "宝贝预留时间",
                        maxDateItem,
                        minDateItem,
                        selectDateItem,
                        7
                    )
                    // The picker can be dismissed by touching outside and is shown on the
                    // fragment's child manager. Its result reaches this dialog through
                    // DepositShopDateCallback, which is built from this dialog.
                    val launcher = DialogLauncher.create()
                    launcher.token = "depositDateSelectDialog"
                    val args = ArgsBuilder<Any>()
                    args.data = vo
                    launcher.params = args
                    val config = DialogConfig()
                    config.canceledOnTouch = true
                    config.showMask = true
                    config.enterAnimRes = R.anim.cr
                    config.exitAnimRes = R.anim.cz
                    config.type = 1
                    launcher.config = config
                    launcher.callback = DepositShopDateCallback(this)
                    launcher.show(fragment.childFragmentManager)
                }
            }
            R.id.eus -> {
                //关闭弹窗
                logPageHandleDeposit("handleDepositCloseClicked")
                closeDialog()
            }
            R.id.qf -> {
                //确认设置、修改
                logPageHandleDeposit("handleDepositSureClicked")
                if (fragment != null) {
                    //1、获取输入金额，校验金额
                    var inputText = etDepositShopDeposit.text.toString()
                    // The watcher keeps a ¥ in front of any non-empty text, so only the first
                    // character is removed. A lone "¥" is left as it is.
                    if (inputText.isNotEmpty() && inputText.length > 1) {
                        //去掉首位的¥字符,从1的位置到结尾的字符截取
                        inputText = inputText.substring(1, inputText.length)
                    }
                    val amount = UtilExport.PARSE.parseInt(inputText, 0)
                    // Both bounds are inclusive. With 10 and 100, the values 10 and 100 pass,
                    // while 9 and 101 show the range toast and stop.
                    if (amount < minDeposit || amount > maxDeposit) {
                        StringUtils2.runAndExitClick(
                            StringUtils2.appendIntAndString(
                                StringUtils2.newBuilderWithString(
                                    "请设置"
                                ).append(minDeposit).append('~'), maxDeposit, "之间的订金"
                            ),
                            ToastStyle.ERROR
                        )
                        return
                    }

                    //2、校验输入日期
                    val selectDate = selectedTime.getStartOfDay()
                    val minTimeDate = minTime.getStartOfDay()
                    val maxTimeDate = maxTime.getStartOfDay() + 1000L
                    // The 1000 ms margins on both bounds leave some slack, so a day equal to the
                    // first or last allowed day always passes. Comparing start-of-day values
                    // makes the time of day irrelevant.
                    if (selectDate < minTimeDate - 1000L || selectDate > maxTimeDate) {
                        val minDate =
                            UtilExport.DATE.getFormattedDate(minTime, "yyyy/MM/dd")
                        val maxDate =
                            UtilExport.DATE.getFormattedDate(maxTime, "yyyy/MM/dd")
                        StringUtils2.runAndExitClick(
                            "请设置$minDate~$maxDate" + "之间的日期",
                            ToastStyle.ERROR
                        )
                        return
                    }

                    //弹窗提示框
                    depositFen = amount * 100
                    if (mDepositDetailVo.popUp != null) {
                        val popUp = mDepositDetailVo.popUp
                        val buttonList = popUp?.buttonList
                        if (!buttonList.isNullOrEmpty()) {
                            // The stored flag defaults to true, and it is cleared before the
                            // pop-up shows. So the pop-up appears on the first confirm only, and
                            // only when it has buttons; later confirms go straight to the request.
                            val spItem =
                                UtilExport.SHARE_PREFERENCE.getBoolean("depositMoneyFirstShowDialog", true)
                            //第一次弹窗
                            if (spItem) {
                                UtilExport.SHARE_PREFERENCE.setBoolean(
                                    "depositMoneyFirstShowDialog",
                                    false
                                )
                                // Returns without sending. Any request now comes from a pop-up
                                // button through handlePopUpButton.
                                showPopUp(mDepositDetailVo.popUp!!)
                                return
                            }
                        }
                    }
                    requestSetDeposit()
                }
            }
            R.id.qe -> {
                //取消设置
                logPageHandleDeposit("handleDepositCancelClicked")
                if (fragment != null) {
                    // Every callback path below clears the busy state before showing its toast.
                    activity.setOnBusy(true)
                    val depositMoneyCall =
                        NetworkHolder.client.createService(IDepositMoney::class.java)
                            .deleteDeposit(infoId.orEmpty())
                    depositMoneyCall.enqueue(object : ZZCallback<Any?>(
                        fragment
                    ) {
                        override fun onSuccess(data: Any?) {
                            activity.setOnBusy(false)
                            Toaster.makeWithStyle("取消订金成功", ToastStyle.SUCCESS).show()
                            closeDialog()
                            EventProxy.postEvent(SetOrModifyDepositEvent())
                        }

                        override fun onFail(respCode: Int, errMsg: String?) {
                            activity.setOnBusy(false)
                            // Uses the server's message when there is one, otherwise a generic
                            // server-error text.
                            Toaster.makeWithStyle(
                                if (UtilExport.STRING.isEmpty(errMsg)) "服务端错误" else errMsg,
                                ToastStyle.ERROR
                            ).show()
                        }

                        override fun onError(throwable: Throwable) {
                            activity.setOnBusy(false)
                            Toaster.makeWithStyle("网络错误", ToastStyle.ERROR).show()
                        }
                    })
                }
            }
            else -> {
            }
        }
    }

    /**
     * 刷新确定按钮状态
     */
    fun refreshSureButton() {
        // A lone "¥" counts as text here, so it enables the button; the range check on confirm
        // then rejects it.
        val depositSure = etDepositShopDeposit.text.toString()
        btnDepositSure.isEnabled = (selectedTime > 0) && depositSure.isNotEmpty()
    }

    /**
     * 设置、修改订金
     */
    private fun requestSetDeposit() {
        //传入当日零点时间戳
        val startOfDay: Long = selectedTime.getStartOfDay()
        // The amount in fen and the timestamp are both sent as strings in a JSON body.
        val paramVo =
            SetOrModifyDepositParamVo(infoId, depositFen.toString(), startOfDay.toString())
        activity.setOnBusy(true)
        val jsonString = GsonUtilExport.GSON.toJson(paramVo)
        val depositMoneyCall =
            NetworkHolder.client.createService(IDepositMoney::class.java)
                .setOrModifyDeposit(jsonString)
        depositMoneyCall.enqueue(object : ZZCallback<SetOrModifyDepositVo?>(
            fragment
        ) {
            // Inside run, isSuccess and popUp belong to the response. A failed result with a
            // pop-up shows that pop-up, and its buttons may send the request again. Any other
            // failed result, or a null body, shows a generic server-error toast.
            override fun onSuccess(data: SetOrModifyDepositVo?) {
                activity.setOnBusy(false)
                data?.run {
                    if (isSuccess()) {
                        Toaster.makeWithStyle("设置订金成功", ToastStyle.SUCCESS).show()
                        closeDialog()
                        EventProxy.postEvent(SetOrModifyDepositEvent())
                        return@run
                    }
                    if (popUp != null) {
                        showPopUp(popUp!!)
                        return@run
                    }
                    Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show()
                } ?: Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show()
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                activity.setOnBusy(false)
                Toaster.makeWithStyle(
                    if (UtilExport.STRING.isEmpty(errMsg)) "服务端错误" else errMsg,
                    ToastStyle.ERROR
                ).show()
            }

            override fun onError(throwable: Throwable) {
                activity.setOnBusy(false)
                Toaster.makeWithStyle("网络错误", ToastStyle.ERROR).show()
            }
        })
    }

    /**
     * 显示pop
     *
     * @param vo pop信息
     */
    private fun showPopUp(vo: PopUpVo) {
        // A pop-up without buttons is not shown at all.
        val intentButtons = vo.buttonList
        if (intentButtons.isNullOrEmpty()) {
            return
        }
        //button
        var btnContent: Array<String?> = arrayOf("确定")
        val leftButton: PopUpButtonVo? = intentButtons.get(0)
        var rightButton: PopUpButtonVo? = null
        if (intentButtons.size > 1) {
            rightButton = intentButtons.get(1)
        }

        // If the first entry is null, the label stays "确定" even when a second button exists.
        leftButton?.run {
            btnContent = arrayOf(text)
        }

        if (leftButton != null && rightButton != null) {
            btnContent = arrayOf(leftButton.text, rightButton.text)
        }

        val config = DialogConfig()
        // Unlike the date picker, this pop-up cannot be dismissed by touching outside, so a button
        // must be pressed.
        config.canceledOnTouch = false
        config.showMask = true
        config.type = 0

        DialogLauncher.create().apply {
            this.token = POP_MODIFY_TOKEN
            this.params = ArgsBuilder<Any>().apply {
                title = vo.title
                message = vo.content
                items = btnContent
            }
            this.config = config
            callback = object : DialogCallback<Any>() {
                override fun callback(result: DialogResult) {
                    // Result code 1001 maps to the first button and 1002 to the second. Any other
                    // code does nothing.
                    when (result.code) {
                        1001 -> {
                            handlePopUpButton(leftButton)
                        }
                        1002 -> {
                            handlePopUpButton(rightButton)
                        }
                        else -> {
                        }
                    }
                }
            }
            // Shown on the activity's fragment manager, whereas the date picker uses the
            // fragment's child manager.
            this.show(activity.supportFragmentManager)
        }
    }

    /**
     * 处理pop上的按钮
     *
     * @param vo 按钮的信息
     */
    private fun handlePopUpButton(vo: PopUpButtonVo?) {
        if (vo == null) {
            return
        }
        // The two checks are independent. A button that is both a jump and a request navigates
        // first, then sends the deposit request.
        if (vo.isJumpBtn()) {
            val bus= RouteHelper.parseRouteBusFromString(vo.href)
            bus.navigate(activity)
        }
        if (vo.isRequestDepositBtn()) {
            requestSetDeposit()
        }
    }

    override fun closeDialog() {
        // With the flag on, the dismiss is posted to run 500 ms later. If rootView is null at that
        // moment, nothing is posted and the dialog stays open.
        if (AppFlags.delayCloseDialog) {
            //延迟0.5秒关闭弹窗
            if (rootView != null) {
                rootView.postDelayed(
                    (DismissRunnable(this)),
                    500L
                )
            }
        } else {
            super.closeDialog()
        }
    }

    private fun logPageHandleDeposit(event: String) {
        // Each trace carries the event name along with from and infoId, and either may be null.
        LegoUtils2.sendTraceWith2Params("pageHandleDeposit", event, "from", from, "infoId", infoId)
    }

    /**
     * 获得指定日期的零点时间戳
     *
     * @return Long 指定日期的零点时间戳
     */
    private fun Long.getStartOfDay(): Long {
        // Uses the device's default time zone and clears milliseconds, so two results for the
        // same day are equal.
        val instance = Calendar.getInstance()
        // For example, 15:30:12.345 on a given day becomes 00:00:00.000 of that same day.
        instance.time = Date(this)
        instance[Calendar.HOUR_OF_DAY] = 0
        instance[Calendar.MINUTE] = 0
        instance[Calendar.SECOND] = 0
        instance[Calendar.MILLISECOND] = 0
        return instance.getTimeInMillis()
    }

    /**
     * 获得指定时间戳是该月的第几日
     *
     * @return 第几日
     */
    private fun Long.getDayOfMonth(): Int {
        // Uses the device's default time zone, giving 1 to 31. This matches getStartOfDay, so a
        // picked day and its midnight agree.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        return calendar[Calendar.DAY_OF_MONTH]
    }
}
