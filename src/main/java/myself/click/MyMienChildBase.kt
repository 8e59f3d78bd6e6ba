/*
 * Renders a single-item profile header page and chooses which adapter its parent uses. The adapter
 * is either the parent's own or a lazily built empty one. When refreshArguments receives a
 * GetMyMienVo, the page stores it, treats itself as a MyMienHeaderHolder and fills the holder's
 * views in a fixed order: the login or logged-out layout, the points area, the member-center entry
 * chosen by showType, the legal-rule bar, and finally the intention-area children, which are
 * reused, trimmed or appended. setUseSuperAdapter and onCreateView both call
 * notifyInitializeFinish(1), and each method and rendering step first asks PatchProxy whether a
 * patch takes it over; if so, that step is skipped.
 */
package myself.click

import android.view.View
import app.home.setImageOrHideIfEmpty
import app.image.LabelControllerFactory
import app.profile.data.UserProfile2
import app.subscription.view.loadImage
import app.track2.LegoTracker
import app.util.TextEmptyChecker
import app.util.impl.UtilRegistry
import app.util.text.StringUtils2
import child.page.SingleItemChildPage
import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.fragment.myself.v4.MyselfEmptyAdapter
import com.dortefen.ralsavex.utils.ListUtils
import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.NewMemberCenter
import com.ralsavex.neko.child.ChildAdapter
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.bindZPMId
import com.ralsavex.zpm.buz.bindZPMParams
import com.ralsavex.zpm.buz.reportAreaExposure
import java.util.LinkedHashMap

abstract class MyMienChildBase : SingleItemChildPage() {
    /**
     * Latest data object passed through refreshArguments; stays null until a refresh with exactly
     * one GetMyMienVo argument arrives.
     */
    @JvmField
    var myMienVo: GetMyMienVo? = null
    /**
     * Selects which adapter getAdapter returns; false by default, so a fresh page serves the empty
     * adapter until setUseSuperAdapter(true) is called.
     */
    @JvmField
    var useSuperAdapter: Boolean = false
    /**
     * Created on the first getAdapter call that takes the empty branch, then reused by every later
     * call.
     */
    var emptyAdapter: MyselfEmptyAdapter? = null

    /**
     * A call with the current value returns early without re-signalling; a real change calls
     * notifyInitializeFinish(1), after which getAdapter returns the other adapter.
     */
    fun setUseSuperAdapter(value: Boolean) {
        // The boolean is boxed as a Byte (1 or 0) for the PatchProxy check; when the result
        // reports isSupported, the patched code has handled the call and nothing below runs, the
        // same pattern every method here follows.
        if (PatchProxy.proxy(arrayOf<Any?>(java.lang.Byte.valueOf((if (value) 1 else 0).toByte())), this, changeQuickRedirect, false, 77308, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (this.useSuperAdapter == value) {
            return
        }
        this.useSuperAdapter = value
        notifyInitializeFinish(1)
    }

    override fun getAdapter(): ChildAdapter<*> {
            // A supported patch supplies the adapter directly, bypassing the selection and the
            // mark copy below.
            val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 77304, arrayOf<Class<*>>(), ChildAdapter::class.java)
            if (proxy.isSupported) {
                return proxy.result as ChildAdapter<*>
            }
            // With useSuperAdapter false, the same MyselfEmptyAdapter instance is handed back
            // every time instead of a new one per call.
            val childAdapter: ChildAdapter<*>? = if (this.useSuperAdapter) {
                super.getAdapter()
            } else {
                if (emptyAdapter == null) {
                    emptyAdapter = MyselfEmptyAdapter()
                }
                emptyAdapter
            }
            // The mark is copied onto whichever adapter is returned, on every call.
            childAdapter?.mark = mark
            // The non-null assertion throws if super.getAdapter() yields null while
            // useSuperAdapter is true; the empty-adapter branch cannot be null at this point.
            return childAdapter!!
        }

    /**
     * Only forwards to the superclass; the spread operator re-expands the vararg array so super
     * receives the individual arguments rather than one nested array.
     */
    override fun initArguments(parent: ParentFragment, index: Int, vararg arguments: Any) {
        if (PatchProxy.proxy(arrayOf<Any>(parent, Integer.valueOf(index), arguments), this, changeQuickRedirect, false, 77305, arrayOf<Class<*>>(ParentFragment::class.java, Integer.TYPE, Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        super.initArguments(parent, index, *arguments)
    }

    /**
     * Reports exactly one item whatever the data, even before any myMienVo has arrived.
     */
    override fun getItemCount(): Int {
            return 1
        }

    override fun onCreateView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 77303, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onCreateView()
        // Signals initialization only after super.onCreateView has run, so the signal follows view
        // creation.
        notifyInitializeFinish(1)
    }

    /**
     * Rendering happens only for exactly one argument of type GetMyMienVo; for example,
     * refreshArguments(vo, extra) has size 2 and only reaches super.
     */
    public override fun refreshArguments(vararg arg: Any) {
        if (PatchProxy.proxy(arrayOf<Any>(arg), this, changeQuickRedirect, false, 77306, arrayOf<Class<*>>(Array<Any>::class.java), Void.TYPE).isSupported) {
            return
        }
        super.refreshArguments(*arg)
        if (arg.size == 1 && arg[0] is GetMyMienVo) {
            val itemVo = arg[0] as GetMyMienVo
            // The reference check replaces the stored object only when a different instance
            // arrives; the local copy read back on the next line is therefore the object just
            // passed in and is never null here.
            if (itemVo !== myMienVo) {
                myMienVo = itemVo
            }
            var myMienVo = this.myMienVo
            if (myMienVo != null) {
                // The rendering code assumes the concrete page is a MyMienHeaderHolder; any other
                // subclass throws ClassCastException at this cast.
                val holder = this as MyMienHeaderHolder
                // A supported holder-level patch returns before anything is stored or rendered.
                if (PatchProxy.proxy(arrayOf<Any?>(myMienVo), holder, MyMienHeaderHolder.changeQuickRedirect, false, 77500, arrayOf(GetMyMienVo::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Hook of the base implementation; its result does not change the flow.
                PatchProxy.proxy(arrayOf<Any?>(myMienVo), holder, changeQuickRedirect, false, 77307, arrayOf<Class<*>>(GetMyMienVo::class.java), Void.TYPE)
                // The holder keeps its own reference to the data before any of its views are
                // filled.
                holder.myMienVo2 = myMienVo
                if (!PatchProxy.proxy(arrayOf(myMienVo), holder, MyMienHeaderHolder.changeQuickRedirect, false, 77502, arrayOf(GetMyMienVo::class.java), Void.TYPE).isSupported) {
                    val userInfo = myMienVo.userInfo
                    val unLoginField = myMienVo.unLoginField
                    val activityField = myMienVo.activityField
                    // Login state comes only from userInfo being present; the other fields play no
                    // part in it.
                    val isLogin = if (userInfo != null) true else false
                    // Logged in shows bottomLayout and hides topLayout; logged out does the
                    // reverse.
                    if (!PatchProxy.proxy(arrayOf<Any?>(java.lang.Byte.valueOf((if (isLogin) 1 else 0).toByte())), holder, MyMienHeaderHolder.changeQuickRedirect, false, 77499, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                        if (isLogin) {
                            holder.topLayout?.visibility = View.GONE
                            holder.bottomLayout?.visibility = View.VISIBLE
                        } else {
                            holder.topLayout?.visibility = View.VISIBLE
                            holder.bottomLayout?.visibility = View.GONE
                        }
                    }
                    if (isLogin) {
                        // For a logged-in user the bottom layout is filled unless the member
                        // center has showType "2"; in that case bottomLayout is hidden and the
                        // member-center view shown further down takes its place.
                        if (myMienVo.newMemberCenter == null || myMienVo.newMemberCenter?.showType != "2") {
                            holder.bottomLayout?.visibility = View.VISIBLE
                            val portraitUrl = UIImageUtils.getResizedImageUrl(userInfo?.portrait, 0)
                            TextEmptyChecker.isBlank(userInfo?.borderPic)
                            // When a VIP head label exists it is shown and the profile's pendant
                            // is set to an empty string; without a label, headerPic is hidden.
                            if (!userInfo?.vipHeadLabel.isNullOrEmpty()) {
                                holder.headerPic?.visibility = View.VISIBLE
                                holder.headerPic?.setImageURI(UIImageUtils.getImageUrl(userInfo?.vipHeadLabel, 0))
                                userInfo?.setPendant("")
                            } else {
                                holder.headerPic?.visibility = View.GONE
                            }
                            // The avatar uses the resized portrait URL when a portrait exists,
                            // otherwise a fixed local resource URI; both paths apply the same 54,
                            // 42 border style.
                            if (!TextEmptyChecker.isNullOrEmptyString(userInfo?.portrait)) {
                                val labelController = LabelControllerFactory.createWithBorder(holder.avatarLayout)
                                labelController.setBorderStyle(54, 42)
                                labelController.setImageUri(portraitUrl).show()
                            } else {
                                val labelController = LabelControllerFactory.createWithBorder(holder.avatarLayout)
                                labelController.setBorderStyle(54, 42)
                                labelController.setImageUri("res://app.example/2131233139").show()
                            }
                            holder.avatarLayout?.visibility = View.VISIBLE
                            holder.nicknameText?.setText(userInfo?.nickname)
                            // Binds the nickname view for tracking under section "101" at position
                            // 1, with the nickname as the click parameter.
                            ZPMManager.bindSectionSortParamsLegacy(holder.nicknameText, "101", 1, null, ClickCommonParams(userInfo?.nickname))
                            holder.nicknameText?.visibility = View.VISIBLE
                            // With activity data, title takes jumpUrl or "" when it is null, and
                            // the welcome text shows the first description. A null or empty
                            // descList counts as size 0 and hides pointsLayout instead, leaving
                            // welcomeText untouched.
                            if (activityField != null) {
                                holder.title = activityField.jumpUrl ?: ""
                                val descList = activityField.descList
                                if ((if (descList != null) descList.size else 0) >= 1) {
                                    holder.welcomeText?.visibility = View.VISIBLE
                                    holder.welcomeText?.setText(activityField.descList?.get(0))
                                } else {
                                    holder.pointsLayout?.visibility = View.GONE
                                }
                                // The red dot appears only when isShowRedDot equals the string
                                // "1"; null or any other value hides memberArea.
                                holder.memberArea?.visibility = if ("1" == activityField.isShowRedDot) View.VISIBLE else View.GONE
                                UIImageUtils.setImageByString(holder.iconPic, UIImageUtils.getImageUrl(activityField.bgImg, 0))
                                UIImageUtils.setImageByString(holder.bannerPic, UIImageUtils.getImageUrl(activityField.icon, 0))
                            } else {
                                // Without activity data, only pointsLayout is hidden; title,
                                // welcome text and the activity images keep whatever they showed
                                // before.
                                holder.pointsLayout?.visibility = View.GONE
                            }
                        } else {
                            holder.bottomLayout?.visibility = View.GONE
                        }
                    } else {
                        // Logged out with server fields: the title, description and portrait come
                        // from unLoginField, and the border picture goes to vipIcon. Without them,
                        // fixed prompt texts and the same default resource image are used, and
                        // vipIcon is not touched.
                        if (unLoginField != null) {
                            holder.loginText?.setText(unLoginField.title)
                            holder.vipLevelText?.setText(unLoginField.desc)
                            val labelController = LabelControllerFactory.createWithBorder(holder.orderLayout)
                            labelController.setBorderStyle(54, 42)
                            labelController.setImageUri(unLoginField.portraitPic).show()
                            holder.vipIcon?.loadImage(UIImageUtils.getImageUrl(unLoginField.borderPic, 0))
                        } else {
                            holder.loginText?.setText("立即登录")
                            holder.vipLevelText?.setText("开启乐换的世界，一起助力环保吧~")
                            val labelController = LabelControllerFactory.createWithBorder(holder.orderLayout)
                            labelController.setBorderStyle(54, 42)
                            labelController.setImageUri("res://app.example/2131233139").show()
                        }
                        // Every logged-out render reports an area exposure for section "117" on
                        // page "P1006".
                        val sectionParams: LinkedHashMap<String, String> = StringUtils2.newLinkedMapOne("sectionId", "117")
                        LegoTracker.track("Areaexposure", "P1006", sectionParams)
                    }
                    // Points area: a missing member center hides orderArea alone. When both
                    // balance and cash amount are empty, the whole area and its parts are hidden.
                    val newMemberCenter = myMienVo.newMemberCenter
                    if (!PatchProxy.proxy(arrayOf(newMemberCenter), holder, MyMienHeaderHolder.changeQuickRedirect, false, 77504, arrayOf(NewMemberCenter::class.java), Void.TYPE).isSupported) {
                        if (newMemberCenter == null) {
                            holder.orderArea?.visibility = View.GONE
                        } else {
                            val memberPointsInfo = newMemberCenter.memberPointsInfo
                            val pointBalance = memberPointsInfo?.pointBalance
                            val convertCashAmount = memberPointsInfo?.convertCashAmount
                            val pointsAccountStatus = memberPointsInfo?.pointsAccountStatus
                            if (pointBalance.isNullOrEmpty() && convertCashAmount.isNullOrEmpty()) {
                                holder.orderArea?.visibility = View.GONE
                                holder.maskView?.visibility = View.GONE
                                holder.bgPic?.visibility = View.GONE
                                holder.subtitleText?.visibility = View.GONE
                                holder.descText?.visibility = View.GONE
                            } else {
                                holder.orderArea?.visibility = View.VISIBLE
                                if (!pointBalance.isNullOrEmpty()) {
                                    holder.subtitleText?.visibility = View.VISIBLE
                                    holder.subtitleText?.setText(pointBalance)
                                } else {
                                    holder.subtitleText?.visibility = View.GONE
                                }
                                if (!convertCashAmount.isNullOrEmpty()) {
                                    holder.descText?.visibility = View.VISIBLE
                                    // A pointsAccountStatus of 0 swaps the cash amount for
                                    // pointsFreezeText; a null status is not 0, so the cash amount
                                    // is shown.
                                    if (pointsAccountStatus == 0) {
                                        holder.descText?.setText(memberPointsInfo?.pointsFreezeText)
                                    } else {
                                        holder.descText?.setText(convertCashAmount)
                                    }
                                } else {
                                    holder.descText?.visibility = View.GONE
                                    holder.maskView?.visibility = View.GONE
                                }
                                // The mask shows only when both values are present. For example,
                                // balance "120" with an empty cash amount shows the subtitle but
                                // hides descText and the mask.
                                if (pointBalance.isNullOrEmpty() || convertCashAmount.isNullOrEmpty()) {
                                    holder.maskView?.visibility = View.GONE
                                } else {
                                    holder.maskView?.visibility = View.VISIBLE
                                }
                                // Status 0 hides bgPic; otherwise bgPic is shown and loads
                                // jumpIcon only when it is non-null, so a null icon leaves the
                                // previous image.
                                if (pointsAccountStatus == 0) {
                                    holder.bgPic?.visibility = View.GONE
                                } else {
                                    holder.bgPic?.visibility = View.VISIBLE
                                    val jumpIcon = memberPointsInfo?.jumpIcon
                                    if (jumpIcon != null) {
                                        holder.bgPic?.loadImage(jumpIcon)
                                    }
                                }
                            }
                        }
                    }
                    // The member entry needs both a member center and a logged-in user; otherwise
                    // only topDivider is hidden and the four entry views keep their previous
                    // visibility.
                    val newMemberCenter2 = myMienVo.newMemberCenter
                    if (!PatchProxy.proxy(arrayOf(newMemberCenter2, userInfo), holder, MyMienHeaderHolder.changeQuickRedirect, false, 77505, arrayOf(NewMemberCenter::class.java, UserProfile2::class.java), Void.TYPE).isSupported) {
                        if (newMemberCenter2 == null || userInfo == null) {
                            holder.topDivider?.visibility = View.GONE
                        } else {
                            holder.topDivider?.visibility = View.VISIBLE
                            holder.memberCenter?.bindZPMId("501")
                            holder.freezeEntrancePic?.bindZPMId("118")
                            holder.avatarPic?.bindZPMId("119")
                            // Each entry view gets a memberLevelId parameter map, or null when the
                            // level id is absent.
                            holder.memberCenter?.bindZPMParams(newMemberCenter2.memberLevelId?.let { mapOf("memberLevelId" to it) })
                            holder.freezeEntrancePic?.bindZPMParams(newMemberCenter2.memberLevelId?.let { mapOf("memberLevelId" to it) })
                            holder.avatarPic?.bindZPMParams(newMemberCenter2.memberLevelId?.let { mapOf("memberLevelId" to it) })
                            val showType = newMemberCenter2.showType
                            // showType "1" to "4" each makes exactly one of avatarPic,
                            // memberCenter, freezeEntrancePic and memberCenterActive visible. Type
                            // "2" also hides orderArea, overriding the points section above, and
                            // any other value only hides topDivider.
                            when (showType) {
                                "1" -> {
                                    holder.avatarPic?.setVisibility(View.VISIBLE)
                                    holder.freezeEntrancePic.setVisibility(View.GONE)
                                    holder.memberCenter?.setVisibility(View.GONE)
                                    holder.memberCenterActive?.setVisibility(View.GONE)
                                    val memberGuide = newMemberCenter2.memberGuide
                                    holder.avatarPic?.setImageOrHideIfEmpty(memberGuide?.entrancePic)
                                    holder.avatarPic?.setOnClickListener(MemberGuideClickListener(newMemberCenter2, holder))
                                    holder.avatarPic?.reportAreaExposure()
                                }
                                "2" -> {
                                    holder.avatarPic?.setVisibility(View.GONE)
                                    holder.freezeEntrancePic.setVisibility(View.GONE)
                                    holder.memberCenter?.setVisibility(View.VISIBLE)
                                    holder.memberCenterActive?.setVisibility(View.GONE)
                                    holder.orderArea?.visibility = View.GONE
                                    holder.memberCenter?.setData(newMemberCenter2, holder.viewModel, userInfo)
                                    holder.memberCenter?.reportAreaExposure()
                                    holder.memberCenter?.setOnClickListener(MemberCenterClickListener(newMemberCenter2, holder))
                                }
                                "3" -> {
                                    holder.avatarPic?.setVisibility(View.GONE)
                                    holder.freezeEntrancePic.setVisibility(View.VISIBLE)
                                    holder.memberCenter?.setVisibility(View.GONE)
                                    holder.memberCenterActive?.setVisibility(View.GONE)
                                    // Type "3" first shows freezeEntrancePic and then hides it
                                    // again when no picture URL is present, so exposure is
                                    // reported only for a shown picture.
                                    if (newMemberCenter2.freezeEntrancePic.isNullOrEmpty()) {
                                        holder.freezeEntrancePic.setVisibility(View.GONE)
                                    } else {
                                        holder.freezeEntrancePic.setVisibility(View.VISIBLE)
                                        holder.freezeEntrancePic.setImageOrHideIfEmpty(newMemberCenter2.freezeEntrancePic)
                                        holder.freezeEntrancePic?.reportAreaExposure()
                                    }
                                }
                                "4" -> {
                                    holder.avatarPic?.setVisibility(View.GONE)
                                    holder.freezeEntrancePic.setVisibility(View.GONE)
                                    holder.memberCenter?.setVisibility(View.GONE)
                                    holder.memberCenterActive?.setVisibility(View.VISIBLE)
                                    holder.memberCenterActive?.setData(newMemberCenter2)
                                    holder.memberCenterActive?.setOnClickListener(MemberActiveClickListener(newMemberCenter2, holder))
                                }
                                else -> holder.topDivider?.visibility = View.GONE
                            }
                        }
                    }
                    val legalRuleArea = myMienVo.legalRuleArea
                    if (!PatchProxy.proxy(arrayOf<Any?>(legalRuleArea), holder, MyMienHeaderHolder.changeQuickRedirect, false, 77503, arrayOf<Class<*>>(GetMyMienVo.LegalRuleArea::class.java), Void.TYPE).isSupported) {
                        val title = legalRuleArea?.title
                        // The bar is hidden when the title is empty or the view model reports it
                        // dismissed; a null viewModel makes the comparison false, so the bar is
                        // shown.
                        if (title.isNullOrEmpty() || holder.viewModel?.isLegalRuleDismissed() == true) {
                            holder.bottomDivider?.visibility = View.GONE
                        } else {
                            holder.vipText?.setText(title)
                            holder.bottomDivider?.visibility = View.VISIBLE
                        }
                    }
                    // Intention area: existing children are reused where possible. size is the
                    // current child count and newSize is the number of items, where a null list
                    // counts as empty.
                    val data: MutableList<GetMyMienVo.IntentionAreaVo> = myMienVo.intentionArea ?: mutableListOf()
                    val size = holder.intentionArea?.childCount ?: 0
                    val newSize: Int = ListUtils.size(data)
                    val params = FlexboxLayout.LayoutParams(-2, -2)
                    // Every child shares one params object whose flex basis splits the row evenly
                    // with a small slack; for example, 4 items give 1/4 − 0.001 = 0.249 each.
                    params.flexBasisPercent = (1.0f / newSize - 0.001f)
                    holder.intentionArea?.setPadding(0, UtilRegistry.getMathUtil().dp2px(12.0f), 0, UtilRegistry.getMathUtil().dp2px(11.0f))
                    // Enough children exist: surplus ones are removed from the end, then every
                    // remaining child is rebound. For example, size 5 and newSize 3 give i = 2,
                    // which removes index 4 and then index 3, leaving 3 children to rebind.
                    if (newSize >= 1 && newSize <= size) {
                        var i = size - newSize
                        if (i > 0) {
                            do {
                                holder.intentionArea?.removeViewAt((newSize + i) - 1)
                                i--
                            } while (i > 0)
                        }
                        for (index in 0 until newSize) {
                            val child = holder.intentionArea?.getChildAt(index)
                            holder.bindIntentionArea(ListUtils.getItem(data, index), child!!, params, index)
                        }
                    } else if (size >= newSize || newSize <= 0) {
                        holder.addIntentionAreaViews(0, data, params, newSize)
                    } else {
                        for (index in 0 until size) {
                            val child = holder.intentionArea?.getChildAt(index)
                            holder.bindIntentionArea(ListUtils.getItem(data, index), child!!, params, index)
                        }
                        holder.addIntentionAreaViews(size, data, params, newSize)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Static redirect target passed to every PatchProxy check this class makes; it starts as
         * null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
