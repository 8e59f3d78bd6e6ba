/*
 * Shows a goods detail page for an info id and metric read from the fragment arguments. The
 * ViewModel loads the data, and its Loading, Success, Empty and Error states are shown through a
 * placeholder layout attached over the scroll content. On Success, bindDetail fills in the prices,
 * freight, content text, a row of property labels with dividers, an image pager with a page
 * counter and a bottom bar image. Tapping the bottom bar builds a jump URL from the same id and
 * metric and hands it, inside an Intent, to the privacy request dialog helper. View references
 * live in nullable fields that are set in onCreateView and cleared in onDestroyView.
 */
package com.ralsavex.module.incognito.page.infodetail

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import com.ralsavex.module.zzutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import ui.placeholder.PlaceHolderAttacher
import app.news.url.ViewIds as DialogBuilder
import app.init.news.url.QrShareInfo
import java.util.Locale
import com.ralsavex.module.coreutils.impl.UtilExport as CoreUtilExport

class SimpleGoodsDetailFragment : BaseFragment() {

    /**
     * Created in onCreate from a provider scoped to this fragment, so it exists before
     * onCreateView observes it and is kept across view recreation.
     */
    private var viewModel: SimpleGoodsDetailViewModel? = null

    private var contentContainer: ViewGroup? = null
    private var tvPrice: TextView? = null
    private var tvOriPrice: TextView? = null
    private var tvFreight: TextView? = null
    private var tvContent: TextView? = null
    private var layoutPropertiesParent: ViewGroup? = null
    private var layoutProperties: LinearLayout? = null
    private var vpImages: ViewPager2? = null
    private var tvPageIndicator: TextView? = null
    private var ivHeaderBack: ImageView? = null
    private var bottomBar: SimpleDraweeView? = null

    /**
     * Read once in onCreate and may be null if the key is absent. The same value is used for the
     * first load, for retry and for the bottom bar URL.
     */
    private var inputInfoId: String? = null
    private var inputMetric: String? = null
    private var placeHolderLayout: ZZPlaceholderLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SimpleGoodsDetailViewModel::class.java)

        inputInfoId = arguments?.getString(INPUT_INFO_ID)
        inputMetric = arguments?.getString(INPUT_METRIC)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            QrShareInfo.incognito_fragment_simple_goods_detail,
            container,
            false
        )
        contentContainer = view.findViewById(DialogBuilder.scroll_content)
        tvPrice = view.findViewById(DialogBuilder.tv_price)
        tvOriPrice = view.findViewById(DialogBuilder.tv_ori_price)
        tvFreight = view.findViewById(DialogBuilder.tv_freight)
        tvContent = view.findViewById(DialogBuilder.tv_content)
        layoutPropertiesParent = view.findViewById(DialogBuilder.layout_properties_parent)
        layoutProperties = view.findViewById(DialogBuilder.layout_properties)
        vpImages = view.findViewById(DialogBuilder.vp_images)
        tvPageIndicator = view.findViewById(DialogBuilder.tv_page_indicator)
        ivHeaderBack = view.findViewById(DialogBuilder.iv_header_back)
        bottomBar = view.findViewById(DialogBuilder.bottom_bar)

        ivHeaderBack?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Adds the status bar height to the inflated top margin only when the status bar is
        // translucent, so the back button is not drawn under it.
        if (CoreUtilExport.STATUS_BAR.isStatusBarTranslucent(requireActivity())) {
            val statusBarHeight = CoreUtilExport.STATUS_BAR.statusBarHeight
            (ivHeaderBack?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(
                    it.leftMargin,
                    it.topMargin + statusBarHeight,
                    it.rightMargin,
                    it.bottomMargin
                )
            }
            // The margins were changed in place on the existing layout params, so a new layout
            // pass is requested to apply them.
            ivHeaderBack?.requestLayout()
        }


        bottomBar?.setOnClickListener {
            // The URL reaches the next step only as the from_incognito_jump_url extra on an Intent
            // passed to the privacy dialog helper.
            val url = "ralsavex://jump/core/infoDetail/jump?infoId=$inputInfoId&metric=$inputMetric"
            val intent = Intent().apply {
                putExtra("from_incognito_jump_url", url)
            }
            // If the fragment is no longer attached, activity is null and the click does nothing.
            activity?.let { act ->
                ZZPrivacyPolicyExt.showPrivacyRequestDialogAndTransitIntent(act, intent)
            }
        }

        placeHolderLayout = ZZPlaceholderLayout(requireContext()).apply {
            setPlaceHolderBackgroundColor(Color.TRANSPARENT)
            // Lists the states in which the placeholder accepts clicks. Loading and Success are
            // not among them.
            setAvailableStateForClick(
                arrayOf(
                    IPlaceHolderLayout.State.EMPTY,
                    IPlaceHolderLayout.State.FAILURE,
                    IPlaceHolderLayout.State.ERROR
                )
            )
        }
        // Both values are force-unwrapped, so the layout must contain scroll_content. The callback
        // retries with the same info id the first load used.
        PlaceHolderAttacher.attachToView(
            contentContainer!!,
            placeHolderLayout!!
        ) {
            viewModel?.retry(inputInfoId)
        }

        // Bound to viewLifecycleOwner, so updates stop after onDestroyView has nulled the view
        // fields.
        viewModel?.uiState?.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is SimpleGoodsDetailViewModel.UiState.Loading -> {
                    placeHolderLayout?.showLoading()
                }

                is SimpleGoodsDetailViewModel.UiState.Success -> {
                    placeHolderLayout?.showSuccess()
                    val data = uiState.data
                    bindDetail(data)
                }

                is SimpleGoodsDetailViewModel.UiState.Empty -> {
                    placeHolderLayout?.showEmptyMessage("暂无商品信息")
                }

                is SimpleGoodsDetailViewModel.UiState.Error -> {
                    placeHolderLayout?.showError()
                }
            }
        }
        // Called after the observer is registered, so the first state change reaches the UI. Each
        // new view creation issues another load.
        viewModel?.loadDetail(inputInfoId)

        return view
    }

    /**
     * Drops every view reference so the fragment, while kept on the back stack, does not hold the
     * destroyed hierarchy.
     */
    override fun onDestroyView() {
        contentContainer = null
        tvPrice = null
        tvOriPrice = null
        tvFreight = null
        tvContent = null
        layoutPropertiesParent = null
        layoutProperties = null
        vpImages = null
        tvPageIndicator = null
        ivHeaderBack = null
        bottomBar = null
        placeHolderLayout = null
        super.onDestroyView()
    }

    /**
     * Runs on each Success state and sets every section from the response. Sections whose data is
     * null or empty are hidden or fall back to default text.
     */
    private fun bindDetail(data: SimpleGoodsDetailResponseVo) {
        // price
        tvPrice?.text = UtilExport.PRICE.getPriceSpanned(
            UtilExport.PRICE.getPriceByCentIgnoreInt(data.price.orEmpty()),
            20,
            36
        )
        // A null original price gives empty text, but the strike-through flag below is still
        // applied.
        tvOriPrice?.text = data.oriPrice?.let { UtilExport.PRICE.getPriceByCentIgnoreInt(it) } ?: ""
        // ORs the flag into the existing flags so other paint settings are kept. The 0 fallback
        // only applies when the view is null, and then the assignment has no effect.
        tvOriPrice?.paintFlags = tvOriPrice?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG) ?: 0
        tvFreight?.text = data?.freight?.title ?: "运费待议"
        // content
        tvContent?.text = data?.content ?: ""
        // Hidden when content is null or empty, so no blank gap is left.
        tvContent?.visibility = if (data?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        // properties
        val params = data.params
        if (params.isNullOrEmpty()) {
            layoutPropertiesParent?.visibility = View.GONE
        } else {
            layoutPropertiesParent?.visibility = View.VISIBLE
            // Clears earlier children so that a second Success does not add the labels twice.
            layoutProperties?.removeAllViews()
            // Labels and dividers alternate, and no divider follows the last label. For three
            // params: label, divider, label, divider, label, which is five children.
            params.forEachIndexed { index, item ->
                val param = item
                val childTv = TextView(requireContext()).apply {
                    text = param
                    setTextColor(Color.parseColor("#111111"))
                    textSize = 12f
                }
                layoutProperties?.addView(
                    childTv,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).also {
                        // Spaces each label 8dp from the next child and centers it vertically in
                        // the row.
                        it.marginEnd = CoreUtilExport.MATH.dp2px(8f).toInt()
                        it.gravity = Gravity.CENTER_VERTICAL
                    }
                )
                if (index != params.size - 1) {
                    val childDivider = View(requireContext()).apply {
                        setBackgroundColor(Color.parseColor("#D8D8D8"))
                    }
                    // A thin divider, 0.5dp wide and 10dp tall, with the same 8dp end spacing as
                    // the labels.
                    layoutProperties?.addView(
                        childDivider, LinearLayout.LayoutParams(
                            CoreUtilExport.MATH.dp2px(0.5f).toInt(),
                            CoreUtilExport.MATH.dp2px(10f).toInt()
                        ).also {
                            it.marginEnd = CoreUtilExport.MATH.dp2px(8f).toInt()
                            it.gravity = Gravity.CENTER_VERTICAL
                        }
                    )
                }
            }
        }
        // imgList
        val images = data?.infoPics?.map {
            UIImageUtils.getImageUrl(it as String, 0)
        } ?: emptyList()
        if (images.isEmpty()) {
            vpImages?.visibility = View.GONE
            tvPageIndicator?.visibility = View.GONE
        } else {
            vpImages?.visibility = View.VISIBLE
            // A new adapter is set on each bind, so the pager shows exactly the current image
            // list.
            vpImages?.adapter = SimpleGoodsDetailImagePagerAdapter(images)
            vpImages?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Converts the 0-based position to 1-based. Position 2 of 5 images shows
                    // "3/5".
                    tvPageIndicator?.text = String.format(Locale.getDefault(), "%d/%d", position + 1, images.size)
                }
            })
            // Set by hand for the first page. The counter is shown only when there is more than
            // one image, so a single image shows no "1/1".
            tvPageIndicator?.text = String.format(Locale.getDefault(), "1/%d", images.size)
            tvPageIndicator?.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        }

        // bottomBar
        val bottomBarPic = data?.bottomBarPic
        // When bottomBarPic is null, the bottom bar keeps whatever image it already had.
        if (bottomBarPic != null) {
            bottomBar?.let {
                UIImageUtils.loadImageNoAutoPlay(
                    it,
                    UIImageUtils.getImageUrl(bottomBarPic, 0)
                )
            }
        }
    }

    /**
     * Declared inner so it can use the fragment's layoutInflater to inflate item views.
     */
    inner class SimpleGoodsDetailImagePagerAdapter(
        private val urls: List<String>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = urls.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(
                QrShareInfo.incognito_item_simple_goods_detail_image,
                parent,
                false
            )
            // An anonymous holder with no cached fields; binding reads the item root view
            // directly.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A safe cast. If the item root is not a SimpleDraweeView, null is passed to the
            // loader as is.
            val draweeView = holder.itemView as? SimpleDraweeView
            val url = urls.getOrNull(position)
            UIImageUtils.loadImageNoAutoPlay(
                draweeView,
                UIImageUtils.getImageUrl(url, 1080)
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Argument keys. Callers must put string values under them, because onCreate reads them with
     * getString.
     */
    companion object {
        const val INPUT_INFO_ID = "infoid"
        const val INPUT_METRIC = "metric"
    }
}
