/*
 * Receives the result of an image load and, when the fragment's tab is selected, shows a
 * membership guide popup built around the loaded bitmap, or swaps the bitmap into the popup
 * already on screen. The popup is held in VipPopupDialogCache.showingDialog, which this listener
 * both reads and writes, so a second success while the first popup is visible updates it instead
 * of stacking another. Each step sits behind a PatchProxy check against a ChangeQuickRedirect, and
 * the guarded code is skipped when the check reports the call as supported. After the popup work,
 * a report and a tracking event are sent.
 */
package com.ralsavex.myself.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.myself.vo.ActiveLeaderWindow
import com.ralsavex.myself.vo.NewMemberCenter
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import i.p0.m0.t0.display.DialogQueue
import app.membership.popup.listener.MemberOpenClickListener
import app.membership.popup.listener.MembershipPopupCloseListener
import app.membership.popup.listener.MembershipPopupDismissListener
import app.membership.popup.listener.VipPopupDialogCache
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2

/**
 * Shows the member guide popup once its image has loaded.
 */
internal class BitmapListener(
    val fragment: MyselfFragmentV5,
    val leaderWindow: ActiveLeaderWindow,
    val memberCenter: NewMemberCenter
) : UIImageUtils.IProxyListener<Any?> {
    /**
     * Casts the untyped result and hands it to onSuccess, unless a redirect handles this call
     * first.
     */
    override fun onRespSuccess(result: Any?) {
        if (PatchProxy.proxy(
                arrayOf(result),
                this,
                changeQuickRedirect,
                false,
                77467,
                arrayOf(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null result is passed on as a null bitmap, while a non-null result that is not a
        // Bitmap throws ClassCastException here.
        return onSuccess(result as Bitmap?)
    }

    override fun onRespFailed(result: Exception?) {
    }

    fun onSuccess(bitmap: Bitmap?) {
        if (PatchProxy.proxy(
                arrayOf(bitmap),
                this,
                changeQuickRedirect,
                false,
                77466,
                arrayOf(Bitmap::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // When the tab is not selected nothing is shown, reported or tracked, so a load that
        // finishes after the user leaves the tab is dropped.
        if (!fragment.mIsTabSelected) {
            return
        }
        val cache = VipPopupDialogCache.Companion
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity.
        val activity: FragmentActivity = fragment.requireActivity()
        val jumpUrl = leaderWindow.jumpUrl
        val memberLevelId = memberCenter.memberLevelId
        val meetGiftPoints = leaderWindow.meetGiftPoints
        // When this check is supported, both popup branches are skipped, but the report and
        // tracking at the end still run.
        if (!PatchProxy.proxy(
                arrayOf(activity, jumpUrl, bitmap, memberLevelId, meetGiftPoints),
                cache,
                VipPopupDialogCache.Companion.changeQuickRedirect,
                false,
                77608,
                arrayOf(
                    Activity::class.java,
                    String::class.java,
                    Bitmap::class.java,
                    String::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // The popup is set as the queue's current dialog every time this block runs, whether
            // the image is swapped or a new dialog is built.
            DialogQueue.setCurrent(DialogQueue.DialogInfo("P1006", "FROM_MYSELF_UG"))
            val current: Dialog? = VipPopupDialogCache.showingDialog
            // Reuse is chosen only when a cached dialog exists and is still showing, so a
            // dismissed cached dialog falls through to building a new one.
            if (current != null && current.isShowing) {
                // A popup is already on screen: only swap its image
                if (!PatchProxy.proxy(
                        arrayOf(bitmap),
                        cache,
                        VipPopupDialogCache.Companion.changeQuickRedirect,
                        false,
                        77609,
                        arrayOf(Bitmap::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // The cached dialog is read again and each step is null-checked, so a dialog
                    // without a window leaves the image unchanged.
                    val decorView: View? = VipPopupDialogCache.showingDialog?.window?.decorView
                    if (decorView != null) {
                        decorView.findViewById<SimpleDraweeView>(R.id.bng).setImageBitmap(bitmap)
                    }
                }
            } else if (!PatchProxy.proxy(
                    arrayOf(activity, bitmap, jumpUrl, memberLevelId, meetGiftPoints),
                    cache,
                    VipPopupDialogCache.Companion.changeQuickRedirect,
                    false,
                    77610,
                    arrayOf(
                        Activity::class.java,
                        Bitmap::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                val dialog = Dialog(activity, R.style.ve)
                // Outside taps leave the popup open; the close view's listener is the one given
                // this dialog.
                dialog.setCanceledOnTouchOutside(false)
                // The same shared dismiss listener instance is set on each popup built here.
                dialog.setOnDismissListener(MembershipPopupDismissListener.INSTANCE)
                if (!PatchProxy.proxy(
                        arrayOf(dialog),
                        cache,
                        VipPopupDialogCache.Companion.changeQuickRedirect,
                        false,
                        77612,
                        arrayOf(Dialog::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // Centered, full width, wrap height, half dimmed background
                    val window: Window? = dialog.window
                    if (window != null) {
                        val attributes: WindowManager.LayoutParams = window.attributes
                        attributes.gravity = 17
                        attributes.width = -1
                        attributes.height = -2
                        attributes.dimAmount = 0.5f
                        StringUtils2.applyWindowParams(window, attributes, 0)
                    }
                }
                val view: View = LayoutInflater.from(activity).inflate(R.layout.ayx, null)
                dialog.setContentView(view)
                val imageView = view.findViewById<SimpleDraweeView>(R.id.bng)
                imageView.setImageBitmap(bitmap)
                val closeView = view.findViewById<ImageView>(R.id.bmr)
                view.findViewById<ExcludeFontPaddingTextView>(R.id.f_8).setText(meetGiftPoints)
                // Both listeners receive the dialog and memberLevelId, and the image listener also
                // gets the jump URL and the activity.
                closeView.setOnClickListener(MembershipPopupCloseListener(dialog, memberLevelId))
                imageView.setOnClickListener(MemberOpenClickListener(dialog, jumpUrl, activity, memberLevelId))
                dialog.show()
                // Stored only after show(), so the next success takes the swap branch for as long
                // as this dialog stays visible.
                VipPopupDialogCache.showingDialog = dialog
            }
        }
        // The report is skipped when viewModel is null.
        fragment.viewModel?.reportVipUgDialog("6")
        // Tracking runs after the swap path, after the new-dialog path, and also when the cache
        // check skipped both, using the same memberLevelId that the click listeners receive.
        ZpmTracker.trackPopupShowDirect(
            "P1006",
            "会员开通引导弹窗",
            "3",
            mutableMapOf(Pair("memberLevelId", memberCenter.memberLevelId)),
            "601"
        )
    }

    companion object {
        /**
         * Shared by all instances of this class; while it is null, the proxy checks report
         * unsupported and the code's own bodies run.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
