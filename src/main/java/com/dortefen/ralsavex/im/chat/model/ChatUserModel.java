/*
 * Fills in the chat partner's name and head image when either is missing. queryUser posts a
 * name-and-icon request for the single opposite user. The main-thread callback then takes the
 * first requested id, reads its entry from the result map and passes the name and the converted
 * icon to the presenter. The constructor also builds a contacts user model around a view stub
 * whose methods do nothing and return null, false or 0.
 */
package com.dortefen.ralsavex.im.chat.model;

import android.app.Activity;

import com.dortefen.ralsavex.event.message.GetUserNameAndIconEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatPresenter;
import com.dortefen.ralsavex.im.contacts.ContactsListPresenter;
import com.dortefen.ralsavex.im.contacts.ContactsUserModel;
import com.dortefen.ralsavex.im.contacts.IContactsListView;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ContactsItem;
import com.dortefen.ralsavex.vo.UserBaseVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatUserModel extends ChatBaseModel implements IEventCallBack {

	/**
	 * Built once in the constructor around the stub view below.
	 */
	private ContactsUserModel mUserModel;

	public ChatUserModel(ChatPresenter presenter) {
		super(presenter);
		// Stub view: it supplies no activity or request queue, reports itself invisible with view
		// type 0, and ignores every update call.
		final IContactsListView iContactsListView = new IContactsListView() {
			@Override
			public Activity getActivity() {
				if (Wormhole.check(-36215821)) {
					Wormhole.hook("fc5c855c7a149695da056720589b71a1");
				}
				return null;
			}
			@Override
			public RequestQueue getRequestQueue() {
				if (Wormhole.check(-21892310)) {
					Wormhole.hook("95bcfd009f8b65c7855612ecc10f59ff");
				}
				return null;
			}
			@Override
			public boolean isVisible() {
				if (Wormhole.check(-748500038)) {
					Wormhole.hook("c39b3eb2e16718534bc8c258f3828d05");
				}
				return false;
			}
			@Override public void updateData() {
				if (Wormhole.check(1429989568)) {
					Wormhole.hook("24e8eaf2caac241e9049f67747f0395c");
				}
			}
			@Override public void updateViewType(int viewType) {
				if (Wormhole.check(-597032249)) {
					Wormhole.hook("13713d648bfb724354b954c04dea3b10");
				}
			}
			@Override public void loadDataFinish(int dataNum) {
				if (Wormhole.check(-147865427)) {
					Wormhole.hook("15ad8030751a7fc50ec7f0284b029992");
				}
			}
			@Override public void updateDataFinish(boolean isDataEmpty) {
				if (Wormhole.check(693124717)) {
					Wormhole.hook("c229779b2e9e07f0de41bfc020f9a2f3");
				}
			}
			@Override public void updateView(List<ContactsItem> contactsList) {
				if (Wormhole.check(1679640034)) {
					Wormhole.hook("9a0cc1870c8784b6a223f80d9e27b199");
				}
			}
			@Override
			public int getViewType() {
				if (Wormhole.check(1215113503)) {
					Wormhole.hook("2fdce353df65194d90992cf5348d4920");
				}
				return 0;
			}
		};
		mUserModel = new ContactsUserModel(new ContactsListPresenter(iContactsListView), iContactsListView);
	}

	@Override
	public void eventCallBack(BaseEvent event) {
		if (Wormhole.check(-1092165583)) {
			Wormhole.hook("06b168b252cdc99907ab9b696a67d901");
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (Wormhole.check(-1056059618)) {
			Wormhole.hook("f230c617cbe90ceb8eb891214b08a9e6");
		}
		if (event instanceof GetUserNameAndIconEvent) {
			GetUserNameAndIconEvent mEvent = (GetUserNameAndIconEvent) event;
			// Only result code 1 is acted on; any other code leaves the presenter untouched.
			switch (mEvent.getResultCode()) {
				case 1:
					Map<Long, String[]> userInfoMap = mEvent.getResult();
					// The request carries one user id, so the first entry is the user asked about;
					// a null id skips the update.
					Long userId = ListUtils.getItem(mEvent.getUserIds(), 0);
					if (userId != null) {
						String[] info = userInfoMap.get(userId);
						// Each map value is read as {name, icon url}; a missing entry or one with
						// fewer than two strings is ignored.
						if (info != null && info.length >= 2) {
							// The icon url is converted with ImageUtils.convertHeadImage at size
							// 100 before it reaches the presenter.
							getPresenter().onReceiveUserDetail(userId, info[0], ImageUtils.convertHeadImage(info[1], 100));
						}
					}
					break;
			}
		}
	}

	public void queryUser(UserBaseVo opposite) {
		if (Wormhole.check(-440297276)) {
			Wormhole.hook("4c5d9516d58f51888b896c286a5d95c9");
		}
		// User id 0 counts as no user and is never queried.
		if (opposite != null && opposite.getUserId() != 0) {
			// A request is posted only when the name or the icon url is empty; when both are
			// present, nothing is sent.
			if (!StringUtils.isNotEmpty(opposite.getUserName()) || !StringUtils.isNotEmpty(opposite.getUserIconUrl())) {
				GetUserNameAndIconEvent event = new GetUserNameAndIconEvent();
				event.setCallBack(this);
				event.setRequestQueue(getPresenter().getRequestQueue());
				// The event takes a list, but only the opposite user's id is added here.
				ArrayList<Long> userIds = new ArrayList<>();
				userIds.add(opposite.getUserId());
				event.setUserIds(userIds);
				EventProxy.postEventToModule(event);
			}
		}
	}
}
