/*
 * Builds the privacy-policy sentence for a TextView with the policy name made tappable, and logs
 * agreement state as a tracking event. setupPolicyText inserts the policy name into the template,
 * finds that name in the result and covers it with a ClickableLinkSpan that opens the policy
 * action. The LinkMovementMethod set first is what lets the span receive taps.
 */
package app.login

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.ralsavex.login.PrivacyPolicyDiyClickAction
import com.ralsavex.module.coreutils.impl.UtilExport
import app.login.flow.LoginTrackLogger

class PrivacyPolicyTextHelper {

    /**
     * 设置隐私政策文案
     */
    fun setupPolicyText(view: TextView?) {
        if (view == null) {
            return
        }
        val context = view.context
        view.let {
            it.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the colored flash that would otherwise appear while
            // the link is pressed.
            it.highlightColor = Color.TRANSPARENT

            val policyText = UtilExport.APP.getStringById(R.string.privacy_policy_diy_content_policy)
            val textContent = UtilExport.APP.getStringById(R.string.privacy_policy_diy_content)
            val policyContent = String.format(textContent, policyText)
            val ss = SpannableString(policyContent)
            // If the name is not found in the formatted text, for example because the template has
            // no placeholder, the text is still shown, just without a link.
            val startIndex = policyContent.indexOf(policyText)
            val stopIndex = if (startIndex >= 0) startIndex + policyText.length else -1
            if (startIndex >= 0 && stopIndex <= policyContent.length) {
                ss.setSpan(ClickableLinkSpan(PrivacyPolicyDiyClickAction(context)), startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            it.text = ss
        }
    }

    /**
     * 埋点：协议状态
     */
    fun trackProtocolStatus(scene: String, isAgreePrivacy: Boolean, isAgreeLoginPrivacy: Boolean) {
        // Each agreement flag is sent as the string "1" or "0" alongside the scene.
        LoginTrackLogger.logLoginEvent("protocolStatus",
                "scene", scene,
                "protocol1", if (isAgreePrivacy) "1" else "0",
                "protocol2", if (isAgreeLoginPrivacy) "1" else "0"
        )
    }

    companion object {
        @JvmField
        val INSTANCE = PrivacyPolicyTextHelper()
    }
}
