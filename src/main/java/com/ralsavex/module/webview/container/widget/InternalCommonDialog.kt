/*
 * Builds a generic dialog from a DialogBuilder, with an optional title, optional content and up to
 * two action buttons. create applies a no-title style, and show refuses to run when the
 * FragmentManager is destroyed or has saved its state. onCreateView inflates the layout, then
 * initView looks up and wires the child views before initData fills in text and decides which
 * buttons and dividers stay visible. That order is required, because initData dereferences the
 * fields that initView sets. A button tap runs the builder's listener, prints any error it throws,
 * and dismisses with state loss allowed.
 */
package com.ralsavex.module.webview.container.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RestrictTo
import androidx.fragment.app.FragmentManager

import app.webcontainer.dialog.params.DialogBuilder
import app.news.url.ViewIds as DialogIds
import app.res.strings.DialogLayoutIds
import app.res.strings.DialogStyleIds
import app.res.strings.DrawableResIds
import app.track.ButtonModeHelper
import app.log.ZLog

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class InternalCommonDialog private constructor(override val dialogParam: DialogBuilder<*>) : InternalBaseDialogFragment(dialogParam), View.OnClickListener {

    private var mTvTitle: TextView? = null
    private var mTvContent: TextView? = null
    private var mTvOperateOne: TextView? = null
    private var mTvOperateTwo: TextView? = null
    private var mIvClose: ImageView? = null
    private var contentView: View? = null
    private var mMiddleDivider: View? = null
    private var mContentBottomLine: View? = null

    companion object {

        const val TAG = "CommonDialog"

        /**
         * The constructor is private, so this is how callers get an instance; the style is set
         * before the dialog is ever shown.
         */
        fun create(dialogParam: DialogBuilder<*>): InternalCommonDialog {
            return InternalCommonDialog(dialogParam).apply {
                setStyle(STYLE_NO_TITLE, DialogStyleIds.webcontainer_base_dialog_theme)
            }
        }
    }

    /**
     * The layout follows ButtonModeHelper's result. Mode 0 hides the whole button area and the
     * bottom line, while modes 1 and 2 read buttons[0] and buttons[1]. Any other result leaves the
     * inflated layout unchanged.
     */
    private fun initData() {
        // title 显示处理
        initText(mTvTitle, dialogParam.title)
        // content 显示处理
        initText(mTvContent, dialogParam.content)
        // 处理按钮显示的逻辑
        when (ButtonModeHelper.getButtonMode(dialogParam.buttons)) {
            0 -> {
                // 如果按钮均不显示,则隐藏按钮区域及布局底部分割线
                mTvOperateOne!!.visibility = View.GONE
                mTvOperateTwo!!.visibility = View.GONE
                mMiddleDivider!!.visibility = View.GONE
                mContentBottomLine!!.visibility = View.GONE
            }
            2 -> {
                // With two slots, both filled keeps the side-by-side layout. If only one is
                // filled, that button takes the bottom background and the other button and the
                // divider are hidden. Example: buttons = ["OK", ""] shows only OK. If both are
                // empty, nothing changes.
                if (!TextUtils.isEmpty(dialogParam.buttons!![0]) && !TextUtils.isEmpty(dialogParam.buttons!![1])) {
                    mTvOperateOne!!.text = dialogParam.buttons!![0]
                    mTvOperateTwo!!.text = dialogParam.buttons!![1]
                } else if (!TextUtils.isEmpty(dialogParam.buttons!![0]) && TextUtils.isEmpty(dialogParam.buttons!![1])) {
                    mTvOperateOne!!.text = dialogParam.buttons!![0]
                    mTvOperateOne!!.setBackgroundResource(DrawableResIds.webcontainer_dialog_bottom_button_background)
                    mMiddleDivider!!.visibility = View.GONE
                    mTvOperateTwo!!.visibility = View.GONE
                } else if (TextUtils.isEmpty(dialogParam.buttons!![0]) && !TextUtils.isEmpty(dialogParam.buttons!![1])) {
                    mTvOperateTwo!!.text = dialogParam.buttons!![1]
                    mTvOperateTwo!!.setBackgroundResource(DrawableResIds.webcontainer_dialog_bottom_button_background)
                    mMiddleDivider!!.visibility = View.GONE
                    mTvOperateOne!!.visibility = View.GONE
                }
            }
            1 -> {
                mTvOperateTwo!!.visibility = View.GONE
                // Mode 1 reads only buttons[0] and always hides the second button. An empty first
                // entry leaves no visible button, although the bottom line stays.
                if (TextUtils.isEmpty(dialogParam.buttons!![0])) {
                    mTvOperateOne!!.visibility = View.GONE
                    mMiddleDivider!!.visibility = View.GONE
                } else {
                    mTvOperateOne!!.text = dialogParam.buttons!![0]
                    mTvOperateOne!!.setBackgroundResource(DrawableResIds.webcontainer_dialog_bottom_button_background)
                    mMiddleDivider!!.visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    /**
     * A null view is ignored. Null or empty text hides the view; otherwise the text is set and the
     * view is forced visible.
     */
    private fun initText(textView: TextView?, charSequence: CharSequence?) {
        if (textView == null) {
            return
        }
        if (TextUtils.isEmpty(charSequence)) {
            textView.visibility = View.GONE
        } else {
            textView.text = charSequence
            textView.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        contentView?.let {
            mTvTitle = it.findViewById(DialogIds.webcontainer_dialog_title_text)
            mTvContent = it.findViewById(DialogIds.webcontainer_dialog_content_text)
            mTvOperateOne = it.findViewById(DialogIds.webcontainer_dialog_operate_one_btn)
            mTvOperateTwo = it.findViewById(DialogIds.webcontainer_dialog_operate_two_btn)
            mIvClose = it.findViewById(DialogIds.webcontainer_dialog_close_btn)
            mMiddleDivider = it.findViewById(DialogIds.webcontainer_dialog_btn_middle_divider)
            mContentBottomLine = it.findViewById(DialogIds.webcontainer_dialog_part_line)
        }

        // These use !!, so the layout must contain both operate buttons and the close button. The
        // close button starts hidden, and nothing in this class shows it again.
        mTvOperateOne!!.setOnClickListener(this)
        mTvOperateTwo!!.setOnClickListener(this)
        mIvClose!!.setOnClickListener(this)
        mIvClose!!.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            DialogIds.webcontainer_dialog_operate_one_btn -> {
                // An exception from the listener is printed but does not stop the dismissal that
                // follows.
                try {
                    dialogParam.leftButtonListener?.onClick()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                dismissAllowingStateLoss()
            }
            DialogIds.webcontainer_dialog_operate_two_btn -> {
                try {
                    dialogParam.rightButtonListener?.onClick()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                dismissAllowingStateLoss()
            }
            DialogIds.webcontainer_dialog_close_btn -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, so the fragment machinery attaches the returned view
        // itself.
        contentView = inflater.inflate(DialogLayoutIds.webcontainer_dialog_common, container, false)
        initView()
        initData()
        return contentView!!
    }

    override fun show(manager: FragmentManager, tag: String?) {
        //判断栈是否被销毁或者栈是否已经持久化
        if (manager.isDestroyed || manager.isStateSaved) {
            ZLog.info("CommonDialog.show() FragmentManager has been manager.isDestroyed:${manager.isDestroyed} ,manager.isStateSaved:${manager.isStateSaved}")
            return
        }
        super.show(manager, tag)
    }

}
