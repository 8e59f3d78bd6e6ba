// Runs once the recycling card is laid out (MyselfRecyclingFragment.setView): reports the card's exposure.
package core.app.main.fragment.myself.module

import com.dortefen.ralsavex.fragment.myself.v4.MyselfRecyclingFragment
import myself.click.ViewExposureRunnable

class StartLayoutRunnable(private val section: MyselfRecyclingFragment) : Runnable {
    override fun run() {
        ViewExposureRunnable(section.viewbinding.root).run()
    }
}
