/*
 * Child fragment that shows the introduction section of a goods detail page. onCreate tags the
 * fragment with a mark, and onCreateView builds the intro adapter and installs it as the child
 * adapter. refreshArguments runs after the superclass has updated extraVo. It feeds the
 * introduction list into that adapter and turns the main adapter on only when the list is
 * non-empty. In that case it also logs a show event and a section exposure.
 */
package app.goods.detail.info;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailIntroAdapter;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.tracking.zpm.ZpmTracker;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;
import info.deer.detail.DetailChildFragment;

/**
 * 介绍栏
 */
public class DeerIntroFragment extends DetailChildFragment {
	public static ChangeQuickRedirect changeQuickRedirect;
	public DeerInfoDetailIntroAdapter introAdapter;

	@Override
	public void onCreate(Bundle savedsInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedsInstanceState}, this, changeQuickRedirect, false, 18063, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedsInstanceState);
		setMark("childrenC2CIntro");
	}

	@Override
	public void onCreateView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18064, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();
		// The same adapter instance is kept in introAdapter so refreshArguments can hand it data.
		// refreshArguments therefore depends on onCreateView having run first.
		childAdapter = introAdapter = new DeerInfoDetailIntroAdapter();
	}

	@Override
	public void refreshArguments(Object... args) {
		if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 18065, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		super.refreshArguments(args);
		InfoDetailExtraVo currentExtra = extraVo;
		// With no extra data, the adapter and its visibility stay as they were.
		if (currentExtra != null) {
			introAdapter.setData(currentExtra.getIntroduction());
			setUseMainAdapter(!UtilRegistry.getCollectionUtil().isEmpty(extraVo.getIntroduction()));
			if(!UtilRegistry.getCollectionUtil().isEmpty(extraVo.getIntroduction())) {
			    GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "deerInspectionPicsShow");
			    ZpmTracker.INSTANCE.trackExposure(getParentFragment(), new AreaExposureCommonParams().setSectionId("110"));
			}
		}
	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}
}
