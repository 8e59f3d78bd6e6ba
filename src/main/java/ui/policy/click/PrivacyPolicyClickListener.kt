/*
 * Shows the privacy request dialog over the given activity on every click, whatever view was
 * clicked.
 */
package ui.policy.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt

class PrivacyPolicyClickListener(private val activity: FragmentActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        ZZPrivacyPolicyExt.showPrivacyRequestDialog(activity)
    }

}
