/*
 * Shows the live-shot tip from extraVo: a background image, an icon, content text and a title that
 * can highlight part of itself with TagBackgroundSpan. It records an exposure that says whether
 * the tip has a button. When a button is present, it is shown with click tracking and a click
 * listener. The section is enabled only while liveShotsTip exists, checked when the view is
 * created and again when arguments are refreshed. sendQuickReply sends a text message to the
 * info's owner, and QuickReplyFeedback reports the result with toasts.
 */
package app.eagle.detail.top

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import app.info.detail.bottom.EagleInfoDetailFragment
import app.subscription.view.ViewUtils
import app.util.text.StringUtils2
import app.tracking.zpm.ZpmTracker
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.GoodsDetailHelper
import app.order.vo.module.InfoDetailLiveShotModule
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetalLiveShotV2Binding
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import chat.message.rx.SendMsgBaseModel

@NBSInstrumented
class LiveShotSection : EagleInfoDetailFragment<AdapterEagleInfoDetalLiveShotV2Binding>() {

    override fun getLayoutId() = R.layout.gb

    override fun isChildNecessary() = false

    override fun bindView(
        binding: AdapterEagleInfoDetalLiveShotV2Binding,
        view: View
    ) {
        // Without a tip, nothing is tracked or bound.
        val api: InfoDetailLiveShotModule = extraVo?.liveShotsTip ?: return

        ZpmTracker.trackExposure(
            parentFragment,
            StringUtils2.newAreaParamsSection("129").setExtraCustomParams(
                mapOf("isShotOnApp" to if (api.button == null) "1" else "0")
            )
        )

        UIImageUtils.loadImageNoAutoPlay(binding.sdvBackground, api.backgroundPic)
        UIImageUtils.loadImageNoAutoPlay(binding.sdvIcon, api.mainTitlePic)
        binding.tvDesc.text = api.content
        val title = api.title
        val backText = api.backgroundText
        // A null title leaves tvTitle unchanged.
        if (title != null) {
            if (backText.isNullOrEmpty()) {
                binding.tvTitle.text = title
            } else {
                // Only the first occurrence is highlighted; for example, "Real photo shot" with
                // "photo" gives index 5 and a span over 5..10.
                val index = title.indexOf(backText)
                if (index != -1) {
                    val charSequence = SpannableStringBuilder(title)
                    charSequence.setSpan(
                        TagBackgroundSpan(),
                        index,
                        index + backText.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvTitle.text = charSequence
                } else {
                    binding.tvTitle.text = title
                }
            }
        }
        api.button?.also {
            ViewUtils.setViewVisibility(binding.tvSendMsgButton, true)
            binding.tvSendMsgButton.text = it.text
            // Click tracking for the button is bound to section "129" at position 0 with the
            // button text.
            binding.tvSendMsgButton.setOnClickListener(LiveShotClickListener(this, it))

            ZPMManager.bindSectionSortParamsLegacy(
                binding.tvSendMsgButton,
                "129",
                0,
                null,
                ClickCommonParams(it.text)
            )

        } ?: kotlin.run {
            // Without a button, the view is hidden so a recycled view does not show an old button.
            ViewUtils.setViewVisibility(binding.tvSendMsgButton, false)
        }
    }

    fun sendQuickReply(
        replyText: String?
    ) {
        // Null or empty text shows an error toast and sends nothing.
        if (replyText.isNullOrEmpty()) {
            Toaster.makeWithStyle("发送失败。", ToastStyle.ERROR).isShowing
            return
        }
        val msgModel = SendMsgBaseModel("infoDetailQuickReply", QuickReplyFeedback())
        // The message is addressed to the info's uid, with infoId as a string and the own-info
        // flag; infoDetailVo must be non-null here.
        msgModel.initModel(
            infoDetailVo!!.uid,
            "${infoDetailVo!!.infoId}",
            null,
            GoodsDetailHelper.isOwnInfo(infoDetailVo),
            infoDetailVo!!.metric,
            "infoDetailQuickMsg"
        )
        msgModel.sendTextMsg(replyText)
    }

    /**
     * Only toasts the outcome; success tells the user the message reached the seller.
     */
    class QuickReplyFeedback : ISendMsgFeedback {

        override fun onMsgGeneratedFail() {
            Toaster.makeWithStyle("发送失败", ToastStyle.ERROR).isShowing
        }

        override fun onMsgGeneratedSuccess(chatMsgBase: ChatMsgBase) {
            Toaster.makeWithStyle("消息已发送给卖家", ToastStyle.SUCCESS).isShowing
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView() {
        super.onCreateView()
        setMark("liveShot")
        // The section stays disabled when extraVo has no tip.
        setAdapterEnabled(extraVo?.liveShotsTip != null)
    }

    override fun refreshArguments(vararg arguments: Any?) {
        super.refreshArguments(*arguments)
        // Re-checked here so the enabled state follows extraVo after new arguments.
        setAdapterEnabled(extraVo?.liveShotsTip != null)
    }
}
