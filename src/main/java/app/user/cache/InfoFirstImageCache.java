/*
 * Keeps a process-wide map from post or goods id to a resized cover-image URL and reports each
 * load round to the IInfoFeedback given to the constructor. The map is filled from the local
 * InfoDetail table by loadFromDb and from a batch network request by fetchFirstImages. Both
 * loaders store entries through cacheFirstImage, and after a successful network round the whole
 * map is written back to the table by CacheSaveSubscriber. The map and lastFailedTime are static,
 * so every instance shares them, while feedback belongs to each instance. Each method starts with
 * a Robust PatchProxy check that returns early when a patch handles the call.
 */
package app.user.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.business.contacts.base.IInfoFeedback;
import com.ralsavex.module.im.vo.message.InfoFirstImageResponseVo;
import com.ralsavex.module.im.vo.message.InfoFirstImageVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.dao.DaoSessionUtil;
import com.ralsavex.storagelibrary.dao.InfoDetail;
import com.ralsavex.storagelibrary.dao.InfoDetailDao;
import com.ralsavex.uilib.util.UIImageUtils;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.imagepipeline.ImageSizeConstants;
import app.log.ZLog;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import im.chat.request.BatchGetInfoPicsRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Observer;

/**
 * 封面图缓存：内存缓存，并可从数据库或网络加载
 */
public class InfoFirstImageCache extends ChangeRedirectBase {
    // TODO: 缓存没有失效机制，有数量和内存开销过大的风险

    public static HashMap<String, String> firstImageCache = new HashMap<>();


    /**
     * Hides the base-class field, so most checks here read this hook, while the id filters in
     * loadFromDb read ChangeRedirectBase.changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 请求时间戳，setLastFailedTime(true) 时清零。
     */
    public static long lastFailedTime;
    /**
     * 封面图加载结果回调。
     */
    public IInfoFeedback feedback;

    /**
     * feedback must be non-null; loadFromDb and the request callbacks call it without a check.
     */
    public InfoFirstImageCache(IInfoFeedback feedback) {
        this.feedback = feedback;
    }

    /**
     * Passing true stores 0; passing false stores the current wall-clock time in milliseconds.
     * Every call in this class passes true, after a failed request or an empty response on an
     * empty cache.
     */
    public static void setLastFailedTime(boolean failed) {
        // The boolean is boxed as Byte 1 or 0 for the proxy argument array; the target is null and
        // the static flag is true because the method is static.
        if(PatchProxy.proxy(new Object[]{new Byte(failed ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,59051,new Class[]{boolean.class},Void.TYPE).isSupported){
            return;
        }
        lastFailedTime = failed ? 0 : System.currentTimeMillis();
    }

    @Nullable
    public String getCachedImage(String infoId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{infoId},this,changeQuickRedirect,false,59054,new Class[]{String.class},String.class);
        if(result.isSupported){
            return (String) result.result;
        }
        // Returns null for an id that was never cached or has been removed; cacheFirstImage never
        // stores a null or empty id.
        return firstImageCache.get(infoId);
    }

    /**
     * 过滤已经缓存过封面图的帖子及商品ID,方便反馈
     */
    @NonNull
    public List<String> filterUncached(Iterable<String> infos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{infos},this,changeQuickRedirect,false,59062,new Class[]{Iterable.class},List.class);
        if(result.isSupported){
            return (List<String>) result.result;
        }
        // Keeps input order and duplicates and drops null ids. For example, ["1","2",null,"2"]
        // with only "1" cached gives ["2","2"]; a null Iterable gives an empty list.
        ArrayList<String> list = new ArrayList<>();
        if (infos == null) {
            return list;
        }
        for (String id : infos) {
            if (id != null && getCachedImage(id) == null) {
                list.add(id);
            }
        }
        return list;
    }

    /**
     * 根据复数个帖子或商品ID从数据库获取帖子或商品的封面图
     *
     * @param infoIdList 需要获取封面图的ID列表
     */
    public void loadFromDb(List<String> infoIdList) {
        if(PatchProxy.proxy(new Object[]{infoIdList},this,changeQuickRedirect,false,59058,new Class[]{List.class},Void.TYPE).isSupported){
            return;
        }
        // infoIdList must be non-null. An empty list is reported as an immediate success with zero
        // counts, and no query runs.
        if(infoIdList.size() == 0){
            feedback.onInfoLoadSuccess(infoIdList,0,0);
            return;
        }
        // 去掉空ID和"0"
        PatchProxyResult removeResult = PatchProxy.proxy(new Object[]{infoIdList},this,ChangeRedirectBase.changeQuickRedirect,false,59050,new Class[]{List.class},List.class);
        List<String> validIds;
        if (removeResult.isSupported) {
            validIds = (List<String>) removeResult.result;
        } else {
            validIds = new ArrayList<>();
            for (String infoId : infoIdList) {
                PatchProxyResult validResult = PatchProxy.proxy(new Object[]{infoId},this,ChangeRedirectBase.changeQuickRedirect,false,59049,new Class[]{String.class},boolean.class);
                // Keeps ids that are non-null, non-empty and not "0"; for example, ["", "0", "12",
                // null] leaves ["12"]. Each id has its own patch point, 59049.
                if (validResult.isSupported ? (Boolean) validResult.result
                        : infoId != null && !infoId.isEmpty() && !"0".equals(infoId)) {
                    validIds.add(infoId);
                }
            }
        }
        ZLog.traceFormat("loadFromDb infoIdList= %s", validIds);
        // Final alias so the anonymous subscriber and OnSubscribe can capture the filtered list.
        final List<String> ids = validIds;
        // Nothing runs until subscribe at the end of the chain. subscribeOn(io) moves the query
        // off the calling thread, and observeOn(mainThread) delivers results and feedback on the
        // Android main thread.
        Observable.create(new Observable.OnSubscribe() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void call(Object o) {
                if(PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,59072,new Class[]{Object.class},Void.TYPE).isSupported){
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Observer observer = (rx.Subscriber) o;
                if(!PatchProxy.proxy(new Object[]{observer},this,changeQuickRedirect,false,59071,new Class[]{rx.Subscriber.class},Void.TYPE).isSupported){
                    NBSRunnableInstrumentation.preRunMethod(this);
                    InfoDetailDao dao = DaoSessionUtil.getDaoSessionUtil().getInfoDetailDao();
                    // IN query on InfoId; ids without a row are simply absent from the result, so
                    // the row count can be below the id count.
                    List<InfoDetail> infoDetailList = dao.queryBuilder().where(InfoDetailDao.Properties.InfoId.in(ids)).build().list();
                    // The whole result list is emitted as one onNext, and the feedback is sent
                    // from there.
                    observer.onNext(infoDetailList);
                    observer.onCompleted();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                if(PatchProxy.proxy(new Object[]{throwable},this,changeQuickRedirect,false,59068,new Class[]{Throwable.class},Void.TYPE).isSupported){
                    return;
                }
                ZLog.traceMessage("loadFromDb ERROR:" + throwable);
                // Any query error is reported as a plain failure with no ids, and the subscription
                // is then released.
                feedback.onInfoLoadFailed();
                this.unsubscribe();
            }

            @Override
            public void onNext(Object o) {
                if(PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,59070,new Class[]{Object.class},Void.TYPE).isSupported){
                    return;
                }
                List<InfoDetail> infoDetailList = (List)o;
                if(!PatchProxy.proxy(new Object[]{infoDetailList},this,changeQuickRedirect,false,59069,new Class[]{List.class},Void.TYPE).isSupported){
                    ZLog.traceMessage("loadFromDb success");
                    for (InfoDetail infoDetail : infoDetailList) {
                        if (infoDetail != null) {
                            // Null rows are skipped; cacheFirstImage also drops rows with an empty
                            // id or image, so those ids stay uncached.
                            cacheFirstImage(infoDetail.getInfoId(), infoDetail.getFirstImage());
                        }
                    }
                    // Reports the ids still lacking an image, the filtered id count and the row
                    // count; for example, ids 1, 2 and 3 with rows for 1 and 2 give (["3"], 3, 2).
                    feedback.onInfoLoadSuccess(filterUncached(ids), UtilRegistry.array().getSize(ids), UtilRegistry.array().getSize(infoDetailList));
                }
            }
        });
    }

    /**
     * 请求获取更新封面图
     *
     * @param ids 需要获取封面图的ID列表
     */
    public void fetchFirstImages(RequestNode home, Collection<String> ids) {
        if (PatchProxy.proxy(new Object[]{home,ids},this,changeQuickRedirect,false,59059,new Class[]{RequestNode.class, Collection.class},Void.TYPE).isSupported) {
            return;
        }
        // A null or empty collection returns with no feedback and no change to lastFailedTime.
        if (ids == null || ids.isEmpty()) {
            return;
        }
        // Mutates the caller's collection, which must therefore support Iterator.remove. Ids that
        // do not parse to a positive long are removed; for example, ["12","abc","-3"] leaves
        // ["12"].
        Iterator<String> iter = ids.iterator();
        while (iter.hasNext()) {
            String id = iter.next();
            if (UtilRegistry.parse().parseLong(id, 0L) <= 0L) {
                iter.remove();
            }
        }
        // When every id was removed, or the network is unavailable, the method returns silently
        // with no feedback.
        if (ids.isEmpty()) {
            return;
        }
        if (!UtilRegistry.device().isNetworkAvailable()) {
            return;
        }
        BatchGetInfoPicsRequest request = HttpRequestBuilder.create().createEntity(BatchGetInfoPicsRequest.class);
        // Patch point 60362 on the request may supply a fully built request instead of the
        // parameter set below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ids},request,BatchGetInfoPicsRequest.changeQuickRedirect,false,60362,new Class[]{Iterable.class},BatchGetInfoPicsRequest.class);
        if (result.isSupported) {
            request = (BatchGetInfoPicsRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            // With no entity, the request is sent without an infoIds parameter.
            if (entity != null) {
                // 以逗号拼接ID作为 infoIds 参数
                PatchProxyResult joinResult = PatchProxy.proxy(new Object[]{ids},request,BatchGetInfoPicsRequest.changeQuickRedirect,false,60363,new Class[]{Iterable.class},String.class);
                String infoIds;
                if (joinResult.isSupported) {
                    infoIds = (String) joinResult.result;
                } else {
                    // Joins the ids with commas, then trims the last character; for example,
                    // ["12","34"] builds "12,34," and becomes "12,34". An empty builder is left
                    // untouched.
                    StringBuilder builder = new StringBuilder();
                    for (String id : ids) {
                        if (id != null) {
                            builder.append(id);
                            builder.append(',');
                        }
                    }
                    if (builder.length() > 0) {
                        StringUtils2.removeTrailingChars(builder, 1);
                    }
                    infoIds = builder.toString();
                }
                entity.addParam("infoIds", infoIds);
            }
        }
        // The callback runs against this instance's feedback and the shared static map.
        request.send(home, new IReqWithEntityCaller() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onSuccess(Object response, RequestTask task) {
                if(PatchProxy.proxy(new Object[]{response,task},this,changeQuickRedirect,false,59076,new Class[]{Object.class, RequestTask.class},Void.TYPE).isSupported){
                    return;
                }
                // The response must be an InfoFirstImageResponseVo; any other type throws
                // ClassCastException.
                InfoFirstImageResponseVo responseVo = (InfoFirstImageResponseVo) response;

                if(PatchProxy.proxy(new Object[]{responseVo,task},this,changeQuickRedirect,false,59073,new Class[]{InfoFirstImageResponseVo.class, RequestTask.class},Void.TYPE).isSupported){
                    return;
                }
                // A null response sends no feedback. lastFailedTime is reset only when the cache
                // holds nothing yet.
                if (responseVo == null) {
                    if (getCacheSize() <= 0) {
                        setLastFailedTime(true);
                    }
                    return;
                }
                if (responseVo.getList() == null) {
                    // A null list is reported as a tagged caught exception; the cache and feedback
                    // are left untouched.
                    UtilRegistry.global().postCatchException("1318275-NPE", "ListIsNull");
                }else{
                    for (InfoFirstImageVo image : responseVo.getList()) {
                        // Each returned pic goes through cacheFirstImage, so only its medium-size
                        // resized URL is stored.
                        cacheFirstImage(image.getInfoId(), image.getPic());
                    }
                    // 将内存缓存写入数据库
                    InfoFirstImageCache cache = InfoFirstImageCache.this;
                    // Patch point 59057 on the outer cache. The save runs only when the map has
                    // entries, and it writes the entire shared map, not just this response.
                    if (!PatchProxy.proxy(new Object[0],cache,InfoFirstImageCache.changeQuickRedirect,false,59057,new Class[0],Void.TYPE).isSupported
                            && firstImageCache != null && cache.getCacheSize() > 0) {
                        // The write runs on io, and its completion is delivered on that same
                        // thread because of the immediate scheduler.
                        Observable.create(new CacheSaveSubscriber(cache))
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.schedulers.Schedulers.immediate())
                                .subscribe(new ContactsDbManager(cache));
                    }
                    // The ids here are the already-filtered collection, so the counts reflect only
                    // ids that parsed to a positive long.
                    feedback.onInfoUpdated(filterUncached(ids), UtilRegistry.array().getSize(ids), UtilRegistry.array().getSize(responseVo.getList()));
                }
            }

            @Override
            public void onFail(HttpResponse2 responseVo, RequestTask task) {
                if(PatchProxy.proxy(new Object[]{responseVo,task},this,changeQuickRedirect,false,59074,new Class[]{HttpResponse2.class, RequestTask.class},Void.TYPE).isSupported){
                    return;
                }
                // Failure and error both reset lastFailedTime to 0 and send no feedback to the
                // caller.
                setLastFailedTime(true);
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                if(PatchProxy.proxy(new Object[]{reqError,task},this,changeQuickRedirect,false,59075,new Class[]{ReqError.class, RequestTask.class},Void.TYPE).isSupported){
                    return;
                }
                setLastFailedTime(true);
            }
        });
    }

    public void cacheFirstImage(String infoId, String firstImage) {
        if(PatchProxy.proxy(new Object[]{infoId,firstImage},this,changeQuickRedirect,false,59053,new Class[]{String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        // Both the id and the image must be non-empty; otherwise nothing is stored and any
        // existing entry stays.
        if (!UtilRegistry.string().isNullOrEmpty(infoId, false) && !UtilRegistry.string().isNullOrEmpty(firstImage, false)) {
            List<String> resizeList = UIImageUtils.getResizedUrls(firstImage, ImageSizeConstants.mediumSize);
            // Only the first resized URL is kept. An empty or null first result stores nothing,
            // and a valid one overwrites the previous entry for the id.
            String resizeFirstImage = UtilRegistry.array().getItem(resizeList, 0);
            if (resizeFirstImage != null) {
                firstImageCache.put(infoId, resizeFirstImage);
            }
        }
    }

    @Nullable
    public String removeCachedImage(String id, boolean syncDb) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id,new Byte(syncDb ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,59055,new Class[]{String.class, boolean.class},String.class);
        if(result.isSupported){
            return (String) result.result;
        }
        // With syncDb, the row is deleted by key on io without waiting. The memory entry is
        // removed at once, before the delete finishes.
        if (syncDb) {
            Observable.create(new Observable.OnSubscribe() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void call(Object o) {
                    if(PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,59065,new Class[]{Object.class}, void.class).isSupported){
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    Observer observer = (rx.Subscriber) o;
                    if(!PatchProxy.proxy(new Object[]{observer},this,changeQuickRedirect,false,59064,new Class[]{rx.Subscriber.class},Void.TYPE).isSupported){
                        NBSRunnableInstrumentation.preRunMethod(this);
                        InfoDetailDao dao = DaoSessionUtil.getDaoSessionUtil().getInfoDetailDao();
                        dao.deleteByKey(id);
                        observer.onCompleted();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.immediate()).subscribe(new rx.Subscriber() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {

                }

                @Override
                public void onNext(Object o) {
                    if(PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,59063,new Class[]{Object.class},Void.TYPE).isSupported){
                        return;
                    }
                }
            });
        }
        // Returns the removed URL, or null if the id had no entry.
        return firstImageCache.remove(id);
    }

    /**
     * 清空封面图缓存并重置请求时间。
     */
    public void clearCache() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,59061,new Class[0],Void.TYPE).isSupported){
            return;
        }
        // Only memory is cleared; rows in the InfoDetail table remain, so a later loadFromDb can
        // refill the map.
        firstImageCache.clear();
        lastFailedTime = 0;
    }

    public int getCacheSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,59056,new Class[0],Integer.TYPE);
        if(result.isSupported){
            return (Integer) result.result;
        }
        // Size of the shared static map, so it counts entries added through any instance.
        return firstImageCache.size();
    }


}
