/*
 * Shows a single wallet card in the host fragment's list, built from WalletInfo that
 * MyselfViewModel publishes through LiveData. onCreateView inflates one shared wallet layout and
 * subscribes to the data. Each update stores the value, runs buildData to fill the title, link,
 * card row and marketing line, then calls refreshItem. Card rows come from a cache of inflated
 * item bindings that updateContainer grows but never shrinks, so views are reused across updates.
 * Most methods first ask PatchProxy with changeQuickRedirect and skip or replace their body when
 * the answer is supported.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import app.base.util.common.ExposureParamsHelper
import com.ralsavex.zpm.ClickCommonParams as ItemClickParams
import app.tracking.zpm.ZpmTracker as AnalyticsConstants
import app.common.ui.font.Typefaces
import app.main.core.ui.page.myself.BaseAdapterFragment
import app.main.core.ui.page.myself.CardItemClickListener
import app.main.core.ui.page.myself.CardTagLayoutListener
import app.base.core.ui.extension.util.DensityUtils
import app.main.core.ui.page.myself.MarketingButtonClickListener
import app.main.core.ui.page.myself.WalletJumpClickListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletBinding
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletContainerItemBinding
import com.dortefen.ralsavex.vo.myself.WalletInfo
import com.ralsavex.zpm.ZPMManager

@NBSInstrumented
class MySelfMyWalletFragment : BaseAdapterFragment() {
    /**
     * Reports no rows until the first non-null WalletInfo arrives and exactly one row after that;
     * a later null value drops the row again.
     */
    override fun getItemCount(): Int {
        return if (walletInfo == null) {
            0
        } else {
            1
        }
    }

    /**
     * Holds the latest value from the observer; it is null before the first emission.
     */
    private var walletInfo: WalletInfo? = null
    /**
     * Inflated once in onCreateView and returned as the only item view; being lateinit, it must be
     * inflated before buildData runs.
     */
    private lateinit var walletBinding: LayoutMyselfItemMyWalletBinding
    /**
     * Cache of card item bindings kept across updates; it only grows, so a shorter card list
     * leaves unused bindings here, detached from the container.
     */
    private val cardBindings = mutableListOf<LayoutMyselfItemMyWalletContainerItemBinding>()

    override fun onCreateView() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                20172,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreateView()
        setItemShown(true)
        // Inflated with attachToRoot false because the list attaches the view itself once
        // onCreateViewHolder returns it.
        walletBinding = LayoutMyselfItemMyWalletBinding.inflate(
            LayoutInflater.from(hostFragment.context),
            hostFragment.recyclerView,
            false
        )
        // The provider is keyed on hostFragment, so this reads the same MyselfViewModel instance
        // that other code scoped to that host uses.
        val viewModel = ViewModelProvider(hostFragment).get(
            MyselfViewModel::class.java
        )
        // Registered after the binding exists because the callback touches walletBinding, and
        // LiveData may deliver a held value as soon as the host is active; delivery stops when the
        // host's lifecycle is destroyed.
        viewModel.walletInfoLivedata.observe(hostFragment) { wallInfo: WalletInfo? ->
            walletInfo = wallInfo
            // Views are filled before refreshItem so the refreshed row already shows the new
            // values.
            this@MySelfMyWalletFragment.buildData()
            this@MySelfMyWalletFragment.refreshItem()
        }
    }

    private fun buildData() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                MySelfMyWalletFragment.changeQuickRedirect,
                false,
                20174,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Null data leaves the previous views untouched; getItemCount then hides the row.
        val wallInfo = walletInfo ?: return
        walletBinding.title.text = wallInfo.title
        // A null or empty jumpDesc hides the link; otherwise it gets text, a click listener and
        // click params at position 0, ahead of the cards, which use 1 and up.
        if (wallInfo.jumpDesc.isNullOrEmpty()) {
            DensityUtils.setVisible(walletBinding.desc, false, false)
        } else {
            DensityUtils.setVisible(walletBinding.desc, true, false)
            walletBinding.desc.text = wallInfo.jumpDesc
            walletBinding.desc.setOnClickListener(
                WalletJumpClickListener(wallInfo, this)
            )
            ZPMManager.instance.bindClickParams(walletBinding.desc, "109", 0, null, ItemClickParams(wallInfo.jumpDesc))
        }
        // Cached bindings from the last pass are still children here; clearing first is required
        // because addView throws for a view that already has a parent.
        walletBinding.walletItemContainer.removeAllViews()
        // Null entries are dropped before sizing, so index i in bindings always matches it[i]; a
        // null cardItems list leaves the container empty.
        wallInfo.cardItems?.filterNotNull()?.let {
            val bindings =
                updateContainer(walletBinding.walletItemContainer, it.size)
            bindings.forEachIndexed { index: Int, binding: LayoutMyselfItemMyWalletContainerItemBinding ->
                val cardsItem = it[index]
                // Only the exact string "1" shows the dot; null, "0" or "true" hide it.
                val shoWRedDot = cardsItem.showRedDot == "1"
                DensityUtils.setVisible(binding.redDot, shoWRedDot, false)
                binding.titleNumber.text = cardsItem.money
                binding.titleNumber.typeface = Typefaces.moneyTypeface
                binding.titleUnit.text = cardsItem.moneyUnit
                binding.desc1.text = cardsItem.cardName
                binding.desc2.text = cardsItem.marketingDesc
                binding.root.setOnClickListener(CardItemClickListener(cardsItem, binding))
                // descText visibility is set on every pass because the binding may be reused from
                // an earlier card that had a tag.
                if (cardsItem.tag.isNullOrEmpty()) {
                    binding.descText.visibility = View.GONE
                } else {
                    binding.descText.visibility = View.VISIBLE
                    binding.descText.text = cardsItem.tag
                }
                binding.descText.viewTreeObserver.addOnGlobalLayoutListener(CardTagLayoutListener(binding))
                // Positions start at 1: the third card has index 2, so it is bound with 3.
                ZPMManager.instance.bindClickParams(
                    binding.root,
                    "109",
                    index + 1,
                    null,
                    ItemClickParams(cardsItem.cardName)
                )
                walletBinding.walletItemContainer.addView(binding.root)
            }
        }
        // A null marketingLine hides the whole bottom label; within it, the jump button shows only
        // for a non-empty buttonText.
        val marLine = wallInfo.marketingLine
        if (marLine == null) {
            DensityUtils.setVisible(walletBinding.bottomLabel, false, false)
        } else {
            DensityUtils.setVisible(walletBinding.bottomLabel, true, false)
            walletBinding.labelText.text = marLine.marketingDesc
            walletBinding.labelTag.text = marLine.labelText

            if (marLine.buttonText.isNullOrEmpty()) {
                DensityUtils.setVisible(walletBinding.labelJump, false, false)
            } else {
                DensityUtils.setVisible(walletBinding.labelJump, true, false)
                walletBinding.labelJump.text = marLine.buttonText
                walletBinding.labelJump.setOnClickListener(
                    MarketingButtonClickListener(marLine, this)
                )
            }
        }
        // Reported on every non-null update, with moduleContent set to the joined card names from
        // cardNames.
        AnalyticsConstants.reportAreaExposure(
            hostFragment,
            ExposureParamsHelper.createAreaParams("109").setExtraCustomParams(
                mapOf(
                    "moduleContent" to cardNames
                )
            )
        )
    }

    /**
     * Joins the non-null cards' names with "&", adding the separator only after the first name: A,
     * B and C give "A&B&C", one card gives just its name, and no cards give an empty string.
     */
    private val cardNames: String
        private get() {
            val result = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                20173,
                arrayOf<Class<*>?>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            var needAnd = false
            val cardNameBuilder = StringBuilder()
            walletInfo?.cardItems?.filterNotNull()?.forEach {
                if (needAnd) {
                    cardNameBuilder.append("&")
                }
                cardNameBuilder.append(it.cardName)
                if (!needAnd) {
                    needAnd = true
                }
            }
            return cardNameBuilder.toString()
        }

    // Grows the cached item bindings as needed and returns the first neededItemCount of them
    private fun updateContainer(
        parent: LinearLayoutCompat,
        neededItemCount: Int
    ): List<LayoutMyselfItemMyWalletContainerItemBinding> {
        val result = PatchProxy.proxy(
            arrayOf<Any>(
                parent,
                Integer.valueOf(neededItemCount)
            ),
            this,
            changeQuickRedirect,
            false,
            20175,
            arrayOf<Class<*>?>(
                LinearLayoutCompat::class.java,
                Integer.TYPE
            ),
            List::class.java
        )
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<LayoutMyselfItemMyWalletContainerItemBinding>
        }
        // For example, with 2 cached and 5 needed, 3 more are inflated; with 5 cached and 1
        // needed, nothing is inflated.
        if (neededItemCount > cardBindings.size) {
            for (i in 0 until neededItemCount - cardBindings.size) {
                cardBindings.add(
                    LayoutMyselfItemMyWalletContainerItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
        // The result is a view of the first neededItemCount cached entries; zero or a negative
        // count gives an empty list, which also keeps subList from failing on a negative end.
        return if (neededItemCount > 0) cardBindings.subList(
            0,
            neededItemCount
        ) else emptyList()
    }

    /**
     * Returns the same root every time and ignores parent, which works because getItemCount never
     * exceeds 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup): View {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            20176,
            arrayOf<Class<*>?>(ViewGroup::class.java),
            View::class.java
        )
        return if (result.isSupported) {
            result.result as View
        } else walletBinding.root
    }

    /**
     * The view's content is set in buildData whenever the data changes, so no work remains here
     * after the proxy check.
     */
    override fun onBindViewHolder(itemView: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(itemView),
                this,
                changeQuickRedirect,
                false,
                20177,
                arrayOf<Class<*>?>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    /**
     * The wallet row is a fixed single item with no paging.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * Exposed as a static field through JvmField and starts null; each proxied method passes
         * it to PatchProxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
