/*
 * Dialog panel where the user chooses how freight is charged (a typed amount, free freight or an
 * estimate), may mark self pickup or virtual goods, and sees a hint with the updated take-home
 * price. initView binds the views and click listeners, and initData copies the incoming
 * PublishFreightModuleVo into fields and restores the selection state. onClick handles all
 * toggling and the built-in number pad. Typed text goes through PriceTextWatcher into inputFreight
 * and refreshFreight, which either requests a new PricePanelConfigVo from the server or computes
 * the fee locally; both paths end in showFreightHint. The confirm button returns the chosen values
 * through callBack and closes the dialog.
 */
package app.publish.dialog

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.builder.BaseDialog
import app.publish.helper.PriceInputFilter
import app.res5.DrawableIds
import app.res5.LayoutRes2
import app.res5.StringResources
import app.res5.ViewIds
import app.toast.CustomToast
import app.util.impl.UtilRegistry
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.publish.pangu.vo.PostConfigInfo
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo
import com.ralsavex.publish.request.IGetPricePanelConfigService
import com.ralsavex.publish.vo.PublishFreightModuleVo
import com.ralsavex.publish.widget.ForbidPasteEditText
import com.ralsavex.uilib.common.ZZButton
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import network.callback.NetworkHolder
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * 运费设置面板
 *
 */
class FreightPanel : BaseDialog<PublishFreightModuleVo>(), View.OnClickListener {

    /**
     * The three freight options behave as a mutually exclusive group; selecting one deselects the
     * other two in onClick.
     */
    var setFreightView: ZZTextView? = null
    var freeFreightView: ZZTextView? = null
    var estimateFreightView: ZZTextView? = null
    /**
     * Click counters whose parity is the selection state: odd means selected, even means not. For
     * example, 0 becomes 1 on a click (selected), and 2 on the next click (deselected). To
     * deselect an option from elsewhere, the code increments its counter to the next even value,
     * so a counter must only ever be incremented.
     */
    var setFreightViewSelectCount = 0
    var freeFreightViewSelectCount = 0
    var estimateFreightViewSelectCount = 0
    var selfPickupSelectCount = 0
    var virtualGoodsSelectCount = 0
    /**
     * The freight amount field; digits come from the panel's own keyboard through insertText and
     * the delete handler.
     */
    var freightValueEdit: ForbidPasteEditText? = null
    var selfSelectedView: ZZImageView? = null
    var virtualSelectedView: ZZImageView? = null
    var inputFreightLayout: LinearLayout? = null
    var confirmButton: ZZButton? = null
    var closeView: ImageView? = null
    var selfPickupLayout: ConstraintLayout? = null
    var virtualGoodsLayout: ConstraintLayout? = null
    var noticesView: ZZTextView? = null
    // 运费到手价提示
    var hintFreightView: ZZTextView? = null
    /**
     * The custom number pad container. PriceTextWatcher only reacts to text changes while it is
     * visible.
     */
    var keyboardLayout: LinearLayout? = null
    var dotButton: ZZTextView? = null
    var cateId: String? = null

    /**
     * Filled only by initData; when params carry no data, every field below keeps its default
     * value.
     */
    var freightModule: PublishFreightModuleVo? = null
    var tradeMode: PostConfigInfo.TradeMode? = null
    var rateInfo: PricePanelConfigVo.RateInfo? = null
    var pricePanelConfig: PricePanelConfigVo? = null
    /**
     * The freight value that came in with the module, set to "0" by refreshFreight when null.
     * inputFreight holds the normalized value currently being edited, and refreshFreight compares
     * the two to skip needless recomputation.
     */
    var freight: String? = null
    var inputFreight: String? = null
    // 是否亲自上门
    var isDeliverPersonally = 0
    // 是否为虚拟交易物品
    var isNoPhysicalTrade = 0
    // 邮费规则（0：设置运费，2：包邮，3：估算运费），默认为1
    var postageExplain = 1
    /**
     * The most recent price-panel request, kept so refreshFreight can cancel it before sending a
     * new one.
     */
    var priceCall: ZZCall<PricePanelConfigVo>? = null
    var price = "0"
    /**
     * Reloaded from rateInfo on every refreshFreight; it chooses between the server path and the
     * local fee path.
     */
    var needRealTimeComputing = true
    /**
     * Grouping is turned off and the maximum fraction digits are set to 2 in initData, so 1234.567
     * is formatted as "1234.57" in the hint.
     */
    val priceFormat = NumberFormat.getInstance()

    /**
     * 价格形如100/100.00/100./""等字符串
     * 空串返回"0"，为0或者非法返回""，以点结尾的去掉末尾的点。
     * @param price
     */
    fun normalizePrice(price: String): String {
        // An empty field is the only input that yields "0"; the confirm handler depends on this to
        // detect a missing freight when "set freight" is chosen.
        if (UtilExport.STRING.isEmpty(price)) {
            return "0"
        }
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // "0.00" would not equal ZERO; with compareTo, "0", "0.0" and "0.00" all give "". Text
        // that fails to parse, such as "1..2", also leaves formatValue null and gives "".
        var formatValue: BigDecimal? = null
        try {
            formatValue = BigDecimal(price)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 价格为0或者非法，统一返回""空串
        if (formatValue == null || BigDecimal.ZERO.compareTo(formatValue) == 0) {
            return ""
        }
        // 点.结尾的去掉末尾的点，形如100.变为100
        return if (price.endsWith(".")) price.substring(0, price.length - 1) else price
    }

    /**
     * Used with the select counters: an odd count means the matching option is selected.
     */
    fun isEven(count: Int): Boolean {
        return count % 2 == 0
    }

    /**
     * Replaces the current selection, or inserts at the cursor when nothing is selected, so the
     * digit keys act like a normal keyboard. Empty text is ignored.
     */
    fun insertText(text: String) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        freightValueEdit?.text?.replace(freightValueEdit?.selectionStart ?: 0, freightValueEdit?.selectionEnd ?: 0, text, 0, text.length)
    }

    override fun getLayoutId(): Int {
        return LayoutRes2.module_publish_freight
    }

    /**
     * Uses the views bound in initView, so that method must run first; otherwise every ?. call on
     * a view does nothing and the restored state is not shown.
     */
    override fun initData() {
        if (params?.data == null) {
            return
        }
        freightModule = params.data as PublishFreightModuleVo
        tradeMode = freightModule?.tradeMode
        pricePanelConfig = freightModule?.pricePanelConfigVo
        rateInfo = freightModule?.rateInfo
        freight = freightModule?.freight
        cateId = freightModule?.cateId
        // Kotlin's toString on a nullable value gives "null" when price is null; refreshFreight
        // returns early in that case because it checks freightModule.price itself.
        price = freightModule?.price.toString()
        postageExplain = freightModule?.postageExplain ?: 1
        isDeliverPersonally = freightModule?.isDeliverPersonally ?: 0
        isNoPhysicalTrade = freightModule?.isNoPhysicalTrade ?: 0
        priceFormat.isGroupingUsed = false
        priceFormat.maximumFractionDigits = 2

        // 根据交易方式初始化自提和虚拟物品选项
        if (tradeMode?.deliverPersonally == 1) {
            selfPickupLayout?.visibility = View.VISIBLE
            selfSelectedView?.imageTintList = ColorStateList.valueOf(0xff8e8e8e.toInt())
            selfSelectedView?.setImageResource(DrawableIds.serverice_no_selected)
        } else {
            selfPickupLayout?.visibility = View.GONE
        }
        if (tradeMode?.noPhysicalTrade == 1) {
            virtualGoodsLayout?.visibility = View.VISIBLE
            virtualSelectedView?.imageTintList = ColorStateList.valueOf(0xff8e8e8e.toInt())
            virtualSelectedView?.setImageResource(DrawableIds.serverice_no_selected)
        } else {
            virtualGoodsLayout?.visibility = View.GONE
        }

        // 设置选中状态和提示文字
        inputFreightLayout?.visibility = View.GONE
        noticesView?.visibility = View.GONE
        hintFreightView?.visibility = View.GONE
        keyboardLayout?.visibility = View.GONE
        dotButton?.visibility = View.GONE
        // 已有运费且为设置运费时展开输入
        val editText = freight
        // This checks the module's postageExplain and not the local field. Because of this, a
        // saved freight is only written back into the field when mode 0 was saved and the freight
        // is non-empty. Incrementing the counter to 1 makes the parity read as selected.
        if (!editText.isNullOrEmpty() && freightModule?.postageExplain == 0) {
            setFreightView?.isSelected = true
            setFreightViewSelectCount++
            inputFreightLayout?.visibility = View.VISIBLE
            keyboardLayout?.visibility = View.VISIBLE
            freightValueEdit?.requestFocus()
            freightValueEdit?.text?.replace(freightValueEdit?.selectionStart ?: 0, freightValueEdit?.selectionEnd ?: 0, editText, 0, editText.length)
        } else if (freightModule?.postageExplain == 2) {
            freeFreightView?.isSelected = true
            freeFreightViewSelectCount++
        } else if (freightModule?.postageExplain == 3) {
            estimateFreightView?.isSelected = true
            estimateFreightViewSelectCount++
        }

        // Restores the self pickup and virtual goods ticks; each increment brings its counter to
        // 1, which is odd, so the option reads as selected.
        if (freightModule?.isDeliverPersonally == 1) {
            selfSelectedView?.imageTintList = null
            selfSelectedView?.setImageResource(DrawableIds.voucher_selected)
            selfSelectedView?.isSelected = true
            selfPickupSelectCount++
        }
        if (freightModule?.isNoPhysicalTrade == 1) {
            virtualSelectedView?.imageTintList = null
            virtualSelectedView?.setImageResource(DrawableIds.voucher_selected)
            virtualSelectedView?.isSelected = true
            virtualGoodsSelectCount++
        }
        // The watcher is attached after the saved freight has been written into the field, so
        // restoring it does not start a price recalculation.
        freightValueEdit?.addTextChangedListener(PriceTextWatcher(this))
        // 限制输入长度
        freightValueEdit?.filters = arrayOf<InputFilter>(PriceInputFilter(3, String.format(
            UtilRegistry.getAppUtil().getStringById(StringResources.translate_limit),
            "999")))
        // Tapping the field reopens the custom keyboard; see ShowOnTouchListener.
        freightValueEdit?.setOnTouchListener(ShowOnTouchListener(this))
    }

    override fun initView(baseDialog: BaseDialog<PublishFreightModuleVo>, root: View) {
        // Sets the panel to four fifths of the display height, for example 1600 px on a 2000 px
        // display.
        root.layoutParams.height = (UtilExport.DEVICE.displayHeight * 4F / 5).toInt()
        root.requestLayout()
        setFreightView = root.findViewById(ViewIds.tv_set_freight)
        freeFreightView = root.findViewById(ViewIds.tv_free_freight)
        estimateFreightView = root.findViewById(ViewIds.tv_estimate_freight)
        freightValueEdit = root.findViewById(ViewIds.freight_value_et)
        selfSelectedView = root.findViewById(ViewIds.self_selected)
        virtualSelectedView = root.findViewById(ViewIds.virtual_goods_selected)
        inputFreightLayout = root.findViewById(ViewIds.input_freight)
        confirmButton = root.findViewById(ViewIds.confirm_btn)
        closeView = root.findViewById(ViewIds.close)
        selfPickupLayout = root.findViewById(ViewIds.cl_self_pickup)
        virtualGoodsLayout = root.findViewById(ViewIds.cl_virtual_goods)
        noticesView = root.findViewById(ViewIds.notices)
        hintFreightView = root.findViewById(ViewIds.tv_hint_freight)
        keyboardLayout = root.findViewById(ViewIds.common_keyboard)
        setFreightView?.setOnClickListener(this)
        freeFreightView?.setOnClickListener(this)
        estimateFreightView?.setOnClickListener(this)
        selfSelectedView?.setOnClickListener(this)
        virtualSelectedView?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
        inputFreightLayout?.setOnClickListener(this)
        freightValueEdit?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_0)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_1)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_2)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_3)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_4)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_5)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_6)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_7)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_8)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_9)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.hide_panel)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_delete)?.setOnClickListener(this)
        root.findViewById<View>(ViewIds.input_btn_confirm)?.setOnClickListener(this)
        dotButton = root.findViewById<ZZTextView>(ViewIds.input_btn_dot)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            ViewIds.tv_set_freight -> {
                // Pre-increment followed by a parity test toggles the option. Deselecting it also
                // hides the keyboard and clears the typed amount.
                setFreightView?.isSelected = !isEven(++setFreightViewSelectCount)
                if (setFreightView?.isSelected == true) {
                    inputFreightLayout?.visibility = View.VISIBLE
                    keyboardLayout?.visibility = View.VISIBLE
                    freightValueEdit?.requestFocus()
                } else {
                    inputFreightLayout?.visibility = View.GONE
                    keyboardLayout?.visibility = View.GONE
                    freightValueEdit?.text?.clear()
                }
                // Any selected sibling option, and virtual goods, are switched off by bumping
                // their counters to even. Self pickup is left as it is.
                if (!isEven(estimateFreightViewSelectCount)) {
                    estimateFreightView?.isSelected = false
                    estimateFreightViewSelectCount++
                }
                if (!isEven(freeFreightViewSelectCount)) {
                    freeFreightView?.isSelected = false
                    freeFreightViewSelectCount++
                }
                if (!isEven(virtualGoodsSelectCount)) {
                    virtualSelectedView?.isSelected = false
                    virtualGoodsSelectCount++
                    virtualSelectedView?.imageTintList = ColorStateList.valueOf(0xff8e8e8e.toInt())
                    virtualSelectedView?.setImageResource(DrawableIds.serverice_no_selected)
                    isNoPhysicalTrade = 0
                }
                // Mode 0 means a typed freight; deselecting it falls back to the default mode 1.
                postageExplain = if (setFreightView?.isSelected == true) 0 else 1
            }
            ViewIds.tv_free_freight -> {
                // Hides the freight input and switches off the other freight options and virtual
                // goods, then toggles between mode 2 and 1 based on the current postageExplain.
                // The freight is treated as "0" for the take-home hint before the field is
                // cleared.
                freeFreightView?.isSelected = !isEven(++freeFreightViewSelectCount)
                inputFreightLayout?.visibility = View.GONE
                if (!isEven(setFreightViewSelectCount)) {
                    setFreightView?.isSelected = false
                    setFreightViewSelectCount++
                    keyboardLayout?.visibility = View.GONE
                }
                if (!isEven(estimateFreightViewSelectCount)) {
                    estimateFreightView?.isSelected = false
                    estimateFreightViewSelectCount++
                }
                if (!isEven(virtualGoodsSelectCount)) {
                    virtualSelectedView?.isSelected = false
                    virtualGoodsSelectCount++
                    virtualSelectedView?.imageTintList = ColorStateList.valueOf(0xff8e8e8e.toInt())
                    virtualSelectedView?.setImageResource(DrawableIds.serverice_no_selected)
                    isNoPhysicalTrade = 0
                }
                postageExplain = if (postageExplain != 2) 2 else 1
                inputFreight = "0"
                refreshFreight()
                freightValueEdit?.text?.clear()
            }
            ViewIds.tv_estimate_freight -> {
                // Mirrors the free-freight branch with mode 3: same exclusions, same zero freight
                // for the hint, and a toggle back to mode 1 when pressed again.
                estimateFreightView?.isSelected = !isEven(++estimateFreightViewSelectCount)
                inputFreightLayout?.visibility = View.GONE
                if (!isEven(setFreightViewSelectCount)) {
                    setFreightView?.isSelected = false
                    setFreightViewSelectCount++
                    keyboardLayout?.visibility = View.GONE
                }
                if (!isEven(freeFreightViewSelectCount)) {
                    freeFreightView?.isSelected = false
                    freeFreightViewSelectCount++
                }
                if (!isEven(virtualGoodsSelectCount)) {
                    virtualSelectedView?.isSelected = false
                    virtualGoodsSelectCount++
                    virtualSelectedView?.imageTintList = ColorStateList.valueOf(0xff8e8e8e.toInt())
                    virtualSelectedView?.setImageResource(DrawableIds.serverice_no_selected)
                    isNoPhysicalTrade = 0
                }
                postageExplain = if (postageExplain != 3) 3 else 1
                inputFreight = "0"
                refreshFreight()
                freightValueEdit?.text?.clear()
            }
            ViewIds.self_selected -> {
                // Self pickup and virtual goods exclude each other, so turning self pickup on
                // clears the virtual tick and resets isNoPhysicalTrade. Self pickup does not
                // affect the freight options.
                selfSelectedView?.isSelected = !isEven(++selfPickupSelectCount)
                if (selfSelectedView?.isSelected == true) {
                    selfSelectedView?.imageTintList = null
                    selfSelectedView?.setImageResource(DrawableIds.voucher_selected)
                    if (virtualSelectedView?.isSelected == true) {
                        virtualSelectedView?.isSelected = false
                        virtualSelectedView?.imageTintList = ColorStateList.valueOf(0xff8e8e8e.toInt())
                        virtualSelectedView?.setImageResource(DrawableIds.serverice_no_selected)
                        virtualGoodsSelectCount++
                        isNoPhysicalTrade = 0
                    }
                    isDeliverPersonally = 1
                } else {
                    selfSelectedView?.imageTintList = ColorStateList.valueOf(0xff8e8e8e.toInt())
                    selfSelectedView?.setImageResource(DrawableIds.serverice_no_selected)
                    isDeliverPersonally = 0
                }
            }
            ViewIds.virtual_goods_selected -> {
                // Turning virtual goods on clears all three freight options, the typed amount and
                // self pickup, and forces mode 1. In both directions the freight is then treated
                // as "0" and the hint is refreshed.
                virtualSelectedView?.isSelected = !isEven(++virtualGoodsSelectCount)
                if (virtualSelectedView?.isSelected == true) {
                    virtualSelectedView?.imageTintList = null
                    virtualSelectedView?.setImageResource(DrawableIds.voucher_selected)
                    if (!isEven(setFreightViewSelectCount)) {
                        setFreightView?.isSelected = false
                        inputFreightLayout?.visibility = View.GONE
                        setFreightViewSelectCount++
                        keyboardLayout?.visibility = View.GONE
                        freightValueEdit?.text?.clear()
                    }
                    if (!isEven(freeFreightViewSelectCount)) {
                        freeFreightView?.isSelected = false
                        freeFreightViewSelectCount++
                    }
                    if (!isEven(estimateFreightViewSelectCount)) {
                        estimateFreightView?.isSelected = false
                        estimateFreightViewSelectCount++
                    }
                    if (selfSelectedView?.isSelected == true) {
                        selfPickupSelectCount++
                        selfSelectedView?.isSelected = false
                        selfSelectedView?.imageTintList = ColorStateList.valueOf(0xff8e8e8e.toInt())
                        selfSelectedView?.setImageResource(DrawableIds.serverice_no_selected)
                        isDeliverPersonally = 0
                    }
                    isNoPhysicalTrade = 1
                    postageExplain = 1
                } else {
                    virtualSelectedView?.imageTintList = ColorStateList.valueOf(0xff8e8e8e.toInt())
                    virtualSelectedView?.setImageResource(DrawableIds.serverice_no_selected)
                    isNoPhysicalTrade = 0
                }
                inputFreight = "0"
                refreshFreight()
            }
            ViewIds.input_freight -> {
                keyboardLayout?.visibility = View.VISIBLE
            }
            ViewIds.input_btn_0 -> {
                // A zero is ignored while the field is empty, so the keypad cannot start an amount
                // with 0.
                val text = if (freightValueEdit?.text != null) freightValueEdit?.text.toString() else ""
                if (!TextUtils.isEmpty(text)) {
                    insertText("0")
                }
            }
            ViewIds.input_btn_1 -> {
                insertText("1")
            }
            ViewIds.input_btn_2 -> {
                insertText("2")
            }
            ViewIds.input_btn_3 -> {
                insertText("3")
            }
            ViewIds.input_btn_4 -> {
                insertText("4")
            }
            ViewIds.input_btn_5 -> {
                insertText("5")
            }
            ViewIds.input_btn_6 -> {
                insertText("6")
            }
            ViewIds.input_btn_7 -> {
                insertText("7")
            }
            ViewIds.input_btn_8 -> {
                insertText("8")
            }
            ViewIds.input_btn_9 -> {
                insertText("9")
            }
            ViewIds.input_btn_delete -> {
                // With a selected range, the range is removed; otherwise the single character
                // before the cursor is removed. Nothing happens when the cursor is at position 0.
                val edit = freightValueEdit ?: return
                if (edit.selectionEnd > edit.selectionStart) {
                    edit.text?.replace(edit.selectionStart, edit.selectionEnd, "")
                } else if (edit.selectionStart >= 1) {
                    edit.text?.replace(edit.selectionStart - 1, edit.selectionStart, "")
                }
            }
            ViewIds.hide_panel -> {
                keyboardLayout?.visibility = View.GONE
            }
            ViewIds.input_btn_confirm -> {
                keyboardLayout?.visibility = View.GONE
            }
            ViewIds.confirm_btn -> {
                // The text is normalized first. An empty field gives "0", which blocks confirming
                // when mode 0 is chosen. In any other case a new module carrying the chosen values
                // is passed to callBack with code 0 and the dialog closes.
                val priceValue = normalizePrice(freightValueEdit?.text.toString())
                inputFreight = priceValue
                // 如果选择的是自定义设置运费，"未输入价格则报错提示", 如果是包邮等则不需要校验运费
                if (postageExplain == 0 && priceValue == "0") {
                    CustomToast.makeText(context, "需要填写运费", 3).show()
                } else {
                    callBack(0, PublishFreightModuleVo()
                            .setFreight(inputFreight)
                            .setPostageExplain(postageExplain)
                            .setIsDeliverPersonally(isDeliverPersonally)
                            .setIsNoPhysicalTrade(isNoPhysicalTrade)
                            .setPricePanelConfigVo(pricePanelConfig))
                    closeDialog()
                }

            }
            ViewIds.close -> closeDialog()
        }
    }

    /**
     * Holds the panel through a WeakReference, so a response that arrives after the panel has been
     * collected is dropped. freightPrice is the price plus freight that was sent, and it is reused
     * for the hint.
     */
    class PricePanelCallback(parent: FreightPanel, private var freightPrice: Double) : ZZCallback<PricePanelConfigVo>() {
        private val panelRef: WeakReference<FreightPanel> = WeakReference(parent)

        override fun onSuccess(result: PricePanelConfigVo?) {
            if (result == null) {
                return
            }
            val panel = panelRef.get() ?: return
            // Stores the new config, then rebuilds the hint from the current rateInfo. Null
            // results, errors and failures leave the panel unchanged.
            panel.pricePanelConfig = result
            panel.showFreightHint(freightPrice)
        }

        override fun onError(t: Throwable?) {
        }

        override fun onFail(code: Int, desc: String?) {
        }
    }

    /**
     * Recomputes the take-home hint for price plus inputFreight. It returns early when the module
     * has no price, or when inputFreight still equals the original freight and the watcher did not
     * mark the text as changed.
     */
    fun refreshFreight() {
        if (freightModule?.price.isNullOrEmpty()) {
            return
        }
        if (freight == null) {
            freight = "0"
        }
        if (inputFreight?.equals(freight) == true && !dirty) {
            return
        }
        // The server path cancels any earlier executed call and converts the total with
        // getPriceToCent before sending it with cateId, which is sent as an empty string when
        // null. The local path shows the hint straight away.
        needRealTimeComputing = rateInfo?.needRealTimeComputing ?: false
        if (needRealTimeComputing) {
            // 实时计算到手价
            val priceDouble = UtilRegistry.getParseUtil().parseDouble(price, 0.0)
            val freightDouble = UtilRegistry.getParseUtil().parseDouble(inputFreight, 0.0)
            // For example, price "100" and inputFreight "12.5" give a freightPrice of 112.5; text
            // that cannot be parsed falls back to the 0.0 passed in.
            val freightPrice = priceDouble + freightDouble
            if (priceCall != null && priceCall?.isExecuted == true) {
                priceCall?.cancel()
            }
            val priceCent = UtilRegistry.getPriceUtil().getPriceToCent(freightPrice.toString())
            NetworkHolder.client.createService(IGetPricePanelConfigService::class.java)
                    .getPricePanelConfig(cateId.orEmpty(), priceCent).also { priceCall = it }
                    ?.enqueue(PricePanelCallback(this, freightPrice))
        } else {
            // 本地根据费率规则计算到手价并提示
            val priceDouble = UtilRegistry.getParseUtil().parseDouble(price, 0.0)
            val freightDouble = UtilRegistry.getParseUtil().parseDouble(inputFreight, 0.0)
            val freightPrice = priceDouble + freightDouble
            showFreightHint(freightPrice)
        }
    }

    /**
     * Set by PriceTextWatcher: true when the field text differs from the last text it saw. This
     * lets refreshFreight run again even when inputFreight equals the original freight.
     */
    var dirty = false

    /**
     * 计算运费价格差并给出提示
     */
    fun showFreightHint(freightPrice: Double) {
        // Without rateInfo no hint is shown at all; otherwise the notice and the hint line become
        // visible before the text is computed.
        val info = rateInfo ?: return
        noticesView?.visibility = View.VISIBLE
        hintFreightView?.visibility = View.VISIBLE
        // 手续费 = 费率 * 价格 / 10000
        var newFreight = freightPrice * UtilExport.PARSE.parseInt(info.rate) / 10000.0
        // 免费类型时手续费为0
        if (info.freeType == 1) {
            newFreight = 0.0
        }
        // 手续费上限（分）
        info.maxFee?.let { max ->
            val freightMax = max / 100.0
            if (newFreight.toBigDecimal().compareTo(freightMax.toBigDecimal()) > 0) {
                newFreight = freightMax
            }
        }
        // No text is written for a total of zero or less, so the hint keeps its earlier text.
        // Continuing the example, 110 - 5.0 = 105, which is shown as "105".
        if (freightPrice > 0) {
            val finalFreightPrice = freightPrice - newFreight.toDouble()
            hintFreightView?.text = StringBuilder("因您变更运费，预计到手价更新为")
                    .append(priceFormat.format(finalFreightPrice))
                    .append("元。")
                    .toString()
        }
    }

    /**
     * 输入框文本变化监听器
     */
    private class PriceTextWatcher(requirePanel: FreightPanel) : TextWatcher {
        private val panelRef: WeakReference<FreightPanel> = WeakReference(requirePanel)
        private var lastValue = ""//上一次输入的值

        /**
         * Runs only while the custom keyboard is visible; programmatic clears done after hiding
         * the keyboard are therefore ignored. Each accepted change stores the normalized value in
         * inputFreight and calls refreshFreight.
         */
        override fun afterTextChanged(value: Editable?) {
            val price = value.toString()
            val panel = panelRef.get() ?: return

            if (panel.keyboardLayout?.visibility != View.VISIBLE) {
                return
            }
            // 只有最新值和上一次不一致才需要重新计算
            if (lastValue != price) {
                // 记录上一次的值
                lastValue = value.toString()
                panel.dirty = true
            } else {
                panel.dirty = false
            }
            panel.inputFreight = panel.normalizePrice(price)
            panel.refreshFreight()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * The dot key is shown only once the field holds at least one character, so an amount
         * cannot start with a dot from the keypad.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s == null) {
                return
            }
            val panel = panelRef.get() ?: return
            if (!UtilExport.STRING.isEmpty(s.toString())) {
                panel.dotButton?.visibility = View.VISIBLE
            } else {
                panel.dotButton?.visibility = View.GONE
            }
        }
    }

    /**
     * Uses a WeakReference so the listener does not keep the panel alive once it has been
     * collected.
     */
    private class ShowOnTouchListener internal constructor(financeInputPanel: FreightPanel?) : View.OnTouchListener {
        private var ref: WeakReference<FreightPanel>? = null

        init {
            ref = WeakReference(financeInputPanel)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val financeInputPanel = ref?.get() ?: return false
            if (financeInputPanel.keyboardLayout?.visibility != View.VISIBLE) {
                financeInputPanel.keyboardLayout?.visibility = View.VISIBLE
            }
            return false
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
