package shared.core.home.feed

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdDislike

/**
 * Opens the ad SDK's dislike dialog of an ad card. The SDK may give no dialog; the click then
 * does nothing.
 */
class DislikeDialogClickListener(private val dialog: TTAdDislike?) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.showDislikeDialog()
    }
}
