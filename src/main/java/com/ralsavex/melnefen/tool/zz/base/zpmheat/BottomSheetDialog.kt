/*
 * Builds and wires a bottom-anchored dialog for choosing heat-map query settings: a section type
 * from three radio buttons, a start and end date, and sort choices in two spinners that share one
 * option list. The constructor inflates the layout, sizes the window, binds every view, starts an
 * app history request, fills the spinners, applies defaults and attaches listener objects that
 * each receive this instance. The date callbacks write startDate or endDate and then call
 * updateDateLabels. A HeatConfigInfo passed to setHeatConfig overwrites the defaults on the same
 * views.
 */
package com.ralsavex.melnefen.tool.zz.base.zpmheat

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.zpm.zpmheat.bean.HeatConfigInfo
import com.ralsavex.melnefen.tool.zz.base.zpmheat.api.ServiceApis
import network.callback.NetworkHolder
import app.core.kit.tool.common.module.R
import welsatix.info.dialog.ColorSwapClickListener
import welsatix.info.dialog.ConfirmClickListener
import welsatix.info.dialog.DatePickListener
import welsatix.info.dialog.DismissClickListener
import welsatix.info.dialog.EndDateClickListener
import welsatix.info.dialog.HistoryCallback
import welsatix.info.dialog.ReverseColorClickListener
import welsatix.info.dialog.SectionCheckedListener
import welsatix.info.dialog.SortIdCheckedListener
import welsatix.info.dialog.SortNameCheckedListener
import welsatix.info.dialog.StartDateClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@NBSInstrumented
class BottomSheetDialog(val activity: Activity) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * All lateinit views are assigned in init before the history request starts and before any
     * listener is attached, so they are set by the time those objects can run.
     */
    lateinit var dialog: Dialog
    lateinit var startDateTextView: TextView
    lateinit var endDateTextView: TextView

    lateinit var sectionRadioButton: RadioButton
    lateinit var sortRadioButton: RadioButton
    lateinit var sortNameRadioButton: RadioButton

    lateinit var confirmButton: Button
    lateinit var cancelButton: Button
    lateinit var spinner1: Spinner
    lateinit var spinner2: Spinner
    lateinit var spinner3: Spinner
    lateinit var spinner4: Spinner
    lateinit var tv1: TextView
    lateinit var tv2: TextView

    /**
     * Holds "sectionId", "sortId" or "sortName" when set here, but applyHeatConfig copies
     * config.type as is, so other values can appear.
     */
    var sectionType: String = "sectionId"
    @JvmField
    var startDate: Calendar = Calendar.getInstance()
    @JvmField
    var endDate: Calendar = Calendar.getInstance()
    /**
     * Resolves to the nested DialogListener interface declared below, not the same-named interface
     * in another package.
     */
    var dialogListener: DialogListener? = null
    /**
     * Parses config dates in yyyy-MM-dd form; the labels use a separate display pattern in
     * updateDateLabels.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    var defaultSelected: Boolean = true
    /**
     * Backs the adapter shared by spinner1 and spinner2, so a spinner position is an index into
     * this list.
     */
    val sortOptions = mutableListOf("曝光率", "曝光uv","曝光pv", "曝光人次", "点击率", "点击uv","点击pv", "点击人次", "曝光点击率")

    /** Set through setHeatConfig, which also applies it to the views. */
    var heatConfig: HeatConfigInfo? = null
        private set
    val minVersionOptions = mutableListOf<String>()
    val maxVersionOptions = mutableListOf<String>()

    init {
        dialog = Dialog(activity, R.style.BottomSheetDialogTheme)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_sheet, null)
        dialog.setContentView(view)
        // Back presses and outside touches do not dismiss the dialog.
        dialog.setCancelable(false)


        // 设置对话框位置和大小
        val window = dialog.window
        // On a 1080 by 2400 pixel display this gives a window 972 px wide and 1560 px tall; toInt
        // drops any fraction.
        val width = (getScreenWidth() * 0.9).toInt() // 宽度为屏幕的90%
        val height = (getScreenHeight() * 0.65).toInt() // 高度为屏幕的65%

        window?.setLayout(width, height)
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景

        startDateTextView = view.findViewById(R.id.startDateTextView)
        endDateTextView = view.findViewById(R.id.endDateTextView)

        sectionRadioButton = view.findViewById(R.id.sectionRadioButton)
        sortRadioButton = view.findViewById(R.id.sortRadioButton)
        sortNameRadioButton = view.findViewById(R.id.sortNameRadioButton)

        confirmButton = view.findViewById(R.id.confirmButton)
        cancelButton = view.findViewById(R.id.cancelButton)
        spinner1 = view.findViewById(R.id.spinner1)
        spinner2 = view.findViewById(R.id.spinner2)
        spinner3 = view.findViewById(R.id.spinner3)
        spinner4 = view.findViewById(R.id.spinner4)

        tv1 = view.findViewById(R.id.tv1)
        tv2 = view.findViewById(R.id.tv2)

        // The request is enqueued only after all views are bound; HistoryCallback holds this
        // dialog and receives the asynchronous result.
        val service = NetworkHolder.client.createService(ServiceApis::class.java)
        service.getAppHistoryList().enqueue(HistoryCallback(this@BottomSheetDialog))

        // 设置适配器
        val adapter = ArrayAdapter(activity, R.layout.spinner_item, sortOptions)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner1.adapter = adapter
        spinner2.adapter = adapter
        // 设置默认值
        setDefaultValues()

        // 初始化日期选择器
        startDateTextView.setOnClickListener(StartDateClickListener(this@BottomSheetDialog))
        endDateTextView.setOnClickListener(EndDateClickListener(this@BottomSheetDialog))

        // 单选按钮监听
        sectionRadioButton.setOnCheckedChangeListener(SectionCheckedListener(this@BottomSheetDialog))
        sortRadioButton.setOnCheckedChangeListener(SortIdCheckedListener(this@BottomSheetDialog))
        sortNameRadioButton.setOnCheckedChangeListener(SortNameCheckedListener(this@BottomSheetDialog))
        // 确定按钮点击
        confirmButton.setOnClickListener(ConfirmClickListener(this@BottomSheetDialog))


        // 取消按钮点击
        cancelButton.setOnClickListener(DismissClickListener(this@BottomSheetDialog))
        tv1.setOnClickListener(ColorSwapClickListener(this@BottomSheetDialog))
        tv2.setOnClickListener(ReverseColorClickListener(this@BottomSheetDialog))
    }

    private fun getScreenWidth(): Int {
        return activity.resources.displayMetrics.widthPixels
    }

    private fun getScreenHeight(): Int {
        return activity.resources.displayMetrics.heightPixels
    }

    /**
     * Resets the starting state: the section radio is checked, the other two are cleared,
     * sectionType becomes "sectionId" and both dates become yesterday, and then the labels are
     * refreshed. It touches views, so it must run after they are bound.
     */
    private fun setDefaultValues() {
        // 设置默认选择“专题”
        sectionRadioButton.isChecked = true
        sortRadioButton.isChecked = false
        sortNameRadioButton.isChecked = false
        sectionType = "sectionId"

        // 设置默认日期（开始和结束均为昨天）
        endDate = Calendar.getInstance()
        startDate = Calendar.getInstance()
        startDate.add(Calendar.DAY_OF_MONTH, -1)
        endDate.add(Calendar.DAY_OF_MONTH, -1)

        // 更新日期文本
        updateDateLabels()
    }

    /**
     * Carries the chosen section type, both dates as strings, a click flag, spinner positions and
     * optional version bounds.
     */
    interface DialogListener {
        fun onDialogResult(
            secType: String,
            startDate: String,
            endDate: String,
            isClick: Boolean,
            positionList: List<Int?>?,
            minVersion: String?,
            maxVersion: String?
        )
    }

    /**
     * Does nothing while heatConfig is null. Otherwise it checks the radio matching config.type
     * and leaves all three unchanged for an unknown type. It then copies the type into
     * sectionType, parses both dates, refreshes the labels and restores the two spinner
     * selections.
     */
    fun applyHeatConfig() {
        heatConfig?.let {  config ->
            when (config.type) {
                "sectionId" -> sectionRadioButton.isChecked = true
                "sortId" -> sortRadioButton.isChecked = true
                "sortName" -> sortNameRadioButton.isChecked = true
            }
            sectionType = config.type
            // Each date string must be in yyyy-MM-dd form; a malformed one makes parse throw
            // ParseException.
            startDate = Calendar.getInstance().apply { time = dateFormat.parse(config.startDate)!! }
            endDate = Calendar.getInstance().apply { time = dateFormat.parse(config.endDate)!! }
            updateDateLabels()
            // positionList needs at least two non-null entries: a null list or entry throws
            // NullPointerException, and a shorter list throws IndexOutOfBoundsException.
            spinner1.setSelection(config.positionList?.get(0)!!)
            spinner2.setSelection(config.positionList?.get(1)!!)
        }
    }

    /**
     * The only way to set heatConfig from outside; it applies at once, and init has already bound
     * the views.
     */
    fun setHeatConfig(info: HeatConfigInfo) {
        this.heatConfig = info
        applyHeatConfig()
    }

    /**
     * Seeds the picker from calendar; Calendar.MONTH is zero-based, as DatePickerDialog expects,
     * so it passes through unchanged. DatePickListener delivers the pick to onDateSelected, and
     * the caller decides which field it updates.
     */
    fun showDatePicker(calendar: Calendar, onDateSelected: (Calendar) -> Unit) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(activity, R.style.CustomDatePickerDialogTheme, DatePickListener(onDateSelected), year, month, day).show()
    }

    /**
     * Formats both dates with a year-month-day display pattern; call it after any change to
     * startDate or endDate, because the labels do not track those fields.
     */
    fun updateDateLabels() {
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
        startDateTextView.text = sdf.format(startDate.time)
        endDateTextView.text = sdf.format(endDate.time)
    }


}
