/*
 * Caches one resized thumbnail URL per item id for the item cards in the contacts list, in a
 * static map that every instance shares, and fills it from a local database table and from a
 * network request. loadFromDb serves cards from memory and queries the table for the rest on an IO
 * thread, reporting on the main thread through IQueryInfoDetailListener. The loadFromNet overloads
 * post a GetInfoFirstImageEvent, and eventCallBackMainThread handles its result by putting images,
 * writing the whole map back with saveToDb and notifying the presenter. A static timestamp limits
 * refreshes to one per hour through shouldRefresh and setRefreshNextTime. New entries enter the
 * map only through put.
 */
package com.dortefen.ralsavex.im.contacts;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.InfoDetail;
import com.dortefen.ralsavex.dao.InfoDetailDao;
import com.dortefen.ralsavex.event.message.GetInfoFirstImageEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ContactsItem;
import com.dortefen.ralsavex.vo.UserContactsItem;
import com.dortefen.ralsavex.vo.message.InfoFirstImageVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Description: 管理消息列表中物品卡片的model
 */

public class ContactsInfoModel extends ContactsBaseModel {

    //包含多个物品的缩略图，从网络或数据库加载过来后的，
    //结果的使用逻辑为相同infoId后更新的覆盖之前的。
    private static HashMap<String, String> sInfoMap = new HashMap<>();
    /**
     * Time of the last refresh that shouldRefresh granted, or of a setRefreshNextTime(false) call;
     * 0 makes the next shouldRefresh return true, and, being static, it is shared by all
     * instances.
     */
    private static long sLastUpdateTime;

    public ContactsInfoModel(ContactsListPresenter presenter, IContactsListView view) {
        super(presenter, view);
    }

    //region 公共方法
    public static void setRefreshNextTime(boolean needRefreshNextTime) {
        if (Wormhole.check(618317131)) {
            Wormhole.hook("b7281e8c2114cf2fc52170c6dc6d019f");
        }
        // Storing 0 makes the next elapsed-time check huge, so a refresh is granted at once;
        // storing now postpones the next grant by a full hour.
        ContactsInfoModel.sLastUpdateTime = needRefreshNextTime ? 0 : System.currentTimeMillis();
    }

    /**
     * Calling this consumes the refresh: when it returns true it stamps the current time, so a
     * second call right after returns false. Example: stamp 1,000,000 ms, call at 4,600,001 ms
     * gives 3,600,001 > 3,600,000, so it returns true and stores 4,600,001; exactly 3,600,000
     * returns false.
     */
    public static boolean shouldRefresh() {
        if (Wormhole.check(1091462549)) {
            Wormhole.hook("32f01ee983f78fdfd9c3cd2b1bd91e91");
        }
        long time = System.currentTimeMillis();
        boolean expired = time - sLastUpdateTime > 60 * 60 * 1000L; //一小时
        if (expired) {
            sLastUpdateTime = time;
        }
        return expired;
    }

    /**
     * Drops every cached id that is not a key of source (the Boolean values are ignored), then
     * persists only if something was dropped. An empty source or empty cache does nothing, so an
     * empty list never wipes the cache. saveToDb only inserts or replaces rows, so the table keeps
     * rows for dropped ids.
     */
    public void deleteUnusedInfoCache(HashMap<String, Boolean> source) {
        if (Wormhole.check(1075701027)) {
            Wormhole.hook("8f954d50a1786768b7b6da0f9b17da4f");
        }
        if(source.size()>0 && size()>0) {
            Logger.d(TAG, "deleteUnusedInfoCache before: source.size=" + source.size() + " map.size="+size());
            boolean hasUnusedInfo = false;
            // Removing through the iterator lets the key set shrink while it is walked without a
            // ConcurrentModificationException.
            for (Iterator<String> infoIterator = sInfoMap.keySet().iterator(); infoIterator.hasNext(); ) {
                boolean used = source.containsKey(infoIterator.next());
                if (!used) {//无效物品缓存，删除
                    infoIterator.remove();
                    hasUnusedInfo = true;
                }
            }
            Logger.d(TAG, "deleteUnusedInfoCache after: deleteCache:" + hasUnusedInfo + " map.size=" + size());
            if (hasUnusedInfo) {
                saveToDb();
            }
        }
    }
    //endregion

    //region 接口回调
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1981338867)) {
            Wormhole.hook("97dc4b7d81a600d7cdf936f06906f4fb");
        }
        super.eventCallBackMainThread(event);
        // The base class sees every event first; only image results are handled here.
        if (event instanceof GetInfoFirstImageEvent) {
            GetInfoFirstImageEvent imageEvent = (GetInfoFirstImageEvent) event;
            switch (imageEvent.getResultCode()) {
                // Code 0 asks for a refresh on the next shouldRefresh only when the cache is
                // empty; a non-empty cache keeps its timestamp.
                case 0:
                    if (size() <= 0) {
                        setRefreshNextTime(true);
                    }
                    break;

                // Code 1 carries results: each entry goes through put, which skips empty ids or
                // pictures, then the whole map is written back and the presenter is told to
                // redraw.
                case 1:
                    List<InfoFirstImageVo> list = imageEvent.getResult().getList();
                    for (InfoFirstImageVo vo : list) {
                        put(vo.getInfoId(), vo.getPic());
                    }
                    saveToDb();
                    if (getPresenter() != null) {
                        getPresenter().onInfoDataUpdate();
                    }
                    break;

                // Any other code clears the timestamp so the next shouldRefresh permits a retry.
                default:
                    setRefreshNextTime(true);
                    break;
            }
        }
    }

    public void onEventCallback(GetInfoFirstImageEvent event) {
        if (Wormhole.check(-1356605177)) {
            Wormhole.hook("21fa2441f83dd2939906c9ba863e5d9b");
        }
    }

    /**
     * Strips empty ids from the given collection in place, so the caller's collection changes;
     * with a map's key set, that also removes the keys from the backing map. Without a view no
     * request is sent, because the request queue comes from the view.
     */
    private void loadFromNet(Collection<String> infoIdList) {
        if (Wormhole.check(1040254346)) {
            Wormhole.hook("c23733aa30a6c82bac9d6cb6df9237b5");
        }
        if (getView() == null || infoIdList == null || infoIdList.isEmpty()) {
            return;
        }
        Iterator<String> iterator = infoIdList.iterator();
        while(iterator.hasNext()){
            if(StringUtils.isEmpty(iterator.next())){
                iterator.remove();
            }
        }
        // Every id may have been empty; then no request is posted.
        if(infoIdList.isEmpty()){
            return;
        }
        GetInfoFirstImageEvent firstImageEvent = new GetInfoFirstImageEvent();
        firstImageEvent.hideNoNetworkPromptDialog(true);
        firstImageEvent.setCallBack(this);
        firstImageEvent.setRequestQueue(getView().getRequestQueue());
        firstImageEvent.setInfoIds(infoIdList);
        EventProxy.postEventToModule(firstImageEvent);
    }

    /**
     * Result of loadFromDb: onSuccess receives the number of rows the database returned, or
     * COUNT_USE_MEM_CACHE when every card was served from memory, in which case it is called
     * synchronously on the caller's thread; onFailed follows a query error.
     */
    public interface IQueryInfoDetailListener {
        /**
         * Negative so it can never be confused with a row count, which is zero or more.
         */
        static final int COUNT_USE_MEM_CACHE = -100;

        void onSuccess(int count);

        void onFailed();
    }
    //endregion

    //region 功能方法

    public void loadFromNet(List<ContactsItem> contactsItems, boolean forceUpdate) {
        if (Wormhole.check(523801650)) {
            Wormhole.hook("66f741cc19d84d7b57dcb2d685da56e4");
        }
        // Gathers the ids of cards that are uncached, or of all cards when forceUpdate is set, and
        // requests them as one batch; a null or empty list does nothing.
        if (ListUtils.isEmpty(contactsItems)) return;
        final int GET_INFO_IMAGE_MAX = 40;
        Map<String, Boolean> results = new HashMap<>();

        for (ContactsItem contactsItem : contactsItems) {
            // Cards for which check returns null, or whose id is null, are skipped.
            UserContactsItem item = UserContactsItem.check(contactsItem);
            if (item != null && item.getInfoId() != null) {
                if (forceUpdate || get(item.getInfoId()) == null) {
                    results.put(item.getInfoId(), true);
                    // The check runs after the put, so up to 40 distinct ids go into one request.
                    // The map also folds duplicate ids into one.
                    if (results.size() >= GET_INFO_IMAGE_MAX) {
                        break;
                    }
                }
            }
        }

        // The key set belongs to a temporary map, so the in-place pruning of empty ids cannot
        // touch the cache.
        loadFromNet(results.keySet());
    }

    /**
     * Re-requests every id already cached to refresh their images; an empty cache sends nothing.
     */
    public void loadFromNet() {
        if (Wormhole.check(1921928171)) {
            Wormhole.hook("30380f4d5e2bfaf80d70a101b6075783");
        }
        if (size() > 0) {
            loadFromNet(sInfoMap.keySet());
        }
    }

    public void setInfo(ContactsItem contactsItem) {
        if (Wormhole.check(376046670)) {
            Wormhole.hook("357cd46aa18fc644b1b4b3a96df2f3ad");
        }
        // A cached image is set on the card at once; otherwise only that id is requested, and the
        // card itself is not filled when the result arrives, the presenter's onInfoDataUpdate
        // being the only signal.
        UserContactsItem item = UserContactsItem.check(contactsItem);
        if (item != null && item.getInfoId() != null) {
            String infoImg = get(item.getInfoId());
            if (infoImg == null) {
                List<String> infoIds = new ArrayList<>(1);
                infoIds.add(item.getInfoId());
                loadFromNet(infoIds);
            } else {
                item.setInfoImage(infoImg);
            }
        }
    }

    /**
     * Gives each card its cached image and, only when forceUpdate is set, requests the ids that
     * have none.
     */
    public void setInfoFirstImageToList(List<ContactsItem> contactsItems, boolean forceUpdate) {
        if (Wormhole.check(-1045483839)) {
            Wormhole.hook("c2b3887151b04d77008063d3bcbffd39");
        }
        if (ListUtils.isEmpty(contactsItems)) return;

        Map<String, Boolean> visible = new HashMap<>(contactsItems.size());
        Map<String, Boolean> invisible = new HashMap<>(contactsItems.size());

        for (ContactsItem item : contactsItems) {
            UserContactsItem contactsItem = UserContactsItem.check(item);
            if (contactsItem != null && StringUtils.isNotEmpty(contactsItem.getInfoId())) {
                String infoId = contactsItem.getInfoId();
                String firstImage = get(infoId);
                // Sets null too, so an uncached card loses any stale image instead of keeping it.
                contactsItem.setInfoImage(firstImage);
                if (StringUtils.isEmpty(firstImage)) {
                    invisible.put(infoId, true);
                } else {
                    visible.put(infoId, true);
                }
            }
        }

        // Without forceUpdate, cards lacking images simply stay empty.
        if (forceUpdate) {
            loadFromNet(invisible.keySet());
        }

    }

    public void loadFromDb(final List<ContactsItem> contactsItems, final IQueryInfoDetailListener listener) {
        if (Wormhole.check(1284442076)) {
            Wormhole.hook("0adfecd1ed35f403dc79b337e627df75");
        }
        // Ids whose images memory cannot supply; the same id may appear twice, which is harmless
        // for the IN query.
        final List<String> infoIds = new ArrayList<>();
        if (contactsItems != null) {
            for (ContactsItem contactsItem : contactsItems) {
                UserContactsItem item = UserContactsItem.check(contactsItem);
                if (item != null && item.getInfoId() != null) {
                    String infoId = item.getInfoId();
                    String infoImg = get(infoId);
                    if (StringUtils.isEmpty(infoImg)) {
                        infoIds.add(infoId);
                    } else {
                        item.setInfoImage(infoImg);
                    }
                }
            }
        }

        if (infoIds.isEmpty()) {
            //不需要到DB查询。直接全部用MEM中的数据。
            if (listener != null) {
                listener.onSuccess(IQueryInfoDetailListener.COUNT_USE_MEM_CACHE);
            }
            return;
        }

        // Selects every InfoDetail row whose id is in infoIds on an IO thread and delivers the
        // list on the main thread.
        Observable.create(new Observable.OnSubscribe<List<InfoDetail>>() {
            @Override
            public void call(Subscriber<? super List<InfoDetail>> subscriber) {
                if (Wormhole.check(1468853366)) {
                    Wormhole.hook("b84b487c6f5008e79ea63543dc2b60b4");
                }
                subscriber.onNext(DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getInfoDetailDao().queryBuilder().where(InfoDetailDao.Properties.InfoId.in(infoIds)).build().list());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                if (Wormhole.check(-16764121)) {
                    Wormhole.hook("9f06212d3220afa95fdf41b0d05dcc3c");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (Wormhole.check(-1578214302)) {
                    Wormhole.hook("850f6936de6aa5201525900f0488c226");
                }
                Logger.d(TAG, "loadFromDb ERROR:" + throwable);
                if (listener != null) {
                    listener.onFailed();
                }
                // Unsubscribes explicitly after reporting the failure to the listener.
                unsubscribe();
            }

            @Override
            public void onNext(Object object) {
                // The subscriber is raw, so onNext receives Object and casts it to the row list.
                onLoaded((List<InfoDetail>) object);
            }

            public void onLoaded(List<InfoDetail> infoDetailList) {
                if (Wormhole.check(1935098503)) {
                    Wormhole.hook("31ba5447eada92d23a17a3f5b974d2f7");
                }
                Logger.d(TAG, "loadFromDb success");
                // Rows only go into the cache; the cards in contactsItems are not updated here,
                // and put converts each stored image again.
                for (InfoDetail infoDetail : infoDetailList) {
                    if (infoDetail != null) {
                        put(infoDetail.getInfoId(), infoDetail.getFirstImage());
                    }
                }
                if (listener != null) {
                    // The count is the number of rows found, which may be fewer than infoIds when
                    // some ids have no row, and 0 when none match.
                    listener.onSuccess(ListUtils.getSize(infoDetailList));
                }
            }

        });
    }

    /**
     * Writes every cached entry to the table in the background; an empty cache writes nothing.
     */
    public void saveToDb() {
        if (Wormhole.check(-1237108992)) {
            Wormhole.hook("a7188ef02061b8c91a9437ebc04ffa56");
        }
        if (sInfoMap == null || size() <= 0) {
            return;
        }
        // A shallow copy lets the IO thread iterate while the main thread keeps changing sInfoMap,
        // since HashMap is not safe for concurrent use.
        final HashMap<String, String> map = (HashMap) sInfoMap.clone();
        Observable.create(new Observable.OnSubscribe<Object>() {

            @Override
            public void call(final Subscriber<? super Object> subscriber) {
                if (Wormhole.check(2108773594)) {
                    Wormhole.hook("49f108d05074012e9eba72f46b776a98");
                }
                // This works on a copy taken when saveToDb is called, so puts made after that are
                // not part of this write.
                ArrayList<InfoDetail> contactsList = new ArrayList<>();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (entry != null) {
                        InfoDetail contactsItem = new InfoDetail(entry.getKey());

                        contactsItem.setFirstImage(entry.getValue());
                        contactsList.add(contactsItem);
                    }
                }
                // One transaction for all rows; insertOrReplace overwrites rows with the same id,
                // so existing rows are updated and none are deleted.
                DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getInfoDetailDao().insertOrReplaceInTx(contactsList);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

            @Override
            public void onCompleted() {
                if (Wormhole.check(-1621534614)) {
                    Wormhole.hook("f8c69c941217db2c7c79ec38860c28ce");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (Wormhole.check(-364302023)) {
                    Wormhole.hook("73c7f543634f46f1f42166ab0b749b70");
                }
            }

            @Override
            public void onNext(Object o) {
                if (Wormhole.check(1507967321)) {
                    Wormhole.hook("996e32b7da0cdb4b3ff0a74a2eac15de");
                }
            }
        });
    }

    /**
     * Returns null for ids that are not cached.
     */
    public String get(String infoId) {
        if (Wormhole.check(-1468780266)) {
            Wormhole.hook("a1d630cadf425952d0a0a87e970c57af");
        }
        return sInfoMap.get(infoId);
    }

    /**
     * Removes the id from memory and returns its old image, or null; with isFromDb it also deletes
     * the row by key on an IO thread.
     */
    public String remove(final String infoId, boolean isFromDb) {
        if (Wormhole.check(-1965166445)) {
            Wormhole.hook("44a0619a8d1c4a70bacba46079b76177");
        }
        if (isFromDb) {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    if (Wormhole.check(-1959344679)) {
                        Wormhole.hook("ffc1aa3855a43ebf5f9944fd2ed3637f");
                    }
                    DaoSessionUtil.getDaoSessionUtil(AppUtils.context).getInfoDetailDao().deleteByKey(infoId);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {
                    if (Wormhole.check(1386175149)) {
                        Wormhole.hook("012187824114d0022a71515d35b71161");
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (Wormhole.check(-1402324807)) {
                        Wormhole.hook("8d0212e27c48d2af0956f176b7aca3fc");
                    }
                }

                @Override
                public void onNext(String s) {
                    onRemoved(s);
                }

                public void onRemoved(String infoId) {
                    if (Wormhole.check(-1184078018)) {
                        Wormhole.hook("d135fff7b5e6816f31331b153f5572b2");
                    }
                }
            });
        }
        // The memory removal is immediate and does not wait for the database delete.
        return sInfoMap.remove(infoId);
    }

    public int size() {
        if (Wormhole.check(-2011513745)) {
            Wormhole.hook("56be4e98919293b509190291b0c415e4");
        }
        return sInfoMap.size();
    }

    /**
     * Ignores empty ids or images; otherwise converts firstImage to the list thumbnail size and
     * keeps only the first resulting URL, overwriting any earlier image for the same id.
     */
    public void put(final String infoId, String firstImage) {
        if (Wormhole.check(1982860381)) {
            Wormhole.hook("b4ee37af41033fe806b2f4bc88deaab8");
        }
        if (StringUtils.isEmpty(infoId) || StringUtils.isEmpty(firstImage)) return;

        String infoImage = ListUtils.getItem(ImageUtils.batchConvertImageUrlSpecifiedSize(firstImage, Config.LIST_INFO_IMAGE_WH), 0);
        // Nothing is stored when the conversion yields no URL.
        if(infoImage != null) {
            sInfoMap.put(infoId, infoImage);
        }
    }

    @Override
    public void reset() {
        // Clears memory only; rows in the table stay. The zero timestamp makes the next
        // shouldRefresh return true, and both fields are static, so this affects every instance.
        if (Wormhole.check(-819390280)) {
            Wormhole.hook("0cbbe3fa4f7c7fc349a3dd31c3ee072e");
        }
        sInfoMap.clear();
        sLastUpdateTime = 0;
    }
    //endregion
}
