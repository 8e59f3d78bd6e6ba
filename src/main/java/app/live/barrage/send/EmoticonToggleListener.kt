/*
 * Switches the barrage panel between the emoticon panel and the soft keyboard when the toggle icon
 * is clicked. The icon's current resource id, read from the clicked view's tag, picks the
 * direction. The emoticon icon switches to the keyboard icon, shows the panel's first child and
 * hides the keyboard. Any other tag switches back to the emoticon icon, hides that child, focuses
 * the input and forces the keyboard open.
 */
package app.live.barrage.send

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui.ids.ResourceIds
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageSendView

/**
 * emoji标志点击事件 切换软键盘
 */
class EmoticonToggleListener(@JvmField val sendView: BarrageSendView) : View.OnClickListener {

    override fun onClick(view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(sendView, view), null, BarrageSendView.changeQuickRedirect, true, 65218, arrayOf<Class<*>>(BarrageSendView::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The click-tracking enter and exit calls bracket the whole toggle. A patched call returns
        // before either one runs.
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        sendView.apply {
            val height = panelContainer().layoutParams.height
            // The tag must hold an Int resource id; a null tag or a tag of another type fails at
            // this cast.
            val flag = view.tag as Int
            if (flag == ResourceIds.live_barrage_ic_emoticons) {
                setToggleIcon(ResourceIds.live_barrage_softkeyboard)
                // The panel and keyboard change only while the panel container is taller than the
                // navigation bar. Otherwise the icon still flips and nothing else happens.
                if (sendView.panelContainer().layoutParams.height > UtilExport.DEVICE.navigationBarHeight) {
                    panelContainer().getChildAt(0).visibility = View.VISIBLE
                    //隐藏软键盘
                    inputMethodManager.hideSoftInputFromWindow(inputEditText().windowToken, 0)
                }
            } else {
                setToggleIcon(ResourceIds.live_barrage_ic_emoticons)
                if (sendView.panelContainer().layoutParams.height > UtilExport.DEVICE.navigationBarHeight) {
                    panelContainer().getChildAt(0).visibility = View.GONE
                    //请求输入焦点
                    inputEditText().requestFocus()
                    //显示软键盘
                    inputMethodManager.showSoftInput(inputEditText(), InputMethodManager.SHOW_FORCED)
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
