/*
 * Shows the trade-security block of the detail page from a view model shared through the hosting
 * activity. onCreate sets the enabled state and then fetches the view model; bindView gives it to
 * the data binding. onExtraVoChanged pushes new data into the view model and logs an exposure for
 * section 116. onBindViewHolder draws either one background image or an icon, title, description
 * and arrow. The enabled state follows whether the inherited extraVo has tradeSecurityInfo.
 */
package app.eagle.detail.top

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import app.support.DraweeImageLoader
import app.tracking.zpm.ZpmTracker
import app.info.detail.bottom.EagleInfoDetailFragment
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.dortefen.ralsavex.databinding.AdapterEagleInfoDetailTradeSecurityBinding
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleTradeSecurityViewModel
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.AreaExposureCommonParams

class TradeSecurityBinder : EagleInfoDetailFragment<ViewDataBinding>() {

    /**
     * Stays null until onCreate, and most uses go through safe calls, so before then they do
     * nothing.
     */
    @JvmField
    var viewModel: EagleTradeSecurityViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.g8
    }

    override fun bindView(dataBinding: ViewDataBinding, view: View) {
        val binding = dataBinding as AdapterEagleInfoDetailTradeSecurityBinding
        // Also stored in the inherited binding field, which onBindViewHolder reads.
        this.binding = binding
        binding.viewModel = viewModel
        binding.layout.setOnClickListener(TradeSecurityLinkClickListener(this))
    }

    override fun onExtraVoChanged(extraVo: InfoDetailExtraVo) {
        viewModel?.infoDetailExtraVo?.value = extraVo
        var pageId: String? = null
        // The text is read back through viewModel, so while viewModel is null pageId stays null
        // and the exposure is sent with a null post id.
        viewModel?.infoDetailExtraVo?.value?.tradeSecurityInfo?.tradeSecurityText?.let {
            pageId = it
        }
        ZpmTracker.trackExposure(parentFragment, AreaExposureCommonParams().setSectionId("116").setPostId(pageId))
    }

    fun updateSecurityState() {
        // The block is enabled only when the inherited extraVo and its tradeSecurityInfo are both
        // non-null.
        val isShow = null != extraVo && extraVo?.tradeSecurityInfo != null
        setAdapterEnabled(isShow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs only extraVo, so it can run before viewModel is fetched.
        updateSecurityState()
        // The cast requires the hosting activity to be EagleGoodsDetailActivityRestructure.
        viewModel = ViewModelProviders.of(activity as EagleGoodsDetailActivityRestructure).get(EagleTradeSecurityViewModel::class.java)
    }

    override fun refreshArguments(vararg args: Any?) {
        super.refreshArguments(*args)
        // The state is recomputed only when the base class has set needsRefresh.
        if (needsRefresh) {
            updateSecurityState()
        }
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    override fun onBindViewHolder(holder: View) {
        val tradeSecurityInfo = viewModel?.infoDetailExtraVo?.value?.tradeSecurityInfo
        val jumpUrl = tradeSecurityInfo?.tradeSecurityJumpUrl
        val title = tradeSecurityInfo?.tradeSecurityText
        val bgPicUrl = tradeSecurityInfo?.imgUrl
        // A non-empty imgUrl selects image-only mode: the text layout is hidden, and the
        // background takes its aspect ratio, click listener and tracking.
        if (null != tradeSecurityInfo && !bgPicUrl.isNullOrEmpty()) {
            // 有背景图
            val binding = binding as AdapterEagleInfoDetailTradeSecurityBinding? ?: return
            binding.layout.visibility = View.GONE
            binding.sdvBackground.setAspectRatio(tradeSecurityInfo.aspectRatio())
            DraweeImageLoader.setImageDefaults(binding.sdvBackground, tradeSecurityInfo.imgUrl)
            binding.sdvBackground.setOnClickListener(TradeSecurityClickListener(this))
            ZPMManager.bindSectionSortParamsLegacy(binding.sdvBackground, "116", 0, title,
                    ClickCommonParams(title, jumpUrl))
        } else {
            // Here tradeSecurityInfo may be null, so each field passed on may be null too.
            ZPMManager.bindSectionSortParamsLegacy((binding as AdapterEagleInfoDetailTradeSecurityBinding?)?.layout, "116", 0, title,
                    ClickCommonParams(title, jumpUrl))
            UIImageUtils.loadImageNoAutoPlay((binding as AdapterEagleInfoDetailTradeSecurityBinding?)?.sdvIcon, tradeSecurityInfo?.tradeSecurityIcon)
            UIImageUtils.loadImageNoAutoPlay((binding as AdapterEagleInfoDetailTradeSecurityBinding?)?.sdvBackground, tradeSecurityInfo?.tradeSecurityBgPic)
            (binding as AdapterEagleInfoDetailTradeSecurityBinding?)?.tvTitle?.text = title
            (binding as AdapterEagleInfoDetailTradeSecurityBinding?)?.tvDesc?.text = tradeSecurityInfo?.tradeSecurityIntroduce
            (binding as AdapterEagleInfoDetailTradeSecurityBinding?)?.ivArrow?.visibility = if (jumpUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
