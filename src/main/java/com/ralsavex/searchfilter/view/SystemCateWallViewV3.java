/*
 * Stacks an optional row of tab images above a nested SystemCateWallViewV2 and decides which tab's
 * entries that wall shows. setData hides the whole view for an empty tab list. Otherwise it picks
 * the selected tab, rebuilds the tab row unless the group hides tabs, and hands the chosen tab to
 * bindTab; tapping a tab image later calls bindTab for that tab. The search filter manager and
 * click listener are passed through to the nested wall. The manager must be set before setData,
 * because tab exposure uses it directly.
 */
package com.ralsavex.searchfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.ISearchFilterCateWallClickListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallMixBarGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallMixBarTabGroupVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * 系统分类墙V3，带标签栏的混合布局
 */
public class SystemCateWallViewV3 extends LinearLayout implements ISystemCateWallView {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Both views are found in the inflated layout by id, so init must run before any setter or
	 * setData.
	 */
	public LinearLayout tabContainer;
	public SystemCateWallViewV2 cateWallView;
	/**
	 * Kept here for tab exposure tracking and also forwarded to the nested wall.
	 */
	public ISearchFilterManager searchFilterManager;

	public SystemCateWallViewV3(@NonNull Context context) {
		super(context);
		init(context);
	}

	public SystemCateWallViewV3(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SystemCateWallViewV3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public final void init(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 61122, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		setOrientation(LinearLayout.VERTICAL);
		// 添加分类墙
		final LayoutInflater inflater = LayoutInflater.from(context);
		// Attaching to this vertical layout makes the inflated views its children, which lets the
		// findViewById calls below locate them.
		inflater.inflate(R.layout.ayy, this, true);
		tabContainer = findViewById(R.id.bwa);
		cateWallView = findViewById(R.id.diy);
	}

	@Override
	public void setSearchFilterManager(ISearchFilterManager searchFilterManager) {
		if (PatchProxy.proxy(new Object[]{searchFilterManager}, this, changeQuickRedirect, false, 61123, new Class[]{ISearchFilterManager.class}, Void.TYPE).isSupported) {
			return;
		}
		this.searchFilterManager = searchFilterManager;
		cateWallView.setSearchFilterManager(searchFilterManager);
	}

	@Override
	public void setCateWallClickListener(ISearchFilterCateWallClickListener listener) {
		if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 61124, new Class[]{ISearchFilterCateWallClickListener.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only forwarded. This view keeps no reference to the listener.
		cateWallView.setCateWallClickListener(listener);
	}

	@Override
	public void setData(final SearchFilterSystemCateWallMixBarGroupVo mixBarGroup) {
		if (PatchProxy.proxy(new Object[]{mixBarGroup}, this, changeQuickRedirect, false, 61125, new Class[]{SearchFilterSystemCateWallMixBarGroupVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// mixBarGroup must be non-null, since getChild is called on it directly. When the tab list
		// is empty by the array utility's test, the view is hidden and the previous tab row and
		// wall content stay as they were.
		final List<SearchFilterSystemCateWallMixBarTabGroupVo> tabList = mixBarGroup.getChild();
		if (UtilExport.ARRAY.isEmpty(tabList)) {
			setVisibility(GONE);
			return;
		} else {
			setVisibility(VISIBLE);
		}

		//选出选中的tab页，没有选中的则选中第一个
		SearchFilterSystemCateWallMixBarTabGroupVo selectedTab = tabList.get(0);

		// When tabs are shown, the first tab whose isSelected(getState()) holds wins, and if none
		// does, the first tab is marked with setSelected. With hidden tabs, the first tab is used
		// and its selection state is not touched.
		if (!mixBarGroup.isHideTab()) {
			SearchFilterSystemCateWallMixBarTabGroupVo stateSelectedTab = null;
			for (final SearchFilterSystemCateWallMixBarTabGroupVo tab : tabList) {
				if (tab.isSelected(tab.getState())) {
					stateSelectedTab = tab;
					break;
				}
			}
			if (stateSelectedTab != null) {
				selectedTab = stateSelectedTab;
			} else {
				selectedTab.setSelected();
			}
		}

		//创建tab
		boolean shouldShowTopBlank = true;
		// Tab views are rebuilt on each setData, so the old views and their click listeners are
		// dropped first.
		tabContainer.removeAllViews();
		if (!mixBarGroup.isHideTab()) {
			tabContainer.setVisibility(VISIBLE);
			final List<SearchFilterSystemCateWallMixBarTabGroupVo> tabs = mixBarGroup.getChild();
			final LayoutInflater inflater = LayoutInflater.from(tabContainer.getContext());
			for (int i = 0; i < tabs.size(); i++) {
				final SearchFilterSystemCateWallMixBarTabGroupVo tabGroupVo = tabs.get(i);
				//加载布局
				View itemView = inflater.inflate(R.layout.aco, tabContainer, false);
				tabContainer.addView(itemView);
				//加载数据
				final SimpleDraweeView tabImage = itemView.findViewById(R.id.d5c);
				UIImageUtils.setImageByString(tabImage, UIImageUtils.getImageUrl(tabGroupVo.getCurrentImgUrl(), 0));
				// Only the current image is shown. The reversal image is fetched into the disk
				// cache ahead of use.
				UIImageUtils.prefetchToDiskCache(UIImageUtils.getImageUrl(tabGroupVo.getReversalImgUrl(), 0));
				//点击切换tab
				tabImage.setOnClickListener(v -> bindTab(tabGroupVo, true));
				// A tap rebinds the wall with true, so its exposures carry that tab's name, and it
				// changes no selection state here. One area exposure per tab is sent each time the
				// row is rebuilt.
				searchFilterManager.trackAreaExposure("151", "sortName", tabGroupVo.getText());
			}
		} else {
			// Without a tab row, the selected tab is bound with false, so the wall's exposures
			// carry no tab name.
			tabContainer.setVisibility(GONE);
			shouldShowTopBlank = false;
		}
		//绑定选中的tab
		bindTab(selectedTab, shouldShowTopBlank);
	}

	/**
	 * 将tab下的数据绑定到分类墙
	 *
	 * @param tab                tabdata
	 * @param shouldShowTopBlank 曝光埋点是否带上tab名称
	 */
	public final void bindTab(final SearchFilterSystemCateWallMixBarTabGroupVo tab, boolean shouldShowTopBlank) {
		if (PatchProxy.proxy(new Object[]{tab, new Byte(shouldShowTopBlank ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61126, new Class[]{SearchFilterSystemCateWallMixBarTabGroupVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		//刷新分类墙数据
		cateWallView.bindData(tab, shouldShowTopBlank);
	}

}
