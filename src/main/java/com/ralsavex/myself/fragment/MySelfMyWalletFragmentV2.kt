/*
 * Fills and shows a wallet block on a profile page: a service entry, four card slots and a bottom
 * real-name authentication bar. onCreateView inflates one binding and observes the profile
 * LiveData in the view model scoped to the parent fragment. Each emission stores the wallet area,
 * refreshes the three sub-areas, reports exposure and then calls notifyChildChanged. getItemCount
 * drives whether that single prebuilt root is shown, and click listeners and tracking section ids
 * are attached as the views are filled.
 */
package com.ralsavex.myself.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletContainerItemV2Binding
import com.dortefen.ralsavex.databinding.LayoutMyselfItemMyWalletV2Binding
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.MySelfWalletAreaVo
import com.ralsavex.myself.vo.RealAuthInfoV2
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.web.ui.TextViewUtils
import app.subscription.view.MyselfBaseFragment
import app.ui.text.AppFonts
import myself.click.AutoTrackClickListener2
import myself.click.MienBarCloseClickListener
import myself.click.WalletAuthClickListener
import myself.click.WalletCardClickListener
import myself.click.WalletItemClickListener
import app.tracking.zpm.ZpmTracker as ExposureTracker
import app.subscription.view.loadImage

/**
 * 我的钱包模块（v2升级版）
 */
class MySelfMyWalletFragmentV2 : MyselfBaseFragment() {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * Latest wallet area from the profile; stays null until an emission carries one, which keeps
     * the item count at zero.
     */
    private var walletArea: MySelfWalletAreaVo? = null

    /**
     * Inflated once in onCreateView; every update method returns early while it is null.
     */
    private var walletBinding: LayoutMyselfItemMyWalletV2Binding? = null

    @JvmField
    var viewModel: MyMienViewModel? = null

    override fun onCreateView() {
        super.onCreateView()
        useBaseAdapter = true
        // The recycler view is passed only for layout params (attach is false), so the list can
        // add this root itself later.
        walletBinding = LayoutMyselfItemMyWalletV2Binding.inflate(
            LayoutInflater.from(parentFragment.context),
            parentFragment.recyclerView,
            false
        )
        // Scoped to the parent fragment, so the view model instance is shared with that fragment,
        // and the observer follows the parent's lifecycle.
        val viewModel =
            ViewModelProvider(parentFragment).get(MyMienViewModel::class.java)
        viewModel.myProfileLiveData.observe(parentFragment) {
            // Must be assigned before updateWalletInfo, which reads the field rather than taking
            // it as an argument.
            walletArea = it?.walletArea
            updateWalletInfo(it?.realAuthInfo)
            notifyChildChanged()
        }
        this.viewModel = viewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        // Falls back to an empty View if the binding was never inflated.
        return walletBinding?.root ?: View(parent.context)
    }

    override fun getItemCount(): Int {
        // For example, a profile without a wallet area gives 0 and hides the block; any non-null
        // area gives exactly 1 row.
        return if (walletArea == null) 0 else 1
    }

    override fun isChildNecessary() = false

    /**
     * Left empty because the observer writes straight into the single binding.
     */
    override fun onBindViewHolder(view: View) {

    }

    /**
     * 更新钱包区
     */
    private fun updateWalletInfo(realAuthInfo: RealAuthInfoV2?) {
        // With no wallet area nothing is refreshed or tracked, and the views keep their previous
        // content.
        val walletArea = walletArea ?: return
        // 服务区
        updateWalletServer(walletArea)
        // 钱包区
        updateWalletArea(walletArea)
        // 底部条
        updateBottomLabelInfo(realAuthInfo)
        // 钱包区模块内容曝光埋点
        ExposureTracker.trackExposure(
            parentFragment, AreaExposureCommonParams()
                .setSectionId("109")
                .setExtraCustomParams(mapOf("moduleContent" to getCardNames()))
        )
    }

    /**
     * 更新钱包区服务区域
     */
    private fun updateWalletServer(walletArea: MySelfWalletAreaVo) {
        val binding = walletBinding ?: return
        val walletInfo = walletArea.walletInfo
        if (walletInfo == null) {
            binding.clWall.visibility = View.GONE
            binding.viewSplit.visibility = View.GONE
        } else {
            binding.clWall.visibility = View.VISIBLE
            binding.viewSplit.visibility = View.VISIBLE
            binding.sdvWall.loadImage(url = walletInfo.icon)
            binding.tvWallDesc.text = walletInfo.name
            binding.clWall.setOnClickListener(WalletItemClickListener(this, walletInfo))
            // Position 0 belongs to the service entry; the cards use positions 1 to 4 in section
            // 109.
            ZPMManager.bindSectionSortParamsLegacy(
                binding.clWall,
                "109", 0, null, ClickCommonParams(walletInfo.name)
            )
        }
    }

    /**
     * 更新钱包区卡片
     */
    private fun updateWalletArea(walletArea: MySelfWalletAreaVo) {
        val binding = walletBinding ?: return
        // Clearing first stops cards from piling up across repeated emissions.
        binding.walletItemContainer.removeAllViews()
        // Null entries are dropped before indexing, so a list of [A, null, B] fills slots 0 and 1.
        val items = walletArea.cardItems?.filterNotNull() ?: return
        var referId = 0
        val inflater = LayoutInflater.from(binding.root.context)
        // Four slots are always built; a slot with no item stays blank, has no click listener and
        // still takes its quarter of the width.
        for (index in 0 until 4) {
            val view = LayoutMyselfItemMyWalletContainerItemV2Binding.inflate(
                inflater,
                binding.walletItemContainer,
                false
            )
            items.getOrNull(index)?.let {
                view.titleNumber.text = it.money
                view.titleNumber.typeface = AppFonts.akrobatExtraBoldWoffFont
                view.titleUnit.text = it.moneyUnit
                view.desc1.text = it.cardName
                TextViewUtils.setTextOrHide(view.descText, it.tag)
                view.root.setOnClickListener(WalletCardClickListener(it, view, this))
                ZPMManager.bindSectionSortParamsLegacy(
                    view.root,
                    "109", index + 1, null,
                    ClickCommonParams(it.cardName)
                )
            }
            // Each slot needs a unique id so that the next slot can be constrained to it.
            view.root.id = View.generateViewId()
            val constraintSet = ConstraintSet()
            constraintSet.clone(view.root as ConstraintLayout)
            // Slot 0 is pinned to the container start and each later slot to the end of the
            // previous one, forming a left-to-right chain.
            if (index == 0) {
                constraintSet.connect(
                    view.root.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
            } else if (index == 1 || index == 2 || index == 3) {
                constraintSet.connect(
                    view.root.id,
                    ConstraintSet.START,
                    referId,
                    ConstraintSet.END
                )
            }
            constraintSet.connect(
                view.root.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            // A width of 0 with a 25% percent width makes each slot a quarter of the container, so
            // four slots fill it exactly.
            constraintSet.constrainWidth(view.root.id, 0)
            constraintSet.constrainHeight(view.root.id, ViewGroup.LayoutParams.MATCH_PARENT)
            constraintSet.constrainPercentWidth(view.root.id, 0.25f)
            binding.walletItemContainer.addView(view.root)
            // Applied after addView so that the new slot is present in the container when its
            // constraints are set.
            constraintSet.applyTo(binding.walletItemContainer)
            // Remembered so that the next iteration can chain to this slot.
            referId = view.root.id
        }
    }

    /**
     * 更新底部条
     */
    private fun updateBottomLabelInfo(realAuthInfo: RealAuthInfoV2?) {
        val binding = walletBinding ?: return
        if (realAuthInfo == null) {
            binding.bottomLabel.visibility = View.GONE
        } else {
            // Section 115 exposure is reported only when authentication info exists.
            binding.bottomLabel.visibility = View.VISIBLE
            // Only the exact string "1" shows the close icon; null or any other value hides it.
            binding.ivBottomLabelClose.visibility = if ("1" == realAuthInfo.allowClose) View.VISIBLE else View.GONE
            binding.ivBottomLabelClose.setOnClickListener(MienBarCloseClickListener(this))
            binding.labelText.text = realAuthInfo.authTitle
            val jumpUrl = realAuthInfo.jumpUrl
            // Without a jump URL the label arrow is hidden and the bar gets the shared generic
            // listener instead of the authentication handler.
            if (jumpUrl.isNullOrEmpty()) {
                binding.labelJump.visibility = View.GONE
                binding.bottomLabel.setOnClickListener(AutoTrackClickListener2.INSTANCE)
            } else {
                binding.labelJump.visibility = View.VISIBLE
                binding.labelJump.text = realAuthInfo.authLabel
                binding.bottomLabel.setOnClickListener(
                    WalletAuthClickListener(realAuthInfo, binding)
                )
            }
            // 我的认证区字段曝光埋点
            ExposureTracker.trackExposure(
                parentFragment, AreaExposureCommonParams()
                    .setSectionId("115")
            )
        }
    }

    /**
     * 获取钱包区各卡片name
     */
    private fun getCardNames(): String {
        // For example, cards named "A", null and "B" give "A&&B"; a null card list gives "".
        return walletArea?.cardItems?.filterNotNull()?.joinToString(separator = "&") {
            it.cardName ?: ""
        } ?: ""
    }
}
