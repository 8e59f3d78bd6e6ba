/*
 * Lists friend entries (FriendGoodsVo) in a paged RecyclerView and lets the user block or unblock
 * each one. It is built on PullToRefreshBaseFragmentV2, which supplies mDataList, mRecyclerView
 * and the paging helpers. loadMoreData calls requestList, which posts a FriendListEvent;
 * eventCallBackMainThread then replaces mDataList for page 1 or appends to it for later pages, and
 * the adapter, holding the same list, redraws. A row click goes through onBlockItemClick, which
 * may first show a one-time confirmation, to blockFriend, and the SetGoodsBlockEvent reply updates
 * that same item object. A top tip takes its text from ConfigManager and, once closed, stays
 * closed through a stored preference.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.FriendPrivacySettingActivity;
import com.dortefen.ralsavex.adapter.FriendPrivacySettingAdapter;
import com.dortefen.ralsavex.event.home.SetGoodsBlockEvent;
import com.dortefen.ralsavex.event.friend.FriendListEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.config.ConfigManager;
import com.dortefen.ralsavex.utils.view.EditTextBinder;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.FootPrintConfig;
import com.dortefen.ralsavex.vo.home.FriendGoodsVo;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import app.event.message.PagedResult;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastWrapper;
import com.ralsavex.uilib.toast.ZZToast;

import java.util.Collection;

public class FriendPrivacySettingFragment extends PullToRefreshBaseFragmentV2<FriendGoodsVo>
		implements View.OnClickListener, EventCallback {

	/**
	 * Created once in initRecyclerView and given mDataList itself, so changing that list and
	 * calling notifyDataSetChanged is how rows update.
	 */
	protected FriendPrivacySettingAdapter adapter;

	private ZZRelativeLayout topTipLayout;
	private ZZTextView topTipText;

	/**
	 * Filter of the last requestList call; loadMoreData reuses it for following pages, and it
	 * stays 0 until requestList first sets it.
	 */
	private int filterType;

	public static void start(Context context) {
		if(Wormhole.check(-1589699225)){Wormhole.hook("69115b2e03fd0176baefd1fcf3a619d3");}

		// Only starts FriendPrivacySettingActivity; it creates no instance of this fragment
		// itself.
		context.startActivity(new Intent(context, FriendPrivacySettingActivity.class));
	}

	/**
	 * 屏蔽或取消屏蔽好友
	 */
	private void blockFriend(FriendGoodsVo friendItem) {
		if(Wormhole.check(-1808494277)){Wormhole.hook("2f5f251d82162c5e4b984add63855f61");}

		// With no network a warning toast is shown and no request is sent, so the busy state is
		// never entered.
		if (!SystemUtil.isNetworkAvailable()) {
			ZZToast.make("网络不可用", ToastStyle.WARNING).show();
		} else {
			if (friendItem != null) {
				// Cleared again when the SetGoodsBlockEvent comes back in eventCallBackMainThread,
				// whatever its result.
				setOnBusy(true);
				SetGoodsBlockEvent friendBlockEvent = new SetGoodsBlockEvent();
				friendBlockEvent.setInfoid(friendItem.getInfoId());
				// Requests the opposite state: an item with isBlock "1" sends "0" to unblock, and
				// any other value, including "0" or null, sends "1" to block.
				friendBlockEvent.setIsblock("1".equals(friendItem.getIsBlock()) ? "0" : "1");
				// The item travels with the event so the reply can set the new flag on this same
				// object.
				friendBlockEvent.setFriendGoodsVo(friendItem);
				friendBlockEvent.setRequestQueue(getRequestQueue());
				friendBlockEvent.setCallBack(this);
				EventDispatcher.post(friendBlockEvent);
			}
		}
	}

	private void onBlockItemClick(final int index) {
		if(Wormhole.check(-133631601)){Wormhole.hook("b7298e6db7fb4f9657e0565a23b0c200");}

		// index comes from the clicked row's tag, set by the adapter; an empty list, for example
		// after a refresh returned nothing, ends here.
		if (ListUtils2.isEmpty(mDataList)) {
			return;
		}
		final FriendGoodsVo clickedItem = mDataList.get(index);
		// Only blocking asks for confirmation; an item whose isBlock is anything other than "0"
		// goes straight to blockFriend.
		if ("0".equals(clickedItem.getIsBlock())) {
			// The confirmation appears only the first time: the key is written before the menu
			// opens, so even closing the menu without choosing stops it from showing again, and
			// later blocks go straight to blockFriend.
			if (TextUtils.isEmpty(PreferenceUtils.getPreferences()
					.getString("key_friend_privacy_setting_block_dialog", null))) {
				PreferenceUtils.getPreferences().setString("key_friend_privacy_setting_block_dialog", "1");
				MenuFactory.showBlockFriendGoodsMenu(getFragmentManager(), new MenuModuleCallBack() {
					@Override
					public void callback(MenuCallbackEntity entity, int position) {
						if(Wormhole.check(223280107)){Wormhole.hook("75428388c73b9c411ca0c9091066a161");}

					}

					@Override
					public void callback(MenuCallbackEntity entity) {
						if(Wormhole.check(1794538449)){Wormhole.hook("fcdd109a01eff25bf59dbd0cae02cd51");}

						// The list is checked again because it may have been cleared by a refresh
						// while the dialog was open; clickedItem is the friend captured at click time.
						if (entity.getPosition() == 2 && !ListUtils2.isEmpty(mDataList)) {
							blockFriend(clickedItem);
						}
					}
				});
			} else {
				blockFriend(clickedItem);
			}
		} else {
			blockFriend(clickedItem);
		}
	}

	private void initData() {
		if(Wormhole.check(-2135773263)){Wormhole.hook("dd36510cd8b1b1346ab912b77a1df706");}

		// The closed flag only decides whether to show the tip; the config check below can still
		// hide it, and with no ConfigManager the tip's visibility and text stay as set so far.
		if (!PreferenceUtils.getPreferences().getBoolean("friend_privacy_setting_close_top_tip", false)) {
			topTipLayout.setVisibility(View.VISIBLE);
		}

		ConfigManager configManager = ConfigManager.getInstance();
		if (configManager != null) {
			FootPrintConfig footPrintConfig = configManager.getFootPrintConfig();
			if (footPrintConfig != null && !StringUtils.isNullOrEmpty(footPrintConfig.getFriendMomentPrivacySettingTopWord())) {
				topTipText.setText(configManager.getFootPrintConfig().getFriendMomentPrivacySettingTopWord());
			} else {
				// Missing config or empty text hides the tip even when the user never closed it.
				topTipLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void initLoadMoreFooter() {
		if(Wormhole.check(190721616)){Wormhole.hook("bf53dbaafba0e4bcf580e4f93adfb0f4");}

		mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
	}

	@Override
	public boolean isEnableListViewLoadMore() {
		if(Wormhole.check(947143152)){Wormhole.hook("53777ec6f688518931eaed85fd3ab89e");}

		return true;
	}

	@Override
	public String getEmptyPromptText() {
		if(Wormhole.check(-593497018)){Wormhole.hook("d339d5732c2c2e5844591f9e0b543f69");}

		return "您还没有发布任何宝贝，快去发布吧";
	}

	/**
	 * Used after a first-page load; unlike refreshListView it does not force the list visible.
	 */
	protected void refreshData() {
		if(Wormhole.check(846812107)){Wormhole.hook("861b46487035869ab431da27a52f4791");}

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		if (mRecyclerView != null) {
			tryToShowEmptyPrompt(mDataList);
		}
	}

	protected void refreshListView() {
		if(Wormhole.check(190798410)){Wormhole.hook("f1ed8ec690ae9945d961e7c4f450605c");}

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// The list is made visible only when it has items, but tryToShowEmptyPrompt runs either way.
		if (mRecyclerView != null && !ListUtils2.isEmpty(mDataList)) {
			mRecyclerView.setVisibility(View.VISIBLE);
		}
		tryToShowEmptyPrompt(mDataList);
	}

	@Override
	public int getRootLayoutId() {
		if(Wormhole.check(1779889458)){Wormhole.hook("bed208aefe0e1ecce070874b3791d8f2");}

		return R.layout.ma;
	}

	@Override
	public void loadMoreData(int pageNum, int pageSize) {
		// Forwards the page number with the filter from the previous request, so later pages keep
		// the same filter.
		requestList(pageNum, filterType);
	}

	protected void requestList(int page, int filter) {
		if(Wormhole.check(1882375449)){Wormhole.hook("2fbcae1e590e0756beb82b4a6d5b07a4");}

		this.filterType = filter;
		FriendListEvent friendListEvent = new FriendListEvent();
		friendListEvent.setRequestQueue(getRequestQueue());
		friendListEvent.setCallBack(this);
		friendListEvent.setPage(page);
		// Page 1 starts at offset 0; later pages start after what is already loaded, e.g. with 20
		// items held, page 2 asks from offset 20.
		if (mDataList != null && page != 1) {
			friendListEvent.setOffset(mDataList.size());
		} else {
			friendListEvent.setOffset(0);
		}
		friendListEvent.setFilterType(filter);
		EventDispatcher.post(friendListEvent);
	}

	@Override
	public void eventCallBack(BaseEvent baseEvent) {
		if(Wormhole.check(1090976764)){Wormhole.hook("295664b2d2d5121bf1694a65c3220209");}

	}

	@Override
	public void eventCallBackMainThread(BaseEvent mEvent) {
		if(Wormhole.check(-1641455576)){Wormhole.hook("a79cdd9b845a8b00a51a4099ac172d3f");}

		if (mEvent != null) {
			if (mEvent instanceof FriendListEvent) {
				FriendListEvent friendListEvent = (FriendListEvent) mEvent;
				PagedResult<Object> pagedResult = new PagedResult<>();
				pagedResult.pageNo = friendListEvent.getPage();
				pagedResult.pageSize = PAGE_SIZE;
				// The event's result code, not an item count, is handed to the paging helper as
				// totalCount.
				pagedResult.totalCount = friendListEvent.getResultCode();
				pagedResult.data = friendListEvent.getResult();
				handlePageLoadingResult(pagedResult);

				if (friendListEvent.getPage() == 1) {
					// For the first page, code 0 empties the list and code 1 replaces its contents
					// with the result; any other code leaves the list as it was.
					switch (friendListEvent.getResultCode()) {
						case 0:
							mDataList.clear();
							refreshData();
							break;
						case 1:
							mDataList.clear();
							mDataList.addAll((Collection) friendListEvent.getResult());
							refreshData();
							break;
					}
				} else {
					// For later pages, code 0 only redraws and code 1 appends the new items after
					// the loaded ones; other codes change nothing.
					switch (friendListEvent.getResultCode()) {
						case 0:
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							}
							break;
						case 1:
							if (mDataList != null) {
								mDataList.addAll((Collection) friendListEvent.getResult());
								this.refreshListView();
							}
							break;
					}
				}
			} else if (mEvent instanceof SetGoodsBlockEvent) {
				setOnBusy(false);
				int resultCode = ((SetGoodsBlockEvent) mEvent).getResultCode();
				String message = ((SetGoodsBlockEvent) mEvent).getResultMsg();
				// Code 0 is the failure path: the server message is shown as an error and the item
				// keeps its old flag.
				if (resultCode == 0) {
					ZZToast.make(message, ToastStyle.ERROR).show();
				} else {
					final FriendGoodsVo friendItem = ((SetGoodsBlockEvent) mEvent).getFriendGoodsVo();
					if (friendItem != null) {
						// Stores the state that was requested, as carried on the event, on the
						// item object the adapter draws.
						friendItem.setIsBlock(((SetGoodsBlockEvent) mEvent).getIsblock());

						// A success toast appears only for a block (new value other than "0") that
						// came with a non-empty message; unblocking shows no toast.
						if (!TextUtils.isEmpty(message) && !"0".equals(((SetGoodsBlockEvent) mEvent).getIsblock())) {
							ToastWrapper toast = ZZToast.make(message, ToastStyle.SUCCESS);
							View viewById = toast.getView();
							if (viewById != null) {
								ZZTextView toastText = (ZZTextView) viewById.findViewById(R.id.bh6);
								// Pads the toast text by 15dp on every side, converted to pixels.
								int dip2px = DensityUtils.dip2px(15f);
								toastText.setPadding(dip2px, dip2px, dip2px, dip2px);
							}
							toast.show();
						}

						if ("0".equals(((SetGoodsBlockEvent) mEvent).getIsblock())) {
							//取消屏蔽好友的埋点
							TraceUtils.trace("PAGEPRIVACYSETTING", "PAGEPRIVACYSETTINGCANCELSHIELDFRIEND");
						} else {
							//屏蔽好友的埋点
							TraceUtils.trace("PAGEPRIVACYSETTING", "PAGEPRIVACYSETTINGSHIELDFRIEND");
						}
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if(Wormhole.check(-618209909)){Wormhole.hook("c3a8abea5d1ebe422ca695f5987d9c40");}

		switch (v.getId()) {
			case R.id.kb:
				if (topTipLayout != null) {
					// Stored before the animation so initData keeps the tip hidden the next time
					// this screen is built.
					PreferenceUtils.getPreferences().setBoolean("friend_privacy_setting_close_top_tip", true);
					// Animates the tip's height from its current value down to 0, with a duration
					// argument of 500 ms.
					EditTextBinder.animateHeight(topTipLayout, topTipLayout.getHeight(), 0, true, 500L);
				}
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		if(Wormhole.check(-1863003541)){Wormhole.hook("2449fb6ff646227d28d24c7b43f53253");}

		View v = super.onCreateView(inflater, container, savedInstanceState);
		v.findViewById(R.id.kb).setOnClickListener(this);
		topTipLayout = (ZZRelativeLayout) v.findViewById(R.id.ar_);
		topTipText = (ZZTextView) v.findViewById(R.id.k7);
		// Runs after the lookups above because it dereferences topTipLayout and topTipText.
		initData();

		// Recorded each time the view is created, not once per activity.
		TraceUtils.trace("PAGEPRIVACYSETTING", "PAGEPRIVACYSETTINGPV");
		return v;
	}

	@Override
	public void initRecyclerView() {
		if(Wormhole.check(-362273954)){Wormhole.hook("8decc246de821288216be15271aa8177");}

		super.initRecyclerView();
		// The null check keeps a single adapter, bound to mDataList, across repeated
		// initRecyclerView calls.
		if (adapter == null) {
			adapter = new FriendPrivacySettingAdapter(getZZActivity());
			adapter.setData(mDataList);
			adapter.setClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(Wormhole.check(1757441908)){Wormhole.hook("6ffd2b8eace2940f7a884dbecdda3f94");}

					// The adapter stores the row index in the clicked view's tag; onBlockItemClick
					// reads mDataList at that index.
					Integer index = (Integer) v.getTag();
					onBlockItemClick(index);
				}
			});
			mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
			mRecyclerView.setAdapter(adapter);
			mRecyclerView.addHeaderView(getHeaderView());
		}
	}
}
