/*
 * Shows the codeword popup for a CodewordResponseVo.WindowVo, with an image, an action button
 * whose text and color come from the data, and a close view. The base dialog calls getLayoutId for
 * the layout, initView to bind the views and listeners, and initData to fill them from params.data
 * and keep the WindowVo for clicks. The action button opens the window's jumpUrl and reports 1004.
 * The close view reports 1000. Both then close the dialog.
 */
package codeword.view

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import com.ralsavex.zhuancommand.v2.vo.CodewordResponseVo

import app.dialog.builder.BaseDialog
import app.home.DraweeImageUtils
import app.router.RouteHelper

@NBSInstrumented
class CodewordDialogView : BaseDialog<CodewordResponseVo.WindowVo>(), View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Both views are assigned in initView. initData reads them, so initView must run first or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var ivCodewordImage: SimpleDraweeView
    lateinit var tvCodewordAction: ExcludeFontPaddingTextView
    /**
     * Stays null until initData receives data. onClick then skips navigation but still reports its
     * code and closes.
     */
    @JvmField
    var windowVo: CodewordResponseVo.WindowVo? = null

    override fun getLayoutId(): Int {
        return R.layout.ss
    }

    override fun initView(dialog: BaseDialog<CodewordResponseVo.WindowVo>?, rootView: View) {
        val patchProxy = PatchProxy.proxy(arrayOf(dialog, rootView), this, changeQuickRedirect, false, 94471, arrayOf(BaseDialog::class.java, View::class.java), Void.TYPE)
        if (patchProxy.isSupported) {
            return
        }
        // The close view q7 and the action button erw share this class as their listener, and
        // onClick tells them apart by id.
        rootView.findViewById<View>(R.id.q7)
            .setOnClickListener(this)
        ivCodewordImage = rootView.findViewById(R.id.bmy)
        tvCodewordAction = rootView.findViewById(R.id.erw)
        tvCodewordAction.setOnClickListener(this)
    }

    override fun initData() {
        val patchProxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 94472, emptyArray<Class<*>>(), Void.TYPE)
        if (patchProxy.isSupported) {
            return
        }
        val data = params?.data
        data?.let {
            windowVo = it
            // With an empty or null img the image view keeps its layout state; otherwise the URL
            // goes to DraweeImageUtils.setImageOrHide.
            if (!TextUtils.isEmpty(windowVo?.img)) {
                DraweeImageUtils.setImageOrHide(ivCodewordImage, windowVo?.img)
            }
            windowVo?.buttonConfig?.let { config ->
                //设置按钮文案
                if (!TextUtils.isEmpty(config.text)) {
                    tvCodewordAction.text = config.text
                }
                //设置按钮颜色
                if (!TextUtils.isEmpty(config.bgColor)) {
                    // Any exception in parsing or styling is printed and the button keeps its
                    // previous background. The second argument to parseColor passes the hn color
                    // resource.
                    try {
                        val color = UtilExport.PARSE.parseColor(
                            config.bgColor,
                            ContextCompat.getColor(ivCodewordImage.context, R.color.hn)
                        )
                        val colorDrawable = GradientDrawable()
                        colorDrawable.setColor(color)
                        // The 19 dp radius is converted to pixels for the current screen density
                        // and rounds the button's corners.
                        colorDrawable.cornerRadius =
                            UtilExport.MATH.dp2px(19f).toFloat()
                        tvCodewordAction.background = colorDrawable
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        val patchProxy = PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 94473, arrayOf(View::class.java), Void.TYPE)
        if (patchProxy.isSupported) {
            return
        }
        // The instrumentation enter and exit calls bracket the click handling, and AutoTrackClick
        // records the click as well.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        when (v.id) {
            R.id.erw -> {
                windowVo?.let {
                    // The route is parsed from jumpUrl and started with the clicked view's
                    // context, before the code is reported and the dialog closes.
                    RouteHelper.parseRouteBusFromString(it.jumpUrl)
                        .navigation(v.context)
                }
                callBack(1004)
                closeDialog()
            }
            R.id.q7 -> {
                callBack(1000)
                closeDialog()
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
