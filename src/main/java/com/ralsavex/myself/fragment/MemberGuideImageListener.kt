/*
 * Shows the membership-guide dialog once its image has loaded: the image loader calls
 * onRespSuccess with the bitmap, which goes to showMemberGuideDialog. That method does nothing
 * unless the fragment's tab is selected; otherwise it swaps the bitmap into the dialog held in
 * VipPopupDialogHolder if that dialog is showing, or builds, shows and stores a new one. Each
 * holder step is a separate PatchProxy call, so a patch can replace any single step. Tracking and
 * the view-model report follow the dialog steps, whichever path ran.
 */
package com.ralsavex.myself.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.myself.vo.NewMemberCenter
import com.ralsavex.uilib.util.UIImageUtils
import app.util.text.StringUtils2
import i.p0.m0.t0.display.DialogQueue
import app.membership.popup.listener.MembershipClosePopupCloseListener
import app.membership.popup.listener.MembershipClosePopupDismissListener
import app.membership.popup.listener.MembershipClosePopupOpenListener
import app.membership.popup.listener.VipPopupDialogHolder
import app.tracking.zpm.ZpmTracker

/**
 * @func 图片加载监听器，当图片显示了才会弹窗
 */
class MemberGuideImageListener(
    val fragment: MyselfFragmentV5,
    val center: NewMemberCenter
) : UIImageUtils.IProxyListener<Any?> {

    /**
     * The loader's result is treated as a nullable Bitmap.
     */
    override fun onRespSuccess(resp: Any?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(resp),
                this,
                changeQuickRedirect,
                false,
                77463,
                arrayOf<Class<*>>(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        showMemberGuideDialog(resp as Bitmap?)
    }

    /**
     * Load failures are ignored: no dialog, no tracking and no report.
     */
    override fun onRespFailed(e: Exception?) {
    }

    private fun showMemberGuideDialog(bitmap: Bitmap?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(bitmap),
                this,
                changeQuickRedirect,
                false,
                77462,
                arrayOf<Class<*>>(Bitmap::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Returning here also skips tracking and reporting, so an image that finishes loading
        // while another tab is selected shows and counts nothing.
        if (!fragment.mIsTabSelected) {
            return
        }
        // The companion instance is the receiver passed to PatchProxy for every holder step below.
        val holder = VipPopupDialogHolder.Companion
        val activity = fragment.requireActivity()
        // jumpUrl is null when memberGuide is null and is passed on as is to the open listener.
        val jumpUrl = center.memberGuide?.jumpUrl
        val memberLevelId = center.memberLevelId
        // Here the test is inverted: when no patch claims the step, the built-in logic runs.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(activity, jumpUrl, bitmap, memberLevelId),
                holder,
                VipPopupDialogHolder.Companion.changeQuickRedirect,
                false,
                77622,
                arrayOf<Class<*>>(Activity::class.java, String::class.java, Bitmap::class.java, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // The popup is registered as current in DialogQueue before anything is shown or
            // updated.
            DialogQueue.setCurrent(DialogQueue.DialogInfo("P1006", "FROM_MYSELF_UG"))
            val showing = VipPopupDialogHolder.dialog
            // A dialog that is held but already dismissed counts as not showing, so a new one is
            // built and replaces it in the holder.
            if (showing != null && showing.isShowing) {
                // The dialog is already on screen: only swap its image
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(bitmap),
                        holder,
                        VipPopupDialogHolder.Companion.changeQuickRedirect,
                        false,
                        77623,
                        arrayOf<Class<*>>(Bitmap::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // If the held dialog has no window, nothing is updated and no new dialog is
                    // built.
                    VipPopupDialogHolder.dialog?.window?.decorView?.let { decorView ->
                        decorView.findViewById<SimpleDraweeView>(R.id.bng).setImageBitmap(bitmap)
                    }
                }
            } else if (!PatchProxy.proxy(
                    arrayOf<Any?>(activity, bitmap, jumpUrl, memberLevelId),
                    holder,
                    VipPopupDialogHolder.Companion.changeQuickRedirect,
                    false,
                    77624,
                    arrayOf<Class<*>>(Activity::class.java, Bitmap::class.java, String::class.java, String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // Outside taps don't cancel it; the back key still can, since setCancelable keeps
                // its default.
                val dialog = Dialog(activity, R.style.ve)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnDismissListener(MembershipClosePopupDismissListener.INSTANCE)
                // Window layout is its own patchable step; with no window the defaults stay.
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(dialog),
                        holder,
                        VipPopupDialogHolder.Companion.changeQuickRedirect,
                        false,
                        77626,
                        arrayOf<Class<*>>(Dialog::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    val window = dialog.window
                    if (window != null) {
                        // Centred, full width, height wrapping content, with the background dimmed
                        // to half.
                        val attributes = window.attributes
                        attributes.gravity = Gravity.CENTER
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                        attributes.dimAmount = 0.5f
                        StringUtils2.applyWindowParams(window, attributes, 0)
                    }
                }
                // Inflated with a null parent, so the layout's root parameters take effect only
                // through setContentView.
                val view = LayoutInflater.from(activity).inflate(R.layout.az6, null)
                dialog.setContentView(view)
                val image = view.findViewById<SimpleDraweeView>(R.id.bng)
                image.setImageBitmap(bitmap)
                view.findViewById<ImageView>(R.id.bmr)
                    .setOnClickListener(MembershipClosePopupCloseListener(dialog, memberLevelId))
                image.setOnClickListener(MembershipClosePopupOpenListener(dialog, jumpUrl, activity, memberLevelId))
                // The holder is set after show(), so the next call finds it showing and only swaps
                // the image.
                dialog.show()
                VipPopupDialogHolder.dialog = dialog
            }
        }
        // Tracked on every pass that gets here: a new dialog, an updated one, or a step taken over
        // by a patch.
        ZpmTracker.trackPopupShowDirect(
            "P1006",
            "会员开通引导弹窗",
            null,
            mutableMapOf("memberLevelId" to center.memberLevelId),
            "601"
        )
        // Skipped when viewModel is null; this listener reports "3", the upgrade popup listener
        // reports "2".
        fragment.viewModel?.reportVipUgDialog("3")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
