/*
 * Shows a new-comer promotion card. bindData hides the card when there is no area data. Otherwise
 * it sets the background image, button text and formatted total amount. It then shows a countdown
 * when the reward was received and the prize description when it was not. When the countdown
 * completes, NewUserCountDownCallback asks viewModel to reload. viewModel is looked up in onCreate
 * and only while the parent fragment is attached, so if that lookup failed the reload is skipped.
 * An exposure event is logged for each bind of non-cached data.
 */
package home.noni.component

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.home.DraweeImageUtils
import app.home.mango.base.BindingComponent
import app.live.warning.WarningFactory
import app.util.text.StringUtils2
import app.support.PriceSpanUtils
import app.track2.LegoTracker
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeNoniNewUserLayoutBinding
import com.ralsavex.home.noni.vm.NoniRecommendViewModel
import com.ralsavex.home.noni.vo.NoniComponentVo

class NewUserComponent :
    BindingComponent<HomeNoniNewUserLayoutBinding, NoniComponentVo.NoniRecommendNewComerComponentVo>() {

    var viewModel: NoniRecommendViewModel? = null

    /**
     * Both received and totalAmount must be non-null, so received == false still shows the card,
     * but a missing amount hides it.
     */
    override fun componentVisible(data: NoniComponentVo.NoniRecommendNewComerComponentVo?): Boolean {
        return data?.newPersonArea?.received != null && data.newPersonArea?.totalAmount != null
    }

    override fun bindData(
        binding: HomeNoniNewUserLayoutBinding,
        data: NoniComponentVo.NoniRecommendNewComerComponentVo?
    ) {
        val newUserVo = data
        // Any timer from an earlier bind is stopped before the card is hidden.
        if (newUserVo?.newPersonArea == null) {
            binding.countDown.stopCountDown()
            binding.root.visibility = View.GONE
            return
        } else {
            binding.root.visibility = View.VISIBLE
        }
        val newPersonArea = newUserVo.newPersonArea!!
        DraweeImageUtils.setImageFromUri(
            binding.bgImg,
            newPersonArea.backPic,
            0
        )
        binding.button.text = newPersonArea.buttonText
        // A null totalAmount leaves the amount text null.
        binding.amount.text = newPersonArea.totalAmount?.let {
            PriceSpanUtils.formatPrice(
                it,
                false,
                null,
                true,
                null,
                2.0f,
                14.0f,
            )
        }
        // A null received takes the else branch, the same as false, and shows the prize
        // description.
        if (newPersonArea.received == true) {
            binding.countDown.visibility = View.VISIBLE
            binding.tvCountDownDesc.visibility = View.VISIBLE
            binding.desc.visibility = View.GONE

            binding.countDown.setShowDay(true)
            // countdown is divided by 1000 with integer division, so 90500 gives 90 seconds; a
            // missing countdown gives 0.
            binding.countDown.setSecondInFuture(
                (newPersonArea.countdown ?: 0L) / 1000
            )
            // A new callback is set on every bind; it holds this component so it can reach
            // viewModel when the timer ends.
            binding.countDown.setCountDownCompleteCallback(
                NewUserCountDownCallback(this)
            )
        } else {
            binding.countDown.visibility = View.GONE
            binding.tvCountDownDesc.visibility = View.GONE
            binding.desc.visibility = View.VISIBLE
            binding.desc.text = newPersonArea.prizeDesc
            binding.countDown.stopCountDown()
        }
        binding.root.setOnClickListener(
            NewUserClickListener(
                newPersonArea,
                this
            )
        )
        // Cached data is not counted, so showing a cached copy before fresh data logs no extra
        // exposure.
        if (newUserVo.isCache.not()) {
            val pageType = tag ?: "G1001"
            val orderMap = mutableMapOf<String, String>()
            zpmParams?.let {
                orderMap.putAll(it)
            }
            // sectionId is put first and zpmParams after it, so a sectionId key in zpmParams
            // overrides "165".
            LegoTracker.log(
                "Areaexposure",
                pageType,
                mutableMapOf("sectionId" to "165").apply { putAll(orderMap) })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childChanged = true
        // viewModel stays null when there is no parent fragment or it is not added. Countdown
        // completion then does nothing.
        viewModel =
            parentFragment?.let {
                if (it.isAdded) {
                    ViewModelProvider(it).get(NoniRecommendViewModel::class.java)
                } else {
                    // Logs a warning instead of calling ViewModelProvider on a detached fragment.
                    StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                    null
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.home_noni_new_user_layout
}
