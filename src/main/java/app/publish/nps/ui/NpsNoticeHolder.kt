/*
 * Holds the two survey notice rows of a layout, a return row and a middle row. Each row is looked
 * up once at construction as a container, an icon and a text view. Top-notice state lives in the
 * companion, so every holder and caller shares the same values: the notice itself and flags for
 * shown, dismissed and a cancelled publish page.
 */
package app.publish.nps.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res5.ViewIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.publish.pangu.vo.ZileanPublishGuideV4Vo
import com.ralsavex.uilib.image.ZZSimpleDraweeView

class NpsNoticeHolder(val rootView: View) {
    /**
     * vo and npsVisible start as null and false and are only set from outside; no code here reads
     * them.
     */
    var vo: ZileanPublishGuideV4Vo? = null
    var npsVisible = false
    /**
     * findViewById returns null when rootView lacks the id, so every view field is nullable and
     * callers must check it.
     */
    val returnNpsLayout: LinearLayout? = rootView.findViewById(ViewIds.ll_return_nps)
    val returnNpsIcon: ZZSimpleDraweeView? = rootView.findViewById(ViewIds.sdv_return_nps_icon)
    val returnNpsContent: TextView? = rootView.findViewById(ViewIds.tv_return_nps_content)

    val middleNpsLayout: LinearLayout? = rootView.findViewById(ViewIds.ll_middle_nps)
    val middleNpsIcon: ZZSimpleDraweeView? = rootView.findViewById(ViewIds.sdv_middle_nps_icon)
    val middleNpsContent: TextView? = rootView.findViewById(ViewIds.tv_middle_nps_content)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        var topNotice: ZileanPublishGuideV4Vo.NPSTopNoticeVo? = null
        @JvmField
        var topNoticeDismissed = false
        @JvmField
        var topNoticeShown = false
        // Set when the publish page is left by its cancel button or the back key.
        @JvmField
        var publishCancelled = false

        // Unlike the other setters, this one writes the flag directly, with no PatchProxy check.
        fun markCancelled(cancelled: Boolean) {
            publishCancelled = cancelled
        }

        // Returns PatchProxy's result when it supports the call; otherwise it returns the shared
        // topNotice, which may be null.
        fun getTopNotice(): ZileanPublishGuideV4Vo.NPSTopNoticeVo? {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this,
                    changeQuickRedirect, false, 81047, arrayOf<Class<*>>(), ZileanPublishGuideV4Vo.NPSTopNoticeVo::class.java)
            if (result.isSupported) {
                return result.result as ZileanPublishGuideV4Vo.NPSTopNoticeVo?
            }
            return topNotice
        }

        fun setTopNoticeDismissed(d: Boolean) {
            // The Boolean reaches PatchProxy as a byte, 1 for true and 0 for false, while the
            // declared parameter type stays the primitive boolean.
            if (PatchProxy.proxy(arrayOf<Any?>((if (d) 1 else 0).toByte()), this,
                    changeQuickRedirect, false, 81052, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                return
            }
            topNoticeDismissed = d
        }

        fun setTopNoticeShown(c: Boolean) {
            if (PatchProxy.proxy(arrayOf<Any?>((if (c) 1 else 0).toByte()), this,
                    changeQuickRedirect, false, 81050, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                return
            }
            topNoticeShown = c
        }
    }

}
