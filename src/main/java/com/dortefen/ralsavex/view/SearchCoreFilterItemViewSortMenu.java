/*
 * Builds a vertical menu of sort options for a search filter, one TextView row per child of a sort
 * group, and reports the option the user picks. setData stores the owning sort view, clears old
 * rows and builds a new row per item through makeItemView. Each row's click handler does one of
 * three things. If the item is already selected, it only hides the menu. If canSelect refuses the
 * item, it does nothing more. Otherwise it resets the group, sets the item's state to "1" and
 * calls the listener. canSelect relies on canLocationBtnSelect, which only restricts items whose
 * style is "324".
 */
package com.dortefen.ralsavex.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.LocationManager;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterCoreSortItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.searchresult.manager.ManagerProvider;
import com.ralsavex.searchresult.manager.core.activity.SearchResultActivityManager;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

public class SearchCoreFilterItemViewSortMenu extends LinearLayout {

	/**
	 * Robust patch hook: each method below that calls PatchProxy returns early, with the patched
	 * result, when a patch reports it handles the call.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Six dp converted to pixels once, when the class loads, using the density known at that
	 * moment; used as the top padding.
	 */
	private static final int DP_6 = AppUtils.getInstance().dp2px(6.0F);

	private SearchResultActivityManager mSearchResultActivityManager;
	private ManagerProvider mSearchResultManagerProvider;

	/**
	 * Owning sort view, set by setData; the click handler calls onlyHideMenu on it, so setData
	 * must run before any row can be tapped.
	 */
	private SearchCoreFilterItemViewSort mItemViewSort;

	/**
	 * All four constructors pass through initView, so padding and vertical orientation hold
	 * however the view is created, from code or from XML.
	 */
	public SearchCoreFilterItemViewSortMenu(Context context) {
		super(context);
		initView(context);
	}

	public SearchCoreFilterItemViewSortMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SearchCoreFilterItemViewSortMenu(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public SearchCoreFilterItemViewSortMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	private void initView(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21056, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		setPadding(0, DP_6, 0, 0);
		setOrientation(VERTICAL);
	}

	/**
	 * Rows are replaced rather than merged: calling this again leaves only the new group's items.
	 * An empty child list leaves the menu empty, and a null list throws in the for-each loop.
	 */
	public void setData(SearchFilterCoreSortGroupVo groupVo, SearchCoreFilterItemViewSort itemViewSort, OnItemChangedListener changedListener,
						ManagerProvider managerProvider) {
		if (PatchProxy.proxy(new Object[]{groupVo, itemViewSort, changedListener, managerProvider}, this, changeQuickRedirect, false, 21057, new Class[]{SearchFilterCoreSortGroupVo.class, SearchCoreFilterItemViewSort.class, OnItemChangedListener.class, ManagerProvider.class}, Void.TYPE).isSupported) {
			return;
		}
		mItemViewSort = itemViewSort;
		removeAllViews();
		mSearchResultManagerProvider = managerProvider;
		List<SearchFilterCoreSortItemVo> sortItemVoList = groupVo.getChild();
		for (SearchFilterCoreSortItemVo sortItemVo : sortItemVoList) {
			addView(makeItemView(groupVo, sortItemVo, changedListener));
		}
	}

	private View makeItemView(SearchFilterCoreSortGroupVo groupVo, SearchFilterCoreSortItemVo sortItemVo, OnItemChangedListener changedListener) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{groupVo, sortItemVo, changedListener}, this, changeQuickRedirect, false, 21058, new Class[]{SearchFilterCoreSortGroupVo.class, SearchFilterCoreSortItemVo.class, OnItemChangedListener.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Inflated with this view as parent but not attached, so the layout params from the XML
		// apply while addView in setData does the attaching.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.a6e, this, false);
		TextView textView = (TextView) view.findViewById(R.id.dd2);
		textView.setText(sortItemVo.getText());
		// Mirrors the item's selected flag onto the TextView's selected state when the row is
		// built; later changes to the item do not update this row until setData runs again.
		textView.setSelected(sortItemVo.isSelected());
		textView.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21062, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				// Each enter is paired with onClickEventExit on all three return paths below.
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Tapping the current choice never re-fires the listener; it only closes the menu.
				if (sortItemVo.isSelected()) {
					mItemViewSort.onlyHideMenu();
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				if (!canSelect(sortItemVo)) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				// Resets the group through setToUnselected(null) before marking this item with
				// state "1", and only then calls the listener, so the listener sees the new state.
				groupVo.setToUnselected(null);
				sortItemVo.setState("1");
				changedListener.onItemChanged(sortItemVo);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		return textView;
	}

	/**
	 * Single gate for a tap: returns false as soon as any check refuses the item, and the location
	 * check is the only one applied.
	 */
	private boolean canSelect(SearchFilterCoreSortItemVo sortItemVo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sortItemVo}, this, changeQuickRedirect, false, 21059, new Class[]{SearchFilterCoreSortItemVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		if (!canLocationBtnSelect(sortItemVo)) {
			return false;
		}
		return true;
	}

	/**
	 * Items whose style is anything other than "324" always pass. Style "324" passes only if
	 * coarse location is already granted. In every other case this returns false, and the tap does
	 * not select the item.
	 */
	private boolean canLocationBtnSelect(SearchFilterCoreSortItemVo sortItemVo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sortItemVo}, this, changeQuickRedirect, false, 21060, new Class[]{SearchFilterCoreSortItemVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		if (!"324".equals(sortItemVo.getStyle())) {
			return true;
		}
		if (PermissionUtils.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
			return true;
		}
		if (getContext() instanceof Activity) {
			// This method does not wait for the permission callback: it returns false right after
			// starting the request, so even a grant does not select the item and the user must tap
			// again.
			PermissionManager.getInstance().requestPermission((Activity) getContext(), new PermissionManager.PermissionCallback() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void doNext() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21063, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					// On grant, a listener is registered with LocationManager; its callbacks take
					// no action in this class.
					LocationManager.getInstance().addLocationListener(new LocationManager.LocationListener() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onCompleted() {

						}

						@Override
						public void onLocation(LocationVo vo) {

						}
					});
				}

				@Override
				public void onCancel() {

				}
			}, false, new PermissionValue("android.permission.ACCESS_COARSE_LOCATION", true));
		} else {
			// The permission request needs an Activity; when the view's context is not one, a
			// toast is shown instead and the item is refused.
			ToastBuilder.make("您当前尚未开启定位功能", ToastStyle.DEFAULT).show();
		}
		return false;
	}

	/**
	 * Called once per accepted tap, with the newly chosen item after its state has been set to
	 * "1".
	 */
	public interface OnItemChangedListener {
		void onItemChanged(SearchFilterCoreSortItemVo itemVo);
	}
}
