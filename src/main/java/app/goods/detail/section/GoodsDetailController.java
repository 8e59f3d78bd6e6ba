/*
 * Base controller for a goods-detail page section. initData stores the page fragment and its
 * detail data, and the getters derive the real fragment, the base fragment and the hosting
 * activity from that fragment. isCancelDisabled is the shared gate: it is true when there is no
 * real fragment or that fragment has a cancel callback. getDetailActivity and setBusy act only
 * when the gate is false, and the lifecycle hooks do nothing here.
 */
package app.goods.detail.section;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.goods.IGoodsDetailController;
import com.dortefen.ralsavex.fragment.goods.IGoodsFragment;
import com.dortefen.ralsavex.fragment.info.IBaseFragment;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.base.page.BaseFragment;

import app.util.GoodsDetailHelper;

public class GoodsDetailController implements IGoodsDetailController {

	public static ChangeQuickRedirect changeQuickRedirect;
	public String tag;
	public IInfoDetail infoDetail;

	public IGoodsFragment fragment;

	public GoodsDetailController() {
		// The name comes from the runtime class, so a subclass gets its own simple name rather
		// than this class's name.
		tag = getClass().getSimpleName();
	}

	/** Lifecycle hook; subclasses that register for events override it. */
	@Override
	public void onCreate() {
	}

	/** Lifecycle hook paired with onCreate. */
	@Override
	public void onDestroy() {
	}

	/** Keeps the page fragment and its detail data for the getters below. */
	@Override
	public void initData(IGoodsFragment fragment, IInfoDetail vo) {
		this.fragment = fragment;
		this.infoDetail = vo;
	}


	@Nullable
	public GoodsDetailActivityRestructure getDetailActivity() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15592, new Class[0],
				GoodsDetailActivityRestructure.class);
		if (result.isSupported) {
			return (GoodsDetailActivityRestructure) result.result;
		} else {
			// Returns null unless the gate is open, the real fragment exists and its activity is a
			// GoodsDetailActivityRestructure. For example, a fragment with a cancel callback
			// yields null even when its activity has the right type.
			if (!this.isCancelDisabled() && getRealFragment() != null && this.getRealFragment()
					.getActivity() instanceof GoodsDetailActivityRestructure) {
				return (GoodsDetailActivityRestructure) getRealFragment().getActivity();
			}
			return null;
		}
	}

	@Nullable
	public IBaseFragment getBaseFragment() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15595, new Class[0],
				IBaseFragment.class);
		if (result.isSupported) {
			return (IBaseFragment) result.result;
		} else {
			// Null when initData has not supplied a fragment; otherwise the call is delegated to
			// that fragment.
			return this.fragment == null ? null : this.fragment.getIBaseFragment();
		}
	}

	@Nullable
	public BaseFragment getRealFragment() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15593, new Class[0],
				BaseFragment.class);
		if (result.isSupported) {
			return (BaseFragment) result.result;
		} else {
			// Null when initData has not supplied a fragment; otherwise the call is delegated to
			// that fragment.
			return this.fragment == null ? null : this.fragment.getRealFragment();
		}
	}

	public boolean isCancelDisabled() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15587, new Class[0],
				Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		} else {
			// Having no fragment counts as disabled, which is what lets callers dereference
			// getRealFragment once this returns false.
			return this.getRealFragment() == null || this.getRealFragment().hasCancelCallback();
		}
	}

	public boolean isInfoDetailEmpty() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15591, new Class[0],
				Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		} else {
			// The result is whatever GoodsDetailHelper.isOwnInfo reports for the stored detail,
			// which can be null before initData has run.
			return GoodsDetailHelper.isOwnInfo(this.infoDetail);
		}
	}

	public void setBusy(boolean busy) {
		// The boolean is boxed as a Byte holding 1 or 0 for the patch hook's argument array.
		if (PatchProxy.proxy(new Object[]{new Byte(busy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
				15588, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		} else {
			// The busy state reaches the fragment only when the gate is open; otherwise the call
			// has no effect.
			if (!this.isCancelDisabled()) {
				this.getRealFragment().setOnBusy(busy);
			}

		}
	}
}
