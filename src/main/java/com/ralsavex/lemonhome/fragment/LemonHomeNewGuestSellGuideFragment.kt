/*
 * Renders a paged strip of category icons for a guide block on the home page and wires up its
 * exposure and click tracking. bindData stores the guide on the data binding. updateCates then
 * derives the page count, reports exposure, builds one LinearLayout per page through
 * buildCatePages, and hands the pages to the scroll container with scroll and item-click
 * callbacks. cateViewRecycler is created in onChildCreate and must exist before bindData runs,
 * otherwise pages are built without icon views. All methods except getLayoutId first offer the
 * call to the Robust PatchProxy hook and return the hook's result when it reports the call
 * supported.
 */
package com.ralsavex.lemonhome.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLemonNewerSellGuideBinding
import com.ralsavex.lemonhome.view.LemonCateViewRecycler
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel
import com.ralsavex.lemonhome.vo.LemonNewerGuideVo
import com.ralsavex.maintab.bean.GuideCateVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import common.app.home.listener.GuideItemClickListener
import common.app.home.listener.GuideScrollCallback
import app.home.util.ScreenUtils
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ZpmTracker as AreaExposureReporter
import app.util.text.StringUtils2

/**
 * 首页新客卖货引导区块
 */
@Deprecated("业务上已弃用，可删除")
class LemonHomeNewGuestSellGuideFragment : LemonHomeBaseChildFragment<HomeLemonNewerSellGuideBinding, LemonNewerGuideVo?, LemonHomeViewModel>() {

	/**
	 * Static patch redirect read by the PatchProxy checks in this class; while it is null, each
	 * method runs its own body.
	 */
	companion object {
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	/**
	 * Supplies the icon views for each page. It is null until onChildCreate, and while it is null
	 * buildCatePages adds no icons to a page.
	 */
	private var cateViewRecycler: LemonCateViewRecycler? = null

	override fun createViewModel(lifecycleOwner: LifecycleOwner, viewModelStoreOwner: ViewModelStoreOwner): LemonHomeViewModel? {
		// Two proxy checks with different return types run in turn. Only when neither is supported
		// is LemonHomeViewModel fetched from viewModelStoreOwner, so fragments sharing that owner
		// get the same instance.
		if (changeQuickRedirect != null) {
			val proxy = PatchProxy.proxy(
				arrayOf<Any?>(lifecycleOwner, viewModelStoreOwner),
				this,
				changeQuickRedirect,
				false,
				35488,
				arrayOf<Class<*>?>(LifecycleOwner::class.java, ViewModelStoreOwner::class.java),
				ViewModel::class.java
			)
			if (proxy.isSupported) {
				return proxy.result as LemonHomeViewModel
			}
		}
		if (changeQuickRedirect != null) {
			val proxy = PatchProxy.proxy(
				arrayOf<Any?>(lifecycleOwner, viewModelStoreOwner),
				this,
				changeQuickRedirect,
				false,
				35487,
				arrayOf<Class<*>?>(
					LifecycleOwner::class.java, ViewModelStoreOwner::class.java
				),
				LemonHomeViewModel::class.java
			)
			if (proxy.isSupported) {
				return proxy.result as LemonHomeViewModel
			}
		}
		return ViewModelProvider(viewModelStoreOwner).get(LemonHomeViewModel::class.java)
	}

	override fun onChildCreate(savedInstanceState: Bundle?) {
		if (changeQuickRedirect != null && PatchProxy.proxy(
				arrayOf<Any?>(savedInstanceState),
				this,
				changeQuickRedirect,
				false,
				35486,
				arrayOf<Class<*>?>(Bundle::class.java),
				Void.TYPE
		).isSupported
		) {
			return
		}
		super.onChildCreate(savedInstanceState)
		// Icons are sized from 100 dp converted to pixels, and the context comes from the parent
		// fragment, so this needs an attached parent.
		cateViewRecycler = LemonCateViewRecycler(parentFragment.requireContext(), ScreenUtils.dipToPx(100f))
	}

	@LayoutRes
	override fun getLayoutId(): Int {
		return R.layout.home_lemon_newer_sell_guide
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup?): View? {
		if (changeQuickRedirect != null) {
			val proxy = PatchProxy.proxy(
				arrayOf<Any?>(viewGroup),
				this,
				changeQuickRedirect,
				false,
				35495,
				arrayOf<Class<*>?>(ViewGroup::class.java),
				View::class.java
			)
			if (proxy.isSupported) {
				return proxy.result as View
			}
		}
		val view = super.onCreateViewHolder(viewGroup)
		// The view model is handed to the layout binding only when the base class produced a view;
		// a null view is returned unchanged.
		if (view != null) {
			(binding as HomeLemonNewerSellGuideBinding?)?.viewModel =
				(viewModel as LemonHomeViewModel?)
		}
		return view
	}

	override fun bindData(view: View?, guideVo: LemonNewerGuideVo?) {
		// The proxy is checked twice, first against the signature taking Any and then the typed
		// one; either can skip the binding.
		if (changeQuickRedirect != null && PatchProxy.proxy(
				arrayOf<Any?>(view, guideVo),
				this,
				changeQuickRedirect,
				false,
				35492,
				arrayOf<Class<*>?>(View::class.java, Any::class.java),
				Void.TYPE
		).isSupported
		) {
			return
		}
		if (changeQuickRedirect != null && PatchProxy.proxy(
				arrayOf<Any?>(view, guideVo),
				this,
				changeQuickRedirect,
				false,
				35491,
				arrayOf<Class<*>?>(View::class.java, LemonNewerGuideVo::class.java),
				Void.TYPE
		).isSupported
		) {
			return
		}
		(binding as HomeLemonNewerSellGuideBinding?)?.guide = guideVo
		// The guide is set on the binding before the pages are rebuilt from its category list.
		updateCates(guideVo)
	}

	override fun isDataValid(guideVo: LemonNewerGuideVo?): Boolean {
		if (changeQuickRedirect != null) {
			val proxy = PatchProxy.proxy(
				arrayOf<Any?>(guideVo),
				this,
				changeQuickRedirect,
				false,
				35490,
				arrayOf<Class<*>?>(Any::class.java),
				Boolean::class.javaPrimitiveType
			)
			if (proxy.isSupported) {
				return proxy.result as Boolean
			}
		}
		if (changeQuickRedirect != null) {
			val proxy = PatchProxy.proxy(
				arrayOf<Any?>(guideVo),
				this,
				changeQuickRedirect,
				false,
				35489,
				arrayOf<Class<*>?>(LemonNewerGuideVo::class.java),
				Boolean::class.javaPrimitiveType
			)
			if (proxy.isSupported) {
				return proxy.result as Boolean
			}
		}
		// A block is valid only with at least one category: a null guide, a null list and an empty
		// list all give size 0 and so false.
		return (guideVo?.guideCateList?.size ?: 0) > 0
	}

	private fun updateCates(guideVo: LemonNewerGuideVo?) {
		if (changeQuickRedirect != null && PatchProxy.proxy(
				arrayOf<Any?>(guideVo),
				this,
				changeQuickRedirect,
				false,
				35493,
				arrayOf<Class<*>?>(LemonNewerGuideVo::class.java),
				Void.TYPE
		).isSupported
		) {
			return
		}
		// A null guide, or a null category list on the next line, ends the update before the
		// indicator, tracking or pages are touched.
		if (guideVo == null) {
			return
		}
		val cateLists: List<GuideCateVo?> = guideVo.guideCateList ?: return
		val viewList = ArrayList<View>()
		// Pages hold five icons each, rounded up: 7 categories give 7 / 5 = 1.4, so ceil gives 2
		// pages; 10 give exactly 2; 0 give 0.
		val pageCount = Math.ceil((cateLists.size / 5f).toDouble()).toFloat().toInt()
		(binding as HomeLemonNewerSellGuideBinding?)?.indicator?.setCount(pageCount)
		// Exposure for section 101 is reported against the parent fragment on every update.
		AreaExposureReporter.trackExposure(parentFragment, StringUtils2.newAreaParamsSection("101"))
		val params = ZpmEventParams("点击测一测模块", jumpUrl = guideVo.jumpUrl)
		// The whole content layout gets the same click parameters, carrying the guide's jumpUrl,
		// that each page receives in buildCatePages.
		ZPMManager.bindClickParams((binding as HomeLemonNewerSellGuideBinding?)?.contentLayout,"101",0,"点击测一测模块",params)

		// viewList is filled in page order, so item i in the scroll container is page i; the same
		// list is then given to the item-click listener.
		buildCatePages(pageCount, cateViewRecycler, guideVo, viewList)

		(binding as HomeLemonNewerSellGuideBinding?)?.scrollContainer?.setItems(viewList, GuideScrollCallback(this))
		(binding as HomeLemonNewerSellGuideBinding?)?.scrollContainer?.setOnClickItemListener(GuideItemClickListener(this, viewList, guideVo))

	}

	// 每页展示5个分类图标
	private fun buildCatePages(
		pageCount: Int,
		recycler: LemonCateViewRecycler?,
		guideVo: LemonNewerGuideVo,
		viewList: ArrayList<View>
	) {
		if (changeQuickRedirect != null && PatchProxy.proxy(
				arrayOf<Any?>(pageCount, recycler, guideVo, viewList),
				this,
				changeQuickRedirect,
				false,
				35494,
				arrayOf<Class<*>?>(
					Int::class.javaPrimitiveType,
					LemonCateViewRecycler::class.java,
					LemonNewerGuideVo::class.java,
					ArrayList::class.java
				),
				Void.TYPE
		).isSupported
		) {
			return
		}
		val cateList = guideVo.guideCateList
		for (page in 0 until pageCount) {
			// Each page is a fresh LinearLayout padded 10 dp at the start, and the recycler is
			// asked for five child views for it.
			val pageLayout = LinearLayout(parentFragment.context)
			pageLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
			pageLayout.setPadding(ScreenUtils.dipToPx(10f), 0, 0, 0)
			recycler?.addViewToParent(pageLayout, 5)
			val childCount = pageLayout.childCount
			for (index in 0..childCount) {
				// Only children that are a ZZSimpleDraweeView get a category; any other child is
				// left as it is.
				val cateView = pageLayout.getChildAt(index) as? ZZSimpleDraweeView
				if (cateView != null) {
					// The category index is page * 5 + index: on page 1, slot 2 reads category 7.
					val cate = UtilExport.ARRAY.getItem(cateList, page * 5 + index)
					// The first four slots get a 40 dp right margin and the fifth gets none, so
					// gaps appear only between icons.
					if (index < 4) {
						(cateView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = ScreenUtils.dipToPx(40f)
					}
					if (cate != null) {
						cateView.visibility = View.VISIBLE
						UIImageUtils.displayImage(cateView, UIImageUtils.resizeImageUrl(cate.cateLogo, 0))
					} else {
						// INVISIBLE rather than GONE keeps an empty slot's space, so a short last
						// page keeps the same slot positions as a full one.
						cateView.visibility = View.INVISIBLE
					}
				}
			}
			viewList.add(pageLayout)
			// Each page is tagged with the same section 101 click parameters as the content
			// layout.
			ZPMManager.bindClickParams(pageLayout,"101",0,"点击测一测模块",
				ZpmEventParams("点击测一测模块", jumpUrl = guideVo.jumpUrl))
		}
	}

}
