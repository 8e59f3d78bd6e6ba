/*
 * Applies each loaded profile value to the myself page. It forwards the profile to the tabs, sets
 * the pull-to-refresh header and offsets, and fills the head bar through the fragment's page
 * helper. It then asks for a profile refresh and may show a wallet guide dialog once. The bodies
 * of several fragment and head-bar controller methods run inline here, each behind its own
 * PatchProxy check, so a patch for one method skips only that block. A null profile still resets
 * the header and refresh offset before the call returns, and the only state kept across calls is
 * the helper that already has a head-bar observer.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.fragment.myself.MySelfHeadBarControllerV4Observer
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.dialog.module.ImageVo
import com.dortefen.ralsavex.view.dialog.module.Images
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.dortefen.ralsavex.vo.myself.UserVideoVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import app.main.core.fragment.myself.BarItemClickListener
import app.main.core.fragment.myself.MyselfHeadBarController
import app.main.core.fragment.myself.util.DensityUtil
import app.main.core.event.bus.ProfileRefresher
import app.main.core.utils.CacheStore
import app.main.core.utils.StringUtils
import app.lib.ui.dialog.vo.ImageDialogParams
import app.lib.ui.dialog.vo.DialogStyle
import app.lib.ui.dialog.builder.DialogBuilder
import app.lib.ui.dialog.style.DialogDefaults
import app.lib.ui.image.ImageLoader
import app.lib.zpm.params.TrackParamsBuilder
import app.lib.loader.ImageBinder

class MyselfProfileObserver(private val fragment: MyselfFragmentV4) :
    (GetMyProfileVo?) -> Unit {

    /**
     * Last page helper given a head-bar LiveData observer. It is compared by identity, so repeated
     * profiles for the same helper add no second observer, while a new helper instance gets its
     * own.
     */
    private var headBarObservedHelper: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(vo: GetMyProfileVo?) {
        // Three patch hooks can take over the whole call: this observer's, a static entry on the
        // fragment that receives both the fragment and the profile, and the fragment's instance
        // handler. Any one reporting isSupported ends the call.
        if ((PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                20400,
                arrayOf(GetMyProfileVo::class.java),
                Void.TYPE
            )).isSupported
        ) {
            return
        }
        if (PatchProxy.proxy(
                arrayOf(fragment, vo),
                null,
                MyselfFragmentV4.changeQuickRedirect,
                true,
                20375,
                arrayOf(MyselfFragmentV4::class.java, GetMyProfileVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (PatchProxy.proxy(
                arrayOf(vo),
                fragment,
                MyselfFragmentV4.changeQuickRedirect,
                false,
                20341,
                arrayOf(GetMyProfileVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // notify every tab except the various-goods tab
        if (vo != null) {
            for (tab in fragment.getMyselfTabs()) {
                if (tab !is MyselfVariousFragment) {
                    tab.onProfileLoaded(vo)
                }
            }
        }

        // True only when the field equals the string "1". A null profile or any other value gives
        // false, which also sets the refresh offset below to 0.
        val displayChoiceGoodsFeed = "1" == vo?.displayChoiceGoodsFeed
        // Runs unless a patch handles the user-video setter, which receives the flag as a byte 1
        // or 0. Without a patch, the header gets the current uid, no video data and the feed flag,
        // and the extra-action offset is reset to 0.
        if (!PatchProxy.proxy(
                arrayOf(vo?.userVideo, (if (displayChoiceGoodsFeed) 1 else 0).toByte()),
                fragment,
                MyselfFragmentV4.changeQuickRedirect,
                false,
                20343,
                arrayOf(UserVideoVo::class.java, Boolean::class.java),
                Void.TYPE
            ).isSupported
        ) {
            fragment.ptrHeader?.setUserVideoData(LoginInfo.getInstance().getUid(), null, 1, displayChoiceGoodsFeed)
            fragment.ptrFrameLayout?.setOffsetToExtraAction(0)
            // This is only a patch hook for the next fragment method, called with null. Its result
            // is ignored, so with no patch installed nothing happens here.
            PatchProxy.proxy(
                arrayOf<Any?>(null),
                fragment,
                MyselfFragmentV4.changeQuickRedirect,
                false,
                20344,
                arrayOf(UserVideoVo::class.java),
                Void.TYPE
            )
        }

        // pull-to-refresh offset: header height plus status bar when the feed is shown
        val layout = fragment.ptrFrameLayout
        if (layout != null) {
            val offsetToRefresh: Int
            // With the feed shown, the threshold is a 42dp bar plus the status bar height when the
            // status bar can be translucent. For example, a 72px status bar and 42dp at density 3
            // (126px) give 198px; without translucency it is 126px. A patched getter may supply
            // its own value instead.
            if (displayChoiceGoodsFeed) {
                val result = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    fragment,
                    MyselfFragmentV4.changeQuickRedirect,
                    false,
                    20339,
                    arrayOfNulls<Class<*>>(0),
                    Int::class.java
                )
                if (result.isSupported) {
                    offsetToRefresh = result.result as Int
                } else {
                    val util = UtilExport.STATUS_BAR
                    offsetToRefresh = if (util.isStatusBarSupportTranslucent()) {
                        val barHeight = DensityUtil.dp2px(42.0f)
                        util.getStatusBarHeight() + barHeight
                    } else {
                        DensityUtil.dp2px(42.0f)
                    }
                }
            } else {
                // With the feed hidden, the refresh offset is 0.
                offsetToRefresh = 0
            }
            layout.setOffsetToRefresh(offsetToRefresh)
        }

        // From here on the profile must be non-null; a null one ends the call here after the steps above
        // have already run.
        if (vo == null) return
        // Head-bar binding runs unless patched, and only while the fragment has a page helper.
        // Without a helper, this whole block is skipped, including the refresh at its end.
        if (!PatchProxy.proxy(
                arrayOf(vo),
                fragment,
                MyselfFragmentV4.changeQuickRedirect,
                false,
                20330,
                arrayOf(GetMyProfileVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            val helper = fragment.myselfPageHelper
            if (helper != null) {
                val args = arrayOf<Any?>(vo)
                // The controller's bind step receives the profile in an args array and reads it
                // back from slot 0 as a nullable profile, so a patch sees the same array.
                if (!PatchProxy.proxy(
                        arrayOf(fragment, args),
                        helper,
                        MyselfHeadBarController.changeQuickRedirect,
                        false,
                        19305,
                        arrayOf(MyselfFragmentV4::class.java, Array<Any>::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    // Stored on the helper because refreshViews and the bar-icon pass below read
                    // helper.profileVo rather than the local value.
                    helper.myselfFragment = fragment
                    val profile = args[0] as GetMyProfileVo?
                    helper.profileVo = profile
                    if (profile != null) {
                        val userInfo = profile.userInfo
                        var borderPic: String? = null
                        val vipHeadLabel: String?
                        val pendantSize: Int
                        // Pendant choice works as follows. A VIP head label wins and uses size 53;
                        // otherwise the plain pendant is used with size 64. Without user info
                        // there is no pendant and the size stays 64. The second pendantSize
                        // argument is always 51.
                        if (userInfo != null) {
                            borderPic = userInfo.borderPic
                            if (userInfo.vipHeadLabel != null) {
                                vipHeadLabel = userInfo.vipHeadLabel
                                pendantSize = 53
                            } else {
                                vipHeadLabel = userInfo.pendant
                                pendantSize = 64
                            }
                        } else {
                            vipHeadLabel = null
                            pendantSize = 64
                        }
                        // fall back to the built-in border picture
                        if (StringUtils.isEmpty(borderPic)) {
                            // The bundled fallback picture differs by login state.
                            borderPic = if (LoginInfo.getInstance().isLoggedIn()) {
                                "res:///2131233618"
                            } else {
                                "res:///2131233617"
                            }
                        }
                        // The network avatar needs an avatar layout, user info and a non-blank
                        // portrait. Pendant and portrait URLs go through UIImageUtils conversion
                        // first.
                        if (helper.avatarLayout != null && userInfo != null && !StringUtils.isBlank(userInfo.portrait)) {
                            val request = ImageLoader.with(helper.avatarLayout.avatarView).border(borderPic)
                                .pendant(UIImageUtils.convertImageUrl(vipHeadLabel, 0))
                            request.pendantSize(pendantSize, 51)
                            request.avatar(UIImageUtils.convertHeadImageUrl(userInfo.portrait, 0)).show()
                        } else {
                            // The fallback keeps the border but passes the pendant unconverted and
                            // shows a bundled default avatar.
                            val request = ImageLoader.with(helper.avatarLayout.avatarView).border(borderPic)
                                .pendant(vipHeadLabel)
                            request.avatarUri = Uri.parse("res://com.dortefen.ralsavex/2131233039")
                            request.show()
                        }

                        val leftBarFieldList = profile.leftBarFieldList
                        // Left bar items are bound unless patched. The container is first resized
                        // to exactly one view per item, so existing views are reused and only the
                        // difference is created or removed.
                        if (!PatchProxy.proxy(
                                arrayOf<Any?>(leftBarFieldList),
                                helper,
                                MyselfHeadBarController.changeQuickRedirect,
                                false,
                                19306,
                                arrayOf(List::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            // When ARRAY.isEmpty reports the list empty, the container is cleared;
                            // otherwise the list is read directly.
                            if (UtilExport.ARRAY.isEmpty(leftBarFieldList)) {
                                helper.leftBarContainer.removeAllViews()
                            } else {
                                // keep one icon view per left bar item
                                val size = leftBarFieldList.size
                                val childCount = helper.leftBarContainer.childCount
                                // Missing views are appended, so 4 items over 1 child adds 3. Each
                                // is a ZZSimpleDraweeView 40dp wide and match-parent tall (-1),
                                // padded 9dp on the sides and 11dp top and bottom.
                                if (size > childCount) {
                                    for (index in 0 until size - childCount) {
                                        val view: ImageView = ZZSimpleDraweeView(helper.leftBarContainer.context)
                                        view.scaleType = ImageView.ScaleType.FIT_CENTER
                                        val util = UtilExport.MATH
                                        view.setPadding(
                                            util.dp2px(9.0f),
                                            util.dp2px(11.0f),
                                            util.dp2px(9.0f),
                                            util.dp2px(11.0f)
                                        )
                                        helper.leftBarContainer.addView(
                                            view,
                                            LinearLayout.LayoutParams(util.dp2px(40.0f), -1)
                                        )
                                    }
                                }
                                // Surplus views are removed from the front. For example, 3 items
                                // over 5 children removes the first two, leaving indexes 0 to 2
                                // for the items.
                                if (childCount > size) {
                                    for (index in 0 until childCount - size) {
                                        helper.leftBarContainer.removeViewAt(0)
                                    }
                                }
                                for (index in 0 until leftBarFieldList.size) {
                                    val item = leftBarFieldList[index]
                                    // This cast holds as long as the container only ever receives
                                    // the views created above.
                                    val childAt = helper.leftBarContainer.getChildAt(index) as ZZSimpleDraweeView
                                    childAt.setOnClickListener(BarItemClickListener(helper, item))
                                    ImageBinder.bind(childAt, item.icon)
                                    val zpmManager = ZPMManager.instance
                                    val trackParams = TrackParamsBuilder()
                                    trackParams.name = item.title
                                    // Each icon gets a tracking section in "100" at position index
                                    // + 10, so the first item is 10, named by the item title.
                                    zpmManager.bindSection(childAt, "100", index + 10, null, trackParams.build())
                                }
                            }
                        }
                    }
                    // Runs after binding, whether or not the profile was null.
                    helper.refreshViews()
                    // Right bar icons are set from helper.profileVo unless patched. A null profile
                    // or null barFieldList leaves them as they were.
                    if (!PatchProxy.proxy(
                            arrayOfNulls<Any>(0),
                            helper,
                            MyselfHeadBarController.changeQuickRedirect,
                            false,
                            19304,
                            arrayOfNulls<Class<*>>(0),
                            Void.TYPE
                        ).isSupported
                    ) {
                        val profileVo = helper.profileVo
                        if (profileVo != null) {
                            val barFieldList = profileVo.barFieldList
                            if (barFieldList != null) {
                                // All eight icon and container views start hidden, so only types
                                // present in this list reappear. Null items and types other than
                                // "0", "1" and "2" are ignored, and a later item of the same type
                                // overwrites the earlier one's icon and jump URL.
                                helper.firstIcon.visibility = View.GONE
                                helper.secondIcon.visibility = View.GONE
                                helper.firstIconCompact.visibility = View.GONE
                                helper.secondIconCompact.visibility = View.GONE
                                helper.normalBar.thirdIcon.visibility = View.GONE
                                helper.normalBar.thirdIconContainer.visibility = View.GONE
                                helper.compactBar.thirdIcon.visibility = View.GONE
                                helper.compactBar.thirdIconContainer.visibility = View.GONE
                                // show the bar icons by their type
                                for (item in barFieldList) {
                                    if (item == null) continue
                                    when (item.type) {
                                        "0" -> {
                                            helper.firstIcon.visibility = View.VISIBLE
                                            helper.firstIconCompact.visibility = View.VISIBLE
                                            helper.firstJumpUrl = item.jumpUrl
                                            // The first item's description shows only for a
                                            // logged-in user, and a null or "0" desc shows as
                                            // empty text.
                                            helper.normalBar.firstDesc.visibility =
                                                if (LoginInfo.getInstance().isLoggedIn()) View.VISIBLE else View.GONE
                                            helper.compactBar.firstDesc.visibility =
                                                if (LoginInfo.getInstance().isLoggedIn()) View.VISIBLE else View.GONE
                                            val descText = if (item.desc == null || "0" == item.desc) "" else item.desc
                                            helper.normalBar.firstDesc.text = descText
                                            helper.compactBar.firstDesc.text = descText
                                            UIImageUtils.setImageUrl(
                                                helper.firstIcon,
                                                UIImageUtils.convertImageUrl(item.icon, 0)
                                            )
                                            UIImageUtils.setImageUrl(
                                                helper.firstIconCompact,
                                                UIImageUtils.convertImageUrl(item.icon, 0)
                                            )
                                        }
                                        "1" -> {
                                            helper.secondIcon.visibility = View.VISIBLE
                                            helper.secondIconCompact.visibility = View.VISIBLE
                                            helper.secondJumpUrl = item.jumpUrl
                                            UIImageUtils.setImageUrl(
                                                helper.secondIcon,
                                                UIImageUtils.convertImageUrl(item.icon, 0)
                                            )
                                            UIImageUtils.setImageUrl(
                                                helper.secondIconCompact,
                                                UIImageUtils.convertImageUrl(item.icon, 0)
                                            )
                                        }
                                        "2" -> {
                                            helper.normalBar.thirdIcon.visibility = View.VISIBLE
                                            helper.compactBar.thirdIcon.visibility = View.VISIBLE
                                            helper.normalBar.thirdIconContainer.visibility = View.VISIBLE
                                            helper.compactBar.thirdIconContainer.visibility = View.VISIBLE
                                            helper.thirdJumpUrl = item.jumpUrl
                                            UIImageUtils.setImageUrl(
                                                helper.normalBar.thirdIcon,
                                                UIImageUtils.convertImageUrl(item.icon, 0)
                                            )
                                            UIImageUtils.setImageUrl(
                                                helper.compactBar.thirdIcon,
                                                UIImageUtils.convertImageUrl(item.icon, 0)
                                            )
                                            // The view model is scoped to the activity, so every
                                            // fragment of that activity gets the same instance.
                                            // The head-bar observer is added only when this helper
                                            // differs from the last one. It uses the host fragment
                                            // as lifecycle owner, so LiveData removes it when that
                                            // fragment is destroyed.
                                            val viewModel = ViewModelProvider(helper.hostFragment.requireActivity())
                                                .get(MainViewModel::class.java)
                                            helper.mainViewModel = viewModel
                                            if (headBarObservedHelper !== helper) {
                                                headBarObservedHelper = helper
                                                viewModel.headBarLiveData.observe(
                                                    helper.hostFragment,
                                                    MySelfHeadBarControllerV4Observer(helper)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The refresh runs for the same helper after binding, unless patched, and is
                // reached only when the helper was non-null above.
                val controller = fragment.myselfPageHelper!!
                if (!PatchProxy.proxy(
                        arrayOfNulls<Any>(0),
                        controller,
                        MyselfHeadBarController.changeQuickRedirect,
                        false,
                        19309,
                        arrayOfNulls<Class<*>>(0),
                        Void.TYPE
                    ).isSupported
                ) {
                    ProfileRefresher.refresh(controller)
                }
            }
        }

        // the wallet guide dialog is shown only once
        val walletLeadPic = vo.walletLeadPic
        // The dialog needs no patch taking over, a non-empty picture URL and a false cache flag.
        // The flag is written right after showing, so later profiles skip the dialog for as long
        // as the flag stays set, whatever picture they carry.
        if (!PatchProxy.proxy(
                arrayOf<Any?>(walletLeadPic),
                fragment,
                MyselfFragmentV4.changeQuickRedirect,
                false,
                20342,
                arrayOf(String::class.java),
                Void.TYPE
            ).isSupported
            && !walletLeadPic.isNullOrEmpty()
            && !CacheStore.instance.getBoolean("WALLET_DIALOG_CACHE_KEY", false)
        ) {
            val builder = DialogBuilder.create()
            builder.type = "FULL_SCREEN_IMAGE_DIALOG"
            val params = ImageDialogParams<Images>()
            val util = UtilExport.DEVICE
            // The third and fourth values are equal, both being the display width less 32dp; on a
            // 1080px display at density 3 that is 1080 − 96 = 984px. The first two values are 16dp
            // and 324dp.
            params.data = Images(
                listOf(
                    ImageVo(
                        DensityUtil.dp2px(16.0f),
                        DensityUtil.dp2px(324.0f),
                        util.getDisplayWidth() - DensityUtil.dp2px(32.0f),
                        util.getDisplayWidth() - DensityUtil.dp2px(32.0f),
                        walletLeadPic
                    )
                )
            )
            builder.params = params
            val style = DialogStyle()
            val themeId = DialogDefaults.defaultThemeId
            // A default of 0 is treated as unset, leaving the style's own theme and animation.
            if (themeId != 0) {
                style.themeId = themeId
            }
            val animationId = DialogDefaults.defaultAnimationId
            if (animationId != 0) {
                style.animationId = animationId
            }
            builder.style = style
            builder.show(fragment.parentFragmentManager)
            CacheStore.instance.putBoolean("WALLET_DIALOG_CACHE_KEY", true)
        }
    }
}
