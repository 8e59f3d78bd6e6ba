/*
 * Keeps two caches shared by every instance for the private message list: lanrotix id to image
 * URL, and user id to label list. List rows are filled from these caches. Rows that miss are
 * batched into a GetGroupRelateInfoEvent posted through EventProxy, and onEventCallback writes the
 * response back into the caches. After a prune that removed entries, or after a response with code
 * 1, saveToDb mirrors the caches to two database tables on an IO thread. loadFromDb reads those
 * tables back into the caches. A one-hour timestamp, also shared by all instances, gates refreshes
 * through shouldRefresh, and a response code other than 0 or 1 resets it.
 */
package com.dortefen.ralsavex.utils.chat;

import com.dortefen.bangbang.im.sdk.utils.StringUtils;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.LanrotixInfo;
import com.dortefen.ralsavex.dao.LanrotixInfoDao;
import com.dortefen.ralsavex.dao.LanrotixUserInfo;
import com.dortefen.ralsavex.dao.LanrotixUserInfoDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.event.GetGroupRelateInfoEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;
import com.dortefen.ralsavex.vo.chat.ChatGroupData;
import com.dortefen.ralsavex.vo.chat.GroupRelateInfoVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 说明: 处理和圈子相关的逻辑
 */
public class PrivateMsgLanrotixModule extends PrivateMsgBaseModule {

    /**
     * Shared by all instances. 0 means the next shouldRefresh call returns true, since any current
     * time minus 0 exceeds an hour.
     */
    private static long sLastUpdateTime = 0;

    /**
     * Static caches shared by every instance and mirrored to the database by saveToDb(). No null
     * value is ever stored (see putLanrotix and putLabel), so a null from get means a cache miss.
     */
    private static HashMap<String, String> sLanrotixMap = new HashMap<>();
    /**
     * Keyed by the user id as a decimal string, the same form String.valueOf produces in the list
     * methods, with the label list as value.
     */
    private static HashMap<String, List<LabInfo>> sLabelMap = new HashMap<>();


    public PrivateMsgLanrotixModule(BaseFragment fragment, IEventCallBack callBack) {
        super(fragment, callBack);
    }

    /**
     * Returns true once the recorded time is more than 60 * 60 * 1000 = 3,600,000 ms old, and
     * stamps the current time as it does. So two calls a minute apart return true and then false:
     * a true result claims the refresh window.
     */
    public static boolean shouldRefresh() {
        long time = System.currentTimeMillis();
        boolean result = time - sLastUpdateTime > 60 * 60 * 1000;
        if (result) {
            sLastUpdateTime = time;
        }
        return result;
    }

    /**
     * true resets the stamp to 0 so the next shouldRefresh passes; false stamps the current time,
     * pushing the next allowed refresh an hour out. onEventCallback passes true for any result
     * code other than 0 and 1.
     */
    public static void setRefreshNextTime(boolean update) {
        sLastUpdateTime = update ? 0 : System.currentTimeMillis();
    }

    /**
     * Asks the server for every row that has a lanrotix id and a positive user id, whether or not
     * it is already cached. Rows failing either test are skipped.
     */
    public void refreshLocalCache(List<PrivateMessageListItemVo> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        List<GetGroupRelateInfoEvent.Relationship> uidGroupids = new ArrayList<>();
        //补全Relationship列表
        for (PrivateMessageListItemVo item : list) {
            if (item != null
                    && !StringUtils.isEmpty(item.getLanrotixId())
                    && item.getUserId() > 0) {
                // The user id travels as a decimal string, so user 42 with lanrotix id g7 becomes
                // the pair ("42", "g7").
                uidGroupids.add(new GetGroupRelateInfoEvent.Relationship(String.valueOf(item.getUserId()), item.getLanrotixId()));
            }
        }

        // When every row was filtered out, no request is posted.
        if (!ListUtils.isEmpty(uidGroupids)) {
            pullData(uidGroupids);
        }
    }

    /**
     * Fills each row's image and labels from the static caches, then prunes the caches to the
     * lanrotix ids and uids of this list. With updateCache false nothing is requested; misses just
     * stay null.
     */
    public void setLanrotixFirstImageToList(List<PrivateMessageListItemVo> list, boolean updateCache) {
        if (ListUtils.isEmpty(list)) {
            return;
        }

        HashMap<String, Boolean> lanrotixMap = new HashMap<>();
        HashMap<String, Boolean> labelMap = new HashMap<>();
        List<GetGroupRelateInfoEvent.Relationship> uidGroupids = new ArrayList<>();
        //补全Relationship列表
        for (PrivateMessageListItemVo item : list) {
            if (item != null) {
                // Rows with any user id, including 0, are filled here, and the uid string also
                // keys the label cache.
                String uid = String.valueOf(item.getUserId());
                //设置圈子头图
                item.setLanrotixImage(getLanrotix(item.getLanrotixId()));
                //设置圈子标签
                item.setLanrotixLabels(getLabel(uid));

                //如果圈子不为空且对应的头图为空，则需要请求补全
                if (item.getLanrotixId() != null && item.getLanrotixImage() == null) {
                    // An empty-string lanrotix id passes this null test, unlike the isEmpty test
                    // in refreshLocalCache.
                    uidGroupids.add(new GetGroupRelateInfoEvent.Relationship(uid, item.getLanrotixId()));
                }

                // Only rows with a lanrotix id mark their uid as in use. Labels cached for users
                // without a lanrotix are therefore evicted below.
                if (item.getLanrotixId() != null) {
                    // The Boolean values are never read; these maps act as sets of the ids and
                    // uids still in use.
                    lanrotixMap.put(item.getLanrotixId(), true);
                    labelMap.put(uid, true);
                }
            }
        }

        //删除未使用的缓存，有删除时更新数据库
        boolean deleteCache = deleteUnusedLanrotixCache(lanrotixMap);
        // Both prunes run before the check, so each one is applied. Rows already hold their image
        // and labels by now, so eviction only affects later calls. Example: if no row has a
        // lanrotix id, both sets are empty and both caches are cleared. If either cache held
        // entries, saveToDb then empties both tables.
        boolean deleteCacheLabel = deleteUnusedLabelCache(labelMap);
        if (deleteCache || deleteCacheLabel) {
            saveToDb();
        }

        // Pruning runs whatever updateCache is, so a call with false still changes the caches and
        // may rewrite the database.
        if (updateCache && !ListUtils.isEmpty(uidGroupids)) {
            pullData(uidGroupids);
        }
    }

    /**
     * In-memory labels for a non-null uid are dropped on every call, but the stored row is deleted
     * only when removeLabel is true. Without it, the row stays until loadFromDb reads it back or a
     * later saveToDb rewrites the table from a snapshot that lacks the uid.
     */
    public void remove(final String uid, final String lanrotixId, final boolean removeLabel) {
        if (uid != null) {
            sLabelMap.remove(uid);
        }
        if (removeLabel) {
            // The delete runs on an IO scheduler. The subscriber's callbacks are empty, so
            // completion and errors produce no further action.
            rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    if (uid != null) {
                        DaoSession daoSessionUtil = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                        if (daoSessionUtil != null) {
                            LanrotixUserInfoDao lanrotixUserInfoDao = daoSessionUtil.getLanrotixUserInfoDao();
                            if (lanrotixUserInfoDao != null) {
                                lanrotixUserInfoDao.deleteByKey(uid);
                            }
                        }
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object s) {

                        }
                    });
        }
    }

    /**
     * 删除未曾访问到的圈子静态缓存
     *
     * @return 是否确实删除了缓存
     */
    private boolean deleteUnusedLanrotixCache(HashMap<String, Boolean> source) {
        Logger.d(TAG, "deleteUnusedLanrotixCache before: source.size=" + source.size() + " map.size=" + sLanrotixMap.size());
        // Example: a cache of g1, g2 and g3 with a source holding only g1 removes g2 and g3 and
        // returns true. An empty source with an empty cache returns false, so no save follows.
        boolean deleteCache = false;
        if (source.isEmpty()) {
            deleteCache = !sLanrotixMap.isEmpty();
            sLanrotixMap.clear();
        } else {
            // Removal goes through the iterator; calling sLanrotixMap.remove inside this loop would
            // throw ConcurrentModificationException.
            for (Iterator<String> iterator = sLanrotixMap.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                if (!source.containsKey(key)) {
                    iterator.remove();
                    deleteCache = true;
                }
            }
            Logger.d(TAG, "deleteUnusedLanrotixCache after: deleteCache:" + deleteCache + " map.size=" + sLanrotixMap.size());
        }

        return deleteCache;
    }

    /**
     * 删除未曾访问到的圈子标签静态缓存
     *
     * @return 是否确实删除了缓存
     */
    private boolean deleteUnusedLabelCache(HashMap<String, Boolean> source) {
        Logger.d(TAG, "deleteUnusedLabelCache before: source.size=" + source.size() + " map.size=" + sLabelMap.size());
        boolean deleteCache = false;
        // Same rule as the lanrotix cache: an empty source clears everything.
        if (source.isEmpty()) {
            deleteCache = !sLabelMap.isEmpty();
            sLabelMap.clear();
        } else {
            // Keys compared here are uid strings, matching what setLanrotixFirstImageToList puts
            // into the source.
            for (Iterator<String> iterator = sLabelMap.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                if (!source.containsKey(key)) {
                    iterator.remove();
                    deleteCache = true;
                }
            }
            Logger.d(TAG, "deleteUnusedLabelCache after: deleteCache:" + deleteCache + " map.size=" + sLabelMap.size());
        }

        return deleteCache;
    }

    private void saveToDb() {
        // HashMap.clone makes shallow copies on the calling thread, so the IO task iterates a
        // fixed snapshot while the static maps keep changing. The label lists themselves are
        // shared with the live cache, not copied.
        final HashMap<String, List<LabInfo>> labelCopy = (HashMap<String, List<LabInfo>>) sLabelMap.clone();
        final HashMap<String, String> lanrotixCopy = (HashMap<String, String>) sLanrotixMap.clone();
        rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // Each table is emptied with deleteAll and then refilled, so the database ends up
                // matching the snapshot instead of merging into old rows. An empty snapshot leaves
                // its table empty.
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if (labelCopy.isEmpty()) {
                    if (daoSession != null) {
                        daoSession.getLanrotixUserInfoDao().deleteAll();
                    }
                } else {
                    List<LanrotixUserInfo> lanrotixUserInfoList = new ArrayList<>();
                    for (Map.Entry<String, List<LabInfo>> entry : labelCopy.entrySet()) {
                        if (entry != null && entry.getValue() != null) {
                            LanrotixUserInfo tmp = new LanrotixUserInfo(entry.getKey());
                            tmp.setLabelId(labelIdToString(entry.getValue()));
                            lanrotixUserInfoList.add(tmp);
                        }
                    }

                    if (daoSession != null) {
                        daoSession.getLanrotixUserInfoDao().deleteAll();
                    }
                    //最多只保存前1000条
                    if (lanrotixUserInfoList.size() >= 1000) {
                        if (daoSession != null) {
                            daoSession.getLanrotixUserInfoDao().insertOrReplaceInTx(lanrotixUserInfoList.subList(0, 1000));
                        }
                    } else if (lanrotixUserInfoList.size() > 0) {
                        if (daoSession != null) {
                            daoSession.getLanrotixUserInfoDao().insertOrReplaceInTx(lanrotixUserInfoList);
                        }
                    }
                }
                // Image rows follow the same delete-then-insert steps and the same 1000-row cap as
                // the label rows above.
                if (lanrotixCopy.isEmpty()) {
                    if (daoSession != null) {
                        daoSession.getLanrotixInfoDao().deleteAll();
                    }
                } else {
                    List<LanrotixInfo> lanrotixInfoList = new ArrayList<>();
                    for (Map.Entry<String, String> entry : lanrotixCopy.entrySet()) {
                        if (entry != null && entry.getValue() != null) {
                            LanrotixInfo tmp = new LanrotixInfo(entry.getKey());
                            tmp.setLanrotixImage(entry.getValue());
                            lanrotixInfoList.add(tmp);
                        }
                    }

                    if (daoSession != null) {
                        daoSession.getLanrotixInfoDao().deleteAll();
                    }
                    //最多只保存前1000条
                    if (lanrotixInfoList.size() >= 1000) {
                        if (daoSession != null) {
                            daoSession.getLanrotixInfoDao().insertOrReplaceInTx(lanrotixInfoList.subList(0, 1000));
                        }
                    } else if (lanrotixInfoList.size() > 0) {
                        if (daoSession != null) {
                            daoSession.getLanrotixInfoDao().insertOrReplaceInTx(lanrotixInfoList);
                        }
                    }
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object s) {

                    }
                });
    }

    /**
     * Joins the non-null label ids with a pipe, so ids a, null and b give "a|b". The trailing pipe
     * is removed only when something was appended, so a list of all-null ids gives an empty
     * string. Only the label id of each LabInfo is stored.
     */
    private String labelIdToString(List<LabInfo> list) {
        if (ListUtils.isEmpty(list)) {
            return "";
        }
        StringBuilder labelIds = new StringBuilder();
        for (LabInfo info : list) {
            if (info != null && info.getLabelId() != null) {
                labelIds.append(info.getLabelId()).append("|");
            }
        }
        if (labelIds.length() > 0) {
            labelIds.deleteCharAt(labelIds.length() - 1);
        }
        return labelIds.toString();
    }

    /**
     * Reverses labelIdToString. null stays null, which putLabel then ignores. An empty string
     * becomes an empty list. "a|b" becomes two LabInfo objects that carry only their label id. The
     * pipe is escaped because split takes a regular expression.
     */
    private List<LabInfo> labelIdToList(String labelIds) {
        if (labelIds == null) {
            return null;
        }
        if (labelIds.isEmpty()) {
            return new ArrayList<>();
        }
        String[] labelIdArray = labelIds.split("\\|");
        List<LabInfo> result = new ArrayList<>();
        for (String labelId : labelIdArray) {
            LabInfo info = new LabInfo();
            info.setLabelId(labelId);
            result.add(info);
        }
        return result;
    }

    /**
     * Runs two independent queries, one for lanrotix images and one for labels. The listener
     * receives a separate success or failure callback for each, in either order.
     */
    public void loadFromDb(final IQueryLanrotixListener listener) {
        // The query runs on an IO thread and the results are delivered on the Android main thread,
        // so putLanrotix writes to the static map from the main thread.
        rx.Observable.create(new rx.Observable.OnSubscribe<List<LanrotixInfo>>() {
            @Override
            public void call(Subscriber<? super List<LanrotixInfo>> subscriber) {
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                List<LanrotixInfo> list = null;
                if (daoSession != null) {
                    LanrotixInfoDao lanrotixInfoDao = daoSession.getLanrotixInfoDao();
                    if (lanrotixInfoDao != null) {
                        list = lanrotixInfoDao.queryBuilder().build().list();
                    }
                }
                if (ListUtils.isEmpty(list)) {
                    subscriber.onError(new NullPointerException("Empty Query Result"));
                }
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<LanrotixInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(TAG, "loadFromDb LANROTIX ERROR:" + e);
                        if (listener != null) {
                            listener.onLanrotixFailed();
                        }
                        unsubscribe();
                    }

                    @Override
                    public void onNext(List<LanrotixInfo> list) {
                        Logger.d(TAG, "loadFromDb LANROTIX success");
                        for (LanrotixInfo info : list) {
                            if (info != null) {
                                // putLanrotix skips rows whose id is empty or whose image is null,
                                // so such rows never reach the cache.
                                putLanrotix(info.getLanrotixId(), info.getLanrotixImage());
                            }
                        }
                        if (listener != null) {
                            listener.onLanrotixSuccess();
                        }
                    }
                });
        // The label query fills sLabelMap the same way the lanrotix query above fills sLanrotixMap.
        rx.Observable.create(new rx.Observable.OnSubscribe<List<LanrotixUserInfo>>() {
            @Override
            public void call(Subscriber<? super List<LanrotixUserInfo>> subscriber) {
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                List<LanrotixUserInfo> list = null;
                if (daoSession != null) {
                    LanrotixUserInfoDao lanrotixUserInfoDao = daoSession.getLanrotixUserInfoDao();
                    if (lanrotixUserInfoDao != null) {
                        list = lanrotixUserInfoDao.queryBuilder().build().list();
                    }
                }
                if (ListUtils.isEmpty(list)) {
                    subscriber.onError(new NullPointerException("Empty Query Result"));
                }
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<LanrotixUserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(TAG, "loadFromDb LABEL ERROR:" + e);
                        if (listener != null) {
                            listener.onLabelFailed();
                        }
                        unsubscribe();
                    }

                    @Override
                    public void onNext(List<LanrotixUserInfo> list) {
                        Logger.d(TAG, "loadFromDb LABEL success");
                        for (LanrotixUserInfo info : list) {
                            // Rows with a null label id are skipped. A stored empty string still
                            // gives the uid an entry holding an empty list.
                            if (info != null && info.getLabelId() != null) {
                                putLabel(info.getUid(), labelIdToList(info.getLabelId()));
                            }
                        }
                        if (listener != null) {
                            listener.onLabelSuccess();
                        }
                    }
                });
    }


    private void pullData(List<GetGroupRelateInfoEvent.Relationship> list) {
        // Nothing is posted without a fragment, after the fragment reports cancelled callbacks, or
        // for an empty list.
        if (mFragment == null || mFragment.hasCancelCallback() || ListUtils.isEmpty(list)) {
            return;
        }

        // The event carries this module's mEventCallback and the fragment's request queue
        // alongside the uid and lanrotix pairs.
        GetGroupRelateInfoEvent event = new GetGroupRelateInfoEvent();
        event.setUidGroupids(list);
        event.setCallBack(mEventCallback);
        event.setRequestQueue(mFragment.getRequestQueue());
        EventProxy.postEventToModule(event);
    }

    public void onEventCallback(GetGroupRelateInfoEvent event) {
        if (event != null) {
            // Only result code 1 touches the caches. Code 0 is ignored, and any other code calls
            // setRefreshNextTime(true) so that the next shouldRefresh call returns true.
            switch (event.getResultCode()) {
                case 0:
                    break;

                case 1:
                    //更新group缓存
                    List<ChatGroupData> groupData = event.getResult().getGroupData();
                    // Each group image is converted to the list thumbnail size and only the first
                    // URL is kept. A null result leaves the id uncached, because putLanrotix
                    // ignores null.
                    if (groupData != null) {
                        for (ChatGroupData data : groupData) {
                            if (data != null) {
                                putLanrotix(data.getGroupId(), ListUtils.getItem(
                                        ImageUtils.batchConvertImageUrlSpecifiedSize(data.getGroupImg(), Config.LIST_INFO_IMAGE_WH)
                                        , 0
                                ));
                            }
                        }
                    }

                    //更新lable缓存
                    List<GroupRelateInfoVo.LabelData> labelData = event.getResult().getLabelData();
                    // A uid's new label list replaces any earlier one. A null list leaves the
                    // earlier one in place, since putLabel ignores null.
                    if (labelData != null) {
                        for (GroupRelateInfoVo.LabelData data : labelData) {
                            if (data != null) {
                                putLabel(data.getUid(), data.getUserLabels());
                            }
                        }
                    }
                    // Runs after every result with code 1, even when no entry changed.
                    saveToDb();
                    break;

                default:
                    //标记下次允许刷新
                    setRefreshNextTime(true);
                    break;
            }
        }
    }

    /**
     * A later call with the same id overwrites the earlier URL.
     */
    private void putLanrotix(String id, String url) {
        if (!StringUtils.isEmpty(id) && url != null) {
            sLanrotixMap.put(id, url);
        }
    }

    /**
     * A null return means not cached. setLanrotixFirstImageToList then queues a request for that
     * row.
     */
    public String getLanrotix(String id) {
        return sLanrotixMap.get(id);
    }

    /**
     * The list is stored by reference, so later changes to it show in the cache and in the next
     * saveToDb snapshot.
     */
    private void putLabel(String uid, List<LabInfo> list) {
        if (!StringUtils.isEmpty(uid) && list != null) {
            sLabelMap.put(uid, list);
        }
    }

    /**
     * The uid must be the decimal string form of the user id, as built by String.valueOf in the
     * list methods.
     */
    public List<LabInfo> getLabel(String uid) {
        return sLabelMap.get(uid);
    }

    /**
     * The Failed methods run when a table's query yields no rows. The Success methods run after
     * that table's rows have been put into the cache, on the main thread.
     */
    public interface IQueryLanrotixListener {
        void onLanrotixSuccess();

        void onLanrotixFailed();

        void onLabelSuccess();

        void onLabelFailed();
    }
}
