// End of the recycling card's countdown (MyselfRecyclingFragment): reloads the page profile so the card shows its next state.
package core.app.main.fragment.myself.module

import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.view.CountDownWithBgView

class CountdownCompleteListener(private val section: BaseAdapterFragment) : CountDownWithBgView.CountDownCompleteCallback {
    override fun onCountDownCompleted() {
        val host = section.parentFragment ?: return
        ViewModelProvider(host).get(MyselfViewModel::class.java).loadData()
    }
}
