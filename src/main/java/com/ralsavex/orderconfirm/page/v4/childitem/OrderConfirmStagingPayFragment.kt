/*
 * Shows the instalment payment section of the order confirmation list as one child row, driven by
 * three LiveData streams on an OrderConfirmV4ViewModel shared through the parent fragment. A
 * pay-method emission goes to renderView, which fills the normal and instalment titles and binds
 * click listeners. It then calls initStagingPay, which sets visibility and whether the order may
 * be created, and picks an instalment method. When normal pay is off, that step also asks the view
 * model for an instalment calculation. A calculation emission goes to initStagingCalculationView,
 * which builds the repayment-term grid. Fields such as normalPayEnabled, selectedPayIndex and the
 * two first-render flags carry state across emissions, and onCreateView must run before
 * onCreateViewHolder because the binding is lateinit.
 */
package com.ralsavex.orderconfirm.page.v4.childitem

import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DisplayUtils
import child.page.SingleItemChildPage
import app.main.orderconfirm.page.child.listener.CalculationTextClickListener
import app.orderconfirm.listener.PayMethodClickListener
import app.orderconfirm.listener.SelectNormalPayListener
import app.orderconfirm.listener.SelectStagingPayListener
import app.orderconfirm.listener.StagingCountClickListener
import app.orderconfirm.listener.StagingPayClickListener
import app.orderconfirm.listener.StagingPayItemClickListener
import app.track2.LegoTracker
import app.toast.CustomToast
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV4PayBinding
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.orderconfirm.adapter.OrderConfirmStagingCountAdapter
import com.ralsavex.orderconfirm.adapter.OrderConfirmStagingPayAdapter
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.orderconfirm.vo.InstalmentCalculationVo
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodVo

/**
 * @description 分期支付 fragment
 */
@NBSInstrumented
class OrderConfirmStagingPayFragment  : SingleItemChildPage() {
    companion object {
        /**
         * Shared by every PatchProxy.proxy check in this class, including those inside the
         * observer lambdas and the anonymous item decorations.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Inflated in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentOrderConfirmV4PayBinding

    lateinit var viewModel: OrderConfirmV4ViewModel

    /**
     * Holds the last non-null pay-method emission and is reset to null on a null one;
     * initStagingCalculationView reads its calculationText.
     */
    var instalmentPayMethodVo: InstalmentPayMethodVo? = null

    /**
     * The chosen repayment term, taken as the first term whose isDefault is "1" on each
     * calculation emission.
     */
    var selectedInstalmentItem: InstalmentCalculationVo.InstalmentItem? = null

    /**
     * Created on the first render that has an available instalment method, then reused so its data
     * and selection carry over between emissions.
     */
    var stagingPayAdapter: OrderConfirmStagingPayAdapter? = null

    /**
     * Only the value 1 makes the calculation query send the parent's stagingId; any other value
     * sends an empty string.
     */
    var sourceType: Int = 0

    /**
     * True when at least one method in the list has available == true; false for an empty or null
     * list.
     */
    var hasAvailableStagingPay: Boolean = true

    /**
     * Cleared by a changeFinance emission of true; while false, initStagingPay selects an
     * instalment method itself and queries its calculation.
     */
    var normalPayEnabled = true

    /**
     * Position of the selected method in the adapter; -1 means none has been chosen.
     */
    var selectedPayIndex = -1

    var selectedInstalmentIndex = -1

    /**
     * Lets renderView set the initial select icons only once, so later emissions keep the icons
     * chosen since.
     */
    var firstPayRender = true

    /**
     * Guards the term grid's item decoration, which would otherwise pile up one more spacing per
     * emission.
     */
    var firstCountRender = true

    override fun onCreateView() {
        // When the patch proxy reports the method as supported, it has already handled the call
        // and the original body is skipped; each method and lambda below opens with the same
        // check.
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                79411,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // attachToParent is false because the parent RecyclerView adds this root itself; the row
        // stays hidden until a pay-method emission arrives.
        viewBinding = FragmentOrderConfirmV4PayBinding.inflate(
            LayoutInflater.from(parentFragment.context),
            parentFragment.recyclerView,
            false
        )
        viewBinding.root.setVisibility(View.GONE)

        // Scoped to the parent fragment, so every child page of that fragment gets the same view
        // model instance and its LiveData.
        this.viewModel = ViewModelProvider(parentFragment).get(
            OrderConfirmV4ViewModel::class.java
        )
        // Observed with the parent as lifecycle owner; each emission, null included, re-renders
        // the whole pay section.
        viewModel.instalmentPayMethodVoLiveData.observe(parentFragment) { payMethodVo ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(payMethodVo),
                    this,
                    changeQuickRedirect,
                    false,
                    79430,
                    arrayOf<Class<*>?>(InstalmentPayMethodVo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@observe
            }
            renderView(payMethodVo)
        }
        // Each calculation emission rebuilds the term grid from scratch.
        viewModel.instalmentCalculationVoLiveData.observe(parentFragment) { vo ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(vo),
                    this,
                    changeQuickRedirect,
                    false,
                    79432,
                    arrayOf<Class<*>?>(InstalmentCalculationVo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@observe
            }
            run {
                initStagingCalculationView(vo)

                // Cleared only once an emission with an instalment config has reached the
                // decoration step, so the count spacing is added exactly once.
                if (vo?.instalmentConfig != null) firstCountRender=false

            }
        }


        // Only a true value changes state: normal pay is switched off here and in the view model.
        // Nothing is re-rendered, so the new mode first shows on the next pay-method emission.
        viewModel.changeFinance.observe(parentFragment)  { b ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(b),
                    this,
                    changeQuickRedirect,
                    false,
                    79434,
                    arrayOf<Class<*>?>(Boolean::class.javaObjectType),
                    Void.TYPE
                ).isSupported
            ) {
                return@observe
            }

            if (b) {

                normalPayEnabled = false;
                viewModel.setIsUseNormalPay(false);
            }



        }

    // Reported after all three observers are registered.
    notifyInitializeFinish(1)

}

    /**
     * A null emission hides and collapses the row; a non-null one refreshes texts and listeners,
     * then delegates the instalment part to initStagingPay.
     */
    private fun renderView(payMethodVo: InstalmentPayMethodVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(payMethodVo),
                this,
                changeQuickRedirect,
                false,
                79412,
                arrayOf<Class<*>?>(InstalmentPayMethodVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (payMethodVo == null) {
            viewBinding.root.setVisibility(View.GONE)
            instalmentPayMethodVo = null

            // 无分期数据时收起高度
            val root = viewBinding.root
            // The cast relies on the root being an item of the parent's RecyclerView, which is the
            // parent it was inflated against.
            val layoutParams = root.layoutParams as RecyclerView.LayoutParams
            // The height is forced to 0 as well as GONE, so the collapsed row takes no space in
            // the list.
            layoutParams.height = 0
            root.layoutParams = layoutParams
        } else {
            this.instalmentPayMethodVo = payMethodVo
            viewBinding.root.setVisibility(View.VISIBLE)
            // The term section is hidden at every render and only reappears when a calculation
            // emission carries an instalmentConfig.
            viewBinding.clSelectStagingCount.setVisibility(View.GONE)

            viewBinding.titleNormalPay.setText(payMethodVo.hintInfo?.basicPaytitle)
            viewBinding.subTitleNormalPay.setText(payMethodVo.hintInfo?.basicPaySubtitle)
            viewBinding.titleStagingPay.setText(payMethodVo.hintInfo?.instalmenttitle)
            viewBinding.subTitleStagingPay.setText(payMethodVo.hintInfo?.instalmentSubtitle)

            if (firstPayRender) {
                viewBinding.btSelectNormalPay.setImageResource(R.drawable.asr)
                viewBinding.btSelectStagingPay.setImageResource(R.drawable.ast)
            }

            // Listeners are rebound on each render; every one of them holds this fragment.
            bindPayListener()

            initStagingPay(payMethodVo)

            firstPayRender = false
        }
    }

    /**
     * Runs in this order: order permission and error toast, then row visibility, exposure logging,
     * the enabled or dimmed state, auto-selection when normal pay is off, adapter setup, and
     * finally the benefit-bundle styling of the normal-pay option.
     */
    private fun initStagingPay(payMethodVo: InstalmentPayMethodVo) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(payMethodVo),
                this,
                changeQuickRedirect,
                false,
                79413,
                arrayOf<Class<*>?>(InstalmentPayMethodVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 订单不可提交，或使用权益包且预分期状态为 0/2 时不可下单
        val cannotCreateOrder =
            (viewModel.orderVoLiveData.value as ConfirmOrderVo?)?.submitDisable() == true ||
                    (payMethodVo.useBenefitBundle.equals("1") && (payMethodVo.payMethodPreInstalmentStatus.equals(
                        "0"
                    ) || payMethodVo.payMethodPreInstalmentStatus.equals("2")))

        if (cannotCreateOrder) {
            viewModel.setCanCreateOrder(false)

            // Any "%s" in benefitErrorMsg is replaced by the selected finance name; a null message
            // shows an empty toast.
            CustomToast.makeText(
                parentFragment.context,
                payMethodVo.benefitErrorMsg?.replace("%s", viewModel.selectedFinanceName) ?: "",
                4
            ).show()
        } else {
            viewModel.setCanCreateOrder(true)
        }

        val instalmentPayMethodItemList = payMethodVo.instalmentPayMethodItemList
        // A null or empty method list collapses the row the same way a null pay-method emission
        // does.
        if (instalmentPayMethodItemList.isNullOrEmpty()) {
            hasAvailableStagingPay = false
            viewBinding.root.setVisibility(View.GONE)
            val layoutParams = viewBinding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = 0
            viewBinding.root.layoutParams = layoutParams

        } else {
            hasAvailableStagingPay =
                instalmentPayMethodItemList.firstOrNull { it ?.available == true } != null
            if (hasAvailableStagingPay) {
                val root = viewBinding.root
                val availableLayoutParams = root.layoutParams as RecyclerView.LayoutParams
                availableLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                root.layoutParams = availableLayoutParams
            }

            viewBinding.root.setVisibility(View.VISIBLE)
            val layoutParams = viewBinding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding.root.layoutParams = layoutParams

            // Logged each time the list is non-empty, including when no method is available.
            val map: MutableMap<String, String> = LinkedHashMap()
            map["sectionId"] = "107"
            LegoTracker.log("Areaexposure", "V9057", map)

            // With methods present but none available, the row still shows and the instalment
            // option is dimmed to 0.2 alpha and made unclickable.
            if (!hasAvailableStagingPay) {
                viewBinding.rvStagingPayMethod.setVisibility(View.GONE)
                viewBinding.gradientView.setVisibility(View.GONE)
                viewBinding.enterMoreStagingPayMethod.setVisibility(View.GONE)
                viewBinding.btSelectStagingPay.setAlpha(0.2f)
                viewBinding.clStagingPay.setClickable(false)

            } else {
                viewBinding.rvStagingPayMethod.setVisibility(View.VISIBLE)
                viewBinding.gradientView.setVisibility(View.VISIBLE)
                viewBinding.clStagingPay.setClickable(true)
                // Example: three methods show the "more" entry; one or two hide it.
                if (instalmentPayMethodItemList.size > 2) {
                    viewBinding.enterMoreStagingPayMethod.setVisibility(View.VISIBLE)
                } else {
                    viewBinding.enterMoreStagingPayMethod.setVisibility(View.GONE)

                }

                // Runs before the adapter check below, so on later renders the adapter still holds
                // the previous list when the current selection is read.
                if (!normalPayEnabled) {
                    // 优先沿用当前选中项，其次默认项，最后第一个可用项
                    val currentSelectedItem = stagingPayAdapter?.getItem(selectedPayIndex)
                    // Items are matched by joining payConfigKey, bankCode and appId into one
                    // string; a null field becomes the text "null", so a null current item matches
                    // only an element whose three fields are all null.
                    var targetItem = instalmentPayMethodItemList
                        .firstOrNull { "${it?.payConfigKey}${it?.bankCode}${it?. appId}" == "${currentSelectedItem?.payConfigKey}${currentSelectedItem?.bankCode}${currentSelectedItem?. appId}" }
                    // Example: the current item is now unavailable and the default item x is
                    // unavailable too, while y at index 1 is available; y is chosen and
                    // selectedPayIndex becomes 1.
                    if (targetItem == null || targetItem.available == false) {
                        targetItem = instalmentPayMethodItemList.firstOrNull { it?.defaultPay == true }
                        if (targetItem == null || targetItem.available == false) {
                            targetItem =
                                instalmentPayMethodItemList.firstOrNull { it?.available == true }
                        }
                    }
                    // With no target found, indexOf gives -1, unless the list holds a null
                    // element, and getOrNull below then yields null.
                    selectedPayIndex =
                        instalmentPayMethodItemList.indexOf(targetItem)

                    // The fresh list is set first, and then the chosen position is marked, so the
                    // mark is not overwritten by the new data.
                    stagingPayAdapter?.setData(instalmentPayMethodItemList.toMutableList())

                    // 设置选中状态
                    val selectedItem = instalmentPayMethodItemList.getOrNull(
                        selectedPayIndex
                    )?.copy()
                    // Only the copy handed to updateItem is flagged; isSelect is not set on the
                    // element in instalmentPayMethodItemList.
                    selectedItem?.isSelect = true
                    stagingPayAdapter?.updateItem(selectedPayIndex, selectedItem)

                    // 滚动到选中位置
                    viewBinding.rvStagingPayMethod.scrollToPosition(selectedPayIndex)

                    // The cast requires the parent to be an OrderConfirmFragmentV4; its money
                    // string goes through parseInt before being sent.
                    val orderConfirmFragment = parentFragment as OrderConfirmFragmentV4
                    viewModel.queryInstalmentCalculation(
                        UtilExport.PARSE.parseInt(orderConfirmFragment.getMoney()),
                        orderConfirmFragment.productItems,
                         targetItem?.payMethod,
                         targetItem?.bankCode,
                         targetItem?.payConfigId,
                        if (sourceType == 1) orderConfirmFragment.stagingId else "",
                        targetItem?.appId,
                        targetItem?.payConfigKey
                    )

                    // The icons swap to show the instalment option as selected.
                    viewBinding.btSelectNormalPay.setImageResource(R.drawable.ast)
                    viewBinding.btSelectStagingPay.setImageResource(R.drawable.asr)

                }

                // On first creation the adapter, its 8 dp spacing decoration and the item click
                // listener are set up together, once. Later, data is refreshed only in normal-pay
                // mode, because the other mode already set it above.
                if (stagingPayAdapter == null) {
                    stagingPayAdapter =  OrderConfirmStagingPayAdapter(instalmentPayMethodItemList.toMutableList())
                    viewBinding.rvStagingPayMethod.setAdapter(stagingPayAdapter)
                    viewBinding.rvStagingPayMethod.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            if (PatchProxy.proxy(
                                    arrayOf<Any?>(outRect, view, parent, state),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    79427,
                                    arrayOf<Class<*>?>(
                                        Rect::class.java, View::class.java,
                                        RecyclerView::class.java, RecyclerView.State::class.java
                                    ),
                                    Void.TYPE
                                ).isSupported
                            ) {
                                return
                            }
                            super.getItemOffsets(outRect, view, parent, state)
                            // Each method card gets an 8 dp gap on its right.
                            outRect.right = DisplayUtils.dpToPx(8f)
                        }
                    })

                    stagingPayAdapter!!.setOnClickListener(StagingPayItemClickListener(this))
                } else if (normalPayEnabled) {
                    stagingPayAdapter?.setData(instalmentPayMethodItemList.toMutableList())
                }

                // This reads the view model's useBenefitBundle rather than the emission's; "1"
                // locks normal pay, greys its texts and shows the finance tip.
                if (viewModel.useBenefitBundle == "1") {
                    viewBinding.clNormalPay.setClickable(false)
                    viewBinding.clTipFinance.setVisibility(View.VISIBLE)
                    viewBinding.titleNormalPay.setTextColor(
                        UtilExport.PARSE.parseColor(
                            "#BBBBBB",
                            Color.BLACK
                        )
                    )
                    viewBinding.subTitleNormalPay.setTextColor(
                        UtilExport.PARSE.parseColor(
                            "#BBBBBB",
                            Color.BLACK
                        )
                    )
                    viewBinding.btSelectNormalPay.setImageResource(R.drawable.ass)
                    viewBinding.btSelectStagingPay.setImageResource(R.drawable.asr)

                } else {
                    viewBinding.clNormalPay.setClickable(true)
                    viewBinding.clTipFinance.setVisibility(View.GONE)
                    viewBinding.titleNormalPay.setTextColor(
                        UtilExport.PARSE.parseColor(
                            "#111111",
                            Color.BLACK
                        )
                    )
                    viewBinding.subTitleNormalPay.setTextColor(
                        UtilExport.PARSE.parseColor(
                            "#999999",
                            Color.BLACK
                        )
                    )
                }


            }
        }
    }

    /**
     * Binds the normal-pay option, the instalment option and the "more methods" entry.
     */
    private fun bindPayListener() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                79414,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewBinding.clNormalPay.setOnClickListener(SelectNormalPayListener(this))
        viewBinding.clStagingPay.setOnClickListener(SelectStagingPayListener(this))
        viewBinding.enterMoreStagingPayMethod.setOnClickListener(StagingPayClickListener(this))
    }

    /**
     * A null vo (a failed request) hides the count section, so no earlier request's figures stay
     * on show. With no instalmentConfig this returns before anything is shown, and the count
     * section stays as the last pay render left it (hidden at each pay render).
     */
    private fun initStagingCalculationView(vo: InstalmentCalculationVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(vo),
                this,
                changeQuickRedirect,
                false,
                79415,
                arrayOf<Class<*>?>(
                    InstalmentCalculationVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (vo == null) {
            viewBinding.clSelectStagingCount.setVisibility(View.GONE)
            return
        }

        // Without an instalmentConfig nothing is touched, and firstCountRender also stays set in
        // the observer.
        val instalmentConfig: InstalmentCalculationVo.InstalmentConfig =
            vo.instalmentConfig ?: return
        viewBinding.clSelectStagingCount.setVisibility(
            View.VISIBLE
        )
        // Uses the method index chosen by initStagingPay or the item click listener.
        val currentSelectedItem =
            stagingPayAdapter?.getItem(
                selectedPayIndex
            )
        val url: String = currentSelectedItem?.activityRuleUrl ?: ""
        val title: String = currentSelectedItem?.activityRuleTitle ?: ""

        // The rule title shows only when the rule URL is non-empty; an empty URL hides it even if
        // a title exists.
        if (url?.isNotEmpty() == true
        ) {
            viewBinding.tvFirstText.setText(title)
            viewBinding.llFirstText.setVisibility(View.VISIBLE)
        } else {
            viewBinding. llFirstText.setVisibility(View.GONE)
        }
        // The second text comes from the last pay-method emission, not from this calculation.
        viewBinding.tvSecondText.setText(
            instalmentPayMethodVo?.calculationText
        )

        // The listener captures the method selected at this moment; a later selection takes effect
        // only after the next calculation emission rebinds it.
        viewBinding.llFirstText.setOnClickListener(
            PayMethodClickListener(currentSelectedItem, this)
        )
        viewBinding.llSecondText.setOnClickListener(CalculationTextClickListener(this))

        // An empty or null instalmentTitle hides both the max-amount text and its split line.
        if (instalmentConfig.instalmentTitle.isNullOrEmpty()
        ) {
            viewBinding.maxStagingMoney.setVisibility(View.GONE)
            viewBinding.splitLine.setVisibility(View.GONE)
        } else {
            viewBinding.maxStagingMoney.setVisibility(View.VISIBLE)
            viewBinding.splitLine.setVisibility(View.VISIBLE)
            viewBinding.maxStagingMoney.setText(
                instalmentConfig.instalmentTitle
            )
        }


        // The default term's isSelect is set on the same list object handed to the new adapter, so
        // the grid opens with that term marked.
        instalmentConfig.instalmentList?.firstOrNull { it.isDefault == "1" }?.isSelect = true

        // The default term is the first with isDefault == "1". If there is none, the index is -1
        // and the total text is null.
        selectedInstalmentItem = instalmentConfig.instalmentList?.firstOrNull { it.isDefault == "1" }
        selectedInstalmentIndex=instalmentConfig.instalmentList?.indexOf(selectedInstalmentItem) ?: -1

        viewBinding.totalRepayText.setText(selectedInstalmentItem?.totalToRepayText)


        val instalmentList = instalmentConfig.instalmentList
        // A new adapter and a new two-column GridLayoutManager are installed on every emission;
        // earlier click state is dropped.
        val stagingCountAdapter = OrderConfirmStagingCountAdapter(instalmentList)
        viewBinding.rvStagingCount.setAdapter(stagingCountAdapter)
        viewBinding.rvStagingCount.setLayoutManager(
            GridLayoutManager(
                parentFragment.context,
                2
            )
        )
        // Item decorations add up on a RecyclerView, so this one is added once; 4 dp on each side
        // gives 8 dp between the two columns.
        if (firstCountRender) {
            viewBinding.rvStagingCount.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(outRect, view, parent, state),
                            this,
                            changeQuickRedirect,
                            false,
                            79425,
                            arrayOf<Class<*>?>(
                                Rect::class.java, View::class.java,
                                RecyclerView::class.java, RecyclerView.State::class.java
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.left = DisplayUtils.dpToPx(4f)
                    outRect.right = DisplayUtils.dpToPx(4f)
                }
            })
        }

        // The listener receives the adapter so it can act on the same term list that is shown.
        stagingCountAdapter.setOnClickListener(
            StagingCountClickListener(
                this,
                stagingCountAdapter
            )
        )
    }

    /**
     * Left empty, since the content is bound by the LiveData observers instead.
     */
    override fun onBindViewHolder(view: View) {

    }

    /**
     * Returns false for this child page.
     */
    override fun isChildNecessary(): Boolean {
       return false
    }

    /**
     * Returns the one root inflated in onCreateView on every call, so onCreateView must have run
     * first.
     */
    override fun onCreateViewHolder(parent: ViewGroup): View {
        val result = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            79416,
            arrayOf<Class<*>?>(ViewGroup::class.java),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View
        }
        return viewBinding.root
    }
}
