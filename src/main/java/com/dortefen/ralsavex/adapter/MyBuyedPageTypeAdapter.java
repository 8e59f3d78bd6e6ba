/*
 * Feeds a ViewPager one order-list fragment per tip in an OrdersListTipsVo, and builds the
 * matching tab views with a title and an order count badge. The tip list is the single source:
 * getCount, getPageTitle, getTabView and the fragments in mItemFragments are all read from it by
 * index. setPageTypeData swaps the tips and brings mItemFragments into line in place before
 * notifying the pager. setSelectedPosition restyles the tabs and moves the scroll listener to the
 * chosen page. Each method first asks PatchProxy whether a replacement handles the call, and if it
 * does, it returns that result instead of running its own body.
 */
package com.dortefen.ralsavex.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.MyBuyedItemFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.OrderListBMHistoryVo;
import com.dortefen.ralsavex.vo.OrderListBaomaiEntranceVo;
import com.dortefen.ralsavex.vo.order.OrdersListTipsVo;
import com.dortefen.ralsavex.vo.order.OrdersTipsVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.StringNumberUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBuyedPageTypeAdapter extends FragmentPagerAdapter {

	/**
	 * Kept so that fragments created later by initItemFragment or updateItemFragment get the same
	 * history entrance as the existing ones.
	 */
	private OrderListBMHistoryVo bmHistoryVo;
	private OrderListBaomaiEntranceVo baomaiEntranceVo;

	/**
	 * Leaves mItemFragments empty, so pages come only from the fallback in getItem until
	 * setPageTypeData fills the list.
	 */
	public MyBuyedPageTypeAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * The tips must be assigned before initItemFragment runs, because it reads them to build one
	 * fragment per tip.
	 */
	public MyBuyedPageTypeAdapter(FragmentManager fm, OrdersListTipsVo ordersListTipsVo, AbsListView.OnScrollListener onScrollListener) {
		super(fm);
		this.mOrdersListTipsVo = ordersListTipsVo;
		this.onScrollListener = onScrollListener;
		initItemFragment();
	}

	public OrdersListTipsVo mOrdersListTipsVo;
	public List<MyBuyedItemFragment> mItemFragments = new ArrayList<>();
	public AbsListView.OnScrollListener onScrollListener;
	/**
	 * Tab views indexed by position; getTabView appends new views, so the index equals the
	 * position only when tabs are requested in order starting from 0.
	 */
	private List<View> mTabView = new ArrayList<View>();

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Updating the fragments before notifyDataSetChanged matters: getItemPosition keeps the
	 * default result, so the pager keeps its existing fragments and only sees the new data through
	 * the instances updated here.
	 */
	public void setPageTypeData(OrdersListTipsVo ordersListTipsVo) {
		if (PatchProxy.proxy(new Object[]{ordersListTipsVo}, this, changeQuickRedirect, false, 2235, new Class[]{OrdersListTipsVo.class}, Void.TYPE).isSupported) {
			return;
		}
		mOrdersListTipsVo = ordersListTipsVo;
		updateItemFragment();
		notifyDataSetChanged();
	}

	/**
	 * Every fragment drops the scroll listener first, then only the selected one gets it back, so
	 * scroll events come from one page at a time. The styling loop runs over mTabView, so only
	 * tabs already built by getTabView are restyled.
	 */
	public void setSelectedPosition(int position) {
		if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2236, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		for (MyBuyedItemFragment fragment : mItemFragments) {
			fragment.setSelectedItem(position);
			fragment.setOnScrollListener(null);
		}
		int size = mTabView.size();
		for (int i = 0; i < size; i++) {
			if (position == i) {
				mItemFragments.get(i).setOnScrollListener(onScrollListener);
				setTabViewStatus(mTabView.get(i), true);  //选中的tab字体变大 显示指示条
			} else {
				setTabViewStatus(mTabView.get(i), false); //未选中的tab字体变小 隐藏指示条
			}
		}
	}

	/**
	 * Selected tab: 16dp title in colour f9 with view np shown; otherwise 14dp in colour fd with
	 * np gone. The sizes are converted to pixels because setTextSize is given COMPLEX_UNIT_PX.
	 */
	private void setTabViewStatus(View contentView, boolean isSelect) {
		if (PatchProxy.proxy(new Object[]{contentView, new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2237, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		ZZTextView titleTextView = (ZZTextView) contentView.findViewById(R.id.fjz);
		View view = contentView.findViewById(R.id.np);
		if (isSelect) {
			titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16.0F));
			titleTextView.setTextColor(AppHelper.getColor2(R.color.f9));
			view.setVisibility(View.VISIBLE);
		} else {
			titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14.0F));
			titleTextView.setTextColor(AppHelper.getColor2(R.color.fd));
			view.setVisibility(View.GONE);
		}
	}

	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2232, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// The page count follows the tip list, not mItemFragments.
		return ListUtils.getSize(getOrdersTipsInfo());
	}

	@Override
	public Fragment getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2231, new Class[]{Integer.TYPE}, Fragment.class);
		if (result.isSupported) {
			return (Fragment) result.result;
		}
		// Uses the prebuilt fragment at this index when there is one; FragmentPagerAdapter only
		// calls getItem when the FragmentManager holds no fragment for that position yet.
		MyBuyedItemFragment fragment = ListUtils.getItem(mItemFragments, position);

		// For a missing index, the new fragment gets its position and tip but is not added to
		// mItemFragments and gets no history entrance, so setSelectedPosition and setBmHistoryVo
		// do not reach it.
		if (fragment == null) {
			fragment = new MyBuyedItemFragment();
			fragment.setSelfPosition(position);
			fragment.setTabData(ListUtils.getItem(getOrdersTipsInfo(), position));
		}
		return fragment;
	}

	@Override
	public int getItemPosition(Object object) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 2233, new Class[]{Object.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// The default keeps every page in place on notifyDataSetChanged.
		return super.getItemPosition(object);
	}

	public List<OrdersTipsVo> getOrdersTipsInfo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2240, new Class[0], List.class);
		if (result.isSupported) {
			return (List) result.result;
		}
		// Null until tips have been set; callers pass the result straight to ListUtils helpers.
		if (mOrdersListTipsVo == null) {
			return null;
		}
		return mOrdersListTipsVo.getTips();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2234, new Class[]{Integer.TYPE}, CharSequence.class);
		if (result.isSupported) {
			return (CharSequence) result.result;
		}
		// A missing tip at this position gives an empty title.
		return ListUtils.getItem(getOrdersTipsInfo(), position) == null ? "" : ListUtils.getItem(getOrdersTipsInfo(), position).getTipName();
	}

	public View getTabView(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2241, new Class[]{Integer.TYPE}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Reuses the cached view for this position, so repeated calls only refresh the title and
		// badge.
		View tabView = ListUtils.getItem(mTabView, position);
		if (tabView == null) {
			// Inflated with the application context and no parent view.
			tabView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ay3, null);
			mTabView.add(tabView);
		}
		((ZZTextView) tabView.findViewById(R.id.fjz)).setText(getPageTitle(position));
		ZZTextView numText = (ZZTextView) tabView.findViewById(R.id.fju);
		String countStr = ListUtils.getItem(getOrdersTipsInfo(), position) == null ? "" : ListUtils.getItem(getOrdersTipsInfo(), position).getOrderCount();
		// Worked example: "150" becomes "99+", "7" stays "7", and a count of 0 or below gives an
		// empty string, which hides the badge below.
		int count = StringNumberUtils.parseInt(countStr);
		if (count > 99) countStr = "99+";
		if (count <= 0) countStr = "";
		numText.setText(countStr);
		numText.setVisibility(TextSpanUtils.isNullOrEmptyString(countStr) ? View.GONE : View.VISIBLE);
		return tabView;
	}

	public void initItemFragment() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2238, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		List<OrdersTipsVo> ordersTipsInfo = getOrdersTipsInfo();
		if (ListUtils.isEmpty(ordersTipsInfo)) return;

		// Every tip gets a fragment at its own index, a null one too (as in updateItemFragment), so
		// with tips [a, null, c] there are three fragments, with positions 0, 1 and 2.
		if (!ListUtils.isEmpty(mItemFragments)) mItemFragments.clear();
		for (int i = 0; i < ordersTipsInfo.size(); i++) {
			MyBuyedItemFragment fragment = new MyBuyedItemFragment();
			fragment.setSelfPosition(i);
			fragment.setTabData(ordersTipsInfo.get(i));
			// bmHistoryVo may still be null when this runs from the constructor, since
			// setBmHistoryVo can only be called after construction.
			fragment.setBmHistoryEntrance(bmHistoryVo);
			mItemFragments.add(fragment);
		}
	}

	public void setBmHistoryVo(OrderListBMHistoryVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 2242, new Class[]{OrderListBMHistoryVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Stored for fragments built later; the loop below updates the ones that already exist.
		bmHistoryVo = vo;
		if (mItemFragments.size() > 0) {
			for (MyBuyedItemFragment fragment : mItemFragments) {
				fragment.setBmHistoryEntrance(vo);
			}
		}
	}

	public void updateItemFragment() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2239, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// 获取当前所有tabs
		List<OrdersTipsVo> list = getOrdersTipsInfo();
		// 没有任何tab,直接返回即可
		if (ListUtils.isEmpty(list)) return;

		// An empty tip list returns early above, so the old fragments are left as they are rather
		// than removed.
		int currentFragmentNum = mItemFragments.size();
		int currentTabNum = list.size();

		// tab数量没有增加
		if (currentTabNum <= currentFragmentNum) {
			// 用现有的fragment更新数据
			for (int i = 0; i < currentTabNum; i++) {
				MyBuyedItemFragment fragment = mItemFragments.get(i);
				fragment.setSelfPosition(i);
				fragment.setTabData(list.get(i));
				fragment.setBmHistoryEntrance(bmHistoryVo);
			}
			// 把多余的fragment移除
			for (int i = currentTabNum; i < currentFragmentNum; i++) {
				// Always removes at index currentTabNum, because each removal shifts the rest
				// down; for example, 5 fragments and 3 tabs remove index 3 twice, leaving
				// fragments 0 to 2.
				mItemFragments.remove(currentTabNum);
			}
		} else {
			// tab数量变多了
			// 先更新旧的fragment
			for (int i = 0; i < currentFragmentNum; i++) {
				MyBuyedItemFragment fragment = mItemFragments.get(i);
				fragment.setSelfPosition(i);
				fragment.setTabData(list.get(i));
				fragment.setBmHistoryEntrance(bmHistoryVo);
			}

			// Example: with 2 fragments and 4 tabs, fragments 0 and 1 are refreshed above, and 2
			// and 3 are created and appended here, which keeps each list index equal to its
			// position.
			for (int i = currentFragmentNum; i < currentTabNum; i++) {
				MyBuyedItemFragment fragment = new MyBuyedItemFragment();
				fragment.setSelfPosition(i);
				fragment.setTabData(list.get(i));
				fragment.setBmHistoryEntrance(bmHistoryVo);
				mItemFragments.add(fragment);
			}
		}
	}
}
