/*
 * Keeps user profiles in a static id-keyed map shared by every instance, fills it from the local
 * database or from a network request, and reports the outcome to the IUserFeedback given at
 * construction. Both loaders write through putUserInfo, which rewrites the portrait URL. They then
 * use filterMissingIds to tell the feedback which requested ids still have no entry. A static
 * lastLoadTime throttles network refreshes: isLoadExpired allows one per hour, and failed fetches,
 * an empty reply while the cache is empty, and clear all zero it so the next check passes. Each
 * method other than the constructor first asks PatchProxy whether a hot patch replaces it, and if
 * so returns the patch's result.
 */
package app.user.cache;

import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.contacts.base.IUserFeedback;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.dao.UserInfo;
import com.ralsavex.storagelibrary.dao.UserInfoDao;
import com.ralsavex.storagelibrary.dao.UserInfoDaoMgr;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import im.chat.request.NickNameAndPhotoRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;

//用户信息在内存中的存储
public class UserInfoCache {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static, so every UserInfoCache instance reads and writes the same map; putUserInfo admits
     * only positive ids with a non-null profile.
     */
    public static LongSparseArray<UserInfo> userInfos = new LongSparseArray<>();
    public IUserFeedback feedback;

    public UserInfoCache(IUserFeedback feedback) {
        this.feedback = feedback;
    }

    //防止频繁拉用户信息
    public static long lastLoadTime;

    public static void resetLoadTime(boolean isAdd) {
        if (PatchProxy.proxy(new Object[]{new Byte(isAdd ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 59091, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // True zeroes the stamp so the next isLoadExpired call returns true; false stamps the
        // current time, which holds off refreshes for the next hour.
        lastLoadTime = isAdd ? 0 : System.currentTimeMillis();
    }

    public static boolean isLoadExpired() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 59092, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        long nowTime = System.currentTimeMillis();
        // One hour is 3,600,000 ms. Example: with lastLoadTime at 0 any current time passes, while
        // a check ten minutes after a stamp does not.
        boolean out = nowTime - lastLoadTime > 1000 * 60 * 60;
        // Passing the check also stamps the time, so a second call within the hour returns false;
        // a caller that tests this uses up the refresh slot.
        if (out)
            lastLoadTime = nowTime;
        return out;
    }

    public final void putUserInfo(long userId, UserInfo userInfo) {
        if (PatchProxy.proxy(new Object[]{new Long(userId), userInfo}, this, changeQuickRedirect, false, 59093, new Class[]{Long.TYPE, UserInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Non-positive ids and null profiles are ignored, so they never reach the map.
        if (userId <= 0)
            return;
        if (userInfo == null)
            return;
        //图片处理
        String portrait = userInfo.getPortrait();
        // ids up to 1000 get the larger portrait size
        if (userId <= 1000L) {
            // The UserInfo passed in is changed in place before it is stored, so the caller's
            // object also carries the rewritten URL. Example: id 1000 gets size 256 and id 1001
            // gets 100.
            portrait = UIImageUtils.getImageUrl(portrait, 256);
        } else {
            portrait = UIImageUtils.getImageUrl(portrait, 100);
        }
        userInfo.setPortrait(portrait);
        userInfos.put(userId, userInfo);
    }

    @Nullable
    public UserInfo getUserInfo(long userId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 59096, new Class[]{Long.TYPE}, UserInfo.class);
        if (result.isSupported) {
            return (UserInfo) result.result;
        }
        // A null result means no entry; filterMissingIds relies on this to decide which ids are
        // missing.
        return userInfos.get(userId);
    }

    /**
     * 过滤出 没有有关信息 的用户
     */
    @NonNull
    public List<Long> filterMissingIds(List<Long> ids) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ids}, this, changeQuickRedirect, false, 59103, new Class[]{List.class}, List.class);
        if (result.isSupported) {
            return (List<Long>) result.result;
        }
        // Input order and duplicates are kept, null entries are skipped, and a null list yields an
        // empty list, so the result is never null here.
        List<Long> out = new ArrayList<>();
        if (ids == null)
            return out;
        for (Long tmp : ids) {
            if (tmp == null)
                continue;
            if (getUserInfo(tmp) == null) {
                out.add(tmp);
            }
        }
        return out;
    }

    public void loadUsersFromDb(List<Long> ids) {
        if (PatchProxy.proxy(new Object[]{ids}, this, changeQuickRedirect, false, 59100, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The query runs on an io thread and the result is delivered on the Android main thread,
        // so the feedback calls below happen on the main thread.
        Observable.create((Observable.OnSubscribe<List<UserInfo>>) observer -> {
            List<UserInfo> infos = UserInfoDaoMgr.getUserInfoDao().queryBuilder()
                    .where(UserInfoDao.Properties.Uid.in(ids))
                    .build().list();
            observer.onNext(infos);
            observer.onCompleted();
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<List<UserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ZLog.traceMessage("loadFromDb ERROR:" + e);
                        // A query failure reports onUserLoadFailed and leaves the cache unchanged.
                        feedback.onUserLoadFailed();
                        unsubscribe();
                    }

                    @Override
                    public void onNext(List<UserInfo> userInfos) {
                        ZLog.traceMessage("loadFromDb success");
                        if (userInfos != null) {
                            for (UserInfo tmp : userInfos) {
                                if (tmp == null)
                                    continue;
                                // Rows are keyed by their own uid, so a row whose uid is not
                                // positive is dropped by putUserInfo.
                                putUserInfo(tmp.getUid(), tmp);
                            }
                        }
                        // Reports the ids still missing after the merge, plus the requested and
                        // returned counts. Example: 5 ids asked and 3 distinct rows with positive
                        // uids found gives the other 2 as missing, with counts 5 and 3.
                        feedback.onUserLoadSuccess(filterMissingIds(ids), UtilRegistry.collection().getSize(ids), UtilRegistry.collection().getSize(userInfos));
                    }
                });
    }

    /**
     * 拉网络数据
     */
    public void fetchUsers(RequestNode node, List<Long> ids) {
        if (PatchProxy.proxy(new Object[]{node, ids}, this, changeQuickRedirect, false, 59101, new Class[]{RequestNode.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null and non-positive ids are removed from the caller's own list, so it must be mutable
        // and the caller sees it shortened; the callbacks below use this cleaned list.
        if (ids != null) {
            Iterator<Long> iterator = ids.iterator();
            while (iterator.hasNext()) {
                Long tmp = iterator.next();
                if (tmp == null || tmp <= 0) {
                    iterator.remove();
                }
            }
        }
        // Returns without any feedback call when no valid id remains or the network is
        // unavailable.
        if (UtilRegistry.collection().isEmpty(ids))
            return;
        if (!UtilRegistry.device().isNetworkAvailable())
            return;
        HttpRequestBuilder.create().createDefiner(NickNameAndPhotoRequest.class).setUserIds(ids).sendWithCallback(node, (IReqWithEntityCaller) new IReqWithEntityCaller<Map<Long, String[]>>() {
            @Override
            public void onSuccess(Map<Long, String[]> successEntity, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{successEntity, task}, this, changeQuickRedirect, false, 59116, new Class[]{Map.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (successEntity == null || successEntity.isEmpty()) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], UserInfoCache.this, UserInfoCache.changeQuickRedirect, false, 59098, new Class[0], Integer.TYPE);
                    // Here userInfos is the static cache; an empty reply while the cache is also
                    // empty zeroes the load time, so the next isLoadExpired check allows another
                    // fetch.
                    int size = result.isSupported ? (Integer) result.result : userInfos.size();
                    if (size <= 0) {
                        resetLoadTime(true);
                    }
                    feedback.onUserUpdated(filterMissingIds(ids), UtilRegistry.collection().getSize(ids), 0);
                    //如果  缓存为空 ，重置时间
                } else {
                    // each value holds nickname, portrait, reserve2 and reserve3
                    for (Map.Entry<Long, String[]> entry : successEntity.entrySet()) {
                        Long key = entry.getKey();
                        String[] value = entry.getValue();
                        // The per-entry patch hook can take over an entry, in which case the entry
                        // is skipped here.
                        if (PatchProxy.proxy(new Object[]{key, value}, UserInfoCache.this, UserInfoCache.changeQuickRedirect, false, 59094, new Class[]{Long.class, String[].class}, Void.TYPE).isSupported) {
                            continue;
                        }
                        long uid = UtilRegistry.parse().parseLong(key, 0L);
                        UserInfo info = new UserInfo();
                        // Entries with a null value or fewer than four strings are not stored, so
                        // their ids stay in the missing list reported below.
                        if (value != null && value.length >= 4) {
                            info.setNickName(value[0]);
                            info.setPortrait(value[1]);
                            info.setReserve1("");
                            info.setReserve2(value[2]);
                            info.setReserve3(value[3]);
                            putUserInfo(uid, info);
                        }
                    }
                    // The third count is the number of entries in the reply, including any that
                    // were skipped above.
                    feedback.onUserUpdated(filterMissingIds(ids), UtilRegistry.collection().getSize(ids), successEntity.size());
                }
            }

            @Override
            public void onFail(HttpResponse2 failResponse, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{failResponse, task}, this, changeQuickRedirect, false, 59117, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed response reports the ids still missing and zeroes the load time, so the
                // next isLoadExpired check allows a retry at once.
                feedback.onUserUpdateFailed(filterMissingIds(ids));
                resetLoadTime(true);
            }

            @Override
            public void onError(ReqError errorResponse, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{errorResponse, task}, this, changeQuickRedirect, false, 59118, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A request error is handled the same way as a failed response: the missing ids
                // are reported and the load time is zeroed.
                feedback.onUserUpdateFailed(filterMissingIds(ids));
                resetLoadTime(true);
            }
        });
    }

    public void removeUser(long userId, boolean fromDb) {
        if (PatchProxy.proxy(new Object[]{new Long(userId), new Byte(fromDb ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 59097, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (fromDb) {
            // The database delete runs on an io thread, and its completion and errors are ignored.
            Observable.create((Observable.OnSubscribe<Long>) observer -> {

                UserInfoDaoMgr.getUserInfoDao().deleteByKey(userId);

                observer.onCompleted();
            }).subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.schedulers.Schedulers.immediate())
                    .subscribe(new rx.Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {

                        }
                    });
        }
        // The memory entry is removed right away on the calling thread, whether or not the
        // database delete has finished.
        userInfos.remove(userId);
    }

    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59102, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        userInfos.clear();
        // Zeroing the stamp makes the next isLoadExpired call return true.
        lastLoadTime = 0;
    }

}
