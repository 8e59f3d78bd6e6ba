/*
 * Shows the contacts list as a pull-to-refresh screen: the view only draws, and a presenter does
 * all the data work, pushing results back through the IContactsListView callbacks. onCreateView
 * creates the presenter and starts a refresh only when the chat SDK reports a logged-in user.
 * initPullToRefreshView wraps the list adapter with a one-item swipe delete menu, sets up header,
 * footer and clicks, and applies the mode and header chosen through the setters. So setHeaderView
 * and setPullToRefreshMode must run before it; values set afterwards are not applied by this
 * class.
 */
package com.dortefen.ralsavex.im.contacts;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.ContactsListAdapter;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshBase;
import com.dortefen.ralsavex.components.swipemenulistview.ISwipeMenuPresenter;
import com.dortefen.ralsavex.components.swipemenulistview.RecyclerViewSwipeAdapterWrapper;
import com.ralsavex.uilib.swipemenu.SwipeMenu;
import com.ralsavex.uilib.swipemenu.SwipeMenuItem;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.dortefen.ralsavex.fragment.AutoRefreshBaseFragmentV3;
import com.dortefen.ralsavex.fragment.ptr.EmptyErrorView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.vo.ContactsItem;
import com.ralsavex.im.sdk.core.ChatSdkManager;

import java.util.List;

public class ContactsListFragment extends AutoRefreshBaseFragmentV3 implements
		IContactsListView {

	/**
	 * Created in onCreateView and destroyed then nulled in onDestroyView; loadData, updateData and
	 * onResumeRefresh use it without a null check, so they must only run between those two points.
	 */
	IContactsListPresenter mPresenter;

	private View mHeaderView;

	private ContactsListAdapter mAdapter;

	private RecyclerViewSwipeAdapterWrapper mSwipeAdapter;

	private EmptyErrorView mPromptView;

	private PullToRefreshBase.Mode mPullToRefreshMode;

	// 不显示LoadingDialog
	private boolean mHideLoadingAndPromptDialog = false;

	/**
	 * Optional extra listener told after each updateData; cleared in onDestroy.
	 */
	private PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> mOnRefreshListener;

	@Override
	public int getViewType() {
		if (Wormhole.check(851209240)) {
			Wormhole.hook("402e985e40a2b740c6ff856921672649");
		}
		return 0;
	}

	public void hideLoadingAndPromptDialog(boolean hideLoadingAndPromptDialog) {
		if (Wormhole.check(-346541714)) {
			Wormhole.hook("3374827821d73a0f449aaf408d6046c2");
		}
		// Only showLoadingDialog reads this flag.
		this.mHideLoadingAndPromptDialog = hideLoadingAndPromptDialog;
	}

	@Override
	public void initPullToRefreshView() {
		if (Wormhole.check(-2123610232)) {
			Wormhole.hook("bca17f335476628110d7a5651e459598");
		}
		super.initPullToRefreshView();
		// The mode is set here, after super has set up the view; it defaults to pull-from-start.
		getPullToRefreshView().setMode(mPullToRefreshMode != null ? mPullToRefreshMode : PullToRefreshBase.Mode.PULL_FROM_START);
		// A header passed to setHeaderView wins; otherwise the base class header from
		// getHeaderView() is used.
		getRecyclerView().addHeaderView(mHeaderView == null?getHeaderView():mHeaderView);
		getRecyclerView().addFooterView(getHeaderView());
		mAdapter = new ContactsListAdapter();
		
		ISwipeMenuPresenter menuCreator = new ISwipeMenuPresenter() {
			
			@Override
			public void onCreateSwipeMenu(SwipeMenu menu, int headerCount, int panoCount) {
				if (Wormhole.check(1244881091)) {
					Wormhole.hook("709057ba23328851ea63015bf55d521e");
				}
				// The menu gets exactly one item, so the delete action is always at menu index 0.
				SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                deleteItem.setBackground(getResources().getDrawable(R.color.text_brick_red_color));
                deleteItem.setWidth(DimensUtil.dip2px(60.0F));
                deleteItem.setTitle(R.string.delete);
                deleteItem.setTitleSize(14);
                deleteItem.setTitleColor(AppUtils.getColor(R.color.white));
                menu.addMenuItem(deleteItem);
			}
		};
		
		mSwipeAdapter = new RecyclerViewSwipeAdapterWrapper(mAdapter, menuCreator);
		mSwipeAdapter.setMenuItemListener(new SwipeMenuListView.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(int childPosition, SwipeMenu menu, int index) {
				if (Wormhole.check(-744365154)) {
					Wormhole.hook("b1691dbd0d0a8e88803fc7ef281154bb");
				}
				// Index 0 is the only item made in onCreateSwipeMenu, the delete action;
				// childPosition goes to the presenter unchanged.
				if (0 == index) {
					mPresenter.onItemDelete(childPosition);
				}
				return false;
			}
		});
		getRecyclerView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				if (Wormhole.check(1006339810)) {
					Wormhole.hook("de9266ce86a2b618f9501533bb8e7d3c");
				}
				// Example: with one header view, tapping adapter position 3 sends data index 2 to
				// the presenter.
				int realPosition = position - getRecyclerView().getHeaderCount();// 需要减去HeaderView
				mPresenter.onClickListItem(realPosition);
			}
		});
		getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
		// The swipe wrapper, not mAdapter, is installed; updateView still feeds data to mAdapter,
		// which the wrapper holds.
		getRecyclerView().setAdapter(mSwipeAdapter);
	}

	@Override
	public void loadData() {
		if (Wormhole.check(-365611098)) {
			Wormhole.hook("70299f91e0e420a161b3eb4a75d836e3");
		}
		super.loadData();
		mPresenter.loadData();
	}

	@Override
	public void loadDataFinish(int resultCode) {
		if (Wormhole.check(-1983868515)) {
			Wormhole.hook("5f2da521835173282f5a9b872af96857");
		}
		super.loadDataFinish();
		// Result code -2 turns off auto-loading and marks the footer as having no data; every
		// other code only runs the base finish.
		switch (resultCode) {
		case -2:
			setAutoLoadData(false);
			setFooterNoData(true);
			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (Wormhole.check(386507844)) {
			Wormhole.hook("bd7a07f9b7f51b92cadfaf6d33e77eda");
		}
		View rootView = super.onCreateView(inflater, container,
				savedInstanceState);
		// Built before the setRefreshing call below, so data callbacks caused by that refresh find
		// a presenter.
		mPresenter = new ContactsListPresenter(this);
		mPresenter.create();
		mPromptView = new EmptyErrorView()
		.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Wormhole.check(1389301438)) {
					Wormhole.hook("df9c3a649e7a5a667e14440325073559");
				}
				// 取消请求时, 不要重新刷新
				if (hasCancelCallback() || getPullToRefreshView() == null) {
					return;
				}
				// Starts a refresh, then passes status 0 to the prompt view.
				getPullToRefreshView().setRefreshing();
				mPromptView.onStatusChanged(0);
			}
		});
		//只有登录了才自动刷新
		if (ChatSdkManager.getInstance().isLoggedIn()) {
			getPullToRefreshView().setRefreshing();
		}
		return rootView;
	}

	@Override
	public void onDestroy() {
		if (Wormhole.check(-1897278956)) {
			Wormhole.hook("f8db0c7dcd41215d72f834f3a4697fa9");
		}
		super.onDestroy();
		// The presenter is already released in onDestroyView; only the listener remains to drop
		// here.
		mOnRefreshListener = null;
	}

	@Override
	public void onDestroyView() {
		if (Wormhole.check(2119242844)) {
			Wormhole.hook("6c9f506ad877f8f9bbccf8ed0f00a607");
		}
		super.onDestroyView();
		// destroy must run before the reference is cleared, or the presenter is never released.
		mPresenter.destroy();
		mPresenter = null;
	}

	@Override
	public void onResumeRefresh() {
		if (Wormhole.check(27589366)) {
			Wormhole.hook("6aea4d2d695ca736883b8323f54ceb85");
		}
		// Resume refresh is left to the presenter; shouldRefreshWhenResume returns false.
		mPresenter.onResumeRefresh();
	}

	/**
	 * 设置顶部View
	 */
	public void setHeaderView(View headerView) {
		if (Wormhole.check(1648143752)) {
			Wormhole.hook("0468a05f5300df86edfb10974e8f2939");
		}
		this.mHeaderView = headerView;
	}

	/**
	 * 设置刷新事件监听
	 */
	public void setOnRefreshListener(
			PullToRefreshBase.OnRefreshListener<SwipeMenuRecyclerView> listener) {
		if (Wormhole.check(297482877)) {
			Wormhole.hook("a1d245c6bea50aec3e808d32d79746da");
		}
		this.mOnRefreshListener = listener;
	}

	/**
	 * 设置刷新类型
	 */
	public void setPullToRefreshMode(PullToRefreshBase.Mode mode) {
		if (Wormhole.check(-723105486)) {
			Wormhole.hook("27ddbdeea74bd18a506c278e6cc5c539");
		}
		this.mPullToRefreshMode = mode;
	}

	@Override
	public boolean shouldRefreshWhenResume() {
		if (Wormhole.check(-344992709)) {
			Wormhole.hook("7f7bf997e421ab3849b35134f51706e3");
		}
		return false;
	}

	public void showLoadingDialog(boolean show) {
		if (Wormhole.check(865686722)) {
			Wormhole.hook("5ad785f93ac37949eb4fdae16eaf3eb2");
		}
		// When hideLoadingAndPromptDialog(true) was called, the busy state is never changed here,
		// neither shown nor hidden.
		if (!mHideLoadingAndPromptDialog) {
			setOnBusy(show);
		}
	}

	@Override
	public void updateData() {
		if (Wormhole.check(1795861154)) {
			Wormhole.hook("1480c89c16108f0ffbcbf2852815b400");
		}
		super.updateData();
		// The presenter updates first; the outside listener is told only when both it and the pull
		// view exist.
		mPresenter.updateData();
		if (mOnRefreshListener != null && getPullToRefreshView() != null) {
			mOnRefreshListener.onRefresh(getPullToRefreshView());
		}
	}

	@Override
	public void updateDataFinish(boolean hasLoadMore) {
		if (Wormhole.check(373495847)) {
			Wormhole.hook("a7ec28319adfcc727c89f8f802cb1b29");
		}
		super.updateDataFinish(hasLoadMore);
	}

	@Override
	public void updateView(List<ContactsItem> dataList) {
		if (Wormhole.check(307236884)) {
			Wormhole.hook("06e89af0eef8f0ea3d1bc47bf190dc4f");
		}
		if (mAdapter != null) {
			mAdapter.setData(dataList);
		}
	}

	@Override
	public void updateViewType(int type) {
		if (Wormhole.check(511917469)) {
			Wormhole.hook("08d45c5e84d16f1879db0181b7c9edbe");
		}
		// A cancelled request gets no finish call at all.
		if (hasCancelCallback()) {
			return;
		}
		// Type 1 finishes with hasLoadMore false; any other type finishes with hasLoadMore true.
		switch (type) {
		case 1:
			super.updateDataFinish(false);
			break;
		default:
			super.updateDataFinish(true);
			break;
		}
	}
}
