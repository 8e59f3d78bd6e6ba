/*
 * Shows a dialog for a MyselfDesktopModuleWindowVo with a title, content, picture and two buttons.
 * initData relies on initView having filled the view fields; any view left null is skipped by the
 * ?. calls. Button texts come from params.buttonTexts, and the buttons get click handling only
 * when there are at least two texts. Confirm reports 1002 through callBack, opens the item's
 * jumpUrl and closes the dialog. Cancel reports 1001 and closes.
 */
package myself.desktop.dialog

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.util.UIImageUtils
import app.dialog.builder.BaseDialog
import app.router.RouteHelper

@NBSInstrumented
class DesktopModuleDialog : BaseDialog<MyselfDesktopModuleWindowVo>(), View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getLayoutId(): Int {
        return R.layout.u9
    }

    override fun initData() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 77145, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val dlgParams = params
        val windowVo = dlgParams.data
        windowVo?.let {
            titleView?.setText(it.title)
            contentView?.setText(it.content)
            // The picture URL is passed through getResizedImageUrl and loaded into picView without
            // auto-play.
            UIImageUtils.loadImageNoAutoPlay(picView, UIImageUtils.getResizedImageUrl(it.picUrl, 0))
        }

        // 按钮文案：[0] 取消，[1] 确认
        val buttonList = dlgParams.buttonTexts
        // With fewer than two texts, the buttons keep their layout text and get no listener, so
        // onClick is never reached from them.
        if (buttonList != null && buttonList.size >= 2) {
            confirmButton?.setText(buttonList[1])
            cancelButton?.setText(buttonList[0])
            cancelButton?.setOnClickListener(this)
            confirmButton?.setOnClickListener(this)
        }
    }

    var titleView: ZZTextView? = null
    var contentView: ZZTextView? = null
    var picView: SimpleDraweeView? = null
    var confirmButton: ZZTextView? = null
    var cancelButton: ZZTextView? = null

    override fun initView(baseDialog: BaseDialog<MyselfDesktopModuleWindowVo>?, view: View) {
        if (PatchProxy.proxy(arrayOf(baseDialog, view), this, changeQuickRedirect, false, 77144, arrayOf(BaseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        titleView = view?.findViewById(com.dortefen.ralsavex.R.id.fjz)
        contentView = view?.findViewById(com.dortefen.ralsavex.R.id.fj0)
        picView = view?.findViewById(com.dortefen.ralsavex.R.id.drp)
        cancelButton = view?.findViewById(com.dortefen.ralsavex.R.id.eqm)
        confirmButton = view?.findViewById(com.dortefen.ralsavex.R.id.esk)
    }

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 77146, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // super.onClick runs before the button is identified, so the base dialog sees every click
        // first.
        super.onClick(v)
        if (v != null && v.id == com.dortefen.ralsavex.R.id.esk) {
            // The callback runs before the route jump and the close. With no data, the dialog
            // still closes without jumping.
            callBack(1002, params)
            params.data?.let {
                RouteHelper.parseRouteBusFromString(it.jumpUrl).jump(v.context)
            }
            closeDialog()
        } else if (v != null && v.id == com.dortefen.ralsavex.R.id.eqm) {
            callBack(1001, params)
            closeDialog()
        }
        // The exit call runs on every path past the patch check, pairing with the enter call
        // above.
        NBSActionInstrumentation.onClickEventExit()
    }
}
