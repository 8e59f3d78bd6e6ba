package shared.core.kick.card

import android.view.View
import com.ralsavex.kickhome.adapter.KickCardAdapter
import com.ralsavex.kickhome.vo.card.KickCardItemVo

/**
 * Click on a card of the home card list: hands the card and its adapter position to the
 * adapter's card click callback.
 */
class CardClickListener(
    private val adapter: KickCardAdapter,
    private val card: KickCardItemVo,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.cardClickListener(card, position)
    }
}
