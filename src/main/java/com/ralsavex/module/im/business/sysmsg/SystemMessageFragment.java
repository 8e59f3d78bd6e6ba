/*
 * Builds a pull-to-refresh list of system messages for one group and lets a tapped message open
 * the page it points to. The fragment owns the list view and the adapter, while a
 * SystemMessagePresenter created in onCreate holds the message list, the group id and the IM
 * listeners; the fragment reaches into that state directly. Lifecycle order matters: onCreate
 * builds the presenter, onCreateView registers the message and login listeners on ImFacade,
 * initPullToRefreshView wires the adapter and starts the first load, and onDestroyView reports
 * read messages and then unregisters the listeners. Results come back through refreshList,
 * updateDataFinish, loadDataFinish and notifyMsgIdChanged.
 */
package com.ralsavex.module.im.business.sysmsg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.pulltorefresh.AutoRefreshBaseFragmentV3;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.sysmsg.request.SystemMessageHttpInterfaces;
import com.ralsavex.module.im.business.sysmsg.vo.ImAddressVo;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.fragment.IPageStatusListener;
import com.ralsavex.module.im.vo.ConfirmAddressVo;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgExtendVo;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import im.sdk.facade.ImFacade;
import im.support.GsonUtils;
import app.util.impl.UtilRegistry;
import network.callback.NetworkHolder;
import app.activity.tracker.NetworkLogUtil;
import app.im.sysmsg.presenter.SysMsgReceiver;
import app.im.sysmsg.presenter.SysMsgReloginListener;
import app.im.sysmsg.presenter.ConfirmAddressCallback;
import router.page.callback.NavigationFailureLogger;
import router.page.callback.PageIdRegistry;
import app.router.RouteHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息页面
 */
@NBSInstrumented
@RouteParam
public class SystemMessageFragment extends AutoRefreshBaseFragmentV3 {

	/**
	 * Shared with PatchProxy.proxy. In every method below, the body returns early when the proxy
	 * reports the call as supported, so the proxy's handling replaces the rest of that method.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Filled from the route parameter "groupId" and left at 0 when absent. It is read only when
	 * onCreate builds the presenter, so a value set after that point never reaches the presenter.
	 */
	@RouteParam(name = "groupId")
	private long groupId = 0L;

	/**
	 * Created in onCreate and set to null in onDestroy. Every lifecycle and data method between
	 * those two points dereferences it without a null check.
	 */
	private SystemMessagePresenter mPresenter;

	/**
	 * Created in initPullToRefreshView, so refreshList and notifyMsgIdChanged need that method to
	 * have run first.
	 */
	private SystemMessageAdapter mAdapter;

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60055, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The NBSFragmentSession begin and end calls bracket super.onResume so that the
		// instrumentation times only the superclass work.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60054, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 60056, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}

		super.onCreate(savedInstanceState);
		// Must run before onCreateView, which uses the presenter to register listeners, and before
		// initPullToRefreshView, which hands it to the adapter.
		mPresenter = new SystemMessagePresenter(this, groupId);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 60057, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}

		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

		// 注册系统消息和重新登录的监听
		SystemMessagePresenter presenter = mPresenter;
		// The presenter's registration step is inlined here behind its own proxy check. The
		// created receiver and login listener are kept on the presenter so that onDestroyView can
		// remove exactly these instances.
		if (!PatchProxy.proxy(new Object[0], presenter, SystemMessagePresenter.changeQuickRedirect, false, 60072, new Class[0], Void.TYPE).isSupported) {
			ImFacade.addSystemMessageListener(presenter.msgReceiver = new SysMsgReceiver(presenter));
			ImFacade.addLoginListener(presenter.reloginListener = new SysMsgReloginListener(presenter));
		}

		// The listeners are registered before the superclass builds the view, so messages arriving
		// during view setup already reach the presenter.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	@Override
	public boolean shouldRefreshShowLoading() {
		// Returning false suppresses the refresh loading indicator; the first load instead shows
		// the busy state set at the end of initPullToRefreshView.
		return false;
	}

	@Override
	public void initPullToRefreshView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60058, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		super.initPullToRefreshView();
		// The layout manager and header are installed before the adapter is attached. Adapter
		// positions therefore include the header rows, which the click handler and
		// notifyMsgIdChanged subtract or add back.
		getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
		getRecyclerView().addHeaderView(getHeaderView());
		mAdapter = new SystemMessageAdapter(this, mPresenter, getRecyclerView());
		mAdapter.setItemListener(new IListItemListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(View view, int viewType, int position, Object entity) {
				if (PatchProxy.proxy(new Object[]{view, new Integer(viewType), new Integer(position), entity}, this, changeQuickRedirect, false, 60071, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
					return;
				}

				SystemMessagePresenter presenter = mPresenter;
				// Converts an adapter position into a list index by removing header rows. For
				// example, with one header a tap at position 3 selects messageList index 2.
				int index = position - getRecyclerView().getHeaderCount();
				if (PatchProxy.proxy(new Object[]{new Integer(index)}, presenter, SystemMessagePresenter.changeQuickRedirect, false, 60085, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}

				// The item is fetched through the list utility rather than by direct indexing.
				// When the result is null or counts as null to SystemMsgListVo.isNull, the tap
				// does nothing: no navigation and no read report.
				SystemMsgListVo item = UtilRegistry.getListUtil().getItem(presenter.messageList, index);
				if (SystemMsgListVo.isNull(item)) {
					return;
				}

				// Logs the tap with the group id, read status, jump fields, business code and
				// message time. This happens before any navigation, so it is recorded even when no
				// page opens.
				NetworkLogUtil.logEventWithState("pageSysMsgGroupList", "sysMsgItemClick", "groupId", String.valueOf(presenter.groupId),
						"unread", String.valueOf(item.getReadStatus()), "jumpKey", item.getJumpKey(),
						"jumpValue", item.getJumpValue(), "routerUrl", item.getRouterUrl(), "businessCode",
						item.getBusinessCode(), "msgTime", "" + item.getTime());
				item.getMsgId();

				FragmentActivity activity = presenter.fragment.getActivity();
				// A supported proxy result takes over the whole jump step, and its integer result
				// is discarded. Otherwise navigation happens only when the fragment's host is an
				// Activity.
				PatchProxyResult jumpResult = PatchProxy.proxy(new Object[]{activity, item}, null, PageIdRegistry.changeQuickRedirect, true, 61061, new Class[]{Context.class, SystemMsgListVo.class}, Integer.TYPE);
				if (jumpResult.isSupported) {
					((Integer) jumpResult.result).intValue();
				} else if (activity instanceof Activity) {
					// 优先使用路由地址跳转，否则按跳转 key 打开对应页面
					if (!UtilRegistry.getStringUtil().isNullOrEmpty(item.getRouterUrl(), false)) {
						new WeakReference<>(activity);
						// A non-empty router URL wins over the jump key. The URL is parsed into a
						// route, and request code 4 is attached to it.
						RouteBus bus = RouteHelper.parse(Uri.parse(item.getRouterUrl()));
						bus.requestCode = 4;
						bus.navigationCallback = new NavigationFailureLogger();
						bus.navigate(activity);
					} else if (!UtilRegistry.getStringUtil().isNullOrEmpty(item.getJumpKey(), false)) {
						// Jump keys absent from pageIds give null, and ids outside 1 to 15 fall
						// to default; in both cases nothing opens.
						Integer pageId = PageIdRegistry.pageIds.get(item.getJumpKey());
						if (pageId != null) {
							switch (pageId) {
								case 1: {
									// Page id 1 opens the red packet list with request code 4, the
									// same code as the router URL path.
									RouteBus bus = RouteHelper.create().setTradeLine("core")
											.setPageType("myRedPacketList").setAction("jump");
									bus.requestCode = 4;
									bus.navigate(activity);
									break;
								}
								case 2:
									// Ids 2 to 4 pass jumpValue through unparsed as a URL extra
									// and skip navigation when it is null; ids 3 and 4 open the
									// same web page.
									if (item.getJumpValue() != null) {
										RouteHelper.create().setTradeLine("core").setPageType("inviteCode").setAction("jump")
												.putString("codeUrl", item.getJumpValue()).navigate(activity);
									}
									break;
								case 3:
									if (item.getJumpValue() != null) {
										RouteHelper.create().setTradeLine("core").setPageType("web").setAction("jump")
												.putString("url", item.getJumpValue()).navigate(activity);
									}
									break;
								case 4:
									if (item.getJumpValue() != null) {
										RouteHelper.create().setTradeLine("core").setPageType("web").setAction("jump")
												.putString("url", item.getJumpValue()).navigate(activity);
									}
									break;
								case 5:
									RouteHelper.create().setTradeLine("core").setPageType("feedback").setAction("jump")
											.navigate(activity);
									break;
								case 6: {
									// Id 6 decodes jumpValue as JSON chat data and opens a chat
									// only when the decoded object has a non-empty target uid.
									SystemMsgExtendVo.ChatValue value = GsonUtils.fromJson(item.getJumpValue(),
											SystemMsgExtendVo.ChatValue.class);
									if (value != null && !UtilRegistry.getStringUtil().isNullOrEmpty(value.getToUid(), false)) {
										// An infoId that cannot be parsed falls back to 0, and the
										// chat still opens.
										long infoId = UtilRegistry.getParseUtil().parseLong(value.getInfoId(), 0L);
										RouteHelper.create().setTradeLine("core").setPageType("chat").setAction("jump")
												.putString("uid", value.getToUid()).putString("name", value.getNickName())
												.putString("portrait", UIImageUtils.convertImageUrl(value.getHedImg()))
												.putLong("infoId", infoId).navigate(activity);
									}
									break;
								}
								case 7: {
									SystemMsgExtendVo.GoodsInfoValue value = GsonUtils.fromJson(item.getJumpValue(),
											SystemMsgExtendVo.GoodsInfoValue.class);
									if (value != null && value.getInfoId() != null) {
										// Id 7 opens the goods detail page with "FROM" set to
										// "29". A missing metric is sent as an empty string rather
										// than null.
										RouteHelper.create().setTradeLine("core").setPageType("infoDetail")
												.setAction("jump").putString("infoId", value.getInfoId())
												.putString("FROM", "29")
												.putString("metric", value.getMetric() == null ? "" : value.getMetric())
												.navigate(activity);
									}
									break;
								}
								case 8:
									RouteHelper.create().setTradeLine("core").setPageType("myPublish").setAction("jump")
											.navigate(activity);
									break;
								case 9: {
									// Id 9 sends uid whatever it is, including null, unlike ids 14
									// and 15, which skip navigation on a null uid.
									String uid = PageIdRegistry.getStringValue(item.getJumpValue(), "uid");
									RouteHelper.create().setTradeLine("core").setPageType("personHome").setAction("jump")
											.putString("uid", uid).navigate(activity);
									break;
								}
								case 10: {
									// Ids 10, 11 and 13 open the group home with request code 1
									// and "from" set to "9". Id 10 also passes sectionId as
									// "cateid", which may be null.
									String groupIdValue = PageIdRegistry.getStringValue(item.getJumpValue(), "groupId");
									String sectionId = PageIdRegistry.getStringValue(item.getJumpValue(), "sectionId");
									if (groupIdValue != null) {
										RouteBus bus = RouteHelper.create().setTradeLine("group").setPageType("home")
												.setAction("jump");
										bus.requestCode = 1;
										bus.putString("groupId", groupIdValue).putString("from", "9").putString("cateid", sectionId).navigate(activity);
									}
									break;
								}
								case 11: {
									String groupIdValue = PageIdRegistry.getStringValue(item.getJumpValue(), "groupId");
									// Id 11 also requires the host to be a BaseActivity; any other
									// Activity gets no navigation.
									if (groupIdValue != null && activity instanceof BaseActivity) {
										RouteBus bus = RouteHelper.create().setTradeLine("group").setPageType("home")
												.setAction("jump");
										bus.requestCode = 1;
										bus.putString("groupId", groupIdValue).putString("from", "9").putString("isInvite", "1").navigate(activity);
									}
									break;
								}
								case 12: {
									String groupIdValue = PageIdRegistry.getStringValue(item.getJumpValue(), "groupId");
									if (groupIdValue != null) {
										RouteHelper.create().setTradeLine("group").setPageType("manage")
												.setAction("jump").putString("groupId", groupIdValue).navigate(activity);
									}
									break;
								}
								case 13: {
									String groupIdValue = PageIdRegistry.getStringValue(item.getJumpValue(), "groupId");
									// Id 13 rejects an empty groupId as well as a null one, while
									// ids 10 to 12 check only for null.
									if (!UtilRegistry.getStringUtil().isNullOrEmpty(groupIdValue, false)) {
										RouteBus bus = RouteHelper.create().setTradeLine("group").setPageType("home")
												.setAction("jump");
										bus.requestCode = 1;
										bus.putString("groupId", groupIdValue).putString("from", "9").putString("isInvite", "1")
												.putBoolean("tuneUpPublish", true).navigate(activity);
									}
									break;
								}
								case 14: {
									String uid = PageIdRegistry.getStringValue(item.getJumpValue(), "uid");
									if (uid != null) {
										RouteHelper.create().setTradeLine("core").setPageType("inputFriendRecommend")
												.setAction("jump").putString("uid", uid).putString("from", "1").navigate(activity);
									}
									break;
								}
								case 15: {
									String uid = PageIdRegistry.getStringValue(item.getJumpValue(), "uid");
									if (uid != null) {
										RouteHelper.create().setTradeLine("core").setPageType("friendRecommend")
												.setAction("jump").putString("uid", uid).navigate(activity);
									}
									break;
								}
								default:
									break;
							}
						}
					}
				}

				// The tapped message is reported read in a one-element list. This happens whether
				// or not a page opened, for example when both the router URL and the jump key are
				// empty.
				ArrayList<Long> msgIds = new ArrayList<>();
				msgIds.add(item.getMsgId());
				ImFacade.getDeliveryManager().setReadByMsgIds(msgIds);

				PatchProxyResult showCountResult = PatchProxy.proxy(new Object[]{item}, null, PageIdRegistry.changeQuickRedirect, true, 61060, new Class[]{SystemMsgListVo.class}, Boolean.TYPE);
				if (showCountResult.isSupported) {
					((Boolean) showCountResult.result).booleanValue();
				} else {
					item.getShowCount();
				}
			}
		});
		getRecyclerView().setAdapter(mAdapter);

		updateData();

		setOnBusy(true);
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60059, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		super.onDestroyView();

		// The presenter clears its unread state first. The listeners are still registered at this
		// point, because they are removed only in the last step of this method.
		mPresenter.clearUnread();

		SystemMessagePresenter presenter = mPresenter;
		// 上报不可点击及待确认地址的未读消息为已读
		if (!PatchProxy.proxy(new Object[0], presenter, SystemMessagePresenter.changeQuickRedirect, false, 60074, new Class[0], Void.TYPE).isSupported) {
			// Collects ids to report as read in two cases. Non-null items that are not clickable
			// are added when their readStatus is above 0. The other items are added only when they
			// are subType 1, have a confirm address and have readStatus above 0.
			ArrayList<Long> readMsgIds = new ArrayList<>();
			for (SystemMsgListVo vo : presenter.messageList) {
				if (!SystemMsgListVo.isNull(vo) && !SystemMessageAdapter.isClickable(vo)) {
					if (vo.getReadStatus() > 0) {
						readMsgIds.add(vo.getMsgId());
					}
					continue;
				}
				// A null vo fails isNull, reaches this check and is skipped by the null test.
				if (vo != null && vo.getSubType() == 1 && vo.getConfirmAddress() != null && vo.getReadStatus() > 0) {
					readMsgIds.add(vo.getMsgId());
				}
			}
			// No delivery call is made when nothing qualifies.
			if (!readMsgIds.isEmpty()) {
				ImFacade.getDeliveryManager().setReadByMsgIds(readMsgIds);
			}
		}

		// Removes the same listener instances that onCreateView stored and clears the references,
		// so no callbacks reach this presenter after the view is gone.
		if (!PatchProxy.proxy(new Object[0], presenter, SystemMessagePresenter.changeQuickRedirect, false, 60073, new Class[0], Void.TYPE).isSupported) {
			ImFacade.removeSystemMessageListener(presenter.msgReceiver);
			presenter.msgReceiver = null;
			ImFacade.removeLoginListener(presenter.reloginListener);
			presenter.reloginListener = null;
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60060, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		super.onDestroy();
		// After this point any call that uses mPresenter would dereference null, so nothing should
		// trigger loading after onDestroy.
		mPresenter = null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 60061, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}

		SystemMessagePresenter presenter = mPresenter;
		// Only request code 1 is handled. Any other code, including 4 from message navigation,
		// returns here untouched.
		if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, presenter, SystemMessagePresenter.changeQuickRedirect, false, 60079, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported
				|| requestCode != 1) {
			return;
		}

		SystemMsgListVo pendingItem = presenter.pendingAddressItem;
		// The pending item is taken and cleared before the result is checked, so a cancelled or
		// empty result also discards it and a later result cannot reuse it.
		presenter.pendingAddressItem = null;
		// The flow continues only with result code 1, non-null data and an item that was pending
		// when the result arrived.
		if (PatchProxy.proxy(new Object[]{new Integer(resultCode), data, pendingItem}, presenter, SystemMessagePresenter.changeQuickRedirect, false, 60080, new Class[]{Integer.TYPE, Intent.class, SystemMsgListVo.class}, Void.TYPE).isSupported
				|| resultCode != 1 || data == null || pendingItem == null) {
			return;
		}

		// Without the item's confirm address there is no order to update, so the result is
		// dropped.
		ConfirmAddressVo confirmAddress = pendingItem.getConfirmAddress();
		if (confirmAddress == null) {
			return;
		}

		// The picked address arrives as JSON in the "resultAddressJson" extra. An empty extra, or
		// JSON that decodes to null, ends the flow before any request is sent.
		String addressJson = data.getStringExtra("resultAddressJson");
		if (UtilExport.STRING.isEmpty(addressJson)) {
			return;
		}

		ImAddressVo address = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(addressJson, ImAddressVo.class);
		if (address == null) {
			return;
		}

		// 提交用户选择的收货地址
		presenter.fragment.setOnBusy(true, false);
		// The busy state is set before the request, and the callback gets the fragment, the
		// confirm address and the item so it can finish the flow when the response arrives.
		ConfirmAddressCallback callback = new ConfirmAddressCallback(presenter, presenter.fragment, confirmAddress, pendingItem);
		// Sends the order id from the confirm address together with the picked address id, contact
		// and region fields, and delivers the response to the callback.
		if (!PatchProxy.proxy(new Object[]{address, confirmAddress, callback}, presenter, SystemMessagePresenter.changeQuickRedirect, false, 60082, new Class[]{ImAddressVo.class, ConfirmAddressVo.class, ZZCallback.class}, Void.TYPE).isSupported) {
			NetworkHolder.client.createService(SystemMessageHttpInterfaces.class)
					.confirmupdate(confirmAddress.getOrderId(), address.getId(), address.getMobile(),
							address.getDetail(), address.getName(), address.getProvince(), address.getCity(), "",
							address.getProvinceId(), address.getCityId(), address.getAreaId()).enqueue(callback);
		}
	}

	@Override
	public void onResumeRefresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60062, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		super.onResumeRefresh();
	}

	@Override
	public void updateData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60063, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		super.updateData();
		// true marks a refresh from the top, while loadData passes false to append the next page.
		// Results come back through refreshList and the finish callbacks.
		mPresenter.loadMessages(true);
	}

	@Override
	public void updateDataFinish(boolean hasData) {
		if (PatchProxy.proxy(new Object[]{new Byte(hasData ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 60064, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		super.updateDataFinish(hasData);
		// Clears the busy state that initPullToRefreshView set before the first load.
		setOnBusy(false);
	}

	@Override
	public void loadData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60065, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		super.loadData();
		// Pairs with loadDataFinish, which ends the load-more state.
		mPresenter.loadMessages(false);
	}

	public void loadDataFinish(int errorCode) {
		if (PatchProxy.proxy(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 60066, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		super.loadDataFinish();
		setOnBusy(false);
		// Error code 1 turns off automatic loading and shows the no-more-data footer. Any other
		// code leaves paging enabled so the next scroll can retry.
		if (1 == errorCode) {
			setAutoLoadData(false);
			setFooterNoData(true);
		}
	}

	public void refreshList(List<SystemMsgListVo> messageList) {
		if (PatchProxy.proxy(new Object[]{messageList}, this, changeQuickRedirect, false, 60067, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}

		// Hands the list to the adapter. Nothing here copies it, so the adapter and caller may
		// share the same list object.
		mAdapter.setData(messageList);
	}

	public void notifyMsgIdChanged(long msgId) {
		if (PatchProxy.proxy(new Object[]{new Long(msgId)}, this, changeQuickRedirect, false, 60068, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// A msgId of 0 never matches a row and returns at once, as does a negative position from
		// the adapter.
		if (0 == msgId) {
			return;
		}

		int position = mAdapter.findPosition(msgId);
		if (0 > position) {
			return;
		}

		// Adds the header rows back to the adapter's data position. For example, data position 2
		// with one header refreshes adapter position 3.
		mAdapter.notifyItemChanged(getRecyclerView().getHeaderCount() + position);
	}

	public void changeViewType(final int viewType) {
		if (PatchProxy.proxy(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 60069, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// Forwards the view type to the host activity as status code 0. The call is ignored when
		// the activity does not implement IPageStatusListener or is null.
		if (getActivity() instanceof IPageStatusListener) {
			((IPageStatusListener) getActivity()).onStatusChanged(0, viewType);
		}
	}
}
