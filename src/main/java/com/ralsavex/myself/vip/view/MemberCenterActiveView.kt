/*
 * Renders the member-center active area: a titled card with a background, a button and up to three
 * benefit tiles, themed by the member level id. setData is the entry point, and it hides the whole
 * view when there is no active area. Otherwise it fills the binding, picks level-based background
 * images, binds each benefit slot through bindItem and colours the title through setTitleColor. It
 * then wires the card click to the button's jump URL and logs an exposure event. Both kinds of
 * click navigate through RouteHelper and log a click event built from the same unlock status, gift
 * and points fields.
 */
package com.ralsavex.myself.vip.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.MemberCenterActiveViewBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.vo.BenefitItem
import com.ralsavex.myself.vo.MemberActiveArea
import com.ralsavex.myself.vo.NewMemberCenter
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView
import app.vip.color.VipColorSchemes
import app.vip.color.VipTextColorApplier
import app.track2.LegoTracker
import app.router.RouteHelper
import app.support.addGradientListener
import app.support.setImageDefaults
import app.util.text.StringUtils2

@NBSInstrumented
class MemberCenterActiveView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * On first read, inflates the layout with this view as parent unless the patch proxy supplies
     * a binding. The lazy keeps later reads from inflating again.
     */
    private val viewBindingDelegate = lazy {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 77843, arrayOf<Class<*>>(), MemberCenterActiveViewBinding::class.java)
        if (result.isSupported) {
            result.result as MemberCenterActiveViewBinding
        } else {
            MemberCenterActiveViewBinding.inflate(LayoutInflater.from(context), this)
        }
    }

    /**
     * Every read goes through the patch proxy first and otherwise returns the single lazily
     * inflated binding. The layout is therefore inflated on the first access from setData or
     * setTitleColor.
     */
    private val viewBinding: MemberCenterActiveViewBinding
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 77837, arrayOf<Class<*>>(), MemberCenterActiveViewBinding::class.java)
            if (result.isSupported) {
                return result.result as MemberCenterActiveViewBinding
            }
            return viewBindingDelegate.value
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Fills one benefit tile: container visibility, title and subtitle text, level-based text
     * colours, icon and background images, and a click that opens the benefit's jumpUrl and logs a
     * click event. A null benefit hides the container and skips everything else, so a list of two
     * benefits leaves the third tile GONE.
     */
    private fun bindItem(containerId: ConstraintLayout,
                         iconViewId: SimpleDraweeView,
                         bgViewId: SimpleDraweeView,
                         titleViewId: ExcludeFontPaddingTextView,
                         descViewId: ExcludeFontPaddingTextView,
                         benefit: BenefitItem?,
                         newMemberCenter: NewMemberCenter?) {
        if(PatchProxy.proxy(arrayOf<Any?>(containerId, iconViewId, bgViewId, titleViewId, descViewId, benefit, newMemberCenter), this, changeQuickRedirect, false, 77839, arrayOf(ConstraintLayout::class.java, SimpleDraweeView::class.java, SimpleDraweeView::class.java, ExcludeFontPaddingTextView::class.java, ExcludeFontPaddingTextView::class.java, BenefitItem::class.java, NewMemberCenter::class.java), Void.TYPE).isSupported) {
            return
        }
        // Visibility is set on both branches because the same tile can be rebound. A tile hidden
        // by an earlier short list becomes visible again when a benefit arrives.
        if(benefit == null){
            containerId.visibility = View.GONE
            return
        }else {
            containerId.visibility = View.VISIBLE
        }
        titleViewId.text = benefit?.title ?: ""
        descViewId.text = benefit?.subtitle ?: ""
        // The colours depend on memberLevelId, which is null when newMemberCenter is null;
        // VipTextColorApplier receives that null as it is.
        VipTextColorApplier.setTitleColor(titleViewId, newMemberCenter?.memberLevelId)
        VipTextColorApplier.setDescColor(descViewId, newMemberCenter?.memberLevelId)
        iconViewId.setImageDefaults(benefit.iconUrl)
        bgViewId.setImageDefaults(benefit.bgUrl)

        // Each bind replaces the previous listener, so a click always uses the benefit and member
        // data from the latest bind.
        containerId.setOnClickListener {
            if(PatchProxy.proxy(arrayOf<Any?>(benefit, this@MemberCenterActiveView, newMemberCenter, it), null, changeQuickRedirect, true, 77842, arrayOf(BenefitItem::class.java, MemberCenterActiveView::class.java, NewMemberCenter::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(it)
            AutoTrackClick.autoTrackOnClick(it)
            RouteHelper.parseRouteBusFromString(benefit.jumpUrl).navigate(context)
            // memberGift is reported only when unlockStatus is "3"; for status "1" it is an empty
            // string. Values stay null when the active area or the points are missing.
            val trackMap = mutableMapOf(
                "unlockStatus" to newMemberCenter?.memberActiveArea?.unlockStatus,
                "memberGift" to if (newMemberCenter?.memberActiveArea?.unlockStatus == "3") newMemberCenter?.memberActiveArea?.memberGift else "",
                "memberPoints" to newMemberCenter?.memberLevelPoints
            )
            // The event map starts with sectionId "120". StringUtils2.putIntAndString then adds
            // sort id 0 and a fixed sort name, and finally the unlock, gift and points entries are
            // added.
            LegoTracker.log("zpmclick", "P1006", StringUtils2.newLinkedMapOne("sectionId", "120")
                .apply {
                    StringUtils2.putIntAndString(0, this, "sortId", "sortName", "\u4f1a\u5458\u5f85\u89e3\u9501")
                    trackMap?.let { this.putAll(it as Map<String, String>) }
                })
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * Gives the card title a gradient and the button text a solid colour for level ids "1" to "5".
     * Any other id, null included, gets the same colours as level "1".
     */
    private fun setTitleColor(memberLevelId: String?) {
        if(PatchProxy.proxy(arrayOf<Any?>(memberLevelId), this, changeQuickRedirect, false, 77840, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        when (memberLevelId) {
            "1" -> {
                // Each array lists the gradient stops for addGradientListener, so two equal stops
                // give a flat title while level "5" blends five colours.
                viewBinding.title.addGradientListener(colors = arrayOf("#111111","#111111"))
                viewBinding.tvBtn.setTextColor(UtilExport.PARSE.parseColor("#FFFFFF", Color.BLACK))
            }
            "2" -> {
                viewBinding.title.addGradientListener(colors = arrayOf("#203C7B","#284A96","#203C7B"))
                viewBinding.tvBtn.setTextColor(UtilExport.PARSE.parseColor("#FFFFFF", Color.BLACK))
            }
            "3" -> {
                viewBinding.title.addGradientListener(colors = arrayOf("#A14D15","#591F00","#95470D"))
                viewBinding.tvBtn.setTextColor(UtilExport.PARSE.parseColor("#79360C", Color.BLACK))
            }
            "4" -> {
                viewBinding.title.addGradientListener(colors = arrayOf("#DDE7FF","#FFFFFF","#D3C9FF"))
                viewBinding.tvBtn.setTextColor(UtilExport.PARSE.parseColor("#080710", Color.BLACK))
            }
            "5" -> {
                viewBinding.title.addGradientListener(colors = arrayOf("#FFE8CE","#FFF5EF","#FFFBF9","#ECCEF9","#A4B9FE"))
                viewBinding.tvBtn.setTextColor(UtilExport.PARSE.parseColor("#080710", Color.BLACK))
            }
            else -> {
                viewBinding.title.addGradientListener(colors = arrayOf("#111111","#111111"))
                viewBinding.tvBtn.setTextColor(UtilExport.PARSE.parseColor("#FFFFFF", Color.BLACK))
            }
        }
    }

    /**
     * Can be called again with new data: visibility, texts, images and listeners are reset on each
     * call. Each call that gets past the null check logs another exposure event.
     */
    fun setData(newMemberCenter: NewMemberCenter?) {
        if(PatchProxy.proxy(arrayOf<Any?>(newMemberCenter), this, changeQuickRedirect, false, 77838, arrayOf(NewMemberCenter::class.java), Void.TYPE).isSupported) {
            return
        }
        // A missing center or active area hides the root and returns before any child is touched.
        // Content from an earlier call stays in the hidden view.
        if (newMemberCenter == null || newMemberCenter.memberActiveArea == null) {
            viewBinding.root.visibility = View.GONE
            return
        } else {
            viewBinding.root.visibility = View.VISIBLE
        }
        // The area is read again into a local because a property of another object is not
        // smart-cast. The null case has already returned above.
        val memberActiveArea = newMemberCenter.memberActiveArea ?: return
        viewBinding.apply {
            title.text = memberActiveArea.title
            bgBtn.setImageDefaults(memberActiveArea.button?.bgUrl)
            tvBtn.text = memberActiveArea.button?.buttonText ?: ""

            // 按会员等级设置背景图与底部背景图
            val bgLevelId = newMemberCenter.memberLevelId
            // These inline checks use VipTextColorApplier's redirect field and ids. When the proxy
            // does not take the call, the level's colour scheme from VipColorSchemes supplies the
            // drawable resource for the main background, and then for the bottom background.
            if (!PatchProxy.proxy(arrayOf<Any?>(bgImg, bgLevelId), null, VipTextColorApplier.changeQuickRedirect, true, 77789, arrayOf(SimpleDraweeView::class.java, String::class.java), Void.TYPE).isSupported) {
                bgImg.setActualImageResource(VipColorSchemes.instance.getColorScheme(bgLevelId).backgroundImageActiveRes)
            }
            val bottomLevelId = newMemberCenter.memberLevelId
            if (!PatchProxy.proxy(arrayOf<Any?>(bgBottomImg, bottomLevelId), null, VipTextColorApplier.changeQuickRedirect, true, 77790, arrayOf(SimpleDraweeView::class.java, String::class.java), Void.TYPE).isSupported) {
                bgBottomImg.setActualImageResource(VipColorSchemes.instance.getColorScheme(bottomLevelId).backgroundImageActiveBottomRes)
            }

            // Null or empty benefits hide the whole row. Otherwise slots 0, 1 and 2 are bound
            // through getOrNull, so a longer list shows only its first three entries and a shorter
            // one hides the unused tiles.
            if(memberActiveArea.benefits.isNullOrEmpty()) {
                llContent.visibility = View.GONE
            }else {
                llContent.visibility = View.VISIBLE

                bindItem(containerId = firstItem,
                    iconViewId = ivIcon1,
                    bgViewId = bgBenefit1,
                    titleViewId = tvTitle1,
                    descViewId = tvDesc1,
                    benefit = memberActiveArea.benefits?.getOrNull(0),
                    newMemberCenter = newMemberCenter)

                bindItem(containerId = secondItem,
                    iconViewId = ivIcon2,
                    bgViewId = bgBenefit2,
                    titleViewId = tvTitle2,
                    descViewId = tvDesc2,
                    benefit = memberActiveArea.benefits?.getOrNull(1),
                    newMemberCenter = newMemberCenter)

                bindItem(containerId = thirdItem,
                    iconViewId = ivIcon3,
                    bgViewId = bgBenefit3,
                    titleViewId = tvTitle3,
                    descViewId = tvDesc3,
                    benefit = memberActiveArea.benefits?.getOrNull(2),
                    newMemberCenter = newMemberCenter)
            }

            // newMemberCenter is known to be non-null at this point, so its level id is always
            // passed on.
            setTitleColor(newMemberCenter?.memberLevelId)

            // The card background carries the click. It opens the jumpUrl of
            // memberActiveArea.button, which is null when there is no button, and logs the same
            // click event as the tiles.
            bgImg.setOnClickListener {
                if(PatchProxy.proxy(arrayOf<Any?>(memberActiveArea, this@MemberCenterActiveView, newMemberCenter, it), null, changeQuickRedirect, true, 77841, arrayOf(MemberActiveArea::class.java, MemberCenterActiveView::class.java, NewMemberCenter::class.java, View::class.java), Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                RouteHelper.parseRouteBusFromString(memberActiveArea.button?.jumpUrl).navigate(context)
                val trackMap = mutableMapOf(
                    "unlockStatus" to newMemberCenter?.memberActiveArea?.unlockStatus,
                    "memberGift" to if (newMemberCenter?.memberActiveArea?.unlockStatus == "3") newMemberCenter?.memberActiveArea?.memberGift else "",
                    "memberPoints" to newMemberCenter?.memberLevelPoints
                )
                LegoTracker.log("zpmclick", "P1006", StringUtils2.newLinkedMapOne("sectionId", "120")
                    .apply {
                        StringUtils2.putIntAndString(0, this, "sortId", "sortName", "\u4f1a\u5458\u5f85\u89e3\u9501")
                        trackMap?.let { this.putAll(it as Map<String, String>) }
                    }
                )
                NBSActionInstrumentation.onClickEventExit()
            }

            // The exposure event uses the same sectionId and the same unlock, gift and points
            // entries as the clicks, but without the sort fields.
            val trackMap = mutableMapOf(
                "unlockStatus" to newMemberCenter?.memberActiveArea?.unlockStatus,
                "memberGift" to if (newMemberCenter?.memberActiveArea?.unlockStatus == "3") newMemberCenter?.memberActiveArea?.memberGift else "",
                "memberPoints" to newMemberCenter?.memberLevelPoints
            )
            LegoTracker.log("Areaexposure", "P1006", StringUtils2.newLinkedMapOne("sectionId", "120")
                .apply {
                    trackMap?.let { this.putAll(it as Map<String, String>) }
                }
            )
        }
    }
}
