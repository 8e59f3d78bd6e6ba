/*
 * Keeps a memory cache for the private message list that maps each conversation's info ID to a
 * first-image URL ready for display. The cache is backed by a database table and refreshed over
 * the network. Both the map and the refresh timestamp are static, so every instance reads and
 * writes the same cache. loadFromDb fills the map from stored rows. setInfoFirstImageToList copies
 * cached URLs onto list items and posts a GetInfoFirstImageEvent for IDs still missing, and
 * onEventCallback merges a response into the map and writes it back. Database work runs on the
 * RxJava io scheduler, and loaded rows are delivered on the Android main thread.
 */
package com.dortefen.ralsavex.utils.chat;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.InfoDetail;
import com.dortefen.ralsavex.event.message.GetInfoFirstImageEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.PrivateMessageListItemVo;
import com.dortefen.ralsavex.vo.message.InfoFirstImageResponseVo;
import com.dortefen.ralsavex.vo.message.InfoFirstImageVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 私信列表的商品信息模块
 */
public class PrivateMsgInfoModule extends PrivateMsgBaseModule {

    /** 数据缓存的时间记录，用于防止过密的请求接口 */
    private static long sLastUpdateTime = 0;

    /** A记录两人所针对的商品信息的ID，B记录ID对应的图片的链接，注意图片链接是处理过的，可以直接用于显示，作为内存缓存。缓存数据同时用不同key更新到数据库中 */
    private static HashMap<String, String> mInfoMap = new HashMap<>();

    /**
     * 设置下次的数据自动刷新时间
     * @param now true，表示设置为从来没有更新过，下次直接更新，false则表示设置为现在更新，需要1小时后
     */
    public static void setRefreshNextTime(boolean now) {
        // Writing 0 makes the next shouldRefresh call return true, because any current time minus
        // 0 exceeds one hour. Writing the current time holds refreshes off for the next hour.
        sLastUpdateTime = now ? 0 : System.currentTimeMillis();
    }

    /** 返回true，表示缓存已经超过1小时了，需要尝试更新数据，否则需要1个小时后再更新数据 */
    public static boolean shouldRefresh() {
        boolean release, future;
        long currentTimeMillis = System.currentTimeMillis();
        // 3600000 ms is one hour. For example, with the last update at 1,000,000 ms, a call at
        // 4,600,001 ms gives 3,600,001 > 3,600,000 and returns true. A call at 4,600,000 ms
        // returns false.
        future = currentTimeMillis - sLastUpdateTime > 3600000L;
        // A true result also stamps the current time, so the check uses itself up. A second call
        // right after returns false until another hour passes or setRefreshNextTime(true) resets
        // it.
        if (release = future) sLastUpdateTime = currentTimeMillis;
        return release;
    }

    public PrivateMsgInfoModule(BaseFragment targetFragment, IEventCallBack callBack) {
        super(targetFragment, callBack);
    }

    /**
     * 添加缓存数据
     * @param infoId 会话的详细内容ID
     * @param imgUrl 会话的图片URL链接
     */
    public void put(String infoId, String imgUrl) {
        if (!StringUtils.isEmpty(infoId) && !StringUtils.isEmpty(imgUrl)) {
            // The raw URL is rewritten to the list image size, and the first element of the
            // converted result is stored; if that element is null, nothing is cached. Empty IDs or
            // URLs are ignored, so this path never stores an empty key or value.
            if (null != (imgUrl = ListUtils.getItem(ImageUtils.batchConvertImageUrlSpecifiedSize(imgUrl, Config.LIST_INFO_IMAGE_WH), 0)))
                mInfoMap.put(infoId, imgUrl);
        }
    }

    /** 获取缓存数据 */
    public String get(String infoId) {
        return mInfoMap.get(infoId);
    }

    /** 移除指定的缓存 */
    public String remove(final String infoId, boolean deleteCache) {
        if (deleteCache) {
            // When deleteCache is true, the database row for this info ID is deleted on the io
            // scheduler. The return value comes only from the memory map and does not wait for the
            // delete.
            rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
                @Override public void call(rx.Subscriber<? super String> subscriber) {
                    DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getInfoDetailDao().deleteByKey(infoId);
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new rx.Subscriber<String>() {
                        @Override public void onCompleted() {
                        }
                        @Override public void onError(Throwable e) {
                        }
                        @Override public void onNext(String s) {
                            onDeleted(s);
                        }

                        protected void onDeleted(String infoId) {}
                    });
        }
        // Returns the URL that was removed, or null if the ID was not cached.
        return mInfoMap.remove(infoId);
    }

    /** 返回缓存的个数 */
    public int size() {
        return mInfoMap.size();
    }

    /** 将缓存数据保存到数据库 */
    public void saveToDb() {
        // HashMap.clone makes a shallow copy, so the background task iterates a snapshot while the
        // shared map keeps changing on the caller's thread.
        final HashMap<String, String> tempMap = (HashMap<String, String>) mInfoMap.clone();
        if (null != mInfoMap && size() > 0)
            rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
                @Override public void call(rx.Subscriber<? super Object> subscriber) {
                    List<InfoDetail> list = new ArrayList<>();
                    for (Map.Entry<String, String> entry : tempMap.entrySet()) {
                        if (null != entry) {
                            InfoDetail info = new InfoDetail(entry.getKey());
                            info.setFirstImage(entry.getValue());
                            list.add(info);
                        }
                    }
                    // Each entry becomes an InfoDetail keyed by info ID, and the whole list is
                    // inserted or replaced in one transaction, so rows for IDs already stored are
                    // overwritten.
                    DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getInfoDetailDao().insertOrReplaceInTx(list);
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

    /**
     * 从数据库中读取数据
     * @param listener 读取完毕的回调函数
     */
    public void loadFromDb(final IQueryInfoDetailListener listener) {
        // Reads every stored InfoDetail on the io scheduler and hands the list to the subscriber
        // on the main thread, where each row is fed back through put.
        rx.Observable.create(new rx.Observable.OnSubscribe<List<InfoDetail>>() {
            @Override public void call(rx.Subscriber<? super List<InfoDetail>> subscriber) {
                List<InfoDetail> list = DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getInfoDetailDao().queryBuilder().build().list();
                // An empty table is signalled as an error, so the listener gets onFailed rather
                // than onSuccess with no rows.
                if (ListUtils.isEmpty(list)) subscriber.onError(new NullPointerException("Empty Query Result"));
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<List<InfoDetail>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        Logger.d(TAG, "loadFromDb ERROR:" + e);
                        if (null != listener) listener.onFailed();
                        unsubscribe();
                    }

                    @Override public void onNext(List<InfoDetail> infoDetails) {
                        onListLoaded(infoDetails);
                    }

                    protected void onListLoaded(List<InfoDetail> list) {
                        Logger.d(TAG, "loadFromDb success");
                        // Stored URLs pass through put again, so the size conversion is applied
                        // once more on load; null rows are skipped.
                        for (InfoDetail info : list) {
                            if (null != info)
                                put(info.getInfoId(), info.getFirstImage());
                        }
                        if (null != listener) listener.onSuccess(list);
                    }
                });
    }

    /**
     * 从网络获得详细内容对应的图片
     * @param list 需要获得图片的相关列表对象
     * @param isForce true表示强制从网络加载数据，否则只有在缓存中没有该数据时才尝试从网络加载数据
     */
    public void loadFromNet(List<PrivateMessageListItemVo> list, boolean isForce) {
        if (!ListUtils.isEmpty(list)) {
            // The map's keys act as a set, so an info ID shared by several items is requested
            // once. Without isForce, only IDs that have no cached URL are added.
            HashMap<String, Boolean> map = new HashMap<>();
            for (PrivateMessageListItemVo item : list) {
                if (isForce || null == get(item.getInfoId())) {
                    map.put(item.getInfoId(), true);
                }
            }
            loadFromNet(map.keySet());
        }
    }

    /**
     * 从网络获得详细内容对应的图片
     */
    public void loadFromNet() {
        // Re-requests every cached ID. The map's live key view is passed, so an empty key dropped
        // by the private overload would leave the cache too.
        if (size() > 0) loadFromNet(mInfoMap.keySet());
    }

    /**
     * 当前VC和网络请求没有被取消时，从网络获得详细内容对应的图片，忽略已在存储的数据，强制重新下载数据并更新到缓存和数据库
     * @param infoIdSet 会话详细内容列表
     */
    private void loadFromNet(Collection<String> infoIdSet) {
        // Nothing is sent once the fragment is null or has cancelled its callbacks, or when the ID
        // collection is null or empty.
        if (null != mFragment && !mFragment.hasCancelCallback() && null != infoIdSet && !infoIdSet.isEmpty()) {
            for (Iterator<String> iterator = infoIdSet.iterator(); iterator.hasNext(); ) {
                String infoId = iterator.next();
                // Empty IDs are removed through the iterator, which changes the caller's
                // collection in place. If every ID was empty, no request is made.
                if (StringUtils.isEmpty(infoId)) iterator.remove();
            }
            if (!infoIdSet.isEmpty()) {
                final GetInfoFirstImageEvent event = new GetInfoFirstImageEvent();
                // The request hides the no-network dialog, uses the fragment's request queue and
                // reports to mEventCallback. Results therefore arrive later, not from this method.
                event.hideNoNetworkPromptDialog(true);
                event.setCallBack(mEventCallback);
                event.setRequestQueue(mFragment.getRequestQueue());
                event.setInfoIds(infoIdSet);
                EventProxy.postEventToModule(event);
            }
        }
    }

    /**
     * 将图片信息写入PrivateMessageListItemVo对象中
     * @param list 需要读入信息的列表
     * @param loadFromNetWhenNoImgSrc true表示在没有获得到缓存信息的情况下，尝试从网络拉取消息，否则不拉取
     */
    public void setInfoFirstImageToList(List<PrivateMessageListItemVo> list, boolean loadFromNetWhenNoImgSrc) {
        String infoId, imgSrc;
        if (!ListUtils.isEmpty(list)) {
            // successMap collects IDs that already have a cached URL; infoIdMap collects those
            // that do not, with duplicates merged by key.
            HashMap<String, Boolean> successMap = new HashMap<>(list.size());
            HashMap<String, Boolean> infoIdMap = new HashMap<>(list.size());
            for (PrivateMessageListItemVo item : list) {
                infoId = item.getInfoId();
                // Every item's image is overwritten, and set to null when its ID is not cached.
                item.setInfoImage(imgSrc = get(infoId));
                if (StringUtils.isEmpty(imgSrc)) infoIdMap.put(infoId, true);
                else successMap.put(infoId, true);
            }
            // Cache entries for IDs not shown with an image in this list are then evicted.
            // Example: with cache {a, b, c} and list IDs a and d where only a is cached,
            // successMap is {a}, so b and c are removed and d is left for the network.
            deleteUnusedInfoCache(successMap);
            if (loadFromNetWhenNoImgSrc) loadFromNet(infoIdMap.keySet());
        }
    }

    /**
     * 删除没有使用到的缓存数据
     * @param usedInfoIdMap 正在使用的详细会话ID，不在其中的缓存将被删除
     */
    public void deleteUnusedInfoCache(HashMap<String, Boolean> usedInfoIdMap) {
        // Does nothing when no IDs are in use or the cache is empty, so a list with no cached
        // images never clears the cache.
        if (usedInfoIdMap.size() > 0 && size() > 0) {
            boolean deleteCache = false;
            List<String> removedKeys = new ArrayList<>();
            Logger.d(TAG, "deleteUnusedInfoCache before: source.size=" + usedInfoIdMap.size() + " map.size=" + size());
            // Keys are gathered first and removed afterwards, because calling mInfoMap.remove
            // while iterating its key set would throw ConcurrentModificationException.
            for (Iterator<String> iterator = mInfoMap.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                if (!usedInfoIdMap.containsKey(key)) {
                    removedKeys.add(key);
                    deleteCache = true;
                }
            }
            // Each removal also deletes the matching database row in the background.
            for (String removedKey : removedKeys) remove(removedKey, true);
            Logger.d(TAG, "deleteUnusedInfoCache after: deleteCache:" + deleteCache + " map.size=" + size());
            // After any eviction, the remaining entries are written back to the database.
            if (deleteCache) saveToDb();
        }
    }

    /** 回调函数 */
    public void onEventCallback(GetInfoFirstImageEvent event) {
        // With a null event nothing changes. Any code other than 0 or 1 resets the refresh time,
        // so shouldRefresh allows an immediate retry.
        if (null != event) switch (event.getResultCode()) {
            default: setRefreshNextTime(true); break;
            // Code 0 resets the refresh time only when the cache is empty, so an empty cache can
            // retry at once while a filled one waits out the hour.
            case 0: if (size() <= 0) setRefreshNextTime(true);
                break;
            // For code 1, every returned info ID and picture goes through put, which converts the
            // URL and filters out empty values, and then the whole cache is saved.
            case 1: InfoFirstImageResponseVo result = event.getResult();
                for (InfoFirstImageVo vo : result.getList())
                    put(vo.getInfoId(), vo.getPic());
                saveToDb(); break;
        }
    }

    /**
     * Receives the outcome of loadFromDb on the main thread: onSuccess with the loaded rows, or
     * onFailed when the query errors or finds no rows.
     */
    public interface IQueryInfoDetailListener {
        void onSuccess(List<InfoDetail> list);
        void onFailed();
    }
}
