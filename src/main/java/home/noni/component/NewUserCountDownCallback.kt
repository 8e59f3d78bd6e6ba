/*
 * When the countdown completes, reloads new-comer data through the owner's viewModel, if one is
 * set.
 */
package home.noni.component

import com.ralsavex.home.view.FeedCountDownView

class NewUserCountDownCallback(private val owner: NewUserComponent) :
    FeedCountDownView.CountDownCompleteCallback {
    override fun onCountDownCompleted() {
        owner.viewModel?.loadRecommendNewComerData()
    }

}
