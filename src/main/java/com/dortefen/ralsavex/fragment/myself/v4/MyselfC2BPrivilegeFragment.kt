/*
 * Supplies at most one list item, a privilege card built once in setupViews and refilled each time
 * the view model's privilege LiveData emits. Each emission stores the state and cancels any
 * running countdown, unless the state is null. It then fills either the active or the inactive
 * card layout, attaches click listeners and analytics params, posts a refresh runnable and calls
 * notifyDataChanged. getItemCount reads the stored state, so the item shows only after a non-null
 * emission. onCreateViewHolder returns the view inflated in setupViews, so setupViews must run
 * first.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LayoutMyselfItemC2bPrivilegeBinding
import com.ralsavex.zpm.buz.bindZpmParams
import com.ralsavex.zpm.buz.bindZpmSection
import core.app.main.ui.myself.child.ActiveButtonClickListener
import core.app.main.ui.myself.child.ActiveCardClickListener
import core.app.main.ui.myself.child.ActiveRefreshRunnable
import core.app.main.ui.myself.child.BaseAdapterFragment
import core.app.main.ui.myself.child.InactiveButtonClickListener
import core.app.main.ui.myself.child.InactiveCardClickListener
import core.app.main.ui.myself.child.InactiveRefreshRunnable
import app.profile.data.ActiveCard as ActivePrivilegeModel
import app.profile.data.UnActiveCard as InactivePrivilegeModel
import app.profile.data.BaseCard as PrivilegeState
import app.subscription.view.loadImage
import core.common.util.formatAmount
import core.common.util.toLongOrDefault

class MyselfC2BPrivilegeFragment : BaseAdapterFragment() {

    /**
     * Null until the first emission, and again whenever null is emitted; getItemCount reports one
     * item only while it holds a value.
     */
    var privilegeState: PrivilegeState? = null

    override fun getItemCount(): Int {
        return if (privilegeState == null) 0 else 1
    }

    /**
     * Inflated once in setupViews and handed out as the only item view, so reading it before
     * setupViews throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBinding: LayoutMyselfItemC2bPrivilegeBinding

    /**
     * Scoped to hostFragment rather than to this object, so it is the same instance anything else
     * gets by requesting MyselfViewModel from hostFragment.
     */
    private val viewModel: MyselfViewModel by lazy {
        ViewModelProvider(hostFragment).get(MyselfViewModel::class.java)
    }

    override fun setupViews() {
        super.setupViews()
        setEnabled(true)

        // attachToRoot is false, so the view takes layout params from recyclerView but is not
        // added to it here; the list attaches it when it creates the item.
        layoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(hostFragment.context),
            R.layout.layout_myself_item_c2b_privilege,
            hostFragment.recyclerView,
            false
        )
        bindZpmSection(layoutBinding.root as ViewGroup, "108")

        viewModel.c2BPrivilegeLivedata.observe(hostFragment) { mutableData ->
            privilegeState = mutableData

            // Cancelling first stops an earlier countdown from writing to activeExpireTime or
            // triggering another reload; a null emission leaves any timer running.
            if (mutableData != null) {
                countDownTimer?.cancel()
            }
            when (mutableData) {
                is ActivePrivilegeModel -> {
                    layoutBinding.inactiveCardLayout.visibility = View.GONE
                    layoutBinding.activeCardLayout.visibility = View.VISIBLE

                    layoutBinding.activeTitle.text = mutableData.title
                    // A missing or non-numeric value falls back to 0, which gives 0 days and takes
                    // the countdown branch.
                    val expiryTimestamp = mutableData.expireTimeMillis.toLongOrDefault(0L)
                    val expiryTimeLeft = expiryTimestamp / 1000
                    // Integer division truncates: 259200000 ms is 259200 s, which is 3 days and
                    // shows "3天后失效"; 172799999 ms gives 1 day.
                    val days = expiryTimeLeft / 60 / 60 / 24

                    // More than seven days shows "生效中", two to seven days shows the day count, and
                    // one day or less starts a per-second countdown.
                    if (days > 1) {
                        layoutBinding.activeExpireTime.text =
                            if (days > 7) "生效中" else "${days}天后失效"
                    } else {
                        // Close to expiry: show a live countdown and reload once it runs out
                        countDownTimer = ExpiryCountDownTimer(layoutBinding.activeExpireTime, expiryTimestamp) {
                            // The reload produces a fresh emission, which cancels this timer and
                            // redraws the card.
                            viewModel.loadData()
                        }.start()
                    }

                    layoutBinding.activeModel.text = mutableData.model
                    layoutBinding.activeModelTag.text = mutableData.modelTag
                    layoutBinding.activeModelImg.loadImage(mutableData.modelImg)
                    layoutBinding.activeModelDesc1.text = mutableData.modelDesc1
                    layoutBinding.activeModelDesc2.text = mutableData.modelDesc2

                    // A null cardSaveNumber sets the text to null, leaving the view empty.
                    layoutBinding.activeCardSaveNumber.text = mutableData.cardSaveNumber?.let {
                        it.formatAmount(
                            ratio = 8f
                        )
                    }
                    layoutBinding.activeCardDesc.text = mutableData.cardDesc

                    layoutBinding.activeButton.text = mutableData.buttonText

                    layoutBinding.activeCardLayout.setOnClickListener(ActiveCardClickListener(mutableData, this))
                    layoutBinding.activeButton.setOnClickListener(
                        ActiveButtonClickListener(
                            mutableData,
                            this
                        )
                    )

                    // sortId 1 tags the button and 2 tags the card; sortName reads the button text
                    // set above, and the key is omitted when the text is null.
                    bindZpmParams(layoutBinding.activeButton) {
                        put("sortId", "1")
                        layoutBinding.activeButton.text?.toString()?.let { put("sortName", it) }
                    }

                    bindZpmParams(layoutBinding.activeCardLayout) {
                        put("sortId", "2")
                        mutableData.title?.let { put("sortName", it) }
                    }

                    // post queues the runnable on the view's message queue, so it runs after this
                    // observer returns and notifyDataChanged has been called.
                    layoutBinding.root.post(ActiveRefreshRunnable(this))
                }

                is InactivePrivilegeModel -> {
                    layoutBinding.activeCardLayout.visibility = View.GONE
                    layoutBinding.inactiveCardLayout.visibility = View.VISIBLE

                    layoutBinding.inactiveTitle.text = mutableData.title
                    layoutBinding.inactiveModel.text = mutableData.model
                    layoutBinding.inactiveModelTag.text = mutableData.modelTag
                    layoutBinding.inactiveModelImg.loadImage(mutableData.modelImg)
                    layoutBinding.inactiveModelDesc1.text = mutableData.modelDesc1
                    // The second description is hidden when null or empty and shown otherwise.
                    layoutBinding.inactiveModelDesc2.visibility =
                        if (mutableData.modelDesc2.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    layoutBinding.inactiveModelDesc2.text = mutableData.modelDesc2

                    layoutBinding.inactiveCardTitle.text = mutableData.cardTitle
                    layoutBinding.inactiveButton.text = mutableData.buttonText
                    // The animation is started again on every inactive emission.
                    layoutBinding.inactiveAnimation.playAnimation()

                    layoutBinding.inactiveCardLayout.setOnClickListener(
                        InactiveButtonClickListener(
                            mutableData,
                            this
                        )
                    )
                    layoutBinding.inactiveButton.setOnClickListener(
                        InactiveCardClickListener(
                            mutableData,
                            this
                        )
                    )

                    bindZpmParams(layoutBinding.inactiveButton) {
                        put("sortId", "1")
                        layoutBinding.inactiveButton.text?.toString()?.let { put("sortName", it) }
                    }

                    bindZpmParams(layoutBinding.inactiveCardLayout) {
                        put("sortId", "2")
                        // Unlike the active branch, a missing title sends an empty sortName
                        // instead of omitting the key.
                        put("sortName", mutableData.title ?: "")
                    }

                    layoutBinding.root.post(InactiveRefreshRunnable(this))
                }
                else -> Unit
            }
            // Runs for every emission, including null and unmatched types, so a change in item
            // count between 0 and 1 reaches the list.
            notifyDataChanged()
        }
    }

    /**
     * Kept so the next emission can cancel the running countdown.
     */
    var countDownTimer: CountDownTimer? = null

    override fun onViewDestroyed() {
        countDownTimer = null
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        return layoutBinding.root
    }

    /**
     * There is nothing to bind: the observer writes straight into layoutBinding, whose root is the
     * single item view.
     */
    override fun onBindViewHolder(view: View) = Unit

    /**
     * The list holds one fixed item, so it never pages.
     */
    override fun isAutoLoadMore(): Boolean {
        return false
    }

    /**
     * Counts down from expires milliseconds and ticks every 1000 ms. Only values of one day or
     * less reach it, below 172800000 ms, so hours stay at 47 or fewer and fit in two digits.
     */
    class ExpiryCountDownTimer(
        val countdownView: TextView,
        expires: Long,
        val onTimesUp: () -> Unit
    ) : CountDownTimer(expires, 1000L) {

        /**
         * Hours are the total whole hours left, and each field is zero-padded to two digits. Example: 3725000 ms left
         * is 3725 s, shown as "01:02:05后失效".
         */
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds; any fraction of a second is dropped.
            val time = millisUntilFinished / 1000
            val ss = time % 60
            val mm = time / 60 % 60
            val hh = time / 60 / 60
            val dd = time / 60 / 60 / 24

            StringBuilder().apply {
                // Writing the tens digit and then the units digit pads each field to two
                // characters, so 5 becomes "05".
                append(hh / 10)
                append(hh % 10)
                append(":")
                append(mm / 10)
                append(mm % 10)
                append(":")
                append(ss / 10)
                append(ss % 10)
                append("后失效")
                countdownView.text = toString()
            }
        }

        /**
         * Runs after the last tick and hands control back to the fragment's reload callback.
         */
        override fun onFinish() {
            onTimesUp()
        }

    }
}
