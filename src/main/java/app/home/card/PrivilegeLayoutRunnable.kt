package app.home.card

import com.dortefen.ralsavex.databinding.HomeLemonSellPrivilegeLayoutBinding
import com.ralsavex.zpm.buz.reportAreaExposure

/**
 * Posted by [SellPrivilegeComponent] after a bind, so the privilege card's exposure is reported once
 * the views have been laid out and measured: the model card, the "more" entry and the whole module.
 */
class PrivilegeLayoutRunnable(private val binding: HomeLemonSellPrivilegeLayoutBinding) : Runnable {
    override fun run() {
        binding.modelCardContainer.reportAreaExposure()
        binding.moreContainer.reportAreaExposure()
        binding.root.reportAreaExposure()
    }
}
