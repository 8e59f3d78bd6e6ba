/*
 * Builds one non-sticky list row for a parent fragment that shows a title and an optional badge.
 * onItemCreate inflates the row once and observes a view model shared through the parent; a null
 * value hides the row, and any other value shows it and fills it through setOtherOrderData.
 * Because the same root is returned each time, the observer does all the binding. Exposure and
 * click tracking both use section "18".
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.databinding.LayoutMyselfItemOtherOrderBinding
import com.dortefen.ralsavex.databinding.LayoutMyselfItemOtherOrderMsgFlipperBinding
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.main.ui.fragment.myself.items.BaseMyselfFragment
import app.main.ui.fragment.myself.items.OtherOrderClickListener
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ExposureTracker

class MyselfOtherOrderFragment : BaseMyselfFragment() {

    lateinit var viewModel: MyselfViewModel

    lateinit var viewBinding: LayoutMyselfItemOtherOrderBinding

    /**
     * Inflated on first use into updatedMsgFlipper and attached there, so viewBinding must already
     * be set; the first read of rdHint triggers it.
     */
    private val hintBinding by lazy { LayoutMyselfItemOtherOrderMsgFlipperBinding.inflate(LayoutInflater.from(viewBinding.root.context), viewBinding.updatedMsgFlipper, true) }
    private val LayoutMyselfItemOtherOrderBinding.rdHint get() = hintBinding.rdHint
    private val LayoutMyselfItemOtherOrderBinding.layoutOtherOrder get() = layoutContent

    override fun isSticky(): Boolean {
        return false
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onItemCreate() {
        super.onItemCreate()
        // The view is not attached to the recycler view here; the list attaches it when
        // onCreateViewHolder returns it.
        viewBinding = LayoutMyselfItemOtherOrderBinding.inflate(
            LayoutInflater.from(parentFragment.context),
            parentFragment.recyclerView,
            false
        )
        // The model is scoped to parentFragment, so this row and the sell row share one
        // MyselfViewModel instance.
        viewModel = ViewModelProvider(parentFragment).get(MyselfViewModel::class.java)
        viewModel.otherOrderLivedata.observe(parentFragment, Observer {
            if (it == null) {
                setItemVisible(false)
            } else {
                setItemVisible(true)
                setOtherOrderData(it)
            }
        })
    }

    override fun onCreateViewHolder(group: ViewGroup): View {
        return viewBinding.root
    }

    override fun onBindViewHolder(view: View) {
    }

    override fun onItemAttach() {
        val commonParams = AreaExposureCommonParams().also {
            it.setSectionId("18")
        }
        ExposureTracker.trackExposure(parentFragment, commonParams)
    }

    private fun setOtherOrderData(data: MyProfileItemInfo.OtherOrder) {
        viewBinding.tvTitle.setText(data.content)
        // The badge text is set inside the else branch before VISIBLE is returned. A null or blank
        // badge only hides the view and keeps its previous text.
        viewBinding.rdHint.visibility = if (data.badge.isNullOrBlank()) {
            View.GONE
        } else {
            viewBinding.rdHint.setText(data.badge)
            View.VISIBLE
        }
        viewBinding.layoutOtherOrder.setOnClickListener(OtherOrderClickListener(this, data))
        // This uses index 0 in section "18", the same section as the exposure in onItemAttach. The
        // label is a fixed string, not the data's content.
        ZPMManager.bindClickParams(viewBinding.layoutOtherOrder, "18", 0, null, ZpmEventParams("其他订单"))
    }
}
