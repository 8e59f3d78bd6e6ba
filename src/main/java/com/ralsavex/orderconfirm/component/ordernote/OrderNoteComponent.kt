/*
 * Shows the order confirmation note as a single TextView. addObsever subscribes this component to
 * the view model's order-note LiveData, initView builds the text view in code, and bindView writes
 * the current data into it. The title is coloured and put on its own line above the content. The
 * view is hidden when there is no data or the content is empty. Each overridden method first asks
 * PatchProxy whether a registered patch handles the call, and if so it returns at once.
 */
package com.ralsavex.orderconfirm.component.ordernote

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.orderconfirm.base.BaseViewHolder
import com.ralsavex.orderconfirm.component.BaseComponent
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel
import i.n0.d.a2.note.ConfirmOrderNote
import app.subscription.view.setViewVisibility
import app.resources.dimen.DimenUtil

/**
 * 订单注意事项
 */
class OrderNoteComponent(viewModel: OrderConfirmViewModel) :
    BaseComponent<OrderConfirmViewModel, ConfirmOrderNote>(viewModel) {
    /**
     * Hook read by every PatchProxy.proxy call in this class; while it stays null those calls
     * report unsupported and the normal body runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun addObsever(
        owner: LifecycleOwner,
        model: OrderConfirmViewModel?
    ) {
        // When a patch handles the call, the observer is not registered here.
        if (PatchProxy.proxy(
                arrayOf(owner, model),
                this,
                changeQuickRedirect,
                false,
                78581,
                arrayOf(
                    LifecycleOwner::class.java,
                    OrderConfirmViewModel::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Passes this component as the observer, bound to the owner's lifecycle; a null model
        // leaves the component unsubscribed, so bindView then sees no data.
        model?.orderNoteLiveData()?.observe(owner, this)
    }

    /**
     * 初始化布局View,无需在子类加载布局文件
     * @param context
     * @param exportContainer 父布局
     */
    override fun initView(context: Context, exportContainer: ViewGroup): TextView? {
        // On the patched path, whatever the patch returns is cast to TextView? and returned in
        // place of a new view.
        val result = PatchProxy.proxy(
            arrayOf(context, exportContainer),
            this,
            changeQuickRedirect,
            false,
            78579,
            arrayOf(
                Context::class.java,
                ViewGroup::class.java
            ),
            TextView::class.java
        )
        if (result.isSupported) {
            return result.result as TextView?
        }
        val noteView = TextView(context)
        // Full width, with the height wrapping however many lines the title and content take.
        noteView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The size is given in raw pixels, so the 12dp value is converted to pixels first.
        noteView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(12f).toFloat())
        noteView.setTextColor(Color.parseColor("#999999"))
        // Adds 4dp of extra spacing between lines; the multiplier of 1 keeps the normal line
        // height.
        noteView.setLineSpacing(UtilExport.MATH.dp2px(4f).toFloat(), 1f)
        // Only top padding is set, 12dp, to separate the note from whatever sits above it.
        noteView.setPadding(0, UtilExport.MATH.dp2px(12f), 0, 0)
        return noteView
    }

    override fun bindView(holder: BaseViewHolder?, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                78580,
                arrayOf(BaseViewHolder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        var view = holder?.itemView
        // A null holder or an itemView that is not a TextView ends the bind with nothing changed.
        val noteView = view as? TextView ?: return
        data?.let {
            // Empty content hides the whole note, even when a title is present.
            if (it.content.isEmpty()) {
                noteView.setViewVisibility(false)
                return
            }
            val noteBuilder = SpannableStringBuilder()
            val spannableTitle = SpannableString(it.title)
            // The colour span covers exactly the title's characters, and EXCLUSIVE_EXCLUSIVE keeps
            // it from spreading to the newline and content appended after it.
            spannableTitle.setSpan(
                ForegroundColorSpan(
                    UtilExport.APP.getColorById(
                        R.color.fr
                    )
                ), 0, it.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            noteBuilder.append(spannableTitle)
            noteBuilder.append("\n")
            val content = SpannableString(it.content)
            noteBuilder.append(content)
            // Visibility is set back to true because an earlier bind may have hidden this view.
            noteView.setViewVisibility(true)
            noteView.text = noteBuilder
            return
        }
        // Reached only when data is null, since every path inside the let block returns.
        noteView.setViewVisibility(false)
    }

    override fun getViewType(): Int = 3
}
