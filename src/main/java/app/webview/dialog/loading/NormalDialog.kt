/*
 * Shows a dialog built from a BackInterceptPopVo. It can have a title, content text, a top image,
 * zero to two buttons and a close button. initView must run first, because it assigns the six
 * lateinit views and registers this class as the listener on the buttons, the close view and the
 * image. initData fills the views from params.data. onClick maps the tapped view's id to a code,
 * sends it through callBack and closes the dialog. end reports 20001 after the parent's end runs.
 * Subclasses override only getLayoutId, so each layout they return must carry all six ids, or
 * initView fails when a lookup returns null.
 */
package app.webview.dialog.loading

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.ability.app.callback.BackInterceptAbility.BackInterceptPopVo
import com.ralsavex.uilib.util.UIImageUtils
import app.dialog.builder.BaseDialog
import app.resources.ResourceIds
import app.resources.WebContainerSettings
import app.resources.WebViewIds
import app.util.impl.UtilRegistry

@NBSInstrumented
open class NormalDialog : BaseDialog<BackInterceptPopVo>(), View.OnClickListener {
    lateinit var titleView: TextView
    lateinit var contentView: TextView
    lateinit var leftButton: TextView
    lateinit var rightButton: TextView
    lateinit var close: View
    lateinit var imageView: SimpleDraweeView
    override fun getLayoutId(): Int {
        return WebContainerSettings.webmodule_dialog_normal_h
    }

    override fun initView(dialog: BaseDialog<BackInterceptPopVo>, view: View) {
        // Each method passes its own number to PatchProxy. When the result is supported, the call
        // has been handled elsewhere and the body is skipped.
        if (PatchProxy.proxy(arrayOf(dialog, view), this, changeQuickRedirect, false, 75592,
                arrayOf(BaseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        titleView = view.findViewById(WebViewIds.common_dialog_title_text)
        contentView = view.findViewById(WebViewIds.common_dialog_content_text)
        leftButton = view.findViewById(WebViewIds.common_dialog_operate_one_btn)
        rightButton = view.findViewById(WebViewIds.common_dialog_operate_two_btn)
        close = view.findViewById(WebViewIds.common_dialog_close_btn)
        imageView = view.findViewById(WebViewIds.common_dialog_top_image)
        leftButton.setOnClickListener(this)
        rightButton.setOnClickListener(this)
        close.setOnClickListener(this)
        imageView.setOnClickListener(this)
    }

    override fun initData() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 75593,
                arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // A null payload leaves every view exactly as the layout inflated it.
        val popVo = params.data as BackInterceptPopVo?
        if (popVo != null) {
            val title = popVo.title
            val content = popVo.content
            val btns = popVo.btns
            val bubbleImgUrl = popVo.imageUrl
            // Text is set only when it is non-empty. A null or empty title or content hides its
            // view and does not change the view's text.
            if (!TextUtils.isEmpty(title)) {
                titleView.text = title
                titleView.visibility = View.VISIBLE
            } else {
                titleView.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(content)) {
                contentView.text = content
                contentView.visibility = View.VISIBLE
            } else {
                contentView.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(bubbleImgUrl)) {
                imageView.visibility = View.VISIBLE
                UIImageUtils.loadImageNoAutoPlay(imageView, bubbleImgUrl)
            } else {
                imageView.visibility = View.GONE
            }
            // One button shows only the left one. Two or more show both and ignore any entries
            // past the second. A null or empty list hides both. For example, a list of three
            // entries fills the left button from btns[0] and the right button from btns[1].
            if (btns != null && btns.size == 1) {
                leftButton.visibility = View.VISIBLE
                rightButton.visibility = View.GONE
                // A null entry still leaves its button visible, with the text and color the layout
                // gave it.
                if (btns[0] != null) {
                    leftButton.text = btns[0]?.btnText
                    // Only the exact string "1" selects the link blue. Any other value, including
                    // null, selects the text black.
                    if ("1" == btns[0]?.isHighLight) {
                        leftButton.setTextColor(UtilRegistry.getAppUtil().
                                getColorById(ResourceIds.zzBlueColorForLink))
                    } else {
                        leftButton.setTextColor(UtilRegistry.getAppUtil().
                                getColorById(ResourceIds.zzBlackColorForText))
                    }
                }
            } else if (btns != null && btns.size >= 2) {
                leftButton.visibility = View.VISIBLE
                rightButton.visibility = View.VISIBLE
                if (btns[0] != null) {
                    leftButton.text = btns[0]?.btnText
                    if ("1" == btns[0]?.isHighLight) {
                        leftButton.setTextColor(UtilRegistry.getAppUtil().
                                getColorById(ResourceIds.zzBlueColorForLink))
                    } else {
                        leftButton.setTextColor(UtilRegistry.getAppUtil().
                                getColorById(ResourceIds.zzBlackColorForText))
                    }
                }
                // The right button follows the same rules as the left one, using the second entry.
                if (btns[1] != null) {
                    rightButton.text = btns[1]?.btnText
                    if ("1" == btns[1]?.isHighLight) {
                        rightButton.setTextColor(UtilRegistry.getAppUtil().
                                getColorById(ResourceIds.zzBlueColorForLink))
                    } else {
                        rightButton.setTextColor(UtilRegistry.getAppUtil().
                                getColorById(ResourceIds.zzBlackColorForText))
                    }
                }
            } else {
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 75594,
                arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // The left button reports 1001, the right button 1002, the close view 1000 and the image
        // 1005. Each code is sent before the dialog is closed, and any other id does nothing
        // beyond tracking.
        if (v.id == WebViewIds.common_dialog_operate_one_btn) {
            callBack(1001)
            closeDialog()
        } else if (v.id == WebViewIds.common_dialog_operate_two_btn) {
            callBack(1002)
            closeDialog()
        } else if (v.id == WebViewIds.common_dialog_close_btn) {
            callBack(1000)
            closeDialog()
        } else if (v.id == WebViewIds.common_dialog_top_image) {
            callBack(1005)
            closeDialog()
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * The parent's end runs first with the given close type. Then 20001 is reported whatever that
     * close type was, so a button tap results in its own code followed by 20001 if closing reaches
     * end.
     */
    override fun end(closeType: Int) {
        if (PatchProxy.proxy(arrayOf(closeType), this, changeQuickRedirect, false, 75595,
                arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        super.end(closeType)
        callBack(20001)
    }

    companion object {
        /**
         * The methods declared in this class read this field, including when they run on a
         * subclass, even though each subclass declares a field of its own.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
