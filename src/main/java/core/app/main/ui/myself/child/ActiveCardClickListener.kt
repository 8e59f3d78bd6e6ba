// Click on the card of an active privilege in the V4 my page C2B privilege section (MyselfC2BPrivilegeFragment): opens the privilege card page.
package core.app.main.ui.myself.child

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.profile.data.ActiveCard
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel

class ActiveCardClickListener(
    private val card: ActiveCard,
    private val fragment: BaseAdapterFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ViewModelProvider(fragment.hostFragment).get(MyselfViewModel::class.java).jump(card.cardJumpUrl, true)
    }
}
