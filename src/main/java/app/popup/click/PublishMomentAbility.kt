/*
 * Places a publish button on the right of the web container's title bars when the page calls
 * setRbtnPublishMoment. The page's onPublished and from values are stored as targetUid and
 * sourceType on the publish proxy of the fragment's ZZWebViewBuzViewModel. The click listener
 * later reads them back from a freshly fetched view model to start publishing. Both the outer and
 * inner title bar get the same drawable, padding and listener, and the request is completed once
 * setup is done.
 */
package app.popup.click

import android.view.View
import app.ui.helper.getViewModelProvider
import app.util.LegoUtils2
import app.util2.AppResources
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.webview.ability.viewmodel.ZZWebViewBuzViewModel
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 在标题栏右侧设置发布动态按钮
 */
@BridgeAnnotation
class PublishMomentAbility : WebViewAbility() {
    data class ButtonParam(
        val onPublished: String?,
        val from: String?
    ) : InvokeParam()

    @AbilityAction(
        param = ButtonParam::class
    )
    fun setRbtnPublishMoment(request: LegacyJsRequest<ButtonParam>) {
        /**
         * The view model is fetched again on each click instead of capturing the proxy, so
         * publishing uses whatever targetUid and sourceType are stored at click time; nothing
         * happens if the host activity is gone.
         */
        val onClickListener = View.OnClickListener {
            hostActivity ?: return@OnClickListener
            LegoUtils2.sendPageTrace("pageFollowDynamic", "publishDynamicClick")
            val viewModel = getViewModelProvider(hostFragment)?.get(
                ZZWebViewBuzViewModel::class.java
            )
            val publisher = viewModel?.publishMomentHubProxy
            publisher?.startPublish(
                hostActivity, publisher.targetUid, publisher.sourceType
            )
        }

        /**
         * If the provider or the proxy is null, no values are stored, yet the button is still
         * shown.
         */
        val publisher =
            getViewModelProvider(hostFragment)?.get(ZZWebViewBuzViewModel::class.java)?.publishMomentHubProxy
        publisher?.targetUid = request.param.onPublished
        publisher?.sourceType = request.param.from

        /**
         * Bounds are set to the drawable's minimum size so it has a size when drawn.
         */
        val publishDrawable =
            AppResources.UtilRegistry.appUtil.getDrawable(R.drawable.b6m).apply {
                setBounds(
                    0, 0, minimumWidth, minimumHeight
                )
            }
        val padding = AppResources.UtilRegistry.mathUtil.dp2px(4f)
        request.webContainer.titleBar?.apply {
            setRightDrawable(publishDrawable, padding)
            rightButton.setOnClickListener(onClickListener)
            rightButton.visibility = View.VISIBLE
        }
        request.webContainer.innerTitleBar?.apply {
            setRightDrawable(publishDrawable, padding)
            rightButton.setOnClickListener(onClickListener)
            rightButton.visibility = View.VISIBLE
        }
        request.complete2()
    }
}
