// Click on the button of a not yet active privilege in the V4 my page C2B privilege section (MyselfC2BPrivilegeFragment): opens the button's page.
package core.app.main.ui.myself.child

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.profile.data.UnActiveCard
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel

class InactiveButtonClickListener(
    private val card: UnActiveCard,
    private val fragment: BaseAdapterFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ViewModelProvider(fragment.hostFragment).get(MyselfViewModel::class.java).jump(card.buttonJumpUrl, true)
    }
}
