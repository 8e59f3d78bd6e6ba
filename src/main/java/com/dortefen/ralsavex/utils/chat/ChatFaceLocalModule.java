/*
 * Reads, deletes and rewrites locally stored face groups and face items through the greenDAO
 * session obtained from DaoSessionUtil with AppUtils.context. The list-taking delete, both loads
 * and the bitcontrol update run on the RxJava io scheduler and hand results back on the Android
 * main thread, where the load results reach an ILoadGroupListener or ILoadFaceListener. An emoji
 * group with gid 1 is built in memory and never read from the database: loadEmojiGroup supplies
 * its group entry and loadEmojiFace its items, and both loads put them alongside the stored rows.
 */
package com.dortefen.ralsavex.utils.chat;

import android.support.v4.util.LongSparseArray;

import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.FaceGroupInfo;
import com.dortefen.ralsavex.dao.FaceGroupInfoDao;
import com.dortefen.ralsavex.dao.FaceItemInfo;
import com.dortefen.ralsavex.dao.FaceItemInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.vo.chat.ChatEmojiVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 表情本地层操作类
 */

public class ChatFaceLocalModule {
    /**
     * 删除指定gid对应的表情分组和表情item
     *
     * @param gid 分组id
     */
    public void deleteAllByGid(final long gid) {
        // Runs synchronously on the caller's thread, unlike the list overload, and removes only
        // database rows; the group's disk cache directory is left in place.
        DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
        // If the session or either DAO is null, the method returns without deleting anything and
        // without reporting it.
        if (null != session) {
            FaceItemInfoDao itemDao = session.getFaceItemInfoDao();
            if (null != itemDao) {
                FaceGroupInfoDao groupDao = session.getFaceGroupInfoDao();
                if (null != groupDao) {
                    // The group row is deleted by primary key, then every item row whose Gid
                    // column equals gid goes in one bulk delete; greenDAO's
                    // executeDeleteWithoutDetachingEntities does not evict already loaded item
                    // entities from the session's identity scope.
                    groupDao.deleteByKey(gid);
                    itemDao.queryBuilder()
                            .where(FaceItemInfoDao.Properties.Gid.eq(gid))
                            .buildDelete().executeDeleteWithoutDetachingEntities();
                }
            }
        }
    }

    /**
     * 删除指定gid对应的表情分组和表情item
     *
     * @param gid 分组id
     */
    public void deleteAllByGid(final List<Long> gid) {
        // A null or empty list returns at once, so no background work is started.
        if (ListUtils.isEmpty(gid)) {
            return;
        }
        // Runs on an io thread; errors go to onError, which only unsubscribes, so the caller is
        // never told whether the deletion succeeded.
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if (session == null) {
                    subscriber.onError(new IllegalStateException("DaoSession unavailable"));
                    return;
                }
                FaceItemInfoDao itemDao = session.getFaceItemInfoDao();
                if (itemDao == null) {
                    subscriber.onError(new IllegalStateException("FaceItemInfoDao unavailable"));
                    return;
                }
                FaceGroupInfoDao groupDao = session.getFaceGroupInfoDao();
                if (groupDao == null) {
                    subscriber.onError(new IllegalStateException("FaceGroupInfoDao unavailable"));
                    return;
                }
                // All group rows are removed in one transaction, then the items are removed by a
                // separate IN query over the same ids.
                groupDao.deleteByKeyInTx(gid);
                itemDao.queryBuilder()
                        .where(FaceItemInfoDao.Properties.Gid.in(gid))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                // Null ids are skipped only here; for ids [5, null, 7] the cache directories for
                // groups 5 and 7 are deleted recursively.
                for (Long id : gid) {
                    if (null != id) {
                        final File facePath = new File(ChatFaceConfig.getFaceGroupDiskCacheDir(id));
                        FileUtil.deleteFileDir(facePath);
                    }
                }
                // A single true is emitted only after both table deletes and all directory
                // removals have finished.
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                unsubscribe();
            }

            public void handleDeleteResult(Boolean result) {
            }

            @Override
            public void onNext(Boolean finished) {
                handleDeleteResult(finished);
            }
        });
    }

    /**
     * 加载表情分组列表数据
     */
    public void loadAllFaceGroup(final ILoadGroupListener listener) {
        // The placeholder emoji group is always the first element, so a successful load never
        // delivers an empty list.
        Observable.create(new Observable.OnSubscribe<List<ChatFaceGroupVo>>() {
            @Override
            public void call(Subscriber<? super List<ChatFaceGroupVo>> subscriber) {
                DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if (session == null) {
                    subscriber.onError(new IllegalStateException("DaoSession unavailable"));
                    return;
                }

                FaceGroupInfoDao dao = session.getFaceGroupInfoDao();
                if (dao == null) {
                    subscriber.onError(new IllegalStateException("FaceGroupInfoDao unavailable"));
                    return;
                }
                // Groups come newest first by UpdateTime; a null result is swapped for an empty
                // list so the loop below cannot fail.
                List<FaceGroupInfo> list = dao.queryBuilder().orderDesc(FaceGroupInfoDao.Properties.UpdateTime).list();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // With three stored groups the listener receives four entries: the emoji group,
                // then the three rows converted to ChatFaceGroupVo.
                List<ChatFaceGroupVo> listVo = new ArrayList<>();
                //添加emoji表情分组首位
                listVo.add(loadEmojiGroup());
                for (FaceGroupInfo item : list) {
                    ChatFaceGroupVo vo = new ChatFaceGroupVo(item);
                    listVo.add(vo);
                }
                // The list reaches the listener on the main thread through onNext,
                // onFaceGroupsLoaded and loadSuccess.
                subscriber.onNext(listVo);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ChatFaceGroupVo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure, including a missing session or DAO, is forwarded to the listener's
                // onFailure before unsubscribing.
                loadFail(listener);
                unsubscribe();
            }

            public void onFaceGroupsLoaded(List<ChatFaceGroupVo> groups) {
                loadSuccess(listener, groups);
            }

            @Override
            public void onNext(List<ChatFaceGroupVo> chatFaceGroupVos) {
                onFaceGroupsLoaded(chatFaceGroupVos);
            }
        });
    }

    /**
     * 加载表情数据
     */
    public void loadAllFaceItem(final ILoadFaceListener listener) {
        Observable.create(new Observable.OnSubscribe<LongSparseArray<List<ChatFaceVo>>>() {
            @Override
            public void call(Subscriber<? super LongSparseArray<List<ChatFaceVo>>> subscriber) {
                DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if (session == null) {
                    subscriber.onError(new IllegalStateException("DaoSession unavailable"));
                    return;
                }

                FaceItemInfoDao dao = session.getFaceItemInfoDao();
                if (dao == null) {
                    subscriber.onError(new IllegalStateException("FaceItemInfoDao unavailable"));
                    return;
                }
                // Sorting by Gid and then Position means each group's list below fills in
                // ascending Position order.
                List<FaceItemInfo> list = dao.queryBuilder().orderAsc(FaceItemInfoDao.Properties.Gid, FaceItemInfoDao.Properties.Position).list();
                LongSparseArray<List<ChatFaceVo>> mapArray = new LongSparseArray<>();
                List<ChatFaceVo> emojiList = loadEmojiFace();
                // Key 1 matches the gid set in loadEmojiGroup, so the emoji group entry and its
                // items line up.
                mapArray.put(1L, emojiList);
                for (FaceItemInfo item : list) {
                    if (null != item) {
                        ChatFaceVo faceItem = new ChatFaceVo(item);
                        // Items whose Gid yields 0 through ParseUtils.parseLong are dropped; a
                        // stored item with gid 1 would be appended after the emoji entries.
                        long gid = ParseUtils.parseLong(item.getGid(), 0L);
                        if (0L != gid) {
                            // Each group's list is created on first use; items (gid 5, pos 0), (5,
                            // 1), (7, 0) give key 5 two faces and key 7 one, plus key 1.
                            List<ChatFaceVo> itemList = mapArray.get(gid);
                            if (null == itemList) {
                                itemList = new ArrayList<>();
                                mapArray.put(gid, itemList);
                            }
                            itemList.add(faceItem);
                        }
                    }
                }

                subscriber.onNext(mapArray);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LongSparseArray<List<ChatFaceVo>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failure is reported through the ILoadFaceListener overload of loadFail, chosen
                // by the listener's static type.
                loadFail(listener);
                unsubscribe();
            }

            public void onFaceItemsLoaded(LongSparseArray<List<ChatFaceVo>> longSparseArray) {
                loadSuccess(listener, longSparseArray);
            }

            @Override
            public void onNext(LongSparseArray<List<ChatFaceVo>> longSparseArray) {
                onFaceItemsLoaded(longSparseArray);
            }
        });
    }


    /**
     * 加载emoji表情数据
     */
    public List<ChatFaceVo> loadEmojiFace() {
        // Builds a new list of 40 fixed code points on each call; their order is the order the
        // faces are listed in, and the count must stay equal to setCount(40) in loadEmojiGroup.
        List<ChatFaceVo> list = new ArrayList<>();
        list.add(ChatEmojiVo.fromCodePoint(0x1F604));
        list.add(ChatEmojiVo.fromCodePoint(0x1F60A));
        list.add(ChatEmojiVo.fromCodePoint(0x1F61D));
        list.add(ChatEmojiVo.fromCodePoint(0x1F601));
        list.add(ChatEmojiVo.fromCodePoint(0x1F60C));
        list.add(ChatEmojiVo.fromCodePoint(0x1F623));
        list.add(ChatEmojiVo.fromCodePoint(0x1F602));
        list.add(ChatEmojiVo.fromCodePoint(0x1F62A));
        list.add(ChatEmojiVo.fromCodePoint(0x1F605));
        list.add(ChatEmojiVo.fromCodePoint(0x1F613));
        list.add(ChatEmojiVo.fromCodePoint(0x1F62B));
        list.add(ChatEmojiVo.fromCodePoint(0x1F631));
        list.add(ChatEmojiVo.fromCodePoint(0x1F621));
        list.add(ChatEmojiVo.fromCodePoint(0x1F624));
        list.add(ChatEmojiVo.fromCodePoint(0x1F606));
        list.add(ChatEmojiVo.fromCodePoint(0x1F60B));
        list.add(ChatEmojiVo.fromCodePoint(0x1F637));
        list.add(ChatEmojiVo.fromCodePoint(0x1F60E));
        list.add(ChatEmojiVo.fromCodePoint(0x1F60F));
        list.add(ChatEmojiVo.fromCodePoint(0x1F610));
        list.add(ChatEmojiVo.fromCodePoint(0x1F614));
        list.add(ChatEmojiVo.fromCodePoint(0x1F625));
        list.add(ChatEmojiVo.fromCodePoint(0x1F47F));
        list.add(ChatEmojiVo.fromCodePoint(0x1F608));
        list.add(ChatEmojiVo.fromCodePoint(0x1F61C));
        list.add(ChatEmojiVo.fromCodePoint(0x1F60D));
        list.add(ChatEmojiVo.fromCodePoint(0x1F609));
        list.add(ChatEmojiVo.fromCodePoint(0x1F633));
        list.add(ChatEmojiVo.fromCodePoint(0x1F612));
        list.add(ChatEmojiVo.fromCodePoint(0x1F630));
        list.add(ChatEmojiVo.fromCodePoint(0x1F622));
        list.add(ChatEmojiVo.fromCodePoint(0x1F618));
        list.add(ChatEmojiVo.fromCodePoint(0x1F4AA));
        list.add(ChatEmojiVo.fromCodePoint(0x1F64F));
        list.add(ChatEmojiVo.fromCodePoint(0x1F44D));
        list.add(ChatEmojiVo.fromCodePoint(0x1F44C));
        list.add(ChatEmojiVo.fromCodePoint(0x1F44E));
        list.add(ChatEmojiVo.fromCodePoint(0x1F44A));
        list.add(ChatEmojiVo.fromCodePoint(0x1F494));
        list.add(ChatEmojiVo.fromCodePoint(0x1F4A9));
        return list;
    }

    /**
     * 加载emoji分组数据占位
     */
    public ChatFaceGroupVo loadEmojiGroup() {
        // A new in-memory placeholder on each call; it is not stored, and
        // updateFaceGroupBitcontrol skips gid 1 so it never reaches the table.
        ChatFaceGroupVo vo = new ChatFaceGroupVo();
        vo.setGid(1L);
        // Long.MAX_VALUE places this group ahead of any stored group under a newest-first
        // UpdateTime ordering.
        vo.setUpdateTime(Long.MAX_VALUE);
        vo.setName("Emoji");
        // Must equal the number of entries added in loadEmojiFace.
        vo.setCount(40);
        vo.setVersion(1);
        return vo;
    }

    /**
     * 更新单个表情分组的bitcontrol
     */
    public void updateFaceGroupBitcontrol(ChatFaceGroupVo vo) {
        // A null group is ignored; otherwise it is wrapped in a one-element list and handled by
        // the list overload on a background thread.
        if (null == vo) {
            return;
        }
        List<ChatFaceGroupVo> list = new ArrayList<>();
        list.add(vo);
        updateFaceGroupBitcontrol(list);
    }

    /**
     * 更新多个表情分组的bitcontrol
     */
    public void updateFaceGroupBitcontrol(final List<ChatFaceGroupVo> list) {
        // A null or empty list returns at once without starting background work.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                DaoSession session = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if (session == null) {
                    subscriber.onError(new IllegalStateException("DaoSession unavailable"));
                    return;
                }
                FaceGroupInfoDao groupDao = session.getFaceGroupInfoDao();
                if (groupDao == null) {
                    subscriber.onError(new IllegalStateException("FaceGroupInfoDao unavailable"));
                    return;
                }
                List<FaceGroupInfo> groupVoList = new ArrayList<>();
                for (ChatFaceGroupVo vo : list) {
                    // Groups with gid 1 or 2 and null entries are left out, so those ids are never
                    // written to the table from here.
                    if (null != vo && vo.getGid() != 1 && vo.getGid() != 2) {
                        groupVoList.add(vo.convertToDb());
                    }
                }
                if (!groupVoList.isEmpty()) {
                    // insertOrReplace rewrites each whole row from convertToDb, so every field of
                    // the value object is stored, not only the bitcontrol.
                    groupDao.insertOrReplaceInTx(groupVoList);
                }
                // Only completion is signalled, no value is emitted, and both the error and
                // completion callbacks do nothing, so callers receive no result.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            public void handleDeleteResult(Boolean result) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                handleDeleteResult(aBoolean);
            }
        });
    }

    /**
     * 拉取表情item列表
     */
    public interface ILoadFaceListener {
        /**
         * Receives faces keyed by group id, with key 1 holding the emoji faces; called on the main
         * thread.
         */
        void onSuccess(LongSparseArray<List<ChatFaceVo>> faces);

        /**
         * Called on the main thread when the session or DAO is unavailable or the query throws.
         */
        void onFailure();
    }

    /**
     * 拉取表情分组列表
     */
    public interface ILoadGroupListener {
        /**
         * Receives groups with the emoji placeholder first, then stored groups newest first;
         * called on the main thread.
         */
        void onSuccess(List<ChatFaceGroupVo> faceGroup);

        void onFailure();
    }

    /**
     * A null listener makes each of these helpers a no-op, so the load methods can be called
     * without one.
     */
    private void loadFail(ILoadGroupListener listener) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    private void loadSuccess(ILoadGroupListener listener, List<ChatFaceGroupVo> list) {
        if (listener != null) {
            listener.onSuccess(list);
        }
    }

    private void loadFail(ILoadFaceListener listener) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    /**
     * The array is passed on as built, without copying, so the listener owns it from here.
     */
    private void loadSuccess(ILoadFaceListener listener, LongSparseArray<List<ChatFaceVo>> larray) {
        if (listener != null) {
            listener.onSuccess(larray);
        }
    }
}
