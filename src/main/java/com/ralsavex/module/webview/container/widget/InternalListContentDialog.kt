/*
 * Shows the entries of dialogParam.data as a tappable list in a RecyclerView, with a separate
 * cancel button. onCreateView inflates the layout, then initView looks up the list and cancel
 * views, then initData attaches the adapter and the cancel handler. initView must run before
 * initData, because initData reads the views it stores. Tapping a row reports its position to
 * dialogParam.itemListener and closes the dialog; cancel only closes it.
 */
package com.ralsavex.module.webview.container.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.news.url.ViewIds as DialogIds
import app.res.strings.DialogLayoutIds
import app.webcontainer.dialog.params.DialogBuilder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 用于从底部弹出的对话框
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class InternalListContentDialog internal constructor(override val dialogParam: DialogBuilder<Array<InternalDialogItemVo>>) :
    InternalBaseDialogFragment(dialogParam) {

    companion object {
        private val TAG: String = InternalListContentDialog::class.java.name
    }

    private var contentView: View? = null
    private var selectedView: RecyclerView? = null
    private var cancelView: View? = null

    /**
     * If contentView is null, both views stay null, and the safe calls in initData then wire
     * nothing.
     */
    private fun initView() {
        val contentView = contentView
        if (contentView != null) {
            this.selectedView = contentView.findViewById(DialogIds.menu_action_lv)
            this.cancelView = contentView.findViewById(DialogIds.menu_module_cancel_btn)
        }
    }

    /**
     * Null or empty text hides the view with GONE so it takes no space; any other text is set and
     * shown. A null textView is ignored.
     */
    private fun initText(textView: TextView?, text: CharSequence?) {
        textView?.apply {
            if (TextUtils.isEmpty(text)) {
                visibility = View.GONE
            } else {
                setText(text)
                visibility = View.VISIBLE
            }
        }
    }

    private fun initData() {
        // requireContext throws if the fragment is not attached; it is attached here because this
        // runs from onCreateView.
        val adapter = Adapter(requireContext(), dialogParam.data)
        this.selectedView?.layoutManager = LinearLayoutManager(context)
        this.selectedView?.adapter = adapter

        cancelView?.setOnClickListener {
            // dismissAllowingStateLoss still closes the dialog after the host has saved its state,
            // where dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(DialogLayoutIds.webcontainer_dialog_bottom_select_menu, container, false)
        initView()
        initData()
        return contentView!!
    }

    @NBSInstrumented
    inner class Adapter(private val context: Context, private val vos: Array<out InternalDialogItemVo>?) :
        RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun getItemCount(): Int {
            // A null array gives zero rows.
            return vos?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context).inflate(DialogLayoutIds.webcontainer_item_bottom_selected_dialog, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            vos?.apply {
                // Only positions inside the array are bound.
                if (size > position) {
                    val vo = this[position]
                    holder.itemView.setOnClickListener {
                        // The listener gets the row index, not the item, and is called before
                        // dismissal; with no listener a tap only closes the dialog.
                        dialogParam.itemListener?.onItemClick(position)
                        dismissAllowingStateLoss()
                    }
                    // Null main text is shown as an empty string, while a missing subText hides
                    // its view through initText.
                    holder.itemText.text = vo.text ?: ""
                    initText(holder.itemSubText, vo.subText)
                }
            }
        }

        inner class ViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            val itemText: TextView
            val itemSubText: TextView

            init {
                itemText = itemView.findViewById(DialogIds.bottom_selected_item_text)
                itemSubText = itemView.findViewById(DialogIds.bottom_selected_item_sub_text)
            }
        }

    }
}
