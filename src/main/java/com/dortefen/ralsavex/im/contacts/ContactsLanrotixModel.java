/*
 * Keeps process-wide in-memory caches of image URLs keyed by lanrotix id and of label lists keyed
 * by user id, and fills contact items from them. Misses are requested by posting a
 * GetGroupRelateInfoEvent. Its main-thread callback writes the results into both maps, mirrors the
 * maps to two database tables on an io thread and notifies the presenter. loadFromDb can warm the
 * maps from those tables first and reports back through IQueryLanrotixListener. The maps and the
 * refresh timestamp are static, so every instance shares them and reset on any one instance
 * empties them for all.
 */
package com.dortefen.ralsavex.im.contacts;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.LanrotixInfo;
import com.dortefen.ralsavex.dao.LanrotixInfoDao;
import com.dortefen.ralsavex.dao.LanrotixUserInfo;
import com.dortefen.ralsavex.dao.LanrotixUserInfoDao;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.event.GetGroupRelateInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ContactsItem;
import com.dortefen.ralsavex.vo.UserContactsItem;
import com.dortefen.ralsavex.vo.chat.ChatGroupData;
import com.dortefen.ralsavex.vo.chat.GroupRelateInfoVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactsLanrotixModel extends ContactsBaseModel {

    /**
     * Receives the results of loadFromDb; the image query and the label query each report through
     * their own success and failure pair.
     */
    public interface IQueryLanrotixListener {
        /**
         * Given to both success callbacks in place of a row count when every requested id was
         * already in memory and no query ran; being negative, it differs from any list size.
         */
        int COUNT_USE_MEM_CACHE = -100;

        void onLanrotixSuccess(int count);

        void onLanrotixFailed();

        void onLabelSuccess(int count);

        void onLabelFailed();
    }

    /**
     * Millisecond time of the last refresh that was granted; 0 makes the next shouldRefresh call
     * return true.
     */
    private static long sLastUpdateTime  = 0;

    /**
     * Maps a lanrotix id to its list-sized image URL; it is written only through putLanrotix and
     * emptied by reset.
     */
    private static HashMap<String, String> sLanrotixMap = new HashMap<>();
    /**
     * Maps a user id, as the decimal string of getUid, to that user's labels; entries loaded from
     * the database hold LabInfo objects that carry only an id.
     */
    private static HashMap<String, List<LabInfo>> sLabelMap = new HashMap<>();



    public ContactsLanrotixModel(ContactsListPresenter presenter, IContactsListView view) {
        super(presenter, view);
    }

    /**
     * Fills one item's image and labels from memory only. When the pull answers, the result goes
     * into the maps and not onto this item, so the item shows it only after it is filled again.
     */
    public void setLanrotix(ContactsItem ic) {
        // Items that UserContactsItem.check turns into null are left as they are.
        UserContactsItem contactsItem = UserContactsItem.check(ic);
        if(contactsItem == null){
            return;
        }
        String lanrotixId = contactsItem.getLanrotixId();
        contactsItem.setLanrotixImage(getLanrotix(lanrotixId));
        contactsItem.setLanrotixLabels(getLabel(String.valueOf(contactsItem.getUid())));

        // A network pull is made only when the item has a lanrotix id and its cached image is null
        // or empty.
        if (StringUtils.isNotEmpty(lanrotixId) && StringUtils.isEmpty(contactsItem.getLanrotixImage())) {
            GetGroupRelateInfoEvent.Relationship relationship = new GetGroupRelateInfoEvent.Relationship(String.valueOf(contactsItem.getUid()), contactsItem.getLanrotixId());

            List<GetGroupRelateInfoEvent.Relationship> uidLanrotixList = new ArrayList<>();
            uidLanrotixList.add(relationship);
            pullData(uidLanrotixList);
        }
    }

    /**
     * Does the same fill as setLanrotix for each item in the list and gathers every miss into a
     * single request. Here a miss is a null cached image, so an id cached with an empty string is
     * not asked for again, whereas setLanrotix re-requests empty strings too.
     */
    public void setLanrotixToList(List<ContactsItem> icList, boolean pullData) {
        if(!ListUtils.isEmpty(icList)){

            HashMap<String,Boolean> localLanrotixUseMap = new HashMap<>();
            HashMap<String,Boolean> localLabelUseMap = new HashMap<>();

            List<GetGroupRelateInfoEvent.Relationship> uidLanrotixList = new ArrayList<>();
            for(ContactsItem ic : icList){
                UserContactsItem contactsItem = UserContactsItem.check(ic);
                if(contactsItem == null){
                    continue;
                }
                String uid = String.valueOf(contactsItem.getUid());
                String lanrotixId = contactsItem.getLanrotixId();
                contactsItem.setLanrotixImage(getLanrotix(lanrotixId));
                contactsItem.setLanrotixLabels(getLabel(uid));
                if (StringUtils.isNotEmpty(lanrotixId) && contactsItem.getLanrotixImage() == null) {
                    uidLanrotixList.add(new GetGroupRelateInfoEvent.Relationship(uid, contactsItem.getLanrotixId()));
                }

                if(lanrotixId!=null){
                   localLanrotixUseMap.put(lanrotixId,true);
                   localLabelUseMap.put(uid,true);
                }
            }

            // Misses are gathered even when pullData is false, but the request is sent only when
            // it is true.
            if(pullData && !ListUtils.isEmpty(uidLanrotixList)) {
                pullData(uidLanrotixList);
            }

        }
    }

    /**
     * Removes the user's labels from memory at once. With deleteDb, the stored label row for that
     * uid is deleted on an io thread, and the empty subscriber drops any error. The image map and
     * its table are left unchanged.
     */
    public void remove(String uid, String lanrotixId, boolean deleteDb) {

        if (uid != null) {
            sLabelMap.remove(uid);
        }


        //db操作
        if(deleteDb) {
            // The database delete runs later on an io thread; the in-memory removal above has
            // already taken effect by then.
            Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    if (uid != null) {
                        DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                        if (daoSession != null) {
                            LanrotixUserInfoDao dao2 = daoSession.getLanrotixUserInfoDao();
                            if (dao2 != null) {
                                dao2.deleteByKey(uid);
                            }
                        }
                    }
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
        }
    }

    /**
     * Empties both shared maps and zeroes the timestamp, so every item is a miss until data is
     * reloaded and the next shouldRefresh call returns true.
     */
    @Override
    public void reset() {
        sLanrotixMap.clear();
        sLabelMap.clear();
        sLastUpdateTime = 0;
    }

    /**
     * Returns null for any id never stored, a null id included, because putLanrotix refuses empty
     * ids.
     */
    public synchronized String getLanrotix(String Lanrotix) {
        String res = sLanrotixMap.get(Lanrotix);
        return res;
    }

    /**
     * Prunes the image map down to the ids that are keys of the given map; only the keys are
     * consulted, never the Boolean values.
     */
    private boolean deleteUnusedLanrotixCache(HashMap<String,Boolean> localLanrotixUseMap){
        boolean deleteCache = false;
        Logger.d(TAG,"deleteUnusedLanrotixCache before: source.size="+localLanrotixUseMap.size()+" map.size="+sLanrotixMap.size());
        if(localLanrotixUseMap.isEmpty()){
            deleteCache = sLanrotixMap.isEmpty();
            sLanrotixMap.clear();
        }else{
            // Removes every cached lanrotix id missing from the given set. Returns true when
            // anything was removed.
            Iterator<String> iterator = sLanrotixMap.keySet().iterator();
            while(iterator.hasNext()){
                if(!localLanrotixUseMap.containsKey(iterator.next())){
                    iterator.remove();
                    deleteCache = true;
                }
            }
            Logger.d(TAG,"deleteUnusedLanrotixCache after: deleteCache:"+deleteCache+" map.size="+sLanrotixMap.size());

        }

        return deleteCache;
    }

    /**
     * Prunes the label map down to the uids that are keys of the given map. In the non-empty case
     * the flag reports whether any key was removed.
     */
    private boolean deleteUnusedLabelCache(HashMap<String,Boolean> localLabelUseMap){
        boolean deleteCache = false;
        Logger.d(TAG,"deleteUnusedLabelCache before: source.size="+localLabelUseMap.size()+" map.size="+sLabelMap.size());
        if(localLabelUseMap.isEmpty()){
            deleteCache = sLabelMap.isEmpty();
            sLanrotixMap.clear();
        }else {
            Iterator<String> iterator = sLabelMap.keySet().iterator();
            while (iterator.hasNext()) {
                if(!localLabelUseMap.containsKey(iterator.next())){
                    iterator.remove();
                    deleteCache = true;
                }
            }
            Logger.d(TAG,"deleteUnusedLabelCache after: deleteCache:"+deleteCache+" map.size="+sLabelMap.size());
        }
        return  deleteCache;
    }


    /**
     * Reads the label map without synchronization; null means nothing is cached for this uid.
     */
    public List<LabInfo> getLabel(String Lanrotix) {
        List<LabInfo> res =  sLabelMap.get(Lanrotix);
        return res;
    }

    /**
     * A view is required because the request goes on the view's request queue; with no view, or an
     * empty list, no request is made. This model is set as the callback, so the answer arrives in
     * eventCallBackMainThread.
     */
    private void pullData(List<GetGroupRelateInfoEvent.Relationship> uidLanrotixList) {
        if (getView() == null) {
            return;
        }

        if (ListUtils.isEmpty(uidLanrotixList)) {
            return;
        }
        GetGroupRelateInfoEvent getGroupRelateInfo = new GetGroupRelateInfoEvent();

        getGroupRelateInfo.setUidGroupids(uidLanrotixList);
        getGroupRelateInfo.setCallBack(this);
        getGroupRelateInfo.setRequestQueue(getView().getRequestQueue());
        EventProxy.postEventToModule(getGroupRelateInfo);
    }


    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        super.eventCallBackMainThread(event);
        if (event instanceof GetGroupRelateInfoEvent) {

            final GetGroupRelateInfoEvent groupEvent = (GetGroupRelateInfoEvent) event;
            GroupRelateInfoVo vo = null;
            // Only result code 1 carries data and 0 is ignored. Any other code zeroes the refresh
            // timestamp, so the next shouldRefresh call lets a retry through at once.
            switch (groupEvent.getResultCode()) {
                case 0:
                    break;
                case 1:
                    vo = groupEvent.getResult();
                    List<ChatGroupData> chatGroupDataList = vo.getGroupData();
                    if(chatGroupDataList!=null) {
                        for (ChatGroupData chatGroupData : chatGroupDataList) {
                            if (chatGroupData != null) {
                                // Only the first URL from the size conversion is cached. If that
                                // list is empty, putLanrotix gets null and skips the group.
                                putLanrotix(chatGroupData.getGroupId(), ListUtils.getItem(ImageUtils.batchConvertImageUrlSpecifiedSize(chatGroupData.getGroupImg(), Config.LIST_INFO_IMAGE_WH),0));
                            }
                        }
                    }

                    // Each uid's label list replaces any earlier one, exactly as the server sent
                    // it; a null list leaves the old entry in place.
                    List<GroupRelateInfoVo.LabelData> labelDataList = vo.getLabelData();
                    if(labelDataList !=null) {
                        for (GroupRelateInfoVo.LabelData labelData : labelDataList) {
                            if (labelData != null) {
                                putLabel(labelData.getUid(), labelData.getUserLabels());
                            }
                        }
                    }

                    //缓存到数据库
                    saveToDb();

                    // Memory is updated by this point, but saveToDb has only scheduled its write,
                    // so the presenter can read the maps before the tables change.
                    if(getPresenter() !=null){
                        getPresenter().onLanrotixDataUpdate();
                    }
                    break;
                default:
                    setRefreshNextTime(true);
                    break;
            }
        }

    }

    /**
     * Splits a stored "3|7" back into two LabInfo objects holding only ids. Null gives null. Since
     * split drops trailing empty strings, "3|7|" also gives two items, while "3||7" gives three,
     * the middle id being "". An empty string (a user without labels) gives an empty list.
     */
    private List<LabInfo> labelIdToList(String labels){

        List<LabInfo> labInfoList = null;
        if(labels !=null){
            String[] list = labels.isEmpty() ? new String[0] : labels.split("\\|");
            labInfoList = new ArrayList<>();
            for(String li : list){
                LabInfo l= new LabInfo();
                l.setLabelId(li);
                labInfoList.add(l);
            }
        }
        return labInfoList;
    }

    /**
     * Inverse of labelIdToList: ids are joined with "|", and null items or null ids are skipped,
     * so ids "3" and "7" give "3|7". The separator appended after each id is trimmed once after
     * the loop. An empty list, or one with only null ids, gives "".
     */
    private String labelIdToString(List<LabInfo> labInfoList){

        String res = "";
        if(ListUtils.isEmpty(labInfoList)){
            return res;
        }

        StringBuilder builder = new StringBuilder();
        for(LabInfo l : labInfoList){
            if(l !=null && l.getLabelId() !=null) {
                builder.append(l.getLabelId()+"|");
            }
        }
        if(builder.length() >0) {
            builder.deleteCharAt(builder.length()-1);
        }
        res = builder.toString();

        return res;
    }


    /**
     * Empty ids and null images are ignored, so the cache never stores null. getLanrotix returning
     * null therefore means "not cached". An empty image string can still be stored.
     */
    private synchronized void putLanrotix(String Lanrotix, String img) {
        if (StringUtils.isEmpty(Lanrotix) || img == null) {
            return;
        }

        sLanrotixMap.put(Lanrotix, img);
    }

    /**
     * Same rule as putLanrotix: empty uids and null lists are ignored.
     */
    private synchronized void putLabel(String Lanrotix, List<LabInfo> list) {
        if (StringUtils.isEmpty(Lanrotix) || list == null) {
            return;
        }

        sLabelMap.put(Lanrotix, list);
    }

    private void saveToDb() {
        // Shallow copies are taken on the caller's thread before the background work starts; the
        // LabInfo lists inside them are still the ones held by the live cache.
        final HashMap<String, List<LabInfo>> labelSnapshot = (HashMap<String, List<LabInfo>>) sLabelMap.clone();
        final HashMap<String, String> lanrotixSnapshot = (HashMap<String, String>) sLanrotixMap.clone();

        //数据库操作应该放在异步线程中做
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                //数据缓存到数据库

                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);

                //先保存label
                if (labelSnapshot.isEmpty()) {
                    // An empty snapshot means nothing is cached, so the stored table is emptied to
                    // match it.
                    if (daoSession != null) {
                        daoSession.getLanrotixUserInfoDao().deleteAll();
                    }
                } else {
                    // Iterates a shallow copy taken on the calling thread rather than the live
                    // static map, which the main thread keeps writing to.
                    HashMap<String, List<LabInfo>> map = labelSnapshot;
                    List<LanrotixUserInfo> lanrotixUserInfos = new ArrayList<>();
                    for (Map.Entry<String, List<LabInfo>> entry : map.entrySet()) {
                        if (entry != null && entry.getValue() != null) {
                            LanrotixUserInfo lanrotixUserInfo = new LanrotixUserInfo(entry.getKey());
                            lanrotixUserInfo.setLabelId(labelIdToString(entry.getValue()));
                            lanrotixUserInfos.add(lanrotixUserInfo);
                        }
                    }
                    // The table is replaced as a whole rather than merged, so rows for uids no
                    // longer in memory disappear too.
                    if (daoSession != null) {
                        daoSession.getLanrotixUserInfoDao().deleteAll();
                    }
                    // Stores at most 1000 rows; past that, HashMap iteration order decides which
                    // are kept. For example, 1200 entries store the first 1000 in that order and
                    // drop the other 200.
                    if (lanrotixUserInfos.size() >= 1000) {
                        if (daoSession != null) {
                            daoSession.getLanrotixUserInfoDao().insertOrReplaceInTx(lanrotixUserInfos.subList(0, 1000));
                        }
                    } else if (lanrotixUserInfos.size() > 0) {
                        if (daoSession != null) {
                            daoSession.getLanrotixUserInfoDao().insertOrReplaceInTx(lanrotixUserInfos);
                        }
                    }
                }

                //再保存coterie img url
                if (lanrotixSnapshot.isEmpty()) {
                    if (daoSession != null) {
                        daoSession.getLanrotixInfoDao().deleteAll();
                    }

                } else {
                    // Image URLs are stored by the same replace-all scheme, with the same 1000-row
                    // limit.
                    HashMap<String, String> map = lanrotixSnapshot;
                    List<LanrotixInfo> lanrotixInfos = new ArrayList<>();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if (entry != null && entry.getValue() != null) {
                            LanrotixInfo lanrotixInfo = new LanrotixInfo(entry.getKey());
                            lanrotixInfo.setLanrotixImage(entry.getValue());
                            lanrotixInfos.add(lanrotixInfo);
                        }
                    }
                    if (daoSession != null) {
                        daoSession.getLanrotixInfoDao().deleteAll();
                    }
                    if (lanrotixInfos.size() >= 1000) {
                        if (daoSession != null) {
                            daoSession.getLanrotixInfoDao().insertOrReplaceInTx(lanrotixInfos.subList(0, 1000));
                        }
                    } else if (lanrotixInfos.size() > 0) {
                        if (daoSession != null) {
                            daoSession.getLanrotixInfoDao().insertOrReplaceInTx(lanrotixInfos);
                        }
                    }
                }


                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Write failures are dropped silently; the in-memory maps stay valid either
                    // way.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object obj) {

                    }
                });
    }

    /**
     * true zeroes the timestamp so the next shouldRefresh call returns true; false stamps the
     * current time, which holds refreshes off for the next hour.
     */
    public static void setRefreshNextTime(boolean b){
        sLastUpdateTime  = b?0:System.currentTimeMillis();
    }

    /**
     * Grants a refresh once more than 3600000 ms, one hour, has passed, and moves the stamp to
     * now, so only the first caller in each window gets true. For example, with the stamp at t, a
     * call at t+1,800,000 gets false, while a call at t+3,600,001 gets true and moves the stamp
     * there.
     */
    public static boolean shouldRefresh(){
        long curTime =System.currentTimeMillis();
        long diff = curTime-sLastUpdateTime;
        boolean res = diff> 3600000L;
        if(res){
            sLastUpdateTime  = curTime;
        }
        return res;
    }

    /**
     * Only items whose lanrotix image is not yet in memory are looked up. Labels are read just for
     * the uids of those same items.
     */
    public void loadFromDb(final List<ContactsItem> uidContactsItems,final IQueryLanrotixListener listener){
        // The two lists grow together, one id and its item's uid per item that misses.
        final List<String> lanrotixIds = new ArrayList<>();
        final List<String> uids = new ArrayList<>();
        if(uidContactsItems !=null){
            for(ContactsItem item : uidContactsItems){
                UserContactsItem contactsItem = UserContactsItem.check(item);
                if(contactsItem !=null && contactsItem.getLanrotixId()!=null){
                    String lanrotixId = contactsItem.getLanrotixId();
                    // An item whose image is already cached is skipped entirely, so its uid's
                    // labels are not read here even when they are missing from memory.
                    if(getLanrotix(lanrotixId) ==null) {
                        lanrotixIds.add(contactsItem.getLanrotixId());
                        uids.add(String.valueOf(contactsItem.getUid()));
                    }
                }
            }
        }

        // Nothing needs loading: both callbacks fire synchronously on the calling thread, before
        // this method returns, with the sentinel count.
        if(lanrotixIds.isEmpty()){
            if(listener != null) {
                listener.onLanrotixSuccess(IQueryLanrotixListener.COUNT_USE_MEM_CACHE);
                listener.onLabelSuccess(IQueryLanrotixListener.COUNT_USE_MEM_CACHE);
            }
            return;
        }

        // The lanrotix and label queries run independently, and their callbacks may arrive in
        // either order. Results are applied on the main thread.
        Observable.create(new Observable.OnSubscribe<List<LanrotixInfo>>() {
            @Override
            public void call(Subscriber<? super List<LanrotixInfo>> subscriber) {
                List<LanrotixInfo> res = null;
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if(daoSession !=null){
                    LanrotixInfoDao dao = daoSession.getLanrotixInfoDao();
                    if(dao !=null) {
                        // A single query with an in clause matches all requested ids; a duplicate
                        // id in the list still matches its row only once.
                        res = dao.queryBuilder().where(LanrotixInfoDao.Properties.LanrotixId.in(lanrotixIds)).build().list();
                    }
                }

                // If the session or dao is missing, null is emitted instead of a list.
                subscriber.onNext(res);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(TAG,"loadFromDb LANROTIX ERROR:"+e);
                        if(listener != null) {
                            listener.onLanrotixFailed();
                        }
                        // Only this query's failure is reported; the label query below runs
                        // regardless.
                        unsubscribe();
                    }

                    @Override
                    public void onNext(Object obj) {
                        // The cast is needed because the subscriber is typed Object while the
                        // source emits a List of LanrotixInfo.
                        onLanrotixLoaded((List<LanrotixInfo>)obj);
                    }

                    void onLanrotixLoaded(List<LanrotixInfo> list){
                        Logger.d(TAG,"loadFromDb LANROTIX success");
                        for(LanrotixInfo item : list){
                            if(item != null) {
                                // Rows go through putLanrotix, so a stored null image is skipped;
                                // the count passed on is the number of rows, not the number
                                // cached.
                                putLanrotix(item.getLanrotixId(), item.getLanrotixImage());
                            }
                        }
                        if(listener != null) {
                            listener.onLanrotixSuccess(ListUtils.getSize(list));
                        }
                    }
                });

        Observable.create(new Observable.OnSubscribe<List<LanrotixUserInfo>>() {
            @Override
            public void call(Subscriber<? super List<LanrotixUserInfo>> subscriber) {
                List<LanrotixUserInfo> res = null;
                DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
                if(daoSession !=null){
                    LanrotixUserInfoDao dao = daoSession.getLanrotixUserInfoDao();
                    if(dao !=null) {
                        // Reads the stored label strings for the collected uids in one query.
                        res = dao.queryBuilder().where(LanrotixUserInfoDao.Properties.Uid.in(uids)).build().list();
                    }
                }

                subscriber.onNext(res);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d(TAG,"loadFromDb LABEL ERROR:"+e);
                        if(listener != null) {
                            listener.onLabelFailed();
                        }
                        unsubscribe();
                    }

                    @Override
                    public void onNext(Object obj) {
                        onLabelLoaded((List<LanrotixUserInfo>)obj);
                    }

                    void onLabelLoaded(List<LanrotixUserInfo> list){
                        Logger.d(TAG,"loadFromDb LABEL success");
                        for(LanrotixUserInfo item : list){
                            if(item != null && item.getLabelId() !=null) {
                                // Rows with a null string are skipped and leave that uid uncached;
                                // any other string is split back into id-only LabInfo objects.
                                putLabel(item.getUid(), labelIdToList(item.getLabelId()));
                            }
                        }

                        if(listener != null) {
                            listener.onLabelSuccess(ListUtils.getSize(list));
                        }
                    }
                });
    }


    /**
     * Unlike setLanrotixToList, this requests fresh data whether or not the cache already has it.
     */
    public void refreshLocalCache(List<ContactsItem> uidContactsItems){
        if(ListUtils.isEmpty(uidContactsItems)){
            return;
        }

        List<GetGroupRelateInfoEvent.Relationship> uidLanrotixList = new ArrayList<>();
        for(ContactsItem ic : uidContactsItems){
            UserContactsItem contactsItem = UserContactsItem.check(ic);
            if(contactsItem == null){
                continue;
            }
            // Items without a lanrotix id or with a non-positive uid are not requested.
            if(StringUtils.isEmpty(contactsItem.getLanrotixId()) || contactsItem.getUid() <=0 ){
                continue;
            }

            uidLanrotixList.add(new GetGroupRelateInfoEvent.Relationship(String.valueOf(contactsItem.getUid()), contactsItem.getLanrotixId()));
            // The check runs after each add, so the loop stops as the 41st relationship goes in;
            // one request therefore holds at most 41 entries.
            if(uidLanrotixList.size() >40){
                break;
            }
        }

        // Every item that passes the filters is requested, whether or not its image or labels are
        // already cached.
        if(!ListUtils.isEmpty(uidLanrotixList)) {
            pullData(uidLanrotixList);
        }

    }
}
