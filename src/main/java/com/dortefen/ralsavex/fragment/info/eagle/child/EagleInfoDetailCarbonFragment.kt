/*
 * Shows a carbon-score section: a text and an image, both read from an activity-scoped
 * EagleCarbonViewModel. When a new extra value arrives, it is pushed into the view model and the
 * views are refreshed from it. Whether the section is shown depends only on extraVo having a
 * carbon score, through setAdapterEnabled. onCreate runs that visibility check before the view
 * model is fetched, then observes click events to log them.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleCarbonViewModel
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.ralsavex.uilib.common.ZZLinearLayout
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.eagle.detail.top.CarbonFragmentClickListener
import app.info.detail.bottom.EagleInfoDetailFragment
import app.util.GoodsDetailHelper

class EagleInfoDetailCarbonFragment : EagleInfoDetailFragment<ViewDataBinding>() {
    @JvmField
    var carbonLayout: ZZLinearLayout? = null

    @JvmField
    var carbonScoreText: ZZTextView? = null

    @JvmField
    var carbonImage: ZZSimpleDraweeView? = null

    /**
     * Fetched at activity scope in onCreate, so it is shared with other fragments in the same
     * activity. It stays null if the activity is not a FragmentActivity.
     */
    @JvmField
    var viewModel: EagleCarbonViewModel? = null

    override fun bindView(binding: ViewDataBinding, v: View) {
        carbonLayout = v.findViewById(R.id.uu)
        // The click handler gets this fragment so it can reach its state.
        carbonLayout?.setOnClickListener(CarbonFragmentClickListener(this))
        carbonImage = v.findViewById(R.id.ut)
        carbonScoreText = v.findViewById(R.id.uv)
        carbonScoreText?.setText(viewModel?.carbonScoreText)
        if (carbonImage != null) {
            carbonImage?.setImageURI(UIImageUtils.getImageUrl(viewModel?.picUrl, 0))
        }
    }

    override fun onExtraVoChanged(extraVo: InfoDetailExtraVo) {
        super.onExtraVoChanged(extraVo)
        // The view model is updated first so that the reads below return values derived from the
        // new extra.
        viewModel?.setInfoExtra(extraVo)
        carbonScoreText?.setText(viewModel?.carbonScoreText)
        carbonImage?.setImageURI(UIImageUtils.getImageUrl(viewModel?.picUrl, 0))
    }

    // Shows the section only when the goods carry a carbon score
    fun refreshCarbonScore() {
        // For example, a null extraVo or a null score leaves showResult false and disables the
        // section. Every call that finds a score sends the view-show trace again, including calls
        // from refreshArguments.
        var showResult = false
        if (extraVo != null && extraVo!!.getCarbonScore() != null) {
            showResult = true
            GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "carbonScoreViewShow")
        }
        setAdapterEnabled(showResult)
    }

    override fun onBindViewHolder(view: View) {
        carbonScoreText?.setText(viewModel?.carbonScoreText)
        carbonImage?.setImageURI(UIImageUtils.getImageUrl(viewModel?.picUrl, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before viewModel is assigned, which works because this check reads only extraVo.
        refreshCarbonScore()
        if (activity is FragmentActivity) {
            viewModel = ViewModelProviders.of(activity as FragmentActivity).get(EagleCarbonViewModel::class.java)
        }
        // Tied to the parent fragment's lifecycle. The emitted value is ignored, and each emission
        // logs one click.
        viewModel?.carbonItemClickLiveData?.observe(getParentFragment()) { showResult -> GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "carbonScoreViewClick") }
    }

    override fun refreshArguments(vararg arguments: Any?) {
        super.refreshArguments(*arguments)
        // The visibility check runs again only when needsRefresh is set.
        if (needsRefresh) {
            refreshCarbonScore()
        }
    }

    override fun getLayoutId(): Int = R.layout.fq

    override fun isChildNecessary(): Boolean {
        return true
    }

}
