/*
 * Handles a tap on the new-user benefits zone. After click tracking, it opens the zone's claim URL
 * when one is set. Otherwise, while the benefit is not yet active, it starts the welcome-package
 * claim flow on a host activity, and a successful claim is reported back to the zone through its
 * action handler.
 */
package app.home.card

import android.view.View
import androidx.fragment.app.FragmentActivity
import home.mango.action.SimpleAction
import home.sell.privilege.NewUserBenefitsZone
import app.support.UrlOpener
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.mango.recommend.component.MangoNewUserBenefitsZone
import com.ralsavex.home.newuserdialog.NewUserWelcomePkg
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 新人福利专区点击：有跳转链接时直接跳转，否则未领取时弹出新人礼包
 */
class NewUserBenefitsClickListener(val bannerModel: NewUserBenefitsZone, val zone: MangoNewUserBenefitsZone) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // When PatchProxy reports the call as supported, the whole click is skipped. The receiver
        // is null, the static flag is true, and the redirect is read from
        // MangoNewUserBenefitsZone's companion rather than from this class.
        if (PatchProxy.proxy(
                arrayOf<Any?>(bannerModel, zone, v),
                null,
                MangoNewUserBenefitsZone.changeQuickRedirect,
                true,
                43081,
                arrayOf<Class<*>>(NewUserBenefitsZone::class.java, MangoNewUserBenefitsZone::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Enter is only reached after the patch check, so the early return never leaves an open
        // enter without its matching exit below.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // A non-empty claimJumpUrl wins. With no URL and active already true, a click does nothing
        // beyond tracking.
        if (bannerModel.claimJumpUrl.isNotEmpty()) {
            UrlOpener.openUrl(bannerModel.claimJumpUrl, v.context)
        } else if (!bannerModel.active) {
            // The zone's own activity is preferred, with the app's top activity as the fallback.
            // The result must be a non-null FragmentActivity, since the unchecked cast below
            // throws otherwise.
            val activity = zone.activity ?: UtilExport.APP.topActivity
            // The pop-up's button opens its jumpUrl with the clicked view's context, and only when
            // that URL is non-null.
            NewUserWelcomePkg.claimPackage(
                activity as FragmentActivity, bannerModel.channel, 10,
                buttonClick = { btnInfo -> btnInfo.jumpUrl?.let { url -> UrlOpener.openUrl(url, v.context) } },
                // After a claim, the zone asks for its data again, as when its countdown ends.
                claimSuccess = { zone.actionHandler?.dispatch(SimpleAction.ClickAction) }
            )
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
