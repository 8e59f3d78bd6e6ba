// Observer of the V4 my page's feed scroll-top event: shows or hides the back-to-top button (MyselfFragmentV4.registerLiveData).
package base.app.core.fragment.myself.page

import android.view.View
import androidx.lifecycle.Observer
import com.dortefen.ralsavex.fragment.myself.v4.MyselfFragmentV4

class SingleEventObserver(private val fragment: MyselfFragmentV4) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.setIvFeedScrollTopVisibility(if (value) View.VISIBLE else View.GONE)
    }
}
