/*
 * Shows the private message conversation list: it loads stored user details, queries conversations
 * through two ChatProxy instances, fills rows with names, icons and drafts, and lets a swipe-menu
 * button delete a conversation. loadData either loads at once, waits for the IM connection result
 * under a 20-second timeout task, or starts a login check. Package helpers share dataList,
 * userInfoCache, the adapter, firstLoadPending and the timer fields. userInfoCache maps a user id
 * to {name, icon URL, label}.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LongSparseArray;
import android.util.Log;
import android.view.View;

import com.dortefen.bangbang.im.sdk.core.chat.ChatProxy;
import com.dortefen.bangbang.im.sdk.core.chat.SendMessageProxy;
import com.dortefen.bangbang.im.sdk.core.common.manager.ConnectNotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.receiver.ConnectReceiver;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PrivateMessageListAdapter;
import com.ralsavex.uilib.swipemenu.SwipeMenuCreator;
import com.dortefen.ralsavex.components.swipemenulistview.SwipeMenuListView;
import com.dortefen.ralsavex.dao.UserInfo;
import com.dortefen.ralsavex.dao.UserInfoDaoMgr;
import com.dortefen.ralsavex.event.detail.ChatMessageEvent;
import com.dortefen.ralsavex.event.query.QueryEventBase;
import com.dortefen.ralsavex.event.query.QueryRangeEvent;
import com.dortefen.ralsavex.event.query.QueryUserIdsEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.launch.init.WxLoginStartup;
import com.dortefen.ralsavex.utils.ChatDraftManager;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginInfo.CheckAndFixIMSDKListener;
import com.dortefen.ralsavex.utils.LoginInfo.CheckAndFixIMSDKListener.ErrorCode;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.RequestThrottle;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;
import com.dortefen.ralsavex.vo.message.ChatDraftVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class PrivateMessageListFragment extends EventFragment<PrivateMessageListItemVo> implements EventCallback {
	/**
	 * Time of the last server user-info refresh, shared by all instances; 0 makes the next
	 * shouldRefreshUserInfo call report expiry.
	 */
	private static long lastLoadTime = 0;
	private ConversationQueryCallback2 conversationQueryCallback;
	private ConversationQueryCallback2 conversationListener;
	private ChatProxy conversationManager;
	private ChatProxy conversationManagerBackup;
	private SendMessageProxy pollingManager;

	private ConnectNotifyManager imSocketManager;
	private ConnectReceiver socketStateListener;

	/**
	 * An empty cache is read as nothing loaded yet: onRetryClick and the failure branches of
	 * eventCallBackMainThread act on that.
	 */
	LongSparseArray<String[]> userInfoCache = new LongSparseArray<String[]>();
	PrivateMessageListAdapter adapter;
	/**
	 * Set while loadData waits for the IM connection; SocketStateListener clears it after running
	 * firstLoadAllUserInfo on either outcome.
	 */
	boolean firstLoadPending = false;
	/**
	 * Both are set only by loadData's waiting branch, and SocketStateListener cancels them when
	 * the connection result arrives.
	 */
	Timer loadTimer;
	CheckLoginTimeOutTask loadTimeoutTask;
	/** Runs the login-timeout retry on the main thread (CheckLoginTimeOutTask posts to it). */
	Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Both flags start false; chat and query events set shouldRefresh later when the list goes
	 * stale while hidden.
	 */
	public PrivateMessageListFragment(){
		refreshOnShow = false;
		shouldRefresh =false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.f7;
	}

	protected String getTitleText() {
		return this.getString(R.string.gr);
	}

	protected int getEmptyIconId(){
		return R.drawable.o1;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		LegoUtils.trackEvent("PAGEPRIVATEMESSAGELIST", "PRIVATEMESSAGELISTSHOWPV");
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		registerSocketListener();
	}


	@Override
	public void onDetach() {
		super.onDetach();
		if (imSocketManager != null && socketStateListener != null) {
			imSocketManager.unregister(socketStateListener);
			imSocketManager = null;
			socketStateListener = null;
		}
	}

	protected void onRefreshData(){
		refreshList(false);
	}

	@Override
	protected void initData() {
		super.initData();
		// initManagers creates the callbacks and proxies that refreshList dereferences, so it must
		// run before the first list query.
		initManagers();
		startLoginPolling();
	}

	@Override
	protected void loadData() {
		// With the push listener active, stored users load now, plus a retry if IM is not logged
		// in. A login in progress or the online-ready state waits for the socket result. Any other
		// state hands over to onRetryClick.
		if (PushMessageUtils.isPushListenerActive()) {
			Log.d(TAG, "firstLoadingData firstLoadAllUserInfo");
			firstLoadAllUserInfo();
			if (!LoginInfo.isImLoggedIn()) {
				onRetryClick(null);
			}
		} else if (WxLoginStartup.loginInProgress || LoginInfo.isImOnlineReady()) {
			// 等待即时通讯连接结果，超时后由定时任务处理
			firstLoadPending = true;
			setOnBusy(true);
			loadTimer = new Timer();
			loadTimeoutTask = new CheckLoginTimeOutTask(this, null);
			loadTimer.schedule(loadTimeoutTask, 20 * 1000L);
		} else {
			onRetryClick(null);
			Log.d(TAG, "firstLoadingData onPromptClick");
		}
	}

	final void firstLoadAllUserInfo() {
		Logger.log(TAG, "firstLoadAllUserInfo");
		// Results arrive in UserInfoQueryListener, which fills userInfoCache and then queries
		// conversations.
		UserInfoDaoMgr.queryAllUserInfo(new UserInfoQueryListener(this));
	}


	@Override
	protected void addHeaderView(){
		// One factory supplies both a header and a footer row; ItemClickListener2 subtracts the
		// header count from tap positions.
		listView.addHeaderView(createHeaderView());
		listView.addFooterView(createHeaderView());
	}


	@Override
	protected void initListView(){
		super.initListView();
		final SwipeMenuListView menuListView  = (SwipeMenuListView) listView;
		// 侧滑删除按钮
		SwipeMenuCreator creator = new SwipeMenuCreatorImpl(this);
		menuListView.setMenuCreator(creator);
		// 点击删除按钮后触发
		menuListView.setOnMenuItemClickListener(new MenuItemClickListener(this));

		// set listView adapter
		adapter = new PrivateMessageListAdapter(getActivity());
		// The adapter gets dataList now, and onPreLoad sets it again because
		// ConversationQueryCallback replaces dataList with a new list.
		adapter.setItems(dataList);
		// 给listView设置点击事件
		menuListView.setOnItemClickListener(new ItemClickListener2(this, menuListView));
		menuListView.setAdapter(adapter);
	}


	private void registerSocketListener() {
		if (imSocketManager == null || socketStateListener == null) {
			imSocketManager = new ConnectNotifyManager();
			socketStateListener = new SocketStateListener(this);
			imSocketManager.register(socketStateListener);
		}
	}

	@Override
	protected void onRetryClick(View v){
		setOnBusy(true);
		// When names are missing but conversations are loaded, only user details are fetched
		// again; otherwise a login check runs and, on success, the whole load restarts from stored
		// users.
		if (userInfoCache.size() <= 0 && !ListUtils.isEmpty(dataList)) {
			requestUserInfoByType(dataList, PrivateMessageListItemVo.class);
		} else {
			LoginInfo.checkAndFixIMSDKLogin(getActivity(), getRequestQueue(), new CheckAndFixIMSDKListener() {

				@Override
				public void onSuccess() {
					firstLoadAllUserInfo();
				}

				@Override
				public void onFailed(ErrorCode errCode) {
					setShowError(true);
					setOnBusy(false);
				}
			});
		}
	}

	/** 查询会话列表 */
	void refreshList(boolean fromNet) {
		// Nothing is queried once hasCancelCallback is true. With fromNet true,
		// conversationManager queries with ConversationQueryCallback and queryStartTime is stamped
		// for its timing event. With fromNet false, the backup proxy queries with the plain
		// callback.
		if (!hasCancelCallback()) {
			conversationQueryCallback.setAllowCloud(fromNet);
			if (fromNet) {
				conversationListener.queryStartTime = System.currentTimeMillis();
				conversationManager.getConversationData(conversationListener, true);
			} else {
				conversationManagerBackup.getConversationData(conversationQueryCallback, false);
			}
		}
	}
	

	@Override
	protected void requestData() {
		// Runs a network refresh and forces a user-detail request for every current row, bypassing
		// the cache check.
		refreshList(true);
		// 刷新用户信息
		RequestThrottle.resetTimestamp(false);
		requestUserInfoByType(dataList, PrivateMessageListItemVo.class, true);
	}


	@Override
	protected void onRequestData(int page, int pagesize){}
	@Override
	public void eventCallBack(RequestEvent event) {
	}


	@SuppressWarnings("unchecked")
	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		if (event instanceof QueryUserIdsEvent) {
			QueryUserIdsEvent queryUserIds = (QueryUserIdsEvent) event;
			// State 1 carries a map of user id to details. State 0 and any other state count as
			// failure, which shows the error view only when nothing is cached. The default branch
			// also clears lastLoadTime.
			switch (queryUserIds.getState()) {
			case 0:
				if (userInfoCache.size() <= 0) {
					setShowError(true);
					finishRefresh();
					onDataLoaded(null);
				}
				break;
			case 1:
				Map<Long, String[]> userDetailsMapping = (Map<Long, String[]>) queryUserIds.getData();
				for (PrivateMessageListItemVo item : dataList) {
					long uid = item.getUserId();
					String[] details = userDetailsMapping.get(uid);
					// Server details must have exactly three parts; otherwise the cache is used,
					// and failing that a name-only entry from the conversation's IM user name is
					// cached and written to the database.
					if (details == null || 3 != details.length) { // 查找内存缓存
						details = userInfoCache.get(uid);
						if (details == null && !StringUtils.isEmptyOrNull((CharSequence) item.getImUserName())) { // 使用会话中的用户名
							details = new String[3];
							details[0] = item.getImUserName();
							details[1] = "";
							details[2] = "";
							userInfoCache.put(uid, details);
							UserInfoDaoMgr.insertOrReplace(uid,
									details[0],
									details[1],
									details[2]);
						}
					} else { // 远程数据
						// Server icon URLs are resized to 100 before caching, so the cache holds
						// the formatted URL.
						details[1] = ImageUtils.formatImageUrlWithSize(details[1], 100);
						userInfoCache.put(uid, details);
					}
					if (details != null && 3 == details.length) {
						item.setUserName(details[0]);
						item.setUserIconUrl(details[1]);
						item.setUserLabelString(details[2]);// 设置数据
					}
				}
				onPreLoad();
				break;
			default:
				resetRefreshTime(true);
				if (userInfoCache.size() <= 0) {
					setShowError(true);
					finishRefresh();
					onDataLoaded(null);
				}
				break;
			}
		}
	}

	@Override
	public void onEventMainThread(ChatMessageEvent event) {
		// Change types 1 and 5 reload the list when visible and otherwise mark it stale; type 2
		// lowers the unread count of the sender's row.
		switch (event.getChangeType()) {
		case 1:
			if (isFragmentVisible()) {
				refreshList(false);
			} else {
				shouldRefresh = true;
			}
			break;
		case 2: // 更新未读数
			boolean matched = false;
			for (PrivateMessageListItemVo session : dataList) {
				if (session.getUserId() == event.getMessage().getFromuid().longValue()) {
					if (event.getCount() < 0) { // 全部已读
						session.setUnreadCount(0);
					} else { // 读取消息计数
						// Example: 5 unread with a count of 3 leaves 2; a count of 7 gives -2,
						// which is clamped to 0.
						int unreadCount = session.getUnreadCount();
						unreadCount -= event.getCount();// 计数相减
						session.setUnreadCount(unreadCount < 0 ? 0 : unreadCount);
					}
					matched = true;
					onPreLoad();
					break;
				}
			}
			// No row for the sender means the list is out of date, so a refresh is flagged for
			// later.
			if (!matched) {
				shouldRefresh = true;
			}
			break;
		case 5:
			if (isFragmentVisible()) {
				refreshList(false);
			} else {
				shouldRefresh = true;
			}
			break;
		default:
			break;
		}
	}

	public void onEventMainThread(QueryEventBase event) {
		shouldRefresh  = true;
	}


	@Override
	protected void onPreLoad() {
		// adapter is null until initListView runs; the list is set again because dataList may now
		// be a different list object.
		if(adapter != null){
			adapter.setItems(dataList);
			adapter.notifyDataSetChanged();
		}
		finishRefresh();
		onDataLoaded(dataList);
	}


	private void initManagers() {
		// Local queries use the plain ConversationQueryCallback2; network queries use
		// ConversationQueryCallback, which rebuilds dataList and reports timing.
		conversationQueryCallback = new ConversationQueryCallback2(this, null);
		conversationListener = new ConversationQueryCallback(this);

		conversationManagerBackup = new ChatProxy();
		conversationManager = new ChatProxy();
		pollingManager = new SendMessageProxy();
	}

	private void requestUserInfo(List<Long> userIds) {
		if (!ListUtils.isEmpty(userIds)) {
			QueryUserIdsEvent requestEvent = new QueryUserIdsEvent();
			requestEvent.setBatch(true);
			requestEvent.setCallBack(this);
			requestEvent.setRequestQueue(getRequestQueue());
			requestEvent.setUserIds(userIds);
			EventManager.dispatchEvent(requestEvent);
		}
	}

	private void requestUserInfoByType(List<?> items, @SuppressWarnings("rawtypes") Class type) {
		requestUserInfoByType(items, type, false);
	}

	@SuppressWarnings("unchecked")
	final void requestUserInfoByType(List<?> items, @SuppressWarnings("rawtypes") Class type, boolean isForce) {
		// Without isForce, PrivateMessageListItemVo rows already cached are filled and skipped, so
		// only unknown ids are requested. For example, rows for users 1, 2 and 3 with only 2
		// cached request [1, 3]. UserInfo items are only checked, not filled, and any other type
		// requests nothing.
		if (!ListUtils.isEmpty(items)) {
			List<Long> userIds = new ArrayList<Long>();
			if (PrivateMessageListItemVo.class == type) {
				for (PrivateMessageListItemVo item : (List<PrivateMessageListItemVo>) items) {
					if (!isForce) {
						String[] details = userInfoCache.get(item.getUserId());
						if (details != null) {
							item.setUserName(details[0]);
							item.setUserIconUrl(ImageUtils.formatImageUrlWithSize(details[1], 100));
							item.setUserLabelString(details[2]);// 设置数据
							continue;
						}
					}
					userIds.add(item.getUserId());
				}
			} else if (UserInfo.class == type) {
				for (UserInfo userInfo : (List<UserInfo>) items) {
					if (userInfo != null) {
						if (userInfo.getUid() != null) {
							if (!isForce && userInfoCache.get(userInfo.getUid().longValue()) != null) {
								continue;
							}
							userIds.add(userInfo.getUid());
						}
					}
				}
			}
			requestUserInfo(userIds);
		}
	}

	/** 刷新头像和昵称  */
	void updateUserInfoOnline(List<PrivateMessageListItemVo> users) {
		// Works like requestUserInfoByType without isForce: cached users are filled at once and
		// only the rest are requested.
		if (ListUtils.isEmpty(users)) {
			Logger.log(TAG, "updateUserInfoOnline 0");
		} else {
			List<Long> userIds = new ArrayList<Long>();
			for (PrivateMessageListItemVo user : users) {
				String[] details = userInfoCache.get(user.getUserId());
				if (details != null) {
					user.setUserName(details[0]);
					user.setUserIconUrl(ImageUtils.formatImageUrlWithSize(details[1], 100));
					user.setUserLabelString(details[2]);// 设置数据
					continue;
				}
				userIds.add(user.getUserId());
			}
			Logger.log(TAG, "updateUserInfoOnline: " + userIds.size());
			requestUserInfo(userIds);
		}
	}

	private void startLoginPolling() {
		long uid;
		try {
			uid = Long.parseLong(LoginInfo.getInstance().getUid());
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return;
		}
		pollingManager.expireMessages(uid, 30 * 1000L);
	}

	void deleteConversation(PrivateMessageListItemVo item) {
		// The unread count is first deducted via updateMessageCount, using a received Message from
		// that user. A QueryRangeEvent is then dispatched with the item's ids, and the row is
		// removed and redrawn locally without waiting for a reply.
		if (item != null && !hasCancelCallback()) {
			long startTime, endTime;
			endTime = item.getMessageId();
			startTime = item.getUserId();

			int unreadCount = item.getUnreadCount();
			Message msg = new Message();
			msg.setFromuid(startTime);
			msg.setIsrecrived(true);
			PushMessageUtils.updateMessageCount(msg, 2, unreadCount);

			QueryRangeEvent event = new QueryRangeEvent();
			event.setRequestQueue(getRequestQueue());
			event.setEndTime(endTime);
			event.setStartTime(startTime);
			EventManager.dispatchEvent(event);
			try {
				dataList.remove(item);
				onPreLoad();
				onDataLoaded(dataList);
			} catch (IndexOutOfBoundsException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Non-empty drafts attach to every row of the same user, whose time becomes the later of
	 * message and draft time. Drafts with no row become new draft-only rows, and the list is then
	 * sorted by the item's natural order. Example: a row at 100 with a draft at 150 gets time 150.
	 */
	final void loadDrafts() {
		if (null == dataList) {
			dataList = new ArrayList<PrivateMessageListItemVo>();
		}
		ChatDraftVo draftItem;
		LongSparseArray<ChatDraftVo> allDrafts = ChatDraftManager.getInstance().getAllDrafts();
		LongSparseArray<ChatDraftVo> remains = new LongSparseArray<ChatDraftVo>();
		for (int i = 0; i < allDrafts.size(); i++) {
			draftItem = allDrafts.valueAt(i);
			boolean matched = false;
			if (draftItem != null && !StringUtils.isEmptyOrNull((CharSequence) draftItem.getDraft())) {
				for (PrivateMessageListItemVo listItem : dataList) {
					if (listItem != null && draftItem.getUid() == listItem.getUserId()) {
						matched = true;
						listItem.setDraft(draftItem.getDraft());
						listItem.setMessageTime(Math.max(listItem.getMessageTime(), draftItem.getTime()));
					}
				}
				if (!matched) {
					// Keyed by uid, so two unmatched drafts for one user yield a single new row,
					// the later put winning.
					remains.put(draftItem.getUid(), draftItem);
				}
			}
		}
		for (int j = 0; j < remains.size(); j++) {
			draftItem = remains.valueAt(j);
			PrivateMessageListItemVo listItem = new PrivateMessageListItemVo();
			listItem.setUserId(draftItem.getUid());
			listItem.setDraft(draftItem.getDraft());
			listItem.setMessageTime(draftItem.getTime());
			dataList.add(listItem);
		}
		Collections.sort(dataList);
	}

	/**
	 * 是否刷新用户个人信息
	 */
	static boolean shouldRefreshUserInfo() {
		// Returns true at most once per five minutes and stamps the time when it does. Example:
		// with lastLoadTime 0 and now 300001 it returns true, while 299000 returns false.
		long now = System.currentTimeMillis();
		boolean isExpired = (now - lastLoadTime) > 5 * 60 * 1000L;
		if (isExpired) {
			lastLoadTime = now;
		}
		return isExpired;
	}

	private static void resetRefreshTime(boolean resetTask) {
		// true sets 0 so the next check reports expiry; false stamps now, postponing the next
		// refresh by five minutes.
		lastLoadTime = resetTask ? 0 : System.currentTimeMillis();
	}
}
