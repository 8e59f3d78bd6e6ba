/*
 * Button view that inflates a layout with a main and a secondary text into itself, on the strong
 * button background with 8 dp of horizontal padding. Construction runs initView, which binds both
 * text views. setSecondaryText then writes the secondary line and shows it only when it has
 * content.
 */
package com.ralsavex.module.searchfilter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterDimens
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 确认按钮，包含主文字与副文字
 */
class ConfirmButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mainTextView: TextView
    private lateinit var secondaryTextView: TextView

    init {
        initView()
    }

    private fun initView() {
        // When the patch proxy reports the call as handled (isSupported), the setup below is
        // skipped entirely.
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                72143,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setBackgroundResource(DrawableIds.btn_strong_style)
        val dp8 = SearchFilterDimens.dp8
        setPadding(dp8, 0, dp8, 0)
        // Attaching to this view itself makes the layout's children direct children of this
        // ConstraintLayout, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(LayoutResIds.searchfilter_confirm_button, this, true)
        mainTextView = findViewById(ResourceIds.main_text)
        secondaryTextView = findViewById(ResourceIds.secondary_text)
    }

    /**
     * 设置副文字，为空时隐藏
     * @param text {@link String}，副文字
     */
    fun setSecondaryText(text: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(text),
                this,
                changeQuickRedirect,
                false,
                72144,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        secondaryTextView.text = text
        // GONE is used rather than INVISIBLE, so a null or empty secondary text takes no space in
        // the layout.
        secondaryTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
