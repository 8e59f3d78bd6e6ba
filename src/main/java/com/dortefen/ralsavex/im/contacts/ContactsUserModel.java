/*
 * Keeps user nickname, portrait and label per uid in a static cache that every instance shares,
 * backed by a database table and refilled from the network. loadFromDb fills missing entries with
 * a batched query on the io scheduler and delivers results on the main thread. loadFromNet posts a
 * GetUserNameAndIconEvent whose callback, eventCallBackMainThread, caches the answers, writes the
 * whole cache to the database through saveToDb and tells the presenter onUserDataUpdate.
 * setUserInfo copies cached values onto ContactsItem rows. shouldRefresh and setRefreshNextTime
 * share a timestamp that limits how often callers refresh to about once an hour.
 */
package com.dortefen.ralsavex.im.contacts;

import android.support.v4.util.LongSparseArray;

import com.dortefen.ralsavex.dao.UserInfo;
import com.dortefen.ralsavex.dao.UserInfoDao;
import com.dortefen.ralsavex.dao.UserInfoDaoMgr;
import com.dortefen.ralsavex.event.message.GetUserNameAndIconEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.vo.ContactsItem;
import com.dortefen.ralsavex.vo.UserContactsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户离线信息
 */
public class ContactsUserModel extends ContactsBaseModel{

	/**
	 * 记录用户名称、头像等信息
	 */
	private static LongSparseArray<UserInfo> sUserIconMap = new LongSparseArray<UserInfo>();
	
	/**
	 * A value of 0 makes the next shouldRefresh return true.
	 */
	private static long sLastUpdateUserInfoTime = 0;

	public ContactsUserModel(ContactsListPresenter presenter,
			IContactsListView view) {
		super(presenter, view);
	}

	/**
	 * Returns quietly when the view is gone or no uids are given; the event calls back to this
	 * object, so results arrive in eventCallBackMainThread.
	 */
	private void loadFromNet(List<Long> uids) {
		if (Wormhole.check(77256320)) {
			Wormhole.hook("b2b0a4291b165ea90b4ed51dc99acc27");
		}
		if (getView() == null || ListUtils.isEmpty(uids)) {
			return;
		}
		GetUserNameAndIconEvent getUserNameAndIconEvent = new GetUserNameAndIconEvent();
		getUserNameAndIconEvent.hideNoNetworkPromptDialog(true);
		getUserNameAndIconEvent.setCallBack(this);
		getUserNameAndIconEvent.setRequestQueue(getView().getRequestQueue());
		getUserNameAndIconEvent.setUserIds(uids);
		EventProxy.postEventToModule(getUserNameAndIconEvent);
	}
	
	public static void setRefreshNextTime(boolean refreshStatus) {
		if (Wormhole.check(1709782262)) {
			Wormhole.hook("08acfc6a2704f5b013544005ab9b7b29");
		}
		// true clears the timestamp so the next shouldRefresh passes; false stamps now, which
		// holds refreshes off for an hour.
		sLastUpdateUserInfoTime = refreshStatus ? 0 : System.currentTimeMillis();
	}
	
	private void setUserInfo(ContactsItem contactsItem, UserInfo userInfo) {
		if (Wormhole.check(-690476843)) {
			Wormhole.hook("0da10c86f625826ac11471f7fabccda0");
		}
		if (contactsItem != null && userInfo != null) {
			contactsItem.setUserName(userInfo.getNickName());
			contactsItem.setUserIcon(userInfo.getPortrait());
			// The label is set only when check returns a UserContactsItem; other items get just
			// name and icon.
			UserContactsItem userContactsItem =	UserContactsItem.check(contactsItem);
			if (userContactsItem != null) {
				userContactsItem.setUserLabelString(userInfo.getReserve1());
			}
		}
	}
	
	public static boolean shouldRefresh() {
		if (Wormhole.check(-1205226994)) {
			Wormhole.hook("b335161a2964df19c53ecbc687ca7957");
		}
		long current = System.currentTimeMillis();
		// Example: last stamp 1,000,000 ms and current 4,600,001 ms give a difference of
		// 3,600,001, above 3,600,000, so the result is true. A true result also moves the stamp,
		// so the next hour of calls returns false.
		boolean status = current - sLastUpdateUserInfoTime > 3600 * 1000;
		if (status) {
			sLastUpdateUserInfoTime = current;
		}
		return status;
	}

	@Override
	public void eventCallBackMainThread(BaseEvent e) {
		if (Wormhole.check(-1358717146)) {
			Wormhole.hook("b8a122b134386fc2b9e952fd7de92cd8");
		}
		super.eventCallBackMainThread(e);
		if (e instanceof GetUserNameAndIconEvent) {
			GetUserNameAndIconEvent getUserNameAndIconEvent = (GetUserNameAndIconEvent) e;
			switch (getUserNameAndIconEvent.getResultCode()) {
			case 0:
				// With result code 0, the throttle is reset only while the cache is still empty.
				if (size() <= 0) {
					setRefreshNextTime(true);
				}
				break;
			case 1:
				Map<Long, String[]> userInfo = getUserNameAndIconEvent
						.getResult();
				// 请求成功，保存相应的用户名称和对应的头像
				for(Map.Entry<Long, String[]> entry : userInfo.entrySet()) {
					// Entries whose array does not hold exactly three strings are dropped by
					// put(Long, String[]).
					put(entry.getKey(), entry.getValue());
				}
				// Writes the whole cache snapshot, not only the entries just received.
				saveToDb();
				if (getPresenter() != null) {
					getPresenter().onUserDataUpdate();
				}
				break;
			default:
				// 请求失败，下次重新拉取
				setRefreshNextTime(true);
				break;
			}
		}
	}
	
	public UserInfo get(long uid) {
		if (Wormhole.check(-389392691)) {
			Wormhole.hook("e05139156628684cdc72bce83bdbd9b7");
		}
		return sUserIconMap.get(uid);
	}
	
	public void insert(long uid, String nickName, String porTrait, String reserve1) {
		if (Wormhole.check(30157495)) {
			Wormhole.hook("6fa19fe7a4ba4c90ae1679372c488d6f");
		}
		// Writes the database only; the memory cache is not changed.
		UserInfoDaoMgr.insertOrReplace(uid, nickName, porTrait, reserve1);
	}

	public void loadFromDb(List<ContactsItem> dataList,
			final IOnQueryUserInfoListener listener) {
		if (Wormhole.check(-1811073437)) {
			Wormhole.hook("5cb27677bd67d4a77757559cd8c1b265");
		}
		// Rows already cached are filled at once; only uncached uids are queried.
		final List<Long> uids = new ArrayList<Long>();

		if (dataList != null) {
			for (ContactsItem data : dataList) {
				if (data != null) {
					UserInfo userInfo = get(data.getUid());
					if (userInfo == null) {
						uids.add(data.getUid());
					} else {
						setUserInfo(data, userInfo);
					}
				}
			}
		}
		if (uids.isEmpty()) {
			// When nothing needs a query, including a null or empty dataList, the listener is
			// called at once on the calling thread, so it must not be null here.
			listener.onQuerySucceed(IOnQueryUserInfoListener.COUNT_USE_MEM_CACHE);
		} else {
			// 从数据库中通过 uid in (...) 的方式批量查询,然后取值
			Observable.create(new Observable.OnSubscribe<List<UserInfo>>() {
				@Override
				public void call(Subscriber<? super List<UserInfo>> subscriber) {
					if (Wormhole.check(-1340591413)) {
						Wormhole.hook("4f90784d2cd17e4b61cca3b096796135");
					}
					// A single uid IN (...) query runs on the io scheduler; rows reach the cache
					// in onNext on the main thread.
					subscriber.onNext(UserInfoDaoMgr.getUserInfoDao()
							.queryBuilder()
							.where(UserInfoDao.Properties.Uid.in(uids))
							.build().list());
					subscriber.onCompleted();
				}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
					new Subscriber<List<UserInfo>>() {
						@Override
						public void onCompleted() {
							if (Wormhole.check(930992845)) {
								Wormhole.hook("1fe91d9d7f021e3b9e10565f8bb6d407");
							}
						}

						@Override
						public void onError(Throwable e) {
							if (Wormhole.check(-1607682874)) {
								Wormhole.hook("c1818cbc9463ef3334c40adf8eb426f8");
							}
							Logger.d(TAG, "loadFromDb ERROR:" + e);
							if (listener != null) {
								listener.onQueryFail();
							}
							// The subscription is dropped after the failure is reported.
							unsubscribe();
						}

						@Override
						public void onNext(List<UserInfo> infos) {
							if (Wormhole.check(-1045281611)) {
								Wormhole.hook("bd2eb91b21cc6a6ff3a6a0e118eb7675");
							}
							Logger.d(TAG, "loadFromDb success");
							for (UserInfo info : infos) {
								if (info != null) {
									// Found rows are only cached here; the dataList rows are not
									// filled by this path, and onQuerySucceed gets 0 however many
									// rows matched.
									put(info.getUid(), info);
								}
							}
							if (listener != null) {
								listener
										.onQuerySucceed(0);
							}
						}
					});
		}
	}

	/**
	 * 从网络中拉取用户信息
	 */
	public void loadFromNet() {
		if (Wormhole.check(1784161600)) {
			Wormhole.hook("99a74c2f00c586b97897050676b15519");
		}
		// Every cached uid is requested again in one event, with no 40-uid cap.
		if (sUserIconMap.size() > 0) {
			List<Long> uids = new ArrayList<Long>();
			for (int i = 0; i < sUserIconMap.size(); i++) {
				uids.add(sUserIconMap.keyAt(i));
			}
			if (!ListUtils.isEmpty(uids)) {
				loadFromNet(uids);
			}
		}
	}
	
	/**
	 * 从网络中拉取用户信息
	 * @param isForceRefresh 强制刷新
	 */
	public void loadFromNet(List<ContactsItem> dataList, boolean isForceRefresh) {
		if (Wormhole.check(-1815907349)) {
			Wormhole.hook("f6eabe4c9f9e4c9f7b5ccf9c0e550074");
		}
		if (!ListUtils.isEmpty(dataList)) {
			List<Long> uids = new ArrayList<Long>();
			for (ContactsItem data : dataList) {
				if (isForceRefresh || get(data.getUid()) == null) {
					uids.add(data.getUid());
				}
				// The check runs after the add, so at most 41 uids are sent: the 41st add makes
				// the size 41, which is above 40, and the loop stops.
				if (uids.size() > 40) {
					break;
				}
			}
			// May pass an empty list, which the helper ignores.
			loadFromNet(uids);
		}
	}

	public void put(long uid, UserInfo userInfo) {
		if (Wormhole.check(-334902632)) {
			Wormhole.hook("98a9a2349a36de943224bb9c5e2c9f2a");
		}
		// A uid of 0 or less, or a null info, is ignored. The portrait is rewritten through
		// convertHeadImage at size 100 on the object given, before it is cached.
		if (uid > 0 && userInfo != null) {
			userInfo.setPortrait(ImageUtils.convertHeadImage(userInfo.getPortrait(), 100));
			sUserIconMap.put(uid, userInfo);
		}
	}
	
	public void put(Long userId,String[] userInfo) {
		if (Wormhole.check(434974172)) {
			Wormhole.hook("4f93070f0573568cd584eca3c3f6702b");
		}
		// A uid that parses to 0 is later dropped by put(long, UserInfo).
		long uid = ParseUtils.parseLong(userId,0L);
		UserInfo userInfoTmp = new UserInfo();
		// 结果以数组形式返回,0=昵称,1=头像,2=用户标签
		if(userInfo != null && userInfo.length == 3){
			userInfoTmp.setNickName(userInfo[0]);
			userInfoTmp.setPortrait(userInfo[1]);
			userInfoTmp.setReserve1(userInfo[2]);
			put(uid, userInfoTmp);
		}
	}

	public void remove(final long uid, boolean deleteFromDb) {
		if (Wormhole.check(-418688388)) {
			Wormhole.hook("bef883892a31f69f011ded1d242a1517");
		}
		if (deleteFromDb) {
			// The database delete runs on the io scheduler; its subscriber callbacks do nothing.
			Observable.create(new Observable.OnSubscribe<Long>() {
				@Override
				public void call(Subscriber<? super Long> subscriber) {
					if (Wormhole.check(-89969641)) {
						Wormhole.hook("8e8f262ebca28430f2cccb03b04176bd");
					}
					UserInfoDaoMgr.getUserInfoDao().deleteByKey(uid);
				}
			}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<Long>() {
						@Override
						public void onCompleted() {
							if (Wormhole.check(741555777)) {
								Wormhole.hook("b367e772a480e8e01c908167a7de53ef");
							}
						}

						@Override
						public void onError(Throwable e) {
							if (Wormhole.check(-1044473523)) {
								Wormhole.hook("b4be957a8f12768338cc88e8a484c53c");
							}
						}

						@Override
						public void onNext(Long uid) {
							if (Wormhole.check(-1586375939)) {
								Wormhole.hook("a34be161da0bfdcf622788001b5cfa9d");
							}
						}
					});
		}
		// The cache entry goes at once, without waiting for the database delete.
		sUserIconMap.remove(uid);
	}

	@Override
	public void reset() {
		if (Wormhole.check(817256332)) {
			Wormhole.hook("dced4c33f7fe357b50b970297e3f3b55");
		}
		// The cache is static, so this clears it for every instance and re-opens the refresh
		// throttle.
		sUserIconMap.clear();
		sLastUpdateUserInfoTime = 0;
	}

	public void saveToDb() {
		if (Wormhole.check(-1463880955)) {
			Wormhole.hook("f935fd7802c0114562e4d5609897e5db");
		}
		if (sUserIconMap != null && sUserIconMap.size() > 0) {
			// A copy lets the background write walk a stable set while the main thread keeps
			// changing the cache; the UserInfo objects themselves are shared.
			final LongSparseArray<UserInfo> snapshot = sUserIconMap.clone();
			if (snapshot != null) {
				Observable.create(new Observable.OnSubscribe<Object>() {
					@Override
					public void call(Subscriber<? super Object> subscriber) {
						if (Wormhole.check(-1133628831)) {
							Wormhole.hook("fc5d7e4ddabf86bfe432244d5b4ea898");
						}
						List<UserInfo> userInfos = new ArrayList<UserInfo>();
						for (int i = 0; i < snapshot.size(); i++) {
							long uid = snapshot.keyAt(i);
							UserInfo info = snapshot.valueAt(i);
							if (uid > 0 && info != null) {
								userInfos.add(info);
							}
						}
						// One batched insert-or-replace writes every snapshot entry with a
						// positive uid.
						UserInfoDaoMgr.insertOrReplace(userInfos);
						subscriber.onCompleted();
					}
				}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Subscriber<Object>() {
							@Override
							public void onCompleted() {
								if (Wormhole.check(1187982968)) {
									Wormhole.hook("6536eff5ecfc5fc714a61eba5c92edd9");
								}
							}

							@Override
							public void onError(Throwable e) {
								if (Wormhole.check(1541552838)) {
									Wormhole.hook("e99faebb4efcb6cea5fc1c10b2344e81");
								}
							}

							@Override
							public void onNext(Object o) {
								if (Wormhole.check(-1152555427)) {
									Wormhole.hook("7fffdaaf4614575cca0b77c0654a01d1");
								}
							}
						});
			}
		}
	}

	public void setUserInfo(ContactsItem data) {
		if (Wormhole.check(1305896892)) {
			Wormhole.hook("40c83c4801bf2d3cc4b0669f17c9b7c6");
		}
		if(data != null) {
			UserInfo userInfo = get(data.getUid());
			// A single miss always goes to the network, with no throttle check.
			if (userInfo == null) {
				List<Long> uids = new ArrayList<Long>(1);
				uids.add(data.getUid());
				loadFromNet(uids);
			} else {
				setUserInfo(data, userInfo);
			}
		}
	}
	
	public void setUserInfoToList(List<ContactsItem> dataList, boolean forceRefresh) {
		if (Wormhole.check(1154774190)) {
			Wormhole.hook("94c0ea5650ede84832d3cc55ca8d20df");
		}
		List<Long> uids = new ArrayList<Long>();
		// dataList must not be null; cached rows are filled whatever forceRefresh is.
		for (ContactsItem data : dataList) {
			long uid = data.getUid();
			UserInfo userInfo = get(uid);
			if (userInfo == null) {
				uids.add(uid);
			} else {
				setUserInfo(data, userInfo);
			}
		}
		// The network is asked only when forceRefresh is set, and then only for uids missing from
		// the cache.
		if (forceRefresh) {
			loadFromNet(uids);
		}
	}

	public int size() {
		if (Wormhole.check(-1999899290)) {
			Wormhole.hook("5f858cd186b341e70945ee979b998180");
		}
		return sUserIconMap.size();
	}

	public interface IOnQueryUserInfoListener {
		/**
		 * Passed by loadFromDb when no database query was needed; the query path passes 0 instead.
		 */
		static final int COUNT_USE_MEM_CACHE = -100;

		void onQueryFail();

		void onQuerySucceed(int count);
	}
}
