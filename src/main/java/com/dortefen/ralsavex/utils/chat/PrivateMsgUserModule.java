/*
 * Keeps a memory cache for the private message list that maps user IDs to a three-slot array of
 * nickname, head-image URL and label string. The cache is mirrored in a database table and
 * refreshed over the network. The sparse array and the refresh timestamp are static, so every
 * instance shares them. loadFromDb fills the cache from stored UserInfo rows, setUserInfoToList
 * copies cached values onto list items and queues uncached user IDs for a GetUserNameAndIconEvent,
 * and onEventCallback merges the reply and saves it. Database writes run on the RxJava io
 * scheduler, and query results are delivered on the Android main thread.
 */
package com.dortefen.ralsavex.utils.chat;

import android.support.v4.util.LongSparseArray;

import com.dortefen.ralsavex.dao.IOnQueryUserInfoListener;
import com.dortefen.ralsavex.dao.UserInfo;
import com.dortefen.ralsavex.dao.UserInfoDaoMgr;
import com.dortefen.ralsavex.event.message.GetUserNameAndIconEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 私信列表的用户模块
 */
public class PrivateMsgUserModule extends PrivateMsgBaseModule {

    /**
     * These are slot positions inside each cached String[]. A stored array must have exactly
     * VALUE_SIZE elements, and put and saveToDb skip any other length.
     */
    public static final int INDEX_NAME = 0;
    public static final int INDEX_ICON = 1;
    public static final int INDEX_LABEL = 2;
    public static final int VALUE_SIZE = 3;

    /** 数据缓存的时间记录，用于防止过密的请求接口 */
    private static long sLastUpdateUserInfoTime = 0;
    /** A记录用户的uid，B记录昵称，头像，标签对应的图片或者汉字串，注意图片链接是处理过的，可以直接用于显示，作为内存缓存。缓存数据同时用不同key更新到数据库中 */
    private static LongSparseArray<String[]> mUserIconMap = new LongSparseArray<>();

    /**
     * 设置下次的数据自动刷新时间
     * @param now true，表示设置为从来没有更新过，下次直接更新，false则表示设置为现在更新，需要1小时后
     */
    public static void setRefreshNextTime(boolean now) {
        // 0 lets the next shouldRefresh return true at once; the current time blocks refreshes for
        // an hour.
        sLastUpdateUserInfoTime = now ? 0 : System.currentTimeMillis();
    }

    /** 返回true，表示缓存已经超过1小时了，需要尝试更新数据，否则需要1个小时后再更新数据 */
    public static boolean shouldRefresh() {
        boolean release, future;
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same one-hour window as the info module but its own timestamp, so the two are
        // throttled separately. A true result stamps the time, so only the first caller in each
        // hour gets true.
        future = currentTimeMillis - sLastUpdateUserInfoTime > 3600000L;
        if (release = future) sLastUpdateUserInfoTime = currentTimeMillis;
        return release;
    }

    public PrivateMsgUserModule(BaseFragment targetFragment, IEventCallBack callBack) {
        super(targetFragment, callBack);
    }

    /**
     * 添加缓存数据
     * @param uid 用户的ID
     * @param values 用户的昵称，头像，标签对应的图片或者汉字串，注意图片链接是处理过的，可以直接用于显示。数据内容包括：String[]{昵称，头像，标签}
     */
    @SuppressWarnings("all")
    public void put(long uid, String[] values) {
        if (uid > 0 && null != values && VALUE_SIZE == values.length) {
            // The icon slot is rewritten in place to a head image of size 100, so the caller's
            // array changes too. Calls with a uid of 0 or below, a null array or a length other
            // than three are ignored.
            values[INDEX_ICON] = ImageUtils.convertHeadImage(values[INDEX_ICON], 100);
            mUserIconMap.put(uid, values);
        }
    }

    /** 添加缓存数据 */
    public void put(Long uid, String[] values) {
        // The boxed ID is parsed with 0L as the default. A result of 0 fails the uid > 0 check,
        // and nothing is stored.
        put(ParseUtils.parseLong(uid, 0L), values);
    }

    /** 获取缓存数据 */
    public String[] get(long uid) {
        return mUserIconMap.get(uid);
    }

    /** 移除指定的缓存 */
    public void remove(final long uid, boolean deleteCache) {
        if (deleteCache) {
            rx.Observable.create(new rx.Observable.OnSubscribe<Long>() {
                @Override public void call(rx.Subscriber<? super Long> subscriber) {
                    // When deleteCache is true, the user's row is deleted on the io scheduler. The
                    // memory entry is removed right away in either case.
                    UserInfoDaoMgr.getUserInfoDao().deleteByKey(uid);
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber<Long>() {
                        @Override public void onCompleted() {}
                        @Override public void onError(Throwable e) {}
                        @Override public void onNext(Long value) {}
                    });
        }
        mUserIconMap.remove(uid);
    }

    /** 返回缓存的个数 */
    public int size() {
        return mUserIconMap.size();
    }

    /** 回调函数 */
    @SuppressWarnings("all")
    public void onEventCallback(GetUserNameAndIconEvent event) {
        // With a null event nothing changes. Code 0 resets the refresh time only when the cache is
        // empty, and any code other than 0 or 1 always resets it. Code 1 passes each returned uid
        // and value array through put, then saves the whole cache.
        if (null != event) switch (event.getResultCode()) {
            default: setRefreshNextTime(true); break;
            case 0: if (size() <= 0) setRefreshNextTime(true);
                break;
            case 1:
                for (Map.Entry<Long, String[]> entry : event.getResult().entrySet())
                    put(entry.getKey(), entry.getValue());
                saveToDb(); break;
        }
    }

    /** 将缓存数据保存到数据库 */
    public void saveToDb() {
        if (null != mUserIconMap && mUserIconMap.size() > 0) {
            // The shallow clone lets the io thread walk a snapshot while the shared array keeps
            // changing, but the String arrays inside are still the ones held by the cache.
            final LongSparseArray<String[]> tempMap = mUserIconMap.clone();
            if (null != tempMap) rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
                @Override public void call(rx.Subscriber<? super Object> subscriber) {
                    List<UserInfo> list = new ArrayList<>();
                    for (int i = 0; i < tempMap.size(); i++) {
                        long key = tempMap.keyAt(i);
                        String[] values = tempMap.valueAt(i);
                        // Rows are built only for positive uids with full three-slot arrays. The
                        // label slot is stored in the reserve1 column.
                        if (key > 0 && null != values && VALUE_SIZE == values.length) {
                            UserInfo info = new UserInfo(key);
                            info.setNickName(values[INDEX_NAME]);
                            info.setPortrait(values[INDEX_ICON]);
                            info.setReserve1(values[INDEX_LABEL]);
                            list.add(info);
                        }
                    }
                    UserInfoDaoMgr.insertOrReplace(list);
                    subscriber.onCompleted();
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber<Object>() {
                        @Override public void onCompleted() {
                        }
                        @Override public void onError(Throwable e) {
                        }
                        @Override public void onNext(Object object) {}
                    });
        }
    }

    /**
     * 从数据库中读取数据
     * @param listener 读取完毕的回调函数
     */
    public void loadFromDb(final IOnQueryUserInfoListener listener) {
        rx.Observable.create(new rx.Observable.OnSubscribe<List<UserInfo>>() {
            @Override public void call(rx.Subscriber<? super List<UserInfo>> subscriber) {
                List<UserInfo> list = UserInfoDaoMgr.getUserInfoDao().queryBuilder().build().list();
                // An empty table is signalled as an error, which is logged and reaches
                // listener.onQueryFail on the main thread.
                if (ListUtils.isEmpty(list)) subscriber.onError(new NullPointerException("Empty Query Result"));
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<List<UserInfo>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        Logger.d(TAG, "loadFromDb ERROR:" + e);
                        if (null != listener) listener.onQueryFail();
                        unsubscribe();
                    }

                    @Override public void onNext(List<UserInfo> userInfos) {
                        onListLoaded(userInfos);
                    }

                    protected void onListLoaded(List<UserInfo> list) {
                        Logger.d(TAG, "loadFromDb success");
                        for (UserInfo info : list) {
                            if (null != info) {
                                // Each row is rebuilt into a new three-slot array. put converts
                                // the portrait again and drops rows whose uid parses to 0 or
                                // below.
                                String[] values = new String[VALUE_SIZE];
                                values[INDEX_NAME] = info.getNickName();
                                values[INDEX_ICON] = info.getPortrait();
                                values[INDEX_LABEL] = info.getReserve1();
                                put(info.getUid(), values);
                            }
                        }
                        if (null != listener) listener.onQuerySucceed(list);
                    }
                });
    }

    /**
     * 从网络获得用户的昵称，头像，标签，并且写入缓存与数据库
     * @param list 需要从网络获得数据的列表
     * @param isForce true表示强制从网络加载数据，否则只有在缓存中没有该数据时才尝试从网络加载数据
     */
    public void loadFromNet(List<PrivateMessageListItemVo> list, boolean isForce) {
        if (!ListUtils.isEmpty(list)) {
            List<Long> uidList = new ArrayList<>();
            for (PrivateMessageListItemVo item : list) {
                // Users missing from the cache are added, or every user when isForce is true. The
                // entry is added once per item, so a user in several items appears several times
                // in the request.
                if (isForce || null == get(item.getUserId())) {
                    uidList.add(item.getUserId());
                }
            }
            loadFromNet(uidList);
        }
    }

    /**
     * 从网络获得用户的昵称，头像，标签，并且写入缓存与数据库
     */
    public void loadFromNet() {
        int size;
        // Collects every cached uid by index, since LongSparseArray offers no key view, and
        // requests all of them again.
        if ((size = mUserIconMap.size()) > 0) {
            List<Long> uidList = new ArrayList<>();
            for (int i = 0; i < size; i++)
                uidList.add(mUserIconMap.keyAt(i));
            if (!ListUtils.isEmpty(uidList)) loadFromNet(uidList);
        }
    }

    /**
     * 当前VC和网络请求没有被取消时，从网络获得用户的昵称，头像，标签，忽略已在存储的数据，强制重新下载数据并更新到缓存和数据库
     * @param userIdList 用ID组成的集合
     */
    private void loadFromNet(List<Long> userIdList) {
        // No request is sent when the fragment is null, has cancelled its callbacks, or the ID
        // list is empty. Results reach mEventCallback later, with the no-network dialog hidden.
        if (null != mFragment && !mFragment.hasCancelCallback() && !ListUtils.isEmpty(userIdList)) {
            final GetUserNameAndIconEvent event = new GetUserNameAndIconEvent();
            event.hideNoNetworkPromptDialog(true);
            event.setCallBack(mEventCallback);
            event.setRequestQueue(mFragment.getRequestQueue());
            event.setUserIds(userIdList);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * 将用户信息写入PrivateMessageListItemVo对象中
     * @param list 需要读入信息的列表
     * @param loadFromNetWhenNoImgSrc true表示在没有获得到缓存信息的情况下，尝试从网络拉取消息，否则不拉取
     */
    public void setUserInfoToList(List<PrivateMessageListItemVo> list, boolean loadFromNetWhenNoImgSrc) {
        long userId;
        String[] temp;
        List<Long> userIdList = new ArrayList<>();
        // The list is iterated without a null check, so callers must pass a non-null list.
        for (PrivateMessageListItemVo item : list) {
            userId = item.getUserId();
            temp = get(userId);
            if (null == temp) {
                // An uncached user is always queued for the network, even when a placeholder is
                // cached just below.
                userIdList.add(userId);
                if (!StringUtils.isEmpty(item.getImUserName())) {
                    // When the IM user name is known, a placeholder of that name with empty icon
                    // and label is cached, so the item can show a name before the network reply.
                    // put still runs the empty icon slot through the head-image conversion.
                    temp = new String[]{ item.getImUserName(), "", "" };
                    put(userId, temp);
                }
            }
            // Items whose user is neither cached nor has an IM name keep their existing name, icon
            // and label.
            if (null != temp && VALUE_SIZE == temp.length) {
                item.setUserName(temp[INDEX_NAME]);
                item.setUserIconUrl(temp[INDEX_ICON]);
                item.setUserLabelString(temp[INDEX_LABEL]);
            }
        }
        // Example: items for users 5, 7 and 5 with only 7 cached queue user 5 twice. Those IDs are
        // requested only when loadFromNetWhenNoImgSrc is true.
        if (loadFromNetWhenNoImgSrc) loadFromNet(userIdList);
    }
}
