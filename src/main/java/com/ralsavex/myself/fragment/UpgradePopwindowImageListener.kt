/*
 * Shows the membership upgrade dialog once its main image has loaded. It uses the same gate as the
 * guide popup: only while the fragment's tab is selected, and it reuses the dialog
 * VipBenefitPopupHelper holds if that dialog is showing, otherwise it builds a new one. A new
 * dialog also picks its layout by member level, wires the close and open buttons and fills a
 * horizontal benefit RecyclerView. The helper's dialog and adapter fields are shared state read by
 * later calls, and each helper step is a separate patchable PatchProxy call.
 */
package com.ralsavex.myself.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.myself.vip.adapter.MemberFeatureAdapter
import com.ralsavex.myself.vip.decoration.MemberFeatureSpaceItemDecoration
import com.ralsavex.myself.vo.NewMemberCenter
import com.ralsavex.myself.vo.UpgradePopwindow
import com.ralsavex.uilib.util.UIImageUtils
import app.util.text.StringUtils2
import app.subscription.view.ViewUtils.intToPx as dpToPx
import app.subscription.view.loadImage
import i.p0.m0.t0.display.DialogQueue
import app.membership.popup.listener.UpgradePopupCloseClickListener
import app.membership.popup.listener.UpgradePopupDismissListener
import app.membership.popup.listener.UpgradePopupOpenClickListener
import app.membership.popup.listener.VipBenefitClickListener
import app.membership.popup.listener.VipBenefitPopupHelper
import app.vip.color.VipTextColorApplier
import app.tracking.zpm.ZpmTracker
import app.support.TextViewUtils

/**
 * @func 图片加载监听器，当图片显示了才会弹窗
 */
class UpgradePopwindowImageListener(
    val fragment: MyselfFragmentV5,
    val popwindow: UpgradePopwindow, val center: NewMemberCenter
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
                77465,
                arrayOf<Class<*>>(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        showUpgradePopupWindow(resp as Bitmap?)
    }

    /**
     * Load failures are ignored: no dialog, no tracking and no report.
     */
    override fun onRespFailed(e: Exception?) {
    }

    private fun showUpgradePopupWindow(bitmap: Bitmap?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(bitmap),
                this,
                changeQuickRedirect,
                false,
                77464,
                arrayOf<Class<*>>(Bitmap::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Returning here also skips tracking and reporting.
        if (!fragment.mIsTabSelected) {
            return
        }
        // The helper object is the receiver passed to PatchProxy for every helper step below.
        val helper = VipBenefitPopupHelper
        val activity = fragment.requireActivity()
        // Only the main image comes from the loaded bitmap; the cover and button pictures are
        // loaded from their own fields with loadImage.
        val benefitConverPic = popwindow.benefitConverPic
        val memberLevelId = center.memberLevelId
        if (!PatchProxy.proxy(
                arrayOf<Any?>(activity, popwindow, benefitConverPic, memberLevelId, bitmap),
                helper,
                VipBenefitPopupHelper.changeQuickRedirect,
                false,
                77630,
                arrayOf<Class<*>>(
                    Activity::class.java,
                    UpgradePopwindow::class.java,
                    String::class.java,
                    String::class.java,
                    Bitmap::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            // The popup is registered as current in DialogQueue before anything is shown or
            // updated.
            DialogQueue.setCurrent(DialogQueue.DialogInfo("P1006", "FROM_MYSELF_UG"))
            // A dialog that is held but already dismissed counts as not showing, so a new one is
            // built and replaces it.
            val showing = VipBenefitPopupHelper.dialog
            if (showing != null && showing.isShowing) {
                // The dialog is already on screen: refresh its content in place
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(popwindow, benefitConverPic, memberLevelId, bitmap),
                        helper,
                        VipBenefitPopupHelper.changeQuickRedirect,
                        false,
                        77633,
                        arrayOf<Class<*>>(
                            UpgradePopwindow::class.java,
                            String::class.java,
                            String::class.java,
                            Bitmap::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    // The in-place update finds the views by id but leaves the RecyclerView and
                    // the click listeners alone, so those keep the popwindow and memberLevelId
                    // captured when the dialog was built.
                    VipBenefitPopupHelper.dialog?.window?.decorView?.let { decorView ->
                        val image = decorView.findViewById<SimpleDraweeView>(R.id.bnf)
                        val button = decorView.findViewById<SimpleDraweeView>(R.id.ov)
                        val title = decorView.findViewById<AppCompatTextView>(androidx.media.R.id.title)
                        val benefitLayout = decorView.findViewById<LinearLayout>(R.id.c4o)
                        decorView.findViewById<SimpleDraweeView>(R.id.di3).loadImage(benefitConverPic)
                        image.setImageBitmap(bitmap)
                        button.loadImage(popwindow.buttonPic)
                        TextViewUtils.setTextOrHide(title, popwindow.benefitCountDesc)
                        VipTextColorApplier.setBenefitCountColor(title, memberLevelId)
                        // This is the same benefit binding used when a dialog is built.
                        helper.bindBenefits(benefitLayout, popwindow.benefits, memberLevelId)
                    }
                }
            } else if (!PatchProxy.proxy(
                    arrayOf<Any?>(activity, popwindow, benefitConverPic, memberLevelId, bitmap),
                    helper,
                    VipBenefitPopupHelper.changeQuickRedirect,
                    false,
                    77635,
                    arrayOf<Class<*>>(
                        Activity::class.java,
                        UpgradePopwindow::class.java,
                        String::class.java,
                        String::class.java,
                        Bitmap::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                // Outside taps don't cancel it; the back key still can, since setCancelable keeps
                // its default.
                val dialog = Dialog(activity, R.style.ve)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnDismissListener(UpgradePopupDismissListener.INSTANCE)
                // Window layout is its own patchable step; with no window the defaults stay.
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(dialog),
                        helper,
                        VipBenefitPopupHelper.changeQuickRedirect,
                        false,
                        77641,
                        arrayOf<Class<*>>(Dialog::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    val window = dialog.window
                    if (window != null) {
                        val attributes = window.attributes
                        // Centred, full width, height wrapping content, with the background dimmed
                        // to half.
                        attributes.gravity = Gravity.CENTER
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                        attributes.dimAmount = 0.5f
                        StringUtils2.applyWindowParams(window, attributes, 0)
                    }
                }
                // Member level "5" uses its own layout
                val layoutResult = PatchProxy.proxy(
                    arrayOf<Any?>(memberLevelId),
                    helper,
                    VipBenefitPopupHelper.changeQuickRedirect,
                    false,
                    77632,
                    arrayOf<Class<*>>(String::class.java),
                    Integer.TYPE
                )
                val layoutId = if (layoutResult.isSupported) {
                    layoutResult.result as Int
                } else if (memberLevelId == "5") {
                    R.layout.az4
                } else {
                    R.layout.az5
                }
                // Whichever layout is chosen must contain each id looked up below, because the
                // results are used without null checks.
                val view = LayoutInflater.from(activity).inflate(layoutId, null)
                dialog.setContentView(view)
                val close = view.findViewById<AppCompatImageView>(R.id.bmr)
                val recyclerView = view.findViewById<RecyclerView>(R.id.dgd)
                val image = view.findViewById<SimpleDraweeView>(R.id.bnf)
                val benefitLayout = view.findViewById<LinearLayout>(R.id.c4o)
                val button = view.findViewById<SimpleDraweeView>(R.id.ov)
                val title = view.findViewById<AppCompatTextView>(androidx.media.R.id.title)
                view.findViewById<SimpleDraweeView>(R.id.di3).loadImage(benefitConverPic)
                image.setImageBitmap(bitmap)
                button.loadImage(popwindow.buttonPic)
                // The open listener receives the button itself as well as the dialog, popwindow
                // and level.
                button.setOnClickListener(UpgradePopupOpenClickListener(dialog, popwindow, button, memberLevelId))
                TextViewUtils.setTextOrHide(title, popwindow.benefitCountDesc)
                VipTextColorApplier.setBenefitCountColor(title, memberLevelId)
                close.setOnClickListener(UpgradePopupCloseClickListener(dialog, memberLevelId))
                // benefits may be null or empty: bindBenefits still receives it, but the
                // RecyclerView then gets no adapter, layout manager or decoration.
                val benefits = popwindow.benefits
                // Binding the benefits is one patchable step that covers both the LinearLayout and
                // the RecyclerView.
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(activity, benefitLayout, recyclerView, benefits, dialog, memberLevelId),
                        helper,
                        VipBenefitPopupHelper.changeQuickRedirect,
                        false,
                        77637,
                        arrayOf<Class<*>>(
                            Activity::class.java,
                            LinearLayout::class.java,
                            RecyclerView::class.java,
                            List::class.java,
                            Dialog::class.java,
                            String::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    helper.bindBenefits(benefitLayout, benefits, memberLevelId)
                    // For example, two benefits give an adapter over those two items using layout
                    // aeq; an empty list skips this block.
                    benefits?.takeIf { it.isNotEmpty() }?.let { list ->
                        val adapterResult = PatchProxy.proxy(
                            arrayOf<Any?>(list),
                            MemberFeatureAdapter.Companion,
                            MemberFeatureAdapter.Companion.changeQuickRedirect,
                            false,
                            77781,
                            arrayOf<Class<*>>(List::class.java),
                            MemberFeatureAdapter::class.java
                        )
                        // A patch may supply the adapter; otherwise one is built from the list.
                        val adapter = if (adapterResult.isSupported) {
                            adapterResult.result as MemberFeatureAdapter
                        } else {
                            MemberFeatureAdapter(list, R.layout.aeq)
                        }
                        adapter.setMemberLevelId(memberLevelId)
                        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                        // The spacing values 14 and 24 are converted with intToPx.
                        recyclerView.addItemDecoration(MemberFeatureSpaceItemDecoration(dpToPx(14), dpToPx(24)))
                        recyclerView.adapter = adapter
                        // The adapter is stored in the helper's shared field; an in-place refresh
                        // later does not replace it.
                        VipBenefitPopupHelper.adapter = adapter
                        adapter.setOnItemClickListener(VipBenefitClickListener(activity, dialog, memberLevelId))
                    }
                }
                // Unlike the guide popup, the dialog is stored in the helper before show().
                VipBenefitPopupHelper.dialog = dialog
                dialog.show()
            }
        }
        // Tracked on every pass that gets here: a new dialog, an updated one, or a step taken over
        // by a patch.
        ZpmTracker.trackPopupShowDirect(
            "P1006",
            "会员弹窗",
            "3",
            mutableMapOf("memberLevelId" to center.memberLevelId),
            "600"
        )
        // Skipped when viewModel is null; this listener reports "2", the guide popup listener
        // reports "3".
        fragment.viewModel?.reportVipUgDialog("2")
    }

    /**
     * Robust fills this static slot when a patch for the class loads.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
