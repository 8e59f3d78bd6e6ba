/*
 * Shows a half-screen dialog for choosing physical add-on bundle products during order
 * confirmation. initView binds the layout, sizes it and wires the close and confirm buttons.
 * initData then reads DialogParams and calls setDataToView, which marks earlier choices as
 * selected, seeds selectedCount, fills the product and activity lists, may show a toast dialog and
 * sends tracking events. Item clicks go to BundleItemClickListener, and activity clicks go to a
 * listener that holds both adapters. initView must run before initData, because viewBinding is
 * lateinit.
 */
package order.confirm.dialog

import com.ralsavex.orderconfirm.dialog.BundleItemRightSpaceDecoration
import com.ralsavex.orderconfirm.dialog.BundleItemBottomSpaceDecoration
import com.ralsavex.orderconfirm.dialog.ConfirmOrderPhysicalBundleDialogClickListener
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.builder.BaseDialog
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogConfirmOrderPhysicalBundleBinding
import com.dortefen.ralsavex.vo.order.confirm.BundleListVo
import com.dortefen.ralsavex.vo.order.confirm.BundleVo
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleDialogActivityAdapter
import com.ralsavex.orderconfirm.adapter.OrderConfirmPhysicalBundleDialogItemAdapter
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel

class ConfirmOrderPhysicalBundleDialog : BaseDialog<ConfirmOrderPhysicalBundleDialog.DialogParams>() {

	/**
	 * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var viewBinding: DialogConfirmOrderPhysicalBundleBinding
	@JvmField var viewModel: OrderConfirmV4ViewModel? = null
	var bundleList: BundleListVo? = null
	/**
	 * Null rather than empty when the caller passed no choices, so the matching loop skips it.
	 */
	var selectedServices: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>? = null
	var bundleIndex: Int = 0
	var mainBundle: BundleVo? = null
	/**
	 * Count of chosen products. setDataToView seeds it from selectedServices, and
	 * BundleItemClickListener changes it on each toggle.
	 */
	var selectedCount = 0
	/**
	 * Cleared after the first setDataToView, so a later call does not stack a second set of
	 * spacing decorations on the same RecyclerViews.
	 */
	var needDecoration = true

	override fun getLayoutId(): Int = R.layout.sx

	override fun initView(dialog: BaseDialog<DialogParams>?, view: View) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(
					dialog,
					view
				), this, changeQuickRedirect, false, 78684,
				arrayOf<Class<*>>(BaseDialog::class.java, View::class.java), Void.TYPE
			).isSupported
		) {
			return
		}
		viewBinding = DialogConfirmOrderPhysicalBundleBinding.bind(view!!)
		// For example, a 2000-pixel-high display gives a 1600-pixel dialog.
		view.layoutParams.height = (UtilExport.DEVICE.displayHeight * 4f / 5).toInt()
		view.requestLayout()
		viewBinding.close.setOnClickListener(BundleCloseListener(this))
		viewBinding.btnConfirm.setOnClickListener(BundleConfirmListener(this))
		// Without params there is nothing to show, so the dialog closes at once.
		if (params == null || params.data == null) {
			this.closeDialog()
		}
	}


	override fun initData() {
		if (PatchProxy.proxy(
				arrayOf(),
				this,
				changeQuickRedirect,
				false,
				78686,
				arrayOf<Class<*>>(),
				Void.TYPE
			).isSupported
		) {
			return
		}
		val dialogParams: DialogParams? = params.data as DialogParams?
		if (dialogParams == null) {
			return
		}
		viewModel = dialogParams.viewModel
		selectedServices = if (dialogParams.selectedServices.isEmpty()) null else dialogParams.selectedServices
		bundleList = dialogParams.bundleList
		//初始化bundleList展示数据
		setDataToView(bundleList, this.fragment)
	}

	private fun setDataToView(bundleList: BundleListVo?, fragment: Fragment?) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(bundleList, fragment), this, changeQuickRedirect, false, 78685,
				arrayOf<Class<*>>(BundleListVo::class.java, Fragment::class.java), Void.TYPE
			).isSupported
		) {
			return
		}
		viewBinding.title.text = bundleList?.pageTitle
		viewBinding.subTitle.text = bundleList?.pageComment
		// A product is marked selected only when both its activityId and infoId match a chosen
		// service. For example, the same infoId under a different activityId stays unselected.
		bundleList?.list?.forEach { bundle ->
			bundle.bundleProduct4OrderDTOList?.forEach { product ->
				selectedServices?.forEach { bundleSelected ->
					if (product?.activityId == bundleSelected.activityId && product?.infoId == bundleSelected.infoId) {
						product?.selected = 1
					}
				}
			}
		}
		// This counts chosen services, not products matched above, so a chosen service missing
		// from the list still adds one.
		selectedCount = selectedServices?.size ?: 0
		viewBinding.tvDesc.text = StringUtils2.newBuilderWithString("已选").append(selectedCount).append("件商品").toString()
		// Only the first bundle's products fill the content list, while the activity adapter
		// receives every bundle.
		val adapter = OrderConfirmPhysicalBundleDialogItemAdapter(
			bundleList?.list?.getOrNull(0)?.bundleProduct4OrderDTOList,
			fragment,
			bundleList?.list?.getOrNull(0)?.mainInfoId.toString()
		).apply {
			setOnClickListener(BundleItemClickListener(this@ConfirmOrderPhysicalBundleDialog, bundleList))
		}
		viewBinding.rvContent.adapter = adapter
		// Marks the first bundle's sale activity as selected, which matches the products shown
		// first.
		bundleList?.list?.getOrNull(0)?.bundleSale4OrderDTO?.isSelect =
			true
		mainBundle = bundleList?.list?.getOrNull(0)
		// Action code 5 records the first bundle with its activity title and its product and
		// activity ids joined by commas. A null product list gives an empty string.
		ZpmTracker.trackPopupClick(
			"J2275",
			"实物搭售半层",
			"3",
			5, mainBundle?.bundleSale4OrderDTO?.activityTitle, mutableMapOf(
				"infoId" to mainBundle?.mainInfoId.toString(),
				"bundle_infoid" to (mainBundle?.bundleProduct4OrderDTOList?.joinToString(",", transform = { item -> item?.infoId.toString() }) ?: ""),
				"bundle_sale_activity_id" to (mainBundle?.bundleProduct4OrderDTOList?.joinToString(",", transform = { item -> item?.activityId.toString() }) ?: ""),
			)
		)

		val activityAdapter: OrderConfirmPhysicalBundleDialogActivityAdapter =
			OrderConfirmPhysicalBundleDialogActivityAdapter(bundleList?.list)
		activityAdapter.setOnClickListener(
			ConfirmOrderPhysicalBundleDialogClickListener(
				this,
				activityAdapter,
				adapter
			)
		)
		viewBinding.rvActivity.setLayoutManager(
			LinearLayoutManager(
				this.context,
				LinearLayoutManager.HORIZONTAL,
				false
			)
		)
		viewBinding.rvActivity.setAdapter(activityAdapter)
		if (needDecoration) {
			viewBinding.rvContent.addItemDecoration(BundleItemBottomSpaceDecoration())
			viewBinding.rvActivity.addItemDecoration(BundleItemRightSpaceDecoration())
			needDecoration = false
		}
		// A non-empty toast opens a separate single-button dialog without a mask that outside
		// touches cannot dismiss. Its BundleDialogCallback closes this dialog on result code 1003.
		if (!bundleList?.toast.isNullOrEmpty()) {
			val dialogLauncher = DialogLauncher.create()
			dialogLauncher.token = "titleContentHightLightSingleBtnType"
			val config = DialogConfig()
			config.canceledOnTouch = false
			config.showMask = false
			dialogLauncher.config = config
			val args: ArgsBuilder<Any> = ArgsBuilder<Any>()
			args.message = bundleList?.toast
			args.items = arrayOf("我知道了")
			dialogLauncher.params = args
			dialogLauncher.callback = BundleDialogCallback(this)
			dialogLauncher.show(fragment?.getFragmentManager())
		}

		// Unlike the click events, this collects ids across every bundle and skips null ids. For
		// example, bundles holding products A, B and C give "A,B,C".
		val infoIds: MutableList<String?> = ArrayList<String?>()
		val activityIds: MutableList<String?> = ArrayList<String?>()

		bundleList?.list?.forEach { bundle ->
			bundle.bundleProduct4OrderDTOList?.forEach { product ->
				product?.infoId?.let { infoIds.add(it) }
				product?.activityId?.let { activityIds.add(it) }
			}
		}

		ZpmTracker.trackPopupShow(
			"J2275",
			"实物搭售半层",
			"3",
			mutableMapOf(
				"infoId" to bundleList?.list?.getOrNull(0)?.mainInfoId.toString(),
				"bundle_infoid" to infoIds.joinToString(","),
				"bundle_sale_activity_id" to activityIds.joinToString(","),
			)
		)
	}

	/**
	 * selectedServices may be empty but not null. A null bundleList leaves the titles and lists
	 * empty.
	 */
	class DialogParams(
		val selectedServices: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>,
		val viewModel: OrderConfirmV4ViewModel,
		val parentFragment: BaseFragment,
		val bundleList: BundleListVo?
	) {

		companion object {
			@JvmField
			var changeQuickRedirect: ChangeQuickRedirect? = null
		}
	}

	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}
}
