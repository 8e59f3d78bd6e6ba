/*
 * Shows a dialog with an optional title, optional content text and up to two buttons, all taken
 * from a DialogParam, and runs the param's button callbacks on click. create builds the instance.
 * onCreateView inflates the layout; initView then finds the views and wires their clicks, and only
 * after that does initData fill the texts and choose which buttons, divider and backgrounds show.
 * A click runs the matching callback and may then dismiss through the base class, whose
 * dismiss-listener handling then applies. The lifecycle overrides wrap each super call in NBS
 * begin and end calls, and every method first lets PatchProxy.proxy take over when it reports
 * isSupported.
 */
package com.ralsavex.module.webview.container.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.res.resource.Resources
import com.dortefen.ralsavex.utils.ListUtils2 as CollectionUtils

/**
 * 常规弹窗，仅限于展示文字内容，点击事件
 */
@NBSInstrumented
class CommonDialog private constructor(dialogParam: DialogParam<*>) : BaseDialogFragment(dialogParam), View.OnClickListener {

    private var contentView: View? = null
    private var contentText: TextView? = null


    /**
     * Overrides the base property with the same argument; the base class reads dialogParam through
     * this override, so both classes see one value.
     */
    override val dialogParam = dialogParam

    private var operateOneButton: TextView? = null

    private var operateTwoButton: TextView? = null

    private var mIvClose: ImageView? = null

    private var mMiddleDivider: View? = null

    private var mTvTitle: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A patch that handles this call supplies the returned view instead, skipping inflation
        // and all setup below.
        val patchRet: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 46450, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (patchRet.isSupported) {
            return patchRet.result as View
        }
        // The begin and end calls bracket the inflation and setup below for the fragment session
        // monitoring; both run only on the normal path.
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.ralsavex.module.webview.container.widget.CommonDialog", container)
        // Inflated with attachToRoot false, because the fragment, not the container, adds the
        // returned view.
        this.contentView = inflater.inflate(Resources.Layout.webcontainer_dialog_common, container, false)
        // initView must run first, because initData dereferences the views it looks up with !!.
        initView()
        initData()
        val contentView = this.contentView!!
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.ralsavex.module.webview.container.widget.CommonDialog")
        return contentView
    }

    private fun initView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 46451, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The layout must contain every id below; a missing view leaves its field null, and the !!
        // calls that follow then throw.
        if (this.contentView != null) {
            mTvTitle = contentView?.findViewById(Resources.Id.webcontainer_dialog_title_text)
            contentText = contentView?.findViewById(Resources.Id.webcontainer_dialog_content_text)
            operateOneButton = contentView?.findViewById(Resources.Id.webcontainer_dialog_operate_one_btn)
            operateTwoButton = contentView?.findViewById(Resources.Id.webcontainer_dialog_operate_two_btn)
            mIvClose = contentView?.findViewById(Resources.Id.webcontainer_dialog_close_btn)
            mMiddleDivider = contentView?.findViewById(Resources.Id.webcontainer_dialog_btn_middle_divider)
        }
        // All three views share this fragment as their listener; onClick tells them apart by view
        // id.
        operateOneButton!!.setOnClickListener(this)
        operateTwoButton!!.setOnClickListener(this)
        mIvClose!!.setOnClickListener(this)
        //顶部关闭按钮隐藏
        mIvClose!!.setVisibility(View.GONE)
    }


    /**
     * 设置文字或者隐藏
     */
    private fun setTextOrHide(textView: TextView?, charSequence: CharSequence?) {
        if (PatchProxy.proxy(arrayOf<Any?>(textView, charSequence), this, changeQuickRedirect, false, 46452, arrayOf(TextView::class.java, CharSequence::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null view is ignored. Null or empty text hides the view without clearing its old text;
        // otherwise the text is set and the view shown again.
        if (textView != null) {
            if (TextUtils.isEmpty(charSequence)) {
                textView.visibility = View.GONE
            } else {
                textView.text = charSequence
                textView.visibility = View.VISIBLE
            }
        }
    }

    private fun initData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 46453, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        setTextOrHide(mTvTitle, dialogParam.getTitle())
        setTextOrHide(contentText, dialogParam.getContent())

        // Branches on how many button labels the param supplies; three or more entries leave both
        // buttons as the layout defines them.
        when (CollectionUtils.getSize(dialogParam.getBtnList()).toInt()) {
            0 -> {
                //没有按钮
                operateOneButton!!.visibility = View.GONE
                operateTwoButton!!.visibility = View.GONE
            }
            // With one label, only button one can show. For example, ["OK"] gives a single button
            // labelled OK with the bottom background and no divider, while [""] hides button one
            // and the divider.
            1 -> {
                operateTwoButton!!.visibility = View.GONE
                val btnList = dialogParam.getBtnList()
                if (TextUtils.isEmpty(btnList!![0])) {
                    operateOneButton!!.visibility = View.GONE
                    mMiddleDivider!!.visibility = View.GONE
                } else {
                    operateOneButton!!.text = btnList[0]
                    operateOneButton!!.setBackgroundResource(Resources.Drawable.webcontainer_dialog_bottom_button_background)
                    mMiddleDivider!!.visibility = View.GONE
                }
            }
            2 -> { //两个按钮
                val currentBtnTextList = dialogParam.getBtnList()
                // When both labels are set, both buttons and the divider stay. When one label is
                // empty, the other button takes the bottom background, and the divider and the
                // empty button hide; for example, ["", "Confirm"] shows only button two.
                if (!TextUtils.isEmpty(currentBtnTextList!![0]) && !TextUtils.isEmpty(currentBtnTextList[1])) {
                    operateOneButton!!.text = currentBtnTextList[0]
                    operateTwoButton!!.text = currentBtnTextList[1]
                } else if (!TextUtils.isEmpty(currentBtnTextList[0])) {
                    operateOneButton!!.text = currentBtnTextList[0]
                    operateOneButton!!.setBackgroundResource(Resources.Drawable.webcontainer_dialog_bottom_button_background)
                    mMiddleDivider!!.visibility = View.GONE
                    operateTwoButton!!.visibility = View.GONE
                } else if (!TextUtils.isEmpty(currentBtnTextList[1])) {
                    operateTwoButton!!.text = currentBtnTextList[1]
                    operateTwoButton!!.setBackgroundResource(Resources.Drawable.webcontainer_dialog_bottom_button_background)
                    mMiddleDivider!!.visibility = View.GONE
                    operateOneButton!!.visibility = View.GONE
                }
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 46454, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // This enter call is paired with the exit call at the end of the method, which each branch
        // falls through to.
        NBSActionInstrumentation.onClickEventEnter(v, this)
        AutoTrackClick.autoTrackOnClick(v)
        // A null view gives a null id, which matches no branch, so nothing runs or dismisses.
        val id = v?.id
        if (id == Resources.Id.webcontainer_dialog_operate_one_btn) {
            // The callback runs inside try, so a throwing callback is only printed and the dismiss
            // check below still happens.
            try {
                dialogParam.getBtnOneAction()?.onClick()
            } catch (throwable: Throwable) {
                throwable.printStackTrace();
            }
            // Buttons one and two dismiss only when the param asks for it; the close button always
            // dismisses.
            if (dialogParam.getClickableAutoDismiss()) {
                // Allowing state loss lets the dismiss go through even after the host has saved
                // its state.
                dismissAllowingStateLoss()
            }
        } else if (id == Resources.Id.webcontainer_dialog_operate_two_btn) {
            try {
                dialogParam.getBtnTwoAction()?.onClick()
            } catch (throwable: Throwable) {
                throwable.printStackTrace();
            }
            if (dialogParam.getClickableAutoDismiss()) {
                dismissAllowingStateLoss()
            }
        } else if (id == Resources.Id.webcontainer_dialog_close_btn) {
            try {
                dialogParam.getBtnCloseAction()?.onClick()
            } catch (throwable: Throwable) {
                throwable.printStackTrace();
            }
            dismissAllowingStateLoss()
        }
        NBSActionInstrumentation.onClickEventExit()

    }

    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 46457, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private val TAG = CommonDialog::class.java.name

        /**
         * This is the only way to build the dialog, since the constructor is private; a patch may
         * return its own instance instead.
         */
        fun create(dialogParam: DialogParam<*>): CommonDialog {
            val patchRet: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(dialogParam), this, changeQuickRedirect, false, 46464, arrayOf(DialogParam::class.java), CommonDialog::class.java)
            return if (patchRet.isSupported) {
                patchRet.result as CommonDialog
            } else CommonDialog(dialogParam)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 46462, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // Tracing starts before super.onCreate and the create end is reported after it, so the
        // pair brackets the framework work.
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }


    override fun onPause() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 46461, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Reports the pause with the current visibility before the framework pauses the fragment.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 46459, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Begin and end calls bracket super.onResume; onStart below follows the same pattern.
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.ralsavex.module.webview.container.widget.CommonDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.ralsavex.module.webview.container.widget.CommonDialog")
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 46458, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.ralsavex.module.webview.container.widget.CommonDialog")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.ralsavex.module.webview.container.widget.CommonDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The boolean goes to PatchProxy as a byte, 1 for true and 0 for false, while the
        // signature array still names the primitive boolean type.
        if (PatchProxy.proxy(arrayOf<Any>((if (isVisibleToUser) 1 else 0).toByte()), this, changeQuickRedirect, false, 46460, arrayOf(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
