/*
 * Builds the search page's header bar and keeps it in step with each HeadBar model. configureView
 * must run first: it stores the binding, attaches the click, text, editor-action and focus
 * listeners (each given this builder), sets the report IDs, and registers a session listener.
 * bindView then shows the search type, the clear button, the hint and its label, and the input
 * text, and refreshes the confirm button's report params. The session listener lives in
 * ExtendSessionManager's shared list only while the header is attached, and posts a
 * SessionChangeRunnable on each change. onTouch drops input focus when a press lands outside the
 * input.
 */
package com.ralsavex.search.v3.header

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import app.home.DraweeImageUtils
import app.search.action.SwitchSearchTypeAction
import app.search.header.HeadBar
import app.search.header.SearchDialogClickListener
import app.search.header.SearchEditorActionListener
import app.search.header.SearchFilterClickListener
import app.core.search.main.header.SearchFocusChangeListener
import app.search.header.SearchHistoryClickListener
import app.search.header.SearchOpenClickListener
import app.search.header.SearchTextWatcher
import app.search.header.SessionChangeRunnable
import app.search.header.WindowFocusListener
import app.support.ViewFactory
import com.meituan.robust.ChangeQuickRedirect
import app.subscription.view.intToPx
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.SearchActivityViewHeaderBinding
import com.ralsavex.base.adapter.view.OnPageTouchListener
import com.ralsavex.base.adapter.view.ViewBindingDelegate
import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.search.v3.seachtype.SearchType
import com.ralsavex.search.v3.ui.SearchTypeMenu
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.reportAreaExposure
import com.ralsavex.zpm.buz.updateZPMParams

class HeaderViewBuilder : ViewBindingDelegate<HeadBar, SearchActivityViewHeaderBinding>(SearchActivityViewHeaderBinding::inflate), OnPageTouchListener {
    /**
     * Assigned first thing in configureView; the menu, the session listener and onTouch all read it, so
     * using them before configureView throws.
     */
    lateinit var viewBinding: SearchActivityViewHeaderBinding

    /**
     * Returns the lateinit binding, so calling it before configureView throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): SearchActivityViewHeaderBinding = viewBinding

    private var zpmReported = false // 是否上报了ZPM埋点

    /**
     * Created on first access, which is in configureView after viewBinding is set. Lists every
     * SearchType; a pick dispatches the switch and closes the menu.
     */
    private val searchTypeMenuLazy: Lazy<SearchTypeMenu> = lazy {
        SearchTypeMenu(viewBinding.root.context, *SearchType.values()).apply {
            setAnchor(viewBinding.searchType)
            setViewOffset((-20).intToPx())
            setTriangleOffset(15.intToPx())
            setOnSelectListener {
                actionHandler.dispatch(SwitchSearchTypeAction(it))
                searchTypeMenu.hide()
            }
        }
    }
    /**
     * Every read returns the same menu instance, because Kotlin's default lazy is synchronized and
     * builds the value only once.
     */
    val searchTypeMenu: SearchTypeMenu
        get() = searchTypeMenuLazy.value

    private val sessionChangeListener = object : ExtendSessionManager.SessionChangeListener {
        override fun onChange(sessionData: String) {
            // Posting moves the work onto the view's UI-thread queue instead of running it inside
            // onChange.
            viewBinding.searchType.post(SessionChangeRunnable(this@HeaderViewBuilder, sessionData))
        }
    }

    @Suppress("SetTextI18n")
    override fun bindView(root: SearchActivityViewHeaderBinding, model: HeadBar) {
        root.searchType.text = model.searchType.text
        root.searchTextClear.isVisible = model.showClear
        // These params are set again on every bind, with the current search text as sortName and a
        // fixed id of "0".
        root.searchTextClear.updateZPMParams {
            with(model) {
                put("sortName", searchText)
                put("sortId", "0")
            }
        }
        val hint = model.hint
        // A null hint hides both the hint row and the label container.
        root.inputHint.isVisible = hint != null
        if (hint != null) {
            root.hintText.text = hint.text
            val label = hint.label
            if (label != null) {
                root.flHintLabelContainer.visibility = View.VISIBLE
                // A uiType of exactly "1" shows the luxury view. Any other value, null included,
                // shows the plain view with a rounded background filled with bgColor.
                if ("1" == label.uiType) {
                    // 轻奢标签
                    root.hintLabel.visibility = View.GONE
                    root.hintLabelLuxury.visibility = View.VISIBLE
                    root.hintLabelLuxury.text = label.text
                    root.hintLabelLuxury.setTextColor(label.textColor)
                } else {
                    root.hintLabelLuxury.visibility = View.GONE
                    root.hintLabel.visibility = View.VISIBLE
                    root.hintLabel.text = label.text
                    root.hintLabel.setTextColor(label.textColor)
                    root.hintLabel.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = DraweeImageUtils.getDimenFloat(R.dimen.qa)
                        setColor(label.bgColor)
                    }
                }
            } else {
                root.flHintLabelContainer.visibility = View.GONE
            }
        } else {
            root.flHintLabelContainer.visibility = View.GONE
        }
        // 搜索text更新
        val editText = model.searchText
        // Text is replaced only when it differs, because setText fires SearchTextWatcher and
        // resets the caret. For example, with the input holding "abc" and a model text of "abc",
        // nothing happens. A null model text differs from any input and so clears the input.
        if (!root.input.text.toString().equals(editText)) {
            root.input.setText(editText)
            root.input.setSelection(root.input.text.length)
        }
        // zpmParams
        val type = model.searchType
        val labelText = hint?.label?.text
        // This `when` is used as a value, so it must cover every SearchType. Adding a type means
        // adding a branch here.
        val parent = when (type) {
            SearchType.BUY -> "0" to "买二手"
            SearchType.SELL -> "1" to "卖二手"
        }
        // The typed text wins, then the hint text, then "". For example, with empty input and a
        // hint of "phone", configtext becomes "phone" and source becomes "0".
        val config = if (editText.isNullOrEmpty()) hint?.text.orEmpty() else editText
        viewBinding.searchConfirm.updateZPMParams {
            put("sortName", "搜索")
            put("sortId", parent.first)
            put("firsttab", parent.second)
            put("configtext", config)
            put("source", if (editText.isNullOrEmpty()) "0" else "1")
            // labelText is sent only when nothing is typed and the label has text. Otherwise it is
            // removed, so the params never pair a label with typed text.
            if (!labelText.isNullOrEmpty() && editText.isNullOrEmpty()) {
                put("labelText", labelText)
            } else {
                remove("labelText")
            }
        }
        // Exposure is reported once per builder, on its first bind, however many binds follow.
        if (!zpmReported) {
            zpmReported = true
            viewBinding.searchConfirm.reportAreaExposure()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun configureView(root: SearchActivityViewHeaderBinding) {
        viewBinding = root
        root.back.setOnClickListener(SearchOpenClickListener(this))
        root.searchConfirm.setOnClickListener(SearchHistoryClickListener(this))
        root.input.addTextChangedListener(SearchTextWatcher(this))
        root.input.setOnEditorActionListener(SearchEditorActionListener(this))
        root.searchTextClear.setOnClickListener(SearchFilterClickListener(this))
        root.searchType.setOnClickListener(SearchDialogClickListener(this))
        root.input.onFocusChangeListener = SearchFocusChangeListener.instance
        root.input.viewTreeObserver.addOnWindowFocusChangeListener(WindowFocusListener(this))
        // zpm埋点
        root.searchTextClear.bindZPMId("225")
        root.searchConfirm.bindZPMId("101")
        root.searchType.bindZPMId("100")
        // Reading searchTypeMenu here creates the menu, which needs viewBinding. Moving this read
        // above the binding assignment would throw.
        searchTypeMenu.bindZPMId("100")
        root.searchType.updateZPMParams {
            put("sortName", "类型选择")
            put("sortId", "0")
        }
        // session 变更
        synchronized(ExtendSessionManager) {
            // Locking on ExtendSessionManager guards its shared listener list. The attach handler
            // checks contains, so this add followed by the first attach leaves a single entry.
            ExtendSessionManager.listeners.add(sessionChangeListener)
        }
        // Removed when the header leaves its window, so a destroyed page is not kept, and added
        // again if it is attached once more.
        root.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                synchronized(ExtendSessionManager) {
                    if (!ExtendSessionManager.listeners.contains(sessionChangeListener)) {
                        ExtendSessionManager.listeners.add(sessionChangeListener)
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                synchronized(ExtendSessionManager) {
                    // Removal is harmless when the listener is not present, and a later attach
                    // re-adds it.
                    ExtendSessionManager.listeners.remove(sessionChangeListener)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun onItemChanged(root: SearchActivityViewHeaderBinding) {
        super.onItemChanged(root)
    }

    override fun onTouch(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // The raw screen coordinates are checked against both views. A press on the clear
            // button counts as inside, so the input keeps its focus there.
            val parsOut = ViewFactory.isPointInsideView(viewBinding.input, ev.rawX.toInt(), ev.rawY.toInt())
                    || ViewFactory.isPointInsideView(viewBinding.searchTextClear, ev.rawX.toInt(), ev.rawY.toInt())
            if (!parsOut) {
                // Clearing focus only on ACTION_DOWN, and only outside both views, triggers
                // SearchFocusChangeListener once per press.
                viewBinding.input.clearFocus()
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
